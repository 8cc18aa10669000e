/*
 * Turns a text into the lowercase hexadecimal MD5 digest of its UTF-8 bytes, the form the login
 * window sends for comparison.
 */
package renrinia.Model;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords are stored as the MD5 of their text, in lowercase hexadecimal.
 */
public class Contrasena {

    public static String encriptarMD5(String texto) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] resumen = md.digest(texto.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 keeps the value positive, and %032x pads to 32 digits, so a
            // digest whose first byte is 0x00 still yields 32 characters.
            return String.format("%032x", new BigInteger(1, resumen));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
