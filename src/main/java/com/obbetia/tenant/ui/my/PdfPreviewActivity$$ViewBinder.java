/*
 * Connects the PDF preview screen's title, save, PDF and web views to the activity's fields and
 * sends back-view clicks to the activity's no-argument onViewClicked. The back view is looked up
 * but not stored on the activity; only the unbinder keeps it, so unbind can remove its listener.
 * unbind clears the four fields and that listener once, and throws if it is called again.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.obbetia.tenant.R;

public class PdfPreviewActivity$$ViewBinder<T extends PdfPreviewActivity>
  implements ViewBinder<T>
{
  public PdfPreviewUnbinder<T> createUnbinder(T target)
  {
    return new PdfPreviewUnbinder<>(target);
  }
  
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
    PdfPreviewUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'"));
    target.tvSave = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'"));
    target.pdfView = ((PDFView)finder.castView((View)finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'"));
    target.webView = ((BridgeWebView)finder.castView((View)finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'"));
    // The description names only the method because no activity field receives this view.
    View backView = (View)finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // The clicked view is not passed on because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
    return unbinder;
  }
  
  public static class PdfPreviewUnbinder<T extends PdfPreviewActivity>
    implements Unbinder
  {
    public View backView;
    public T target;
    
    public PdfPreviewUnbinder(T target)
    {
      this.target = target;
    }
    
    public void clearViews(T activity)
    {
      activity.tvTitle = null;
      activity.tvSave = null;
      activity.pdfView = null;
      activity.webView = null;
      // bind sets backView before attaching the listener, so backView is non-null whenever bind
      // has finished.
      backView.setOnClickListener(null);
    }
    
    @Override
    public final void unbind()
    {
      T activity = target;
      if (activity == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearViews(activity);
      target = null;
    }
  }
}
