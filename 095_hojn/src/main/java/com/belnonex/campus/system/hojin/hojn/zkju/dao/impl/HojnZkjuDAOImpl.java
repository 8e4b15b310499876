/*
 * Reads enrolment-count rows and groups them by calculation pattern code, and looks up the key
 * combinations to show. The grouping trusts the statement's row order, so a change to its ordering
 * changes the groups.
 */
package com.belnonex.campus.system.hojin.hojn.zkju.dao.impl;

import com.belnonex.campus.domain.entity.HZaikj;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikListResponse;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoRequest;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoResponse;
import com.belnonex.campus.system.hojin.hojn.zkju.dao.HojnZkjuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 在籍者数（H_ZAIKJTBL）のDAO実装クラスです。
 */
public class HojnZkjuDAOImpl extends AbstractMybatisDAO implements HojnZkjuDAO {

    /**
     * 会計組織・会計年度・集計基準・計算パターン区分の在籍者数を、計算パターンコードごとにまとめて取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnZaikListResponse> findHojnZaikListResponse(HojnZaikjInfoResponse jn)
            throws IllegalArgumentException {
        Assert.notNull(jn, "jnにnullを指定することはできません");
        List<HZaikj> rows = (List<HZaikj>) queryForList("HojnZkju.findHZaikjList", jn);
        List<HojnZaikListResponse> result = new ArrayList<HojnZaikListResponse>();
        HojnZaikListResponse current = null;
        for (HZaikj row : rows) {
            // Groups only consecutive rows: a new group starts when ksnptncd differs from the
            // previous row's, e.g. codes A, A, B, A give groups A(2), B(1), A(1). A null ksnptncd
            // on a group's first row throws NullPointerException here.
            if (current == null || !current.getKsnptncd().equals(row.getKsnptncd())) {
                current = new HojnZaikListResponse();
                current.setKsnptncd(row.getKsnptncd());
                current.setHzaikjList(new ArrayList<HZaikj>());
                result.add(current);
            }
            // Each row joins the group opened for it, or the one still open from the previous row.
            current.getHzaikjList().add(row);
        }
        return result;
    }

    /**
     * 条件に合う会計組織・会計年度・集計基準・計算パターン区分の組み合わせを取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnZaikjInfoResponse> findHojnZaikjInfoResponse(HojnZaikjInfoRequest jn)
            throws IllegalArgumentException {
        Assert.notNull(jn, "jnにnullを指定することはできません");
        // The request is passed again as the second argument, unlike the grouped read above.
        return (List<HojnZaikjInfoResponse>) queryForList("HojnZkju.findHojnZaikjInfoResponse", jn, jn);
    }
}
