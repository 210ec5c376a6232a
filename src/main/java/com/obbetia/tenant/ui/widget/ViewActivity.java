/*
 * Shows twelve items, titled by their index, in a three-column grid. swapItems reorders them
 * before they are handed to a NodeChildAdapter.
 */
package com.obbetia.tenant.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.adapter.NodeChildAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

public class ViewActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(ViewActivity.this, 3));

        ArrayList<NodeItem> arr = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            NodeItem item = new NodeItem();
            item.title = "第" + i + "个item";
            arr.add(item);
        }

        swapItems(arr);

        NodeChildAdapter adapter = new NodeChildAdapter(ViewActivity.this, arr);
        recyclerView.setAdapter(adapter);
    }

    public final void swapItems(ArrayList<NodeItem> list) {

        // The loop starts at index 3 and steps by two rows of three, swapping the first and last
        // cell of every second row, which reverses that row. For 12 items it swaps 3 with 5 and 9
        // with 11, so the rows read 0 1 2, 5 4 3, 6 7 8, 11 10 9. i + 2 must stay below the size,
        // or Collections.swap throws; 4 or 5 items would trigger this.
        for (int i = 3; i < list.size(); i += 2 * 3) {

            Collections.swap(list, i, i + 2);
        }
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }


    public class NodeItem {
        public String title;
    }
}
