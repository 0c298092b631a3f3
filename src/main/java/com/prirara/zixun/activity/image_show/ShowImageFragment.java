/*
 * Shows one ImageContent in a zoomable TouchImageView as a page of the gallery pager. The content
 * arrives through fragment arguments set by newInstance and is loaded as a bitmap with Glide.
 * After layout, the view receives its own size and the source rectangle stored in the content (x,
 * y, height, width) for an exit animation. When a code 1060 event arrives carrying a position,
 * only the fragment whose content pos matches it plays that animation.
 */
package com.prirara.zixun.activity.image_show;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.war_room.item.ImageContent;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.EventMessage;
import com.prirara.zixun.base.LayoutId;

@LayoutId(layoutId = R.layout.fragment_show_image)
public class ShowImageFragment extends BaseFragment {

    @BindView(R.id.image)
    TouchImageView mImage;
    private ImageContent content;

    /**
     * Passing the content through the argument Bundle lets the fragment be rebuilt from its
     * arguments; putSerializable requires ImageContent to be Serializable.
     */
    public static ShowImageFragment newInstance(ImageContent content) {
        ShowImageFragment fragment = new ShowImageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("image", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        content = (ImageContent) getArguments().getSerializable("image");
        // The same icon is used both as the placeholder while loading and as the error image.
        Glide.with(getActivity()).asBitmap().load(content.getImage()).apply(new RequestOptions().error(R.mipmap.icon_343343))
                .apply(new RequestOptions().placeholder(R.mipmap.icon_343343)).listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Both listener callbacks return false, so Glide still hands the result or error
                // drawable on to the target below.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Sets the decoded bitmap on the view directly instead of letting Glide load into
                // the ImageView.
                mImage.setImageBitmap(resource);
            }
        });
        // Runs after each layout pass, when the view's real width and height are known; before
        // layout they would be zero.
        mImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Arguments are passed in the order height, then width, for both the view size and
                // the content bounds.
                mImage.setViewSize(mImage.getHeight(), mImage.getWidth());
                mImage.setQuitAnimation(content.getX(), content.getY(), content.getHeight(), content.getWidth());
            }
        });
    }

    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        if (eventMessage.getCode() == 1060) {
            // Compares the pager position posted by the activity with the pos stored in this
            // fragment's content. Only an exact match plays the animation.
            if ((int) eventMessage.getPayload1() == content.getPos()) {
                mImage.playQuitAnimation();
            }
        }
    }
}
