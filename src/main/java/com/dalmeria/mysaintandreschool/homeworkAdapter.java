/*
 * Shows homework entries in col_item rows, each holding the subject, the staff name and the
 * homework text of one list item. The list is read by reference on every bind, so whoever owns it
 * must notify the adapter after changing it.
 */
package com.dalmeria.mysaintandreschool;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class homeworkAdapter extends RecyclerView.Adapter<homeworkAdapter.ViewHolder> {
    private Context context;
    private List<Class> list;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView subject, staff, homework;


        /**
         * Each holder looks up its three text views once and registers itself as the click
         * listener for its row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.textView1);
            staff = itemView.findViewById(R.id.textView2);
            homework = itemView.findViewById(R.id.textView3);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position =getAdapterPosition();
            Class c = list.get(position);
    String path= c.getHomework();

        }
    }

    public homeworkAdapter(Context context, List<Class> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.col_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field is set on each bind, so recycled rows do not keep text from an earlier
        // entry.
        Class c = list.get(position);
        holder.subject.setText(c.getSubject());
        holder.staff.setText(c.getStaff());
        holder.homework.setText(c.getHomework());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
