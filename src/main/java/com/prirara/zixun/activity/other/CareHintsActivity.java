/*
 * Shows a greeting card passed in through the launching Intent, styled in one of two colour
 * schemes. initView reads the "card" Birthday extra and the "pageType" and "event" ints, fills the
 * four content text views, then calls applyCardStyle. applyCardStyle picks the colours, the header
 * image and the tip text from pageType. The Intent values stay in fields so that onBackPressed can
 * post an EventCode on the EventBus before the activity closes, and the close button goes through
 * that same path.
 */
package com.prirara.zixun.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.EventCode;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.care_hints.Birthday;
import com.prirara.zixun.utils.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

@LayoutId(layoutId = R.layout.activity_care_hints)
public class CareHintsActivity extends BaseActivity {
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.view3)
    View mView3;
    @BindView(R.id.view4)
    View mView4;
    @BindView(R.id.content4)
    TextView mContent4;
    @BindView(R.id.content1)
    TextView mContent1;
    @BindView(R.id.content2)
    TextView mContent2;
    @BindView(R.id.content3)
    TextView mContent3;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.image_bg)
    ImageView mImageBg;
    @BindView(R.id.text_bg)
    ConstraintLayout mTextBg;
    /**
     * Set once in initView from the Intent. pageType and event default to 0 when their extra is
     * absent, which selects the anniversary style and posts no event.
     */
    private Birthday birthday;
    private int pageType;
    private int event;
    private String birthdayMessage = "Happy birthday to you!";
    private String businessMessage = "Wish business better and better！";

    @Override
    public void initView() {
        setStatusBarLight(false);
        // The "card" extra must be present, since birthday is used below with no null check and a
        // missing extra throws a NullPointerException.
        birthday = (Birthday) getIntent().getSerializableExtra("card");
        pageType = getIntent().getIntExtra("pageType", 0);
        event = getIntent().getIntExtra("event", 0);
        mContent1.setText(birthday.getName());
        mContent2.setText(birthday.getTitle());
        mContent3.setText(birthday.getContent());
        // The sign gets a dash prefix, so a sign "A" is shown as "——A".
        mContent4.setText("——" + birthday.getSign());
        ViewUtils2.setTextBold(mContent1,mContent2);
        // Must run after the views are bound and filled, because it only recolours those same
        // views.
        applyCardStyle();
    }

    // Applies the card colours: page type 1 is the birthday card, anything else the anniversary card
    public void applyCardStyle() {
        // Only the exact value 1 selects the birthday palette; 0, 2 or any other value falls to
        // the else branch. Both branches use the same text background drawable and differ only in
        // colours, header image and tip text.
        if (pageType == 1) {
            mContent1.setTextColor(getResources().getColor(R.color.C46CFF));
            mContent2.setTextColor(getResources().getColor(R.color.C46CFF));
            mContent3.setTextColor(getResources().getColor(R.color.C46CFF_80));
            mContent4.setTextColor(getResources().getColor(R.color.C46CFF_80));
            mTip.setTextColor(getResources().getColor(R.color.C46CFF_20));
            mView1.setBackgroundColor(getResources().getColor(R.color.C46CFF_20));
            mView2.setBackgroundColor(getResources().getColor(R.color.C46CFF_20));
            mView3.setBackgroundColor(getResources().getColor(R.color.C46CFF_20));
            mView4.setBackgroundColor(getResources().getColor(R.color.C46CFF_20));
            mTextBg.setBackgroundResource(R.drawable.shape_card_birthday);
            mImageBg.setImageResource(R.mipmap.icon_card_birthday);
            mTip.setText(birthdayMessage);
        } else {
            mContent1.setTextColor(getResources().getColor(R.color.FE6523));
            mContent2.setTextColor(getResources().getColor(R.color.FE6523));
            mContent3.setTextColor(getResources().getColor(R.color.FE6523_80));
            mContent4.setTextColor(getResources().getColor(R.color.FE6523_80));
            mTip.setTextColor(getResources().getColor(R.color.FE6523_20));
            mView1.setBackgroundColor(getResources().getColor(R.color.FE6523_20));
            mView2.setBackgroundColor(getResources().getColor(R.color.FE6523_20));
            mView3.setBackgroundColor(getResources().getColor(R.color.FE6523_20));
            mView4.setBackgroundColor(getResources().getColor(R.color.FE6523_20));
            mTextBg.setBackgroundResource(R.drawable.shape_card_birthday);
            mImageBg.setImageResource(R.mipmap.icon_card_anniversary);
            mTip.setText(businessMessage);
        }
    }

    /**
     * Bound to the close view, so the close button and the system back key run the same event
     * logic.
     */
    @OnClick({R.id.close})
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // event takes priority. With event 1, only EventCode 1039 is posted, even when pageType is
        // 2. EventCode 1061 is posted only for pageType 2 when event is not 1, and in every other
        // case nothing is posted.
        if (event == 1) {
            EventBus.getDefault().post(new EventCode(1039));
        }else if(pageType==2){
            EventBus.getDefault().post(new EventCode(1061));
        }
        // Called after posting, so subscribers get the event before the activity finishes.
        super.onBackPressed();
    }
}
