/*
 * Declares a V1Bunya list lookup filtered by a BunyaTargetRequest and two single-record overloads,
 * by V1BunyaPK or by BunyaBean, mirroring CampusV2BunyaAppService with the same request and bean
 * types.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Bunya;
import com.belnonex.campus.domain.syllabus.camjv1.V1BunyaPK;

import java.util.List;

public interface CampusV1BunyaAppService {
	List<V1Bunya> findV1BunyaList(BunyaTargetRequest req);
    /**
     * 分野を取得する。
     * @param pk
     * @return V1Bunya
     * @throws IllegalArgumentException
     */
    V1Bunya findV1Bunya(V1BunyaPK pk);

    V1Bunya findV1Bunya(BunyaBean cb);
}
