/*
 * Holds nine messages stored as DES/CBC ciphertext and returns them by index. The static
 * initializer decrypts the packed ciphertext once into primaryStrings, using a key built from
 * seed. lookupMessage combines its last three arguments with seed into a long and passes a
 * per-case constant to decryptString. decryptString turns those into a slot, decrypts that slot's
 * text a second time with a key built from the long, and caches the result in decodedCache. Cipher
 * objects for that second step are kept per thread in threadCiphers.
 */
package com.intellij.S.cache;

import com.intellij.ide.chain.KeyNode;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Messages stored encrypted and decrypted on first use.
 */
public class MessageCatalog {
    /**
     * Encrypted messages, one per slot.
     */
    private static final String[] primaryStrings;

    /**
     * Decrypted messages, filled lazily.
     */
    private static final String[] decodedCache = new String[9];

    /**
     * Shared base value that the initializer key and every key built in lookupMessage are XORed
     * with.
     */
    private static final long seed = KeyNode.connect(-3918826331736164759L, 6776027607581294422L, null).advance(253253069397405L);

    /**
     * Cipher, key factory and IV per thread id.
     */
    private static final Map threadCiphers = new HashMap(13);

    static {
        try {
            // The initializer's DES key is seed XORed with a fixed constant, so all nine
            // first-stage decryptions share one key.
            final long t = seed ^ 0x427b63f00e1L;
            final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            final SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            // Splits t into eight bytes, most significant first: shifting left by 8*i and then
            // unsigned right by 56 leaves byte i in the low bits, so i=1 yields the second-highest
            // byte.
            final byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) (t >>> 56);
            for (int i = 1; i < 8; i++) {
                keyBytes[i] = (byte) ((t << 8 * i) >>> 56);
            }
            // The IV is all zero bytes. One cipher serves every chunk because doFinal returns it
            // to its initialized state.
            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            final String[] strings = new String[9];
            int count = 0;

            // each packed text is a sequence of chunks, the length of the next chunk follows each chunk
            final String packed = "";
            final int packedLength = "".length();
            // The first chunk length is fixed at 24; each later length is read from the char that
            // follows the previous chunk.
            char chunkLength = '\u0018';
            // Starts at -1 so that the pre-increment inside the loop lands on 0 the first time and
            // on the char after a length char later on.
            int pos = -1;
            while (true) {
                pos++;
                // ISO-8859-1 maps each char to exactly one byte, so the chunk yields the raw
                // ciphertext; the decoded text is interned and fills the next slot.
                strings[count++] = decodeModifiedUtf8(cipher.doFinal(packed.substring(pos, pos + chunkLength).getBytes("ISO-8859-1"))).intern();
                // After skipping the chunk, pos sits on the next length char; reaching or passing
                // the end stops the loop.
                if ((pos += chunkLength) >= packedLength) {
                    break;
                }
                chunkLength = packed.charAt(pos);
            }

            // A second packed string continues filling the same array from where count stopped.
            final String packedRest = "";
            final int packedRestLength = "".length();
            char restChunkLength = '\u0018';
            int restPos = -1;
            while (true) {
                restPos++;
                strings[count++] = decodeModifiedUtf8(cipher.doFinal(packedRest.substring(restPos, restPos + restChunkLength).getBytes("ISO-8859-1"))).intern();
                if ((restPos += restChunkLength) >= packedRestLength) {
                    break;
                }
                restChunkLength = packedRest.charAt(restPos);
            }
            primaryStrings = strings;
        } catch (Throwable e) {
            // Throws the caught throwable itself rather than a wrapper, so class initialization
            // fails with the original cause.
            throw rethrow(e);
        }
    }
    
    /**
     * Decodes a UTF-8 style byte sequence. Bytes below 0xC0 become chars as they are, and 0xC0 to
     * 0xDF start a two-byte form. Higher lead bytes start a three-byte form only when two bytes
     * remain; otherwise they are dropped. For example, C3 A9 gives (0x03<<6)|0x29 = 0xE9. The char
     * array can be sized to the byte count because each char uses at least one byte.
     */
    private static String decodeModifiedUtf8(byte[] bytes) {
        int i = 0;
        int j;
        int bytesLength = bytes.length;
        final char[] chars = new char[bytesLength];
        for (j = 0; j < bytesLength; j++) {
            final int x = bytes[j] & 0xff;
            if (x < 0xc0) {
                chars[i++] = (char)x;
            } else if (x < 0xe0) {
                chars[i++] = (char)(((x & 0x1f) << 6) | (bytes[++j] & 0x3f));
            } else if (j < bytesLength - 2) {
                chars[i++] = (char)(((x & 0x0f) << 12) | ((bytes[++j] & 0x3f) << 6) | (bytes[++j] & 0x3f));
            }
        }
        return new String(chars, 0, i);
    }

    private static String decryptString(final int i, final long t) {
        try {
            // The slot is i XOR the low 15 bits of t XOR 0xc40. Callers must pass a pair that
            // yields 0 to 8, or the array access throws.
            final int slot = (int) (i ^ (t & Short.MAX_VALUE) ^ 0xc40);

            String ret = decodedCache[slot];
            if (ret == null) {
                Object[] ciphers;
                try {
                    // Cipher objects are kept per thread id because a Cipher holds mutable state
                    // between init and doFinal.
                    Long threadId = Thread.currentThread().getId();
                    ciphers = (Object[]) threadCiphers.get(threadId);
                    if (ciphers == null) {
                        ciphers = new Object[3];
                        ciphers[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        ciphers[1] = SecretKeyFactory.getInstance("DES");
                        ciphers[2] = new IvParameterSpec(new byte[8]);
                        threadCiphers.put(threadId, ciphers);
                    }
                } catch (Exception e) {
                    throw new RuntimeException("", e);
                }
                // DES key taken from the long, most significant byte first
                final byte[] keyBytes = new byte[8];
                // Built from t the same way as the initializer key, so each call's key depends on
                // the long produced in lookupMessage.
                keyBytes[0] = (byte) (t >>> 56);
                for (int k = 1; k < 8; k++) {
                    keyBytes[k] = (byte) ((t << 8 * k) >>> 56);
                }
                final DESKeySpec spec = new DESKeySpec(keyBytes);
                final SecretKey key = ((SecretKeyFactory) ciphers[1]).generateSecret(spec);
                ((Cipher) ciphers[0]).init(Cipher.DECRYPT_MODE, key, (IvParameterSpec) ciphers[2]);
                // Decrypts this slot's already once-decrypted text again, this time with the
                // per-call key.
                final byte[] encrypted = primaryStrings[slot].getBytes("ISO-8859-1");
                ret = decodeModifiedUtf8(((Cipher) ciphers[0]).doFinal(encrypted));
                decodedCache[slot] = ret;
            }
            return ret;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static String lookupMessage(final int i, final int t, final int l, final char c) {
        // Places t in bits 32 to 63, the low 16 bits of l in bits 16 to 31 and c in bits 0 to 15,
        // then XORs with seed. For example, t=1, l=2, c=3 gives 0x0000000100020003 before the XOR.
        final long t0 = ((long) t << 32 | ((long) l << 48) >>> 32 | ((long) c << 48) >>> 48) ^ seed;
        // Each index from 0 to 7 maps to a fixed slot number and key constant. Any other index
        // throws an IllegalArgumentException whose message is a decrypted text followed by the
        // index.
        switch (i) {
            case 0 :
                return decryptString(1836, 0x0F16CED947180BACL ^ t0);
            case 1 :
                return decryptString(544, 0x1E3423FCAFE10EA3L ^ t0);
            case 2 :
                return decryptString(6454, 0x7737B610DAEC15B2L ^ t0);
            case 3 :
                return decryptString(24358, 0x499D63CA082CD3A7L ^ t0);
            case 4 :
                return decryptString(21340, 0x6B4D4AB84215DFD9L ^ t0);
            case 5 :
                return decryptString(8334, 0x1735E954FD8F2C0CL ^ t0);
            case 6 :
                return decryptString(8685, 0x320691F3F19E2D6BL ^ t0);
            case 7 :
                return decryptString(22610, 0x62BEF4E498F9D4D5L ^ t0);
            default :
                throw new IllegalArgumentException(decryptString(5804, 0x276574BDA9F11A24L ^ t0) + i);
        }
    }

    /**
     * Throws the given throwable without wrapping it, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so checked exceptions escape without a throws
        // clause; the return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
