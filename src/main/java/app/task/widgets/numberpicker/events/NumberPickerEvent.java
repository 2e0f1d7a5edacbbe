package app.task.widgets.numberpicker.events;

/**
 * How a NumberPicker's value was changed: by its plus button, its minus button, or by typing.
 */
public enum NumberPickerEvent {
    INCREMENT,
    DECREMENT,
    MANUAL
}
