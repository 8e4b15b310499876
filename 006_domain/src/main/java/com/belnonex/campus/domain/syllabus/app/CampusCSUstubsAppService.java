/*
 * Declares a CSUstubs list lookup driven by a GakseTargetRequest and a single-record lookup driven
 * by a GakseBean. The same request and bean types also serve CampusV1GakskAppService and
 * CampusV2GakseAppService.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUstubs;

import java.util.List;

public interface CampusCSUstubsAppService {
    /**
     * 学生名を取得する。
     * @param req
     * @return List<CSUstubs>
     */
    List<CSUstubs> findCSUstubsList(GakseTargetRequest req);
    /**
     * 学生1を取得する
     * @param cb
     * @return CSUstubs
     */
    CSUstubs findCSUstubs(GakseBean cb);
}
