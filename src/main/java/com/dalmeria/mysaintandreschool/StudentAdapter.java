/*
 * Shows one three-column row per student item, holding the name, the roll number and the
 * attendance from each list entry. fourthActivity creates it over a list that it fills from the
 * network and then notifies the adapter after each load.
 */
package com.dalmeria.mysaintandreschool;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
private Context context;
private List<Class> list;

public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public TextView textName,textRollno,textAtt;

    /**
     * Looks up the three column views once per holder, so binding does not repeat findViewById.
     */
    public ViewHolder(View itemView) {
        super(itemView);
        textName= itemView.findViewById(R.id.col1);
        textRollno= itemView.findViewById(R.id.col2);
        textAtt = itemView.findViewById(R.id.col3);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    int position =getAdapterPosition();
    Class c = list.get(position);
    }
}

public StudentAdapter(Context context, List<Class> list){
        this.context = context;
        this.list = list;
        }

@Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
        .inflate(R.layout.row_item,parent,false);
        return new ViewHolder(view);
        }

@Override
public void onBindViewHolder(ViewHolder holder, int position) {
        Class c = list.get(position);
    // All three values are set on every bind, because recycled rows still hold the text of the
    // student they showed before.
    holder.textName.setText(c.getStudent());
    holder.textRollno.setText(c.getRollno());
    holder.textAtt.setText(c.getAttendance());
        }

@Override
public int getItemCount() {
        return list.size();
        }


}
