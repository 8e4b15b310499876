/*
 * Holds one uploaded file's name and contents as a serializable request.
 */
package com.belnonex.campus.system.sylbs.slbs.sbub.bean;

import java.io.Serializable;

/**
 * ExcelVBAデータアップロードのファイル1件分のRequest.<br />
 *
 *
 */
public class SlbsSbubFileRequest implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** ファイル名. */
    private String fileName;

    /** ファイルのbyte配列. */
    private byte[] fileBytes;

    /**
     * ファイル名を取得する。<br />
     *
     * @return ファイル名
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * ファイル名を設定する。<br />
     *
     * @param fileName ファイル名
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * ファイルのbyte配列を取得する。<br />
     *
     * @return ファイルのbyte配列
     */
    public byte[] getFileBytes() {
        // Returns the stored array itself, so changes by the caller reach this request.
        return fileBytes;
    }

    /**
     * ファイルのbyte配列を設定する。<br />
     *
     * @param fileBytes ファイルのbyte配列
     */
    public void setFileBytes(byte[] fileBytes) {
        // Keeps the caller's array without copying it.
        this.fileBytes = fileBytes;
    }

}
