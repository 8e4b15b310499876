/*
 * Counts employed students by cdkan02 of the CODE_GYOUSYU code that the path's gyosycd1 points to.
 * Each total is stored under the lower-cased category name with no suffix.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.dao.impl;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybRequest;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybSangyResponse;
import com.belnonex.campus.system.syusy.sytk.gsyb.dao.SytkGsybSangyDAO;

/**
 * 在学生就職データ集計の件数取得DAO実装クラスです。<br>
 * 就職者を、業種コードの学校基本調査産業区分(コードの汎用02)ごとに数えます。
 */
public class SytkGsybSangyDAOImpl extends AbstractSytkGsybDAOImpl implements SytkGsybSangyDAO {

    /**
     * {@inheritDoc}
     */
    public SytkGsybSangyResponse countSangySyusySyasu(SytkGsybRequest request) throws IllegalArgumentException {
        // true limits the count to employment and employment-with-further-study paths.
        return count(request, new SytkGsybSangyResponse(), "GAKUKIHONSANGYOU_", "", true, "grp.cdkan02", KubunSyusy.CODE_GYOUSYU, "sinro.gyosycd1");
    }
}
