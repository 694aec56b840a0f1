/*
 * Turns the encoded asset into an unpacked directory under the app's files dir. copyBigDataToSD
 * decodes the asset ASSETS_RES_NAME_ENCRY through Decry into _zx_res/ASSETS_RES_NAME, and unzip
 * then hands that file to UnzipAssets, which expands it into _zx_res/DST_DIR_NAME. Steps whose
 * output already exists are skipped.
 */
package com.config.unZipFiles;

import com.loveplay.aiwan.sdk.SdkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DecryUnzip {
    /**
     * Evaluated when the class loads, so SdkManager.context must be set before DecryUnzip is first
     * used.
     */
    private static String DST_PATH = SdkManager.context.getFilesDir()
            .getAbsolutePath()
            + "/";
    private static String ZX_RES = "_zx_res";
    private static String ASSETS_RES_NAME = "baidu";
    private static String DST_DIR_NAME = "baidu_res";
    private static String ASSETS_RES_NAME_ENCRY = ASSETS_RES_NAME + "en";

    private static boolean copyBigDataToSD() {
        InputStream myInput = null;
        OutputStream myOutput = null;
        // The decoded file under the plain name, not the marker under the encoded name, tells
        // that decoding is done, so a failed or lost decode is done again.
        String filename = DST_PATH + ZX_RES + "/" + ASSETS_RES_NAME_ENCRY;
        if ((new File(DST_PATH + ZX_RES + "/" + ASSETS_RES_NAME)).exists()) {
            return true;
        }
        try {

            myOutput = new FileOutputStream(filename);
            // A missing asset throws here, and the method returns false.
            myInput = SdkManager.context.getAssets().open(ASSETS_RES_NAME_ENCRY);


            // Decry handles its own IOExceptions, so only failures while opening the asset or the
            // output reach the catch below.
            Decry.decry(myInput, DST_PATH + ZX_RES + "/" + ASSETS_RES_NAME);
            System.out.println("cocos2d-x baiduen to baidu susscced");
        } catch (Exception e) {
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


        // true comes back only when the decoded file already existed. Every other path gives false.
        return false;
    }

    public static void unzip() {

        String filename = DST_PATH + ZX_RES + "/" + ASSETS_RES_NAME;
        String destination = DST_PATH + ZX_RES + "/" + DST_DIR_NAME;

        File res_file = new File(DST_PATH + ZX_RES);
        // When _zx_res and DST_DIR_NAME both exist, the unpack counts as done and nothing is read.
        if (res_file.exists()) {

            if ((new File(DST_PATH + ZX_RES + "/" + DST_DIR_NAME)).exists()) {
                return;
            }
        } else {
            // The folder must exist first, because neither FileOutputStream nor Decry creates
            // missing parent folders.
            res_file.mkdirs();
        }


        if (!((new File(filename)).exists())) {
            // The result is ignored; if no decoded file appears, unZip's FileInputStream throws
            // and the catch below prints the exception.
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
