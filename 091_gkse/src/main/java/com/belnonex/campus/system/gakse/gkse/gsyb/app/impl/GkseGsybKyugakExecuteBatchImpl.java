/*
 * Supplies the leave-of-absence (休学) variant of the student aggregation batch. getSyukeiKubun
 * names which aggregation this is, and executeCount runs the count query. The DAO is injected
 * through the @DAO-annotated setter and must be set before executeCount runs.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybKyugakExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybKyugakDAO;

/**
 * 学生基本情報集計（休学別）のバッチ実装クラスです。<br>
 * 
 */
public class GkseGsybKyugakExecuteBatchImpl extends AbstractGkseGsybExecuteBatch implements GkseGsybKyugakExecuteBatch {

    /** 件数取得DAO */
    private GkseGsybKyugakDAO gkseGsybKyugakDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        return KubunCommon.GAKSESYUKEI_KYUGAK;
    }

    /**
     * 所属の件数を取得して学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        // Passes the request held by the parent class to countKyugak and hands the result to
        // addGksyk. If the DAO was never injected, this line throws NullPointerException.
        addGksyk(getGkseGsybKyugakDAO().countKyugak(getGkseGsybRequest()));
    }

    /**
     * 件数取得DAOを取得します。
     * 
     * @return 件数取得DAO
     */
    public GkseGsybKyugakDAO getGkseGsybKyugakDAO() {
        return gkseGsybKyugakDAO;
    }

    /**
     * 件数取得DAOを設定します。
     * 
     * @param gkseGsybKyugakDAO 件数取得DAO
     */
    @DAO
    public void setGkseGsybKyugakDAO(GkseGsybKyugakDAO gkseGsybKyugakDAO) {
        this.gkseGsybKyugakDAO = gkseGsybKyugakDAO;
    }
}
