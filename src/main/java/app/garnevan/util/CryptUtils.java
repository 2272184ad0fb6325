package app.garnevan.util;

import android.util.Base64;

import ef.v_2;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import vc.Intrinsics;

import we.StringsKt;

/**
 * 암복호화 유틸리티
 */
public final class CryptUtils {
    public static final String encodedValue = CryptConfig.isDebugBuild ? "+RWJ53Z56g+766YSDd5XbA==" : "3YLmndhFNrefaa+D3Uqplw==";
    public static String encryptKey = "";
    public static String decryptKey = "";
    public static byte[] encryptIv = new byte[0];
    public static byte[] decryptIv = new byte[0];

    public static final String decrypt(String str) {
        String result;
        Intrinsics.h(str, "<this>");
        String key = decryptKey;
        try {
            Charset charset = we.a_2.b;
            byte[] bytes = key.getBytes(charset);
            Intrinsics.g(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] iv = decryptIv;
            byte[] textBytes = Base64.decode(str, 2);
            Intrinsics.g(textBytes, "decode(this, Base64.NO_WRAP)");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(2, secretKeySpec, ivParameterSpec);
            byte[] output = cipher.doFinal(textBytes);
            Intrinsics.g(output, "cipher.doFinal(textBytes)");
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
            Charset charset = we.a_2.b;
            byte[] bytes = key.getBytes(charset);
            Intrinsics.g(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] iv = encryptIv;
            byte[] textBytes = str.getBytes(charset);
            Intrinsics.g(textBytes, "this as java.lang.String).getBytes(charset)");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(1, secretKeySpec, ivParameterSpec);
            byte[] output = cipher.doFinal(textBytes);
            Intrinsics.g(output, "cipher.doFinal(textBytes)");
            result = Base64.encodeToString(output, 2);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result == null ? "" : result;
    }

    public static final boolean isUploadRequest(v_2 url) {
        Intrinsics.h(url, "url");
        for (String str : new String[]{"uploadProfile.do", "regSelbeTraFile.do", "uploadMemberCertfile.do"}) {
            if (StringsKt.X(url.i, str)) {
                return true;
            }
        }
        return false;
    }
}
