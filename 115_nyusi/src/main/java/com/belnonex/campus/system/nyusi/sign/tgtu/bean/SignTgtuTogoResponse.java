package com.belnonex.campus.system.nyusi.sign.tgtu.bean;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds one new student's personal fields together with lists of NSgnjy and NAosjy records.
 * updateSgnjysAndAosjys in the service takes a list of these objects. selection is a primitive
 * boolean, so it is false until set. Serializing this object includes both lists, so their
 * elements must be serializable or writing fails with NotSerializableException.
 */
public class SignTgtuTogoResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1196771498234389719L;
    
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
    
    /** 入学予定リスト */
    private List<NSgnjy> sgnjyList = new ArrayList<>();
    
    /** 合格待受リスト */
    private List<NAosjy> aosjyList = new ArrayList<>();
    
    /** 統合選択*/
    private boolean selection;
    
    /**
     * @return kojinId
     */
    public Integer getKojinId() {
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
     * @return sgnjyList
     */
    public List<NSgnjy> getSgnjyList() {
        // Both lists start as empty ArrayLists, so the getters return non-null unless a setter was
        // given null. The field itself is returned, so adding to it changes this response.
        return sgnjyList;
    }
    /**
     * @param sgnjyList セットする sgnjyList
     */
    public void setSgnjyList(List<NSgnjy> sgnjyList) {
        // Keeps the caller's list reference without copying, so later changes to that list show
        // here. The same holds for setAosjyList.
        this.sgnjyList = sgnjyList;
    }
    /**
     * @return aosjyList
     */
    public List<NAosjy> getAosjyList() {
        return aosjyList;
    }
    /**
     * @param aosjyList セットする aosjyList
     */
    public void setAosjyList(List<NAosjy> aosjyList) {
        this.aosjyList = aosjyList;
    }
    /**
     * @return selection
     */
    public boolean isSelection() {
        return selection;
    }
    /**
     * @param selection セットする selection
     */
    public void setSelection(boolean selection) {
        this.selection = selection;
    }
}
