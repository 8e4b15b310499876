/*
 * Carries three yen amounts as boxed Longs: a per-bank maximum, a per-bank minimum and an upper
 * limit value. The plain accessors do not compare the fields with one another, so any of them may
 * be null or in any order.
 */
package com.belnonex.campus.system.kaike.shar.shrd.bean;

import java.io.Serializable;

/**
 *
 * 会計_払方法指定_バッチ更新情報登録(連携)_フリートレードコード情報のリスポンスモデルです。
 *
 */
public class SharShrdHFrtsrResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -6768181875400810104L;

    /**
     * 最終支払年金融機関別MAX
     */
    private Long minshyen;

    /**
     * 最終支払年金融機関別MIN
     */
    private Long minshyenMin;

    /**
     * スターテックス用フリートレードコード管理上限値
     */
    private Long frtsryen;

    /**
     * 最終支払年金融機関別MAXを返します。
     *
     * @return 最終支払年金融機関別MAX
     */
    public Long getMinshyen() {
        // Despite its name, this returns the MAX value; the minimum is held in minshyenMin.
        return minshyen;
    }

    /**
     * 最終支払年金融機関別MAXを設定します。
     * 
     * @param minshyen
     *            最終支払年金融機関別MAX
     */
    public void setMinshyen(Long minshyen) {
        this.minshyen = minshyen;
    }

    /**
     * 最終支払年金融機関別MINを返します。
     *
     * @return 最終支払年金融機関別MIN
     */
    public Long getMinshyenMin() {
        // Returns the MIN counterpart of minshyen, or null if it was never set.
        return minshyenMin;
    }

    /**
     * 最終支払年金融機関別MINを設定します。
     * 
     * @param minshyenMin
     *            最終支払年金融機関別MIN
     */
    public void setMinshyenMin(Long minshyenMin) {
        this.minshyenMin = minshyenMin;
    }

    /**
     * スターテックス用フリートレードコード管理上限値を返します。
     *
     * @return スターテックス用フリートレードコード管理上限値
     */
    public Long getFrtsryen() {
        // Returns the limit as a boxed Long, so callers must check for null before any numeric
        // comparison.
        return frtsryen;
    }

    /**
     * スターテックス用フリートレードコード管理上限値を設定します。
     * 
     * @param frtsryen
     *            スターテックス用フリートレードコード管理上限値
     */
    public void setFrtsryen(Long frtsryen) {
        // Stores the reference unchanged; negative or null values are accepted.
        this.frtsryen = frtsryen;
    }

}
