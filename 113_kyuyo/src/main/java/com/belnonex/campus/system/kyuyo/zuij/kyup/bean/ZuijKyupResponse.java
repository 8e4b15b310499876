/*
 * Holds one output row of the pay tally. Its fields cover the staff member and contract (IDs,
 * contract number, staff number, names, status and grade codes, job name) and the pay period keys
 * (year string, dates, pay category, payment form). It also carries five detail lists: attendance
 * items, per-contract work, payment and deduction items, pay items and JFurkm records. Each
 * property is a plain field with a getter and setter and no checks; nothing is computed or
 * defaulted, so unset fields and lists stay null. shikyuKojoList and totalKyuyoList share
 * ZuijKyupJKmsaiResponse as their element type.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.bean;

import com.belnonex.campus.domain.JFurkm;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 給与集計器ビーン
 *
 */
public class ZuijKyupResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8208784797607396390L;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * 教職員ID
     */
    private Integer kyosyoid;

    /**
     * 契約番号
     */
    private Integer keyakNo;

    /**
     * 身分コード
     */
    private String mibunCd;

    /**
     * 教職員番号
     */
    private String kysykNo;

    /**
     * 氏名_C
     */
    private String shimeiC;

    /**
     * 氏名_K
     */
    private String shimeiK;

    /**
     * 給与セット名
     */
    private String ksetticd;

    /**
     * 給与薬職等級1
     */
    private String ksyzkcd1;

    /**
     * 給与薬職等級2
     */
    private String ksyzkcd2;

    /**
     * 給与薬職等級3
     */
    private String ksyzkcd3;

    /**
     * 給与薬職等級4
     */
    private String ksyzkcd4;

    /**
     * 給与薬職等級5
     */
    private String ksyzkcd5;

    /**
     * 職名_C
     */
    private String szknamC;

    /**
     * 給与年 (西暦)
     */
    private String syorinen;

    /**
     * 給与xxx日
     */
    private Date syoritdy;

    /**
     * 給与区分
     */
    private String shikyukn;

    /**
     * 支給日
     */
    private Date shikyudy;

    /**
     * 勤怠項目データ
     */
    private List<ZuijKyupKintaikmkResponse> kintaikmkList;

    /**
     * 契約勤務データ
     */
    private List<ZuijKyupKeyakKinmuResponse> keyakKinmuList;

    /**
     * 支給控除項目データ
     */
    private List<ZuijKyupJKmsaiResponse> shikyuKojoList;

    /**
     * 給与項目データ
     */
    private List<ZuijKyupJKmsaiResponse> totalKyuyoList;

    /**
     * 時間外従事項目リスト
     */
    private List<JFurkm> jfurkmList;

    /**
     * 基準日
     */
    private Date kijunDy;

    /**
     * 支給形態
     */
    private String shikyukeitai;

    /**
     * 個人ID
     */
    public Integer getKojinId() {
        // Returns null until setKojinId is called, since the field has no initial value.
        return kojinId;
    }

    /**
     * 個人ID
     */
    public void setKojinId(Integer kojinId) {
        // Stores the value as given, null included; the bean never checks that kojinId and
        // kyosyoid belong to the same person.
        this.kojinId = kojinId;
    }

    /**
     * 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 教職員番号
     */
    public String getKysykNo() {
        // kysykNo is a String, separate from the Integer kyosyoid, so any leading zeros it holds
        // are kept.
        return kysykNo;
    }

    /**
     * 教職員番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名_C
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名_C
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名_K
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名_K
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 契約番号
     */
    public Integer getKeyakNo() {
        // The same Integer contract number appears on each ZuijKyupKeyakKinmuResponse in
        // keyakKinmuList, so a row and its per-contract values can be matched by it.
        return keyakNo;
    }

    /**
     * 契約番号
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 給与セット名
     */
    public String getKsetticd() {
        return ksetticd;
    }

    /**
     * 給与セット名
     */
    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }

    /**
     * 給与薬職等級1
     */
    public String getKsyzkcd1() {
        // The five ksyzkcd fields are separate properties rather than an array, so code reading
        // them by position must call each getter by name.
        return ksyzkcd1;
    }

    /**
     * 給与薬職等級1
     */
    public void setKsyzkcd1(String ksyzkcd1) {
        this.ksyzkcd1 = ksyzkcd1;
    }

    /**
     * 給与薬職等級2
     */
    public String getKsyzkcd2() {
        return ksyzkcd2;
    }

    /**
     * 給与薬職等級2
     */
    public void setKsyzkcd2(String ksyzkcd2) {
        this.ksyzkcd2 = ksyzkcd2;
    }

    /**
     * 給与薬職等級3
     */
    public String getKsyzkcd3() {
        return ksyzkcd3;
    }

    /**
     * 給与薬職等級3
     */
    public void setKsyzkcd3(String ksyzkcd3) {
        this.ksyzkcd3 = ksyzkcd3;
    }

    /**
     * 給与薬職等級4
     */
    public String getKsyzkcd4() {
        return ksyzkcd4;
    }

    /**
     * 給与薬職等級4
     */
    public void setKsyzkcd4(String ksyzkcd4) {
        this.ksyzkcd4 = ksyzkcd4;
    }

    /**
     * 給与薬職等級5
     */
    public String getKsyzkcd5() {
        return ksyzkcd5;
    }

    /**
     * 給与薬職等級5
     */
    public void setKsyzkcd5(String ksyzkcd5) {
        this.ksyzkcd5 = ksyzkcd5;
    }

    /**
     * 職名_C
     */
    public String getSzknamC() {
        return szknamC;
    }

    /**
     * 職名_C
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    /**
     * 給与年 (西暦)
     */
    public String getSyorinen() {
        // syorinen is kept as a String, so arithmetic on the year needs parsing first.
        return syorinen;
    }

    /**
     * 給与xxx日
     */
    public Date getSyoritdy() {
        // Returns the stored Date itself, not a copy, so a caller that changes it also changes
        // this bean.
        return syoritdy;
    }

    /**
     * 給与区分
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 支給日
     */
    public Date getShikyudy() {
        // Same as the other dates: the stored Date is returned directly, and null means it was
        // never set.
        return shikyudy;
    }

    /**
     * 支給日
     */
    public void setShikyudy(Date shikyudy) {
        this.shikyudy = shikyudy;
    }

    /**
     * 勤怠項目データ
     */
    public List<ZuijKyupKintaikmkResponse> getKintaikmkList() {
        // Returns the list reference itself, which is null if never set, so callers need a null
        // check before iterating.
        return kintaikmkList;
    }

    /**
     * 勤怠項目データ
     */
    public void setKintaikmkList(List<ZuijKyupKintaikmkResponse> kintaikmkList) {
        // Keeps the caller's list without copying, so later additions to that list show up in this
        // bean.
        this.kintaikmkList = kintaikmkList;
    }

    /**
     * 契約勤務データ
     */
    public List<ZuijKyupKeyakKinmuResponse> getKeyakKinmuList() {
        return keyakKinmuList;
    }

    /**
     * 契約勤務データ
     */
    public void setKeyakKinmuList(List<ZuijKyupKeyakKinmuResponse> keyakKinmuList) {
        // Stored as given; entries are not sorted or filtered by keyakNo here.
        this.keyakKinmuList = keyakKinmuList;
    }

    /**
     * 支給控除項目データ
     */
    public List<ZuijKyupJKmsaiResponse> getShikyuKojoList() {
        return shikyuKojoList;
    }

    /**
     * 支給控除項目データ
     */
    public void setShikyuKojoList(List<ZuijKyupJKmsaiResponse> shikyuKojoList) {
        // Stored without copying; the same list object could also be passed to setTotalKyuyoList,
        // since both take ZuijKyupJKmsaiResponse lists.
        this.shikyuKojoList = shikyuKojoList;
    }

    /**
     * 身分コード
     */
    public String getMibunCd() {
        // Returned as stored, with no lookup or formatting of the code.
        return mibunCd;
    }

    /**
     * 身分コード
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * 給与年 (西暦)
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 給与xxx日
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * 給与区分
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 総給与データ
     */
    public List<ZuijKyupJKmsaiResponse> getTotalKyuyoList() {
        return totalKyuyoList;
    }

    /**
     * 総給与データ
     */
    public void setTotalKyuyoList(List<ZuijKyupJKmsaiResponse> totalKyuyoList) {
        // Stored without copying; it is a separate list from shikyuKojoList even though the
        // element type is the same.
        this.totalKyuyoList = totalKyuyoList;
    }

    /**
     * jfurkmList
     *
     * @return jfurkmList
     */
    public List<JFurkm> getJfurkmList() {
        return jfurkmList;
    }

    /**
     * jfurkmList
     *
     * @param jfurkmList
     */
    public void setJfurkmList(List<JFurkm> jfurkmList) {
        // Holds JFurkm domain objects directly rather than a bean of this package; the list is
        // kept as given.
        this.jfurkmList = jfurkmList;
    }

    /**
     * 基準日
     */
    public Date getKijunDy() {
        return kijunDy;
    }

    /**
     * 基準日
     */
    public void setKijunDy(Date kijunDy) {
        // kijunDy is stored separately from syoritdy and shikyudy; nothing in this bean keeps the
        // three dates consistent.
        this.kijunDy = kijunDy;
    }

    /**
     * 支給形態
     */
    public String getShikyukeitai() {
        return shikyukeitai;
    }

    /**
     * 支給形態
     */
    public void setShikyukeitai(String shikyukeitai) {
        // Stored as given; no value range is enforced.
        this.shikyukeitai = shikyukeitai;
    }

}
