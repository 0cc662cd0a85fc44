/*
 * Homework list for one class section: the "classid" and "sectionid" extras form the query, and
 * each row keeps subject, staff and homework for homeworkAdapter.
 */
package com.dalmeria.mysaintandreschool;

import android.support.v7.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

public class showHomework extends secondActivity {
    @Override
    RecyclerView.Adapter getAdapter() {
        return new homeworkAdapter(getApplicationContext(), classList);
    }

    @Override
    String getPath() {
        // Both extras are needed; for example, classid 2 and sectionid 5 give
        // homework-fetch.php?class=2&section=5.
        return "homework-fetch.php?class=" + getIntent().getExtras().getString("classid")
                + "&section=" + getIntent().getExtras().getString("sectionid");
    }

    @Override
    void setFields(Class c, JSONObject jsonObject) throws JSONException {
        c.setSubject(jsonObject.getString("subject"));
        c.setStaff(jsonObject.getString("staff"));
        c.setHomework(jsonObject.getString("homework"));
    }
}
