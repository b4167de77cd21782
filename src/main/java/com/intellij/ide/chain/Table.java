package com.intellij.ide.chain;

/**
 * Table of the date cache; only the type is used.
 */
public class Table {
}
