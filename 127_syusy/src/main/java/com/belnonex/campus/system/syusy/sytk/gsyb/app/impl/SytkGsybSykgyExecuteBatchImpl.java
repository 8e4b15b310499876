/*
 * Occupation aggregation batch: it tags the run with the occupation aggregation category.
 * executeCount has the DAO count employed students per occupation category and passes the response
 * to the shared addGksyk.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.syusy.sytk.gsyb.app.SytkGsybSykgyExecuteBatch;
import com.belnonex.campus.system.syusy.sytk.gsyb.dao.SytkGsybSykgyDAO;

/**
 * 在学生就職データ集計（職業別）のバッチ実装クラスです。
 */
public class SytkGsybSykgyExecuteBatchImpl extends AbstractSytkGsybExecuteBatch implements SytkGsybSykgyExecuteBatch {

    /** 件数取得DAO */
    private SytkGsybSykgyDAO sytkGsybSykgyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        return KubunCommon.GAKSESYUKEI_SYOKUGYOU;
    }

    /**
     * 所属の件数を取得して学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        // The prefix and the empty suffix must match those used by SytkGsybSykgyDAOImpl, or
        // addGksyk reads properties the response lacks.
        addGksyk(getSytkGsybSykgyDAO().countSykgySyusySyasu(getSytkGsybRequest()), "GAKUKIHONSYOKUGYOU_", "");
    }

    /**
     * 件数取得DAOを取得します。
     *
     * @return 件数取得DAO
     */
    public SytkGsybSykgyDAO getSytkGsybSykgyDAO() {
        return sytkGsybSykgyDAO;
    }

    /**
     * 件数取得DAOを設定します。
     *
     * @param sytkGsybSykgyDAO 件数取得DAO
     */
    @DAO
    public void setSytkGsybSykgyDAO(SytkGsybSykgyDAO sytkGsybSykgyDAO) {
        this.sytkGsybSykgyDAO = sytkGsybSykgyDAO;
    }
}
