/*
 * Counts students with a decided path of any type, grouped by the path code's cdkan03. Each total
 * is stored under the lower-cased category name plus Count.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.dao.impl;

import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybRequest;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybSotgResponse;
import com.belnonex.campus.system.syusy.sytk.gsyb.dao.SytkGsybSotgDAO;

/**
 * 在学生就職データ集計の件数取得DAO実装クラスです。<br>
 * 組織別に、進路コードの学校基本調査進路区分(コードの汎用03)ごとに数えます。
 */
public class SytkGsybSotgDAOImpl extends AbstractSytkGsybDAOImpl implements SytkGsybSotgDAO {

    /**
     * {@inheritDoc}
     */
    public SytkGsybSotgResponse countSotugyoPerSinro(SytkGsybRequest request) throws IllegalArgumentException {
        // null groupCodeKn means no second code table, so the empty groupCodeNo never enters the
        // query.
        return count(request, new SytkGsybSotgResponse(), "GAKUKIHONSINRO_", "Count", false, "code.cdkan03", null, "");
    }
}
