/*
 * Base class for the steps in the reservation-delete batch chain that remove data through the
 * lesson DAO. In execute, it reads the JgyoYykbRequest, calls the subclass's deleteData unless the
 * request is marked as needing no processing, and then always passes control to the next step. The
 * DAO is injected through the @DAO setter.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jikan.dao.JyugyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;

/**
 * 時間割授業予約削除の、授業情報DAOでデータを削除するバッチの共通実装です
 * (授業情報削除 {@link JgyoYykbJyugyoInfoDeleteBatchImpl}、紐づかないデータの削除)。<br>
 * 処理不要(対象の講義がすべて除外された)場合は何もしません。
 */
public abstract class AbstractJgyoYykbJyugyoDeleteBatch extends AbstractBatch {

    /** 授業情報DAO */
    private JyugyoDAO jyugyoDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BatchResult execute() {
        // This cast assumes the chain was started with a JgyoYykbRequest, as
        // JgyoYykbAppServiceImpl.executeBatch does.
        JgyoYykbRequest request = (JgyoYykbRequest) getBatchRequest().getApplicationRequest();
        if (!request.isUnnecessaryProcedure()) {
            deleteData(request);
        }
        // next() is reached whether or not deletion ran, so the later steps of the chain still
        // execute.
        return super.next();
    }

    /**
     * 対象の時間割のデータを削除します。
     *
     * @param request リクエスト
     */
    protected abstract void deleteData(JgyoYykbRequest request);

    /**
     * @return 授業情報DAO
     */
    public JyugyoDAO getJyugyoDAO() {
        return jyugyoDAO;
    }

    /**
     * @param jyugyoDAO 授業情報DAO
     */
    @DAO
    public void setJyugyoDAO(JyugyoDAO jyugyoDAO) {
        this.jyugyoDAO = jyugyoDAO;
    }
}
