/*
 * Adds a case-insensitive name match when the request's codnam property is non-empty. Four name
 * columns, codnamC, codnamR, codnamK and codnamE, are each compared as lower(column) like
 * lower(:codnam). The four comparisons are combined through HQLUtil.orAppend inside parentheses.
 * All four share the single :codnam parameter, which is not bound here.
 */
package com.belnonex.campus.domain.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/** コード：コード名称(多言語)の条件を組み立てるクラス。
 * @see CodeCodeKnHQLAppender
 * @see CodeCodeNoLikeForwardHQLAppender
 * @see CodeCodeNoFromHQLAppender
 * @see CodeCodeNoToHQLAppender
 * @see CodeCodeNosMultiHQLAppender
 */
public class CodeCodnamMultiHQLAppender extends AbstractHQLAppender {

    @Override
	public String getQuery(Object request, String alias) {
    	String codnam = PropertyUtil.getProperty(request, "codnam", String.class, true);
    	if (StringUtil.notEmpty(codnam)) {

			StringBuilder strQuery = new StringBuilder();
    		HQLUtil.append(strQuery, "(");
        	HQLUtil.orAppend(strQuery, formatQuery("codnamC", getEntityName(alias)));
			HQLUtil.orAppend(strQuery, formatQuery("codnamR", getEntityName(alias)));
        	HQLUtil.orAppend(strQuery, formatQuery("codnamK", getEntityName(alias)));
        	HQLUtil.orAppend(strQuery, formatQuery("codnamE", getEntityName(alias)));
        	HQLUtil.append(strQuery, ")");
    		return strQuery.toString();

    	} else {
    		return null;
    	}
	}

    protected String formatQuery(String codnam, String entityName) {
    	StringBuilder result = new StringBuilder();
    	StringBuilder target = new StringBuilder();
    	// An empty entity name falls back to "code.". For example, codnamR with entity "x" gives
    	// "lower(x.codnamR) like lower(:codnam)".
    	if (StringUtil.notEmpty(entityName)) {
    		target.append(String.format("%s.", entityName));
    	} else {
    		target.append("code.");
    	}
    	target.append(codnam);
    	// 大文字/小文字区別なし
    	result.append(appendLowerFnc(target.toString()));
    	result.append(" like ");
    	// Lowering both sides makes the match ignore case. Wildcards come only from the bound
    	// value.
    	result.append(appendLowerFnc(":codnam"));
    	return result.toString();
    }

    /**
     * Wraps any expression in lower(...), so ":codnam" becomes "lower(:codnam)".
     */
    protected String appendLowerFnc(String target) {
    	StringBuilder result = new StringBuilder();
    	result.append("lower");
    	result.append("(");
    	result.append(target);
    	result.append(")");
    	return result.toString();
    }

    @Override
	protected String getDefaultEntityName() {
		return "code";
	}

}
