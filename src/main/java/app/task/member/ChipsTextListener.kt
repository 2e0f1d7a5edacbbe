/*
 * Turns label text typed into the chips_input_label input on TaskFormFragment's view into chips.
 * Each change is checked for a semicolon and then for a comma; a match strips every such separator
 * and adds the rest as a chip, with the summary and content fields made unfocusable only while the
 * chip is added.
 */
package app.task.member;

import android.widget.EditText;

import com.brarozo.sureportal.R;
import com.welvorio.spchipinput.ChipsInput;

import app.chips.model.ChipItem;
import app.util.AppUtils;

internal class ChipsTextListener(private var fragment: TaskFormFragment) : ChipsInput.ChipsListener {
    override fun onChipAdded(chip: ChipItem, position: Int) {

    }

    override fun onChipRemoved(chip: ChipItem, position: Int) {

    }

    // A typed ";" or "," turns the text into a label chip
    override fun onTextChanged(text: CharSequence) {
        val textStr = text.toString()
        // Both checks run on the original text, so one change holding both separators adds two
        // chips: for "a;b," the first chip is "ab," and the second "a;b".
        if (textStr.contains(";")) {
            val textTemporary = textStr.replace(";", "")
            // view!! throws if the fragment has no view when the text changes.
            fragment.view!!.findViewById<EditText>(R.id.edt_summary).isFocusable = false
            fragment.view!!.findViewById<EditText>(R.id.edt_content).isFocusable = false
            fragment.view!!.findViewById<ChipsInput>(R.id.chips_input_label)!!.addChip(
                textTemporary,
                textTemporary,
                textTemporary,
                1,
                AppUtils.createPrimaryTaskTint(fragment.context)
            )
            fragment.view!!.findViewById<EditText>(R.id.edt_summary).isFocusable = true
            fragment.view!!.findViewById<EditText>(R.id.edt_content).isFocusable = true
        }

        if (textStr.contains(",")) {
            val textTemporary = textStr.replace(",", "")
            fragment.view!!.findViewById<EditText>(R.id.edt_summary).isFocusable = false
            fragment.view!!.findViewById<EditText>(R.id.edt_content).isFocusable = false
            fragment.view!!.findViewById<ChipsInput>(R.id.chips_input_label)!!.addChip(
                textTemporary,
                textTemporary,
                textTemporary,
                1,
                AppUtils.createPrimaryTaskTint(fragment.context)
            )
            fragment.view!!.findViewById<EditText>(R.id.edt_summary).isFocusable = true
            fragment.view!!.findViewById<EditText>(R.id.edt_content).isFocusable = true
        }
    }
}
