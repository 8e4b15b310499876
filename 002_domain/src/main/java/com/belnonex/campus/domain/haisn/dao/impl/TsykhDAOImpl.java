/*
 * Looks up distinct Tsykh entities matching a request, paged and ordered by taisyokn then
 * taisyono. findTsykhList assembles the HQL in a fixed order of select, from, where and order by,
 * through protected steps that a subclass can override one at a time. The where step adds the
 * taisyokn IN filter, then runs four taisyono appenders, then an optional name group. All named
 * parameters are bound afterwards from request properties with setProperties, so every parameter a
 * step writes needs a same-named request property.
 */
package com.belnonex.campus.domain.haisn.dao.impl;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.TsykhPK;
import com.belnonex.campus.domain.haisn.bean.FindTsykhListRequest;
import com.belnonex.campus.domain.haisn.dao.TsykhDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 回答者毎情報DAO実装クラス
 *
 */
public class TsykhDAOImpl extends GenericExtendedHibernateDAOImpl<Tsykh, TsykhPK> implements TsykhDAO {

    /**
     * コンストラクタ
     */
    public TsykhDAOImpl() {
        super(Tsykh.class);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.haisn.dao.TsykhDAO#findTsykhList(com.belnonex.campus.domain.haisn.bean.FindTsykhListRequest)
     */
    @Override
    public List<Tsykh> findTsykhList(FindTsykhListRequest request) throws IllegalArgumentException {

        // check argument
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // distinct keeps each Tsykh entity to a single entry in the result.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "tsykh");

        this.appendFromQuery(request, strQuery);

        this.appendWhereQuery(request, strQuery);

        this.appendOrderByQuery(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binding happens only once the full text exists; paging from the request is then set
        // before list() runs.
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /**
     * from 句を追加します
     *
     * @param request リクエスト
     * @param strQuery クエリ
     */
    protected void appendFromQuery(FindTsykhListRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tsykh");
    }

    /**
     * where 句を追加します
     *
     * @param request リクエスト
     * @param strQuery クエリ
     */
    protected void appendWhereQuery(FindTsykhListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);

        // 対象者区分
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyokn in(:taisyokns)", request.getTaisyokns() != null
                && request.getTaisyokns().length > 0);

        // 対象者NOが条件として指定されている場合
        appendTaisyonoQuery(request, strQuery);

        // 対象者名が条件として指定されている場合
        appendMeisyoQuery(request, strQuery);
    }

    /**
     * 対象者NOを条件として追加します
     *
     * @param request リクエスト
     * @param strQuery クエリ
     */
    protected void appendTaisyonoQuery(FindTsykhListRequest request, StringBuilder strQuery) {
        // The four appenders run in list order; each returns a clause only when its own request
        // property is set, so any mix of prefix, list, lower and upper bound can be combined. With
        // only taisyonoFrom 100 and taisyonoTo 199 set, just the last two contribute.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(new TsykhTaisyonoLikeForwardHQLAppender());
        appenderList.add(new TsykhTaisyonosMultiHQLAppender());
        appenderList.add(new TsykhTaisyonoFromHQLAppender());
        appenderList.add(new TsykhTaisyonoToHQLAppender());

        for (HQLAppender appender : appenderList) {
            appender.andAppend(strQuery, request);
        }
    }

    /**
     * 対象者名を条件として追加します
     *
     * @param request リクエスト
     * @param strQuery クエリ
     */
    protected void appendMeisyoQuery(FindTsykhListRequest request, StringBuilder strQuery) {
        // The name is read by property name through PropertyUtil rather than a getter; when it is
        // empty, no name group is added.
        String meisyo = PropertyUtil.getProperty(request, "meisyo", String.class);
        if (StringUtil.notEmpty(meisyo)) {
            // The four name columns are OR-ed inside one parenthesised group joined to the rest by
            // AND, so a row matches when any of its names fits the single :meisyo pattern.
            HQLUtil.andAppend(strQuery, "(");
            HQLUtil.orAppend(strQuery, "tsykh.tsynamC like :meisyo");
            HQLUtil.orAppend(strQuery, "tsykh.tsynamR like :meisyo");
            HQLUtil.orAppend(strQuery, "tsykh.tsynamK like :meisyo");
            HQLUtil.orAppend(strQuery, "tsykh.tsynamE like :meisyo");
            HQLUtil.append(strQuery, ")");
        }
    }

    /**
     * order by 句を追加します
     *
     * @param request リクエスト
     * @param strQuery クエリ
     */
    protected void appendOrderByQuery(FindTsykhListRequest request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Sorts by taisyokn first, then by taisyono within each taisyokn.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "tsykh.id.taisyokn", "tsykh.taisyono" });
    }

}
