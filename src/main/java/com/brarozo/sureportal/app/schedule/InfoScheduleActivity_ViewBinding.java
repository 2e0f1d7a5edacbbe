/*
 * Butter Knife binding for InfoScheduleActivity. The constructor looks up every view by id and
 * stores it in the matching public field, and unbind nulls them all.
 */
package com.brarozo.sureportal.app.schedule;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.brarozo.sureportal.views.widgets.spinner.SPSpinner;
import com.welvorio.spchipinput.ChipsInput;

public class InfoScheduleActivity_ViewBinding implements Unbinder {
    public InfoScheduleActivity target;

    /**
     * Every lookup is required: a missing id or wrong view type throws an IllegalStateException
     * naming the field. The layout must therefore contain all of these ids.
     */
    public InfoScheduleActivity_ViewBinding(InfoScheduleActivity target, View source) {
        this.target = target;

        // Text inputs follow the header, each bound by its own id.
        target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
        target.editTextContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'editTextContent'", EditText.class);
        target.editTextTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'editTextTitle'", EditText.class);
        target.editTextNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'editTextNote'", EditText.class);
        target.editTextLocation = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'editTextLocation'", EditText.class);
        // Four SPSpinner fields are bound here. Each id must resolve to an SPSpinner, or the cast
        // check throws.
        target.spinnerUser = Utils.findRequiredViewAsType(source, R.id.sp_user, "field 'spinnerUser'", SPSpinner.class);
        target.spinnerDepartment = Utils.findRequiredViewAsType(source, R.id.sp_department, "field 'spinnerDepartment'", SPSpinner.class);
        target.spinnerScheduleType = Utils.findRequiredViewAsType(source, R.id.sp_schedule_type, "field 'spinnerScheduleType'", SPSpinner.class);
        target.spinnerLocation = Utils.findRequiredViewAsType(source, R.id.sp_location, "field 'spinnerLocation'", SPSpinner.class);
        // Three ChipsInput fields, bound from separate ids; swapping two ids would silently swap
        // which field drives which chip list.
        target.chipsInputParticipants = Utils.findRequiredViewAsType(source, R.id.chips_participants, "field 'chipsInputParticipants'", ChipsInput.class);
        target.chipsInputDepartments = Utils.findRequiredViewAsType(source, R.id.chips_departments, "field 'chipsInputDepartments'", ChipsInput.class);
        target.chipsInputOwner = Utils.findRequiredViewAsType(source, R.id.chips_owner, "field 'chipsInputOwner'", ChipsInput.class);
        // These TextView ids keep their layout names unchanged in the field names.
        target.textViewChonNguoiThamGia = Utils.findRequiredViewAsType(source, R.id.text_schedule_detail_chonnguoithamgia, "field 'textViewChonNguoiThamGia'", TextView.class);
        target.textViewChonPhongBanThamDu = Utils.findRequiredViewAsType(source, R.id.text_schedule_detail_chonphongbanthamdu, "field 'textViewChonPhongBanThamDu'", TextView.class);
        target.textViewChonNguoiChuTri = Utils.findRequiredViewAsType(source, R.id.text_schedule_detail_chonnguoichutri, "field 'textViewChonNguoiChuTri'", TextView.class);
        // Both container layouts and the loading layout are typed. layoutLoading must be a
        // RelativeLayout, while the other two are LinearLayouts.
        target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
        target.layoutDepartment = Utils.findRequiredViewAsType(source, R.id.layout_department, "field 'layoutDepartment'", LinearLayout.class);
        // The date-time range picker is the last required view. Adding a field to the activity
        // means adding a lookup here and a null in unbind.
        target.spDateTimeRangeChoose = Utils.findRequiredViewAsType(source, R.id.sp_date_time_choose, "field 'spDateTimeRangeChoose'", SPDateTimeRangeChoose.class);
    }

    @Override
    public void unbind() {
        // target is read and then cleared first, so calling unbind twice throws "Bindings already
        // cleared." instead of touching fields again.
        InfoScheduleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to views after unbind. Reading a
        // field afterward yields null.
        target.spHeader = null;
        target.editTextContent = null;
        target.editTextTitle = null;
        target.editTextNote = null;
        target.editTextLocation = null;
        target.spinnerUser = null;
        target.spinnerDepartment = null;
        target.spinnerScheduleType = null;
        target.spinnerLocation = null;
        target.chipsInputParticipants = null;
        target.chipsInputDepartments = null;
        target.chipsInputOwner = null;
        target.textViewChonNguoiThamGia = null;
        target.textViewChonPhongBanThamDu = null;
        target.textViewChonNguoiChuTri = null;
        target.layoutUser = null;
        target.layoutLoading = null;
        target.layoutDepartment = null;
        target.spDateTimeRangeChoose = null;
    }
}
