/*
 * Reads salary transfer rows joined with staff records for the bank transfer list, plus a bank and
 * branch lookup. The list and the count share createGtjiFkdpQuery, which starts from the inherited
 * createKojnSykuQuery. The overridden append hooks add the transfer entity's columns, its join and
 * filters, and a default order to the inherited staff query. The bank and branch pair parameter is
 * bound in createGtjiFkdpQuery under the same test that appends its condition in appendWhereQuery.
 * findGtjiFkdpKinyuList is a separate query built from scratch.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.dao.GtjiFkdpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 銀行振込一覧のDAO実装クラスです。<br>
 * 選択した処理年度の振込情報(J_FURKMTBL)を、基準日に有効な教職員(画面の指定でJ_AGMTRTBL)と結合して取得します。
 * 金融機関・本支店・振込グループで絞り込み、出力区分が「振込み有り」は振込額のある行、「振込み無し」は振込額0の行です。
 */
public class GtjiFkdpDAOImpl extends JKyosyDAOImpl implements GtjiFkdpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiFkdpResponse> findGtjiFkdpList(final GtjiFkdpRequest gtjiFkdpRequest)
            throws IllegalArgumentException {
        // Paging is applied through HibernateUtil.setPagingCount only here; the count query is
        // left unpaged.
        Query query = createGtjiFkdpQuery(gtjiFkdpRequest);
        HibernateUtil.setPagingCount(query, gtjiFkdpRequest);
        // Each select alias fills the GtjiFkdpResponse property of the same name, so the aliases
        // in appendSelectQuery must match its setters.
        query.setResultTransformer(Transformers.aliasToBean(GtjiFkdpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiFkdpList(final GtjiFkdpRequest gtjiFkdpRequest) throws IllegalArgumentException {
        // Counts by loading every row of the same unpaged query and taking the list size.
        return createGtjiFkdpQuery(gtjiFkdpRequest).list().size();
    }

    /**
     * {@inheritDoc}<br>
     * 処理年度の振込情報にある金融機関・本支店を、金融機関マスタの略称とともに返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiFkdpKinyuResponse> findGtjiFkdpKinyuList(final GtjiFkdpKinyuRequest gtjiFkdpKinyuRequest)
            throws IllegalArgumentException {
        Assert.notNull(gtjiFkdpKinyuRequest, "gtjiFkdpKinyuRequestにnullを指定することはできません");
        // With no processing day, the year, day and payment-kind conditions are not appended and
        // their parameters are not bound, so transfers of every year are searched.
        boolean jsyrdyFlg = gtjiFkdpKinyuRequest.getJSyrdy() != null;

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct leaves one row per bank and branch, even when many transfers share them.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hkinyu.kinyuucd", "kinyuucd");
        HQLUtil.appendSelectItem(strQuery, "hkinyu.honstncd", "honstncd");
        HQLUtil.appendSelectItem(strQuery, "hkinyu.hstnamR", "hstnamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JFurkm", "jfurkm");
        HQLUtil.appendFromItem(strQuery, "HKinyu", "hkinyu");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hkinyu.kinyuucd = jfurkm.id.kinyuucd");
        HQLUtil.andAppend(strQuery, "hkinyu.honstncd = jfurkm.id.honstncd");
        HQLUtil.andAppend(strQuery, "jfurkm.id.syorinen = :syorinen", jsyrdyFlg);
        HQLUtil.andAppend(strQuery, "jfurkm.id.syoritdy = :syoritdy", jsyrdyFlg);
        HQLUtil.andAppend(strQuery, "jfurkm.id.shikyukn = :shikyukn", jsyrdyFlg);
        // The bank and branch filters use the same notEmpty test as the bindings below; the
        // appended conditions and bound parameters must stay in step, or Hibernate rejects the
        // query.
        HQLUtil.andAppend(strQuery, "hkinyu.kinyuucd = :kinyuucd", StringUtil.notEmpty(gtjiFkdpKinyuRequest.getKinyuucd()));
        HQLUtil.andAppend(strQuery, "hkinyu.honstncd = :honstncd", StringUtil.notEmpty(gtjiFkdpKinyuRequest.getHonstncd()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hkinyu.kinyuucd", "hkinyu.honstncd");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (jsyrdyFlg) {
            query.setString("syorinen", gtjiFkdpKinyuRequest.getJSyrdy().getComp_id().getSyorinen());
            query.setTimestamp("syoritdy", gtjiFkdpKinyuRequest.getJSyrdy().getComp_id().getSyoritdy());
            query.setString("shikyukn", gtjiFkdpKinyuRequest.getJSyrdy().getComp_id().getShikyukn());
        }
        if (StringUtil.notEmpty(gtjiFkdpKinyuRequest.getKinyuucd())) {
            query.setString("kinyuucd", gtjiFkdpKinyuRequest.getKinyuucd());
        }
        if (StringUtil.notEmpty(gtjiFkdpKinyuRequest.getHonstncd())) {
            query.setString("honstncd", gtjiFkdpKinyuRequest.getHonstncd());
        }
        query.setResultTransformer(Transformers.aliasToBean(GtjiFkdpKinyuResponse.class));
        return query.list();
    }

    /**
     * 一覧と件数に共通のクエリを作成します。条件値はリクエストの同名のプロパティから設定されます。
     *
     * @param request リクエスト
     * @return クエリ
     */
    protected Query createGtjiFkdpQuery(final GtjiFkdpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        Query query = createKojnSykuQuery(request);
        // Precondition: honstncd has at least as many entries as kinyuucd, and the two are paired
        // by position.
        if (request.getKinyuucd() != null && !request.getKinyuucd().isEmpty()) {
            List<String> pairs = new ArrayList<String>();
            for (int i = 0; i < request.getKinyuucd().size(); i++) {
                // e.g. kinyuucd "0001" and honstncd "123" give "0001/123", the same form that the
                // concat in appendWhereQuery builds from each transfer row.
                pairs.add(request.getKinyuucd().get(i) + "/" + request.getHonstncd().get(i));
            }
            // Bound only under the non-empty test that also appends the in condition, so the
            // parameter exists exactly when the query names it.
            query.setParameterList("kinyuuHonstncd", pairs);
        }
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The staff alias comes from the request, so these columns follow whichever staff entity
        // the request names.
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "jfurkm.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "jfurkm.kysykNo", "kysykNo");
        for (String item : new String[] {"shimeiC", "shimeiK", "kszknamr", "mibunCd", "ksetticd", "ksyzkcd1",
                "ksyzkcd2"}) {
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item);
        }
        HQLUtil.appendSelectItem(strQuery, "jfurkm.id.syorinen", "syorinen");
        HQLUtil.appendSelectItem(strQuery, "jfurkm.id.syoritdy", "syoritdy");
        // Aliased jfurkmShikyukn, unlike the other key columns; the name matches both the response
        // property and the where parameter.
        HQLUtil.appendSelectItem(strQuery, "jfurkm.id.shikyukn", "jfurkmShikyukn");
        for (String item : new String[] {"kinyuucd", "honstncd", "yknsmkcd", "kouzaNo"}) {
            HQLUtil.appendSelectItem(strQuery, "jfurkm.id." + item, item);
        }
        for (String item : new String[] {"kinyuC", "kinyuK", "hstnamC", "hstnamK", "kmgnamC", "kmgnamK", "frkmgpcd",
                "furkmgk"}) {
            HQLUtil.appendSelectItem(strQuery, "jfurkm." + item, item);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The transfer entity is added after the inherited staff entities; its join conditions are
        // in appendWhereQuery.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JFurkm", "jfurkm");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        GtjiFkdpRequest request = (GtjiFkdpRequest) param;
        String alias = param.getFromAliasName();
        // Joins staff to transfer by person and staff id; the next two lines keep only staff
        // records valid on the reference date.
        HQLUtil.andAppend(strQuery, alias + ".id.kojinId = jfurkm.id.kojinId");
        HQLUtil.andAppend(strQuery, alias + ".id.kyosyoid = jfurkm.kyosyoid");
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijunDy");
        // 振込は教職員ごとのため、基準日に有効な契約が2つある教職員は契約番号の最も小さい契約の行だけにする
        HQLUtil.andAppend(strQuery, "not exists (from " + param.getFromName() + " a where a.id.kyosyoid = " + alias
                + ".id.kyosyoid and a.id.teksttdy = " + alias + ".id.teksttdy and a.id.keyakNo < " + alias
                + ".id.keyakNo and a.keisttdy <= :kijunDy and a.keienddy >= :kijunDy)");
        // These processing-day conditions are always appended, which is why createGtjiFkdpQuery
        // asserts that the processing day is present.
        HQLUtil.andAppend(strQuery, "jfurkm.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jfurkm.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jfurkm.id.shikyukn = :jfurkmShikyukn");
        // 画面で選んだ金融機関・本支店の組（同じ位置のコードが一組）
        HQLUtil.andAppend(strQuery, "concat(jfurkm.id.kinyuucd, '/', jfurkm.id.honstncd) in (:kinyuuHonstncd)",
                request.getKinyuucd() != null && !request.getKinyuucd().isEmpty());
        HQLUtil.andAppend(strQuery, "jfurkm.frkmgpcd = :frkmgpcd", StringUtil.notEmpty(request.getFrkmgpcd()));
        // ARI keeps non-zero amounts and NASHI keeps only zero amounts; any other output type,
        // null included, adds neither and returns both.
        HQLUtil.andAppend(strQuery, "jfurkm.furkmgk <> 0",
                GtjiFkdpRequest.OUTPUTTYPE.ARI.equals(request.getOutputType()));
        HQLUtil.andAppend(strQuery, "jfurkm.furkmgk = 0",
                GtjiFkdpRequest.OUTPUTTYPE.NASHI.equals(request.getOutputType()));
    }

    /**
     * {@inheritDoc}<br>
     * 並び順の指定がない場合は、金融機関・本支店・口座番号の順です。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // A sort with no items counts as no sort and falls back to the default order.
        if (param.getSort() != null && !param.getSort().getSortItemList().isEmpty()) {
            super.appendOrderByQuery(param, strQuery);
            return;
        }
        HQLUtil.appendOrderBy(strQuery);
        // Default order is bank, then branch, then the column named by GtjiFkdpRequest.KOUZANO.
        HQLUtil.appendOrderByItems(strQuery, "jfurkm.id.kinyuucd", "jfurkm.id.honstncd", GtjiFkdpRequest.KOUZANO);
    }
}
