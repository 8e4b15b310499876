/*
 * Builds an HQL WHERE fragment from a request bean's settiCd and syozkcd1 to syozkcd5 properties.
 * It adds an equality condition, with a same-named parameter, only for each property that is
 * non-empty. The property path comes from getEntityName, which subclasses override to point at
 * other paths. Callers must bind exactly the parameters whose conditions were included.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * SYOZKに対するHQL生成クラス。<br>
 * 指定された情報からSYOZKのWHERE句を生成する。
 */
public class SyozkHQLAppender extends AbstractHQLAppender {

    /** 所属コードの添字の最小値 */
    private static final int MIN_SYOZKCD_SUFFIX = 1;

    /** 所属コードの添字の最大値 */
    private static final int MAX_SYOZKCD_SUFFIX = 5;

    /** {@inheritDoc} */
    @Override
    public String getQuery(final Object request, final String alias) {
        final StringBuilder syozkQuery = new StringBuilder();
        // settiCdが空でない場合のみWHERE句に指定し、空の場合は指定しない
        final String entity = getEntityName(alias);
        HQLUtil.append(syozkQuery, String.format("%s.settiCd = :settiCd", entity),
                StringUtil.notEmpty(PropertyUtil.getProperty(request, "settiCd", String.class, true)));
        for (int j = MIN_SYOZKCD_SUFFIX; j <= MAX_SYOZKCD_SUFFIX; j++) {
            if (StringUtil.notEmpty(PropertyUtil.getProperty(request, String.format("syozkcd%d", j), String.class,
                    true))) {
                // The first condition is appended plainly and later ones are joined with AND; for
                // example, only syozkcd2 and syozkcd4 set gives two conditions joined by AND. %<d
                // reuses j for the parameter name.
                if (syozkQuery.length() == 0) {
                    HQLUtil.append(syozkQuery, String.format("%s.syozkcd%d = :syozkcd%<d", entity, j));
                } else {
                    HQLUtil.andAppend(syozkQuery, String.format("%s.syozkcd%d = :syozkcd%<d", entity, j));
                }
            }
        }
        return syozkQuery.toString();
    }

}
