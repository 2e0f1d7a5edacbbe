/*
 * Fills the info fragment from a loaded registration's details reply. The encrypted string is
 * decrypted and parsed with Gson. On an OK status with data, and while the activity is alive, it
 * first decides whether the approved-money field shows. It then turns each detail into a
 * StationeryInfoModel with quantity, VAT, prices, lookup pairs and details ID, and appends it to
 * the fragment's adapter. Progress is hidden after both a reply and an error.
 */
package app.stationery.listeners;

import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.DetailsStationeryModel;
import com.brarozo.sureportal.models.stationery.GetDetailsStationeryResponse;
import com.brarozo.sureportal.models.stationery.StationeryInfoModel;
import com.brarozo.sureportal.models.stationery.StationeryTypeModel;
import com.google.gson.Gson;

import java.util.List;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

public class StationeryDetailsObserver implements io.reactivex.Observer {
    public final RegisterStationeryActivity activity;

    public StationeryDetailsObserver(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        Gson gson = new Gson();
        GetDetailsStationeryResponse res =
                gson.fromJson(AppUtils.decryptResponse(s), GetDetailsStationeryResponse.class);

        if (res.getStatus() == ResponseCodes.STATUS_OK.intValue() && res.getData() != null) {
            if (!activity.isDestroyed()) {
                List<DetailsStationeryModel> stationeryList = res.getData();

                // The approved-money field shows only when the user may approve and the form link
                // does not contain "ApprovalStationeryView"; otherwise it is hidden.
                if (activity.registration.getPermissions().isApprove() &&
                        !activity.registration.getWFLinkForm().contains("ApprovalStationeryView")) {
                    activity.pagerAdapter.getInfoFragment().setMoneyApproveVisible(true);
                } else {
                    activity.pagerAdapter.getInfoFragment().setMoneyApproveVisible(false);
                }

                for (DetailsStationeryModel detailsStationery : stationeryList) {
                    StationeryInfoModel stationeryInfo = new StationeryInfoModel();
                    stationeryInfo.setNote(detailsStationery.getNote());
                    stationeryInfo.setAmount(Integer.parseInt(detailsStationery.getNum()));
                    int vat = Integer.parseInt(detailsStationery.getVAT());
                    int price = Integer.parseInt(detailsStationery.getPrice());
                    // This is integer arithmetic. A price of 1000 with VAT 10 gives 1000*10/100 +
                    // 1000 = 1100. A price of 1005 with VAT 10 gives 10050/100 = 100, plus 1005,
                    // which is 1105, so the fraction is dropped.
                    int priceWithVAT = price*vat/100 + price;
                    // The returned price is the line total; the unit price is derived from it
                    stationeryInfo.setPrice(
                            price / Integer.parseInt(detailsStationery.getNum()));
                    // The total keeps the full price, while the unit price set above is truncated:
                    // 1000 for 3 items gives 333.
                    stationeryInfo.setTotalPrice(price);
                    stationeryInfo.setTotalPriceWithVAT(priceWithVAT);
                    // The approved amount starts as the requested quantity;
                    // ApproveStationeryClickListener sends this value.
                    stationeryInfo.setAmountApprove(
                            Integer.parseInt(detailsStationery.getNum()));
                    stationeryInfo.setVat(vat);
                    // Product type goes to the stationery slot, product to the type slot and
                    // provider to the procedure slot; the insert request later reads the type and
                    // procedure IDs.
                    stationeryInfo.setStationery(
                            new StationeryTypeModel(
                                    String.valueOf(detailsStationery.getProductType()
                                            .getLookupId()),
                                    detailsStationery.getProductType().getLookupValue()));
                    stationeryInfo.setTypeStationery(
                            new StationeryTypeModel(
                                    String.valueOf(detailsStationery.getProduct().getLookupId()),
                                    detailsStationery.getProduct().getLookupValue()));
                    stationeryInfo.setProcedure(
                            new StationeryTypeModel(
                                    String.valueOf(detailsStationery.getProvider().getLookupId()),
                                    detailsStationery.getProvider().getLookupValue()));
                    stationeryInfo.setStationeryDetailsID(detailsStationery.getStationeryDetailsID());

                    activity.pagerAdapter.getInfoFragment().adapter.addItem(stationeryInfo);
                }
            }
        }

        activity.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        // Errors only dismiss the progress; no message is shown and the list is left unchanged.
        activity.hideProgress();
    }

    @Override
    public void onComplete() {
    }
}
