/*
 * Holds one row of values keyed by a single kojinId, with three pairs of syksycd and syknaiy
 * strings, the usual update fields and a JJnkjn reference. Unlike JJukyo and JKazok, it overrides
 * neither equals nor hashCode, so two instances with the same kojinId are distinct in comparisons
 * and in hash collections. toString prints only kojinId. Extra values of any kind go in
 * customProps, whose getter never returns null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JKbsyk implements Serializable
{

	// Fields

	private Integer kojinId;

	private String syksycd1;

	private String syknaiy1;

	private String syksycd2;

	private String syknaiy2;

	private String syksycd3;

	private String syknaiy3;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	private JJnkjn JJnkjn;

	// Constructors

	/** full constructor */
	public JKbsyk(Integer kojinId, String syksycd1, String syknaiy1,
			String syksycd2, String syknaiy2, String syksycd3, String syknaiy3,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, JJnkjn JJnkjn)
	{
		// Arguments are stored as given, so Date arguments and the JJnkjn object are shared with
		// the caller rather than copied.
		this.kojinId = kojinId;
		this.syksycd1 = syksycd1;
		this.syknaiy1 = syknaiy1;
		this.syksycd2 = syksycd2;
		this.syknaiy2 = syknaiy2;
		this.syksycd3 = syksycd3;
		this.syknaiy3 = syknaiy3;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JJnkjn = JJnkjn;
	}

	/** default constructor */
	public JKbsyk()
	{
	}

	/** minimal constructor */
	public JKbsyk(Integer kojinId)
	{
		// Only the id is set. The three code-and-text pairs, the update fields and the JJnkjn
		// reference stay null.
		this.kojinId = kojinId;
	}

	// Property accessors

	public Integer getKojinId()
	{
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId)
	{
		this.kojinId = kojinId;
	}

	public String getSyksycd1()
	{
		return this.syksycd1;
	}

	public void setSyksycd1(String syksycd1)
	{
		this.syksycd1 = syksycd1;
	}

	public String getSyknaiy1()
	{
		return this.syknaiy1;
	}

	public void setSyknaiy1(String syknaiy1)
	{
		this.syknaiy1 = syknaiy1;
	}

	public String getSyksycd2()
	{
		return this.syksycd2;
	}

	public void setSyksycd2(String syksycd2)
	{
		this.syksycd2 = syksycd2;
	}

	public String getSyknaiy2()
	{
		return this.syknaiy2;
	}

	public void setSyknaiy2(String syknaiy2)
	{
		this.syknaiy2 = syknaiy2;
	}

	public String getSyksycd3()
	{
		return this.syksycd3;
	}

	public void setSyksycd3(String syksycd3)
	{
		this.syksycd3 = syksycd3;
	}

	public String getSyknaiy3()
	{
		return this.syknaiy3;
	}

	public void setSyknaiy3(String syknaiy3)
	{
		this.syknaiy3 = syknaiy3;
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

	public JJnkjn getJJnkjn()
	{
		return this.JJnkjn;
	}

	public void setJJnkjn(JJnkjn JJnkjn)
	{
		this.JJnkjn = JJnkjn;
	}

	public String toString()
	{
		// Only kojinId is printed, so the output never reaches into the JJnkjn object.
		return new ToStringBuilder(this).append("kojinId", getKojinId())
				.toString();
	}
    /**
     * The field is not transient, so each value stored here must be serializable for the object to
     * serialize.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Replaces a null field with an empty map, so callers can add entries without checking.
        if(customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a fresh empty map. Any other map is kept by reference, so the caller and
        // this object see the same entries.
        if(customProps == null) {
        	this.customProps = new HashMap<String, Object>();
        } else {
        	this.customProps = customProps;
        }
    }


}
