/*
 * Runs the unpaid-list select and count statements in the GknoMnop namespace. Before each
 * statement, setParam writes the SQL kubun values (target kubun, collection pattern,
 * installment/deferral and unpaid-person type) into the request's kubun map through helper
 * utilities. Because of this, the list and the count see the same prepared parameters.
 */
package com.belnonex.campus.system.gakno.gkno.mnop.dao.impl;

import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopRequest;
import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopResponse;
import com.belnonex.campus.system.gakno.gkno.mnop.dao.GknoMnopDAO;

import java.util.List;
import java.util.Map;

/**
 * 未納者一覧表のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoMnop」に定義されている。
 */
public class GknoMnopDAOImpl extends AbstractMybatisDAO implements GknoMnopDAO {

    @Override
    public List<GknoMnopResponse> findGknoMnopList(GknoMnopRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Must run before the query, since the statement reads the kubun values that setParam
        // sets.
        setParam(request);
        return queryForList("GknoMnop.findGknoMnopList", request);
    }

    @Override
    public Integer countGknoMnopList(GknoMnopRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Prepares the request the same way as findGknoMnopList, so the count matches the list's
        // conditions.
        setParam(request);
        return (Integer) queryForObject("GknoMnop.countGknoMnopList", request);
    }

    /**
     * SQL用の区分値(対象区分、徴収パターン、分納延納、未納者種別)をリクエストに設定します。
     */
    protected void setParam(final GknoMnopRequest request) {
        // An anonymous adapter that exposes only the request's kubun map. This is how the shared
        // helpers reach this request type.
        ParamSettable param = new ParamSettable() {
            @Override
            public Map<String, Map<String, String>> getKubun() {
                return request.getKubun();
            }
        };
        // Each helper call below handles one kubun group, in the order listed in the Javadoc
        // above.
        HJRequestUtil.setParamTaisyokn(param);
        GNRequestUtil.setCyptsbConSQLParamKubun(param);
        GNRequestUtil.setBnoenoConSQLParamKubun(param);
        GNRequestUtil.setParamMnosyskn(param);
    }
}
