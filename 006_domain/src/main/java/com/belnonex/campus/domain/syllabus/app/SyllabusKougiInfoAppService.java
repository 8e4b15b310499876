/*
 * Declares three lookups: findKougiInfo and findKougiInfoSp share one request type and one
 * SyllabusKougiInfoBean result, while the item lookup has its own request and
 * SyllabusKougiInfoItemBean result types.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoRequest;

public interface SyllabusKougiInfoAppService {

	SyllabusKougiInfoBean findKougiInfo(SyllabusKougiInfoRequest bean);

	SyllabusKougiInfoBean findKougiInfoSp(SyllabusKougiInfoRequest bean);
	
	SyllabusKougiInfoItemBean getSyllabusKougiInfoItem(
	SyllabusKougiInfoItemRequest bean);

	
}
