/*
 * Follows the same flow as DecryUnzip without decoding: copyBigDataToSD copies the asset
 * ASSETS_RES_NAME byte for byte into _zx_res, and unzip expands that copy into
 * _zx_res/DST_DIR_NAME through UnzipAssets. Steps whose output already exists are skipped.
 */
package com.config.unZipFiles;

import com.loveplay.aiwan.sdk.SdkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ZXUnzip {
    /**
     * Resolved when the class loads, so SdkManager.context must be set before ZXUnzip is first
     * used.
     */
    private static String DST_PATH = SdkManager.context.getFilesDir()
            .getAbsolutePath()
            + "/";
    private static String ZX_RES = "_zx_res";
    private static String ASSETS_RES_NAME = "baidu";
    private static String DST_DIR_NAME = "baidu_res";

    private static boolean copyBigDataToSD() {
        InputStream myInput = null;
        OutputStream myOutput = null;
        String filename = DST_PATH + ZX_RES + "/" + ASSETS_RES_NAME;
        // An existing copy counts as complete and is kept.
        if ((new File(filename)).exists()) {
            return true;
        }

        try {
            myOutput = new FileOutputStream(filename);
            myInput = SdkManager.context.getAssets().open(ASSETS_RES_NAME);
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the length bytes that were read.
            int length = myInput.read(buffer);
            while (length > 0) {
                myOutput.write(buffer, 0, length);
                length = myInput.read(buffer);
            }
        } catch (Exception e) {
            // A part-copied file would pass for a whole one on the next run.
            new File(filename).delete();
            return false;
        } finally {
            try {
                if (myInput != null) {
                    myInput.close();
                }
                if (myOutput != null) {
                    myOutput.close();
                    myOutput.flush();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }


        // A fresh copy and a failed one both return false, and unzip ignores the result either
        // way.
        return false;
    }

    public static void unzip() {

        String filename = DST_PATH + ZX_RES + "/" + ASSETS_RES_NAME;
        String destination = DST_PATH + ZX_RES + "/" + DST_DIR_NAME;

        File res_file = new File(DST_PATH + ZX_RES);
        if (res_file.exists()) {

            // A present DST_DIR_NAME means an earlier unpack finished, because UnzipAssets gives
            // the folder that name only after all entries are written.
            if ((new File(DST_PATH + ZX_RES + "/" + DST_DIR_NAME)).exists()) {
                return;
            }
        } else {
            res_file.mkdirs();
        }


        if (!((new File(filename)).exists())) {
            copyBigDataToSD();
        }

        try {

            UnzipAssets.unZip(SdkManager.context, filename, destination);
            System.out.println("UnzipAssets baidu zip files success");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
