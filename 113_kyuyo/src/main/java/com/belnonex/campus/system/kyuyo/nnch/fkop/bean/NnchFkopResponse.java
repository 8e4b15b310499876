/*
 * Serializable result bean for one staff member in the dependant-deduction salary payment report
 * print. It gathers flat personal fields, such as identifiers, birth date, kana and coded names, a
 * setting code, five affiliation codes and spouse kana fields, together with nested parts. These
 * parts are one NnchFkopJyusyResponse for the address, a list of NnchFkopJKzksyResponse for
 * dependants, a separate NnchFkopJKzksyResponse for the spouse, and Setti and JKazok domain beans.
 * Every accessor only reads or assigns its field, so each part stays null until a caller fills it,
 * and nested objects and the list are held by reference.
 */
package com.belnonex.campus.system.kyuyo.nnch.fkop.bean;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.Setti;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 給与支払報告書（扶養控除）印刷のレスポンス
 */
public class NnchFkopResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2228625890483125426L;
    /**
     * 共製ID
     */
    private Integer kyosyoid;
    /**
     * 個人ID
     */
    private Integer kojinId;
    /**
     * （新）教職員NO
     */
    private String kysykNo;
    /**
     * 生年月日
     */
    private Date birthday;
    /**
     * 性別カナ
     */
    private String seibetkn;
    /**
     * 氏名コード
     */
    private String shimeiC;
    /**
     * 氏名カナ
     */
    private String shimeiK;
    /**
     * 姓名コード
     */
    private String kounamC;
    /**
     * 姓名カナ
     */
    private String kounamK;
    /**
     * 設定コード
     */
    private String ksetticd;
    /**
     * 所属コード１
     */
    private String ksyzkcd1;
    /**
     * 所属コード２
     */
    private String ksyzkcd2;
    /**
     * 所属コード３
     */
    private String ksyzkcd3;
    /**
     * 所属コード４
     */
    private String ksyzkcd4;
    /**
     * 所属コード５
     */
    private String ksyzkcd5;
    /**
     * 教職員共通_所属情報カナ名称
     */
    private String kszknamc;
    /**
     * 配偶者カナ
     */
    private String hgaitokn;
    /**
     * 配偶者性別カナ
     */
    private String hsyogakn;
    /**
     * 家族No
     */
    private Integer kazokNo;
    /**
     * 配偶者続柄カナ
     */
    private String setainkn;
    /**
     * 設定マスタBean
     */
    private Setti setti;
    /**
     * Jyusyレスポンス
     */
    private NnchFkopJyusyResponse nnchFkopJyusyResponse;
    /**
     * JKzksyレスポンス
     */
    private List<NnchFkopJKzksyResponse> nnchFkopJKzksyResponseList;
    /**
     * 配偶者JKzksyレスポンス
     */
    private NnchFkopJKzksyResponse nnchFkopHagushaResponse;
    /**
     * 家族マスタBean
     */
    private JKazok jkazok;

    /**
     * kyosyoid and kojinId are Integer, so an unset id is null, and unboxing it to int throws
     * NullPointerException.
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getKysykNo() {
        return kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getSeibetkn() {
        return seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getKounamC() {
        return kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getKounamK() {
        return kounamK;
    }

    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    /**
     * ksetticd and ksyzkcd1 to ksyzkcd5 share their names with the column paths used by the
     * NnchFkopRequest sort constants, such as jagmtr.ksetticd, and are stored as plain strings
     * with no format check.
     */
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

    public String getKszknamc() {
        return kszknamc;
    }

    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    /**
     * The spouse kana fields here are separate from the spouse entry held in
     * nnchFkopHagushaResponse, and nothing in this class keeps the two in agreement.
     */
    public String getHgaitokn() {
        return hgaitokn;
    }

    public void setHgaitokn(String hgaitokn) {
        this.hgaitokn = hgaitokn;
    }

    public String getHsyogakn() {
        return hsyogakn;
    }

    public void setHsyogakn(String hsyogakn) {
        this.hsyogakn = hsyogakn;
    }

    /**
     * This kazokNo is separate from the kazokNo in each NnchFkopJKzksyResponse and from the JKazok
     * bean; no code here keeps them equal.
     */
    public Integer getKazokNo() {
        return kazokNo;
    }

    public void setKazokNo(Integer kazokNo) {
        this.kazokNo = kazokNo;
    }

    public String getSetainkn() {
        return setainkn;
    }

    public void setSetainkn(String setainkn) {
        this.setainkn = setainkn;
    }

    /**
     * The Setti bean is stored as given, and this class reads none of its fields.
     */
    public Setti getSetti() {
        return setti;
    }

    public void setSetti(Setti setti) {
        this.setti = setti;
    }

    /**
     * The address part is a single object, not a list, and is null until set, so code that reads
     * address lines from it must check for null first.
     */
    public NnchFkopJyusyResponse getNnchFkopJyusyResponse() {
        return nnchFkopJyusyResponse;
    }

    public void setNnchFkopJyusyResponse(NnchFkopJyusyResponse nnchFkopJyusyResponse) {
        this.nnchFkopJyusyResponse = nnchFkopJyusyResponse;
    }

    public List<NnchFkopJKzksyResponse> getNnchFkopJKzksyResponseList() {
        return nnchFkopJKzksyResponseList;
    }

    /**
     * The setter keeps the given list itself rather than a copy, so adding to or clearing that
     * list later changes what the getter returns, and the getter hands out that same list.
     */
    public void setNnchFkopJKzksyResponseList(
            List<NnchFkopJKzksyResponse> nnchFkopJKzksyResponseList) {
        this.nnchFkopJKzksyResponseList = nnchFkopJKzksyResponseList;
    }

    /**
     * The spouse entry has the same type as each dependant but is stored apart from the list; this
     * class never adds it to the list.
     */
    public NnchFkopJKzksyResponse getNnchFkopHagushaResponse() {
        return nnchFkopHagushaResponse;
    }

    public void setNnchFkopHagushaResponse(
            NnchFkopJKzksyResponse nnchFkopHagushaResponse) {
        this.nnchFkopHagushaResponse = nnchFkopHagushaResponse;
    }

    public JKazok getJkazok() {
        return jkazok;
    }

    /**
     * The JKazok bean is stored by reference exactly as passed, and may be null.
     */
    public void setJkazok(JKazok jkazok) {
        this.jkazok = jkazok;
    }
}
