/*
 * Reuses the inherited student-number forward-match condition as is, overriding only the default
 * entity name so it targets the sinny entity.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGakseknoLikeForwardHQLAppender;

public class SinnyGakseknoLikeForwardHQLAppender extends GakseGakseknoLikeForwardHQLAppender {
	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}
}
