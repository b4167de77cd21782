/*
 * Declares a source that returns a non-null Chunk for a size hint and writes to a Listener through
 * a Sink.
 */
package com.intellij.S.listeners;

import com.intellij.protection.model.Chunk;

import com.intellij.protection.io.Sink;

import org.jetbrains.annotations.NotNull;

public interface Dispatcher
{
  @NotNull
  Chunk readChunk(long sizeHint);
  
  void write(Listener target, int offset, Sink signal, int count, char mod)
    throws Exception;
}
