/*
 * Carries the conditions that findHaisinsakiList on the app service and on the DAO take to find a
 * mail's recipients. These are a mail ID, a staff number given singly, as an array or as a From/To
 * range, and filters taken from the campus extraction. It has no mode field, unlike
 * SkkoShmbFindRequest. As a ParamSettable it also exposes a kubun map of maps, which starts empty
 * and is handed out by reference.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 配信先取得用Request
 *
 */
public class SkkoShmbHaisinsakiRequest implements Serializable, ParamSettable {

    /**
     * Fixed so serialized requests stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = -2531054486667849191L;

    /** メールID */
    private String mailId;

    /** 対象の職員番号 単一 */
    private String staffNo;

    /** 対象の職員番号 複数 */
    private String[] staffNos;

    /** 対象の職員番号 From */
    private String staffNoFrom;

    /** 対象の職員番号 To */
    private String staffNoTo;

    /** 学内抽出から氏名 */
    private String shimeiC;

    /** 学内抽出から氏名(ｶﾅ) */
    private String shimeiK;

    /** 学内抽出から兼職区分 */
    private String kyosyokn;

    /** 学内抽出から常勤区分 */
    private String jyokinkn;

    /** 学内抽出から在職区分 */
    private String zaijyokn;

    /** 学内抽出から申請所属コード */
    private String syobsycd;

    /**
     * There is no setter, so callers fill this map through the instance that getKubun returns. The
     * inner maps are created by whoever adds them.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show here.
     */
    public void setStaffNos(String[] staffNos) {
        this.staffNos = staffNos;
    }

    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * The bounds are independent strings; nothing here requires both or checks their order.
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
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

    public String getKyosyokn() {
        return kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getJyokinkn() {
        return jyokinkn;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    public String getZaijyokn() {
        return zaijyokn;
    }

    public void setZaijyokn(String zaijyokn) {
        this.zaijyokn = zaijyokn;
    }

    public String getSyobsycd() {
        return syobsycd;
    }

    public void setSyobsycd(String syobsycd) {
        this.syobsycd = syobsycd;
    }

    /**
     * Returns the live map, not a copy, so entries put into it stay on this request.
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
