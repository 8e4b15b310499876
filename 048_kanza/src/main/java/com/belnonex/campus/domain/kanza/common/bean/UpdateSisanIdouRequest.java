package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 資産異動更新リクエスト<br>
 * 資産異動情報の入力内容を保持する
 *
 */
public class UpdateSisanIdouRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 2908242927785043140L;

    /** 資産異動日 */
    private Date ssnidody;

    /** 資産異動コード */
    private String ssnidocd;

    /** 資産異動理由コード */
    private String sidryucd;

    /** 異動対象区分 */
    private String idotsykn;

    /** 数量 */
    private Integer suuryou;

    /** 取得価額 */
    private Long syutkyen;

    /** 減価償却累計額 */
    private Long gnkruyen;

    /** 残存設定区分 */
    private String zznstikn;

    /** 残存率 */
    private Integer zanzonrt;

    /** 残存価額 */
    private BigDecimal zanznyen;

    /** 備忘価額 */
    private BigDecimal bibouyen;

    /** 面積 */
    private BigDecimal menseki;

    /** 部署コード */
    private String busyocd;

    /** 担当者番号 */
    private String tantsyno;

    /** キャンパスコード */
    private String campuscd;

    /** 建物コード */
    private String tatemncd;

    /** 教室コード */
    private String kyositcd;

    /** 移動前数量 */
    private Integer idmotSuuryou;

    /** 資産種類コード */
    private String ssnsricd;

    /** 資産分類大コード */
    private String sbrdaicd;

    /** 資産分類中コード */
    private String sbrcyucd;

    /** 資産分類小コード */
    private String sbrsyocd;

    /** 部門コード */
    private String bumoncd;

    /** 部門按分コード */
    private String bmnabncd;

    /** 振替金額 */
    private Long bikykyen;

    /** 振替科目コード */
    private String bkykkzcd;

    /** 振替先ID */
    private Integer bkkskId;

    /**
     * 資産異動日を取得します。
     *
     * @return 資産異動日
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * 資産異動日を設定します。
     *
     * @param ssnidody
     *            資産異動日
     */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    /**
     * 資産異動コードを取得します。
     *
     * @return 資産異動コード
     */
    public String getSsnidocd() {
        return ssnidocd;
    }

    /**
     * 資産異動コードを設定します。
     *
     * @param ssnidocd
     *            資産異動コード
     */
    public void setSsnidocd(String ssnidocd) {
        this.ssnidocd = ssnidocd;
    }

    /**
     * 資産異動理由コードを取得します。
     *
     * @return 資産異動理由コード
     */
    public String getSidryucd() {
        return sidryucd;
    }

    /**
     * 資産異動理由コードを設定します。
     *
     * @param sidryucd
     *            資産異動理由コード
     */
    public void setSidryucd(String sidryucd) {
        this.sidryucd = sidryucd;
    }

    /**
     * 異動対象区分を取得します。
     *
     * @return 異動対象区分
     */
    public String getIdotsykn() {
        return idotsykn;
    }

    /**
     * 異動対象区分を設定します。
     *
     * @param idotsykn
     *            異動対象区分
     */
    public void setIdotsykn(String idotsykn) {
        this.idotsykn = idotsykn;
    }

    /**
     * 数量を取得します。
     *
     * @return 数量
     */
    public Integer getSuuryou() {
        return suuryou;
    }

    /**
     * 数量を設定します。
     *
     * @param suuryou
     *            数量
     */
    public void setSuuryou(Integer suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * 取得価額を取得します。
     *
     * @return 取得価額
     */
    public Long getSyutkyen() {
        return syutkyen;
    }

    /**
     * 取得価額を設定します。
     *
     * @param syutkyen
     *            取得価額
     */
    public void setSyutkyen(Long syutkyen) {
        this.syutkyen = syutkyen;
    }

    /**
     * 減価償却累計額を取得します。
     *
     * @return 減価償却累計額
     */
    public Long getGnkruyen() {
        return gnkruyen;
    }

    /**
     * 減価償却累計額を設定します。
     *
     * @param gnkruyen
     *            減価償却累計額
     */
    public void setGnkruyen(Long gnkruyen) {
        this.gnkruyen = gnkruyen;
    }

    /**
     * 残存設定区分を取得します。
     *
     * @return 残存設定区分
     */
    public String getZznstikn() {
        return zznstikn;
    }

    /**
     * 残存設定区分を設定します。
     *
     * @param zznstikn
     *            残存設定区分
     */
    public void setZznstikn(String zznstikn) {
        this.zznstikn = zznstikn;
    }

    /**
     * 残存率を取得します。
     *
     * @return 残存率
     */
    public Integer getZanzonrt() {
        return zanzonrt;
    }

    /**
     * 残存率を設定します。
     *
     * @param zanzonrt
     *            残存率
     */
    public void setZanzonrt(Integer zanzonrt) {
        this.zanzonrt = zanzonrt;
    }

    /**
     * 残存価額を取得します。
     *
     * @return 残存価額
     */
    public BigDecimal getZanznyen() {
        return zanznyen;
    }

    /**
     * 残存価額を設定します。
     *
     * @param zanznyen
     *            残存価額
     */
    public void setZanznyen(BigDecimal zanznyen) {
        this.zanznyen = zanznyen;
    }

    /**
     * 備忘価額を取得します。
     *
     * @return 備忘価額
     */
    public BigDecimal getBibouyen() {
        return bibouyen;
    }

    /**
     * 備忘価額を設定します。
     *
     * @param bibouyen
     *            備忘価額
     */
    public void setBibouyen(BigDecimal bibouyen) {
        this.bibouyen = bibouyen;
    }

    /**
     * 面積を取得します。
     *
     * @return 面積
     */
    public BigDecimal getMenseki() {
        return menseki;
    }

    /**
     * 面積を設定します。
     *
     * @param menseki
     *            面積
     */
    public void setMenseki(BigDecimal menseki) {
        this.menseki = menseki;
    }

    /**
     * 部署コードを取得します。
     *
     * @return 部署コード
     */
    public String getBusyocd() {
        return busyocd;
    }

    /**
     * 部署コードを設定します。
     *
     * @param busyocd
     *            部署コード
     */
    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
    }

    /**
     * 担当者番号を取得します。
     *
     * @return 担当者番号
     */
    public String getTantsyno() {
        return tantsyno;
    }

    /**
     * 担当者番号を設定します。
     *
     * @param tantsyno
     *            担当者番号
     */
    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }

    /**
     * キャンパスコードを取得します。
     *
     * @return キャンパスコード
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * キャンパスコードを設定します。
     *
     * @param campuscd
     *            キャンパスコード
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * 建物コードを取得します。
     *
     * @return 建物コード
     */
    public String getTatemncd() {
        return tatemncd;
    }

    /**
     * 建物コードを設定します。
     *
     * @param tatemncd
     *            建物コード
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * 教室コードを取得します。
     *
     * @return 教室コード
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * 教室コードを設定します。
     *
     * @param kyositcd
     *            教室コード
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /** @return 移動前数量 */
    public Integer getIdmotSuuryou() {
        return idmotSuuryou;
    }

    /** @param idmotSuuryou 移動前数量 */
    public void setIdmotSuuryou(Integer idmotSuuryou) {
        this.idmotSuuryou = idmotSuuryou;
    }

    /** @return 資産種類コード */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /** @param ssnsricd 資産種類コード */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /** @return 資産分類大コード */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    /** @param sbrdaicd 資産分類大コード */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /** @return 資産分類中コード */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /** @param sbrcyucd 資産分類中コード */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /** @return 資産分類小コード */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /** @param sbrsyocd 資産分類小コード */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /** @return 部門コード */
    public String getBumoncd() {
        return bumoncd;
    }

    /** @param bumoncd 部門コード */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /** @return 部門按分コード */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /** @param bmnabncd 部門按分コード */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /** @return 振替金額 */
    public Long getBikykyen() {
        return bikykyen;
    }

    /** @param bikykyen 振替金額 */
    public void setBikykyen(Long bikykyen) {
        this.bikykyen = bikykyen;
    }

    /** @return 振替科目コード */
    public String getBkykkzcd() {
        return bkykkzcd;
    }

    /** @param bkykkzcd 振替科目コード */
    public void setBkykkzcd(String bkykkzcd) {
        this.bkykkzcd = bkykkzcd;
    }

    /** @return 振替先ID */
    public Integer getBkkskId() {
        return bkkskId;
    }

    /** @param bkkskId 振替先ID */
    public void setBkkskId(Integer bkkskId) {
        this.bkkskId = bkkskId;
    }
}
