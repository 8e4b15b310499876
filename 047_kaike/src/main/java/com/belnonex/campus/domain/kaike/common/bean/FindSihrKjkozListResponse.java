package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

/**
 *
 * 支払先口座登録情報テーブル取得処理Bean
 *
 */
public class FindSihrKjkozListResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -8894226980016556206L;

    /**
     * 支払先コード
     */
    private String            siharacd;

    /**
     * 支払先両名称
     */
    private String            shrnamR;

    /**
     * 振込依頼人名称ｶﾅ
     */
    private String            shrnamK;

    /**
     * 個人ID
     */
    private Integer           kojinId;

    /**
     * 口座連番
     */
    private Integer           kozrenno;

    /**
     * 金融機関コード
     */
    private String            kinyuucd;

    /**
     * 本支店コード
     */
    private String            honstncd;

    /**
     * 本支店名称
     */
    private String            hstnamR;

    /**
     * 預金種目コード
     */
    private String            yknsmkcd;

    /**
     * 口座番号
     */
    private String            kouzaNo;

    /**
     * 口座名義（カナ）
     */
    private String            kmgnamK;

    /**
     * 口座識別名称
     */
    private String            siharakn;

    /**
     * 振込先情報ID
     */
    private Integer           siharId;

    /**
     * 支払先コードの取得
     *
     * @return siharacd
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コードの設定
     *
     * @param siharacd セットする siharacd
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払先両名称の取得
     *
     * @return shrnamR
     */
    public String getShrnamR() {
        return shrnamR;
    }

    /**
     * 支払先両名称の設定
     *
     * @param shrnamR セットする shrnamR
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * 振込依頼人名称ｶﾅの取得
     *
     * @return shrnamK
     */
    public String getShrnamK() {
        return shrnamK;
    }

    /**
     * 振込依頼人名称ｶﾅの設定
     *
     * @param shrnamK セットする shrnamK
     */
    public void setShrnamK(String shrnamK) {
        this.shrnamK = shrnamK;
    }

    /**
     * 個人IDの取得
     *
     * @return kojinId
     */
    public Integer getKojinId() {
        // Boxed Integer, null until set. Unboxing a null into int throws NullPointerException.
        return kojinId;
    }

    /**
     * 個人IDの設定
     *
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 口座連番の取得
     *
     * @return kozrenno
     */
    public Integer getKozrenno() {
        // Same as kojinId: null until set, so unbox only after a null check.
        return kozrenno;
    }

    /**
     * 口座連番の設定
     *
     * @param kozrenno セットする kozrenno
     */
    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * 金融機関コードの取得
     *
     * @return kinyuucd
     */
    public String getKinyuucd() {
        // Codes are held as strings, so leading zeros survive. "0012" stays four characters, where
        // an Integer would become 12.
        return kinyuucd;
    }

    /**
     * 金融機関コードの設定
     *
     * @param kinyuucd セットする kinyuucd
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コードの取得
     *
     * @return honstncd
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店コードの設定
     *
     * @param honstncd セットする honstncd
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 本支店名称の取得
     *
     * @return hstnamR
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * 本支店名称の設定
     *
     * @param hstnamR セットする hstnamR
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * 預金種目コードの取得
     *
     * @return yknsmkcd
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 預金種目コードの設定
     *
     * @param yknsmkcd セットする yknsmkcd
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 口座番号の取得
     *
     * @return kouzaNo
     */
    public String getKouzaNo() {
        // Kept as a String with no length or digit check, so any text passed in is stored
        // unchanged.
        return kouzaNo;
    }

    /**
     * 口座番号の設定
     *
     * @param kouzaNo セットする kouzaNo
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 口座名義（カナ）の取得
     *
     * @return kmgnamK
     */
    public String getKmgnamK() {
        // No format check is made here, so the value is stored exactly as passed in.
        return kmgnamK;
    }

    /**
     * 口座名義（カナ）の設定
     *
     * @param kmgnamK セットする kmgnamK
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * 口座識別名称の取得
     *
     * @return siharakn
     */
    public String getSiharakn() {
        return siharakn;
    }

    /**
     * 口座識別名称の設定
     *
     * @param siharakn セットする siharakn
     */
    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * 振込先情報IDの取得
     * @return siharId
     */
    public Integer getSiharId() {
        // Boxed Integer, null until set.
        return siharId;
    }

    /**
     * 振込先情報IDの設定
     * @param siharId セットする siharId
     */
    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }


}
