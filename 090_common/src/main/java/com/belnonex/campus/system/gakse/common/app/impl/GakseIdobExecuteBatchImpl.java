/*
 * Batch entry point for student transfers. It casts the batch's application request to
 * GakseIdobRequest and passes its date to GakseIdobAppService, which applies that day's transfers.
 * It then logs the processed date in Christian-era form and ends the batch in this single execute
 * call. The service is injected through the @ApplicationService setter.
 */
package com.belnonex.campus.system.gakse.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakse.common.app.GakseIdobAppService;
import com.belnonex.campus.system.gakse.common.app.GakseIdobExecuteBatch;
import com.belnonex.campus.system.gakse.common.bean.GakseIdobRequest;

/**
 * {@link GakseIdobExecuteBatch}の実装クラスです。
 * <p>
 * リクエストの日付（システム日付）を異動日とする異動を学生に反映します（GkseIdobExecuter から起動）。
 */
public class GakseIdobExecuteBatchImpl extends AbstractBatch implements GakseIdobExecuteBatch {

    /** 学籍異動アプリケーションサービス */
    private GakseIdobAppService gakseIdobAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        // Marks this batch as the offline type in the common division constants.
        return KubunCommon.BATCHTYPE_OFFLINE;
    }

    /**
     * 異動を反映します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // The cast assumes the launcher stored a GakseIdobRequest; any other request type fails
        // here with a ClassCastException.
        GakseIdobRequest request = (GakseIdobRequest) getBatchRequest().getApplicationRequest();
        // A null date is rejected before any transfer is applied.
        Assert.notNull(request.getDate(), "dateにnullを指定することはできません");

        // All records for the date are applied inside this one call, before the result message is
        // logged.
        getGakseIdobAppService().executeGakseIdob(request.getDate());
        // The message takes the processed date formatted in the Christian era as its argument.
        batchLogger.info(MessageManager.getMessage("gakseidob.msg.result"),
                DateUtil.convertDateToString(request.getDate(), DateUtil.EraType.CHRISTIAN_ERA));
        // 全件を1回で処理する
        return endProcess();
    }

    /**
     * @return gakseIdobAppService
     */
    public GakseIdobAppService getGakseIdobAppService() {
        return gakseIdobAppService;
    }

    /**
     * @param gakseIdobAppService セットする gakseIdobAppService
     */
    @ApplicationService
    public void setGakseIdobAppService(GakseIdobAppService gakseIdobAppService) {
        this.gakseIdobAppService = gakseIdobAppService;
    }

}
