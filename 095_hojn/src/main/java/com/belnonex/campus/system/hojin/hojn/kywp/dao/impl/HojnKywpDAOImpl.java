/*
 * Backs the HojnKywp check list with a count and a page query, both running HojnKywp.* statements
 * on the same request after asserting it is not null.
 */
package com.belnonex.campus.system.hojin.hojn.kywp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpRequest;
import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpResponse;
import com.belnonex.campus.system.hojin.hojn.kywp.dao.HojnKywpDAO;

import java.util.List;

/**
 * 教職員役割確認表のＤＡＯ実装クラスです。
 */
public class HojnKywpDAOImpl extends AbstractMybatisDAO implements HojnKywpDAO {

    @Override
    public Integer countHojnKywpList(HojnKywpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The count statement must return an Integer, or the cast throws ClassCastException.
        return (Integer) queryForObject("HojnKywp.countHojnKywpList", request);
    }

    @Override
    public List<HojnKywpResponse> findHojnKywpList(HojnKywpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("HojnKywp.findHojnKywpList", request, request);
    }
}
