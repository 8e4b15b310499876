/*
 * Holds five independent criteria values: a save-method code, a bank code, a branch code, a
 * transfer-done category code and a payment amount in yen. Each is reached through its own plain
 * getter and setter with no checks, so a caller sets only the fields it needs and the rest stay
 * null.
 */
package com.belnonex.campus.system.kaike.shar.shrd.bean;

import java.io.Serializable;

/**
 *
 * 会計_払方法指定_バッチ更新情報登録(連携)_フリートレードコード情報のパラメータです
 *
 */
public class SharShrdFindHFrtsrRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 3616413373979078352L;

    /**
     * フリー取引先コード保存方法コード.
     */
    private String frihohcd;

    /**
     * 金融機関コード.
     */
    private String kinyuucd;

    /**
     * 本支店コード.
     */
    private String honstncd;

    /**
     * 振込済み区分.
     */
    private String frisbtkn;

    /**
     * 支払額（円）.
     */
    private Long siharyen;

    /**
     * フリー取引先コード保存方法コードを返します。
     *
     * @return フリー取引先コード保存方法コード
     */
    public String getFrihohcd() {
        // Returns the stored code as is; it is null until setFrihohcd is called.
        return frihohcd;
    }

    /**
     * フリー取引先コード保存方法コードを設定します。
     * 
     * @param frihohcd
     *            フリー取引先コード保存方法コード
     */
    public void setFrihohcd(String frihohcd) {
        // Accepts any value, including null or an empty string, without trimming.
        this.frihohcd = frihohcd;
    }

    /**
     * 金融機関コードを返します。
     *
     * @return 金融機関コード
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * 金融機関コードを設定します。
     * 
     * @param kinyuucd
     *            金融機関コード
     */
    public void setKinyuucd(String kinyuucd) {
        // Kept as a String, so leading zeros in the code survive.
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コードを返します。
     *
     * @return 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店コードを設定します。
     * 
     * @param honstncd
     *            本支店コード
     */
    public void setHonstncd(String honstncd) {
        // Kept as a String, so leading zeros in the code survive.
        this.honstncd = honstncd;
    }

    /**
     * 振込済み区分を返します。
     *
     * @return 振込済み区分
     */
    public String getFrisbtkn() {
        return frisbtkn;
    }

    /**
     * 振込済み区分を設定します。
     * 
     * @param frisbtkn
     *            振込済み区分
     */
    public void setFrisbtkn(String frisbtkn) {
        // Accepts any value, including null, without checking it against known codes.
        this.frisbtkn = frisbtkn;
    }

    /**
     * Returns the yen amount as a boxed Long, which stays null until it is set. Unboxing it
     * without a null check throws a NullPointerException.
     */
    public Long getSiharyen() {
        return siharyen;
    }

    /**
     * Stores the given reference; null is accepted and is distinct from an amount of zero.
     */
    public void setSiharyen(Long siharyen) {
        this.siharyen = siharyen;
    }

}
