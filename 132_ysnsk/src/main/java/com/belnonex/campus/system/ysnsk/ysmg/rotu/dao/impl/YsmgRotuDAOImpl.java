/*
 * Queries routes and the applications that use a route. The route list takes the search request as
 * its parameter, and the count takes the route code alone. The maximum-phase query packs the route
 * code with the rejected and approved phase values into a map, so the statement can leave out
 * applications in those two phases.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.dao.YsmgRotuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ルート用DAO実装クラスです。<br>
 * ＜Ｈ経路＞の検索と、経路を使う＜Ｈ申請＞の件数・使用中の最大フェーズを返します。
 */
public class YsmgRotuDAOImpl extends AbstractMybatisDAO implements YsmgRotuDAO {

    @SuppressWarnings("unchecked")
    @Override
    public List<HRoute> findHRouteList(YsmgRotuFindRequest ysmgRotuFindRequest) throws IllegalArgumentException {
        Assert.notNull(ysmgRotuFindRequest, "ysmgRotuFindRequestにnullを指定することはできません");
        // The request is passed a second time through the three-argument queryForList.
        return queryForList("YsmgRotu.findHRouteList", ysmgRotuFindRequest, ysmgRotuFindRequest);
    }

    @Override
    public Long findHSinseCountByRouteCd(String routeCd) throws IllegalArgumentException {
        Assert.notNull(routeCd, "routeCdにnullを指定することはできません");
        // The result is cast to Long, so the count statement must produce a long-typed value.
        return (Long) queryForObject("YsmgRotu.findHSinseCountByRouteCd", routeCd);
    }

    /**
     * 経路を使う申請のうち、却下・決裁でないものの現在フェーズの最大値を返します。
     * {@inheritDoc}
     */
    @Override
    public String findUsedMaxPhase(String routeCd) throws IllegalArgumentException {
        Assert.notNull(routeCd, "routeCdにnullを指定することはできません");
        // The map keys routeCd, kyakka and kessai are the parameter names the statement reads, so
        // renaming any of them here breaks the query.
        Map<String, String> params = new HashMap<String, String>();
        params.put("routeCd", routeCd);
        params.put("kyakka", KubunYsnsk.PHASE_KYAKKA.getValue());
        params.put("kessai", KubunYsnsk.PHASE_KESSAI.getValue());
        return (String) queryForObject("YsmgRotu.findUsedMaxPhase", params);
    }
}
