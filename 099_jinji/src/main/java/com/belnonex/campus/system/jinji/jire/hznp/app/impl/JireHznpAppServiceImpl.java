/*
 * Application service for the placement list print. Printing is handed to the generic print-batch
 * base, which is bound to the JireHznpPrintBatch type given in the constructor. Counting goes
 * straight to the DAO that the @DAO-annotated setter injects, so that setter must run before
 * countJireHznpList is called.
 */
package com.belnonex.campus.system.jinji.jire.hznp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jire.hznp.app.JireHznpAppService;
import com.belnonex.campus.system.jinji.jire.hznp.app.JireHznpPrintBatch;
import com.belnonex.campus.system.jinji.jire.hznp.bean.JireHznpRequest;
import com.belnonex.campus.system.jinji.jire.hznp.dao.JireHznpDAO;

/**
 * 配属表出力のアプリケーションサービス
 */
public class JireHznpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JireHznpRequest, JireHznpPrintBatch>
        implements JireHznpAppService {

    /** 配属表出力DAO */
    private JireHznpDAO jireHznpDAO;

    /**
     * コンストラクタ
     */
    public JireHznpAppServiceImpl() {
        // The batch interface given here is the type argument of the base class's print routine.
        super(JireHznpPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long printJireHznpList(JireHznpRequest request) throws IllegalArgumentException {
        // Delegates unchanged to the base print, so the Long result and any
        // IllegalArgumentException come from there.
        return super.print(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countJireHznpList(JireHznpRequest request) throws IllegalArgumentException {
        // The DAO count is the size of the same query that the print batch later fetches, so the
        // count matches the number of printed rows.
        return this.getJireHznpDAO().countJireHznpList(request);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * @return 配属表出力DAO
     */
    public JireHznpDAO getJireHznpDAO() {
        return jireHznpDAO;
    }

    /**
     * @param jireHznpDAO 配属表出力DAO
     */
    @DAO
    public void setJireHznpDAO(JireHznpDAO jireHznpDAO) {
        this.jireHznpDAO = jireHznpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JireHznpRequest request) {
    }
}
