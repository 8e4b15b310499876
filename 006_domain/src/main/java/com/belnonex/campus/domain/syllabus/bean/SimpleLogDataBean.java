/*
 * Holds a log file name and the list of strings that belong in it; both are null until set, and
 * getData returns the stored list itself.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * ログファイルに出力するデータを保持するBean。
 */
public class SimpleLogDataBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private String logFilename;
    private List<String> data;

    /** default constructor */
    public SimpleLogDataBean() {
    }

    public String getLogFilename() {
        return this.logFilename;
    }

    public void setLogFilename(String logFilename) {
        this.logFilename = logFilename;
    }

    public List<String> getData() {
        return this.data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
