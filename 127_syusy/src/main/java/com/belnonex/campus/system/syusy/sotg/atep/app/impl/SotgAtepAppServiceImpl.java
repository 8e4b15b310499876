/*
 * Screen service for graduate address labels. It checks the request for null and forwards it to
 * SotgAtepDAO to list the graduates that can be printed. The print batch uses the same DAO query
 * when no list was picked on screen.
 */
package com.belnonex.campus.system.syusy.sotg.atep.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sotg.atep.app.SotgAtepAppService;
import com.belnonex.campus.system.syusy.sotg.atep.bean.PrintSotgAtepRequest;
import com.belnonex.campus.system.syusy.sotg.atep.bean.SotgAtepListResponse;
import com.belnonex.campus.system.syusy.sotg.atep.dao.SotgAtepDAO;

import java.util.List;

/**
 * {@link SotgAtepAppService}の実装クラスです。
 */
public class SotgAtepAppServiceImpl implements SotgAtepAppService {

    /** 宛名シール(卒業生宛)DAO */
    private SotgAtepDAO sotgAtepDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SotgAtepListResponse> findPrintTargetSotugyoList(PrintSotgAtepRequest request)
            throws IllegalArgumentException {
        // Fails fast on a null request, before the DAO is reached.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSotgAtepDAO().findPrintTargetSotugyoList(request);
    }

    public SotgAtepDAO getSotgAtepDAO() {
        return sotgAtepDAO;
    }

    /**
     * The framework injects the DAO through this annotated setter.
     */
    @DAO
    public void setSotgAtepDAO(SotgAtepDAO sotgAtepDAO) {
        this.sotgAtepDAO = sotgAtepDAO;
    }
}
