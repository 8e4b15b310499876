/*
 * Reads the resident-tax transfer records (J_JFRKMTBL) of one processing year and date by HQL,
 * optionally limited to one company code and to a set of destination codes. appendFromWhere and
 * createQuery are used as a pair: each optional condition is added to the text and bound as a
 * parameter under the same test. This gives the count, the full list and the input-limited list
 * one shared filter. find maps each entity to a response and takes the pay kind and base date from
 * the request.
 */
package com.belnonex.campus.system.kyuyo.gtji.jfkb.dao.impl;

import com.belnonex.campus.domain.JJfrkm;
import com.belnonex.campus.domain.JJfrkmPK;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbInputResponse;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbRequest;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbResponse;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.dao.GtjiJfkbDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 振込データ作成ダウンロード（住民税）のDAO実装クラスです。<br>
 * 処理中の給与日程の住民税振込(J_JFRKMTBL)を、振込企業コードの指定があればその企業分に絞って、宛先の順に取得します。
 */
public class GtjiJfkbDAOImpl extends GenericHibernateDAOImpl<JJfrkm, JJfrkmPK> implements GtjiJfkbDAO {

    /**
     * コンストラクタ
     */
    public GtjiJfkbDAOImpl() {
        super(JJfrkm.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sessionFlush() {
        // Writes the session's pending changes to the database. The batch calls it between its
        // updates and its final read.
        super.getSession().flush();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sessionClear() {
        // Discards every entity held by this session, so later loads read from the database.
        super.getSession().clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGtjiJfkbList(final GtjiJfkbRequest request) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count uses the same from and where text as the full list, with no destination
        // filter.
        HQLUtil.appendSelectItem(strQuery, "count(*)", "cnt");
        appendFromWhere(request, strQuery, null);
        // The count comes back as a Number of a type chosen by Hibernate, so it is cast to Number
        // before intValue.
        return ((Number) createQuery(request, strQuery, null).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiJfkbResponse> findGtjiJfkbList(final GtjiJfkbRequest request) throws IllegalArgumentException {
        // A null code list means no destination condition.
        return find(request, null);
    }

    /**
     * {@inheritDoc}<br>
     * 調整値を入力した宛先の住民税振込です。調整値が無ければ空のリストを返します。
     */
    @Override
    public List<GtjiJfkbResponse> checkGtjiJfkbList(final GtjiJfkbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<String> codes = new ArrayList<String>();
        for (GtjiJfkbInputResponse input : request.getGtjiJfkbInputList()) {
            // Blank codes are skipped, so an input row without a code never reaches the in clause.
            if (StringUtil.notEmpty(input.getSikuchosonCode())) {
                codes.add(input.getSikuchosonCode());
            }
        }
        // Returning early skips the query when the in list would be empty, and leaves the batch
        // nothing to update.
        if (codes.isEmpty()) {
            return new ArrayList<GtjiJfkbResponse>();
        }
        return find(request, codes);
    }

    /**
     * 住民税振込を宛先の順に取得します。
     * @param request リクエスト
     * @param codes 宛先コード（nullなら全宛先）
     * @return 住民税振込の一覧
     */
    @SuppressWarnings("unchecked")
    protected List<GtjiJfkbResponse> find(final GtjiJfkbRequest request, final List<String> codes) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jjfrkm", "jjfrkm");
        appendFromWhere(request, strQuery, codes);
        HQLUtil.appendOrderBy(strQuery);
        // Ordered by destination and then company, so rows of several companies for one
        // destination sit together when no company code is given.
        HQLUtil.appendOrderByItems(strQuery, "jjfrkm.id.jusakicd", "jjfrkm.id.frkmgpcd");
        List<JJfrkm> list = createQuery(request, strQuery, codes).list();
        List<GtjiJfkbResponse> result = new ArrayList<GtjiJfkbResponse>();
        for (JJfrkm jjfrkm : list) {
            GtjiJfkbResponse response = new GtjiJfkbResponse();
            response.setSyorinen(jjfrkm.getComp_id().getSyorinen());
            response.setSyoritdy(jjfrkm.getComp_id().getSyoritdy());
            // The pay kind and base date come from the request, so every row carries the same
            // values.
            response.setShikyukn(request.getJSyrdy().getComp_id().getShikyukn());
            response.setKijunDy(request.getKijunDy());
            response.setJusakicd(jjfrkm.getComp_id().getJusakicd());
            response.setJusaknam(jjfrkm.getJusaknam());
            response.setJusakino(jjfrkm.getJusakino());
            response.setIdou(jjfrkm.getIdou());
            response.setKyuyocnt(toLong(jjfrkm.getKyuyocnt()));
            // The salary amount becomes a BigDecimal, and the other counts and amounts become
            // Long.
            response.setKyuyogak(jjfrkm.getKyuyogak() == null ? null : BigDecimal.valueOf(jjfrkm.getKyuyogak()));
            response.setTaisycnt(toLong(jjfrkm.getTaisycnt()));
            response.setTaisygak(toLong(jjfrkm.getTaisygak()));
            response.setGokeicnt(toLong(jjfrkm.getGokeicnt()));
            response.setGokeigak(toLong(jjfrkm.getGokeigak()));
            result.add(response);
        }
        return result;
    }

    /**
     * 一覧と件数に共通のFROM句・WHERE句を追加します。
     * @param request リクエスト
     * @param strQuery クエリ
     * @param codes 宛先コード（nullなら全宛先）
     */
    protected void appendFromWhere(final GtjiJfkbRequest request, final StringBuilder strQuery,
            final List<String> codes) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JJfrkm", "jjfrkm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jjfrkm.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jjfrkm.id.syoritdy = :syoritdy");
        // Added only when a company code is given. createQuery binds frkmgpcd under the same test,
        // and the two must stay in step so the parameter exists whenever it is bound.
        HQLUtil.andAppend(strQuery, "jjfrkm.id.frkmgpcd = :frkmgpcd", StringUtil.notEmpty(request.getFrkmgpcd()));
        // The in clause is added only for a non-null list, and createQuery binds codes under the
        // same test.
        HQLUtil.andAppend(strQuery, "jjfrkm.id.jusakicd in (:codes)", codes != null);
    }

    /**
     * クエリを作成し、条件値を設定します。
     * @param request リクエスト
     * @param strQuery クエリ
     * @param codes 宛先コード（nullなら全宛先）
     * @return クエリ
     */
    protected Query createQuery(final GtjiJfkbRequest request, final StringBuilder strQuery, final List<String> codes) {
        Query query = super.getSession().createQuery(strQuery.toString());
        // The year and date come from the request's own fields, while find reads the pay kind from
        // the schedule object.
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        if (StringUtil.notEmpty(request.getFrkmgpcd())) {
            query.setString("frkmgpcd", request.getFrkmgpcd());
        }
        if (codes != null) {
            query.setParameterList("codes", codes);
        }
        return query;
    }

    /**
     * 件数・金額をLongにします。
     * @param value 値
     * @return Longの値（nullはnull）
     */
    private static Long toLong(final Integer value) {
        // Widens the value to Long and keeps null as null.
        return value == null ? null : Long.valueOf(value.longValue());
    }
}
