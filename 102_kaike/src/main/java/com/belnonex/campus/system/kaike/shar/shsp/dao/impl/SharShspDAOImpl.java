/*
 * Fetches per-payee totals for the payee summary sheet through the SharShsp count and list
 * statements. Both are driven by one request and guarded by a null check.
 */
package com.belnonex.campus.system.kaike.shar.shsp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspRequest;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspResponse;
import com.belnonex.campus.system.kaike.shar.shsp.dao.SharShspDAO;

import java.util.List;

/**
 * 支払先集計表の支払先ごとの集計を検索するデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「SharShsp」に定義されている。
 */
public class SharShspDAOImpl extends AbstractMybatisDAO implements SharShspDAO {

    @Override
    public Integer countSharShspList(SharShspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (Integer) queryForObject("SharShsp.countSharShspList", request);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<SharShspResponse> findSharShspList(SharShspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The untyped list from the base class is cast to the response type, hence the suppressed
        // unchecked warning. The request also fills the third argument.
        return (List<SharShspResponse>) queryForList("SharShsp.findSharShspList", request, request);
    }
}
