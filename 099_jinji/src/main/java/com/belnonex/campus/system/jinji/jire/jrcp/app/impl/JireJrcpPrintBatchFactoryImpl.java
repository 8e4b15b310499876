/*
 * Creates the per-code print batches for the list print. The codes come from
 * JireJrcpDAO.findBunsyocdList, and each batch is obtained as JireJrcpPrintBatch from the service
 * factory set in the parent class.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.app.impl;

import java.util.List;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpPrintBatchFactory;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.JireJrcpDAO;

/**
 * {@link JireJrcpPrintBatchFactory}の実装クラスです。
 */
public class JireJrcpPrintBatchFactoryImpl extends AbstractJireiPrintBatchFactoryImpl<JireJrcpRequest>
        implements JireJrcpPrintBatchFactory {

    /** 辞令一覧印刷DAO */
    private JireJrcpDAO jireJrcpDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<String> findBunsyocdList(JireJrcpRequest request) {
        return getJireJrcpDAO().findBunsyocdList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Batch createPrintBatch(String bunsyocd) {
        // The factory comes from the parent's setter, so it must be injected before
        // createPrintBatchList is called.
        JireJrcpPrintBatch batch = getApplicationServiceFactory().getServiceObject(JireJrcpPrintBatch.class);
        // The code must be set before the batch is returned, because the batch narrows its request
        // with it in start.
        batch.setBunsyocd(bunsyocd);
        return batch;
    }

    /**
     * @return {@link #jireJrcpDAO}
     */
    public JireJrcpDAO getJireJrcpDAO() {
        return jireJrcpDAO;
    }

    /**
     * @param jireJrcpDAO 設定する {@link #jireJrcpDAO}
     */
    @DAO
    public void setJireJrcpDAO(JireJrcpDAO jireJrcpDAO) {
        this.jireJrcpDAO = jireJrcpDAO;
    }
}
