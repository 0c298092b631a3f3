/*
 * Feeds a ViewPager with wrap-around image pages built from the plain image layout. Items sit in a
 * list, and getCount reports a huge virtual count once there are two or more. instantiateItem maps
 * each virtual position back to a list entry, loads its URL with Glide into the page and routes
 * taps to the single registered listener. addItem and clear notify the pager so the count is
 * recomputed.
 */
package com.prirara.zixun.main.index;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirara.zixun.R;
import com.prirara.zixun.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Backing list for all pages. Only addItem and clear change it, and each one notifies the
     * pager afterwards.
     */
    final List<ImagePagerAdapter.ImageItem> items = new ArrayList<>();

    Context context;
    LayoutInflater inflater;
    private ImagePagerAdapter.OnImageClickListener listener;

    public ImagePagerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // 0 items give 0 pages and a single item gives 1 page that cannot be swiped. 2 or more
        // items give Integer.MAX_VALUE, so the pager can be swiped without end.
        return ListUtils.safeSize(items) != 1 ? (ListUtils.safeSize(items) > 1 ? Integer.MAX_VALUE : 0) : 1;
    }

    /**
     * Actual item count, unlike getCount(), which may report Integer.MAX_VALUE.
     */
    public int getRealCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the inflated root view itself as the page
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = inflater.inflate(R.layout.layout_page_image, container, false);
        // Maps the virtual position to an item: with 4 items, position 9 gives item 1. getCount() returns
        // 0 when empty, so the modulo never divides by zero.
        final ImagePagerAdapter.ImageItem item = items.get(position % ListUtils.safeSize(items));
        ImageView imageView = (ImageView) rootView.findViewById(R.id.image);
        // Loads through a SimpleTarget that sets the drawable by hand, using every disk cache
        // level and no animation. The page is added to the container before the image arrives.
        Glide.with(context).load(item.getUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(drawable);
            }
        });
        container.addView(rootView);

        imageView.setTag(item);
        // The listener receives the virtual position, not the list index. With 4 items, a tap on
        // position 9 reports 9 along with item 1.
        imageView.setOnClickListener((v) -> handleImageClick(position, item, v));
        return rootView;
    }

    private void handleImageClick(int pos, ImagePagerAdapter.ImageItem mTag, View v) {
        // Taps before setListener, or after a null listener is set, are ignored.
        if (listener != null)
            listener.onClickImage(pos, mTag);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setListener(ImagePagerAdapter.OnImageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Image entry with a URL, a numeric id and an arbitrary extra object set through setTag.
     */
    public static class ImageItem {
        String url;
        long id;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ImageItem(String url, long id) {
            this.url = url;
            this.id = id;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        Object tag;

        public Object getTag() {
            return tag;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * Going from one item to two makes getCount jump from 1 to Integer.MAX_VALUE after this
     * notify.
     */
    public void addItem(ImageItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public interface OnImageClickListener {
        void onClickImage(int pos, ImageItem mTag);
    }
}
