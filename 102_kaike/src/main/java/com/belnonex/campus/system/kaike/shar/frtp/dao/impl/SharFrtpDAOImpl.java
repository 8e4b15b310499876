/*
 * Runs the MyBatis lookups for the payment notice: a payee count, the payee list, the slip detail
 * rows of one payee and one per-payee amount. Each method first checks that the request is not
 * null with Assert and then runs the statement of the same name in the SharFrtp namespace.
 */
package com.belnonex.campus.system.kaike.shar.frtp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpDnpmsRequest;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpDnpmsResponse;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpFrtsryenRequest;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpRequest;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpResponse;
import com.belnonex.campus.system.kaike.shar.frtp.dao.SharFrtpDAO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 支払通知書の支払先・伝票明細を検索するデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「SharFrtp」に定義されている。
 */
public class SharFrtpDAOImpl extends AbstractMybatisDAO implements SharFrtpDAO {

    @Override
    public Integer countSharFrtpList(SharFrtpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The cast requires the count statement to return an Integer. The print batch uses that
        // value as its expected result count.
        return (Integer) queryForObject("SharFrtp.countSharFrtpList", request);
    }

    @Override
    public List<SharFrtpResponse> findSharFrtpList(SharFrtpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("SharFrtp.findSharFrtpList", request);
    }

    @Override
    public List<SharFrtpDnpmsResponse> findDnpmsFrtList(SharFrtpDnpmsRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("SharFrtp.findDnpmsFrtList", request);
    }

    @Override
    public BigDecimal findFrtsryen(SharFrtpFrtsryenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Returns a single value or null. The print batch turns null into an empty CSV column.
        return (BigDecimal) queryForObject("SharFrtp.findFrtsryen", request);
    }
}
