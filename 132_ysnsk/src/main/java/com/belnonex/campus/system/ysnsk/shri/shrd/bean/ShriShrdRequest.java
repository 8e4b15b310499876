/*
 * Holds the conditions for a payment data download: the inherited search fields, a list of
 * selected item names exposed through FindSelectItemListSettable, and two boolean flags that start
 * as false. The list starts empty and is stored and returned as the same reference, not copied.
 * getRenkei returns one fixed marker character, whatever the request holds.
 */
package com.belnonex.campus.system.ysnsk.shri.shrd.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHSiraiListRequest;
import com.belnonex.campus.frameworkx.download.bean.FindSelectItemListSettable;

import java.util.ArrayList;
import java.util.List;

/**
 * リクエストBean：支払情報データダウンロード情報
 *
 */
public class ShriShrdRequest extends FindHSiraiListRequest implements FindSelectItemListSettable{

    /** serialVersionUID */
    private static final long serialVersionUID = -682440426593683293L;

    /** 選択項目リスト */
    private List<String> findSelectItemList = new ArrayList<String>();

    /** 申請失念同時支払フラグ */
    private boolean sirmeflg;

    /** 支払金額シーで合算しない */
    private boolean distinct;

    /**
     * {@inheritDoc}
     */
    public void setFindSelectItemList(List<String> findSelectItemList){
    	// The reference is stored as given, so passing null replaces the initial empty list and
    	// the getter then returns null.
    	this.findSelectItemList = findSelectItemList;
    }

    /**
     * {@inheritDoc}
     */
    public List<String> getFindSelectItemList(){
    	// Returns the stored list itself, so callers that add to it change this request's
    	// selection directly.
    	return this.findSelectItemList;
    }

    /**
     * 申請失念同時支払フラグを返します。
     * @return 申請失念同時支払フラグ
     */
    public boolean isSirmeflg() {
        return sirmeflg;
    }

    /**
     * 申請失念同時支払フラグをセットします。
     * @param sirmeflg 申請失念同時支払フラグ
     */
    public void setSirmeflg(boolean sirmeflg) {
        this.sirmeflg = sirmeflg;
    }

    /**
     * 支払金額シーで合算しないを返します。
     * @return 支払金額シーで合算しない
     */
    public boolean isDistinct() {
        return distinct;
    }

    /**
     * 支払金額シーで合算しないをセットします。
     * @param distinct 支払金額シーで合算しない
     */
    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    /**
     * 連係を示す文字を取得します。
     *
     * @return 連係を示す文字
     */
    public String getRenkei(){
        // A constant: every call returns the same one-character string, whatever the flags or list
        // hold.
        return "●";
    }

}
