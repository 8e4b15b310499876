/*
 * Runs the HojnBsyu.findCampusList mapped statement for the place ledger search, passing the
 * request unchanged.
 */
package com.belnonex.campus.system.hojin.hojn.bsyu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuRequest;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuResponse;
import com.belnonex.campus.system.hojin.hojn.bsyu.dao.HojnBsyuDAO;

import java.util.List;

/**
 * 設置場所台帳DAO実装クラス。
 */
public class HojnBsyuDAOImpl extends AbstractMybatisDAO implements HojnBsyuDAO {

    /**
     * 指定された階層区分の設置場所を、校舎コードの前方一致・名称の部分一致で、検索件数の範囲内で校舎コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnBsyuResponse> findCampusList(HojnBsyuRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request serves as both the statement parameter and the third queryForList argument.
        return (List<HojnBsyuResponse>) queryForList("HojnBsyu.findCampusList", request, request);
    }
}
