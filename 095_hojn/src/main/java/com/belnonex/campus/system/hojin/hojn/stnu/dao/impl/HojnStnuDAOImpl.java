/*
 * Reads the payment-destination account rows of one payment unit through the MyBatis statement
 * HojnStnu.findSiharaisakiList. The unit code and a fixed destination-type value are put into one
 * parameter map, and the statement's rows come back as HojnStnuShkozResponse.
 */
package com.belnonex.campus.system.hojin.hojn.stnu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuShkozResponse;
import com.belnonex.campus.system.hojin.hojn.stnu.dao.HojnStnuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支払単位の支払先口座（H_SHKOZTBL）のDAO実装クラスです。
 */
public class HojnStnuDAOImpl extends AbstractMybatisDAO implements HojnStnuDAO {

    /**
     * 支払単位の支払先口座を、支払先（取引先）と口座の情報とともに取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnStnuShkozResponse> findSiharaisakiList(String shtaniCD) throws IllegalArgumentException {
        // A null code fails here, before any parameter map is built or any query runs.
        Assert.notNull(shtaniCD, "shtaniCDにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        // The map keys must match the parameter names used in the mapped statement.
        param.put("shtanicd", shtaniCD);
        // 支払先区分：取引先
        param.put("siharaknTrhks", KubunCommon.TAISYOSYA_TRHKS.getValue());
        // The cast is unchecked because queryForList returns a raw list.
        return (List<HojnStnuShkozResponse>) queryForList("HojnStnu.findSiharaisakiList", param);
    }
}
