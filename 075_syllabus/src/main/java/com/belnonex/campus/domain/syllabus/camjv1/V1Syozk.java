/*
 * Holds one record identified by a V1SyozkPK composite key, as a serializable bean with scalar
 * attributes and four raw Set references to related objects. Fields are filled through the full,
 * minimal or no-argument constructor, then read or replaced through getters and setters that pass
 * values and Sets through unchanged. equals, hashCode and toString depend on comp_id alone, so the
 * Sets and all other fields play no part in identity.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 所属情報のマスタ
 *
 */
public class V1Syozk implements Serializable {

	// 複合主キー(設置コード、学部コード、学科コード、専攻コード、コースコード)
    private V1SyozkPK comp_id;
    // 有効フラグ
    private String yukreckn;
    // 更新回数
    private int updateno;
    // 更新日
    private Date updatedy;
    // 更新者
    private int updatesk;

    // 所属名
    private String szknamC;
    /**
     * Like szknamC, these Strings are not taken by the minimal constructor, so they stay null
     * until set.
     */
    private String szknamR;
    private String szknamK;
    private String szknamE;
    // 最高学年
    private String maxgrade;
    // 最大在籍年
    private Integer maxzaisu;
    // 学位コード
    private String gakuicd;
    // 所属団体区分
    private String ilissect;

    /**
     * Stored independently of ilissect; neither setter reads or changes the other field.
     */
    private String ilisarea;
    // 備考
    private String remark;

	// 講義のコンテナ
	private Set koukms;
	// 分野のコンテナ
	private Set bunyas;
	// 教員のコンテナ
	private Set kyosys;
	// 学籍のコンテナ
	private Set gaksks;

    /** full constructor */
    public V1Syozk(V1SyozkPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk, String szknamC, String szknamR, String szknamK, String szknamE, String maxgrade, Integer maxzaisu, String gakuicd, String ilissect, String ilisarea, String remark, Set koukms, Set bunyas, Set kyosys, Set gaksks) {
        // Keeps each Set argument by reference rather than as a copy. Later changes the caller
        // makes to that Set show through the getter, and changes made through the getter reach the
        // caller.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.szknamC = szknamC;
        this.szknamR = szknamR;
        this.szknamK = szknamK;
        this.szknamE = szknamE;
        this.maxgrade = maxgrade;
        this.maxzaisu = maxzaisu;
        this.gakuicd = gakuicd;
        this.ilissect = ilissect;
        this.ilisarea = ilisarea;
        this.remark = remark;
        this.koukms = koukms;
        this.bunyas = bunyas;
        this.kyosys = kyosys;
        this.gaksks = gaksks;
    }

    /** default constructor */
    public V1Syozk() {
    }

    /** minimal constructor */
    public V1Syozk(V1SyozkPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk, String szknamC, Set koukms, Set bunyas) {
        // Of the four Sets, takes only koukms and bunyas, so kyosys and gaksks stay null. szknamR,
        // szknamK, szknamE, maxgrade, maxzaisu, gakuicd, ilissect, ilisarea and remark also stay
        // null until their setters run.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.szknamC = szknamC;
        this.koukms = koukms;
        this.bunyas = bunyas;
    }

    public V1SyozkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(V1SyozkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public int getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }

    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public String getSzknamC() {
        return this.szknamC;
    }

    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    public String getSzknamR() {
        return this.szknamR;
    }

    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    public String getSzknamK() {
        return this.szknamK;
    }

    public void setSzknamK(String szknamK) {
        this.szknamK = szknamK;
    }

    public String getSzknamE() {
        return this.szknamE;
    }

    public void setSzknamE(String szknamE) {
        this.szknamE = szknamE;
    }

    public String getMaxgrade() {
        return this.maxgrade;
    }

    public void setMaxgrade(String maxgrade) {
        this.maxgrade = maxgrade;
    }

    public Integer getMaxzaisu() {
        return this.maxzaisu;
    }

    public void setMaxzaisu(Integer maxzaisu) {
        this.maxzaisu = maxzaisu;
    }

    public String getGakuicd() {
        return this.gakuicd;
    }

    public void setGakuicd(String gakuicd) {
        this.gakuicd = gakuicd;
    }

    public String getIlissect() {
        return this.ilissect;
    }

    public void setIlissect(String ilissect) {
        this.ilissect = ilissect;
    }

    public String getIlisarea() {
        return this.ilisarea;
    }

    public void setIlisarea(String ilisarea) {
        this.ilisarea = ilisarea;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

	/**
	 * Returns the raw Set exactly as held. With no element type declared, callers must cast each
	 * element, and an element of the wrong type fails only at that cast.
	 */
	public Set getKoukms() {
		return koukms;
	}

	public void setKoukms(Set koukms) {
		this.koukms = koukms;
	}

	public Set getBunyas() {
		return bunyas;
	}

	public void setBunyas(Set bunyas) {
		this.bunyas = bunyas;
	}

	/**
	 * Null, not an empty Set, after the minimal or default constructor, so callers iterating it
	 * need a null check.
	 */
	public Set getKyosys() {
		return kyosys;
	}

	public void setKyosys(Set kyosys) {
		this.kyosys = kyosys;
	}

	public Set getGaksks() {
		return gaksks;
	}

	public void setGaksks(Set gaksks) {
		this.gaksks = gaksks;
	}

    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Delegates to V1SyozkPK.equals on comp_id. Two records with equal keys are equal even if
     * their names or Sets differ, and two records with null keys are equal too.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V1Syozk) ) return false;
        V1Syozk castOther = (V1Syozk) other;
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Uses only comp_id, which keeps it consistent with equals: the result is 629 plus the key's
     * hash, or 629 for a null key. comp_id must not change while the object is in a hash-based
     * collection.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

}
