package com.intellij.ide.chain;

/**
 * Seed source of the string caches. Its real derivation is unknown and is not recreated here: the
 * inputs are only combined by xor, so the caches load. Nothing is decoded with it.
 */
public class KeyNode {
  private final long value;

  private KeyNode(final long value) {
    this.value = value;
  }

  public static KeyNode connect(final long a, final long b, final Object c) {
    return new KeyNode(a ^ b);
  }

  public long advance(final long d) {
    return value ^ d;
  }
}
