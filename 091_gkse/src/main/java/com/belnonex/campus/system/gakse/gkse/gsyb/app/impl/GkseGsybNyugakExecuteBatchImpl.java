/*
 * Adds the enrolment-year tally to the shared student-count batch. It gives its tally category to
 * the base class, and in the count step it asks the injected DAO for one per-sex count for the
 * request's unit. That result is appended to the list being built. The DAO arrives through the
 * @DAO setter and must be set before the count step runs.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybNyugakExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybNyugakDAO;

/**
 * 学生基本情報集計（入学別）のバッチ実装クラスです。<br>
 * 
 */
public class GkseGsybNyugakExecuteBatchImpl extends AbstractGkseGsybExecuteBatch implements GkseGsybNyugakExecuteBatch {

    /** 件数取得DAO */
    private GkseGsybNyugakDAO gkseGsybNyugakDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        // This category value tells the shared batch logic which tally this subclass produces.
        return KubunCommon.GAKSESYUKEI_NYUGAK;
    }

    /**
     * 所属の件数を取得して学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        // This makes one DAO call and adds one row; the shown DAO keys that row by the request's
        // syukeikn.
        addGksyk(getGkseGsybNyugakDAO().countNyugak(getGkseGsybRequest()));
    }

    /**
     * 件数取得DAOを取得します。
     * 
     * @return 件数取得DAO
     */
    public GkseGsybNyugakDAO getGkseGsybNyugakDAO() {
        return gkseGsybNyugakDAO;
    }

    /**
     * 件数取得DAOを設定します。
     * 
     * @param gkseGsybNyugakDAO 件数取得DAO
     */
    @DAO
    public void setGkseGsybNyugakDAO(GkseGsybNyugakDAO gkseGsybNyugakDAO) {
        this.gkseGsybNyugakDAO = gkseGsybNyugakDAO;
    }
}
