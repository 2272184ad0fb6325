/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as unwrapped Base64. Each direction reads its own static key and IV fields, which
 * must be assigned before the first call. Both methods read those fields at call time, so a change
 * affects every later call. Any failure is caught and returned as an empty string. isUploadRequest
 * picks out upload endpoints by URL text.
 */
package app.garnevan.util;

import android.util.Base64;

import okhttp3.HttpUrl;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;


/**
 * 암복호화 유틸리티
 */
public final class CryptUtils {
    public static final String encodedValue = CryptConfig.isDebugBuild ? "+RWJ53Z56g+766YSDd5XbA==" : "3YLmndhFNrefaa+D3Uqplw==";
    /**
     * The UTF-8 bytes of each key become the AES key directly, so a key must encode to 16, 24 or
     * 32 bytes, and each IV must be 16 bytes; otherwise cipher setup throws and the method returns
     * an empty string.
     */
    public static String encryptKey = "";
    public static String decryptKey = "";
    public static byte[] encryptIv = new byte[0];
    public static byte[] decryptIv = new byte[0];

    public static final String decrypt(String str) {
        String result;
        Intrinsics.checkNotNullParameter(str, "<this>");
        String key = decryptKey;
        try {
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = key.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] iv = decryptIv;
            // Flag 2 is Base64.NO_WRAP; input that is not valid Base64 throws here and ends in the
            // catch below.
            byte[] textBytes = Base64.decode(str, 2);
            Intrinsics.checkNotNullExpressionValue(textBytes, "decode(this, Base64.NO_WRAP)");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or IV can surface as a padding exception
            // from doFinal.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            byte[] output = cipher.doFinal(textBytes);
            Intrinsics.checkNotNullExpressionValue(output, "cipher.doFinal(textBytes)");
            result = new String(output, charset);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result == null ? "" : result;
    }

    public static final String encrypt(String str) {
        String result;
        String key = encryptKey;
        try {
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = key.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] iv = encryptIv;
            byte[] textBytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(textBytes, "this as java.lang.String).getBytes(charset)");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; the result is encoded with NO_WRAP (flag 2), so it is
            // a single line with no line breaks.
            cipher.init(1, secretKeySpec, ivParameterSpec);
            byte[] output = cipher.doFinal(textBytes);
            Intrinsics.checkNotNullExpressionValue(output, "cipher.doFinal(textBytes)");
            result = Base64.encodeToString(output, 2);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result == null ? "" : result;
    }

    public static final boolean isUploadRequest(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // A plain substring match on the whole URL, query included, so any URL that contains one
        // of these names counts.
        for (String str : new String[]{"uploadProfile.do", "regSelbeTraFile.do", "uploadMemberCertfile.do"}) {
            if (url.toString().contains(str)) {
                return true;
            }
        }
        return false;
    }
}
