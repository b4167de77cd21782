package app.view;

/**
 * A cursor over {@link Cell Cells}.
 */
interface Walker extends app.reflect.Cursor {
  Cell cell();
}
