/*
 * Runs the named statement HojnMktu.findHojnMktuMocodResponseList to build the 目的区分 detail list.
 */
package com.belnonex.campus.system.hojin.hojn.mktu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuMocodResponse;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuRequest;
import com.belnonex.campus.system.hojin.hojn.mktu.dao.HojnMktuDAO;

import java.util.List;

/**
 * 目的区分情報のDAO実装クラスです。
 */
public class HojnMktuDAOImpl extends AbstractMybatisDAO implements HojnMktuDAO {

    /**
     * 年度・目的管理コードの目的細区分一覧を取得します。
     * @param hojnMktuRequest 検索条件
     * @return 目的細区分一覧
     */
    @Override
    public List<HojnMktuMocodResponse> findHojnMktuMocodResponseList(HojnMktuRequest hojnMktuRequest)
            throws IllegalArgumentException {
        Assert.notNull(hojnMktuRequest, "hojnMktuRequestにnullを指定することはできません");
        // The request object itself is the statement parameter, so the mapping reads its fields
        // directly, and the list is returned as the statement yields it.
        return queryForList("HojnMktu.findHojnMktuMocodResponseList", hojnMktuRequest);
    }
}
