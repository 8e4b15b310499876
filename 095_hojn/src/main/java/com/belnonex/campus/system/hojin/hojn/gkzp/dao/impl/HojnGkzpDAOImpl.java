/*
 * Counts and lists school accounts for the school account list print through MyBatis statements.
 * Both queries take the same parameter map, which toParameter builds from the request's filter,
 * sort and break keys plus the fixed school-account code kind.
 */
package com.belnonex.campus.system.hojin.hojn.gkzp.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.gkzp.bean.HojnGkzpReqRes;
import com.belnonex.campus.system.hojin.hojn.gkzp.dao.HojnGkzpDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>HojnGkzpDAOImpl</b><br>
 * <br>
 * 学校口座一覧表DAO実装クラス
 */
public class HojnGkzpDAOImpl extends AbstractMybatisDAO implements HojnGkzpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countHojnGkzpList(HojnGkzpReqRes request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The map, not the request, is the statement parameter, so the SQL sees only the keys put
        // in toParameter.
        return (Integer) queryForObject("HojnGkzp.countHojnGkzpList", toParameter(request));
    }

    /**
     * 学校口座を、利用システム・金融機関・本支店で絞り、並び順（学校口座順／金融機関順）に取得します。
     * 改ページが利用システムの場合は利用システムごとに1行ずつ、利用システム順に返します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnGkzpReqRes> findHojnGkzpList(HojnGkzpReqRes request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The map is the statement parameter, and the request itself goes in as the third
        // argument.
        return (List<HojnGkzpReqRes>) queryForList("HojnGkzp.findHojnGkzpList", toParameter(request), request);
    }

    /** 出力条件を文のパラメータにします。 */
    private Map<String, Object> toParameter(HojnGkzpReqRes request) {
        // A new map is built per call, and null request values are still put, so every key is
        // present even when its value is null.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("usesyskn", request.getUsesyskn());
        param.put("kinyuucd", request.getKinyuucd());
        param.put("honstncd", request.getHonstncd());
        param.put("sortKey", request.getSortKey());
        param.put("breakKey", request.getBreakKey());
        // The code kind is fixed to school accounts and never taken from the request.
        param.put("codsbtkn", KubunHojin.CODSBTKN_GKKOZ.getValue());
        return param;
    }
}
