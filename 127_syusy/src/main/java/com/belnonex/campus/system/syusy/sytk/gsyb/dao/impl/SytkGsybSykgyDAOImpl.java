/*
 * Counts employed students by cdkan01 of the CODE_GAKUKIHONSYOKUSYU code referenced by the path's
 * gsyksycd. Totals are stored without a suffix.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.dao.impl;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybRequest;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybSykgyResponse;
import com.belnonex.campus.system.syusy.sytk.gsyb.dao.SytkGsybSykgyDAO;

/**
 * 在学生就職データ集計の件数取得DAO実装クラスです。<br>
 * 就職者を、学校基本職種コードの職業区分(コードの汎用01)ごとに数えます。
 */
public class SytkGsybSykgyDAOImpl extends AbstractSytkGsybDAOImpl implements SytkGsybSykgyDAO {

    /**
     * {@inheritDoc}
     */
    public SytkGsybSykgyResponse countSykgySyusySyasu(SytkGsybRequest request) throws IllegalArgumentException {
        // true keeps only employment and employment-with-further-study paths.
        return count(request, new SytkGsybSykgyResponse(), "GAKUKIHONSYOKUGYOU_", "", true, "grp.cdkan01", KubunSyusy.CODE_GAKUKIHONSYOKUSYU, "sinro.gsyksycd");
    }
}
