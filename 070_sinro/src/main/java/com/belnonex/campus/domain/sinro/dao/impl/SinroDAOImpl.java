/*
 * Reads, counts, deletes and updates SSinro records with HQL, using the Hibernate session of the
 * inherited generic DAO. Most public methods first check their required arguments with Assert.
 * They then build the query text in a StringBuilder through HQLUtil, bind named parameters, and
 * return a list, a single value, a count or an existence flag. Several query builders are
 * protected so subclasses can change them. findSinroGakseList calls five builders in a fixed order
 * (select, from, fixed where, request-driven where, order by), then maps each row into
 * SinroReqResBean and applies paging from the request. The class keeps no state of its own beyond
 * what the parent provides.
 */
package com.belnonex.campus.domain.sinro.dao.impl;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.TeisyutsuJyokyoSelectionMode;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.sinro.bean.FindSinroListRequest;
import com.belnonex.campus.domain.sinro.bean.SinroReqResBean;
import com.belnonex.campus.domain.sinro.dao.SinroDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 進路情報(s_sinro)のDAO.
 */
public class SinroDAOImpl extends GenericExtendedHibernateDAOImpl<SSinro, SSinroPK> implements SinroDAO {
    /** 進路情報の最初の新規作成時のシーケンス番号の値。 */
    private static final Integer FIRST_SNJSEQNO = 1;

    /**
     * コンストラクタ.
     */
    public SinroDAOImpl() {
        // Hands the entity class to the generic parent, which uses it as the type for its
        // inherited operations.
        super(SSinro.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer findMinSnjseqnoForGakseInAYear(Integer gakseId, Integer syusynen) throws IllegalArgumentException {
        // Both checks run before any query is built, so a null argument fails without touching the
        // session.
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Assert.notNull(syusynen, "syusynenにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // An HQL min over an empty set yields null, so a student with no record in that year gives
        // null rather than a number; with sequence numbers 3 and 5 in the year it gives 3.
        HQLUtil.append(strQuery, "min(id.snjseqno)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "sinro.syusynen = :syusynen");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setInteger("syusynen", syusynen);

        // The aggregate comes back as an Integer, and it is null when nothing matched, so callers
        // must handle null.
        return (Integer) query.uniqueResult();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existSinroByKyujinenAndKyuseqno(Integer kyujinen, Integer kyuseqno) throws IllegalArgumentException {
        Assert.notNull(kyujinen, "kyujinenにnullは指定できません");
        Assert.notNull(kyuseqno, "kyuseqnoにnullは指定できません");

        Query query = createExistSinroByKyujinenAndKyuseqnoQuery(kyujinen, kyuseqno);
        // Hibernate returns count results as Long and never null, so the comparison yields true
        // when at least one record references the posting year and sequence.
        return (Long) query.uniqueResult() > 0;
    }

    /**
     * {@link #existSinroByKyujinenAndKyuseqno(Integer, Integer)}で実行するクエリを生成する。
     *
     * @param kyujinen 求人年
     * @param kyuseqno 求人seq
     * @return 生成したクエリ
     */
    protected Query createExistSinroByKyujinenAndKyuseqnoQuery(Integer kyujinen, Integer kyuseqno) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // id.gakseId is part of the key and so is never null, which means counting it counts every
        // matching row.
        HQLUtil.appendCount(strQuery, "id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        // The conditions are unqualified, which HQL resolves against the single SSinro entity in
        // the FROM clause.
        HQLUtil.andAppend(strQuery, "kyujinen = :kyujinen");
        HQLUtil.andAppend(strQuery, "kyuseqno = :kyuseqno");
        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("kyujinen", kyujinen);
        query.setInteger("kyuseqno", kyuseqno);

        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SSinro> findSinroListBySyusynenAndGakseId(
                                                          Integer syusynen,
                                                          Integer gakseId)
                                                                          throws IllegalArgumentException {
        Assert.notNull(syusynen, "syusynenにnullは指定できません");
        Assert.notNull(gakseId, "gakseIdにnullは指定できません");

        Query query = createFindSinroListBySyusynenAndGakseIdQuery(syusynen, gakseId);
        // Returns SSinro entities in ascending snjseqno order, or an empty list when the student
        // has no record for that year.
        return query.list();
    }

    /**
     * {@link #findSinroListBySyusynenAndGakseId(Integer, Integer)} で実行するクエリを生成する.
     *
     * @param syusynen シュウ生年
     * @param gakseId 学生HID
     * @return 生成したクエリ
     */
    protected Query createFindSinroListBySyusynenAndGakseIdQuery(Integer syusynen, Integer gakseId) {

        StringBuilder strQuery = new StringBuilder();
        // With no SELECT clause, HQL returns whole SSinro entities rather than chosen columns.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "syusynen = :syusynen");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "id.snjseqno");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setInteger("syusynen", syusynen);
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SSinro> findSinroListByGakseIdForInterviewSheet(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        HQLUtil.appendOrderBy(strQuery);
        // The most recently updated record comes first, and ties on updatedy are broken by the
        // lower snjseqno.
        HQLUtil.appendOrderByItems(strQuery, "sinro.updatedy DESC", "sinro.id.snjseqno ASC");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SSinro> findSinroListIsNaitei(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        // The brackets keep the two status alternatives together; without them AND binds tighter
        // than OR, and records of other students with the second status would also match.
        HQLUtil.andAppend(strQuery, "(");
        HQLUtil.append(strQuery, "sinro.snrjkykn = :snrjkyknNaitei");
        HQLUtil.orAppend(strQuery, "sinro.snrjkykn = :snrjkyknKettei");
        HQLUtil.append(strQuery, ")");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sinro.id.snjseqno DESC");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // Both status codes come from KubunSyusy constants and are bound as strings, so the result
        // holds records in either of those two states, newest sequence first.
        query.setString("snrjkyknNaitei", KubunSyusy.SINROJOKYO_NAITEI.getValue());
        query.setString("snrjkyknKettei", KubunSyusy.SINROJOKYO_KETTEI.getValue());

        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SSinro> findSnrjkyknList(Integer gakseId,
                                         String snjseqno,
                                         String... snrjkykn) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "sinro.id.gakseId   = :gakseId");
        // Excludes the record whose snjseqno equals the given value, so the caller gets the
        // student's other records.
        HQLUtil.andAppend(strQuery, "sinro.id.snjseqno != :snjseqno");
        // An empty snrjkykn array means no status filter, and the parameter is bound below under
        // the same length test; the two conditions must stay identical, or the query text and its
        // bindings fall out of step.
        HQLUtil.andAppend(strQuery, "sinro.snrjkykn    in (:snrjkykn)", snrjkykn.length > 0);

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sinro.id.snjseqno DESC");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setString("snjseqno", snjseqno);
        if (snrjkykn.length > 0) {
            query.setParameterList("snrjkykn", snrjkykn);
        }

        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SSinro> findSinroList(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // Delegates with no sinroKn, so the two-argument form runs without the cdkan01 exclusion,
        // as long as StringUtil.notEmpty treats null as empty.
        return findSinroList(gakseId, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SSinro> findSinroList(Integer gakseId, String sinroKn) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Only the SSinro alias is selected, so the Code entity serves purely as a filter and the
        // list holds SSinro entities.
        HQLUtil.appendSelectItem(strQuery, "sinro");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        // Code is listed alongside SSinro without an explicit join, so the pairing comes from the
        // equality condition on sinroCd in the WHERE clause.
        HQLUtil.appendFromItem(strQuery, "Code", "code");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        // Limits the code rows to the CODE_SINRO category; otherwise a code number shared by
        // another category would also join and return the same record more than once.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "sinro.sinroCd = code.id.codeNo");
        // Drops records whose matched code has cdkan01 equal to sinroKn, and only when a non-empty
        // sinroKn is given.
        HQLUtil.andAppend(strQuery, "code.cdkan01 <> :sinroKn", StringUtil.notEmpty(sinroKn));

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sinro.updatedy DESC", "sinro.id.snjseqno DESC");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        if (StringUtil.notEmpty(sinroKn)) {
            query.setString("sinroKn", sinroKn);
        }
        // codeKn is bound in every case because its condition is always in the query, unlike
        // sinroKn.
        query.setString("codeKn", KubunSyusy.CODE_SINRO.getValue());
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteSinroByEntity(SSinro sinro) throws IllegalArgumentException {
        Assert.notNull(sinro, "sinroにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // The bulk delete matches on the student plus kigyoucd, kyujinen, kyuseqno and sykseqno,
        // not on snjseqno, so it can remove several of the student's records at once. Like any HQL
        // bulk statement, it does not remove entities already loaded in the session.
        strQuery.append("delete from SSinro sinro ");
        strQuery.append("where sinro.id.gakseId = :gakseId");
        strQuery.append(" and  sinro.kigyoucd = :kigyoucd");
        strQuery.append(" and  sinro.kyujinen = :kyujinen");
        strQuery.append(" and  sinro.kyuseqno = :kyuseqno");
        strQuery.append(" and  sinro.sykseqno = :sykseqno");

        Query query = getSession().createQuery(strQuery.toString());
        // The student id comes from the entity's composite key, and the other four values come
        // from its plain fields.
        query.setInteger("gakseId", sinro.getComp_id().getGakseId());
        query.setString("kigyoucd", sinro.getKigyoucd());
        query.setInteger("kyujinen", sinro.getKyujinen());
        query.setInteger("kyuseqno", sinro.getKyuseqno());
        query.setInteger("sykseqno", sinro.getSykseqno());
        // Returns how many rows were deleted, which is zero when nothing matched.
        return query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSuisenSinroCountByKyusy(
                                          Integer kyujinen,
                                          Integer kyuseqno,
                                          Integer sykseqno,
                                          String... snrjkykn) throws IllegalArgumentException {
        Assert.notNull(kyujinen, "kyujinenにnullは指定できません");
        Assert.notNull(kyuseqno, "kyuseqnoにnullは指定できません");
        Assert.notNull(sykseqno, "sykseqnoにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // count(*) is appended directly with its own leading space, not through an HQLUtil helper.
        strQuery.append(" count(*)");
        HQLUtil.appendFrom(strQuery);
        // No alias is given, so the conditions below name the properties without a prefix.
        HQLUtil.appendFromItem(strQuery, "SSinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyujinen = :kyujinen");
        HQLUtil.andAppend(strQuery, "kyuseqno = :kyuseqno");
        HQLUtil.andAppend(strQuery, "sykseqno = :sykseqno");
        // An empty status array counts all records for the posting year, sequence and sykseqno,
        // and the binding below uses the same length test.
        HQLUtil.andAppend(strQuery, "snrjkykn in (:snrjkykn)", snrjkykn.length > 0);

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("kyujinen", kyujinen);
        query.setInteger("kyuseqno", kyuseqno);
        query.setInteger("sykseqno", sykseqno);
        if (snrjkykn.length > 0) {
            query.setParameterList("snrjkykn", snrjkykn);
        }
        // The Long count is narrowed to int for the return type.
        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getNewSnjSeqno(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The maximum is taken over every record of the student, across all years, so sequence
        // numbers do not restart each year.
        HQLUtil.append(strQuery, "max(id.snjseqno)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);

        Integer snjseqno = (Integer) query.uniqueResult();
        // With an existing maximum of 4 the method returns 5; a student with no records gets a
        // null max and falls back to FIRST_SNJSEQNO, which is 1.
        if (snjseqno != null) {
            snjseqno += 1;
        }
        else {
            snjseqno = FIRST_SNJSEQNO;
        }

        return snjseqno;
    }

    /**
     * S進路情報の企業コードのみを更新するクエリを生成する.
     * 
     * @param pk 主キー
     * @param kigyoucd 企業コード
     * @return S進路情報の企業コードのみを更新するHibernateのクエリ
     */
    protected Query createUpdateKigyoucdQuery(SSinroPK pk, String kigyoucd) {
        StringBuilder strQuery = new StringBuilder();
        // Builds an HQL UPDATE that changes only kigyoucd and leaves every other column alone.
        HQLUtil.appendUpdate(strQuery, "SSinro");
        HQLUtil.append(strQuery, "kigyoucd = :kigyoucd");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "id.snjseqno = :snjseqno");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setParameter lets Hibernate infer each type from the value, unlike the typed setters
        // used elsewhere in this class.
        query.setParameter("kigyoucd", kigyoucd);
        query.setParameter("gakseId", pk.getGakseId());
        query.setParameter("snjseqno", pk.getSnjseqno());
        // The query is returned without being run; the caller runs it with executeUpdate.
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isExistKigyoucdForGakse(Integer gakseId, String kigyoucd, Integer syusynen)
            throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");
        Assert.notNull(syusynen, "syusynenにnullを指定する事はできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kigyoucd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "kigyoucd = :kigyoucd");
        // Records with a null kigyoucd are excluded explicitly, on top of the equality condition.
        HQLUtil.andAppend(strQuery, "kigyoucd is not null");
        HQLUtil.andAppend(strQuery, "syusynen = :syusynen");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setString("kigyoucd", kigyoucd);
        query.setInteger("syusynen", syusynen);

        // A non-null result means the student already has a record with this company code in the
        // given year.
        if (query.uniqueResult() != null) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existOtherJyukentyuSuisnRecord(SSinroPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        Assert.notNull(pk.getGakseId(), "gakseIdにnullを指定することはできません");
        Assert.notNull(pk.getSnjseqno(), "snjseqnoにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        // Only records with all three of kyujinen, kyuseqno and sykseqno set are considered.
        HQLUtil.andAppend(strQuery, "sinro.kyujinen is not null");
        HQLUtil.andAppend(strQuery, "sinro.kyuseqno is not null");
        HQLUtil.andAppend(strQuery, "sinro.sykseqno is not null");
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "sinro.snrjkykn = :snrjkykn");
        // Excludes the record identified by pk itself, so the check reports on the student's other
        // records only.
        HQLUtil.andAppend(strQuery, "sinro.id.snjseqno <> :snjseqno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", pk.getGakseId());
        // The status is fixed to the SINROJOKYO_JUKENTYU constant, not taken from the caller.
        query.setString("snrjkykn", KubunSyusy.SINROJOKYO_JUKENTYU.getValue());
        query.setInteger("snjseqno", pk.getSnjseqno());

        return query.uniqueResult() != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SinroReqResBean> findSinroGakseList(FindSinroListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        Query query = createFindListQuery(request);
        // Paging settings from the request are applied to the query before list() runs it.
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /**
     * 学生、S進路情報、個人及び所属を取得するクエリを生成する。
     * 
     * @param request 進路情報取得兼学生リストアイテムのリクエスト
     * @return クエリの生成結果
     */
    protected Query createFindListQuery(FindSinroListRequest request) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        // The order of these calls matters: the fixed-where builder writes WHERE and the join
        // conditions, the request-driven builder only adds AND conditions after it, and ORDER BY
        // must come last.
        createFindListQuerySelectBlock(strQuery);
        createFindListQueryFromBlock(strQuery);
        createFindListQueryStaticWhereBlock(strQuery);
        createFindListQueryDynamicWhereBlock(request, strQuery);
        createFindListQueryOrderByBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // aliasToBean turns each selected row into a SinroReqResBean, filling properties by the
        // column aliases instead of returning Object arrays.
        query.setResultTransformer(Transformers.aliasToBean(SinroReqResBean.class));
        // setProperties binds each named parameter present in the query from the request property
        // of the same name, so parameters whose clauses were left out need no binding.
        query.setProperties(request);
        // Binds the student-number parameters that GakseGenericHQLAppender.andAppend adds in the
        // request-driven WHERE block; the two calls work as a pair.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }

    /**
     * {@link #createFindListQuery(FindSinroListRequest)}用のSELECT句を作成する.
     * 
     * @param strQuery 作成途中のクエリ
     */
    protected void createFindListQuerySelectBlock(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // The outer joins in the FROM block can repeat the same selected values once per joined
        // row, and DISTINCT collapses those repeats.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sinro.syusynen");
        HQLUtil.appendSelectItem(strQuery, "sinro.updatedy");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC");
        HQLUtil.appendSelectItem(strQuery, "sinro.snrjkykn");
        HQLUtil.appendSelectItem(strQuery, "sinro.sinroCd");
        HQLUtil.appendSelectItem(strQuery, "sinro.kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "sinro.kignam");
        HQLUtil.appendSelectItem(strQuery, "sinro.kigadrcd");
        HQLUtil.appendSelectItem(strQuery, "sinro.gyosycd1");
        HQLUtil.appendSelectItem(strQuery, "sinro.sgsnam");
        HQLUtil.appendSelectItem(strQuery, "sinro.sinronam");
        HQLUtil.appendSelectItem(strQuery, "sinro.srsnskn");
        HQLUtil.appendSelectItem(strQuery, "sinro.comp_id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "sinro.comp_id.snjseqno");
        HQLUtil.appendSelectItem(strQuery, "sinro.createdy");
        HQLUtil.appendSelectItem(strQuery, "sinro.updateno");
    }

    /**
     * {@link #createFindListQuery(FindSinroListRequest)}用のFROM句を作成する.
     * 
     * @param strQuery 作成途中のクエリ
     */
    protected void createFindListQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        // Outer joins keep students who have no gkgkgs entries, which an inner join would drop.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        // SSinro, Kojin and Syozk are listed without join syntax, and the fixed WHERE block links
        // each of them to the student.
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendFromItem(strQuery, "Kojin", "kojin");
        HQLUtil.appendFromItem(strQuery, "Syozk", "syozk");
    }

    /**
     * {@link #createFindListQuery(FindSinroListRequest)}用のWHERE句のうち、検索条件を指定しない箇所を作成する.
     * 
     * @param strQuery 作成途中のクエリ
     */
    protected void createFindListQueryStaticWhereBlock(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = sinro.id.gakseId");
        // The student's affiliation is matched to Syozk on all six key columns, settiCd and
        // syozkcd1 through syozkcd5; leaving any out would pair the student with several Syozk
        // rows.
        HQLUtil.andAppend(strQuery, "gakse.syozk.id.settiCd = syozk.id.settiCd");
        HQLUtil.andAppend(strQuery, "gakse.syozk.id.syozkcd1 = syozk.id.syozkcd1");
        HQLUtil.andAppend(strQuery, "gakse.syozk.id.syozkcd2 = syozk.id.syozkcd2");
        HQLUtil.andAppend(strQuery, "gakse.syozk.id.syozkcd3 = syozk.id.syozkcd3");
        HQLUtil.andAppend(strQuery, "gakse.syozk.id.syozkcd4 = syozk.id.syozkcd4");
        HQLUtil.andAppend(strQuery, "gakse.syozk.id.syozkcd5 = syozk.id.syozkcd5");
        HQLUtil.andAppend(strQuery, "gakse.kojin.kojinId = kojin.kojinId");
    }

    /**
     * {@link #createFindListQuery(FindSinroListRequest)}用のWHERE句のうち、検索条件を指定する箇所を作成する.
     * 
     * @param request 進路情報取得兼学生リストアイテムのリクエスト
     * @param strQuery 作成途中のクエリ
     */
    protected void createFindListQueryDynamicWhereBlock(FindSinroListRequest request, StringBuilder strQuery) {
        // The year condition is added only when the request gives one, and setProperties then
        // binds it by name.
        HQLUtil.andAppend(strQuery, "sinro.syusynen = :syusynen",
                          request.getSyusynen() != null);
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // Each array filter is skipped when its array is empty, so an empty selection means no
        // restriction rather than no match.
        HQLUtil.andAppend(strQuery, "sinro.snrjkykn in (:snrjkykns)", request.getSnrjkykns().length > 0);
        HQLUtil.andAppend(strQuery, "sinro.sinroCd in (:sinroCds)", request.getSinroCds().length > 0);
        HQLUtil.andAppend(strQuery, "sinro.srsnskn in (:srsnskns)", request.getSrsnskns().length > 0);

        HQLUtil.andAppend(strQuery, "sinro.kigyoucd = :kigyoucd", StringUtil.notEmpty(request.getKigyoucd()));

        // With the flag on, the search keeps only records that have a company name but no company
        // code.
        if (KubunCommon.FLAG_ON.valueEquals(request.getKigtyokuFlg())) {
            HQLUtil.andAppend(strQuery, "sinro.kigyoucd is null");
            HQLUtil.andAppend(strQuery, "sinro.kignam is not null");
        }

        // When the submission-status selection matches neither mode, no hozonflg condition is
        // added, and both saved and submitted records are returned.
        if (TeisyutsuJyokyoSelectionMode.HOZONTYU.findValueEquals(request.getTeisyutsuJyokyo())) {
            /* 保存中を選択している場合は保存中のデータのみを抽出対象とする */
            HQLUtil.andAppend(strQuery, String.format("sinro.hozonflg = %s", KubunCommon.TAISYOU_YES.getValue()));
        }
        else if (TeisyutsuJyokyoSelectionMode.TEISYUTSUZUMI.findValueEquals(request.getTeisyutsuJyokyo())) {
            /* 提出済みを選択している場合は保存フラグがNULL(提出済み)の場合のみを抽出対象とする */
            HQLUtil.andAppend(strQuery, "sinro.hozonflg is null");
        }
    }

    /**
     * {@link #createFindListQuery(FindSinroListRequest)}用のORDER BY句を作成する.
     * 
     * @param strQuery 作成途中のクエリ
     */
    protected void createFindListQueryOrderByBlock(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Sorts by newest year, then most recent update, then student number.
        HQLUtil.appendOrderByItems(strQuery, "sinro.syusynen DESC", "sinro.updatedy DESC", "gakse.gaksekno");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isExistKetteiDataForGakse(
                                             Integer gakseId,
                                             String snrjkykn)
                                                             throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Assert.notNull(snrjkykn, "snrjkyknにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Only the status column is selected, because the method just checks whether any row
        // exists.
        HQLUtil.appendSelectItem(strQuery, "snrjkykn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "snrjkykn = :snrjkykn");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setString("snrjkykn", snrjkykn);

        // A non-null result means the student has at least one record with the given status.
        if (query.uniqueResult() != null) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isExistSSuisnRecord(SSinro sinro) throws IllegalArgumentException {
        Assert.notNull(sinro, "sinroにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // The shared builder writes FROM and WHERE with the three not-null conditions, so the key
        // conditions here are added after it as further AND terms.
        createExistSSuisnRecordQuery(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "sinro.id.snjseqno = :snjseqno");

        Query query = getSession().createQuery(strQuery.toString());
        // Both key values are read from the entity's composite key, so the check targets exactly
        // one record.
        query.setInteger("gakseId", sinro.getComp_id().getGakseId());
        query.setInteger("snjseqno", sinro.getComp_id().getSnjseqno());

        if (query.uniqueResult() != null) {
            return true;
        }
        return false;
    }

    /**
     * {@link #isExistSSuisnRecord(SSinro)} で実行するクエリを作成する.
     * @param strQuery StringBuilder
     */
    protected void createExistSSuisnRecordQuery(StringBuilder strQuery) {
        // No SELECT is written, so the query returns SSinro entities; callers only test whether
        // the result is null.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.kyujinen is not null");
        HQLUtil.andAppend(strQuery, "sinro.kyuseqno is not null");
        HQLUtil.andAppend(strQuery, "sinro.sykseqno is not null");
    }
}
