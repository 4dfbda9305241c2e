package com.belbeza.huiguanche.module.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import app.api.common.AppApi;
import app.api.common.BitmapDecoder;
import app.network.ApiServiceHolder;
import okhttp3.ResponseBody;
import testsupport.StandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J76: the attachment screen of a PDF (download to Download/, save as a picture to the gallery). */
@RunWith(RobolectricTestRunner.class)
public class PdfPreviewDownloadActivityTest {
    private final byte[] pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << >>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
    private String token;
    private String url;
    private ActivityController<PdfPreviewDownloadActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandIn.server();
        token = StandIn.signIn("zhangwei");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "insurance.pdf");
        Files.write(file.toPath(), pdf);
        AtomicReference<String> uploaded = new AtomicReference<>();
        new AppApi().uploadVoucher(file.getPath()).subscribe(resp -> uploaded.set(resp.getData()));
        StandIn.await(() -> uploaded.get() != null);
        url = uploaded.get();
        // as the vehicle insurance list opens an attachment
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfPreviewDownloadActivity.class);
        intent.putExtra("title", "保单");
        intent.putExtra("url", url);
        controller = Robolectric.buildActivity(PdfPreviewDownloadActivity.class, intent).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void aPdfIsShownByThePreviewServiceAndDownloadsIntoDownload() throws Exception {
        PdfPreviewDownloadActivity activity = controller.get();
        assertEquals("https://file-preview.preview-host.example/onlinePreview?url=" + url,
                shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.getBinding().tvDownload.getVisibility());

        activity.getBinding().tvDownload.performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/insurance.pdf");
        StandIn.await(() -> "下载成功,文件已存入手机内部存储设备根目录下Download文件夹中".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void savingAPdfStoresThePictureTheServerMadeOfIt() throws Exception {
        // the stand-in's picture of the stored file is a real image
        ResponseBody body = ApiServiceHolder.instance.getApi().convertPdfToImg(token, url).blockingFirst();
        Bitmap page = (Bitmap) BitmapDecoder.INSTANCE.apply(body);
        assertTrue(page.getWidth() > 0 && page.getHeight() > page.getWidth());

        controller.get().getBinding().tvSave.performClick();
        StandIn.await(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anImageHidesDownloadAndIsLoadedAsItIs() {
        controller.destroy();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfPreviewDownloadActivity.class);
        intent.putExtra("title", "保单照片");
        intent.putExtra("url", "https://files.example/policy.jpg");
        controller = Robolectric.buildActivity(PdfPreviewDownloadActivity.class, intent).setup();
        PdfPreviewDownloadActivity activity = controller.get();
        assertEquals("https://files.example/policy.jpg", shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.getBinding().tvDownload.getVisibility());
    }
}
