package com.belnonex.campus.domain.messg.bean;

import java.io.Serializable;
import java.util.List;

/**
 * ヘッダ・メッセージ対象ID検索Request入力パラメータ
 *
 */
public class HmtaiRequest implements Serializable{

    /**
     * Fixed serialization id. Keep it while the fields stay compatible; a new value makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1163483185597644086L;

    /**
     * メッセージID
     */
    private Long messgId;

    /**
     * ヘッダ・メッセージNo
     */
    private Integer hsmsgNo;

    /**
     * 個人IDリスト
     */
    private List<Integer> kojinIdList;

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

    /**
     * ヘッダ・メッセージNoを取得します。
     * @return hsmsgNo
     */
    public Integer getHsmsgNo() {
        return hsmsgNo;
    }

    /**
     * ヘッダ・メッセージNoを設定します。
     * @param hsmsgNo ヘッダ・メッセージNo
     */
    public void setHsmsgNo(Integer hsmsgNo) {
        this.hsmsgNo = hsmsgNo;
    }

    /**
     * 個人IDリストを取得します。
     * @return kojinIdList
     */
    public List<Integer> getKojinIdList() {
        // Returns the stored list itself, not a copy, so changes made through it affect this
        // request.
        return kojinIdList;
    }

    /**
     * 個人IDリストを設定します。
     * @param kojinIdList 個人IDリスト
     */
    public void setKojinIdList(List<Integer> kojinIdList) {
        // Kept by reference and not checked; null stays null and an empty list is stored as is.
        this.kojinIdList = kojinIdList;
    }

}
