/*
 * Holds one record keyed by the string sinseCd, with date and Integer fields, text, flag,
 * template, sort and audit fields, two single related objects and five sets of related records.
 * Construction goes through the full, minimal or no-argument constructor plus setters, and every
 * accessor just stores or returns its field with no checks or derived values. toString shows only
 * sinseCd. Because equals and hashCode are inherited from Object, each instance equals only
 * itself, even when two share a sinseCd. customProps is a separate free-form map that no other
 * member reads.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializing an instance writes all non-transient fields, including TSnkjk, TSnjyk, every element
 * of the five sets and every customProps value, so all of them must be serializable or writing
 * fails.
 */
public class TSinse implements Serializable {

    /**
     * This is the only field printed by toString; nothing in this class requires it to be non-null
     * or unique.
     */
    private String sinseCd;
    private String sinseKn;
    private String gakinfkn;
    private String sinsyucd;
    private String sinsenam;
    private String zuijiflg;
    /**
     * kikandyf, kikanhF and kikanmF form one group and kikandyt, kikanhT and kikanmT form another;
     * each piece is stored and returned on its own, and no code here combines them or checks their
     * order or ranges.
     */
    private Date kikandyf;
    private Integer kikanhF;
    private Integer kikanmF;
    private Date kikandyt;
    private Integer kikanhT;
    private Integer kikanmT;
    private String setsumei;
    private String header;
    private String footer;
    /**
     * openFlg and stopFlg are plain Strings with no allowed values enforced here; whatever a
     * caller sets is returned unchanged.
     */
    private String openFlg;
    private String stopFlg;
    private String snsetmp1;
    private String tempnam1;
    private String snsetmp2;
    private String tempnam2;
    private String snsetmp3;
    private String tempnam3;
    private Integer sortNo;
    private Integer gksetemp;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private TSnkjk TSnkjk;
    private TSnjyk TSnjyk;
    /**
     * The five collections are raw Sets, so the element types named by the getters are not checked
     * when a set is stored; each getter hands back the stored Set itself, and edits made through
     * it change this record.
     */
    private Set TSntais;
    private Set TSygrps;
    private Set TSnkmks;
    private Set TSngaks;
    private Set TSnjkns;

    /** full constructor */
    public TSinse(String sinseCd, String sinseKn, String gakinfkn, String sinsyucd, String sinsenam,
                 String zuijiflg, Date kikandyf, Integer kikanhF, Integer kikanmF,
                 Date kikandyt, Integer kikanhT, Integer kikanmT, String setsumei,
                 String header, String footer, String openFlg, String stopFlg,
                 String snsetmp1, String tempnam1, String snsetmp2, String tempnam2,
                 String snsetmp3, String tempnam3, Integer sortNo, Integer gksetemp,
                 Integer updateno, Date createdy, Date updatedy, String updatskn,
                 String updatuid, TSnkjk TSnkjk, TSnjyk TSnjyk, Set TSntais,
                 Set TSygrps, Set TSnkmks, Set TSngaks, Set TSnjkns) {
        // Assigns each argument to its field in parameter order without checks; the sets and Dates
        // are kept by reference, not copied, and customProps keeps the empty map from its
        // initializer.
        this.sinseCd = sinseCd;
        this.sinseKn = sinseKn;
        this.gakinfkn = gakinfkn;
        this.sinsyucd = sinsyucd;
        this.sinsenam = sinsenam;
        this.zuijiflg = zuijiflg;
        this.kikandyf = kikandyf;
        this.kikanhF = kikanhF;
        this.kikanmF = kikanmF;
        this.kikandyt = kikandyt;
        this.kikanhT = kikanhT;
        this.kikanmT = kikanmT;
        this.setsumei = setsumei;
        this.header = header;
        this.footer = footer;
        this.openFlg = openFlg;
        this.stopFlg = stopFlg;
        this.snsetmp1 = snsetmp1;
        this.tempnam1 = tempnam1;
        this.snsetmp2 = snsetmp2;
        this.tempnam2 = tempnam2;
        this.snsetmp3 = snsetmp3;
        this.tempnam3 = tempnam3;
        this.sortNo = sortNo;
        this.gksetemp = gksetemp;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.TSnkjk = TSnkjk;
        this.TSnjyk = TSnjyk;
        this.TSntais = TSntais;
        this.TSygrps = TSygrps;
        this.TSnkmks = TSnkmks;
        this.TSngaks = TSngaks;
        this.TSnjkns = TSnjkns;
    }

    /** default constructor */
    public TSinse() {
    }

    /** minimal constructor */
    public TSinse(String sinseCd, String sinseKn, String sinsyucd, String sinsenam,
                 Set TSntais, Set TSygrps, Set TSnkmks, Set TSngaks, Set TSnjkns) {
        // Sets the four strings sinseCd, sinseKn, sinsyucd and sinsenam plus the five sets;
        // gakinfkn, the dates, flags, templates, sortNo, audit fields, TSnkjk and TSnjyk stay null
        // until set, so readers must allow for null there.
        this.sinseCd = sinseCd;
        this.sinseKn = sinseKn;
        this.sinsyucd = sinsyucd;
        this.sinsenam = sinsenam;
        this.TSntais = TSntais;
        this.TSygrps = TSygrps;
        this.TSnkmks = TSnkmks;
        this.TSngaks = TSngaks;
        this.TSnjkns = TSnjkns;
    }

    public String getSinseCd() {
        return this.sinseCd;
    }

    public void setSinseCd(String sinseCd) {
        this.sinseCd = sinseCd;
    }

    public String getSinseKn() {
        return this.sinseKn;
    }

    public void setSinseKn(String sinseKn) {
        this.sinseKn = sinseKn;
    }

    public String getGakinfkn() {
        return this.gakinfkn;
    }

    public void setGakinfkn(String gakinfkn) {
        this.gakinfkn = gakinfkn;
    }

    public String getSinsyucd() {
        return this.sinsyucd;
    }

    public void setSinsyucd(String sinsyucd) {
        this.sinsyucd = sinsyucd;
    }

    public String getSinsenam() {
        return this.sinsenam;
    }

    public void setSinsenam(String sinsenam) {
        this.sinsenam = sinsenam;
    }

    public String getZuijiflg() {
        return this.zuijiflg;
    }

    public void setZuijiflg(String zuijiflg) {
        this.zuijiflg = zuijiflg;
    }

    public Date getKikandyf() {
        return this.kikandyf;
    }

    public void setKikandyf(Date kikandyf) {
        this.kikandyf = kikandyf;
    }

    /**
     * Returns an Integer that is null unless set; unboxing it to int without a check throws
     * NullPointerException.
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

    public String getHeader() {
        return this.header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFooter() {
        return this.footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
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

    public String getSnsetmp1() {
        return this.snsetmp1;
    }

    public void setSnsetmp1(String snsetmp1) {
        this.snsetmp1 = snsetmp1;
    }

    public String getTempnam1() {
        return this.tempnam1;
    }

    public void setTempnam1(String tempnam1) {
        this.tempnam1 = tempnam1;
    }

    public String getSnsetmp2() {
        return this.snsetmp2;
    }

    public void setSnsetmp2(String snsetmp2) {
        this.snsetmp2 = snsetmp2;
    }

    public String getTempnam2() {
        return this.tempnam2;
    }

    public void setTempnam2(String tempnam2) {
        this.tempnam2 = tempnam2;
    }

    public String getSnsetmp3() {
        return this.snsetmp3;
    }

    public void setSnsetmp3(String snsetmp3) {
        this.snsetmp3 = snsetmp3;
    }

    public String getTempnam3() {
        return this.tempnam3;
    }

    public void setTempnam3(String tempnam3) {
        this.tempnam3 = tempnam3;
    }

    public Integer getSortNo() {
        // sortNo is only stored here and nothing in this class orders by it; a null value must be
        // handled before unboxing.
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getGksetemp() {
        return this.gksetemp;
    }

    public void setGksetemp(Integer gksetemp) {
        this.gksetemp = gksetemp;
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

    public TSnkjk getTSnkjk() {
        return this.TSnkjk;
    }

    public void setTSnkjk(TSnkjk TSnkjk) {
        this.TSnkjk = TSnkjk;
    }

    public TSnjyk getTSnjyk() {
        return this.TSnjyk;
    }

    public void setTSnjyk(TSnjyk TSnjyk) {
        this.TSnjyk = TSnjyk;
    }

    public Set<TSntai> getTSntais() {
        // Returns the stored Set itself, or null after the default constructor, so callers should
        // test for null before iterating; adding to the returned set changes this record's
        // collection directly.
        return this.TSntais;
    }

    public void setTSntais(Set TSntais) {
        this.TSntais = TSntais;
    }

    public Set<TSygrp> getTSygrps() {
        return this.TSygrps;
    }

    public void setTSygrps(Set TSygrps) {
        this.TSygrps = TSygrps;
    }

    public Set<TSnkmk> getTSnkmks() {
        return this.TSnkmks;
    }

    public void setTSnkmks(Set TSnkmks) {
        this.TSnkmks = TSnkmks;
    }

    public Set getTSngaks() {
        // Unlike the other set getters, this one declares a raw Set, so callers see Object
        // elements and must cast them.
        return this.TSngaks;
    }

    public void setTSngaks(Set TSngaks) {
        this.TSngaks = TSngaks;
    }

    public Set<TSnjkn> getTSnjkns() {
        return this.TSnjkns;
    }

    public void setTSnjkns(Set TSnjkns) {
        this.TSnjkns = TSnjkns;
    }

    public String toString() {
        // Prints only sinseCd, in ToStringBuilder's default style of class name, identity hash and
        // bracketed field; other fields and the sets are left out.
        return new ToStringBuilder(this)
            .append("sinseCd", getSinseCd())
            .toString();
    }

    /**
     * Initialized before any constructor body runs, so each constructor leaves an empty, non-null
     * map here; toString does not print it.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// Rebuilds an empty map if the field is null, so callers never receive null; the returned
		// map is the live field.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null is replaced by a fresh empty map; any other map is kept by reference, so the caller
		// and this record share it afterwards.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
