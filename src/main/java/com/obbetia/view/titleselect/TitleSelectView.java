package com.obbetia.view.titleselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obbetia.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of text tabs built from a list of strings; only the selected tab gets the dark color.
 */
public class TitleSelectView extends LinearLayout {
    public List<TextView> textViews;
    public Context context;
    public OnSelectItemListener onSelectItemListener;
    /**
     * Only tab 0 responds to clicks by default; tabs 1 to 4 must be enabled through these flags,
     * and tabs past index 4 never respond to clicks.
     */
    public boolean clickableItem0 = true;
    public boolean clickableItem1 = false;
    public boolean clickableItem2 = false;
    public boolean clickableItem3 = false;
    public boolean clickableItem4 = false;


    public TitleSelectView(Context context) {
        this(context, null);

    }

    public List<TextView> getTextList() {
        return textViews;
    }

    /**
     * A null or empty list does nothing and keeps any earlier tabs. A non-empty list adds new
     * views without removing old ones, so calling it twice leaves stale tabs on screen.
     */
    public void setChildView(List<String> list) {
        if (list != null && list.size() > 0) {

            textViews = new ArrayList<>();

            LinearLayout.LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            for (int i = 0; i < list.size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(list.get(i));
                textView.setTextSize(16);
                textView.setTextColor(context.getResources().getColor(R.color.c262626));
                textView.setPadding(40, 20, 40, 20);

                addView(textView, layoutParams);
                textViews.add(textView);
            }

            // Selects the first tab and fires the listener once before any click handlers exist.
            setChooseItem(0);

            for (int i = 0; i < textViews.size(); i++) {
                final int finalI = i;
                textViews.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (finalI){
                            case 0 :
                                if(clickableItem0)
                                    setChooseItem(finalI);
                                break;
                            case 1 :
                                if(clickableItem1)
                                    setChooseItem(finalI);
                                break;
                            case 2 :
                                if(clickableItem2)
                                    setChooseItem(finalI);
                                break;
                            case 3 :
                                if(clickableItem3)
                                    setChooseItem(finalI);
                                break;
                            case 4 :
                                if(clickableItem4)
                                    setChooseItem(finalI);
                                break;
                            default:break;
                        }
                    }
                });
            }
        }
    }


    public void setChooseItem(int index) {
        // When textViews is empty or null, nothing is recolored and no callback runs. An index out
        // of range greys every tab and fires nothing.
        if (textViews != null && textViews.size() > 0) {
            for (int i = 0; i < textViews.size(); i++) {
                if (index == i) {
                    textViews.get(i).setTextColor(context.getResources().getColor(R.color.c262626));
                    // Never null unless a caller passes null to setOnSelectItemListener, since the
                    // constructor installs a no-op listener.
                    this.onSelectItemListener.onSelectItem(index, textViews.get(i).getText().toString());
                } else {
                    textViews.get(i).setTextColor(context.getResources().getColor(R.color.c8c8c8c));
                }
            }
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * The one-argument constructor delegates here, so context and the default listener are always
     * set.
     */
    public TitleSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        onSelectItemListener = new OnSelectItemListener() {
            @Override
            public void onSelectItem(int index, String text) {

            }
        };
    }

    public interface OnSelectItemListener {
        void onSelectItem(int index, String text);
    }
}
