/*
 * Serializable holder for one file in the attendance capture: its name, raw bytes and full path,
 * each set and read on its own with no checks. The byte array is stored and returned by reference,
 * so later changes to the caller's array show up in the bean.
 */
package com.belnonex.campus.system.sseki.sskk.trkb.bean;

import java.io.Serializable;

/**
 * 出席データ取込で送るファイル1件分の情報。
 */
public class SskkTrkbFileUploadBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** ファイル名 */
    private String fileName;

    /** ファイルの内容 */
    private byte[] fileBytes;

    /** ファイルのフルパス */
    private String filePath;

    /**
     * @return ファイル名
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * @param fileName ファイル名
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @return ファイルの内容
     */
    public byte[] getFileBytes() {
        return fileBytes;
    }

    /**
     * @param fileBytes ファイルの内容
     */
    public void setFileBytes(byte[] fileBytes) {
        this.fileBytes = fileBytes;
    }

    /**
     * @return ファイルのフルパス
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * @param filePath ファイルのフルパス
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
