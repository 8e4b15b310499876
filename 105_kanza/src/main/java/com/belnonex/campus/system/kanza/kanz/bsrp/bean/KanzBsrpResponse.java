/*
 * Carries one row of the fixed asset list as a serializable bean: asset and branch number, names,
 * acquisition date and year, status, subsidy and lease fields, classification codes, and the
 * display names for classification, department, staff, campus, building and classroom, plus a
 * count. Every member is a plain getter or setter, with no conversion or validation.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 固定資産一覧表 Response
 */
public class KanzBsrpResponse implements Serializable {

    /**
     * A fixed id keeps serialized rows readable after fields are added. Changing it breaks reading
     * of earlier serialized forms.
     */
    private static final long serialVersionUID = 5740771261821103371L;

    /** 固定資産番号 */
    private String sisanNo;

    /** 枝番 */
    private String ssnedano;

    /** 資産名称 */
    private String sisannam;

    /** モデル名称 */
    private String ssnmsnam;

    /** 取得日付 */
    private Date syutokdy;

    /** 取得年 */
    private Integer syutknen;

    /** 状態コード */
    private String ssnstkcd;

    /** 補助区分 */
    private String hojokncd;

    /** 摘要 */
    private String ssnsyo1;

    /** 摘要 */
    private String ssnsyo2;

    /** リース契約番号 */
    private String leskykno;

    /** 資産種類コード */
    private String ssnsricd;

    /** 分類大コード */
    private String sbrdaiC;

    /** 分類中コード */
    private String sbrcyuC;

    /** 分類小コード */
    private String sbrsyoC;

    /** 分類名 */
    private String blvnamC;

    /** 部署名 */
    private String bmnnamC;

    /** 部署コード */
    private String busyocd;

    /** 担当者名 */
    private String tntnamC;

    /** キャンパス名 */
    private String camnamC;

    /** 棟名 */
    private String tmnnamC;

    /** 教室名 */
    private String kyonamC;

    /** 点数 */
    private Integer tensuu;

    /**
     * It leaves every field null, including the Integer year and count, until the setters fill the
     * row.
     */
    public KanzBsrpResponse() {
    }

    /** 固定資産番号 */
    public String getSisanNo() {
        // The asset number is a String, so any leading zeros given to the setter are kept exactly
        // as set.
        return sisanNo;
    }

    /** 固定資産番号 */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /** 枝番 */
    public String getSsnedano() {
        return ssnedano;
    }

    /** 枝番 */
    public void setSsnedano(String ssnedano) {
        this.ssnedano = ssnedano;
    }

    /** 資産名称 */
    public String getSisannam() {
        return sisannam;
    }

    /** 資産名称 */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /** モデル名称 */
    public String getSsnmsnam() {
        return ssnmsnam;
    }

    /** モデル名称 */
    public void setSsnmsnam(String ssnmsnam) {
        this.ssnmsnam = ssnmsnam;
    }

    /** 取得日付 */
    public Date getSyutokdy() {
        // The Date is stored by reference, so changing it after setting alters this row.
        return syutokdy;
    }

    /** 取得日付 */
    public void setSyutokdy(Date syutokdy) {
        this.syutokdy = syutokdy;
    }

    /** 取得年 */
    public Integer getSyutknen() {
        // The year is stored separately from syutokdy. Nothing here derives it from the date or
        // checks that the two agree.
        return syutknen;
    }

    /** 取得年 */
    public void setSyutknen(Integer syutknen) {
        this.syutknen = syutknen;
    }

    /** 状態コード */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /** 状態コード */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /** 補助区分 */
    public String getHojokncd() {
        return hojokncd;
    }

    /** 補助区分 */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /** 摘要 */
    public String getSsnsyo1() {
        return ssnsyo1;
    }

    /** 摘要 */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /** 摘要 */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /** 摘要 */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /** リース契約番号 */
    public String getLeskykno() {
        return leskykno;
    }

    /** リース契約番号 */
    public void setLeskykno(String leskykno) {
        this.leskykno = leskykno;
    }

    /** 資産種類コード */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /** 資産種類コード */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /** 分類大コード */
    public String getSbrdaiC() {
        // The three classification codes are stored apart from blvnamC. This row never looks up
        // the name from the codes.
        return sbrdaiC;
    }

    /** 分類大コード */
    public void setSbrdaiC(String sbrdaiC) {
        this.sbrdaiC = sbrdaiC;
    }

    /** 分類中コード */
    public String getSbrcyuC() {
        return sbrcyuC;
    }

    /** 分類中コード */
    public void setSbrcyuC(String sbrcyuC) {
        this.sbrcyuC = sbrcyuC;
    }

    /** 分類小コード */
    public String getSbrsyoC() {
        return sbrsyoC;
    }

    /** 分類小コード */
    public void setSbrsyoC(String sbrsyoC) {
        this.sbrsyoC = sbrsyoC;
    }

    /** 分類名 */
    public String getBlvnamC() {
        return blvnamC;
    }

    /** 分類名 */
    public void setBlvnamC(String blvnamC) {
        this.blvnamC = blvnamC;
    }

    /** 部署名 */
    public String getBmnnamC() {
        return bmnnamC;
    }

    /** 部署名 */
    public void setBmnnamC(String bmnnamC) {
        this.bmnnamC = bmnnamC;
    }

    /** 部署コード */
    public String getBusyocd() {
        // The department code sits beside bmnnamC, and neither is filled from the other.
        return busyocd;
    }

    /** 部署コード */
    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
    }

    /** 担当者名 */
    public String getTntnamC() {
        return tntnamC;
    }

    /** 担当者名 */
    public void setTntnamC(String tntnamC) {
        this.tntnamC = tntnamC;
    }

    /** キャンパス名 */
    public String getCamnamC() {
        return camnamC;
    }

    /** キャンパス名 */
    public void setCamnamC(String camnamC) {
        this.camnamC = camnamC;
    }

    /** 棟名 */
    public String getTmnnamC() {
        return tmnnamC;
    }

    /** 棟名 */
    public void setTmnnamC(String tmnnamC) {
        this.tmnnamC = tmnnamC;
    }

    /** 教室名 */
    public String getKyonamC() {
        return kyonamC;
    }

    /** 教室名 */
    public void setKyonamC(String kyonamC) {
        this.kyonamC = kyonamC;
    }

    /** 点数 */
    public Integer getTensuu() {
        // It is an Integer, so it is null until set. It is not zero by default.
        return tensuu;
    }

    /** 点数 */
    public void setTensuu(Integer tensuu) {
        this.tensuu = tensuu;
    }

}
