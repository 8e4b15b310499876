/*
 * Runs the KanzKskp queries for the fixed-asset detail statement: depreciation totals, increase
 * and decrease totals, and a count of the depreciation rows. All three build their parameters with
 * createParam. It settles the fiscal year and turns the two grouping selections into column
 * expressions through KanzGskpDAOImpl.collectColumn.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kanza.kanz.gskp.dao.impl.KanzGskpDAOImpl;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpFindKsykmtResponse;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpFindZougenResponse;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;
import com.belnonex.campus.system.kanza.kanz.kskp.dao.KanzKskpDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 固定資産明細表のDAO実装クラスです。
 * 会計年度の償却情報(H_SYKYKTBL)と増減の資産異動(H_SSNIDTBL)を、集約項目ごとに集計します。
 */
public class KanzKskpDAOImpl extends AbstractMybatisDAO implements KanzKskpDAO {

    /** 集約項目と列の対応 */
    private static final Map<String, String> COLLECT_COLUMNS = new HashMap<String, String>();
    static {
        // Maps grouping keys to columns. Unlike the sort maps of the list DAOs, each key maps to a
        // single column.
        COLLECT_COLUMNS.put("ssnsricd", "I.SSNSRICD");
        COLLECT_COLUMNS.put("sbrdaicd", "I.SBRDAICD");
        COLLECT_COLUMNS.put("sbrcyucd", "I.SBRCYUCD");
        COLLECT_COLUMNS.put("sbrsyocd", "I.SBRSYOCD");
        COLLECT_COLUMNS.put("bumoncd", "I.BUMONCD");
        COLLECT_COLUMNS.put("syutknen", "S.SYUTKNEN");
        COLLECT_COLUMNS.put("ssngrpcd", "S.SSNGRPCD");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzKskpFindKsykmtResponse> findKsykmt(final KanzKskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<KanzKskpFindKsykmtResponse>) this.queryForList("KanzKskp.findKsykmt", createParam(request));
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzKskpFindZougenResponse> findZougen(final KanzKskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<KanzKskpFindZougenResponse>) this.queryForList("KanzKskp.findZougen", createParam(request));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKsykmt(final KanzKskpRequest pkQueryRequest) throws IllegalArgumentException {
        Assert.notNull(pkQueryRequest, "pkQueryRequestにnullを指定することはできません");
        return (Integer) this.queryForObject("KanzKskp.countKsykmt", createParam(pkQueryRequest));
    }

    /**
     * 条件、会計年度（指定がなければ出力日の年度）と、集約項目１・２の列（指定がなければ空の定数）をパラメータにします。
     */
    private Map<String, Object> createParam(KanzKskpRequest request) {
        // Unlike the other DAOs here, this method does not change the request; the year and the
        // columns go into the map beside it.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("req", request);
        // An explicit fiscal year is used first. Without one, the year comes from the output date
        // through DateUtil.getNendo. When both are null, kaikenen is passed as null.
        Integer kaikenen = request.getKaikenen();
        if (kaikenen == null && request.getSsnidody() != null) {
            kaikenen = DateUtil.getNendo(request.getSsnidody());
        }
        param.put("kaikenen", kaikenen);
        // Grouping 1 and grouping 2 are turned into column expressions separately, with the same
        // column map.
        param.put("col1", KanzGskpDAOImpl.collectColumn(COLLECT_COLUMNS, request.getCollect1List()));
        param.put("col2", KanzGskpDAOImpl.collectColumn(COLLECT_COLUMNS, request.getCollect2List()));
        return param;
    }
}
