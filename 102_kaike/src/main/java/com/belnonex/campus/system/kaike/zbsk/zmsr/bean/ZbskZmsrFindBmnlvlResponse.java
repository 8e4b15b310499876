/*
 * Fills itself from a department-level list entry via PropertyUtil.copyProperty, so toString gives
 * the short level name, or an empty string when that name is null.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * <p>部門階層</p>
 *
 *
 */
public class ZbskZmsrFindBmnlvlResponse extends FindBmnlvlListResponse {

	private static final long serialVersionUID = -7395749956912331938L;

	public ZbskZmsrFindBmnlvlResponse(FindBmnlvlListResponse result){
		PropertyUtil.copyProperty(this, result);
	}

	/**
	 * <p>toString()のオーバーライド</p>
	 * <p>名称を表示する</p>
	 */
	@Override
	public String toString() {
		if(this.getBlvnamR() != null){
			return this.getBlvnamR();
		}
		return "";
	}

}
