/*
 * Supplies the data lookups for the print batch built on AbstractJireiPrintBatchImpl by passing
 * each one to the injected JireJirpDAO. The base class calls findList in start and the two history
 * lookups once per row in execute, so the DAO must be set before the batch runs.
 */
package com.belnonex.campus.system.jinji.jire.jirp.app.impl;

import java.util.Date;
import java.util.List;

import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jire.jirp.dao.JireJirpDAO;
import com.belnonex.campus.system.jinji.jire.jrcp.app.impl.AbstractJireiPrintBatchImpl;

/**
 * 辞令の印刷バッチ。
 */
public class JireJirpPrintBatchImpl extends AbstractJireiPrintBatchImpl<JireJirpRequest> implements JireJirpPrintBatch {

    /** 辞令印刷DAO */
    private JireJirpDAO jireJirpDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<?> findList(JireJirpRequest request) {
        // Returns JireJirpResponse rows, which the base class copies into JireJrcpResponse by
        // same-named properties, so any property the base class reads must exist under the same
        // name here.
        return getJireJirpDAO().findJireJirpList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<JYaksk> findJYakskList(Integer kojinId, Date haturedy) {
        return getJireJirpDAO().findJYakskList(kojinId, haturedy);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<JInkai> findJInkaiList(Integer kojinId, Date haturedy) {
        return getJireJirpDAO().findJInkaiList(kojinId, haturedy);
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
