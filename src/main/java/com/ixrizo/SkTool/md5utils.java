/*
 * Returns the lowercase hex MD5 digest of a string, or an empty string if no MD5 MessageDigest is
 * available.
 */
package com.ixrizo.SkTool;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class md5utils {
        /**
         * Null input throws from getBytes. The text is encoded with the platform default charset
         * before hashing.
         */
        public static String md5(String input) {
            try {
                // 创建MessageDigest对象，指定MD5算法
                MessageDigest md = MessageDigest.getInstance("md5");
                // 计算MD5哈希
                byte[] digest = md.digest(input.getBytes());
                // 将字节数组转换为十六进制字符串
                StringBuffer md5 = new StringBuffer();
                // Each of the 16 digest bytes becomes two hex digits, giving 32 characters.
                for (byte b : digest) {
                    // 将字节转换为无符号整数并转换为十六进制字符串
                    String hex = Integer.toHexString(b & 0xFF);
                    // 如果转换后的字符串长度为1，则在前面补0
                    if (hex.length() == 1) {
                        // A byte of 0x05 masks to 5 and prints as "5", so a leading zero keeps the
                        // width at two digits.
                        md5.append("0" + hex);
                    } else {
                        md5.append(hex);
                    }
                }
                // 返回MD5哈希的字符串表示
                return md5.toString();
            } catch (NoSuchAlgorithmException e) {
                // 如果算法未找到，打印异常堆栈跟踪并返回空字符串
                e.printStackTrace();
                return "";
            }

        }
}
