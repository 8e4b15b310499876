/*
 * Queries and deletes SEvtkg rows, which link an event number to a company code. Lookups go either
 * by one event, with its company fetched and sorted by company code, or by a set of company codes,
 * sorted by event number; deletes remove one event's rows or those of several events in single
 * bulk statements. Each query is built on a fresh StringBuilder in from, where, order by sequence
 * and then bound by name.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SEvtkg;
import com.belnonex.campus.domain.SEvtkgPK;
import com.belnonex.campus.domain.ssprt.dao.EvtkgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Collection;
import java.util.List;

import org.hibernate.Query;

/**
 * イベント企業データアクセスオブジェクト具象クラス。
 */
public class EvtkgDAOImpl extends GenericExtendedHibernateDAOImpl<SEvtkg, SEvtkgPK>
        implements EvtkgDAO {
    /**
     * 指定のエンティティを扱うDAOを作成する。
     */
    public EvtkgDAOImpl() {
        super(SEvtkg.class);
    }

    /**
     * イベントリストを取得する。
     * 
     * @param eveseqno
     *            イベント連番
     * @return イベント企業リスト
     * @throws IllegalArgumentException
     *             該当しない
     */
    @Override
    public List<SEvtkg> findEvtkgList(Integer eveseqno) throws IllegalArgumentException {
        Assert.notNull(eveseqno, "eveseqnoにnullを指定することはできません");

        Query query = createFindListQuery(eveseqno);
        List<SEvtkg> kigyoList = query.list();

        return kigyoList;
    }

    /**
     * イベント企業リスト検索Queryを発行する。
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
            HQLUtil.appendFromItem(strQuery, "SEvtkg");
            // Clauses here refer to the entity as sevtkg; the fetch join loads SKigyo with each
            // row and, being inner, leaves out rows without a matching company.
            HQLUtil.appendFromItemInnerJoin(strQuery, "fetch sevtkg.SKigyo", "kigyo");
        }

        // WHERE句ブロック
        {
            HQLUtil.appendWhere(strQuery);
            HQLUtil.andAppend(strQuery, "sevtkg.id.eveseqno = :eveseqno");
        }

        // ORDER BY句ブロック
        {
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItems(strQuery, new String[] {
                "sevtkg.id.kigyoucd"
            });
        }

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("eveseqno", eveseqno);

        return query;
    }

    /**
     * イベント連番を指定して、イベント企業情報を削除する。
     * 
     * @param eveseqno
     *            イベント連番
     */
    @Override
    public void deleteAllByEveseqno(Integer eveseqno) throws IllegalArgumentException {
        Assert.notNull(eveseqno, "eveseqnoにnullを指定することはできません");

        // All company rows of the event go in one bulk statement; a number with no rows deletes
        // nothing and raises no error.
        String queryStr = "delete from SEvtkg evtkg where evtkg.id.eveseqno = :eveseqno";

        Query query = getSession().createQuery(queryStr);
        query.setInteger("eveseqno", eveseqno);

        query.executeUpdate();
    }

    @Override
    public List<SEvtkg> findEvtkgListByKigyoucds(Collection<String> kigyoucds)
            throws IllegalArgumentException {
        Assert.notNull(kigyoucds, "kigyoucdsにnullは指定できません");
        // An empty collection is rejected here, so the IN list always gets at least one code.
        Assert.isTrue(kigyoucds.size() > 0, "少なくとも一つ以上の企業コードを指定する必要があります。");
        Query query = createFindEvtkgListByKigyoucds(kigyoucds);
        return query.list();
    }

    protected Query createFindEvtkgListByKigyoucds(Collection<String> kigyoucds)
    {
        StringBuilder strQuery = new StringBuilder();

        // FROM句ブロック
        {
            HQLUtil.appendFrom(strQuery);
            HQLUtil.appendFromItem(strQuery, "SEvtkg");
        }

        // WHERE句ブロック
        {
            HQLUtil.appendWhere(strQuery);
            // The properties are written without an alias, unlike createFindListQuery; the codes
            // are bound as a list at setParameterList, so two codes expand to two placeholders.
            HQLUtil.andAppend(strQuery, "id.kigyoucd in (:kigyoucds)");
        }

        // ORDER BY句ブロック
        {
            HQLUtil.appendOrderBy(strQuery);
            // Rows come back grouped by event number; the order among rows of the same event is
            // not fixed by this query.
            HQLUtil.appendOrderByItems(strQuery, new String[] { "id.eveseqno", });
        }

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameterList("kigyoucds", kigyoucds);

        return query;
    }
    
    /**
     * Same checks as findEvtkgListByKigyoucds: a null or empty collection fails before any
     * statement is built. The bulk delete removes every row whose event number is in the set in
     * one statement, without cascading and without touching rows already loaded in the session.
     */
    public void deleteAllByEveseqnos(Collection<Integer> eveseqnos)
            throws IllegalArgumentException {
        Assert.notNull(eveseqnos, "eveseqnoにnullを指定することはできません");
        Assert.isTrue(eveseqnos.size() > 0, "少なくとも１つ以上のイベント連番を指定する必要があります");
        
        StringBuilder strQuery = new StringBuilder();
        
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SEvtkg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.eveseqno in (:eveseqnos)");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameterList("eveseqnos", eveseqnos);
        
        query.executeUpdate();
    }
}
