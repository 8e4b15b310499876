/*
 * Reads department search and per-year lists through MyBatis statements in the HojnBmnu namespace.
 * The per-year query receives level kinds and a separator label in the request's kubun map, so it
 * can build the level name.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuBumonRequest;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuBumonResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuRequest;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.dao.HojnBmnuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 部門DAO実装クラス */
public class HojnBmnuDAOImpl extends AbstractMybatisDAO implements HojnBmnuDAO {

    /**
     * 会社・部門コード（前方一致）・部門名称（部分一致）で、部門ごとに最新の会計年度の行を、
     * 検索件数の範囲内で会社・部門コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnBmnuResponse> findSearchList(final HojnBmnuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is passed both as the statement parameter and as the third argument to
        // queryForList.
        return (List<HojnBmnuResponse>) queryForList("HojnBmnu.findSearchList", request, request);
    }

    /**
     * 部門の全会計年度の行を、会計年度順に取得します。
     * 部門レベル名は会計単位・学校・上位部門１・上位部門２の略称を区切り文字でつないだものです。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnBmnuBumonResponse> findHBumonList(final String kaisyocd, final String bumoncd)
            throws IllegalArgumentException {
        // Both codes are required, because the query selects one department by company and code.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(bumoncd, "bumoncdにnullを指定することはできません");
        HojnBmnuBumonRequest request = new HojnBmnuBumonRequest();
        request.setKaisyocd(kaisyocd);
        request.setBumoncd(bumoncd);
        // The four level kinds go in under fixed keys that the statement reads from kubun under
        // bmnlvlkn. Renaming a key here breaks the statement.
        Map<String, String> bmnlvlkn = new HashMap<String, String>();
        bmnlvlkn.put("kaitni", KubunHojin.BMNLVLKN_KAITNI.getValue());
        bmnlvlkn.put("gakkou", KubunHojin.BMNLVLKN_GAKKOU.getValue());
        bmnlvlkn.put("uwkbm1", KubunHojin.BMNLVLKN_UWKBM1.getValue());
        bmnlvlkn.put("uwkbm2", KubunHojin.BMNLVLKN_UWKBM2.getValue());
        request.getKubun().put("bmnlvlkn", bmnlvlkn);
        // The separator text comes from a message, so the joined level name uses whatever that
        // message holds.
        Map<String, String> label = new HashMap<String, String>();
        label.put("slash", MessageManager.getMessage("hojnbmnu.label.slash"));
        request.getKubun().put("label", label);
        // kubun must already be a non-null mutable map on a new request, since entries are put
        // into it directly.
        return (List<HojnBmnuBumonResponse>) queryForList("HojnBmnu.findHBumonList", request);
    }
}
