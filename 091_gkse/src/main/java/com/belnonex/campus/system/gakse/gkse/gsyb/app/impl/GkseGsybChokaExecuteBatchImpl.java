/*
 * Runs the excess-student count. The base class prepares the shared request with the
 * GAKSESYUKEI_CHOKA kind, and executeCount makes one DAO count and hands it to addGksyk.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybChokaExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybChokaDAO;

/**
 * 学生基本情報集計（超過者）のバッチ実装クラスです。<br>
 * 
 */
public class GkseGsybChokaExecuteBatchImpl extends AbstractGkseGsybExecuteBatch implements GkseGsybChokaExecuteBatch {

    /** 件数取得DAO */
    private GkseGsybChokaDAO gkseGsybChokaDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        return KubunCommon.GAKSESYUKEI_CHOKA;
    }

    /**
     * 所属の件数を取得して学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        // One query per call gives at most one Gksyk row. A zero count adds nothing, and the row
        // key is the syukeiky that the DAO returns.
        addGksyk(getGkseGsybChokaDAO().countChoka(getGkseGsybRequest()));
    }

    /**
     * 件数取得DAOを取得します。
     * 
     * @return 件数取得DAO
     */
    public GkseGsybChokaDAO getGkseGsybChokaDAO() {
        return gkseGsybChokaDAO;
    }

    /**
     * 件数取得DAOを設定します。
     * 
     * @param gkseGsybChokaDAO 件数取得DAO
     */
    @DAO
    public void setGkseGsybChokaDAO(GkseGsybChokaDAO gkseGsybChokaDAO) {
        this.gkseGsybChokaDAO = gkseGsybChokaDAO;
    }
}
