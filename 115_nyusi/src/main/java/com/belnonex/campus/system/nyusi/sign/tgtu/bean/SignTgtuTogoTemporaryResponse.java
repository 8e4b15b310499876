package com.belnonex.campus.system.nyusi.sign.tgtu.bean;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;

import java.io.Serializable;
import java.util.Date;

/**
 * Has the same person fields as SignTgtuTogoResponse, but with a single NSgnjy and a single NAosjy
 * instead of lists, and no selection flag. Every field here is an object type and stays null until
 * set. Serializing it writes sgnjy and aosjy as well, so both must be serializable whenever they
 * are set.
 */
public class SignTgtuTogoTemporaryResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2037811871056203809L;
    
    /** 新入生ID */
    private Integer kojinId;
    /** 新入生名（カナ） */
    private String shimeiC;
    /** 新入生名（漢字） */
    private String shimeiK;
    /** 市区町村/郡(新入生現住所) */
    private String dncjknno;
    /** 町名/番地(新入生現住所) */
    private String dncsknkj;
    /** 方書(新入生現住所) */
    private String dnchakou;
    /** 性別 */
    private String seibetkn;
    /** 生年月日 */
    private Date birthday;
    /** 合格区分 */
    private String koukoucd;
    /** 新入生新入生電話番号 */
    private String phoneNo;
    /** 都道府県コード */
    private String tdfknCd;
    /** 住所1(住所) */
    private String jyusy1;
    
    /** 入学予定情報 */
    private NSgnjy sgnjy;
    
    /** 合格待受情報 */
    private NAosjy aosjy;
    
    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        // kojinId is an Integer and may be null, so code that unboxes it to int must check for
        // null first.
        return kojinId;
    }
    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }
    /**
     * @param shimeiK セットする shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }
    /**
     * @return dncjknno
     */
    public String getDncjknno() {
        return dncjknno;
    }
    /**
     * @param dncjknno セットする dncjknno
     */
    public void setDncjknno(String dncjknno) {
        this.dncjknno = dncjknno;
    }
    /**
     * @return dncsknkj
     */
    public String getDncsknkj() {
        return dncsknkj;
    }
    /**
     * @param dncsknkj セットする dncsknkj
     */
    public void setDncsknkj(String dncsknkj) {
        this.dncsknkj = dncsknkj;
    }
    /**
     * @return dnchakou
     */
    public String getDnchakou() {
        return dnchakou;
    }
    /**
     * @param dnchakou セットする dnchakou
     */
    public void setDnchakou(String dnchakou) {
        this.dnchakou = dnchakou;
    }
    /**
     * @return seibetkn
     */
    public String getSeibetkn() {
        return seibetkn;
    }
    /**
     * @param seibetkn セットする seibetkn
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }
    /**
     * @return birthday
     */
    public Date getBirthday() {
        return birthday;
    }
    /**
     * @param birthday セットする birthday
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }
    /**
     * @return koukoucd
     */
    public String getKoukoucd() {
        return koukoucd;
    }
    /**
     * @param koukoucd セットする koukoucd
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }
    /**
     * @return phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }
    /**
     * @param phoneNo セットする phoneNo
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
    /**
     * @return tdfknCd
     */
    public String getTdfknCd() {
        return tdfknCd;
    }
    /**
     * @param tdfknCd セットする tdfknCd
     */
    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }
    /**
     * @return jyusy1
     */
    public String getJyusy1() {
        return jyusy1;
    }
    /**
     * @param jyusy1 セットする jyusy1
     */
    public void setJyusy1(String jyusy1) {
        this.jyusy1 = jyusy1;
    }
    /**
     * @return sgnjy
     */
    public NSgnjy getSgnjy() {
        // Null until setSgnjy is called, since there is no default object.
        return sgnjy;
    }
    /**
     * @param sgnjy セットする sgnjy
     */
    public void setSgnjy(NSgnjy sgnjy) {
        this.sgnjy = sgnjy;
    }
    /**
     * @return aosjy
     */
    public NAosjy getAosjy() {
        // Likewise null until setAosjy is called. The two setters are independent, so either
        // record may be present without the other.
        return aosjy;
    }
    /**
     * @param aosjy セットする aosjy
     */
    public void setAosjy(NAosjy aosjy) {
        this.aosjy = aosjy;
    }
}
