/*
 * Batch request that adds an execution date to SiskSyukeiRequest; this class only stores and
 * returns it.
 */
package com.belnonex.campus.system.kyomu.sisk.hanb.bean;

import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;

import java.util.Date;

/**
 * 成績判定バッチの実行リクエストです。
 * 
 */
public class SiskHanbRequest extends SiskSyukeiRequest {
    /** シリアルID */
    private static final long serialVersionUID = 6940283315734021875L;

    /** 実行日付 */
    private Date execDate;

    /**
     * 実行日付を返します。
     * 
     * @return 実行日付
     */
    public Date getExecDate() {
        // Returns null until setExecDate has been called.
        return execDate;
    }

    /**
     * 実行日付を設定します。
     * 
     * @param execDate 実行日付
     */
    public void setExecDate(Date execDate) {
        this.execDate = execDate;
    }
}
