/*
 * Base list screen: it shows a RecyclerView, fetches a JSON array from portal_url plus a relative
 * path, turns each element into a Class in classList, then refreshes the adapter. Subclasses
 * override only getAdapter, getPath and setFields. onCreate calls the first two and the response
 * listener calls the third, so the overrides may read the intent.
 */
package com.dalmeria.mysaintandreschool;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class secondActivity extends AppCompatActivity {
    /**
     * Passed to ClassAdapter by getAdapter. Subclass constructors overwrite it, and this works
     * because constructors finish before onCreate runs.
     */
    String act = "Live Attendance";
    RecyclerView.Adapter adapter;
    List<Class> classList = new ArrayList<Class>();
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Without a "class" extra the title is left unchanged.
        if (getIntent().hasExtra("class")) {
            setTitle(getIntent().getStringExtra("class"));
        }
        RecyclerView mList = findViewById(R.id.main_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mList.setLayoutManager(linearLayoutManager);
        mList.addItemDecoration(new DividerItemDecoration(this, linearLayoutManager.getOrientation()));
        // The adapter must exist before getData, whose listener notifies it. The queue must exist
        // before the request is added.
        adapter = getAdapter();
        mList.setAdapter(adapter);
        requestQueue = Volley.newRequestQueue(this);
        getData(getString(R.string.portal_url) + getPath());
    }

    RecyclerView.Adapter getAdapter() {
        return new ClassAdapter(getApplicationContext(), classList, act);
    }

    String getPath() {
        return "class-fetch.php";
    }

    void setFields(Class c, JSONObject jsonObject) throws JSONException {
        c.setId(jsonObject.getString("id"));
        c.setClassName(jsonObject.getString("class"));
    }

    private void getData(String url) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        JsonArrayRequest request = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // If an element lacks a key that setFields reads, JSONException is thrown
                        // before add, so that row is dropped and the loop goes on. For example,
                        // three elements with the second missing "class" give two rows.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                Class c = new Class();
                                setFields(c, response.getJSONObject(i));
                                classList.add(c);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // One refresh after all rows are added. classList is never cleared here,
                        // so rows accumulate across responses.
                        adapter.notifyDataSetChanged();
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the list stays as it was and only the dialog closes.
                        Log.e("Volley", error.toString());
                        progressDialog.dismiss();
                    }
                });
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }
}
