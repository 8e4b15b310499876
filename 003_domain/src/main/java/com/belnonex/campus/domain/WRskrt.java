/*
 * Represents one record identified by the single string rsykrtcd. It carries many string codes and
 * flags, header and footer texts, four Date values, update bookkeeping, and five sets of related
 * WJkset, WKkndy, WRskkn, WRskgk and WRskkm objects, plus a free-form map of extra values. equals,
 * hashCode and toString skip every other field and all five sets. Of the sets, the constructors
 * fill only WJksets and WKkndies, so the other three stay null until their setters run. Getters
 * return the stored objects directly, so changes made through them reach this instance.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity of W_RSKRTTBL, identified by rsykrtcd. equals, hashCode and toString use the identifier
 * only.
 */
public class WRskrt implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** persistent field */
    private String crclumcd;

    /** persistent field */
    private String gradeCd;

    /** persistent field */
    private String hansyucd;

    /** persistent field */
    private String hntjknkn;

    /** persistent field */
    private String hykgrpcd;

    /** persistent field */
    private String jfreeflg;

    /** persistent field */
    private String jfreeset;

    /** persistent field */
    private String jkcmtflg;

    /** persistent field */
    private String jkfooter;

    /** persistent field */
    private String jkheader;

    /** persistent field */
    private String kartenam;

    /** persistent field */
    private String kokaiflg;

    /** persistent field */
    private String rfreeflg;

    /** persistent field */
    private String rfreeset;

    /** persistent field */
    private String rscmtflg;

    /** persistent field */
    private String rsfooter;

    /** persistent field */
    private String rsheader;

    /** persistent field */
    private String rsykrtkn;

    /** persistent field */
    private String rtaisykn;

    /** persistent field */
    private Date kikndyF;

    /** persistent field */
    private Date kikndyT;

    /** persistent field */
    private String jinenflg;

    /** persistent field */
    private Date cmntdyF;

    /** persistent field */
    private Date cmntdyT;

    /** persistent field */
    private String cmtjnflg;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Date createdy;

    /** persistent field */
    private Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** persistent field */
    private Set<WJkset> WJksets;

    /** persistent field */
    private Set<WKkndy> WKkndies;

    /** persistent field */
    private Set<WRskkn> WRskkns;

    /** persistent field */
    private Set<WRskgk> WRskgks;

    /** persistent field */
    private Set<WRskkm> WRskkms;

    /** full constructor */
    public WRskrt(String rsykrtcd, String crclumcd, String gradeCd, String hansyucd, String hntjknkn, String hykgrpcd, String jfreeflg, String jfreeset, String jkcmtflg, String jkfooter, String jkheader, String kartenam, String kokaiflg, String rfreeflg, String rfreeset, String rscmtflg, String rsfooter, String rsheader, String rsykrtkn, String rtaisykn, Date kikndyF, Date kikndyT, String jinenflg, Date cmntdyF, Date cmntdyT, String cmtjnflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set<WJkset> WJksets, Set<WKkndy> WKkndies) {
        // Thirty-one scalar values come before the two sets, and twenty-four of them are Strings.
        // Two swapped arguments therefore still compile and silently land in the wrong fields, so
        // match each argument to its parameter by position. WRskkns, WRskgks and WRskkms are not
        // parameters here and remain null.
        this.rsykrtcd = rsykrtcd;
        this.crclumcd = crclumcd;
        this.gradeCd = gradeCd;
        this.hansyucd = hansyucd;
        this.hntjknkn = hntjknkn;
        this.hykgrpcd = hykgrpcd;
        this.jfreeflg = jfreeflg;
        this.jfreeset = jfreeset;
        this.jkcmtflg = jkcmtflg;
        this.jkfooter = jkfooter;
        this.jkheader = jkheader;
        this.kartenam = kartenam;
        this.kokaiflg = kokaiflg;
        this.rfreeflg = rfreeflg;
        this.rfreeset = rfreeset;
        this.rscmtflg = rscmtflg;
        this.rsfooter = rsfooter;
        this.rsheader = rsheader;
        this.rsykrtkn = rsykrtkn;
        this.rtaisykn = rtaisykn;
        this.kikndyF = kikndyF;
        this.kikndyT = kikndyT;
        this.jinenflg = jinenflg;
        this.cmntdyF = cmntdyF;
        this.cmntdyT = cmntdyT;
        this.cmtjnflg = cmtjnflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.WJksets = WJksets;
        this.WKkndies = WKkndies;
    }

    /** default constructor */
    public WRskrt() {
    }

    /** minimal constructor */
    public WRskrt(String rsykrtcd, Set<WJkset> WJksets, Set<WKkndy> WKkndies) {
        // Sets only the identifier and two of the five sets. Every scalar field and the remaining
        // three sets stay null, and the given sets are stored by reference, not copied.
        this.rsykrtcd = rsykrtcd;
        this.WJksets = WJksets;
        this.WKkndies = WKkndies;
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    /**
     * rsykrtcd drives hashCode, so changing it on an instance held in a HashSet, or used as a
     * HashMap key, leaves it unreachable there. Remove the instance first, change the value, then
     * add it back.
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getHansyucd() {
        return this.hansyucd;
    }

    public void setHansyucd(String hansyucd) {
        this.hansyucd = hansyucd;
    }

    public String getHntjknkn() {
        return this.hntjknkn;
    }

    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    public String getHykgrpcd() {
        return this.hykgrpcd;
    }

    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
    }

    public String getJfreeflg() {
        return this.jfreeflg;
    }

    public void setJfreeflg(String jfreeflg) {
        this.jfreeflg = jfreeflg;
    }

    public String getJfreeset() {
        return this.jfreeset;
    }

    public void setJfreeset(String jfreeset) {
        this.jfreeset = jfreeset;
    }

    public String getJkcmtflg() {
        return this.jkcmtflg;
    }

    public void setJkcmtflg(String jkcmtflg) {
        this.jkcmtflg = jkcmtflg;
    }

    public String getJkfooter() {
        return this.jkfooter;
    }

    public void setJkfooter(String jkfooter) {
        this.jkfooter = jkfooter;
    }

    public String getJkheader() {
        return this.jkheader;
    }

    public void setJkheader(String jkheader) {
        this.jkheader = jkheader;
    }

    public String getKartenam() {
        return this.kartenam;
    }

    public void setKartenam(String kartenam) {
        this.kartenam = kartenam;
    }

    public String getKokaiflg() {
        return this.kokaiflg;
    }

    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    public String getRfreeflg() {
        return this.rfreeflg;
    }

    public void setRfreeflg(String rfreeflg) {
        this.rfreeflg = rfreeflg;
    }

    public String getRfreeset() {
        return this.rfreeset;
    }

    public void setRfreeset(String rfreeset) {
        this.rfreeset = rfreeset;
    }

    public String getRscmtflg() {
        return this.rscmtflg;
    }

    public void setRscmtflg(String rscmtflg) {
        this.rscmtflg = rscmtflg;
    }

    public String getRsfooter() {
        return this.rsfooter;
    }

    public void setRsfooter(String rsfooter) {
        this.rsfooter = rsfooter;
    }

    public String getRsheader() {
        return this.rsheader;
    }

    public void setRsheader(String rsheader) {
        this.rsheader = rsheader;
    }

    public String getRsykrtkn() {
        return this.rsykrtkn;
    }

    public void setRsykrtkn(String rsykrtkn) {
        this.rsykrtkn = rsykrtkn;
    }

    public String getRtaisykn() {
        return this.rtaisykn;
    }

    public void setRtaisykn(String rtaisykn) {
        this.rtaisykn = rtaisykn;
    }

    /**
     * Returns the stored Date object, so mutating the result changes this record. The same holds
     * for the other Date getters.
     */
    public Date getKikndyF() {
        return this.kikndyF;
    }

    public void setKikndyF(Date kikndyF) {
        this.kikndyF = kikndyF;
    }

    public Date getKikndyT() {
        return this.kikndyT;
    }

    public void setKikndyT(Date kikndyT) {
        this.kikndyT = kikndyT;
    }

    public String getJinenflg() {
        return this.jinenflg;
    }

    public void setJinenflg(String jinenflg) {
        this.jinenflg = jinenflg;
    }

    public Date getCmntdyF() {
        return this.cmntdyF;
    }

    public void setCmntdyF(Date cmntdyF) {
        this.cmntdyF = cmntdyF;
    }

    public Date getCmntdyT() {
        return this.cmntdyT;
    }

    public void setCmntdyT(Date cmntdyT) {
        this.cmntdyT = cmntdyT;
    }

    public String getCmtjnflg() {
        return this.cmtjnflg;
    }

    public void setCmtjnflg(String cmtjnflg) {
        this.cmtjnflg = cmtjnflg;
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
     * Returns the set itself, which is null when neither a constructor nor the setter supplied
     * one. Additions to it change this record's collection directly.
     */
    public Set<WJkset> getWJksets() {
        return this.WJksets;
    }

    /**
     * Stores the given set by reference, so the caller and this record share it from then on.
     */
    public void setWJksets(Set<WJkset> WJksets) {
        this.WJksets = WJksets;
    }

    public Set<WKkndy> getWKkndies() {
        return this.WKkndies;
    }

    public void setWKkndies(Set<WKkndy> WKkndies) {
        this.WKkndies = WKkndies;
    }

    /**
     * Neither constructor fills this set, so it is null until setWRskkns runs; check for null
     * before iterating. WRskkn instances compare by comp_id, so the set holds at most one element
     * per key, and at most one whose key is null.
     */
    public Set<WRskkn> getWRskkns() {
        return this.WRskkns;
    }

    public void setWRskkns(Set<WRskkn> WRskkns) {
        this.WRskkns = WRskkns;
    }

    public Set<WRskgk> getWRskgks() {
        return this.WRskgks;
    }

    public void setWRskgks(Set<WRskgk> WRskgks) {
        this.WRskgks = WRskgks;
    }

    /**
     * Also null until setWRskkms is called. WRskkm equality rests on comp_id, so adding an element
     * whose key equals one already present leaves the set unchanged, even if other fields differ.
     */
    public Set<WRskkm> getWRskkms() {
        return this.WRskkms;
    }

    public void setWRskkms(Set<WRskkm> WRskkms) {
        this.WRskkms = WRskkms;
    }

    /**
     * The default style prints the class name, an identity hash and rsykrtcd only. None of the
     * five sets is read when the record is printed.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .toString();
    }

    /**
     * Two records match exactly when their rsykrtcd values match, both null included. Every other
     * field and all sets are ignored.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRskrt) ) return false;
        WRskrt castOther = (WRskrt) other;
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .isEquals();
    }

    /**
     * Computes 17 * 37 plus the hash of rsykrtcd. A null rsykrtcd gives 629, and "A", whose String
     * hash is 65, gives 694.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .toHashCode();
    }

    /*---- 追加分：ここから ----*/
    private Map<String,Object> customProps = new HashMap<String,Object>();

    /** 独自プロパティ*/
    public Map<String, Object> getCustomProps() {
        // Returns the live map, not a copy. Its contents never enter equals, hashCode or toString.
        if (customProps == null)
            customProps = new HashMap<String,Object> ();
        return customProps;
    }

    /** 独自プロパティの設定*/
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument is swapped for a new empty map, so getCustomProps keeps returning
        // non-null. Any other map is stored as is and shared with the caller.
        if (customProps == null)
            this.customProps = new HashMap<String,Object>();
        else
            this.customProps =customProps;
    }
    /*---- 追加分：ここまで ----*/

}
