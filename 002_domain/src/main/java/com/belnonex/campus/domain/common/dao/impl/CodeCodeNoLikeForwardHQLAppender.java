/*
 * Adds a code-number pattern match. A non-empty codeNoFrontLike yields "<entity>.id.codeNo like
 * :codeNoFrontLike", and null or empty yields null. The bound value is the whole pattern, so any
 * trailing wildcard must already be part of it.
 */
package com.belnonex.campus.domain.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/** コード：コードの前方一致の条件を組み立てるクラス。
 * @see CodeCodeKnHQLAppender
 * @see CodeCodeNosMultiHQLAppender
 * @see CodeCodeNoFromHQLAppender
 * @see CodeCodeNoToHQLAppender
 * @see CodeCodnamMultiHQLAppender
 */
public class CodeCodeNoLikeForwardHQLAppender extends AbstractHQLAppender {

    @Override
	public String getQuery(Object request, String entity) {
    	String code = PropertyUtil.getProperty(request, "codeNoFrontLike", String.class, true);
		if (StringUtil.notEmpty(code)) {
			return String.format("%s.id.codeNo like :codeNoFrontLike", getEntityName(entity));
		} else {
			return null;
		}
	}

    @Override
	protected String getDefaultEntityName() {
		return "code";
	}

}
