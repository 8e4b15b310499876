package com.belnonex.campus.system.nyusi.common.bean;

import java.util.List;

/**
 * 確認書類状態Requestインターフェース
 */
public interface DocumentStateRequest {

    /**
     * 対象書類
     */
    List<String> getTargets();

    /**
     * 対象書類
     */
    void setTargets(List<String> targets);

    /**
     * 提出状態
     */
    List<String> getSubmitStates();

    /**
     * 提出状態
     */
    void setSubmitStates(List<String> submitStates);

    /**
     * 未提出状態
     */
    List<String> getUnsubmitStates();

    /**
     * 未提出状態
     */
    void setUnsubmitStates(List<String> unsubmitStates);

}
