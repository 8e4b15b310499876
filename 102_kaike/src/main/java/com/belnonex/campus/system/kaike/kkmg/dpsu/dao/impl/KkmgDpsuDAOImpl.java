/*
 * MyBatis DAO for slip-type maintenance that runs two statements in the KkmgDpsu namespace. The
 * first is a slip-type search capped by the request's search count. The second lists functions
 * whose names start with a given prefix and marks those already registered for the slip type.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu.dao.impl;

import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuHDpsskResponse;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuRequest;
import com.belnonex.campus.system.kaike.kkmg.dpsu.dao.KkmgDpsuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 伝票種別保守DAO実装クラス
 * </p>
 */
public class KkmgDpsuDAOImpl extends AbstractMybatisDAO implements KkmgDpsuDAO {

    /**
     * 条件に合う伝票種別を、検索件数の範囲内で会社・伝票種別コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HDnpsb> findHDnpsbList(KkmgDpsuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is both the statement parameter and the third queryForList argument.
        return (List<HDnpsb>) queryForList("KkmgDpsu.findHDnpsbList", request, request);
    }

    /**
     * 機能名が第3引数で始まる機能を機能名順に取得し、伝票種別の対象機能として登録済みの行には
     * その行のROWIDと更新番号を設定します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KkmgDpsuHDpsskResponse> findHDpsskList(String kaisyocd, String dnpsbtcd, String sysadKngnmc) {
        Assert.notNull(sysadKngnmc, "sysadKngnmcにnullを指定することはできません");
        // Only the name prefix is required. The company and slip type codes are put into the map
        // as given, even when they are null.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("kaisyocd", kaisyocd);
        param.put("dnpsbtcd", dnpsbtcd);
        param.put("sysadKngnmc", sysadKngnmc);
        return (List<KkmgDpsuHDpsskResponse>) queryForList("KkmgDpsu.findHDpsskList", param);
    }
}
