/*
 * Opens a task list when a slice in the project report's pie chart is tapped, matching the slice
 * label against the keys of the fragment's taskStatusMap and passing the matching value on as the
 * chart id.
 */
package app.task.member

import android.os.Bundle
import com.brarozo.sureportal.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class PieChartSelectionListener(
    val fragment: ProjectReportFragment
) :
    OnChartValueSelectedListener
{
    override fun onNothingSelected()
    {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?)
    {

        for (element in fragment.taskStatusMap)
        {
            // The entry must be a PieEntry; a null entry makes the cast throw.
            if (element.key == (e as PieEntry).label)
            {
                val taskStatusFragment = TaskListFragment()
                val bundle = Bundle()
                bundle.putString("ID_PROJECT", fragment.projectId)
                // Chart type 1 marks the pie chart; the bar listener sends 2.
                bundle.putInt("TYPE_CHART", 1)
                bundle.putString("ID_CHART", element.value.toString())
                taskStatusFragment.arguments = bundle
                // This throws if the fragment is no longer attached, since fragmentManager is then
                // null.
                val transaction = fragment.fragmentManager!!.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.slide_left_in,
                    R.anim.slide_left_in,
                    R.anim.slide_left_out,
                    R.anim.slide_left_out
                )
                transaction.add(R.id.layout_report_project, taskStatusFragment, "ListTaskReportFragment")
                transaction.addToBackStack("ReportProjectFragment")
                transaction.commit()
            }
        }
    }
}
