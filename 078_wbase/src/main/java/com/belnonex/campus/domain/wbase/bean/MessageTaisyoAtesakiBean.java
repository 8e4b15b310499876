package com.belnonex.campus.domain.wbase.bean;

import com.belnonex.campus.domain.Jkmst;

import java.io.Serializable;
import java.util.List;

/**
 * Holds searchType, jokennam, a Jkmst, a MessageTaisyoRequest, two flags and numberList. The
 * boolean flags start false and the object fields start null.
 */
public class MessageTaisyoAtesakiBean implements Serializable {

    /**
     * Serializing this bean also serializes jkmst, request and numberList, so their runtime types
     * must be Serializable when non-null, or NotSerializableException is thrown.
     */
    private static final long serialVersionUID = 6258709143551991194L;

    private String searchType;
    private String jokennam;
    private Jkmst jkmst;
    private boolean referOnly;
    private MessageTaisyoRequest request;
    private boolean counted;
    private List<String> numberList;

    /**
     * 検索タイプを取得します。
     * @return searchType
     */
    public String getSearchType() {
        return searchType;
    }

    /**
     * 検索タイプを設定します。
     * @param searchType セットする searchType
     */
    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * 条件名称を取得します。
     * @return jokennam
     */
    public String getJokennam() {
        return jokennam;
    }

    /**
     * 条件名称を設定します。
     * @param jokennam セットする jokennam
     */
    public void setJokennam(String jokennam) {
        this.jokennam = jokennam;
    }

    /**
     * 条件マスタを取得します。
     * @return jkmst
     */
    public Jkmst getJkmst() {
        return jkmst;
    }

    /**
     * 条件マスタを設定します。
     * @param jkmst セットする jkmst
     */
    public void setJkmst(Jkmst jkmst) {
        this.jkmst = jkmst;
    }

    /**
     * 参照のみフラグを取得します。
     * @return referOnly
     */
    public boolean isReferOnly() {
        // A primitive boolean, so it reads false until setReferOnly(true) is called.
        return referOnly;
    }

    /**
     * 参照のみフラグを設定します。
     * @param referOnly セットする referOnly
     */
    public void setReferOnly(boolean referOnly) {
        this.referOnly = referOnly;
    }

    /**
     * リクエストを取得します。
     * @return request
     */
    public MessageTaisyoRequest getRequest() {
        return request;
    }

    /**
     * リクエストを設定します。
     * @param request セットする request
     */
    public void setRequest(MessageTaisyoRequest request) {
        // The request is kept by reference, so changes made to it elsewhere show through here.
        this.request = request;
    }

    /**
     * 件数チェック済フラグを取得します。
     * @return counted
     */
    public boolean isCounted() {
        // This reads false until it is set, because primitive fields default to false.
        return counted;
    }

    /**
     * 件数チェック済フラグを設定します。
     * @param counted セットする counted
     */
    public void setCounted(boolean counted) {
        this.counted = counted;
    }

    /**
     * 番号リストを取得します。
     * @return numberList
     */
    public List<String> getNumberList() {
        return numberList;
    }

    /**
     * 番号リストを設定します。
     * @param numberList セットする numberList
     */
    public void setNumberList(List<String> numberList) {
        // The caller's list is stored without copying it, and null is accepted.
        this.numberList = numberList;
    }

}
