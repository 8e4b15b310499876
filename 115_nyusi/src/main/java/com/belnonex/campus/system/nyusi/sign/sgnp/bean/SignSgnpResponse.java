package com.belnonex.campus.system.nyusi.sign.sgnp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 帳票印刷（電子署名アップロード）レスポンスです。
 */
public class SignSgnpResponse implements Serializable {
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7084502252684581394L;

    /**
     * daiadrcd
     */
    private String daiadrcd;
    /**
     * daigkCd
     */
    private String daigkCd;
    /**
     * dainamC
     */
    private String dainamC;
    /**
     * hyoteavg
     */
    private BigDecimal hyoteavg;
    /**
     * jyokyokn
     */
    private String jyokyokn;
    /**
     * jyukenno
     */
    private String jyukenno;
    /**
     * jyusyo1
     */
    private String jyusyo1;
    /**
     * jyusyo2
     */
    private String jyusyo2;
    /**
     * jyusyo3
     */
    private String jyusyo3;
    /**
     * jyusyo4
     */
    private String jyusyo4;
    /**
     * kainamR
     */
    private String kainamR;
    /**
     * kinnamC
     */
    private String kinnamC;
    /**
     * kokaiflg
     */
    private String kokaiflg;
    /**
     * kouadrcd
     */
    private String kouadrcd;
    /**
     * kougakcd
     */
    private String kougakcd;
    /**
     * koukatcd
     */
    private String koukatcd;
    /**
     * koukoucd
     */
    private String koukoucd;
    /**
     * kounamC
     */
    private String kounamC;
    /**
     * kousotdy
     */
    private String kousotdy;
    /**
     * nyusinen
     */
    private Integer nyusinen;
    /**
     * phoneNo
     */
    private String phoneNo;
    /**
     * seibetkn
     */
    private String seibetkn;
    /**
     * shimeiC
     */
    private String shimeiC;
    /**
     * shimeiK
     */
    private String shimeiK;
    /**
     * tdfknCd
     */
    private String tdfknCd;
    /**
     * teiadrcd
     */
    private String teiadrcd;
    /**
     * teikeicd
     */
    private String teikeicd;
    /**
     * teinamC
     */
    private String teinamC;
    /**
     * yobadrcd
     */
    private String yobadrcd;
    /**
     * yobikocd
     */
    private String yobikocd;
    /**
     * yobnamC
     */
    private String yobnamC;
    /**
     * zipCd
     */
    private String zipCd;
    /**
     * nyugabcd
     */
    private String nyugabcd;
    /**
     * nyugakcd
     */
    private String nyugakcd;
    /**
     * jyusyucd
     */
    private String jyusyucd;
    /**
     * nyusedcd
     */
    private String nyusedcd;
    /**
     * sednamC
     */
    private String sednamC;
    /**
     * zendaicd
     */
    private String zendaicd;
    /**
     * kaijyocd
     */
    private String kaijyocd;
    /**
     * siknstcd
     */
    private String siknstcd;
    /**
     * getDaiadrcd()
     * @return the daiadrcd
     */
    public String getDaiadrcd() {
        // Plain holder for one printed row. Every accessor stores or returns the value as given,
        // with no validation, trimming or defaulting, and null is accepted for every field.
        return daiadrcd;
    }
    /**
     * setDaiadrcd(String)
     * @param daiadrcd the daiadrcd to set
     */
    public void setDaiadrcd(String daiadrcd) {
        this.daiadrcd = daiadrcd;
    }
    /**
     * getDaigkCd()
     * @return the daigkCd
     */
    public String getDaigkCd() {
        return daigkCd;
    }
    /**
     * setDaigkCd(String)
     * @param daigkCd the daigkCd to set
     */
    public void setDaigkCd(String daigkCd) {
        this.daigkCd = daigkCd;
    }
    /**
     * getDainamC()
     * @return the dainamC
     */
    public String getDainamC() {
        return dainamC;
    }
    /**
     * setDainamC(String)
     * @param dainamC the dainamC to set
     */
    public void setDainamC(String dainamC) {
        this.dainamC = dainamC;
    }
    /**
     * getHyoteavg()
     * @return the hyoteavg
     */
    public BigDecimal getHyoteavg() {
        // This is the only decimal field. No scale or rounding is applied here, so the value
        // prints as set.
        return hyoteavg;
    }
    /**
     * setHyoteavg(BigDecimal)
     * @param hyoteavg the hyoteavg to set
     */
    public void setHyoteavg(BigDecimal hyoteavg) {
        this.hyoteavg = hyoteavg;
    }
    /**
     * getJyokyokn()
     * @return the jyokyokn
     */
    public String getJyokyokn() {
        return jyokyokn;
    }
    /**
     * setJyokyokn(String)
     * @param jyokyokn the jyokyokn to set
     */
    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }
    /**
     * getJyukenno()
     * @return the jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }
    /**
     * setJyukenno(String)
     * @param jyukenno the jyukenno to set
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }
    /**
     * getJyusyo1()
     * @return the jyusyo1
     */
    public String getJyusyo1() {
        return jyusyo1;
    }
    /**
     * setJyusyo1(String)
     * @param jyusyo1 the jyusyo1 to set
     */
    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }
    /**
     * getJyusyo2()
     * @return the jyusyo2
     */
    public String getJyusyo2() {
        return jyusyo2;
    }
    /**
     * setJyusyo2(String)
     * @param jyusyo2 the jyusyo2 to set
     */
    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }
    /**
     * getJyusyo3()
     * @return the jyusyo3
     */
    public String getJyusyo3() {
        return jyusyo3;
    }
    /**
     * setJyusyo3(String)
     * @param jyusyo3 the jyusyo3 to set
     */
    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }
    /**
     * getJyusyo4()
     * @return the jyusyo4
     */
    public String getJyusyo4() {
        return jyusyo4;
    }
    /**
     * setJyusyo4(String)
     * @param jyusyo4 the jyusyo4 to set
     */
    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }
    /**
     * getKainamR()
     * @return the kainamR
     */
    public String getKainamR() {
        return kainamR;
    }
    /**
     * setKainamR(String)
     * @param kainamR the kainamR to set
     */
    public void setKainamR(String kainamR) {
        this.kainamR = kainamR;
    }
    /**
     * getKinnamC()
     * @return the kinnamC
     */
    public String getKinnamC() {
        return kinnamC;
    }
    /**
     * setKinnamC(String)
     * @param kinnamC the kinnamC to set
     */
    public void setKinnamC(String kinnamC) {
        this.kinnamC = kinnamC;
    }
    /**
     * getKokaiflg()
     * @return the kokaiflg
     */
    public String getKokaiflg() {
        return kokaiflg;
    }
    /**
     * setKokaiflg(String)
     * @param kokaiflg the kokaiflg to set
     */
    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }
    /**
     * getKouadrcd()
     * @return the kouadrcd
     */
    public String getKouadrcd() {
        return kouadrcd;
    }
    /**
     * setKouadrcd(String)
     * @param kouadrcd the kouadrcd to set
     */
    public void setKouadrcd(String kouadrcd) {
        this.kouadrcd = kouadrcd;
    }
    /**
     * getKougakcd()
     * @return the kougakcd
     */
    public String getKougakcd() {
        return kougakcd;
    }
    /**
     * setKougakcd(String)
     * @param kougakcd the kougakcd to set
     */
    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }
    /**
     * getKoukatcd()
     * @return the koukatcd
     */
    public String getKoukatcd() {
        return koukatcd;
    }
    /**
     * setKoukatcd(String)
     * @param koukatcd the koukatcd to set
     */
    public void setKoukatcd(String koukatcd) {
        this.koukatcd = koukatcd;
    }
    /**
     * getKoukoucd()
     * @return the koukoucd
     */
    public String getKoukoucd() {
        return koukoucd;
    }
    /**
     * setKoukoucd(String)
     * @param koukoucd the koukoucd to set
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }
    /**
     * getKounamC()
     * @return the kounamC
     */
    public String getKounamC() {
        return kounamC;
    }
    /**
     * setKounamC(String)
     * @param kounamC the kounamC to set
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }
    /**
     * getKousotdy()
     * @return the kousotdy
     */
    public String getKousotdy() {
        return kousotdy;
    }
    /**
     * setKousotdy(String)
     * @param kousotdy the kousotdy to set
     */
    public void setKousotdy(String kousotdy) {
        this.kousotdy = kousotdy;
    }
    /**
     * getNyusinen()
     * @return the nyusinen
     */
    public Integer getNyusinen() {
        // This is an Integer and may be null, unlike an int field.
        return nyusinen;
    }
    /**
     * setNyusinen(Integer)
     * @param nyusinen the nyusinen to set
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }
    /**
     * getPhoneNo()
     * @return the phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }
    /**
     * setPhoneNo(String)
     * @param phoneNo the phoneNo to set
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
    /**
     * getSeibetkn()
     * @return the seibetkn
     */
    public String getSeibetkn() {
        return seibetkn;
    }
    /**
     * setSeibetkn(String)
     * @param seibetkn the seibetkn to set
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }
    /**
     * getShimeiC()
     * @return the shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * setShimeiC(String)
     * @param shimeiC the shimeiC to set
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * getShimeiK()
     * @return the shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }
    /**
     * setShimeiK(String)
     * @param shimeiK the shimeiK to set
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }
    /**
     * getTdfknCd()
     * @return the tdfknCd
     */
    public String getTdfknCd() {
        return tdfknCd;
    }
    /**
     * setTdfknCd(String)
     * @param tdfknCd the tdfknCd to set
     */
    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }
    /**
     * getTeiadrcd()
     * @return the teiadrcd
     */
    public String getTeiadrcd() {
        return teiadrcd;
    }
    /**
     * setTeiadrcd(String)
     * @param teiadrcd the teiadrcd to set
     */
    public void setTeiadrcd(String teiadrcd) {
        this.teiadrcd = teiadrcd;
    }
    /**
     * getTeikeicd()
     * @return the teikeicd
     */
    public String getTeikeicd() {
        return teikeicd;
    }
    /**
     * setTeikeicd(String)
     * @param teikeicd the teikeicd to set
     */
    public void setTeikeicd(String teikeicd) {
        this.teikeicd = teikeicd;
    }
    /**
     * getTeinamC()
     * @return the teinamC
     */
    public String getTeinamC() {
        return teinamC;
    }
    /**
     * setTeinamC(String)
     * @param teinamC the teinamC to set
     */
    public void setTeinamC(String teinamC) {
        this.teinamC = teinamC;
    }
    /**
     * getYobadrcd()
     * @return the yobadrcd
     */
    public String getYobadrcd() {
        return yobadrcd;
    }
    /**
     * setYobadrcd(String)
     * @param yobadrcd the yobadrcd to set
     */
    public void setYobadrcd(String yobadrcd) {
        this.yobadrcd = yobadrcd;
    }
    /**
     * getYobikocd()
     * @return the yobikocd
     */
    public String getYobikocd() {
        return yobikocd;
    }
    /**
     * setYobikocd(String)
     * @param yobikocd the yobikocd to set
     */
    public void setYobikocd(String yobikocd) {
        this.yobikocd = yobikocd;
    }
    /**
     * getYobnamC()
     * @return the yobnamC
     */
    public String getYobnamC() {
        return yobnamC;
    }
    /**
     * setYobnamC(String)
     * @param yobnamC the yobnamC to set
     */
    public void setYobnamC(String yobnamC) {
        this.yobnamC = yobnamC;
    }
    /**
     * getZipCd()
     * @return the zipCd
     */
    public String getZipCd() {
        return zipCd;
    }
    /**
     * setZipCd(String)
     * @param zipCd the zipCd to set
     */
    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }
    /**
     * getNyugabcd()
     * @return the nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }
    /**
     * setNyugabcd(String)
     * @param nyugabcd the nyugabcd to set
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }
    /**
     * getNyugakcd()
     * @return the nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }
    /**
     * setNyugakcd(String)
     * @param nyugakcd the nyugakcd to set
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }
    /**
     * getJyusyucd()
     * @return the jyusyucd
     */
    public String getJyusyucd() {
        return jyusyucd;
    }
    /**
     * setJyusyucd(String)
     * @param jyusyucd the jyusyucd to set
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }
    /**
     * getNyusedcd()
     * @return the nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }
    /**
     * setNyusedcd(String)
     * @param nyusedcd the nyusedcd to set
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }
    /**
     * getSednamC()
     * @return the sednamC
     */
    public String getSednamC() {
        return sednamC;
    }
    /**
     * setSednamC(String)
     * @param sednamC the sednamC to set
     */
    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }
    /**
     * getZendaicd()
     * @return the zendaicd
     */
    public String getZendaicd() {
        return zendaicd;
    }
    /**
     * setZendaicd(String)
     * @param zendaicd the zendaicd to set
     */
    public void setZendaicd(String zendaicd) {
        this.zendaicd = zendaicd;
    }
    /**
     * getKaijyocd()
     * @return the kaijyocd
     */
    public String getKaijyocd() {
        return kaijyocd;
    }
    /**
     * setKaijyocd(String)
     * @param kaijyocd the kaijyocd to set
     */
    public void setKaijyocd(String kaijyocd) {
        this.kaijyocd = kaijyocd;
    }
    /**
     * getSiknstcd()
     * @return the siknstcd
     */
    public String getSiknstcd() {
        return siknstcd;
    }
    /**
     * setSiknstcd(String)
     * @param siknstcd the siknstcd to set
     */
    public void setSiknstcd(String siknstcd) {
        this.siknstcd = siknstcd;
    }
}
