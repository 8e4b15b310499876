/*
 * Reads SEvent rows for one month through Hibernate: findEventList checks the month string and
 * runs the HQL that createFindEvListQuery assembles on one builder in FROM, WHERE and ORDER BY
 * order. The staff flag decides whether the publish-flag filter is added.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.ssprt.dao.EventDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * イベントデータアクセスオブジェクト具象クラス。
 */
public class EventDAOImpl extends GenericExtendedHibernateDAOImpl<SEvent, Integer> implements EventDAO {
    /**
     * 指定のエンティティを扱うDAOを作成する。
     */
    public EventDAOImpl() {
        super(SEvent.class);
    }

    /**
     * 当月分のイベントリストを取得する。
     * 
     * @param eventYM 当月(yyyymm)
     * @param syokuinflg 職員フラグ
     * @return イベントリスト
     * @throws IllegalArgumentException
     *             該当しない
     */
    @Override
    public List<SEvent> findEventList(String eventYM, boolean syokuinflg)
            throws IllegalArgumentException {
        Assert.notNull(eventYM, "eventYMにnullを指定することはできません");

        Query query = createFindEvListQuery(eventYM, syokuinflg);
        List<SEvent> eventList = query.list();

        return eventList;
    }

    /**
     * イベントリスト検索Queryを発行する。
     * 
     * @param eventYM
     *            当月(yyyymm)
     * @param syokuinflg
     *            職員フラグ
     * @return クエリ
     * @throws IllegalArgumentException
     *             該当しない場合
     */
    protected Query createFindEvListQuery(String eventYM, boolean syokuinflg)
            throws IllegalArgumentException {

        StringBuilder strQuery = new StringBuilder();

        {
            // FROM句ブロック
            HQLUtil.appendFrom(strQuery);
            HQLUtil.appendFromItem(strQuery, "SEvent", "event");
        }

        {
            // WHERE句ブロック
            HQLUtil.appendWhere(strQuery);
            // The month is compared to the event date rendered by the database as YYYYMM, so
            // eventYM must use that same six-digit form; any other shape matches no row rather
            // than failing.
            HQLUtil.andAppend(strQuery, "TO_CHAR(event.eventdy, 'YYYYMM') = :eventYM");
            // 学生の場合
            if (!syokuinflg) {
                // For non-staff callers only events whose kokaiflg equals the TAISYOU_YES value
                // are kept; that value goes into the query text directly, while eventYM is bound
                // by name at the setString call below.
                HQLUtil.andAppend(strQuery, "event.kokaiflg = '" + KubunCommon.TAISYOU_YES.getValue() + "'");
            }
        }

        {
            // ORDER BY句ブロック
            HQLUtil.appendOrderBy(strQuery);
            // Events sort by date, then by the eventSh and eventSm fields, and events tied on all
            // three put the higher eveseqno first.
            HQLUtil.appendOrderByItems(strQuery, new String[]{"event.eventdy" , "event.eventSh", "event.eventSm","event.eveseqno DESC"});
        }
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("eventYM", eventYM);
        
        return query;
    }
}
