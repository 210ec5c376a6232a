/*
 * Lets the user write a feedback text of up to 200 characters and send it. initView sets the title
 * bar texts and adds an input filter and a watcher that caps the text and updates the length
 * counter. onViewClicked routes the back, submit and history views. submitFeedback checks that
 * there is text, sends it through the repository and closes the screen when the server answers
 * with the success code.
 */
package com.obbetia.tenant.ui.my;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;

import unnamed.ActivityNavigator;
import unnamed.AddressInputFilter;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View view) {

    }

    @Override
    public void initView() {
        tvTitle.setText("意见反馈");
        // The title bar's save slot is reused as the entry to the list of earlier feedback.
        tvSave.setText("历史意见");
        etDesc.setFilters(new InputFilter[]{new AddressInputFilter()});
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text over the limit is cut to 200 characters. Calling setText here runs this
                // watcher again, and that nested call sees exactly 200 and fills in the counter.
                // For example, pasting up to 205 characters ends with the counter at 200/200.
                if (s.toString().length()>200){
                    etDesc.setText(s.toString().substring(0, 200));
                    // After replacing the text, the cursor is placed at the end of the cut text.
                    etDesc.setSelection(etDesc.getText().toString().length());
                }else {
                    tvLength.setText(s.toString().length()+"/200");
                }

            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_submit, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                submitFeedback();
                break;
            case R.id.tv_save:
                // Opens the list of feedback already sent.
                ActivityNavigator.start(this,MyFeedBackListActivity.class);
                break;
        }
    }

    private void submitFeedback() {
        // Empty input is rejected before any request; text made only of whitespace still passes
        // this check.
        if (TextUtils.isEmpty(etDesc.getText().toString())){
            ToastUtil.show("请输入内容");
            return;
        }

        TenantRepository.create().submitContext(etDesc.getText().toString()).subscribe(new HttpSubscriber<BaseBeans<Object>>(){
            @Override
            public void onNext(BaseBeans<Object> baseBeans) {
                if(baseBeans != null&&!TextUtils.isEmpty(baseBeans.getCode())){
                    // Only the success code gives a response to the user; any other code leaves
                    // the screen open with no message.
                    if (baseBeans.getCode().equals("SYS000000")){
                        ToastUtil.show("提交成功");
                        finish();
                    }

                }
            }
        });

    }
}
