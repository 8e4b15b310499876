/*
 * Serializable result that groups one asset's detail record, its detail rows and its HSntfl rows
 * into a single object. Every field starts as a new empty bean or an empty list, so a response
 * built with the default constructor can be read without null checks until a setter replaces a
 * field.
 */
package com.belnonex.campus.system.kanza.common.sisan.bean;

import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 資産取得レスポンス.
 *
 */
public class FindSisanInfoResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -7260438751215775356L;

    /** 資産情報 */
    private FindHSisanDetailResponse sisan = new FindHSisanDetailResponse();

    /** 資産明細情報 */
    private List<FindHSsnmsListResponse> ssnmsList = new ArrayList<FindHSsnmsListResponse>();

    /** 資産仕訳備考情報 */
    private List<HSntfl> sntflList = new ArrayList<HSntfl>();

    /**
     * 資産情報を取得する.
     *
     * @return sisan 資産情報
     */
    public FindHSisanDetailResponse getSisan() {
        // Returns the held object itself, so changes the caller makes to it appear in this
        // response.
        return sisan;
    }

    /**
     * 資産情報を設定する.
     *
     * @param sisan
     *            資産情報
     */
    public void setSisan(FindHSisanDetailResponse sisan) {
        // Accepts null, after which getSisan returns null instead of the empty default.
        this.sisan = sisan;
    }

    /**
     * 資産明細情報を取得する.
     *
     * @return ssnmsList 資産明細情報
     */
    public List<FindHSsnmsListResponse> getSsnmsList() {
        return ssnmsList;
    }

    /**
     * 資産明細情報を設定する.
     *
     * @param ssnmsList
     *            資産明細情報
     */
    public void setSsnmsList(List<FindHSsnmsListResponse> ssnmsList) {
        // Stores the caller's list as it is, replacing the empty default; passing null leaves this
        // field null.
        this.ssnmsList = ssnmsList;
    }

    /**
     * 資産仕訳備考情報を取得する.
     *
     * @return sntflList 資産仕訳備考情報
     */
    public List<HSntfl> getSntflList() {
        return sntflList;
    }

    /**
     * 資産仕訳備考情報を設定する.
     *
     * @param sntflList
     *            資産仕訳備考情報
     */
    public void setSntflList(List<HSntfl> sntflList) {
        this.sntflList = sntflList;
    }

}
