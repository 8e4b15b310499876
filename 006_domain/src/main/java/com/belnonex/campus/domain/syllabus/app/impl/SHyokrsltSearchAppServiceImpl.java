/*
 * Runs the 評価結果 search: findGakseHyoka passes the FindSHyokrsltSearchRequest to SHyokrsltSearchDAO
 * and returns its GakseHyokaBean list unchanged. setDao must supply the DAO before the search is
 * called.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.SHyokrsltSearchAppService;
import com.belnonex.campus.domain.syllabus.bean.FindSHyokrsltSearchRequest;
import com.belnonex.campus.domain.syllabus.bean.GakseHyokaBean;
import com.belnonex.campus.domain.syllabus.dao.SHyokrsltSearchDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 評価結果検索サービス.
 */
public class SHyokrsltSearchAppServiceImpl implements SHyokrsltSearchAppService {

    /**
     * @param dao
     */
    @DAO
    public void setDao(SHyokrsltSearchDAO dao) {
        this.dao = dao;
    }

    /** 評価結果検索DAO */
    private SHyokrsltSearchDAO dao;

    @Override
    public List<GakseHyokaBean> findGakseHyoka(FindSHyokrsltSearchRequest cond){
        // SQL発行
        return dao.findGakseHyoka(cond);
    }

}
