/*
 * Runs the refresh as an online batch. start sets the expected count to the number of view names
 * in the request and logs it. execute then refreshes each view in list order through WbskDtrbDAO
 * over the request's DB link, logs the group and the view, and counts one per view; endProcess
 * builds the result after the loop. The request is read from the batch request each time through
 * getRequest.
 */
package com.belnonex.campus.system.wbase.wbsk.dtrb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.wbase.wbsk.dtrb.app.WbskDtrbExcuteBatch;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.WbskDtrbRequest;
import com.belnonex.campus.system.wbase.wbsk.dtrb.dao.WbskDtrbDAO;

/**
 * {@link WbskDtrbExcuteBatch}の実装クラスです。
 * <p>
 * 選択されたグループのマテビュを、定義の順にDB-LINK経由で最新化します。
 * </p>
 */
public class WbskDtrbExcuteBatchImpl extends AbstractBatch implements WbskDtrbExcuteBatch {

    /** マテビュ最新化DAO */
    private WbskDtrbDAO wbskDtrbDAO;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象のマテビュ数を件数として設定します。
     */
    @Override
    public void start() {
        super.start();
        // One expected result per view name; e.g. three names give 3, matched by three countUp(1)
        // calls in execute.
        Integer count = getRequest().getTargetEntityList().size();
        super.setExpectedResults(count);
        super.outputCountLog(count);
    }

    /**
     * マテビュを1件ずつ最新化します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        WbskDtrbRequest request = getRequest();
        for (String entity : request.getTargetEntityList()) {
            getWbskDtrbDAO().refreshMaterializedView(entity, request.getDblink());
            batchLogger.info("[%s] %s", request.getGroupName(), entity);
            super.countUp(1);
        }
        // Reached only after the loop, so an exception from one refresh leaves the remaining names
        // unrefreshed.
        return super.endProcess();
    }

    /**
     * リクエストを取得します。
     *
     * @return リクエスト
     */
    protected WbskDtrbRequest getRequest() {
        return (WbskDtrbRequest) getBatchRequest().getApplicationRequest();
    }

    public WbskDtrbDAO getWbskDtrbDAO() {
        return wbskDtrbDAO;
    }

    @DAO
    public void setWbskDtrbDAO(WbskDtrbDAO wbskDtrbDAO) {
        this.wbskDtrbDAO = wbskDtrbDAO;
    }
}
