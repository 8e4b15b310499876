/*
 * Runs two MyBatis queries for the asset service. Each first adds the kubun parameters its
 * statement needs to the request, through HJRequestUtil. The count query receives the caller's
 * request object, so that object is changed. The detail-row query instead builds a fresh map from
 * the movement keys, a validity value and kubun parameters taken from a separate request object.
 */
package com.belnonex.campus.system.kanza.common.sisan.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanBmnAbnRequest;
import com.belnonex.campus.system.kanza.common.sisan.dao.SisanDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 資産のデータアクセスを担当するDAOの実装クラスです。
 */
public class SisanDAOImpl extends AbstractMybatisDAO implements SisanDAO {

    /**
     * 部門按分コード(財務基準コード)の按分先に、会計年度・按分元部門の案分(H_BMABNTBL)が
     * 何件あるかを取得します。会社コードは指定された場合のみ条件にします。
     * {@inheritDoc}
     * @throws IllegalArgumentException req にnullを指定した場合
     */
    @Override
    public Integer findBmnAnbn(FindSisanBmnAbnRequest req) throws IllegalArgumentException {
        // Checked before the request is changed.
        Assert.notNull(req, "reqにnullを指定することはできません");
        // Adds the KSNPTNKN kubun parameters to the caller's request object, so the caller sees
        // them after the call.
        HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.KSNPTNKN});
        // The statement's count is cast to Integer.
        return (Integer) this.queryForObject("Sisan.findBmnAnbn", req);
    }

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException sisan にnullを指定した場合
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<FindHSsnmsListResponse> findHSsnmsList(FindHSisanDetailResponse sisan)
        throws IllegalArgumentException {
        // The movement ID and number are read from this object, so it must not be null.
        Assert.notNull(sisan, "sisanにnullを指定することはできません");
        // The department names come from the 職員部署 code, as KanzCom.findHSsnmsList reads them.
        FindHSsnmsListRequest kubunReq = new FindHSsnmsListRequest();
        // This request object only carries kubun values; it is never sent to the database itself.
        HJRequestUtil.setParamCodeKnSyokuinbusyo(kubunReq);
        HJRequestUtil.setKubunParam(kubunReq, new KubunCategory[]{KubunHojinCategory.BSYLVLKN});
        // The statement takes a map, so only the movement keys, the validity value and the
        // collected kubun list are passed.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ssnidId", sisan.getSsnidId());
        param.put("ssnidono", sisan.getSsnidono());
        // Limits the detail rows to those marked with the valid value of YUKRECKN.
        param.put("yukreckn", KubunCommon.YUKRECKN_YUKO.getValue());
        param.put("kubun", kubunReq.getKubun());
        return (List<FindHSsnmsListResponse>) this.queryForList("Sisan.findHSsnmsList", param);
    }
}
