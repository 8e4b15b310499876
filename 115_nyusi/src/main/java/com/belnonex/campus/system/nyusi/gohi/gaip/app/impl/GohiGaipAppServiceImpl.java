/*
 * Serves the search screen of the external-result output by passing each request unchanged to the
 * injected DAO and returning its list. One method lists the external institutions that have
 * matching applicants. The other lists the applicants of the chosen institutions, which is the
 * same DAO call the print batch uses.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.gohi.gaip.app.GohiGaipAppService;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipResponse;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipResponse;
import com.belnonex.campus.system.nyusi.gohi.gaip.dao.GohiGaipDAO;

import java.util.List;

/**
 * 外部判定結果出力の検索サービスの実装クラス.
 */
public class GohiGaipAppServiceImpl implements GohiGaipAppService {

    /** 外部判定結果出力DAO */
    private GohiGaipDAO gohiGaipDAO;

    /**
     * {@inheritDoc}
     */
    public List<FindGohiGaipResponse> findGaibuList(FindGohiGaipRequest findGohiGaipRequest) throws IllegalArgumentException {
        // Null checking and the choice of institution kind are left to the DAO.
        return this.getGohiGaipDAO().findGaibuKikanList(findGohiGaipRequest);
    }

    /**
     * {@inheritDoc}
     */
    public List<PrintGohiGaipResponse> findSiganList(PrintGohiGaipRequest printGohiGaipRequest) throws IllegalArgumentException {
        return this.getGohiGaipDAO().findSiganInfoList(printGohiGaipRequest);
    }

    public GohiGaipDAO getGohiGaipDAO() {
        return this.gohiGaipDAO;
    }

    /**
     * The DAO arrives through this annotated setter and must be set before either search runs.
     */
    @DAO
    public void setGohiGaipDAO(GohiGaipDAO gohiGaipDAO) {
        this.gohiGaipDAO = gohiGaipDAO;
    }
}
