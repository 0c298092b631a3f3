/*
 * Full-screen dialog showing a vertical list that is filled with 100 title-detail rows from a
 * RoomAdapter.
 */
package com.prirara.zixun.activity.war_room;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirara.zixun.R;

public class WarRankDialog extends AlertDialog {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private Context context;
    private RoomAdapter adapter;

    public WarRankDialog(Context context) {
        super(context);
        // Kept for the adapter and layout manager, which are created in onCreate.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_war_rank, null));

        // A transparent background, plus -1 as MATCH_PARENT for both width and height, makes the
        // window fill the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(-1, -1);

        // Must follow setContentView, because the RecyclerView exists only once the layout is set.
        ButterKnife.bind(this);

        adapter = new RoomAdapter(context);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);

        // Adds the 100 rows one call at a time, after the adapter is attached.
        for (int i = 0; i < 100; i++) {
            adapter.addTitleDetailItem();
        }

    }
}
