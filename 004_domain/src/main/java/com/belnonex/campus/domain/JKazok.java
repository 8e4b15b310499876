/*
 * Holds one row of values keyed by JKazokPK, plus a reference to a JJnkjn object and a set of
 * JKzksy objects. One constructor fills every field, one fills the key with tekenddy and the set,
 * and one fills nothing. Equality, hashing and toString read only comp_id, so they never touch the
 * JJnkjn reference or walk the set. The customProps map holds extra values of any kind, and its
 * getter never returns null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKazok implements Serializable
{

	// Fields

	private JKazokPK comp_id;

	private Date tekenddy;

	/**
	 * Like the other Integer fields here, it may be null, and unboxing it to int would then throw.
	 */
	private Integer fuyosisu;

	private String shikyugk;

	private String kazstflg;

	private String haiguflg;

	private String haigunam;

	private Date haibirdy;

	private String haisygkn;

	private String haidoukn;

	private String kojtaflg;

	private String kojroflg;

	private Integer fuyosysu;

	private Integer furojnsu;

	private Integer furodosu;

	private Integer fusyogsu;

	private Integer fusytbsu;

	private Integer fusydtsu;

	private Integer futotesu;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	private Integer updateno;

	/**
	 * Shares its simple name with its type. Where a bare name could mean either, Java reads it as
	 * this field.
	 */
	private JJnkjn JJnkjn;

	/**
	 * A raw Set, so nothing checks element types on the way in. Yet getJKzksies hands it out as
	 * Set<JKzksy>, so any element of another type fails with ClassCastException when read as
	 * JKzksy.
	 */
	private Set JKzksies;

	// Constructors

	/** full constructor */
	public JKazok(JKazokPK comp_id, Date tekenddy, Integer fuyosisu,
			String shikyugk, String kazstflg, String haiguflg, String haigunam,
			Date haibirdy, String haisygkn, String haidoukn, String kojtaflg,
			String kojroflg, Integer fuyosysu, Integer furojnsu,
			Integer furodosu, Integer fusyogsu, Integer fusytbsu,
			Integer fusydtsu, Integer futotesu, Date createdy, Date updatedy,
			String updatskn, String updatuid, Integer updateno, JJnkjn JJnkjn,
			Set JKzksies)
	{
		// Arguments are stored by reference, including the Set, so adding to or removing from the
		// caller's set changes this object's set too.
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.fuyosisu = fuyosisu;
		this.shikyugk = shikyugk;
		this.kazstflg = kazstflg;
		this.haiguflg = haiguflg;
		this.haigunam = haigunam;
		this.haibirdy = haibirdy;
		this.haisygkn = haisygkn;
		this.haidoukn = haidoukn;
		this.kojtaflg = kojtaflg;
		this.kojroflg = kojroflg;
		this.fuyosysu = fuyosysu;
		this.furojnsu = furojnsu;
		this.furodosu = furodosu;
		this.fusyogsu = fusyogsu;
		this.fusytbsu = fusytbsu;
		this.fusydtsu = fusydtsu;
		this.futotesu = futotesu;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
		this.JJnkjn = JJnkjn;
		this.JKzksies = JKzksies;
	}

	/** default constructor */
	public JKazok()
	{
	}

	/** minimal constructor */
	public JKazok(JKazokPK comp_id, Date tekenddy, Set JKzksies)
	{
		// The remaining fields, including the JJnkjn reference, stay null.
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.JKzksies = JKzksies;
	}

	// Property accessors

	public JKazokPK getComp_id()
	{
		return this.comp_id;
	}

	/**
	 * hashCode derives from this key, so replacing it while the object sits in a hash-based
	 * collection leaves it under the old hash.
	 */
	public void setComp_id(JKazokPK comp_id)
	{
		this.comp_id = comp_id;
	}

	public Date getTekenddy()
	{
		return this.tekenddy;
	}

	public void setTekenddy(Date tekenddy)
	{
		this.tekenddy = tekenddy;
	}

	public Integer getFuyosisu()
	{
		return this.fuyosisu;
	}

	public void setFuyosisu(Integer fuyosisu)
	{
		this.fuyosisu = fuyosisu;
	}

	public String getShikyugk()
	{
		return this.shikyugk;
	}

	public void setShikyugk(String shikyugk)
	{
		this.shikyugk = shikyugk;
	}

	public String getKazstflg()
	{
		return this.kazstflg;
	}

	public void setKazstflg(String kazstflg)
	{
		this.kazstflg = kazstflg;
	}

	public String getHaiguflg()
	{
		return this.haiguflg;
	}

	public void setHaiguflg(String haiguflg)
	{
		this.haiguflg = haiguflg;
	}

	public String getHaigunam()
	{
		return this.haigunam;
	}

	public void setHaigunam(String haigunam)
	{
		this.haigunam = haigunam;
	}

	public Date getHaibirdy()
	{
		return this.haibirdy;
	}

	public void setHaibirdy(Date haibirdy)
	{
		this.haibirdy = haibirdy;
	}

	public String getHaisygkn()
	{
		return this.haisygkn;
	}

	public void setHaisygkn(String haisygkn)
	{
		this.haisygkn = haisygkn;
	}

	public String getHaidoukn()
	{
		return this.haidoukn;
	}

	public void setHaidoukn(String haidoukn)
	{
		this.haidoukn = haidoukn;
	}

	public String getKojtaflg()
	{
		return this.kojtaflg;
	}

	public void setKojtaflg(String kojtaflg)
	{
		this.kojtaflg = kojtaflg;
	}

	public String getKojroflg()
	{
		return this.kojroflg;
	}

	public void setKojroflg(String kojroflg)
	{
		this.kojroflg = kojroflg;
	}

	public Integer getFuyosysu()
	{
		return this.fuyosysu;
	}

	public void setFuyosysu(Integer fuyosysu)
	{
		this.fuyosysu = fuyosysu;
	}

	public Integer getFurojnsu()
	{
		return this.furojnsu;
	}

	public void setFurojnsu(Integer furojnsu)
	{
		this.furojnsu = furojnsu;
	}

	public Integer getFurodosu()
	{
		return this.furodosu;
	}

	public void setFurodosu(Integer furodosu)
	{
		this.furodosu = furodosu;
	}

	public Integer getFusyogsu()
	{
		return this.fusyogsu;
	}

	public void setFusyogsu(Integer fusyogsu)
	{
		this.fusyogsu = fusyogsu;
	}

	public Integer getFusytbsu()
	{
		return this.fusytbsu;
	}

	public void setFusytbsu(Integer fusytbsu)
	{
		this.fusytbsu = fusytbsu;
	}

	public Integer getFusydtsu()
	{
		return this.fusydtsu;
	}

	public void setFusydtsu(Integer fusydtsu)
	{
		this.fusydtsu = fusydtsu;
	}

	public Integer getFutotesu()
	{
		return this.futotesu;
	}

	public void setFutotesu(Integer futotesu)
	{
		this.futotesu = futotesu;
	}

	public Date getCreatedy()
	{
		return this.createdy;
	}

	public void setCreatedy(Date createdy)
	{
		this.createdy = createdy;
	}

	public Date getUpdatedy()
	{
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy)
	{
		this.updatedy = updatedy;
	}

	public String getUpdatskn()
	{
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn)
	{
		this.updatskn = updatskn;
	}

	public String getUpdatuid()
	{
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid)
	{
		this.updatuid = updatuid;
	}

	public Integer getUpdateno()
	{
		return this.updateno;
	}

	public void setUpdateno(Integer updateno)
	{
		this.updateno = updateno;
	}

	public JJnkjn getJJnkjn()
	{
		return this.JJnkjn;
	}

	public void setJJnkjn(JJnkjn JJnkjn)
	{
		this.JJnkjn = JJnkjn;
	}

	/**
	 * Returns the stored set itself, so edits through it change this object. It is null after the
	 * default constructor.
	 */
	public Set<JKzksy> getJKzksies()
	{
		return this.JKzksies;
	}

	public void setJKzksies(Set JKzksies)
	{
		this.JKzksies = JKzksies;
	}

	public String toString()
	{
		// Only the key is printed, so the output never reaches into the JJnkjn object or the set.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof JKazok))
			return false;
		JKazok castOther = (JKazok) other;
		// Equal keys make equal objects, whatever the other fields and links hold. Two null keys
		// also count as equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode()
	{
		// Uses the same single value as equals, so equal objects get equal hash codes.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
    /**
     * The field is not transient, so serializing writes this map along with the rest, and each
     * value stored must be serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Replaces a null field with an empty map, so the result can always take new entries.
        if(customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a fresh empty map. Any other map is kept by reference, not copied.
        if(customProps == null) {
        	this.customProps = new HashMap<String, Object>();
        } else {
        	this.customProps = customProps;
        }
    }


}
