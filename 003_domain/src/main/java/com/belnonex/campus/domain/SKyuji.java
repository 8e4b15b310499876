/*
 * Carries one record of plain data, identified by a composite SKyujiPK key and holding many
 * nullable text, date, whole-number and decimal values together with two sets of related SKyuki
 * and SKyusy objects. An instance is built in one of two ways: empty and then filled through its
 * setters, or in one step through the full or minimal constructor. Every accessor reads or writes
 * its field directly, with no checks or conversions. Equality, hashing and the text form depend on
 * the key alone, so the other values can change freely without affecting identity. A separate
 * string-keyed map of extra values travels with the record but takes no part in construction,
 * equality or hashing.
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

/**
 * SKyuji entity.
 */

public class SKyuji implements Serializable {

    // Fields    

    private SKyujiPK comp_id;
    /**
     * Every value below uses a wrapper or reference type rather than a primitive, so null is a
     * legal state meaning no value was set. Nothing in the class fills in defaults, and code that
     * unboxes an Integer taken from a getter must handle null first or it will throw a
     * NullPointerException.
     */
    private String fileNo;
    /**
     * Date is mutable and is stored and returned by reference. A caller that changes a Date after
     * passing it in, or after reading it back, therefore changes this record's value as well.
     */
    private Date ukekyudy;
    private String kokaiflg;
    private Date obokknF;
    private Date obokknT;
    private String zuijiflg;
    private String moutlflg;
    private String mouhpflg;
    private String homepage;
    private String moufxflg;
    private String mouyuflg;
    private String moutaflg;
    private String taMouho;
    private String kyjhyflg;
    private String smnjhflg;
    private String syuryflg;
    private String kgroupcd;
    private Integer hkinmSh;
    private Integer hkinmSm;
    private Integer hkinmEh;
    private Integer hkinmEm;
    private Integer dkinmSh;
    private Integer dkinmSm;
    private Integer dkinmEh;
    private Integer dkinmEm;
    private String flexkn;
    private String kinroRm;
    private Integer nenkyusu;
    private String syukyucd;
    private String kyujitu1;
    private String kyujitu2;
    private String kyujitu3;
    private String kyujitu4;
    private String kyujitu5;
    private String kyujitu6;
    private String kyujitu7;
    private String kyujitu8;
    private String kyujiRm;
    /**
     * Integer values here are bounded by Integer.MAX_VALUE, 2147483647, and the class does no
     * range checks, so any limit must be enforced by whoever sets them.
     */
    private Integer kyuyoGa;
    private Integer kyuyoIn;
    private Integer nensyhei;
    private Integer syokyuY;
    private Integer syokyuK;
    /**
     * BigDecimal keeps exact digits and scale, so 1.5 and 1.50 are unequal under equals even
     * though compareTo returns 0 for them. Compare with compareTo when the scale may vary between
     * sources.
     */
    private BigDecimal syokyuR;
    private Integer syouyoY;
    private Integer syouyoK;
    private BigDecimal syouyoM;
    private Integer tuukinhi;
    private String zengaflg;
    private String meryoflg;
    private String woryoflg;
    private String jutakflg;
    private Integer jutakuho;
    private String jutakRm;
    private String kenpoflg;
    private String kouseflg;
    private String koyouflg;
    private String rousaflg;
    private String hokenRm;
    private String ousyflg1;
    private String ousyflg2;
    private String ousyflg3;
    private String ousyflg4;
    private String ousyflg5;
    private String ousyoRm;
    private String syoruikn;
    private String mensetkn;
    private String hikkiKn;
    private String tekisekn;
    private String syoronkn;
    private String internkn;
    private String senkoRm;
    private String filename1;
    private String filename2;
    private String remark;
    private String kyremark;
    /**
     * Nothing in this class reads or increments this number; it holds whatever the constructor or
     * setter last stored.
     */
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String mhexflg1;
    private String mhexflg2;
    private String mhexflg3;
    private String hoexflg1;
    private String hoexflg2;
    private String hoexflg3;
    private String hoexflg4;
    private String snexflg1;
    private String snexflg2;
    private String ousyflg6;
    private String ousyflg7;
    private String ousyflg8;
    private String mchngflg;
    /**
     * Both sets are declared raw, so the compiler cannot stop elements of other types from being
     * added. The typed getters below assume SKyuki and SKyusy elements respectively.
     */
    private Set SKyukis;
    private Set SKyusies;

    // Constructors

    /** full constructor */
    public SKyuji(
            SKyujiPK comp_id,
            String fileNo,
            Date ukekyudy,
            String kokaiflg,
            Date obokknF,
            Date obokknT,
            String zuijiflg,
            String moutlflg,
            String mouhpflg,
            String homepage,
            String moufxflg,
            String mouyuflg,
            String moutaflg,
            String taMouho,
            String kyjhyflg,
            String smnjhflg,
            String syuryflg,
            String kgroupcd,
            Integer hkinmSh,
            Integer hkinmSm,
            Integer hkinmEh,
            Integer hkinmEm,
            Integer dkinmSh,
            Integer dkinmSm,
            Integer dkinmEh,
            Integer dkinmEm,
            String flexkn,
            String kinroRm,
            Integer nenkyusu,
            String syukyucd,
            String kyujitu1,
            String kyujitu2,
            String kyujitu3,
            String kyujitu4,
            String kyujitu5,
            String kyujitu6,
            String kyujitu7,
            String kyujitu8,
            String kyujiRm,
            Integer kyuyoGa,
            Integer kyuyoIn,
            Integer nensyhei,
            Integer syokyuY,
            Integer syokyuK,
            BigDecimal syokyuR,
            Integer syouyoY,
            Integer syouyoK,
            BigDecimal syouyoM,
            Integer tuukinhi,
            String zengaflg,
            String meryoflg,
            String woryoflg,
            String jutakflg,
            Integer jutakuho,
            String jutakRm,
            String kenpoflg,
            String kouseflg,
            String koyouflg,
            String rousaflg,
            String hokenRm,
            String ousyflg1,
            String ousyflg2,
            String ousyflg3,
            String ousyflg4,
            String ousyflg5,
            String ousyoRm,
            String syoruikn,
            String mensetkn,
            String hikkiKn,
            String tekisekn,
            String syoronkn,
            String internkn,
            String senkoRm,
            String filename1,
            String filename2,
            String remark,
            String kyremark,
            Integer updateno,
            Date createdy,
            Date updatedy,
            String updatskn,
            String updatuid,
            String mhexflg1,
            String mhexflg2,
            String mhexflg3,
            String hoexflg1,
            String hoexflg2,
            String hoexflg3,
            String hoexflg4,
            String snexflg1,
            String snexflg2,
            String ousyflg6,
            String ousyflg7,
            String ousyflg8,
            String mchngflg,
            Set SKyukis,
            Set SKyusies) {
        // Each argument is assigned to the field of the same name with no null check and no copy,
        // so the result matches the default constructor followed by every setter. customProps is
        // not a parameter and keeps the empty map from its initializer.
        this.comp_id = comp_id;
        this.fileNo = fileNo;
        this.ukekyudy = ukekyudy;
        this.kokaiflg = kokaiflg;
        this.obokknF = obokknF;
        this.obokknT = obokknT;
        this.zuijiflg = zuijiflg;
        this.moutlflg = moutlflg;
        this.mouhpflg = mouhpflg;
        this.homepage = homepage;
        this.moufxflg = moufxflg;
        this.mouyuflg = mouyuflg;
        this.moutaflg = moutaflg;
        this.taMouho = taMouho;
        this.kyjhyflg = kyjhyflg;
        this.smnjhflg = smnjhflg;
        this.syuryflg = syuryflg;
        this.kgroupcd = kgroupcd;
        this.hkinmSh = hkinmSh;
        this.hkinmSm = hkinmSm;
        this.hkinmEh = hkinmEh;
        this.hkinmEm = hkinmEm;
        this.dkinmSh = dkinmSh;
        this.dkinmSm = dkinmSm;
        this.dkinmEh = dkinmEh;
        this.dkinmEm = dkinmEm;
        this.flexkn = flexkn;
        this.kinroRm = kinroRm;
        this.nenkyusu = nenkyusu;
        this.syukyucd = syukyucd;
        this.kyujitu1 = kyujitu1;
        this.kyujitu2 = kyujitu2;
        this.kyujitu3 = kyujitu3;
        this.kyujitu4 = kyujitu4;
        this.kyujitu5 = kyujitu5;
        this.kyujitu6 = kyujitu6;
        this.kyujitu7 = kyujitu7;
        this.kyujitu8 = kyujitu8;
        this.kyujiRm = kyujiRm;
        this.kyuyoGa = kyuyoGa;
        this.kyuyoIn = kyuyoIn;
        this.nensyhei = nensyhei;
        this.syokyuY = syokyuY;
        this.syokyuK = syokyuK;
        this.syokyuR = syokyuR;
        this.syouyoY = syouyoY;
        this.syouyoK = syouyoK;
        this.syouyoM = syouyoM;
        this.tuukinhi = tuukinhi;
        this.zengaflg = zengaflg;
        this.meryoflg = meryoflg;
        this.woryoflg = woryoflg;
        this.jutakflg = jutakflg;
        this.jutakuho = jutakuho;
        this.jutakRm = jutakRm;
        this.kenpoflg = kenpoflg;
        this.kouseflg = kouseflg;
        this.koyouflg = koyouflg;
        this.rousaflg = rousaflg;
        this.hokenRm = hokenRm;
        this.ousyflg1 = ousyflg1;
        this.ousyflg2 = ousyflg2;
        this.ousyflg3 = ousyflg3;
        this.ousyflg4 = ousyflg4;
        this.ousyflg5 = ousyflg5;
        this.ousyoRm = ousyoRm;
        this.syoruikn = syoruikn;
        this.mensetkn = mensetkn;
        this.hikkiKn = hikkiKn;
        this.tekisekn = tekisekn;
        this.syoronkn = syoronkn;
        this.internkn = internkn;
        this.senkoRm = senkoRm;
        this.filename1 = filename1;
        this.filename2 = filename2;
        this.remark = remark;
        this.kyremark = kyremark;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.mhexflg1 = mhexflg1;
        this.mhexflg2 = mhexflg2;
        this.mhexflg3 = mhexflg3;
        this.hoexflg1 = hoexflg1;
        this.hoexflg2 = hoexflg2;
        this.hoexflg3 = hoexflg3;
        this.hoexflg4 = hoexflg4;
        this.snexflg1 = snexflg1;
        this.snexflg2 = snexflg2;
        this.ousyflg6 = ousyflg6;
        this.ousyflg7 = ousyflg7;
        this.ousyflg8 = ousyflg8;
        this.mchngflg = mchngflg;
        // The two sets are kept by reference, so elements the caller adds or removes later show up
        // in this record.
        this.SKyukis = SKyukis;
        this.SKyusies = SKyusies;
    }

    /** default constructor */
    public SKyuji() {
    }

	/** minimal constructor */
    public SKyuji(SKyujiPK comp_id, Date ukekyudy, Set SKyukis, Set SKyusies) {
        // Only the key, this date and the two sets are given; every other field stays null until
        // its setter is called.
        this.comp_id = comp_id;
        this.ukekyudy = ukekyudy;
        this.SKyukis = SKyukis;
        this.SKyusies = SKyusies;
    }

    // Property accessors

    public SKyujiPK getComp_id() {
        // The key returned here is the only value that equals, hashCode and toString consult.
        return this.comp_id;
    }
    
    /**
     * Replacing the key changes this object's equality and hash code, so do it before the object
     * is placed in a HashSet or used as a HashMap key. Changing it afterwards leaves the object
     * filed under its old hash, and lookups then miss it.
     */
    public void setComp_id(SKyujiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getFileNo() {
        return this.fileNo;
    }
    
    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    /**
     * Returns the stored Date itself, not a copy, so callers must not modify it unless they mean
     * to change the record.
     */
    public Date getUkekyudy() {
        return this.ukekyudy;
    }
    
    public void setUkekyudy(Date ukekyudy) {
        this.ukekyudy = ukekyudy;
    }

    /**
     * String flag fields such as this one accept any text, including null or an empty string; no
     * allowed set of values is checked here.
     */
    public String getKokaiflg() {
        return this.kokaiflg;
    }
    
    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    /**
     * Neither this accessor nor the obokknT accessors check one date against the other, so any
     * relation between the two must be kept by the caller.
     */
    public Date getObokknF() {
        return this.obokknF;
    }
    
    public void setObokknF(Date obokknF) {
        this.obokknF = obokknF;
    }

    public Date getObokknT() {
        return this.obokknT;
    }
    
    public void setObokknT(Date obokknT) {
        this.obokknT = obokknT;
    }

    public String getZuijiflg() {
        return this.zuijiflg;
    }
    
    public void setZuijiflg(String zuijiflg) {
        this.zuijiflg = zuijiflg;
    }

    public String getMoutlflg() {
        return this.moutlflg;
    }
    
    public void setMoutlflg(String moutlflg) {
        this.moutlflg = moutlflg;
    }

    public String getMouhpflg() {
        return this.mouhpflg;
    }
    
    public void setMouhpflg(String mouhpflg) {
        this.mouhpflg = mouhpflg;
    }

    public String getHomepage() {
        return this.homepage;
    }
    
    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public String getMoufxflg() {
        return this.moufxflg;
    }
    
    public void setMoufxflg(String moufxflg) {
        this.moufxflg = moufxflg;
    }

    public String getMouyuflg() {
        return this.mouyuflg;
    }
    
    public void setMouyuflg(String mouyuflg) {
        this.mouyuflg = mouyuflg;
    }

    public String getMoutaflg() {
        return this.moutaflg;
    }
    
    public void setMoutaflg(String moutaflg) {
        this.moutaflg = moutaflg;
    }

    public String getTaMouho() {
        return this.taMouho;
    }
    
    public void setTaMouho(String taMouho) {
        this.taMouho = taMouho;
    }

    public String getKyjhyflg() {
        return this.kyjhyflg;
    }
    
    public void setKyjhyflg(String kyjhyflg) {
        this.kyjhyflg = kyjhyflg;
    }

    public String getSmnjhflg() {
        return this.smnjhflg;
    }
    
    public void setSmnjhflg(String smnjhflg) {
        this.smnjhflg = smnjhflg;
    }

    public String getSyuryflg() {
        return this.syuryflg;
    }
    
    public void setSyuryflg(String syuryflg) {
        this.syuryflg = syuryflg;
    }

    public String getKgroupcd() {
        return this.kgroupcd;
    }
    
    public void setKgroupcd(String kgroupcd) {
        this.kgroupcd = kgroupcd;
    }

    /**
     * May return null, for instance after the default or minimal constructor, since no default
     * value is ever assigned.
     */
    public Integer getHkinmSh() {
        return this.hkinmSh;
    }
    
    public void setHkinmSh(Integer hkinmSh) {
        this.hkinmSh = hkinmSh;
    }

    public Integer getHkinmSm() {
        return this.hkinmSm;
    }
    
    public void setHkinmSm(Integer hkinmSm) {
        this.hkinmSm = hkinmSm;
    }

    public Integer getHkinmEh() {
        return this.hkinmEh;
    }
    
    public void setHkinmEh(Integer hkinmEh) {
        this.hkinmEh = hkinmEh;
    }

    public Integer getHkinmEm() {
        return this.hkinmEm;
    }
    
    public void setHkinmEm(Integer hkinmEm) {
        this.hkinmEm = hkinmEm;
    }

    public Integer getDkinmSh() {
        return this.dkinmSh;
    }
    
    public void setDkinmSh(Integer dkinmSh) {
        this.dkinmSh = dkinmSh;
    }

    public Integer getDkinmSm() {
        return this.dkinmSm;
    }
    
    public void setDkinmSm(Integer dkinmSm) {
        this.dkinmSm = dkinmSm;
    }

    public Integer getDkinmEh() {
        return this.dkinmEh;
    }
    
    public void setDkinmEh(Integer dkinmEh) {
        this.dkinmEh = dkinmEh;
    }

    public Integer getDkinmEm() {
        return this.dkinmEm;
    }
    
    public void setDkinmEm(Integer dkinmEm) {
        this.dkinmEm = dkinmEm;
    }

    public String getFlexkn() {
        return this.flexkn;
    }
    
    public void setFlexkn(String flexkn) {
        this.flexkn = flexkn;
    }

    public String getKinroRm() {
        return this.kinroRm;
    }
    
    public void setKinroRm(String kinroRm) {
        this.kinroRm = kinroRm;
    }

    public Integer getNenkyusu() {
        return this.nenkyusu;
    }
    
    public void setNenkyusu(Integer nenkyusu) {
        this.nenkyusu = nenkyusu;
    }

    public String getSyukyucd() {
        return this.syukyucd;
    }
    
    public void setSyukyucd(String syukyucd) {
        this.syukyucd = syukyucd;
    }

    /**
     * The eight kyujitu fields have no array or collection behind them, so code that needs all of
     * them must call each getter in turn.
     */
    public String getKyujitu1() {
        return this.kyujitu1;
    }
    
    public void setKyujitu1(String kyujitu1) {
        this.kyujitu1 = kyujitu1;
    }

    public String getKyujitu2() {
        return this.kyujitu2;
    }
    
    public void setKyujitu2(String kyujitu2) {
        this.kyujitu2 = kyujitu2;
    }

    public String getKyujitu3() {
        return this.kyujitu3;
    }
    
    public void setKyujitu3(String kyujitu3) {
        this.kyujitu3 = kyujitu3;
    }

    public String getKyujitu4() {
        return this.kyujitu4;
    }
    
    public void setKyujitu4(String kyujitu4) {
        this.kyujitu4 = kyujitu4;
    }

    public String getKyujitu5() {
        return this.kyujitu5;
    }
    
    public void setKyujitu5(String kyujitu5) {
        this.kyujitu5 = kyujitu5;
    }

    public String getKyujitu6() {
        return this.kyujitu6;
    }
    
    public void setKyujitu6(String kyujitu6) {
        this.kyujitu6 = kyujitu6;
    }

    public String getKyujitu7() {
        return this.kyujitu7;
    }
    
    public void setKyujitu7(String kyujitu7) {
        this.kyujitu7 = kyujitu7;
    }

    public String getKyujitu8() {
        return this.kyujitu8;
    }
    
    public void setKyujitu8(String kyujitu8) {
        this.kyujitu8 = kyujitu8;
    }

    public String getKyujiRm() {
        return this.kyujiRm;
    }
    
    public void setKyujiRm(String kyujiRm) {
        this.kyujiRm = kyujiRm;
    }

    public Integer getKyuyoGa() {
        return this.kyuyoGa;
    }
    
    public void setKyuyoGa(Integer kyuyoGa) {
        this.kyuyoGa = kyuyoGa;
    }

    public Integer getKyuyoIn() {
        return this.kyuyoIn;
    }
    
    public void setKyuyoIn(Integer kyuyoIn) {
        this.kyuyoIn = kyuyoIn;
    }

    public Integer getNensyhei() {
        return this.nensyhei;
    }
    
    public void setNensyhei(Integer nensyhei) {
        this.nensyhei = nensyhei;
    }

    public Integer getSyokyuY() {
        return this.syokyuY;
    }
    
    public void setSyokyuY(Integer syokyuY) {
        this.syokyuY = syokyuY;
    }

    public Integer getSyokyuK() {
        return this.syokyuK;
    }
    
    public void setSyokyuK(Integer syokyuK) {
        this.syokyuK = syokyuK;
    }

    /**
     * Returns the stored BigDecimal by reference; because BigDecimal is immutable, a caller
     * holding it cannot alter the record's value through it.
     */
    public BigDecimal getSyokyuR() {
        return this.syokyuR;
    }
    
    public void setSyokyuR(BigDecimal syokyuR) {
        this.syokyuR = syokyuR;
    }

    public Integer getSyouyoY() {
        return this.syouyoY;
    }
    
    public void setSyouyoY(Integer syouyoY) {
        this.syouyoY = syouyoY;
    }

    public Integer getSyouyoK() {
        return this.syouyoK;
    }
    
    public void setSyouyoK(Integer syouyoK) {
        this.syouyoK = syouyoK;
    }

    public BigDecimal getSyouyoM() {
        return this.syouyoM;
    }
    
    public void setSyouyoM(BigDecimal syouyoM) {
        this.syouyoM = syouyoM;
    }

    public Integer getTuukinhi() {
        return this.tuukinhi;
    }
    
    public void setTuukinhi(Integer tuukinhi) {
        this.tuukinhi = tuukinhi;
    }

    public String getZengaflg() {
        return this.zengaflg;
    }
    
    public void setZengaflg(String zengaflg) {
        this.zengaflg = zengaflg;
    }

    public String getMeryoflg() {
        return this.meryoflg;
    }
    
    public void setMeryoflg(String meryoflg) {
        this.meryoflg = meryoflg;
    }

    public String getWoryoflg() {
        return this.woryoflg;
    }
    
    public void setWoryoflg(String woryoflg) {
        this.woryoflg = woryoflg;
    }

    public String getJutakflg() {
        return this.jutakflg;
    }
    
    public void setJutakflg(String jutakflg) {
        this.jutakflg = jutakflg;
    }

    public Integer getJutakuho() {
        return this.jutakuho;
    }
    
    public void setJutakuho(Integer jutakuho) {
        this.jutakuho = jutakuho;
    }

    public String getJutakRm() {
        return this.jutakRm;
    }
    
    public void setJutakRm(String jutakRm) {
        this.jutakRm = jutakRm;
    }

    public String getKenpoflg() {
        return this.kenpoflg;
    }
    
    public void setKenpoflg(String kenpoflg) {
        this.kenpoflg = kenpoflg;
    }

    public String getKouseflg() {
        return this.kouseflg;
    }
    
    public void setKouseflg(String kouseflg) {
        this.kouseflg = kouseflg;
    }

    public String getKoyouflg() {
        return this.koyouflg;
    }
    
    public void setKoyouflg(String koyouflg) {
        this.koyouflg = koyouflg;
    }

    public String getRousaflg() {
        return this.rousaflg;
    }
    
    public void setRousaflg(String rousaflg) {
        this.rousaflg = rousaflg;
    }

    public String getHokenRm() {
        return this.hokenRm;
    }
    
    public void setHokenRm(String hokenRm) {
        this.hokenRm = hokenRm;
    }

    /**
     * The ousyflg series is split: ousyflg1 to ousyflg5 sit here, while ousyflg6 to ousyflg8 come
     * later, after the snexflg accessors. A change that touches the whole series must cover both
     * places, including the matching constructor parameters.
     */
    public String getOusyflg1() {
        return this.ousyflg1;
    }
    
    public void setOusyflg1(String ousyflg1) {
        this.ousyflg1 = ousyflg1;
    }

    public String getOusyflg2() {
        return this.ousyflg2;
    }
    
    public void setOusyflg2(String ousyflg2) {
        this.ousyflg2 = ousyflg2;
    }

    public String getOusyflg3() {
        return this.ousyflg3;
    }
    
    public void setOusyflg3(String ousyflg3) {
        this.ousyflg3 = ousyflg3;
    }

    public String getOusyflg4() {
        return this.ousyflg4;
    }
    
    public void setOusyflg4(String ousyflg4) {
        this.ousyflg4 = ousyflg4;
    }

    public String getOusyflg5() {
        return this.ousyflg5;
    }
    
    public void setOusyflg5(String ousyflg5) {
        this.ousyflg5 = ousyflg5;
    }

    public String getOusyoRm() {
        return this.ousyoRm;
    }
    
    public void setOusyoRm(String ousyoRm) {
        this.ousyoRm = ousyoRm;
    }

    public String getSyoruikn() {
        return this.syoruikn;
    }
    
    public void setSyoruikn(String syoruikn) {
        this.syoruikn = syoruikn;
    }

    public String getMensetkn() {
        return this.mensetkn;
    }
    
    public void setMensetkn(String mensetkn) {
        this.mensetkn = mensetkn;
    }

    public String getHikkiKn() {
        return this.hikkiKn;
    }
    
    public void setHikkiKn(String hikkiKn) {
        this.hikkiKn = hikkiKn;
    }

    public String getTekisekn() {
        return this.tekisekn;
    }
    
    public void setTekisekn(String tekisekn) {
        this.tekisekn = tekisekn;
    }

    public String getSyoronkn() {
        return this.syoronkn;
    }
    
    public void setSyoronkn(String syoronkn) {
        this.syoronkn = syoronkn;
    }

    public String getInternkn() {
        return this.internkn;
    }
    
    public void setInternkn(String internkn) {
        this.internkn = internkn;
    }

    public String getSenkoRm() {
        return this.senkoRm;
    }
    
    public void setSenkoRm(String senkoRm) {
        this.senkoRm = senkoRm;
    }

    /**
     * Stored as plain text; nothing here checks that the name refers to an existing file or has
     * any particular form.
     */
    public String getFilename1() {
        return this.filename1;
    }
    
    public void setFilename1(String filename1) {
        this.filename1 = filename1;
    }

    public String getFilename2() {
        return this.filename2;
    }
    
    public void setFilename2(String filename2) {
        this.filename2 = filename2;
    }

    public String getRemark() {
        return this.remark;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKyremark() {
        return this.kyremark;
    }
    
    public void setKyremark(String kyremark) {
        this.kyremark = kyremark;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Nothing here sets this date automatically; it stays null until a constructor or the setter
     * assigns it.
     */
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

    public String getMhexflg1() {
        return this.mhexflg1;
    }
    
    public void setMhexflg1(String mhexflg1) {
        this.mhexflg1 = mhexflg1;
    }

    public String getMhexflg2() {
        return this.mhexflg2;
    }
    
    public void setMhexflg2(String mhexflg2) {
        this.mhexflg2 = mhexflg2;
    }

    public String getMhexflg3() {
        return this.mhexflg3;
    }
    
    public void setMhexflg3(String mhexflg3) {
        this.mhexflg3 = mhexflg3;
    }

    public String getHoexflg1() {
        return this.hoexflg1;
    }
    
    public void setHoexflg1(String hoexflg1) {
        this.hoexflg1 = hoexflg1;
    }

    public String getHoexflg2() {
        return this.hoexflg2;
    }
    
    public void setHoexflg2(String hoexflg2) {
        this.hoexflg2 = hoexflg2;
    }

    public String getHoexflg3() {
        return this.hoexflg3;
    }
    
    public void setHoexflg3(String hoexflg3) {
        this.hoexflg3 = hoexflg3;
    }

    public String getHoexflg4() {
        return this.hoexflg4;
    }
    
    public void setHoexflg4(String hoexflg4) {
        this.hoexflg4 = hoexflg4;
    }

    public String getSnexflg1() {
        return this.snexflg1;
    }
    
    public void setSnexflg1(String snexflg1) {
        this.snexflg1 = snexflg1;
    }

    public String getSnexflg2() {
        return this.snexflg2;
    }
    
    public void setSnexflg2(String snexflg2) {
        this.snexflg2 = snexflg2;
    }

    public String getOusyflg6() {
        return this.ousyflg6;
    }
    
    public void setOusyflg6(String ousyflg6) {
        this.ousyflg6 = ousyflg6;
    }

    public String getOusyflg7() {
        return this.ousyflg7;
    }
    
    public void setOusyflg7(String ousyflg7) {
        this.ousyflg7 = ousyflg7;
    }

    public String getOusyflg8() {
        return this.ousyflg8;
    }
    
    public void setOusyflg8(String ousyflg8) {
        this.ousyflg8 = ousyflg8;
    }

    public String getMchngflg() {
        return this.mchngflg;
    }
    
    public void setMchngflg(String mchngflg) {
        this.mchngflg = mchngflg;
    }

    /**
     * The raw field is returned as Set<SKyuki> through an unchecked conversion. An element of
     * another type is only detected, as a ClassCastException, when a caller reads it as SKyuki.
     * The result is null if no set was ever supplied.
     */
    public Set<SKyuki> getSKyukis() {
        return this.SKyukis;
    }
    
    /**
     * Accepts a raw Set and stores it by reference; pass only SKyuki elements so that the typed
     * getter above holds.
     */
    public void setSKyukis(Set SKyukis) {
        this.SKyukis = SKyukis;
    }

    /**
     * Follows the same rule as the other set getter, with SKyusy elements, and returns null when
     * no set was ever assigned.
     */
    public Set<SKyusy> getSKyusies() {
        return this.SKyusies;
    }
    
    /**
     * Stored by reference without copying, so later changes to the passed set are visible through
     * the getter.
     */
    public void setSKyusies(Set SKyusies) {
        this.SKyusies = SKyusies;
    }
   
    /**
     * Uses the library's default style, so the output has the form SKyuji@<identity
     * hash>[comp_id=<key text>]. None of the other values appear, which keeps log lines short
     * however many fields are filled.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
   
    /**
     * Gives key-based identity in place of reference identity. hashCode below is overridden to
     * match, so if more fields are ever compared here, both methods must change together.
     */
    public boolean equals(Object other) {
        // A same-reference check returns early and skips the builder.
        if ( (this == other ) ) return true;
		 // instanceof is false for null, so equals(null) returns false without a
		 // NullPointerException. It is true for subclasses, so a subclass instance with the same
		 // key compares equal.
		 if ( !(other instanceof SKyuji) ) return false;
		 // The cast cannot fail here, because the instanceof test above has already passed.
		 SKyuji castOther = (SKyuji) other;
		 // Only the keys are compared, using SKyujiPK.equals, so two records with equal keys match
		 // even if every other field differs. EqualsBuilder treats two null keys as equal, which
		 // makes two freshly default-constructed objects equal to each other.
		 return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
   
    public int hashCode() {
        // Built from the key alone, matching equals, so equal objects share a hash code. The
        // builder starts at 17 and multiplies by 37 before adding the key's hash. With a null key
        // the result is 17 × 37 = 629; with a key whose hash is 5 it is 629 + 5 = 634.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    
    /**
     * Initialized where declared, so it is already an empty HashMap after every constructor; it
     * takes no part in equals, hashCode or toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
    public Map<String, Object> getCustomProps() {
    	// Guarantees callers a non-null map by creating an empty one whenever the field is null.
    	if (this.customProps == null) {
    		this.customProps = new HashMap<String, Object>();
    	}
		// Returns the live map, so entries the caller puts into it are stored in this record
		// directly.
		return this.customProps;
    }
    public void setCustomProps(Map<String, Object> customProps) {
    	// A null argument resets the field to a new empty map instead of storing null, so the
    	// getter never meets a null left by this setter.
    	if (customProps == null) {
    		this.customProps = new HashMap<String, Object>();
    	} else {
    		// The caller's map is kept by reference, not copied, so changes made through either
    		// reference are seen through the other.
    		this.customProps = customProps;
    	}
    }
}
