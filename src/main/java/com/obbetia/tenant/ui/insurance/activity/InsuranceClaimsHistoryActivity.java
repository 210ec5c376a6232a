/*
 * Shows a paged, pull-to-refresh list of past insurance claim records, with a back button and no
 * other actions. It pages the same way as InsuranceClaimsActivity: page holds the next page to
 * request, onResume and pull-to-refresh reset it to 1, and load-more raises it. loadHistory steps
 * page back when a page is empty or the request fails. Successful pages accumulate in records,
 * which is passed whole to the adapter, and tvEmpty is made visible only when a reply brings no
 * rows and records is empty.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.InsuranceClaimsHistoryBean;
import com.obbetia.tenant.http.modelbean.PagesBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.insurance.adapter.InsuranceClaimsHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseChecker;
import unnamed.TenantRepository;

public class InsuranceClaimsHistoryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    /**
     * Counts from 1, and loadHistory never lowers it below 1.
     */
    public int page = 1;

    public List<InsuranceClaimsHistoryBean> records = new ArrayList<>();
    public InsuranceClaimsHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_claims_history;
    }

    @Override
    public void initView() {
        tvTitle.setText("\u7406\u8d54\u8bb0\u5f55");
        // tv_save is bound but hidden on this screen, so it takes no clicks.
        tvSave.setVisibility(View.GONE);
        // load more: fetch the next page
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Ends the load-more state immediately, before loadHistory sends its request.
            smartRefresh.finishLoadMore();
            page++;
            loadHistory();

        });
        // pull to refresh: start again from the first page
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            page = 1;
            // Empties records before page 1 is requested; a non-empty page 1 also clears it in
            // loadHistory.
            records.clear();
            loadHistory();
        });
        adapter = new InsuranceClaimsHistoryAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {

    }

    public final void loadHistory() {
        TenantRepository.create().getInsuranceClaimsHistory(page)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<InsuranceClaimsHistoryBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<InsuranceClaimsHistoryBean>>> listBaseBeans) {
                        // A rejected reply, null data, a null list or an empty list all take the
                        // else branch.
                        if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null && listBaseBeans.getData().data != null && listBaseBeans.getData().data.size() > 0) {
                            // Example: onResume sets page to 1, so that reply replaces records; a
                            // later page 2 then appends to it.
                            if (page == 1) {
                                records.clear();
                            }
                            records.addAll(listBaseBeans.getData().data);
                            adapter.setData(records);
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            // Step back so the next load-more asks for the same page again.
                            if (page > 1) {
                                page--;
                            }
                            // records is created with the activity and never reassigned in this
                            // class, so in practice only the size test decides.
                            if (records != null && records.size() > 0) {
                                tvEmpty.setVisibility(View.GONE);
                            } else {
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error tvEmpty is left as it was and only page is rolled back, for
                        // example from 4 to 3.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadHistory();
    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The binder attaches this handler only to iv_back, so the check matches every call that
        // comes from it.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
