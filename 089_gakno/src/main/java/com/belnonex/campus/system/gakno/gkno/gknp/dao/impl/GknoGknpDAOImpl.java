/*
 * Runs the fee list report's named queries as count-and-list pairs for the total and the subject
 * variants. Each method rejects a null request before it queries.
 */
package com.belnonex.campus.system.gakno.gkno.gknp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpRequest;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpResponse;
import com.belnonex.campus.system.gakno.gkno.gknp.dao.GknoGknpDAO;

import java.util.List;

/**
 * 学納金一覧表のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoGknp」に定義されている。
 */
public class GknoGknpDAOImpl extends AbstractMybatisDAO implements GknoGknpDAO {

    @Override
    public Integer countGknoGknpGoukeiList(GknoGknpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The statement's single result is cast to Integer.
        return (Integer) queryForObject("GknoGknp.countGknoGknpGoukeiList", request);
    }

    @Override
    public List<GknoGknpResponse> findGknoGknpGoukeiList(GknoGknpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Returns one response per result row of the total-level statement.
        return queryForList("GknoGknp.findGknoGknpGoukeiList", request);
    }

    @Override
    public Integer countGknoGknpKamokuList(GknoGknpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The batch calls this with the same request it later passes to findGknoGknpKamokuList, so
        // the expected count matches the rows it prints.
        return (Integer) queryForObject("GknoGknp.countGknoGknpKamokuList", request);
    }

    @Override
    public List<GknoGknpResponse> findGknoGknpKamokuList(GknoGknpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Returns one response per result row of the subject-level statement.
        return queryForList("GknoGknp.findGknoGknpKamokuList", request);
    }
}
