/*
 * Groups an output file name, a log file name and the list of KougiBean targets for one evaluation
 * download; all three are null until set, and none is checked here.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.List;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;

/**
 * 評価データダウンロードの対象・出力ファイル名を保持するBean。
 */
public class HyokaDataDownloadBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private String fileName;
    private String logFileName;
    private List<KougiBean> targets;

    /** default constructor */
    public HyokaDataDownloadBean() {
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLogFileName() {
        return this.logFileName;
    }

    public void setLogFileName(String logFileName) {
        this.logFileName = logFileName;
    }

    /**
     * Returns the list itself rather than a copy, so adding or removing targets through the
     * returned list changes this bean's contents.
     */
    public List<KougiBean> getTargets() {
        return this.targets;
    }

    public void setTargets(List<KougiBean> targets) {
        this.targets = targets;
    }
}
