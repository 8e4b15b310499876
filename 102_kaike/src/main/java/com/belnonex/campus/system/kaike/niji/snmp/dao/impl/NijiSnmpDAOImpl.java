/*
 * Searches journal-monitor slip details through two NijiSnmp statements that share one request: a
 * list query and a count query. Sharing the request means the rows and their total follow the same
 * criteria.
 */
package com.belnonex.campus.system.kaike.niji.snmp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpRequest;
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpResponse;
import com.belnonex.campus.system.kaike.niji.snmp.dao.NijiSnmpDAO;

import java.util.List;

/**
 * 仕訳モニタ リスト出力の伝票明細を検索するデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「NijiSnmp」に定義されている。
 */
public class NijiSnmpDAOImpl extends AbstractMybatisDAO implements NijiSnmpDAO {

    @Override
    public List<NijiSnmpResponse> findNijiSnmpList(NijiSnmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is also passed as the third queryForList argument, which the count call does
        // not take.
        return queryForList("NijiSnmp.findNijiSnmpList", request, request);
    }

    @Override
    public Integer countNijiSnmpList(NijiSnmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (Integer) queryForObject("NijiSnmp.countNijiSnmpList", request);
    }
}
