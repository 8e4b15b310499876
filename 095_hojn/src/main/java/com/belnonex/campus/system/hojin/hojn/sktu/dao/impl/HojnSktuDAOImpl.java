/*
 * Runs the HojnSktu.* statements for the HojnSktu screen: an HYsntk page query, a list of
 * HojnSktuYstlvResponse rows, and an HMbhnk count, each asserting its argument first.
 */
package com.belnonex.campus.system.hojin.hojn.sktu.dao.impl;

import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuYstlvResponse;
import com.belnonex.campus.system.hojin.hojn.sktu.dao.HojnSktuDAO;

import java.util.List;

/**
 * 予算単位画面のDAO実装クラスです。
 */
public class HojnSktuDAOImpl extends AbstractMybatisDAO implements HojnSktuDAO {

    @Override
    public List<HYsntk> findHYsntkList(HojnSktuRequest hojnSktuRequest) throws IllegalArgumentException {
        Assert.notNull(hojnSktuRequest, "hojnSktuRequestにnullを指定することはできません");
        return queryForList("HojnSktu.findHYsntkList", hojnSktuRequest, hojnSktuRequest);
    }

    @Override
    public List<HojnSktuYstlvResponse> findHojnSktuYstlvResponseList(HojnSktuRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Unlike findHYsntkList, the request is passed only once here, as the statement parameter.
        return queryForList("HojnSktu.findHojnSktuYstlvResponseList", request);
    }

    @Override
    public Integer countHMbhnk(HMbhnk hMbhnk) throws IllegalArgumentException {
        Assert.notNull(hMbhnk, "hMbhnkにnullを指定することはできません");
        // The count statement must return an Integer, or the cast throws ClassCastException.
        return (Integer) queryForObject("HojnSktu.countHMbhnk", hMbhnk);
    }
}
