/*
 * Runs the transfer-admission count with the GAKSESYUKEI_HNENNYU kind. executeCount makes one
 * countHennyu query on the shared request prepared by the base class.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybHennyuExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybHennyuDAO;

/**
 * 学生基本情報集計（編入別）のバッチ実装クラスです。<br>
 * 
 */
public class GkseGsybHennyuExecuteBatchImpl extends AbstractGkseGsybExecuteBatch implements GkseGsybHennyuExecuteBatch {

    /** 件数取得DAO */
    private GkseGsybHennyuDAO gkseGsybHennyuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        return KubunCommon.GAKSESYUKEI_HNENNYU;
    }

    /**
     * 所属の件数を取得して学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        // A non-zero count becomes one Gksyk row keyed by the syukeiky in the DAO's response. A
        // zero or null count adds nothing.
        addGksyk(getGkseGsybHennyuDAO().countHennyu(getGkseGsybRequest()));
    }

    /**
     * 件数取得DAOを取得します。
     * 
     * @return 件数取得DAO
     */
    public GkseGsybHennyuDAO getGkseGsybHennyuDAO() {
        return gkseGsybHennyuDAO;
    }

    /**
     * 件数取得DAOを設定します。
     * 
     * @param gkseGsybHennyuDAO 件数取得DAO
     */
    @DAO
    public void setGkseGsybHennyuDAO(GkseGsybHennyuDAO gkseGsybHennyuDAO) {
        this.gkseGsybHennyuDAO = gkseGsybHennyuDAO;
    }
}
