/*
 * Application service for the 任用心得 print. Printing goes through the inherited generic print batch
 * bound to JireNjspPrintBatch, while the count is asked of the injected DAO. The DAO is set
 * through the @DAO setter and must be set before counting. Paging is switched off because the
 * batch reads everything at once.
 */
package com.belnonex.campus.system.jinji.jire.njsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jire.njsp.app.JireNjspAppService;
import com.belnonex.campus.system.jinji.jire.njsp.app.JireNjspPrintBatch;
import com.belnonex.campus.system.jinji.jire.njsp.bean.JireNjspRequest;
import com.belnonex.campus.system.jinji.jire.njsp.dao.JireNjspDAO;

/**
 * 任用心得のアプリケーションサービス
 */
public class JireNjspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JireNjspRequest, JireNjspPrintBatch>
        implements JireNjspAppService {

    /** 任用心得DAO */
    private JireNjspDAO jireNjspDAO;

    /**
     * コンストラクタ
     */
    public JireNjspAppServiceImpl() {
        // Binds this service to the 任用心得 batch interface through the generic parent.
        super(JireNjspPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long printJireNjspList(JireNjspRequest requestForPrint) throws IllegalArgumentException {
        // Delegates to the inherited print and returns its Long result.
        return super.print(requestForPrint);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJireNjspList(JireNjspRequest requestForPrint) throws IllegalArgumentException {
        // The DAO's count runs the full listing query and takes its size, so it equals the total
        // number of rows over all page groups.
        return this.getJireNjspDAO().countJireNjspList(requestForPrint);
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
     * @return 任用心得DAO
     */
    public JireNjspDAO getJireNjspDAO() {
        return jireNjspDAO;
    }

    /**
     * @param jireNjspDAO 任用心得DAO
     */
    @DAO
    public void setJireNjspDAO(JireNjspDAO jireNjspDAO) {
        // Injection point for the DAO; getJireNjspDAO returns null until this has run.
        this.jireNjspDAO = jireNjspDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JireNjspRequest request) {
    }
}
