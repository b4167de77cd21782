/*
 * Derives a DES key from a seed computed by the KeyNode chain, decrypts a date pattern once during
 * class initialization, and uses that pattern to format a date and read the result as an int. It
 * also holds a shared Table array that callers replace and read through the static setter and
 * getter.
 */
package com.intellij.codec.cache;

import com.intellij.ide.chain.Table;
import com.intellij.ide.chain.KeyNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Dates {
    private static Table[] tables;
    private static final long seed = KeyNode
            .connect(-7194708203438581054L, 6348282393100589256L, null)
            .advance(55964908315565L);

    private static final String format;
    static {
        try {
            tables = new Table[2];

            // The key material is the seed XORed with a fixed mask; the loop below splits it into
            // eight bytes, most significant first, so 0x0102030405060708 becomes 01 02 03 04 05 06
            // 07 08.
            long key = seed ^ 0x77e857f8962dL;

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");

            byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) (key >>> 56);
            for (int c = 1; c < 8; c++) {
                keyBytes[c] = (byte) (key << (c * 8) >>> 56);
            }

            DESKeySpec keySpec = new DESKeySpec(keyBytes);
            SecretKey sk = factory.generateSecret(keySpec);
            // An all-zero IV is used for CBC, so the same key and ciphertext always decrypt to the
            // same pattern.
            IvParameterSpec spec = new IvParameterSpec(new byte[8]);
            cipher.init(Cipher.DECRYPT_MODE, sk, spec);

            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, which turns the literal
            // back into raw ciphertext bytes.
            format = decodeUtf8(cipher.doFinal("".getBytes("ISO-8859-1"))).intern();
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unwrapped, so class initialization fails.
            throw sneakyThrow(t);
        }
    }

    public static int parseYear(Date date, long v) {
        v = seed ^ v;
        // The date is formatted with the decrypted pattern in Locale.US and the text is parsed as
        // an int; output that is not plain digits throws NumberFormatException.
        return Integer.valueOf(new SimpleDateFormat(format, Locale.US).format(date));
    }

    public static void setTables(Table[] tables) {
        // Stores the caller's array by reference, and getTables returns that same array, so
        // element changes are visible to every caller.
        Dates.tables = tables;
    }

    public static Table[] getTables() {
        return tables;
    }

    /**
     * Decodes one-, two- and three-byte UTF-8 sequences; a byte below 0xC0 is copied as a char,
     * and a three-byte lead with fewer than two bytes after it is dropped. For 0xC3 0xA9 it gives
     * (0x03 << 6) | 0x29 = 0xE9.
     */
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

    /**
     * The unchecked cast lets any Throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees
     * that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    { throw (T) t; }
}
