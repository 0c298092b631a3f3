/*
 * Saves images and videos into a "zhiboimage" folder on external storage, naming each file from a
 * hash of its link. downloadImages walks the list one link at a time through downloadNext: files
 * already present are added directly, others are fetched by Glide on a new thread, copied into the
 * folder on the main thread, announced to the media scanner, and then the next link starts, so
 * images download strictly one after another. When the index passes the end, the ImagesCallback
 * receives the collected paths. downloadVideo returns a cached video's path at once or hands the
 * link to DownloadManager.
 */
package com.prirara.zixun.utils.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.prirara.zixun.utils.LogUtils;
import com.prirara.zixun.utils.Md5Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaDownloader {

    ImagesCallback callback;
    List<String> urls;
    File storageRoot;
    File imageDir;
    /**
     * Starts at -1 because downloadNext increments before reading, so the first call reads entry
     * 0; downloadImages does not reset it, so it carries over between calls on the same instance.
     */
    private int index = -1;
    ArrayList<String> downloadedPaths;

    public interface VideoDownloadCallback {
        void onEnqueued(long downloadId);
        void onSaved(String path);
    }
    public interface ImagesCallback{
        void onComplete(ArrayList<String> paths);
    }
    public void downloadImages(List<String> urls, Context context, ImagesCallback callback){
        prepareDir();
        this.callback = callback;
        downloadedPaths = new ArrayList<>();
        this.urls = urls;
        downloadNext(context);
    }

    public void downloadNext(Context context){
        index ++;
        // Example: with three links, indexes 0, 1 and 2 are processed and the fourth call, at
        // index 3, reports completion; an empty list reports an empty result on the first call.
        if(index < urls.size()){
            String imgUrl = urls.get(index);
            String fileName = Md5Utils.md5OfString(imgUrl) + ".jpg";
            // Cached files skip the network and recurse straight to the next link, one stack frame
            // per consecutive cached entry.
            if(isCached(fileName)){
                downloadedPaths.add(new File(imageDir,fileName).getPath());
                downloadNext(context);
            }else {
                // Returns before the image arrives; the chain continues from the success or error
                // consumer in downloadImage.
                downloadImage(imgUrl, context, fileName);
            }
        }else {
            if(callback != null){
                // Paths are in processing order; links that failed are absent because the error
                // path moves on without adding one.
                callback.onComplete(downloadedPaths);
            }
        }
    }



    public void prepareDir(){
        // mkdirs' result is ignored; isCached checks exists again before looking for a file.
        storageRoot = Environment.getExternalStorageDirectory();
        imageDir = new File(storageRoot, "zhiboimage");
        if(!imageDir.exists()){
            imageDir.mkdirs();
        }
    }
    public boolean isCached(String fileName){
        prepareDir();
        if(imageDir.exists()){
            File image = new File(imageDir, fileName);
            return image.exists();
        }
        return false;
    }
    public String getCachedPath(String fileName){
        prepareDir();
        // Returns the same path as buildPath when the file exists, otherwise an empty string.
        if(isCached(fileName)){
            return imageDir.getPath() + "/" + fileName;
        }else {
            return "";
        }
    }
    public String buildPath(String fileName){
        prepareDir();
        return imageDir.getPath() + "/" + fileName;
    }
    public void downloadImage(final String url, final Context context, final String fileName){
        try {
            // Glide's get() blocks until the file is ready, which is why the work is subscribed on
            // a new thread; the Integer.MIN_VALUE size requests the original size.
            Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> e) throws Exception {
                    // 通过Glide下载图片文件
                    File file = (File) com.bumptech.glide.Glide.with(context)
                            .download(url)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    e.onNext(file);
                    e.onComplete();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    // Runs on the main thread because of observeOn, so downloadedPaths and index
                    // are only changed there.
                    saveDownloadedFile((File) o);
                }

                public void saveDownloadedFile(File file) throws Exception {
                    File imgFile = new File(imageDir, fileName);
                    copyFile(file, imgFile);
                    // The scan broadcast lets the media store index the copied image.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(imgFile.getPath()))));
                    downloadedPaths.add(imgFile.getPath());
                    downloadNext(context);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    // A failed link is skipped without recording a path, so the batch still
                    // reaches its completion callback.
                    downloadNext(context);
                }
            });
        }catch (Exception e){

        }
    }
    public void copyFile(File src, File dest){
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            byte[] data = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((len = in.read(data))>0){
                out.write(data, 0, len);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void downloadVideo(final String video_url, final Context context, VideoDownloadCallback callback){
        prepareDir();
        String fileName = Md5Utils.md5OfString(video_url) + ".mp4";
        // A cached video is reported through onSaved right away; otherwise only onEnqueued is
        // called here with the download id, and the caller must track the download itself.
        if(isCached(fileName)){
            LogUtils.log("视频存在");
            callback.onSaved(imageDir.getPath() + "/" + fileName);
        }else {
            Uri uri = Uri.parse(video_url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // 设置通知的标题
            request.setTitle("视频下载");
            // 设置通知的描述
            request.setDescription("素材视频下载");
            // Hides the notification while the download runs.
            request.setShowRunningNotification(false);
            LogUtils.logTagged("TAGGGGGGG",imageDir.getPath() + "/" + fileName);
            // The destination is the same path isCached checks, so a finished download counts as
            // cached on the next call.
            request.setDestinationUri(Uri.fromFile(new File(imageDir, fileName)));
            DownloadManager manager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            long downloadId = manager.enqueue(request);
            callback.onEnqueued(downloadId);
        }
    }
}
