/*
 * Runs the two MyBatis statements of the GknoHotp namespace with a request bean as the parameter:
 * one returns the row count and the other returns the matching rows as response beans. Both
 * methods reject a null request before querying.
 */
package com.belnonex.campus.system.gakno.gkno.hotp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.hotp.bean.GknoHotpRequest;
import com.belnonex.campus.system.gakno.gkno.hotp.bean.GknoHotpResponse;
import com.belnonex.campus.system.gakno.gkno.hotp.dao.GknoHotpDAO;

import java.util.List;

/**
 * 引落通知書のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoHotp」に定義されている。
 */
public class GknoHotpDAOImpl extends AbstractMybatisDAO implements GknoHotpDAO {

    @Override
    public Integer countGknoHotpList(GknoHotpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The result is cast to Integer, so the count statement has to map to an integer result or
        // the cast fails.
        return (Integer) queryForObject("GknoHotp.countGknoHotpList", request);
    }

    @Override
    public List<GknoHotpResponse> findGknoHotpList(GknoHotpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoHotp.findGknoHotpList", request);
    }
}
