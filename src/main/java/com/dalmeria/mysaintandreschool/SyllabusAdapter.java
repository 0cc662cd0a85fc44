/*
 * Lists syllabus file paths, one per row, and opens the tapped file in an external viewer. Each
 * row shows the raw path stored in the item. A tap turns that path into a full address under the
 * portal's files folder.
 */
package com.dalmeria.mysaintandreschool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class SyllabusAdapter extends RecyclerView.Adapter<SyllabusAdapter.ViewHolder> {
private Context context;
private List<Class> list;

public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public TextView textSyll;
    public ViewHolder(View itemView) {
        super(itemView);
        textSyll= itemView.findViewById(R.id.main_class);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    int position =getAdapterPosition();
    Class c = list.get(position);
    String path=c.getSyllabus();
        try {
            // For a path "math.pdf" this gives the portal_url string followed by "files/math.pdf".
            // The path is appended as it is, without encoding.
            String newpath=context.getString(R.string.portal_url)+"files/"+path;
            Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(newpath));
            context.startActivity(intent);
    } catch (Exception e) {
        e.printStackTrace();
        Log.d("onclick",e.toString());
    } }
}

public SyllabusAdapter(Context context, List<Class> list){
this.context = context;
        this.list = list;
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
        holder.textSyll.setText(c.getSyllabus());
        }

@Override
public int getItemCount() {
        return list.size();
        }


}
