/*
 * Returns the job-offer count list's row total by passing the request unchanged to
 * SinrNsupDAO.getNaiteiSuListCount. The DAO is filled through the @DAO setter.
 */
package com.belnonex.campus.system.syusy.sinr.nsup.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.sinr.nsup.app.SinrNsupAppService;
import com.belnonex.campus.system.syusy.sinr.nsup.dao.SinrNsupDAO;

/**
 * 内定者数一覧表のアプリケーションサービス実装クラス。
 */
public class SinrNsupAppServiceImpl implements SinrNsupAppService {

    /** 内定者数一覧表のDAO */
    private SinrNsupDAO sinrNsupDAO;

    /**
     * @see SinrNsupAppService#getNaiteiSuListCount(PrintSinroRequest)
     */
    public Long getNaiteiSuListCount(PrintSinroRequest request) throws IllegalArgumentException {
        return getSinrNsupDAO().getNaiteiSuListCount(request);
    }

    public SinrNsupDAO getSinrNsupDAO() {
        return sinrNsupDAO;
    }

    @DAO
    public void setSinrNsupDAO(SinrNsupDAO sinrNsupDAO) {
        this.sinrNsupDAO = sinrNsupDAO;
    }
}
