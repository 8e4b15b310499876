/*
 * Reuses the inherited multiple-name condition from the kojin domain, with the default entity name
 * switched to the sinny entity.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.domain.kojin.common.dao.impl.KojinShimeiMultiHQLAppender;

public class SinnyShimeiMultiHQLAppender extends KojinShimeiMultiHQLAppender {

	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}

}
