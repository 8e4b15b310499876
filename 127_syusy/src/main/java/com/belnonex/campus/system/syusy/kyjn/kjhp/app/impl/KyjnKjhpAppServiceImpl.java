/*
 * Serves the job posting output screen: it ties the print request to the KyjnKjhpPrintBatch
 * implementation through the generic print batch service and answers the row count query.
 * getKyujinListCount rejects a null request and returns the injected DAO's count unchanged; the
 * print batch calls the same DAO method for its expected total. The empty setPagingCount override
 * leaves paging unset, and the operation category is the employment one.
 */
package com.belnonex.campus.system.syusy.kyjn.kjhp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.kyjn.kjhp.app.KyjnKjhpAppService;
import com.belnonex.campus.system.syusy.kyjn.kjhp.app.KyjnKjhpPrintBatch;
import com.belnonex.campus.system.syusy.kyjn.kjhp.bean.PrintKyjnKjhpRequest;
import com.belnonex.campus.system.syusy.kyjn.kjhp.dao.KyjnKjhpDAO;

/**
 * 求人票出力のアプリケーションサービス実装クラス。
 */
public class KyjnKjhpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<PrintKyjnKjhpRequest, KyjnKjhpPrintBatch>
        implements KyjnKjhpAppService {

    /** 求人票出力のDAO */
    private KyjnKjhpDAO kyjnKjhpDAO;

    /**
     * コンストラクタ
     */
    public KyjnKjhpAppServiceImpl() {
        super(KyjnKjhpPrintBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    @Override
    public Long getKyujinListCount(PrintKyjnKjhpRequest request) throws IllegalArgumentException {
        // Null is refused here, before the DAO is reached.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getKyjnKjhpDAO().getKyujinListCount(request);
    }

    public KyjnKjhpDAO getKyjnKjhpDAO() {
        return kyjnKjhpDAO;
    }

    @DAO
    public void setKyjnKjhpDAO(KyjnKjhpDAO kyjnKjhpDAO) {
        this.kyjnKjhpDAO = kyjnKjhpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(PrintKyjnKjhpRequest request) {
    }
}
