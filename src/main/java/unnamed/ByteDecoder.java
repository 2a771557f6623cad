/*
 * Turns an encrypted byte array back into text; the scheme belongs to each implementation.
 */
package unnamed;

public interface ByteDecoder {

    String toText(byte[] encryptedBytes);
}
