package com.belnonex.campus.system.kaike.shar.shrd.bean;

import java.io.Serializable;

/**
 * 支払方法指定バッチ更新情報登録用 伝票のリスポンスモデル。
 * 
 */
public class SharShrdHDenpyResponse implements Serializable {

    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = 4253106482820710167L;

    /**
     * システム内伝票ID
     */
    private Long denpyId;

    /**
     * 伝票番号
     */
    private String denpyono;

    /**
     * 支払先伝票No
     */
    private Integer shrsnino;

    /**
     * 支払順番
     */
    private Integer siharaOrder;

    /**
     * 支払額（円）
     */
    private Long siharyen;

    /**
     * 支払形態名称
     */
    private String siharakn;

    /**
     * 支払日独自採番
     */
    private Integer siharId;

    /**
     * 法人支店コード連番
     */
    private Integer kozrenno;

    /**
     * 支払先コード
     */
    private String siharacd;

    /**
     * 支払先名略称
     */
    private String shrnamR;

    /**
     * 個人別法人支店コード連番
     */
    private Integer kojinKozrenno;

    /**
     * 支払先コード_フリー支払先コード
     */
    private String koznewkn;

    /**
     * 支払先コード_フリー支払先入力
     */
    private String frkmstkn;

    /**
     * 振込先金融機関コード手入力
     */
    private String tsrftnkn;

    /**
     * 金融機関名(全角) 振込先_金融機関コード
     */
    private String kinyuucd;

    /**
     * 金融機関コード分類コード
     */
    private String kinyuuGroupcd;

    /**
     * 本支店コード
     */
    private String honstncd;

    /**
     * 支店名(カナ) 振込先_本支店コード
     */
    private String hstnamK;

    /**
     * 預金種目名称 振込先_預金種目コード
     */
    private String yknsmkcd;

    /**
     * 振込先口座番号
     */
    private String kouzaNo;

    /**
     * 更新番号
     */
    private Integer updateno;

    /**
     * 顧客マスタ行ID
     */
    private String rowid;

    /**
     * 振込先_名義人・依頼人(全角)名義下４桁
     */
    private String kmgnamK;
    /**
     * 金融機関コード変更分金融機関名(全角)
     */
    private String kinyuuCodnamK;
    /**
     * 金融機関コード変更分金融機関名(全角)
     */
    private String kinyuuCodnamR;
    /**
     * 金融機関コード変更分支店名（カナ）
     */
    private String hstnamR;

    /**
     * システム内伝票ID
     * 
     * @return システム内伝票ID
     */
    public Long getDenpyId() {
        // This bean holds two slip identifiers: denpyId as a Long and denpyono as a String.
        // Nothing here keeps them consistent with each other.
        return denpyId;
    }

    /**
     * システム内伝票ID
     * 
     * @param denpyId
     *            システム内伝票ID
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * 伝票番号
     * 
     * @return 伝票番号
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * 伝票番号
     * 
     * @param denpyono
     *            伝票番号
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * 支払先伝票No
     * 
     * @return 支払先伝票No
     */
    public Integer getShrsnino() {
        // Boxed Integer; null until set, and it must be checked before unboxing.
        return shrsnino;
    }

    /**
     * 支払先伝票No
     * 
     * @param shrsnino
     *            支払先伝票No
     */
    public void setShrsnino(Integer shrsnino) {
        this.shrsnino = shrsnino;
    }

    /**
     * 支払順番
     * 
     * @return 支払順番
     */
    public Integer getSiharaOrder() {
        // Boxed Integer; null until set. This bean does nothing to keep payment order values
        // unique or sequential.
        return siharaOrder;
    }

    /**
     * 支払順番
     * 
     * @param siharaOrder
     *            支払順番
     */
    public void setSiharaOrder(Integer siharaOrder) {
        this.siharaOrder = siharaOrder;
    }

    /**
     * 支払額（円）
     * 
     * @return 支払額（円）
     */
    public Long getSiharyen() {
        // Long amount in yen; null until set. Nothing here rejects zero or negative values.
        return siharyen;
    }

    /**
     * 支払額（円）
     * 
     * @param siharyen
     *            支払額（円）
     */
    public void setSiharyen(Long siharyen) {
        this.siharyen = siharyen;
    }

    /**
     * 支払形態名称
     * 
     * @return 支払形態名称
     */
    public String getSiharakn() {
        return siharakn;
    }

    /**
     * 支払形態名称
     * 
     * @param siharakn
     *            支払形態名称
     */
    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * 支払日独自採番
     * 
     * @return 支払日独自採番
     */
    public Integer getSiharId() {
        return siharId;
    }

    /**
     * 支払日独自採番
     * 
     * @param siharId
     *            支払日独自採番
     */
    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    /**
     * 法人支店コード連番
     * 
     * @return 法人支店コード連番
     */
    public Integer getKozrenno() {
        return kozrenno;
    }

    /**
     * 法人支店コード連番
     * 
     * @param kozrenno
     *            法人支店コード連番
     */
    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * 支払先コード
     * 
     * @return 支払先コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コード
     * 
     * @param siharacd
     *            支払先コード
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払先名略称
     * 
     * @return 支払先名略称
     */
    public String getShrnamR() {
        return shrnamR;
    }

    /**
     * 支払先名略称
     * 
     * @param shrnamR
     *            支払先名略称
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * 個人別法人支店コード連番
     * 
     * @return 個人別法人支店コード連番
     */
    public Integer getKojinKozrenno() {
        // Separate from kozrenno; setting one never changes the other, and both may be null.
        return kojinKozrenno;
    }

    /**
     * 個人別法人支店コード連番
     * 
     * @param kojinKozrenno
     *            個人別法人支店コード連番
     */
    public void setKojinKozrenno(Integer kojinKozrenno) {
        this.kojinKozrenno = kojinKozrenno;
    }

    /**
     * 支払先コード_フリー支払先コード
     * 
     * @return 支払先コード_フリー支払先コード
     */
    public String getKoznewkn() {
        return koznewkn;
    }

    /**
     * 支払先コード_フリー支払先コード
     * 
     * @param koznewkn
     *            支払先コード_フリー支払先コード
     */
    public void setKoznewkn(String koznewkn) {
        this.koznewkn = koznewkn;
    }

    /**
     * 支払先コード_フリー支払先入力
     * 
     * @return 支払先コード_フリー支払先入力
     */
    public String getFrkmstkn() {
        return frkmstkn;
    }

    /**
     * 支払先コード_フリー支払先入力
     * 
     * @param frkmstkn
     *            支払先コード_フリー支払先入力
     */
    public void setFrkmstkn(String frkmstkn) {
        this.frkmstkn = frkmstkn;
    }

    /**
     * 振込先金融機関コード手入力
     * 
     * @return 振込先金融機関コード手入力
     */
    public String getTsrftnkn() {
        return tsrftnkn;
    }

    /**
     * 振込先金融機関コード手入力
     * 
     * @param tsrftnkn
     *            振込先金融機関コード手入力
     */
    public void setTsrftnkn(String tsrftnkn) {
        this.tsrftnkn = tsrftnkn;
    }

    /**
     * 金融機関名(全角) 振込先_金融機関コード
     * 
     * @return 金融機関名(全角) 振込先_金融機関コード
     */
    public String getKinyuucd() {
        // Holds whatever string the caller sets. This bean does no lookup between codes and names.
        return kinyuucd;
    }

    /**
     * 金融機関名(全角) 振込先_金融機関コード
     * 
     * @param kinyuucd
     *            金融機関名(全角) 振込先_金融機関コード
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 金融機関コード分類コード
     * 
     * @return 金融機関コード分類コード
     */
    public String getKinyuuGroupcd() {
        return kinyuuGroupcd;
    }

    /**
     * 金融機関コード分類コード
     * 
     * @param kinyuuGroupcd
     *            金融機関コード分類コード
     */
    public void setKinyuuGroupcd(String kinyuuGroupcd) {
        this.kinyuuGroupcd = kinyuuGroupcd;
    }

    /**
     * 本支店コード
     * 
     * @return 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店コード
     * 
     * @param honstncd
     *            本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 支店名(カナ) 振込先_本支店コード
     * 
     * @return 支店名(カナ) 振込先_本支店コード
     */
    public String getHstnamK() {
        return hstnamK;
    }

    /**
     * 支店名(カナ) 振込先_本支店コード
     * 
     * @param hstnamK
     *            支店名(カナ) 振込先_本支店コード
     */
    public void setHstnamK(String hstnamK) {
        this.hstnamK = hstnamK;
    }

    /**
     * 預金種目名称 振込先_預金種目コード
     * 
     * @return 預金種目名称 振込先_預金種目コード
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 預金種目名称 振込先_預金種目コード
     * 
     * @param yknsmkcd
     *            預金種目名称 振込先_預金種目コード
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 振込先口座番号
     * 
     * @return 振込先口座番号
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * 振込先口座番号
     * 
     * @param kouzaNo
     *            振込先口座番号
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 顧客マスタ行ID
     * 
     * @return 顧客マスタ行ID
     */
    public String getRowid() {
        // The row id is kept as a String and passed through unchanged; this bean never parses it.
        return rowid;
    }

    /**
     * 顧客マスタ行ID
     * 
     * @param rowid
     *            顧客マスタ行ID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * 更新番号
     * 
     * @return 更新番号
     */
    public Integer getUpdateno() {
        // Boxed Integer; null until set, so unboxing it without a check throws
        // NullPointerException.
        return updateno;
    }

    /**
     * 更新番号
     * 
     * @param updateno
     *            更新番号
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 振込先_名義人・依頼人(全角)名義下４桁を返します。
     * 
     * @return 振込先_名義人・依頼人(全角)名義下４桁
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * 振込先_名義人・依頼人(全角)名義下４桁を設定します。
     * 
     * @param kmgnamK
     *            振込先_名義人・依頼人(全角)名義下４桁
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * 金融機関コード変更分金融機関名(全角)を返します。
     * 
     * @return 金融機関コード変更分金融機関名(全角)
     */
    public String getKinyuuCodnamK() {
        return kinyuuCodnamK;
    }

    /**
     * 金融機関コード変更分金融機関名(全角)を設定します。
     * 
     * @param kinyuuCodnamK
     *            金融機関コード変更分金融機関名(全角)
     */
    public void setKinyuuCodnamK(String kinyuuCodnamK) {
        this.kinyuuCodnamK = kinyuuCodnamK;
    }

    /**
     * 金融機関コード変更分金融機関名(全角)を返します。
     * 
     * @return 金融機関コード変更分金融機関名(全角)
     */
    public String getKinyuuCodnamR() {
        // This is a separate field from kinyuuCodnamK even though both share the same description.
        // Each setter touches only its own field.
        return kinyuuCodnamR;
    }

    /**
     * 金融機関コード変更分金融機関名(全角)を設定します。
     * 
     * @param kinyuuCodnamR
     *            金融機関コード変更分金融機関名(全角)
     */
    public void setKinyuuCodnamR(String kinyuuCodnamR) {
        this.kinyuuCodnamR = kinyuuCodnamR;
    }

    /**
     * 金融機関コード変更分支店名（カナ）を返します。
     * 
     * @return 金融機関コード変更分支店名（カナ）
     */
    public String getHstnamR() {
        // hstnamR and hstnamK are independent fields, and setting one leaves the other unchanged.
        return hstnamR;
    }

    /**
     * 金融機関コード変更分支店名（カナ）を設定します。
     * 
     * @param hstnamR
     *            金融機関コード変更分支店名（カナ）
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

}
