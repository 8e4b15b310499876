/*
 * Holds one record of many independent scalar values (strings, dates, whole numbers and decimals)
 * keyed by a composite SKjtrkPK, along with one SJgtrk reference, two sets of related objects and
 * an open map of extra properties. Callers fill it through one of three constructors and the plain
 * getters and setters. These store and return references without copying, converting or validating
 * anything. Identity rests on comp_id alone: equals, hashCode and toString read no other field.
 * The key must therefore be set before instances are compared or placed in hashed collections, and
 * must not change while they sit there. The extra-property map is kept non-null by its getter and
 * setter.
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
 * The suppression covers the raw Set fields and accessors, including getSKstrks handing back the
 * raw SKstrks set as Set<SKstrk>. No element type is checked on the way in. Only SKstrk objects
 * may be stored there, or a later loop over the typed set fails with ClassCastException.
 */
@SuppressWarnings("unchecked")
public class SKjtrk implements Serializable {

     /**
      * The only field that equals, hashCode and toString read. Two instances with equal comp_id
      * values count as the same entity whatever their other fields hold. Two instances that both
      * still have a null comp_id also compare equal, because EqualsBuilder treats two identical
      * null references as equal.
      */
     private SKjtrkPK comp_id;

     /**
      * kapplykn and ksinsakn are the only scalar properties besides the key that the minimal
      * constructor takes. Nothing here stops them from being null or empty.
      */
     private String kapplykn;

     /**
      * Date is mutable and the setter keeps the caller's object itself, so changing that Date
      * afterwards also changes this entity's value. The same holds for every Date field here and
      * for the objects the getters return.
      */
     private Date kapplydy;

     private String ksinsakn;

     private Date sinsady;

     private String otsycd;

     private Date ukekyudy;

     /**
      * obokknF and obokknT are stored independently. Setting one neither reads nor adjusts the
      * other, so any relation between them is left to the callers.
      */
     private Date obokknF;

     private Date obokknT;

     /**
      * Like each flg field in this class, this is a free String. Null, empty or any text is
      * accepted as is, since no setter restricts values.
      */
     private String zuijiflg;

     private String syuryflg;

     private String moutlflg;

     private String moufxflg;

     private String mouyuflg;

     private String mhexflg1;

     private String mhexflg2;

     private String mhexflg3;

     private String mouhpflg;

     private String homepage;

     private String moutaflg;

     private String taMouho;

     /**
      * The hkinm and dkinm values are boxed Integers, so null is a separate state from zero. Code
      * that unboxes a getter's result, for example int h = getHkinmSh(), throws
      * NullPointerException while the field is still null, as it is after the default or minimal
      * constructor.
      */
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

     /**
      * kyujitu1 through kyujitu8 are eight separate fields, not a collection. Code that treats
      * them as a group must name each getter and setter, and nothing keeps their values distinct
      * or ordered.
      */
     private String kyujitu1;

     private String kyujitu2;

     private String kyujitu3;

     private String kyujitu4;

     private String kyujitu5;

     private String kyujitu6;

     private String kyujitu7;

     private String kyujitu8;

     private String kyujiRm;

     private Integer kyuyoGa;

     private Integer kyuyoIn;

     private Integer nensyhei;

     private Integer syokyuY;

     private Integer syokyuK;

     /**
      * syokyuR and syouyoM are BigDecimal while their neighbours are Integer, so these two can
      * carry fractions. The setters keep the given object and its scale unchanged. Since equals
      * ignores them, values such as 1.0 and 1.00 never affect entity comparison.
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

     private String hoexflg1;

     private String hoexflg2;

     private String hoexflg3;

     private String hoexflg4;

     private String hokenRm;

     private String ousyflg1;

     private String ousyflg2;

     private String ousyflg3;

     private String ousyflg4;

     private String ousyflg5;

     private String ousyflg6;

     private String ousyflg7;

     private String ousyflg8;

     private String ousyoRm;

     private String syoruikn;

     private String mensetkn;

     private String hikkiKn;

     private String tekisekn;

     private String syoronkn;

     private String internkn;

     private String snexflg1;

     private String snexflg2;

     private String senkoRm;

     /**
      * The class only stores these names as text; it never opens, reads or checks a file.
      */
     private String filename1;

     private String filename2;

     private String remark;

     /**
      * updateno, createdy, updatedy, updatskn and updatuid are plain properties. Nothing in this
      * class fills or advances them, so any counting or timestamping must happen in the code that
      * calls their setters.
      */
     private Integer updateno;

     private Date createdy;

     private Date updatedy;

     private String updatskn;

     private String updatuid;

     /**
      * The field has the same simple name as its type. In expression context inside this class the
      * name SJgtrk resolves to this field, so static members of the SJgtrk class would need its
      * qualified name. The default and minimal constructors leave it null.
      */
     private SJgtrk SJgtrk;

     /**
      * Both sets are held by reference: the getters return the same set object, so adding or
      * removing through a returned set changes this entity's contents directly. The setters
      * replace the set without copying. Either set is null after the default constructor until a
      * setter supplies one.
      */
     private Set SKktrks;

     private Set SKstrks;

    /** full constructor */
    public SKjtrk(SKjtrkPK comp_id, String kapplykn, Date kapplydy, String ksinsakn, Date sinsady, String otsycd, Date ukekyudy, Date obokknF, Date obokknT, String zuijiflg, String syuryflg, String moutlflg, String moufxflg, String mouyuflg, String mhexflg1, String mhexflg2, String mhexflg3, String mouhpflg, String homepage, String moutaflg, String taMouho, Integer hkinmSh, Integer hkinmSm, Integer hkinmEh, Integer hkinmEm, Integer dkinmSh, Integer dkinmSm, Integer dkinmEh, Integer dkinmEm, String flexkn, String kinroRm, Integer nenkyusu, String syukyucd, String kyujitu1, String kyujitu2, String kyujitu3, String kyujitu4, String kyujitu5, String kyujitu6, String kyujitu7, String kyujitu8, String kyujiRm, Integer kyuyoGa, Integer kyuyoIn, Integer nensyhei, Integer syokyuY, Integer syokyuK, BigDecimal syokyuR, Integer syouyoY, Integer syouyoK, BigDecimal syouyoM, Integer tuukinhi, String zengaflg, String meryoflg, String woryoflg, String jutakflg, Integer jutakuho, String jutakRm, String kenpoflg, String kouseflg, String koyouflg, String rousaflg, String hoexflg1, String hoexflg2, String hoexflg3, String hoexflg4, String hokenRm, String ousyflg1, String ousyflg2, String ousyflg3, String ousyflg4, String ousyflg5, String ousyflg6, String ousyflg7, String ousyflg8, String ousyoRm, String syoruikn, String mensetkn, String hikkiKn, String tekisekn, String syoronkn, String internkn, String snexflg1, String snexflg2, String senkoRm, String filename1, String filename2, String remark, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, SJgtrk SJgtrk, Set SKktrks, Set SKstrks) {
        // Each argument is assigned to the field of the same name, in declaration order. Many
        // neighbouring parameters share a type, for example kyujitu1 to kyujitu8 are all String,
        // so arguments passed in the wrong position compile without error and land in the wrong
        // field. customProps is not a parameter and keeps the empty map from its initializer.
        this.comp_id = comp_id;
        this.kapplykn = kapplykn;
        this.kapplydy = kapplydy;
        this.ksinsakn = ksinsakn;
        this.sinsady = sinsady;
        this.otsycd = otsycd;
        this.ukekyudy = ukekyudy;
        this.obokknF = obokknF;
        this.obokknT = obokknT;
        this.zuijiflg = zuijiflg;
        this.syuryflg = syuryflg;
        this.moutlflg = moutlflg;
        this.moufxflg = moufxflg;
        this.mouyuflg = mouyuflg;
        this.mhexflg1 = mhexflg1;
        this.mhexflg2 = mhexflg2;
        this.mhexflg3 = mhexflg3;
        this.mouhpflg = mouhpflg;
        this.homepage = homepage;
        this.moutaflg = moutaflg;
        this.taMouho = taMouho;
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
        this.hoexflg1 = hoexflg1;
        this.hoexflg2 = hoexflg2;
        this.hoexflg3 = hoexflg3;
        this.hoexflg4 = hoexflg4;
        this.hokenRm = hokenRm;
        this.ousyflg1 = ousyflg1;
        this.ousyflg2 = ousyflg2;
        this.ousyflg3 = ousyflg3;
        this.ousyflg4 = ousyflg4;
        this.ousyflg5 = ousyflg5;
        this.ousyflg6 = ousyflg6;
        this.ousyflg7 = ousyflg7;
        this.ousyflg8 = ousyflg8;
        this.ousyoRm = ousyoRm;
        this.syoruikn = syoruikn;
        this.mensetkn = mensetkn;
        this.hikkiKn = hikkiKn;
        this.tekisekn = tekisekn;
        this.syoronkn = syoronkn;
        this.internkn = internkn;
        this.snexflg1 = snexflg1;
        this.snexflg2 = snexflg2;
        this.senkoRm = senkoRm;
        this.filename1 = filename1;
        this.filename2 = filename2;
        this.remark = remark;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SJgtrk = SJgtrk;
        this.SKktrks = SKktrks;
        this.SKstrks = SKstrks;
    }

    /** default constructor */
    public SKjtrk() {
    }

    /** minimal constructor */
    public SKjtrk(SKjtrkPK comp_id, String kapplykn, String ksinsakn, Set SKktrks, Set SKstrks) {
        // Sets only the key, kapplykn, ksinsakn and the two sets. Every other property, including
        // SJgtrk, stays null until its setter is called, while customProps still gets its empty
        // map from the field initializer.
        this.comp_id = comp_id;
        this.kapplykn = kapplykn;
        this.ksinsakn = ksinsakn;
        this.SKktrks = SKktrks;
        this.SKstrks = SKstrks;
    }

    public SKjtrkPK getComp_id() {
        // equals, hashCode and toString read the key through this getter rather than the field, so
        // a subclass overriding it would change identity as well.
        return this.comp_id;
    }

    public void setComp_id(SKjtrkPK comp_id) {
        // Changing the key of an instance already held in a HashSet or used as a HashMap key
        // changes its hash code, and the collection can no longer find it. Remove it first, change
        // the key, then add it back.
        this.comp_id = comp_id;
    }

    public String getKapplykn() {
        return this.kapplykn;
    }

    public void setKapplykn(String kapplykn) {
        this.kapplykn = kapplykn;
    }

    public Date getKapplydy() {
        return this.kapplydy;
    }

    public void setKapplydy(Date kapplydy) {
        this.kapplydy = kapplydy;
    }

    public String getKsinsakn() {
        return this.ksinsakn;
    }

    public void setKsinsakn(String ksinsakn) {
        this.ksinsakn = ksinsakn;
    }

    public Date getSinsady() {
        return this.sinsady;
    }

    public void setSinsady(Date sinsady) {
        this.sinsady = sinsady;
    }

    public String getOtsycd() {
        return this.otsycd;
    }

    public void setOtsycd(String otsycd) {
        this.otsycd = otsycd;
    }

    public Date getUkekyudy() {
        return this.ukekyudy;
    }

    public void setUkekyudy(Date ukekyudy) {
        this.ukekyudy = ukekyudy;
    }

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

    public String getSyuryflg() {
        return this.syuryflg;
    }

    public void setSyuryflg(String syuryflg) {
        this.syuryflg = syuryflg;
    }

    public String getMoutlflg() {
        return this.moutlflg;
    }

    public void setMoutlflg(String moutlflg) {
        this.moutlflg = moutlflg;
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

    public String getHokenRm() {
        return this.hokenRm;
    }

    public void setHokenRm(String hokenRm) {
        this.hokenRm = hokenRm;
    }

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

    public String getSenkoRm() {
        return this.senkoRm;
    }

    public void setSenkoRm(String senkoRm) {
        this.senkoRm = senkoRm;
    }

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

    public SJgtrk getSJgtrk() {
        // Returns the single related object as stored, or null after the default or minimal
        // constructor unless the setter was called.
        return this.SJgtrk;
    }

    public void setSJgtrk(SJgtrk SJgtrk) {
        this.SJgtrk = SJgtrk;
    }

    public Set getSKktrks() {
        // Returned as a raw Set, so callers must cast each element themselves; it is the stored
        // set, not a copy.
        return this.SKktrks;
    }

    public void setSKktrks(Set SKktrks) {
        this.SKktrks = SKktrks;
    }

    public Set<SKstrk> getSKstrks() {
        // Unlike getSKktrks, this getter declares Set<SKstrk> over the raw field, an unchecked
        // conversion allowed by the class-level suppression. It returns the stored set itself.
        return this.SKstrks;
    }

    public void setSKstrks(Set SKstrks) {
        // Takes a raw Set, so the compiler cannot stop a set holding other element types from
        // being stored and later read as Set<SKstrk>.
        this.SKstrks = SKstrks;
    }

    public String toString() {
        // Uses ToStringBuilder's default style: the class name and identity hash, then comp_id in
        // brackets rendered by SKjtrkPK's own toString. No other field is printed, so logs show
        // only the key.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        // instanceof rejects null and unrelated classes but accepts subclasses, so a subclass
        // instance with an equal key compares equal to a plain SKjtrk.
        if ( !(other instanceof SKjtrk) ) return false;
        SKjtrk castOther = (SKjtrk) other;
        // Only the keys are compared. For example, two instances with equal comp_id but kapplykn
        // values "A" and "B" are equal, and with the matching hashCode below they collapse to one
        // element in a HashSet.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Built from comp_id alone, matching equals, so equal entities always get equal hash
        // codes. With a null key, HashCodeBuilder starts at 17 and multiplies by 37 for the null,
        // giving 629 for every such instance.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
/**
 * Declared after the methods, but its initializer still runs before any constructor body, so all
 * three constructors start with an empty map. As a non-transient field of a Serializable class,
 * its values must themselves be serializable, or serializing the entity fails with
 * NotSerializableException. It takes no part in equals or hashCode.
 */
private Map<String, Object> customProps = new HashMap<String, Object>();
  /**
   * 追加属性を取得
  * @return the customProps
   */
  public Map<String, Object> getCustomProps() {
    // Recreates the map if the field is null, so callers can always put into the result. The map
    // returned is the stored one, not a copy, so entries added through it stay on this entity.
    if (customProps == null) {
      customProps = new HashMap<String, Object>();
    }
    return customProps;
  }

  /**
   * 追加属性を格納
   * @param customProps the customProps to set
   */
  public void setCustomProps(Map<String, Object> customProps) {
    // Passing null installs a fresh empty map rather than storing null, which discards any earlier
    // entries. Together with the field initializer, this keeps the map assigned through this class
    // non-null.
    if (customProps == null) {
      this.customProps = new HashMap<String, Object>();
    } else {
      // A non-null map is kept by reference, so later changes the caller makes to it show up here,
      // and changes made through getCustomProps show up in the caller's map.
      this.customProps = customProps;
    }
  }
}
