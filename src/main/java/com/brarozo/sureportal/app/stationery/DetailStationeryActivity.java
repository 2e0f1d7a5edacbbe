/*
 * Edits a single stationery line with three cascading searchable spinners (product type, product,
 * provider), a quantity picker, a reason field, and unit, price, VAT and total texts formatted for
 * the vi-VN locale. Product types are fetched when the views are initialised. The response
 * observer and each spinner's selection listener call back into the static show methods and the
 * public load methods, which rebuild a spinner's items and adapter and show or hide its section.
 * When an existing item arrives in the intent, two polls wait for the product-type and product
 * adapters to exist and then preselect the entries whose codes match that item. Most state is
 * public so the separate listener classes can read and change it.
 */
package com.brarozo.sureportal.app.stationery;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base2.BaseActivity;
import app.stationery.listeners.ProductPriceUpdateListener;
import app.stationery.listeners.ProductSpinnerItemListener;
import app.stationery.listeners.ProductTypeResponseObserver;
import app.stationery.listeners.ProductTypeSelectionListener;
import app.stationery.listeners.QuantityChangeListener;
import app.stationery.listeners.QuantityTextWatcher;
import app.stationery.listeners.StationeryHeaderActionListener;
import app.util.AppUtils;
import app.adapter.SearchableListAdapter;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.stationery.PriceByProductModel;
import com.brarozo.sureportal.models.stationery.ProductByTypeModel;
import com.brarozo.sureportal.models.stationery.ProductTypeModel;
import com.brarozo.sureportal.models.stationery.StationeryInfoModel;
import com.brarozo.sureportal.models.stationery.StationeryResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;
import com.brarozo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.network2.ApiHelper;

public class DetailStationeryActivity extends BaseActivity {
    public SPHeader spHeader;
    public LinearLayout layoutProductType;
    public LinearLayout layoutProduct;
    public LinearLayout layoutProvider;
    public TextView textViewUnit;
    public TextView textViewPrice;
    public TextView textViewVAT;
    public TextView textViewTotalPrice;
    public TextView textViewTotalPriceWithVAT;
    public NumberPicker numberPicker;
    public EditText editTextReason;
    public SearchableSpinner searchableSpinnerProductType;
    public SearchableSpinner searchableSpinnerProduct;
    public SearchableSpinner searchableSpinnerProvider;

    /**
     * Filled in the same order as providerItems, so provider spinner index i refers to
     * priceList.get(i).
     */
    public List<PriceByProductModel> priceList;
    public SearchableListAdapter productAdapter;
    public SearchableListAdapter providerAdapter;
    public SearchableListAdapter productTypeAdapter;
    public ArrayList<SPSpinnerModel> productItems;
    public ArrayList<SPSpinnerModel> providerItems;
    public ArrayList<SPSpinnerModel> productTypeItems;
    public PriceByProductModel selectedPrice;
    public StationeryInfoModel stationeryInfo;
    /**
     * Index of the item in the caller's list, or -1 when the intent has no POSITION_ITEM extra.
     */
    public int position;
    public int selectedProductTypeIndex;
    public int selectedProductIndex;
    public int selectedProviderIndex;
    public int pickerValue;
    /**
     * Passed as both locale arguments to AppUtils.formatCurrency for every money text on this
     * screen.
     */
    public Locale locale = new Locale("vi", "VN");
    /**
     * Handles of the two adapter polls, kept so onDestroy can stop them before they touch the
     * views of a finished activity.
     */
    private Disposable productTypePoll;
    private Disposable productPoll;

    /**
     * Static entry points for the listener and observer classes. The lists are raw, so their
     * elements must be of the model type the matching load method expects, or its for loop throws
     * ClassCastException when it reads an element.
     */
    public static void showProductTypes(DetailStationeryActivity activity, List list) {
        activity.loadProductTypes(list);
    }

    public static void showProducts(DetailStationeryActivity activity, List list) {
        activity.loadProducts(list);
    }

    public static void showProviders(DetailStationeryActivity activity, List list) {
        activity.loadProviders(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_stationery;
    }

    @Override
    public void initViews2() {
        StationeryResponse responseList = (StationeryResponse) Hawk.get("LIST_STATIONERY");
        Intent intent = getIntent();
        // Null when the screen is opened to add a new item, and initData uses this to choose
        // between edit and add mode.
        stationeryInfo = intent.getParcelableExtra("DATA_STATIONERY");
        position = intent.getIntExtra("POSITION_ITEM", -1);
        // Starts every amount at zero and the unit at a placeholder until a provider price is
        // chosen.
        resetPriceDisplay();
        showProgress();
        // Subscribes on the io scheduler and observes on the main thread, because the
        // observer fills spinners and views.
        ApiHelper.createStationeryRetrofit(appContext).create(SurePortalApi.class).getProductType()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductTypeResponseObserver(this));
    }

    @Override
    public void initData() {
        spHeader.setTitleName("VPP");
        // Edit mode prefills the reason, then preselects the spinners once the asynchronous
        // loaders have built their adapters.
        if (stationeryInfo != null) {
            spHeader.setTextRightOne("Cập nhật");
            editTextReason.setText(stationeryInfo.getNote());
            // Polls until the adapter is set, then selects the matching item
            Observable.interval(500, 500, TimeUnit.MILLISECONDS).takeUntil(new Predicate<Long>() {
                @Override
                public boolean test(Long aLong) throws Exception {
                    return productTypeAdapter != null;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

                @Override
                public void onSubscribe(Disposable d) {
                    productTypePoll = d;
                }

                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // Selects every index whose code equals the item's id, so with duplicate codes
                    // the last match stays selected and with no match the first entry set by
                    // loadProductTypes remains.
                    for (int i = 0; i < productTypeAdapter.getCount(); i++) {
                        if (productTypeAdapter.getItem(i).getCode().equals(stationeryInfo.getStationery().getId())) {
                            searchableSpinnerProductType.setSelectedItem(i);
                        }
                    }
                }
            });

            // Same polling scheme for the product adapter, which only loadProducts assigns.
            Observable.interval(500, 500, TimeUnit.MILLISECONDS).takeUntil(new Predicate<Long>() {
                @Override
                public boolean test(Long aLong) throws Exception {
                    return productAdapter != null;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

                @Override
                public void onSubscribe(Disposable d) {
                    productPoll = d;
                }

                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    for (int i = 0; i < productAdapter.getCount(); i++) {
                        if (productAdapter.getItem(i).getCode().equals(stationeryInfo.getTypeStationery().getId())) {
                            searchableSpinnerProduct.setSelectedItem(i);
                        }
                    }
                }
            });
        } else {
            spHeader.setTextRightOne("Thêm");
        }

        // Each listener receives the activity so it can read and write the public fields and call
        // the load methods.
        spHeader.setOnSpHeaderListener(new StationeryHeaderActionListener(this));

        searchableSpinnerProductType.setOnItemSelectedListener(new ProductTypeSelectionListener(this));

        searchableSpinnerProduct.setOnItemSelectedListener(new ProductSpinnerItemListener(this));

        searchableSpinnerProvider.setOnItemSelectedListener(new ProductPriceUpdateListener(this));

        numberPicker.setValueChangedListener(new QuantityChangeListener(this));

        // Watches text typed into the picker's edit field in addition to the picker's own
        // value-change callback.
        numberPicker.getDisplayEditText().addTextChangedListener(new QuantityTextWatcher(this));
    }


    @Override
    protected void onDestroy() {
        // Disposing stops a poll that has not completed yet, so its onComplete can no longer run
        // against this activity.
        if (productTypePoll != null) {
            productTypePoll.dispose();
        }
        if (productPoll != null) {
            productPoll.dispose();
        }
        super.onDestroy();
    }

    /**
     * The three money fields use formatCurrency with zero decimals, while VAT is set as plain
     * text.
     */
    public final void resetPriceDisplay() {
        textViewTotalPrice.setText(AppUtils.formatCurrency("0", locale, locale, 0));
        textViewTotalPriceWithVAT.setText(AppUtils.formatCurrency("0", locale, locale, 0));
        textViewUnit.setText("---");
        textViewPrice.setText(AppUtils.formatCurrency("0", locale, locale, 0));
        textViewVAT.setText("0");
    }

    /**
     * Rebuilds the product spinner from scratch on each call, discarding earlier items. Each entry
     * carries the product id, its title and the unit's lookup value.
     */
    public final void loadProducts(List<ProductByTypeModel> dataProduct) {
        if (dataProduct != null && dataProduct.size() > 0) {
            productItems = new ArrayList<>();
            for (ProductByTypeModel item : dataProduct) {
                productItems.add(new SPSpinnerModel(item.getID(), item.getTitle(), item.getUnit().getLookupValue()));
            }
            productAdapter = new SearchableListAdapter(this, productItems);
            searchableSpinnerProduct.setAdapter(productAdapter);
            // Preselects the first product so the spinner always shows a choice.
            searchableSpinnerProduct.setSelectedItem(0);
            layoutProduct.setVisibility(View.VISIBLE);
        } else {
            selectedPrice = null;
            providerAdapter = null;
            resetPriceDisplay();
            layoutProvider.setVisibility(View.GONE);
            layoutProduct.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as loadProducts, but a null or empty list only hides the type section and keeps
     * the previous adapter.
     */
    public final void loadProductTypes(List<ProductTypeModel> productTypes) {
        if (productTypes != null && productTypes.size() > 0) {
            productTypeItems = new ArrayList<>();
            for (ProductTypeModel type : productTypes) {
                productTypeItems.add(new SPSpinnerModel(type.getID(), type.getTitle()));
            }
            productTypeAdapter = new SearchableListAdapter(this, productTypeItems);
            searchableSpinnerProductType.setAdapter(productTypeAdapter);
            searchableSpinnerProductType.setSelectedItem(0);
            layoutProductType.setVisibility(View.VISIBLE);
        } else {
            layoutProductType.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list only hides the provider section, and priceList and providerAdapter keep
     * their earlier values.
     */
    public final void loadProviders(List<PriceByProductModel> dataPrices) {
        if (dataPrices != null && dataPrices.size() > 0) {
            priceList = dataPrices;
            providerItems = new ArrayList<>();
            for (PriceByProductModel item : dataPrices) {
                providerItems.add(new SPSpinnerModel(item.getProvider().getProviderID(), item.getProvider().getTitle()));
            }
            providerAdapter = new SearchableListAdapter(this, providerItems);
            searchableSpinnerProvider.setAdapter(providerAdapter);
            searchableSpinnerProvider.setSelectedItem(0);
            layoutProvider.setVisibility(View.VISIBLE);
        } else {
            layoutProvider.setVisibility(View.GONE);
        }
    }
}
