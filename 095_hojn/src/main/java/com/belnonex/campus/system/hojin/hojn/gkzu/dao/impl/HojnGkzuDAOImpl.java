/*
 * Reads school accounts and usage codes through MyBatis statements for the school account screen:
 * a list search, a single account lookup by code and a usage code search.
 */
package com.belnonex.campus.system.hojin.hojn.gkzu.dao.impl;

import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HUsecd;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.gkzu.bean.HojnGkzuReqRes;
import com.belnonex.campus.system.hojin.hojn.gkzu.dao.HojnGkzuDAO;

import java.util.List;

/**
 * 学校口座DAO実装クラス
 */
public class HojnGkzuDAOImpl extends AbstractMybatisDAO implements HojnGkzuDAO {

    /**
     * 学校口座を、学校口座コードの前方一致・金融機関・本支店で、検索件数の範囲内で学校口座コード順に取得します。<br/>
     * 本支店の列には一覧の表示どおり本支店名を返します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnGkzuReqRes> selectGkkozList(HojnGkzuReqRes hojnGkzuRequest) {
        Assert.notNull(hojnGkzuRequest, "hojnGkzuRequestにnullを指定することはできません");
        // The request is both the statement parameter and the third queryForList argument.
        return (List<HojnGkzuReqRes>) queryForList("HojnGkzu.selectGkkozList", hojnGkzuRequest, hojnGkzuRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HGkkoz findHGkkoztblByGakkozcd(String gakkozcd) {
        Assert.notNull(gakkozcd, "gakkozcdにnullを指定することはできません");
        // Only gakkozcd is set on the key entity, which the h_gkkoztbl.findHGkkoz statement
        // receives as its parameter.
        HGkkoz key = new HGkkoz();
        key.setGakkozcd(gakkozcd);
        // The cast assumes the statement maps its single row to HGkkoz.
        return (HGkkoz) queryForObject("h_gkkoztbl.findHGkkoz", key);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HUsecd> findHUsecdtbl(HUsecd husecd) {
        Assert.notNull(husecd, "husecdにnullを指定することはできません");
        // The entity passed in is itself the filter; its fields go to the statement unchanged.
        return (List<HUsecd>) queryForList("HojnGkzu.findHUsecdtbl", husecd);
    }
}
