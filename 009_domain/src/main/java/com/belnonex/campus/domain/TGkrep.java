/*
 * Holds one mutable TGkrep value with no checks or conversions. Its fields are an Integer
 * identifier, two Strings, six groups that each put a Date before two numeric fields, a run of
 * String flags, update bookkeeping fields and three raw Sets of related objects. Values go in
 * through either field-filling constructor or the setters and come back out unchanged through the
 * getters. No equals or hashCode is overridden, so two instances are equal only when they are the
 * same object, and toString shows the identifier alone. A separate custom property map lets
 * callers attach extra values that have no field of their own.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable, so when Java serialization is used every field is written along with the object,
 * including the three Sets and the custom property map, and everything they contain must be
 * serializable too.
 */
public class TGkrep implements Serializable {
	
	/**
	 * The only field that toString reports. It is an Integer, so it stays null after the
	 * no-argument constructor until a setter or the other constructors fill it.
	 */
	private Integer gakrepid;
    private String reportno;  
    private String gkrepnam;
    /**
     * First of six groups that each pair a Date with the two numeric fields declared right after
     * it. Nothing here checks those numbers against the Date or against each other, so any int is
     * accepted.
     */
    private Date mkhindyf;
    /**
     * This is a primitive int, so it defaults to 0 rather than null, and its getter cannot tell an
     * unset value from a stored 0.
     */
    private int mkhinhF;
    private int mkhinmF;
    private Date mkhindyt;
    private int mkhinhT;
    private int mkhinmT;
    private Date mkhgkdyt;
    /**
     * This group and the one starting at hykgkdyt use Integer instead of int, so they can hold
     * null. Both shorter constructors leave them null.
     */
    private Integer mkhgkhT;
    private Integer mkhgkmT;
    private Date hykindyf;
    private int hykinhF;
    private int hykinmF;
    private Date hykindyt;
    private int hykinhT;
    private int hykinmT;
    private Date hykgkdyt;
    private Integer hykgkhT;
    private Integer hykgkmT;
    /**
     * Only stored and returned; nothing in this class compares or orders objects by it.
     */
    private Integer sortNo;   
    /**
     * The String fields from here through raderflg are kept exactly as given, so null, empty or
     * any other text is stored without a check on allowed values.
     */
    private String kmcomflg;  
    private String kdkrkflg; 
    private String kdktFlg;   
    private String kdkfFlg;   
    private String khcomflg;  
    private String gkcomflg;   
    private String kycomflg;  
    private String sohtFlg;   
    private String sohfFlg;   
    private String sohyjflg; 
    private String gklnkflg;  
    private String kylnkflg;  
    private String raderflg;  
    /**
     * Update bookkeeping: this field, the two Dates and the two Strings below are never filled or
     * incremented by this class, so whatever the caller last set is what the getters return.
     */
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * Raw Sets with no element type, so any object can be added and readers must cast what they
     * take out. The references are held as given, so the caller and this object share each Set.
     */
    private Set TRpssies;
    private Set TRpitms;
    private Set TRptsies;

    /**
     * Full constructor: assigns each of the 43 arguments to the field of the same name. The three
     * Sets are stored by reference, not copied.
     */
    public TGkrep(Integer gakrepid, String reportno, String gkrepnam, Date mkhindyf, int mkhinhF, int mkhinmF, Date mkhindyt, int mkhinhT, int mkhinmT, Date mkhgkdyt, Integer mkhgkhT, Integer mkhgkmT, Date hykindyf, int hykinhF, int hykinmF, Date hykindyt, int hykinhT, int hykinmT, Date hykgkdyt, Integer hykgkhT, Integer hykgkmT, Integer sortNo, String kmcomflg, String kdkrkflg, String kdktFlg, String kdkfFlg, String khcomflg, String gkcomflg, String kycomflg, String sohtFlg, String sohfFlg, String sohyjflg, String gklnkflg, String kylnkflg, String raderflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set TRpssies, Set TRpitms, Set TRptsies) {
        this.gakrepid = gakrepid;
        this.reportno = reportno;
        this.gkrepnam = gkrepnam;
        this.mkhindyf = mkhindyf;
        this.mkhinhF = mkhinhF;
        this.mkhinmF = mkhinmF;
        this.mkhindyt = mkhindyt;
        this.mkhinhT = mkhinhT;
        this.mkhinmT = mkhinmT;
        this.mkhgkdyt = mkhgkdyt;
        this.mkhgkhT = mkhgkhT;
        this.mkhgkmT = mkhgkmT;
        this.hykindyf = hykindyf;
        this.hykinhF = hykinhF;
        this.hykinmF = hykinmF;
        this.hykindyt = hykindyt;
        this.hykinhT = hykinhT;
        this.hykinmT = hykinmT;
        this.hykgkdyt = hykgkdyt;
        this.hykgkhT = hykgkhT;
        this.hykgkmT = hykgkmT;
        this.sortNo = sortNo;
        this.kmcomflg = kmcomflg;
        this.kdkrkflg = kdkrkflg;
        this.kdktFlg = kdktFlg;
        this.kdkfFlg = kdkfFlg;
        this.khcomflg = khcomflg;
        this.gkcomflg = gkcomflg;
        this.kycomflg = kycomflg;
        this.sohtFlg = sohtFlg;
        this.sohfFlg = sohfFlg;
        this.sohyjflg = sohyjflg;
        this.gklnkflg = gklnkflg;
        this.kylnkflg = kylnkflg;
        this.raderflg = raderflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.TRpssies = TRpssies;
        this.TRpitms = TRpitms;
        this.TRptsies = TRptsies;
    }


    /**
     * Leaves every object field null and every int field at 0. Only customProps starts out
     * non-null, as an empty map, so callers fill everything else through the setters.
     */
    public TGkrep() {
    }


    /**
     * Sets the identifier, the two Strings, the four Date-plus-int groups and the three Sets.
     * Everything else stays null: the two groups with Integer parts, sortNo, every flag and the
     * update fields. For example, getSortNo() and getKmcomflg() both return null right after this
     * constructor.
     */
    public TGkrep(Integer gakrepid, String reportno, String gkrepnam, Date mkhindyf, int mkhinhF, int mkhinmF, Date mkhindyt, int mkhinhT, int mkhinmT, Date hykindyf, int hykinhF, int hykinmF, Date hykindyt, int hykinhT, int hykinmT, Set TRpssies, Set TRpitms, Set TRptsies) {
        this.gakrepid = gakrepid;
        this.reportno = reportno;
        this.gkrepnam = gkrepnam;
        this.mkhindyf = mkhindyf;
        this.mkhinhF = mkhinhF;
        this.mkhinmF = mkhinmF;
        this.mkhindyt = mkhindyt;
        this.mkhinhT = mkhinhT;
        this.mkhinmT = mkhinmT;
        this.hykindyf = hykindyf;
        this.hykinhF = hykinhF;
        this.hykinmF = hykinmF;
        this.hykindyt = hykindyt;
        this.hykinhT = hykinhT;
        this.hykinmT = hykinmT;
        this.TRpssies = TRpssies;
        this.TRpitms = TRpitms;
        this.TRptsies = TRptsies;
    }


    public Integer getGakrepid() {
        return this.gakrepid;
    }

    public void setGakrepid(Integer gakrepid) {
        this.gakrepid = gakrepid;
    }

    public String getReportno() {
        return this.reportno;
    }
   
    public void setReportno(String reportno) {
        this.reportno = reportno;
    }
   
    public String getGkrepnam() {
        return this.gkrepnam;
    }
   
    public void setGkrepnam(String gkrepnam) {
        this.gkrepnam = gkrepnam;
    }
   
    public Date getMkhindyf() {
        return this.mkhindyf;
    }
   
    public void setMkhindyf(Date mkhindyf) {
        this.mkhindyf = mkhindyf;
    }
   
    /**
     * Returns 0 on an object built by the no-argument constructor, because the field is a
     * primitive int.
     */
    public int getMkhinhF() {
        return this.mkhinhF;
    }
   
    public void setMkhinhF(int mkhinhF) {
        this.mkhinhF = mkhinhF;
    }
   
    public int getMkhinmF() {
        return this.mkhinmF;
    }
   
    public void setMkhinmF(int mkhinmF) {
        this.mkhinmF = mkhinmF;
    }
   
    public Date getMkhindyt() {
        return this.mkhindyt;
    }
   
    public void setMkhindyt(Date mkhindyt) {
        this.mkhindyt = mkhindyt;
    }
   
    public int getMkhinhT() {
        return this.mkhinhT;
    }
   
    public void setMkhinhT(int mkhinhT) {
        this.mkhinhT = mkhinhT;
    }
   
    public int getMkhinmT() {
        return this.mkhinmT;
    }
   
    public void setMkhinmT(int mkhinmT) {
        this.mkhinmT = mkhinmT;
    }
   
    public Date getMkhgkdyt() {
        return this.mkhgkdyt;
    }
   
    public void setMkhgkdyt(Date mkhgkdyt) {
        this.mkhgkdyt = mkhgkdyt;
    }
   
    /**
     * Can return null, so unboxing the result straight into an int throws NullPointerException
     * when the field was never set.
     */
    public Integer getMkhgkhT() {
        return this.mkhgkhT;
    }
   
    public void setMkhgkhT(Integer mkhgkhT) {
        this.mkhgkhT = mkhgkhT;
    }
   
    public Integer getMkhgkmT() {
        return this.mkhgkmT;
    }
   
    public void setMkhgkmT(Integer mkhgkmT) {
        this.mkhgkmT = mkhgkmT;
    }
   
    public Date getHykindyf() {
        return this.hykindyf;
    }
   
    public void setHykindyf(Date hykindyf) {
        this.hykindyf = hykindyf;
    }
   
    public int getHykinhF() {
        return this.hykinhF;
    }
   
    public void setHykinhF(int hykinhF) {
        this.hykinhF = hykinhF;
    }
   
    public int getHykinmF() {
        return this.hykinmF;
    }
   
    public void setHykinmF(int hykinmF) {
        this.hykinmF = hykinmF;
    }
   
    public Date getHykindyt() {
        return this.hykindyt;
    }
   
    public void setHykindyt(Date hykindyt) {
        this.hykindyt = hykindyt;
    }
   
    public int getHykinhT() {
        return this.hykinhT;
    }
   
    public void setHykinhT(int hykinhT) {
        this.hykinhT = hykinhT;
    }
   
    public int getHykinmT() {
        return this.hykinmT;
    }
   
    public void setHykinmT(int hykinmT) {
        this.hykinmT = hykinmT;
    }
   
    public Date getHykgkdyt() {
        return this.hykgkdyt;
    }
   
    public void setHykgkdyt(Date hykgkdyt) {
        this.hykgkdyt = hykgkdyt;
    }
   
    public Integer getHykgkhT() {
        return this.hykgkhT;
    }
   
    public void setHykgkhT(Integer hykgkhT) {
        this.hykgkhT = hykgkhT;
    }
   
    public Integer getHykgkmT() {
        return this.hykgkmT;
    }
   
    public void setHykgkmT(Integer hykgkmT) {
        this.hykgkmT = hykgkmT;
    }
   
    public Integer getSortNo() {
        return this.sortNo;
    }
   
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
   
    public String getKmcomflg() {
        return this.kmcomflg;
    }
   
    public void setKmcomflg(String kmcomflg) {
        this.kmcomflg = kmcomflg;
    }
   
    public String getKdkrkflg() {
        return this.kdkrkflg;
    }
   
    public void setKdkrkflg(String kdkrkflg) {
        this.kdkrkflg = kdkrkflg;
    }
   
    public String getKdktFlg() {
        return this.kdktFlg;
    }
   
    public void setKdktFlg(String kdktFlg) {
        this.kdktFlg = kdktFlg;
    }
   
    public String getKdkfFlg() {
        return this.kdkfFlg;
    }
   
    public void setKdkfFlg(String kdkfFlg) {
        this.kdkfFlg = kdkfFlg;
    }
   
    public String getKhcomflg() {
        return this.khcomflg;
    }
   
    public void setKhcomflg(String khcomflg) {
        this.khcomflg = khcomflg;
    }
   
    public String getGkcomflg() {
        return this.gkcomflg;
    }
   
    public void setGkcomflg(String gkcomflg) {
        this.gkcomflg = gkcomflg;
    }
   
    public String getKycomflg() {
        return this.kycomflg;
    }
   
    public void setKycomflg(String kycomflg) {
        this.kycomflg = kycomflg;
    }
   
    public String getSohtFlg() {
        return this.sohtFlg;
    }
   
    public void setSohtFlg(String sohtFlg) {
        this.sohtFlg = sohtFlg;
    }
   
    public String getSohfFlg() {
        return this.sohfFlg;
    }
   
    public void setSohfFlg(String sohfFlg) {
        this.sohfFlg = sohfFlg;
    }
   
    public String getSohyjflg() {
        return this.sohyjflg;
    }
   
    public void setSohyjflg(String sohyjflg) {
        this.sohyjflg = sohyjflg;
    }
   
    public String getGklnkflg() {
        return this.gklnkflg;
    }
   
    public void setGklnkflg(String gklnkflg) {
        this.gklnkflg = gklnkflg;
    }
   
    public String getKylnkflg() {
        return this.kylnkflg;
    }
   
    public void setKylnkflg(String kylnkflg) {
        this.kylnkflg = kylnkflg;
    }
   
    public String getRaderflg() {
        return this.raderflg;
    }
   
    public void setRaderflg(String raderflg) {
        this.raderflg = raderflg;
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
     * Returns the held Set itself, so adding or removing elements through it changes this object's
     * collection. It is null unless a constructor or setter supplied one.
     */
    public Set getTRpssies() {
        return this.TRpssies;
    }
   
    /**
     * Replaces the reference outright; passing null clears it without any copy or check.
     */
    public void setTRpssies(Set TRpssies) {
        this.TRpssies = TRpssies;
    }
   
    public Set getTRpitms() {
        return this.TRpitms;
    }
   
    public void setTRpitms(Set TRpitms) {
        this.TRpitms = TRpitms;
    }
   
    public Set getTRptsies() {
        return this.TRptsies;
    }
   
    public void setTRptsies(Set TRptsies) {
        this.TRptsies = TRptsies;
    }


    /**
     * Builds the text with ToStringBuilder's default style from gakrepid alone, so two different
     * objects with the same identifier print the same.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakrepid", getGakrepid())
            .toString();
    }

    
    /**
     * Never returns null, because a null field is first replaced by a new empty map. The map
     * returned is the live one, so entries put through it stay on this object.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    
    /**
     * Starts as an empty HashMap on every instance, and the setter never stores null, so the
     * getter's null check is only a fallback.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
    
    /**
     * A null argument installs a fresh empty map. Any other map is kept by reference, so later
     * changes the caller makes to it show through getCustomProps.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
