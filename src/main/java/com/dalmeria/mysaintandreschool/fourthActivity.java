/*
 * Shows today's attendance report for one class section. It reads the class and section ids from
 * the starting intent, builds the fetch address from them, and uses Volley to load a JSON array of
 * student records into a list shared with a StudentAdapter. Each successful response appends to
 * that list and notifies the adapter. A swipe-to-refresh empties the list and fetches again. The
 * request queue lives as long as the screen and is stopped when the screen is destroyed.
 */
package com.dalmeria.mysaintandreschool;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class fourthActivity extends AppCompatActivity{
    /**
     * Heading that shows the report date.
     */
    TextView showdate;
    TextView txt1,txt2;
    private  String url;
    private RecyclerView mList;
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private DividerItemDecoration dividerItemDecoration;
    private List<Class> classList;
    SwipeRefreshLayout swipeRefreshLayout;
    String classid,sectionid;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth);
        showdate=findViewById(R.id.textView);
        Date c=Calendar.getInstance().getTime();
        // Formats the device's current date as a two-digit day, the abbreviated month name in the
        // default locale and a four-digit year, joined by hyphens.
        SimpleDateFormat df=new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate=df.format(c);
        showdate.setText("Attendance Report of: "+formattedDate);

        // The starting intent must carry extras, because getExtras returns null otherwise. The
        // keys match the ones SectionAdapter writes.
        classid= getIntent().getExtras().getString("classid");
        sectionid = getIntent().getExtras().getString("sectionid");

// With classid "3" and sectionid "2" this gives portal_url followed by
// "student-fetch.php?class=3&section=2". The ids are inserted without URL encoding.
url=getString(R.string.portal_url)+"student-fetch.php?class="+classid+"&section="+sectionid;
        Log.d("url",url);

        mList = findViewById(R.id.main_list);
        classList = new ArrayList<>();
        // The adapter keeps a reference to classList, so the rows change only when that list is
        // changed and the adapter is notified.
        adapter = new StudentAdapter(getApplicationContext(),classList);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dividerItemDecoration = new DividerItemDecoration(mList.getContext(),
                linearLayoutManager.getOrientation());
        // Fixed size tells RecyclerView that content changes never resize the list view itself, so
        // it can skip full relayouts.
        mList.setHasFixedSize(true);
        mList.setLayoutManager(linearLayoutManager);
        mList.addItemDecoration(dividerItemDecoration);
        mList.setAdapter(adapter);
        // The queue must exist before getData runs, because getData adds its request to this
        // queue.
        requestQueue = Volley.newRequestQueue(this);
        getData();
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getData only queues a request, so after notifyDataSetChanged the list stays
                // empty until the response arrives and fills it again. The refresh spinner is
                // cleared at once rather than when loading ends.
                classList.clear();
                getData();
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Runs before any response can arrive, so it logs the item count at that moment, normally
        // zero.
        Log.d("item",String.valueOf(mList.getAdapter().getItemCount()));
    }


    /**
     * Shows a loading dialog and queues a GET for a JSON array at url. On success it turns each
     * element into an item with student, rollno and attendance and appends it to classList.
     * Results are added and never replaced, so callers clear the list first when reloading. The
     * dialog is dismissed on both success and error.
     */
    private void getData() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        JsonArrayRequest request = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject jsonObject = response.getJSONObject(i);
                                Class c = new Class();
                                c.setStudent(jsonObject.getString("student"));
                                c.setRollno(jsonObject.getString("rollno"));
                                c.setAttendance(jsonObject.getString("attendance"));
                                classList.add(c);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }
                        }
                        adapter.notifyDataSetChanged();
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or server error the list stays as it was, and only the log
                        // records the cause.
                        Log.e("Volley", error.toString());
                        progressDialog.dismiss();
                    }
                });
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatching, so queued requests are not processed after the screen is
        // gone.
        requestQueue.stop();
        super.onDestroy();
    }


}
