/*
 * Adds a list of message type codes to the inherited per-person delivery response, so one row can
 * carry several codes besides the single inherited msgsyucd.
 */
package com.belnonex.campus.domain.messg.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Mail即時配信処理Response
 *
 */
public class MailDeliveryApplicantMergedResponse extends MailDeliveryApplicantResponse {

    private static final long serialVersionUID = 6553278395054117242L;

    /**
     * 募集種別リスト
     */
    private List<String> msgsyucdList = new ArrayList<>();

    /**
     * 募集種別リストを取得します。
     * @return msgsyucdList
     */
    public List<String> getMsgsyucdList() {
        return msgsyucdList;
    }

    /**
     * 募集種別リストを設定します。
     * @param msgsyucdList 募集種別リスト
     */
    public void setMsgsyucdList(List<String> msgsyucdList) {
        // Replaces the default empty list outright, so passing null makes getMsgsyucdList return
        // null.
        this.msgsyucdList = msgsyucdList;
    }

}
