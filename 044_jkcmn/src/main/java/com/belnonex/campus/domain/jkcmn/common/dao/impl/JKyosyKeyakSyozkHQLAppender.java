/*
 * Builds AND-joined equality tests on ksetticd and on ksyzkcd1 through ksyzkcd5, one test for each
 * non-empty request value among settiCd and syozkcd1 to syozkcd5. It returns the joined text,
 * which is an empty string rather than null when no input is set.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 所属の条件句を生成します。
 */
public class JKyosyKeyakSyozkHQLAppender extends AbstractHQLAppender {

    /** 所属コードの添字の最小値 */
    private static final int MIN_SYOZKCD_SUFFIX = 1;


    /** 所属コードの添字の最大値 */
    private static final int MAX_SYOZKCD_SUFFIX = 5;

    @Override
    public String getQuery(final Object request, final String alias) {

        StringBuilder syozkQuery = new StringBuilder();
        String entity = getEntityName(alias);

        // The non-empty test of settiCd is passed as the condition; once this adds text, every
        // later syozkcd test goes through andAppend.
        HQLUtil.append(syozkQuery, String.format("%s.ksetticd = :settiCd", entity), StringUtil.notEmpty((String) PropertyUtil.getProperty(request, "settiCd",
                String.class)));

        // 所属コード 1～5
        for (int i = MIN_SYOZKCD_SUFFIX; i <= MAX_SYOZKCD_SUFFIX; i++) {
            // Builds the request property name, for example "syozkcd3" when i is 3.
            String it = String.format("syozkcd%d", i);
            String syozkcd = (String) PropertyUtil.getProperty(request, it, String.class);
            if (StringUtil.notEmpty(syozkcd)) {
                // The length check also counts the settiCd test and earlier suffixes, so only the
                // very first condition is added without AND.
                if (syozkQuery.length() == 0) {
                    // 最初の条件なので、ANDは無し
                    HQLUtil.append(syozkQuery, String.format("%s.ksyzkcd%d = :syozkcd%<d", entity, i));
                } else {
                    // 2つ目以降はANDで連結
                    HQLUtil.andAppend(syozkQuery, String.format("%s.ksyzkcd%d = :syozkcd%<d", entity, i));
                }
            }
        }

        return syozkQuery.toString();
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
