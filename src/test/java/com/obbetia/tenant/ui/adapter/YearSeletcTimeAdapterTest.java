package com.obbetia.tenant.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class YearSeletcTimeAdapterTest {

    @Test
    public void rowIsInflatedByItsRawLayoutNumberAndBoundByButterKnife() {
        Context context = RuntimeEnvironment.getApplication();
        YearSeletcTimeAdapter adapter = new YearSeletcTimeAdapter(context, Arrays.asList("2025", "2026"), time -> { });
        YearSeletcTimeAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("2026", holder.tvTime.getText().toString());
        assertEquals(2, adapter.getItemCount());
    }
}
