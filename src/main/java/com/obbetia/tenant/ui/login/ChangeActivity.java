/*
 * A screen for choosing the server root URL saved under the "rooturl" key of tokenManager.
 * loadData lists CryptoConfig.Servers.urls in the RecyclerView and flags every entry equal to the
 * stored value, or to a fallback when nothing is stored. A tap on a list entry, or on tvOk with
 * typed text, writes that URL under the same key and closes the screen.
 */
package com.obbetia.tenant.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.UrlBean;
import com.obbetia.tenant.ui.adapter.ChangeUrlAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.ArrayList;

import unnamed.CryptoConfig;
import unnamed.LogUtil;
import unnamed.ToastUtil;

public class ChangeActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(2131231111)
    public EditText etUrl;
    @BindView(2131232045)
    public TextView tvOk;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the three @BindView fields that loadData uses for the list, the input box and the
        // confirm button.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change;
    }

    @Override
    public boolean shouldLogPage() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

        ArrayList<UrlBean> urls = new ArrayList<>();
        String[] urlArray = CryptoConfig.Servers.urls;
        // A null or empty server array leaves the list empty; only the typed-URL path then
        // remains.
        if (urlArray != null && urlArray.length > 0) {
            for (int i = 0; i < CryptoConfig.Servers.urls.length; i++) {
                UrlBean urlBean = new UrlBean();
                urlBean.url = CryptoConfig.Servers.urls[i];
                urls.add(urlBean);
            }
        }
        String rooturl= tokenManager.getString("rooturl");
        // Both a missing and an empty stored value fall back to the fixed default before matching.
        if(TextUtils.isEmpty(rooturl)){
            rooturl="https://portal.example/";
        }
        for(int i=0;i<urls.size();i++){
            if(urls.get(i).url.equals(rooturl)){
                urls.get(i).ischeckd=true;
            }
        }

        ChangeUrlAdapter adapter = new ChangeUrlAdapter(this, urls, new ChangeUrlAdapter.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                // Saves the tapped URL as-is and finishes; nothing here reloads or checks the new
                // server.
                tokenManager.put("rooturl", url);
                LogUtil.info("rooturl--change", url);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty input is rejected; a whitespace-only or malformed entry is saved
                // unchanged.
                if(TextUtils.isEmpty(etUrl.getText().toString())){
                    ToastUtil.show("请输入网址");
                }else{
                    tokenManager.put("rooturl", etUrl.getText().toString());
                    LogUtil.info("rooturl--change", etUrl.getText().toString());
                    finish();
                }
            }
        });
    }

    @Override
    public void onNetReload(View v) {

    }
}
