/*
 * Shares the NAosjy queries for several screens. countAosjyList and findAosjyList both build their
 * FROM and WHERE text through appendFromWhereQuery, so a subclass that overrides it changes the
 * count and the list together. createQuery binds every named parameter from the request's bean
 * properties. The list query adds ordering and paging, with asignId as a final sort key.
 */
package com.belnonex.campus.system.nyusi.bssn.anjp.dao.impl;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.domain.sgnjy.common.dao.impl.AosjyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 有効な志願情報(N_AOSJY)を画面の条件で抽出するDAO（案内状印刷・BssnHntp一覧出力・推薦入試合格者追加検索・異動者抽出）
 * に共通の実装クラス。
 *
 * @param <R> 条件のリクエスト
 */
public abstract class AbstractBssnAosjyDAO<R extends FindAosjyListRequest> extends GenericExtendedHibernateDAOImpl<NAosjy, Integer> {

    /**
     * コンストラクタ
     */
    protected AbstractBssnAosjyDAO() {
        // Ties the generic Hibernate DAO base to NAosjy with an Integer key.
        super(NAosjy.class);
    }

    /**
     * 条件に合う志願情報の件数を返します。
     */
    protected Integer countAosjyList(R request) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "aosjy.asignId");
        appendFromWhereQuery(request, strQuery);
        // A count query gives a Long, narrowed to int here; intValue would wrap for counts above
        // Integer.MAX_VALUE.
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * 条件に合う志願情報を、指定の並び順（なければ受験番号順）で返します。
     */
    protected List<NAosjy> findAosjyList(R request) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "aosjy");
        appendFromWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // Without a requested sort, rows are ordered by exam number.
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "aosjy.jyukenno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        // asignId comes last in every ordering, so rows with equal sort keys keep a fixed order
        // and pages neither overlap nor skip rows.
        HQLUtil.append(strQuery, ", aosjy.asignId");
        Query query = createQuery(request, strQuery);
        // Paging comes from the request, so each call returns only the requested slice.
        HibernateUtil.setPagingCount(query, request);
        List<NAosjy> result = new ArrayList<NAosjy>();
        for (Object row : query.list()) {
            result.add((NAosjy) row);
        }
        return result;
    }

    /**
     * FROM句とWHERE句を追記します。
     */
    protected void appendFromWhereQuery(R request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
        // Outer joins keep applicants that have no NSgnkh or kojin row; an inner join would drop
        // them from both the count and the list.
        HQLUtil.appendFromItemOuterJoin(strQuery, "aosjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // Keeps only aosjy rows whose validity flag equals KubunCommon.YUKRECKN_YUKO.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
        AosjyGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを生成し、条件値を設定します。
     */
    protected Query createQuery(R request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name, so
        // every :name added to the text needs a matching getter.
        query.setProperties(request);
        return query;
    }
}
