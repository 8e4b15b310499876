/*
 * Carries the parameters for an Excel VBA data upload, adding three things to the inherited upload
 * request: an apply-state value, the log file name, and a list of per-file requests that each hold
 * a file name and its bytes. SlbsSbubPanel fills every field in execUpload and then passes the
 * object to UploadAppService.upload. It also implements Serializable and Pagable.
 */
package com.belnonex.campus.system.sylbs.slbs.sbub.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.io.Serializable;
import java.util.List;

/**
 * ExcelVBAデータアップロードのRequest.<br />
 *
 *
 */
public class SlbsSbubRequest extends UploadRequest implements Serializable , Pagable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -6800625361955926771L;

    /** 適用状態 */
    private String applykn;

    /** ログファイル名. */
    private String logFilename;

    /** アップロードファイルのbyte配列リスト. */
    private List<SlbsSbubFileRequest> uploadFileBytesList;
    /**
     * 適用状態を取得する。<br />
     *
     * @return 適用状態
     *
     */
    public String getApplykn() {
        // Set by the panel to the apply or the save value of KubunSyllabus. The apply value is
        // always sent when the apply-state choice is hidden.
        return applykn;
    }

    /**
     * 適用状態を設定する。<br />
     *
     * @param applykn
     *              適用状態
     *
     */
    public void setApplykn(String applykn) {
        this.applykn = applykn;
    }

    /**
     * ログファイル名を取得する。<br />
     *
     * @return ログファイル名
     *
     */
    public String getLogFilename() {
        return logFilename;
    }

    /**
     * ログファイル名を設定する。<br />
     *
     * @param logFilename
     *              ログファイル名
     *
     */
    public void setLogFilename(String logFilename) {
        this.logFilename = logFilename;
    }

    /**
     * Holds one entry per selected Excel file, in the order the rows appear in the panel's target
     * table.
     */
    public List<SlbsSbubFileRequest> getUploadFileBytesList() {
        return uploadFileBytesList;
    }

    public void setUploadFileBytesList(
            List<SlbsSbubFileRequest> uploadFileBytesList) {
        this.uploadFileBytesList = uploadFileBytesList;
    }
}
