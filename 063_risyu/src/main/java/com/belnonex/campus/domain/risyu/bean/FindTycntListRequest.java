/*
 * Request bean that extends the inherited lecture-list search criteria with two more fields: a
 * list of lecture codes and a single offering-category string.
 */
package com.belnonex.campus.domain.risyu.bean;

import com.belnonex.campus.domain.jyugy.bean.FindKougiListRequest;

import java.util.List;

/*******************************************************************************
 * 調査件数一覧取得リクエスト
 ******************************************************************************/
public class FindTycntListRequest extends FindKougiListRequest {

    private static final long serialVersionUID = -6850022950419682682L;

    /** 講義コード */
    private List<String> kougicdList;
    /** 開講区分 */
    private String kaikoKn;

    /**
     * コンストラクタ
     *
     */
    public FindTycntListRequest() {
        super();
    }

    /**
     * 講義コードを取得する
     *
     * @return kougicdList 講義コード
     */
    public List<String> getKougicdList() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it also change
        // this request; it is null until set.
        return kougicdList;
    }

    /**
     * 講義コードを設定する
     *
     * @param kougicdList 講義コード
     */
    public void setKougicdList(List<String> kougicdList) {
        // Keeps the caller's list reference as given; null is accepted and is not replaced with an
        // empty list.
        this.kougicdList = kougicdList;
    }

    /**
     * 開講区分を取得する
     *
     * @return kaikoKn 開講区分
     */
    public String getKaikoKn() {
        return kaikoKn;
    }

    /**
     * 開講区分を設定する
     *
     * @param kaikoKn 開講区分
     */
    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

}
