package app.task.widgets.numberpicker.listeners;

import app.task.widgets.numberpicker.events.NumberPickerEvent;
import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;

/**
 * Told by a NumberPicker when the user has changed its value.
 */
public interface NumberPickerListener {
    void onValueChange(NumberPicker numberPicker, int value, NumberPickerEvent event);
}
