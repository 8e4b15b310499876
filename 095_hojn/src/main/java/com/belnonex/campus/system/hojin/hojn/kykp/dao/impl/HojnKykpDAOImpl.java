/*
 * Backs the HojnKykp check list with a page query and a matching count, both running HojnKykp.*
 * statements on the same request after asserting it is not null.
 */
package com.belnonex.campus.system.hojin.hojn.kykp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpRequest;
import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpResponse;
import com.belnonex.campus.system.hojin.hojn.kykp.dao.HojnKykpDAO;

import java.util.List;

/**
 * 会計役割権限確認表のＤＡＯ実装クラスです。
 */
public class HojnKykpDAOImpl extends AbstractMybatisDAO implements HojnKykpDAO {

    @Override
    public List<HojnKykpResponse> findHojnKykpList(HojnKykpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("HojnKykp.findHojnKykpList", request, request);
    }

    @Override
    public Integer countHojnKykpList(HojnKykpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The cast requires the count statement to return an Integer; any other numeric type would
        // throw ClassCastException here.
        return (Integer) queryForObject("HojnKykp.countHojnKykpList", request);
    }
}
