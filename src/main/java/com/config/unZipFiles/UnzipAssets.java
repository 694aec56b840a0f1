package com.config.unZipFiles;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipAssets {
    /**
     * Unpacks only when outPath does not exist yet. An existing directory, even an empty one, is
     * left as it is. The entries go to outPath + ".part", which takes outPath's name only once
     * all are written, so an unpack that fails is done again on the next call.
     */
    public static void unZip(Context context, String ZipPath, String outPath)
            throws IOException {
        File outFile = new File(outPath);
        File partFile = new File(outPath + ".part");
        if (!outFile.exists()) {
            partFile.mkdirs();
        } else {
            return;
        }
        InputStream inStr = new FileInputStream(ZipPath);
        ZipInputStream zipStr = new ZipInputStream(inStr);
        ZipEntry entry = zipStr.getNextEntry();
        int size = 0;
        // A 1 MiB buffer is reused for every entry.
        byte[] buffer = new byte[1024 * 1024];
        OutputStream myOutput = null;
        while (entry != null) {
            if (!entry.isDirectory()) {
                // Only directory entries create folders, so an entry's parent directory must come
                // earlier in the archive.
                String dstPath = partFile.getPath() + File.separator + entry.getName();
                File file = new File(dstPath);
                file.createNewFile();
                myOutput = new FileOutputStream(file);
                // The copy loop ends when read returns -1 at the end of the current entry.
                while ((size = zipStr.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, size);
                }
                myOutput.close();
            } else {
                String dstPath = partFile.getPath() + File.separator + entry.getName();
                File file = new File(dstPath);
                file.mkdir();
            }
            entry = zipStr.getNextEntry();
        }
        zipStr.close();
        partFile.renameTo(outFile);
    }
}
