/*
 * Builds an HQL condition that keeps rows whose start year crcnenF is at or before the requested
 * crcnenT, or no condition when the request has no crcnenT.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 有効終了年(crcnenT)から絞り込むHQLを提供します。
 */
public class CrcnenToHQLAppender extends AbstractHQLAppender {

	/** (非 Javadoc)
	 * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery(java.lang.Object, java.lang.String)
	 */
	@Override
	public String getQuery(Object request, String entityName) {
		// 有効終了年が未指定の場合は条件なし
		if (PropertyUtil.getProperty(request, "crcnenT", Integer.class, true) == null)
			return null;

		// A null crcnenF is compared as 1.
		return String.format("coalesce(%s.crcnenF, 1) <= :crcnenT",
				getEntityName(entityName));
	}
}
