/*
 * Runs two MyBatis statements for the borrowing update service: the contract list for an account,
 * and the count of borrowing rows checked before each insert.
 */
package com.belnonex.campus.system.kaike.kesn.kriu.dao.impl;

import com.belnonex.campus.domain.entity.HKrims;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KariireKeyakInfo;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KesnKriuRequest;
import com.belnonex.campus.system.kaike.kesn.kriu.dao.KesnKriuDAO;

import java.util.List;

/**
 * 借入金更新のDAO実装クラスです。
 */
public class KesnKriuDAOImpl extends AbstractMybatisDAO implements KesnKriuDAO {

    /**
     * 科目の借入契約(H_KARIKTBL)ごとに、借入金明細(H_KRIMSTBL)があればそのROWID・更新番号を取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KariireKeyakInfo> findKariireKeyakInfoList(KesnKriuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The unchecked warning is suppressed for the list returned by queryForList.
        return queryForList("KesnKriu.findKariireKeyakInfoList", request);
    }

    @Override
    public int countHKrims(HKrims hKrims) {
        // The cast and unboxing require the statement to return a non-null Integer; a null result
        // would throw NullPointerException here.
        return (Integer) queryForObject("KesnKriu.countHKrims", hKrims);
    }
}
