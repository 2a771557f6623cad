/*
 * Encrypts a string with an RSA public key through the standard Cipher API.
 */
package unnamed;

import java.security.PublicKey;

import javax.crypto.Cipher;

public class RsaEncryptor {

    private static final Logger2 log = Logger2.forClass(RsaEncryptor.class);

    public static byte[] encrypt2(PublicKey key, String text) {
        log.debug("encrypt() invoked");
        try {
            Cipher encrypter = Cipher.getInstance("RSA");
            encrypter.init(Cipher.ENCRYPT_MODE, key);
            // The string is encoded with the platform default charset; any failure is logged and
            // null is returned, so callers must check for null.
            return encrypter.doFinal(text.getBytes());
        } catch (Exception e) {
            log.warn("Exception occurred in encrypt()");
            log.error(e.fillInStackTrace());
            e.printStackTrace();
        }
        return null;
    }
}
