/*
 * Builds the query parameters for the role suppression list per asset type code and runs the
 * mapped MyBatis statement.
 */
package com.belnonex.campus.system.kanza.kzmg.ykgu.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;
import com.belnonex.campus.system.kanza.kzmg.ykgu.dao.KzmgYkguDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 資産種類の抑止制御(KzmgYkgu)のDAO実装クラスです。
 */
public class KzmgYkguDAOImpl extends AbstractMybatisDAO implements KzmgYkguDAO {

    /**
     * 資産種類コードごとに、役割の抑止情報を取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnYkguHYwkgnResponse> findSsnsrList(final HojnYkguHYwkgnRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("yakuwacd", request.getYakuwacd());
        // Only the role code comes from the request; the code type and the code kind are fixed to
        // the asset-type values.
        param.put("codsbtkn", KubunHojin.CODSBTKN_SSNSR.getValue());
        param.put("codeKn", KubunKanza.CODE_SSNSRI.getValue());
        return (List<HojnYkguHYwkgnResponse>) queryForList("KzmgYkgu.findSsnsrList", param);
    }
}
