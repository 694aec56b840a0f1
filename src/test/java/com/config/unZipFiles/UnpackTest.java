/*
 * Robolectric tests that unpack the bundled asset pack into files/_zx_res under
 * SdkManager.context. ZXUnzip copies the asset to _zx_res/baidu and extracts it to baidu_res,
 * DecryUnzip extracts a copy that is already in place, and Decry reverses a bitwise NOT of every
 * byte. setUp points SdkManager.context at the application, which every unpack step reads.
 */
package com.config.unZipFiles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.loveplay.aiwan.sdk.SdkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UnpackTest {
    private File res;

    @Before
    public void setUp() {
        SdkManager.context = RuntimeEnvironment.getApplication();
        res = new File(SdkManager.context.getFilesDir(), "_zx_res");
    }

    private byte[] asset() throws Exception {
        try (InputStream in = SdkManager.context.getAssets().open("baidu")) {
            return in.readAllBytes();
        }
    }

    @Test
    public void assetPackUnpackedOnceAndAfterAFailedCopy() throws Exception {
        Context app = SdkManager.context;
        // A context whose getAssets throws makes the first unzip fail. The second call, with the
        // real context, must still unpack, so a failed copy is not recorded as done.
        SdkManager.context = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                throw new IllegalStateException("assets not readable");
            }
        };
        ZXUnzip.unzip();
        SdkManager.context = app;
        ZXUnzip.unzip();
        File unpacked = new File(res, "baidu_res/res.txt");
        assertEquals("placeholder resource pack\n", new String(Files.readAllBytes(unpacked.toPath()), "UTF-8"));
        assertArrayEquals(asset(), Files.readAllBytes(new File(res, "baidu").toPath()));

        // After a successful unpack, deleting an extracted file and unzipping again leaves the
        // file missing. A finished unpack is therefore remembered and skipped.
        unpacked.delete();
        ZXUnzip.unzip();
        assertTrue(!unpacked.exists());
    }

    @Test
    public void decodedPackAlreadyThereIsUnpacked() throws Exception {
        res.mkdirs();
        Files.write(new File(res, "baidu").toPath(), asset());
        DecryUnzip.unzip();
        assertTrue(new File(res, "baidu_res/res.txt").exists());
    }

    @Test
    public void decryFlipsBitsBack() throws Exception {
        byte[] original = asset();
        byte[] flipped = original.clone();
        for (int i = 0; i < flipped.length; i++) {
            // Every byte is inverted here; Decry must invert each one back, so decoding the
            // flipped file gives the asset byte for byte.
            flipped[i] = (byte) ~flipped[i];
        }
        File src = new File(SdkManager.context.getFilesDir(), "flipped");
        File dst = new File(SdkManager.context.getFilesDir(), "plain");
        Files.write(src.toPath(), flipped);
        Decry.decry(src.getPath(), dst.getPath());
        assertArrayEquals(original, Files.readAllBytes(dst.toPath()));
    }
}
