/*
 * Carries one record made of four name variants, three flag strings, a sort number, a pair of
 * Integer validity bounds and five audit fields, keyed by an SSyozkPK held in comp_id. Two raw Set
 * properties link the record to collections of other objects. Every property is a plain getter and
 * setter pair with no validation, so nulls pass straight through. equals, hashCode and toString
 * use comp_id only and leave out both sets and all descriptive fields, so comparing, hashing or
 * printing an instance never iterates either collection. Three constructors build an empty object,
 * a minimal one holding the key, two names and both sets, and a full one that sets all eighteen
 * fields.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * 所属テーブル(S_SYOZK)のクラス。
 * 
 * @hibernate.class
 */
public class SSyozk implements Serializable {

    /** identifier field */
    private SSyozkPK comp_id;

    /** 所属名（漢字） */
    private String szknamC;

    /** 所属名（略称） */
    private String szknamR;

    /** 所属名（カナ） */
    private String szknamK;

    /** 所属名（英語） */
    private String szknamE;

    /** 学生の履修可否 */
    private String gakseflg;

    /** 常用∥個別設定 */
    private String kssyoflg;

    /** ソート順 */
    private Integer sortNo;

    /** 表示制御F */
    private String dispflag;

    /** 有効期間（始） */
    private Integer validyF;

    /** 有効期間（終） */
    private Integer validyT;

    /** 更新回数 */
    private Integer updateno;
    /** 登録日付 */
    private Date createdy;
    /** 更新日付 */
    private Date updatedy;
    /** 更新処理名 */
    private String updatskn;
    /** 更新ユーザID */
    private String updatuid;

    /** 他テーブルとのリレーションマッピング */
    /** S_GAKSES_← */
    private Set SGakses;
    /** S_KYOSIES_← */
    private Set SKyosies;


    /** full constructor */
    public SSyozk(SSyozkPK comp_id, String szknamC, String szknamR, String szknamK, String szknamE,  String gakseflg,  String kssyoflg,  Integer sortNo,  String dispflag,  Integer validyF,  Integer validyT,  Integer updateno,  Date createdy,  Date updatedy,  String updatskn,  String updatuid,  Set SGakses,  Set SKyosies) {
        // Fields are assigned by position. Six consecutive String parameters, from szknamC to
        // kssyoflg, and three consecutive Integer parameters, validyF, validyT and updateno, mean
        // that a swapped argument still compiles without any error.
        this.comp_id = comp_id;
        this.szknamC = szknamC;
        this.szknamR = szknamR;
        this.szknamK = szknamK;
        this.szknamE = szknamE;
        this.gakseflg = gakseflg;
        this.kssyoflg = kssyoflg;
        this.sortNo = sortNo;
        this.dispflag = dispflag;
        this.validyF = validyF;
        this.validyT = validyT;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // Each set is stored as the very object passed in, so changes made through the caller's
        // reference are visible here, and changes made here are visible to the caller.
        this.SGakses = SGakses;
        this.SKyosies = SKyosies;
    }

    /** default constructor */
    public SSyozk() {
    }

    /** minimal constructor */
    public SSyozk(SSyozkPK comp_id, String szknamC, String szknamR, Set SGakses, Set SKyosies) {
        // Only the key, two name fields and both sets are set; the other thirteen fields stay
        // null, including sortNo, dispflag and both validity bounds.
        this.comp_id = comp_id;
        this.szknamC = szknamC;
        this.szknamR = szknamR;
        this.SGakses = SGakses;
        this.SKyosies = SKyosies;
    }

    /** 
     * 区分／所属コードを取り出す。 
     */
    public SSyozkPK getComp_id() {
        return comp_id;
    }

    /** 
     * 区分／所属コードを設定する。 
     */
    public void setComp_id(SSyozkPK comp_id) {
        // Changing the key changes both equals and hashCode, so set it before the object is placed
        // in a hash-based collection.
        this.comp_id = comp_id;
    }

    /** 所属名（漢字） */
    public String getSzknamC() {
        return szknamC;
    }

    /** 所属名（漢字） */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    /** 所属名（略称） */
    public String getSzknamR() {
        return szknamR;
    }

    /** 所属名（略称） */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /** 所属名（カナ） */
    public String getSzknamK() {
        return szknamK;
    }

    /** 所属名（カナ） */
    public void setSzknamK(String szknamK) {
        this.szknamK = szknamK;
    }

    /** 所属名（英語） */
    public String getSzknamE() {
        return szknamE;
    }

    /** 所属名（英語） */
    public void setSzknamE(String szknamE) {
        this.szknamE = szknamE;
    }

    /** 学生の履修可否 */
    public String getGakseflg() {
        return gakseflg;
    }

    /** 学生の履修可否 */
    public void setGakseflg(String gakseflg) {
        this.gakseflg = gakseflg;
    }

    /** 常用∥個別設定 */
    public String getKssyoflg() {
        return kssyoflg;
    }

    /** 常用∥個別設定 */
    public void setKssyoflg(String kssyoflg) {
        this.kssyoflg = kssyoflg;
    }

    /** ソート順 */
    public Integer getSortNo() {
        return sortNo;
    }

    /** ソート順 */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /** 表示制御F */
    public String getDispflag() {
        return dispflag;
    }

    /** 表示制御F */
    public void setDispflag(String dispflag) {
        this.dispflag = dispflag;
    }

    /** 有効期間（始） */
    public Integer getValidyF() {
        return validyF;
    }

    /** 有効期間（始） */
    public void setValidyF(Integer validyF) {
        this.validyF = validyF;
    }

    /** 有効期間（終） */
    public Integer getValidyT() {
        return validyT;
    }

    /** 有効期間（終） */
    public void setValidyT(Integer validyT) {
        this.validyT = validyT;
    }

    /** 更新回数 */
    public Integer getUpdateno() {
        return updateno;
    }

    /** 更新回数 */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /** 登録日付 */
    public Date getCreatedy() {
        return createdy;
    }

    /** 登録日付 */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /** 更新日付 */
    public Date getUpdatedy() {
        return updatedy;
    }

    /** 更新日付 */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /** 更新処理名 */
    public String getUpdatskn() {
        return updatskn;
    }

    /** 更新処理名 */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /** 更新ユーザID */
    public String getUpdatuid() {
        return updatuid;
    }

    /** 更新ユーザID */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }


    /** 1対N：S_GAKSES_← */
    public Set getSGakses(){
        // The Set is raw, so elements come back as Object and callers must cast them; nothing here
        // limits what type of element can be added.
        return SGakses;
    }

    /** 1対N：S_GAKSES_← */
    public void setSGakses(Set gakses) {
        // The parameter name differs from the field name, so the bare name SGakses on the left
        // assigns the field.
        SGakses = gakses;
    }

    /** 1対N：S_KYOSIES_← */
    public Set getSKyosies(){
        return SKyosies;
    }

    /** 1対N：S_KYOSIES_← */
    public void setSKyosies(Set kyosies) {
        // As with SGakses, the parameter is named kyosies, so the bare name SKyosies on the left
        // assigns the field.
        SKyosies = kyosies;
    }

    /* (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
    public String toString() {
        // Only the key is printed; the sets are left out, so printing an instance does not
        // traverse the related collections.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /* (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSyozk) ) return false;
        SSyozk castOther = (SSyozk) other;
        // Two instances with equal keys are equal whatever their names, flags or set contents; two
        // instances with null keys also compare equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /* (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
    public int hashCode() {
        // The hash uses the key alone so that it agrees with equals; a null key yields 17*37 =
        // 629.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
