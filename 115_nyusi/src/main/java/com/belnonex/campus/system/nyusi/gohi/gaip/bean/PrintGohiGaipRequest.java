/*
 * Carries the settings for printing results: the addressee lines, a date, the address-print
 * checkbox and the lists of high school, university and partner codes to print for.
 * FindGohiGaipRequest holds one of these in printRequest, findSiganList takes it to fetch
 * PrintGohiGaipResponse rows, and GohiGaipPrintAppService uses it as its batch request type.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.bean;

import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 外部機関向け合否の印刷リクエスト
 */
public class PrintGohiGaipRequest extends PrintSgnjyListRequest
	implements PrintableRequest {
	private static final long serialVersionUID = 5357226927751100660L;

    /** 外部機関 */
    private String gaibukikankn;

    /** 学種 */
    private String gaksyu;

    /** 宛名1 */
    private String atena1;

    /** 宛名2 */
    private String atena2;

    /** 日付 */
    private Date date;

    /** 住所印字チェックボックス */
    private boolean jyusyoInjiCheckbox;

    /** 高校コードのリスト **/
    private List<String> koukoucdList = new ArrayList<String>();

    /** 大学コードのリスト **/
    private List<String> daigkcdList = new ArrayList<String>();

    /** 提携コードのリスト **/
    private List<String> teikeicdList = new ArrayList<String>();

    public String getAtena1() {
        return atena1;
    }

    public void setAtena1(String atena1) {
        this.atena1 = atena1;
    }

    public String getAtena2() {
        return atena2;
    }

    public void setAtena2(String atena2) {
        this.atena2 = atena2;
    }

    /**
     * The three code lists start as empty ArrayLists, so callers can add to them directly. The
     * setters replace the list reference, so passing null makes the getter return null.
     */
    public List<String> getDaigkcdList() {
        return daigkcdList;
    }

    public void setDaigkcdList(List<String> daigkcdList) {
        this.daigkcdList = daigkcdList;
    }

    /**
     * @return 日付
     */
    public Date getDate() {
        return date;
    }

    /**
     * @param date 日付
     */
    public void setDate(final Date date) {
        // Stores the Date reference itself; because Date is mutable, later changes to the caller's
        // object also show here.
        this.date = date;
    }

    /**
     * @return 住所印字チェックボックス
     */
    public boolean isJyusyoInjiCheckbox() {
        // A primitive boolean, so the checkbox reads false until set.
        return jyusyoInjiCheckbox;
    }

    /**
     * @param jyusyoInjiCheckbox 住所印字チェックボックス
     */
    public void setJyusyoInjiCheckbox(boolean jyusyoInjiCheckbox) {
        this.jyusyoInjiCheckbox = jyusyoInjiCheckbox;
    }

    public List<String> getKoukoucdList() {
        return koukoucdList;
    }

    public void setKoukoucdList(List<String> koukoucdList) {
        this.koukoucdList = koukoucdList;
    }

    public List<String> getTeikeicdList() {
        return teikeicdList;
    }

    public void setTeikeicdList(List<String> teikeicdList) {
        this.teikeicdList = teikeicdList;
    }

    public String getGaibukikankn() {
        return gaibukikankn;
    }

    public void setGaibukikankn(String gaibukikankn) {
        this.gaibukikankn = gaibukikankn;
    }

    public String getGaksyu() {
        return gaksyu;
    }

    public void setGaksyu(String gaksyu) {
        this.gaksyu = gaksyu;
    }
}
