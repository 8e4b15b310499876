/*
 * Reads the transfer records for one processing year, processing date and payment kind, plus the
 * transfer group's payout account. The list and count queries share one FROM/WHERE built by
 * appendFromWhere and one binding step in createQuery, so both see the same set of rows. The list
 * adds an ORDER BY and wraps each entity in its own response. The account lookup is separate: it
 * loads the transfer group by its code and then the school account named by that group, both by
 * primary key.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb.dao.impl;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbGkkzResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.dao.GtjiFkdbDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 振込データ作成のDAO実装クラスです。<br>
 * 処理中の給与日程の振込情報(J_FURKMTBL)を、振込企業コードの指定があればその企業分に絞って取得します。
 * 振込企業(J_FRGPTBL)と、その銀行振込用の学校出金用口座(H_GKKOZTBL)も取得します。
 */
public class GtjiFkdbDAOImpl extends GenericHibernateDAOImpl<JFurkm, JFurkmPK> implements GtjiFkdbDAO {

    /**
     * コンストラクタ
     */
    public GtjiFkdbDAOImpl() {
        super(JFurkm.class);
    }

    /**
     * {@inheritDoc}<br>
     * 金融機関・本支店・預金種目・口座番号の順です。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiFkdbResponse> findGtjiFkdbList(final GtjiFkdbRequest request) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jfurkm", "jfurkm");
        appendFromWhere(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jfurkm.id.kinyuucd", "jfurkm.id.honstncd", "jfurkm.id.yknsmkcd",
                "jfurkm.id.kouzaNo");
        // The same request and builder go to createQuery, so :frkmgpcd is bound exactly when
        // appendFromWhere has added its condition.
        List<JFurkm> list = createQuery(request, strQuery).list();
        List<GtjiFkdbResponse> result = new ArrayList<GtjiFkdbResponse>();
        // Each entity gets its own response object, in query order; an empty result gives an empty
        // list, not null.
        for (JFurkm jfurkm : list) {
            GtjiFkdbResponse response = new GtjiFkdbResponse();
            response.setJfurkm(jfurkm);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGtjiFkdbList(final GtjiFkdbRequest request) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // count(*) over the same FROM/WHERE with no ORDER BY, since order does not change a count.
        HQLUtil.appendSelectItem(strQuery, "count(*)", "cnt");
        appendFromWhere(request, strQuery);
        // The aggregate comes back as a Number, so it is cast and narrowed with intValue.
        return ((Number) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}<br>
     * 出金用口座は振込企業の銀行用学校口座コードの口座です。振込企業が無い場合はnullを返します。
     */
    @Override
    public GtjiFkdbGkkzResponse findGtjiFkdbGkkz(final GtjiFkdbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // With no group code there is nothing to look up, so the method returns null rather than
        // an empty response.
        if (StringUtil.isEmpty(request.getFrkmgpcd())) {
            return null;
        }
        // Session.get loads by primary key and returns null when no row exists, and the next check
        // turns that into a null result.
        JFrgp jfrgp = (JFrgp) super.getSession().get(JFrgp.class, request.getFrkmgpcd());
        if (jfrgp == null) {
            return null;
        }
        GtjiFkdbGkkzResponse response = new GtjiFkdbGkkzResponse();
        response.setJfrgp(jfrgp);
        // A group without a school account code still yields a response; its school account simply
        // stays unset.
        if (StringUtil.notEmpty(jfrgp.getGakozgcd())) {
            response.setHgkkoz((HGkkoz) super.getSession().get(HGkkoz.class, jfrgp.getGakozgcd()));
        }
        return response;
    }

    /**
     * 一覧と件数に共通のFROM句・WHERE句を追加します。
     * @param request リクエスト
     * @param strQuery クエリ
     */
    protected void appendFromWhere(final GtjiFkdbRequest request, final StringBuilder strQuery) {
        // Both asserts run before anything is appended, so a bad request fails before any query
        // text is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JFurkm", "jfurkm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jfurkm.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jfurkm.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jfurkm.id.shikyukn = :shikyukn");
        // The group filter is added only for a non-empty code; with none, every group in that run
        // is included.
        HQLUtil.andAppend(strQuery, "jfurkm.frkmgpcd = :frkmgpcd", StringUtil.notEmpty(request.getFrkmgpcd()));
    }

    /**
     * クエリを作成し、条件値を設定します。
     * @param request リクエスト
     * @param strQuery クエリ
     * @return クエリ
     */
    protected Query createQuery(final GtjiFkdbRequest request, final StringBuilder strQuery) {
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        // This test must match the one in appendFromWhere, because Hibernate fails if a name
        // absent from the HQL is bound or if a named parameter is left unbound.
        if (StringUtil.notEmpty(request.getFrkmgpcd())) {
            query.setString("frkmgpcd", request.getFrkmgpcd());
        }
        return query;
    }
}
