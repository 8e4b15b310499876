/*
 * Holds the different ways a staff lookup can be given: an existence-check flag, a mode number, a
 * single id, an id array, a from/to range, a comma-separated id string and a CSV file path.
 * staffNoMode is stored as a plain Integer, and this class does not itself choose between the id
 * fields. getStaffNoLike builds a prefix pattern from the single id, and setStaffNos keeps the
 * array from ever being null.
 */
package com.belnonex.campus.system.sseki.common.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * 欠席連絡メッセージ送信条件設定の教職員リスト表示で教職員一覧取得に使用するリクエストオブジェクトです。
 *
 *
 */
public class KessekiSendFindKyosyRequest implements Serializable {

    /**
     * Fixed serial version; changing it breaks reading of earlier serialized requests.
     */
    private static final long serialVersionUID = 8569699114570962348L;

    /** 存在チェックフラグ */
    private String useCheckFlag;

    /** 教職員idの指定方法 */
    private Integer staffNoMode;

    /** 教職員id(単数指定) */
    private String staffNo;

    /** 教職員id(複数指定) */
    private String[] staffNos = new String[0];

    /** 教職員id(範囲指定のFrom) */
    private String staffNoFrom;

    /** 教職員id(範囲指定のTo) */
    private String staffNoTo;

    /** 教職員id(カンマ区切りで複数指定) */
    private String mappingFromStaffNoMulti;

    /** 教職員CSVファイルパス */
    private String mappingFromKyosyCSVFilePath;

    /**
     * @return 存在チェックフラグ
     */
    public String getUseCheckFlag() {
        return useCheckFlag;
    }

    /**
     * @param useCheckFlag 存在チェックフラグ
     */
    public void setUseCheckFlag(String useCheckFlag) {
        this.useCheckFlag = useCheckFlag;
    }

    /**
     * @return 教職員idの指定方法
     */
    public Integer getStaffNoMode() {
        return staffNoMode;
    }

    /**
     * @param staffNoMode 教職員idの指定方法
     */
    public void setStaffNoMode(Integer staffNoMode) {
        this.staffNoMode = staffNoMode;
    }

    /**
     * @return 教職員id(単数指定)
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo 教職員id(単数指定)
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return 前方一致検索用の教職員id(未指定の場合はそのまま返します)
     */
    public String getStaffNoLike() {
        // The empty check comes first so an unset id never becomes a lone "%", which in a LIKE
        // comparison would match every non-null id.
        if (StringUtil.isEmpty(getStaffNo())) {
            return getStaffNo();
        }
        // Appends the LIKE wildcard: an id "K012" gives "K012%", which matches every id that
        // begins with K012.
        return getStaffNo() + "%";
    }

    /**
     * @return 教職員id(複数指定)
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * @param staffNos 教職員id(複数指定)。nullの場合は空配列を設定します
     */
    public void setStaffNos(String... staffNos) {
        // A null argument, as in setStaffNos((String[]) null), stores a fresh empty array, so
        // getStaffNos never returns null. Calling with no arguments also yields an empty array
        // through varargs.
        if (staffNos == null) {
            this.staffNos = new String[0];
            return;
        }
        // The caller's array is kept, not copied, so later edits to it show through getStaffNos.
        this.staffNos = staffNos;
    }

    /**
     * @return 教職員id(範囲指定のFrom)
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * @param staffNoFrom 教職員id(範囲指定のFrom)
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * @return 教職員id(範囲指定のTo)
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * @param staffNoTo 教職員id(範囲指定のTo)
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * @return 教職員id(カンマ区切りで複数指定)
     */
    public String getMappingFromStaffNoMulti() {
        return mappingFromStaffNoMulti;
    }

    /**
     * @param mappingFromStaffNoMulti 教職員id(カンマ区切りで複数指定)
     */
    public void setMappingFromStaffNoMulti(String mappingFromStaffNoMulti) {
        // The comma-separated text is stored as given and is not split into staffNos here.
        this.mappingFromStaffNoMulti = mappingFromStaffNoMulti;
    }

    /**
     * @return 教職員CSVファイルパス
     */
    public String getMappingFromKyosyCSVFilePath() {
        return mappingFromKyosyCSVFilePath;
    }

    /**
     * @param mappingFromKyosyCSVFilePath 教職員CSVファイルパス
     */
    public void setMappingFromKyosyCSVFilePath(String mappingFromKyosyCSVFilePath) {
        // Only the path is held; this bean reads no file.
        this.mappingFromKyosyCSVFilePath = mappingFromKyosyCSVFilePath;
    }

}
