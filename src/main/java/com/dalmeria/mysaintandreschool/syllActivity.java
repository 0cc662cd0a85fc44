/*
 * Base class list screen that passes "Syllabus" to ClassAdapter as act.
 */
package com.dalmeria.mysaintandreschool;

public class syllActivity extends secondActivity {
    public syllActivity() {
        act = "Syllabus";
    }
}
