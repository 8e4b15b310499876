package com.belnonex.campus.system.kyomu.sisk.tkfu.bean;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.Risyu;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 同時履修（単位振替）の履修一覧の1行です。
 * 振替前(b)の履修と振替後(a)の入力値を保持します。
 * 
 */
public class SiskTkfuRisyuResponse implements Serializable {
    /** シリアルID */
    private static final long serialVersionUID = -3920761475101958221L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 振替前の履修 */
    private Risyu risyu;

    /** 振替後のカリキュラム科目 */
    private Crkmr crkmr;

    /** 振替前講義コード */
    private String bkougicd;

    /** 振替前科目種別コード */
    private String bkamsyucd;

    /** 振替前科目コード */
    private String bkamokucd;

    /** 振替前科目略称 */
    private String bkamnamR;

    /** 振替前分野コード */
    private String bbunyacd;

    /** 振替前単位 */
    private BigDecimal btani;

    /** 振替前評価コード */
    private String bhyoukacd;

    /** 振替後講義コード */
    private String akougicd;

    /** 振替後科目種別コード */
    private String akamsyucd;

    /** 振替後科目コード */
    private String akamokucd;

    /** 振替後科目略称 */
    private String akamnamR;

    /** 振替後分野コード */
    private String abunyacd;

    /** 振替後単位 */
    private BigDecimal atani;

    /** 振替後評価コード */
    private String ahyoukacd;

    /** 削除フラグ */
    private String deleteflg;

    /**
     * 履修年度を返します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     * 
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を返します。
     * 
     * @return 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定します。
     * 
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 振替前の履修を返します。
     * 
     * @return 振替前の履修
     */
    public Risyu getRisyu() {
        return risyu;
    }

    /**
     * 振替前の履修を設定します。
     * 
     * @param risyu 振替前の履修
     */
    public void setRisyu(Risyu risyu) {
        this.risyu = risyu;
    }

    /**
     * 振替後のカリキュラム科目を返します。
     * 
     * @return 振替後のカリキュラム科目
     */
    public Crkmr getCrkmr() {
        return crkmr;
    }

    /**
     * 振替後のカリキュラム科目を設定します。
     * 
     * @param crkmr 振替後のカリキュラム科目
     */
    public void setCrkmr(Crkmr crkmr) {
        this.crkmr = crkmr;
    }

    /**
     * 振替前講義コードを返します。
     * 
     * @return 振替前講義コード
     */
    public String getBkougicd() {
        return bkougicd;
    }

    /**
     * 振替前講義コードを設定します。
     * 
     * @param bkougicd 振替前講義コード
     */
    public void setBkougicd(String bkougicd) {
        this.bkougicd = bkougicd;
    }

    /**
     * 振替前科目種別コードを返します。
     * 
     * @return 振替前科目種別コード
     */
    public String getBkamsyucd() {
        return bkamsyucd;
    }

    /**
     * 振替前科目種別コードを設定します。
     * 
     * @param bkamsyucd 振替前科目種別コード
     */
    public void setBkamsyucd(String bkamsyucd) {
        this.bkamsyucd = bkamsyucd;
    }

    /**
     * 振替前科目コードを返します。
     * 
     * @return 振替前科目コード
     */
    public String getBkamokucd() {
        return bkamokucd;
    }

    /**
     * 振替前科目コードを設定します。
     * 
     * @param bkamokucd 振替前科目コード
     */
    public void setBkamokucd(String bkamokucd) {
        this.bkamokucd = bkamokucd;
    }

    /**
     * 振替前科目略称を返します。
     * 
     * @return 振替前科目略称
     */
    public String getBkamnamR() {
        return bkamnamR;
    }

    /**
     * 振替前科目略称を設定します。
     * 
     * @param bkamnamR 振替前科目略称
     */
    public void setBkamnamR(String bkamnamR) {
        this.bkamnamR = bkamnamR;
    }

    /**
     * 振替前分野コードを返します。
     * 
     * @return 振替前分野コード
     */
    public String getBbunyacd() {
        return bbunyacd;
    }

    /**
     * 振替前分野コードを設定します。
     * 
     * @param bbunyacd 振替前分野コード
     */
    public void setBbunyacd(String bbunyacd) {
        this.bbunyacd = bbunyacd;
    }

    /**
     * 振替前単位を返します。
     * 
     * @return 振替前単位
     */
    public BigDecimal getBtani() {
        return btani;
    }

    /**
     * 振替前単位を設定します。
     * 
     * @param btani 振替前単位
     */
    public void setBtani(BigDecimal btani) {
        this.btani = btani;
    }

    /**
     * 振替前評価コードを返します。
     * 
     * @return 振替前評価コード
     */
    public String getBhyoukacd() {
        return bhyoukacd;
    }

    /**
     * 振替前評価コードを設定します。
     * 
     * @param bhyoukacd 振替前評価コード
     */
    public void setBhyoukacd(String bhyoukacd) {
        this.bhyoukacd = bhyoukacd;
    }

    /**
     * 振替後講義コードを返します。
     * 
     * @return 振替後講義コード
     */
    public String getAkougicd() {
        return akougicd;
    }

    /**
     * 振替後講義コードを設定します。
     * 
     * @param akougicd 振替後講義コード
     */
    public void setAkougicd(String akougicd) {
        this.akougicd = akougicd;
    }

    /**
     * 振替後科目種別コードを返します。
     * 
     * @return 振替後科目種別コード
     */
    public String getAkamsyucd() {
        return akamsyucd;
    }

    /**
     * 振替後科目種別コードを設定します。
     * 
     * @param akamsyucd 振替後科目種別コード
     */
    public void setAkamsyucd(String akamsyucd) {
        this.akamsyucd = akamsyucd;
    }

    /**
     * 振替後科目コードを返します。
     * 
     * @return 振替後科目コード
     */
    public String getAkamokucd() {
        return akamokucd;
    }

    /**
     * 振替後科目コードを設定します。
     * 
     * @param akamokucd 振替後科目コード
     */
    public void setAkamokucd(String akamokucd) {
        this.akamokucd = akamokucd;
    }

    /**
     * 振替後科目略称を返します。
     * 
     * @return 振替後科目略称
     */
    public String getAkamnamR() {
        return akamnamR;
    }

    /**
     * 振替後科目略称を設定します。
     * 
     * @param akamnamR 振替後科目略称
     */
    public void setAkamnamR(String akamnamR) {
        this.akamnamR = akamnamR;
    }

    /**
     * 振替後分野コードを返します。
     * 
     * @return 振替後分野コード
     */
    public String getAbunyacd() {
        return abunyacd;
    }

    /**
     * 振替後分野コードを設定します。
     * 
     * @param abunyacd 振替後分野コード
     */
    public void setAbunyacd(String abunyacd) {
        this.abunyacd = abunyacd;
    }

    /**
     * 振替後単位を返します。
     * 
     * @return 振替後単位
     */
    public BigDecimal getAtani() {
        return atani;
    }

    /**
     * 振替後単位を設定します。
     * 
     * @param atani 振替後単位
     */
    public void setAtani(BigDecimal atani) {
        this.atani = atani;
    }

    /**
     * 振替後評価コードを返します。
     * 
     * @return 振替後評価コード
     */
    public String getAhyoukacd() {
        return ahyoukacd;
    }

    /**
     * 振替後評価コードを設定します。
     * 
     * @param ahyoukacd 振替後評価コード
     */
    public void setAhyoukacd(String ahyoukacd) {
        this.ahyoukacd = ahyoukacd;
    }

    /**
     * 削除フラグを返します。
     * 
     * @return 削除フラグ
     */
    public String getDeleteflg() {
        return deleteflg;
    }

    /**
     * 削除フラグを設定します。
     * 
     * @param deleteflg 削除フラグ
     */
    public void setDeleteflg(String deleteflg) {
        this.deleteflg = deleteflg;
    }
}
