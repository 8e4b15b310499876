/*
 * Counts foreign students per nationality code. executeCount lists the codes present, then narrows
 * the shared request to each code in turn and records one count per code.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybGaikokExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybGaikokDAO;

/**
 * 学生基本情報集計（国籍・地域別）のバッチ実装クラスです。<br>
 * 所属の外国籍学生の国籍コードごとに件数を取得します。
 * 
 */
public class GkseGsybGaikokExecuteBatchImpl extends AbstractGkseGsybExecuteBatch implements GkseGsybGaikokExecuteBatch {

    /** 件数取得DAO */
    private GkseGsybGaikokDAO gkseGsybGaikokDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        return KubunCommon.GAKSESYUKEI_GAIKOK;
    }

    /**
     * 所属の国籍コードごとに件数を取得して学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        for (String kokuskcd : getGkseGsybGaikokDAO().findKokuskcdList(getGkseGsybRequest())) {
            // The code is written into the shared request itself, so every later DAO call that
            // uses the request is filtered by it until the reset below.
            getGkseGsybRequest().setKokuskcd(kokuskcd);
            addGksyk(getGkseGsybGaikokDAO().countGaikok(getGkseGsybRequest()));
        }
        // The reset keeps later uses of the request from staying filtered by the last code. With
        // an empty code list, the reset is the only effect.
        getGkseGsybRequest().setKokuskcd(null);
    }

    /**
     * 件数取得DAOを取得します。
     * 
     * @return 件数取得DAO
     */
    public GkseGsybGaikokDAO getGkseGsybGaikokDAO() {
        return gkseGsybGaikokDAO;
    }

    /**
     * 件数取得DAOを設定します。
     * 
     * @param gkseGsybGaikokDAO 件数取得DAO
     */
    @DAO
    public void setGkseGsybGaikokDAO(GkseGsybGaikokDAO gkseGsybGaikokDAO) {
        this.gkseGsybGaikokDAO = gkseGsybGaikokDAO;
    }
}
