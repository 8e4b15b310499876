/*
 * Runs the count and list statements of the GkmgPtmp namespace for the pattern detail report. Both
 * receive the same request object as their statement parameter, so the count and the list use the
 * same conditions.
 */
package com.belnonex.campus.system.gakno.gkmg.ptmp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkmg.ptmp.bean.GkmgPtmpRequest;
import com.belnonex.campus.system.gakno.gkmg.ptmp.bean.GkmgPtmpResponse;
import com.belnonex.campus.system.gakno.gkmg.ptmp.dao.GkmgPtmpDAO;

import java.util.List;

/**
 * 徴収パターン明細表のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GkmgPtmp」に定義されている。
 */
public class GkmgPtmpDAOImpl extends AbstractMybatisDAO implements GkmgPtmpDAO {

    @Override
    public Integer countGkmgPtmpList(GkmgPtmpRequest gkmgPtmpRequest) throws IllegalArgumentException {
        // The request is checked for null before any query runs.
        Assert.notNull(gkmgPtmpRequest, "gkmgPtmpRequestにnullを指定することはできません");
        // The count result is cast to Integer; a null result passes through as null.
        return (Integer) queryForObject("GkmgPtmp.countGkmgPtmpList", gkmgPtmpRequest);
    }

    @Override
    public List<GkmgPtmpResponse> findGkmgPtmpList(GkmgPtmpRequest gkmgPtmpRequest)
            throws IllegalArgumentException {
        Assert.notNull(gkmgPtmpRequest, "gkmgPtmpRequestにnullを指定することはできません");
        // The result list is returned as the query gives it, with no row window.
        return queryForList("GkmgPtmp.findGkmgPtmpList", gkmgPtmpRequest);
    }
}
