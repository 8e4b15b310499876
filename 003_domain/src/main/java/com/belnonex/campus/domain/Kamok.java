/*
 * Holds one record identified by a KamokPK composite key, carrying name strings, nullable Integer
 * values, a BigDecimal, many code and flag strings, bookkeeping fields, a raw Set and a map of
 * extra properties. equals, hashCode and toString read comp_id alone, so every other field can
 * change without affecting how an instance compares, hashes or prints. The constructors fill
 * either every field, or only the key, two names, tani, gradeCd and crkams, or nothing but the
 * property map.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kamok implements Serializable {

	/**
	 * Sole input to equals and hashCode; reassigning it while the instance is held in a hash-based
	 * collection leaves it filed under its old hash.
	 */
	private KamokPK comp_id;
	
	private String kamnamC;
	private String kamnamc2;
	private String kamnamR;
	private String kamnamK;
	private String kamnamE;
	private String kamname2;
	/**
	 * Integer rather than int, so these stay null until set instead of defaulting to 0.
	 */
	private Integer crcnenF;
	private Integer crcnenT;
	private String kambunkn;
	private String kambuncd;
	private String gradeCd;
	private String maxgrdcd;
	/**
	 * A BigDecimal holds the value in decimal exactly; BigDecimal.equals treats 2.0 and 2.00 as
	 * different, which matters to callers comparing it, though tani plays no part in this class's
	 * own equality.
	 */
	private BigDecimal tani;
	private String kmjknnum;
	private String settiCd;
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	private String tsyozkkn;
	private String rsujyukn;
	private String syujyukn;
	private String rsulmtkn;
	private String retrsukn;
	private String rtsrfflg;
	private String rttsgflg;
	private String gairsukn;
	private Integer sortNo;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Raw Set with no element type, so the compiler checks nothing put into it and readers must
	 * cast each element; it is stored and returned by reference.
	 */
	private Set crkams;
	
	/**
	 * Parameter order differs from field order: gradeCd and crkams come last, after updatuid,
	 * while maxgrdcd follows kambuncd directly. With this many String parameters a misplaced
	 * argument still compiles, so callers must match positions carefully.
	 */
	public Kamok(KamokPK comp_id,
		String kamnamC,String kamnamc2,String kamnamR,String kamnamK,String kamnamE,
		String kamname2,Integer crcnenF,Integer crcnenT,String kambunkn,String kambuncd,
		String maxgrdcd,BigDecimal tani,String kmjknnum,String settiCd,String syozkcd1,
		String syozkcd2,String syozkcd3,String syozkcd4,String syozkcd5,
		String tsyozkkn,String rsujyukn,String syujyukn,String rsulmtkn,String retrsukn,
		String rtsrfflg,String rttsgflg,String gairsukn,Integer sortNo,
		Integer updateno,Date createdy,Date updatedy,String updatskn,String updatuid,
		String gradeCd,Set crkams) {
		
		this.comp_id=comp_id;
		this.kamnamC=kamnamC;
		this.kamnamc2=kamnamc2;
		this.kamnamR=kamnamR;
		this.kamnamK=kamnamK;
		this.kamnamE=kamnamE;
		this.kamname2=kamname2;
		this.crcnenF=crcnenF;
		this.crcnenT=crcnenT;
		this.kambunkn=kambunkn;
		this.kambuncd=kambuncd;
		this.gradeCd=gradeCd;
		this.maxgrdcd=maxgrdcd;
		this.tani=tani;
		this.kmjknnum=kmjknnum;
		this.settiCd=settiCd;
		this.syozkcd1=syozkcd1;
		this.syozkcd2=syozkcd2;
		this.syozkcd3=syozkcd3;
		this.syozkcd4=syozkcd4;
		this.syozkcd5=syozkcd5;
		this.tsyozkkn=tsyozkkn;
		this.rsujyukn=rsujyukn;
		this.syujyukn=syujyukn;
		this.rsulmtkn=rsulmtkn;
		this.retrsukn=retrsukn;
		this.rtsrfflg=rtsrfflg;
		this.rttsgflg=rttsgflg;
		this.gairsukn=gairsukn;
		this.sortNo=sortNo;
		this.updateno=updateno;
		this.createdy=createdy;
		this.updatedy=updatedy;
		this.updatskn=updatskn;
		this.updatuid=updatuid;
		this.crkams=crkams;

	}
	public Kamok() {
	}
	
	/**
	 * Fills only the key, kamnamC, kamnamR, tani, gradeCd and crkams; every other field, including
	 * the bookkeeping fields, stays null.
	 */
	public Kamok(KamokPK comp_id, String kamnamC, String kamnamR, BigDecimal tani, String gradeCd,
			Set crkams){
		this.comp_id=comp_id;
		this.kamnamC=kamnamC;
		this.kamnamR=kamnamR;
		this.tani=tani;
		this.gradeCd=gradeCd;
		this.crkams=crkams;
	}
	
	public KamokPK getComp_id() {
		return comp_id;
	}  
	public void setComp_id(KamokPK comp_id) {
		this.comp_id = comp_id;
	}
	public String getKamnamC() {
		return kamnamC;
	}
	public void setKamnamC(String kamnamC) {
		this.kamnamC = kamnamC;
	}
	public String getKamnamc2() {
		return kamnamc2;
	}
	public void setKamnamc2(String kamnamc2) {
		this.kamnamc2 = kamnamc2;
	}
	public String getKamnamR() {
		return kamnamR;
	}
	public void setKamnamR(String kamnamR) {
		this.kamnamR = kamnamR;
	}
	public String getKamnamK() {
		return kamnamK;
	}
	public void setKamnamK(String kamnamK) {
		this.kamnamK = kamnamK;
	}
	public String getKamnamE() {
		return kamnamE;
	}
	public void setKamnamE(String kamnamE) {
		this.kamnamE = kamnamE;
	}
	public String getKamname2() {
		return kamname2;
	}
	public void setKamname2(String kamname2) {
		this.kamname2 = kamname2;
	}
	public Integer getCrcnenF() {
		return crcnenF;
	}
	public void setCrcnenF(Integer crcnenF) {
		this.crcnenF = crcnenF;
	}
	public Integer getCrcnenT() {
		return crcnenT;
	}
	public void setCrcnenT(Integer crcnenT) {
		this.crcnenT = crcnenT;
	}
	public String getKambunkn() {
		return kambunkn;
	}
	public void setKambunkn(String kambunkn) {
		this.kambunkn = kambunkn;
	}
	public String getKambuncd() {
		return kambuncd;
	}
	public void setKambuncd(String kambuncd) {
		this.kambuncd = kambuncd;
	}
	public String getGradeCd() {
		return gradeCd;
	}
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}
	public String getMaxgrdcd() {
		return maxgrdcd;
	}
	public void setMaxgrdcd(String maxgrdcd) {
		this.maxgrdcd = maxgrdcd;
	}
	public BigDecimal getTani() {
		return tani;
	}
	public void setTani(BigDecimal tani) {
		this.tani = tani;
	}
	public String getKmjknnum() {
		return kmjknnum;
	}
	public void setKmjknnum(String kmjknnum) {
		this.kmjknnum = kmjknnum;
	}
	public String getSettiCd() {
		return settiCd;
	}
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	public String getSyozkcd1() {
		return syozkcd1;
	}
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}
	public String getSyozkcd2() {
		return syozkcd2;
	}
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}
	public String getSyozkcd3() {
		return syozkcd3;
	}
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}
	public String getSyozkcd4() {
		return syozkcd4;
	}
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	public String getSyozkcd5() {
		return syozkcd5;
	}
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}
	public String getTsyozkkn() {
		return tsyozkkn;
	}
	public void setTsyozkkn(String tsyozkkn) {
		this.tsyozkkn = tsyozkkn;
	}
	public String getRsujyukn() {
		return rsujyukn;
	}
	public void setRsujyukn(String rsujyukn) {
		this.rsujyukn = rsujyukn;
	}
	public String getSyujyukn() {
		return syujyukn;
	}
	public void setSyujyukn(String syujyukn) {
		this.syujyukn = syujyukn;
	}
	public String getRsulmtkn() {
		return rsulmtkn;
	}
	public void setRsulmtkn(String rsulmtkn) {
		this.rsulmtkn = rsulmtkn;
	}
	public String getRetrsukn() {
		return retrsukn;
	}
	public void setRetrsukn(String retrsukn) {
		this.retrsukn = retrsukn;
	}
	public String getRtsrfflg() {
		return rtsrfflg;
	}
	public void setRtsrfflg(String rtsrfflg) {
		this.rtsrfflg = rtsrfflg;
	}
	public String getRttsgflg() {
		return rttsgflg;
	}
	public void setRttsgflg(String rttsgflg) {
		this.rttsgflg = rttsgflg;
	}
	public String getGairsukn() {
		return gairsukn;
	}
	public void setGairsukn(String gairsukn) {
		this.gairsukn = gairsukn;
	}
	public Integer getSortNo() {
		return sortNo;
	}
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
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
	/**
	 * Returns the stored set itself, or null if none was supplied; adding to it changes this
	 * object's set.
	 */
	public Set getCrkams() {
		return crkams;
	}
	public void setCrkams(Set crkams) {
		this.crkams = crkams;
	}
	
	/**
	 * Prints only the key, so two records that differ in any other field print the same.
	 */
	@Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
	/**
	 * A null or non-Kamok argument fails the instanceof check and yields false; subclasses pass
	 * it, so a subclass instance with the same key compares equal.
	 */
	@Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Kamok) ) return false;
        Kamok castOther = (Kamok) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Built from the key alone so that it agrees with equals: equal keys always give equal hashes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Not read by equals, hashCode or toString; starts as an empty HashMap on every construction
     * path.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Guards against a null field by installing an empty map first, then returns the live map, so
     * entries added by the caller stay with this object.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument is replaced by a new empty map; any other map is kept by reference, so the
     * caller and this object share its entries.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
