/*
 * Declares a V2Crclm list lookup filtered by a CrclmTargetRequest and a single V2Crclm lookup
 * chosen by a CrclmBean.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Crclm;

import java.util.List;

public interface CampusV2CrclmAppService {
    List<V2Crclm> findV2CrclmList(CrclmTargetRequest req);
    V2Crclm findV2Crclm(CrclmBean cb);
}
