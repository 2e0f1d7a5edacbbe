/*
 * Keeps the new-work activity's processor list in step with chips added to the processor input.
 * Text changes and removals only check for null. When a chip is added, every processor whose code
 * equals the chip's code has one flag cleared, chosen by the chip's action type: 1 clears action
 * one, 2 clears action two and 3 clears action three. Any other action type changes nothing.
 */
package app.assign.listeners;

import app.chips.model.ChipItem;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.brarozo.sureportal.app.assign.NewWorkActivity;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.welvorio.spchipinput.ChipsInput;

public final class NewWorkChipListener implements ChipsInput.ChipsListener {
    public final NewWorkActivity activity;

    public NewWorkChipListener(NewWorkActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        }
    }

    @Override
    public void onChipRemoved(ChipItem chip, int position) {
        if (chip == null) {
            Intrinsics.checkNotNullParameter(null, "chip");
            throw null;
        }
    }

    @Override
    public void onChipAdded(ChipItem chip, int position) {
        if (chip == null) {
            Intrinsics.checkNotNullParameter(null, "chip");
            throw null;
        }

        // The chip's code and action type are read once and compared against every processor.
        String code = chip.getCode();
        int typeAction = chip.getTypeAction();

        assert activity.processors != null;
        int processorCount = activity.processors.size();

        // The size is taken before the loop and every entry is visited rather than stopping at the
        // first match, so duplicate codes each get their flag cleared.
        for (int i = 0; processorCount > i; i++) {
            assert activity.processors != null;
            assert activity.processors.get(i) != null;
            ListFilterTreeUserDepartmentModel processor = activity.processors.get(i);
            Intrinsics.checkExpressionValueIsNotNull(processor, "dataProcessor!![i]");
            // TextUtils.equals compares by content and treats two nulls as equal, so a chip
            // without a code matches processors without a code.
            if (TextUtils.equals(processor.getCode(), code)) {

                // trường hợp xử lý chính (action 1)
                if (typeAction == 1) {
                    assert activity.processors != null;
                    assert activity.processors.get(i) != null;
                    ListFilterTreeUserDepartmentModel obj2 = activity.processors.get(i);
                    Intrinsics.checkExpressionValueIsNotNull(obj2, "dataProcessor!![i]");
                    // For example, a type 1 chip with code "A" sets action one of processor "A" to
                    // false and leaves its other two flags as they were.
                    obj2.setActionOne(false);
                }
                // trường hợp xử lý phối hợp (action 2)
                if (typeAction == 2) {
                    assert activity.processors != null;
                    assert activity.processors.get(i) != null;
                    ListFilterTreeUserDepartmentModel obj4 = activity.processors.get(i);
                    Intrinsics.checkExpressionValueIsNotNull(obj4, "dataProcessor!![i]");
                    // A type 2 chip reaches only this branch, because the three checks test
                    // distinct values of the same action type.
                    obj4.setActionTwo(false);
                }
                // trường hợp theo dõi (action 3)
                if (typeAction == 3) {
                    assert activity.processors != null;
                    assert activity.processors.get(i) != null;
                    ListFilterTreeUserDepartmentModel obj6 = activity.processors.get(i);
                    Intrinsics.checkExpressionValueIsNotNull(obj6, "dataProcessor!![i]");
                    obj6.setActionThree(false);
                }
            }
        }
    }
}
