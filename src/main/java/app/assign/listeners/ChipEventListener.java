package app.assign.listeners;

import kotlin.jvm.internal.Intrinsics;
import com.welvorio.spchipinput.ChipsInput;

/**
 * Chip input callbacks that do nothing except reject null arguments with a NullPointerException.
 */
public final class ChipEventListener implements ChipsInput.b {
    public ChipEventListener() {
    }

    @Override
    public void a(a.m.a.k.b chip, int position) {
        if (chip == null) {
            Intrinsics.checkNotNullParameter(null, "chip");
            throw null;
        }
    }

    @Override
    public void b(a.m.a.k.b chip, int position) {
        if (chip == null) {
            Intrinsics.checkNotNullParameter(null, "chip");
            throw null;
        }
    }

    @Override
    public void a(CharSequence text) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        }
    }
}
