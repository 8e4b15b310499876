/*
 * Looks up the Kyosy staff records that are targets of a role check, either as rows of kyosyoid,
 * staffNo, kojin.shimeiC and kyosyokn or as a count. There are five kinds of target: staff numbers
 * held as sstaffno or fstaffno in CGakse, staff numbers in CKgtan or CKgkdk, and kyosyoid values
 * in Ywkky. Every public finder and counter picks one of the five condition constants and passes
 * it, with an optional role code, to findTaisyoList or countTaisyoList. Both build HQL through
 * HQLUtil and share appendFromAndWhere, and createTaisyoQuery binds the role code on the session
 * from getSession.
 */
package com.belnonex.campus.system.chart.common.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariRequest;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;
import com.belnonex.campus.system.chart.common.dao.ChtkYkwariDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * CHTK役割の対象者チェックDAO実装クラス。
 * <p>
 * 役割の種類ごとに、その役割を割り当てる対象の教職員を取得する。
 * 主指導教員・副指導教員はCHTK学生情報（C_GAKSETBL）の主・副指導教員の職員番号、
 * 講義担当者はCHTK講義担当（C_KGTANTBL）、課外参加はCHTK課外団体担当（C_KGKDKTBL）の職員番号、
 * 機関役割は役割教員（YWKKYTBL）の教職員IDから対象の教職員を求める。
 * </p>
 */
public class ChtkYkwariDAOImpl extends GenericExtendedHibernateDAOImpl<Kyosy, Integer> implements ChtkYkwariDAO {

    /** 主指導教員の対象条件 */
    private static final String SYUSHIDO = "kyosy.staffNo in (select cgakse.sstaffno from CGakse cgakse)";

    /** 副指導教員の対象条件 */
    private static final String FUKUSHIDO = "kyosy.staffNo in (select cgakse.fstaffno from CGakse cgakse)";

    /** 講義担当者の対象条件 */
    private static final String KOUGI = "kyosy.staffNo in (select ckgtan.id.staffNo from CKgtan ckgtan)";

    /** 課外参加の対象条件 */
    private static final String KAGAI = "kyosy.staffNo in (select ckgkdk.id.staffNo from CKgkdk ckgkdk)";

    /** 機関役割の対象条件 */
    private static final String KIKAN = "kyosy.kyosyoid in (select ywkky.id.kyosyoid from Ywkky ywkky";

    /**
     * コンストラクタ。
     */
    public ChtkYkwariDAOImpl() {
        // Binds the inherited generic DAO to the Kyosy entity, which the HQL below aliases as
        // kyosy.
        super(Kyosy.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoSyushidoCheckList() {
        // The non-Kikan finders pass a null role code, so createTaisyoQuery binds no parameter for
        // them.
        return findTaisyoList(SYUSHIDO, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoFukushidoCheckList() {
        return findTaisyoList(FUKUSHIDO, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKougiCheckList() {
        return findTaisyoList(KOUGI, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKagaiCheckList() {
        return findTaisyoList(KAGAI, null);
    }

    /**
     * 機関役割の対象者を取得する。
     *
     * @param sikenSyubetu 役割コード（空の場合は役割を問わない）
     * @return 対象者リスト
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKikanCheckList(String sikenSyubetu) {
        // A non-empty sikenSyubetu becomes the yakuwacd parameter inside the Ywkky subquery; this
        // is the only public method that passes a role code through.
        return findTaisyoList(KIKAN, sikenSyubetu);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 検索条件はページ指定を持たないため、全件を返す。
     * </p>
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoSyushidoCheckListPagable(ChtkYkwariRequest chtkRequest) {
        // A null chtkRequest fails this Assert before any query is built; the other Pagable
        // finders and countTaisyoKikanCheckList check their request the same way.
        Assert.notNull(chtkRequest, "chtkRequestにnullを指定することはできません");
        return findTaisyoList(SYUSHIDO, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoFukushidoCheckListPagable(ChtkYkwariRequest chtkRequest) {
        Assert.notNull(chtkRequest, "chtkRequestにnullを指定することはできません");
        return findTaisyoList(FUKUSHIDO, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKougiCheckListPagable(ChtkYkwariRequest chtkRequest) {
        Assert.notNull(chtkRequest, "chtkRequestにnullを指定することはできません");
        return findTaisyoList(KOUGI, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKagaiCheckListPagable(ChtkYkwariRequest chtkRequest) {
        Assert.notNull(chtkRequest, "chtkRequestにnullを指定することはできません");
        return findTaisyoList(KAGAI, null);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 検索条件は役割コードを持たないため、いずれかの機関役割を持つ教職員を返す。
     * </p>
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKikanCheckListPagable(ChtkYkwariRequest chtkRequest) {
        Assert.notNull(chtkRequest, "chtkRequestにnullを指定することはできません");
        return findTaisyoList(KIKAN, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countTaisyoSyushidoCheckList() {
        return countTaisyoList(SYUSHIDO, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countTaisyoFukushidoCheckList() {
        return countTaisyoList(FUKUSHIDO, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countTaisyoKougiCheckList() {
        return countTaisyoList(KOUGI, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countTaisyoKagaiCheckList() {
        return countTaisyoList(KAGAI, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countTaisyoKikanCheckList(ChtkYkwariRequest chtkRequest) {
        Assert.notNull(chtkRequest, "chtkRequestにnullを指定することはできません");
        // With a null role code this counts staff holding any Ywkky role, the rows
        // findTaisyoKikanCheckListPagable returns, not the rows of findTaisyoKikanCheckList for a
        // given code.
        return countTaisyoList(KIKAN, null);
    }

    /**
     * 対象者を職員番号順に取得する。
     *
     * @param taisyoCondition 対象条件
     * @param yakuwacd 機関役割の役割コード
     * @return 対象者リスト
     */
    @SuppressWarnings("unchecked")
    protected List<ChtkYkwariTaisyoCheckResponse> findTaisyoList(String taisyoCondition, String yakuwacd) {
        // The HQL is assembled in clause order: select items, then FROM and WHERE from
        // appendFromAndWhere, then ORDER BY.
        StringBuilder strQuery = new StringBuilder();

        // SELECT
        HQLUtil.appendSelect(strQuery);
        // aliasToBean at the end fills ChtkYkwariTaisyoCheckResponse from these four items, so
        // adding or removing one here needs a matching bean property.
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyokn");

        // FROM, WHERE
        appendFromAndWhere(strQuery, taisyoCondition, yakuwacd);

        // ORDER BY
        HQLUtil.appendOrderBy(strQuery);
        // Rows come back sorted by staffNo and no paging is applied, so the whole target set is
        // loaded.
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = createTaisyoQuery(strQuery, yakuwacd);
        // aliasToBean maps each result column to the bean property of the same alias, turning
        // every row into one ChtkYkwariTaisyoCheckResponse; the unchecked warning comes from the
        // raw List that list() returns.
        return query.setResultTransformer(Transformers.aliasToBean(ChtkYkwariTaisyoCheckResponse.class)).list();
    }

    /**
     * 対象者の件数を取得する。
     *
     * @param taisyoCondition 対象条件
     * @param yakuwacd 機関役割の役割コード
     * @return 対象者の件数
     */
    protected Integer countTaisyoList(String taisyoCondition, String yakuwacd) {
        StringBuilder strQuery = new StringBuilder();

        // SELECT
        HQLUtil.appendSelect(strQuery);
        // Counting kyosy.kyosyoid over the same FROM and WHERE as findTaisyoList makes the count
        // equal that list's size for the same condition and role code.
        HQLUtil.appendCount(strQuery, "kyosy.kyosyoid");

        // FROM, WHERE
        appendFromAndWhere(strQuery, taisyoCondition, yakuwacd);

        // A count query yields a single row, so uniqueResult returns one Number, narrowed here to
        // the Integer the DAO interface returns.
        Number count = (Number) createTaisyoQuery(strQuery, yakuwacd).uniqueResult();
        return count.intValue();
    }

    /**
     * 教職員と個人のFROM句と対象条件を追加する。
     *
     * @param strQuery HQL
     * @param taisyoCondition 対象条件
     * @param yakuwacd 機関役割の役割コード
     */
    protected void appendFromAndWhere(StringBuilder strQuery, String taisyoCondition, String yakuwacd) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy", "kyosy");
        // The kojin join is an outer join, so a Kyosy without a linked kojin is still listed and
        // counted, with a null shimeiC.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");

        HQLUtil.appendWhere(strQuery);
        // KIKAN is recognised by content and, unlike the other conditions, ends with an open
        // subquery, so it needs the extra steps below.
        if (KIKAN.equals(taisyoCondition)) {
            // The role subquery is closed here, after its optional role code condition.
            HQLUtil.andAppend(strQuery, KIKAN);
            if (StringUtil.notEmpty(yakuwacd)) {
                // The role code goes inside the Ywkky subquery, so it narrows which role rows
                // qualify rather than filtering Kyosy itself.
                HQLUtil.appendWhere(strQuery);
                HQLUtil.append(strQuery, "ywkky.id.yakuwacd = :yakuwacd");
            }
            // With no code the subquery closes right after its FROM; with a code it closes after
            // the yakuwacd comparison; without this parenthesis the HQL is unbalanced.
            HQLUtil.append(strQuery, ")");
        } else {
            // SYUSHIDO, FUKUSHIDO, KOUGI and KAGAI are complete IN subqueries and go in as they
            // are; a role code passed with one of them is not placed in the HQL.
            HQLUtil.andAppend(strQuery, taisyoCondition);
        }
    }

    /**
     * クエリを生成し、役割コードを設定する。
     *
     * @param strQuery HQL
     * @param yakuwacd 機関役割の役割コード
     * @return クエリ
     */
    protected Query createTaisyoQuery(StringBuilder strQuery, String yakuwacd) {
        Query query = getSession().createQuery(strQuery.toString());
        // This test mirrors the one in appendFromAndWhere, so the parameter is set only when the
        // HQL declares it; Hibernate rejects setting an undeclared parameter, so a non-empty code
        // must only come with KIKAN.
        if (StringUtil.notEmpty(yakuwacd)) {
            query.setString("yakuwacd", yakuwacd);
        }
        return query;
    }
}
