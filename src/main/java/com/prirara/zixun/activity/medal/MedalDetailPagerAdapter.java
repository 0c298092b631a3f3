/*
 * Backs a ViewPager with one page per image URL. addImage and clearImages change the list and
 * notify the pager. instantiateItem inflates a page, loads the URL at that position into its image
 * view and adds the page to the container, and destroyItem removes that same view. Because the
 * page object is the view itself, isViewFromObject compares by identity. getItemPosition returns
 * POSITION_NONE, so every notify rebuilds all pages instead of keeping old ones.
 */
package com.prirara.zixun.activity.medal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.prirara.zixun.R;
import com.prirara.zixun.utils.ImageLoader;
import com.prirara.zixun.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MedalDetailPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> images = new ArrayList<>();
    private OnMedalSelectedListener pageListener;

    public MedalDetailPagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return ListUtils.safeSize(images);
    }

    public int getImageCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup collection, int position) {

        View view = inflater.inflate(R.layout.item_pager_medal_detail, collection, false);
        // The position comes from the pager and lies in 0..getCount()-1. The list is only appended
        // to or cleared, so page order is insertion order.
        String imageUrl = images.get(position);
        ImageView imageView = view.findViewById(R.id.image);
        ImageLoader.load(imageUrl, imageView);

        collection.addView(view);

        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object o) {
        collection.removeView((View) o);
    }

    public void addImage(String image) {

        images.add(image);
        notifyDataSetChanged();
    }

    public void clearImages() {
        images.clear();
        notifyDataSetChanged();
    }

    public interface OnMedalSelectedListener {

        void onMedalSelected(int position, String medal);
    }

}
