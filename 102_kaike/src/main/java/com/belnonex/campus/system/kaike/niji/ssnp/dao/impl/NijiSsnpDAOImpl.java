/*
 * Runs the NijiSsnp count and list statements for the daily payment-funds sheet from one request,
 * each after a null check. The list is cast from the base class's untyped result.
 */
package com.belnonex.campus.system.kaike.niji.ssnp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpResponse;
import com.belnonex.campus.system.kaike.niji.ssnp.dao.NijiSsnpDAO;

import java.util.List;

/**
 * 支払資金日計表の預金科目ごとの集計を検索するデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「NijiSsnp」に定義されている。
 */
public class NijiSsnpDAOImpl extends AbstractMybatisDAO implements NijiSsnpDAO {

    @Override
    public Integer countNijiSsnpList(NijiSsnpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Returns the statement's single result cast to Integer; a result of a different type
        // would fail here with ClassCastException.
        return (Integer) queryForObject("NijiSsnp.countNijiSsnpList", request);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<NijiSsnpResponse> findNijiSsnpList(NijiSsnpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<NijiSsnpResponse>) queryForList("NijiSsnp.findNijiSsnpList", request, request);
    }
}
