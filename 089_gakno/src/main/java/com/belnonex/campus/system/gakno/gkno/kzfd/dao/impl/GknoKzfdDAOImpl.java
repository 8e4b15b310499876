/*
 * Reads account-transfer header rows, data rows and a data-row count through the MyBatis
 * statements in the GknoKzfd namespace. Each method checks the request for null and then hands it
 * unchanged to one statement.
 */
package com.belnonex.campus.system.gakno.gkno.kzfd.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdDataResponse;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdHeaderResponse;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdRequest;
import com.belnonex.campus.system.gakno.gkno.kzfd.dao.GknoKzfdDAO;

import java.util.List;

/**
 * 口座振替収入データ作成のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoKzfd」に定義されている。
 */
public class GknoKzfdDAOImpl extends AbstractMybatisDAO implements GknoKzfdDAO {

    @Override
    public List<GknoKzfdHeaderResponse> findGknoKzfdHeaderResponseList(GknoKzfdRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request goes to the statement as it is. No kubun parameters are added here, unlike
        // the other DAOs in this package group.
        return queryForList("GknoKzfd.findGknoKzfdHeaderResponseList", request);
    }

    @Override
    public Integer countGknoKzfdDataResponseList(GknoKzfdRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The statement's single result is cast to Integer, so the mapped result type must be an
        // integer.
        return (Integer) queryForObject("GknoKzfd.countGknoKzfdDataResponseList", request);
    }

    @Override
    public List<GknoKzfdDataResponse> findGknoKzfdDataResponseList(GknoKzfdRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoKzfd.findGknoKzfdDataResponseList", request);
    }
}
