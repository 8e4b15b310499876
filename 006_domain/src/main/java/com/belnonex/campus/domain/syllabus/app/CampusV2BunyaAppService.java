/*
 * Declares a V2Bunya list lookup filtered by a BunyaTargetRequest and single-record overloads
 * taking a V2BunyaPK or a BunyaBean, matching CampusV1BunyaAppService except for the entity and
 * key types.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Bunya;
import com.belnonex.campus.domain.syllabus.camjv2.V2BunyaPK;

import java.util.List;

public interface CampusV2BunyaAppService {
	List<V2Bunya> findV2BunyaList(BunyaTargetRequest req);
    /**
     * 分野を取得する。
     * @param pk
     * @return V2Bunya
     * @throws IllegalArgumentException
     */
    V2Bunya findV2Bunya(V2BunyaPK pk);

    V2Bunya findV2Bunya(BunyaBean cb);
}
