package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 入学試験種別に関するクラス
 */
public class NNysed extends NNysedKey {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2702424920306813336L;

    /**
     * 入試種別名（漢字）
     */
    private String sednamC;

    /**
     * 入試種別名（ＲＯＭ）
     */
    private String sednamR;

    /**
     * 入試種別名（カタカナ）
     */
    private String sednamK;

    /**
     * 入試種別名（家庭）
     */
    private String sednamE;

    /**
     * 入試種別区分
     */
    private String sedtkcd;

    /**
     * 第２志望有無
     */
    private String skn2flg;

    /**
     * 暗号化フラグ
     */
    private String dncryflg;

    /**
     * 数科目有無
     */
    private String tkcntflg;

    /**
     * 配列有無
     */
    private String aoryflg;

    /**
     * 配列数
     */
    private Short aosknnum;

    /**
     * 学習指導順番
     */
    private String gaksyucd;

    /**
     * 入学願書授受区分
     */
    private String ngkwaycd;

    /**
     * 入学願書授受区分
     */
    private String ngkgrdcd;

    /**
     * 入学願書区分名
     */
    private String nyugkKn;

    /**
     * 参考資料公開フラグ
     */
    private String kokaiflg;

    /**
     * 有効期限区分
     */
    private String yukreckn;

    /**
     * 更新回数
     */
    private Short updateno;

    /**
     * 作成日時
     */
    private Date createdy;

    /**
     * 更新日時
     */
    private Date updatedy;

    /**
     * 更新端末種別
     */
    private String updatskn;

    /**
     * 更新者コード
     */
    private String updatuid;

    /**
     * @return the sednamC
     */
    public String getSednamC() {
        // The key columns nyusedcd and nyusinen are inherited from NNysedKey, which is
        // Serializable, so they are serialized along with these fields. Neither class defines
        // equals or hashCode, so two instances with the same key remain distinct in collections.
        return sednamC;
    }

    /**
     * @param sednamC
     *            the sednamC to set
     */
    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }

    /**
     * @return the sednamR
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * @param sednamR
     *            the sednamR to set
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    /**
     * @return the sednamK
     */
    public String getSednamK() {
        return sednamK;
    }

    /**
     * @param sednamK
     *            the sednamK to set
     */
    public void setSednamK(String sednamK) {
        this.sednamK = sednamK;
    }

    /**
     * @return the sednamE
     */
    public String getSednamE() {
        return sednamE;
    }

    /**
     * @param sednamE
     *            the sednamE to set
     */
    public void setSednamE(String sednamE) {
        this.sednamE = sednamE;
    }

    /**
     * @return the sedtkcd
     */
    public String getSedtkcd() {
        return sedtkcd;
    }

    /**
     * @param sedtkcd
     *            the sedtkcd to set
     */
    public void setSedtkcd(String sedtkcd) {
        this.sedtkcd = sedtkcd;
    }

    /**
     * @return the skn2flg
     */
    public String getSkn2flg() {
        return skn2flg;
    }

    /**
     * @param skn2flg
     *            the skn2flg to set
     */
    public void setSkn2flg(String skn2flg) {
        this.skn2flg = skn2flg;
    }

    /**
     * @return the dncryflg
     */
    public String getDncryflg() {
        // The flag fields here are Strings, not booleans; no allowed values are enforced.
        return dncryflg;
    }

    /**
     * @param dncryflg
     *            the dncryflg to set
     */
    public void setDncryflg(String dncryflg) {
        this.dncryflg = dncryflg;
    }

    /**
     * @return the tkcntflg
     */
    public String getTkcntflg() {
        return tkcntflg;
    }

    /**
     * @param tkcntflg
     *            the tkcntflg to set
     */
    public void setTkcntflg(String tkcntflg) {
        this.tkcntflg = tkcntflg;
    }

    /**
     * @return the aoryflg
     */
    public String getAoryflg() {
        return aoryflg;
    }

    /**
     * @param aoryflg
     *            the aoryflg to set
     */
    public void setAoryflg(String aoryflg) {
        this.aoryflg = aoryflg;
    }

    /**
     * @return the aosknnum
     */
    public Short getAosknnum() {
        // aosknnum is not tied to aoryflg; nothing here keeps the count consistent with the flag.
        // As a Short it cannot exceed 32767.
        return aosknnum;
    }

    /**
     * @param aosknnum
     *            the aosknnum to set
     */
    public void setAosknnum(Short aosknnum) {
        this.aosknnum = aosknnum;
    }

    /**
     * @return the gaksyucd
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * @param gaksyucd
     *            the gaksyucd to set
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    /**
     * @return the ngkwaycd
     */
    public String getNgkwaycd() {
        // ngkwaycd and ngkgrdcd share the same field comment but are separate fields, and swapping
        // their setters would not be caught here.
        return ngkwaycd;
    }

    /**
     * @param ngkwaycd
     *            the ngkwaycd to set
     */
    public void setNgkwaycd(String ngkwaycd) {
        this.ngkwaycd = ngkwaycd;
    }

    /**
     * @return the ngkgrdcd
     */
    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    /**
     * @param ngkgrdcd
     *            the ngkgrdcd to set
     */
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    /**
     * @return the nyugkKn
     */
    public String getNyugkKn() {
        return nyugkKn;
    }

    /**
     * @param nyugkKn
     *            the nyugkKn to set
     */
    public void setNyugkKn(String nyugkKn) {
        this.nyugkKn = nyugkKn;
    }

    /**
     * @return the kokaiflg
     */
    public String getKokaiflg() {
        return kokaiflg;
    }

    /**
     * @param kokaiflg
     *            the kokaiflg to set
     */
    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    /**
     * @return the yukreckn
     */
    public String getYukreckn() {
        return yukreckn;
    }

    /**
     * @param yukreckn
     *            the yukreckn to set
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /**
     * @return the updateno
     */
    public Short getUpdateno() {
        // Short here, while Kinou and Knprp use Integer.
        return updateno;
    }

    /**
     * @param updateno
     *            the updateno to set
     */
    public void setUpdateno(Short updateno) {
        this.updateno = updateno;
    }

    /**
     * @return the createdy
     */
    public Date getCreatedy() {
        // Returns the stored Date, not a copy.
        return createdy;
    }

    /**
     * @param createdy
     *            the createdy to set
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * @return the updatedy
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * @param updatedy
     *            the updatedy to set
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return the updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * @param updatskn
     *            the updatskn to set
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return the updatuid
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * @param updatuid
     *            the updatuid to set
     */
    public void setUpdatuid(String updatuid) {
        // Unlike Kinou, Knprp, Kojin and Mail, this class has no rowid field.
        this.updatuid = updatuid;
    }

}
