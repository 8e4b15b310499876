/*
 * Supplies the row query and the position and committee history lookups of the list print batch
 * from JireJrcpDAO. The CSV layout and the document lookup come from AbstractJireiPrintBatchImpl.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.app.impl;

import java.util.Date;
import java.util.List;

import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.JireJrcpDAO;

/**
 * 辞令一覧の印刷バッチ。
 */
public class JireJrcpPrintBatchImpl extends AbstractJireiPrintBatchImpl<JireJrcpRequest> implements JireJrcpPrintBatch {

    /** 辞令一覧印刷DAO */
    private JireJrcpDAO jireJrcpDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<?> findList(JireJrcpRequest request) {
        // Rows come back as JireJrcpResponse, the same type the base class copies them into.
        return getJireJrcpDAO().findJireJrcpList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<JYaksk> findJYakskList(Integer kojinId, Date haturedy) {
        // Called once for each row that has a kojinId, with that row's haturedy as the date.
        return getJireJrcpDAO().findJYakskList(kojinId, haturedy);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<JInkai> findJInkaiList(Integer kojinId, Date haturedy) {
        // Also called once per row; the codes read from the result are joined into the last CSV
        // column.
        return getJireJrcpDAO().findJInkaiList(kojinId, haturedy);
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
