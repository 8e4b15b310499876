/*
 * Holds per-read settings for CSV handling: a deleteFlg boolean that defaults to false, three
 * Kubun values and a keyInfo string, each exposed through a plain getter and setter with no
 * checks. The Kubun fields start null and stay null until set.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.framework.util.Kubun;

import java.io.Serializable;

public class KougiDataCSVReadBean implements Serializable {

    private static final long serialVersionUID = -1357640565755132286L;

    private boolean deleteFlg;

    private Kubun takeMode;

    private Kubun addOrUpdateMode;

    private Kubun fileType;

    /**
     * Free-form text; nothing here parses or validates it, so an empty or null value passes
     * straight through.
     */
    private String keyInfo;

    public String getKeyInfo() {
        return keyInfo;
    }

    public void setKeyInfo(String keyInfo) {
        this.keyInfo = keyInfo;
    }

    public boolean isDeleteFlg() {
        return deleteFlg;
    }

    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    public Kubun getFileType() {
        return fileType;
    }

    public void setFileType(Kubun fileType) {
        this.fileType = fileType;
    }

    public Kubun getTakeMode() {
        return takeMode;
    }

    public void setTakeMode(Kubun takeMode) {
        this.takeMode = takeMode;
    }

    public Kubun getAddOrUpdateMode() {
        return addOrUpdateMode;
    }

    public void setAddOrUpdateMode(Kubun addOrUpdateMode) {
        this.addOrUpdateMode = addOrUpdateMode;
    }

}
