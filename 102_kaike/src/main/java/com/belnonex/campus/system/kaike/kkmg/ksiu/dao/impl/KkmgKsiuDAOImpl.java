/*
 * Reads the three parts of the 記載科目 maintenance view from statements in the KkmgKsiu namespace:
 * the 記載科目 rows with their related entries, their groups, and their per-item settings. Every
 * method builds the same two-key parameter map through createParam, which rejects a null in either
 * position before the query.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuHKikmkRelatedResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKarikGroupResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKigrpGroupResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.dao.KkmgKsiuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 記載科目保守DAO実装クラス
 * </p>
 * ステートメントは名前空間「KkmgKsiu」に定義されている。引数は会社コード・計算書コードの順です。
 */
public class KkmgKsiuDAOImpl extends AbstractMybatisDAO implements KkmgKsiuDAO {

    /**
     * 計算書の記載科目を、その準科目・要素科目とともにコード順に取得します。
     * {@inheritDoc}
     */
    @Override
    public List<KkmgKsiuHKikmkRelatedResponse> findHKikmkRelatedList(String ksnnen, String kaikecd)
            throws IllegalArgumentException {
        // The first argument is stored under the key kaisyocd and the second under ksnsyocd,
        // whatever the parameter names here; those keys are what the statements receive.
        return queryForList("KkmgKsiu.findHKikmkRelatedList", createParam(ksnnen, kaikecd));
    }

    /**
     * 計算書の記載科目ごとの記載科目グループを取得します。
     * {@inheritDoc}
     */
    @Override
    public List<KkmgKsiuKigrpGroupResponse> findKigrpList(String ksnnen, String kaikecd)
            throws IllegalArgumentException {
        return queryForList("KkmgKsiu.findKigrpList", createParam(ksnnen, kaikecd));
    }

    /**
     * 計算書の記載科目ごとの科目別設定を取得します。
     * {@inheritDoc}
     */
    @Override
    public List<KkmgKsiuKarikGroupResponse> findKarikList(String ksnnen, String kaikecd)
            throws IllegalArgumentException {
        return queryForList("KkmgKsiu.findKarikList", createParam(ksnnen, kaikecd));
    }

    /**
     * Builds a new HashMap on each call, so every query gets its own parameter object. A null
     * company code or ksnsyocd fails through Assert before the map is built, which means no
     * statement ever sees a null key.
     */
    private static Map<String, Object> createParam(String kaisyocd, String ksnsyocd) {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ksnsyocd, "ksnsyocdにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("kaisyocd", kaisyocd);
        param.put("ksnsyocd", ksnsyocd);
        return param;
    }
}
