/*
 * Maps the request's ssgakflgType to a condition on ssgakflg. TAISYOU_NO selects rows where the
 * flag is null, TAISYOU_YES selects rows equal to the KubunCommon.TAISYOU_YES value, and a null or
 * any other type returns null.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest.SSGAKFLG_TYPE;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 卒制対象フラグを検索条件に追加するクラスです。
 */
public class GakseSsgakflgHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {
        SSGAKFLG_TYPE ssgakflgType = (SSGAKFLG_TYPE) PropertyUtil.getProperty(request, "ssgakflgType", SSGAKFLG_TYPE.class, true);
        if (SSGAKFLG_TYPE.TAISYOU_NO.equals(ssgakflgType)) {
            return String.format("%s.ssgakflg is null", getEntityName(alias));
        } else if (SSGAKFLG_TYPE.TAISYOU_YES.equals(ssgakflgType)) {
            // The value is written into the HQL as a quoted literal rather than a named parameter,
            // so this condition needs no binding.
            return String.format("%s.ssgakflg = '%s'", getEntityName(alias), KubunCommon.TAISYOU_YES.getValue());
        }

        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
