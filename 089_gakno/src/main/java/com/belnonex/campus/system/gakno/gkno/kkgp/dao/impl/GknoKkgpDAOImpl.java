/*
 * MyBatis DAO for the basic amount list, running the header list, body list and count statements
 * of the GknoKkgp namespace. Each method rejects a null request and passes it unchanged as the
 * statement parameter.
 */
package com.belnonex.campus.system.gakno.gkno.kkgp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpBodyResponse;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpHeaderResponse;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpRequest;
import com.belnonex.campus.system.gakno.gkno.kkgp.dao.GknoKkgpDAO;

import java.util.List;

/**
 * 基本金額一覧表のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoKkgp」に定義されている。
 */
public class GknoKkgpDAOImpl extends AbstractMybatisDAO implements GknoKkgpDAO {

    @Override
    public List<GknoKkgpHeaderResponse> findGknoKkgpHeaderList(GknoKkgpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The print batch uses these header rows to build its subject and breakdown name lookup,
        // reading them with the same request as the body rows.
        return queryForList("GknoKkgp.findGknoKkgpHeaderList", request);
    }

    @Override
    public List<GknoKkgpBodyResponse> findGknoKkgpBodyList(GknoKkgpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoKkgp.findGknoKkgpBodyList", request);
    }

    @Override
    public Integer countGknoKkgpList(GknoKkgpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The count statement has to map to an integer result, because it is cast to Integer.
        return (Integer) queryForObject("GknoKkgp.countGknoKkgpList", request);
    }
}
