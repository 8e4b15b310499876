/*
 * Reads and deletes rows keyed by a role code through MyBatis. Every method starts from the map
 * that param builds, which holds the role code and a fixed list of four code kinds. The three
 * detail lists each add the single code kind their statement targets, plus a level for campuses
 * and a code class for departments. deleteHYwkgn hands its statement the same base map.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.dao.HojnYkguDAO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 役割権限登録(HojnYkgu)のDAO実装クラスです。
 */
public class HojnYkguDAOImpl extends AbstractMybatisDAO implements HojnYkguDAO {

    /**
     * 役割コードで、役割コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HYwkgn> findHYwkgnList(final HojnYkguRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = param(request.getYakuwacd());
        // The map is the query parameter; the request itself goes only as the second argument.
        return (List<HYwkgn>) queryForList("HojnYkgu.findHYwkgnList", param, request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnYkguHYwkgnResponse> findCampsList(final HojnYkguHYwkgnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = param(request.getYakuwacd());
        // codsbtkn is a separate key from codsbtknList, so the statement receives both the single
        // kind and the four-kind list.
        param.put("codsbtkn", KubunHojin.CODSBTKN_CAMPS.getValue());
        param.put("bsylvlkn", KubunHojin.BSYLVLKN_CAMPUS.getValue());
        return (List<HojnYkguHYwkgnResponse>) queryForList("HojnYkgu.findCampsList", param);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnYkguHYwkgnResponse> findTntsyList(final HojnYkguHYwkgnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = param(request.getYakuwacd());
        // This list adds only the code kind, with no level or code class.
        param.put("codsbtkn", KubunHojin.CODSBTKN_TNTSY.getValue());
        return (List<HojnYkguHYwkgnResponse>) queryForList("HojnYkgu.findTntsyList", param);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnYkguHYwkgnResponse> findBusyoList(final HojnYkguHYwkgnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = param(request.getYakuwacd());
        param.put("codsbtkn", KubunHojin.CODSBTKN_BUSYO.getValue());
        // Only the department list adds codeKn, and it takes it from KubunCommon rather than
        // KubunHojin.
        param.put("codeKn", KubunCommon.CODE_SYOKUINBUSYO.getValue());
        return (List<HojnYkguHYwkgnResponse>) queryForList("HojnYkgu.findBusyoList", param);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteHYwkgn(final String yakuwacd) throws IllegalArgumentException {
        Assert.notNull(yakuwacd, "yakuwacdにnullを指定することはできません");
        // The delete gets only the base map: the role code and the four-kind list, with no single
        // code kind.
        return delete("HojnYkgu.deleteHYwkgn", param(yakuwacd));
    }

    /**
     * 役割コードと、この画面で扱うコード種別（キャンパス・担当者・部署・資産種類）のパラメータを作成します。
     *
     * @param yakuwacd 役割コード
     * @return パラメータ
     */
    private Map<String, Object> param(final String yakuwacd) {
        // A new HashMap is made on each call, so the extra keys one method adds never leak into
        // another call.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("yakuwacd", yakuwacd);
        // Arrays.asList gives a fixed-size list that statements can read but that nothing should
        // add to.
        param.put("codsbtknList", Arrays.asList(KubunHojin.CODSBTKN_CAMPS.getValue(),
                KubunHojin.CODSBTKN_TNTSY.getValue(), KubunHojin.CODSBTKN_BUSYO.getValue(),
                KubunHojin.CODSBTKN_SSNSR.getValue()));
        return param;
    }
}
