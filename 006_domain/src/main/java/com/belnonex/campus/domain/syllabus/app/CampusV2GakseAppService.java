/*
 * Declares a single V2Gakse lookup by GakseBean and a V2Gakse list lookup filtered by a
 * GakseTargetRequest.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Gakse;

import java.util.List;

public interface CampusV2GakseAppService {
    V2Gakse findV2Gakse(GakseBean cb);
    List<V2Gakse> findV2GakseList(GakseTargetRequest req);
}
