/*
 * Acts as an Rx map step that asks HomeNewActivity to save a list with saveMenuItemsToRealm. It
 * then returns that same list object unchanged.
 */
package app.home.callbacks;

import com.brarozo.sureportal.app.home.HomeNewActivity;

import io.reactivex.functions.Function;

import java.util.List;

public final class FilterMenuSaver<T, R>
  implements Function<T, R>
{
  public final HomeNewActivity activity;
  
  public FilterMenuSaver(HomeNewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public R apply(T o)
  {
    List it = (List)o;
    activity.saveMenuItemsToRealm(it);
    return (R)it;
  }
}
