package com.belnonex.campus.system.sylbs.slbs.msdt.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.io.Serializable;
import java.util.List;

/**
 * データインポート画面アップロードリクエストデータクラス
 * 
 * <p>
 * このクラスはデータインポート画面からアップロードバッチに渡すデータクラスです。
 * </p>
 */
public class SlbsMsdtRequest extends UploadRequest implements Serializable, Pagable {

    /**
     * The request is Serializable. Instances written with a different value fail to deserialize
     * with InvalidClassException, so change it only when the field layout becomes incompatible.
     */
    private static final long serialVersionUID = 4621861125387884620L;

    /**
     * 対象データ
     */
    private Code targetDataCode;

    /**
     * コードテーブル種別
     */
    private Code codeTypeCode;

    /**
     * インポートモード
     */
    private Kubun importMode;

    /**
     * ログファイル名
     */
    private String logFilename;

    /**
     * CSVデータ
     */
    private List<List<String>> csvlines;

    /**
     * ログファイル名を取得します。
     * 
     * @return ログファイル名
     */
    public String getLogFilename() {
        return logFilename;
    }

    /**
     * ログファイル名を設定します。
     * 
     * @param logFilename
     *            ログファイル名
     */
    public void setLogFilename(String logFilename) {
        this.logFilename = logFilename;
    }

    /**
     * インポートモードを取得します。
     * 
     * @return インポートモード
     */
    public Kubun getImportMode() {
        return importMode;
    }

    /**
     * インポートモードを設定します。
     * 
     * @param importMode
     *            インポートモード
     */
    public void setImportMode(Kubun importMode) {
        // The panel sets this from the import mode selection, and the upload batch reads it from
        // here.
        this.importMode = importMode;
    }

    /**
     * 対象データを取得します。
     * 
     * @return 対象データ コード
     */
    public Code getTargetDataCode() {
        return targetDataCode;
    }

    /**
     * 対象データを設定します。
     * 
     * @param targetDataCode
     *            対象データ コード
     */
    public void setTargetDataCode(Code targetDataCode) {
        this.targetDataCode = targetDataCode;
    }

    /**
     * コードテーブル種別を取得します。
     * 
     * @return コードテーブル種別 コード
     */
    public Code getCodeTypeCode() {
        return codeTypeCode;
    }

    /**
     * コードテーブル種別を設定します。
     * 
     * @param codeTypeCode
     *            コードテーブル種別 コード
     */
    public void setCodeTypeCode(Code codeTypeCode) {
        this.codeTypeCode = codeTypeCode;
    }

    /**
     * CSVデータを取得します。
     * 
     * @return CSVデータ
     */
    public List<List<String>> getCsvlines() {
        return csvlines;
    }

    /**
     * CSVデータを設定します。
     * 
     * @param csvlines
     *            CSVデータ
     */
    public void setCsvlines(List<List<String>> csvlines) {
        // Each inner list is one record split into cells. The panel fills this from either an
        // Excel file or a CSV file, so the batch receives the same shape for both. The list is
        // stored as given, without a copy.
        this.csvlines = csvlines;
    }
}
