/*
 * Reads Kinou rows for the HojnKnpu screen by running the mapped statement HojnKnpu.findKinouList
 * with the caller's request, passed both as the parameter and as the third queryForList argument;
 * the class keeps no state, and a null request fails the assertion before any query runs.
 */
package com.belnonex.campus.system.hojin.hojn.knpu.dao.impl;

import com.belnonex.campus.domain.entity.Kinou;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuRequest;
import com.belnonex.campus.system.hojin.hojn.knpu.dao.HojnKnpuDAO;

import java.util.List;

/**
 * システム共通プロパティ（法人）のDAO実装クラスです。
 */
public class HojnKnpuDAOImpl extends AbstractMybatisDAO implements HojnKnpuDAO {

    /**
     * 条件に合う機能の一覧を取得します。
     * @param request 検索条件
     * @return 機能リスト
     */
    @Override
    public List<Kinou> findKinouList(HojnKnpuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("HojnKnpu.findKinouList", request, request);
    }
}
