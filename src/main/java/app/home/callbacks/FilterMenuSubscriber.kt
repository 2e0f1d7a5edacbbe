/*
 * Passes the emitted filter menu icon list straight to the home activity's showModules. The list
 * must be a non-null ArrayList, since accept casts it to one before the call.
 */
package app.home.callbacks

import com.brarozo.sureportal.app.home.HomeNewActivity
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel
import io.reactivex.functions.Consumer

class FilterMenuSubscriber<T>(private val activity: HomeNewActivity) : Consumer<List<TreeFilterMenuIconModel>> {
    @Throws(Exception::class)
    override fun accept(filterMenuIconModels: List<TreeFilterMenuIconModel>?) {
        val models: ArrayList<TreeFilterMenuIconModel> =
            filterMenuIconModels as ArrayList<TreeFilterMenuIconModel>
        activity.showModules(models)
    }
}
