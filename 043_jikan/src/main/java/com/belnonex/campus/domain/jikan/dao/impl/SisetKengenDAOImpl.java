package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSykknviw;
import com.belnonex.campus.domain.jikan.bean.SisetKengenRequest;
import com.belnonex.campus.domain.jikan.bean.YoyakuKanouJikanResponse;
import com.belnonex.campus.domain.jikan.dao.SisetKengenDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * @see com.belnonex.campus.domain.jikan.dao.SisetKengenDAO
 */
public class SisetKengenDAOImpl extends AbstractHibernateDAO implements SisetKengenDAO {

    /**
     * IN句の最大数
     */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * 共通（未設定）を表すキャンパスコード
     */
    private static final String UNSET = "ZZ";

    // ===================================================================
    // public

    /**
     * @see com.belnonex.campus.domain.jikan.dao.SisetKengenDAO#hasKengen(SisetKengenRequest)
     */
    @Override
    public boolean hasKengen(final SisetKengenRequest request) {
        // Preconditions: request and taisyId must be non-null and ryusyakn non-empty, because both
        // are bound unconditionally inside the exists subquery below. getSstkgnkns() must also be
        // non-null, since its length is read directly when the IN clause is considered.
        Assert.notNull(request);
        Assert.notNull(request.getTaisyId());
        Assert.notEmpty(request.getRyusyakn());

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);

        // Counts the sisetucd values of matching rows without DISTINCT, so one facility reached
        // through several authority rows adds more than one to the total; only zero versus nonzero
        // matters for the result.
        HQLUtil.appendCount(strQuery, "stkgn.id.sisetucd");

        HQLUtil.appendFrom(strQuery);


        HQLUtil.appendFromItem(strQuery, "KStkgnviw", "stkgn");

        HQLUtil.appendWhere(strQuery);

        // The facility filter depends on a non-empty sisetucd; when it is blank, authority on any
        // facility makes the count positive.
        HQLUtil.andAppend(strQuery, "stkgn.id.sisetucd = :sisetucd", StringUtil.notEmpty(request.getSisetucd()));

        // With a zero-length sstkgnkns array the IN clause is left out, so every authority kind
        // qualifies and no empty IN list reaches the database.
        HQLUtil.andAppend(strQuery, "stkgn.id.sstkgnkn in (:sstkgnkns)", request.getSstkgnkns().length > 0);

        // The flag filter is optional in the same way as sisetucd, depending on a non-empty
        // sstkgflg.
        HQLUtil.andAppend(strQuery, "stkgn.sstkgflg = :sstkgflg", StringUtil.notEmpty(request.getSstkgflg()));

        // =================================================================
        // KSkngnの存在チェック

        // SELECT
        HQLUtil.andAppend(strQuery, "exists (");

        // FROM
        HQLUtil.appendFrom(strQuery);

        // The subquery reads KSkngn under its own alias, so its columns do not clash with the
        // outer stkgn alias.
        HQLUtil.appendFromItem(strQuery, "KSkngn", "skngn");

        // WHERE

        HQLUtil.appendWhere(strQuery);

        // Restricts the subquery to the requesting taisyId, which the preconditions require to be
        // present.
        HQLUtil.andAppend(strQuery, "skngn.id.taisyId = :taisyId");

        // Correlates the subquery with the outer row: an outer KStkgnviw row survives only if a
        // KSkngn row carries the same stkgngcd.
        HQLUtil.andAppend(strQuery, "skngn.id.stkgngcd = stkgn.id.stkgngcd");

        // ryusyakn is the second key of the subquery; the notEmpty precondition keeps this
        // parameter from being bound empty.
        HQLUtil.andAppend(strQuery, "skngn.id.ryusyakn = :ryusyakn");

        // Closes the parenthesis opened by the exists clause; the two must stay paired or the HQL
        // will not parse.
        HQLUtil.append(strQuery, ")");

        final Query query = this.getSession().createQuery(strQuery.toString());

        // Binds every named parameter in the HQL from the same-named property of request, so each
        // placeholder name must match a getter on SisetKengenRequest.
        query.setProperties(request);

        // A count query returns a single Long; any nonzero count, such as 3, yields true, and 0
        // yields false.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

    /**
     * @see com.belnonex.campus.domain.jikan.dao.SisetKengenDAO#findKengenSisetucdList(SisetKengenRequest)
     */
    @Override
    public List<String> findKengenSisetucdList(final SisetKengenRequest request) throws IllegalArgumentException {
        // Rejects a null request with a message before any query is built.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        // Query construction sits in a protected method so a subclass can change the HQL without
        // touching this execution step.
        final Query query = this.createFindKengenSisetucdListQuery(request);
        return query.list();
    }

    /**
     * {@link #findKengenSisetucdList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request 実行リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindKengenSisetucdListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // Checked again because the create method is protected and may be called directly by a
        // subclass.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);

        // DISTINCT collapses the repeated facility codes that arise when several authority rows
        // point at the same sisetucd.
        HQLUtil.appendDistinct(strQuery);

        HQLUtil.append(strQuery, "stkgn.id.sisetucd");

        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KStkgnviw", "stkgn");

        HQLUtil.appendWhere(strQuery);

        // Unlike hasKengen, this IN clause and the flag clause below are always written, so
        // sstkgnkns and sstkgflg must be set on the request before calling.
        HQLUtil.andAppend(strQuery, "stkgn.id.sstkgnkn in (:sstkgnkns)");

        HQLUtil.andAppend(strQuery, "stkgn.sstkgflg = :sstkgflg");

        // =================================================================
        // KSkngnの存在チェック

        // SELECT
        HQLUtil.andAppend(strQuery, "exists (");

        // FROM
        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSkngn", "skngn");

        // WHERE
        HQLUtil.appendWhere(strQuery);

        // The same correlated exists check as in hasKengen, limited to the requesting taisyId and
        // ryusyakn.
        HQLUtil.andAppend(strQuery, "skngn.id.taisyId = :taisyId");

        // INNER JOIN
        HQLUtil.andAppend(strQuery, "skngn.id.stkgngcd = stkgn.id.stkgngcd");

        // ryusyakn is not checked here, so a missing value goes to the query as is.
        HQLUtil.andAppend(strQuery, "skngn.id.ryusyakn = :ryusyakn");

        HQLUtil.append(strQuery, ")");

        // The session comes from AbstractHibernateDAO; the query is returned unexecuted so the
        // caller controls when it runs.
        final Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        return query;
    }

    /**
     * @see com.belnonex.campus.domain.jikan.dao.SisetKengenDAO#findKSykknviwList(SisetKengenRequest)
     */
    @Override
    public List<KSykknviw> findKSykknviwList(final SisetKengenRequest request) throws IllegalArgumentException {
        // sisetucdList must be non-null because its size sets how many IN groups are written.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
        Assert.notNull(request.getSisetucdList(), "request.getSisetucdList()\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindKSykknviwListQuery(request);
        return query.list();
    }

    /**
     * {@link #findKSykknviwList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request 実行リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindKSykknviwListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // Checked again for direct callers of this protected builder.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308b\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
        Assert.notNull(request.getSisetucdList(), "request.getSisetucdList()\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);

        // Only a FROM clause is written, so Hibernate returns whole KSykknviw entities rather than
        // projected columns.
        HQLUtil.appendFromItem(strQuery, "KSykknviw", "sykknviw");

        HQLUtil.appendWhere(strQuery);

        // Up to MAX_IN_SIZE codes give one IN on :sisetucdList; for example 2500 codes give three
        // ORed IN clauses on :sisetucdList0 to :sisetucdList2. An empty list still writes the
        // single IN form.
        HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "sykknviw.sisetucd", "sisetucdList"));

        final Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties runs first, then setMaxInSizePropertys binds the numbered chunks; the
        // names it sets have to match those written by getSplitQuery.
        query.setProperties(request);

        // IN句の上限を超える場合は分割したパラメータを設定する
        SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);

        return query;
    }

    /**
     * @see com.belnonex.campus.domain.jikan.dao.SisetKengenDAO#findUserStkgngcdList(SisetKengenRequest)
     */
    @Override
    public List<String> findUserStkgngcdList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindUserStkgngcdListQuery(request);
        return query.list();
    }

    /**
     * {@link #findUserStkgngcdList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request 実行リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindUserStkgngcdListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // Returns the distinct management codes of the facilities the user holds authority on,
        // optionally narrowed to one facility or a list of facilities.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendDistinct(strQuery);

        HQLUtil.append(strQuery, "stkgn.id.stkgngcd");

        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KStkgnviw", "stkgn");

        HQLUtil.appendWhere(strQuery);

        // A single facility code filter applies only when sisetucd is non-empty.
        HQLUtil.andAppend(strQuery, "stkgn.id.sisetucd = :sisetucd", StringUtil.notEmpty(request.getSisetucd()));

        // The list filter is written only for a non-empty list, so a null or empty sisetucdList
        // adds no IN clause and leaves the facilities unrestricted.
        if (ListUtil.notEmpty(request.getSisetucdList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "stkgn.id.sisetucd", "sisetucdList"));
        }

        // These two clauses are always written, so sstkgnkns and sstkgflg must be provided.
        HQLUtil.andAppend(strQuery, "stkgn.id.sstkgnkn in (:sstkgnkns)");

        HQLUtil.andAppend(strQuery, "stkgn.sstkgflg = :sstkgflg");

        // =================================================================
        // KSkngnの存在チェック

        // SELECT
        HQLUtil.andAppend(strQuery, "exists (");

        // FROM
        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSkngn", "skngn");

        // WHERE
        HQLUtil.appendWhere(strQuery);

        // Same correlated authority check as the other authority queries.
        HQLUtil.andAppend(strQuery, "skngn.id.taisyId = :taisyId");

        HQLUtil.andAppend(strQuery, "skngn.id.stkgngcd = stkgn.id.stkgngcd");

        HQLUtil.andAppend(strQuery, "skngn.id.ryusyakn = :ryusyakn");

        HQLUtil.append(strQuery, ")");

        final Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        // IN句の上限を超える場合は分割したパラメータを設定する
        if (ListUtil.notEmpty(request.getSisetucdList())) {
            // Guarded by the same notEmpty test as the HQL, so chunk parameters are bound only
            // when their placeholders exist.
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);
        }

        return query;
    }

    /**
     * Returns the subset of the requested stkgngcds that have a KSycla row matching the facility
     * sisetucd through its sstbunkn.
     */
    @Override
    public List<String> findSyclaStkgngcdList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSyclaStkgngcdListQuery(request);
        return query.list();
    }

    /**
     * {@link #findSyclaStkgngcdList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request 実行リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSyclaStkgngcdListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // Both sisetucd and stkgngcds are bound unconditionally, so both must be set.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendDistinct(strQuery);

        // DISTINCT because one code can match through several KSycla rows.
        HQLUtil.appendSelectItem(strQuery, "sycla.id.stkgngcd");

        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSycla", "sycla");

        // Two FROM items with join conditions in WHERE form an inner join: a code with no matching
        // facility row drops out.
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        HQLUtil.appendWhere(strQuery);

        // The KSycla to facility link uses sstbunkn alone; the KSyclc and KSyclt variants below
        // add campus and building keys.
        HQLUtil.andAppend(strQuery, "sycla.id.sstbunkn = siset.sstbunkn");
        HQLUtil.andAppend(strQuery, "sycla.id.stkgngcd in (:stkgngcds)");
        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd");

        final Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        return query;
    }

    @Override
    public List<String> findSyclcStkgngcdList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSyclcStkgngcdListQuery(request);
        return query.list();
    }

    /**
     * {@link #findSyclcStkgngcdList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request 実行リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSyclcStkgngcdListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // Like the KSycla variant, but the KSyclc row must also match the facility's campuscd.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendDistinct(strQuery);

        HQLUtil.appendSelectItem(strQuery, "syclc.id.stkgngcd");

        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSyclc", "syclc");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        HQLUtil.appendWhere(strQuery);

        // Both sstbunkn and campuscd must agree, so a KSyclc row for another campus does not
        // qualify the code.
        HQLUtil.andAppend(strQuery, "syclc.id.sstbunkn = siset.sstbunkn");
        HQLUtil.andAppend(strQuery, "syclc.id.campuscd = siset.campuscd");
        HQLUtil.andAppend(strQuery, "syclc.id.stkgngcd in (:stkgngcds)");
        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd");

        final Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        return query;
    }

    @Override
    public List<String> findSycltStkgngcdList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSycltStkgngcdListQuery(request);
        return query.list();
    }

    /**
     * {@link #findSycltStkgngcdList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request 実行リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSycltStkgngcdListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // Like the KSyclc variant, but a KSyclt row also needs a matching tateyacd, and its
        // campuscd may be either the facility's campus or UNSET.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendDistinct(strQuery);

        HQLUtil.appendSelectItem(strQuery, "syclt.id.stkgngcd");

        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSyclt", "syclt");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "syclt.id.sstbunkn = siset.sstbunkn");
        // The opening parenthesis here and the closing one in the next call group the OR, so it
        // applies only to the campus test; without them the OR would escape the AND chain and
        // match unrelated rows.
        HQLUtil.andAppend(strQuery, "( syclt.id.campuscd = siset.campuscd");
        HQLUtil.orAppend(strQuery, "syclt.id.campuscd = :unset )");
        // The building code tateyacd must match exactly; there is no UNSET fallback for it.
        HQLUtil.andAppend(strQuery, "syclt.id.tateyacd = siset.tateyacd");
        HQLUtil.andAppend(strQuery, "syclt.id.stkgngcd in (:stkgngcds)");
        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd");

        final Query query = super.getSession().createQuery(strQuery.toString());

        // After setProperties, the unset parameter is bound explicitly to UNSET, so rows whose
        // campuscd is UNSET apply to facilities on any campus.
        query.setProperties(request);

        // 共通項目
        query.setString("unset", SisetKengenDAOImpl.UNSET);

        return query;
    }

    @Override
    public List<String> findSyclsStkgngcdList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSyclsStkgngcdListQuery(request);
        return query.list();
    }

    /**
     * {@link #findSyclsStkgngcdList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request 実行リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSyclsStkgngcdListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // The KSycls link is by facility code itself, so each KSycls row applies to a single
        // facility.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendDistinct(strQuery);

        HQLUtil.appendSelectItem(strQuery, "sycls.id.stkgngcd");

        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSycls", "sycls");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        HQLUtil.appendWhere(strQuery);

        // The join and the sisetucd filter both constrain siset.id.sisetucd, so only KSycls rows
        // for the requested facility count.
        HQLUtil.andAppend(strQuery, "sycls.id.sisetucd = siset.id.sisetucd");
        HQLUtil.andAppend(strQuery, "sycls.id.stkgngcd in (:stkgngcds)");
        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd");

        final Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        return query;
    }

    @Override
    public List<String> findSyclcSisetucdList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSyclcSisetucdListQuery(request);
        return query.list();
    }

    /**
     * {@link #findSyclcSisetucdList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request 実行リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSyclcSisetucdListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // Inverse of the code lookups: returns which facilities in sisetucdList have any KSyclc
        // row with the same sstbunkn and campuscd.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
        Assert.notNull(request.getSisetucdList(), "request.getSisetucdList()\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);

        // No DISTINCT is used, so a facility matched by several KSyclc rows appears once per row.
        HQLUtil.append(strQuery, "siset.id.sisetucd");

        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSyclc", "syclc");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "syclc.id.sstbunkn = siset.sstbunkn");
        HQLUtil.andAppend(strQuery, "syclc.id.campuscd = siset.campuscd");
        // sisetucdList goes through getSplitQuery, so lists above MAX_IN_SIZE become ORed IN
        // groups.
        HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));

        final Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        query.setProperties(request);

        // IN句の上限を超える場合は分割したパラメータを設定する
        SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);

        return query;
    }

    @Override
    public List<String> findSycltSisetucdList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSycltSisetucdListQuery(request);
        return query.list();
    }

    /**
     * {@link #findSycltSisetucdList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request 実行リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSycltSisetucdListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // Facility counterpart of findSycltStkgngcdList: the same campus-or-UNSET and tateyacd
        // conditions, filtered by a facility list instead of a code list.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
        Assert.notNull(request.getSisetucdList(), "request.getSisetucdList()\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);

        HQLUtil.append(strQuery, "siset.id.sisetucd");

        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSyclt", "syclt");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "syclt.id.sstbunkn = siset.sstbunkn");
        // Grouped OR as in the KSyclt code query; both halves must keep their parentheses.
        HQLUtil.andAppend(strQuery, "( syclt.id.campuscd = siset.campuscd");
        HQLUtil.orAppend(strQuery, "syclt.id.campuscd = :unset )");
        HQLUtil.andAppend(strQuery, "syclt.id.tateyacd = siset.tateyacd");
        // No stkgngcds filter is applied here, so any KSyclt row that matches the facility's keys
        // qualifies it.
        HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));

        final Query query = super.getSession().createQuery(strQuery.toString());

        // unset is bound after setProperties and before the chunk parameters; all three bindings
        // are needed before the query runs.
        query.setProperties(request);

        // 共通項目
        query.setString("unset", SisetKengenDAOImpl.UNSET);

        // IN句の上限を超える場合は分割したパラメータを設定する
        SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);

        return query;
    }

    @Override
    public List<String> findSyclsSisetucdList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSyclsSisetucdListQuery(request);
        return query.list();
    }

    /**
     * {@link #findSyclsSisetucdList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request 実行リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSyclsSisetucdListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // Returns the listed facilities that have KSycls rows, joined directly on sisetucd;
        // without DISTINCT a facility repeats once per matching row.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
        Assert.notNull(request.getSisetucdList(), "request.getSisetucdList()\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);

        HQLUtil.append(strQuery, "siset.id.sisetucd");

        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSycls", "sycls");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "sycls.id.sisetucd = siset.id.sisetucd");
        HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));

        final Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        // IN句の上限を超える場合は分割したパラメータを設定する
        SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);

        return query;
    }

    @Override
    public List<YoyakuKanouJikanResponse> findSydjaKanouJikanList(final SisetKengenRequest request) throws IllegalArgumentException {
        // The result transformer is set inside the create method for this query, unlike the other
        // KanouJikan queries, where the find method sets it.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSydjaKanouJikanListQuery(request);
        return query.list();
    }

    /**
     * {@link #findSydjaKanouJikanList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSydjaKanouJikanListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        // The SELECT, FROM and WHERE parts are built by separate protected methods, which must run
        // in this order because each appends to the same StringBuilder.
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();
        this.appendFindSydjaKanouJikanListSelectQuery(strQuery, request);
        this.appendFindSydjaKanouJikanListFromQuery(strQuery, request);
        this.appendFindSydjaKanouJikanListWhereQuery(strQuery, request);

        final Query query = super.getSession().createQuery(strQuery.toString());

        // aliasToBean fills YoyakuKanouJikanResponse through setters named after the select
        // aliases, so each select item needs an alias matching a bean property.
        query.setResultTransformer(Transformers.aliasToBean(YoyakuKanouJikanResponse.class));

        query.setProperties(request);

        // IN句の上限を超える場合は分割したパラメータを設定する
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            // The date list chunks are bound only when the list was non-empty, which matches the
            // condition under which the WHERE builder wrote them.
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sstyykdyList", false);
        }

        if (ListUtil.notEmpty(request.getSisetucdList())) {
            // Facility list chunks follow the same rule; both lists can be split in one query,
            // each under its own numbered names.
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);
        }

        return query;
    }

    /**
     * Projects five columns per schedule row; the request argument is unused here but keeps the
     * same signature as the other builders.
     */
    protected void appendFindSydjaKanouJikanListSelectQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendSelectItem(strQuery, "siset.id.sisetucd"); // 施設コード
        HQLUtil.appendSelectItem(strQuery, "sydja.id.stkgngcd"); // 授業管理コード
        HQLUtil.appendSelectItem(strQuery, "sydja.id.sstyykdy"); // 授業用日
        HQLUtil.appendSelectItem(strQuery, "sydja.stime"); // 開始時間
        HQLUtil.appendSelectItem(strQuery, "sydja.etime"); // 終了時間
    }

    protected void appendFindSydjaKanouJikanListFromQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // FROM
        HQLUtil.appendFrom(strQuery);

        // The schedule table is joined to facilities only through the WHERE conditions added
        // later.
        HQLUtil.appendFromItem(strQuery, "KSydja", "sydja");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");
    }

    /**
     * Every filter except the join and the stkgngcds list is optional: a single date, a date list,
     * a single facility and a facility list are each added only when present.
     */
    protected void appendFindSydjaKanouJikanListWhereQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // WHERE
        HQLUtil.appendWhere(strQuery);

        // INNER JOIN
        HQLUtil.andAppend(strQuery, "sydja.id.sstbunkn = siset.sstbunkn");

        // The single-date filter uses a null check rather than a string check, so any non-null
        // sstyykdy restricts the date.
        HQLUtil.andAppend(strQuery, "sydja.id.sstyykdy = :sstyykdy", request.getSstyykdy() != null);
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            // If both sstyykdy and sstyykdyList are given, both conditions are ANDed, so a row
            // must satisfy each.
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSstyykdyList().size(), "sydja.id.sstyykdy", "sstyykdyList"));
        }

        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        if (ListUtil.notEmpty(request.getSisetucdList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));
        }

        // The code list is always applied, so stkgngcds must be supplied.
        HQLUtil.andAppend(strQuery, "sydja.id.stkgngcd in (:stkgngcds)");
    }

    @Override
    public List<YoyakuKanouJikanResponse> findSydjcKanouJikanList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSydjcKanouJikanListQuery(request);
        // The transformer is applied after the query is built and before list() so each result row
        // becomes a YoyakuKanouJikanResponse.
        query.setResultTransformer(Transformers.aliasToBean(YoyakuKanouJikanResponse.class));
        return query.list();
    }

    /**
     * {@link #findSydjcKanouJikanList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSydjcKanouJikanListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();
        // Same three-step assembly as the KSydja query, against KSydjc.
        this.appendFindSydjcKanouJikanListSelectQuery(strQuery, request);
        this.appendFindSydjcKanouJikanListFromQuery(strQuery, request);
        this.appendFindSydjcKanouJikanListWhereQuery(strQuery, request);

        final Query query = super.getSession().createQuery(strQuery.toString());

        // No unset binding is needed because the KSydjc join has no UNSET alternative.
        query.setProperties(request);

        // IN句の上限を超える場合は分割したパラメータを設定する
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sstyykdyList", false);
        }

        if (ListUtil.notEmpty(request.getSisetucdList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);
        }

        return query;
    }

    protected void appendFindSydjcKanouJikanListSelectQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendSelectItem(strQuery, "siset.id.sisetucd"); // 施設コード
        HQLUtil.appendSelectItem(strQuery, "sydjc.id.stkgngcd"); // 授業管理コード
        HQLUtil.appendSelectItem(strQuery, "sydjc.id.sstyykdy"); // 授業用日
        HQLUtil.appendSelectItem(strQuery, "sydjc.stime"); // 開始時間
        HQLUtil.appendSelectItem(strQuery, "sydjc.etime"); // 終了時間
    }

    protected void appendFindSydjcKanouJikanListFromQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // FROM
        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSydjc", "sydjc");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");
    }

    protected void appendFindSydjcKanouJikanListWhereQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // WHERE
        HQLUtil.appendWhere(strQuery);

        // INNER JOIN
        HQLUtil.andAppend(strQuery, "sydjc.id.sstbunkn = siset.sstbunkn");
        // KSydjc adds a campus match to the sstbunkn join, narrowing rows to the facility's
        // campus.
        HQLUtil.andAppend(strQuery, "sydjc.id.campuscd = siset.campuscd");

        // Optional filters are identical to the KSydja query, so the same request fields drive
        // both.
        HQLUtil.andAppend(strQuery, "sydjc.id.sstyykdy = :sstyykdy", request.getSstyykdy() != null);
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSstyykdyList().size(), "sydjc.id.sstyykdy", "sstyykdyList"));
        }

        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        if (ListUtil.notEmpty(request.getSisetucdList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));
        }

        HQLUtil.andAppend(strQuery, "sydjc.id.stkgngcd in (:stkgngcds)");

    }

    @Override
    public List<YoyakuKanouJikanResponse> findSydjtKanouJikanList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSydjtKanouJikanListQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(YoyakuKanouJikanResponse.class));
        return query.list();
    }

    /**
     * {@link #findSydjtKanouJikanList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSydjtKanouJikanListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();
        this.appendFindSydjtKanouJikanListSelectQuery(strQuery, request);
        this.appendFindSydjtKanouJikanListFromQuery(strQuery, request);
        this.appendFindSydjtKanouJikanListWhereQuery(strQuery, request);

        final Query query = super.getSession().createQuery(strQuery.toString());

        // This variant binds unset because its WHERE builder uses the campus-or-UNSET grouping.
        query.setProperties(request);

        // 共通項目
        query.setString("unset", SisetKengenDAOImpl.UNSET);

        // IN句の上限を超える場合は分割したパラメータを設定する
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sstyykdyList", false);
        }

        if (ListUtil.notEmpty(request.getSisetucdList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);
        }

        return query;

    }

    protected void appendFindSydjtKanouJikanListSelectQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendSelectItem(strQuery, "siset.id.sisetucd"); // 施設コード
        HQLUtil.appendSelectItem(strQuery, "sydjt.id.stkgngcd"); // 授業管理コード
        HQLUtil.appendSelectItem(strQuery, "sydjt.id.sstyykdy"); // 授業用日
        HQLUtil.appendSelectItem(strQuery, "sydjt.stime"); // 開始時間
        HQLUtil.appendSelectItem(strQuery, "sydjt.etime"); // 終了時間
    }

    protected void appendFindSydjtKanouJikanListFromQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // FROM
        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSydjt", "sydjt");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");
    }

    protected void appendFindSydjtKanouJikanListWhereQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // WHERE
        HQLUtil.appendWhere(strQuery);

        // INNER JOIN
        HQLUtil.andAppend(strQuery, "sydjt.id.sstbunkn = siset.sstbunkn");

        // Grouped OR lets a KSydjt row with campuscd equal to UNSET apply across campuses, while
        // tateyacd below must still match exactly.
        HQLUtil.andAppend(strQuery, "( sydjt.id.campuscd = siset.campuscd");
        HQLUtil.orAppend(strQuery, "sydjt.id.campuscd = :unset )");

        HQLUtil.andAppend(strQuery, "sydjt.id.tateyacd = siset.tateyacd");

        // Date and facility filters follow the shared optional pattern of the other KanouJikan
        // queries.
        HQLUtil.andAppend(strQuery, "sydjt.id.sstyykdy = :sstyykdy", request.getSstyykdy() != null);
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSstyykdyList().size(), "sydjt.id.sstyykdy", "sstyykdyList"));
        }

        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        if (ListUtil.notEmpty(request.getSisetucdList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));
        }

        HQLUtil.andAppend(strQuery, "sydjt.id.stkgngcd in (:stkgngcds)");

    }

    @Override
    public List<YoyakuKanouJikanResponse> findSydjsKanouJikanList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSydjsKanouJikanListQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(YoyakuKanouJikanResponse.class));
        return query.list();
    }

    /**
     * {@link #findSydjsKanouJikanList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSydjsKanouJikanListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();
        this.appendFindSydjsKanouJikanListSelectQuery(strQuery, request);
        this.appendFindSydjsKanouJikanListFromQuery(strQuery, request);
        this.appendFindSydjsKanouJikanListWhereQuery(strQuery, request);

        final Query query = super.getSession().createQuery(strQuery.toString());

        // No unset binding is needed since the KSydjs join uses only sisetucd.
        query.setProperties(request);

        // IN句の上限を超える場合は分割したパラメータを設定する
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sstyykdyList", false);
        }

        if (ListUtil.notEmpty(request.getSisetucdList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);
        }

        return query;

    }

    protected void appendFindSydjsKanouJikanListSelectQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendSelectItem(strQuery, "siset.id.sisetucd"); // 施設コード
        HQLUtil.appendSelectItem(strQuery, "sydjs.id.stkgngcd"); // 授業管理コード
        HQLUtil.appendSelectItem(strQuery, "sydjs.id.sstyykdy"); // 授業用日
        HQLUtil.appendSelectItem(strQuery, "sydjs.stime"); // 開始時間
        HQLUtil.appendSelectItem(strQuery, "sydjs.etime"); // 終了時間
    }

    protected void appendFindSydjsKanouJikanListFromQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // FROM
        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSydjs", "sydjs");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");
    }

    protected void appendFindSydjsKanouJikanListWhereQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // WHERE
        HQLUtil.appendWhere(strQuery);

        // INNER JOIN
        HQLUtil.andAppend(strQuery, "sydjs.id.sisetucd = siset.id.sisetucd");

        HQLUtil.andAppend(strQuery, "sydjs.id.sstyykdy = :sstyykdy", request.getSstyykdy() != null);
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSstyykdyList().size(), "sydjs.id.sstyykdy", "sstyykdyList"));
        }

        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        if (ListUtil.notEmpty(request.getSisetucdList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));
        }

        // Required code list, as in the other KanouJikan queries.
        HQLUtil.andAppend(strQuery, "sydjs.id.stkgngcd in (:stkgngcds)");

    }

    @Override
    public List<YoyakuKanouJikanResponse> findSybjaKanouJikanList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSybjaKanouJikanListQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(YoyakuKanouJikanResponse.class));
        return query.list();
    }

    /**
     * {@link #findSybjaKanouJikanList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSybjaKanouJikanListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();
        this.appendFindSybjaKanouJikanListSelectQuery(strQuery, request);
        this.appendFindSybjaKanouJikanListFromQuery(strQuery, request);
        this.appendFindSybjaKanouJikanListWhereQuery(strQuery, request);

        final Query query = super.getSession().createQuery(strQuery.toString());

        // Binding follows the same pattern: setProperties first, then any chunked list parameters.
        query.setProperties(request);

        // IN句の上限を超える場合は分割したパラメータを設定する
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sstyykdyList", false);
        }

        if (ListUtil.notEmpty(request.getSisetucdList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);
        }

        return query;

    }

    /**
     * The date column comes from KJgydy rather than from the schedule table, so the date is
     * resolved through the join chain in the WHERE builder.
     */
    protected void appendFindSybjaKanouJikanListSelectQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendSelectItem(strQuery, "siset.id.sisetucd"); // 施設コード
        HQLUtil.appendSelectItem(strQuery, "sybja.id.stkgngcd"); // 授業管理コード
        HQLUtil.appendSelectItem(strQuery, "sybja.stime"); // 開始時間
        HQLUtil.appendSelectItem(strQuery, "sybja.etime"); // 終了時間
        // The second argument gives the alias sstyykdy so aliasToBean can store the KJgydy date in
        // that property of YoyakuKanouJikanResponse.
        HQLUtil.appendSelectItem(strQuery, "jgydy.id.jygyoDy", "sstyykdy"); // 授業用日
    }

    protected void appendFindSybjaKanouJikanListFromQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // FROM
        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSybja", "sybja");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        // KSycla connects schedule codes to the jgydyscd used to look up dates, and KJgydy
        // supplies the dates themselves.
        HQLUtil.appendFromItem(strQuery, "KSycla", "sycla");

        HQLUtil.appendFromItem(strQuery, "KJgydy", "jgydy");
    }

    protected void appendFindSybjaKanouJikanListWhereQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // WHERE
        HQLUtil.appendWhere(strQuery);

        // INNER JOIN
        HQLUtil.andAppend(strQuery, "sybja.id.sstbunkn = siset.sstbunkn");

        // Chain: the schedule row's stkgngcd and the facility's sstbunkn pick a KSycla row, whose
        // jgydyscd together with the schedule's datebnkn selects KJgydy dates; a missing link
        // removes the row.
        HQLUtil.andAppend(strQuery, "sybja.id.stkgngcd = sycla.id.stkgngcd");

        HQLUtil.andAppend(strQuery, "siset.sstbunkn = sycla.id.sstbunkn");

        // One schedule row can match many KJgydy rows sharing its datebnkn, giving one result row
        // per matching date.
        HQLUtil.andAppend(strQuery, "sybja.id.datebnkn = jgydy.datebnkn");

        HQLUtil.andAppend(strQuery, "sycla.jgydyscd = jgydy.id.jgydyscd");

        // Date filters apply to jgydy.id.jygyoDy because this query has no sstyykdy column on the
        // schedule table.
        HQLUtil.andAppend(strQuery, "jgydy.id.jygyoDy = :sstyykdy", request.getSstyykdy() != null);
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSstyykdyList().size(), "jgydy.id.jygyoDy", "sstyykdyList"));
        }

        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        if (ListUtil.notEmpty(request.getSisetucdList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));
        }

        HQLUtil.andAppend(strQuery, "sybja.id.stkgngcd in (:stkgngcds)");

    }

    @Override
    public List<YoyakuKanouJikanResponse> findSybjcKanouJikanList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSybjcKanouJikanListQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(YoyakuKanouJikanResponse.class));
        return query.list();
    }

    /**
     * {@link #findSybjcKanouJikanList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSybjcKanouJikanListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();
        this.appendFindSybjcKanouJikanListSelectQuery(strQuery, request);
        this.appendFindSybjcKanouJikanListFromQuery(strQuery, request);
        this.appendFindSybjcKanouJikanListWhereQuery(strQuery, request);

        final Query query = super.getSession().createQuery(strQuery.toString());

        // The date list filter on jygyoDy is bound through the sstyykdyList property, and its
        // chunk names come from the same variable name used by the WHERE builder.
        query.setProperties(request);

        // IN句の上限を超える場合は分割したパラメータを設定する
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sstyykdyList", false);
        }

        if (ListUtil.notEmpty(request.getSisetucdList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);
        }

        return query;

    }

    protected void appendFindSybjcKanouJikanListSelectQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        HQLUtil.appendSelect(strQuery); // SELECT

        HQLUtil.appendSelectItem(strQuery, "siset.id.sisetucd"); // 施設コード
        HQLUtil.appendSelectItem(strQuery, "sybjc.id.stkgngcd"); // 授業管理コード
        // Aliased as sstyykdy for the same bean-mapping reason as in the KSybja query; here it
        // sits third in the column order.
        HQLUtil.appendSelectItem(strQuery, "jgydy.id.jygyoDy", "sstyykdy"); // 授業用日
        HQLUtil.appendSelectItem(strQuery, "sybjc.stime"); // 開始時間
        HQLUtil.appendSelectItem(strQuery, "sybjc.etime"); // 終了時間
    }

    protected void appendFindSybjcKanouJikanListFromQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // FROM
        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSybjc", "sybjc");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        // KSyclc supplies jgydyscd for campus-level schedules, matched on both sstbunkn and
        // campuscd.
        HQLUtil.appendFromItem(strQuery, "KSyclc", "syclc");

        HQLUtil.appendFromItem(strQuery, "KJgydy", "jgydy");
    }

    protected void appendFindSybjcKanouJikanListWhereQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // WHERE
        HQLUtil.appendWhere(strQuery);

        // INNER JOIN
        HQLUtil.andAppend(strQuery, "sybjc.id.sstbunkn = siset.sstbunkn");

        // The schedule row and the KSyclc row must each share the facility's campuscd, so all
        // three agree on campus.
        HQLUtil.andAppend(strQuery, "sybjc.id.campuscd = siset.campuscd");

        HQLUtil.andAppend(strQuery, "sybjc.id.stkgngcd = syclc.id.stkgngcd");

        HQLUtil.andAppend(strQuery, "siset.sstbunkn = syclc.id.sstbunkn");

        HQLUtil.andAppend(strQuery, "siset.campuscd = syclc.id.campuscd");

        // The date link uses the schedule's datebnkn and the KSyclc jgydyscd, so each matching
        // KJgydy date produces its own row.
        HQLUtil.andAppend(strQuery, "sybjc.id.datebnkn = jgydy.datebnkn");

        HQLUtil.andAppend(strQuery, "syclc.jgydyscd = jgydy.id.jgydyscd");

        HQLUtil.andAppend(strQuery, "jgydy.id.jygyoDy = :sstyykdy", request.getSstyykdy() != null);
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSstyykdyList().size(), "jgydy.id.jygyoDy", "sstyykdyList"));
        }

        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        if (ListUtil.notEmpty(request.getSisetucdList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));
        }

        HQLUtil.andAppend(strQuery, "sybjc.id.stkgngcd in (:stkgngcds)");

    }

    @Override
    public List<YoyakuKanouJikanResponse> findSybjtKanouJikanList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSybjtKanouJikanListQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(YoyakuKanouJikanResponse.class));
        return query.list();
    }

    /**
     * {@link #findSybjtKanouJikanList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSybjtKanouJikanListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();
        this.appendFindSybjtKanouJikanListSelectQuery(strQuery, request);
        this.appendFindSybjtKanouJikanListFromQuery(strQuery, request);
        this.appendFindSybjtKanouJikanListWhereQuery(strQuery, request);

        final Query query = super.getSession().createQuery(strQuery.toString());

        // unset is bound after setProperties because both campus groupings in this query reference
        // it.
        query.setProperties(request);

        // 共通項目
        query.setString("unset", SisetKengenDAOImpl.UNSET);

        // IN句の上限を超える場合は分割したパラメータを設定する
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sstyykdyList", false);
        }

        if (ListUtil.notEmpty(request.getSisetucdList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);
        }

        return query;

    }

    protected void appendFindSybjtKanouJikanListSelectQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        HQLUtil.appendSelect(strQuery); // SELECT
        HQLUtil.appendSelectItem(strQuery, "siset.id.sisetucd"); // 施設コード
        HQLUtil.appendSelectItem(strQuery, "sybjt.id.stkgngcd"); // 授業管理コード
        HQLUtil.appendSelectItem(strQuery, "sybjt.stime"); // 開始時間
        HQLUtil.appendSelectItem(strQuery, "sybjt.etime"); // 終了時間
        // Aliased as sstyykdy so the resolved KJgydy date fills that response property.
        HQLUtil.appendSelectItem(strQuery, "jgydy.id.jygyoDy", "sstyykdy"); // 授業用日
    }

    protected void appendFindSybjtKanouJikanListFromQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // FROM
        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSybjt", "sybjt");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        // KSyclt links building-level schedules to jgydyscd through sstbunkn, campus and tateyacd.
        HQLUtil.appendFromItem(strQuery, "KSyclt", "syclt");

        HQLUtil.appendFromItem(strQuery, "KJgydy", "jgydy");
    }

    protected void appendFindSybjtKanouJikanListWhereQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // WHERE
        HQLUtil.appendWhere(strQuery);

        // INNER JOIN
        HQLUtil.andAppend(strQuery, "sybjt.id.sstbunkn = siset.sstbunkn");

        // First UNSET grouping: the schedule row's campus may equal the facility's campus or be
        // UNSET.
        HQLUtil.andAppend(strQuery, "( sybjt.id.campuscd = siset.campuscd");
        HQLUtil.orAppend(strQuery, "sybjt.id.campuscd = :unset )");

        HQLUtil.andAppend(strQuery, "sybjt.id.tateyacd = siset.tateyacd");

        // The schedule and the KSyclt row must share stkgngcd, so dates come from that code's
        // calendar entry.
        HQLUtil.andAppend(strQuery, "sybjt.id.stkgngcd = syclt.id.stkgngcd");

        HQLUtil.andAppend(strQuery, "siset.sstbunkn = syclt.id.sstbunkn");

        // Second UNSET grouping, on KSyclt's campus; the two groupings are independent, so either
        // side may use UNSET.
        HQLUtil.andAppend(strQuery, "( siset.campuscd = syclt.id.campuscd");
        HQLUtil.orAppend(strQuery, "syclt.id.campuscd = :unset )");

        // tateyacd must match on both the schedule and KSyclt rows, with no UNSET alternative.
        HQLUtil.andAppend(strQuery, "siset.tateyacd = syclt.id.tateyacd");

        HQLUtil.andAppend(strQuery, "sybjt.id.datebnkn = jgydy.datebnkn");

        // Date resolution as in the other Syb* queries: datebnkn from the schedule, jgydyscd from
        // KSyclt.
        HQLUtil.andAppend(strQuery, "syclt.jgydyscd = jgydy.id.jgydyscd");

        HQLUtil.andAppend(strQuery, "jgydy.id.jygyoDy = :sstyykdy", request.getSstyykdy() != null);
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSstyykdyList().size(), "jgydy.id.jygyoDy", "sstyykdyList"));
        }

        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        if (ListUtil.notEmpty(request.getSisetucdList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));
        }

        HQLUtil.andAppend(strQuery, "sybjt.id.stkgngcd in (:stkgngcds)");

    }

    @Override
    public List<YoyakuKanouJikanResponse> findSybjsKanouJikanList(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final Query query = this.createFindSybjsKanouJikanListQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(YoyakuKanouJikanResponse.class));
        return query.list();
    }

    /**
     * {@link #findSybjsKanouJikanList(SisetKengenRequest)}のためのQueryを作成します
     *
     * @param request リクエスト
     * @return org.hibernate.Query
     * @throws IllegalArgumentException
     */
    protected Query createFindSybjsKanouJikanListQuery(final SisetKengenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

        final StringBuilder strQuery = new StringBuilder();
        this.appendFindSybjsKanouJikanListSelectQuery(strQuery, request);
        this.appendFindSybjsKanouJikanListFromQuery(strQuery, request);
        this.appendFindSybjsKanouJikanListWhereQuery(strQuery, request);

        final Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        // IN句の上限を超える場合は分割したパラメータを設定する
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sstyykdyList", false);
        }

        if (ListUtil.notEmpty(request.getSisetucdList())) {
            SisetKengenDAOImpl.setMaxInSizePropertys(query, request, "sisetucdList", false);
        }

        return query;

    }

    /**
     * Same column set and sstyykdy alias as the other Syb* projections, in the KSybjc column
     * order.
     */
    protected void appendFindSybjsKanouJikanListSelectQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendSelectItem(strQuery, "siset.id.sisetucd"); // 施設コード
        HQLUtil.appendSelectItem(strQuery, "sybjs.id.stkgngcd"); // 授業管理コード
        HQLUtil.appendSelectItem(strQuery, "jgydy.id.jygyoDy", "sstyykdy"); // 授業用日
        HQLUtil.appendSelectItem(strQuery, "sybjs.stime"); // 開始時間
        HQLUtil.appendSelectItem(strQuery, "sybjs.etime"); // 終了時間

    }

    protected void appendFindSybjsKanouJikanListFromQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // FROM
        HQLUtil.appendFrom(strQuery);

        HQLUtil.appendFromItem(strQuery, "KSybjs", "sybjs");
        HQLUtil.appendFromItem(strQuery, "KSiset", "siset");

        // KSycls links facility-level schedules to jgydyscd by facility code.
        HQLUtil.appendFromItem(strQuery, "KSycls", "sycls");

        HQLUtil.appendFromItem(strQuery, "KJgydy", "jgydy");
    }

    protected void appendFindSybjsKanouJikanListWhereQuery(final StringBuilder strQuery, final SisetKengenRequest request) {
        // WHERE
        HQLUtil.appendWhere(strQuery);

        // INNER JOIN
        HQLUtil.andAppend(strQuery, "sybjs.id.sisetucd = siset.id.sisetucd");

        // The schedule row and the KSycls row must both refer to the same code and to the same
        // facility as siset.
        HQLUtil.andAppend(strQuery, "sybjs.id.stkgngcd = sycls.id.stkgngcd");

        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = sycls.id.sisetucd");

        // Dates come from KJgydy rows matching the schedule's datebnkn and the KSycls jgydyscd.
        HQLUtil.andAppend(strQuery, "sybjs.id.datebnkn = jgydy.datebnkn");

        HQLUtil.andAppend(strQuery, "sycls.jgydyscd = jgydy.id.jgydyscd");

        HQLUtil.andAppend(strQuery, "jgydy.id.jygyoDy = :sstyykdy", request.getSstyykdy() != null);
        if (ListUtil.notEmpty(request.getSstyykdyList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSstyykdyList().size(), "jgydy.id.jygyoDy", "sstyykdyList"));
        }

        HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        if (ListUtil.notEmpty(request.getSisetucdList())) {
            HQLUtil.andAppend(strQuery, this.getSplitQuery(request.getSisetucdList().size(), "siset.id.sisetucd", "sisetucdList"));
        }

        // The code list is always required here, like the other KanouJikan queries.
        HQLUtil.andAppend(strQuery, "sybjs.id.stkgngcd in (:stkgngcds)");

    }

    /**
     * IN句の要素数が上限を超える場合、上限ごとに分割したパラメータ（変数名＋連番）をクエリに設定します
     *
     * @param query
     * @param request
     * @param variableNam コロン「:」なしの変数名
     * @param arrangementFlg プロパティの型<br>
     *            true:配列、false：List
     */
    protected static final void setMaxInSizePropertys(final Query query, final Object request, final String variableNam, final boolean arrangementFlg) {
        // Reads the named list property from request and, when it holds more than MAX_IN_SIZE
        // items, binds it in numbered chunks such as sisetucdList0 and sisetucdList1. At or below
        // the limit nothing is bound here, since setProperties has already bound the unnumbered
        // name.
        List<String> resultList = null;
        // The property is first read as a String array; the trailing true is passed through to
        // PropertyUtil.
        final String[] arrangement = PropertyUtil.getProperty(request, variableNam, String[].class, true);
        // A true flag uses the array form of the property; a false flag re-reads it as a List
        // below, which every caller here does.
        if (arrangementFlg) {
            resultList = Arrays.asList(arrangement);
        }
        if (!arrangementFlg) {
            resultList = PropertyUtil.getProperty(request, variableNam, List.class, true);
        }
        // A null list or one of 1000 items or fewer is left alone, which matches getSplitQuery
        // writing the unnumbered placeholder in that case.
        if (resultList != null && resultList.size() > SisetKengenDAOImpl.MAX_IN_SIZE) {
            // Splits into chunks of MAX_IN_SIZE; for 2500 items the chunks hold 1000, 1000 and
            // 500.
            final List<List<String>> parameterList = ListUtil.split(resultList, SisetKengenDAOImpl.MAX_IN_SIZE);
            for (int listIndex = 0; listIndex < parameterList.size(); listIndex++) {
                // The index suffix starts at 0 and counts up like the loop in getSplitQuery, so
                // chunk i binds the placeholder named variableNam plus i.
                query.setParameterList(variableNam + listIndex, parameterList.get(listIndex));
            }
        }
    }

    /**
     * Returns a parenthesized IN condition for colNam: one IN on :variableNam when size is at most
     * MAX_IN_SIZE, otherwise one IN per chunk joined by OR.
     */
    protected String getSplitQuery(final int size, final String colNam, final String variableNam) {
        final StringBuilder strQuery = new StringBuilder();
        if (size > SisetKengenDAOImpl.MAX_IN_SIZE) {
            // For size 2500 the count is 3, producing " ( col in(:var0) or col in(:var1) or col
            // in(:var2) )".
            final int splitCount = this.getSplitCount(size, SisetKengenDAOImpl.MAX_IN_SIZE);
            for (int i = 0; i < splitCount; i++) {
                // Only the first group opens the parenthesis; later groups add "or" so the whole
                // OR chain stays inside one group ANDed with the rest of the WHERE.
                if (i == 0) {
                    strQuery.append(" ( " + colNam + " in(:" + variableNam + i + ") ");
                }
                else {
                    strQuery.append("or " + colNam + " in(:" + variableNam + i + ") ");
                }
            }
        }
        else {
            // Exactly 1000 items stays on this path, which matches the strict greater-than test in
            // setMaxInSizePropertys.
            strQuery.append(" ( " + colNam + " in(:" + variableNam + ") ");
        }
        // The closing parenthesis is appended on both paths, pairing with the " ( " written at the
        // start.
        strQuery.append(")");
        return strQuery.toString();
    }

    /**
     * Ceiling division giving the number of chunks: 2500 over 1000 is 2 with remainder 500, so 3;
     * 2000 gives exactly 2.
     */
    protected int getSplitCount(final int sizeAll, final int splitSize) {
        final int base = sizeAll / splitSize;
        // Any remainder needs one extra, partly filled chunk.
        if (sizeAll % splitSize != 0) {
            return base + 1;
        }
        return base;
    }

}
