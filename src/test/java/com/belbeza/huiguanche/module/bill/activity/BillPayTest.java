/*
 * Drives the collect screen of an open bill, from the list through the bill's detail, and checks
 * both ways of collecting against what the server records. The QR test validates the entered
 * amount and reads the newest pay link the server stored. It decodes the bitmap on the QR screen,
 * compares it with that link's url, then saves the picture to the gallery. The WeChat test
 * confirms a share first without and then with the WeChat package installed. Both compare the
 * bill's shareCount before and after.
 */
package com.belbeza.huiguanche.module.bill.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.image.BitmapSaver;

import standin.server.ApiServer;
import testsupport.StandIn;

import static com.belbeza.huiguanche.module.bill.activity.BillScreens.bill;
import static com.belbeza.huiguanche.module.bill.activity.BillScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collect by a QR code, collect by a WeChat share. */
@RunWith(RobolectricTestRunner.class)
public class BillPayTest {
    /** The certificate the WeChat app is signed with, as the WeChat SDK checks it. */
    private static final String WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * Rule that starts screens and follows one activity to the next; pay() and both tests go
     * through it.
     */
    @Rule
    public final BillScreens screens = new BillScreens();

    @Test
    public void theQrCodeCarriesThePayUrlTheServerHandsOutAndIsSavedToTheGallery() throws Exception {
        BillPayActivity pay = pay("AB20241015");
        // Bill AB20241015 still has 2000 to collect, shown with two decimals in both the tip and
        // the amount.
        assertEquals("待收金额:2000.00元，收款金额不得超过待收金额", pay.getBinding().tvTip.getText().toString());
        assertEquals("¥2000.00", pay.getBinding().tvAmount.getText().toString());

        // An empty amount is refused at once, so the toast can be read right after the click.
        pay.getBinding().cetvPay.setInputStr("");
        pay.getBinding().btnPayQrcode.performClick();
        assertEquals("请输入收款金额", ShadowToast.getTextOfLatestToast());
        // 3000 is over the 2000 left to collect; unlike the empty-amount check, this toast is
        // awaited rather than read at once.
        pay.getBinding().cetvPay.setInputStr("3000");
        pay.getBinding().btnPayQrcode.performClick();
        BillScreens.awaitToast("收款金额不得超过待收金额");

        // The baseline is taken before the QR code is made, so the later check proves exactly one
        // new share.
        int shares = Integer.parseInt(text(bill("AB20241015"), "shareCount"));
        pay.getBinding().cetvPay.setInputStr("500");
        // The amount view follows the typed text as entered: "500" shows as ¥500, without the two
        // decimals the server amount has.
        assertEquals("¥500", pay.getBinding().tvAmount.getText().toString());
        pay.getBinding().btnPayQrcode.performClick();
        StandIn.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayQrcodeActivity qrcode = screens.next(pay, PayQrcodeActivity.class);
        // The newest pay link the server handed out records the channel and the amount to two
        // decimals, so 500 becomes 500.00.
        JsonObject link = lastPayLink();
        assertEquals("qrcode", text(link, "channel"));
        assertEquals("500.00", text(link, "payAmount"));
        // The QR picture appears after the screen opens, so the test waits for a drawable before
        // reading it.
        StandIn.await(() -> qrcode.getBinding().ivQrcode.getDrawable() != null);
        Bitmap code = ((BitmapDrawable) qrcode.getBinding().ivQrcode.getDrawable()).getBitmap();
        assertEquals(text(link, "url"), decode(code));
        assertEquals("¥500", qrcode.getBinding().tvAmount.getText().toString());
        StandIn.await(() -> Integer.parseInt(text(bill("AB20241015"), "shareCount")) == shares + 1);

        // Storage permissions are granted first so that the download click goes on to saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qrcode.getBinding().btnQrcodeDownload.performClick();
        BillScreens.awaitToast("图片已保存到相册");
        ShadowContentResolver resolver = shadowOf(qrcode.getContentResolver());
        // The first insert the content resolver saw targets the shared external images table.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        // the saving thread is let go once the picture is written
        StandIn.await(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().equals(BitmapSaver.class.getName())));
    }

    @Test
    public void aWechatShareNeedsWechatThenHandsItThePayUrl() {
        BillPayActivity pay = pay("AB20241012");
        assertEquals("¥3200.00", pay.getBinding().tvAmount.getText().toString());
        int shares = Integer.parseInt(text(bill("AB20241012"), "shareCount"));

        // The share button shows the title-bar popup; its right-hand text confirms the share.
        pay.getBinding().btnWechat.performClick();
        assertTrue(pay.titleBar.isShowing());
        pay.titleBar.binding.tvRight.performClick();
        // With no WeChat package on the device the share is refused with a toast, and the collect
        // screen stays open.
        BillScreens.awaitToast("请先安装微信");
        assertFalse(pay.isFinishing());

        // A package with this name and signature is what the WeChat SDK's check accepts, so the
        // second confirm goes through.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_SIGNATURE)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        pay.getBinding().btnWechat.performClick();
        pay.titleBar.binding.tvRight.performClick();
        // The collect screen finishes after handing the share over, so once it is finishing the
        // intent has been started.
        StandIn.await(pay::isFinishing);
        Intent toWechat = shadowOf(pay).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        JsonObject link = lastPayLink();
        assertEquals("share", text(link, "channel"));
        assertEquals(text(link, "url"), toWechat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("应收账单", toWechat.getStringExtra("_wxobject_title"));
        // Two confirms were made since the baseline, and the count is expected to have grown by
        // two.
        StandIn.await(() -> Integer.parseInt(text(bill("AB20241012"), "shareCount")) == shares + 2);
    }

    /** The collect screen of an open bill: its row in the list's open tab, then the detail's 收款 button. */
    private BillPayActivity pay(String billCode) {
        BillDetailActivity detail = screens.detail(screens.start(BillListActivity.class), billCode);
        // Waits until the bottom-right button has a listener, since the detail sets it up after
        // opening.
        StandIn.await(() -> detail.getBinding().btnBottomRight.hasOnClickListeners());
        detail.getBinding().btnBottomRight.performClick();
        return screens.next(detail, BillPayActivity.class);
    }

    /**
     * Reads under the server's lock, as the other tests do. The last element is the newest link,
     * and an empty collection throws IndexOutOfBoundsException.
     */
    private static JsonObject lastPayLink() {
        ApiServer server = StandIn.server();
        synchronized (server) {
            List<JsonObject> links = server.collection("payLinks");
            return links.get(links.size() - 1);
        }
    }

    /**
     * Copies the ARGB pixels row by row, with the bitmap width as stride, binarizes them and
     * decodes one QR code; ZXing throws NotFoundException if it finds none.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
