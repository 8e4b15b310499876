/*
 * Adds the upper bound of a code-number range. A non-empty codeNoTo yields "<entity>.id.codeNo <=
 * :codeNoTo", and null or empty yields null. It pairs with codeNoFrom to form an inclusive string
 * range on codeNo.
 */
package com.belnonex.campus.domain.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/** コード：コード(まで)の条件を組み立てるクラス。
 * @see CodeCodeKnHQLAppender
 * @see CodeCodeNoLikeForwardHQLAppender
 * @see CodeCodeNoFromHQLAppender
 * @see CodeCodeNosMultiHQLAppender
 * @see CodeCodnamMultiHQLAppender
 */
public class CodeCodeNoToHQLAppender extends AbstractHQLAppender {

    @Override
	public String getQuery(Object request, String entity) {
    	String code = PropertyUtil.getProperty(request, "codeNoTo", String.class, true);
		if (StringUtil.notEmpty(code)) {
			return String.format("%s.id.codeNo <= :codeNoTo", getEntityName(entity));
		} else {
			return null;
		}
	}

    @Override
	protected String getDefaultEntityName() {
		return "code";
	}
}
