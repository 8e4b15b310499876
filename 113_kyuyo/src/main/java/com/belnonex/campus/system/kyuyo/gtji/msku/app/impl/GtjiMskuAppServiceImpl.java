/*
 * Passes the correction lookup straight to the injected DAO, which builds and runs the query; the
 * service adds no logic of its own.
 */
package com.belnonex.campus.system.kyuyo.gtji.msku.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.gtji.msku.app.GtjiMskuAppService;
import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyRequest;
import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyResponse;
import com.belnonex.campus.system.kyuyo.gtji.msku.dao.GtjiMskuDAO;

import java.util.List;

/**
 * 明細項目修正アプリケーションサービスの実装クラスです。
 */
public class GtjiMskuAppServiceImpl implements GtjiMskuAppService {

    /** 計算項目修正DAO */
    private GtjiMskuDAO gtjiMskuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiMskuJKmksyResponse> findGtjiMskuJKmksyList(final GtjiMskuJKmksyRequest request)
            throws IllegalArgumentException {
        // The request goes unchanged to the DAO, which rejects null and returns one response per
        // matching correction row.
        return getGtjiMskuDAO().findGtjiMskuJKmksyList(request);
    }

    /**
     * @return 計算項目修正DAO
     */
    public GtjiMskuDAO getGtjiMskuDAO() {
        return gtjiMskuDAO;
    }

    /**
     * @param gtjiMskuDAO 計算項目修正DAO
     */
    @DAO
    public void setGtjiMskuDAO(final GtjiMskuDAO gtjiMskuDAO) {
        this.gtjiMskuDAO = gtjiMskuDAO;
    }
}
