/*
 * Declares the image picking and upload screen. The presenter opens the picker or camera, keeps
 * the selected list, uploads files and requests permissions, while the view starts activities on
 * its behalf and receives list and URL updates.
 */
package com.prirara.zixun.login;

import android.content.Intent;

import com.prirara.zixun.marker.TypeMarker;
import com.prirara.zixun.mvp.MvpView;
import com.prirara.zixun.mvp.PresenterLifecycle;

import java.util.List;

public interface PhotoPickContract {
    /**
     * Request code used when the presenter asks for storage and camera permissions, so the
     * permission result can be matched to that request.
     */
    int PERMISSION_REQUEST_CODE = 10016;

    interface PhotoPickContractPresenter extends PresenterLifecycle {
        void loadBanner();

        void takePhoto();

        void submitPhotos();

        void removePhoto(int position);

        void setPhotos(List<String> photos);

        void addPhoto(String path);

        void onFinished();

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    @TypeMarker
    interface PhotoPickContractView extends MvpView {
        void startActivityForResult(Intent intent, int code);

        /**
         * These callbacks have empty defaults, so a view only overrides the ones its screen uses.
         */
        default void onPhotosChanged(List<String> path) {
        }

        default void onPhotosLoaded(List<String> path) {
        }

        default void onUploaded(String imageUrl) {
        }

        default void onImageUrl(String url) {
        }
    }
}
