/*
 * Application service for the 職位別経歴一覧 print. Printing goes through the inherited generic print
 * batch machinery bound to JireKrkpPrintBatch. The row count is asked directly of the DAO, which
 * is injected through the @DAO setter and must be set before countJireKrkpList is called. Paging
 * is switched off because the batch reads all rows at once.
 */
package com.belnonex.campus.system.jinji.jire.krkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jire.krkp.app.JireKrkpAppService;
import com.belnonex.campus.system.jinji.jire.krkp.app.JireKrkpPrintBatch;
import com.belnonex.campus.system.jinji.jire.krkp.bean.JireKrkpRequest;
import com.belnonex.campus.system.jinji.jire.krkp.dao.JireKrkpDAO;

/**
 * 職位別経歴一覧印刷のアプリケーションサービス
 */
public class JireKrkpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JireKrkpRequest, JireKrkpPrintBatch>
        implements JireKrkpAppService {

    /** 職位別経歴一覧印刷DAO */
    private JireKrkpDAO jireKrkpDAO;

    /**
     * コンストラクタ
     */
    public JireKrkpAppServiceImpl() {
        // Binds this service to the 職位別経歴一覧 batch interface through the generic parent.
        super(JireKrkpPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long printJireKrkpList(JireKrkpRequest request) throws IllegalArgumentException {
        // Delegates to the inherited print; the caller gets back the Long that print returns.
        return super.print(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJireKrkpList(JireKrkpRequest request) throws IllegalArgumentException {
        // The count comes from the DAO's own COUNT query, built with the same FROM and WHERE as
        // the listing, not from the batch.
        return this.getJireKrkpDAO().countJireKrkpList(request);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Same 人給 operation category as the other jire print services here.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * @return 職位別経歴一覧印刷DAO
     */
    public JireKrkpDAO getJireKrkpDAO() {
        return jireKrkpDAO;
    }

    /**
     * @param jireKrkpDAO 職位別経歴一覧印刷DAO
     */
    @DAO
    public void setJireKrkpDAO(JireKrkpDAO jireKrkpDAO) {
        // Injection point for the DAO; getJireKrkpDAO returns null until this has run.
        this.jireKrkpDAO = jireKrkpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JireKrkpRequest request) {
    }
}
