/*
 * Carries the selection criteria for message recipients: a search type string plus one condition
 * bean for students and one for staff. The class only holds these three values, and nothing here
 * checks that the search type matches which condition bean is filled in, so callers decide which
 * of them to read. All three fields start as null.
 */
package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * メッセージ送信対象の選択条件を格納するBeanクラス
 * 
 */
public class MessageTaisyoRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 検索タイプ */
    private String searchType;

    /** 学生送信対象選択検索条件 */
    private MessageTaisyoGakseRequest gakseRequest;

    /** 教職員送信対象選択検索条件 */
    private MessageTaisyoKyosyRequest kyosyRequest;

    /**
     * 検索タイプを取得します。
     * 
     * @return searchType
     */
    public String getSearchType() {
        return searchType;
    }

    /**
     * 検索タイプを設定します。
     * 
     * @param searchType 検索タイプ
     */
    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * 学生送信対象選択検索条件を取得します。
     * 
     * @return gakseRequest
     */
    public MessageTaisyoGakseRequest getGakseRequest() {
        return gakseRequest;
    }

    /**
     * 学生送信対象選択検索条件を設定します。
     * 
     * @param gakseRequest 学生送信対象選択検索条件
     */
    public void setGakseRequest(MessageTaisyoGakseRequest gakseRequest) {
        // Stores the given reference as is, so later changes to the passed bean show through this
        // request.
        this.gakseRequest = gakseRequest;
    }

    /**
     * 教職員送信対象選択検索条件を取得します。
     * 
     * @return kyosyRequest
     */
    public MessageTaisyoKyosyRequest getKyosyRequest() {
        return kyosyRequest;
    }

    /**
     * 教職員送信対象選択検索条件を設定します。
     * 
     * @param kyosyRequest 教職員送信対象選択検索条件
     */
    public void setKyosyRequest(MessageTaisyoKyosyRequest kyosyRequest) {
        this.kyosyRequest = kyosyRequest;
    }
}
