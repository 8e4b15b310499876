package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

public class KggrpGroupCdsMultiHQLAppender extends AbstractHQLAppender {

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery(java.lang.Object, java.lang.String)
	 */
	public String getQuery(Object request, String alias) {

		// A null array and a zero-length array both drop the condition, so the in-list is produced
		// only when at least one code is given.
		String[] grpCd = (String[]) PropertyUtil.getProperty(request, "groupCds", String[].class, true);
		/** 「グループコード」に入力が存在する場合 */
		if (grpCd != null && grpCd.length > 0) {
			return String.format("%s.groupCd in(:groupCds)", getEntityName(alias));
		}
		return null;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getDefaultEntityName()
	 */
	@Override
	protected String getDefaultEntityName() {
		return "kggrp";
	}

}
