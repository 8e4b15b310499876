/*
 * Supplies the two lookups that the error-list batch compares, both from JireJrcpDAO: the full row
 * list and the codes that have a registered document. Because these are the same DAO methods
 * JireJrcpAppServiceImpl uses, this batch finds the same rows as the check that added it to the
 * chain.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.app.impl;

import java.util.List;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpErrorPrintBatch;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.JireJrcpDAO;

/**
 * 辞令一覧印刷で辞令文書の無い発令の一覧の印刷バッチ。
 */
public class JireJrcpErrorPrintBatchImpl extends AbstractJireiErrorPrintBatchImpl<JireJrcpRequest>
        implements JireJrcpErrorPrintBatch {

    /** 辞令一覧印刷DAO */
    private JireJrcpDAO jireJrcpDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<?> findList(JireJrcpRequest request) {
        // May include rows whose bunsyocd is null or has no document; those are the rows this
        // batch keeps.
        return getJireJrcpDAO().findJireJrcpList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<String> findBunsyocdList(JireJrcpRequest request) {
        return getJireJrcpDAO().findBunsyocdList(request);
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
