package com.belnonex.campus.domain.kyosy.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * <p>
 * 教員情報テーブルのDAOImpl
 * </p>
 *
 */
public class KyosyDAOImpl extends GenericExtendedHibernateDAOImpl<Kyosy, Integer> implements KyosyDAO {

    /**
     * コンストラクタ
     */
    public KyosyDAOImpl() {
        super(Kyosy.class);
    }

    /**
     * {@inheritDoc} FindBy
     * <p>
     * 教員情報をKeyの教員番号指定で取得する。
     * </p>
     * <ul>
     * <li>KYOSY.STAFF_NOが一致レコードを取得する。</li>
     * <li>結果件数が0件の場合はnullを返す。</li>
     * </ul>
     * 
     * @param staffNo
     *            教員番号
     * @return 教員情報
     * @throws IllegalArgumentException
     *             引数staffNo がnullの場合
     * @throws IllegalArgumentException
     *             引数staffNo が空文字の場合
     */
    @Override
    public Kyosy findUniqueKyosyByStaffNo(String staffNo) throws IllegalArgumentException {
        // Both null and empty staff numbers are rejected here, before any session work, although
        // the message only names null.
        Assert.notEmpty(staffNo, "staffNoにnullを指定することはできません");
        // FROM
        Criteria crit = getSession().createCriteria(Kyosy.class);
        // WHERE
        crit.add(Restrictions.eq("staffNo", staffNo));
        // Fetching kojin by join loads it in the same select, so callers can read the kojin of the
        // result without a further query. uniqueResult returns null when nothing matches and
        // throws if the staff number matches more than one teacher.
        crit.setFetchMode("kojin", FetchMode.JOIN);
        return (Kyosy) crit.uniqueResult();
    }

    /**
     * {@inheritDoc} FindListBy
     * <p>
     * 条件に一致する教員情報を取得する。
     * </p>
     * <ul>
     * <li>ソート指定が無い場合は教員番号順に取得する。</li>
     * <li>結果件数が0件の場合は空のリストを、複数件の場合は、アイテムを先頭からリストに追加して返す。</li>
     * </ul>
     * 
     * @param request
     *            教員検索画面の入力情報
     * @return 教員情報の一覧
     * @throws IllegalArgumentException
     *             request がnullの場合
     */
    @Override
    public List<Kyosy> findKyosyList(FindKyosyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The clauses are appended in HQL order: SELECT, FROM, WHERE, ORDER BY. Each helper only
        // adds to the end of the builder, so reordering these calls produces invalid HQL.
        StringBuilder strQuery = new StringBuilder();
        appendKyosySelectQuery(strQuery);
        appendKyosyFromQuery(strQuery);
        appendKyosyWhereQuery(request, strQuery);
        appendKyosyOrderByQuery(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request getter of the same name. The
        // names :kojinId, :kyosyoid and :staffNoEq must therefore stay in step with the
        // FindKyosyListRequest property names. Parameters left out of the WHERE clause are not
        // bound.
        query.setProperties(request);

        // ページング用に件数をセット
        HibernateUtil.setPagingCount(query, request);
        // The fetch join can return the same teacher on more than one row, and this transformer
        // keeps each Kyosy once in the list.
        query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<Kyosy> result = query.list();
        return result;
    }

    /**
     * <p>
     * HQLのSELECT句を追記する。
     */
    protected void appendKyosySelectQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT pairs with the fetch join in the FROM clause so that each teacher appears once.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy");
    }

    /**
     * <p>
     * HQLのFROM句を追記する。
     */
    protected void appendKyosyFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery); // 「FROM 」
        HQLUtil.appendFromItem(strQuery, "Kyosy"); // 「Kyosy」
        // This is an inner fetch join, so teachers without a kojin row are left out of the list,
        // and kojin comes back already loaded.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch kyosy.kojin"); // 「fetch kyosy.kojin」
    }

    /**
     * <p>
     * HQLのWHERE句を追記する。
     * </p>
     * <ul>
     * <li>必須</li>
     * <li>「WHERE」の後に</li>
     * <li>「and 」が付き、request.kojinIdがnullでない場合に条件を追加する。</li>
     * <li>「and 」が付き、request.kyosyoidがnullでない場合に条件を追加する。</li>
     * <li>「and 」が付き、request.staffNoEqがnullでない場合に条件を追加する。</li>
     * <li>教員共通の検索条件を追加する。</li>
     * </ul>
     */
    protected void appendKyosyWhereQuery(FindKyosyListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery); // 「WHERE 」
        // Each condition is added only when its request value is non-null, so a null field means
        // no filtering on it. staffNoEq is an exact match, not a pattern.
        HQLUtil.andAppend(strQuery, "kojin.kojinId = :kojinId ", request.getKojinId() != null); // and 「kojin.kojinId = :kojinId 」
        HQLUtil.andAppend(strQuery, "kyosy.kyosyoid = :kyosyoid", request.getKyosyoid() != null); // and「kyosy.kyosyoid = :kyosyoid」
        HQLUtil.andAppend(strQuery, "kyosy.staffNo = :staffNoEq", request.getStaffNoEq() != null); // and「kyosy.staffNo = :staffNoEq」

        // 教員共通部での共通検索条件を付与
        KyosyGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * <p>
     * HQLのORDER BY句を追記する。
     * </p>
     * <ul>
     * <li>request.sortの存在を確認する。</li>
     * <li>request.sortがnullの場合</li>
     * <li>{@link HQLUtil#appendOrderByItems(StringBuilder, String...)}を呼び出す。 変数名に「kyosy.staffNo」を渡す。</li>
     * <li>request.sortに値がある場合</li>
     * <li>{@link HQLUtil#appendOrderByItemList(StringBuilder, List)}を呼び出す。 変数名に「request.sort」を渡す。</li>
     * </ul>
     */
    protected void appendKyosyOrderByQuery(FindKyosyListRequest request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery); // ORDER BY
        // Without an explicit sort the list is ordered by staff number, which keeps page
        // boundaries stable between calls.
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
    }

    /**
     * {@inheritDoc} FindBy
     * <p>
     * 教員情報と個人情報およびその関連情報を取得する。
     * </p>
     * <ul>
     * <li>KYOSY.KYOSYOIDの一致するレコードを取得する。</li>
     * <li>該当データが存在しない場合はnullを返す。</li>
     * </ul>
     * <p>
     * （JOIN： kojin, kojin.jyusies, kojin.sikaks, kojin.keirks）
     * </p>
     * 
     * @param kyosyoid
     *            教員管理番号
     * @return 教員情報
     * @throws IllegalArgumentException
     *             kyosyoid がnullの場合
     */
    @Override
    public Kyosy findUniqueKyosyDetailInfo(Integer kyosyoid) throws IllegalArgumentException {
        // Loads kojin and its three associations in one select, so the caller needs no further
        // queries to read them.
        return this.findUniqueKyosyDetailInfo(kyosyoid, "kojin", "kojin.jyusies", "kojin.sikaks", "kojin.keirks");
    }

    /**
     * <p>
     * kyosyoidとフェッチするエンティティ名を元に教員情報エンティティに対するCriteria検索を行う。<br/>
     * 該当データが存在しない場合はnullを返却する。
     * </p>
     */
    protected Kyosy findUniqueKyosyDetailInfo(Integer kyosyoid, String... entityNames) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        Criteria criteria = getSession().createCriteria(Kyosy.class);

        criteria.add(Restrictions.eq("kyosyoid", kyosyoid));
        // Each name is an association path from Kyosy and is join-fetched. An empty array fetches
        // nothing extra, and only the Kyosy row is read.
        for (String entityName : entityNames) {
            criteria.setFetchMode(entityName, FetchMode.JOIN);
        }

        // Joining collections repeats the Kyosy row once per child row. This collapses them to a
        // single entity before uniqueResult.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        return (Kyosy) criteria.uniqueResult();
    }

    /**
     * {@inheritDoc} FindBy
     * <p>
     * 教員情報のうち教員管理番号のみを取得する。
     * </p>
     * <ul>
     * <li>KYOSY.STAFF_NOが一致のレコードを取得する。</li>
     * <li>結果件数が0件の場合はnullを返す。</li>
     * </ul>
     * 
     * @param staffNo
     *            教員番号
     * @return 教員管理番号
     * @throws IllegalArgumentException
     *             引数staffNo がnullの場合
     * @throws IllegalArgumentException
     *             引数staffNo が空文字の場合
     */
    @Override
    public Integer findKyosyoidByStaffNo(String staffNo) throws IllegalArgumentException {
        Assert.notNull(staffNo, "staffNoにnullを指定することはできません");
        // Null and empty are checked separately so that each case gets its own message. The null
        // check must stay first.
        Assert.isTrue(StringUtil.notEmpty(staffNo), "staffNoに空文字を指定することはできません");
        Query query = this.createFindKyosyoidByStaffNo(staffNo);
        // The result is null when no teacher has this staff number.
        return (Integer) query.uniqueResult();
    }

    /**
     * <p>
     * 教員管理番号を取得するためのクエリーを生成する。
     * </p>
     * <p>
     * SELECT句の指定 result = (Integer)HQL Result[{0}] = kyosy.kyosyoid
     * </p>
     * 
     * @param staffNo
     *            教員番号
     * @return クエリオブジェクト
     */
    protected Query createFindKyosyoidByStaffNo(String staffNo) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery); // SELECT句
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid"); // kyosy.kyosyoid
        HQLUtil.appendFrom(strQuery); // 「FROM 」
        HQLUtil.appendFromItem(strQuery, "Kyosy"); // 「Kyosy」
        HQLUtil.appendWhere(strQuery); // 「WHERE 」
        HQLUtil.andAppend(strQuery, "kyosy.staffNo = :staffNo"); // and 「kyosy.staffNo = :staffNo」

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("staffNo", staffNo);
        return query;
    }

    /**
     * {@inheritDoc} MemberTrueBy
     * <p>
     * 教員情報に存在する教員番号の指定で、対象の存在有無を取得する。
     * </p>
     * <ul>
     * <li>KYOSY.STAFF_NOを取得する。</li>
     * <li>一致するレコードが存在する場合はtrue、存在しない場合はfalseを返す。</li>
     * </ul>
     * 
     * @param staffNo
     *            教員番号
     * @return 存在する場合はtrue
     * @throws IllegalArgumentException
     *             引数staffNo がnullの場合
     */
    @Override
    public boolean existsStaffNo(String staffNo) {
        // Only null is rejected here. An empty staff number is looked up like any other value.
        Assert.notNull(staffNo, "staffNoにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery); // SELECT句
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo"); // kyosy.staffNo
        HQLUtil.appendFrom(strQuery); // FROM句
        HQLUtil.appendFromItem(strQuery, "Kyosy"); // 「Kyosy」
        HQLUtil.appendWhere(strQuery); // 「WHERE 」
        HQLUtil.andAppend(strQuery, "kyosy.staffNo = :staffNo"); // and 「kyosy.staffNo = :staffNo」
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("staffNo", staffNo);
        // 取得した結果がnullでなければ、対象の教員情報が存在
        return query.uniqueResult() != null;
    }

    /**
     * {@inheritDoc} FindBy
     * <p>
     * 教員情報のうち個人IDのみを取得する。
     * </p>
     * <ul>
     * <li>KYOSY.STAFF_NOが一致のレコードを取得する。</li>
     * <li>結果件数が0件の場合はnullを返す。</li>
     * </ul>
     * 
     * @param staffNo
     *            教員番号
     * @return 個人ID
     * @throws IllegalArgumentException
     *             引数staffNo がnullの場合
     * @throws IllegalArgumentException
     *             引数staffNo が空文字の場合
     */
    @Override
    public Integer findKojinIdByStaffNo(String staffNo) throws IllegalArgumentException {
        Assert.notNull(staffNo, "staffNoにnullを指定することはできません");
        Assert.isTrue(StringUtil.notEmpty(staffNo), "staffNoに空文字を指定することはできません");
        Query query = this.createFindKojinIdByStaffNo(staffNo);
        // The result is null when no teacher has this staff number.
        return (Integer) query.uniqueResult();
    }

    /**
     * <p>
     * 個人IDを取得するためのクエリーを生成する。
     * </p>
     * <p>
     * SELECT句の指定 result = (Integer)HQL Result[{0}] = kyosy.kojin.kojinId
     * </p>
     * 
     * @param staffNo
     *            教員番号
     * @return クエリオブジェクト
     */
    protected Query createFindKojinIdByStaffNo(String staffNo) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery); // SELECT句
        HQLUtil.appendSelectItem(strQuery, "kyosy.kojin.kojinId"); // kyosy.kojin.kojinId
        HQLUtil.appendFrom(strQuery); // 「FROM 」
        HQLUtil.appendFromItem(strQuery, "Kyosy"); // 「Kyosy」
        HQLUtil.appendWhere(strQuery); // 「WHERE 」
        HQLUtil.andAppend(strQuery, "kyosy.staffNo = :staffNo"); // and 「kyosy.staffNo = :staffNo」

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("staffNo", staffNo);
        return query;
    }

    /**
     * {@inheritDoc} FindBy
     * <p>
     * 教員管理番号で、教員の氏名（カナ）を取得する。
     * </p>
     * <ul>
     * <li>Kyosyoidが一致のレコードを取得する。</li>
     * <li>該当データが存在しない場合はnullを返す。</li>
     * </ul>
     * 
     * @param kyosyoId
     *            教員管理番号
     * @return 教員の氏名（カナ）
     * @throws IllegalArgumentException
     *             kyosyoId がnullの場合
     */
    @Override
    public String findShimeiCByKyosyoid(Integer kyosyoId) throws IllegalArgumentException {
        Assert.notNull(kyosyoId, "kyosyoidにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery); // SELECT句
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC"); // 個人情報 氏名（カナ）
        HQLUtil.appendFrom(strQuery); // FROM句
        HQLUtil.appendFromItem(strQuery, "Kyosy"); // 「Kyosy」
        // The inner join gives kojin the alias used in the SELECT item. A teacher with no kojin
        // row yields no result.
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin", "kojin"); // kyosy.kojin kojin
        HQLUtil.appendWhere(strQuery); // 「WHERE 」
        HQLUtil.andAppend(strQuery, "kyosy.kyosyoid = :kyosyoid"); // and 「kyosy.kyosyoid = :kyosyoid」

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("kyosyoid", kyosyoId);

        // uniqueResult returns null both when no teacher matches and when shimeiC itself is null.
        // In either case the caller gets null.
        if (query.uniqueResult() == null) {
            return null;
        } else {
            return query.uniqueResult().toString();
        }
    }
}
