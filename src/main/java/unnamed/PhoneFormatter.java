/*
 * Decrypts a string with AES in ECB mode with PKCS5 padding, using the key's UTF-8 bytes as the
 * raw key and StringBytesConverter to turn the input into cipher bytes.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @description: AES 解密工具类
 */
public class PhoneFormatter {

    /**
     * AES 解密
     *
     * @param encryptStr 解密的字符串
     * @param aesKey     AES密钥
     * @return 解密后的字符串
     */
    public static String decryptAes(String encryptStr, String aesKey) {
        if (TextFormatter.isEmpty((CharSequence) encryptStr)) {
            LogUtil.error("AESUtil", "AES decrypt: the content is null!");
            return null;
        }
        // Empty input and an invalid key both only log and return null, while any failure during
        // decryption is rethrown as a RuntimeException.
        String decryptStr = null;
        if (TextFormatter.isValid(aesKey)) {
            try {
                // AES accepts only 16, 24 or 32 key bytes; any other length makes init throw,
                // which becomes a RuntimeException.
                byte[] raw = aesKey.getBytes("UTF-8");
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                // 创建密码器
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                // 初始化为解密模式的密码器
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                // 执行解密操作
                byte[] original = cipher.doFinal(StringBytesConverter.decode(encryptStr));
                decryptStr = new String(original, "UTF-8");
            } catch (Exception e) {
                LogUtil.error("AESUtil", "AES decrypt exception:" + e.getMessage());
                throw new RuntimeException(e);
            }
        } else {
            LogUtil.error("AESUtil", "AES decrypt: the aesKey is null or error!");
        }
        return decryptStr;
    }
}
