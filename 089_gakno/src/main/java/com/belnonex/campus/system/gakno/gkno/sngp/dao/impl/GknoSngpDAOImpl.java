/*
 * Runs the GknoSngp statements for the daily and monthly receipt report. After a null check it
 * passes the request on unchanged, returning the grouped rows or their count.
 */
package com.belnonex.campus.system.gakno.gkno.sngp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.sngp.bean.GknoSngpRequest;
import com.belnonex.campus.system.gakno.gkno.sngp.bean.GknoSngpResponse;
import com.belnonex.campus.system.gakno.gkno.sngp.dao.GknoSngpDAO;

import java.util.List;

/**
 * 収納金日報月報のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoSngp」に定義されている。
 */
public class GknoSngpDAOImpl extends AbstractMybatisDAO implements GknoSngpDAO {

    @Override
    public List<GknoSngpResponse> findGknoSngpList(GknoSngpRequest gknoSngpRequest) throws IllegalArgumentException {
        Assert.notNull(gknoSngpRequest, "gknoSngpRequestにnullを指定することはできません");
        return queryForList("GknoSngp.findGknoSngpList", gknoSngpRequest);
    }

    @Override
    public Integer countGknoSngpList(GknoSngpRequest gknoSngpRequest) throws IllegalArgumentException {
        Assert.notNull(gknoSngpRequest, "gknoSngpRequestにnullを指定することはできません");
        // The count result is cast to Integer; a null result stays null through the cast.
        return (Integer) queryForObject("GknoSngp.countGknoSngpList", gknoSngpRequest);
    }
}
