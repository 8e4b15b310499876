/*
 * Adds a lower bound on the Kggrp group code when the request's groupCdFrom is set.
 */
package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 学生グループコード（コード開始）のHQLアペンダー。
 */
public class KggrpGroupCdFromHQLAppender extends AbstractHQLAppender {

	public String getQuery(Object request, String alias) {
		String groupCdFrom = (String) PropertyUtil.getProperty(request, "groupCdFrom", String.class, true);
		// A null or empty groupCdFrom returns null and adds no condition. For example, "G10" gives
		// kggrp.groupCd >= :groupCdFrom when the entity name resolves to kggrp.
		if (StringUtil.notEmpty(groupCdFrom)) {
			return String.format("%s.groupCd >= :groupCdFrom", getEntityName(alias));
		}
		return null;
	}

	protected String getDefaultEntityName() {
		return "kggrp";
	}
}
