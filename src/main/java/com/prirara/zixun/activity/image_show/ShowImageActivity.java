/*
 * A full-screen image gallery. It reads an Images list and a start index from the launching
 * Intent, builds one ShowImageFragment per image inside a ViewPager, and keeps an "n/total"
 * indicator in step with the selected page. The position field is shared by the indicator, the
 * save action and back handling. Saving downloads the current image through Glide on a new thread,
 * then on the main thread copies it into a folder on external storage and asks the media scanner
 * to index it. Back posts an event to the fragments instead of closing the screen.
 */
package com.prirara.zixun.activity.image_show;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.item.ImageContent;
import com.prirara.zixun.activity.war_room.item.Images;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventMessage;
import com.prirara.zixun.base.FragmentStateListAdapter;
import com.prirara.zixun.base.LayoutId;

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

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.activity_show_image)
public class ShowImageActivity extends BaseActivity {
    @BindView(R.id.pager)
    ImageViewPager pager;
    @BindView(R.id.text)
    TextView mText;
    private int pageOffset = 0;
    private Images images;
    /**
     * Index of the page shown. It starts from the "pos" extra, is updated on every page selection,
     * and is read by updateIndicator, saveImage and onBackPressed.
     */
    private int position;

    @Override
    public void initView() {
        // Keeps up to 20 pages on each side of the current one attached, rather than recreating
        // their fragments while swiping.
        pager.setOffscreenPageLimit(20);
        images = (Images) getIntent().getSerializableExtra("images");
        position = getIntent().getIntExtra("pos",0);
        // The adapter must be set before setCurrentItem below, or the jump to the start index
        // would have no pages to select.
        pager.setAdapter(new FragmentStateListAdapter(getSupportFragmentManager(), buildFragments()));
        setStatusBarLight(false);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ShowImageActivity.this.position = position;
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager fires onPageSelected only when the index differs from the current page. For a
        // start index of 0 it does not fire, so the explicit updateIndicator call that follows
        // covers that case.
        pager.setCurrentItem(position);
        updateIndicator();
    }


    private void updateIndicator() {
        // Converts the zero-based position to one-based: position 2 in a 5-image list shows "3/5".
        mText.setText((position + 1) + "/" + images.getList().size());
    }

    public List<Fragment> buildFragments() {
        List<Fragment> list = new ArrayList<>();
        // One fragment per image, in list order, so pager index i shows images.getList().get(i).
        for (int i = 0; i < images.getList().size(); i++) {
            list.add(ShowImageFragment.newInstance(images.getList().get(i)));
        }
        return list;
    }

    public void saveImage() {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                // Blocks on Glide's download future to get the image file. subscribeOn puts this
                // wait on a new thread, so the UI thread is not held. The position is read when
                // the subscription runs.
                e.onNext(Glide.with(ShowImageActivity.this).download(images.getList().get(position).getImage()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
                e.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                File sdCardDir = Environment.getExternalStorageDirectory();
                File zhiboImage = new File(sdCardDir, "zhiboimage");
                if (!zhiboImage.exists()) {
                    zhiboImage.mkdirs();
                }
                // A millisecond timestamp gives each save its own file name inside the folder.
                File fileImage = new File(zhiboImage, System.currentTimeMillis() + ".jpg");
                copyFile(file, fileImage);
                // copyFile reports no errors, so success is judged here. The copy must exist and
                // match the download's byte count. For example, a 1000-byte download that copied
                // only 512 bytes is deleted and reported as a failure.
                if (!fileImage.exists() || fileImage.length() != file.length()) {
                    fileImage.delete();
                    showMessage("保存失败");
                    return;
                }
                // Asks the media scanner to index the new file so other apps that read the media
                // store can find it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileImage.getPath()))));
                showMessage("保存成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors from the download step, including a failed Glide future, arrive here and
                // show the failure message.
                throwable.printStackTrace();
                showMessage("保存失败");
            }
        });
    }

    /**
     * Copies f1 to f2 in 1024-byte chunks. Any exception is printed rather than thrown, which
     * leaves a partial or missing f2 for the caller to detect.
     */
    public void copyFile(File f1, File f2) {
        FileInputStream fi = null;
        FileOutputStream fo = null;
        try {
            fi = new FileInputStream(f1);
            fo = new FileOutputStream(f2);
            int len;
            byte[] bys = new byte[1024];
            while ((len = fi.read(bys)) > 0) {
                fo.write(bys, 0, len);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (fi != null) {
                    fi.close();
                }
                if (fo != null) {
                    fo.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.down)
    public void onClick(View view) {
        if (view.getId() == R.id.down) {
            saveImage();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero enter and exit animation IDs turn off the window transition when the activity
        // closes.
        overridePendingTransition(0, 0);
    }

    // Notifies the fragment at the current position instead of finishing directly.
    @Override
    public void onBackPressed() {
        // The payload is the current pager position. The activity itself is not finished here,
        // because super.onBackPressed is not called.
        EventMessage eventMessage = new EventMessage(1060);
        eventMessage.setPayload1(position);
        EventBus.getDefault().post(eventMessage);
    }
}
