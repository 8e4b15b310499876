/*
 * Result bean for the transfer list search. It carries one asset transfer response and a list of
 * certificate master responses, and it is Serializable so it can be passed between tiers.
 */
package com.belnonex.campus.system.kanza.kanz.idou.bean;

import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 異動情報一覧のBean.
 * 
 * 
 */
public class KanzIdouResponse implements Serializable {
    // SerialVersionUID
    private static final long serialVersionUID = -328742531814225119L;

    // 資産異動情報レスポンス
    private FindSsnIdoResponse ssnIdoResponse;

    // 資産証明マスタ情報リストレスポンス
    private List<FindHSsnmsListResponse> ssnmsResponse = new ArrayList<FindHSsnmsListResponse>();

    /**
     * @return ssnIdoResponse
     */
    public FindSsnIdoResponse getSsnIdoResponse() {
        return ssnIdoResponse;
    }

    /**
     * @param ssnIdoResponse
     *            設定する ssnIdoResponse
     */
    public void setSsnIdoResponse(FindSsnIdoResponse ssnIdoResponse) {
        this.ssnIdoResponse = ssnIdoResponse;
    }

    /**
     * @return ssnmsResponse
     */
    public List<FindHSsnmsListResponse> getSsnmsResponse() {
        // The list starts as an empty ArrayList, so this returns a non-null list unless the setter
        // was given null.
        return ssnmsResponse;
    }

    /**
     * @param ssnmsResponse
     *            設定する ssnmsResponse
     */
    public void setSsnmsResponse(List<FindHSsnmsListResponse> ssnmsResponse) {
        // The caller's list reference is stored as is. Later changes to that list show up in this
        // bean.
        this.ssnmsResponse = ssnmsResponse;
    }

}
