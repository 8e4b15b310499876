/*
 * Builds an optional HQL condition that matches group codes against the request's groupCdLike
 * property with the like operator. getQuery returns a fragment bound to the named parameter
 * :groupCdLike, qualified by the name from getEntityName(alias), or null when no value is given.
 */
package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class KggrpGroupCdLikeForwardHQLAppender extends AbstractHQLAppender {

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery(java.lang.Object, java.lang.String)
	 */
	public String getQuery(Object request, String alias) {

		String grpCd = (String) PropertyUtil.getProperty(request, "groupCdLike", String.class, true);
		/** 「グループコード」に入力が存在する場合 */
		if (StringUtil.notEmpty(grpCd)) {
			// The fragment adds no wildcards, so any pattern characters must already be in the
			// value bound to :groupCdLike.
			return String.format("%s.groupCd like :groupCdLike", getEntityName(alias));
		}
		// Reached when the property is null or empty.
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
