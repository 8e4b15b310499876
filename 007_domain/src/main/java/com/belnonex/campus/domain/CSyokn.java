/*
 * Holds one record identified by a Long syorenno. It carries text fields, dates, String flags, ten
 * numbered syoken text slots, three sykntmp slots, an int kyosyoid next to a Kyosy object
 * reference, update bookkeeping fields and a free-form map of extra properties. Unlike the keyed
 * classes, it overrides neither equals nor hashCode, so each instance is distinct by identity.
 * Constructors and setters store every value as given, without checks or copies, and toString
 * shows only syorenno.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Equality is inherited from Object, so two instances with the same syorenno and identical fields
 * are unequal. Each one counts separately in a HashSet or as a HashMap key.
 */
public class CSyokn implements Serializable {

    /** identifier field */
    private Long syorenno;

    private String gaksekno;

    private String koukaikn;

    private String mendancd;

    private Date entryDy;

    private Date kousindy;

    private Date mendandy;

    /**
     * This is a primitive int, so it is 0 after the default constructor and can never be null. An
     * unset value cannot be told apart from an explicit 0.
     */
    private int kyosyoid;

    private String sdykwCd;

    private String syotitle;

    /**
     * The ten syoken slots are separate fields with separate accessors, not an array. Code that
     * handles all of them must call each getter and setter in turn.
     */
    private String syoken01;

    private String syoken02;

    private String syoken03;

    private String syoken04;

    private String syoken05;

    private String syoken06;

    private String syoken07;

    private String syoken08;

    private String syoken09;

    private String syoken10;

    private String sykntmp1;

    private String sykntmp2;

    private String sykntmp3;

    /**
     * Flags are free-form Strings. Nothing here restricts which values they may hold.
     */
    private String gakseflg;

    private String hogsyflg;

    private String kysykkkn;

    /**
     * Like the other flags, yukoFlg is stored unchecked and may be null.
     */
    private String yukoFlg;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * This object reference is independent of kyosyoid. Setting one leaves the other unchanged,
     * and nothing in this class keeps the two in step.
     */
    private Kyosy kyosy;

    /** full constructor */
    public CSyokn(Long syorenno, String gaksekno, String koukaikn, String mendancd, Date entryDy, Date kousindy, Date mendandy, int kyosyoid, String sdykwCd, String syotitle, String syoken01, String syoken02, String syoken03, String syoken04, String syoken05, String syoken06, String syoken07, String syoken08, String syoken09, String syoken10, String sykntmp1, String sykntmp2, String sykntmp3, String gakseflg, String hogsyflg, String kysykkkn, String yukoFlg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Kyosy kyosy) {
        // Each argument is assigned directly. The Dates, the Kyosy and the Strings are shared with
        // the caller, not copied.
        this.syorenno = syorenno;
        this.gaksekno = gaksekno;
        this.koukaikn = koukaikn;
        this.mendancd = mendancd;
        this.entryDy = entryDy;
        this.kousindy = kousindy;
        this.mendandy = mendandy;
        this.kyosyoid = kyosyoid;
        this.sdykwCd = sdykwCd;
        this.syotitle = syotitle;
        this.syoken01 = syoken01;
        this.syoken02 = syoken02;
        this.syoken03 = syoken03;
        this.syoken04 = syoken04;
        this.syoken05 = syoken05;
        this.syoken06 = syoken06;
        this.syoken07 = syoken07;
        this.syoken08 = syoken08;
        this.syoken09 = syoken09;
        this.syoken10 = syoken10;
        this.sykntmp1 = sykntmp1;
        this.sykntmp2 = sykntmp2;
        this.sykntmp3 = sykntmp3;
        this.gakseflg = gakseflg;
        this.hogsyflg = hogsyflg;
        this.kysykkkn = kysykkkn;
        this.yukoFlg = yukoFlg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kyosy = kyosy;
    }

    /** default constructor */
    public CSyokn() {
    }

    /** minimal constructor */
    public CSyokn(Long syorenno, String gaksekno, String koukaikn, Date entryDy, Date kousindy, int kyosyoid, String sdykwCd, String syotitle) {
        // mendancd, mendandy, the syoken and sykntmp slots, the flags, the bookkeeping fields and
        // kyosy stay null here. kyosyoid takes the given int.
        this.syorenno = syorenno;
        this.gaksekno = gaksekno;
        this.koukaikn = koukaikn;
        this.entryDy = entryDy;
        this.kousindy = kousindy;
        this.kyosyoid = kyosyoid;
        this.sdykwCd = sdykwCd;
        this.syotitle = syotitle;
    }

    public Long getSyorenno() {
        return this.syorenno;
    }

    public void setSyorenno(Long syorenno) {
        this.syorenno = syorenno;
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getKoukaikn() {
        return this.koukaikn;
    }

    public void setKoukaikn(String koukaikn) {
        this.koukaikn = koukaikn;
    }

    public String getMendancd() {
        return this.mendancd;
    }

    public void setMendancd(String mendancd) {
        this.mendancd = mendancd;
    }

    public Date getEntryDy() {
        // The returned Date is the stored object itself, so mutating it changes this record.
        return this.entryDy;
    }

    public void setEntryDy(Date entryDy) {
        this.entryDy = entryDy;
    }

    public Date getKousindy() {
        return this.kousindy;
    }

    public void setKousindy(Date kousindy) {
        this.kousindy = kousindy;
    }

    public Date getMendandy() {
        return this.mendandy;
    }

    public void setMendandy(Date mendandy) {
        this.mendandy = mendandy;
    }

    /**
     * Returns 0 when no constructor argument or setter has supplied a value.
     */
    public int getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(int kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getSdykwCd() {
        return this.sdykwCd;
    }

    public void setSdykwCd(String sdykwCd) {
        this.sdykwCd = sdykwCd;
    }

    public String getSyotitle() {
        return this.syotitle;
    }

    public void setSyotitle(String syotitle) {
        this.syotitle = syotitle;
    }

    public String getSyoken01() {
        return this.syoken01;
    }

    public void setSyoken01(String syoken01) {
        this.syoken01 = syoken01;
    }

    public String getSyoken02() {
        return this.syoken02;
    }

    public void setSyoken02(String syoken02) {
        this.syoken02 = syoken02;
    }

    public String getSyoken03() {
        return this.syoken03;
    }

    public void setSyoken03(String syoken03) {
        this.syoken03 = syoken03;
    }

    public String getSyoken04() {
        return this.syoken04;
    }

    public void setSyoken04(String syoken04) {
        this.syoken04 = syoken04;
    }

    public String getSyoken05() {
        return this.syoken05;
    }

    public void setSyoken05(String syoken05) {
        this.syoken05 = syoken05;
    }

    public String getSyoken06() {
        return this.syoken06;
    }

    public void setSyoken06(String syoken06) {
        this.syoken06 = syoken06;
    }

    public String getSyoken07() {
        return this.syoken07;
    }

    public void setSyoken07(String syoken07) {
        this.syoken07 = syoken07;
    }

    public String getSyoken08() {
        return this.syoken08;
    }

    public void setSyoken08(String syoken08) {
        this.syoken08 = syoken08;
    }

    public String getSyoken09() {
        return this.syoken09;
    }

    public void setSyoken09(String syoken09) {
        this.syoken09 = syoken09;
    }

    public String getSyoken10() {
        return this.syoken10;
    }

    public void setSyoken10(String syoken10) {
        this.syoken10 = syoken10;
    }

    public String getSykntmp1() {
        return this.sykntmp1;
    }

    public void setSykntmp1(String sykntmp1) {
        this.sykntmp1 = sykntmp1;
    }

    public String getSykntmp2() {
        return this.sykntmp2;
    }

    public void setSykntmp2(String sykntmp2) {
        this.sykntmp2 = sykntmp2;
    }

    public String getSykntmp3() {
        return this.sykntmp3;
    }

    public void setSykntmp3(String sykntmp3) {
        this.sykntmp3 = sykntmp3;
    }

    public String getGakseflg() {
        return this.gakseflg;
    }

    public void setGakseflg(String gakseflg) {
        this.gakseflg = gakseflg;
    }

    public String getHogsyflg() {
        return this.hogsyflg;
    }

    public void setHogsyflg(String hogsyflg) {
        this.hogsyflg = hogsyflg;
    }

    public String getKysykkkn() {
        return this.kysykkkn;
    }

    public void setKysykkkn(String kysykkkn) {
        this.kysykkkn = kysykkkn;
    }

    public String getYukoFlg() {
        return this.yukoFlg;
    }

    public void setYukoFlg(String yukoFlg) {
        this.yukoFlg = yukoFlg;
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
     * Returns the reference set by a constructor or setKyosy, or null if neither supplied one. It
     * is not derived from kyosyoid.
     */
    public Kyosy getKyosy() {
        return this.kyosy;
    }

    public void setKyosy(Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    public String toString() {
        // Only syorenno is printed. Two different records that share a syorenno produce the same
        // text.
        return new ToStringBuilder(this)
            .append("syorenno", getSyorenno())
            .toString();
    }

	/**
	 * Values are arbitrary Objects, so serializing the record fails if this map holds a value that
	 * is not serializable.
	 */
	private Map<String,Object> customProps = new HashMap();
 
	public Map<String,Object> getCustomProps(){
		// Any null field is replaced before returning, so callers never receive null and can put
		// entries straight away.
		if(customProps == null) customProps = new HashMap();
		return customProps;
	}

	public void setCustomProps(Map<String,Object> customProps){
		// Passing null resets the field to an empty map. A non-null map is stored by reference, so
		// changes the caller makes afterwards are visible through getCustomProps.
		if(customProps == null) this.customProps = new HashMap();
		else this.customProps = customProps;
	}

}
