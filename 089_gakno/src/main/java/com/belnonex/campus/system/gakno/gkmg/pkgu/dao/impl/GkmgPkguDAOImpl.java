/*
 * Data access for the exception measures of fee-reduction applications: H_CPTKG lists, joined
 * H_CPTMS and H_CPTKG lists, and a delete of H_CPTKG rows. Each method asserts a non-null request
 * and passes it to a statement in the GkmgPkgu namespace.
 */
package com.belnonex.campus.system.gakno.gkmg.pkgu.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguHCptmsHCptkgResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguRequest;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.dao.GkmgPkguDAO;

import java.util.List;

/**
 * 授業料等減免申請の例外措置のDAO実装クラス。<br>
 * ステートメントは名前空間「GkmgPkgu」に定義されている。
 */
public class GkmgPkguDAOImpl extends AbstractMybatisDAO implements GkmgPkguDAO {

    /**
     * 『学科専攻(H_CPTKG)』のリストを取得する。
     *
     * @param params 入力パラメータ
     * @return 『学科専攻(H_CPTKG)』のリスト
     */
    @Override
    public List<GkmgPkguResponse> findHCptkgList(GkmgPkguRequest params)
            throws IllegalArgumentException {
        Assert.notNull(params, "paramsにnullを指定することはできません");
        // The request is also the third argument, as in the other list queries of this document
        // that can be capped.
        return queryForList("GkmgPkgu.findHCptkgList", params, params);
    }

    /**
     * 『学科内容マスタ(H_CPTMS)』、『学科専攻(H_CPTKG)』のリストを取得する。
     *
     * @param params 入力パラメータ
     * @return 『学科内容マスタ(H_CPTMS)』、『学科専攻(H_CPTKG)』のリスト
     */
    @Override
    public List<GkmgPkguHCptmsHCptkgResponse> findHCptmsHCptkgList(GkmgPkguRequest params)
            throws IllegalArgumentException {
        Assert.notNull(params, "paramsにnullを指定することはできません");
        //---- SQL用パラメータ設定 ----
        // 増減設定区分(金額・単価)
        HJRequestUtil.setParamZgnsetkn(params);
        // HJRequestUtil.setParamZgnsetkn is called on the request before the query. Unlike
        // findHCptkgList, this list gets no third argument.
        return queryForList("GkmgPkgu.findHCptmsHCptkgList", params);
    }

    /**
     * 『学科専攻(H_CPTKG)』の削除
     *
     * @param params 入力パラメータ
     */
    @Override
    public void delete(GkmgPkguRequest params) throws IllegalArgumentException {
        Assert.notNull(params, "paramsにnullを指定することはできません");
        // The affected count from the inherited delete is discarded, so callers cannot tell
        // whether any row was removed.
        delete("GkmgPkgu.deleteHCptkg", params);
    }
}
