/*
 * Runs the one query behind the support-system list. The request is first given SQL parameters for
 * the target-person category and the payment status, then handed to findHelpTsyfList in the
 * HelpTsyf namespace.
 */
package com.belnonex.campus.system.gakno.common.help.tsyf.dao.impl;

import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfRequest;
import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfResponse;
import com.belnonex.campus.system.gakno.common.help.tsyf.dao.HelpTsyfDAO;

import java.util.List;

/**
 * 支援制度一覧（F6）のDAO実装クラス。<br>
 * ステートメントは名前空間「HelpTsyf」に定義されている。
 */
public class HelpTsyfDAOImpl extends AbstractMybatisDAO implements HelpTsyfDAO {

    /**
     * Both helper calls are made on the request before the query, so whatever they set is visible
     * to the statement. The same object is passed as the parameter and as the third argument.
     */
    @Override
    public List<HelpTsyfResponse> findHelpTsyfList(HelpTsyfRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        //---- SQL用パラメータ設定 ----
        // 対象者区分(学生・志願者・教職員)
        HJRequestUtil.setParamTaisyokn(request);
        // 納入状況
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        return queryForList("HelpTsyf.findHelpTsyfList", request, request);
    }
}
