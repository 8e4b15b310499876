/*
 * Holds one deduction item's code, full name, short name and display order for the summary table
 * header, and toString turns it into a fixed-width label. toString pads the code with three
 * spaces, keeps its first four characters and appends ":" and the short name. For example, code
 * "12" becomes "12  :" followed by the short name, and code "ABCDE" is cut to "ABCD:".
 */
package com.belnonex.campus.system.kyuyo.gtji.kskp.bean;

import java.io.Serializable;

/**
 * 源泉集計表画面DTO(表頭データ保持)
 */
@SuppressWarnings("PMD.FieldNamingConventions")
public class GtjikskpHeaderResponse implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -6022599975881502471L;

    /**
     * 控除項目コード
     */
    private String ksnkmkcd;

    /**
     * 正式名称
     */
    private String ksnkmkname;

    /**
     * 略称
     */
    private String ryakuname;

    /**
     * 表示順
     */
    private Integer sortNo;


    /**
     * コンストラクタ
     * 
     */
    public GtjikskpHeaderResponse(String ksnkmkcd, String ksnkmkname, String ryakuname, Integer sortNo) {

        // Stores all four values as given, with no null or length checks; toString relies on
        // ksnkmkcd being non-null.
        this.ksnkmkcd = ksnkmkcd;
        this.ksnkmkname = ksnkmkname;
        this.ryakuname = ryakuname;
        this.sortNo = sortNo;
    }

    /**
     * コンストラクタ
     */
    public GtjikskpHeaderResponse() {
    }

    /**
     * 控除項目コードを取得します。
     * 
     * @return 控除項目コード
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 控除項目コードを設定します。
     * 
     * @param ksnkmkcd 控除項目コード
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * 正式名称を取得します。
     * 
     * @return 正式名称
     */
    public String getKsnkmkName() {
        // The accessor names differ in case from the field, so the bean property is ksnkmkName,
        // not ksnkmkname.
        return ksnkmkname;
    }

    /**
     * 正式名称を設定します。
     * 
     * @param ksnkmkname 正式名称
     */
    public void setKsnkmkName(String ksnkmkname) {
        this.ksnkmkname = ksnkmkname;
    }

    /**
     * 略称を取得します。
     * 
     * @return 略称
     */
    public String getRyakuName() {
        return ryakuname;
    }

    /**
     * 略称を設定します。
     * 
     * @param ryakuname 略称
     */
    public void setRyakuName(String ryakuname) {
        this.ryakuname = ryakuname;
    }

    /**
     * 表示順を取得します。
     * 
     * @return 表示順
     */
    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * 表示順を設定します。
     * 
     * @param sortNo 表示順
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * 控除項目コードと略称の文字列を合成します。
     * 
     * @return "控除項目コード:略称"
     */
    @Override
    public String toString() {

        // 初期値の場合
        if (ksnkmkcd.equals(" ")) {
            // A code of exactly one space returns a single space with no ":" or short name.
            // ksnkmkcd.equals is called first, so a null code throws NullPointerException here.
            return " ";
        }
        // 控除項目コードを空白で補い4文字以上にする
        String ksnkmkString = ksnkmkcd + "   ";
        // 先頭4文字と略称を":"で結合する
        return ksnkmkString.substring(0, 4) + ":" + ryakuname;
    }

}
