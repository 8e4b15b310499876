/*
 * Supplies the row query and the document-code query to AbstractJireiErrorPrintBatchImpl. Both
 * come from JireJirpDAO with the same request and cover issuances that have no notice document.
 */
package com.belnonex.campus.system.jinji.jire.jirp.app.impl;

import java.util.List;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpErrorPrintBatch;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jire.jirp.dao.JireJirpDAO;
import com.belnonex.campus.system.jinji.jire.jrcp.app.impl.AbstractJireiErrorPrintBatchImpl;

/**
 * 辞令印刷で辞令文書の無い発令の一覧の印刷バッチ。
 */
public class JireJirpErrorPrintBatchImpl extends AbstractJireiErrorPrintBatchImpl<JireJirpRequest>
        implements JireJirpErrorPrintBatch {

    /** 辞令印刷DAO */
    private JireJirpDAO jireJirpDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<?> findList(JireJirpRequest request) {
        // This is the same DAO query the print service uses, so both see the same rows for one
        // request.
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
        // The DAO is held only in this field; it must be set before either query method runs.
        this.jireJirpDAO = jireJirpDAO;
    }
}
