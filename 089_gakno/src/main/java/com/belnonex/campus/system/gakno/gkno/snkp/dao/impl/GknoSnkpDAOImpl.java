/*
 * Runs the GknoSnkp statements for the daily receipt tally. After a null check it passes the
 * request on unchanged, returning the grouped rows or their count.
 */
package com.belnonex.campus.system.gakno.gkno.snkp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpRequest;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpResponse;
import com.belnonex.campus.system.gakno.gkno.snkp.dao.GknoSnkpDAO;

import java.util.List;

/**
 * 収納金日計表のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoSnkp」に定義されている。
 */
public class GknoSnkpDAOImpl extends AbstractMybatisDAO implements GknoSnkpDAO {

    @Override
    public List<GknoSnkpResponse> findGknoSnkpList(GknoSnkpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoSnkp.findGknoSnkpList", request);
    }

    @Override
    public Integer countGknoSnkpList(GknoSnkpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The count result is cast to Integer; a null result stays null through the cast.
        return (Integer) queryForObject("GknoSnkp.countGknoSnkpList", request);
    }
}
