/*
 * Holds one reservation entry. It builds on the fields inherited from SisetuYoyakuCommonEntityBean
 * and adds a KSiset entity, a sinseNm string, an int iconIndex and a KStyymPK key.
 * YoyakuTaisyoFindResponse keeps a list of these, and YoyakuJikantaiInfoDTO keeps one as its
 * selected entry.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyymPK;

import java.io.Serializable;

/**
 * 機能概要：個別予約情報データ<br>
 * <br>
 */
public class YoyakuInfoResponse extends SisetuYoyakuCommonEntityBean implements Serializable {
    private static final long serialVersionUID = -94807751847964774L;

    private KSiset kSiset;
    private String sinseNm;

    /**
     * Being a primitive int, iconIndex reads as 0 until set, never null, so 0 cannot be told apart
     * from "not set".
     */
    private int iconIndex;
    /**
     * Stored by reference; the setter does not copy the key object.
     */
    private KStyymPK hmKStyymPK;

    public KSiset getkSiset() {
        return kSiset;
    }

    public void setkSiset(KSiset kSiset) {
        this.kSiset = kSiset;
    }

    /**
     * sinseNmを取得します。
     *
     * @return sinseNm
     */
    public String getSinseNm() {
        return sinseNm;
    }

    /**
     * sinseNmを設定します。
     *
     * @param sinseNm
     *            sinseNm
     */
    public void setSinseNm(String sinseNm) {
        this.sinseNm = sinseNm;
    }

    /**
     * iconIndexを取得します。
     *
     * @return iconIndex
     */
    public int getIconIndex() {
        return iconIndex;
    }

    /**
     * iconIndexを設定します。
     *
     * @param iconIndex
     *            iconIndex
     */
    public void setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    /**
     * hmKStyymPKを取得します。
     *
     * @return hmKStyymPK
     */
    public KStyymPK getHmKStyymPK() {
        return hmKStyymPK;
    }

    /**
     * hmKStyymPKを設定します。
     *
     * @param hmKStyymPK
     *            hmKStyymPK
     */
    public void setHmKStyymPK(KStyymPK hmKStyymPK) {
        this.hmKStyymPK = hmKStyymPK;
    }
}
