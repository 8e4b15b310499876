/*
 * Serializable request for looking up the messages to mail to one person. It is keyed by an
 * individual ID, a list of message type codes and a delivery time. The code list starts empty, so
 * codes can be added without calling the setter; kojinId and deliveryTime start null.
 */
package com.belnonex.campus.domain.messg.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mail即時配信処理Request
 *
 */
public class MailDeliveryMessgRequest implements Serializable {

    private static final long serialVersionUID = -2548432681808162375L;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * メッセージ種別コードリスト
     */
    private List<String> msgsyucdList = new ArrayList<>();

    /**
     * メール配信時刻
     */
    private Date deliveryTime;

    /**
     * 個人IDを取得します。
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * メッセージ種別コードリストを取得します。
     * @return msgsyucdList
     */
    public List<String> getMsgsyucdList() {
        // Returns the live list, so appending to it changes this request.
        return msgsyucdList;
    }

    /**
     * メッセージ種別コードリストを設定します。
     * @param msgsyucdList メッセージ種別コードリスト
     */
    public void setMsgsyucdList(List<String> msgsyucdList) {
        // Passing null makes getMsgsyucdList return null.
        this.msgsyucdList = msgsyucdList;
    }

    /**
     * メール配信時刻を取得します。
     * @return deliveryTime
     */
    public Date getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * メール配信時刻を設定します。
     * @param deliveryTime メール配信時刻
     */
    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

}
