/*
 * Gson type token for List<HDCategoryModel>; the CategoryListObserver2 argument is ignored and
 * only the captured type matters.
 */
package app.helpdesk.presenter;

import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CategoryListTypeToken extends TypeToken<List<HDCategoryModel>>{
    public CategoryListTypeToken(CategoryListObserver2 observer) {}
}
