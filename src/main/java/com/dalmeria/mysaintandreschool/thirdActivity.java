/*
 * Section list for the class given by the "id" extra; the "activity" extra is passed on unchanged
 * to SectionAdapter.
 */
package com.dalmeria.mysaintandreschool;

import android.support.v7.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

public class thirdActivity extends secondActivity {
    @Override
    RecyclerView.Adapter getAdapter() {
        return new SectionAdapter(getApplicationContext(), classList, getIntent().getExtras().getString("activity"));
    }

    @Override
    String getPath() {
        return "section-fetch.php?class=" + getIntent().getExtras().getString("id");
    }

    @Override
    void setFields(Class c, JSONObject jsonObject) throws JSONException {
        // The row's "class" value goes into id, not className, so readers of these rows find the
        // class through getId.
        c.setId(jsonObject.getString("class"));
        c.setSectionid(jsonObject.getString("sectionid"));
        c.setSection(jsonObject.getString("section"));
    }
}
