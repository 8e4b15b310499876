/*
 * Returns the job-offer list's row count by passing the request unchanged to
 * SinrNaipDAO.getNaiteiListCount. The DAO is filled through the @DAO setter.
 */
package com.belnonex.campus.system.syusy.sinr.naip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.sinr.naip.app.SinrNaipAppService;
import com.belnonex.campus.system.syusy.sinr.naip.dao.SinrNaipDAO;

/**
 * 内定者一覧表のアプリケーションサービス実装クラス。
 */
public class SinrNaipAppServiceImpl implements SinrNaipAppService {

    /** 内定者一覧表のDAO */
    private SinrNaipDAO sinrNaipDAO;

    /**
     * @see SinrNaipAppService#getNaiteiListCount(PrintSinroRequest)
     */
    public Long getNaiteiListCount(PrintSinroRequest request) throws IllegalArgumentException {
        return getSinrNaipDAO().getNaiteiListCount(request);
    }

    public SinrNaipDAO getSinrNaipDAO() {
        return sinrNaipDAO;
    }

    @DAO
    public void setSinrNaipDAO(SinrNaipDAO sinrNaipDAO) {
        this.sinrNaipDAO = sinrNaipDAO;
    }
}
