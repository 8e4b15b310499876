package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * 教職員送信対象選択の検索結果を格納するBeanクラス
 * 
 */
public class MessageTaisyoKyosyResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 教職員番号 */
    private String staffNo;

    /** 設置コード */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /** 教職員区分 */
    private String kyosyokn;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 所属部署コード1 */
    private String sybsycd1;

    /** 所属部署コード2 */
    private String sybsycd2;

    /** 所属部署コード3 */
    private String sybsycd3;

    /** 常勤区分 */
    private String jyokinkn;

    /** 氏名 */
    private String shimeiC;

    /** 氏名カナ */
    private String shimeiK;

    /** 氏名英字 */
    private String shimeiE;

    /** 個人ID */
    private Integer kojinId;

    /**
     * 教職員番号を取得します。
     * 
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 教職員番号を設定します。
     * 
     * @param staffNo 教職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 設置コードを取得します。
     * 
     * @return settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定します。
     * 
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1を取得します。
     * 
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1を設定します。
     * 
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2を取得します。
     * 
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2を設定します。
     * 
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3を取得します。
     * 
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3を設定します。
     * 
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4を取得します。
     * 
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4を設定します。
     * 
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5を取得します。
     * 
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5を設定します。
     * 
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 教職員区分を取得します。
     * 
     * @return kyosyokn
     */
    public String getKyosyokn() {
        return kyosyokn;
    }

    /**
     * 教職員区分を設定します。
     * 
     * @param kyosyokn 教職員区分
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    /**
     * 教職員IDを取得します。
     * 
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     * 
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 所属部署コード1を取得します。
     * 
     * @return sybsycd1
     */
    public String getSybsycd1() {
        return sybsycd1;
    }

    /**
     * 所属部署コード1を設定します。
     * 
     * @param sybsycd1 所属部署コード1
     */
    public void setSybsycd1(String sybsycd1) {
        this.sybsycd1 = sybsycd1;
    }

    /**
     * 所属部署コード2を取得します。
     * 
     * @return sybsycd2
     */
    public String getSybsycd2() {
        return sybsycd2;
    }

    /**
     * 所属部署コード2を設定します。
     * 
     * @param sybsycd2 所属部署コード2
     */
    public void setSybsycd2(String sybsycd2) {
        this.sybsycd2 = sybsycd2;
    }

    /**
     * 所属部署コード3を取得します。
     * 
     * @return sybsycd3
     */
    public String getSybsycd3() {
        return sybsycd3;
    }

    /**
     * 所属部署コード3を設定します。
     * 
     * @param sybsycd3 所属部署コード3
     */
    public void setSybsycd3(String sybsycd3) {
        this.sybsycd3 = sybsycd3;
    }

    /**
     * 常勤区分を取得します。
     * 
     * @return jyokinkn
     */
    public String getJyokinkn() {
        return jyokinkn;
    }

    /**
     * 常勤区分を設定します。
     * 
     * @param jyokinkn 常勤区分
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * 氏名を取得します。
     * 
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名を設定します。
     * 
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名カナを取得します。
     * 
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名カナを設定します。
     * 
     * @param shimeiK 氏名カナ
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 氏名英字を取得します。
     * 
     * @return shimeiE
     */
    public String getShimeiE() {
        return shimeiE;
    }

    /**
     * 氏名英字を設定します。
     * 
     * @param shimeiE 氏名英字
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
     * 個人IDを取得します。
     * 
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * 
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
}
