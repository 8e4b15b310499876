/*
 * Passes the search request straight to the injected DAO and returns the teacher list it builds,
 * adding no checks or conversions of its own.
 */
package com.belnonex.campus.system.kyuyo.snte.hhgu.app.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.snte.hhgu.app.SnteHhguAppService;
import com.belnonex.campus.system.kyuyo.snte.hhgu.bean.SnteHhguRequest;
import com.belnonex.campus.system.kyuyo.snte.hhgu.dao.SnteHhguDAO;

import java.util.List;

/**
 * 標準報酬月額情報アプリケーションサービスの実装クラスです。
 */
public class SnteHhguAppServiceImpl implements SnteHhguAppService {

    /** 標準報酬月額情報DAO */
    private SnteHhguDAO snteHhguDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findSnteHhguKysykList(final SnteHhguRequest req) throws IllegalArgumentException {
        // If setSnteHhguDAO was never called, this throws NullPointerException.
        return getSnteHhguDAO().findSnteHhguList(req);
    }

    /**
     * @return 標準報酬月額情報DAO
     */
    public SnteHhguDAO getSnteHhguDAO() {
        return snteHhguDAO;
    }

    /**
     * @param snteHhguDAO 標準報酬月額情報DAO
     */
    @DAO
    public void setSnteHhguDAO(final SnteHhguDAO snteHhguDAO) {
        // Stores the DAO this service delegates to; it must be set before findSnteHhguKysykList is
        // used.
        this.snteHhguDAO = snteHhguDAO;
    }
}
