package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class KggrpGroupCdToHQLAppender extends AbstractHQLAppender {

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery(java.lang.Object, java.lang.String)
	 */
	public String getQuery(Object request, String alias) {

		String grpCd = (String) PropertyUtil.getProperty(request, "groupCdTo", String.class, true);
		/** 「グループコード」に入力が存在する場合 */
		if (StringUtil.notEmpty(grpCd)) {
			// The bound is inclusive and the codes are compared as strings, so with groupCdTo "B"
			// the codes "A9" and "B" both match.
			return String.format("%s.groupCd <= :groupCdTo", getEntityName(alias));
		}
		return null;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getDefaultEntityName()
	 */
	protected String getDefaultEntityName() {
		return "kggrp";
	}
}
