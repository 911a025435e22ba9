/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding. The key is either held by the
 * caller or derived again through PBKDF2 from the fixed password field and a salt. The
 * password-based pair must get the same salt and IV bytes for decryption as were used for
 * encryption. Each salt and IV comes from a new SecureRandom.
 */
package app.crypto

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class CryptoHelper {
    private val transformation = "AES/CBC/PKCS5Padding"

    /**
     * The iteration count and key size feed every derivation, and changing either makes data
     * encrypted earlier undecryptable.
     */
    private val iterationCount = 1324
    private val keySize = 256
    private val keyAlgorithm = "PBKDF2WithHmacSHA1"
    private val password = "PBKDF2WithHmacSHA1"


    fun encryptAes(key: SecretKeySpec?, iv: IvParameterSpec?, data: ByteArray?): ByteArray {
        val cipher: Cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        // Output is padded to the next multiple of 16 bytes: 20 bytes give 32, and exactly 16 give
        // 32 because a full padding block is added.
        return cipher.doFinal(data)
    }

    /**
     * The random salt is not returned, so this key cannot be derived again, and the caller must
     * keep the returned key to decrypt.
     */
    fun generateKey(): SecretKeySpec {
        val random = SecureRandom()
        val salt = ByteArray(256)
        random.nextBytes(salt)
        val pbKeySpec = PBEKeySpec(password.toCharArray(), salt, iterationCount, keySize)
        val keyFactory: SecretKeyFactory = SecretKeyFactory.getInstance(keyAlgorithm)
        val keyBytes: ByteArray = keyFactory.generateSecret(pbKeySpec).encoded
        return SecretKeySpec(keyBytes, "AES")
    }

    fun generateIv(): IvParameterSpec {
        val random = SecureRandom()
        // 16 bytes matches the AES block size that CBC requires for its IV.
        val ivBytes = ByteArray(16)
        random.nextBytes(ivBytes)
        return IvParameterSpec(ivBytes)
    }

    fun generateIvBytes(): ByteArray {
        val random = SecureRandom()
        val ivBytes = ByteArray(16)
        random.nextBytes(ivBytes)
        return ivBytes
    }

    fun generateSalt(): ByteArray {
        val random = SecureRandom()
        val salt = ByteArray(256)
        random.nextBytes(salt)
        return salt
    }

    fun encryptWithPassword(salt: ByteArray?, iv: ByteArray?, data: ByteArray?): ByteArray {
        val pbKeySpec = PBEKeySpec(password.toCharArray(), salt, iterationCount, keySize)
        val keyFactory = SecretKeyFactory.getInstance(keyAlgorithm)
        val keyBytes = keyFactory.generateSecret(pbKeySpec).encoded
        val key = SecretKeySpec(keyBytes, "AES")
        val ivSpec = IvParameterSpec(iv)

        val cipher: Cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
        return cipher.doFinal(data)
    }


   fun decryptAes(key: SecretKeySpec?, iv: IvParameterSpec?, encryptedData: ByteArray?): ByteArray {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        return cipher.doFinal(encryptedData)
    }

    /**
     * A salt differing from the one used to encrypt gives a different key, which usually fails the
     * padding check with BadPaddingException.
     */
    fun decryptWithPassword(salt: ByteArray?, iv: ByteArray?, encryptedData: ByteArray?): ByteArray {
        val pbKeySpec = PBEKeySpec(password.toCharArray(), salt, iterationCount, keySize)
        val keyFactory = SecretKeyFactory.getInstance(keyAlgorithm)
        val keyBytes = keyFactory.generateSecret(pbKeySpec).encoded
        val key = SecretKeySpec(keyBytes, "AES")
        val ivSpec = IvParameterSpec(iv)

        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
        return cipher.doFinal(encryptedData)
    }
}
