/*
 * Application service that returns suppression rows for a role by passing the request straight to
 * its injected DAO.
 */
package com.belnonex.campus.system.kanza.kzmg.ykgu.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;
import com.belnonex.campus.system.kanza.kzmg.ykgu.app.KzmgYkguAppService;
import com.belnonex.campus.system.kanza.kzmg.ykgu.dao.KzmgYkguDAO;

import java.util.List;

/**
 * 資産種類の抑止制御(KzmgYkgu)のアプリケーションサービス実装クラスです。
 */
public class KzmgYkguAppServiceImpl implements KzmgYkguAppService {

    /** 抑止制御DAO */
    private KzmgYkguDAO kzmgYkguDAO;

    public KzmgYkguDAO getKzmgYkguDAO() {
        return kzmgYkguDAO;
    }

    @DAO
    public void setKzmgYkguDAO(KzmgYkguDAO kzmgYkguDAO) {
        this.kzmgYkguDAO = kzmgYkguDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnYkguHYwkgnResponse> findSsnsriList(final HojnYkguHYwkgnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The DAO method is named findSsnsrList; this service adds only the null check on the
        // request.
        return getKzmgYkguDAO().findSsnsrList(request);
    }
}
