/*
 * Builds an HQL condition that keeps rows whose end year crcnenT is at or after the requested
 * crcnenF, or no condition when the request has no crcnenF.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 有効開始年(crcnenF)から絞り込むHQLを提供します。
 */
public class CrcnenFromHQLAppender extends AbstractHQLAppender {

	/** (非 Javadoc)
	 * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery(java.lang.Object, java.lang.String)
	 */
	@Override
	public String getQuery(Object request, String entityName) {
		// 有効開始年が未指定の場合は条件なし
		if (PropertyUtil.getProperty(request, "crcnenF", Integer.class, true) == null)
			return null;

		// A null crcnenT is compared as 9999.
		return String.format("coalesce(%s.crcnenT, 9999) >= :crcnenF",
				getEntityName(entityName));
	}
}
