/*
 * Declares a single V1Gaksk lookup by GakseBean and a V1Gaksk list lookup by GakseTargetRequest.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Gaksk;

import java.util.List;

public interface CampusV1GakskAppService {
    V1Gaksk findV1Gaksk(GakseBean cb);
    List<V1Gaksk> findV1GakskList(GakseTargetRequest req);
}
