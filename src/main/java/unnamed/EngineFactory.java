/*
 * Builds a refresh header for a given context and refresh layout. Implementations must not return
 * null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract interface EngineFactory
{
  @NonNull
  public abstract RefreshHeader create(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
