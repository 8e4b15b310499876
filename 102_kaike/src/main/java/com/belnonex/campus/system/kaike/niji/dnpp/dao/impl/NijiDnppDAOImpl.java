/*
 * Searches slips for slip output through the NijiDnpp statements. One statement returns the
 * matching rows and the other their count, and both take the same request, so the rows and the
 * total are built from the same criteria.
 */
package com.belnonex.campus.system.kaike.niji.dnpp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppRequest;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppResponse;
import com.belnonex.campus.system.kaike.niji.dnpp.dao.NijiDnppDAO;

import java.util.List;

/**
 * 伝票出力の伝票を検索するデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「NijiDnpp」に定義されている。
 */
public class NijiDnppDAOImpl extends AbstractMybatisDAO implements NijiDnppDAO {

    @Override
    public List<NijiDnppResponse> findNijiDnppList(NijiDnppRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Unlike the count, the list call also passes the request as the third argument to
        // queryForList.
        return queryForList("NijiDnpp.findNijiDnppList", request, request);
    }

    @Override
    public Integer countNijiDnppList(NijiDnppRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (Integer) queryForObject("NijiDnpp.countNijiDnppList", request);
    }
}
