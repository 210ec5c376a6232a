/*
 * Runs the fault report screen: the user picks a problem type from a two-column grid loaded from
 * the server, writes a description capped at 100 characters, attaches up to four photos, and
 * submits. Each photo starts uploading as soon as it is picked. The upload result is written into
 * that photo's UpdateMorePicBean, which the picture adapter redraws from, and submit refuses to
 * send until every photo has a fileUrl. The pics list is shared by the adapter, the upload
 * callbacks and submit; onDestroy sets it to null so late upload responses are ignored. Leaving
 * through the back key or the back button goes through a confirmation dialog.
 */
package com.obbetia.tenant.ui.my;

import android.app.Dialog;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.ProblemListBean;
import com.obbetia.tenant.http.modelbean.UpdateMorePicBean;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.FaultQuestionChildAdapter;
import com.obbetia.tenant.ui.adapter.FaultQuestionPicAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AddressInputFilter;
import unnamed.PhotoPickCallback;
import unnamed.PhotoPicker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * @desc: 故障申报
 */
public class FaultDeclarationActivity extends BaseActivity implements FaultQuestionPicAdapter.PicActionListener, FaultQuestionChildAdapter.OnItemClickListener {
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.ll_title_view)
    public RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.tv_1)
    public TextView tv1;
    @BindView(R.id.recycler_view_question)
    public RecyclerView recyclerViewQuestion;
    @BindView(R.id.rl_error_info)
    public RelativeLayout rlErrorInfo;
    @BindView(R.id.tv_2)
    public TextView tv2;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.tv_3)
    public TextView tv3;
    @BindView(R.id.recycler_view_pic)
    public RecyclerView recyclerViewPic;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_length)
    public TextView tvLength;

    /**
     * Created in initQuestionList before loadProblems runs, so the success callback has an adapter
     * to fill.
     */
    public FaultQuestionChildAdapter questionAdapter;
    public BaseDialog dialog5;//退出提示
    public FaultQuestionPicAdapter picAdapter;
    /**
     * Shared list of attached photos whose order matches the picture adapter's positions; it is
     * created in initView, handed to the adapter in loadData, and set to null in onDestroy.
     */
    public ArrayList<UpdateMorePicBean> pics;//图片数据
    /**
     * Caps the picker: it is asked for maxPics minus the photos already attached, so with one
     * photo attached the picker allows up to three more.
     */
    public int maxPics = 4;//最多选4张图
    public List<ProblemListBean> problems;//问题类型列表
    /**
     * Holds the clicked grid position as text, not a field of the matching ProblemListBean;
     * tapping the third tile stores "2". It stays null until a tile is tapped, and submit checks
     * it first.
     */
    public String questionType;//问题类型
    /**
     * Filled by submit from the fileUrl of each photo, in list order.
     */
    public String[] picUrls;//图片链接集合

    @Override
    public void initView() {
        tvTitle.setText("故障申报");
        tvSave.setText("记录");
        ivMore.setImageDrawable(getResources().getDrawable(R.drawable.icon_fault_record));

        // Must exist before loadData passes it to FaultQuestionPicAdapter and before any picked
        // photo is added.
        pics = new ArrayList<>();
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
                // Trimming with setText fires this watcher again with exactly 100 characters, and
                // that second pass updates the counter; pasting 120 characters keeps the first 100
                // and shows "100/100". setText moves the cursor to the start, so setSelection puts
                // it back at the end.
                if (s.toString().length() > 100) {
                    etDesc.setText(s.toString().substring(0, 100));
                    etDesc.setSelection(etDesc.getText().toString().length());
                } else {
                    tvLength.setText(s.toString().length() + "/100");
                }
            }
        });
        initQuestionList();
    }

    @Override
    public void loadData() {
        // The picture list scrolls sideways, and this activity is registered as the adapter's
        // PicActionListener for add, view, replace and remove actions.
        recyclerViewPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        picAdapter = new FaultQuestionPicAdapter(this, pics);
        picAdapter.setOnItemClick(this);
        recyclerViewPic.setAdapter(picAdapter);
    }

    /**
     * 请求问题类型数据
     */
    public final void loadProblems() {
        // On the success code the list is stored and handed to questionAdapter; any other code
        // shows the server's message, and a null response is ignored.
        TenantRepository.create().getProblemList()
                .subscribe(new HttpSubscriber<BaseBeans<List<ProblemListBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<ProblemListBean>> problemListBeans) {
                        if (problemListBeans == null) return;
                        switch (problemListBeans.code) {
                            case "SYS000000":
                                problems = problemListBeans.getData();
                                questionAdapter.setProblems(problems);
                                break;
                            default:
                                ToastUtil.show(problemListBeans.msg);
                                break;
                        }
                    }
                });
    }

    /**
     * 问题类型列表
     */
    public final void initQuestionList() {
        // Two tiles per row; the adapter and its click listener are set before loadProblems so the
        // response has somewhere to go.
        recyclerViewQuestion.setLayoutManager(new GridLayoutManager(this, 2));
        questionAdapter = new FaultQuestionChildAdapter(this);
        questionAdapter.setOnItemClick(this);
        recyclerViewQuestion.setAdapter(questionAdapter);
        loadProblems();
    }

    /**
     * 退出弹窗
     */
    public final void showExitDialog() {
        dialog5 = new BaseDialog(FaultDeclarationActivity.this);
        // The first action only closes the dialog and keeps the screen; the second closes it and
        // finishes the activity, dropping whatever was entered.
        dialog5.showTwoActions("提示", "退出将不能保存当前操作，是否继续", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog5.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog5.dismiss();
                FaultDeclarationActivity.this.finish();
            }
        });
    }

    /**
     * 故障申报
     */
    public final void submit() {
        if (TextUtils.isEmpty(questionType)) {
            ToastUtil.show("请选择问题类型");
            return;
        }
        // picUrls is sent as null when there are no pictures. It keeps whatever the previous
        // submit built, so after all pictures are removed the old URLs are resent. Submitting is
        // refused while any picture has no fileUrl yet.
        if (pics != null && pics.size() > 0) {
            for (int i = 0; i < pics.size(); i++) {
                if (TextUtils.isEmpty(pics.get(i).fileUrl)) {
                    ToastUtil.show("图片尚未上传完成");
                    return;
                }
            }
            picUrls = new String[pics.size()];
            for (int i = 0; i < pics.size(); i++) {
                picUrls[i] = pics.get(i).fileUrl;
            }
        }
        // The description is sent as typed, even when empty. On the success code the screen
        // closes; otherwise the server's message is shown.
        TenantRepository.create().submitFaultQuestion(questionType, picUrls, etDesc.getText().toString())
                .subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                    @Override
                    public void onNext(BaseBeans<Object> objectBaseBeans) {
                        if (objectBaseBeans == null) return;
                        switch (objectBaseBeans.code) {
                            case "SYS000000":
                                ToastUtil.show("提交成功");
                                finish();
                                break;
                            default:
                                ToastUtil.show(objectBaseBeans.msg);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onClick(int position) {
        // Replaces any earlier choice; position 0 becomes "0", which TextUtils.isEmpty accepts as
        // a chosen type.
        questionType = position + "";
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling pics is what the upload callbacks check, so responses arriving after destroy
        // change nothing.
        if (pics != null) {
            pics.clear();
            pics = null;
        }

        if (dialog5 != null && dialog5.isShowing()) {
            dialog5.dismiss();
        }
        dialog5 = null;

        // Drops the "update_pic" entry held by tokenManager when the screen goes away.
        tokenManager.remove("update_pic");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key opens the dialog and is consumed; other keys and
        // actions go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                showExitDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fault_declaration;
    }


    @OnClick({R.id.tv_back, R.id.tv_save, R.id.iv_more, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                showExitDialog();
                break;
            // The text action and the icon both open FaultListActivity.
            case R.id.tv_save:
                ActivityNavigator.start(this, FaultListActivity.class);
                break;
            case R.id.iv_more:
                ActivityNavigator.start(this, FaultListActivity.class);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 添加图片
     */
    @Override
    public void onAddPicClick() {
        PhotoPicker.setQuality(50);
        // Requests only the remaining slots, e.g. four minus two attached gives two; the error and
        // cancel callbacks do nothing.
        PhotoPicker.pick(maxPics - pics.size(), new PhotoPickCallback() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                addSelectedPics(result);
            }

            @Override
            public void onError(String result) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onRemovePic(int position) {
    }

    /**
     * 移除图片
     */
    @Override
    public void onPicClick(int position) {
        // This is the removal path, despite the name. An upload still running writes its result
        // to its own picture object, not to an index.
        pics.remove(position);
        // Redraws from the shortened list; position must be a valid index into pics.
        picAdapter.setPictures(pics);
    }

    /**
     * 图片更换
     */
    @Override
    public void onPicReplaced(UpdateMorePicBean picBean, int position) {
        // Sends the picture again through uploadPic, which records the new result in picBean.
        uploadPic(picBean, position);
    }

    /**
     * 图片查看
     */
    @Override
    public void onPicUploaded(UpdateMorePicBean dataBean) {
        // Only uploaded photos can be viewed, and the dialog shows the remote URL rather than the
        // local file.
        if (TextUtils.isEmpty(dataBean.fileUrl)) return;

        BaseDialog dialog = new BaseDialog(this);
        dialog.showPhoto(dataBean.fileUrl);
    }

    /**
     * 选择的图片添加到待更新图片集合里
     */
    public final void addSelectedPics(List<LocalMedia> result) {
        if (result == null || result.size() <= 0) return;
        for (int i = 0; i < result.size(); i++) {
            // From Android 10 on, the sandbox copy's path is used; below that, the picker's
            // available path. Only filepath is set, so fileUrl starts empty.
            String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? result.get(i).getSandboxPath() : result.get(i).getAvailablePath();
            UpdateMorePicBean pictureData = new UpdateMorePicBean();
            pictureData.filepath = path;
            pics.add(pictureData);
        }
        // Redraws first so the new photos appear before their uploads finish.
        picAdapter.setPictures(pics);

        // Every photo still lacking a fileUrl is uploaded, not just the new ones, so earlier
        // failures and unfinished uploads get another request. With one uploaded, one failed and
        // one new photo, indices 1 and 2 are sent.
        for (int i = 0; i < pics.size(); i++) {
            if (TextUtils.isEmpty(pics.get(i).fileUrl))
                uploadPic(pics.get(i), i);
        }
    }

    /**
     * 文件上传
     */
    public final void uploadPic(UpdateMorePicBean bean, int position) {
        // The result is written to bean itself, so changes to the order of pics while the request
        // runs do not move it to another picture.
        File file = new File(bean.filepath);
        TenantRepository.create().uploadFile(file)
                .subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>() {
                    @Override
                    public void onNext(BaseBeans<UploadFileBean> uploadFileBeanBaseBeans) {
                        // Stops here once onDestroy has run.
                        if (pics == null) return;
                        if (uploadFileBeanBaseBeans != null) {
                            // Success with data stores the remote uri and sets UpdateType to 1.
                            // Success without data leaves the photo as it was, and any other code
                            // sets UpdateType to 2.
                            switch (uploadFileBeanBaseBeans.getCode()) {
                                case "SYS000000":
                                    UploadFileBean fileBean = uploadFileBeanBaseBeans.getData();
                                    if (fileBean != null) {
                                        bean.fileUrl = fileBean.uri;
                                        bean.UpdateType = 1;
                                    }
                                    break;
                                default:
                                    bean.UpdateType = 2;
                                    break;
                            }
                            // The redraw happens only when a response body arrived.
                            picAdapter.setPictures(pics);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pics == null) return;
                        // A transport error marks the photo the same way as a failure code.
                        bean.UpdateType = 2;
                        picAdapter.setPictures(pics);
                    }
                });
    }
}
