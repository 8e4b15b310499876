/*
 * Holds one record of 67 values as a mutable, serializable bean: 64 String fields, one Integer and
 * two Date fields, plus an open-ended map of extra named values. Instances are filled either all
 * at once through the full constructor, or piecemeal through the setters after one of the shorter
 * constructors. No method validates, trims or converts anything, so every value comes back exactly
 * as it was stored, null included. The extra map is kept non-null by both its getter and its
 * setter, while toString reports only kigyoucd. Equality and hashing are inherited from Object, so
 * two instances holding the same values are still unequal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serialization covers every field, customProps included, so any value placed in that map must
 * itself be serializable, or writing the object throws NotSerializableException.
 */
public class STsrkg implements  Serializable {

    /**
     * The only field the one-argument constructor sets and the only one toString prints; nothing
     * else in the class treats it as a key.
     */
    private String kigyoucd;
    private String mentekn;
    private String hojinkn;
    private String hojinkcd;
    private String knjisygo;
    private String zipcd;
    private String kigadrcd;
    private String kgsyozai;
    private String kigtelno;
    private String jyojyocd;
    private String tosanflg;
    private String hyoten;
    /**
     * The three numbered fields here and the numbered groups below are stored independently; no
     * code keeps a numbered code field consistent with the name field of the same number.
     */
    private String gyosycd1;
    private String gyosycd2;
    private String gyosycd3;
    private String gysynam1;
    private String gysynam2;
    private String gysynam3;
    private String setrtym;
    private String sogyonen;
    private String egyosymk;
    private String ginkocd1;
    private String ginkocd2;
    private String ginkocd3;
    private String ginknam1;
    private String ginknam2;
    private String ginknam3;
    /**
     * Like every String field, this is kept as text exactly as given; nothing in the class parses
     * it, so any format, comparison or arithmetic is left to callers.
     */
    private String sihonkin;
    private String jyugyoin;
    private String koujosuu;
    private String jigyosuu;
    private String okbnsnam;
    private String siirenam;
    private String hnbsknam;
    /**
     * This block holds three groups of seven fields that share suffixes under the prefixes zz, ze
     * and to; each is a plain value with no format checked and no link to its counterparts in the
     * other groups.
     */
    private String zzkessn;
    private String zzgessu;
    private String zzuri;
    private String zzzeikn;
    private String zzrieki;
    private String zzhaito;
    private String zzzaimu;
    private String zekessn;
    private String zegessu;
    private String zeuri;
    private String zezeikn;
    private String zerieki;
    private String zehaito;
    private String zezaimu;
    private String tokessn;
    private String togessu;
    private String touri;
    private String tozeikn;
    private String torieki;
    private String tohaito;
    private String tozaimu;
    private String indexk;
    private String daisyacd;
    private String daisynam;
    private String dainamc;
    private String birthnen;
    private String seibetk;
    private String barcode;
    /**
     * The only Integer field; it stays null until set, so callers that unbox it to int must check
     * for null first or get a NullPointerException.
     */
    private Integer updateno;
    /**
     * Both Date fields hold the very reference given to them; Date is mutable, so changing that
     * object after setting it, or after getting it back, changes this record too.
     */
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * Assigns each argument to the field of the same name in declaration order; because most
     * arguments are Strings, swapping two positional arguments still compiles and silently stores
     * values in the wrong fields. customProps is not a parameter: its field initializer runs
     * before this body, so it starts as an empty map.
     */
    public STsrkg(String kigyoucd, String mentekn, String hojinkn, String hojinkcd, String knjisygo, String zipcd, String kigadrcd, String kgsyozai, String kigtelno, String jyojyocd, String tosanflg, String hyoten, String gyosycd1, String gyosycd2, String gyosycd3, String gysynam1, String gysynam2, String gysynam3, String setrtym, String sogyonen, String egyosymk, String ginkocd1, String ginkocd2, String ginkocd3, String ginknam1, String ginknam2, String ginknam3, String sihonkin, String jyugyoin, String koujosuu, String jigyosuu, String okbnsnam, String siirenam, String hnbsknam, String zzkessn, String zzgessu, String zzuri, String zzzeikn, String zzrieki, String zzhaito, String zzzaimu, String zekessn, String zegessu, String zeuri, String zezeikn, String zerieki, String zehaito, String zezaimu, String tokessn, String togessu, String touri, String tozeikn, String torieki, String tohaito, String tozaimu, String indexk, String daisyacd, String daisynam, String dainamc, String birthnen, String seibetk, String barcode, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
      this.kigyoucd = kigyoucd;
      this.mentekn = mentekn;
      this.hojinkn = hojinkn;
      this.hojinkcd = hojinkcd;
      this.knjisygo = knjisygo;
      this.zipcd = zipcd;
      this.kigadrcd = kigadrcd;
      this.kgsyozai = kgsyozai;
      this.kigtelno = kigtelno;
      this.jyojyocd = jyojyocd;
      this.tosanflg = tosanflg;
      this.hyoten = hyoten;
      this.gyosycd1 = gyosycd1;
      this.gyosycd2 = gyosycd2;
      this.gyosycd3 = gyosycd3;
      this.gysynam1 = gysynam1;
      this.gysynam2 = gysynam2;
      this.gysynam3 = gysynam3;
      this.setrtym = setrtym;
      this.sogyonen = sogyonen;
      this.egyosymk = egyosymk;
      this.ginkocd1 = ginkocd1;
      this.ginkocd2 = ginkocd2;
      this.ginkocd3 = ginkocd3;
      this.ginknam1 = ginknam1;
      this.ginknam2 = ginknam2;
      this.ginknam3 = ginknam3;
      this.sihonkin = sihonkin;
      this.jyugyoin = jyugyoin;
      this.koujosuu = koujosuu;
      this.jigyosuu = jigyosuu;
      this.okbnsnam = okbnsnam;
      this.siirenam = siirenam;
      this.hnbsknam = hnbsknam;
      this.zzkessn = zzkessn;
      this.zzgessu = zzgessu;
      this.zzuri = zzuri;
      this.zzzeikn = zzzeikn;
      this.zzrieki = zzrieki;
      this.zzhaito = zzhaito;
      this.zzzaimu = zzzaimu;
      this.zekessn = zekessn;
      this.zegessu = zegessu;
      this.zeuri = zeuri;
      this.zezeikn = zezeikn;
      this.zerieki = zerieki;
      this.zehaito = zehaito;
      this.zezaimu = zezaimu;
      this.tokessn = tokessn;
      this.togessu = togessu;
      this.touri = touri;
      this.tozeikn = tozeikn;
      this.torieki = torieki;
      this.tohaito = tohaito;
      this.tozaimu = tozaimu;
      this.indexk = indexk;
      this.daisyacd = daisyacd;
      this.daisynam = daisynam;
      this.dainamc = dainamc;
      this.birthnen = birthnen;
      this.seibetk = seibetk;
      this.barcode = barcode;
      this.updateno = updateno;
      this.createdy = createdy;
      this.updatedy = updatedy;
      this.updatskn = updatskn;
      this.updatuid = updatuid;
    }

    /**
     * Leaves all 67 fields null; only customProps holds a value, the empty map from its
     * initializer.
     */
    public STsrkg() {
      super();
    }

    /**
     * Sets kigyoucd alone; every other field stays null until its setter runs.
     */
    public STsrkg(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public String getKigyoucd() {
        return this.kigyoucd;
    }

    /**
     * Replacing kigyoucd also changes what toString prints, since it is the only field that method
     * reads.
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public String getMentekn() {
        return this.mentekn;
    }

    public void setMentekn(String mentekn) {
        this.mentekn = mentekn;
    }

    public String getHojinkn() {
        return this.hojinkn;
    }

    public void setHojinkn(String hojinkn) {
        this.hojinkn = hojinkn;
    }

    public String getHojinkcd() {
        return this.hojinkcd;
    }

    public void setHojinkcd(String hojinkcd) {
        this.hojinkcd = hojinkcd;
    }

    public String getKnjisygo() {
        return this.knjisygo;
    }

    public void setKnjisygo(String knjisygo) {
        this.knjisygo = knjisygo;
    }

    public String getZipcd() {
        return this.zipcd;
    }

    public void setZipcd(String zipcd) {
        this.zipcd = zipcd;
    }

    public String getKigadrcd() {
        return this.kigadrcd;
    }

    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

    public String getKgsyozai() {
        return this.kgsyozai;
    }

    public void setKgsyozai(String kgsyozai) {
        this.kgsyozai = kgsyozai;
    }

    public String getKigtelno() {
        return this.kigtelno;
    }

    public void setKigtelno(String kigtelno) {
        this.kigtelno = kigtelno;
    }

    public String getJyojyocd() {
        return this.jyojyocd;
    }

    public void setJyojyocd(String jyojyocd) {
        this.jyojyocd = jyojyocd;
    }

    public String getTosanflg() {
        return this.tosanflg;
    }

    public void setTosanflg(String tosanflg) {
        this.tosanflg = tosanflg;
    }

    public String getHyoten() {
        return this.hyoten;
    }

    public void setHyoten(String hyoten) {
        this.hyoten = hyoten;
    }

    public String getGyosycd1() {
        return this.gyosycd1;
    }

    public void setGyosycd1(String gyosycd1) {
        this.gyosycd1 = gyosycd1;
    }

    public String getGyosycd2() {
        return this.gyosycd2;
    }

    public void setGyosycd2(String gyosycd2) {
        this.gyosycd2 = gyosycd2;
    }

    public String getGyosycd3() {
        return this.gyosycd3;
    }

    public void setGyosycd3(String gyosycd3) {
        this.gyosycd3 = gyosycd3;
    }

    public String getGysynam1() {
        return this.gysynam1;
    }

    public void setGysynam1(String gysynam1) {
        this.gysynam1 = gysynam1;
    }

    public String getGysynam2() {
        return this.gysynam2;
    }

    public void setGysynam2(String gysynam2) {
        this.gysynam2 = gysynam2;
    }

    public String getGysynam3() {
        return this.gysynam3;
    }

    public void setGysynam3(String gysynam3) {
        this.gysynam3 = gysynam3;
    }

    public String getSetrtym() {
        return this.setrtym;
    }

    public void setSetrtym(String setrtym) {
        this.setrtym = setrtym;
    }

    public String getSogyonen() {
        return this.sogyonen;
    }

    public void setSogyonen(String sogyonen) {
        this.sogyonen = sogyonen;
    }

    public String getEgyosymk() {
        return this.egyosymk;
    }

    public void setEgyosymk(String egyosymk) {
        this.egyosymk = egyosymk;
    }

    public String getGinkocd1() {
        return this.ginkocd1;
    }

    public void setGinkocd1(String ginkocd1) {
        this.ginkocd1 = ginkocd1;
    }

    public String getGinkocd2() {
        return this.ginkocd2;
    }

    public void setGinkocd2(String ginkocd2) {
        this.ginkocd2 = ginkocd2;
    }

    public String getGinkocd3() {
        return this.ginkocd3;
    }

    public void setGinkocd3(String ginkocd3) {
        this.ginkocd3 = ginkocd3;
    }

    public String getGinknam1() {
        return this.ginknam1;
    }

    public void setGinknam1(String ginknam1) {
        this.ginknam1 = ginknam1;
    }

    public String getGinknam2() {
        return this.ginknam2;
    }

    public void setGinknam2(String ginknam2) {
        this.ginknam2 = ginknam2;
    }

    public String getGinknam3() {
        return this.ginknam3;
    }

    public void setGinknam3(String ginknam3) {
        this.ginknam3 = ginknam3;
    }

    public String getSihonkin() {
        return this.sihonkin;
    }

    public void setSihonkin(String sihonkin) {
        this.sihonkin = sihonkin;
    }

    public String getJyugyoin() {
        return this.jyugyoin;
    }

    public void setJyugyoin(String jyugyoin) {
        this.jyugyoin = jyugyoin;
    }

    public String getKoujosuu() {
        return this.koujosuu;
    }

    public void setKoujosuu(String koujosuu) {
        this.koujosuu = koujosuu;
    }

    public String getJigyosuu() {
        return this.jigyosuu;
    }

    public void setJigyosuu(String jigyosuu) {
        this.jigyosuu = jigyosuu;
    }

    public String getOkbnsnam() {
        return this.okbnsnam;
    }

    public void setOkbnsnam(String okbnsnam) {
        this.okbnsnam = okbnsnam;
    }

    public String getSiirenam() {
        return this.siirenam;
    }

    public void setSiirenam(String siirenam) {
        this.siirenam = siirenam;
    }

    public String getHnbsknam() {
        return this.hnbsknam;
    }

    public void setHnbsknam(String hnbsknam) {
        this.hnbsknam = hnbsknam;
    }

    public String getZzkessn() {
        return this.zzkessn;
    }

    public void setZzkessn(String zzkessn) {
        this.zzkessn = zzkessn;
    }

    public String getZzgessu() {
        return this.zzgessu;
    }

    public void setZzgessu(String zzgessu) {
        this.zzgessu = zzgessu;
    }

    public String getZzuri() {
        return this.zzuri;
    }

    public void setZzuri(String zzuri) {
        this.zzuri = zzuri;
    }

    public String getZzzeikn() {
        return this.zzzeikn;
    }

    public void setZzzeikn(String zzzeikn) {
        this.zzzeikn = zzzeikn;
    }

    public String getZzrieki() {
        return this.zzrieki;
    }

    public void setZzrieki(String zzrieki) {
        this.zzrieki = zzrieki;
    }

    public String getZzhaito() {
        return this.zzhaito;
    }

    public void setZzhaito(String zzhaito) {
        this.zzhaito = zzhaito;
    }

    public String getZzzaimu() {
        return this.zzzaimu;
    }

    public void setZzzaimu(String zzzaimu) {
        this.zzzaimu = zzzaimu;
    }

    public String getZekessn() {
        return this.zekessn;
    }

    public void setZekessn(String zekessn) {
        this.zekessn = zekessn;
    }

    public String getZegessu() {
        return this.zegessu;
    }

    public void setZegessu(String zegessu) {
        this.zegessu = zegessu;
    }

    public String getZeuri() {
        return this.zeuri;
    }

    public void setZeuri(String zeuri) {
        this.zeuri = zeuri;
    }

    public String getZezeikn() {
        return this.zezeikn;
    }

    public void setZezeikn(String zezeikn) {
        this.zezeikn = zezeikn;
    }

    public String getZerieki() {
        return this.zerieki;
    }

    public void setZerieki(String zerieki) {
        this.zerieki = zerieki;
    }

    public String getZehaito() {
        return this.zehaito;
    }

    public void setZehaito(String zehaito) {
        this.zehaito = zehaito;
    }

    public String getZezaimu() {
        return this.zezaimu;
    }

    public void setZezaimu(String zezaimu) {
        this.zezaimu = zezaimu;
    }

    public String getTokessn() {
        return this.tokessn;
    }

    public void setTokessn(String tokessn) {
        this.tokessn = tokessn;
    }

    public String getTogessu() {
        return this.togessu;
    }

    public void setTogessu(String togessu) {
        this.togessu = togessu;
    }

    public String getTouri() {
        return this.touri;
    }

    public void setTouri(String touri) {
        this.touri = touri;
    }

    public String getTozeikn() {
        return this.tozeikn;
    }

    public void setTozeikn(String tozeikn) {
        this.tozeikn = tozeikn;
    }

    public String getTorieki() {
        return this.torieki;
    }

    public void setTorieki(String torieki) {
        this.torieki = torieki;
    }

    public String getTohaito() {
        return this.tohaito;
    }

    public void setTohaito(String tohaito) {
        this.tohaito = tohaito;
    }

    public String getTozaimu() {
        return this.tozaimu;
    }

    public void setTozaimu(String tozaimu) {
        this.tozaimu = tozaimu;
    }

    public String getIndexk() {
        return this.indexk;
    }

    public void setIndexk(String indexk) {
        this.indexk = indexk;
    }

    public String getDaisyacd() {
        return this.daisyacd;
    }

    public void setDaisyacd(String daisyacd) {
        this.daisyacd = daisyacd;
    }

    public String getDaisynam() {
        return this.daisynam;
    }

    public void setDaisynam(String daisynam) {
        this.daisynam = daisynam;
    }

    public String getDainamc() {
        return this.dainamc;
    }

    public void setDainamc(String dainamc) {
        this.dainamc = dainamc;
    }

    public String getBirthnen() {
        return this.birthnen;
    }

    public void setBirthnen(String birthnen) {
        this.birthnen = birthnen;
    }

    public String getSeibetk() {
        return this.seibetk;
    }

    public void setSeibetk(String seibetk) {
        this.seibetk = seibetk;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Returns the boxed value as stored, which is null until a setter or the full constructor
     * supplies one.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * Accepts null, which returns the field to its unset state.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Hands back the stored Date itself rather than a copy, so mutating the result alters this
     * record.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Keeps the caller's Date object; a null argument clears the field.
     */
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
     * ToStringBuilder's default style gives the class name, identity hash and the one field, for
     * example com.belnonex.campus.domain.STsrkg@1b6d3586[kigyoucd=A01], with <null> when kigyoucd
     * is null. The other 66 fields and customProps never appear, so log output cannot tell apart
     * two records with the same kigyoucd.
     */
    @Override
    public String toString() {
      return new ToStringBuilder(this)
        .append("kigyoucd", getKigyoucd())
        .toString();
    }

    /**
     * Carries extra named values beyond the fixed fields; it starts empty, and because it is a
     * HashMap, a null key and null values are accepted. It is serialized along with the rest of
     * the record.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();;



    /**
     * Returns the live map, not a copy, so puts and removes through the result change this object
     * directly.
     */
    public Map<String, Object> getCustomProps() {
      // Should the field be null anyway, a new empty map is stored before returning, so every
      // later call sees that same map and callers never need a null check.
      if (this.customProps == null) {
        this.customProps = new HashMap<String, Object>();
      }
      return this.customProps;
    }

    /**
     * Adopts the caller's map itself, so later changes the caller makes to it show up here, and
     * any entries the previous map held are dropped.
     */
    public void setCustomProps(Map<String, Object> customProps) {
      // Null is turned into a fresh empty map rather than stored, which keeps getCustomProps from
      // returning null; for example setCustomProps(null) followed by getCustomProps().size() gives
      // 0.
      if (customProps == null) {
        this.customProps = new HashMap<String, Object>();
      }else{
        // From here on this record and the caller share one map, so entries either side adds or
        // removes are seen by both.
        this.customProps = customProps;
      }
    }
}
