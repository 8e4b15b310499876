package com.belnonex.campus.domain.wbase.common;

import java.io.Serializable;

/**
 * メッセージ送信対象のユーティリティ
 * 
 */
public final class MessageTaisyoConstants implements Serializable {

    /**
     * シリアライズID
     */
    private static final long serialVersionUID = -4664804836101146428L;

    /**
     * メッセージ送信対象Listの分割文字列
     */
    public static final String MESSAGETAISYO_DELIMITER = "\uffe3";

    /**
     * コンストラクタを隠蔽する
     */
    private MessageTaisyoConstants() {
    }
}
