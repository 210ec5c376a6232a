/*
 * Decrypts an AES-encrypted string using ECB mode with PKCS5 padding. The key string's UTF-8 bytes
 * are used directly as the key. The content is turned into cipher bytes by
 * StringBytesConverter.decode, and the plaintext is read back as UTF-8. Empty content or an empty
 * key is logged and yields null. Any failure while building the cipher or decrypting is logged and
 * rethrown unchecked, so callers get null only for the two empty-input cases.
 */
package com.obbetia.tenant.cgw;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringBytesConverter;
import unnamed.LogUtil;
import unnamed.TextFormatter;

public class CGWUtils {

    public static String decryptAes(String content, String AES_KEY) {
        // An empty content string is checked before the key, so it returns null even when the key
        // is valid.
        if (TextFormatter.isEmpty(content)) {
            LogUtil.error("AESUtil", "AES decrypt: the content is null!");
            return null;
        }
        if (TextFormatter.isNotEmpty(AES_KEY)) {
            try {
                // The raw UTF-8 bytes become the key with no hashing, so their length must be 16,
                // 24 or 32. Any other length makes cipher init throw, which the catch below wraps.
                byte[] raw = AES_KEY.getBytes("UTF-8");
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");// 创建密码器
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);// 初始化
                /**
                 * 解密用的加密算法必须与加密用的加密算法匹配, 这里都用AES
                 * */
                byte[] original = cipher.doFinal(StringBytesConverter.decode(content));// 解密
                String originalString = new String(original, "UTF-8");
                return originalString;
            } catch (Exception e) {
                LogUtil.error("AESUtil", "AES decrypt exception:" + e.getMessage());
                // Wrapping keeps the exception unchecked, so callers see a RuntimeException rather
                // than a null result for bad ciphertext or a bad key.
                throw new RuntimeException(e);
            }
        }
        // Reached only when the key is empty and the content is not.
        LogUtil.error("AESUtil", "AES decrypt: the aesKey is null or error!");
        return null;
    }
}
