/*
 * Both queries reject a null request, then call the shared HJRequestUtil/KKRequestUtil parameter
 * helpers on it, then run their statement by name. The header query calls fewer helpers than the
 * row query.
 */
package com.belnonex.campus.system.kaike.kesn.ksup.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kaike.util.KKRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupHeaderResponse;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupResponse;
import com.belnonex.campus.system.kaike.kesn.ksup.dao.KesnKsupDAO;

import java.util.List;

/**
 * 内訳表（様式８－２）のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「KesnKsup」に定義されている。
 */
public class KesnKsupDAOImpl extends AbstractMybatisDAO implements KesnKsupDAO {

    @SuppressWarnings("unchecked")
    @Override
    public List<KesnKsupHeaderResponse> findKesnKsupHeaderList(KesnKsupRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The header statement gets only the department-level helper. A condition that both
        // statements use must be prepared in both methods.
        HJRequestUtil.setParamBmnlvlkn(request);
        return (List<KesnKsupHeaderResponse>) queryForList("KesnKsup.findKesnKsupHeaderList", request);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<KesnKsupResponse> findKesnKsupList(KesnKsupRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HJRequestUtil.setParamBmnlvlkn(request);
        // Seven more helpers run on the same request object before the row query. The
        // setParamBmnlvlkn call above is the only one the two methods share.
        HJRequestUtil.setParamTeisukn(request);
        HJRequestUtil.setParamAnbunkn(request);
        HJRequestUtil.setParamKmklvlkn(request);
        HJRequestUtil.setParamTaihtikn(request);
        KKRequestUtil.setParamNaibthkn(request);
        HJRequestUtil.setParamSetteikn(request);
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);
        return (List<KesnKsupResponse>) queryForList("KesnKsup.findKesnKsupList", request);
    }
}
