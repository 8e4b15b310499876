/*
 * Read-only MyBatis DAO for the entry-account list, with three statements in the KkmgKsip
 * namespace. A list query and a count query take the same request, so the count can be shown
 * beside the rows. A third query returns the entry-account groups for a group request.
 */
package com.belnonex.campus.system.kaike.kkmg.ksip.dao.impl;

import com.belnonex.campus.domain.entity.HKigrp;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipKsigrpRequest;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipRequest;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipResponse;
import com.belnonex.campus.system.kaike.kkmg.ksip.dao.KkmgKsipDAO;

import java.util.List;

/**
 * 記載科目一覧表DAO実装クラスです。<br/>
 * 記載科目グループに属する記載科目を、準拠科目・予算科目区分とともに取得します。
 */
public class KkmgKsipDAOImpl extends AbstractMybatisDAO implements KkmgKsipDAO {

    /**
     * The request is passed both as the parameter and as the third queryForList argument, whereas
     * the count query passes it only once.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KkmgKsipResponse> findKkmgKsipList(final KkmgKsipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<KkmgKsipResponse>) queryForList("KkmgKsip.findKkmgKsipList", request, request);
    }

    /**
     * Counts the rows that match the list's conditions. The cast expects the statement to yield an
     * Integer.
     */
    @Override
    public Integer countKkmgKsipList(final KkmgKsipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (Integer) queryForObject("KkmgKsip.countKkmgKsipList", request);
    }

    /**
     * The group request is checked for null and then used as the only parameter.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HKigrp> findHKigrpList(final KkmgKsipKsigrpRequest ksigrpRequest) throws IllegalArgumentException {
        Assert.notNull(ksigrpRequest, "ksigrpRequestにnullを指定することはできません");
        return (List<HKigrp>) queryForList("KkmgKsip.findHKigrpList", ksigrpRequest);
    }
}
