/*
 * Decodes a file or stream by XOR-ing every byte with 0xFF and writes the result to distPath,
 * replacing any old content. Both decry overloads read everything into memory first and then share
 * decrypt. IOExceptions are printed rather than thrown, so callers receive no failure signal.
 */
package com.config.unZipFiles;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class Decry {

    public static void decry(String srcPath, String distPath) {
        File srcFile = new File(srcPath);

        byte[] bs = null;
        try {
            // 读取信息
            bs = readFileBytes(srcFile);

            // 解密信息

            bs = decrypt(bs);
            // 写回文件
            File file = new File(distPath);
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream truncates an existing file, so an older decode is overwritten; an
            // empty source yields an empty file.
            FileOutputStream fos = new FileOutputStream(distPath);
            try {
                fos.write(bs);
                fos.flush();
            } catch (IOException e) {
                // A part-written file would pass for a whole one, so it is removed.
                file.delete();
                throw e;
            } finally {
                fos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void decry(InputStream is, String distPath) {
        byte[] bs = null;
        try {
            // 读取信息
            bs = readStreamBytes(is);

            // 解密信息
            bs = decrypt(bs);
            // 写回文件
            File file = new File(distPath);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(distPath);
            try {
                fos.write(bs);
                fos.flush();
            } catch (IOException e) {
                // A part-written file would pass for a whole one, so it is removed.
                file.delete();
                throw e;
            } finally {
                fos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 读取文件字节
    private static byte[] readFileBytes(File srcFile) throws IOException {
        // Reads in 1024-byte chunks; read may return fewer bytes, so only len bytes of each chunk
        // are copied.
        byte[] byte_1k = new byte[1024];
        int len = -1;
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        // try-with-resources closes the file even when a read throws.
        try (FileInputStream fis = new FileInputStream(srcFile)) {
            while ((len = fis.read(byte_1k)) != -1) {
                bytesOut.write(byte_1k, 0, len);
            }
        }
        return bytesOut.toByteArray();

    }

    private static byte[] readStreamBytes(InputStream is) throws IOException {
        byte[] byte_1k = new byte[1024];
        int len = -1;
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        // Reads until the end of the stream but leaves is open; the caller owns the stream and
        // closes it.
        while ((len = is.read(byte_1k)) != -1) {
            bytesOut.write(byte_1k, 0, len);
        }
        return bytesOut.toByteArray();

    }

    // 解密
    private static byte[] decrypt(byte[] src) {

        for (int i = 0; i < src.length; i++) {
            // XOR with 0xFF flips every bit, so 0x0F becomes 0xF0, and it is its own inverse, so
            // the same step also encodes. The array is changed in place and returned.
            src[i] = (byte) (src[i] ^ 0xFF);
        }
        return src;

    }

}
