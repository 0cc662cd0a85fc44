/*
 * Lists the sections of a class and, on tap, opens either the attendance report or the homework
 * list for that class and section, depending on the mode string given at construction. Rows reuse
 * the single_item layout and view id of the class list but show the section text. Both targets
 * receive the item's id and section id under the keys "classid" and "sectionid", which
 * fourthActivity reads back.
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

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
private Context context;
private List<Class> list;
/**
 * Only "Live Attendance" and "Homework" lead to a screen; other values are logged under
 * "Looperror".
 */
private String act;

public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public TextView textSection;

    public ViewHolder(View itemView) {
        super(itemView);
        textSection= itemView.findViewById(R.id.main_class);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    int position =getAdapterPosition();
    Class c = list.get(position);
        try {
            if(act.equals("Live Attendance")){
        Intent intent = new Intent(context,fourthActivity.class);
        intent.putExtra("classid",c.getId());
        intent.putExtra("sectionid",c.getSectionid());
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the stored context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        }else if(act.equals("Homework")){
            Intent intent = new Intent(context,showHomework.class);
            intent.putExtra("classid",c.getId());
            intent.putExtra("sectionid",c.getSectionid());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else{
                Log.d("Looperror",act);
            }
    } catch (Exception e) {
        e.printStackTrace();
    }
    }
}

public SectionAdapter(Context context, List<Class> list,String act){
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
        holder.textSection.setText(c.getSection());
        }

@Override
public int getItemCount() {
        return list.size();
        }


}
