package com.belnonex.campus.system.kyomu.sknj.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 試験時間割入力講義詳細表サービスで保持するクラス。
 */
public class SknjKougiDetailBean implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = 8439732954716410840L;

    /** 履修年度 */
    private Integer risyunen;

    /** 開講期間 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 理修名称R */
    private String rsunamR;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 教官番号 */
    private String staffNo;

    /** 教官氏名コード */
    private String shimeiC;

    /** 開講期間コード */
    private String kkikancd;

    /** 講義科目時間リスト */
    private List<SknjKougiDetailJikanBean> jikanList =
            new ArrayList<SknjKougiDetailJikanBean>();

    /**
     * 履修年度
     * @return 履修年度
     */
    public Integer getRisyunen() {
        // Integer, so null is possible until set. Unbox only after a null check.
        return risyunen;
    }

    /**
     * 履修年度
     * @param risyunen  セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 開講期間
     * @return 開講期間
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 開講期間
     * @param semekikn  セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コード
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コード
     * @param kougicd  セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 理修名称R
     * @return 理修名称R
     */
    public String getRsunamR() {
        return rsunamR;
    }

    /**
     * 理修名称R
     * @param rsunamR  セットする rsunamR
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * 教職員ID
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        // kyosyoid may be null as well, and staffNo and shimeiC are not derived from it.
        return kyosyoid;
    }

    /**
     * 教職員ID
     * @param kyosyoid  セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 教官番号
     * @return 教官番号
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 教官番号
     * @param staffNo  セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 教官氏名コード
     * @return 教官氏名コード
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 教官氏名コード
     * @param shimeiC  セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 開講期間コード
     * @return 開講期間コード
     */
    public String getKkikancd() {
        // kkikancd and semekikn are independent fields, and setting one never updates the other.
        return kkikancd;
    }

    /**
     * 開講期間コード
     * @param kkikancd  セットする kkikancd
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * 講義科目時間リスト
     * @return 講義科目時間リスト
     */
    public List<SknjKougiDetailJikanBean> getJikanList() {
        // Returns the bean's own list, not a copy, so adding to the result adds rows to this bean.
        // It starts empty, not null.
        return jikanList;
    }

    /**
     * 講義科目時間リスト
     * @param jikanList  セットする jikanList
     */
    public void setJikanList(List<SknjKougiDetailJikanBean> jikanList) {
        // Keeps the given reference. Passing null makes getJikanList return null where it was
        // empty before, and the caller's later changes to that list show through.
        this.jikanList = jikanList;
    }

}
