/*
 * Maps the request's rsnoflg selection mode to a condition on the flag column. TAISYOU_YES selects
 * lectures whose flag is null, and TAISYOU_NO selects those whose flag equals the value of
 * KubunCommon.TAISYOU_YES, written into the HQL as a quoted literal rather than a bound parameter.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス<br/>
 * 成績分布グラフ用生成済有無フラグ用のHQLを生成
 */
public class KougiRsnoflgHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String entityName) {

        // The property is read again in each branch, so when this first test fails the bean is
        // read a second time.
        if (TaisyoSelectionMode.TAISYOU_YES.equals(PropertyUtil.getProperty(request, "rsnoflg", TaisyoSelectionMode.class, true))) {
            return String.format("%s.rsnoflg is null", getEntityName(entityName));
        }
        else if (TaisyoSelectionMode.TAISYOU_NO.equals(PropertyUtil.getProperty(request, "rsnoflg", TaisyoSelectionMode.class, true))) {
            return String.format("%s.rsnoflg = '%s'", getEntityName(entityName), KubunCommon.TAISYOU_YES.getValue());
        }

        // Null or any other selection mode adds no condition, so the query keeps lectures
        // regardless of the flag.
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return KougiGenericHQLAppender.ENTITY_KOUGI;
    }
}
