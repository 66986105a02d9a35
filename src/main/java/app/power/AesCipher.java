/*
 * Encrypts and decrypts whole byte arrays with AES in CBC mode and PKCS5 padding, using a key and
 * an IV fixed in this class. Each call builds and initialises a new Cipher, so calls share no
 * cipher state.
 */
package app.power;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC/PKCS5 cipher of the thermal config files, with the key and IV of this class. */
public final class AesCipher {
    /**
     * Sixteen bytes, so the key is an AES-128 key.
     */
    private static final byte[] KEY = {
            0x2f, 0x32, 0x5e, 0x0f, 0x72, 0x0D, 0x74, 0x10, 0x11, 0x66, 0x05, 0x70, 0x74, 0x3E, 0x5F, 0x2b};
    /**
     * A CBC IV must be one AES block, 16 bytes, long.
     */
    private static final byte[] IV = {
            0x19, 0x6b, 0x27, 0x50, 0x0e, 0x73, 0x3c, 0x48, 0x61, 0x05, 0x2a, 0x7d, 0x36, 0x12, 0x5b, 0x44};

    private AesCipher() { }

    private static Cipher cipher(int mode) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    public static byte[] encrypt(byte[] data) {
        try {
            // Padding always adds 1 to 16 bytes: 20 bytes of input give 32 bytes of output, and 32
            // bytes give 48.
            return cipher(Cipher.ENCRYPT_MODE).doFinal(data);
        } catch (GeneralSecurityException e) {
            // AES/CBC/PKCS5Padding is always present and encryption with padding cannot fail.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Failures reach the caller: input whose length is not a multiple of 16 raises
     * IllegalBlockSizeException, and input that is damaged or was encrypted under another key
     * raises BadPaddingException.
     */
    public static byte[] decrypt(byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return cipher(Cipher.DECRYPT_MODE).doFinal(data);
    }
}
