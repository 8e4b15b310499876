/*
 * Queries and deletes SEvtgk rows, which link an event number to a student. findEvtgkList loads
 * one event's rows with student and personal data fetched in the same query, deleteAllByEveseqno
 * clears one event's rows in a single bulk statement, and findSankaEventList returns the event
 * numbers a student appears in. That last query is built by four protected helpers that each add
 * one clause to a shared StringBuilder, so they must run in select, from, where, order by
 * sequence.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SEvtgk;
import com.belnonex.campus.domain.SEvtgkPK;
import com.belnonex.campus.domain.ssprt.dao.EvtgkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * イベント学生データアクセスオブジェクト具象クラス。
 */
public class EvtgkDAOImpl extends GenericExtendedHibernateDAOImpl<SEvtgk, SEvtgkPK>
        implements EvtgkDAO {
    /**
     * 指定のエンティティを扱うDAOを作成する。
     */
    public EvtgkDAOImpl() {
        super(SEvtgk.class);
    }

    /**
     * イベントリストを取得する。
     * 
     * @param eveseqno
     *            イベント連番
     * @return イベント学生リスト
     * @throws IllegalArgumentException
     *             該当しない
     */
    @Override
    public List<SEvtgk> findEvtgkList(Integer eveseqno) throws IllegalArgumentException {
        Assert.notNull(eveseqno, "eveseqnoにnullを指定することはできません");

        Query query = createFindListQuery(eveseqno);
        List<SEvtgk> gakseList = query.list();

        return gakseList;
    }

    /**
     * イベント学生リスト検索Queryを発行する。
     * 
     * @param eveseqno
     *            イベント連番
     * @return クエリ
     * @throws IllegalArgumentException
     *             該当しない場合
     */
    protected Query createFindListQuery(Integer eveseqno) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();

        // FROM句ブロック
        {
            HQLUtil.appendFrom(strQuery);
            HQLUtil.appendFromItem(strQuery, "SEvtgk", "eventGakse");
            // The fetch joins fill gakse and gakse.kojin in the same query; being inner joins,
            // they also drop any row whose student or kojin is missing.
            HQLUtil.appendFromItemInnerJoin(strQuery, "fetch eventGakse.gakse", "gakse");
            HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin", "kojin");
        }

        // WHERE句ブロック
        {
            HQLUtil.appendWhere(strQuery);
            HQLUtil.andAppend(strQuery, "eventGakse.id.eveseqno = :eveseqno");
        }

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("eveseqno", eveseqno);

        return query;
    }

    @Override
    public void deleteAllByEveseqno(Integer eveseqno) throws IllegalArgumentException {
        Assert.notNull(eveseqno, "eveseqnoにnullを指定することはできません");

        String queryStr
                = "delete from SEvtgk evtgk where evtgk.id.eveseqno = :eveseqno";

        // A bulk HQL delete runs straight in the database: it does not cascade and leaves SEvtgk
        // objects already loaded in the session unchanged.
        Query query = getSession().createQuery(queryStr);
        query.setInteger("eveseqno", eveseqno);

        query.executeUpdate();
    }
    
    @Override
    public List<Integer> findSankaEventList(Integer gakseId) throws IllegalArgumentException {
    	Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
    	Query query = createFindEventListQuery(gakseId);
    	// The select lists only evtgk.id.eveseqno, so each element is an Integer event number,
    	// ascending; a student in no event gives an empty list.
    	return query.list();
    }
    
    protected Query createFindEventListQuery(Integer gakseId) {
    	// The check is repeated here because this protected method can be called without going
    	// through findSankaEventList.
    	Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
    
        StringBuilder strQuery = new StringBuilder();
        
        createEventQuerySelectBlock(strQuery);
        
        createEventQueryFromBlock(strQuery);
        
        createEventQueryWhereBlock(gakseId, strQuery);
        
        createEventQueryOrderByBlock(strQuery);
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        
    	return query;
    }

	protected void createEventQuerySelectBlock(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "evtgk.id.eveseqno");
	}

	protected void createEventQueryFromBlock(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SEvtgk", "evtgk");
    }

	protected void createEventQueryWhereBlock(Integer gakseId, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
        // Only the named parameter goes into the text; gakseId is bound by the caller after the
        // query is created, so the parameter name here and in that setInteger call must match.
        HQLUtil.andAppend(strQuery, "evtgk.id.gakseId = :gakseId");
	}

	protected void createEventQueryOrderByBlock(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "evtgk.id.eveseqno ASC" });
	}
}
