/*
 * Feeds MessageActivity's pager with one inflated page per MessageItem, repeating the items
 * endlessly when there are two or more. The activity adds the same items in the same order to its
 * own list, so a virtual position modulo the item count names the same item in both. Changes
 * through addItem or clearItems rebuild every page, because getItemPosition reports each page as
 * gone.
 */
package com.prirara.zixun.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.wx_card.WxCardActivity;
import com.prirara.zixun.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MessagePagerAdapter extends PagerAdapter {

    private List<MessageItem> items = new ArrayList<>();

    private Context context;

    private ActionCallback listener;

    private LayoutInflater inflater;


    public MessagePagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // 0 items give 0 pages and 1 item gives a single page, while more items give a
        // near-endless count so the pager can loop.
        int limit = 0;
        if (ListUtils.safeSize(items) == 1) {
            limit = 1;
        }
        if (ListUtils.safeSize(items) > 1) {
            limit = Integer.MAX_VALUE;
        }
        return limit;
    }

    /**
     * The real number of items, unlike getCount.
     */
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page view itself is the key object that instantiateItem returns.
        return view == o;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = inflater.inflate(R.layout.fragment_message, container, false);
        // Maps a virtual position to an item: with 3 items, position 30002 shows item 2. getCount
        // is 0 when the list is empty, so this is never reached with no items.
        MessageItem item = items.get(position % ListUtils.safeSize(items));
        TextView mTitle = v.findViewById(R.id.title);
        TextView mContent = v.findViewById(R.id.content);
        TextView mButton = v.findViewById(R.id.button);
        mTitle.setText(item.getTitle());
        mContent.setText(item.getContent());
        if (item.isShowButton()) {
            mButton.setVisibility(View.VISIBLE);
            // Runs after setText, so it colors the end of the filled content.
            highlightSuffix(mContent);
        } else {
            mButton.setVisibility(View.GONE);
        }
        mButton.setOnClickListener(this::onButtonClick);
        container.addView(v);
        return v;

    }

    private void onButtonClick(View v) {
        //跳转到微信名片
        Intent intent = new Intent(context, WxCardActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so new content
        // appears.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }

    public void addItem(MessageItem holder) {
        items.add(holder);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void highlightSuffix(TextView textView) {
        // Colors the last four characters gray. Text shorter than four characters gives a negative
        // start, and setSpan then throws.
        SpannableString text = new SpannableString(textView.getText().toString());
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                text.length() - 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }


    public interface ActionCallback {

        void onError(int errno, String message);
    }
}
