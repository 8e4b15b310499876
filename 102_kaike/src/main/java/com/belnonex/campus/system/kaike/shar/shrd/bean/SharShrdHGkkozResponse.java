package com.belnonex.campus.system.kaike.shar.shrd.bean;

import java.io.Serializable;

/**
 *
 * 会計_払方法指定_バッチ更新情報登録(連携)・画面_顧客マスタ情報(学校)のリスポンスモデル。
 * 
 */
public class SharShrdHGkkozResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 5349635109896007754L;

    /**
     * 学校コード.
     */
    private String gakkozcd;

    /**
     * 支払先名略称.
     */
    private String koznamR;

    /**
     * 依頼人区分コード.
     */
    private String itaksycd;

    /**
     * 依頼人名略称.
     */
    private String kmgnamR;

    /**
     * 依頼人名カナ.
     */
    private String kmgnamK;

    /**
     * 振込先_金融機関コード.
     */
    private String kinyuucd;

    /**
     *  金融機関コード.
     */
    private String kinyuuCodnamR;

    /**
     *  金融機関コード.
     */
    private String kinyuuCodnamK;

    /**
     * 振込先_本支店コード.
     */
    private String honstncd;

    /**
     * 振込先_本支店.
     */
    private String hstnamR;

    /**
     * 支店名カナ.
     */
    private String hstnamK;

    /**
     * 振込先_預金種目.
     */
    private String yknsmkcd;

    /**
     * 振込先_口座番号.
     */
    private String kouzaNo;

    /**
     *  金融機関コード分類コード（暗号化ｷｰ項目）
     */
    private String kinyuuGroupcd;

    /**
     * 学校コードを返します。
     *
     * @return 学校コード
     */
    public String getGakkozcd() {
        // Codes in this bean are held as Strings, so leading zeros are kept exactly as given. No
        // validation or padding is applied.
        return gakkozcd;
    }

    /**
     * 学校コードを設定します。
     * 
     * @param gakkozcd
     *            学校コード
     */
    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    /**
     * 支払先名略称を返します。
     *
     * @return 支払先名略称
     */
    public String getKoznamR() {
        return koznamR;
    }

    /**
     * 支払先名略称を設定します。
     * 
     * @param koznamR
     *            支払先名略称
     */
    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

    /**
     * 振込先_金融機関コードを返します。
     *
     * @return 振込先_金融機関コード
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * 振込先_金融機関コードを設定します。
     * 
     * @param kinyuucd
     *            振込先_金融機関コード
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 振込先_本支店コードを返します。
     *
     * @return 振込先_本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 振込先_本支店コードを設定します。
     * 
     * @param honstncd
     *            振込先_本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 振込先_預金種目を返します。
     *
     * @return 振込先_預金種目
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 振込先_預金種目を設定します。
     * 
     * @param yknsmkcd
     *            振込先_預金種目
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 振込先_口座番号を返します。
     *
     * @return 振込先_口座番号
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * 振込先_口座番号を設定します。
     * 
     * @param kouzaNo
     *            振込先_口座番号
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 依頼人名略称を返します。
     * 
     * @return 依頼人名略称
     */
    public String getKmgnamR() {
        return kmgnamR;
    }

    /**
     * 依頼人名略称を設定します。
     * 
     * @param kmgnamR
     *            依頼人名略称
     */
    public void setKmgnamR(String kmgnamR) {
        this.kmgnamR = kmgnamR;
    }

    /**
     * 依頼人名カナを返します。
     * 
     * @return 依頼人名カナ
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * 依頼人名カナを設定します。
     * 
     * @param kmgnamK
     *            依頼人名カナ
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * 依頼人区分コードを返します。
     * 
     * @return 依頼人区分コード
     */
    public String getItaksycd() {
        // Stored as given; this bean does not check the value against any code list.
        return itaksycd;
    }

    /**
     * 依頼人区分コードを設定します。
     * 
     * @param itaksycd
     *            依頼人区分コード
     */
    public void setItaksycd(String itaksycd) {
        this.itaksycd = itaksycd;
    }

    /**
     * 金融機関コードを返します。
     * 
     * @return 金融機関コード
     */
    public String getKinyuuCodnamK() {
        // Separate from kinyuuCodnamR and kinyuucd. Each accessor reads and writes only its own
        // field.
        return kinyuuCodnamK;
    }

    /**
     * 金融機関コードを設定します。
     * 
     * @param kinyuuCodnamK
     *            金融機関コード
     */
    public void setKinyuuCodnamK(String kinyuuCodnamK) {
        this.kinyuuCodnamK = kinyuuCodnamK;
    }

    /**
     * 金融機関コードを返します。
     * 
     * @return 金融機関コード
     */
    public String getKinyuuCodnamR() {
        return kinyuuCodnamR;
    }

    /**
     * 金融機関コードを設定します。
     * 
     * @param kinyuuCodnamR
     *            金融機関コード
     */
    public void setKinyuuCodnamR(String kinyuuCodnamR) {
        this.kinyuuCodnamR = kinyuuCodnamR;
    }

    /**
     * 振込先_本支店を返します。
     * 
     * @return 振込先_本支店
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * 振込先_本支店を設定します。
     * 
     * @param hstnamR
     *            振込先_本支店
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * 支店名カナを返します。
     * 
     * @return 支店名カナ
     */
    public String getHstnamK() {
        // hstnamK and hstnamR are independent; setting one leaves the other as it was.
        return hstnamK;
    }

    /**
     * 支店名カナを設定します。
     * 
     * @param hstnamK
     *            支店名カナ
     */
    public void setHstnamK(String hstnamK) {
        this.hstnamK = hstnamK;
    }

    /**
     * 金融機関コード分類コード（暗号化ｷｰ項目）を返します。
     * 
     * @return 金融機関コード分類コード（暗号化ｷｰ項目）
     */
    public String getKinyuuGroupcd() {
        // Stored and returned unchanged; this bean applies no transformation to the value.
        return kinyuuGroupcd;
    }

    /**
     * 金融機関コード分類コード（暗号化ｷｰ項目）を設定します。
     * 
     * @param kinyuuGroupcd
     *            金融機関コード分類コード（暗号化ｷｰ項目）
     */
    public void setKinyuuGroupcd(String kinyuuGroupcd) {
        this.kinyuuGroupcd = kinyuuGroupcd;
    }

}
