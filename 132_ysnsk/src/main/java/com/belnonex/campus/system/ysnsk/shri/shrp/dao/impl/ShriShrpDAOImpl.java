/*
 * MyBatis DAO behind the paid payment-detail report, offering a count query and a list query in
 * the ShriShrp namespace. Both queries use the same parameter map. That map comes from the static
 * params builder of ShriShmpDAOImpl, called with the request's sort items and the column
 * S.SINSEINO, with the approved phase added, so the count and the list always get identical
 * conditions.
 */
package com.belnonex.campus.system.ysnsk.shri.shrp.dao.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.shri.shmp.dao.impl.ShriShmpDAOImpl;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpRequest;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpResponse;
import com.belnonex.campus.system.ysnsk.shri.shrp.dao.ShriShrpDAO;

import java.util.List;
import java.util.Map;

/**
 * 支払済支払詳細表のDAO実装クラス。<br>
 * ステートメントは名前空間「ShriShrp」に定義されている。
 */
public class ShriShrpDAOImpl extends AbstractMybatisDAO implements ShriShrpDAO {

    /**
     * 支払済支払詳細表の件数を検索する。
     *
     * @param request 出力条件
     * @return 件数
     */
    @Override
    public Integer countShriShrpList(ShriShrpRequest request) throws IllegalArgumentException {
        // Assert.notNull rejects a null request here, before the parameter map is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The statement's result is cast to Integer, so the statement must return an integer
        // value.
        return (Integer) queryForObject("ShriShrp.countShriShrpList", params(request));
    }

    /**
     * 支払済支払詳細表のデータを検索する。
     *
     * @param request 出力条件
     * @return 支払済支払詳細表
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ShriShrpResponse> findShriShrp(ShriShrpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("ShriShrp.findShriShrp", params(request));
    }

    /**
     * 条件と並び順をパラメータにする（{@link ShriShmpDAOImpl#params}と同じものに決裁済の条件を加える）。
     *
     * @param request 出力条件
     * @return パラメータ
     */
    protected Map<String, Object> params(ShriShrpRequest request) {
        // Reads from request without checking it, so callers must reject null first, as both query
        // methods do.
        Map<String, Object> params = ShriShmpDAOImpl.params(request, request.getSortItemList(), "S.SINSEINO");
        // 支払済: 決裁済の申請
        params.put("phase", KubunYsnsk.PHASE_KESSAI.getValue());
        return params;
    }
}
