/*
 * Download DAO whose only logic is choosing the statement: the count query in COUNT mode and the
 * list query in every other mode. No fixed parameters are added.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sind.dao.impl;

import com.belnonex.campus.frameworkx.download.dao.impl.GenericMybatisDownloadDAOImpl;
import com.belnonex.campus.system.ysnsk.ynhn.sind.bean.YnhnSindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sind.dao.YnhnSindDAO;

/**
 * 予算単位集計一覧表（業務）のDAO実装クラスです。
 * 対象予算の予算単位の予算（H_MOYSNTBL）を、目的分類（H_MOBUNTBL）の各階層のコード・名称とともに返します。
 */
public class YnhnSindDAOImpl extends GenericMybatisDownloadDAOImpl<YnhnSindRequest> implements YnhnSindDAO {

    /**
     * コンストラクタです。
     */
    public YnhnSindDAOImpl() {
        super(YnhnSindRequest.class);
    }

    /**
     * 固定のパラメータはありません。
     * {@inheritDoc}
     */
    @Override
    protected void setStaticParameter(final YnhnSindRequest findRequest, final QUERY_MODE queryMode) {
        // 条件はすべて画面の入力値です。
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getQueryId(final QUERY_MODE queryMode) {
        // Any other mode, including null, falls through to findMapList, since COUNT.equals(null)
        // is false.
        if (QUERY_MODE.COUNT.equals(queryMode)) {
            return "YnhnSind.countMapList";
        }
        return "YnhnSind.findMapList";
    }
}
