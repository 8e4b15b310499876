/*
 * Adds the code-category condition to an HQL where clause. A non-empty codeKn property yields
 * "<entity>.id.codeKn = :codeKn", where the entity defaults to "code". A null or empty value
 * yields null, so no condition is added. The :codeKn parameter is not bound here.
 */
package com.belnonex.campus.domain.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/** コード：コード区分の条件を組み立てるクラス。
 * @see CodeCodeNoLikeForwardHQLAppender
 * @see CodeCodeNosMultiHQLAppender
 * @see CodeCodeNoFromHQLAppender
 * @see CodeCodeNoToHQLAppender
 * @see CodeCodnamMultiHQLAppender
 */
public class CodeCodeKnHQLAppender extends AbstractHQLAppender {

    @Override
	public String getQuery(Object request, String entity) {
    	String codeKn = PropertyUtil.getProperty(request, "codeKn", String.class, true);
		if (StringUtil.notEmpty(codeKn)) {
			return String.format("%s.id.codeKn = :codeKn", getEntityName(entity));
		} else {
			return null;
		}
	}

    @Override
	protected String getDefaultEntityName() {
		return "code";
	}
}
