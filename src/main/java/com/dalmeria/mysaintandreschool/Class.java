/*
 * Mutable holder for one row of portal JSON, shared by every list screen. Each screen's setFields
 * copies only the keys it needs into a fresh instance, so the other String fields stay null for
 * that row.
 */
package com.dalmeria.mysaintandreschool;

public class Class {
    /**
     * Values are kept as the strings the portal sends, with no parsing or checks. secondActivity
     * fills id and className; thirdActivity fills id, sectionid and section; showHomework fills
     * subject, staff and homework; showSyllabus fills syllabus.
     */
    private String id, className, section, sectionid, student, rollno, attendance, syllabus, subject, staff, homework;

    public String getId() {
        return id;
    }

    /**
     * thirdActivity stores the row's "class" value here, so on section rows id holds a class
     * value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getSyllabus() {
        return syllabus;
    }

    public void setSyllabus(String syllabus) {
        this.syllabus = syllabus;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getHomework() {
        return homework;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }
}
