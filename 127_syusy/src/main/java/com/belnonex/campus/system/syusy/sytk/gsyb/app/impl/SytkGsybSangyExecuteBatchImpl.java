/*
 * Industry aggregation batch: it tags the run with the industry aggregation category. executeCount
 * has the DAO count employed students per industry category and passes the resulting response to
 * the shared addGksyk.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.syusy.sytk.gsyb.app.SytkGsybSangyExecuteBatch;
import com.belnonex.campus.system.syusy.sytk.gsyb.dao.SytkGsybSangyDAO;

/**
 * 在学生就職データ集計（産業別）のバッチ実装クラスです。
 */
public class SytkGsybSangyExecuteBatchImpl extends AbstractSytkGsybExecuteBatch implements SytkGsybSangyExecuteBatch {

    /** 件数取得DAO */
    private SytkGsybSangyDAO sytkGsybSangyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        return KubunCommon.GAKSESYUKEI_SANGYOU;
    }

    /**
     * 所属の件数を取得して学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        // The prefix and the empty suffix must match those used by SytkGsybSangyDAOImpl. Otherwise
        // addGksyk asks for properties the response lacks and fails with IllegalStateException.
        addGksyk(getSytkGsybSangyDAO().countSangySyusySyasu(getSytkGsybRequest()), "GAKUKIHONSANGYOU_", "");
    }

    /**
     * 件数取得DAOを取得します。
     *
     * @return 件数取得DAO
     */
    public SytkGsybSangyDAO getSytkGsybSangyDAO() {
        return sytkGsybSangyDAO;
    }

    /**
     * 件数取得DAOを設定します。
     *
     * @param sytkGsybSangyDAO 件数取得DAO
     */
    @DAO
    public void setSytkGsybSangyDAO(SytkGsybSangyDAO sytkGsybSangyDAO) {
        this.sytkGsybSangyDAO = sytkGsybSangyDAO;
    }
}
