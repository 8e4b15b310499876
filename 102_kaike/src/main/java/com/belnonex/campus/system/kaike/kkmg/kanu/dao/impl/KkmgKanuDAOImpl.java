/*
 * Read-only MyBatis DAO for account apportionment, with two statements in the KkmgKanu namespace.
 * One lists the year and company pairs that have apportionments. The other lists, for a given
 * year, the company's common accounts, each with its apportionment fields or with those fields
 * empty when the account has none.
 */
package com.belnonex.campus.system.kaike.kkmg.kanu.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoResponse;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuResponse;
import com.belnonex.campus.system.kaike.kkmg.kanu.dao.KkmgKanuDAO;

import java.util.List;

/**
 * 科目按分（H_KKABN）DAO実装クラスです。
 */
public class KkmgKanuDAOImpl extends AbstractMybatisDAO implements KkmgKanuDAO {

    /**
     * 按分が登録されている年度・会社の組を、会社・年度順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KkmgKanuInfoResponse> findKkmgKanuInfoResponse(KkmgKanuInfoRequest kkmgKanuInfoRequest)
            throws IllegalArgumentException {
        Assert.notNull(kkmgKanuInfoRequest, "kkmgKanuInfoRequestにnullを指定することはできません");
        // The request is passed twice: as the statement parameter and as the third queryForList
        // argument.
        return (List<KkmgKanuInfoResponse>) queryForList("KkmgKanu.findKkmgKanuInfoResponse", kkmgKanuInfoRequest, kkmgKanuInfoRequest);
    }

    /**
     * 会社の共通の運用科目ごとに、その年度の按分（無ければ按分の項目は空）を科目コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KkmgKanuResponse> findKkmgKanuResponse(KkmgKanuRequest kkmgKanuRequest) throws IllegalArgumentException {
        Assert.notNull(kkmgKanuRequest, "kkmgKanuRequestにnullを指定することはできません");
        // setKubunParam is called for its effect on the request: it adds the division parameters
        // of the KHISBTKN category before the statement reads them. The request object passed in
        // is therefore changed.
        HJRequestUtil.setKubunParam(kkmgKanuRequest, KubunHojinCategory.KHISBTKN);
        return (List<KkmgKanuResponse>) queryForList("KkmgKanu.findKkmgKanuResponse", kkmgKanuRequest);
    }
}
