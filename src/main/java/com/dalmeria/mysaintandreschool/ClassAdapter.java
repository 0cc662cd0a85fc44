/*
 * Shows a list of class items as one text row each and, on tap, opens the next screen chosen by
 * the mode string passed in at construction. Rows are inflated from single_item and bound to the
 * item's class name. The view holder's click handler reads the same list by adapter position to
 * build the intent. The list is held by reference, so whoever owns it must notify the adapter
 * after changing it.
 */
package com.dalmeria.mysaintandreschool;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ViewHolder> {
/**
 * Used both to inflate rows and to start activities from clicks, so it may be a context that is
 * not an Activity.
 */
private Context context;
private List<Class> list;
/**
 * Compared exactly against "Live Attendance", "Syllabus" and "Homework"; any other value only
 * writes a log line.
 */
private String act;

public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public TextView textClass;
    public TextView textSection;
    public String classid;

    public ViewHolder(View itemView) {
        super(itemView);
        textClass= itemView.findViewById(R.id.main_class);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    int position =getAdapterPosition();
    Class c = list.get(position);
        try {
            Toast.makeText(context,act,Toast.LENGTH_SHORT).show();
        // Live Attendance and Homework both open thirdActivity and differ only in the "activity"
        // extra they pass on, while Syllabus opens showSyllabus without that extra.
        if(act.equals("Live Attendance")){
        Intent intent = new Intent(context,thirdActivity.class);
        intent.putExtra("class",c.getClassName());
        intent.putExtra("id",c.getId());
        intent.putExtra("activity","Live Attendance");
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so every branch sets it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        }else if(act.equals("Syllabus")){
            Intent intent = new Intent(context,showSyllabus.class);
            intent.putExtra("class",c.getClassName());
            intent.putExtra("id",c.getId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if(act.equals("Homework")){
            Intent intent = new Intent(context,thirdActivity.class);
            intent.putExtra("class",c.getClassName());
            intent.putExtra("id",c.getId());
            intent.putExtra("activity","Homework");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else{
            Log.d("looperror",act);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    }
}

public ClassAdapter(Context context,List<Class> list,String act){
        this.context = context;
        this.list = list;
        this.act=act;
        }

@Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
        .inflate(R.layout.single_item,parent,false);
        return new ViewHolder(view);
        }

@Override
public void onBindViewHolder(ViewHolder holder, int position) {
        Class c = list.get(position);
        holder.textClass.setText(c.getClassName());
        }

@Override
public int getItemCount() {
        return list.size();
        }


}
