/*
 * Holds DES-encrypted strings. Class initialization decrypts each packed chunk once into keys. On
 * demand, a selected entry is decrypted a second time with a key derived from the caller's value.
 * lookup maps a selector to an entry id and key mask, and decrypt turns that into a slot index.
 * Each slot's final plaintext is cached after its first use. Cipher objects are kept per thread in
 * ciphers.
 */
package com.intellij.codec.cache;

import com.intellij.ide.chain.KeyNode;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Strings {
    private static final long seed = KeyNode
            .connect(2820715866496612283L, 6777610413267224755L, null)
            .advance(184664938567453L);

    /**
     * keys holds the first-stage plaintext of each chunk, later read back as ISO-8859-1 bytes in
     * decrypt; cache holds the final string for each of the 10 slots.
     */
    private static final String[] keys;
    private static final String[] cache;
    /**
     * Maps a thread id to an Object array holding a Cipher, a SecretKeyFactory and an
     * IvParameterSpec, in that order.
     */
    private static final Map ciphers = new HashMap(13);

    static {
        try {
            long key = seed ^ 0x64665d8aa092L;

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");

            byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) (key >>> 56);
            for (int c = 1; c < 8; c++) {
                keyBytes[c] = (byte) (key << (c * 8) >>> 56);
            }

            DESKeySpec keySpec = new DESKeySpec(keyBytes);
            SecretKey sk = factory.generateSecret(keySpec);
            IvParameterSpec spec = new IvParameterSpec(new byte[8]);
            cipher.init(Cipher.DECRYPT_MODE, sk, spec);

            String[] strings = new String[10];
            int count = 0;
            // The first chunk is 16 chars long; every later chunk length is read from the char before it
            for (String s : new String[]{"", ""}) {
                int len = s.length();
                char i = '\u0010';
                // ofs starts at -1 so the increment at the top of the loop gives 0 for the first
                // chunk; later the same increment skips the length char. With a first length of
                // 16, the chunk covers [0,16), the length char sits at 16, and the next chunk
                // starts at 17.
                int ofs = -1;
                while (true) {
                    ofs++;
                    strings[count++] = decodeUtf8(cipher.doFinal(s.substring(ofs, ofs + i).getBytes("ISO-8859-1")))
                            .intern();
                    // The loop stops once a chunk ends at or past the end of the string, so no
                    // length char follows the last chunk.
                    if ((ofs += i) >= len) {
                        break;
                    }
                    i = s.charAt(ofs);
                }
            }
            keys = strings;
            cache = new String[10];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String lookup(final int i, final long value) {
        // Each listed selector pairs a fixed id with a key mask XORed with seed and the caller's
        // value, so only the matching value yields the intended key; selectors 2 and 3 and any
        // unlisted value fall through.
        long hash = seed ^ value;
        try {
            switch (i) {
            case 1: return decrypt(8832, 0x48108c78688f01b6L ^ hash);
            case 4: return decrypt(7036, 0x37de05aee635b84bL ^ hash);
            case 5: return decrypt(17013, 0x125166620cc6e141L ^ hash);
            case 6: return decrypt(22050, 0x2d4269131355f517L ^ hash);
            case 7: return decrypt(17038, 0x48a4fbf16f40e1bcL ^ hash);
            case 8: return decrypt(1473, 0x38dc1822ec0a6f2L ^ hash);
            case 9: return decrypt(16039, 0x39b0470011ad1d97L ^ hash);
            case 10: return decrypt(8962, 0x12e0ea7936938033L ^ hash);
            case 11: return decrypt(26886, 0x316f112fbd3cca38L ^ hash);
            }
        } catch (final IllegalArgumentException iae) {
            // wrap returns its argument unchanged, so an IllegalArgumentException from decrypt
            // propagates as the same object.
            throw wrap(iae);
        }

        // An unlisted selector throws with a decrypted message followed by the selector number.
        throw new IllegalArgumentException(decrypt(14098, 0x1dea1bd95589142dL ^ hash) + i);
    }

    private static IllegalArgumentException wrap(IllegalArgumentException foo) {
        return foo;
    }

    private static String decodeUtf8(byte[] data) {
        int n = 0;
        char[] res = new char[data.length];
        for (int i = 0, c; i < res.length; ++i) {
            if ((c = 0xFF & data[i]) < 0xC0) {
                res[n++] = (char) c;
            } else if (c < 0xE0) {
                res[n++] = (char) (((c & 0x1F) << 6) | (data[++i] & 0x3F));
            } else if (i < res.length - 2) {
                res[n++] = (char) (((c & 0xF) << 12) | ((data[++i] & 0x3F) << 6) | (data[++i] & 0x3F));
            }
        }
        return new String(res, 0, n);
    }

    @SuppressWarnings("unchecked")
    private static String decrypt(final int id, final long value) {
        try {
            // The slot index mixes the id with the low 15 bits of the key value and a fixed mask,
            // and it must land in 0..9; for example, id 0xE0B with low bits 3 gives index 3.
            final int index = id ^ ((int) (value) & 0x7FFF) ^ 0xE0B;
            // Only the first call for a slot decrypts; later calls return the cached string
            // whatever value they pass.
            if (cache[index] == null) {
                // Cipher objects are kept per thread, keyed by the thread id
                Long threadId = Long.valueOf(Thread.currentThread().getId());
                Object[] values = (Object[]) ciphers.get(threadId);
                if (values == null) {
                    try {
                        ciphers.put(threadId, values = new Object[] {
                                Cipher.getInstance("DES/CBC/PKCS5Padding"),
                                SecretKeyFactory.getInstance("DES"),
                                new IvParameterSpec(new byte[8])});
                    } catch (Exception ex) { throw new RuntimeException("", ex); }

                }

                byte[] keyBytes = new byte[8];
                // The same big-endian split of the 64-bit value into eight key bytes that the
                // static initializer uses.
                keyBytes[0] = (byte) (value >>> 56);
                for (int c = 1; c < 8; c++) {
                    keyBytes[c] = (byte) (value << (c * 8) >>> 56);
                }

                DESKeySpec keySpec = new DESKeySpec(keyBytes);
                SecretKey sk = ((SecretKeyFactory) values[1]).generateSecret(keySpec);
                ((Cipher) values[0]).init(Cipher.DECRYPT_MODE, sk, (IvParameterSpec) values[2]);
                // Each decrypting call re-initializes this thread's Cipher with the slot's key
                // before decrypting the stored first-stage text.
                byte[] data = keys[index].getBytes("ISO-8859-1");
                cache[index] = decodeUtf8(((Cipher) values[0]).doFinal(data));
            }
            return cache[index];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    { throw (T) t; }
}
