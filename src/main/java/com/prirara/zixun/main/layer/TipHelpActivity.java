/*
 * Shows a help list read from the JSON asset named by the "file_name" intent extra. Gson parses it
 * into a HelpList that HelpListAdapter displays. The data-timing tip is hidden when the file is
 * "index_help", and the left button goes back.
 */
package com.prirara.zixun.main.layer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.AssetReader;
import com.prirara.zixun.base.BaseActivity;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.hierarchy.HelpList;

@LayoutId(layoutId = R.layout.activity_tip_help)
public class TipHelpActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_textView)
    TextView mTitle;
    @BindView(R.id.tip)
    TextView mTip;

    private HelpListAdapter adapter;

    private String fileName;

    private HelpList helpList = new HelpList();

    @Override
    public void initView() {
        // fileName must be read before loadHelpList, which depends on it.
        fileName = getIntent().getStringExtra("file_name");
        if ("index_help".equals(fileName))
            mTip.setVisibility(View.GONE);
        mTip.setText("数据统计时间：该模块数据统计均截止到昨日\n"
                + "数据更新时间：每天6:30左右");
        loadHelpList();
        mTitle.setText("帮助");
        adapter = new HelpListAdapter(this);
        setupLinearList(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.addHelpList(helpList);
    }

    @OnClick(R.id.left_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    /**
     * An empty or missing file name leaves the initial empty HelpList, and empty asset text
     * replaces it with a new empty one. Otherwise Gson parses the text and throws on malformed
     * JSON.
     */
    public void loadHelpList() {
        if (TextUtils.isEmpty(fileName))
            return;
        String json = AssetReader.readAssetText(getApplicationContext(), fileName);
        if (TextUtils.isEmpty(json)) {
            helpList = new HelpList();
        } else {
            Gson gson = new Gson();
            helpList = gson.fromJson(json, HelpList.class);
        }
    }
}
