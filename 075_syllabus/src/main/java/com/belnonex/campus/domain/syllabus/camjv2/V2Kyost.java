/*
 * Holds one record identified by kyositcd, with four name variants, campuscd and tateyacd, three
 * Integer counts, five setubcd strings, bookkeeping values, a sortNo and a raw set named jikkies.
 * Unlike the other types beside it, it overrides neither equals nor hashCode, so two instances are
 * equal only if they are the same object, while toString prints kyositcd alone. It has no key
 * object; kyositcd is a plain field that its setter can change at any time.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CampusV2 V2_KYOST
 *  
 */
public class V2Kyost implements Serializable {

    /**
     * Printed by toString but not used for equality, so two instances carrying the same kyositcd
     * stay distinct entries in a HashSet.
     */
    private String kyositcd;
    private String kstnamC;
    private String kstnamR;
    private String kstnamK;
    private String kstnamE;
    private String campuscd;
    private String tateyacd;
    /**
     * The three counts are separate Integer fields with no total kept; each may be null, and
     * unboxing a null one into an int throws NullPointerException.
     */
    private Integer syuyoJy;
    private Integer syuyoSk;
    private Integer syuyoTa;
    /**
     * Five fixed slots rather than a collection; the full constructor takes them in order 1 to 5,
     * and adding a sixth means a new field, constructor parameter and accessor pair.
     */
    private String setubcd1;
    private String setubcd2;
    private String setubcd3;
    private String setubcd4;
    private String setubcd5;
    private String yukreckn;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * Nothing in this class orders by sortNo; a comparator over it must handle null, which the
     * short and no-arg constructors leave in place.
     */
    private Integer sortNo;
    /**
     * Raw set, stored and returned as the same reference with no element type enforced.
     */
    private Set jikkies;

    /**
     * Parameter order follows field order exactly, so this list can be checked against the fields
     * above one for one.
     */
    public V2Kyost(String kyositcd, String kstnamC, String kstnamR, String kstnamK, String kstnamE, String campuscd, String tateyacd, Integer syuyoJy, Integer syuyoSk, Integer syuyoTa, String setubcd1, String setubcd2, String setubcd3, String setubcd4, String setubcd5, String yukreckn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Integer sortNo, Set jikkies) {
        this.kyositcd = kyositcd;
        this.kstnamC = kstnamC;
        this.kstnamR = kstnamR;
        this.kstnamK = kstnamK;
        this.kstnamE = kstnamE;
        this.campuscd = campuscd;
        this.tateyacd = tateyacd;
        this.syuyoJy = syuyoJy;
        this.syuyoSk = syuyoSk;
        this.syuyoTa = syuyoTa;
        this.setubcd1 = setubcd1;
        this.setubcd2 = setubcd2;
        this.setubcd3 = setubcd3;
        this.setubcd4 = setubcd4;
        this.setubcd5 = setubcd5;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.sortNo = sortNo;
        this.jikkies = jikkies;
    }

    /**
     * Every field stays null, including jikkies, so getJikkies returns null until a set is
     * supplied.
     */
    public V2Kyost() {
    }

    /**
     * Sets only kyositcd, kstnamC and jikkies; the other names, codes, counts and sortNo remain
     * null.
     */
    public V2Kyost(String kyositcd, String kstnamC, Set jikkies) {
        this.kyositcd = kyositcd;
        this.kstnamC = kstnamC;
        this.jikkies = jikkies;
    }

    public String getKyositcd() {
        return this.kyositcd;
    }

    /**
     * 教室コード
     *
     * @param kyositcd
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String getKstnamC() {
        return this.kstnamC;
    }

    /**
     * 教室名称(正式版)
     */
    public void setKstnamC(String kstnamC) {
        this.kstnamC = kstnamC;
    }

    public String getKstnamR() {
        return this.kstnamR;
    }

    /**
     * 教室名称(ロールシラバス用)
     *
     * @param kstnamR
     */
    public void setKstnamR(String kstnamR) {
        this.kstnamR = kstnamR;
    }

    public String getKstnamK() {
        return this.kstnamK;
    }

    /**
     * 教室名称(教務掲示用)
     * 
     * @param kstnamK
     */
    public void setKstnamK(String kstnamK) {
        this.kstnamK = kstnamK;
    }

    public String getKstnamE() {
        return kstnamE;
    }

    public void setKstnamE(String kstnamE) {
        this.kstnamE = kstnamE;
    }

    public String getCampuscd() {
        return campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getTateyacd() {
        return this.tateyacd;
    }

    /**
     * 建屋コード
     * 
     * @param tateyacd
     */
    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }

    public Integer getSyuyoJy() {
        return this.syuyoJy;
    }

    /**
     * 収容人数 人文
     *
     * @param syuyoJy
     */
    public void setSyuyoJy(Integer syuyoJy) {
        this.syuyoJy = syuyoJy;
    }

    public Integer getSyuyoSk() {
        return this.syuyoSk;
    }

    /**
     * 収容人数 社会
     *
     * @param syuyoSk
     */
    public void setSyuyoSk(Integer syuyoSk) {
        this.syuyoSk = syuyoSk;
    }

    public Integer getSyuyoTa() {
        return this.syuyoTa;
    }

    /**
     * 収容人数 他
     * 
     * @param syuyoTa
     */
    public void setSyuyoTa(Integer syuyoTa) {
        this.syuyoTa = syuyoTa;
    }

    public String getSetubcd1() {
        return this.setubcd1;
    }

    /**
     * 設備コード１
     * 
     * @param setubcd1
     */
    public void setSetubcd1(String setubcd1) {
        this.setubcd1 = setubcd1;
    }

    public String getSetubcd2() {
        return this.setubcd2;
    }

    /**
     * 設備コード２
     * 
     * @param setubcd2
     */
    public void setSetubcd2(String setubcd2) {
        this.setubcd2 = setubcd2;
    }

    public String getSetubcd3() {
        return this.setubcd3;
    }

    /**
     * 設備コード３
     * 
     * @param setubcd3
     */
    public void setSetubcd3(String setubcd3) {
        this.setubcd3 = setubcd3;
    }

    public String getSetubcd4() {
        return this.setubcd4;
    }

    /**
     * 設備コード４
     * 
     * @param setubcd4
     */
    public void setSetubcd4(String setubcd4) {
        this.setubcd4 = setubcd4;
    }

    public String getSetubcd5() {
        return this.setubcd5;
    }

    /**
     * 設備コード５
     * 
     * @param setubcd5
     */
    public void setSetubcd5(String setubcd5) {
        this.setubcd5 = setubcd5;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    /**
     * 有効レコード区分
     *
     * @param yukreckn
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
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
        return this.updatskn;
    }

    /**
     * 更新者科
     *
     * @param updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * 更新者ID
     *
     * @param updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    /**
     * ソート用の順序
     *
     * @param sortNo
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Set getJikkies() {
        return this.jikkies;
    }

    public void setJikkies(Set jikkies) {
        this.jikkies = jikkies;
    }

    public String toString() {
        // Shows kyositcd only, the one value that tells instances apart in output, since equality
        // here falls back to object identity.
        return new ToStringBuilder(this)
            .append("kyositcd", getKyositcd())
            .toString();
    }
}
