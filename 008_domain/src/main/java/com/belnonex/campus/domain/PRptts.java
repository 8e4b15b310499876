/*
 * Holds one serializable record whose identity is a composite PRpttsPK kept in comp_id. It also
 * carries a student number, several name strings, a read date, a code, a file id, two comments, a
 * remark, an update count and an open map of extra properties. Only comp_id takes part in equals
 * and hashCode, so two instances with the same key count as one in sets and maps, whatever their
 * other fields hold. toString likewise shows only the key, which in turn lists its six parts.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Daily reflection management.
 */
public class PRptts implements Serializable {

	/**primary key*/
	private PRpttsPK comp_id;
	/**
	 * student number
	 */
	private String gaksekno;
	private String shimeiC;
	private String shimeiK;
	private String shimeiE;
	private String oldsmiC;
	private String oldsmiK;
	private String oldsmiE;

	private String rsunamC;
	private String rsunamE;
	
	/**
	 * date read
	 */
	private Date readDy;
	/**
	 * daily reflection data code
	 */
	private String rptjyocd;
	/**
	 * file id
	 */
	private String fileId;
	/**
	 *  student's comment
	 */
	private String gakcomnt;
	/**
	 * teacher's comment 
	 */
	private String kyocomnt;
	/**
	 *  supplement
	 */
	private String remark;
	/**
	 * updated times
	 */
	private Integer updateno;

	/**
	 * Copies every argument into its field as given; nulls are accepted, and comp_id is stored by
	 * reference, so altering that key object later changes this record's identity.
	 */
	public PRptts(PRpttsPK comp_id, String gaksekno, String shimeiC, String shimeiK,
			String shimeiE, String oldsmiC, String oldsmiK, String oldsmiE, 
			String rsunamC, String rsunamE, Date readDy, String rptjyocd, String fileId,
			String gakcomnt, String kyocomnt, String remark, Integer updateno) {
        this.comp_id = comp_id;
        this.gaksekno = gaksekno;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.shimeiE = shimeiE;
        this.oldsmiC = oldsmiC;
        this.oldsmiK = oldsmiK;
        this.oldsmiE = oldsmiE;
        this.rsunamC = rsunamC;
        this.rsunamE = rsunamE;
        this.readDy = readDy;
        this.rptjyocd = rptjyocd;
        this.fileId = fileId;
        this.gakcomnt = gakcomnt;
        this.kyocomnt = kyocomnt;
        this.remark = remark;
        this.updateno = updateno;
	}

	public PRptts() {
	}

	/**
	 * Builds a record holding only its key; since equality looks at nothing else, such an instance
	 * is enough to compare against or look up full records.
	 */
	public PRptts(PRpttsPK comp_id) {
        this.comp_id = comp_id;
	}

    public PRpttsPK getComp_id() {
        return this.comp_id;
    }
    
    /**
     * Replacing the key changes the hash code, so a record held in a hash-based set or map must be
     * taken out before this call and put back after it.
     */
    public void setComp_id(PRpttsPK comp_id) {
        this.comp_id = comp_id;
    }
	
	public String getGaksekno() {
		return gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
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

	public String getShimeiE() {
		return shimeiE;
	}

	public void setShimeiE(String shimeiE) {
		this.shimeiE = shimeiE;
	}

	public String getOldsmiC() {
		return oldsmiC;
	}

	public void setOldsmiC(String oldsmiC) {
		this.oldsmiC = oldsmiC;
	}

	public String getOldsmiK() {
		return oldsmiK;
	}

	public void setOldsmiK(String oldsmiK) {
		this.oldsmiK = oldsmiK;
	}

	public String getOldsmiE() {
		return oldsmiE;
	}

	public void setOldsmiE(String oldsmiE) {
		this.oldsmiE = oldsmiE;
	}

	public String getRsunamC() {
		return rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	public String getRsunamE() {
		return rsunamE;
	}

	public void setRsunamE(String rsunamE) {
		this.rsunamE = rsunamE;
	}

	public Date getReadDy() {
		return readDy;
	}

	public void setReadDy(Date readDy) {
		this.readDy = readDy;
	}

	public String getRptjyocd() {
		return rptjyocd;
	}

	public void setRptjyocd(String rptjyocd) {
		this.rptjyocd = rptjyocd;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getGakcomnt() {
		return gakcomnt;
	}

	public void setGakcomnt(String gakcomnt) {
		this.gakcomnt = gakcomnt;
	}

	public String getKyocomnt() {
		return kyocomnt;
	}

	public void setKyocomnt(String kyocomnt) {
		this.kyocomnt = kyocomnt;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	@Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

	@Override
    public boolean equals(Object other) {
        // A same-reference check returns early; the instanceof test also rejects null and accepts
        // subclasses.
        if (this == other ) {
			return true;
		}
        if ( !(other instanceof PRptts) ) {
			return false;
		}
        PRptts castOther = (PRptts) other;
        // EqualsBuilder compares the keys with PRpttsPK.equals, which checks all six key fields;
        // two records whose keys are both null also count as equal.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes comp_id alone, so records that are equal under equals give the same hash; a null
        // key still yields a fixed hash rather than an exception.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	private Map<String,Object> customProps = new HashMap<String,Object>();

	public Map<String, Object> getCustomProps() {
		// Restores an empty map if the field is null, so the caller always gets a map it can write
		// to; entries go into this record's own map.
		if(customProps==null){
			customProps=new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map, so the getter never has to return null; any other map is
		// kept by reference.
		if(customProps==null){
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
