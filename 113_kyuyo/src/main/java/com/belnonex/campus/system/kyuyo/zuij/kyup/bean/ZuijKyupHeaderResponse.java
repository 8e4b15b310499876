/*
 * Carries one calculation item for a report header (code, full name, short name and sort order),
 * with a toString that renders the code and short name as one label.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.bean;

import java.io.Serializable;

/**
 * 画面項目ガイド（計算項目）
 *
 */
public class ZuijKyupHeaderResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6022599975881502471L;

    /**
     * 計算項目コード
     */
    private String ksnkmkcd;
    /**
     * 計算項目名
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
     * 計算項目コード
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 計算項目コード
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * 計算項目名
     */
    public String getKsnkmkName() {
        return ksnkmkname;
    }

    /**
     * 計算項目名
     */
    public void setKsnkmkName(String ksnkmkname) {
        this.ksnkmkname = ksnkmkname;
    }

    /**
     * 略称
     */
    public String getRyakuName() {
        return ryakuname;
    }

    /**
     * 略称
     */
    public void setRyakuName(String ryakuname) {
        this.ryakuname = ryakuname;
    }

    /**
     * 表示順
     */
    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * 表示順
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * コードを4桁に揃えて「コード:略称」形式で返す（コードが空白の場合は空白）
     */
    @Override
    public String toString() {
        // equals is called on the code, so ksnkmkcd must be set before toString runs; a code of
        // exactly one space returns one space.
        if (this.ksnkmkcd.equals(" ")) {
            return " ";
        }
        else{
            // Three trailing spaces pad short codes so substring(0, 4) yields four characters:
            // code "12" with short name "Abc" becomes "12   ", then "12  :Abc"; a code of five or
            // more characters is cut to its first four.
            String ksnkmkString = ksnkmkcd + "   ";
            return ksnkmkString.substring(0, 4) + ":" + this.ryakuname;
        }
    }
}
