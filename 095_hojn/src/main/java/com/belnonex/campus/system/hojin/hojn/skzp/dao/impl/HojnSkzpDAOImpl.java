/*
 * Backs the HojnSkzp list with a page query and a matching count, both running HojnSkzp.*
 * statements on the same request after asserting it is not null.
 */
package com.belnonex.campus.system.hojin.hojn.skzp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpRequest;
import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpResponse;
import com.belnonex.campus.system.hojin.hojn.skzp.dao.HojnSkzpDAO;

import java.util.List;

/**
 * 支払先口座一覧表のＤＡＯ実装クラスです。
 */
public class HojnSkzpDAOImpl extends AbstractMybatisDAO implements HojnSkzpDAO {

    @SuppressWarnings("unchecked")
    @Override
    public List<HojnSkzpResponse> findHojnSkzpList(HojnSkzpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is passed both as the statement parameter and as the third queryForList
        // argument, while the count passes it only once.
        return queryForList("HojnSkzp.findHojnSkzpList", request, request);
    }

    @Override
    public Integer countHojnSkzpList(HojnSkzpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (Integer) queryForObject("HojnSkzp.countHojnSkzpList", request);
    }
}
