package com.brarozo.sureportal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.EditText;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;
import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.StationeryInfoModel;
import com.brarozo.sureportal.views.fragments.stationery.StationeryMainFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.util.ArrayList;

/**
 * Stationery registrations of the Hà Nội region, from home. Seed: two registrations of
 * another user waiting for this user's approval (the first step of their workflow).
 */
@RunWith(RobolectricTestRunner.class)
public class StationeryTest extends ServicesHarness {

    private StationeryMainFragment registrations(HomeMainActivity main, String category) {
        StationeryMainFragment list = listOf(main, StationeryMainFragment.class);
        choose(list.spinnerCategory, category);
        await("the registrations", () -> list.registrationAdapter != null);
        return list;
    }

    /** A line item: product type, product and provider picked from their lists, and a quantity. */
    private void addItem(RegisterStationeryActivity register, int type, int product, int quantity) {
        click(register, R.id.btn_action);
        DetailStationeryActivity detail = follow(register, DetailStationeryActivity.class);
        await("the product types", () -> detail.productTypeAdapter != null);
        pickFromSearch(detail.searchableSpinnerProductType, type);
        await("the products", () -> detail.productAdapter != null && detail.productAdapter.getCount() > 0
                && detail.productAdapter.getItem(0).getDisplayName().startsWith(type == 1 ? "Bút" : "Giấy"));
        pickFromSearch(detail.searchableSpinnerProduct, product);
        await("the providers", () -> detail.providerAdapter != null);
        pickFromSearch(detail.searchableSpinnerProvider, 0);
        EditText count = detail.numberPicker.getDisplayEditText();
        count.requestFocus();
        count.setText(String.valueOf(quantity));
        count.clearFocus();
        click(detail, R.id.text_right_one);
        back(detail, register);
    }

    @Test
    public void registrationsByCategory() {
        HomeMainActivity main = openModule("Stationery", "Tất cả phiếu");
        StationeryMainFragment list = registrations(main, "Tất cả phiếu");
        await("all registrations", () -> shown(main).contains("Văn phòng phẩm tháng 12"));
        // the module's calls have all come back: its menu reloads once the list is added (polled every 500 ms), and
        // sets the category back to the entry opened; a late load of all registrations would be shown over mine
        await("the module's first calls done", () -> server.quiet(1000));
        choose(list.spinnerCategory, "Phiếu của tôi");
        await("only mine", () -> !shown(main).contains("Văn phòng phẩm tháng 12"));
    }

    @Test
    public void sendARegistrationToItsWorkflow() {
        HomeMainActivity main = openModule("Stationery", "Tất cả phiếu");
        registrations(main, "Tất cả phiếu");
        click(main, R.id.fab);
        RegisterStationeryActivity register = follow(main, RegisterStationeryActivity.class);
        await("the form", () -> register.pagerAdapter.getInfoFragment() != null && register.departments != null
                && register.pagerAdapter.getProcedureFragment().getWorkflows() != null);
        addItem(register, 0, 0, 1);
        type(register, R.id.edt_reason, "Giấy in tháng 12");
        click(register, R.id.text_send_approve);
        back(register, main);
        assertEquals(register.getString(R.string.toast_register_stationery_success), lastToast());
        await("the new registration", () -> shown(main).contains("Giấy in tháng 12"));
        assertTrue(shown(main).contains("Chờ duyệt"));
    }

    /** A line item with the second product of its type: its own price (Giấy A3 at 130.000, VAT 10 %). */
    @Test
    public void aLineItemTakesItsPriceAndVatFromTheProvider() {
        HomeMainActivity main = openModule("Stationery", "Tất cả phiếu");
        registrations(main, "Tất cả phiếu");
        click(main, R.id.fab);
        RegisterStationeryActivity register = follow(main, RegisterStationeryActivity.class);
        await("the form", () -> register.pagerAdapter.getInfoFragment() != null);
        addItem(register, 0, 1, 3);
        await("the item", () -> register.pagerAdapter.getInfoFragment().adapter.getItemCount() == 1);
        StationeryInfoModel item = register.pagerAdapter.getInfoFragment().adapter.items.get(0);
        assertEquals("Giấy A3", item.getTypeStationery().getTitle());
        assertEquals(429000, item.getTotalPriceWithVAT());
        assertEquals(390000, item.getTotalPrice());
        // each total is drawn beside its word
        List<String> drawn = texts(register.pagerAdapter.getInfoFragment().getView());
        drawn.replaceAll(t -> t.replaceAll("\\h*₫", ""));
        assertEquals(Arrays.asList("Tổng tiền", "390.000", "Tổng có VAT", "429.000", "Tổng duyệt", "390.000", "Duyệt có VAT", "429.000"),
                drawn.subList(drawn.size() - 8, drawn.size()));
    }

    /** A line item opened again and its quantity lowered: the totals follow it. */
    @Test
    public void anEditedLineItemChangesTheTotals() {
        HomeMainActivity main = openModule("Stationery", "Tất cả phiếu");
        registrations(main, "Tất cả phiếu");
        click(main, R.id.fab);
        RegisterStationeryActivity register = follow(main, RegisterStationeryActivity.class);
        await("the form", () -> register.pagerAdapter.getInfoFragment() != null);
        addItem(register, 0, 0, 3);
        tap(register, "Giấy A4");
        DetailStationeryActivity detail = follow(register, DetailStationeryActivity.class);
        await("the item", () -> texts(detail.getWindow().getDecorView()).contains("Giấy A4") && detail.numberPicker.getValue() == 3
                && detail.selectedPrice != null && server.quiet(1000));
        EditText count = detail.numberPicker.getDisplayEditText();
        count.requestFocus();
        count.setText("2");
        count.clearFocus();
        click(detail, R.id.text_right_one);
        back(detail, register);
        List<String> drawn = texts(register.pagerAdapter.getInfoFragment().getView());
        drawn.replaceAll(t -> t.replaceAll("\\h*₫", ""));
        assertEquals(Arrays.asList("Tổng tiền", "130.000", "Tổng có VAT", "143.000"), drawn.subList(drawn.size() - 8, drawn.size() - 4));
    }

    /** A line item: the user deletes the quantity's digits and types another one. */
    @Test
    public void aQuantityRetypedAfterDeletingItsDigits() {
        HomeMainActivity main = openModule("Stationery", "Tất cả phiếu");
        registrations(main, "Tất cả phiếu");
        click(main, R.id.fab);
        RegisterStationeryActivity register = follow(main, RegisterStationeryActivity.class);
        await("the form", () -> register.pagerAdapter.getInfoFragment() != null);
        click(register, R.id.btn_action);
        DetailStationeryActivity detail = follow(register, DetailStationeryActivity.class);
        await("the product types", () -> detail.productTypeAdapter != null);
        pickFromSearch(detail.searchableSpinnerProductType, 0);
        await("the products", () -> detail.productAdapter != null && detail.productAdapter.getCount() > 0);
        pickFromSearch(detail.searchableSpinnerProduct, 1);
        await("the providers", () -> detail.providerAdapter != null);
        pickFromSearch(detail.searchableSpinnerProvider, 0);
        EditText count = detail.numberPicker.getDisplayEditText();
        count.requestFocus();
        count.setText("");
        count.setText("2");
        count.clearFocus();
        click(detail, R.id.text_right_one);
        back(detail, register);
        await("the item", () -> register.pagerAdapter.getInfoFragment().adapter.getItemCount() == 1);
        assertEquals(286000, register.pagerAdapter.getInfoFragment().adapter.items.get(0).getTotalPriceWithVAT());
    }

    @Test
    public void aRegistrationWithoutReasonIsNotSent() {
        HomeMainActivity main = openModule("Stationery", "Tất cả phiếu");
        registrations(main, "Tất cả phiếu");
        click(main, R.id.fab);
        RegisterStationeryActivity register = follow(main, RegisterStationeryActivity.class);
        await("the form", () -> register.pagerAdapter.getInfoFragment() != null && register.departments != null);
        addItem(register, 0, 0, 1);
        click(register, R.id.text_send_approve);
        assertEquals("Bạn chưa nhập lý do !", lastToast());
        assertFalse(register.isFinishing());
    }

    private RegisterStationeryActivity openWaiting(HomeMainActivity main, String reason) {
        registrations(main, "Chờ tôi duyệt");
        await(reason, () -> shown(main).contains(reason));
        tap(main, reason);
        RegisterStationeryActivity register = follow(main, RegisterStationeryActivity.class);
        await("its items", () -> register.pagerAdapter.getInfoFragment() != null
                && register.pagerAdapter.getInfoFragment().adapter.items.size() > 0 && register.departments != null
                && register.pagerAdapter.getProcedureFragment().getWorkflows() != null);
        return register;
    }

    private void giveReason(String reason) {
        ((EditText) dialogView().findViewById(R.id.edt_input)).setText(reason);
        assertTrue(dialogView().findViewById(R.id.btn_ok).performClick());
    }

    /** The colour the status badge that reads the text is filled with as it is drawn: its rounded rectangle, tinted. */
    private static int badgeColour(View root, String status) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, status, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> v.getId() != R.id.txt_status);
        Canvas canvas = new Canvas(Bitmap.createBitmap(found.get(0).getWidth(), found.get(0).getHeight(), Bitmap.Config.ARGB_8888));
        found.get(0).draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        assertEquals("the badge is drawn as a rounded rectangle", 1, drawn.getRoundRectPaintHistoryCount());
        return ((PorterDuffColorFilter) drawn.getDrawnRoundRect(0).paint.getColorFilter()).getColor();
    }

    /** Each badge of the list keeps its own status colour (Đã duyệt green, Chờ duyệt orange). */
    @Test
    public void approveWithAReason() {
        HomeMainActivity main = openModule("Stationery", "Chờ tôi duyệt");
        RegisterStationeryActivity register = openWaiting(main, "Văn phòng phẩm tháng 12");
        assertTrue(visible(register, R.id.text_approve) && visible(register, R.id.text_reject) && visible(register, R.id.text_return));
        assertFalse(visible(register, R.id.text_send_approve));
        click(register, R.id.text_approve);
        giveReason("Đồng ý cấp");
        back(register, main);
        assertEquals(register.getString(R.string.toast_approve_stationery_success), lastToast());
        await("no longer waiting", () -> !shown(main).contains("Văn phòng phẩm tháng 12"));
        choose(listOf(main, StationeryMainFragment.class).spinnerCategory, "Tất cả phiếu");
        await("approved", () -> shown(main).contains("Đã duyệt") && shown(main).contains("Chờ duyệt"));
        View root = main.getWindow().getDecorView();
        assertEquals(Integer.toHexString(0xFF4CAF50), Integer.toHexString(badgeColour(root, "Đã duyệt")));
        assertEquals(Integer.toHexString(0xFFFF9800), Integer.toHexString(badgeColour(root, "Chờ duyệt")));
    }

    @Test
    public void aReturnedRegistrationGoesBackToItsAuthor() {
        HomeMainActivity main = openModule("Stationery", "Chờ tôi duyệt");
        RegisterStationeryActivity register = openWaiting(main, "Bút cho phòng kỹ thuật");
        click(register, R.id.text_return);
        giveReason("Bổ sung số lượng");
        back(register, main);
        assertEquals(register.getString(R.string.toast_return_stationery_success), lastToast());
        await("no longer waiting", () -> !shown(main).contains("Bút cho phòng kỹ thuật"));
        choose(listOf(main, StationeryMainFragment.class).spinnerCategory, "Tất cả phiếu");
        await("returned", () -> shown(main).contains("Trả lại"));
    }
}
