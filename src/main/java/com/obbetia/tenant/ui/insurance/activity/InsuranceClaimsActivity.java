/*
 * Shows a paged, pull-to-refresh list of insurance claims and opens the related report, history
 * and claim-application screens. initView wires the SmartRefreshLayout callbacks and the adapter.
 * onResume and pull-to-refresh reset page to 1 and call loadClaims, while load-more increments
 * page first. loadClaims appends each non-empty page to claims, hands the whole list to the
 * adapter, toggles tvEmpty and steps page back when a page is empty or fails. The report and apply
 * actions first make a server request and open their screen only when ResponseChecker.isSuccess
 * accepts the reply.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.InsuranceClaimsBean;
import com.obbetia.tenant.http.modelbean.PagesBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.insurance.adapter.InsuranceClaimsAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;

public class InsuranceClaimsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_filing)
    public TextView tvFiling;
    @BindView(R.id.tv_filing_not)
    public TextView tvFilingNot;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    /**
     * Number of the next page to request, starting at 1; load-more raises it before requesting,
     * and loadClaims lowers it again when that page comes back empty or fails.
     */
    public int page = 1;

    /**
     * Accumulated rows of all loaded pages; the adapter is given this same list on each successful
     * load.
     */
    public List<InsuranceClaimsBean> claims = new ArrayList<>();
    public InsuranceClaimsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_claims;
    }

    @Override
    public void initView() {
        tvTitle.setText("\u4fdd\u9669\u7406\u8d54");
        tvSave.setText("\u7406\u8d54\u8bb0\u5f55");
        // load more: fetch the next page
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The load-more state is ended at once, before loadClaims sends its request, rather
            // than when the response arrives.
            smartRefresh.finishLoadMore();
            // Example: with pages 1 and 2 shown, load-more requests page 3; if page 3 is empty,
            // loadClaims sets page back to 2.
            page++;
            loadClaims();

        });
        // pull to refresh: start again from the first page
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            page = 1;
            // Empties the list before page 1 is requested; loadClaims clears it again when a
            // non-empty page 1 arrives.
            claims.clear();
            loadClaims();
        });
        adapter = new InsuranceClaimsAdapter(this);
        // Tapping a row opens the apply screen with isReport true and that row's id.
        adapter.setOnItemClick(bean -> openApplyClaim(true, bean.id));
        recyclerView.setAdapter(adapter);
    }

    public final void openReportPage() {
        TenantRepository.create().getRawResult()
                .subscribe(new HttpSubscriber<BaseBeans<Object>>() {

                    @Override
                    public void onNext(BaseBeans<Object> booleanBaseBeans) {
                        // Navigation happens only on success; any other reply leaves the user on
                        // this screen.
                        if (ResponseChecker.isSuccess(booleanBaseBeans)) {
                            ActivityNavigator.start(InsuranceClaimsActivity.this, InsuranceReportActivity.class);
                        }
                    }
                });
    }

    @Override
    public void loadData() {

    }

    public final void loadClaims() {
        TenantRepository.create().getInsuranceClaims(page)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<InsuranceClaimsBean>>>>() {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<InsuranceClaimsBean>>> listBaseBeans) {
                        // The checks run in order so each guards the next: a rejected reply, null
                        // data, a null list or an empty list all fall to the else branch.
                        if (ResponseChecker.isSuccess(listBaseBeans) && listBaseBeans.getData() != null && listBaseBeans.getData().data != null && listBaseBeans.getData().data.size() > 0) {
                            // Page 1 replaces the list and later pages append to it, so reloads
                            // from onResume do not duplicate rows.
                            if (page == 1) {
                                claims.clear();
                            }
                            claims.addAll(listBaseBeans.getData().data);
                            // setData receives the whole accumulated list, not just the new page.
                            adapter.setData(claims);
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            // Step back so the next load-more asks for the same page again.
                            if (page > 1) {
                                page--;
                            }
                            // tvEmpty stays hidden while earlier rows are still listed, so an
                            // empty later page does not blank the screen.
                            if (claims != null && claims.size() > 0) {
                                tvEmpty.setVisibility(View.GONE);
                            } else {
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same step-back as for an empty page: a failed page 3 returns page to 2,
                        // so the next load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen restarts from page 1, and a non-empty reply replaces the
        // list.
        page = 1;
        loadClaims();
    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_filing, R.id.tv_filing_not})
    public void onViewClicked(View view) {
        // All four bound ids arrive here; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                ActivityNavigator.start(this, InsuranceClaimsHistoryActivity.class);
                break;
            case R.id.tv_filing:
                openReportPage();
                break;
            case R.id.tv_filing_not:
                // The not-filed path sends isReport false with an empty criId, unlike the row
                // click, which passes true and the row's id.
                openApplyClaim(false, "");
                break;
        }
    }

    /**
     * Passes isReport and criId to ApplyForClaimSettlementActivity under those key names, but only
     * after the preceding request succeeds.
     */
    public final void openApplyClaim(boolean isReport, String criId) {
        TenantRepository.create().postNoArgsY().subscribe(new HttpSubscriber<BaseBeans<Object>>() {

            @Override
            public void onNext(BaseBeans<Object> booleanBaseBeans) {
                if (ResponseChecker.isSuccess(booleanBaseBeans)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isReport", isReport);
                    bundle.putString("criId", criId);
                    ActivityNavigator.start(InsuranceClaimsActivity.this, ApplyForClaimSettlementActivity.class, bundle);
                }
            }
        });
    }
}
