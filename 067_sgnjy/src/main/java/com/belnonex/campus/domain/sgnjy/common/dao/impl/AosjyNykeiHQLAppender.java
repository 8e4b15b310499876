/*
 * Builds one HQL fragment from up to four request properties: equality on nyusinen, an in-list on
 * nyusedcd, and equality on nyugabcd and nyugakcd. getQuery tests each value and passes each
 * clause with its condition to append. append then picks HQLUtil.append or HQLUtil.andAppend,
 * depending on whether the builder already holds text.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class AosjyNykeiHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        Integer nyusinen = (Integer) PropertyUtil.getProperty(request, "nyusinen", Integer.class, true);
        String[] nyusedcds = (String[]) PropertyUtil.getProperty(request, "nyusedcds", String[].class, true);
        String nyugabcd = (String) PropertyUtil.getProperty(request, "nyugabcd", String.class, true);
        String nyugakcd = (String) PropertyUtil.getProperty(request, "nyugakcd", String.class, true);

        StringBuilder query = new StringBuilder();
        append(query, String.format("%s.nyusinen = :nyusinen", getEntityName(alias)), nyusinen != null);
        // An empty nyusedcds array counts as unset, so in() is never given an empty list.
        append(query, String.format("%s.nyusedcd in(:nyusedcds)", getEntityName(alias)), nyusedcds != null
                && nyusedcds.length > 0);
        append(query, String.format("%s.nyugabcd = :nyugabcd", getEntityName(alias)), StringUtil.notEmpty(nyugabcd));
        append(query, String.format("%s.nyugakcd = :nyugakcd", getEntityName(alias)), StringUtil.notEmpty(nyugakcd));

        // Unlike the other appenders here, this returns an empty string rather than null when none
        // of the four values is set.
        return query.toString();
    }

    /**
     * 最初はそのまま、以降は「and」をつけて追加する。
     * 
     * @param query the query
     * @param appendQuery the query to append
     * @param condition the condition
     */
    protected void append(StringBuilder query, String appendQuery, boolean condition) {
        // The choice rests only on whether query already holds text, not on which earlier calls
        // had a true condition.
        if (query.length() > 0) {
            HQLUtil.andAppend(query, appendQuery, condition);
        } else {
            HQLUtil.append(query, appendQuery, condition);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "aosjy";
    }
}
