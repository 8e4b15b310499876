/*
 * Read-only MyBatis DAO for the table matching entry accounts to operating accounts, with a list
 * statement and a count statement in the KkmgKukp namespace. The list returns entry accounts in
 * the request's entry-account group down to the requested account level, together with their
 * linked operating accounts.
 */
package com.belnonex.campus.system.kaike.kkmg.kukp.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.kukp.bean.KkmgKukpRequest;
import com.belnonex.campus.system.kaike.kkmg.kukp.bean.KkmgKukpResponse;
import com.belnonex.campus.system.kaike.kkmg.kukp.dao.KkmgKukpDAO;

import java.util.List;

/**
 * <p>
 * 記載・運用科目対応表DAO実装クラス
 * </p>
 */
public class KkmgKukpDAOImpl extends AbstractMybatisDAO implements KkmgKukpDAO {

    /**
     * 記載科目グループの記載科目（指定の科目レベル以上）を、連携する運用科目とともに決算書・科目コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KkmgKukpResponse> findKkmgKukpList(KkmgKukpRequest kkmgKukpRequest) throws IllegalArgumentException {
        Assert.notNull(kkmgKukpRequest, "kkmgKukpRequestにnullを指定することはできません");
        // setParamKmklvlkn is called for its effect on the request and sets the account-level
        // parameter before the list statement reads it. The request is also the third queryForList
        // argument.
        HJRequestUtil.setParamKmklvlkn(kkmgKukpRequest);
        return (List<KkmgKukpResponse>) queryForList("KkmgKukp.findKkmgKukpList", kkmgKukpRequest, kkmgKukpRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKkmgKukpList(KkmgKukpRequest kkmgKukpRequest) throws IllegalArgumentException {
        Assert.notNull(kkmgKukpRequest, "kkmgKukpRequestにnullを指定することはできません");
        // The count statement receives the request without the setParamKmklvlkn call that the list
        // path makes.
        return (Integer) queryForObject("KkmgKukp.countKkmgKukpList", kkmgKukpRequest);
    }
}
