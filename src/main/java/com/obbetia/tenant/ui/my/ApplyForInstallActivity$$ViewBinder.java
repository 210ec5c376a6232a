/*
 * Connects an ApplyForInstallActivity to its inflated views in Butterknife style. bind looks up
 * each required view by id, casts it into the matching public field of the target, and wires the
 * back, scan and phone views to the target's onViewClicked through debouncing listeners. Those
 * three views are also stored on the returned unbinder. Its unbind removes their listeners and
 * nulls every bound field.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class ApplyForInstallActivity$$ViewBinder<T extends ApplyForInstallActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		// The unbinder is created first so each clickable view can be recorded on it as soon as it
		// is found.
		ApplyForInstallActivity$$ViewBinder.ActivityUnbinder<T> unbinder = this.createUnbinder(target);
		View view;
		// findRequiredView fails, using the given description, when the id is not in the layout.
		// The layout ids and these lookups must therefore stay in step.
		view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
		target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
		unbinder.backView = view;
		// The debouncing listener ignores clicks that come in quick succession. All three
		// clickable views share onViewClicked, which tells them apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.onViewClicked(p);
			}
		});
		target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
		target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
		target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
		target.llTitleView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
		target.llTitleBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
		target.tvInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
		target.tvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
		view = (View) finder.findRequiredView(source, R.id.tv_to_scan, "field 'tvToScan' and method 'onViewClicked'");
		target.tvToScan = (TextView) finder.castView(view, R.id.tv_to_scan, "field 'tvToScan'");
		unbinder.scanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.onViewClicked(p);
			}
		});
		target.ivLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
		view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
		target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
		unbinder.phoneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.onViewClicked(p);
			}
		});
		return unbinder;
	}

	public ApplyForInstallActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
		return new ApplyForInstallActivity$$ViewBinder.ActivityUnbinder<T>(target);
	}

	public static class ActivityUnbinder<T extends ApplyForInstallActivity> implements Unbinder {
		/**
		 * These references let clearViews reach the clickable views without going through the
		 * target's fields, which it nulls in the same pass.
		 */
		public T target;
		public View scanView;
		public View backView;
		public View phoneView;

		public ActivityUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// target doubles as the bound flag: it is null after the first unbind, so a second
			// call throws instead of clearing again.
			T target = this.target;
			if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			} else {
				this.clearViews(target);
				this.target = null;
			}
		}

		public void clearViews(T target) {
			// Removing the listeners matters because each anonymous listener captures the target,
			// so a listener left on a view would keep the activity referenced.
			this.backView.setOnClickListener(null);
			target.tvBack = null;
			target.tvTitle = null;
			target.tvSave = null;
			target.ivMore = null;
			target.llTitleView = null;
			target.llTitleBar = null;
			target.tvInfo = null;
			target.tvDesc = null;
			this.scanView.setOnClickListener(null);
			target.tvToScan = null;
			target.ivLogo = null;
			this.phoneView.setOnClickListener(null);
			target.tvPhone = null;
		}
	}
}
