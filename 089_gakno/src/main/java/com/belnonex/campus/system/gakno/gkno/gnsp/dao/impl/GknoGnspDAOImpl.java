/*
 * Runs the fee summary report's named queries: one count and three lists, for detail rows, row
 * totals and column totals. Each takes the request whose column lists the batch has already set,
 * and each rejects a null request.
 */
package com.belnonex.campus.system.gakno.gkno.gnsp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspRequest;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspResponse;
import com.belnonex.campus.system.gakno.gkno.gnsp.dao.GknoGnspDAO;

import java.util.List;

/**
 * 学納金集計表のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoGnsp」に定義されている。
 */
public class GknoGnspDAOImpl extends AbstractMybatisDAO implements GknoGnspDAO {

    @Override
    public List<GknoGnspResponse> findGknoGnspList(GknoGnspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoGnsp.findGknoGnspList", request);
    }

    @Override
    public Integer countGknoGnspList(GknoGnspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Counts the detail statement's rows; the single result is cast to Integer.
        return (Integer) queryForObject("GknoGnsp.countGknoGnspList", request);
    }

    @Override
    public List<GknoGnspResponse> findHorizontalSumList(GknoGnspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Receives the request carrying the horizontal select, group and sort lists that the batch
        // set.
        return queryForList("GknoGnsp.findHorizontalSumList", request);
    }

    @Override
    public List<GknoGnspResponse> findVerticalSumList(GknoGnspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Receives the request carrying the vertical select, group and sort lists that the batch
        // set.
        return queryForList("GknoGnsp.findVerticalSumList", request);
    }
}
