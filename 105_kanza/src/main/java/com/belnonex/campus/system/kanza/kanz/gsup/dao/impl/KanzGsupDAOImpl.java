/*
 * DAO for the depreciation trend report that turns flat query rows into one response per pair of
 * grouping values, each holding amounts per year. Two grouping columns are resolved from the
 * screen items through COLLECT_COLUMNS by KanzGskpDAOImpl.collectColumn and passed with the
 * request in a parameter map. Rows are read as maps and grouped by comparing each row's SYUYAK1
 * and SYUYAK2 with the previous row, so rows of one pair must come next to each other. Null texts
 * become empty strings and null amounts become zero.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kanza.kanz.gskp.dao.impl.KanzGskpDAOImpl;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupRequest;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupResponse;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupSykykInfo;
import com.belnonex.campus.system.kanza.kanz.gsup.dao.KanzGsupDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 減価償却額推移表のDAO実装クラスです。
 * 年度範囲の償却情報(H_SYKYKTBL)を、資産異動(H_SSNIDTBL)の集約項目ごと・年度ごとに合計します。
 */
public class KanzGsupDAOImpl extends AbstractMybatisDAO implements KanzGsupDAO {

    /** 集約項目と列の対応 */
    private static final Map<String, String> COLLECT_COLUMNS = new HashMap<String, String>();
    static {
        // Item names the screen can choose for the two grouping levels, mapped to their column
        // text.
        COLLECT_COLUMNS.put("ssnsricd", "I.SSNSRICD");
        COLLECT_COLUMNS.put("sbrdaicd", "I.SBRDAICD");
        COLLECT_COLUMNS.put("sbrcyucd", "I.SBRCYUCD");
        COLLECT_COLUMNS.put("sbrsyocd", "I.SBRSYOCD");
        COLLECT_COLUMNS.put("bumoncd", "I.BUMONCD");
        COLLECT_COLUMNS.put("syutknen", "S.SYUTKNEN");
        COLLECT_COLUMNS.put("ssngrpcd", "S.SSNGRPCD");
    }

    /**
     * 集約項目１・２ごとに、年度順の償却額・除却償却額の一覧を持つ行を返します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzGsupResponse> findKanzGsupList(KanzGsupRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("req", request);
        // col1 and col2 hold the column text for the first and second grouping level.
        param.put("col1", KanzGskpDAOImpl.collectColumn(COLLECT_COLUMNS, request.getCollect1List()));
        param.put("col2", KanzGskpDAOImpl.collectColumn(COLLECT_COLUMNS, request.getCollect2List()));
        List<KanzGsupResponse> list = new ArrayList<KanzGsupResponse>();
        // Current group; a new one starts whenever the pair differs from the previous row, so rows
        // (A,X,year 1), (A,X,year 2), (B,X,year 1) give two responses holding two and one entries.
        KanzGsupResponse response = null;
        for (Map<String, Object> row : (List<Map<String, Object>>) this.queryForList("KanzGsup.findKanzGsupList", param)) {
            // Null keys become empty strings so equals can compare them without a null check.
            String syuyak1 = text(row.get("SYUYAK1"));
            String syuyak2 = text(row.get("SYUYAK2"));
            if (response == null || !syuyak1.equals(response.getSyuyakOrder1()) || !syuyak2.equals(response.getSyuyakOrder2())) {
                response = new KanzGsupResponse();
                response.setSyuyakOrder1(syuyak1);
                response.setSyuyakOrder2(syuyak2);
                list.add(response);
            }
            KanzGsupSykykInfo info = new KanzGsupSykykInfo();
            // Going through Number accepts any numeric type the driver returns, but KAIKENEN must
            // not be null since intValue is called on it.
            info.setKaikenen(((Number) row.get("KAIKENEN")).intValue());
            info.setSykykyen(amount(row.get("SYKYKYEN")));
            info.setJysykyen(amount(row.get("JYSYKYEN")));
            // Entries are appended in row order, so the year order inside a group is the order the
            // statement returns.
            response.getSykykList().add(info);
        }
        return list;
    }

    private String text(Object value) {
        // Any non-null value is turned into text with toString.
        return value == null ? "" : value.toString();
    }

    private BigDecimal amount(Object value) {
        // Parsing through toString turns any numeric column type into a BigDecimal, and a null
        // amount such as a missing JYSYKYEN counts as 0.
        return value == null ? BigDecimal.ZERO : new BigDecimal(value.toString());
    }
}
