/*
 * Encrypts and decrypts strings with AES, turning ciphertext into Base64 text and back. A 16-byte
 * key is rebuilt from the secret string on every call, and text is converted to and from bytes as
 * UTF-8. encrypt hides checked crypto exceptions behind sneakyThrow, while decrypt declares them.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.util;

import android.content.Context;
import android.util.Base64;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptionManager {
    private final String secretKey;
    private final String cipherAlgorithm;
    private final Charset charset;

    public EncryptionManager(Context context, String secretKey) {
        this.secretKey = secretKey;
        // ECB mode takes no IV, so the same input and secret always give the same Base64 output,
        // and decrypt needs nothing but the secret.
        this.cipherAlgorithm = "AES/ECB/PKCS5Padding";
        this.charset = Charsets.UTF_8;
    }

    public final String encrypt(String input) {
        try {
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            // A fresh Cipher is created per call, so one instance can be used from several threads
            // without sharing cipher state.
            cipher.init(Cipher.ENCRYPT_MODE, generateKey());
            byte[] bytes = input.getBytes(charset);
            byte[] encryptedBytes = cipher.doFinal(bytes);
            // Base64.DEFAULT breaks the output into lines and ends it with a newline, and
            // decrypt's Base64.DEFAULT decoding accepts that form.
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (GeneralSecurityException e) {
            // The original GeneralSecurityException propagates unchanged even though encrypt
            // declares no checked exceptions, so callers must be prepared to catch it.
            throw sneakyThrow(e);
        }
    }

    public final String decrypt(String encrypted) throws InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance(cipherAlgorithm);
        cipher.init(Cipher.DECRYPT_MODE, generateKey());
        // Base64.decode throws IllegalArgumentException on malformed text. Input encrypted under a
        // different key usually fails padding removal with BadPaddingException.
        byte[] decryptedBytes = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        
        return new String(decryptedBytes, charset);
    }


    private SecretKeySpec generateKey() {
        byte[] keyBytes = new byte[16];
        byte[] secretKeyBytes = secretKey.getBytes(this.charset);
        // The key is fitted to exactly 16 bytes for AES-128. For example, a 3-byte secret fills
        // bytes 0 to 2 and leaves 13 zero bytes, and a 20-byte secret keeps only its first 16.
        // Lengths are counted in UTF-8 bytes, not characters.
        System.arraycopy(secretKeyBytes, 0, keyBytes, 0, secretKeyBytes.length <= keyBytes.length ? secretKeyBytes.length : keyBytes.length);
        return new SecretKeySpec(keyBytes, "AES");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no
        // declaration. The cast is erased, so the checked exception itself is thrown. The
        // RuntimeException return type only lets callers write throw in front of the call, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
