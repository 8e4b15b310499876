/*
 * Reads and deletes KJgysh rows through the session inherited from the generic base DAO, writing
 * HQL text with HQLUtil. Most methods follow one sequence: build the text, let
 * KJgyshGenericHQLAppender add conditions from the request, create the Query, then have the same
 * appender bind values to it. Deletion by sstyykid instead writes its own IN conditions, split
 * into chunks of SPLIT_SIZE and joined with OR.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJgysh;
import com.belnonex.campus.domain.jikan.dao.KJgyshDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.ListUtil;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Query;

/**
 * 時間割テーブル(授業時間表)Hibernate実装クラス
 * @see com.belnonex.campus.domain.KJgysh
 */
public class KJgyshDAOImpl
    extends GenericExtendedHibernateDAOImpl<KJgysh, Long>
    implements KJgyshDAO {

    /**
     * IN句1つあたりに指定する件数
     */
    private static final int SPLIT_SIZE = 1000;
    
    /**
     * コンストラクタ
     */
    public KJgyshDAOImpl() {
        super(KJgysh.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KJgysh> find(Serializable request) {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgysh");
        KJgyshGenericHQLAppender.whereAppend(strQuery, request);

        Query query = getSession().createQuery(strQuery.toString());
        // Must come after createQuery and use the same request that whereAppend saw, so that every
        // named parameter in the text gets bound.
        KJgyshGenericHQLAppender.setParameter(query, request);

        return query.list();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void delete(Serializable request) {
        
        // Unlike find, delete rejects a null request before any HQL is built. executeUpdate runs a
        // bulk HQL delete directly in the database, so KJgysh objects already loaded in the
        // session are not updated.
        Assert.notNull(request);
        
        StringBuilder stringBuilder = new StringBuilder();
     
        HQLUtil.appendDelete(stringBuilder);
        HQLUtil.appendFrom(stringBuilder);
        HQLUtil.appendFromItem(stringBuilder, "KJgysh");
        KJgyshGenericHQLAppender.whereAppend(stringBuilder, request);
        
        Query query = getSession().createQuery(stringBuilder.toString());
        KJgyshGenericHQLAppender.setParameter(query, request);
     
        query.executeUpdate();
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteBySstyykids(List<Long> sstyykidList) {

        // 対象がなければ削除しない
        if (sstyykidList.isEmpty()) {
            // Returning early matters: with an empty list splitCount is 0, no opening parenthesis
            // is written, and the closing one appended after the loop would be unmatched. A null
            // list throws at isEmpty.
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
     
        HQLUtil.appendDelete(stringBuilder);
        HQLUtil.appendFrom(stringBuilder);
        HQLUtil.appendFromItem(stringBuilder, "KJgysh");
        HQLUtil.appendWhere(stringBuilder);

        // IN句をSPLIT_SIZE件ごとに分割し、ORで連結する
        int splitCount = this.getSplitCount(sstyykidList.size(), SPLIT_SIZE);
        // Example: 2500 ids give splitCount 3. Chunk 0 opens the parenthesis with sstyykids0,
        // sstyykids1 and sstyykids2 follow through orAppend, and the parenthesis is closed after
        // the loop.
        for(int i = 0; i < splitCount; i++) {

            if(i==0) {
                
                HQLUtil.andAppend(stringBuilder, "(kjgysh.sstyykid in (:sstyykids" + i + ")");
            } else {
                
                HQLUtil.orAppend(stringBuilder, "kjgysh.sstyykid in (:sstyykids" + i + ")");
            }
        }
        HQLUtil.append(stringBuilder, ")");
        
        Query query = getSession().createQuery(stringBuilder.toString());
        
        List<List<Long>> sstyykidDivideList = ListUtil.split(sstyykidList, SPLIT_SIZE);
        
        // Relies on ListUtil.split returning exactly splitCount sublists in order, so that
        // listIndex names the same placeholder the loop above wrote.
        for(int listIndex = 0; listIndex < sstyykidDivideList.size(); listIndex++) {

            query.setParameterList("sstyykids" + listIndex, sstyykidDivideList.get(listIndex));
        }
     
        query.executeUpdate();
    }
    
    /**
     * 指定したサイズを等分するに必要なリスト数を算出
     * @param sizeAll 全サイズ
     * @param splitSize 等分するサイズ
     * @return 必要等分数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        
        // Ceiling division: 2500 by 1000 gives 2 plus 1 for the remainder, 2000 gives exactly 2,
        // and 0 gives 0. A splitSize of 0 throws ArithmeticException.
        int base = sizeAll / splitSize;

        if(sizeAll % splitSize != 0){
            return base + 1;
        } else {
            return base;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Long> findYykktgrpList(Serializable request) {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // Returns one value per matching row with duplicates kept, since the text has no distinct.
        // findKohengrpList works the same way.
        HQLUtil.appendSelectItem(strQuery, "kjgysh.yykktgrp");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgysh", "kjgysh");
        KJgyshGenericHQLAppender.whereAppend(strQuery, request);

        Query query = getSession().createQuery(strQuery.toString());
        KJgyshGenericHQLAppender.setParameter(query, request);

        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Long> findKohengrpList(Serializable request) {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjgysh.kohengrp");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgysh", "kjgysh");
        KJgyshGenericHQLAppender.whereAppend(strQuery, request);

        Query query = getSession().createQuery(strQuery.toString());
        KJgyshGenericHQLAppender.setParameter(query, request);

        return query.list();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Integer findMaxJygyoNo(JikanPK jikanPK) {
        
        // The key itself is the request, so the filter depends on what KJgyshGenericHQLAppender
        // reads from a JikanPK.
        List<KJgysh> kJgyshs = this.find(jikanPK);

        if (CollectionUtil.isEmpty(kJgyshs)) {
            return 0;
        }

        // Starting from 0 means a result whose numbers are all at most 0 also yields 0.
        int jygyoNo = 0;
        for (KJgysh kJgysh : kJgyshs) {
            jygyoNo = Math.max(jygyoNo, kJgysh.getJygyoNo());
        }
        return jygyoNo;
    }

}
