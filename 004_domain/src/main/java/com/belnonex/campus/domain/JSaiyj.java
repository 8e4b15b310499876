/*
 * Holds one record as a mutable bean, with one field per column value, each read and written
 * through a matching getter and setter, plus a JHatri object kept by reference. The full
 * constructor fills every column field, the eleven-argument one fills hatureno and the name and
 * code strings, and the default one leaves everything null for a caller to fill through setters.
 * No equals or hashCode is overridden, so two instances compare by identity even when their
 * hatureno values match. A per-instance customProps map carries extra values that have no column
 * field of their own.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 採用状況　JPA実体クラス
 */
public class JSaiyj implements Serializable {

    /**
     * This is the only value toString prints, and it plays no part in equality, which stays
     * identity-based.
     */
    private Long hatureno;

    private Date siyostdy;

    private Date siyoendy;

    private String kysykNo;

    private String kyosyokn;

    // PERSIONAL_NAME_SURNAME_C	個人_氏名_姓_通称
    private String shimeiC;

    // PERSIONAL_NAME_GIVEN_NAME_C	個人_氏名_名_通称
    private String shimeiK;

    // INVOLVED_PERSON_NAME_C	氏名_名前情報_個人漢字名称_通称
    private String kounamC;

    // INVOLVED_PERSON_NAME_K	氏名_名前情報_個人カナ名称_通称
    private String kounamK;

    // BIRTH_DATE	誕生年月日
    private Date birthday;

    // SEX_KBN	性別区分
    private String seibetkn;

    // GKK_SKK_KBN	学校種別区分
    private String gikkskkn;

    private String jyokinkn;

    private String mibunCd;

    private String syoksycd;

    /**
     * kojinId and dokojnid are Integer, so they are null after the shorter constructors, and
     * unboxing them to int before a setter runs would throw.
     */
    private Integer kojinId;

    private Integer dokojnid;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    /**
     * updatskn and updatuid are plain strings with no checks, and like every setter here their
     * setters store the argument as given, including null.
     */
    private String updatskn;
    private String updatuid;

    /**
     * The field has the same name as its type, so a bare JHatri in an expression inside this class
     * means this field, while in declarations it still names the type.
     */
    private JHatri JHatri;

    /** full constructor */
    public JSaiyj(Long hatureno,
            Date siyostdy,
            Date siyoendy,
            String kysykNo,
            String kyosyokn,
            String shimeiC,
            String shimeiK,
            String kounamC,
            String kounamK,
            Date birthday,
            String seibetkn,
            String gikkskkn,
            String jyokinkn,
            String mibunCd,
            String syoksycd,
            Integer kojinId,
            Integer dokojnid,
            Integer updateno,
            Date createdy,
            Date updatedy,
            String updatskn,
            String updatuid,
            JHatri JHatri) {

        // Assigns all 23 fields in declaration order; customProps is not a parameter and keeps the
        // fresh map from its own initializer.
        this.hatureno = hatureno;
        this.siyostdy = siyostdy;
        this.siyoendy = siyoendy;
        this.kysykNo = kysykNo;
        this.kyosyokn = kyosyokn;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.kounamC = kounamC;
        this.kounamK = kounamK;
        this.birthday = birthday;
        this.seibetkn = seibetkn;
        this.gikkskkn = gikkskkn;
        this.jyokinkn = jyokinkn;
        this.mibunCd = mibunCd;
        this.syoksycd = syoksycd;
        this.kojinId = kojinId;
        this.dokojnid = dokojnid;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JHatri = JHatri;
    }

    /** default constructor */
    public JSaiyj() {

    }

    /** コンストラクタ */
    public JSaiyj(
            Long hatureno,
            String kysykNo,
            String kyosyokn,
            String shimeiC,
            String shimeiK,
            String kounamC,
            String kounamK,
            String seibetkn,
            String gikkskkn,
            String jyokinkn,
            String mibunCd) {

        // siyostdy, siyoendy, birthday, syoksycd, kojinId, dokojnid, updateno, createdy, updatedy,
        // updatskn, updatuid and JHatri stay null after this constructor, so callers reading them
        // must allow for null until a setter runs.
        this.hatureno = hatureno;
        this.kysykNo = kysykNo;
        this.kyosyokn = kyosyokn;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.kounamC = kounamC;
        this.kounamK = kounamK;
        this.seibetkn = seibetkn;
        this.gikkskkn = gikkskkn;
        this.jyokinkn = jyokinkn;
        this.mibunCd = mibunCd;
    }

    public Long getHatureno() {
        return this.hatureno;
    }

    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    /**
     * Like every Date getter here, this returns the stored object itself rather than a copy, so
     * calling setTime on the result changes this entity's value.
     */
    public Date getSiyostdy() {
        return this.siyostdy;
    }

    public void setSiyostdy(Date siyostdy) {
        this.siyostdy = siyostdy;
    }

    public Date getSiyoendy() {
        return this.siyoendy;
    }

    public void setSiyoendy(Date siyoendy) {
        this.siyoendy = siyoendy;
    }

    public String getKysykNo() {
        return this.kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public String getKyosyokn() {
        return this.kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getKounamC() {
        return kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getKounamK() {
        return kounamK;
    }

    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getSeibetkn() {
        return seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    public String getGikkskkn() {
        return gikkskkn;
    }

    public void setGikkskkn(String gikkskkn) {
        this.gikkskkn = gikkskkn;
    }

    public String getJyokinkn() {
        return jyokinkn;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    public String getMibunCd() {
        return mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    public String getSyoksycd() {
        return syoksycd;
    }

    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getDokojnid() {
        return this.dokojnid;
    }

    public void setDokojnid(Integer dokojnid) {
        this.dokojnid = dokojnid;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Returns the held JHatri reference, so changes made through it are seen by every other holder
     * of that same object.
     */
    public JHatri getJHatri() {
        return this.JHatri;
    }

    public void setJHatri(JHatri JHatri) {
        this.JHatri = JHatri;
    }

    public String toString() {
        // Prints only hatureno: with a value of 42 the text is the class name and identity hash
        // followed by [hatureno=42], and names and dates are left out.
        return new ToStringBuilder(this)
                .append("hatureno", getHatureno())
                .toString();
    }

    // オブジェクト間で共有しないようにMapを用意
    private Map<String, Object> customProps = new HashMap<>();

    /**
     * 動的項目にて、取得データを保持するオブジェクトを返す。
     *
     * @return カスタムプロパティ
     */
    public Map<String, Object> getCustomProps() {
        // The null check means the getter never returns null, so callers can put entries into the
        // result directly.
        if (customProps == null) {
            customProps = new HashMap<>();
        }
        return customProps;
    }

    /**
     * カスタムプロパティを設定する。
     *
     * @param customProps
     *            カスタムプロパティ
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Null resets the field to a new empty map and drops earlier entries, while any other map
        // is kept by reference, so later changes by the caller show up here and the reverse.
        if (customProps == null) {
            this.customProps = new HashMap<>();
        } else {
            this.customProps = customProps;
        }
    }

}
