/*
 * Runs the 総括表 count query and list query with one shared parameter map: the request as "req",
 * plus "col1" and "col2" for the two 集約 items. collectColumn chooses each column by looking the
 * request's collect items up in COLLECT_COLUMNS. It returns the first mapped column, or the
 * literal '' when none matches, so col1 and col2 only ever hold a value of the map or ''.
 * collectColumn is public and static, and KanzGsupDAOImpl calls it with its own map.
 */
package com.belnonex.campus.system.kanza.kanz.gskp.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpRequest;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpResponse;
import com.belnonex.campus.system.kanza.kanz.gskp.dao.KanzGskpDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 減価償却総括表のDAO実装クラスです。
 * 会計年度の償却情報(H_SYKYKTBL)を、その資産異動(H_SSNIDTBL)の資産種類・部門で集約します。
 */
public class KanzGskpDAOImpl extends AbstractMybatisDAO implements KanzGskpDAO {

    /** 集約項目と列の対応 */
    private static final Map<String, String> COLLECT_COLUMNS = new HashMap<String, String>();
    static {
        // Only these two keys are recognised for this report; any other collect item is skipped.
        COLLECT_COLUMNS.put("ssnsricd", "I.SSNSRICD");
        COLLECT_COLUMNS.put("bumoncd", "I.BUMONCD");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countBmnabn(KanzGskpRequest kanzGskpRequest) throws IllegalArgumentException {
        // A null request throws IllegalArgumentException before the parameters are built.
        Assert.notNull(kanzGskpRequest, "kanzGskpRequestにnullを指定することはできません");
        // The cast expects the mapper to return an Integer count.
        return (Integer) this.queryForObject("KanzGskp.countBmnabn", createParam(kanzGskpRequest));
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzGskpResponse> findBmnabn(KanzGskpRequest kanzGskpRequest) throws IllegalArgumentException {
        Assert.notNull(kanzGskpRequest, "kanzGskpRequestにnullを指定することはできません");
        // The cast is unchecked, so the mapper must produce KanzGskpResponse elements.
        return (List<KanzGskpResponse>) this.queryForList("KanzGskp.findBmnabn", createParam(kanzGskpRequest));
    }

    /**
     * 条件と、集約項目１・２の列（指定がなければ空の定数）をパラメータにします。
     */
    private Map<String, Object> createParam(KanzGskpRequest request) {
        // Rebuilt on each call, so the count and the list get equal but separate maps.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("req", request);
        // Example: collect1 items sbrdaicd then bumoncd. sbrdaicd has no entry in this map, so
        // col1 becomes I.BUMONCD.
        param.put("col1", collectColumn(COLLECT_COLUMNS, request.getCollect1List()));
        param.put("col2", collectColumn(COLLECT_COLUMNS, request.getCollect2List()));
        return param;
    }

    /**
     * 集約項目の最初の、列を持つ項目の列を返します（なければ空の定数です。管財の帳票のDAOで共通です）。
     *
     * @param columns 集約項目と列の対応
     * @param list 集約項目
     * @return 列
     */
    public static String collectColumn(Map<String, String> columns, CollectItemList list) {
        // A null list goes straight to the '' fallback.
        if (list != null) {
            for (CollectItem item : list.getCollectItemList()) {
                // Items are checked in list order; the first one with a column wins and any later
                // items are ignored.
                String column = columns.get(item.getItem());
                if (column != null) {
                    return column;
                }
            }
        }
        // Covers a null list, an empty list and a list with no mapped item. The SQL then gets a
        // constant in place of a column.
        return "''";
    }
}
