/*
 * Application service for the personnel-transfer count report. printJireIdspList hands the request
 * to the inherited print, which starts the JireIdspPrintBatch given in the constructor.
 * countJireIdspList asks the DAO directly and prints nothing.
 */
package com.belnonex.campus.system.jinji.jire.idsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jire.idsp.app.JireIdspAppService;
import com.belnonex.campus.system.jinji.jire.idsp.app.JireIdspPrintBatch;
import com.belnonex.campus.system.jinji.jire.idsp.bean.JireIdspRequest;
import com.belnonex.campus.system.jinji.jire.idsp.dao.JireIdspDAO;

/**
 * 人事異動予定数報告のアプリケーションサービス
 */
public class JireIdspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JireIdspRequest, JireIdspPrintBatch>
        implements JireIdspAppService {

    /** 人事異動予定数報告DAO */
    private JireIdspDAO jireIdspDAO;

    /**
     * コンストラクタ
     */
    public JireIdspAppServiceImpl() {
        // The batch interface passed here is the one the inherited print starts for each request.
        super(JireIdspPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long printJireIdspList(JireIdspRequest request) throws IllegalArgumentException {
        return super.print(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countJireIdspList(JireIdspRequest request) throws IllegalArgumentException {
        // The DAO builds the whole result list and returns its size, so the count equals the
        // number of rows the batch prints for the same request.
        return this.getJireIdspDAO().countJireIdspList(request);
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
     * @return 人事異動予定数報告DAO
     */
    public JireIdspDAO getJireIdspDAO() {
        return jireIdspDAO;
    }

    /**
     * @param jireIdspDAO 人事異動予定数報告DAO
     */
    @DAO
    public void setJireIdspDAO(JireIdspDAO jireIdspDAO) {
        // countJireIdspList reads this field through the getter, so it must be set before any
        // count is requested.
        this.jireIdspDAO = jireIdspDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JireIdspRequest request) {
    }
}
