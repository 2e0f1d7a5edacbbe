/*
 * Gson type token for a list of HDSolutionModel, created by CategoriesObserver. The owner argument
 * is ignored.
 */
package app.helpdesk.presenter;

import com.brarozo.sureportal.app.helpdesk.model.HDSolutionModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SolutionListTypeToken extends TypeToken<List<HDSolutionModel>> {
    public SolutionListTypeToken(CategoriesObserver owner) {
    }
}
