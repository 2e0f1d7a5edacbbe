/*
 * Chip input callbacks that only reject null arguments. Each method checks its parameter and
 * otherwise returns without touching any state.
 */
package app.assign.listeners;

import app.chips.model.ChipItem;
import kotlin.jvm.internal.Intrinsics;
import com.welvorio.spchipinput.ChipsInput;

public final class ChipEventListener implements ChipsInput.ChipsListener {
    public ChipEventListener() {
    }

    @Override
    public void onChipAdded(ChipItem chip, int position) {
        // A null chip makes Kotlin's null check throw a NullPointerException that names the
        // parameter, so the caller sees the failure instead of a silent return.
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
    }
}
