/*
 * Opens a task list when a bar in the project report's bar chart is tapped: the bar's x value is
 * turned back into its axis label through the XAxis held in elementRef, and that label is matched
 * against the keys of the fragment's timeStatusMap.
 */
package app.task.member

import android.os.Bundle
import com.brarozo.sureportal.R
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.jvm.internal.Ref

class BarChartSelectionListener(
    val fragment: ProjectReportFragment,
    val elementRef: Ref.ObjectRef<*>
) : OnChartValueSelectedListener
{
    override fun onNothingSelected()
    {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?)
    {
        // Open the task list for the entry whose x-axis label matches the selected bar
        for (element in fragment.timeStatusMap)
        {
            // The bar's x is truncated to an Int index for the axis formatter; a null or non-bar
            // entry fails the cast and throws.
            if (element.key == (elementRef.element as XAxis).getFormattedLabel((e as BarEntry).x.toInt()))
            {
                val taskStatusFragment = TaskListFragment()
                val bundle = Bundle()
                bundle.putString("ID_PROJECT", fragment.projectId)
                // Chart type 2 marks the bar chart; the pie listener sends 1.
                bundle.putInt("TYPE_CHART", 2)
                bundle.putString("ID_CHART", element.value.toString())
                taskStatusFragment.arguments = bundle
                val transaction = fragment.fragmentManager!!.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.slide_left_in,
                    R.anim.slide_left_in,
                    R.anim.slide_left_out,
                    R.anim.slide_left_out
                )
                // The list is added over the report container rather than replacing it, and the
                // back stack entry lets Back return to the report.
                transaction.add(R.id.layout_report_project, taskStatusFragment, "ListTaskReportFragment")
                transaction.addToBackStack("ReportProjectFragment")
                transaction.commit()
            }
        }
    }
}
