/*
 * Reads, bulk-updates and deletes Mltai rows through Hibernate HQL built piece by piece in a
 * StringBuilder. The search and the update share one WHERE builder and one binding step, so both
 * apply the same filters from a FindMltaiListRequest. The WHERE builder and setPropertiesForQuery
 * must stay in step: the first writes one :jobIdsN placeholder per 1000-id chunk, and the second
 * binds the same chunks to those names. Paging is applied only on the search path, after the query
 * is built.
 */
package com.belnonex.campus.domain.mail.dao.impl;

import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.bean.FindMltaiListRequest;
import com.belnonex.campus.domain.mail.dao.MltaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Collection;
import java.util.List;

import org.hibernate.Query;

/**
 * メール対象のテーブル（mltaiテーブル） 情報を扱う DAOImpl のデフォルト実装。<br/>
 */
public class MltaiDAOImpl extends GenericExtendedHibernateDAOImpl<Mltai, MltaiPK>
    implements MltaiDAO {
    /**
     * デバッグ出力。
     */
    private static final Logger logger = Logger.getLogger(MltaiDAOImpl.class);

    /**
     * WHERE IN句でのListの分割数.
     */
    private static final int SPLIT_SIZE = 1000;

    /**
     * コンストラクタ。
     */
    public MltaiDAOImpl() {
        super(Mltai.class);
    }

    /**
     * メール対象情報(Mltai)の一括登録。<br /><br />
     *
     * @throws IllegalArgumentException entities が null の場合
     * @param entities メール対象情報
     */
    public void createEntities(Collection<Mltai> entities)
        throws IllegalArgumentException {
        Assert.notNull(entities, "entitiesにnullを指定することはできません");

        // count starts at 1, so HibernateUtil.clearSession runs just before the 20th, 40th, ...
        // entity is created; with 45 entities it runs twice, before entities 20 and 40.
        int count = 0;
        for (Mltai entity : entities) {
            count++;
            if (count % 20 == 0) {
            		HibernateUtil.clearSession();
            }
            create(entity);
        }
    }

    /**
     * メール対象情報を取得。<br />
     * @throws IllegalArgumentException request が null の場合
     * @param request メール対象情報の取得リクエスト
     * @return メール対象情報
     */
    @Override
    public List<Mltai> findMltaiList(FindMltaiListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // createFindMltaiListQuery has already bound every parameter, so paging is the only thing
        // added here.
        Query query = createFindMltaiListQuery(request);
        // ページ情報を Query に設定する。
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /**
     * メール対象情報を取得する際の Query を取得。<br />
     * @throws IllegalArgumentException request が null の場合
     * @param request メール対象情報の取得リクエスト
     * @return Query
     */
    protected Query createFindMltaiListQuery(FindMltaiListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The clauses are appended in select, from, where, order by order; each helper writes onto
        // the end of this same builder, so that order fixes the HQL layout.
        StringBuilder strQuery = new StringBuilder();

        // HQL を動的生成(デバッグ用)
        logger.debug("HQL in createFindMltaiQuery[%s]", strQuery.toString());

        createQuerySelectBlock(strQuery);
        createQueryFromBlock(strQuery);
        createQueryWhereBlock(request, strQuery);
        createQueryOrderByBlock(strQuery);

        // HQL を動的生成(デバッグ用)
        logger.debug("HQL in createFindMltaiQuery2[%s]", strQuery.toString());

        // Query.setProperties binds each named parameter from the request property of the same
        // name, such as haisinkns, nonTargetHaisinkns and mailAdd; setPropertiesForQuery then
        // binds the jobIds chunks by hand.
        Query query = getSession().createQuery(strQuery.toString());
        setPropertiesForQuery(query, request);
        return query;
    }

    /**
     * Select句の生成。<br/>
     *
     * @param strQuery Queryを格納
     */
    protected void createQuerySelectBlock(StringBuilder strQuery) {
        // Distinct whole Mltai entities are selected under the alias mltai, which every clause
        // below refers to.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "mltai");
    }

    /**
     * From句の生成。<br/>
     *
     * @param strQuery Queryを格納
     */
    protected void createQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mltai", "mltai");
    }

    /**
     * WHERE句の生成。<br/>
     *
     * @param request メール対象情報の取得リクエスト
     * @param strQuery Queryを格納
     */
    protected void createQueryWhereBlock(FindMltaiListRequest request,
        StringBuilder strQuery) {
        // Each filter below is added only when its request value is present, so a request with
        // every value empty or null adds no conditions.
        HQLUtil.appendWhere(strQuery);

        // jobIdList
        if (request.getJobIdList() != null
            && request.getJobIdList().size() > 0) {
            // IN句を SPLIT_SIZE 件ごとに分割し、OR で連結する。
            int splitCount = getSplitCount(request.getJobIdList().size(),
                SPLIT_SIZE);
            // For 2500 ids, splitCount is 3 and the loop writes "(mltai.id.jobId in (:jobIds0) or
            // mltai.id.jobId in (:jobIds1) or mltai.id.jobId in (:jobIds2)", closed below; the
            // opening parenthesis keeps the ORs grouped apart from the other AND conditions.
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    HQLUtil.andAppend(strQuery, "(mltai.id.jobId in (:jobIds"
                        + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "mltai.id.jobId in (:jobIds" + i
                        + ")");
                }
            }
            // Closes the group opened by the i == 0 branch; it is written only when that branch
            // ran.
            HQLUtil.append(strQuery, ")");
        }

        // haisinkns
        HQLUtil.andAppend(strQuery, "mltai.haisinkn in (:haisinkns) ",
            request.getHaisinkns() != null && request.getHaisinkns().length > 0);

        // nonTargetHaisinkns
        HQLUtil.andAppend(strQuery,
            "mltai.haisinkn not in (:nonTargetHaisinkns) ",
            request.getNonTargetHaisinkns() != null
                && request.getNonTargetHaisinkns().length > 0);

        // mailAdd
        HQLUtil.andAppend(strQuery, "mltai.id.mailAdd = :mailAdd",
            StringUtil.notEmpty(request.getMailAdd()));
    }

    /**
     * Order By句の生成。
     *
     * @param strQuery Queryを格納
     */
    protected void createQueryOrderByBlock(StringBuilder strQuery) {
        // Results are sorted by job id, then by mail address within each job.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "mltai.id.jobId" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "mltai.id.mailAdd" });
    }

    /**
     * セットプロパティ.<br/>
     *
     * @param query メール対象情報の取得Query
     * @param request メール対象情報の取得リクエスト
     */
    protected void setPropertiesForQuery(Query query,
        FindMltaiListRequest request) {
        // Bindingする
        query.setProperties(request);

        // With no job ids the HQL has no jobIds placeholders, so there is nothing more to bind.
        if (request.getJobIdList() == null
            || request.getJobIdList().size() <= 0) {
            return;
        }

        // jobIdList を SPLIT_SIZE 件ごとに分割して各パラメータに設定する。
        List<List<Long>> jobIdList = ListUtil.split(request.getJobIdList(),
            SPLIT_SIZE);
        // ListUtil.split with the same SPLIT_SIZE is expected to give as many chunks as
        // getSplitCount returned, so names jobIds0..jobIdsN-1 match the placeholders exactly.
        for (int listIndex = 0; listIndex < jobIdList.size(); listIndex++) {
            query.setParameterList("jobIds" + listIndex, jobIdList.get(listIndex));
        }
    }

    /**
     * getSplitCount<br/>
     *
     * @param sizeAll 全件数
     * @param splitSize 分割サイズ
     * @return 分割数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Ceiling division: 2500 / 1000 gives base 2 with remainder 500, so 3 is returned; 2000
        // gives exactly 2, and 0 gives 0. A splitSize of 0 throws ArithmeticException.
        int base = sizeAll / splitSize;
        if ((sizeAll % splitSize) != 0) {
            return base + 1;
        }
        return base;
    }

    /**
     * メール対象の配信対象フラグを更新します。<br />
     * @throws IllegalArgumentException request, haisinkn が null の場合
     * @param request メール対象情報の取得リクエスト
     * @param haisinkn 配信区分
     * @return 更新件数
     */    
    @Override
    public Integer updateHaisinkn(FindMltaiListRequest request, KubunCommon haisinkn)
        throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullは指定できません");
        Assert.notNull(haisinkn, "haisinknにnullは指定できません");

        Query query = createUpdateHaisinknQuery(request, haisinkn);
        // executeUpdate returns the number of rows changed, boxed here into an Integer.
        return query.executeUpdate();
    }

    /**
     * メール対象の配信対象フラグを更新するQueryを生成します。<br />
     * @param request メール対象情報の取得リクエスト
     * @param haisinkn 配信区分
     * @return HQL query
     */    
    protected Query createUpdateHaisinknQuery(FindMltaiListRequest request, KubunCommon haisinkn) {

        // The update reuses the search WHERE clause, so it changes exactly the rows the same
        // request would find, with no paging or ordering.
        StringBuilder strQuery = new StringBuilder();
        createQueryUpdateBlock(strQuery);
        createQueryWhereBlock(request, strQuery);

        Query query = getSession().createQuery(strQuery.toString());
        setPropertiesForQuery(query, request);
        // :haisinkn (singular) is the new value to set and is separate from the :haisinkns filter;
        // it is bound after setProperties as the string from KubunCommon.getValue.
        query.setString("haisinkn", haisinkn.getValue());

        return query;
    }

    /**
     * Update句の生成。<br/>
     *
     * @param strQuery StringBuilder
     */
    protected void createQueryUpdateBlock(StringBuilder strQuery) {

        HQLUtil.appendUpdate(strQuery, "Mltai", "mltai");
        // This assignment follows whatever HQLUtil.appendUpdate writes for entity Mltai under
        // alias mltai.
        HQLUtil.append(strQuery, "mltai.haisinkn = :haisinkn");
    }
    
    /**
     * Jobテーブルの情報に基づきMltaiを削除。<br />
     * @throws IllegalArgumentException jobId が null の場合
     * 
     * @param jobId ジョブID
     */
    @Override
    public void deleteAllMltaiByJobId(Long jobId) throws IllegalArgumentException {
        Assert.notNull(jobId, "jobIdにnullは指定できません");
 
        // A bulk HQL delete of every row with the given job id; no alias is declared, so the path
        // id.jobId is unqualified.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mltai");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.jobId = :jobId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("jobId", jobId);
        
        query.executeUpdate();
    }
}
