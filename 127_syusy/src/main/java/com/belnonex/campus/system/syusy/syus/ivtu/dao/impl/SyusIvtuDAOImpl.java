/*
 * Builds and runs HQL queries over the event entity for the event maintenance screen.
 * findEventList assembles its query from the optional conditions of a FindEventListRequest,
 * appending each condition and binding its parameter under the same test, and returns each event
 * with the counts of its company rows and student rows. findGakseList lists the students linked to
 * one event as alias-mapped beans, and findMaxEveseqno reads the largest event sequence number.
 * All queries run in the Hibernate session obtained from the generic DAO parent.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.dao.impl;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.FindEventListRequest;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.dao.SyusIvtuDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * イベントマスタメンテナンス データアクセスオブジェクト 実装クラス
 */
public class SyusIvtuDAOImpl extends GenericExtendedHibernateDAOImpl<SEvent, Integer> implements SyusIvtuDAO {

    /**
     * コンストラクタ
     */
    public SyusIvtuDAOImpl() {
        // Fixes SEvent as the entity type of the generic DAO, whose key type is Integer.
        super(SEvent.class);
    }

    /**
     * 条件に合うイベントを、参加企業数・参加学生数とともに返します。
     */
    @Override
    public List<SyusIvtuResponse> findEventList(FindEventListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // An empty array counts as no condition, so the query never gets an empty in list.
        boolean eventcds = request.getEventcds() != null && request.getEventcds().length > 0;
        boolean kigyoucds = request.getKigyoucds() != null && request.getKigyoucds().length > 0;
        // True when any company condition is given. All such conditions then go into one exists
        // subquery, so they must all hold for the same company row of the event.
        boolean kigyo = notEmpty(request.getKigyoucd()) || kigyoucds || notEmpty(request.getKigyoucdFrom())
                || notEmpty(request.getKigyoucdTo());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "event");
        // Correlated subqueries count the event's rows in the company and student link entities.
        // HQL count yields Long, which the result loop below casts.
        HQLUtil.appendSelectItem(strQuery,
                "(select count(*) from SEvtkg evtkg where evtkg.comp_id.eveseqno = event.eveseqno)", "kigyoCount");
        HQLUtil.appendSelectItem(strQuery,
                "(select count(*) from SEvtgk evtgk where evtgk.comp_id.eveseqno = event.eveseqno)", "gakseCount");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SEvent", "event");
        HQLUtil.appendWhere(strQuery);
        // Each optional condition is appended only under the same test that later binds its
        // parameter. Hibernate fails on a named parameter that is left unbound, or on one that is
        // bound but absent from the query, so the append test and the bind test must change
        // together.
        HQLUtil.andAppend(strQuery, "event.syunenF >= :syunenF", request.getSyunenF() != null);
        HQLUtil.andAppend(strQuery, "event.syunenF <= :syunenT", request.getSyunenT() != null);
        HQLUtil.andAppend(strQuery, "event.eventdy >= :eventdyFrom", request.getEventdyFrom() != null);
        HQLUtil.andAppend(strQuery, "event.eventdy <= :eventdyTo", request.getEventdyTo() != null);
        HQLUtil.andAppend(strQuery, "event.ksbsycd = :ksbsycd", notEmpty(request.getKsbsycd()));
        HQLUtil.andAppend(strQuery, "event.eventcd in (:eventcds)", eventcds);
        HQLUtil.andAppend(strQuery, "event.title like :title", notEmpty(request.getTitle()));
        if (kigyo) {
            // For example, kigyoucdFrom A100 and kigyoucdTo A199 produce: exists a company row of
            // this event whose code lies between those two values.
            StringBuilder sub = new StringBuilder("exists (from SEvtkg kg where kg.comp_id.eveseqno = event.eveseqno");
            if (notEmpty(request.getKigyoucd())) {
                sub.append(" and kg.comp_id.kigyoucd like :kigyoucdLike");
            }
            if (kigyoucds) {
                sub.append(" and kg.comp_id.kigyoucd in (:kigyoucds)");
            }
            if (notEmpty(request.getKigyoucdFrom())) {
                sub.append(" and kg.comp_id.kigyoucd >= :kigyoucdFrom");
            }
            if (notEmpty(request.getKigyoucdTo())) {
                sub.append(" and kg.comp_id.kigyoucd <= :kigyoucdTo");
            }
            sub.append(")");
            HQLUtil.andAppend(strQuery, sub.toString());
        }
        ExtendGenericHQLAppender.andAppend(strQuery, request, "event");
        HQLUtil.appendOrderBy(strQuery);
        // Without sort items the default order is eventdy, eventSh, eventSm, then eveseqno. The
        // last key separates rows that are equal on the first three.
        if (request.getSort() != null && !request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, "event.eventdy", "event.eventSh", "event.eventSm", "event.eveseqno");
        }

        Query query = getSession().createQuery(strQuery.toString());
        // binds the extension item conditions (extendN) by their names
        query.setProperties(request);
        if (request.getSyunenF() != null) {
            query.setInteger("syunenF", request.getSyunenF());
        }
        if (request.getSyunenT() != null) {
            query.setInteger("syunenT", request.getSyunenT());
        }
        if (request.getEventdyFrom() != null) {
            query.setTimestamp("eventdyFrom", request.getEventdyFrom());
        }
        if (request.getEventdyTo() != null) {
            query.setTimestamp("eventdyTo", request.getEventdyTo());
        }
        if (notEmpty(request.getKsbsycd())) {
            query.setString("ksbsycd", request.getKsbsycd());
        }
        if (eventcds) {
            query.setParameterList("eventcds", Arrays.asList(request.getEventcds()));
        }
        if (notEmpty(request.getTitle())) {
            query.setString("title", request.getTitle());
        }
        if (notEmpty(request.getKigyoucd())) {
            query.setString("kigyoucdLike", request.getKigyoucdLike());
        }
        if (kigyoucds) {
            query.setParameterList("kigyoucds", Arrays.asList(request.getKigyoucds()));
        }
        if (notEmpty(request.getKigyoucdFrom())) {
            query.setString("kigyoucdFrom", request.getKigyoucdFrom());
        }
        if (notEmpty(request.getKigyoucdTo())) {
            query.setString("kigyoucdTo", request.getKigyoucdTo());
        }
        // Paging from the request is applied after all parameters are bound.
        HibernateUtil.setPagingCount(query, request);

        List<SyusIvtuResponse> result = new ArrayList<SyusIvtuResponse>();
        for (Object row : query.list()) {
            // Columns come in select order: the event, then the company count, then the student
            // count.
            Object[] cols = (Object[]) row;
            SyusIvtuResponse response = new SyusIvtuResponse();
            response.setEvent((SEvent) cols[0]);
            // a list row carries no children: the screen reads them with findEvent
            response.setSEvtgks(null);
            response.setSEvtkgs(null);
            response.setKigyoCount((Long) cols[1]);
            response.setGakseCount((Long) cols[2]);
            result.add(response);
        }
        return result;
    }

    /**
     * イベントの参加学生を学籍番号順に返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SyusIvtuGakseResponse> findGakseList(Integer eventid) {
        // The event ID is bound as the eveseqno of the student link rows.
        Assert.notNull(eventid, "eventidにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        HQLUtil.appendSelectItem(strQuery, "evtgk.jiskiflg", "jiskiflg");
        HQLUtil.appendSelectItem(strQuery, "evtgk.yoteiflg", "yoteiflg");
        HQLUtil.appendSelectItem(strQuery, "evtgk.deletflg", "deletflg");
        HQLUtil.appendFrom(strQuery);
        // The link rows and students are joined through the where clause. The inner join drops
        // students with no kojin, while the outer join keeps students with no syozk and leaves
        // szknamR null.
        HQLUtil.appendFromItem(strQuery, "SEvtgk", "evtgk");
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = evtgk.comp_id.gakseId");
        HQLUtil.andAppend(strQuery, "evtgk.comp_id.eveseqno = :eveseqno");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("eveseqno", eventid);
        // aliasToBean fills the bean by alias name, so each alias above must match a property of
        // SyusIvtuGakseResponse.
        query.setResultTransformer(Transformers.aliasToBean(SyusIvtuGakseResponse.class));
        return query.list();
    }

    @Override
    public Integer findMaxEveseqno() {
        // SQL max over no rows gives null, so the result is null when no event exists.
        return (Integer) getSession().createQuery("select max(event.eveseqno) from SEvent event").uniqueResult();
    }

    private static boolean notEmpty(String value) {
        // Null and the zero-length string count as empty; a string made only of spaces does not.
        return value != null && value.length() > 0;
    }
}
