package com.belnonex.campus.system.jkcmn.kojn.kyou.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 固定支給控除検索条件
 */
public class KojnKyouShikyuKojoRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1798504793150416275L;

    /** 基準日 */
    private Date date;

    /** 計算パターンコード */
    private String ksnptncd;

    /**
     * 基準日を取得します。
     * @return 基準日
     */
    public Date getDate() {
        return date;
    }

    /**
     * 基準日を設定します。
     * @param date 基準日
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * 計算パターンコードを取得します。
     * @return 計算パターンコード
     */
    public String getKsnptncd() {
        return ksnptncd;
    }

    /**
     * 計算パターンコードを設定します。
     * @param ksnptncd 計算パターンコード
     */
    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }
}
