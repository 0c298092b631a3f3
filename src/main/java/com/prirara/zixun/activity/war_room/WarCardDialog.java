/*
 * Shows a full-screen card for one WarSection: header views plus a vertical list in which a header
 * entry is followed by the section's items, ranked from 1. The card must be passed in with setCard
 * before the dialog is first shown, because onCreate reads it once and dismisses the dialog if it
 * is null. Tapping the save button captures the list as a bitmap for the OnBitmapReadyListener and
 * disables the button. The owner then calls setImageSaved to re-enable it, and from then on
 * further taps only show a toast.
 */
package com.prirara.zixun.activity.war_room;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.item.WarSection;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ScreenshotUtils;
import com.prirara.zixun.utils.UserUtils;

public class WarCardDialog extends AlertDialog {
    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cover)
    ImageView mCover;
    @BindView(R.id.time1)
    TextView mTime1;
    @BindView(R.id.time2)
    TextView mTime2;
    @BindView(R.id.goods_name)
    TextView mGoodsName;
    @BindView(R.id.goods_image)
    ImageView mGoodsImage;
    @BindView(R.id.image_text)
    ImageView mImageText;
    @BindView(R.id.button)
    ImageView mButton;
    @BindView(R.id.r_top)
    ConstraintLayout mRTop;
    private WarSection card;
    private OnBitmapReadyListener listener;
    private WarRankAdapter adapter;

    /**
     * Once true, taps on the save button show a toast instead of capturing again.
     */
    private boolean imageSaved = false;

    public WarCardDialog(Context context, OnBitmapReadyListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_war_card_view, null));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding looks views up in the window, so it has to follow setContentView.
        ButterKnife.bind(this);
        adapter = new WarRankAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // onCreate runs only when the dialog is first created, so a card set after that is never
        // displayed.
        if (card == null) {
            dismiss();
            return;
        }
        ImageLoader.loadImage(UserUtils.getHeadImgUrl(), mCover);
        ImageLoader.displayImage(card.getSubtitle(), mGoodsImage);
        mTime1.setText(card.getContent());
        mTime2.setText(card.getFooter());
        mGoodsName.setText(card.getTitle());
        // Order 1 selects the first-place text image; any other order, 0 included, gets the shop
        // image.
        if (card.getOrder() == 1) {
            mImageText.setImageResource(R.mipmap.image_war_share_text1);
        } else {
            mImageText.setImageResource(R.mipmap.image_war_share_text_shop);
        }

        adapter.addCardHeader(card.getOrder(), card.getContent(), card.getFooter(), card.getSubtitle(), card.getTitle());
        // Items follow the header, ranked from 1: a section with three items adds ranks 1, 2 and
        // 3.
        for (int i = 0; i < card.getItems().size(); i++) {
            adapter.addCardItem(i + 1, card.getItems().get(i));
        }
    }

    public void setCard(WarSection card) {
        this.card = card;
    }

    @OnClick({R.id.button, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                if (imageSaved) {
                    Toast.makeText(context, "图片已保存", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button stays disabled until setImageSaved re-enables it, so a second tap
                // cannot start another capture while the first bitmap is being handled.
                mButton.setClickable(false);
                Bitmap bitmap = ScreenshotUtils.captureView(mRecyclerView);
                if (bitmap != null && listener != null) {
                    listener.onBitmapReady(bitmap);
                }
                break;
            case R.id.close:
                this.dismiss();
                break;
        }
    }

    public interface OnBitmapReadyListener {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * This touches mButton, which is only bound in onCreate, so call it only after the dialog has
     * been shown.
     */
    public void setImageSaved(boolean imageSaved) {
        this.imageSaved = imageSaved;
        mButton.setClickable(true);
    }
}
