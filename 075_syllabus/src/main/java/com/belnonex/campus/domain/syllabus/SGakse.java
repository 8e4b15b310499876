/*
 * Holds one student row keyed by a single Integer id, with names, an enrollment year, audit
 * values, references to SCrclm and SSyozk objects, and two raw Sets of related objects. Unlike the
 * composite-key classes here, it does not override equals or hashCode. Two SGakse objects are
 * therefore equal only when they are the same instance, even if they share a gakseId, and a
 * hash-based set can hold two copies of one student. toString shows only gakseId. Both Sets are
 * untyped and stored by reference.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/** SGakseテーブルのEntityクラス */
public class SGakse implements Serializable{

    /** プライマリキー */
    private Integer gakseId;

    /** 個人ID */
    private Integer kojinId;

    /** 学籍番号 */
    private String gaksekno;

    /** 学生名(C) */
    private String shimeiC;

    /** 学生名(K) */
    private String shimeiK;

    /** 学生名(E) */
    private String shimeiE;

    /** 入学年度 */
    private Integer nygkstnd;

    /** 更新回数 */
    private Integer updateno;

    /** 登録年月日 */
    private Date createdy;

    /** 最終更新年月日 */
    private Date updatedy;

    /** 最終更新作業者SKNコード */
    private String updatskn;

    /** 最終更新作業者（アカウントID） */
    private String updatuid;

    /** 外部キー */
    private SCrclm SCrclm;

    /** 外部キー */
    private SSyozk SSyozk;

    /** 外部キー */
    private Set SGakrisyus;

    /** 外部キー */
    private Set SHyokaplys;


    /**
     * Assigns the matching arguments to the fields as given: the Sets and references are not
     * copied, and nothing is checked for null.
     */
    public SGakse(
        Integer gakseId,
        Integer kojinId,
        String gaksekno,
        String shimeiC,
        String shimeiK,
        String shimeiE,
        String crclumcd,
        Integer nygkstnd,
        Integer updateno,
        Date createdy,
        Date updatedy,
        String updatskn,
        String updatuid,
        SCrclm SCrclm,
        SSyozk SSyozk,
        Set SGakrisyus,
        Set SHyokaplys
    ) {
        this.gakseId = gakseId;
        this.kojinId = kojinId;
        this.gaksekno = gaksekno;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.shimeiE = shimeiE;
        this.nygkstnd = nygkstnd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SCrclm = SCrclm;
        this.SSyozk = SSyozk;
        this.SGakrisyus = SGakrisyus;
        this.SHyokaplys = SHyokaplys;
    }

    /**
     * Leaves all fields null, including both Sets, so their getters return null until they are
     * set.
     */
    public SGakse() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getShimeiC() {
        return this.shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return this.shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getShimeiE() {
        return this.shimeiE;
    }

    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    public Integer getNygkstnd() {
        return this.nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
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

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public SCrclm getSCrclm() {
        return this.SCrclm;
    }

    public void setSCrclm(SCrclm SCrclm) {
        this.SCrclm = SCrclm;
    }

    public SSyozk getSSyozk() {
        return this.SSyozk;
    }

    public void setSSyozk(SSyozk SSyozk) {
        this.SSyozk = SSyozk;
    }

    /**
     * Returns the stored Set itself, so changes made through it alter this object.
     */
    public Set getSGakrisyus() {
        return this.SGakrisyus;
    }

    /**
     * Replaces only this side of the link; the SGakse references inside the SGakrisyu objects are
     * not updated here.
     */
    public void setSGakrisyus(Set SGakrisyus) {
        this.SGakrisyus = SGakrisyus;
    }

    public Set getSHyokaplys() {
        return this.SHyokaplys;
    }

    public void setSHyokaplys(Set SHyokaplys) {
        this.SHyokaplys = SHyokaplys;
    }

    @Override
    public String toString() {
        // Only gakseId appears, with an unset id printed as a null marker.
        return new ToStringBuilder(this).append("gakseId", getGakseId()).toString();
    }

}
