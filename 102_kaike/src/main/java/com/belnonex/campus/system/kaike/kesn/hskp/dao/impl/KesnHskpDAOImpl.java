/*
 * Runs the auxiliary summary aggregate through the KesnHskp.findKesnHskpList statement, after
 * filling the request with derived parameters.
 */
package com.belnonex.campus.system.kaike.kesn.hskp.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kaike.util.KKRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpResponse;
import com.belnonex.campus.system.kaike.kesn.hskp.dao.KesnHskpDAO;

import java.util.List;

/**
 * 補助集計表のデータアクセスオブジェクトです。
 */
public class KesnHskpDAOImpl extends AbstractMybatisDAO implements KesnHskpDAO {

    /**
     * 計算書科目ごとに、期間内の伝票明細を補助コード別に集計して取得します。
     *
     * @param request 出力条件
     * @return 科目ごとの補助コード別集計
     * @throws IllegalArgumentException パラメータ不正例外
     */
    @Override
    public List<KesnHskpResponse> findKesnHskpList(KesnHskpRequest request) throws IllegalArgumentException {
        // A null request is rejected before any parameter is set.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Parameter setup changes the request and must precede queryForList, which reads these
        // values. The journal conditions come first, then three category lookups, then the
        // permission-condition parameters.
        KKRequestUtil.setParamDnpjyokn(request);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.KMKLVLKN);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TEISUKN);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SETTEIKN);
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);
        // Each returned subject row carries its own list of per-auxiliary-code totals.
        return queryForList("KesnHskp.findKesnHskpList", request);
    }
}
