package app.assign.listeners;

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
            b1.o.c.g.a("chip");
            throw null;
        }
    }

    @Override
    public void b(a.m.a.k.b chip, int position) {
        if (chip == null) {
            b1.o.c.g.a("chip");
            throw null;
        }
    }

    @Override
    public void a(CharSequence text) {
        if (text == null) {
            b1.o.c.g.a("text");
            throw null;
        }
    }
}
