/*
 * Declares V1Kyosy lookups: two list overloads, one filtered by a KyosyTargetRequest and one by an
 * SKyosyRequest, plus a single record selected by a KyosyBean.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kyosy;

import java.util.List;

public interface CampusV1KyosyAppService {
    List<V1Kyosy> findV1KyosyList(KyosyTargetRequest req);
    V1Kyosy findV1Kyosy(KyosyBean cb);
    List<V1Kyosy> findV1KyosyList(SKyosyRequest req);
}
