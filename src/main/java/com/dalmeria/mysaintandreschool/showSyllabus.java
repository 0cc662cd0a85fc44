/*
 * Syllabus list for one class: the "id" extra selects the class, and each row keeps only its
 * "syllabus" value. SyllabusAdapter gets the activity, not the application context.
 */
package com.dalmeria.mysaintandreschool;

import android.support.v7.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

public class showSyllabus extends secondActivity {
    @Override
    RecyclerView.Adapter getAdapter() {
        return new SyllabusAdapter(this, classList);
    }

    @Override
    String getPath() {
        return "syllabus-fetch.php?class=" + getIntent().getExtras().getString("id");
    }

    @Override
    void setFields(Class c, JSONObject jsonObject) throws JSONException {
        c.setSyllabus(jsonObject.getString("syllabus"));
    }
}
