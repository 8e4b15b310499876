/*
 * Carries the batch class name and display name from OffLineBatchExecuter to
 * OffLineBatchAppService as a plain mutable holder with no validation. An optional Serializable
 * payload can be attached through applicationRequest; the executer sets only the two names, so on
 * that path the payload stays null.
 */
package com.belnonex.campus.frameworkx.batch;

import java.io.Serializable;

/**
 * オフライン――バッチ実行のリクエスト情報クラス。{@link com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService}に渡されるリクエスト情報。
 *
 */
public class OffLineBatchRequest {

    private String batchClassName;

    private String batchName;

    /**
     * Optional payload for the application; it stays null unless setApplicationRequest is called.
     */
    private Serializable applicationRequest;


    /**
     * コンストラクタ。
     */
    public OffLineBatchRequest() {

    }


    /**
     * @return applicationRequest を取得します。
     */
    public Serializable getApplicationRequest() {
        return applicationRequest;
    }


    /**
     * @param appBatchRequest
     *            設定する applicationRequest。
     */
    public void setApplicationRequest(Serializable appBatchRequest) {
        this.applicationRequest = appBatchRequest;
    }


    /**
     * @return batchClassName を取得します。
     */
    public String getBatchClassName() {
        return batchClassName;
    }


    /**
     * @param batchClassName
     *            設定する batchClassName。
     */
    public void setBatchClassName(String batchClassName) {
        this.batchClassName = batchClassName;
    }


    /**
     * @return batchName を取得します。
     */
    public String getBatchName() {
        return batchName;
    }


    /**
     * @param batchName
     *            設定する batchName。
     */
    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

}
