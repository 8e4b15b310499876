package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Schedule pattern row keyed by JSkptnPK. Identity, equality and hashing rest on comp_id alone.
 * The name, end date, week values and audit fields never take part, so two rows with the same key
 * but different contents compare equal.
 */
public class JSkptn implements Serializable 
{
	/**
	 * Composite key of pattern ID and start date. It is null after the no-arg constructor, and
	 * every JSkptn with a null comp_id then equals every other such instance.
	 */
	private JSkptnPK comp_id;
	/** 適用終了日 */
	private Date tekenddy;
	/** スケジュールパターン名 */
	private String skptnnam;
	/**  初期設定 */
	private String initFlg;
	/** ４週目　当月 */
	private String k4togetu;
	/** ４週目　次月 */
	private String k4jigetu;
	/** ５週目　当月 */
	private String k5togetu;
	/** ５週目　次月 */
	private String k5jigetu;
	/** ６週目　当月 */
	private String k6togetu;
	/** ６週目　次月 */
	private String k6jigetu;
	/** ７週目　当月 */
	private String k7togetu;
	/** ７週目　次月 */
	private String k7jigetu;
	/** ８週目　当月 */
	private String k8togetu;
	/** ８週目　次月 */
	private String k8jigetu;
	/** ９週目　当月 */
	private String k9togetu;
	/** ９週目　次月 */
	private String k9jigetu;
	/** １０週目　当月 */
	private String k10togetu;
	/** １０週目　次月 */
	private String k10jigetu;
	/** １１週目　当月 */
	private String k11togetu;
	/** １１週目　次月 */
	private String k11jigetu;
	/** １２週目　当月 */
	private String k12togetu;
	/** １２週目　次月 */
	private String k12jigetu;
	/** １週目　当月 */
	private String k1togetu;
	/** １週目　次月 */
	private String k1jigetu;
	/** ２週目　当月 */
	private String k2togetu;
	/** ２週目　次月 */
	private String k2jigetu;
	/** ３週目　当月 */
	private String k3togetu;
	/** ３週目　次月 */
	private String k3jigetu;
	/** ４週目　当月 */
	private String y4togetu;
	/** ４週目　次月 */
	private String y4jigetu;
	/** ５週目　当月 */
	private String y5togetu;
	/** ５週目　次月 */
	private String y5jigetu;
	/** ６週目　当月 */
	private String y6togetu;
	/** ６週目　次月 */
	private String y6jigetu;
	/** ７週目　当月 */
	private String y7togetu;
	/** ７週目　次月 */
	private String y7jigetu;
	/** ８週目　当月 */
	private String y8togetu;
	/** ８週目　次月 */
	private String y8jigetu;
	/** ９週目　当月 */
	private String y9togetu;
	/** ９週目　次月 */
	private String y9jigetu;
	/** １０週目　当月 */
	private String y10togetu;
	/** １０週目　次月 */
	private String y10jigetu;
	/** １１週目　当月 */
	private String y11togetu;
	/** １１週目　次月 */
	private String y11jigetu;
	/** １２週目　当月 */
	private String y12togetu;
	/** １２週目　次月 */
	private String y12jigetu;
	/** １週目　当月 */
	private String y1togetu;
	/** １週目　次月 */
	private String y1jigetu;
	/** ２週目　当月 */
	private String y2togetu;
	/** ２週目　次月 */
	private String y2jigetu;
	/** ３週目　当月 */
	private String y3togetu;
	/** ３週目　次月 */
	private String y3jigetu;
	
	/**
	 * The audit fields updateno, createdy, updatedy, updatskn and updatuid are plain holders.
	 * Nothing in this class increments or stamps them, and none of them affects equality.
	 */
	private Integer updateno;
	
	private Date createdy;
	
	private Date updatedy;
	
	private String updatskn;

    private String updatuid;

    /**
     * Takes 57 arguments by position: comp_id, tekenddy, skptnnam and initFlg, then 24 k values,
     * then 24 y values, then the five audit fields. In both the k and y blocks the weeks run 4 to
     * 12 and then 1 to 3, each week as a togetu/jigetu pair. So the first k argument is k4togetu
     * and the 19th is k1togetu. Neighbouring String parameters cannot be told apart by the
     * compiler, so a reordering here or at a call site still compiles and silently moves values
     * into the wrong week. The k and y fields carry identical week labels, and only the letter
     * prefix separates the two sets. Values are stored as given with no checks, and null is
     * accepted for every argument.
     */
    public JSkptn(final JSkptnPK comp_id, final Date tekenddy,
			final String skptnnam, final String initFlg,
			final String k4togetu, final String k4jigetu, final String k5togetu,
			final String k5jigetu, final String k6togetu, final String k6jigetu,
			final String k7togetu, final String k7jigetu, final String k8togetu,
			final String k8jigetu, final String k9togetu, final String k9jigetu,
			final String k10togetu, final String k10jigetu,
			final String k11togetu, final String k11jigetu,
			final String k12togetu, final String k12jigetu,
			final String k1togetu, final String k1jigetu, final String k2togetu,
			final String k2jigetu, final String k3togetu, final String k3jigetu,
			final String y4togetu, final String y4jigetu, final String y5togetu,
			final String y5jigetu, final String y6togetu, final String y6jigetu,
			final String y7togetu, final String y7jigetu, final String y8togetu,
			final String y8jigetu, final String y9togetu, final String y9jigetu,
			final String y10togetu, final String y10jigetu,
			final String y11togetu, final String y11jigetu,
			final String y12togetu, final String y12jigetu,
			final String y1togetu, final String y1jigetu, final String y2togetu,
			final String y2jigetu, final String y3togetu, final String y3jigetu,
			final Integer updateno, final Date createdy, final Date updatedy,
			final String updatskn, final String updatuid) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.skptnnam = skptnnam;
		this.initFlg = initFlg;
		this.k4togetu = k4togetu;
		this.k4jigetu = k4jigetu;
		this.k5togetu = k5togetu;
		this.k5jigetu = k5jigetu;
		this.k6togetu = k6togetu;
		this.k6jigetu = k6jigetu;
		this.k7togetu = k7togetu;
		this.k7jigetu = k7jigetu;
		this.k8togetu = k8togetu;
		this.k8jigetu = k8jigetu;
		this.k9togetu = k9togetu;
		this.k9jigetu = k9jigetu;
		this.k10togetu = k10togetu;
		this.k10jigetu = k10jigetu;
		this.k11togetu = k11togetu;
		this.k11jigetu = k11jigetu;
		this.k12togetu = k12togetu;
		this.k12jigetu = k12jigetu;
		this.k1togetu = k1togetu;
		this.k1jigetu = k1jigetu;
		this.k2togetu = k2togetu;
		this.k2jigetu = k2jigetu;
		this.k3togetu = k3togetu;
		this.k3jigetu = k3jigetu;
		this.y4togetu = y4togetu;
		this.y4jigetu = y4jigetu;
		this.y5togetu = y5togetu;
		this.y5jigetu = y5jigetu;
		this.y6togetu = y6togetu;
		this.y6jigetu = y6jigetu;
		this.y7togetu = y7togetu;
		this.y7jigetu = y7jigetu;
		this.y8togetu = y8togetu;
		this.y8jigetu = y8jigetu;
		this.y9togetu = y9togetu;
		this.y9jigetu = y9jigetu;
		this.y10togetu = y10togetu;
		this.y10jigetu = y10jigetu;
		this.y11togetu = y11togetu;
		this.y11jigetu = y11jigetu;
		this.y12togetu = y12togetu;
		this.y12jigetu = y12jigetu;
		this.y1togetu = y1togetu;
		this.y1jigetu = y1jigetu;
		this.y2togetu = y2togetu;
		this.y2jigetu = y2jigetu;
		this.y3togetu = y3togetu;
		this.y3jigetu = y3jigetu;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * Leaves every field null, including comp_id. Such an instance equals any other keyless JSkptn
	 * until setComp_id is called.
	 */
	public JSkptn() {
	}

    /**
     * Sets only the key, end date and name. initFlg, all 48 week fields and the audit fields stay
     * null.
     */
    public JSkptn(JSkptnPK comp_id, Date tekenddy, String skptnnam) {
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.skptnnam = skptnnam;
    }

	/**
	 * Returns the stored key object itself. Changing its fields through this reference changes
	 * this entity's hashCode.
	 */
	public JSkptnPK getComp_id() {
		return this.comp_id;
	}
	
	/**
	 * Replacing the key changes equals and hashCode. An instance already held in a HashSet or as a
	 * HashMap key must be removed before the change and added again afterwards, or lookups will
	 * miss it.
	 */
	public void setComp_id(JSkptnPK comp_id) {
		this.comp_id = comp_id;
	}
	/** 適用終了日 */
	public Date getTekenddy() {
		return this.tekenddy;
	}
	/** 適用終了日 */
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}
	/** スケジュールパターン名 */
	public String getSkptnnam() {
		return this.skptnnam;
	}
	/** スケジュールパターン名 */
	public void setSkptnnam(String skptnnam) {
		this.skptnnam = skptnnam;
	}
	/**  初期設定 */
	public String getInitFlg() {
		return this.initFlg;
	}
	/** 初期設定 */
	public void setInitFlg( final String initFlg) {
		this.initFlg = initFlg;
	}
	/** ４週目　当月 */
	public String getK4togetu() {
		return this.k4togetu;
	}
	/** ４週目　当月 */
	public void setK4togetu(String k4togetu) {
		this.k4togetu = k4togetu;
	}
	/** ４週目　次月 */
	public String getK4jigetu() {
		return this.k4jigetu;
	}
	/** ４週目　次月 */
	public void setK4jigetu(String k4jigetu) {
		this.k4jigetu = k4jigetu;
	}
	/** ５週目　当月 */
	public String getK5togetu() {
		return this.k5togetu;
	}
	/** ５週目　当月 */
	public void setK5togetu(String k5togetu) {
		this.k5togetu = k5togetu;
	}
	/** ５週目　次月 */
	public String getK5jigetu() {
		return this.k5jigetu;
	}
	/** ５週目　次月 */
	public void setK5jigetu(String k5jigetu) {
		this.k5jigetu = k5jigetu;
	}
	/** ６週目　当月 */
	public String getK6togetu() {
		return this.k6togetu;
	}
	/** ６週目　当月 */
	public void setK6togetu(String k6togetu) {
		this.k6togetu = k6togetu;
	}
	/** ６週目　次月 */
	public String getK6jigetu() {
		return this.k6jigetu;
	}
	/** ６週目　次月 */
	public void setK6jigetu(String k6jigetu) {
		this.k6jigetu = k6jigetu;
	}
	/** ７週目　当月 */
	public String getK7togetu() {
		return this.k7togetu;
	}
	/** ７週目　当月 */
	public void setK7togetu(String k7togetu) {
		this.k7togetu = k7togetu;
	}
	/** ７週目　次月 */
	public String getK7jigetu() {
		return this.k7jigetu;
	}
	/** ７週目　次月 */
	public void setK7jigetu(String k7jigetu) {
		this.k7jigetu = k7jigetu;
	}
	/** ８週目　当月 */
	public String getK8togetu() {
		return this.k8togetu;
	}
	/** ８週目　当月 */
	public void setK8togetu(String k8togetu) {
		this.k8togetu = k8togetu;
	}
	/** ８週目　次月 */
	public String getK8jigetu() {
		return this.k8jigetu;
	}
	/** ８週目　次月 */
	public void setK8jigetu(String k8jigetu) {
		this.k8jigetu = k8jigetu;
	}
	/** ９週目　当月 */
	public String getK9togetu() {
		return this.k9togetu;
	}
	/** ９週目　当月 */
	public void setK9togetu(String k9togetu) {
		this.k9togetu = k9togetu;
	}
	/** ９週目　次月 */
	public String getK9jigetu() {
		return this.k9jigetu;
	}
	/** ９週目　次月 */
	public void setK9jigetu(String k9jigetu) {
		this.k9jigetu = k9jigetu;
	}
	/** １０週目　当月 */
	public String getK10togetu() {
		return this.k10togetu;
	}
	/** １０週目　当月 */
	public void setK10togetu(String k10togetu) {
		this.k10togetu = k10togetu;
	}
	/** １０週目　次月 */
	public String getK10jigetu() {
		return this.k10jigetu;
	}
	/** １０週目　次月 */
	public void setK10jigetu(String k10jigetu) {
		this.k10jigetu = k10jigetu;
	}
	/** １１週目　当月 */
	public String getK11togetu() {
		return this.k11togetu;
	}
	/** １１週目　当月 */
	public void setK11togetu(String k11togetu) {
		this.k11togetu = k11togetu;
	}
	/** １１週目　次月 */
	public String getK11jigetu() {
		return this.k11jigetu;
	}
	/** １１週目　次月 */
	public void setK11jigetu(String k11jigetu) {
		this.k11jigetu = k11jigetu;
	}
	/** １２週目　当月 */
	public String getK12togetu() {
		return this.k12togetu;
	}
	/** １２週目　当月 */
	public void setK12togetu(String k12togetu) {
		this.k12togetu = k12togetu;
	}
	/** １２週目　次月 */
	public String getK12jigetu() {
		return this.k12jigetu;
	}
	/** １２週目　次月 */
	public void setK12jigetu(String k12jigetu) {
		this.k12jigetu = k12jigetu;
	}
	/** １週目　当月 */
	public String getK1togetu() {
		return this.k1togetu;
	}
	/** １週目　当月 */
	public void setK1togetu(String k1togetu) {
		this.k1togetu = k1togetu;
	}
	/** １週目　次月 */
	public String getK1jigetu() {
		return this.k1jigetu;
	}
	/** １週目　次月 */
	public void setK1jigetu(String k1jigetu) {
		this.k1jigetu = k1jigetu;
	}
	/** ２週目　当月 */
	public String getK2togetu() {
		return this.k2togetu;
	}
	/** ２週目　当月 */
	public void setK2togetu(String k2togetu) {
		this.k2togetu = k2togetu;
	}
	/** ２週目　次月 */
	public String getK2jigetu() {
		return this.k2jigetu;
	}
	/** ２週目　次月 */
	public void setK2jigetu(String k2jigetu) {
		this.k2jigetu = k2jigetu;
	}
	/** ３週目　当月 */
	public String getK3togetu() {
		return this.k3togetu;
	}
	/** ３週目　当月 */
	public void setK3togetu(String k3togetu) {
		this.k3togetu = k3togetu;
	}
	/** ３週目　次月 */
	public String getK3jigetu() {
		return this.k3jigetu;
	}
	/** ３週目　次月 */
	public void setK3jigetu(String k3jigetu) {
		this.k3jigetu = k3jigetu;
	}
	/** ４週目　当月 */
	public String getY4togetu() {
		return this.y4togetu;
	}
	/** ４週目　当月 */
	public void setY4togetu(String y4togetu) {
		this.y4togetu = y4togetu;
	}
	/** ４週目　次月 */
	public String getY4jigetu() {
		return this.y4jigetu;
	}
	/** ４週目　次月 */
	public void setY4jigetu(String y4jigetu) {
		this.y4jigetu = y4jigetu;
	}
	/** ５週目　当月 */
	public String getY5togetu() {
		return this.y5togetu;
	}
	/** ５週目　当月 */
	public void setY5togetu(String y5togetu) {
		this.y5togetu = y5togetu;
	}
	/** ５週目　次月 */
	public String getY5jigetu() {
		return this.y5jigetu;
	}
	/** ５週目　次月 */
	public void setY5jigetu(String y5jigetu) {
		this.y5jigetu = y5jigetu;
	}
	/** ６週目　当月 */
	public String getY6togetu() {
		return this.y6togetu;
	}
	/** ６週目　当月 */
	public void setY6togetu(String y6togetu) {
		this.y6togetu = y6togetu;
	}
	/** ６週目　次月 */
	public String getY6jigetu() {
		return this.y6jigetu;
	}
	/** ６週目　次月 */
	public void setY6jigetu(String y6jigetu) {
		this.y6jigetu = y6jigetu;
	}
	/** ７週目　当月 */
	public String getY7togetu() {
		return this.y7togetu;
	}
	/** ７週目　当月 */
	public void setY7togetu(String y7togetu) {
		this.y7togetu = y7togetu;
	}
	/** ７週目　次月 */
	public String getY7jigetu() {
		return this.y7jigetu;
	}
	/** ７週目　次月 */
	public void setY7jigetu(String y7jigetu) {
		this.y7jigetu = y7jigetu;
	}
	/** ８週目　当月 */
	public String getY8togetu() {
		return this.y8togetu;
	}
	/** ８週目　当月 */
	public void setY8togetu(String y8togetu) {
		this.y8togetu = y8togetu;
	}
	/** ８週目　次月 */
	public String getY8jigetu() {
		return this.y8jigetu;
	}
	/** ８週目　次月 */
	public void setY8jigetu(String y8jigetu) {
		this.y8jigetu = y8jigetu;
	}
	/** ９週目　当月 */
	public String getY9togetu() {
		return this.y9togetu;
	}
	/** ９週目　当月 */
	public void setY9togetu(String y9togetu) {
		this.y9togetu = y9togetu;
	}
	/** ９週目　次月 */
	public String getY9jigetu() {
		return this.y9jigetu;
	}
	/** ９週目　次月 */
	public void setY9jigetu(String y9jigetu) {
		this.y9jigetu = y9jigetu;
	}
	/** １０週目　当月 */
	public String getY10togetu() {
		return this.y10togetu;
	}
	/** １０週目　当月 */
	public void setY10togetu(String y10togetu) {
		this.y10togetu = y10togetu;
	}
	/** １０週目　次月 */
	public String getY10jigetu() {
		return this.y10jigetu;
	}
	/** １０週目　次月 */
	public void setY10jigetu(String y10jigetu) {
		this.y10jigetu = y10jigetu;
	}
	/** １１週目　当月 */
	public String getY11togetu() {
		return this.y11togetu;
	}
	/** １１週目　当月 */
	public void setY11togetu(String y11togetu) {
		this.y11togetu = y11togetu;
	}
	/** １１週目　次月 */
	public String getY11jigetu() {
		return this.y11jigetu;
	}
	/** １１週目　次月 */
	public void setY11jigetu(String y11jigetu) {
		this.y11jigetu = y11jigetu;
	}
	/** １２週目　当月 */
	public String getY12togetu() {
		return this.y12togetu;
	}
	/** １２週目　当月 */
	public void setY12togetu(String y12togetu) {
		this.y12togetu = y12togetu;
	}
	/** １２週目　次月 */
	public String getY12jigetu() {
		return this.y12jigetu;
	}
	/** １２週目　次月 */
	public void setY12jigetu(String y12jigetu) {
		this.y12jigetu = y12jigetu;
	}
	/** １週目　当月 */
	public String getY1togetu() {
		return this.y1togetu;
	}
	/** １週目　当月 */
	public void setY1togetu(String y1togetu) {
		this.y1togetu = y1togetu;
	}
	/** １週目　次月 */
	public String getY1jigetu() {
		return this.y1jigetu;
	}
	/** １週目　次月 */
	public void setY1jigetu(String y1jigetu) {
		this.y1jigetu = y1jigetu;
	}
	/** ２週目　当月 */
	public String getY2togetu() {
		return this.y2togetu;
	}
	/** ２週目　当月 */
	public void setY2togetu(String y2togetu) {
		this.y2togetu = y2togetu;
	}
	/** ２週目　次月 */
	public String getY2jigetu() {
		return this.y2jigetu;
	}
	/** ２週目　次月 */
	public void setY2jigetu(String y2jigetu) {
		this.y2jigetu = y2jigetu;
	}
	/** ３週目　当月 */
	public String getY3togetu() {
		return this.y3togetu;
	}
	/** ３週目　当月 */
	public void setY3togetu(String y3togetu) {
		this.y3togetu = y3togetu;
	}
	/** ３週目　次月 */
	public String getY3jigetu() {
		return this.y3jigetu;
	}
	/** ３週目　次月 */
	public void setY3jigetu(String y3jigetu) {
		this.y3jigetu = y3jigetu;
	}

	
	public Integer getUpdateno() {
		return updateno;
	}
	public void setUpdateno(final Integer updateno) {
		this.updateno = updateno;
	}
	public Date getCreatedy() {
		return createdy;
	}
	public void setCreatedy(final Date createdy) {
		this.createdy = createdy;
	}
	public Date getUpdatedy() {
		return updatedy;
	}
	public void setUpdatedy(final Date updatedy) {
		this.updatedy = updatedy;
	}
	public String getUpdatskn() {
		return updatskn;
	}
	public void setUpdatskn(final String updatskn) {
		this.updatskn = updatskn;
	}
	public String getUpdatuid() {
		return updatuid;
	}
	public void setUpdatuid(final String updatuid) {
		this.updatuid = updatuid;
	}


    /**
     * Prints only comp_id, which shows the pattern ID and start date through JSkptnPK.toString.
     * Name and week values are left out.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }
    
    /**
     * The instanceof test returns false for null and lets a subclass instance equal a JSkptn with
     * the same key. EqualsBuilder treats two null keys as equal.
     */
    public boolean equals(final Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JSkptn) ) return false;
        final JSkptn castOther = (JSkptn) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }
    
    /**
     * Hashes comp_id only, to stay consistent with equals. Every keyless instance therefore gets
     * the same fixed hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
    
}
