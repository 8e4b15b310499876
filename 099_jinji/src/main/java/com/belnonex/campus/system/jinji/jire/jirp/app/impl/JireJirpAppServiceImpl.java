/*
 * Implements appointment-notice listing and printing by filling the protected hooks of
 * AbstractJireiPrintAppServiceImpl. The list and document codes come from JireJirpDAO, print
 * batches come from JireJirpPrintBatchFactory, and the error batch type is
 * JireJirpErrorPrintBatch. The public print call goes straight to the inherited printList. Both
 * collaborators are set through setters and must be present before any lookup or print call.
 */
package com.belnonex.campus.system.jinji.jire.jirp.app.impl;

import java.util.List;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpAppService;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpErrorPrintBatch;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpPrintBatchFactory;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpResponse;
import com.belnonex.campus.system.jinji.jire.jirp.dao.JireJirpDAO;
import com.belnonex.campus.system.jinji.jire.jrcp.app.impl.AbstractJireiPrintAppServiceImpl;

/**
 * 辞令印刷のアプリケーションサービス
 */
public class JireJirpAppServiceImpl extends AbstractJireiPrintAppServiceImpl<JireJirpRequest, JireJirpPrintBatch>
        implements JireJirpAppService {

    /** 辞令印刷DAO */
    private JireJirpDAO jireJirpDAO;

    /** 辞令印刷バッチファクトリ */
    private JireJirpPrintBatchFactory jireJirpPrintBatchFactory;

    /**
     * コンストラクタ
     */
    public JireJirpAppServiceImpl() {
        // Passes the batch type up as a Class object, because type erasure hides the generic
        // parameter at run time.
        super(JireJirpPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireJirpResponse> findJireJirpList(JireJirpRequest request) throws IllegalArgumentException {
        return getJireJirpDAO().findJireJirpList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long printJireJirpList(JireJirpRequest request) throws IllegalArgumentException {
        // Delegates entirely to the inherited printList; nothing is checked or changed here first.
        return printList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<?> findList(JireJirpRequest request) {
        // Uses the same DAO query as findJireJirpList, so for one request the printed list and the
        // searched list are filtered identically.
        return getJireJirpDAO().findJireJirpList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<String> findBunsyocdList(JireJirpRequest request) {
        return getJireJirpDAO().findBunsyocdList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<Batch> createPrintBatchList(JireJirpRequest request) {
        // Batch creation is left to the factory. If the factory has not been set, this line throws
        // a NullPointerException.
        return getJireJirpPrintBatchFactory().createPrintBatchList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Class<? extends Batch> getErrorPrintBatchClass() {
        // JireJirpErrorPrintBatchImpl implements this interface.
        return JireJirpErrorPrintBatch.class;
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

    /**
     * @return {@link #jireJirpPrintBatchFactory}
     */
    public JireJirpPrintBatchFactory getJireJirpPrintBatchFactory() {
        return jireJirpPrintBatchFactory;
    }

    /**
     * @param jireJirpPrintBatchFactory 設定する {@link #jireJirpPrintBatchFactory}
     */
    @ApplicationService
    public void setJireJirpPrintBatchFactory(JireJirpPrintBatchFactory jireJirpPrintBatchFactory) {
        this.jireJirpPrintBatchFactory = jireJirpPrintBatchFactory;
    }
}
