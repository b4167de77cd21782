/*
 * Tests ConfigRegistry and RealizerRegistry, which are shared singletons. Every test therefore
 * drops the names "r" and "n" afterwards so runs stay independent. A router map comes from
 * createDefaults and must keep PathCalculator and BendHandler. Applying the same configuration
 * again attaches nothing and does not mark the path. Node configurations behave the same way. The
 * default BendHandler edits a Routable's cell list.
 */
package app.view;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * Named router and node realizer configurations, and the bends of a painter.
 */
public class RegistryTest {
  /**
   * These are process-wide instances, so anything left registered would carry into later tests.
   */
  private final ConfigRegistry routers = ConfigRegistry.getInstance();
  private final RealizerRegistry realizers = RealizerRegistry.getInstance();

  @After
  public void removeNames() {
    // Runs after every test, including those that never registered either name.
    routers.remove("r");
    realizers.removeConfiguration("n");
  }

  @Test
  public void routerConfigurationIsAppliedOnce() {
    final Map m = routers.createDefaults();
    final List attached = new ArrayList();
    m.put(Joiner.class, new Joiner() {
      public void attach(Routable routable) {
        attached.add(routable);
      }
    });
    routers.register("r", m);
    assertTrue(routers.getConfigNames().contains("r"));
    assertSame(m.get(BendHandler.class), routers.getHandler("r", BendHandler.class));
    // A handler kind that is absent from the defaults, such as Grid, comes back null.
    assertNull(routers.getHandler("r", Grid.class));

    final Routable routable = new Routable();
    // A new Routable starts with the registry's default settings.
    assertSame(routers.getSettings(), Routable.settingsOf(routable));
    routers.apply(routable, "r");
    // apply copies the named handlers into the Routable's settings, calls the Joiner's attach once
    // and flags the path for routing.
    assertSame(m.get(PathCalculator.class), Routable.settingsOf(routable).pathCalculator);
    assertEquals(Arrays.asList(routable), attached);
    assertTrue(routable.needsRouting);

    routable.needsRouting = false;
    // Applying the same name again attaches nothing and leaves needsRouting false.
    routers.apply(routable, "r");
    assertEquals(1, attached.size());
    assertFalse(routable.needsRouting);

    routers.remove("r");
    assertFalse(routers.getConfigNames().contains("r"));
  }

  @Test
  public void incompleteMapIsRefusedAndUnknownNameThrows() {
    final Map good = routers.createDefaults();
    routers.register("r", good);
    // Each required key is removed in turn. Registering must fail and leave the earlier good map
    // in place.
    final Class[] required = {PathCalculator.class, BendHandler.class};
    for (int i = 0; i < required.length; i++) {
      final Map bad = routers.createDefaults();
      bad.remove(required[i]);
      try {
        routers.register("r", bad);
        fail("registered without " + required[i]);
      } catch (IllegalArgumentException expected) {
      }
      assertSame(good.get(BendHandler.class), routers.getHandler("r", BendHandler.class));
    }
    try {
      // An unknown name throws IllegalArgumentException instead of falling back to a default.
      routers.apply(new Routable(), "unknown");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void bendsAreEditedThroughTheDefaultHandler() {
    final BendHandler h = (BendHandler) routers.createDefaults().get(BendHandler.class);
    final Routable p = new Routable();
    final Options o = new Options();
    final Cell a = h.createBend(p, o, 1, 1);
    final Cell c = h.createBend(p, o, 3, 3);
    final Cell b = h.insertBend(p, o, 2, 2, c, 0);
    // Inserting before c places b between a and c, and a null reference puts the bend at the
    // front, giving first, a, b, c.
    final Cell first = h.insertBend(p, o, 0, 0, null, 0);
    assertEquals(Arrays.asList(first, a, b, c), p.cellList);
    assertEquals(4, h.bendCount(p));

    h.moveBend(p, o, b, 5, 6);
    assertEquals(5, b.x, 0);
    assertEquals(6, b.y, 0);

    // removeBend returns the cell it removed.
    assertSame(first, h.removeBend(p, o, first));
    // Removing from a to b drops both ends, so only c is left. Then a null start with c as the end
    // empties the list.
    h.removeBends(p, o, a, b, 0);
    assertEquals(Arrays.asList(c), p.cellList);
    h.removeBends(p, o, null, c, 0);
    assertEquals(0, h.bendCount(p));
  }

  @Test
  public void nodeConfigurationIsSetOnce() {
    final List configured = new ArrayList();
    // The ConfigurationHandler put into this fresh map is the one called when the configuration is
    // set on a realizer.
    final Map m = realizers.newConfigMap();
    m.put(ConfigurationHandler.class, new ConfigurationHandler() {
      public void configure(GenericNodeRealizer realizer) {
        configured.add(realizer);
      }
    });
    realizers.addConfiguration("n", m);
    assertSame(m.get(ConfigurationHandler.class), realizers.getByType("n", ConfigurationHandler.class));

    final GenericNodeRealizer r = new GenericNodeRealizer();
    assertSame(realizers.getDefaultConfig(), r.configuration);
    realizers.setConfiguration(r, "n");
    assertEquals(Arrays.asList(r), configured);
    // Setting a configuration calls configure once and invalidates shape and ports. Setting the
    // same one again does neither.
    assertTrue(r.shapeInvalid && r.portsInvalid);

    r.shapeInvalid = false;
    realizers.setConfiguration(r, "n");
    assertEquals(1, configured.size());
    assertFalse(r.shapeInvalid);
  }

  @Test
  public void removedOrUnknownNamesAreNotFound() {
    final GenericNodeRealizer r = new GenericNodeRealizer();
    realizers.addConfiguration("n", realizers.newConfigMap());
    realizers.setConfiguration(r, "n");
    final NodeConfiguration held = r.configuration;
    // Realizers that already hold the removed configuration keep it, but the name can no longer be
    // set.
    realizers.removeConfiguration("n");
    assertFalse(realizers.getConfigNames().contains("n"));
    assertSame(held, r.configuration);
    try {
      realizers.setConfiguration(r, "n");
      fail();
    } catch (IllegalArgumentException expected) {
    }

    // applyNewConfiguration gives a realizer a named configuration without registering the name.
    RealizerRegistry.applyNewConfiguration(r, "own", realizers.newConfigMap());
    assertEquals("own", r.configuration.name);
    assertFalse(realizers.getConfigNames().contains("own"));
  }
}
