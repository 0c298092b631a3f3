/*
 * Lets a screen pick images from the gallery or camera, optionally crop them, keep a list of
 * selected paths and upload single files over HTTP. Picking, camera and crop all start activities
 * and finish in onActivityResult. There the request code decides whether paths are compressed into
 * selectedImages, a file is sent to the system crop action, or the crop output path is reported.
 * addPhoto uploads on a new thread using a shared OkHttpClient built on first use, and the
 * resulting URL reaches the view through uiHandler.
 */
package com.prirara.zixun.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.prirara.zixun.AppConfig;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.image_selector.ImageSelectorUtils;
import com.prirara.zixun.retrofit.HttpLogger;
import com.prirara.zixun.utils.DeviceInfo;
import com.prirara.zixun.utils.ImageCompressUtils;
import com.prirara.zixun.utils.ListUtils;
import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.NavigationUtils;
import com.prirara.zixun.utils.PermissionHelper;
import com.prirara.zixun.utils.UserUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class PhotoPickPresenter extends BasePresenter<PhotoPickContract.PhotoPickContractView> implements PhotoPickContract.PhotoPickContractPresenter {
    public final static String FILE_PROVIDER_AUTHORITY = "com.prirara.zixun.fileprovider";
    public final static String FILE_PREFIX = "qlt";
    /**
     * These private request codes continue on from PERMISSION_REQUEST_CODE (10016), so all four
     * codes differ.
     */
    private static final int REQUEST_PICK_IMAGE = 10017;
    private static final int REQUEST_CROP_IMAGE = 10018;
    private static final int REQUEST_TAKE_PHOTO = 10019;
    /**
     * Shared by every instance and built on the first upload.
     */
    public static OkHttpClient httpClient;

    private Context context2;
    /**
     * Upper bound on selectedImages; the boolean constructor fixes it at 1.
     */
    private int maxCount;
    private List<String> selectedImages = new ArrayList<>();
    /**
     * Only matters when maxCount is 1: true sends the picked image to cropping instead of adding
     * it to the list.
     */
    private boolean singleSelect = false;
    private List<String> pendingImages = new ArrayList<>();
    private int pendingIndex = 0;
    public String imageUrl = "";
    /**
     * Where the crop action writes its output; set in cropImage and reported when the crop result
     * comes back.
     */
    private String cropOutputPath;
    /**
     * Camera output file from openCamera, read again when the capture result arrives.
     */
    private File cameraFile;
    /**
     * Created with the looper of the thread that constructs the presenter, so upload results
     * posted from the worker thread are handled there. A message with what 0 carries the uploaded
     * URL.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String url = (String) msg.obj;
                LogUtils.log((Object) url);
                getView().onUploaded(url);
            }
        }
    };

    /**
     * Fixed folder under external storage where cropped images are written.
     */
    public final static String CROP_DIRECTORY = Environment.getExternalStorageDirectory() + File.separator + "pictures"
            + File.separator + "cropUtils";
    /**
     * Sent as the imagetype form field of each upload, not as the body's content type.
     */
    private static String MULTIPART_MEDIA_TYPE = "multipart/form-data";

    public PhotoPickPresenter(Context context, PhotoPickContract.PhotoPickContractView photoPickContractView, int maxCount) {
        super(photoPickContractView, context);
        this.context2 = context;
        this.maxCount = maxCount;
    }

    public PhotoPickPresenter(Context context, PhotoPickContract.PhotoPickContractView photoPickContractView, boolean singleSelect) {
        super(photoPickContractView, context);
        this.context2 = context;
        this.maxCount = 1;
        this.singleSelect = singleSelect;
    }

    @Override
    public void loadBanner() {
        // Single mode always opens a one-image picker. Multi mode asks only for the room left:
        // with maxCount 9 and 4 selected the picker allows 5, and with 9 selected no picker opens.
        if (maxCount == 1) {
            Intent intent = NavigationUtils.createImagePickerIntent(context2, true, 1, false);
            getView().startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } else {
            int selectedCount = selectedImages.size();
            int limit = maxCount - selectedCount;
            if (limit > 0 || maxCount == 1) {
                Intent intent = NavigationUtils.createImagePickerIntent(context2, true, limit, false);
                getView().startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        }
    }

    @Override
    public void takePhoto() {
        openCamera();
    }

    @Override
    public void submitPhotos() {
        // With nothing selected, the view is told at once with an empty list.
        if (selectedImages.size() > 0) {
            clearPending();
        } else {
            getView().onPhotosLoaded(new ArrayList<>());
        }
    }

    @Override
    public void removePhoto(int i) {
        // An index past the end is ignored, but the view is still refreshed with the current list.
        if (i < selectedImages.size()) {
            selectedImages.remove(i);
        }
        getView().onPhotosChanged(selectedImages);
    }

    private void clearPending() {
    }

    @Override
    public void setPhotos(List<String> list) {
        // The pending index and list are reset before the new list is handed on.
        pendingIndex = 0;
        pendingImages.clear();
        onImagesPicked(list);
    }

    @Override
    public void addPhoto(String path) {
        File file = new File(path);
        // The upload runs on its own thread because uploadFile makes a blocking network call.
        new ImageUploadThread(file).start();
    }

    private void onImagesPicked(List<String> photos) {
    }

    public void uploadFile(File file) {
        // Builds the shared client on first use; every upload then reuses its timeouts and header
        // interceptor.
        if (httpClient == null) {
            httpClient = createHttpClient();
        }
        // The file is sent as a multipart field named file, under its own name and declared as
        // image/png.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        String filename = file.getName();
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", filename, fileBody)
                .addFormDataPart("imagetype", MULTIPART_MEDIA_TYPE)
                .build();

        // Posted to the base URL from AppConfig as it is, with no extra path.
        Request request = new Request.Builder()
                .url(AppConfig.getBaseUrl())
                .post(requestBody)
                .build();
        try {
            // execute() blocks, so this method must stay off the main thread; addPhoto calls it
            // from ImageUploadThread.
            Response response = httpClient.newCall(request).execute();
            String responseStr = response.body().string();
            // The body is read in every case, but only a response with a successful HTTP status is
            // parsed.
            if (response.isSuccessful()) {
                LogUtils.log(responseStr);
                JSONObject jsonObject = new JSONObject(responseStr);
                if (jsonObject.has("code")) {
                    int code = jsonObject.getInt("code");
                    // The URL is taken from data.url when code is 0 or a data object exists. A
                    // missing field throws JSONException, which the generic catch swallows like
                    // network errors, so the view gets no callback.
                    if (code == 0 || jsonObject.has("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String url = data.getString("url");
                        // The URL goes through uiHandler, so the view is called on the handler's
                        // thread rather than on this worker thread.
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = url;
                        uiHandler.sendMessage(msg);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wraps one call to uploadFile; each addPhoto starts a new thread.
     */
    public class ImageUploadThread extends Thread {
        File imageFile;

        public ImageUploadThread(File imageFile) {
            this.imageFile = imageFile;
        }

        @Override
        public void run() {
            uploadFile(imageFile);
        }
    }


    private static OkHttpClient createHttpClient() {
        try {
            // Connecting may take up to three minutes; writes and reads may take up to one minute
            // each.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(3L, TimeUnit.MINUTES)
                    .writeTimeout(1L, TimeUnit.MINUTES)
                    .readTimeout(1L, TimeUnit.MINUTES);

            // Network interceptor that stamps every request with the token, user ids and device
            // details and logs the request before it proceeds. These values are read at call time,
            // so a token saved by a later login is the one sent.
            builder.addNetworkInterceptor(chain -> {
                Request originalRequest = chain.request();
                //添加请求头
                Request request = originalRequest.newBuilder().addHeader("Content-Type", "application/json").addHeader("Authorization", "Android")
                        .addHeader("token", UserUtils.getToken()).addHeader("muid", UserUtils.getTypeZeroUserId()).addHeader("svmid", UserUtils.getTypeOneUserId())
                        .addHeader("brand", DeviceInfo.getBrand()).addHeader("SystemModel", DeviceInfo.getSystemModel())
                        .addHeader("SystemVersion", DeviceInfo.getSystemVersion()).addHeader("screen",
                                DeviceInfo.getScreenSize(HApplication.context)).build();

                HttpLogger.logRequest(request);
                return chain.proceed(request);
            });

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // In single mode a new pick replaces the earlier one instead of adding to it.
                    if (maxCount == 1) {
                        selectedImages.clear();
                    }
                    List<String> result = NavigationUtils.getSelectedImages(data);
                    if (maxCount == 1) {
                        // With single select, only the first returned path is used and it goes to
                        // cropping. An empty result ends handling with no callback.
                        if (singleSelect) {
                            String imagePath = "";
                            if (result.size() > 0) {
                                imagePath = result.get(0);
                            }
                            if (TextUtils.isEmpty(imagePath)) {
                                return;
                            }
                            cropImage((Activity) context2, imagePath, 300);
                        } else {
                            for (int i = 0, N = ListUtils.safeSize(result); i < N; i++) {
                                // Each path is replaced by a compressed copy from
                                // generateSmallPicture before it is stored.
                                String image = ImageCompressUtils.generateSmallPicture(result.get(i), 50);
                                selectedImages.add(image);
                            }
                            getView().onPhotosChanged(selectedImages);
                        }
                    } else {
                        // Multi mode appends, so selectedImages grows across picks until
                        // removePhoto takes items out.
                        for (int i = 0, N = ListUtils.safeSize(result); i < N; i++) {
                            String image = ImageCompressUtils.generateSmallPicture(result.get(i), 50);
                            selectedImages.add(image);
                        }
                        getView().onPhotosChanged(selectedImages);
                    }
                }
                break;
            case REQUEST_CROP_IMAGE:
                // -1 is the value of Activity.RESULT_OK; on success the view receives the path
                // chosen in cropImage.
                if (resultCode == -1) {
                    getView().onImageUrl(cropOutputPath);
                }
                break;
            case REQUEST_TAKE_PHOTO:
                // A successful capture goes straight to cropping. A cancelled one deletes the file
                // that openCamera created, and the reference is kept if the deletion fails.
                if (resultCode == Activity.RESULT_OK) {
                    if (cameraFile != null) {
                        String oImage = cameraFile.getAbsolutePath();
                        cropImage((Activity) context2, oImage, 300);
                    }
                } else {
                    if (cameraFile != null && cameraFile.exists()) {
                        boolean success = cameraFile.delete();
                        if (success) {
                            cameraFile = null;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFinished() {
        // Requests storage and camera permissions under PERMISSION_REQUEST_CODE, and the answer
        // returns through onRequestPermissionsResult. context2 must be an AppCompatActivity here
        // and in that method, or the cast throws.
        PermissionHelper.with((AppCompatActivity) context2)
                .requestCode(PhotoPickContract.PERMISSION_REQUEST_CODE)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system callback so PermissionHelper can match it to the request made in
        // onFinished.
        PermissionHelper.onRequestPermissionsResult((AppCompatActivity) context2, requestCode, permissions, grantResults);
    }

    public void cropImage(Activity activity, String sourcePath, int requestC) {
        if (activity == null) {
            return;
        }
        // The source's parent folder is created if it is missing, before the crop is launched.
        File fSourcePath = new File(sourcePath);
        if (!fSourcePath.getParentFile().exists()) {
            fSourcePath.getParentFile().mkdirs();
        }
        // The output name joins the prefix, crop and a random number; for example qlt_crop_42
        // becomes qlt_crop_42.jpg inside CROP_DIRECTORY.
        cropOutputPath = buildCropPath(FILE_PREFIX + "_" + "crop" + "_" + createRandomName());
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri sourceUri;
        Uri destUri;
        // From API 24 the source is shared through the FileProvider with read permission granted,
        // because plain file URIs cannot be handed to other apps there. The output stays a file
        // URI in both branches.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sourceUri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, fSourcePath);
            destUri = Uri.fromFile(new File(cropOutputPath));
        } else {
            sourceUri = Uri.fromFile(fSourcePath);
            destUri = Uri.fromFile(new File(cropOutputPath));
        }
        // The extras use the crop action's conventional keys: crop area, output size, scaling,
        // output URI and JPEG format.
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 9999);
        intent.putExtra("aspectY", 9998);
        intent.putExtra("outputX", 720);
        intent.putExtra("outputY", 721);
        intent.putExtra("scale", true);
        intent.putExtra("output", destUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // The result arrives in onActivityResult under REQUEST_CROP_IMAGE.
        activity.startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    public int createRandomName() {
        // Returns a value from 0 to 999999.
        return new Random().nextInt(1000000);
    }

    /**
     * Creates CROP_DIRECTORY if needed and returns the absolute path of fileName plus .jpg inside
     * it.
     */
    public static String buildCropPath(String fileName) {
        String directory = CROP_DIRECTORY;
        File file = new File(directory);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = (!TextUtils.isEmpty(fileName)) ? new File(directory, fileName + ".jpg") : null;
        return file.getAbsolutePath();
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The code first checks that some app can handle the capture intent; if none can, only a
        // toast is shown.
        if (intent.resolveActivity(context2.getPackageManager()) != null) {
            try {
                // The output file is created before launch. If creation fails or the file does not
                // exist, the camera is not opened.
                cameraFile = ImageSelectorUtils.FileUtils.createFile(context2);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (cameraFile != null && cameraFile.exists()) {
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(context2, FILE_PROVIDER_AUTHORITY, cameraFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                }
                // Started through the view, so the result reaches onActivityResult as
                // REQUEST_TAKE_PHOTO.
                getView().startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            } else {
                Toast.makeText(context2, R.string.mis_error_image_not_exist, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context2, R.string.mis_msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued upload messages so onUploaded is not delivered after destroy.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }
}
