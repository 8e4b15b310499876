/*
 * Holds the year, file and log names, header-row switch and list of KyosyBean targets for an
 * office hour CSV download, stored and returned unchanged by plain accessors.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 教員オフィスアワーデータCSVダウンロードの情報を纏めるBean
 *
 */
public class OfficeDataDownloadBean implements Serializable {
    /**
     * Fixed so serialized instances stay compatible across field changes.
     */
    private static final long serialVersionUID = 5635862513985306535L;

    /** 年度 */
    private Integer downloadNendo;

    /** ヘッダー行取得*/
    private boolean writeHeaderCSV;

    /** ダウンロードファイル名 */
    private String fileName;

    /** ログファイル名 */
    private String logFileName;

    /** 対象教員リスト */
    private List<KyosyBean> targets;

    public Integer getDownloadNendo() {
        return this.downloadNendo;
    }
    public void setDownloadNendo(Integer downloadNendo) {
        this.downloadNendo = downloadNendo;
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
     * Returns the stored list itself, which is null until setTargets is called, so callers
     * iterating it need it set first.
     */
    public List<KyosyBean> getTargets() {
        return this.targets;
    }
    public void setTargets(List<KyosyBean> targets) {
        this.targets = targets;
    }
    /**
     * Primitive boolean, so it reads false until setWriteHeaderCSV(true) is called.
     */
    public boolean isWriteHeaderCSV() {
        return this.writeHeaderCSV;
    }
    public void setWriteHeaderCSV(boolean writeHeaderCSV) {
        this.writeHeaderCSV = writeHeaderCSV;
    }
}
