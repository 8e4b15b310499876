/*
 * Service layer for the job-opening breakdown report. It registers the print batch type with the
 * generic print service, reports the employment operation division, and passes its two count
 * queries straight to the DAO without adding any logic. The DAO is supplied through the
 * @DAO-annotated setter, so both query methods need that setter to have run first.
 */
package com.belnonex.campus.system.syusy.sytk.kyjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sytk.kyjp.app.SytkKyjpAppService;
import com.belnonex.campus.system.syusy.sytk.kyjp.app.SytkKyjpPrintBatch;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpRequest;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpResponse;
import com.belnonex.campus.system.syusy.sytk.kyjp.dao.SytkKyjpDAO;
import com.belnonex.campus.system.syusy.sytk.kyjp.util.SytkKyjpPrintType;

import java.util.List;

/**
 * 求人状況内訳の印刷アプリケーションサービス実装クラス。
 */
public class SytkKyjpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SytkKyjpRequest, SytkKyjpPrintBatch>
        implements SytkKyjpAppService {

    /** 求人状況内訳のDAO */
    private SytkKyjpDAO sytkKyjpDAO;

    /**
     * コンストラクタ
     */
    public SytkKyjpAppServiceImpl() {
        // Hands the batch interface to the generic base class, which is typed on the same request
        // and batch pair.
        super(SytkKyjpPrintBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    /**
     * @see SytkKyjpAppService#findUchiwakeKigyoCountList(SytkKyjpRequest, SytkKyjpPrintType, Integer)
     */
    public List<SytkKyjpResponse> findUchiwakeKigyoCountList(SytkKyjpRequest request, SytkKyjpPrintType countType,
            Integer kyujinen) {
        // Returns one row per category for the given year, holding the category code and the
        // company count; the DAO asserts that the request and the type are not null.
        return getSytkKyjpDAO().findUchiwakeKigyoCountList(request, countType, kyujinen);
    }

    /**
     * @see SytkKyjpAppService#findUchiwakeKigyoTotalCount(SytkKyjpRequest, SytkKyjpPrintType, Integer)
     */
    public Long findUchiwakeKigyoTotalCount(SytkKyjpRequest request, SytkKyjpPrintType listType, Integer kyujinen) {
        // Returns a single count across all categories for the year; the batch prints it as the
        // total row when it is above zero.
        return getSytkKyjpDAO().findUchiwakeKigyoTotalCount(request, listType, kyujinen);
    }

    public SytkKyjpDAO getSytkKyjpDAO() {
        return sytkKyjpDAO;
    }

    @DAO
    public void setSytkKyjpDAO(SytkKyjpDAO sytkKyjpDAO) {
        this.sytkKyjpDAO = sytkKyjpDAO;
    }
}
