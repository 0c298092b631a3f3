/*
 * Shows a full-screen dialog with a product image, a name, a start-to-end range line and a table
 * of ladder rows, each pairing a sale count with an award. Callers pass all content through
 * setLadderData and then show the dialog. onCreate reads the stored fields when the dialog is
 * first created, so data set later is not redrawn by it. The close view dismisses the dialog.
 */
package com.prirara.zixun.activity.satr_and_heart;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.bean.star_and_heart.RewardLadder;
import com.prirara.zixun.utils.SpanUtils;
import com.prirara.zixun.utils.ViewUtils2;
import com.prirara.zixun.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StarGoodsLadderDialog extends AlertDialog {


    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.nameTv)
    TextView mNameTv;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.ladderFormLl)
    LinearLayout mLadderFormLl;


    private String imageUrl = "";
    private String nameText = "";
    private String subtitle;
    private String rangeStart = "";
    private String rangeEnd = "";
    private List<RewardLadder> ladderList = new ArrayList<>();


    public StarGoodsLadderDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_stargoods_ladder, null));
        // A transparent window background with MATCH_PARENT size lets the inflated layout draw its
        // own frame across the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        // Binding must follow setContentView because the views are looked up from the window's
        // content.
        ButterKnife.bind(this);

        ViewUtils2.styleTextViews(mTime);

        ImageLoader.loadImage(imageUrl, mImage);

        mNameTv.setText(nameText);

        // For start A and end B this yields "A 至 B", with both ends at size 12 and the connector
        // at 10.
        SpannableStringBuilder builder = new SpanUtils()
                .append(rangeStart)
                .setFontSize(12, true)
                .append(" 至 ")
                .setFontSize(10, true)
                .append(rangeEnd)
                .setFontSize(12, true)
                .create();

        mTime.setText(builder);

        // Rows are cleared first so the table holds only the current list; a null or empty list
        // leaves the table empty.
        mLadderFormLl.removeAllViews();
        if (null != ladderList && ladderList.size() > 0) {
            for (int i = 0; i < ladderList.size(); i++) {
                View view = View.inflate(getContext(), R.layout.item_stargoods_ladderdialog_item, null);

                TextView countTv = view.findViewById(R.id.countTv);
                countTv.setText(ladderList.get(i).getSaleNum());

                TextView priceTv = view.findViewById(R.id.priceTv);
                priceTv.setText(ladderList.get(i).getAward());

                ViewUtils2.styleTextViews(countTv, priceTv);

                // Even rows get the F7F7F7 color and odd rows get white, so rows 0, 2 and 4 are
                // shaded.
                if (i % 2 == 0) {
                    view.setBackgroundResource(R.color.F7F7F7);
                } else {
                    view.setBackgroundResource(R.color.white);
                }

                mLadderFormLl.addView(view);
            }
        }

    }


    @OnClick(R.id.close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }


    /**
     * Keeps the caller's list reference rather than a copy; a null list is tolerated because
     * onCreate checks for it.
     */
    public void setLadderData(String imageUrl,String nameText,String startText,String endText,List<RewardLadder> ladderList) {
        this.imageUrl = imageUrl;
        this.nameText = nameText;
        this.rangeStart = startText;
        this.rangeEnd = endText;
        this.ladderList = ladderList;
    }


    @Override
    public void show() {
        super.show();
    }
}
