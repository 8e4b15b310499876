/*
 * Counts, deletes and reads rows of the entrance-exam tables for the exam copy, choosing the table
 * by entity name and building HQL at run time. Count and delete callers pass an entity name and a
 * condition built by propertyPath, which reads the entity's mapped identifier to decide whether
 * the year or ID property sits inside a composite key. count and delete then wrap that condition
 * in a query over the alias entity and bind the single :nyusinen parameter. The list readers
 * either load a whole table through findAll or filter one year through findByNyusinen. Every query
 * runs on the session from the generic Hibernate base class.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.dao.impl;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NCeskm;
import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NSdgrk;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindAokamRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindCeskmRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindCesstRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindJknnoRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindNycodRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindSdgrkRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.dao.NykyNfsbDAO;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.type.ComponentType;
import org.hibernate.type.Type;

/**
 * 入学試験コピーのDAO実装クラス。
 * <p>
 * 件数取得・削除は画面が渡すエンティティ名(NSdgrp など)のテーブルに対して行います。
 * 入試年度・志願ID・AO志願IDは、エンティティの主キー項目であれば id.項目名、そうでなければ項目名で参照します。
 */
public class NykyNfsbDAOImpl extends GenericExtendedHibernateDAOImpl<NNykei, NNykeiPK> implements NykyNfsbDAO {

    /** エンティティのパッケージ */
    private static final String ENTITY_PACKAGE = "com.belnonex.campus.domain.";

    /** 指定入試年度の志願IDの副問合せ */
    private static final String SIGAN_ID_OF_NYUSINEN = "(select sgnjy.siganId from NSgnjy sgnjy where sgnjy.nyusinen = :nyusinen)";

    /** 指定入試年度のAO志願IDの副問合せ */
    private static final String ASIGN_ID_OF_NYUSINEN = "(select aosjy.asignId from NAosjy aosjy where aosjy.nyusinen = :nyusinen)";

    /**
     * コンストラクタ
     */
    public NykyNfsbDAOImpl() {
        // The base class is typed to NNykei, but the queries below name their entity in the HQL
        // text, so they are not limited to NNykei.
        super(NNykei.class);
    }

    /**
     * {@inheritDoc}
     */
    public Long findNyusinenCount(String schoolKubun, Integer nyusinen) throws IllegalArgumentException {
        // Builds a condition such as entity.id.nyusinen = :nyusinen or entity.nyusinen =
        // :nyusinen, depending on the key of the named entity, and counts that year's rows.
        return count(schoolKubun, propertyPath(schoolKubun, "nyusinen") + " = :nyusinen", nyusinen);
    }

    /**
     * {@inheritDoc}
     */
    public Long findNnykeiNyusinenCount(String schoolKubun, Integer nyusinen) throws IllegalArgumentException {
        // Builds the same query as findNyusinenCount, so both return the same count for the same
        // entity name and year.
        return count(schoolKubun, propertyPath(schoolKubun, "nyusinen") + " = :nyusinen", nyusinen);
    }

    /**
     * {@inheritDoc}
     */
    public Long findSiganIdCount(String schoolKubun, Integer year) throws IllegalArgumentException {
        // Counts rows whose siganId belongs to an applicant of the year: the subquery selects
        // NSgnjy.siganId where NSgnjy.nyusinen equals the same :nyusinen parameter, so the year is
        // bound once and used only inside the subquery.
        return count(schoolKubun, propertyPath(schoolKubun, "siganId") + " in " + SIGAN_ID_OF_NYUSINEN, year);
    }

    /**
     * {@inheritDoc}
     */
    public Long findAsignIdCount(String schoolKubun, Integer year) throws IllegalArgumentException {
        // Same pattern as findSiganIdCount, matching asignId against the NAosjy rows of the year.
        return count(schoolKubun, propertyPath(schoolKubun, "asignId") + " in " + ASIGN_ID_OF_NYUSINEN, year);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteNyusinen(String schoolKubun, Integer nyusinen) throws IllegalArgumentException {
        // Bulk-deletes the rows of the named entity with the same condition findNyusinenCount
        // counts, so both look at the same set of rows.
        delete(schoolKubun, propertyPath(schoolKubun, "nyusinen") + " = :nyusinen", nyusinen);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteNnykeiNyusinen(String schoolKubun, Integer nyusinen) throws IllegalArgumentException {
        // Runs the same delete as deleteNyusinen.
        delete(schoolKubun, propertyPath(schoolKubun, "nyusinen") + " = :nyusinen", nyusinen);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteSiganId(String schoolKubun, Integer nyusinen) throws IllegalArgumentException {
        // The argument, named nyusinen here, fills the :nyusinen of the subquery. The subquery
        // reads NSgnjy, so those rows must still exist when this runs; if NSgnjy for the year were
        // deleted first, the subquery would be empty and nothing would be deleted here.
        delete(schoolKubun, propertyPath(schoolKubun, "siganId") + " in " + SIGAN_ID_OF_NYUSINEN, nyusinen);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteAsignId(String schoolKubun, Integer year) throws IllegalArgumentException {
        // Same as deleteSiganId for asignId; the NAosjy rows of the year must still exist when
        // this runs.
        delete(schoolKubun, propertyPath(schoolKubun, "asignId") + " in " + ASIGN_ID_OF_NYUSINEN, year);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NAokam> findNAokamList(NykyNfsbFindAokamRequest request) throws IllegalArgumentException {
        // The request only passes this null check; it has no fields and does not narrow the query,
        // which returns every NAokam row.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findAll("NAokam");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NCeskm> findNCeskmList(NykyNfsbFindCeskmRequest request) throws IllegalArgumentException {
        // Returns every NCeskm row; the request is only checked for null.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findAll("NCeskm");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NCesst> findNCesstList(NykyNfsbFindCesstRequest request) throws IllegalArgumentException {
        // Returns every NCesst row; the request is only checked for null.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findAll("NCesst");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NJknno> findNJknnoList(NykyNfsbFindJknnoRequest request) throws IllegalArgumentException {
        // Returns every NJknno row; the request is only checked for null.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findAll("NJknno");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NNycod> findNNycodList(NykyNfsbFindNycodRequest request) throws IllegalArgumentException {
        // Returns every NNycod row; the request is only checked for null.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findAll("NNycod");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NSdgrk> findNSdgrkList(NykyNfsbFindSdgrkRequest request) throws IllegalArgumentException {
        // Returns every NSdgrk row; the request is only checked for null.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findAll("NSdgrk");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NNykei> findNNykeiList(FindNykeiInfoRequest request) throws IllegalArgumentException {
        // Reads the NNykei rows whose composite key holds the request's nyusinen, using the alias
        // nykei rather than entity.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findByNyusinen("NNykei", "nykei", request.getNyusinen());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NNyksy> findNNyksyList(FindNykeiInfoRequest request) throws IllegalArgumentException {
        // Reads the NNyksy rows of the request's year in the same way, with the alias nyksy.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findByNyusinen("NNyksy", "nyksy", request.getNyusinen());
    }

    /**
     * エンティティの項目の参照パスを返します。主キー項目の場合は id. を付けます。
     *
     * @param entityName エンティティ名
     * @param propertyName 項目名
     * @return 参照パス
     */
    protected String propertyPath(String entityName, String propertyName) {
        // Callers pass their schoolKubun argument as the entity name, which is why the message
        // names schoolKubun.
        Assert.notNull(entityName, "schoolKubunにnullを指定することはできません");
        // Metadata is looked up by full class name, so the argument must be the simple name of an
        // entity mapped in com.belnonex.campus.domain; an unknown name gives null and fails the
        // next assertion.
        ClassMetadata metadata = getSessionFactory().getOriginalSessionFactory().getClassMetadata(ENTITY_PACKAGE + entityName);
        Assert.notNull(metadata, "エンティティが存在しません[" + entityName + "]");
        Type idType = metadata.getIdentifierType();
        // Only a composite identifier whose component includes the property gets the id. prefix.
        // Example: for an entity keyed by a component holding nyusinen, propertyPath(x,
        // "nyusinen") gives entity.id.nyusinen; for a single-column key, or a property outside the
        // component, it gives entity.nyusinen.
        if (idType.isComponentType()
                && Arrays.asList(((ComponentType) idType).getPropertyNames()).contains(propertyName)) {
            return "entity.id." + propertyName;
        }
        return "entity." + propertyName;
    }

    /**
     * 条件に合う行数を返します。
     */
    private Long count(String entityName, String condition, Integer nyusinen) {
        // This method always binds :nyusinen, so every caller's condition carries that
        // placeholder, either directly or inside a subquery.
        Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        HQLUtil.appendFrom(strQuery);
        // The alias entity must match the entity. prefix that propertyPath puts on each property.
        HQLUtil.appendFromItem(strQuery, entityName, "entity");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, condition);
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nyusinen);
        // count(*) yields exactly one row, which uniqueResult returns as a Long; it is zero when
        // no row matches.
        return (Long) query.uniqueResult();
    }

    /**
     * 条件に合う行を削除します。
     */
    private void delete(String entityName, String condition, Integer nyusinen) {
        Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // A bulk HQL delete runs straight against the table through executeUpdate, so it loads no
        // entities, does not cascade to associations and does not update objects already held in
        // the session.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entityName, "entity");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, condition);
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nyusinen);
        query.executeUpdate();
    }

    /**
     * エンティティの全行を返します。
     */
    @SuppressWarnings("rawtypes")
    private List findAll(String entityName) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entityName, "entity");
        // There is no where clause, so the whole table is loaded into one list.
        return super.getSession().createQuery(strQuery.toString()).list();
    }

    /** エンティティの入試年度の行を返します。 */
    @SuppressWarnings("rawtypes")
    private List findByNyusinen(String entityName, String alias, Integer nyusinen) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entityName, alias);
        HQLUtil.appendWhere(strQuery);
        // Assumes the entity's key is a component holding nyusinen. Unlike count and delete, there
        // is no propertyPath lookup and no null check on the year, which is bound with
        // setParameter.
        HQLUtil.andAppend(strQuery, alias + ".id.nyusinen = :nyusinen");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", nyusinen);
        return query.list();
    }
}
