package com.belnonex.campus.system.hojin.hojn.tikp.bean;

import com.belnonex.campus.domain.entity.HTeiks;

import java.io.Serializable;

/**
 * Subclass of HTeiks. Each result row carries the HTeiks entity columns plus the staff, name,
 * kyosyokn, department and affiliation fields declared below.
 */
public class HojnTikpResponse extends HTeiks implements Serializable {

    /**
     * Keep this value fixed while the field layout stays compatible, so serialized rows can still
     * be read back.
     */
    private static final long serialVersionUID = -4529485090727583826L;

    /**
     * This field shadows the kyosyoid state of HTeiks. The getter and setter below use only this
     * field.
     */
    private Integer kyosyoid;

    private String staffNo;

    private String shimeiC;

    private String shimeiK;

    private String kyosyokn;

    /**
     * Three department code fields, while HojnTikpRequest filters on a single sybsycd.
     */
    private String sybsycd1;

    private String sybsycd2;

    private String sybsycd3;

    private String setticd;

    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    /**
     * A separate value from sybsycd1 to sybsycd3; nothing in this class derives it from them.
     */
    private String sortsybsyocd;

    public String getSortsybsyocd() {
        return sortsybsyocd;
    }

    public void setSortsybsyocd(String sortsybsyocd) {
        this.sortsybsyocd = sortsybsyocd;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教所IDセット。
     *
     * @param kyosyoid 教所ID
     */
    @Override
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }


    /**
     * @param staffNo セットする職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }


    /**
     * 氏名漢字取得。
     *
     * @return 氏名漢字
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名漢字セット。
     *
     * @param shimeiC 氏名漢字
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名カナ取得。
     *
     * @return 氏名カナ
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名カナセット。
     *
     * @param shimeiK 氏名カナ
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 教所区分取得。
     *
     * @return 教所区分
     */
    public String getKyosyokn() {
        return kyosyokn;
    }

    /**
     * 教所区分セット。
     *
     * @param kyosyokn 教所区分
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    /**
     * 部署コード取得。
     *
     * @return 部署コード
     */
    public String getSybsycd1() {
        return sybsycd1;
    }

    /**
     * 部署コードセット。
     *
     * @param sybsycd1 部署コード
     */
    public void setSybsycd1(String sybsycd1) {
        this.sybsycd1 = sybsycd1;
    }

    /**
     * 部署コード取得。
     *
     * @return 部署コード
     */
    public String getSybsycd2() {
        return sybsycd2;
    }

    /**
     * 部署コードセット。
     *
     * @param sybsycd2 部署コード
     */
    public void setSybsycd2(String sybsycd2) {
        this.sybsycd2 = sybsycd2;
    }

    /**
     * 部署コード取得。
     *
     * @return 部署コード
     */
    public String getSybsycd3() {
        return sybsycd3;
    }

    /**
     * 部署コードセット。
     *
     * @param sybsycd3 部署コード
     */
    public void setSybsycd3(String sybsycd3) {
        this.sybsycd3 = sybsycd3;
    }

    public void setSetticd(String setticd) {
        this.setticd = setticd;
    }

    public String getSetticd() {
        return setticd;
    }

    /**
     * 所属コード１取得。
     *
     * @return 所属コード
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード１セット。
     *
     * @param syozkcd1 所属コード
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード２取得。
     *
     * @return 所属コード
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード２セット。
     *
     * @param syozkcd2 所属コード
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード３取得。
     *
     * @return 所属コード
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード３セット。
     *
     * @param syozkcd3 所属コード
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード４取得。
     *
     * @return 所属コード
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード４セット。
     *
     * @param syozkcd4 所属コード
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード５取得。
     *
     * @return 所属コード
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード５セット。
     *
     * @param syozkcd5 所属コード
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
}
