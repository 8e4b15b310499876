/*
 * Output bean for the transfer insert. It carries a result flag, the row data used to refresh the
 * screen, a flag for the batch transfer kind, and an asset number string.
 */
package com.belnonex.campus.system.kanza.kanz.idou.bean;

import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;

import java.io.Serializable;

/**
 * 異動登録処理のレスポンスBean.
 * 
 * 
 */
public class KanzIdouUpdateResponse implements Serializable {
    // SerialVersionUID
    private static final long serialVersionUID = -231563853094126780L;

    // UPDATE登録結果（成功false、失敗true）
    private boolean result;

    // 画面UPDATE用レスポンス
    private FindSsnIdoListResponse updateResponse;

    // 選択一括異動種類="0"の場合、TRUE
    private boolean idotaiknAll;

    // 請求資産番号
    private String sakssnno;

    /**
     * @return result
     */
    public boolean isResult() {
        // The field is a primitive, so an instance that was never set returns false, which the
        // field comment maps to success.
        return result;
    }

    /**
     * @param result
     *            設定する result
     */
    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * @return updateResponse
     */
    public FindSsnIdoListResponse getUpdateResponse() {
        // Returns null until the setter is called, so callers that refresh the screen must handle
        // a missing row.
        return updateResponse;
    }

    /**
     * @param updateResponse
     *            設定する updateResponse
     */
    public void setUpdateResponse(FindSsnIdoListResponse updateResponse) {
        this.updateResponse = updateResponse;
    }

    /**
     * @return idotaiknAll
     */
    public boolean isIdotaiknAll() {
        // This also defaults to false when it is never set, so it is true only when the insert
        // sets it explicitly.
        return idotaiknAll;
    }

    /**
     * @param idotaiknAll
     *            設定する idotaiknAll
     */
    public void setIdotaiknAll(boolean idotaiknAll) {
        this.idotaiknAll = idotaiknAll;
    }

    /**
     * @return sakssnno
     */
    public String getSakssnno() {
        // Returns null until setSakssnno is called.
        return sakssnno;
    }

    /**
     * @param sakssnno
     *            設定する sakssnno
     */
    public void setSakssnno(String sakssnno) {
        this.sakssnno = sakssnno;
    }

}
