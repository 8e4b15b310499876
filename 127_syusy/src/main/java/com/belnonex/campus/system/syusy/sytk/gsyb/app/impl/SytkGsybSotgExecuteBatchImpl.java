/*
 * Aggregation batch by path category: it tags the run with the path aggregation category.
 * executeCount has the DAO count students with a decided path of any type per path category, then
 * passes the response to addGksyk.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.syusy.sytk.gsyb.app.SytkGsybSotgExecuteBatch;
import com.belnonex.campus.system.syusy.sytk.gsyb.dao.SytkGsybSotgDAO;

/**
 * 在学生就職データ集計（組織別）のバッチ実装クラスです。
 */
public class SytkGsybSotgExecuteBatchImpl extends AbstractSytkGsybExecuteBatch implements SytkGsybSotgExecuteBatch {

    /** 件数取得DAO */
    private SytkGsybSotgDAO sytkGsybSotgDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        return KubunCommon.GAKSESYUKEI_SINRO;
    }

    /**
     * 所属の件数を取得して学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        // The suffix Count must match the one SytkGsybSotgDAOImpl used when filling the response,
        // or addGksyk cannot find the properties.
        addGksyk(getSytkGsybSotgDAO().countSotugyoPerSinro(getSytkGsybRequest()), "GAKUKIHONSINRO_", "Count");
    }

    /**
     * 件数取得DAOを取得します。
     *
     * @return 件数取得DAO
     */
    public SytkGsybSotgDAO getSytkGsybSotgDAO() {
        return sytkGsybSotgDAO;
    }

    /**
     * 件数取得DAOを設定します。
     *
     * @param sytkGsybSotgDAO 件数取得DAO
     */
    @DAO
    public void setSytkGsybSotgDAO(SytkGsybSotgDAO sytkGsybSotgDAO) {
        this.sytkGsybSotgDAO = sytkGsybSotgDAO;
    }
}
