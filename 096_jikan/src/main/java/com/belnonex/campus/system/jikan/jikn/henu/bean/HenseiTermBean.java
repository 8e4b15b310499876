/*
 * Generic holder that pairs a TermResource term slot with an element of type E (the remaining key
 * fields of a record) and with the lesson's JikanPK.
 */
package com.belnonex.campus.system.jikan.jikn.henu.bean;

import com.belnonex.campus.domain.JikanPK;

/**
 * 授業編成画面のターム区分付きデータBean
 */
public class HenseiTermBean<E> extends TermResource {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -285240433390799984L;

    /** ターム区分を除く、処理対象の主キー項目を格納 */
    private E element;

    /** 授業IDを含む時間割コード */
    private JikanPK jikanPK;

    /**
     * 処理対象の要素を取得
     * 
     * @return 処理対象の要素
     */
    public E getElement() {
        return element;
    }

    /**
     * 処理対象の要素を設定
     * 
     * @param param
     *            処理対象の要素
     */
    public void setElement(E param) {
        // The element is stored as given; like jikanPK, it takes no part in the inherited equals
        // or hashCode, so beans with different elements but the same term compare equal.
        this.element = param;
    }

    /**
     * 授業IDを含む時間割コードを取得
     * 
     * @return 授業IDを含む時間割コード
     */
    public JikanPK getJikanPK() {
        return this.jikanPK;
    }

    /**
     * 授業IDを含む時間割コードを設定
     * 
     * @param param
     *            授業IDを含む時間割コード
     */
    public void setJikanPK(JikanPK param) {
        this.jikanPK = param;
    }

}
