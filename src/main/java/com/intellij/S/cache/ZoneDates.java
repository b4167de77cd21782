/*
 * Decrypts a time zone id once at class load, using a DES key built from seed, and builds Date
 * values in that zone. createZonedDate gets a Calendar for that zone in the US locale and hands it
 * to createDate. createDate clears the calendar and sets year, month and day, so the result is
 * midnight of that day in the zone.
 */
package com.intellij.S.cache;

import com.intellij.ide.chain.KeyNode;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Builds dates in a time zone whose id is stored encrypted.
 */
public class ZoneDates {
  private static final String zoneId;
  private static final long seed = KeyNode.connect(-3752376187824840230L, 4251760544335390195L, null).advance(273667964297306L);
  
  static {
    try {
      // The key is seed XORed with a fixed constant; the bytes below are taken most significant
      // first.
      final long t = seed ^ 0x2240bd2415f8L;
      final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      final SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
      // DES key taken from the long, most significant byte first
      final byte[] bytes = new byte[8];
      bytes[0] = (byte)(t >>> 56);
      for (int i = 1; i < 8; i++) {
        bytes[i] = (byte)((t << 8 * i) >>> 56);
      }
      final DESKeySpec spec = new DESKeySpec(bytes);
      final SecretKey key = factory.generateSecret(spec);
      final IvParameterSpec ivSpec = new IvParameterSpec(new byte[8]);

      cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
      // Decrypted once with a zero IV and interned; a failure here makes the class fail to
      // initialize.
      zoneId = decodeModifiedUtf8(cipher.doFinal("".getBytes("ISO-8859-1"))).intern();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static Date createZonedDate(int year, int month, long delta, int day) {
    final long key = seed ^ delta;
    return createDate(year, month, day, Calendar.getInstance(TimeZone.getTimeZone(zoneId), Locale.US));
  }

  public static Date createDate(int year, int month, int day, Calendar calendar) {
    // Clearing first resets the hour and the other time fields, so only year, month and day set
    // the instant. Month is zero-based, as Calendar expects.
    calendar.clear();
    calendar.set(year, month, day);
    return calendar.getTime();
  }

  /**
   * Same decoder as in MessageCatalog: single bytes below 0xC0, two-byte forms for 0xC0 to 0xDF,
   * and three-byte forms only when two bytes remain.
   */
  private static String decodeModifiedUtf8(byte[] bytes) {
    final char[] chars = new char[bytes.length];
    int i = 0;
    for (int j = 0, bytesLength = bytes.length; j < bytesLength; j++) {
      final int x = bytes[j] & 0xff;
      if (x < 0xc0) {
          chars[i++] = (char)x;
      } else if (x < 0xe0) {
          chars[i++] = (char)(((x & 0x1f) << 6) | (bytes[++j] & 0x3f));
      } else if (j < bytes.length - 2) {
          chars[i++] = (char)(((x & 0x0f) << 12) | ((bytes[++j] & 0x3f) << 6) | (bytes[++j] & 0x3f));
      }
    }
    return new String(chars, 0, i);
  }

  /**
   * Throws the given throwable without wrapping it, checked or not.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast unchecked at run time, so any throwable passes through unwrapped.
    throw (T) thrown;
  }
}
