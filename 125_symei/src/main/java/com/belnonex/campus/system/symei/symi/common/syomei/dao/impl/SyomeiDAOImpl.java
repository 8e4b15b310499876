/*
 * Gives the certificate screens the student search already in the parent DAO, so results and
 * filtering match the student search exactly.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.dao.impl;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.impl.GakseDAOImpl;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.dao.SyomeiDAO;

import java.util.List;

/**
 * 証明書管理の学生検索DAO実装クラス。
 * 学生の抽出条件(データ取得権限による絞込みを含む)に合う学生を、学生検索と同じ条件で取得します。
 */
public class SyomeiDAOImpl extends GakseDAOImpl implements SyomeiDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countPartialGakseList(PrintGakseListRequest request) throws IllegalArgumentException {
        // Counts through the parent's countGakseList, not a separate partial count.
        return super.countGakseList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GakseResponse> findPartialGakseList(PrintGakseListRequest request) throws IllegalArgumentException {
        // Passes straight to the parent method of the same name.
        return super.findPartialGakseList(request);
    }
}
