/*
 * Serializable request that carries one message ID as the key for a header message lookup. The ID
 * stays null until setMessgId is called, and nothing here checks it.
 */
package com.belnonex.campus.domain.messg.bean;

import java.io.Serializable;

/**
 * ヘッダ・メッセージ検索Request入力パラメータ
 *
 */
public class HsmsgRequest implements Serializable {

    private static final long serialVersionUID = -2221109361475264559L;

    /**
     * メッセージID
     */
    private Long messgId;

    /**
     * メッセージIDを取得します。
     * @return messgId
     */
    public Long getMessgId() {
        return messgId;
    }

    /**
     * メッセージIDを設定します。
     * @param messgId メッセージID
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

}
