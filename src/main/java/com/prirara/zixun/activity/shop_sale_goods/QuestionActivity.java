/*
 * Shows help text from the bundled question.html asset as formatted HTML in a window shrunk to
 * dialog size. initView reads the asset into the text view and sizes the window to wrap its
 * content horizontally and two thirds of screen height; the close button finishes the activity.
 */
package com.prirara.zixun.activity.shop_sale_goods;

import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@LayoutId(layoutId = R.layout.activity_question)
public class QuestionActivity extends BaseActivity {

    @BindView(R.id.text)
    TextView mTextView;

    @Override
    public void initView() {
        // readQuestionHtml opens and reads the asset afresh on each call; on a read failure it
        // returns null and the text view keeps its layout text.
        if (readQuestionHtml() != null) {
            mTextView.setText(readQuestionHtml());
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Division comes first, so 1920 px gives 640 * 2 = 1280, and 1000 px gives 333 * 2 = 666.
        attributes.height = dm.heightPixels / 3 * 2;
        getWindow().setAttributes(attributes);
    }

    @OnClick({R.id.close})
    public void onClick(View view) {
        if (view.getId() == R.id.close) {
            finish();
        }
    }

    private Spanned readQuestionHtml() {
        InputStream is = null;
        try {
            is = getAssets().open("question.html");
            int size;
            byte[] buffer = new byte[2014];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Bytes are copied in chunks until read returns -1; toString then decodes them with
            // the platform default charset.
            while ((size = is.read(buffer)) != -1) {
                outputStream.write(buffer, 0, size);
            }
            return Html.fromHtml(outputStream.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
