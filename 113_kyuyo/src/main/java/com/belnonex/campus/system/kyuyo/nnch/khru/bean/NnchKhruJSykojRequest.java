package com.belnonex.campus.system.kyuyo.nnch.khru.bean;

import java.io.Serializable;

/**
 * 控除保険料累積管理の保険料控除検索リクエストデータ
 */
public class NnchKhruJSykojRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2232409425251121674L;

    /** 個人ID */
    private Integer kojinId;

    /** 処理年 */
    private String syorinen;

    /** 年調生保申告計上区分 */
    private String nesesikn;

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
     * 処理年を取得します。
     * @return 処理年
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * 処理年を設定します。
     * @param syorinen 処理年
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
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
}
