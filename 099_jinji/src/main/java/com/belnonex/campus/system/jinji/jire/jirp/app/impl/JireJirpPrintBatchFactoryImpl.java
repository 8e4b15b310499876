/*
 * Supplies the two hooks that AbstractJireiPrintBatchFactoryImpl defines: the document codes for a
 * request, read from JireJirpDAO, and a print batch for one given code.
 */
package com.belnonex.campus.system.jinji.jire.jirp.app.impl;

import java.util.List;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpPrintBatchFactory;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jire.jirp.dao.JireJirpDAO;
import com.belnonex.campus.system.jinji.jire.jrcp.app.impl.AbstractJireiPrintBatchFactoryImpl;

/**
 * {@link JireJirpPrintBatchFactory}の実装クラスです。
 */
public class JireJirpPrintBatchFactoryImpl extends AbstractJireiPrintBatchFactoryImpl<JireJirpRequest>
        implements JireJirpPrintBatchFactory {

    /** 辞令印刷DAO */
    private JireJirpDAO jireJirpDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<String> findBunsyocdList(JireJirpRequest request) {
        // These are the same document codes the print service and the error batch read for the
        // request.
        return getJireJirpDAO().findBunsyocdList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Batch createPrintBatch(String bunsyocd) {
        // The batch is obtained from the application service factory instead of being built with
        // new, and it is typed as JireJirpPrintBatch. The document code set next is the only state
        // given to it here.
        JireJirpPrintBatch batch = getApplicationServiceFactory().getServiceObject(JireJirpPrintBatch.class);
        batch.setBunsyocd(bunsyocd);
        return batch;
    }

    /**
     * @return {@link #jireJirpDAO}
     */
    public JireJirpDAO getJireJirpDAO() {
        return jireJirpDAO;
    }

    /**
     * @param jireJirpDAO 設定する {@link #jireJirpDAO}
     */
    @DAO
    public void setJireJirpDAO(JireJirpDAO jireJirpDAO) {
        this.jireJirpDAO = jireJirpDAO;
    }
}
