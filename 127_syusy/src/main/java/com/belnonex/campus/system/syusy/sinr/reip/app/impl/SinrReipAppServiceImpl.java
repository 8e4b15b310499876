/*
 * Serves the thank-you letter screens. Company lists and a single company's letter data come from
 * SinrReipDAO, and the check for a registered letter document goes to BunsyAppService.
 */
package com.belnonex.campus.system.syusy.sinr.reip.app.impl;

import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.syusy.sinr.reip.app.SinrReipAppService;
import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoListRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoRecordResponse;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoResponse;
import com.belnonex.campus.system.syusy.sinr.reip.dao.SinrReipDAO;

import java.util.List;

/**
 * 礼状管理のアプリケーションサービス実装クラス。
 */
public class SinrReipAppServiceImpl implements SinrReipAppService {

    /** 礼状管理のDAO */
    private SinrReipDAO sinrReipDAO;

    /** 文書のアプリケーションサービス */
    private BunsyAppService bunsyAppService;

    /**
     * @see SinrReipAppService#findReijyoList(FindReijyoListRequest)
     */
    public List<ReijyoRecordResponse> findReijyoList(FindReijyoListRequest requestBean) throws IllegalArgumentException {
        return getSinrReipDAO().findReijyoList(requestBean);
    }

    /**
     * 宛先の企業に、その年度に内定・決定した学生の一覧を付けて返します。
     * @see SinrReipAppService#findReijyo(FindReijyoRequest)
     */
    public ReijyoResponse findReijyo(FindReijyoRequest requestBean) throws IllegalArgumentException {
        // A company that is not found gives null, and no student lookup runs. Otherwise the
        // student list is fetched with the same request, so it shares its year and sort.
        ReijyoResponse response = getSinrReipDAO().findKigyo(requestBean.getKigyoucd());
        if (response != null) {
            response.setGakseList(getSinrReipDAO().findGakseList(requestBean));
        }
        return response;
    }

    /**
     * 就職システムの礼状の文書が登録されているかを返します。
     * @see SinrReipAppService#bunsyExists()
     */
    public boolean bunsyExists() {
        // Returns true when at least one document exists for the employment system's letter type.
        // An empty list gives false.
        return !getBunsyAppService().findAllBunsyList(KubunCommon.SYSTEM_SU, KubunSyusy.BUNSYUKN_REIJYO).isEmpty();
    }

    public SinrReipDAO getSinrReipDAO() {
        return sinrReipDAO;
    }

    @DAO
    public void setSinrReipDAO(SinrReipDAO sinrReipDAO) {
        this.sinrReipDAO = sinrReipDAO;
    }

    public BunsyAppService getBunsyAppService() {
        return bunsyAppService;
    }

    @ApplicationService
    public void setBunsyAppService(BunsyAppService bunsyAppService) {
        this.bunsyAppService = bunsyAppService;
    }
}
