/*
 * Hibernate DAO for NKaijo that answers two reads. The first is a filtered, code-ordered, paged
 * list of code and name summaries. The second is a single NKaijo loaded together with its NSknsks
 * collection. Both build HQL text with HQLUtil and run it on the session from the generic DAO
 * base.
 */
package com.belnonex.campus.system.nyusi.nyky.kaiu.dao.impl;

import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuRequest;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuResponse;
import com.belnonex.campus.system.nyusi.nyky.kaiu.dao.NykyKaiuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * 開催地検索用DAOの実装クラス。
 */
public class NykyKaiuDAOImpl extends GenericExtendedHibernateDAOImpl<NKaijo, String> implements NykyKaiuDAO {

    /**
     * コンストラクタ
     */
    public NykyKaiuDAOImpl() {
        super(NKaijo.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 開催場名は正式・略称・カナ・英語名のいずれかが、画面の検索種別（前方・部分・完全一致）で一致するものを抽出します。
     */
    @SuppressWarnings("unchecked")
    public List<NykyKaiuResponse> findKaijoList(NykyKaiuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NKaijo", "kaijo");
        HQLUtil.appendWhere(strQuery);
        // The code condition and the name condition are each added only for a non-empty value. The
        // bindings below repeat the same notEmpty tests, so the parameters in the text and the
        // bound ones stay in step. The name condition uses :kainam four times, and one setString
        // covers every occurrence.
        HQLUtil.andAppend(strQuery, "kaijo.kaijyocd = :kaijyocd", StringUtil.notEmpty(request.getKaijyocd()));
        HQLUtil.andAppend(strQuery,
                "(kaijo.kainamC like :kainam or kaijo.kainamR like :kainam or kaijo.kainamK like :kainam"
                        + " or kaijo.kainamE like :kainam)",
                StringUtil.notEmpty(request.getKainam()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kaijo.kaijyocd ASC");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (StringUtil.notEmpty(request.getKaijyocd())) {
            query.setString("kaijyocd", request.getKaijyocd());
        }
        if (StringUtil.notEmpty(request.getKainam())) {
            query.setString("kainam", request.getKainam());
        }
        HibernateUtil.setPagingCount(query, request);

        List<NykyKaiuResponse> result = new ArrayList<NykyKaiuResponse>();
        // With no select clause, the query returns whole NKaijo entities. Only the code, kainamC
        // and kainamR are copied into each response, so kainamK and kainamE are searched but not
        // returned.
        for (NKaijo kaijo : (List<NKaijo>) query.list()) {
            NykyKaiuResponse response = new NykyKaiuResponse();
            response.setKaijyocd(kaijo.getKaijyocd());
            response.setKainamC(kaijo.getKainamC());
            response.setKainamR(kaijo.getKainamR());
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 試験種別を合わせて取得します。
     */
    public NKaijo findKaijyoInfo(String kaijyocd) throws IllegalArgumentException {
        Assert.notNull(kaijyocd, "kaijyocdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kaijo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NKaijo", "kaijo");
        // The fetch join loads the NSknsks collection in the same query, which yields one row per
        // NSknsk of the place.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kaijo.NSknsks", "sknsk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kaijo.kaijyocd = :kaijyocd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kaijyocd", kaijyocd);
        // Collapses the repeated root rows into one NKaijo. Without this, a place with three
        // NSknsk rows returns three rows and uniqueResult throws. When no row matches the code,
        // the method returns null.
        query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
        return (NKaijo) query.uniqueResult();
    }
}
