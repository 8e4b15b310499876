/*
 * Declares lookups that each take a GakseBean and return one SGakse, plus a list query driven by a
 * GakseTargetRequest.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SGakse;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;

import java.util.List;

/**
 * 成績DAO
 */
public interface SGakseDAO {
	public SGakse findSGakse(GakseBean bean);
	public SGakse findSGakseByGakseId(GakseBean bean);
	public SGakse findSGakseByGaksekno(GakseBean bean);
    public List<SGakse> findGakseTargetBeanList(GakseTargetRequest request);
}
