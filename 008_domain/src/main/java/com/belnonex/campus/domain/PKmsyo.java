/*
 * Holds one message record as a serializable bean: an id, registration and change dates with their
 * user ids, an update count, a linked PKmmsg and an open map of extra properties. Objects are
 * filled through the full constructor, the three-value constructor or the setters, and none of
 * them checks any value. equals and hashCode are not overridden, so equality is the inherited
 * identity test. Two instances with the same messgId are therefore still different keys in a set
 * or map.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Information required in creating and registering Messages.
 */
public class PKmsyo implements Serializable {

	/** message ID */
    private Long messgId;
    /** registration date */
    private Date torokudy;
    /** registrant ID. */
    private int torokuid;
    /** update date */
    private Date kousindy;
    /** update ID */
    private Integer kousinid;
    /** temporary save flag */    
    private String syobsycd;
    /** draft application date */
    private Date syonindy;
    /** draft application ID */
    private Integer syoninid;
    /** update count */
    private Integer updateno;
    /** creation date */
    private Date createdy;
    /** update date */
    private Date updatedy;
    /** update process name */
    private String updatskn;
    /** update user */
    private String updatuid;
    /** message master */
    private PKmmsg PKmmsg;

    /**
     * Stores every argument as given, including nulls; the PKmmsg reference is kept as the same
     * object, so changes made to it elsewhere show through this record.
     */
    public PKmsyo(Long messgId, Date torokudy, int torokuid, Date kousindy,
    		Integer kousinid, String syobsycd, Date syonindy, Integer syoninid,
    		Integer updateno, Date createdy, Date updatedy, String updatskn,
    		String updatuid, PKmmsg PKmmsg) {
        this.messgId   = messgId;
        this.torokudy  = torokudy;
        this.torokuid  = torokuid;
        this.kousindy  = kousindy;
        this.kousinid  = kousinid;
        this.syobsycd  = syobsycd;
        this.syonindy  = syonindy;
        this.syoninid  = syoninid;
        this.updateno  = updateno;
        this.createdy  = createdy;
        this.updatedy  = updatedy;
        this.updatskn  = updatskn;
        this.updatuid  = updatuid;
        this.PKmmsg    = PKmmsg;
    }

    /**
     * Leaves every reference field null and torokuid at 0, because it is a primitive int that
     * cannot hold null.
     */
    public PKmsyo() {
    }

    /**
     * Sets only the id and the registration pair; all other fields stay null until set.
     */
    public PKmsyo(Long messgId, Date torokudy, int torokuid) {
        this.messgId  = messgId;
        this.torokudy = torokudy;
        this.torokuid = torokuid;
    }

	public Long getMessgId() {
		return messgId;
	}

	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

	public Date getTorokudy() {
		return torokudy;
	}

	public void setTorokudy(Date torokudy) {
		this.torokudy = torokudy;
	}

	public int getTorokuid() {
		return torokuid;
	}

	public void setTorokuid(int torokuid) {
		this.torokuid = torokuid;
	}

	public Date getKousindy() {
		return kousindy;
	}

	public void setKousindy(Date kousindy) {
		this.kousindy = kousindy;
	}

	public Integer getKousinid() {
		return kousinid;
	}

	public void setKousinid(Integer kousinid) {
		this.kousinid = kousinid;
	}

	public String getSyobsycd() {
		return syobsycd;
	}

	public void setSyobsycd(String syobsycd) {
		this.syobsycd = syobsycd;
	}

	public Date getSyonindy() {
		return syonindy;
	}

	public void setSyonindy(Date syonindy) {
		this.syonindy = syonindy;
	}

	public Integer getSyoninid() {
		return syoninid;
	}

	public void setSyoninid(Integer syoninid) {
		this.syoninid = syoninid;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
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

	public PKmmsg getPKmmsg() {
		return PKmmsg;
	}

	public void setPKmmsg(PKmmsg PKmmsg) {
		this.PKmmsg = PKmmsg;
	}

	@Override
	public String toString() {
        // Prints only messgId, so records that differ in every other field produce the same text.
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .toString();
    }

  /**
   * Starts as an empty map when the object is built, even though it is declared after the methods,
   * because field initializers run before any constructor body.
   */
  private Map<String, Object> customProps = new HashMap<String, Object>();

  public Map<String, Object> getCustomProps()
  {
    // Recreates the map if the field is ever null, so callers can always add entries without a
    // null check; the live map is returned, so those entries land on this record.
    if (this.customProps == null) {
      this.customProps = new HashMap<String, Object>();
    }
    return this.customProps;
  }

  public void setCustomProps(Map<String, Object> customProps)
  {
    // Null is turned into a fresh empty map, keeping the getter's result non-null; a non-null map
    // is stored by reference, not copied.
    if (customProps == null)
      this.customProps = new HashMap<String, Object>();
    else
      this.customProps = customProps;
  }

}
