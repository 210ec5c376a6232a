/*
 * Lets the user pick one photovoltaic product and submit it with an estimated installed capacity.
 * initView reads fpAttribute, surveyInstalled and designInstalled from the launching intent and
 * sets up the list adapter. loadData fetches the products, and updateViewState preselects one of
 * them and switches between the list, the empty text and the commit button. Item clicks keep
 * selectedProduct and the products' isChecked flags in step. The commit button checks the choice
 * and the capacity, asks for confirmation in a dialog, and then submitChoice sends the result.
 * showDiaLog closes the screen after showing a prompt carried by an incoming RefreshEvent.
 */
package com.obbetia.tenant.ui.power;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GFProductInfoBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.GFProductAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.obbetia.tenant.ui.widget.ChangeModelTypeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GFProductActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    @BindView(R.id.tv_commit)
    public TextView tv_commit;
    @BindView(R.id.tvHint)
    public TextView tvHint;
    public GFProductAdapter adapter;
    /**
     * Set by an item click or by the preselection in updateViewState; commit refuses to go on
     * while it is null or has an empty id.
     */
    public GFProductInfoBean selectedProduct = null;

    public List<GFProductInfoBean> products = new ArrayList<>();
    /**
     * Read from the intent in initView. When it is positive, updateViewState preselects the
     * product whose attribute equals it, or the only product when just one is returned.
     */
    public int fpAttribute = 0;
    /**
     * Starts with the intent value. On commit it is overwritten by the adapter's input for a
     * product with isPvPlus set, and reset to 0 for any other product before submitting.
     */
    public int surveyInstalled = 0;//预估装机容量
    /**
     * Also comes from the intent; a nonzero value lifts the 1000 minimum that commit enforces on
     * the capacity.
     */
    public int designInstalled = 0;
    public ChangeModelTypeDialog modelTypeDialog;


    @OnClick({R.id.tv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                if (this.selectedProduct == null || TextUtils.isEmpty(selectedProduct.id))
                    ToastUtil.show("请先选择光伏产品");
                else {
                    if (selectedProduct.isPvPlus) {
                        // The adapter must hold a nonzero input only when both intent values are
                        // 0; otherwise the input is read without this check.
                        if (designInstalled == 0 && surveyInstalled == 0) {
                            if (adapter == null || adapter.getInputValue() == 0) {
                                ToastUtil.show("请填写预估装机容量");
                                return;
                            }
                        }
                        // The adapter's input replaces any value that came from the intent, even
                        // when the check above was skipped.
                        surveyInstalled = adapter.getInputValue();

                        // Example: with designInstalled 0, an input of 800 stops here, while an
                        // input of 1200 goes on to the dialog. With designInstalled 5, any input
                        // goes on.
                        if (designInstalled == 0 && surveyInstalled < 1000) {
                            ToastUtil.show("预估容量过小，请重新评估");
                            return;
                        }
                    } else surveyInstalled = 0;

                    // Nothing is sent until the user confirms. Cancel only dismisses the dialog;
                    // confirm submits the selected id with the capacity worked out above.
                    modelTypeDialog = new ChangeModelTypeDialog(this);
                    modelTypeDialog.showConfirm("提示", "切换后无法再切换回融资租赁，确认要切换吗？", "取消", "确认",
                            v -> {
                                modelTypeDialog.dismiss();
                            }, v -> {
                                modelTypeDialog.dismiss();
                                submitChoice(selectedProduct.id, surveyInstalled);
                            });
                }
                break;
        }
    }


    /**
     * Sends the product id and capacity. On success it posts a RefreshEvent with refresh "true"
     * through EventBus and closes the screen. A failed response leaves the screen open.
     */
    public final void submitChoice(String guid, int quantity) {
        TenantRepository.create()
                .submitSurvey(guid, quantity)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
                    @Override
                    public void onNext(BaseBeans<Object> response) {

                        if (ResponseChecker.isSuccess(response)) {
                            ToastUtil.show("提交成功");
                            RefreshEvent event = new RefreshEvent();
                            event.refresh = "true";
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gf_product;
    }

    @Override
    public void initView() {
        tvTitle.setText("光伏产品");
        tvSave.setVisibility(View.GONE);
        // Missing extras default to 0. That means no preselection, no starting capacity, and the
        // 1000 minimum applied on commit for products with isPvPlus set.
        fpAttribute = getIntent().getIntExtra("fpAttribute", 0);
        surveyInstalled = getIntent().getIntExtra("surveyInstalled", 0);
        designInstalled = getIntent().getIntExtra("designInstalled", 0);
        // The pull indicator is finished at once, and the list is reloaded only while the
        // RecyclerView itself is visible.
        smartRefresh.setOnRefreshListener(layout -> {
            smartRefresh.finishRefresh();
            if (recyclerView.getVisibility() == View.VISIBLE)
                loadData();
        });

        smartRefresh.setEnableLoadMore(false);

        adapter = new GFProductAdapter(this);
        adapter.setQuantity(surveyInstalled);
        adapter.setSelectType(designInstalled);
        recyclerView.setAdapter(adapter);

        // The hint is visible only while the clicked product has isPvPlus set, which is the same
        // flag that makes commit check a capacity.
        adapter.setOnItemClick(pvInfoEntity -> {

            if (pvInfoEntity.isPvPlus) {
                tvHint.setVisibility(View.VISIBLE);
            } else {
                tvHint.setVisibility(View.GONE);
            }
            // A click on an item without an id changes only the hint. Otherwise every flag is
            // cleared and only products with the clicked id are checked, so one selection is kept
            // across separate objects; setData then redraws the list.
            if (pvInfoEntity != null && !TextUtils.isEmpty(pvInfoEntity.id)) {
                selectedProduct = pvInfoEntity;
                for (GFProductInfoBean pv : products) {
                    pv.isChecked = false;
                    if (TextUtils.isEmpty(pv.id))
                        continue;
                    if (TextUtils.equals(pv.id, pvInfoEntity.id))
                        pv.isChecked = true;
                }
                adapter.setData(products);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDiaLog(RefreshEvent event) {
        // The two prompts are independent: an event carrying both tipCode and otherTipCode opens
        // two dialogs, and the button of either one finishes the activity.
        if (event != null && !TextUtils.isEmpty(event.tipCode)) {
            BaseDialog dialogPrompt = new BaseDialog(this);
            dialogPrompt.showSingleButton("提示", event.tipMessage, v -> {
                dialogPrompt.dismiss();
                finish();
            });
        }
        if (event != null && !TextUtils.isEmpty(event.otherTipCode)) {
            BaseDialog dialogPrompt = new BaseDialog(this);
            dialogPrompt.showSingleButton("提示", event.otherTipMessage, v -> {
                dialogPrompt.dismiss();
                finish();
            });
        }

    }

    @Override
    public void loadData() {
        TenantRepository.create().getGfProducts()
                .subscribe(new HttpSubscriber<BaseBeans<List<GFProductInfoBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<GFProductInfoBean>> response) {
                        // The list is replaced only by a successful, non-empty result. A failure
                        // or an empty list leaves the previous products on screen, and
                        // updateViewState runs in both callbacks.
                        if (ResponseChecker.isSuccess(response) && response.getData() != null && response.getData().size() > 0) {
                            products.clear();
                            products = response.getData();
                        }
                        updateViewState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        updateViewState();
                    }
                });
    }

    public final void updateViewState() {
        // Skips all view updates when a response arrives after the screen has begun to close.
        if (isFinishing()) return;
        if (products == null || products.size() <= 0) {

        } else {
            // Example: fpAttribute 2 with attributes [1, 2, 2] selects the second product. A
            // single product is selected whatever its attribute, and when nothing matches, nothing
            // is preselected.
            if (fpAttribute > 0) {
                //只有一条数据
                if (products.size() == 1) {
                    selectedProduct = products.get(0);
                    selectedProduct.isChecked = true;
                } else {
                    for (GFProductInfoBean pvInfoEntity : products) {
                        if (pvInfoEntity.attribute > 0 && pvInfoEntity.attribute == fpAttribute) {
                            selectedProduct = pvInfoEntity;
                            pvInfoEntity.isChecked = true;
                            break;
                        }
                    }
                }
            }
            adapter.setData(products);

        }

        // Visibility depends only on whether products is non-empty: either the refresh layout and
        // the commit button show together, or the empty text shows alone.
        if (products != null && products.size() > 0) {
            smartRefresh.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            tv_commit.setVisibility(View.VISIBLE);
        } else {
            smartRefresh.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            tv_commit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetReload(View v) {

    }

}
