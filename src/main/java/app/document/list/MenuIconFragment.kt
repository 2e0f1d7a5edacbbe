/*
 * Builds a dashboard of module grids keyed by the codes "Document", "MisaTor" and "Task", and
 * keeps each grid's child menu items cached in Realm. bindModuleViews takes the top-level module
 * icons, then fills each module's title and tinted icon. For each module it starts two independent
 * streams: loadModuleItems reads the cached children through loadChildren, and a server request
 * fetches fresh ones. Fetched items are decrypted, parsed and linked to their module, then written
 * by saveMenuItems on an io thread. On the main thread they are split into top items and sections
 * and handed to showSection, which sets the grid's adapter. onViewCreated must attach the grid
 * layout managers first, because a RecyclerView lays nothing out without one.
 */
package app.document.list

import app.adapter.ModuleMenuAdapter
import app.base.BaseFragment
import app.data.SurePortalService
import app.main.core.data.realm.model.menu.ModuleIconRealm as DigitalProcedureMenu
import app.database.menu.LeftNavigationItem
import app.database.menu.MenuChild
import app.model.enums.ApprovalStatus
import app.resources.ViewIds
import app.text.UiHelper
import app.util.AppUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Function
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.EncryptedResponeModel
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel
import com.brarozo.sureportal.models.home.TreeFilterRequestModel
import com.brarozo.sureportal.models.home.TreeFilterResponeModel
import com.brarozo.sureportal.models.home.TreeMenuItem
import com.brarozo.sureportal.models.task.GetListTreeFilterTaskRequest
import com.google.gson.Gson
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults

/**
 * Hosts three module grids: "Document", "MisaTor" and "Task". Each one shows locally
 * stored menu items first and then replaces them with the items fetched from the server.
 */
class MenuIconFragment : BaseFragment() {

    /**
     * newInstance puts strArg into the arguments Bundle under the key "strArg1". Arguments set
     * this way are kept by Android when the fragment is re-created.
     */
    companion object {
        fun newInstance(strArg: String): MenuIconFragment {
            val fragment = MenuIconFragment()
            val args = Bundle()
            args.putString("strArg1", strArg)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The layout resource is handed to BaseFragment's setContentLayout before any view exists.
     * Every ViewIds lookup in this class expects to find its view in that layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.fragment_module_menu_home)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each of the three grids gets a three-column GridLayoutManager. This has to happen before
     * showSection or showModuleAdapters assigns an adapter, or the grid has no way to place its
     * items.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Setup recycle view
        var layoutManager = GridLayoutManager(context, 3)
        val recycleDocument: RecyclerView =
            requireView().findViewById(ViewIds.rcv_list_document) as RecyclerView
        recycleDocument.layoutManager = layoutManager

        // A new GridLayoutManager is made for each RecyclerView because a LayoutManager can be
        // attached to only one RecyclerView at a time. Reusing the first instance would make
        // RecyclerView throw.
        layoutManager = GridLayoutManager(context, 3)
        val recycleTask: RecyclerView =
            requireView().findViewById(ViewIds.rcv_list_task) as RecyclerView
        recycleTask.layoutManager = layoutManager

        layoutManager = GridLayoutManager(context, 3)
        val recycleMisaTor: RecyclerView =
            requireView().findViewById(ViewIds.rcv_list_business_workflow) as RecyclerView
        recycleMisaTor.layoutManager = layoutManager
    }

    /**
     * PresenterLoadCallable runs on an io thread, and its result is delivered on the main thread
     * to TreeListConsumer. Failures go to PresenterErrorConsumer instead. Each helper receives
     * this fragment, so any work it does on the view runs after the switch to the main thread.
     */
    override fun initViews(rootView: View) {
        super.initViews(rootView)
        Observable.fromCallable(
            PresenterLoadCallable(
                this@MenuIconFragment
            )
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                TreeListConsumer(
                    this@MenuIconFragment
                ), PresenterErrorConsumer(this@MenuIconFragment)
            )
    }

    /**
     * Returns the cached children of one module: every LeftNavigationItem whose IdParent equals
     * the module's ID. Each row and its MenuChild list are copied into detached
     * TreeFilterMenuIconModel objects, so the result stays readable after the Realm is closed.
     * loadModuleItems calls this on an io thread, and the Realm is opened and closed on that same
     * thread. When no row matches, the list is empty, and loadModuleItems then shows placeholders
     * instead.
     */
    fun loadChildren(item: TreeFilterMenuIconModel): List<TreeFilterMenuIconModel> {
        val realm = Realm.getDefaultInstance()
        realm.checkIfValid()
        // IdParent is matched against item.getID(). fetchModuleChildren stores exactly that value
        // on every fetched item, so a module's earlier server reply is found here on the next
        // start.
        val query = RealmQuery(realm, LeftNavigationItem::class.java)
        query.equalTo("IdParent", item.getID())
        val leftNavigationItems = query.findAll()
        val items = arrayListOf<TreeFilterMenuIconModel>()
        if (leftNavigationItems.size > 0) {
            for (i in 0 until leftNavigationItems.size) {
                val menuIcon = TreeFilterMenuIconModel()
                val modulItem = leftNavigationItems[i]
                menuIcon.setID(modulItem.getID())
                menuIcon.name = modulItem.getName()
                menuIcon.count = modulItem.getCount()
                menuIcon.code = modulItem.getCode()
                menuIcon.iconLink = modulItem.getIconLink()
                menuIcon.isIsCount = modulItem.isCount()
                menuIcon.noOrder = modulItem.getNoOrder()
                menuIcon.typeShow = modulItem.getTypeShow()
                menuIcon.isSelected = modulItem.isSelected()
                menuIcon.idParent = modulItem.getIdParent()
                menuIcon.paramValues = modulItem.getParamValues()

                //Menu childen
                val children = arrayListOf<TreeFilterMenuIconModel>()
                // A row with no stored children still gets an empty, non-null childrens list. This
                // lets the sectioning code in loadModuleItems treat it like a leaf.
                val moduleItemChildren = modulItem.getChildrens()
                if (moduleItemChildren != null) {
                    for (j in moduleItemChildren) {
                        children.add(
                            TreeFilterMenuIconModel(
                                j.getID(),
                                j.getName(),
                                j.getCount(),
                                j.getCode(),
                                j.getIconLink(),
                                j.isCount(),
                                j.getNoOrder(),
                                j.getTypeShow(),
                                j.isSelected(),
                                j.isHighLight(),
                                j.getIdParent(),
                                j.getParamValues()
                            )
                        )
                    }
                }
                // Children are copied with the twelve-argument constructor, which also carries the
                // highlight flag. The parent's fields are instead set one by one above.
                menuIcon.childrens = children
                items.add(menuIcon)
            }
        }
        // The Realm is closed only after every field has been copied into the plain models built
        // above.
        realm.close()
        return items
    }

    /**
     * Requests a module's children from the server, caches them, and shows them in the module's
     * grid. The request carries the module ID and code. The reply's d field is decrypted and
     * parsed with Gson, and every item is linked to the module. saveMenuItems then runs on an io
     * thread, and the lists are built on the main thread. Because of this order, the cache already
     * holds the reply by the time it is displayed.
     */
    fun fetchModuleChildren(item: TreeFilterMenuIconModel) {
        // TextUtils.isEmpty is true for both null and "", so a missing ID is sent as "". The
        // IdParent links set further down still use item.getID() unchanged.
        val iD = if (TextUtils.isEmpty(item.getID())) {
            ""
        } else {
            item.getID()
        }
        SurePortalService.fetchTreeFilter(contextDagger, TreeFilterRequestModel(iD, item.code, ""))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .concatMap(object : Function<EncryptedResponeModel, Observable<ArrayList<TreeFilterMenuIconModel>>> {
                // Any exception from decryption or JSON parsing ends the stream through onError,
                // which does nothing. The grid then keeps whatever loadModuleItems showed from the
                // cache.
                override fun apply(encryptedResponeModel: EncryptedResponeModel): Observable<ArrayList<TreeFilterMenuIconModel>> {
                    val gson = Gson()
                    val strData = encryptedResponeModel.d
                    val strDecryptData =
                        AppUtils.decryptData(strData)
                    val treeFilterResponeModel: TreeFilterResponeModel =
                        gson.fromJson(strDecryptData, TreeFilterResponeModel::class.java)
                    val listIcons: List<TreeFilterMenuIconModel> = treeFilterResponeModel.getData()
                    val menuItems: ArrayList<TreeFilterMenuIconModel> =
                        ArrayList<TreeFilterMenuIconModel>()
                    //Link menu items to their parent
                    for (l in listIcons) {
                        // Each top-level item and each of its children get the requested module's
                        // ID as IdParent, replacing whatever the server sent. Children therefore
                        // point at the module, not at their own parent l. This is the value
                        // loadChildren queries by.
                        l.setIdParent(item.getID())
                        val children: List<TreeFilterMenuIconModel>? = l.getChildrens()
                        if (children != null) {
                            for (c in children) {
                                c.setIdParent(item.getID())
                            }
                        }
                        menuItems.add(l)
                    }
                    // fromArray with a single argument emits the whole list as one item, so onNext
                    // below runs once per reply.
                    return Observable.fromArray<ArrayList<TreeFilterMenuIconModel>>(menuItems)
                }
            })
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .map(object : Function<ArrayList<TreeFilterMenuIconModel>, ArrayList<TreeFilterMenuIconModel>> {
                override fun apply(it: ArrayList<TreeFilterMenuIconModel>): ArrayList<TreeFilterMenuIconModel> {
                    saveMenuItems(it)
                    return it
                }
            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArrayList<TreeFilterMenuIconModel>> {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                }

                // Splits the reply into menuTopItems and menuSections. Example: list [A(typeShow
                // "home", children a1 "home", a2 "list"), B("list")]. A goes to both lists with 0,
                // true and -1. a1 goes only to menuTopItems and a2 only to menuSections, each with
                // -1, false and section 0. B goes only to menuSections. sectionIndex ends at 2.
                override fun onNext(list: ArrayList<TreeFilterMenuIconModel>) {
                    val menuTopItems = arrayListOf<TreeMenuItem>()
                    val menuSections = arrayListOf<TreeMenuItem>()
                    // sectionIndex is the position of the current top-level item in list, starting
                    // at 0. Each child entry records it, tying the child to its parent's place in
                    // the list.
                    var sectionIndex = 0
                    for (l in list) {
                        // Every top-level item goes into menuSections whatever its typeShow. Items
                        // whose typeShow contains "home" are also added to menuTopItems.
                        if (isHomeType(l.getTypeShow())) {
                            menuTopItems.add(
                                TreeMenuItem(
                                    0,
                                    l.getID(),
                                    l.name,
                                    l.count,
                                    l.code,
                                    l.getIconLink(),
                                    l.isIsCount,
                                    l.noOrder,
                                    l.typeShow,
                                    l.isHighLight,
                                    true,
                                    -1,
                                    l.paramValues
                                )
                            )
                        }
                        menuSections.add(
                            TreeMenuItem(
                                0,
                                l.getID(),
                                l.name,
                                l.count,
                                l.code,
                                l.getIconLink(),
                                l.isIsCount,
                                l.noOrder,
                                l.typeShow,
                                l.isHighLight,
                                true,
                                -1,
                                l.paramValues
                            )
                        )
                        //Down
                        val children: List<TreeFilterMenuIconModel>? = l.getChildrens()
                        // A child goes into exactly one list: menuTopItems when its typeShow
                        // contains "home", otherwise menuSections.
                        if (children != null) {
                            for (c in children) {
                                if (isHomeType(c.getTypeShow())) {
                                    menuTopItems.add(
                                        TreeMenuItem(
                                            -1,
                                            c.getID(),
                                            c.name,
                                            c.count,
                                            c.code,
                                            c.getIconLink(),
                                            c.isIsCount,
                                            c.noOrder,
                                            c.typeShow,
                                            c.isHighLight,
                                            false,
                                            sectionIndex,
                                            c.paramValues
                                        )
                                    )
                                } else {
                                    menuSections.add(
                                        TreeMenuItem(
                                            -1,
                                            c.getID(),
                                            c.name,
                                            c.count,
                                            c.code,
                                            c.getIconLink(),
                                            c.isIsCount,
                                            c.noOrder,
                                            c.typeShow,
                                            c.isHighLight,
                                            false,
                                            sectionIndex,
                                            c.paramValues
                                        )
                                    )
                                }
                            }
                        }
                        // Under MisaTor, top-level items whose code is WaitingProcessing,
                        // Processing or Returned are also shown in menuTopItems.
                        if (item.code == "MisaTor" &&
                            (l.code == ApprovalStatus.WaitingProcessing.value ||
                                    l.code == ApprovalStatus.Processing.value ||
                                    l.code == ApprovalStatus.Returned.value)
                        ) {
                            // If a MisaTor item with one of these codes also has "home" in its
                            // typeShow, it was already added above, so it appears twice in
                            // menuTopItems.
                            menuTopItems.add(
                                TreeMenuItem(
                                    0,
                                    l.getID(),
                                    l.name,
                                    l.count,
                                    l.code,
                                    l.getIconLink(),
                                    l.isIsCount,
                                    l.noOrder,
                                    l.typeShow,
                                    l.isHighLight,
                                    true,
                                    -1,
                                    l.paramValues
                                )
                            )
                        }
                        // The increment comes last, so the children of the item at index 0 carry
                        // section 0.
                        sectionIndex++
                    }
                    // item.code picks the grid. A code other than the three known ones leaves
                    // every grid unchanged, as does a fragment that is no longer visible.
                    showSection(menuTopItems, item.code, menuSections)
                }

                // Errors are dropped here, so a failed request leaves the cached or placeholder
                // grid in place.
                override fun onError(e: Throwable) {

                }
                override fun onComplete() {

                }
            })
    }

    /**
     * Upserts each top-level item by ID inside one transaction. executeTransaction commits only if
     * execute returns normally; if it throws, none of these writes are kept. Stored fields are
     * overwritten with the reply's values. The same list is returned so that callers can chain the
     * call.
     */
    fun saveMenuItems(items: List<TreeFilterMenuIconModel>): List<TreeFilterMenuIconModel> {
        val realm2 = Realm.getDefaultInstance()
        realm2.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                for (i in 0 until items.size) {
                    val item = items[i]
                    //Menu
                    val id: String = item.getID()
                    // The lookup uses the transaction's realm, so a row created earlier in this
                    // same loop is already found.
                    var menuItem: LeftNavigationItem? =
                        findMenuItem(
                            realm,
                            id
                        )
                    // If findMenuItem finds no stored item with this ID, a new one is made with
                    // item.getID() as its ID. Otherwise the existing row is updated in place.
                    if (menuItem == null) {
                        //Create menu item
                        menuItem = realm.createObject(
                            LeftNavigationItem::class.java,
                            item.getID()
                        )
                    }
                    // isCount is not copied onto menuItem here, while loadChildren reads it back with
                    // isCount().
                    menuItem!!.setName(item.getName())
                    // Rows found by findMenuItem are live objects inside the transaction, so these
                    // setters write straight to the stored row.
                    menuItem.setCount(item.getCount())
                    menuItem.setCode(item.getCode())
                    menuItem.setIconLink(item.getIconLink())
                    menuItem.setNoOrder(item.getNoOrder())
                    menuItem.setTypeShow(item.getTypeShow())
                    menuItem.setSelected(item.isSelected)
                    menuItem.setIdParent(item.getIdParent())
                    menuItem.setParamValues(item.getParamValues())

                    //Menu - items
                    if (item.getChildrens() != null) {
                        // This local items hides the method's items parameter only inside this if
                        // block. items[i] above and the loop bound both still refer to the
                        // parameter.
                        val items = RealmList<MenuChild>()
                        for (j in item.getChildrens()) {
                            // copyToRealmOrUpdate inserts the MenuChild, or overwrites an existing
                            // one with the same primary key. A child sent twice ends up as one
                            // stored row.
                            val child: MenuChild = realm.copyToRealmOrUpdate(
                                MenuChild(
                                    j.getID(),
                                    j.getName(),
                                    j.getCount(),
                                    j.getCode(),
                                    j.getIconLink(),
                                    j.isIsCount(),
                                    j.getNoOrder(),
                                    j.getTypeShow(),
                                    j.isSelected(),
                                    j.isHighLight(),
                                    j.getIdParent(),
                                    j.getParamValues()
                                )
                            )
                            items.add(child)
                        }
                        // setChildrens replaces the whole stored list, so children missing from
                        // this reply are unlinked from the item. When getChildrens() is null this
                        // block is skipped, and the stored children are kept.
                        menuItem.setChildrens(items)
                    }
                }
            }
        })
        // The instance is closed after the transaction has finished. The plain input models are
        // returned, not Realm objects, so the caller can keep using them.
        realm2.close()
        return items
    }

    /**
     * Returns the first stored LeftNavigationItem whose ID equals _id, or null when none matches.
     * The result is a live object of the given realm and can be used only while that realm is
     * open.
     */
    fun findMenuItem(realm: Realm, _id: String?): LeftNavigationItem? {
        realm.checkIfValid()
        val query = RealmQuery(realm, LeftNavigationItem::class.java)
        query.equalTo("ID", _id)
        return query.findFirst() as LeftNavigationItem?
    }

    /**
     * Copies every stored ModuleIconRealm row (imported here as DigitalProcedureMenu) into a
     * TreeFilterMenuIconModel. Only nine fields are copied: children, idParent and paramValues are
     * left at the model's defaults. An empty store gives an empty list.
     */
    fun queryMenuItems(): List<TreeFilterMenuIconModel> {
        val realm = Realm.getDefaultInstance()
        realm.checkIfValid()
        // Query every stored DigitalProcedureMenu
        // The fields are copied into plain models before realm.close() below, because RealmResults
        // cannot be read after their instance is closed.
        val menus = realm.where(DigitalProcedureMenu::class.java).findAll()
        val items = arrayListOf<TreeFilterMenuIconModel>()
        // Rows are copied in the order findAll returns them, since no sort is applied.
        if (menus.size > 0) {
            for (i in 0 until menus.size) {
                val menuIcon = TreeFilterMenuIconModel()
                val modulItem = menus[i]
                menuIcon.setID(modulItem.getID())
                menuIcon.name = modulItem.getName()
                menuIcon.count = modulItem.getCount()
                menuIcon.code = modulItem.getCode()
                menuIcon.iconLink = modulItem.getIconLink()
                menuIcon.isIsCount = modulItem.isCount()
                menuIcon.noOrder = modulItem.getNoOrder()
                menuIcon.typeShow = modulItem.getTypeShow()
                menuIcon.isSelected = modulItem.isSelected()
                items.add(menuIcon)
            }
        }
        realm.close()
        return items
    }

    /**
     * Does nothing when listIcons is empty or the fragment is not visible. For each icon whose
     * code is one of the three modules, it sets the title, loads the icon and tints it. It then
     * starts a cache read and a server fetch. Both end in showSection for the same grid, and they
     * are not ordered, so whichever arrives last sets the final adapter.
     */
    fun bindModuleViews(listIcons: List<TreeFilterMenuIconModel>) {
        if (listIcons.size > 0) {
            if (isVisible) {
                for (menuIcon in listIcons) {
                    if (menuIcon.code == "Document") {
                        //Title
                        val textTitle = requireView().findViewById<TextView>(ViewIds.text_title_module_document)
                        textTitle.text = menuIcon.name
                        AppUtils.loadAvatar(
                            menuIcon.getIconLink(),
                            requireView().findViewById<ImageView>(ViewIds.img_module_document),
                            contextDagger
                        )
                        // This is the same ImageView that loadAvatar just received. It is looked
                        // up again only to apply the tint.
                        var img = requireView().findViewById<ImageView>(ViewIds.img_module_document)
                        var c: Int = UiHelper.getResourceColor(contextDagger, "contextDagger", R.color.colorBlack2)
                        // The SRC_IN color filter paints every non-transparent pixel of the icon
                        // in the single resolved color while keeping its alpha. Whatever colors
                        // the loaded image has, it shows as a one-color glyph.
                        img.setColorFilter(c, PorterDuff.Mode.SRC_IN)
                        //Sub Menu
                        loadModuleItems(menuIcon)
                        //Remote
                        fetchModuleChildren(menuIcon)
                    }
                    // MisaTor follows the same steps as Document. Its code also turns on the extra
                    // top-item rule for the three approval statuses in both sectioning paths.
                    if (menuIcon.code == "MisaTor") {
                        //Title
                        val textTitle =
                            requireView().findViewById<TextView>(ViewIds.text_title_module_business_workflow)
                        textTitle.text = menuIcon.name
                        AppUtils.loadAvatar(
                            menuIcon.getIconLink(),
                            requireView().findViewById<ImageView>(
                                ViewIds.img_module_business_workflow
                            ),
                            contextDagger
                        )
                        var img = requireView().findViewById<ImageView>(ViewIds.img_module_business_workflow)
                        var c: Int = UiHelper.getResourceColor(
                            contextDagger,
                            "contextDagger",
                            R.color.colorBlack2
                        )
                        img.setColorFilter(c, PorterDuff.Mode.SRC_IN)
                        //Sub Menu
                        loadModuleItems(menuIcon)
                        //Remote
                        fetchModuleChildren(menuIcon)
                    }
                    // Task shows its cached children the same way, but its remote data comes from
                    // fetchTreeFilterTasks and the TreeFilterMapper, TreeListMapper and
                    // TreeMenuBuilder helpers, not from fetchModuleChildren.
                    if (menuIcon.code == "Task") {
                        //Title
                        val textTitle = requireView().findViewById<TextView>(ViewIds.text_title_module_task)
                        textTitle.text = menuIcon.name
                        AppUtils.loadAvatar(
                            menuIcon.getIconLink(),
                            requireView().findViewById<ImageView>(ViewIds.img_module_task),
                            contextDagger
                        )
                        var img = requireView().findViewById<ImageView>(ViewIds.img_module_task)
                        var c: Int = UiHelper.getResourceColor(contextDagger, "contextDagger", R.color.colorBlack2)
                        img.setColorFilter(c, PorterDuff.Mode.SRC_IN)
                        //Sub Menu
                        loadModuleItems(menuIcon)
                        //Remote
                        val IdParent = "00000000-0000-0000-0000-000000000000"
                        // The chain has the same thread layout as in fetchModuleChildren: the
                        // request runs on io, the concatMap and map steps run on io, and the
                        // subscriber runs on the main thread. menuIcon goes to the first and last
                        // helpers, this goes to all three.
                        SurePortalService.fetchTreeFilterTasks(contextDagger, GetListTreeFilterTaskRequest(IdParent))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).concatMap(TreeFilterMapper(this, menuIcon))
                            .observeOn(io.reactivex.schedulers.Schedulers.io())
                            .map(TreeListMapper(this))
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(TreeMenuBuilder(this, menuIcon))
                    }
                }
            }
        }
    }

    /**
     * Shows a module's cached children. loadChildren runs on an io thread and its list arrives
     * here on the main thread. A non-empty list is split into top items and sections and shown
     * through showSection. An empty one shows three placeholders, so the module is visible before
     * the server replies.
     */
    fun loadModuleItems(menuIcon: TreeFilterMenuIconModel) {
        Observable.fromCallable { loadChildren(menuIcon) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<TreeFilterMenuIconModel>> {
                // A failure in loadChildren is dropped, so the grid waits for the server fetch.
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                }

                override fun onNext(list: List<TreeFilterMenuIconModel>) {
                    // The sectioning below follows the same rules as onNext in
                    // fetchModuleChildren. For each child, the highlight flag is taken from the
                    // child item c.
                    if (!list.isEmpty()) {
                        val menuTopItems = arrayListOf<TreeMenuItem>()
                        val menuSections = arrayListOf<TreeMenuItem>()
                        var sectionIndex = 0
                        for (l in list) {
                            if (isHomeType(l.getTypeShow())) {
                                menuTopItems.add(
                                    TreeMenuItem(
                                        0,
                                        l.getID(),
                                        l.name,
                                        l.count,
                                        l.code,
                                        l.getIconLink(),
                                        l.isIsCount,
                                        l.noOrder,
                                        l.typeShow,
                                        l.isHighLight,
                                        true,
                                        -1,
                                        l.paramValues
                                    )
                                )
                            }
                            menuSections.add(
                                TreeMenuItem(
                                    0,
                                    l.getID(),
                                    l.name,
                                    l.count,
                                    l.code,
                                    l.getIconLink(),
                                    l.isIsCount,
                                    l.noOrder,
                                    l.typeShow,
                                    l.isHighLight,
                                    true,
                                    -1,
                                    l.paramValues
                                )
                            )
                            //Down
                            val children: List<TreeFilterMenuIconModel>? = l.getChildrens()
                            if (children != null) {
                                for (c in children) {
                                    if (isHomeType(c.getTypeShow())) {
                                        menuTopItems.add(
                                            TreeMenuItem(
                                                -1,
                                                c.getID(),
                                                c.name,
                                                c.count,
                                                c.code,
                                                c.getIconLink(),
                                                c.isIsCount,
                                                c.noOrder,
                                                c.typeShow,
                                                c.isHighLight,
                                                false,
                                                sectionIndex,
                                                c.paramValues
                                            )
                                        )
                                    } else {
                                        menuSections.add(
                                            TreeMenuItem(
                                                -1,
                                                c.getID(),
                                                c.name,
                                                c.count,
                                                c.code,
                                                c.getIconLink(),
                                                c.isIsCount,
                                                c.noOrder,
                                                c.typeShow,
                                                c.isHighLight,
                                                false,
                                                sectionIndex,
                                                c.paramValues
                                            )
                                        )
                                    }
                                }
                            }
                            // Under MisaTor, WaitingProcessing, Processing and Returned
                            // items are also shown in menuTopItems, as in fetchModuleChildren.
                            if (menuIcon.code == "MisaTor" &&
                                (l.code == ApprovalStatus.WaitingProcessing.value ||
                                        l.code == ApprovalStatus.Processing.value ||
                                        l.code == ApprovalStatus.Returned.value)
                            ) {
                                menuTopItems.add(
                                    TreeMenuItem(
                                        0,
                                        l.getID(),
                                        l.name,
                                        l.count,
                                        l.code,
                                        l.getIconLink(),
                                        l.isIsCount,
                                        l.noOrder,
                                        l.typeShow,
                                        l.isHighLight,
                                        true,
                                        -1,
                                        l.paramValues
                                    )
                                )
                            }
                            sectionIndex++
                        }
                        // showSection checks isVisible itself, so a result that arrives after the
                        // fragment is hidden changes nothing.
                        showSection(menuTopItems, menuIcon.code, menuSections)
                    } else if (isVisible) { // as showSection: the reply can come after the dashboard was left
                        //Binding
                        showModuleAdapters(menuIcon.code)
                    }
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Sets the grid adapter for one module code; it does nothing unless the fragment is visible.
     * Each module gets a ModuleMenuAdapter over both lists and its own click handler class built
     * from the sections. The module's container is then shown. layout_loading is shared by the
     * three modules, so the first module shown hides it for all of them.
     */
    fun showSection(
        menuTopItems: ArrayList<TreeMenuItem>,
        code: String,
        menuSections: ArrayList<TreeMenuItem>
    ) {
        if (isVisible) {
            if (code.equals("Document")) {
                val moduleItemAdapter = ModuleMenuAdapter(menuTopItems, code, menuSections)
                // The click handler is built from menuSections and code, so clicks act on the
                // lists this call was given, not on any later reply.
                moduleItemAdapter.onItemClick = FirstModuleMenuEventPoster(menuSections, code) as (TreeMenuItem, List<TreeMenuItem>, String) -> Unit
                val recycleDocument: RecyclerView =
                    requireView().findViewById(ViewIds.rcv_list_document) as RecyclerView
                recycleDocument.adapter = moduleItemAdapter
                requireView().findViewById<RelativeLayout>(ViewIds.layout_loading).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(ViewIds.layout_document).setVisibility(View.VISIBLE)
            }
            // The codes are checked in separate if statements, not else-if, but only one can match
            // a given code string.
            if (code.equals("MisaTor")) {
                val moduleItemAdapter = ModuleMenuAdapter(menuTopItems, code, menuSections)
                moduleItemAdapter.onItemClick = SecondModuleMenuEventPoster(menuSections, code) as (TreeMenuItem, List<TreeMenuItem>, String) -> Unit
                val recycleMisaTor: RecyclerView =
                    requireView().findViewById(ViewIds.rcv_list_business_workflow) as RecyclerView
                recycleMisaTor.adapter = moduleItemAdapter
                requireView().findViewById<RelativeLayout>(ViewIds.layout_loading).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(ViewIds.layout_business_workflow)
                    .setVisibility(View.VISIBLE)
            }
            if (code.equals("Task")) {
                val moduleItemAdapter = ModuleMenuAdapter(menuTopItems, code, menuSections)
                moduleItemAdapter.onItemClick = ThirdModuleMenuEventPoster(menuSections, code) as (TreeMenuItem, List<TreeMenuItem>, String) -> Unit
                val recycleTask: RecyclerView =
                    requireView().findViewById(ViewIds.rcv_list_task) as RecyclerView
                recycleTask.adapter = moduleItemAdapter
                requireView().findViewById<RelativeLayout>(ViewIds.layout_loading).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(ViewIds.layout_task).setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Fills a module's grid with three blank TreeMenuItem placeholders whose section indexes are
     * 0, 1 and 2. The same list is passed as both top items and sections. Unlike showSection, this
     * method does not check isVisible (loadModuleItems checks before calling it), sets no
     * onItemClick, and leaves layout_loading untouched.
     */
    fun showModuleAdapters(code: String) {
        val moduleItems = arrayListOf<TreeMenuItem>()
        moduleItems.add(
            TreeMenuItem(
                -1,
                "",
                "",
                0,
                "",
                "",
                true,
                0,
                "",
                true,
                false,
                0,
                ""
            )
        )
        moduleItems.add(
            TreeMenuItem(
                -1,
                "",
                "",
                0,
                "",
                "",
                true,
                0,
                "",
                true,
                false,
                1,
                ""
            )
        )
        moduleItems.add(
            TreeMenuItem(
                -1,
                "",
                "",
                0,
                "",
                "",
                true,
                0,
                "",
                true,
                false,
                2,
                ""
            )
        )

        // One adapter is built before the code checks. An unknown code builds it and assigns it
        // nowhere.
        val moduleItemAdapter = ModuleMenuAdapter(moduleItems, code, moduleItems)
        if (code.equals("Document")) {
            val recycleDocument: RecyclerView =
                requireView().findViewById(ViewIds.rcv_list_document) as RecyclerView
            recycleDocument.adapter = moduleItemAdapter
            requireView().findViewById<LinearLayout>(ViewIds.layout_document).setVisibility(View.VISIBLE)
        }
        if (code.equals("MisaTor")) {
            val recycleMisaTor: RecyclerView =
                requireView().findViewById(ViewIds.rcv_list_business_workflow) as RecyclerView
            recycleMisaTor.adapter = moduleItemAdapter
            requireView().findViewById<LinearLayout>(ViewIds.layout_business_workflow)
                .setVisibility(View.VISIBLE)
        }
        if (code.equals("Task")) {
            val recycleTask: RecyclerView =
                requireView().findViewById(ViewIds.rcv_list_task) as RecyclerView
            recycleTask.adapter = moduleItemAdapter
            requireView().findViewById<LinearLayout>(ViewIds.layout_task).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Logs the message under the tag "MenuIcon" with a fixed prefix, and only when the message is
     * non-null. A Throwable without a message is not logged.
     */
    fun logLoadError(e: Throwable) {
        if (e?.message != null) {
            Log.e(
                "MenuIcon",
                UiHelper.newStringBuilder("Load list menu icon error: ")
                    .append(e?.message)
                    .toString())
        }
    }

    // Whether the comma-separated typeShow contains "home"
    fun isHomeType(typeShow: String?): Boolean {
        // A null or empty typeShow is never a home type.
        if (typeShow != null && typeShow.isNotEmpty()) {
            // Splits on commas and drops trailing empty parts. Matching is exact and
            // case-sensitive, with no trimming: "list,home" gives true, while "list, home" gives
            // false because the part is " home", and "Home" gives false.
            for (s in typeShow.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()) {
                // The method returns on the first "home" part, so a duplicate "home" changes
                // nothing.
                if (s.equals("home")) {
                    return true
                }
            }
        }
        return false
    }
}
