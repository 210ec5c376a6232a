/*
 * Supplies banner holders for item views and reports how many items there are.
 */
package unnamed;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

public interface BannerHolderCreator
{
  Holder createHolder(View itemView);
  int getCount();
}
