/*
 * Holds one flat record of forty values as a serializable bean, filled either through one of its
 * three constructors or through its setters, and read back through matching getters. Every
 * accessor reads or writes its field directly, with no checks, conversion or copying, so callers
 * see exactly what was stored, nulls included. Besides the fixed fields it carries an open map of
 * extra named values whose accessors never hand out null. Only sstyykid takes part in toString.
 * Since equals and hashCode are not overridden, two instances are equal only when they are the
 * same object.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Equality stays Object identity here: two instances built from the same forty values are still
 * unequal, so a HashSet keeps both and List.contains finds only the very instance it was given.
 */
public class KStyykviw  implements Serializable {

     /**
      * Boxed, so it is null until a constructor or setSstyykid stores a value; it is the only
      * field toString reports.
      */
     private Long sstyykid;
     private String ryusyakn;
     private Integer riyouId;
     private String shimeiC;
     private String phoneNo;
     private String mailAdd;
     private String rsvsyucd;
     private String rsdetail;
     private String bikoutxt;
     private String sinsyukn;
     /**
      * Unlike the Integer fields around it, this one is a primitive int, so it can never be null
      * and reads 0 after the no-arg constructor; a stored 0 and an unset value look the same.
      */
     private int sinssyid;
     private String remark;
     private Integer risyunen;
     private String semekikn;
     private String kougicd;
     private Integer jikanNo;
     private Integer jygyoNo;
     private String jgyjtikn;
     private String rsunamC;
     private String rsunamR;
     private String rsunamK;
     private String rsunamE;
     private String kkikancd;
     private Integer ssktanto;
     private Integer teiin;
     private Integer tateiin;
     private String jyukeicd;
     private String ssknoflg;
     private String rsnoflg;
     private String tusaiflg;
     private String kaisyocd;
     /**
      * Date values are kept by reference: the instance passed to the setter or constructor is the
      * one getSasiskdy later returns, so changing that Date elsewhere changes this record too.
      */
     private Date sasiskdy;
     private String tyusnflg;
     /**
      * Kept as BigDecimal, so whatever scale the caller supplies is stored unchanged; the bean
      * neither rounds nor normalizes it.
      */
     private BigDecimal jikannum;
     private String jigencd;
     private Integer updateno;
     /**
      * The same by-reference rule as for sasiskdy applies to createdy and updatedy.
      */
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;

    /**
     * Assigns every argument to the field of the same name, in declaration order. Because most
     * parameters are Strings or Integers, two swapped arguments still compile and land in the
     * wrong fields, so callers must keep this exact order. The int sinssyid parameter means a null
     * Integer passed by a caller fails with NullPointerException on unboxing.
     */
    public KStyykviw(Long sstyykid, String ryusyakn, Integer riyouId, String shimeiC, String phoneNo, String mailAdd, String rsvsyucd, String rsdetail, String bikoutxt, String sinsyukn, int sinssyid, String remark, Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Integer jygyoNo, String jgyjtikn, String rsunamC, String rsunamR, String rsunamK, String rsunamE, String kkikancd, Integer ssktanto, Integer teiin, Integer tateiin, String jyukeicd, String ssknoflg, String rsnoflg, String tusaiflg, String kaisyocd, Date sasiskdy, String tyusnflg, BigDecimal jikannum, String jigencd, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.sstyykid = sstyykid;
        this.ryusyakn = ryusyakn;
        this.riyouId = riyouId;
        this.shimeiC = shimeiC;
        this.phoneNo = phoneNo;
        this.mailAdd = mailAdd;
        this.rsvsyucd = rsvsyucd;
        this.rsdetail = rsdetail;
        this.bikoutxt = bikoutxt;
        this.sinsyukn = sinsyukn;
        this.sinssyid = sinssyid;
        this.remark = remark;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.jygyoNo = jygyoNo;
        this.jgyjtikn = jgyjtikn;
        this.rsunamC = rsunamC;
        this.rsunamR = rsunamR;
        this.rsunamK = rsunamK;
        this.rsunamE = rsunamE;
        this.kkikancd = kkikancd;
        this.ssktanto = ssktanto;
        this.teiin = teiin;
        this.tateiin = tateiin;
        this.jyukeicd = jyukeicd;
        this.ssknoflg = ssknoflg;
        this.rsnoflg = rsnoflg;
        this.tusaiflg = tusaiflg;
        this.kaisyocd = kaisyocd;
        this.sasiskdy = sasiskdy;
        this.tyusnflg = tyusnflg;
        this.jikannum = jikannum;
        this.jigencd = jigencd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }
    
   /**
    * Leaves every object field null and sinssyid at 0; only customProps starts out as an empty
    * map, from its field initializer.
    */
   public KStyykviw() {
    }

	
    /**
     * Sets only sstyykid, ryusyakn, rsvsyucd, sinsyukn and sinssyid; every other field keeps its
     * default, so getRiyouId() or getRemark() return null until their setters run.
     */
    public KStyykviw(Long sstyykid, String ryusyakn, String rsvsyucd, String sinsyukn, int sinssyid) {
        this.sstyykid = sstyykid;
        this.ryusyakn = ryusyakn;
        this.rsvsyucd = rsvsyucd;
        this.sinsyukn = sinsyukn;
        this.sinssyid = sinssyid;
    }
    
    /**
     * Returns the boxed value as it is; assigning it to a primitive long while it is still null
     * throws NullPointerException.
     */
    public Long getSstyykid() {
       return this.sstyykid;
    }
    
    public void setSstyykid(Long sstyykid) {
        this.sstyykid = sstyykid;
    }

    public String getRyusyakn() {
       return this.ryusyakn;
    }
    
    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }

    public Integer getRiyouId() {
       return this.riyouId;
    }
    
    public void setRiyouId(Integer riyouId) {
        this.riyouId = riyouId;
    }

    public String getShimeiC() {
       return this.shimeiC;
    }
    
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getPhoneNo() {
       return this.phoneNo;
    }
    
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getMailAdd() {
       return this.mailAdd;
    }
    
    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    public String getRsvsyucd() {
       return this.rsvsyucd;
    }
    
    public void setRsvsyucd(String rsvsyucd) {
        this.rsvsyucd = rsvsyucd;
    }

    public String getRsdetail() {
       return this.rsdetail;
    }
    
    public void setRsdetail(String rsdetail) {
        this.rsdetail = rsdetail;
    }

    public String getBikoutxt() {
       return this.bikoutxt;
    }
    
    public void setBikoutxt(String bikoutxt) {
        this.bikoutxt = bikoutxt;
    }

    public String getSinsyukn() {
       return this.sinsyukn;
    }
    
    public void setSinsyukn(String sinsyukn) {
        this.sinsyukn = sinsyukn;
    }

    /**
     * Returns 0 when nothing was ever stored, since the field is a primitive.
     */
    public int getSinssyid() {
       return this.sinssyid;
    }
    
    public void setSinssyid(int sinssyid) {
        this.sinssyid = sinssyid;
    }

    public String getRemark() {
       return this.remark;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getRisyunen() {
       return this.risyunen;
    }
    
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
       return this.semekikn;
    }
    
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
       return this.kougicd;
    }
    
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikanNo() {
       return this.jikanNo;
    }
    
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public Integer getJygyoNo() {
       return this.jygyoNo;
    }
    
    public void setJygyoNo(Integer jygyoNo) {
        this.jygyoNo = jygyoNo;
    }

    public String getJgyjtikn() {
       return this.jgyjtikn;
    }
    
    public void setJgyjtikn(String jgyjtikn) {
        this.jgyjtikn = jgyjtikn;
    }

    public String getRsunamC() {
       return this.rsunamC;
    }
    
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    public String getRsunamR() {
       return this.rsunamR;
    }
    
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    public String getRsunamK() {
       return this.rsunamK;
    }
    
    public void setRsunamK(String rsunamK) {
        this.rsunamK = rsunamK;
    }

    public String getRsunamE() {
       return this.rsunamE;
    }
    
    public void setRsunamE(String rsunamE) {
        this.rsunamE = rsunamE;
    }

    public String getKkikancd() {
       return this.kkikancd;
    }
    
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    public Integer getSsktanto() {
       return this.ssktanto;
    }
    
    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    public Integer getTeiin() {
       return this.teiin;
    }
    
    public void setTeiin(Integer teiin) {
        this.teiin = teiin;
    }

    public Integer getTateiin() {
       return this.tateiin;
    }
    
    public void setTateiin(Integer tateiin) {
        this.tateiin = tateiin;
    }

    public String getJyukeicd() {
       return this.jyukeicd;
    }
    
    public void setJyukeicd(String jyukeicd) {
        this.jyukeicd = jyukeicd;
    }

    public String getSsknoflg() {
       return this.ssknoflg;
    }
    
    public void setSsknoflg(String ssknoflg) {
        this.ssknoflg = ssknoflg;
    }

    public String getRsnoflg() {
       return this.rsnoflg;
    }
    
    public void setRsnoflg(String rsnoflg) {
        this.rsnoflg = rsnoflg;
    }

    public String getTusaiflg() {
       return this.tusaiflg;
    }
    
    public void setTusaiflg(String tusaiflg) {
        this.tusaiflg = tusaiflg;
    }

    public String getKaisyocd() {
       return this.kaisyocd;
    }
    
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Date getSasiskdy() {
       return this.sasiskdy;
    }
    
    public void setSasiskdy(Date sasiskdy) {
        this.sasiskdy = sasiskdy;
    }

    public String getTyusnflg() {
       return this.tyusnflg;
    }
    
    public void setTyusnflg(String tyusnflg) {
        this.tyusnflg = tyusnflg;
    }

    public BigDecimal getJikannum() {
       return this.jikannum;
    }
    
    public void setJikannum(BigDecimal jikannum) {
        this.jikannum = jikannum;
    }

    public String getJigencd() {
       return this.jigencd;
    }
    
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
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

   /**
    * Builds its text with ToStringBuilder from sstyykid alone, so a record with id 42 prints
    * ending in [sstyykid=42], and none of the other fields appear in logs.
    */
   @Override
   public String toString() {
     return new ToStringBuilder(this)
        .append("sstyykid", getSstyykid())
        .toString();
   }

	//カスタムプロパティを追加できます。
	private Map<String,Object> customProps = new HashMap<>();

	/**
	 * Never returns null: if the field was left null, it is replaced with a fresh empty map first.
	 * The map returned is the live one, so entries a caller puts into it change this object.
	 */
	public Map<String,Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<>();
		}
		return customProps;
	}
	
	/**
	 * A null argument resets the field to a new empty map rather than storing null, which keeps
	 * the getter's non-null rule. Any other map is stored as the same reference, so later changes
	 * the caller makes to it show up here.
	 */
	public void setCustomProps(Map<String,Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<>();
		} else {
			this.customProps = customProps;
		}
	}
}
