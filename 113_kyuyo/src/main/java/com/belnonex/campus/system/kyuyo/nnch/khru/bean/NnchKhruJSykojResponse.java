package com.belnonex.campus.system.kyuyo.nnch.khru.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 控除保険料累積管理の保険料控除検索レスポンスデータ
 */
public class NnchKhruJSykojResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2368691274886532193L;

    /** 個人ID */
    private Integer kojinId;

    /** 年調生保申告計上区分 */
    private String nesesikn;

    /** 控除会社コード */
    private String kojkaicd;

    /** 口数No */
    private Integer kuchiNo;

    /** 控除略称 */
    private String kojory;

    /** 控除開始日 */
    private Date kojsttdy;

    /** 控除終了日 */
    private Date kojenddy;

    /** 控除額_月額 */
    private Integer kojgetug;

    /** 控除額_3月期末 */
    private Integer koj3kima;

    /** 控除額_6月期末 */
    private Integer koj6kima;

    /** 控除額_12月期末 */
    private Integer koj12kim;

    /**
     * 個人IDを取得します。
     * @return 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 年調生保申告計上区分を取得します。
     * @return 年調生保申告計上区分
     */
    public String getNesesikn() {
        return nesesikn;
    }

    /**
     * 年調生保申告計上区分を設定します。
     * @param nesesikn 年調生保申告計上区分
     */
    public void setNesesikn(String nesesikn) {
        this.nesesikn = nesesikn;
    }

    /**
     * 控除会社コードを取得します。
     * @return 控除会社コード
     */
    public String getKojkaicd() {
        return kojkaicd;
    }

    /**
     * 控除会社コードを設定します。
     * @param kojkaicd 控除会社コード
     */
    public void setKojkaicd(String kojkaicd) {
        this.kojkaicd = kojkaicd;
    }

    /**
     * 口数Noを取得します。
     * @return 口数No
     */
    public Integer getKuchiNo() {
        return kuchiNo;
    }

    /**
     * 口数Noを設定します。
     * @param kuchiNo 口数No
     */
    public void setKuchiNo(Integer kuchiNo) {
        this.kuchiNo = kuchiNo;
    }

    /**
     * 控除略称を取得します。
     * @return 控除略称
     */
    public String getKojory() {
        return kojory;
    }

    /**
     * 控除略称を設定します。
     * @param kojory 控除略称
     */
    public void setKojory(String kojory) {
        this.kojory = kojory;
    }

    /**
     * 控除開始日を取得します。
     * @return 控除開始日
     */
    public Date getKojsttdy() {
        return kojsttdy;
    }

    /**
     * 控除開始日を設定します。
     * @param kojsttdy 控除開始日
     */
    public void setKojsttdy(Date kojsttdy) {
        this.kojsttdy = kojsttdy;
    }

    /**
     * 控除終了日を取得します。
     * @return 控除終了日
     */
    public Date getKojenddy() {
        return kojenddy;
    }

    /**
     * 控除終了日を設定します。
     * @param kojenddy 控除終了日
     */
    public void setKojenddy(Date kojenddy) {
        this.kojenddy = kojenddy;
    }

    /**
     * 控除額_月額を取得します。
     * @return 控除額_月額
     */
    public Integer getKojgetug() {
        return kojgetug;
    }

    /**
     * 控除額_月額を設定します。
     * @param kojgetug 控除額_月額
     */
    public void setKojgetug(Integer kojgetug) {
        this.kojgetug = kojgetug;
    }

    /**
     * 控除額_3月期末を取得します。
     * @return 控除額_3月期末
     */
    public Integer getKoj3kima() {
        return koj3kima;
    }

    /**
     * 控除額_3月期末を設定します。
     * @param koj3kima 控除額_3月期末
     */
    public void setKoj3kima(Integer koj3kima) {
        this.koj3kima = koj3kima;
    }

    /**
     * 控除額_6月期末を取得します。
     * @return 控除額_6月期末
     */
    public Integer getKoj6kima() {
        return koj6kima;
    }

    /**
     * 控除額_6月期末を設定します。
     * @param koj6kima 控除額_6月期末
     */
    public void setKoj6kima(Integer koj6kima) {
        this.koj6kima = koj6kima;
    }

    /**
     * 控除額_12月期末を取得します。
     * @return 控除額_12月期末
     */
    public Integer getKoj12kim() {
        return koj12kim;
    }

    /**
     * 控除額_12月期末を設定します。
     * @param koj12kim 控除額_12月期末
     */
    public void setKoj12kim(Integer koj12kim) {
        this.koj12kim = koj12kim;
    }
}
