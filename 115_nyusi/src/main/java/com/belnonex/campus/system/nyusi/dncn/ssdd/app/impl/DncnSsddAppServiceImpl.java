/*
 * Application service for the score-request data download. The superclass is given
 * DncnSsddDownloadBatch as the batch type to run. findSettiList passes straight through to the
 * injected DAO, and getUnyouKubun reports the entrance-exam operation category. The DAO must be
 * set through setDncnSsddDAO before findSettiList is called.
 */
package com.belnonex.campus.system.nyusi.dncn.ssdd.app.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.dncn.ssdd.app.DncnSsddAppService;
import com.belnonex.campus.system.nyusi.dncn.ssdd.app.DncnSsddDownloadBatch;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddRequest;
import com.belnonex.campus.system.nyusi.dncn.ssdd.dao.DncnSsddDAO;

import java.util.List;

/**
 * 成績請求データ作成のアプリケーションサービス実装クラス.
 */
public class DncnSsddAppServiceImpl extends GenericBatchApplicationServiceImpl<DncnSsddRequest, DncnSsddDownloadBatch>
        implements DncnSsddAppService {

    /** 成績請求データ作成DAO */
    private DncnSsddDAO dncnSsddDAO;

    /**
     * コンストラクタ
     */
    public DncnSsddAppServiceImpl() {
        super(DncnSsddDownloadBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<Setti> findSettiList(Integer nyusinen, String nyusedcd) throws IllegalArgumentException {
        return getDncnSsddDAO().findSettiList(nyusinen, nyusedcd);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the fixed entrance-exam value KubunCommon.UNYOU_NYUSI, whatever the request.
        return KubunCommon.UNYOU_NYUSI;
    }

    public DncnSsddDAO getDncnSsddDAO() {
        return dncnSsddDAO;
    }

    @DAO
    public void setDncnSsddDAO(DncnSsddDAO dncnSsddDAO) {
        this.dncnSsddDAO = dncnSsddDAO;
    }
}
