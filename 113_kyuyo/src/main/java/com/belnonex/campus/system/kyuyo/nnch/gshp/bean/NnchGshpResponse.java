/*
 * Holds one row of print data as a mutable, serializable bean of 78 private Integer, String or
 * Date fields, each with a getter and setter that store and return the value unchanged. A row can
 * be built empty and filled through the setters, or built in one step by the long positional
 * constructor, which routes each of its arguments through the matching setter. That constructor
 * leaves the address fields, tdfknCd and several Integer fields unset, so they stay null unless
 * set afterwards. No field is validated, defaulted or copied, so nulls and shared Date instances
 * pass straight through.
 */
package com.belnonex.campus.system.kyuyo.nnch.gshp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * DAOのResultSetからデータを取り込む変数を定義する
 */
public class NnchGshpResponse implements Serializable {
    /**
     * Kept fixed so serialized rows stay readable after compatible changes such as adding a field;
     * every field type here (Integer, String, Date) is itself serializable.
     */
    private static final long serialVersionUID = 8699610867659245570L;
    /**
     * Numbers are Integer rather than int, so any of them can be null; a caller that unboxes a
     * null getter result into int arithmetic gets a NullPointerException.
     */
    private Integer  kojinId;
    private String  tdfknCd;
    private String  jyusyo1;
    private String  jyusyo2;
    private String  jyusyo3;
    private String  jyusyo4;
    private String  kysykNo;
    private String  shimeiK;
    private String  kounamK;
    private String  kounamC;
    private String  syubetu;
    private Integer siharagk;
    private Integer kyukjggk;
    private Integer syotokgk;
    private String  nencyokn;
    private Integer chosyzgk;
    private Integer chosyugk;
    private String  kotahakn;
    private String  kothjukn;
    private String  kothrokn;
    private Integer haigtkkj;
    private String  fuyokoto;
    private String  fukotoju;
    private String  fukorodo;
    private String  fuyokoro;
    private String  fukoroju;
    private String  fuyokota;
    private String  fukotaju;
    private String  haisyokn;
    private String  haidoukn;
    private String  syoitodo;
    private String  syogaito;
    private String  syogaiso;
    private Integer skkyosik;
    private Integer kyshkjgk;
    private Integer sksyahor;
    private Integer sehokjgk;
    private Integer sonhkjgk;
    private Integer jsnhkjgk;
    private Integer nenzeigk;
    private Integer jyusyukj;
    private String  tekiyo1;
    private String  tekiyo2;
    private String  tekiyo3;
    private String  tekiyo4;
    private Integer haigsogk;
    private Integer newsehok;
    private Integer oldsehok;
    private Integer kaigohgk;
    private Integer newkjngk;
    private Integer kojnnkgk;
    private Integer chosnhgk;
    private String  miseinkn;
    private String  tekizekn;
    private String  honsyokn;
    private String  hongaikn;
    private String  seibetkn;
    private String  sibtaikn;
    private String  saigaikn;
    private String  gaikjnkn;
    private String  cushtakn;
    /**
     * Date is mutable and is held by reference, so a caller that changes a Date after passing it
     * in also changes this row.
     */
    private Date cushtady;
    private Date birthday;
    private String  kyuhadd1;
    private String  kyuhadd2;
    private String  kyuhadd3;
    private String  kyuhadd4;
    private String  kyuhaman;
    private String  kyutelno;
    private Integer kyosyoid;
    /**
     * These seven carry the same column names as the SORT_ constants in NnchGshpRequest: ksetticd
     * and ksyzkcd1 to ksyzkcd5 under jagmtr, jusakicd under jncyos.
     */
    private String  ksetticd;
    private String  ksyzkcd1;
    private String  ksyzkcd2;
    private String  ksyzkcd3;
    private String  ksyzkcd4;
    private String  ksyzkcd5;
    private String  jusakicd;
    /**
     * Last field declared and last constructor parameter; a field added after it is not filled by
     * the full constructor unless both the parameter list and the setter calls are extended.
     */
    private String  fuyo16mi;
    
    // コンストラクタ
    public NnchGshpResponse() {
    }

    /**
     * Fills a row in one call, by position, in an order that differs from the field declaration
     * order. Neighbouring parameters often share a type, such as the long String run from kotahakn
     * to gaikjnkn, so swapping two arguments still compiles and silently fills the wrong fields.
     * tdfknCd, jyusyo1 to jyusyo4, haigtkkj, skkyosik, sksyahor, sehokjgk, sonhkjgk, jsnhkjgk,
     * jyusyukj, haigsogk, newsehok, oldsehok, kaigohgk, newkjngk, kojnnkgk and chosnhgk have no
     * parameter and remain null.
     */
    public NnchGshpResponse(Integer kojinId, Integer kyosyoid, String kysykNo, String shimeiK, String ksetticd,
            String ksyzkcd1, String ksyzkcd2, String ksyzkcd3, String ksyzkcd4, String ksyzkcd5, String kounamK,
            String kounamC, Integer siharagk, Integer kyukjggk, Integer syotokgk, String nencyokn, Integer chosyzgk,
            Integer chosyugk, Integer kyshkjgk, Integer nenzeigk, String tekiyo1, String tekiyo2, String tekiyo3,
            String tekiyo4, String syubetu, String kotahakn, String kothjukn, String kothrokn, String fuyokoto,
            String fukotoju, String fukorodo, String fuyokoro, String fukoroju, String fuyokota, String fukotaju,
            String haisyokn, String haidoukn, String syoitodo, String syogaito, String syogaiso, String miseinkn,
            String tekizekn, String honsyokn, String hongaikn, String seibetkn, String sibtaikn, String saigaikn,
            String gaikjnkn, String cushtakn, Date cushtady, Date birthday, String kyuhadd1, String kyuhadd2,
            String kyuhadd3, String kyuhadd4, String kyuhaman, String kyutelno, String jusakicd, String fuyo16mi) {
        // Values go through the public setters rather than direct assignment, so a subclass that
        // overrides a setter has that override run here, before the subclass's own field
        // initialisers.
        this.setKojinId(kojinId);
        this.setKyosyoid(kyosyoid);
        this.setKysykNo(kysykNo);
        this.setShimeiK(shimeiK);
        this.setKsetticd(ksetticd);
        this.setKsyzkcd1(ksyzkcd1);
        this.setKsyzkcd2(ksyzkcd2);
        this.setKsyzkcd3(ksyzkcd3);
        this.setKsyzkcd4(ksyzkcd4);
        this.setKsyzkcd5(ksyzkcd5);
        this.setKounamK(kounamK);
        this.setKounamC(kounamC);
        // The Integers siharagk, kyukjggk and syotokgk are followed by the String nencyokn and
        // then chosyzgk, chosyugk, kyshkjgk and nenzeigk; two Integers swapped within either run
        // compile unnoticed.
        this.setSiharagk(siharagk);
        this.setKyukjggk(kyukjggk);
        this.setSyotokgk(syotokgk);
        this.setNencyokn(nencyokn);
        this.setChosyzgk(chosyzgk);
        this.setChosyugk(chosyugk);
        this.setKyshkjgk(kyshkjgk);
        this.setNenzeigk(nenzeigk);
        this.setTekiyo1(tekiyo1);
        this.setTekiyo2(tekiyo2);
        this.setTekiyo3(tekiyo3);
        this.setTekiyo4(tekiyo4);
        this.setSyubetu(syubetu);
        this.setKotahakn(kotahakn);
        this.setKothjukn(kothjukn);
        this.setKothrokn(kothrokn);
        this.setFuyokoto(fuyokoto);
        this.setFukotoju(fukotoju);
        this.setFukorodo(fukorodo);
        this.setFuyokoro(fuyokoro);
        this.setFukoroju(fukoroju);
        this.setFuyokota(fuyokota);
        this.setFukotaju(fukotaju);
        this.setHaisyokn(haisyokn);
        this.setHaidoukn(haidoukn);
        this.setSyoitodo(syoitodo);
        this.setSyogaito(syogaito);
        this.setSyogaiso(syogaiso);
        this.setMiseinkn(miseinkn);
        this.setTekizekn(tekizekn);
        this.setHonsyokn(honsyokn);
        this.setHongaikn(hongaikn);
        this.setSeibetkn(seibetkn);
        this.setSibtaikn(sibtaikn);
        this.setSaigaikn(saigaikn);
        this.setGaikjnkn(gaikjnkn);
        this.setCushtakn(cushtakn);
        // Swapping either Date with a neighbouring String fails to compile, but swapping cushtady
        // and birthday with each other does not.
        this.setCushtady(cushtady);
        this.setBirthday(birthday);
        this.setKyuhadd1(kyuhadd1);
        this.setKyuhadd2(kyuhadd2);
        this.setKyuhadd3(kyuhadd3);
        this.setKyuhadd4(kyuhadd4);
        this.setKyuhaman(kyuhaman);
        this.setKyutelno(kyutelno);
        this.setJusakicd(jusakicd);
        // Setter calls mirror the parameters one for one; a new parameter without its matching
        // call leaves the field null with no error.
        this.setFuyo16mi(fuyo16mi);
    }

    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * Accepts null and any value without checks, as does every setter in the class.
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * tdfknCd has no constructor parameter, nor do jyusyo1 to jyusyo4 below; they stay null unless
     * their setters are called after construction.
     */
    public String getTdfknCd() {
        return tdfknCd;
    }

    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }

    public String getJyusyo1() {
        return jyusyo1;
    }

    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    public String getJyusyo2() {
        return jyusyo2;
    }

    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    public String getJyusyo3() {
        return jyusyo3;
    }

    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    public String getJyusyo4() {
        return jyusyo4;
    }

    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

    public String getKysykNo() {
        return kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getKounamK() {
        return kounamK;
    }

    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    public String getKounamC() {
        return kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getSyubetu() {
        return syubetu;
    }

    public void setSyubetu(String syubetu) {
        this.syubetu = syubetu;
    }

    /**
     * Returns the stored Integer or null; compare two values with equals, since == on Integer
     * compares references outside the small cached range, e.g. two Integers holding 1000 can
     * differ under == yet match under equals.
     */
    public Integer getSiharagk() {
        return siharagk;
    }

    public void setSiharagk(Integer siharagk) {
        this.siharagk = siharagk;
    }

    public Integer getKyukjggk() {
        return kyukjggk;
    }

    public void setKyukjggk(Integer kyukjggk) {
        this.kyukjggk = kyukjggk;
    }

    public Integer getSyotokgk() {
        return syotokgk;
    }

    public void setSyotokgk(Integer syotokgk) {
        this.syotokgk = syotokgk;
    }

    public String getNencyokn() {
        return nencyokn;
    }

    public void setNencyokn(String nencyokn) {
        this.nencyokn = nencyokn;
    }

    public Integer getChosyzgk() {
        return chosyzgk;
    }

    public void setChosyzgk(Integer chosyzgk) {
        this.chosyzgk = chosyzgk;
    }

    public Integer getChosyugk() {
        return chosyugk;
    }

    public void setChosyugk(Integer chosyugk) {
        this.chosyugk = chosyugk;
    }

    public String getKotahakn() {
        return kotahakn;
    }

    public void setKotahakn(String kotahakn) {
        this.kotahakn = kotahakn;
    }

    public String getKothjukn() {
        return kothjukn;
    }

    public void setKothjukn(String kothjukn) {
        this.kothjukn = kothjukn;
    }

    public String getKothrokn() {
        return kothrokn;
    }

    public void setKothrokn(String kothrokn) {
        this.kothrokn = kothrokn;
    }

    /**
     * haigtkkj, like the Integer fields from skkyosik to chosnhgk except kyshkjgk and nenzeigk,
     * has no constructor parameter and must be set through its setter after construction.
     */
    public Integer getHaigtkkj() {
        return haigtkkj;
    }

    public void setHaigtkkj(Integer haigtkkj) {
        this.haigtkkj = haigtkkj;
    }

    public String getFuyokoto() {
        return fuyokoto;
    }

    public void setFuyokoto(String fuyokoto) {
        this.fuyokoto = fuyokoto;
    }

    public String getFukotoju() {
        return fukotoju;
    }

    public void setFukotoju(String fukotoju) {
        this.fukotoju = fukotoju;
    }

    public String getFukorodo() {
        return fukorodo;
    }

    public void setFukorodo(String fukorodo) {
        this.fukorodo = fukorodo;
    }

    public String getFuyokoro() {
        return fuyokoro;
    }

    public void setFuyokoro(String fuyokoro) {
        this.fuyokoro = fuyokoro;
    }

    public String getFukoroju() {
        return fukoroju;
    }

    public void setFukoroju(String fukoroju) {
        this.fukoroju = fukoroju;
    }

    public String getFuyokota() {
        return fuyokota;
    }

    public void setFuyokota(String fuyokota) {
        this.fuyokota = fuyokota;
    }

    public String getFukotaju() {
        return fukotaju;
    }

    public void setFukotaju(String fukotaju) {
        this.fukotaju = fukotaju;
    }

    public String getHaisyokn() {
        return haisyokn;
    }

    public void setHaisyokn(String haisyokn) {
        this.haisyokn = haisyokn;
    }

    public String getHaidoukn() {
        return haidoukn;
    }

    public void setHaidoukn(String haidoukn) {
        this.haidoukn = haidoukn;
    }

    public String getSyoitodo() {
        return syoitodo;
    }

    public void setSyoitodo(String syoitodo) {
        this.syoitodo = syoitodo;
    }

    public String getSyogaito() {
        return syogaito;
    }

    public void setSyogaito(String syogaito) {
        this.syogaito = syogaito;
    }

    public String getSyogaiso() {
        return syogaiso;
    }

    public void setSyogaiso(String syogaiso) {
        this.syogaiso = syogaiso;
    }

    public Integer getSkkyosik() {
        return skkyosik;
    }

    public void setSkkyosik(Integer skkyosik) {
        this.skkyosik = skkyosik;
    }

    public Integer getKyshkjgk() {
        return kyshkjgk;
    }

    public void setKyshkjgk(Integer kyshkjgk) {
        this.kyshkjgk = kyshkjgk;
    }

    public Integer getSksyahor() {
        return sksyahor;
    }

    public void setSksyahor(Integer sksyahor) {
        this.sksyahor = sksyahor;
    }

    public Integer getSehokjgk() {
        return sehokjgk;
    }

    public void setSehokjgk(Integer sehokjgk) {
        this.sehokjgk = sehokjgk;
    }

    public Integer getSonhkjgk() {
        return sonhkjgk;
    }

    public void setSonhkjgk(Integer sonhkjgk) {
        this.sonhkjgk = sonhkjgk;
    }

    public Integer getJsnhkjgk() {
        return jsnhkjgk;
    }

    public void setJsnhkjgk(Integer jsnhkjgk) {
        this.jsnhkjgk = jsnhkjgk;
    }

    public Integer getNenzeigk() {
        return nenzeigk;
    }

    public void setNenzeigk(Integer nenzeigk) {
        this.nenzeigk = nenzeigk;
    }

    public Integer getJyusyukj() {
        return jyusyukj;
    }

    public void setJyusyukj(Integer jyusyukj) {
        this.jyusyukj = jyusyukj;
    }

    public String getTekiyo1() {
        return tekiyo1;
    }

    public void setTekiyo1(String tekiyo1) {
        this.tekiyo1 = tekiyo1;
    }

    public String getTekiyo2() {
        return tekiyo2;
    }

    public void setTekiyo2(String tekiyo2) {
        this.tekiyo2 = tekiyo2;
    }

    public String getTekiyo3() {
        return tekiyo3;
    }

    public void setTekiyo3(String tekiyo3) {
        this.tekiyo3 = tekiyo3;
    }

    public String getTekiyo4() {
        return tekiyo4;
    }

    public void setTekiyo4(String tekiyo4) {
        this.tekiyo4 = tekiyo4;
    }

    /**
     * haigsogk through chosnhgk are set only by their setters, so a row built by the full
     * constructor returns null for each of them until filled.
     */
    public Integer getHaigsogk() {
        return haigsogk;
    }

    public void setHaigsogk(Integer haigsogk) {
        this.haigsogk = haigsogk;
    }

    public Integer getNewsehok() {
        return newsehok;
    }

    public void setNewsehok(Integer newsehok) {
        this.newsehok = newsehok;
    }

    public Integer getOldsehok() {
        return oldsehok;
    }

    public void setOldsehok(Integer oldsehok) {
        this.oldsehok = oldsehok;
    }

    public Integer getKaigohgk() {
        return kaigohgk;
    }

    public void setKaigohgk(Integer kaigohgk) {
        this.kaigohgk = kaigohgk;
    }

    public Integer getNewkjngk() {
        return newkjngk;
    }

    public void setNewkjngk(Integer newkjngk) {
        this.newkjngk = newkjngk;
    }

    public Integer getKojnnkgk() {
        return kojnnkgk;
    }

    public void setKojnnkgk(Integer kojnnkgk) {
        this.kojnnkgk = kojnnkgk;
    }

    public Integer getChosnhgk() {
        return chosnhgk;
    }

    public void setChosnhgk(Integer chosnhgk) {
        this.chosnhgk = chosnhgk;
    }

    public String getMiseinkn() {
        return miseinkn;
    }

    public void setMiseinkn(String miseinkn) {
        this.miseinkn = miseinkn;
    }

    public String getTekizekn() {
        return tekizekn;
    }

    public void setTekizekn(String tekizekn) {
        this.tekizekn = tekizekn;
    }

    public String getHonsyokn() {
        return honsyokn;
    }

    public void setHonsyokn(String honsyokn) {
        this.honsyokn = honsyokn;
    }

    public String getHongaikn() {
        return hongaikn;
    }

    public void setHongaikn(String hongaikn) {
        this.hongaikn = hongaikn;
    }

    public String getSeibetkn() {
        return seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    public String getSibtaikn() {
        return sibtaikn;
    }

    public void setSibtaikn(String sibtaikn) {
        this.sibtaikn = sibtaikn;
    }

    public String getSaigaikn() {
        return saigaikn;
    }

    public void setSaigaikn(String saigaikn) {
        this.saigaikn = saigaikn;
    }

    public String getGaikjnkn() {
        return gaikjnkn;
    }

    public void setGaikjnkn(String gaikjnkn) {
        this.gaikjnkn = gaikjnkn;
    }

    public String getCushtakn() {
        return cushtakn;
    }

    public void setCushtakn(String cushtakn) {
        this.cushtakn = cushtakn;
    }

    /**
     * Returns the stored Date itself, so changing the returned object changes this row too;
     * getBirthday below behaves the same.
     */
    public Date getCushtady() {
        return cushtady;
    }

    public void setCushtady(Date cushtady) {
        this.cushtady = cushtady;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * kyuhadd1 to kyuhadd4, kyuhaman and kyutelno are consecutive String parameters of the full
     * constructor, so their relative order must be kept when calling it.
     */
    public String getKyuhadd1() {
        return kyuhadd1;
    }

    public void setKyuhadd1(String kyuhadd1) {
        this.kyuhadd1 = kyuhadd1;
    }

    public String getKyuhadd2() {
        return kyuhadd2;
    }

    public void setKyuhadd2(String kyuhadd2) {
        this.kyuhadd2 = kyuhadd2;
    }

    public String getKyuhadd3() {
        return kyuhadd3;
    }

    public void setKyuhadd3(String kyuhadd3) {
        this.kyuhadd3 = kyuhadd3;
    }

    public String getKyuhadd4() {
        return kyuhadd4;
    }

    public void setKyuhadd4(String kyuhadd4) {
        this.kyuhadd4 = kyuhadd4;
    }

    public String getKyuhaman() {
        return kyuhaman;
    }

    public void setKyuhaman(String kyuhaman) {
        this.kyuhaman = kyuhaman;
    }

    public String getKyutelno() {
        return kyutelno;
    }

    public void setKyutelno(String kyutelno) {
        this.kyutelno = kyutelno;
    }

    /**
     * kyosyoid is the second constructor parameter though declared near the end, right after
     * kojinId; both are Integer, so swapping them compiles without error.
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getKsetticd() {
        return ksetticd;
    }

    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }

    public String getKsyzkcd1() {
        return ksyzkcd1;
    }

    public void setKsyzkcd1(String ksyzkcd1) {
        this.ksyzkcd1 = ksyzkcd1;
    }

    public String getKsyzkcd2() {
        return ksyzkcd2;
    }

    public void setKsyzkcd2(String ksyzkcd2) {
        this.ksyzkcd2 = ksyzkcd2;
    }

    public String getKsyzkcd3() {
        return ksyzkcd3;
    }

    public void setKsyzkcd3(String ksyzkcd3) {
        this.ksyzkcd3 = ksyzkcd3;
    }

    public String getKsyzkcd4() {
        return ksyzkcd4;
    }

    public void setKsyzkcd4(String ksyzkcd4) {
        this.ksyzkcd4 = ksyzkcd4;
    }

    public String getKsyzkcd5() {
        return ksyzkcd5;
    }

    public void setKsyzkcd5(String ksyzkcd5) {
        this.ksyzkcd5 = ksyzkcd5;
    }

    public String getJusakicd() {
        return jusakicd;
    }

    public void setJusakicd(String jusakicd) {
        this.jusakicd = jusakicd;
    }

    /**
     * The class defines no equals, hashCode or toString of its own, so two rows holding the same
     * values compare unequal with equals and are kept apart in a HashSet.
     */
    public String getFuyo16mi() {
        return fuyo16mi;
    }

    public void setFuyo16mi(String fuyo16mi) {
        this.fuyo16mi = fuyo16mi;
    }
}
