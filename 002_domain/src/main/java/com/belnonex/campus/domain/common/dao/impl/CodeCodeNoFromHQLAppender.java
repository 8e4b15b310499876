/*
 * Adds the lower bound of a code-number range. A non-empty codeNoFrom yields "<entity>.id.codeNo
 * >= :codeNoFrom", and null or empty yields null. The comparison is on a string property, so for
 * example "10" sorts before "9".
 */
package com.belnonex.campus.domain.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/** コード：コード(から)の条件を組み立てるクラス。
 * @see CodeCodeKnHQLAppender
 * @see CodeCodeNoLikeForwardHQLAppender
 * @see CodeCodeNosMultiHQLAppender
 * @see CodeCodeNoToHQLAppender
 * @see CodeCodnamMultiHQLAppender
 */
public class CodeCodeNoFromHQLAppender extends AbstractHQLAppender {

    @Override
	public String getQuery(Object request, String entity) {
		String code = PropertyUtil.getProperty(request, "codeNoFrom", String.class, true);
    	if (StringUtil.notEmpty(code)) {
    		return String.format("%s.id.codeNo >= :codeNoFrom", getEntityName(entity));
    	} else {
    		return null;
    	}
	}

    @Override
	protected String getDefaultEntityName() {
		return "code";
	}

}
