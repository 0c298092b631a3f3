/*
 * Robolectric tests that drive the profile screen, PersonalActivity, through its jobs: editing the
 * nickname in EditActivity and the rules that field keeps; choosing, cropping and uploading an
 * avatar through MultiImageSelectorActivity; the picker keeping its state when recreated; and
 * binding or unbinding WeChat. Each test chains screens the same way. It takes the intent the
 * current screen started from its shadow, builds the next activity with that intent, and hands
 * results back with receiveResult. Saved changes are checked through UserUtils, which reads the
 * signed-in user that the server's answers update. The picker has no view ids to look up, so its
 * grid and confirm button are found by child position, and a layout change there breaks these
 * tests.
 */
package com.prirara.zixun.activity.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;


import com.google.gson.Gson;
import com.prirara.zixun.R;
import com.prirara.zixun.bean.wechat.WechatInformationBean;
import com.prirara.zixun.image_selector.MultiImageSelectorActivity;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Supplier;

import standin.ApiServer;

/** Job 1: the profile screen, opened from MyFragment (main/my/MyFragment.java:142) with no extras. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * API server started fresh for each test in setUp and stopped in tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before signing in, and it is stopped after each test, so answers
        // one test changes do not reach the next.
        server = StandIn.start();
        StandIn.signIn("13800000000");
        // a device grants only what the manifest declares (the avatar asks for storage and camera)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StandIn.declaredPermissions().toArray(new String[0]));
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** Clicks and lets ButterKnife's debounce re-enable clicks. */
    static void click(android.view.View v) {
        // The click may only post its work. Idling the main looper runs what was posted, so view
        // updates appear before the assertions and a later click in the same test is not
        // swallowed.
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The return type is inferred from the caller, so an id whose view is not a TextView fails
     * with a ClassCastException at the call site.
     */
    private TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void job1_nicknameEditedThroughEditActivity() throws Exception {
        // setup() takes the activity through create, start and resume, so the views are bound and
        // already show the signed-in user's name and nickname.
        PersonalActivity a = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        assertEquals("王店主", text(a, R.id.name).getText().toString());
        assertEquals("小王", text(a, R.id.nickname).getText().toString());
        click(a.findViewById(R.id.nickname_layout));
        // Building EditActivity from the intent the profile started carries over its extras, which
        // is why the field opens already holding the current nickname.
        Intent next = shadowOf(a).getNextStartedActivity();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, next).setup().get();
        EditText field = edit.findViewById(R.id.edit);
        assertEquals("小王", field.getText().toString());
        field.setText("王小店");
        click(edit.findViewById(R.id.button));
        // The save goes through the server asynchronously, so the test polls until the stored
        // nickname changes. The profile screen is still alive and must show the new value without
        // being rebuilt.
        StandIn.await(() -> "王小店".equals(UserUtils.getNickName()));
        assertEquals("王小店", text(a, R.id.nickname).getText().toString());
    }

    @Test
    public void nickname_specialCharsRefused_longTextKeptTo15() throws Exception {
        // Opened directly with the "nickname" extra that the profile row passes.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, new Intent().putExtra("nickname", "小王")).setup().get();
        EditText field = edit.findViewById(R.id.edit);
        // A character outside the allowed set is refused with a toast, and the screen stays open.
        field.setText("小王@店");
        click(edit.findViewById(R.id.button));
        assertEquals("不能包含特殊字符", ShadowToast.getTextOfLatestToast());
        assertEquals(false, edit.isFinishing());
        // The field takes 15 characters and no more: appending a sixteenth leaves the same 15, so
        // the limit sits on the field and not on save.
        field.setText("一二三四五六七八九十一二三四五");
        field.append("六");
        assertEquals("一二三四五六七八九十一二三四五", field.getText().toString());
    }

    /** A media store with one picture, so the picker has something to list. */
    public static class OnePictureStore extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself. Tests set it before
         * setupContentProvider so that query can return it.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the projection, selection and sort order and always answers one row with only
         * the DATA column. Every image query therefore lists exactly this one path.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        /**
         * The remaining operations do nothing; the picker only reads.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void job1_avatarPickedCroppedAndSaved() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.jpg");
        // An empty file is enough, since only its path is listed and returned.
        picture.createNewFile();
        OnePictureStore.path = picture.getAbsolutePath();
        // Registered under MediaStore's authority, so the picker's image query reaches this
        // provider instead of the device's media store.
        Robolectric.setupContentProvider(OnePictureStore.class, MediaStore.AUTHORITY);

        PersonalActivity a = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The avatar row opens a dialog, and its photo button starts the picker for a result.
        click(a.findViewById(R.id.image_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.photo));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick).setup().get();
        // The content root's first child is the top bar and its second is the grid; both lookups
        // depend on that order.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        // The grid loads in the background. Its count reaches 2 when the camera cell at position 0
        // and the one picture at position 1 are both listed.
        StandIn.await(() -> grid.getAdapter().getCount() == 2); // camera cell + the picture
        // With a null view, position 1 and id 1, this chooses the picture.
        grid.performItemClick(null, 1, 1);
        TextView confirm = (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        // The confirm label reads chosen count over the maximum, so 1/1 shows that the limit is
        // one picture.
        assertEquals("完成(1/1)", confirm.getText().toString());
        click(confirm);
        assertEquals(picture.getAbsolutePath(), shadowOf(picker).getResultIntent()
                .getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT).get(0));
        // The picker's own result intent is fed back to the profile under the same request intent,
        // as the platform would deliver it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // Once a picture is chosen, the profile asks for a crop next.
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // the cropper writes its picture where the intent asked; the presenter uploads it to the base URL
        File cropped = new File(((Uri) crop.getParcelableExtra("output")).getPath());
        Files.write(cropped.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // An empty intent with RESULT_OK is enough, because the cropped file is found by its
        // output path.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // the stand-in answers {"code":0,"data":{"url":BASE/uploads/stand-in-upload...}}; edit_avatar saves it on the user
        String uploads = System.getProperty("zixun.base_url") + "uploads/stand-in-upload";
        // String.valueOf keeps the poll from throwing while no avatar URL is stored yet.
        StandIn.await(() -> String.valueOf(UserUtils.getHeadImgUrl()).startsWith(uploads));
        assertTrue(UserUtils.getHeadImgUrl(), UserUtils.getHeadImgUrl().startsWith(uploads));
    }

    /** The avatar's picker intent, with one picture in the media store and a camera app on the device. */
    private Intent avatarPickerWithOnePictureAndACamera() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.jpg");
        picture.createNewFile();
        OnePictureStore.path = picture.getAbsolutePath();
        Robolectric.setupContentProvider(OnePictureStore.class, MediaStore.AUTHORITY);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        PersonalActivity a = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        click(a.findViewById(R.id.image_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.photo));
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /** The picker is recreated (a rotation) with a picture chosen, and again while the camera app is in front: both stay. */
    @Test
    public void avatarPickerKeepsItsChoiceAndPhotoWhenRecreated() throws Exception {
        // The controller is kept, rather than the activity, so that recreate() can be called and
        // get() returns the new instance.
        ActivityController<MultiImageSelectorActivity> picker = Robolectric.buildActivity(MultiImageSelectorActivity.class,
                avatarPickerWithOnePictureAndACamera()).setup();
        // A Supplier re-reads the root on each call, because recreate() replaces the activity and
        // its views.
        Supplier<ViewGroup> root = () -> (ViewGroup) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0);
        StandIn.await(() -> ((GridView) root.get().getChildAt(1)).getAdapter().getCount() == 2); // camera cell + the picture
        ((GridView) root.get().getChildAt(1)).performItemClick(null, 1, 1);
        // Recreating the activity reloads the grid, so the test waits again for both cells before
        // checking that the choice survived.
        picker.recreate();
        StandIn.await(() -> ((GridView) root.get().getChildAt(1)).getAdapter().getCount() == 2);
        assertEquals("完成(1/1)", ((TextView) ((ViewGroup) root.get().getChildAt(0)).getChildAt(2)).getText().toString());

        ((GridView) root.get().getChildAt(1)).performItemClick(null, 1, 1); // unchosen, so the camera may add one
        ((GridView) root.get().getChildAt(1)).performItemClick(null, 0, 0);
        // The camera cell starts a capture for a result, naming the file to write in EXTRA_OUTPUT.
        Intent shot = shadowOf(picker.get()).getNextStartedActivityForResult().intent;
        // Only the file name is kept; the result is matched by its ending.
        String photo = new File(((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).getName();
        // The picker is recreated while the camera is in front, and the result then arrives with
        // null data. The picker must have kept the output path across recreation to return the
        // photo.
        picker.recreate();
        shadowOf(picker.get()).receiveResult(shot, Activity.RESULT_OK, null);
        // With one picture allowed, a taken photo finishes the picker at once, with a single-entry
        // result.
        assertTrue(picker.get().isFinishing());
        List<String> result = shadowOf(picker.get()).getResultIntent().getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
        assertEquals(1, result.size());
        assertTrue(result.get(0), result.get(0).endsWith(photo));
    }

    /** With the one picture allowed already chosen, the camera cell takes no second one. */
    @Test
    public void avatarPickerFullTakesNoPhoto() throws Exception {
        // Same setup as the recreation test, but the picture stays chosen before the camera cell
        // is tapped.
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class,
                avatarPickerWithOnePictureAndACamera()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        StandIn.await(() -> grid.getAdapter().getCount() == 2); // camera cell + the picture
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 0, 0);
        // No capture is started, a toast names the limit, and the confirm label is unchanged at
        // 1/1.
        assertEquals(null, shadowOf(picker).getNextStartedActivityForResult());
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(1/1)", ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getText().toString());
    }

    /** WeChat grants the profile (after the code and token exchange with WeChat's own servers); manager_user/bind_wechat binds it. */
    @Test
    public void wechat_authorizedProfileIsBound() throws Exception {
        // An unbound account shows the bind prompt in the WeChat row.
        PersonalActivity a = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        assertEquals("绑定微信", text(a, R.id.wx_nickname).getText().toString());
        // The profile WeChat would grant is built with Gson and passed straight to
        // onWechatInfoLoaded. This skips the SDK and the code exchange, and only the bind request
        // reaches the server.
        WechatInformationBean profile = new Gson().fromJson(
                "{\"nickname\":\"王记小店\",\"openid\":\"oWx1001\",\"unionid\":\"uWx1001\"}",
                WechatInformationBean.class);
        a.onWechatInfoLoaded(profile);
        // Binding is asynchronous; afterwards the label and the stored user both carry the WeChat
        // nickname.
        StandIn.await(() -> "王记小店".equals(text(a, R.id.wx_nickname).getText().toString()));
        assertEquals("王记小店", text(a, R.id.wx_nickname).getText().toString());
        assertEquals("王记小店", UserUtils.getZbWechatName());
    }

    @Test
    public void wechat_notInstalledAsksToInstall_boundAccountUnbinds() throws Exception {
        PersonalActivity a = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        assertEquals("绑定微信", text(a, R.id.wx_nickname).getText().toString());
        // The package manager has no WeChat app registered, so tapping the row only asks for it to
        // be installed.
        click(a.findViewById(R.id.wechat_layout));
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        // Giving the saved user a WeChat name and building a new screen makes the row start out
        // bound.
        com.prirara.zixun.bean.User user = com.prirara.zixun.HApplication.getInstance().getCurrentUser();
        user.setZbWechatName("王店主的微信");
        UserUtils.saveUser(user);
        a = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        assertEquals("王店主的微信", text(a, R.id.wx_nickname).getText().toString());
        click(a.findViewById(R.id.wechat_layout));
        // On a bound account the row opens a confirm dialog; its right button confirms the unbind.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.right));
        // The lambda needs an effectively final copy, because a was reassigned above.
        PersonalActivity shown = a;
        StandIn.await(() -> "绑定微信".equals(text(shown, R.id.wx_nickname).getText().toString()));
        assertEquals("绑定微信", text(a, R.id.wx_nickname).getText().toString());
    }
}
