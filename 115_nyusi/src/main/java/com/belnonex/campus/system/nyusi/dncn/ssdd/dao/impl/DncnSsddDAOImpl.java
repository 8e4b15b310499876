/*
 * Holds the queries behind the score-request download. findSettiList lists the Setti rows whose
 * center university code appears among the center-exam records of a year and division.
 * findDncnSsddCesstRelationsList returns those records for one chosen settiCd. For each record,
 * findDncnSsddSgnjyCountAndJyukennoFromTo and findDncnSsddSgnjy share appendSgnjyFromWhere and
 * createSgnjyQuery, so the summary and the applicant list cover the same applicants, selected by
 * the record's key.
 */
package com.belnonex.campus.system.nyusi.dncn.ssdd.dao.impl;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddRequest;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddSgnjyCountResponse;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddSgnjyResponse;
import com.belnonex.campus.system.nyusi.dncn.ssdd.dao.DncnSsddDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 成績請求データ作成用DAO実装クラス.
 * 国試（設置）はセンター大学コードでセンター入試と結び付きます。
 */
public class DncnSsddDAOImpl extends GenericExtendedHibernateDAOImpl<NCesst, NNykeiPK> implements DncnSsddDAO {

    /**
     * コンストラクタ.
     */
    public DncnSsddDAOImpl() {
        super(NCesst.class);
    }

    /**
     * 入試年度・入試区分のセンター入試のうち、国試のセンター大学コードのものを取得します.
     * @param request 条件
     * @return センター入試のリスト
     */
    @SuppressWarnings("unchecked")
    public List<NCesst> findDncnSsddCesstRelationsList(DncnSsddRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "cesst");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NCesst", "cesst");
        // Setti is linked to NCesst only through the cendaicd equality below; there is no other
        // join condition between the two.
        HQLUtil.appendFromItem(strQuery, "Setti", "setti");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "cesst.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "cesst.id.nyusedcd = :nyusedcd");
        HQLUtil.andAppend(strQuery, "setti.settiCd = :settiCd");
        HQLUtil.andAppend(strQuery, "cesst.cendaicd = setti.cendaicd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "cesst.id.nyugabcd", "cesst.id.nyugakcd");

        Query query = getSession().createQuery(strQuery.toString());
        // Values are bound one by one rather than from the request. setInteger takes an int, so
        // the year must be non-null.
        query.setInteger("nyusinen", request.getNyusinen());
        query.setString("nyusedcd", request.getNyusedcd());
        query.setString("settiCd", request.getSettiCd());
        return query.list();
    }

    /**
     * 入試学系の有効な志願者の件数と、最小・最大の受験番号を取得します.
     * @param nykeiPK 入試学系PK
     * @return 件数と受験番号の範囲
     */
    public DncnSsddSgnjyCountResponse findDncnSsddSgnjyCountAndJyukennoFromTo(NNykeiPK nykeiPK)
            throws IllegalArgumentException {
        Assert.notNull(nykeiPK, "nykeiPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(sgnjy.siganId), min(sgnjy.jyukenno), max(sgnjy.jyukenno)");
        appendSgnjyFromWhere(strQuery);

        Query query = createSgnjyQuery(strQuery, nykeiPK);
        // An aggregate query without group by returns exactly one row: the count at index 0, and
        // the smallest and largest exam number at 1 and 2. With no applicants, the count is 0 and
        // both numbers are null.
        Object[] items = (Object[]) query.uniqueResult();
        DncnSsddSgnjyCountResponse response = new DncnSsddSgnjyCountResponse();
        response.setCount(((Number) items[0]).longValue());
        // min and max compare exam numbers as strings, not as numbers.
        response.setJyukennoFrom((String) items[1]);
        response.setJyukennoTo((String) items[2]);
        return response;
    }

    /**
     * 入試学系の有効な志願者を受験番号順に取得します.
     * @param nykeiPK 入試学系PK
     * @return 志願者のリスト
     */
    public List<DncnSsddSgnjyResponse> findDncnSsddSgnjy(NNykeiPK nykeiPK) throws IllegalArgumentException {
        Assert.notNull(nykeiPK, "nykeiPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy.jyukenno", "kojin.shimeiK", "cesst.censskkn");
        appendSgnjyFromWhere(strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // Applicant ID orders rows that share an exam number.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");

        Query query = createSgnjyQuery(strQuery, nykeiPK);
        List<DncnSsddSgnjyResponse> result = new ArrayList<DncnSsddSgnjyResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            DncnSsddSgnjyResponse response = new DncnSsddSgnjyResponse();
            response.setJyukenno((String) items[0]);
            response.setShimeiK((String) items[1]);
            response.setCensskkn((String) items[2]);
            // Every response carries the key that was searched for, not a value read from the row.
            response.setNykeiPK(nykeiPK);
            result.add(response);
        }
        return result;
    }

    /**
     * 国試のうち、入試年度・入試区分のセンター入試とセンター大学コードが一致するものを取得します.
     * @param nyusinen 入試年度
     * @param nyusedcd 入試区分コード
     * @return 国試のリスト
     */
    @SuppressWarnings("unchecked")
    public List<Setti> findSettiList(Integer nyusinen, String nyusedcd) throws IllegalArgumentException {
        Assert.notNull(nyusinen, "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyusedcd, "nyusedcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // The HQL has no select clause, so Hibernate returns whole Setti entities.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Setti", "setti");
        HQLUtil.appendWhere(strQuery);
        // The subquery collects the center university codes of the center-exam records for that
        // year and division. Duplicate codes in it do not repeat Setti rows.
        HQLUtil.andAppend(strQuery, "setti.cendaicd in (select cesst.cendaicd from NCesst cesst"
                + " where cesst.id.nyusinen = :nyusinen and cesst.id.nyusedcd = :nyusedcd)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "setti.settiCd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nyusinen);
        query.setString("nyusedcd", nyusedcd);
        return query.list();
    }

    /**
     * 志願者検索のFROM句・WHERE句を追記します（有効レコードのみ）.
     * @param strQuery HQL
     */
    protected void appendSgnjyFromWhere(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        // The outer joins keep applications that have no NSgnkh or kojin row. Their kana name
        // comes back null, and the download batch writes it as an empty column.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendFromItem(strQuery, "NCesst", "cesst");
        HQLUtil.appendWhere(strQuery);
        // NCesst is tied to the application on all four key parts, and the application is pinned
        // to the searched key below, so only applicants of that one course are selected.
        HQLUtil.andAppend(strQuery, "cesst.id.nyusinen = sgnjy.nyusinen");
        HQLUtil.andAppend(strQuery, "cesst.id.nyusedcd = sgnjy.nyusedcd");
        HQLUtil.andAppend(strQuery, "cesst.id.nyugabcd = sgnjy.nyugabcd");
        HQLUtil.andAppend(strQuery, "cesst.id.nyugakcd = sgnjy.nyugakcd");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd");
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd");
        HQLUtil.andAppend(strQuery, "sgnjy.nyugakcd = :nyugakcd");
        // Only applications whose record-validity value is YUKRECKN_YUKO are kept.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
    }

    /**
     * 志願者検索のクエリを作成し、入試学系の値をバインドします.
     * @param strQuery HQL
     * @param nykeiPK 入試学系PK
     * @return クエリ
     */
    protected Query createSgnjyQuery(StringBuilder strQuery, NNykeiPK nykeiPK) {
        Query query = getSession().createQuery(strQuery.toString());
        // The four named parameters nyusinen, nyusedcd, nyugabcd and nyugakcd are read from the
        // key's properties of the same names.
        query.setProperties(nykeiPK);
        return query;
    }
}
