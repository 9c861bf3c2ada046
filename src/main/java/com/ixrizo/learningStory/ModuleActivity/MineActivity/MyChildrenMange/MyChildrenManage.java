/*
 * Lists the logged-in user's children from the personal info held in MainApplication memory; no
 * network request is made here. The right title button opens InviteCode to add a child. Tapping a
 * row opens MyChildrenManageDetails with the row position as "index". Because onResume calls
 * post() again, the list is rebuilt from the shared personal info each time the screen returns to
 * the front. That way, changes made while another screen was open show up here.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.MyChildrenMange;

import android.content.Intent;
import java.util.ArrayList;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.aop.SingleClick;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.InviteCode;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;

public class MyChildrenManage extends AppTitleRefreshActivity {

    private RecyclerView xRcv;
    private MyChildAdapter myChildAdapter;

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_general_recycleview;
    }

    @SingleClick
    @Override
    public void onRightClick(TitleBar titleBar) {
        startActivity(InviteCode.class);
    }

    @Override
    protected void initView() {
        xRcv = findViewById(R.id.rcv);
    }

    @Override
    protected void initWidget() {
        setTitle(getContext().getString(R.string.bar_title_Personal_child_management));
        setRightTitle(getContext().getString(R.string.bar_title_Personal_add_child));
        // The override gives rows full width and wrapped height by default, so item views without
        // explicit layout params still fill the list's width.
        xRcv.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        myChildAdapter = new MyChildAdapter(getContext());
        xRcv.setAdapter(myChildAdapter);
    }

    @Override
    protected void listener() {
        myChildAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ChildInfo>() {
            @Override
            public void onItemClick(View v, ChildInfo childInfo, int position) {
                Intent intent=new Intent(getContext(),MyChildrenManageDetails.class);
                // Only the position travels, under the key "index", not the ChildInfo object, so
                // the details screen has to look the child up again.
                intent.putExtra("index",position);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void post() {
        // The adapter is filled only when the list exists and has entries. With a null or empty
        // list, it is cleared.
        if (MainApplication.getPersonalInfo() != null && MainApplication.getPersonalInfo().getSon_user_list() != null && MainApplication.getPersonalInfo().getSon_user_list().size() > 0) {
            myChildAdapter.setListAll(MainApplication.getPersonalInfo().getSon_user_list());
        } else {
            // setListAll gets an empty list instead of null, so the adapter never receives null.
            myChildAdapter.setListAll(new ArrayList<>());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the base onResume, so every return to this screen refills the adapter from
        // the current personal info.
        post();
    }
}
