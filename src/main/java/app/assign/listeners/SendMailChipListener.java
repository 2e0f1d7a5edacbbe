/*
 * Turns typed text in the send-mail screen's chip input into a chip once a separator is typed. A
 * semicolon or comma ends the entry: the separators are stripped and the remaining text is passed
 * to addChip as all three text arguments, with action type 1 and the support-task tint. Chip
 * additions and removals only check for null.
 */
package app.assign.listeners;

import app.chips.model.ChipItem;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ViewIds;
import app.util.AppUtils;

import com.brarozo.sureportal.app.assign.SendMailActivity;
import com.welvorio.spchipinput.ChipsInput;

public final class SendMailChipListener implements ChipsInput.ChipsListener {
    public final SendMailActivity activity;

    public SendMailChipListener(SendMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        }
        String textString = text.toString();
        // A typed separator turns the entered text into a chip
        if (textString.contains(";")) {
            // Commas are stripped as well as semicolons, so "abc;" becomes "abc" and "a,b;"
            // becomes "ab".
            String data = textString.replace(";", "").replace(",", "");
            ((ChipsInput) activity.findView(ViewIds.chips_input_processor)).addChip(data, data, data, 1,
                    AppUtils.createSupportTaskTint(activity));
        } else if (textString.contains(",")) {
            // This check runs only when no ";" was found, so text that holds both separators
            // reaches the chip input once.
            String data = textString.replace(",", "");
            ((ChipsInput) activity.findView(ViewIds.chips_input_processor)).addChip(data, data, data, 1,
                    AppUtils.createSupportTaskTint(activity));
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
    }
}
