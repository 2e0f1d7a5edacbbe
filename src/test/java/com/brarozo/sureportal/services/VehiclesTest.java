package com.brarozo.sureportal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.register_vehicle.AddNewRegisterVehicleActivity;
import com.brarozo.sureportal.app.register_vehicle.CheckInVehicleActivity;
import com.brarozo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.brarozo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment;
import com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleSummaryFragment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Vehicle bookings at the Hà Nội location, from home. Seed today: a waiting trip
 * ("Đi gặp khách hàng", by another user), an arranged one ("Đón đoàn khách"), an arranged external
 * one ("Thuê xe đi Hải Phòng") and a started one ("Đưa tài liệu"); yesterday an ended one ("Đi ngân
 * hàng"); tomorrow the only 16-seat vehicle is taken. The user arranges every vehicle type.
 */
@RunWith(RobolectricTestRunner.class)
public class VehiclesTest extends ServicesHarness {

    private RegisterVehicleMainFragment vehicles(HomeMainActivity main, LocalDate day) {
        // the module's menu loads again about half a second after its screen shows, and each load hands the list
        // its locations anew (a location chosen before then is lost): the user acts once the screen has loaded
        await("the menu of the module", () -> "Vehicle".equals(main.currentModuleCode) && main.menuChildItems.size() > 1);
        await("the module's first calls done", () -> server.quiet(1000));
        RegisterVehicleMainFragment list = listOf(main, RegisterVehicleMainFragment.class);
        await("the vehicle types", () -> list.vehicleAdapter != null);
        pickDay(list.calendar, day);
        return list;
    }

    private RegisterVehicleActionActivity open(HomeMainActivity main, String trip) {
        await(trip + " in the list", () -> shown(main).contains(trip));
        tap(main, trip);
        RegisterVehicleActionActivity action = follow(main, RegisterVehicleActionActivity.class);
        await("the booking", () -> action.summaryFragment != null && action.summaryFragment.getView() != null);
        return action;
    }

    private AddNewRegisterVehicleActivity newTrip(HomeMainActivity main, String type, String title, LocalDateTime from, LocalDateTime to) {
        click(main, R.id.fab);
        AddNewRegisterVehicleActivity add = follow(main, AddNewRegisterVehicleActivity.class);
        RegisterVehicleSummaryFragment summary = add.summaryFragment;
        await("the vehicle types to book", () -> summary.vehicleTypeItems != null && add.departments != null);
        choose(summary.spTypeVehicle, type);
        type(add, R.id.edt_content, title);
        type(add, R.id.edt_from_location, "Trụ sở");
        type(add, R.id.edt_to_location, "Trung tâm hội nghị");
        type(add, R.id.edt_sum_people, "4");
        pickRange(add, from, to);
        return add;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vehicleTypesWithTheBookingsOfTheDayPerLocation() {
        HomeMainActivity main = openModule("Vehicle", "Hà Nội");
        RegisterVehicleMainFragment list = vehicles(main, today());
        await("the trips of today", () -> shown(main).contains("Đi gặp khách hàng"));
        List<String> texts = shown(main);
        assertTrue(texts.contains("Xe 4 chỗ") && texts.contains("Taxi") && texts.contains("Đón đoàn khách"));
        assertFalse(texts.contains("Xe 7 chỗ"));
        assertFalse("the retry label while the list shows", texts.contains("Thử lại"));
        // each trip's dot in its status's colour (waiting, arranged)
        assertEquals("ffff9800", dotColour(main, "Đi gặp khách hàng"));
        assertEquals("ff3f51b5", dotColour(main, "Đón đoàn khách"));
        choose(list.spinnerCategory, "TP.HCM");
        await("the other location", () -> shown(main).contains("Xe 7 chỗ") && !shown(main).contains("Xe 4 chỗ"));
    }

    /** A trip booked, then arranged: it was booked without a contact, and has none when it is arranged. */
    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bookAVehicleWithoutAContactThenArrangeIt() {
        HomeMainActivity main = openModule("Vehicle", "Hà Nội");
        vehicles(main, today().plusDays(1));
        AddNewRegisterVehicleActivity add = newTrip(main, "Xe 4 chỗ", "Đi hội thảo", today().plusDays(1).atTime(8, 0), today().plusDays(1).atTime(12, 0));
        click(add, R.id.tv_send);
        back(add, main);
        assertEquals(add.getString(R.string.text_register_vehicle_success), lastToast());
        com.google.gson.JsonObject booking = server.store().find("vehicleBookings", "Title", "Đi hội thảo");
        LocalDate day = today().plusDays(1);
        assertEquals(day + "T08:00:00 " + day + "T12:00:00", booking.get("StartTime").getAsString() + " " + booking.get("EndTime").getAsString());
        RegisterVehicleActionActivity action = open(main, "Đi hội thảo");
        await("the vehicles and drivers", () -> visible(action, R.id.tv_arranger)
                && action.summaryFragment.vehicleItems != null && action.summaryFragment.driverItems != null);
        assertTrue("a contact chip on a trip without contact", action.optionFragment.inputContact.getSelectedChipList1().isEmpty());
        choose(action.summaryFragment.spVehicleNumber, "30A-123.45");
        type(action, R.id.edt_mind, "Xe Vios");
        click(action, R.id.tv_arranger);
        back(action, main);
        assertEquals(action.getString(R.string.toast_process_success), lastToast());
        await("the vehicle on the trip in the list", () -> shown(main).contains("30A-123.45"));
    }

    /** A contact picked from the people tree is kept under the person's user name; the trip runs overnight into the new year. */
    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bookAVehicleWithAContactFromThePeopleTree() {
        HomeMainActivity main = openModule("Vehicle", "Hà Nội");
        LocalDate newYearsEve = LocalDate.of(today().getYear(), 12, 31);
        vehicles(main, newYearsEve);
        AddNewRegisterVehicleActivity add = newTrip(main, "Xe 4 chỗ", "Đón khách ở sân bay", newYearsEve.atTime(17, 0), newYearsEve.plusDays(1).atTime(8, 0));
        add.tabLayout.getTabAt(1).select();
        click(add, R.id.btn_choose_contact);
        ChoosePeopleActivity people = follow(add, ChoosePeopleActivity.class);
        await("the people", () -> shown(people).contains("Trần Thị Bình"));
        tap(people, "Trần Thị Bình");
        click(people, R.id.text_right_one);
        back(people, add);
        click(add, R.id.tv_send);
        back(add, main);
        com.google.gson.JsonObject booking = server.store().find("vehicleBookings", "Title", "Đón khách ở sân bay");
        assertEquals(newYearsEve + "T17:00:00 " + newYearsEve.plusDays(1) + "T08:00:00", booking.get("StartTime").getAsString() + " " + booking.get("EndTime").getAsString());
        RegisterVehicleActionActivity action = open(main, "Đón khách ở sân bay");
        action.tabLayout.getTabAt(1).select();
        // the contact's chip: the name and the user name (the seed's trips hold "tranthib" too)
        await("the contact", () -> shown(action).stream().anyMatch(t -> t.contains("Trần Thị Bình - tranthib")));
    }

    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTripWithoutContentOrWithoutAFreeVehicleIsRefused() {
        HomeMainActivity main = openModule("Vehicle", "Hà Nội");
        vehicles(main, today().plusDays(1));
        AddNewRegisterVehicleActivity add = newTrip(main, "Xe 16 chỗ", "", today().plusDays(1).atTime(10, 0), today().plusDays(1).atTime(11, 0));
        click(add, R.id.tv_send);
        assertEquals(add.getString(R.string.toast_input_content_empty), lastToast());
        type(add, R.id.edt_content, "Đi khảo sát thêm");
        click(add, R.id.tv_send);
        await("the availability check", () -> String.valueOf(lastToast()).startsWith("Không còn xe"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void arrangeAVehicleAndADriver() {
        HomeMainActivity main = openModule("Vehicle", "Hà Nội");
        vehicles(main, today());
        RegisterVehicleActionActivity action = open(main, "Đi gặp khách hàng");
        await("the vehicles and drivers", () -> visible(action, R.id.tv_arranger)
                && action.summaryFragment.vehicleItems != null && action.summaryFragment.driverItems != null);
        assertTrue(visible(action, R.id.tv_approve) && visible(action, R.id.tv_reject));
        choose(action.summaryFragment.spVehicleNumber, "30A-123.45");
        type(action, R.id.edt_mind, "Xe Vios");
        click(action, R.id.tv_arranger);
        back(action, main);
        assertEquals(action.getString(R.string.toast_process_success), lastToast());
        RegisterVehicleActionActivity again = open(main, "Đi gặp khách hàng");
        await("the arranged trip", () -> visible(again, R.id.tv_check_out));
        assertFalse(visible(again, R.id.tv_arranger));
        await("the vehicle on the trip in the list", () -> shown(main).contains("30A-123.45"));
    }

    @Test
    public void checkOutThenTheTripWaitsForCheckIn() {
        HomeMainActivity main = openModule("Vehicle", "Hà Nội");
        vehicles(main, today());
        RegisterVehicleActionActivity action = open(main, "Đón đoàn khách");
        await("the arranged trip", () -> visible(action, R.id.tv_check_out));
        click(action, R.id.tv_check_out);
        back(action, main);
        RegisterVehicleActionActivity again = open(main, "Đón đoàn khách");
        await("the started trip", () -> visible(again, R.id.tv_check_in));
        assertFalse(visible(again, R.id.tv_check_out));
    }

    @Test
    public void checkInWithTheTripCostsAndEndKilometres() {
        HomeMainActivity main = openModule("Vehicle", "Hà Nội");
        vehicles(main, today());
        RegisterVehicleActionActivity action = open(main, "Đưa tài liệu");
        await("the started trip", () -> visible(action, R.id.tv_check_in));
        click(action, R.id.tv_check_in);
        CheckInVehicleActivity checkIn = follow(action, CheckInVehicleActivity.class);
        await("the fee types", () -> checkIn.feeTypes != null);
        click(checkIn, R.id.fab);
        choose((Spinner) dialogView().findViewById(R.id.sp_fee_type), "Xăng dầu");
        ((android.widget.EditText) dialogView().findViewById(R.id.txt_money)).setText("300000");
        assertTrue(dialogView().findViewById(R.id.txt_add).performClick());
        assertEquals(1, checkIn.feeAdapter.getItemCount());
        type(checkIn, R.id.edt_total_km, "150");
        click(checkIn, R.id.text_right_one);
        back(checkIn, action);
        back(action, main);
        assertEquals(action.getString(R.string.toast_process_success), lastToast());

        RegisterVehicleActionActivity again = open(main, "Đưa tài liệu");
        await("the ended trip", () -> visible(again, R.id.tv_fee));
        click(again, R.id.tv_fee);
        CheckInVehicleActivity costs = follow(again, CheckInVehicleActivity.class);
        await("its costs", () -> costs.feeAdapter.getItemCount() == 1);
        assertEquals("150", text(costs, R.id.edt_total_km));
        assertTrue(shown(costs).contains("Xăng dầu"));
    }

    /** The trip extended, started and ended, with all three in its history. */
    @Test
    public void extendABookingNotEarlierThanItsEndThenEndIt() {
        HomeMainActivity main = openModule("Vehicle", "Hà Nội");
        vehicles(main, today());
        RegisterVehicleActionActivity action = open(main, "Thuê xe đi Hải Phòng");
        await("the arranged external trip", () -> visible(action, R.id.tv_renewal));
        click(action, R.id.tv_renewal);
        View renewal = dialogView();
        ((android.widget.EditText) renewal.findViewById(R.id.edt_reason)).setText("Khách ở lại thêm");
        // 17:00 today: before the old end (18:00) and its half hour
        pickDate(renewal.findViewById(R.id.tv_date_new), today());
        pickTime(renewal.findViewById(R.id.tv_time_new), 17, 0);
        assertTrue(renewal.findViewById(R.id.tv_ok).performClick());
        assertEquals(action.getString(R.string.text_toast_compare_time_renewal), lastToast());
        assertFalse("the wait spinner is gone", ShadowDialog.getLatestDialog().isShowing());
        // 13:30 on the 1st of January of next year: the date, its year and the time as picked
        LocalDate newYear = LocalDate.of(today().getYear() + 1, 1, 1);
        pickDate(renewal.findViewById(R.id.tv_date_new), newYear);
        pickTime(renewal.findViewById(R.id.tv_time_new), 13, 30);
        assertTrue(renewal.findViewById(R.id.tv_ok).performClick());
        back(action, main);
        RegisterVehicleActionActivity extended = open(main, "Thuê xe đi Hải Phòng");
        await("the extended trip", () -> visible(extended, R.id.tv_renewal));
        click(extended, R.id.tv_renewal);
        assertEquals("13:30 - 01 Th01 , " + newYear.getYear(), ((TextView) dialogView().findViewById(R.id.tv_time_end_old)).getText().toString());
        extended.finish();

        // the trip starts and ends; its history holds the renewal and the end
        RegisterVehicleActionActivity starting = open(main, "Thuê xe đi Hải Phòng");
        await("the extended trip", () -> visible(starting, R.id.tv_check_out_ex));
        click(starting, R.id.tv_check_out_ex);
        back(starting, main);
        RegisterVehicleActionActivity ending = open(main, "Thuê xe đi Hải Phòng");
        await("the started trip", () -> visible(ending, R.id.tv_check_in_ex));
        click(ending, R.id.tv_check_in_ex);
        back(ending, main);
        RegisterVehicleActionActivity ended = open(main, "Thuê xe đi Hải Phòng");
        ended.tabLayout.getTabAt(2).select();
        await("its history", () -> shown(ended).containsAll(List.of("Gia hạn", "Xuất phát", "Kết thúc")));
    }

    /** The vehicle usage report: the last 7 days (refused on opening in the first week of January), then from the last 31/12 to today. */
    @Test
    public void vehicleUsageReportAlsoOverTheNewYear() {
        HomeMainActivity main = openModule("Vehicle", "Hà Nội");
        RegisterVehicleMainFragment list = vehicles(main, today());
        choose(list.spinnerCategory, "Báo cáo");
        VehicleReportActivity report = waitFor(main, VehicleReportActivity.class);
        await("the report", () -> shown(report).contains("Đón đoàn khách"));
        assertFalse("the last 7 days refused", ShadowToast.showedToast(report.getString(R.string.text_toast_compare_time)));
        assertNotEquals("0", text(report, R.id.tv_sum_meeting));
        choose((Spinner) report.findViewById(R.id.sp_status), "Không phê duyệt");
        await("no rejected trip", () -> !shown(report).contains("Đón đoàn khách"));

        LocalDate newYearsEve = LocalDate.of(today().getYear() - 1, 12, 31);
        pickDate(report, R.id.tv_date_start, newYearsEve);
        assertEquals(String.valueOf(newYearsEve.getYear()), text(report, R.id.tv_year_start));
        click(report, R.id.txt_statics);
        await("the report from 31/12", () -> shown(report).contains("31 Tháng 12 , " + newYearsEve.getYear()));
    }

    @Test
    public void bookingHistoryAndVehicleInfo() {
        HomeMainActivity main = openModule("Vehicle", "Hà Nội");
        vehicles(main, today().minusDays(1));
        RegisterVehicleActionActivity action = open(main, "Đi ngân hàng");
        action.tabLayout.getTabAt(2).select();
        await("its history", () -> shown(action).contains("Xe Vios, lái xe anh Dũng"));
        assertTrue(shown(action).contains("Điều phối"));
        action.finish();
        tap(main, "Xe 4 chỗ");
        List<String> info = texts(dialogView());
        assertTrue(info.toString(), info.contains("Xe 4 chỗ") && info.contains("2") && info.contains("Xe con nội bộ"));
    }
}
