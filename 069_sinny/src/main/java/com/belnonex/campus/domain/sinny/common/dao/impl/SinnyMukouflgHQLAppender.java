/*
 * Turns the request's mukouflgType choice into a condition on the sinny entity's mukouflg column.
 * TAISYOU_NO selects rows where the flag is null, and TAISYOU_YES selects rows whose flag equals
 * the KubunCommon TAISYOU_YES value.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest.MUKOUFLG_TYPE;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 新入生情報の対象フラグ(mukouflg)
 */
public class SinnyMukouflgHQLAppender extends AbstractHQLAppender {

	@Override
	public String getQuery(Object request, String alias) {

		// 設定された対象フラグ種別を取得する
		MUKOUFLG_TYPE mukouflgType = (MUKOUFLG_TYPE) PropertyUtil.getProperty(request, "mukouflgType", MUKOUFLG_TYPE.class, true);

		StringBuilder query = null;

		// equals is called on the constant, so a null mukouflgType does not throw; a null or any
		// other value leaves query null, and the method returns null.
		if(MUKOUFLG_TYPE.TAISYOU_NO.equals(mukouflgType)){
			query = new StringBuilder();
			query.append(String.format("%s.mukouflg is null", getEntityName(alias)));
		}else if(MUKOUFLG_TYPE.TAISYOU_YES.equals(mukouflgType)){
			query = new StringBuilder();
			// The flag value is written into the HQL as a quoted literal rather than a named
			// parameter, so nothing needs binding for this condition.
			query.append(String.format("%s.mukouflg = '%s'", getEntityName(alias), KubunCommon.TAISYOU_YES.getValue()));				
		}
		
		return query!=null? query.toString() : null;		
	}

	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}
}
