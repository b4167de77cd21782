/*
 * Declares a factory that opens a Dispatcher for a given Chunk.
 */
package com.intellij.S.listeners;

import com.intellij.protection.model.Chunk;

public interface StreamOpener {
  Dispatcher open(Chunk chunk);
}
