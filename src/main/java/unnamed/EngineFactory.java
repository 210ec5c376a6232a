package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Creates the refresh header view for a given refresh layout.
 */
public abstract interface EngineFactory
{
  @NonNull
  public abstract RefreshHeaderView create(@NonNull Context context, @NonNull RefreshLayoutHandle refreshLayout);
}
