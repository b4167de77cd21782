/*
 * Declares a target that exposes a possibly null current Chunk and takes a new Chunk through a
 * Sink.
 */
package com.intellij.S.listeners;

import com.intellij.protection.model.Chunk;

import com.intellij.protection.io.Sink;

import org.jetbrains.annotations.Nullable;

public interface Listener
{
  @Nullable public Chunk current();
  void update(Sink sink, Chunk value);
}
