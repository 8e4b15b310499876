/*
 * Reads 注記 for one company and 会計年度 through the KkmgKunu.findHCyukiList statement. It first checks
 * that the request, its kaisyocd and its kaikenen are all non-null.
 */
package com.belnonex.campus.system.kaike.kkmg.kunu.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiRequest;
import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiResponse;
import com.belnonex.campus.system.kaike.kkmg.kunu.dao.KkmgKunuDAO;

import java.util.List;

/**
 * <p>
 * 注記情報DAO実装クラス
 * </p>
 */
public class KkmgKunuDAOImpl extends AbstractMybatisDAO implements KkmgKunuDAO {

    /**
     * 会社・会計年度の注記を、決算書ごとに（決算書の略称をつけて）決算書コード・行番号順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KkmgKunuCyukiResponse> findHCyukiList(KkmgKunuCyukiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        // HJRequestUtil.setParamKmklvlkn is applied after the checks and before the query, so the
        // statement sees whatever it sets on the request.
        HJRequestUtil.setParamKmklvlkn(request);
        return (List<KkmgKunuCyukiResponse>) queryForList("KkmgKunu.findHCyukiList", request);
    }
}
