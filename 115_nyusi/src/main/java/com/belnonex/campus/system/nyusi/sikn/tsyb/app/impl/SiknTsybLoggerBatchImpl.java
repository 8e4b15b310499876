/*
 * Batch that writes one prepared line of text, the list of aggregation targets set by the app
 * service, to the batch log and then continues the chain.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybLoggerBatch;

import org.apache.commons.lang.StringUtils;

/**
 * 得点集計のログバッチです。集計の対象(入試系統所属の一覧)をバッチログに出力します。
 */
public class SiknTsybLoggerBatchImpl extends AbstractBatch implements SiknTsybLoggerBatch {

    /** 出力文字列 */
    private String outputString;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力文字列をバッチログに出力します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // defaultString logs an empty line rather than null when setOutputString was never called.
        batchLogger.info(StringUtils.defaultString(outputString));
        return next();
    }

    /**
     * {@inheritDoc}
     */
    public void setOutputString(String outputStr) {
        this.outputString = outputStr;
    }
}
