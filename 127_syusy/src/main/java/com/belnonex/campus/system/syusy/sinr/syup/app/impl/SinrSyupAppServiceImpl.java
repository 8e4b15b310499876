/*
 * Gives the employee-roster screen its row count by forwarding the request to SinrSyupDAO; the
 * print batch uses the same count as its expected total.
 */
package com.belnonex.campus.system.syusy.sinr.syup.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.sinr.syup.app.SinrSyupAppService;
import com.belnonex.campus.system.syusy.sinr.syup.dao.SinrSyupDAO;

/**
 * 就職者名簿のアプリケーションサービス実装クラス。
 */
public class SinrSyupAppServiceImpl implements SinrSyupAppService {

    /** 就職者名簿のDAO */
    private SinrSyupDAO sinrSyupDAO;

    /**
     * @see SinrSyupAppService#getSyusyokuListCount(PrintSinroRequest)
     */
    public Long getSyusyokuListCount(PrintSinroRequest request) throws IllegalArgumentException {
        // This method adds no argument check of its own; checking is left to the DAO.
        return getSinrSyupDAO().findSyusyokusyaListCount(request);
    }

    public SinrSyupDAO getSinrSyupDAO() {
        return sinrSyupDAO;
    }

    /**
     * The framework injects the DAO through this annotated setter, and it must be set before the
     * count is requested.
     */
    @DAO
    public void setSinrSyupDAO(SinrSyupDAO sinrSyupDAO) {
        this.sinrSyupDAO = sinrSyupDAO;
    }
}
