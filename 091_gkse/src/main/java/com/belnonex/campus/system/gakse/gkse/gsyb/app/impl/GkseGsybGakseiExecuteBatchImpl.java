/*
 * Runs the count by student kind, sex and ability with the GAKSESYUKEI_GAKSEI kind. executeCount
 * issues a single DAO count on the shared request.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybGakseiExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybGakseiDAO;

/**
 * 学生基本情報集計（学生種別・性別・知能別）のバッチ実装クラスです。<br>
 * 
 */
public class GkseGsybGakseiExecuteBatchImpl extends AbstractGkseGsybExecuteBatch implements GkseGsybGakseiExecuteBatch {

    /** 件数取得DAO */
    private GkseGsybGakseiDAO gkseGsybGakseiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        return KubunCommon.GAKSESYUKEI_GAKSEI;
    }

    /**
     * 所属の件数を取得して学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        // This is exactly one query per call, giving at most one Gksyk row because addGksyk
        // discards a null or zero count. The row key comes from the syukeiky in the DAO's
        // response.
        addGksyk(getGkseGsybGakseiDAO().countGaksei(getGkseGsybRequest()));
    }

    /**
     * 件数取得DAOを取得します。
     * 
     * @return 件数取得DAO
     */
    public GkseGsybGakseiDAO getGkseGsybGakseiDAO() {
        return gkseGsybGakseiDAO;
    }

    /**
     * 件数取得DAOを設定します。
     * 
     * @param gkseGsybGakseiDAO 件数取得DAO
     */
    @DAO
    public void setGkseGsybGakseiDAO(GkseGsybGakseiDAO gkseGsybGakseiDAO) {
        this.gkseGsybGakseiDAO = gkseGsybGakseiDAO;
    }
}
