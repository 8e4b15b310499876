/*
 * Application service behind the student discount certificate print. The constructor hands the
 * generic print-batch base the SymiGkwpPrintBatch type to run for each SymiGkwpRequest. The
 * student lookup and the issue-history count pass straight through to two DAOs that the framework
 * injects through the @DAO setters.
 */
package com.belnonex.campus.system.symei.symi.gkwp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.symei.dao.SyrrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.symei.symi.gkwp.app.SymiGkwpAppService;
import com.belnonex.campus.system.symei.symi.gkwp.app.SymiGkwpPrintBatch;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpRequest;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpResponse;
import com.belnonex.campus.system.symei.symi.gkwp.dao.SymiGkwpDAO;

/**
 * 学割証発行のアプリケーションサービス実装クラス。
 */
public class SymiGkwpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<SymiGkwpRequest, SymiGkwpPrintBatch> implements
        SymiGkwpAppService {

    /** 学割証発行DAO */
    private SymiGkwpDAO symiGkwpDAO;

    /** 証明書発行履歴DAO */
    private SyrrkDAO syrrkDAO;

    /**
     * コンストラクタ
     */
    public SymiGkwpAppServiceImpl() {
        // The batch interface class tells the generic base which print batch to create for a
        // SymiGkwpRequest.
        super(SymiGkwpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    @Override
    public SymiGkwpResponse findGakse(String gaksekno, Integer kojinId, String kntoSystemCd) {
        // All three arguments reach the DAO unchanged, and the result is null when no student
        // matches.
        return getSymiGkwpDAO().findGakse(gaksekno, kojinId, kntoSystemCd);
    }

    /**
     * 発行年度の証明書発行件数を取得します。
     * <p>
     * 画面(SymiGkwpPanel)は発行年度、学籍ID、証明書コードの順に渡し、
     * {@link SyrrkDAO#countSyrrkListByGakseId(Integer, Integer, String)}と同じ順序です。
     * </p>
     */
    @Override
    public Integer countSyrrkListByGakseId(Integer gakseId, Integer nendo, String syoriKekkaCd)
            throws IllegalArgumentException {
        // The arguments are passed on in the order received, with no reordering here.
        return getSyrrkDAO().countSyrrkListByGakseId(gakseId, nendo, syoriKekkaCd);
    }

    protected SymiGkwpDAO getSymiGkwpDAO() {
        return symiGkwpDAO;
    }

    @DAO
    public void setSymiGkwpDAO(SymiGkwpDAO symiGkwpDAO) {
        this.symiGkwpDAO = symiGkwpDAO;
    }

    protected SyrrkDAO getSyrrkDAO() {
        return syrrkDAO;
    }

    @DAO
    public void setSyrrkDAO(SyrrkDAO syrrkDAO) {
        this.syrrkDAO = syrrkDAO;
    }

    /**
     * 印刷バッチは通数分を一度に出力するため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SymiGkwpRequest request) {
    }
}
