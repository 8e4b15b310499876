/*
 * Applies the framework's organisation-affiliation condition to the sinny entity by supplying only
 * the default entity name that the base class asks for.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.SyozkEntityHQLAppender;

/**
 * 新入生情報の組織所属
 *
 */
public class SinnySyozkHQLAppender extends SyozkEntityHQLAppender {
	/**
	 * @see com.belnonex.campus.framework.dao.hibernate.SyozkEntityHQLAppender#getDefaultEntityName()
	 */
	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}
}
