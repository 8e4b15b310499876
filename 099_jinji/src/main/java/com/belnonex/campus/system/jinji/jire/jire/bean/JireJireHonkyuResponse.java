package com.belnonex.campus.system.jinji.jire.jire.bean;

import java.io.Serializable;

/**
 * 現在の本給取得のレスポンス用beanクラス
 */
public class JireJireHonkyuResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2597524327369369781L;

    /** 給料表コード */
    private String kyryhycd;

    /** 級 */
    private Integer kyu;

    /** 号 */
    private Integer gou;

    /** 金額 */
    private Integer kingaku1;

    /**
     * 給料表コードを取得します。
     * @return 給料表コード
     */
    public String getKyryhycd() {
        return kyryhycd;
    }

    /**
     * 給料表コードを設定します。
     * @param kyryhycd 給料表コード
     */
    public void setKyryhycd(String kyryhycd) {
        this.kyryhycd = kyryhycd;
    }

    /**
     * 級を取得します。
     * @return 級
     */
    public Integer getKyu() {
        return kyu;
    }

    /**
     * 級を設定します。
     * @param kyu 級
     */
    public void setKyu(Integer kyu) {
        this.kyu = kyu;
    }

    /**
     * 号を取得します。
     * @return 号
     */
    public Integer getGou() {
        return gou;
    }

    /**
     * 号を設定します。
     * @param gou 号
     */
    public void setGou(Integer gou) {
        this.gou = gou;
    }

    /**
     * 金額を取得します。
     * @return 金額
     */
    public Integer getKingaku1() {
        return kingaku1;
    }

    /**
     * 金額を設定します。
     * @param kingaku1 金額
     */
    public void setKingaku1(Integer kingaku1) {
        this.kingaku1 = kingaku1;
    }
}
