/*
 * Holds one row of values under a two-part key, JJukyoPK. It has a constructor that fills every
 * field, one that fills only the key and tekenddy, and plain getters and setters. Identity rests
 * on the key alone: equals, hashCode and toString read only comp_id, so the other fields can
 * change without altering equality. A separate customProps map carries extra values of any kind
 * and is never null when read through its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JJukyo implements Serializable
{

	// Fields

	private JJukyoPK comp_id;

	private Date tekenddy;

	private Date hasseidy;

	private String jukyojcd;

	private String setainkn;

	private String jukyoKn;

	private String yachngk1;

	private String yachngk2;

	private Date skysttdy;

	private Date skyenddy;

	private String shikyugk;

	private String jukyorem;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	// Constructors

	/** full constructor */
	public JJukyo(JJukyoPK comp_id, Date tekenddy, Date hasseidy,
			String jukyojcd, String setainkn, String jukyoKn, String yachngk1,
			String yachngk2, Date skysttdy, Date skyenddy, String shikyugk,
			String jukyorem, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid)
	{
		// Each argument is stored as given, so Date objects are shared with the caller and later
		// changes to them show through here.
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.hasseidy = hasseidy;
		this.jukyojcd = jukyojcd;
		this.setainkn = setainkn;
		this.jukyoKn = jukyoKn;
		this.yachngk1 = yachngk1;
		this.yachngk2 = yachngk2;
		this.skysttdy = skysttdy;
		this.skyenddy = skyenddy;
		this.shikyugk = shikyugk;
		this.jukyorem = jukyorem;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public JJukyo()
	{
	}

	/** minimal constructor */
	public JJukyo(JJukyoPK comp_id, Date tekenddy)
	{
		// Every field besides these two stays null, including updateno, which is an Integer and
		// throws if unboxed while null.
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
	}

	// Property accessors

	public JJukyoPK getComp_id()
	{
		return this.comp_id;
	}

	public void setComp_id(JJukyoPK comp_id)
	{
		// Because hashCode derives from this key, replacing it while the object sits in a HashSet
		// or as a HashMap key leaves it filed under the old hash, where it is no longer found.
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

	public Date getHasseidy()
	{
		return this.hasseidy;
	}

	public void setHasseidy(Date hasseidy)
	{
		this.hasseidy = hasseidy;
	}

	public String getJukyojcd()
	{
		return this.jukyojcd;
	}

	public void setJukyojcd(String jukyojcd)
	{
		this.jukyojcd = jukyojcd;
	}

	public String getSetainkn()
	{
		return this.setainkn;
	}

	public void setSetainkn(String setainkn)
	{
		this.setainkn = setainkn;
	}

	public String getJukyoKn()
	{
		return this.jukyoKn;
	}

	public void setJukyoKn(String jukyoKn)
	{
		this.jukyoKn = jukyoKn;
	}

	public String getYachngk1()
	{
		return this.yachngk1;
	}

	public void setYachngk1(String yachngk1)
	{
		this.yachngk1 = yachngk1;
	}

	public String getYachngk2()
	{
		return this.yachngk2;
	}

	public void setYachngk2(String yachngk2)
	{
		this.yachngk2 = yachngk2;
	}

	public Date getSkysttdy()
	{
		return this.skysttdy;
	}

	public void setSkysttdy(Date skysttdy)
	{
		this.skysttdy = skysttdy;
	}

	public Date getSkyenddy()
	{
		return this.skyenddy;
	}

	public void setSkyenddy(Date skyenddy)
	{
		this.skyenddy = skyenddy;
	}

	public String getShikyugk()
	{
		return this.shikyugk;
	}

	public void setShikyugk(String shikyugk)
	{
		this.shikyugk = shikyugk;
	}

	public String getJukyorem()
	{
		return this.jukyorem;
	}

	public void setJukyorem(String jukyorem)
	{
		this.jukyorem = jukyorem;
	}

	public Integer getUpdateno()
	{
		return this.updateno;
	}

	public void setUpdateno(Integer updateno)
	{
		this.updateno = updateno;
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

	public String toString()
	{
		// Prints only the key, which in turn lists kojinId and teksttdy, so the output stays short
		// whatever the other fields hold.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof JJukyo))
			return false;
		JJukyo castOther = (JJukyo) other;
		// Two JJukyo objects with equal keys are equal even if every other field differs. Two with
		// null keys are also equal, since EqualsBuilder treats a pair of nulls as a match.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode()
	{
		// Built from the same single value as equals, so equal objects always share a hash code.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
    /**
     * The field is not transient, so serializing the object writes this map too, and each value
     * put in it must itself be serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Rebuilds an empty map if the field was ever left null, so callers can add entries
        // without a null check.
        if(customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a fresh empty map. Any other map is kept by reference, so later
        // edits by the caller appear here.
        if(customProps == null) {
        	this.customProps = new HashMap<String, Object>();
        } else {
        	this.customProps = customProps;
        }
    }


}
