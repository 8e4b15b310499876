/*
 * Reads one list screen's data through two MyBatis statements that take the same request: one
 * returns the matching rows and the other their count, so the list and its total come from one set
 * of conditions.
 */
package com.belnonex.campus.system.hojin.hojn.tikp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.tikp.bean.HojnTikpRequest;
import com.belnonex.campus.system.hojin.hojn.tikp.bean.HojnTikpResponse;
import com.belnonex.campus.system.hojin.hojn.tikp.dao.HojnTikpDAO;

import java.util.List;

/**
 * 定期券区間一覧表のＤＡＯ実装クラスです。
 */
public class HojnTikpDAOImpl extends AbstractMybatisDAO implements HojnTikpDAO {

    @SuppressWarnings("unchecked")
    @Override
    public List<HojnTikpResponse> findHojnTikpList(HojnTikpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("HojnTikp.findHojnTikpList", request, request);
    }

    @Override
    public Integer countHojnTikpList(HojnTikpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The count is cast straight to Integer, so the mapped statement must yield an Integer;
        // another Number type would throw ClassCastException.
        return (Integer) queryForObject("HojnTikp.countHojnTikpList", request);
    }
}
