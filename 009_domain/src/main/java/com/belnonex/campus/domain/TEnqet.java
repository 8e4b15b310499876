/*
 * Holds a serializable, mutable record identified by enqetId. It carries a name, two groups each
 * made of a Date plus two Integers, free-text fields, three numbered enqetmp/tempnam pairs, a set
 * of String flags, bookkeeping fields and two raw Sets, TEntais and TEnsets. Every accessor reads
 * or writes its field directly, with no checks, conversions or cross-field rules, so callers must
 * keep any consistency between fields. Unlike TEnans and TEnsel, this class does not override
 * equals or hashCode. Two instances are therefore equal only when they are the same object, even
 * if both hold the same enqetId.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TEnqet  implements Serializable {
    /**
     * This is the only field toString shows. Nothing here guards it against null or against two
     * instances sharing a value.
     */
    private Integer enqetId;
    private String enqetnam;
    /**
     * kikandyf, kikanhF and kikanmF are kept as three separate values, and nothing in this class
     * joins them or checks their ranges. The same holds for the kikandyt, kikanhT and kikanmT
     * group below, including any ordering between the two groups.
     */
    private Date kikandyf;
    private Integer kikanhF;
    private Integer kikanmF;
    private Date kikandyt;
    private Integer kikanhT;
    private Integer kikanmT;
    /**
     * These are free-form Strings, stored and returned unchanged, and they are null until set.
     */
    private String setsumei;
    private String sakseish;
    private Integer kyosyoid;
    private String ktheader;
    private String ktfooter;
    private String syheader;
    private String syfooter;
    /**
     * The three enqetmp/tempnam pairs are independent fields. Setting one pair leaves the others
     * as they are, and unset pairs stay null.
     */
    private String enqetmp1;
    private String tempnam1;
    private String enqetmp2;
    private String tempnam2;
    private String enqetmp3;
    private String tempnam3;
    /**
     * The flags are plain Strings, and the class accepts any value, including null. Which values
     * are allowed is decided by whatever code reads them.
     */
    private String openFlg;
    private String stopFlg;
    private String tsfileid;
    private String taisyflg;
    private String kobetflg;
    private String gakkkflg;
    private String kyokkflg;
    private String syokkflg;
    private String hogkkflg;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * These are raw Sets, so element types are not checked at compile time; a wrong element type
     * only shows up when a reader casts it. Both stay null until a constructor or setter supplies
     * them.
     */
    private Set TEntais;
    private Set TEnsets;

	/**
	 * Every argument is copied into its field in declaration order. The two Sets are stored by
	 * reference, not copied.
	 */
	public TEnqet(Integer enqetId, String enqetnam, Date kikandyf, Integer kikanhF, Integer kikanmF, Date kikandyt, Integer kikanhT, Integer kikanmT, String setsumei, String sakseish, Integer kyosyoid, String ktheader, String ktfooter, String syheader, String syfooter, String enqetmp1, String tempnam1, String enqetmp2, String tempnam2, String enqetmp3, String tempnam3, String openFlg, String stopFlg, String tsfileid, String taisyflg, String kobetflg, String gakkkflg, String kyokkflg, String syokkflg, String hogkkflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set TEntais, Set TEnsets) {
        this.enqetId = enqetId;
        this.enqetnam = enqetnam;
        this.kikandyf = kikandyf;
        this.kikanhF = kikanhF;
        this.kikanmF = kikanmF;
        this.kikandyt = kikandyt;
        this.kikanhT = kikanhT;
        this.kikanmT = kikanmT;
        this.setsumei = setsumei;
        this.sakseish = sakseish;
        this.kyosyoid = kyosyoid;
        this.ktheader = ktheader;
        this.ktfooter = ktfooter;
        this.syheader = syheader;
        this.syfooter = syfooter;
        this.enqetmp1 = enqetmp1;
        this.tempnam1 = tempnam1;
        this.enqetmp2 = enqetmp2;
        this.tempnam2 = tempnam2;
        this.enqetmp3 = enqetmp3;
        this.tempnam3 = tempnam3;
        this.openFlg = openFlg;
        this.stopFlg = stopFlg;
        this.tsfileid = tsfileid;
        this.taisyflg = taisyflg;
        this.kobetflg = kobetflg;
        this.gakkkflg = gakkkflg;
        this.kyokkflg = kyokkflg;
        this.syokkflg = syokkflg;
        this.hogkkflg = hogkkflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.TEntais = TEntais;
        this.TEnsets = TEnsets;
    }
    /**
     * Every field stays null except customProps, which its initialiser fills. Callers fill the
     * rest through setters.
     */
    public TEnqet() {
    }

	/**
	 * Only enqetId, enqetnam, kyosyoid and the two Sets are set. All other fields, including the
	 * Dates and the flags, stay null.
	 */
	public TEnqet(Integer enqetId, String enqetnam, Integer kyosyoid, Set TEntais, Set TEnsets) {
        this.enqetId = enqetId;
        this.enqetnam = enqetnam;
        this.kyosyoid = kyosyoid;
        this.TEntais = TEntais;
        this.TEnsets = TEnsets;
    }
    
    public Integer getEnqetId() {
        return this.enqetId;
    }
    
    public void setEnqetId(Integer enqetId) {
        this.enqetId = enqetId;
    }
    public String getEnqetnam() {
        return this.enqetnam;
    }
    
    public void setEnqetnam(String enqetnam) {
        this.enqetnam = enqetnam;
    }
    public Date getKikandyf() {
        return this.kikandyf;
    }
    
    public void setKikandyf(Date kikandyf) {
        this.kikandyf = kikandyf;
    }
    /**
     * The return type is Integer, so null means unset. Unboxing the result into an int throws
     * NullPointerException when the field was never set; the same holds for every Integer getter
     * here.
     */
    public Integer getKikanhF() {
        return this.kikanhF;
    }
    
    public void setKikanhF(Integer kikanhF) {
        this.kikanhF = kikanhF;
    }
    public Integer getKikanmF() {
        return this.kikanmF;
    }
    
    public void setKikanmF(Integer kikanmF) {
        this.kikanmF = kikanmF;
    }
    public Date getKikandyt() {
        return this.kikandyt;
    }
    
    public void setKikandyt(Date kikandyt) {
        this.kikandyt = kikandyt;
    }
    public Integer getKikanhT() {
        return this.kikanhT;
    }
    
    public void setKikanhT(Integer kikanhT) {
        this.kikanhT = kikanhT;
    }
    public Integer getKikanmT() {
        return this.kikanmT;
    }
    
    public void setKikanmT(Integer kikanmT) {
        this.kikanmT = kikanmT;
    }
    public String getSetsumei() {
        return this.setsumei;
    }
    
    public void setSetsumei(String setsumei) {
        this.setsumei = setsumei;
    }
    public String getSakseish() {
        return this.sakseish;
    }
    
    public void setSakseish(String sakseish) {
        this.sakseish = sakseish;
    }
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }
    
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    public String getKtheader() {
        return this.ktheader;
    }
    
    public void setKtheader(String ktheader) {
        this.ktheader = ktheader;
    }
    public String getKtfooter() {
        return this.ktfooter;
    }
    
    public void setKtfooter(String ktfooter) {
        this.ktfooter = ktfooter;
    }
    public String getSyheader() {
        return this.syheader;
    }
    
    public void setSyheader(String syheader) {
        this.syheader = syheader;
    }
    public String getSyfooter() {
        return this.syfooter;
    }
    
    public void setSyfooter(String syfooter) {
        this.syfooter = syfooter;
    }
    public String getEnqetmp1() {
        return this.enqetmp1;
    }
    
    public void setEnqetmp1(String enqetmp1) {
        this.enqetmp1 = enqetmp1;
    }
    public String getTempnam1() {
        return this.tempnam1;
    }
    
    public void setTempnam1(String tempnam1) {
        this.tempnam1 = tempnam1;
    }
    public String getEnqetmp2() {
        return this.enqetmp2;
    }
    
    public void setEnqetmp2(String enqetmp2) {
        this.enqetmp2 = enqetmp2;
    }
    public String getTempnam2() {
        return this.tempnam2;
    }
    
    public void setTempnam2(String tempnam2) {
        this.tempnam2 = tempnam2;
    }
    public String getEnqetmp3() {
        return this.enqetmp3;
    }
    
    public void setEnqetmp3(String enqetmp3) {
        this.enqetmp3 = enqetmp3;
    }
    public String getTempnam3() {
        return this.tempnam3;
    }
    
    public void setTempnam3(String tempnam3) {
        this.tempnam3 = tempnam3;
    }
    public String getOpenFlg() {
        return this.openFlg;
    }
    
    public void setOpenFlg(String openFlg) {
        this.openFlg = openFlg;
    }
    public String getStopFlg() {
        return this.stopFlg;
    }
    
    public void setStopFlg(String stopFlg) {
        this.stopFlg = stopFlg;
    }
    public String getTsfileid() {
        return this.tsfileid;
    }
    
    public void setTsfileid(String tsfileid) {
        this.tsfileid = tsfileid;
    }
    public String getTaisyflg() {
        return this.taisyflg;
    }
    
    public void setTaisyflg(String taisyflg) {
        this.taisyflg = taisyflg;
    }
    public String getKobetflg() {
        return this.kobetflg;
    }
    
    public void setKobetflg(String kobetflg) {
        this.kobetflg = kobetflg;
    }
    public String getGakkkflg() {
        return this.gakkkflg;
    }
    
    public void setGakkkflg(String gakkkflg) {
        this.gakkkflg = gakkkflg;
    }
    public String getKyokkflg() {
        return this.kyokkflg;
    }
    
    public void setKyokkflg(String kyokkflg) {
        this.kyokkflg = kyokkflg;
    }
    public String getSyokkflg() {
        return this.syokkflg;
    }
    
    public void setSyokkflg(String syokkflg) {
        this.syokkflg = syokkflg;
    }
    public String getHogkkflg() {
        return this.hogkkflg;
    }
    
    public void setHogkkflg(String hogkkflg) {
        this.hogkkflg = hogkkflg;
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
     * The stored Set itself is returned, so adding or removing elements through the result changes
     * this entity's contents. The result may be null.
     */
    public Set getTEntais() {
        return this.TEntais;
    }
    
    /**
     * Only the reference is replaced; the previous Set is dropped, not merged. The same applies to
     * setTEnsets.
     */
    public void setTEntais(Set TEntais) {
        this.TEntais = TEntais;
    }
    public Set getTEnsets() {
        return this.TEnsets;
    }
    
    public void setTEnsets(Set TEnsets) {
        this.TEnsets = TEnsets;
    }




    /**
     * This shows only enqetId, so two distinct records with the same id print alike, even though
     * equals, inherited from Object, tells them apart.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("enqetId", getEnqetId())
            .toString();
    }

	/**
	 * This is filled at construction. Values must be serializable for a TEnqet to serialize, since
	 * the map is an ordinary field of a Serializable class.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * This never returns null. The live map is returned, so entries the caller puts in are stored
	 * on this entity.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null) {
			customProps = new HashMap<String, Object>();
		}

		return this.customProps;
	}

	/**
	 * A null argument resets the field to an empty map. Any other map is kept as is and shared
	 * with the caller.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
