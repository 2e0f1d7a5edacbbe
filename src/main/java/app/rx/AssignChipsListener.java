/*
 * Turns typed separators in the AssignActivity chip field into chips: when the entered text holds
 * a semicolon or a comma, that separator is removed and the rest is added as a chip. The chip add
 * and remove callbacks only reject null chips. Around each addChip call, edt_conclusion and
 * edt_content are made unfocusable and then focusable again. Every view is looked up again through
 * findCachedView each time it is used.
 */
package app.rx;

import android.widget.EditText;

import com.brarozo.sureportal.app.taskv2.AssignActivity;
import com.welvorio.spchipinput.ChipsInput;

import app.chips.model.ChipItem;
import app.resources.ViewIds;
import app.util.AppUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssignChipsListener implements ChipsInput.ChipsListener {
    /**
     * Owning screen; it supplies the cached views and the appContext used to build the chip tint.
     */
    public final AssignActivity assignActivity;

    public AssignChipsListener(AssignActivity assignActivity) {
        this.assignActivity = assignActivity;
    }

    @Override
    public void onChipAdded(ChipItem chip, int position) {
        // A null chip fails through the Intrinsics check, so the throw null is never reached; any
        // other chip is ignored, as in onChipRemoved.
        if (chip == null) {
            Intrinsics.checkNotNullParameter(null, "chip");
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
    public void onTextChanged(CharSequence text) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        }
        // Both checks below test this unchanged string, so one text can produce two chips.
        String str = text.toString();
        String value;
        // Only semicolons are stripped here, so a comma stays in the chip label: for "a;b,c" this
        // block adds "ab,c".
        if (StringsKt.contains((CharSequence)str, (CharSequence)";", false)) {
            value = kotlin.text.StringsKt.replace(str, ";", "", false);
            EditText edt_conclusion = (EditText)this.assignActivity.findCachedView(ViewIds.edt_conclusion);
            Intrinsics.checkParameterIsNotNull(edt_conclusion, "edt_conclusion");
            edt_conclusion.setFocusable(false);
            EditText edt_content = (EditText)this.assignActivity.findCachedView(ViewIds.edt_content);
            Intrinsics.checkParameterIsNotNull(edt_content, "edt_content");
            edt_content.setFocusable(false);
            ChipsInput chipsInput = (ChipsInput)this.assignActivity.findCachedView(ViewIds.chips_input_label);
            if (chipsInput == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The stripped text is passed as all three string arguments, with 1 and a tint built
            // from appContext; a text of just ";" passes an empty string.
            chipsInput.addChip(value, value, value,
                    1, AppUtils.createPrimaryTaskTint(this.assignActivity.appContext));
            // Focus is given back only after addChip returns; if addChip throws, both fields stay
            // unfocusable.
            edt_conclusion = (EditText)this.assignActivity.findCachedView(ViewIds.edt_conclusion);
            Intrinsics.checkParameterIsNotNull(edt_conclusion, "edt_conclusion");
            edt_conclusion.setFocusable(true);
            edt_content = (EditText)this.assignActivity.findCachedView(ViewIds.edt_content);
            Intrinsics.checkParameterIsNotNull(edt_content, "edt_content");
            edt_content.setFocusable(true);
        }

        // Runs even after the semicolon block, on the original str: for "a;b,c" it strips only the
        // comma and adds a second chip "a;bc".
        if (StringsKt.contains((CharSequence)str, (CharSequence)",", false)) {
            value = kotlin.text.StringsKt.replace(str, ",", "", false);
            EditText editText = (EditText)this.assignActivity.findCachedView(ViewIds.edt_conclusion);
            Intrinsics.checkExpressionValueIsNotNull(editText, "edt_conclusion");
            editText.setFocusable(false);
            editText = (EditText)this.assignActivity.findCachedView(ViewIds.edt_content);
            Intrinsics.checkExpressionValueIsNotNull(editText, "edt_content");
            editText.setFocusable(false);
            ChipsInput chipsInput = (ChipsInput)this.assignActivity.findCachedView(ViewIds.chips_input_label);
            if (chipsInput == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            chipsInput.addChip(value, value, value,
                    1, AppUtils.createPrimaryTaskTint(this.assignActivity.appContext));
            editText = (EditText)this.assignActivity.findCachedView(ViewIds.edt_conclusion);
            Intrinsics.checkExpressionValueIsNotNull(editText, "edt_conclusion");
            editText.setFocusable(true);
            editText = (EditText)this.assignActivity.findCachedView(ViewIds.edt_content);
            Intrinsics.checkExpressionValueIsNotNull(editText, "edt_content");
            editText.setFocusable(true);
        }

    }
}
