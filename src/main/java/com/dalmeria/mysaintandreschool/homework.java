/*
 * Base class list screen that passes "Homework" to ClassAdapter as act.
 */
package com.dalmeria.mysaintandreschool;

public class homework extends secondActivity {
    public homework() {
        act = "Homework";
    }
}
