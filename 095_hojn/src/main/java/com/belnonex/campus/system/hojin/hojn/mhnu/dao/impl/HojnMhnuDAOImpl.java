/*
 * Runs the HojnMhnu.* statements for the HMbhnk and HMbhms screens: a paged HMbhnk search, an
 * HMobun lookup per company and ysntkecd, and three HMbhms operations keyed by company, year and
 * hmtytkcd. Those three share toParam, which asserts the keys and builds the parameter map, so
 * every HMbhms read and delete sees the same key names.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.dao.impl;

import com.belnonex.campus.domain.entity.HMbhms;
import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.dao.HojnMhnuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人実績分担のDAO実装クラスです。
 */
public class HojnMhnuDAOImpl extends AbstractMybatisDAO implements HojnMhnuDAO {

    /**
     * 年度・会社・貸す予算体系（指定時）で、検索件数の範囲内で取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HMbhnk> findHMbhnkList(HojnMhnuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<HMbhnk>) queryForList("HojnMhnu.findHMbhnkList", request, request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HMobun> findHMobunList(String kaisyocd, String ysntkecd) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("kaisyocd", kaisyocd);
        param.put("ysntkecd", ysntkecd);
        // Both codes are asserted here rather than in toParam because this lookup is keyed by
        // ysntkecd, not by year and hmtytkcd.
        return (List<HMobun>) queryForList("HojnMhnu.findHMobunList", param);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HMbhms> findHMbhmsList(String kaisyocd, Integer kaikenen, String hmtytkcd)
            throws IllegalArgumentException {
        return (List<HMbhms>) queryForList("HojnMhnu.findHMbhmsList", toParam(kaisyocd, kaikenen, hmtytkcd));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long findMaxHnkgrpno(String kaisyocd, Integer kaikenen, String hmtytkcd) throws IllegalArgumentException {
        // The statement's result is cast to Long, so it must return a Long or no row; any other
        // type throws ClassCastException.
        return (Long) queryForObject("HojnMhnu.findMaxHnkgrpno", toParam(kaisyocd, kaikenen, hmtytkcd));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteHMbhmsGroup(HMbhms hmbhms) throws IllegalArgumentException {
        Assert.notNull(hmbhms, "hmbhmsにnullを指定することはできません");
        // The group delete reuses the three HMbhms keys and adds hnkgrpno, which is not asserted
        // and is passed even when null.
        Map<String, Object> param = toParam(hmbhms.getKaisyocd(), hmbhms.getKaikenen(), hmbhms.getHmtytkcd());
        param.put("hnkgrpno", hmbhms.getHnkgrpno());
        return delete("HojnMhnu.deleteHMbhmsGroup", param);
    }

    /**
     * All three keys are required, so a null in any of them fails the assertion before the map is
     * built or a statement runs.
     */
    private Map<String, Object> toParam(String kaisyocd, Integer kaikenen, String hmtytkcd) {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        Assert.notNull(hmtytkcd, "hmtytkcdにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("kaisyocd", kaisyocd);
        param.put("kaikenen", kaikenen);
        param.put("hmtytkcd", hmtytkcd);
        return param;
    }
}
