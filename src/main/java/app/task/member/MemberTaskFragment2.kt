/*
 * Shows the member task assignments passed in as the LIST_MEMBER_TASK argument in a vertical list,
 * with a header whose back action pops the back stack. The layout is set in onCreate, before
 * onViewCreated reads the arguments and builds MemberTaskAdapter with the HAS_FINISH_TASK flag and
 * this fragment as its listener.
 */
package app.task.member;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.TaskItemAssignModel;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.task.adapter.MemberTaskAdapter;
import kotlinx.android.synthetic.main.fragment_member_task.*;

class MemberTaskFragment2 : BaseFragment(), MemberTaskAdapter.MemberTaskListener {

    @JvmField var trackingDocumentId: String = ""
    @JvmField var projectId: String = ""
    private var hasFinishedTask: Boolean = false
    private lateinit var taskItemAssigns: ArrayList<TaskItemAssignModel>
    private var adapter: MemberTaskAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.fragment_member_task)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments?. yields null when the fragment has no arguments, and !! then throws; a
        // missing LIST_MEMBER_TASK list throws the same way.
        trackingDocumentId = arguments?.getString("TRACKING_DOCUMENT_ID", "")!!
        projectId = arguments?.getString("ID_PROJECT", "")!!
        hasFinishedTask = arguments?.getBoolean("HAS_FINISH_TASK", false)!!
        rv_member_task.layoutManager = LinearLayoutManager(contextDagger)
        taskItemAssigns = arguments?.getParcelableArrayList("LIST_MEMBER_TASK")!!
        adapter = MemberTaskAdapter(taskItemAssigns, hasFinishedTask)
        adapter?.listener = this
        rv_member_task.adapter = adapter
        spHeader.setOnSpHeaderListener(MemberTaskHeaderListener(this))
    }
}
