/*
 * Carries one syllabus import request from the import screen to the upload service. It holds the
 * import conditions (course year, form number, import mode, application category), the generated
 * log file name, and the uploaded file already parsed into rows. It also holds whatever its
 * UploadRequest parent carries, such as file path, bytes, upload class and log type. Each property
 * is a plain getter/setter pair with no checks, so values are passed on exactly as set, including
 * null.
 */
package com.belnonex.campus.system.sylbs.slbs.sycb.bean;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.io.Serializable;
import java.util.List;

/**
 * シラバスデータCSV取込のリクエスト.<br>
 */
public class SlbsSycbRequest extends UploadRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -4426216296257258598L;

    /** 履修年度 */
    private Integer risyunen;
    /** フォーム留番 */
    private String formnum;
    /** 取込モード. */
    private Kubun importMode;
    /** 申請区分 */
    private String applyKn;
    /** 出力するログファイル名 */
    private String logFilename;
    /** シラバスデータファイルのCSV内容 */
    private List<List<String>> csvlines;

    /**
     * 申請区分.
     *
     * @return 申請区分
     */
    public String getApplyKn() {
        // A code string rather than a Kubun. When the category selector is hidden, the screen
        // stores the "save" category value here.
        return applyKn;
    }

    /**
     * シラバスデータCSV取込処理で実行する申請区分. <br>
     *
     * @param applyKn 申請区分
     */
    public void setApplyKn(String applyKn) {
        this.applyKn = applyKn;
    }

    /** フォーム留番を取得する */
    public String getFormnum() {
        return formnum;
    }

    /** フォーム留番を設定する */
    public void setFormnum(String formnum) {
        this.formnum = formnum;
    }

    /** 取込モード. */
    public Kubun getImportMode() {
        // The screen's add-mode check compares this selection against the add and add-update
        // modes.
        return importMode;
    }

    /**  取込モードを指定する. */
    public void setImportMode(Kubun importMode) {
        this.importMode = importMode;
    }

    /**
     * ログファイル名を取得する.
     *
     * @return ログファイル名
     */
    public String getLogFilename() {
        // The screen sets this to syllabus_data_import_, then a 14-digit timestamp, then .log.
        return logFilename;
    }

    /**
     * ログファイル名を設定する.
     *
     * @param logFilename ログファイル名
     */
    public void setLogFilename(String logFilename) {
        this.logFilename = logFilename;
    }

    /**
     * 履修年度を取得する.
     *
     * @return 履修年度
     */
    public Integer getRisyunen() {
        // Declared as Integer rather than int, so it can be null.
        return risyunen;
    }

    /**
     * 履修年度を設定する。
     *
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * シラバスデータCSVファイルの中身を取得する.
     *
     * @return シラバスデータファイルのCSV内容
     */
    public List<List<String>> getCsvlines() {
        // Each inner list is one row of cell strings, whether the file was Excel or CSV, so
        // consumers need not know the source format. The same list object is returned, not a copy.
        return csvlines;
    }

    /**
     * シラバスデータCSVファイルの中身を設定する.
     *
     * @param csvlines シラバスデータファイルのCSV内容
     */
    public void setCsvlines(List<List<String>> csvlines) {
        this.csvlines = csvlines;
    }

}
