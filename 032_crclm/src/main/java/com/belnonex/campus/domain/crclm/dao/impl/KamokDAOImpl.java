/*
 * Queries Kamok records through Hibernate, assembling HQL text piece by piece in a StringBuilder
 * with HQLUtil. findKamokList gets its query from createFindKamokQuery, which calls four protected
 * append steps in fixed clause order (select, from, where, order by), binds parameters from the
 * request, and then applies paging and maps each row into a KamokResponse bean. existsBySyozkPK
 * builds its own count query, with a condition for each filled organisation code of a SyozkPK. A
 * subclass can override a single append step to change one clause and keep the order of the rest.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.crclm.common.dao.impl.KamokGenericHQLAppender;
import com.belnonex.campus.domain.crclm.dao.KamokDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * KamokDAO
 */
public class KamokDAOImpl extends GenericExtendedHibernateDAOImpl<Kamok, KamokPK> implements
        KamokDAO {

    /**
     * コンストラクタ
     */
    public KamokDAOImpl() {
        super(Kamok.class);
    }

    /**
     * 科目情報を検索する
     * @param request 科目情報一覧検索条件
     * @return 科目情報一覧
     * @throws IllegalArgumentException requestにnullが指定された場合
     * @see KamokDAO#findKamokList(FindKamokListRequest)
     */
    public List<KamokResponse> findKamokList(FindKamokListRequest request)
            throws IllegalArgumentException {

        // The same check runs again in createFindKamokQuery, so a null request is rejected before
        // any session work on either path.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Query query = createFindKamokQuery(request);
        // Runs after the query text and parameters are complete and before list(), so any limits
        // it sets on the Query apply to the rows fetched.
        HibernateUtil.setPagingCount(query, request);

        // aliasToBean turns each row into a KamokResponse by matching each column alias to a bean
        // property setter, so the aliases produced for the select items must match KamokResponse
        // property names.
        List<KamokResponse> list = query.setResultTransformer(
                Transformers.aliasToBean(KamokResponse.class)).list();
        return list;
    }

    /**
     * 科目情報を検索するクエリを生成する
     * @param request 科目情報一覧検索条件
     * @return 組み立てられたクエリ
     * @throws IllegalArgumentException requestにnullが指定された場合
     */
    protected Query createFindKamokQuery(FindKamokListRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The four append calls write to the end of one builder, so they must keep this order; a
        // changed order would give invalid HQL.
        StringBuilder strQuery = new StringBuilder();

        // SELECT句の生成
        this.appendFindKamokSelectQuery(strQuery);
        // FROM句の生成
        this.appendFindKamokFromQuery(strQuery);
        // WHERE句の生成
        this.appendFindKamokWhereQuery(request, strQuery);
        // ORDER BY句の生成
        this.appendFindKamokOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the request bean property of the same
        // name, so every parameter that the WHERE step introduces needs a matching getter on
        // FindKamokListRequest.
        query.setProperties(request);

        return query;
    }

    /**
     * 科目情報を検索するクエリのSELECT句を追加する
     * @param strQuery 組み立て中のクエリ
     */
    protected void appendFindKamokSelectQuery(StringBuilder strQuery) {
        // Each item is qualified with kamok, the name the clauses use for the Kamok entity; adding
        // or removing an item here also changes which KamokResponse properties are filled.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kamok.id.kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.id.kamokucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamR");
        HQLUtil.appendSelectItem(strQuery, "kamok.tani");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamC");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamc2");
        HQLUtil.appendSelectItem(strQuery, "kamok.settiCd");
        HQLUtil.appendSelectItem(strQuery, "kamok.syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "kamok.syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "kamok.syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "kamok.syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "kamok.syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "kamok.sortNo");
    }

    /**
     * 科目情報を検索するクエリのFROM句を追加する
     * @param strQuery 組み立て中のクエリ
     */
    protected void appendFindKamokFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kamok");
    }

    /**
     * 科目情報を検索するクエリのWHERE句を追加する
     * @param request 科目情報の検索条件
     * @param strQuery 組み立て中のクエリ
     */
    protected void appendFindKamokWhereQuery(FindKamokListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Only the WHERE keyword is written here; the conditions and their parameter names come
        // from KamokGenericHQLAppender, based on the request.
        KamokGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * 科目情報を検索するクエリのORDER BY句を追加する
     * @param strQuery 組み立て中のクエリ
     */
    protected void appendFindKamokOrderByQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Rows are sorted by sortNo first; for example, two rows with sortNo 1 then come out by
        // kamsyucd and, if that is also equal, by kamokucd.
        HQLUtil.appendOrderByItems(strQuery, "kamok.sortNo ASC");
        HQLUtil.appendOrderByItems(strQuery, "kamok.id.kamsyucd ASC");
        HQLUtil.appendOrderByItems(strQuery, "kamok.id.kamokucd ASC");
    }

    /**
     * 科目情報を取得する
     * @param kamokPK PK情報
     * @param entityNames 一意検索所得項目
     * @return 科目情報
     */
    protected Kamok findUniqueKamokDetailInfo(KamokPK kamokPK, String... entityNames)
            throws IllegalArgumentException {

        // Passes the key and the varargs names unchanged to the inherited findByPrimaryKey and
        // returns its result.
        return findByPrimaryKey(kamokPK, entityNames);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.crclm.dao.KamokDAO#existsBySyozkPK(com.belnonex.campus.domain.SyozkPK)
     */
    public boolean existsBySyozkPK(SyozkPK syozkPK) {

        Assert.notNull(syozkPK,
                "syozkPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // settiCd is required because its condition is always added and always bound below, while
        // the five codes are optional.
        Assert.notNull(syozkPK.getSettiCd(),
                "settiCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // SELECT句の生成
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");

        // FROM句の生成
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kamok");

        // WHERE句の生成
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kamok.settiCd = :settiCd");

        // Each code adds a condition only when it passes notEmpty; for example, with only syozkcd1
        // filled the query filters on settiCd and syozkcd1 and matches any value of codes 2 to 5.
        HQLUtil.andAppend(strQuery, "kamok.syozkcd1 = :syozkcd1", StringUtil.notEmpty(syozkPK
                .getSyozkcd1()));
        HQLUtil.andAppend(strQuery, "kamok.syozkcd2 = :syozkcd2", StringUtil.notEmpty(syozkPK
                .getSyozkcd2()));
        HQLUtil.andAppend(strQuery, "kamok.syozkcd3 = :syozkcd3", StringUtil.notEmpty(syozkPK
                .getSyozkcd3()));
        HQLUtil.andAppend(strQuery, "kamok.syozkcd4 = :syozkcd4", StringUtil.notEmpty(syozkPK
                .getSyozkcd4()));
        HQLUtil.andAppend(strQuery, "kamok.syozkcd5 = :syozkcd5", StringUtil.notEmpty(syozkPK
                .getSyozkcd5()));
        Query query = getSession().createQuery(strQuery.toString());

        // Bindings use the same notEmpty tests as the conditions above; the two must stay in step,
        // because Hibernate fails when a parameter is bound that the query lacks, or when a
        // parameter in the query is left unbound.
        query.setString("settiCd", syozkPK.getSettiCd());
        if (StringUtil.notEmpty(syozkPK.getSyozkcd1())) {
            query.setString("syozkcd1", syozkPK.getSyozkcd1());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd2())) {
            query.setString("syozkcd2", syozkPK.getSyozkcd2());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd3())) {
            query.setString("syozkcd3", syozkPK.getSyozkcd3());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd4())) {
            query.setString("syozkcd4", syozkPK.getSyozkcd4());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd5())) {
            query.setString("syozkcd5", syozkPK.getSyozkcd5());
        }
        // The count comes back as a Long; a count of 0 gives false and any other count, such as 3,
        // gives true.
        return (((Long) query.uniqueResult()).intValue() != 0) ? true : false;
    }
 
}
