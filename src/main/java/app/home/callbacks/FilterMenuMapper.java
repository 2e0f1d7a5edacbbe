package app.home.callbacks;

import com.brarozo.sureportal.app.home.HomeNewActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * The input must be a List, or the cast throws. Both branches return an Observable.
 */
public final class FilterMenuMapper<T, R>
  implements Function
{
  public final HomeNewActivity activity;
  
  public FilterMenuMapper(HomeNewActivity activity)
  {
    this.activity = activity;
  }
  
  // Uses the cached menu when it has entries, otherwise loads the home tree.
  @Override
  public Object apply(Object o)
  {
    List treeFilterMenuIconModels = (List)o;
    // Only an empty list triggers the load; a null list throws.
    return treeFilterMenuIconModels.size() > 0 ? Observable.just(treeFilterMenuIconModels) : activity.loadModuleTree();
  }
}
