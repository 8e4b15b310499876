/*
 * Reads the messages addressed to one person (kojinId) for a portlet display, joining each Mstai
 * row to its messg. findMessageList and countNewMessage share the same from and where builders, so
 * both see the same set of messages. The count adds one more condition, keijdyF >= a date that
 * lies newMessageDays back from sysdate. Request flags switch optional conditions on or off, and
 * setProertiesFindList binds a parameter only when the where builder added its condition, so the
 * two must be changed together.
 */
package com.belnonex.campus.domain.messg.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.messg.bean.MessagePortletRequest;
import com.belnonex.campus.domain.messg.bean.MessagePortletResponse;
import com.belnonex.campus.domain.messg.dao.MessagePortletDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 
 * メッセージ表示に関するデータアクセスのIFの実装クラス。<br>
 * <br>
 * 
 */
public class MessagePortletDAOImpl extends AbstractHibernateDAO implements MessagePortletDAO {

    @Override
    public List<MessagePortletResponse> findMessageList(MessagePortletRequest request) throws IllegalArgumentException {

        // パラメータのnullチェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKojinId(), "kojinIdにnullを指定することはできません");
        Assert.notNull(request.getSysdate(), "sysdateにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        createSelectQueryMessageList(strQuery);
        createFromQueryMessageList(strQuery);
        createWhereQueryMessageList(strQuery, request);
        createOrderByQueryMessageList(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // Paging is set only on the list query; the count is taken over every matching row.
        HibernateUtil.setPagingCount(query, request);
        setProertiesFindList(query, request);

        // Each row is mapped onto a MessagePortletResponse through the select aliases, so the
        // select list and the response properties must match.
        query.setResultTransformer(Transformers.aliasToBean(MessagePortletResponse.class));

        return query.list();
    }

    @Override
    public Integer countNewMessage(MessagePortletRequest request) throws IllegalArgumentException {

        // パラメータのnullチェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKojinId(), "kojinIdにnullを指定することはできません");
        Assert.notNull(request.getSysdate(), "sysdateにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // Counts the messgId of every matching Mstai row, with no ordering applied.
        HQLUtil.appendCount(strQuery, "mstai.id.messgId");

        createFromQueryMessageList(strQuery);
        createWhereQueryMessageList(strQuery, request);
        // Appended after the shared where clause, so new messages are counted only among the
        // messages the list would show.
        HQLUtil.andAppend(strQuery, "messg.keijdyF >= :newMessageFrom");

        Query query = super.getSession().createQuery(strQuery.toString());

        setProertiesFindList(query, request);

        // getChangedDate is passed the negated day count; with newMessageDays set to 7 it receives
        // -7. newMessageDays is not asserted, so a null value fails here.
        query.setParameter("newMessageFrom",
                DateUtil.getChangedDate(request.getSysdate(), -request.getNewMessageDays().intValue()));
        // The HQL count returns a Long, which is narrowed to Integer.
        return ((Long) (query.uniqueResult())).intValue();
    }

    protected void createSelectQueryMessageList(StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        // These select items set the properties of each MessagePortletResponse, including read and
        // comment data from mstai along with the message fields.
        HQLUtil.appendSelectItem(strQuery, "messg.messgId");
        HQLUtil.appendSelectItem(strQuery, "messg.keijdyF");

        HQLUtil.appendSelectItem(strQuery, "mstai.readFlg");

        HQLUtil.appendSelectItem(strQuery, "messg.msgsyukn");
        HQLUtil.appendSelectItem(strQuery, "messg.sndrNam");
        HQLUtil.appendSelectItem(strQuery, "messg.msgsyucd");
        HQLUtil.appendSelectItem(strQuery, "messg.jyuyoCd");
        HQLUtil.appendSelectItem(strQuery, "messg.title");
        HQLUtil.appendSelectItem(strQuery, "messg.yukisaki");
        HQLUtil.appendSelectItem(strQuery, "messg.message");
        HQLUtil.appendSelectItem(strQuery, "messg.urlAdrs");
        HQLUtil.appendSelectItem(strQuery, "messg.mssgtmp1");
        HQLUtil.appendSelectItem(strQuery, "messg.tempnam1");
        HQLUtil.appendSelectItem(strQuery, "messg.mssgtmp2");
        HQLUtil.appendSelectItem(strQuery, "messg.tempnam2");
        HQLUtil.appendSelectItem(strQuery, "messg.mssgtmp3");
        HQLUtil.appendSelectItem(strQuery, "messg.tempnam3");
        HQLUtil.appendSelectItem(strQuery, "messg.keijthF");
        HQLUtil.appendSelectItem(strQuery, "messg.keijtmF");

        HQLUtil.appendSelectItem(strQuery, "messg.keijfDy");
        HQLUtil.appendSelectItem(strQuery, "messg.keijdyT");
        HQLUtil.appendSelectItem(strQuery, "messg.keijthT");
        HQLUtil.appendSelectItem(strQuery, "messg.keijtmT");
        HQLUtil.appendSelectItem(strQuery, "messg.keijtDy");

        HQLUtil.appendSelectItem(strQuery, "messg.cmtkaKn");
        HQLUtil.appendSelectItem(strQuery, "mstai.mssgcmnt");
        HQLUtil.appendSelectItem(strQuery, "mstai.cmmntDy");
        HQLUtil.appendSelectItem(strQuery, "messg.deletflg");
        HQLUtil.appendSelectItem(strQuery, "messg.msgcrDy");

    }

    protected void createFromQueryMessageList(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mstai", "mstai");
        // The inner join drops any Mstai row that has no messg, and it exposes the alias messg
        // that the select and where clauses use.
        HQLUtil.appendFromItemInnerJoin(strQuery, "mstai.messg");
    }

    protected void createWhereQueryMessageList(StringBuilder strQuery, MessagePortletRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "mstai.id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "mstai.deletflg = :deleteflg");
        // The msgsyukn filter is added only when msgsyukns is non-null; a null list means any
        // msgsyukn is accepted.
        HQLUtil.andAppend(strQuery, "messg.msgsyukn in (:msgsyukns)", request.getMsgsyukns() != null);
        // Only messages whose keijfDy is on or before sysdate are shown.
        HQLUtil.andAppend(strQuery, "messg.keijfDy <= :systemdyD");

        if (request.getMessgId() != null) {
            HQLUtil.andAppend(strQuery, "mstai.id.messgId = :messgId");
        }
        // When kigenoverDisplay equals FLAG_OFF, messages whose keijtDy is before sysdate are left
        // out; any other value keeps them.
        HQLUtil.andAppend(strQuery, "messg.keijtDy >= :systemdyD", KubunCommon.FLAG_OFF.valueEquals(request
                .getKigenoverDisplay()));
        // When torikeshiDisplay equals FLAG_OFF, only messages whose deletflg equals
        // MESSAGE_TORIKESHI_OFF are kept.
        HQLUtil.andAppend(strQuery, "messg.deletflg = :msgdeleteflg", KubunCommon.FLAG_OFF.valueEquals(request
                .getTorikeshiDisplay()));
    }

    protected void createOrderByQueryMessageList(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Newest by keijdyF, keijthF and keijtmF come first; ties are broken by the earliest
        // keijdyT, keijthT and keijtmT, then msgsyucd, then newest msgcrDy, then highest messgId.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"messg.keijdyF DESC"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"messg.keijthF DESC"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"messg.keijtmF DESC"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"messg.keijdyT"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"messg.keijthT"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"messg.keijtmT"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"messg.msgsyucd"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"messg.msgcrDy DESC"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"messg.messgId DESC"});
    }

    protected void setProertiesFindList(Query query, MessagePortletRequest request) {

        // systemdyD is bound only if the query declares it.
        if (HibernateUtil.hasNamedProperty(query, "systemdyD")) {
            query.setTimestamp("systemdyD", request.getSysdate());
        }

        query.setInteger("kojinId", request.getKojinId());
        query.setString("deleteflg", KubunCommon.FLAG_OFF.getValue());

        // Each conditional binding below follows the test that added its condition in
        // createWhereQueryMessageList; binding a name the query lacks, or leaving a declared name
        // unbound, makes the query fail.
        if (request.getMsgsyukns() != null) {
            query.setParameterList("msgsyukns", request.getMsgsyukns());
        }

        if (request.getMessgId() != null) {
            query.setLong("messgId", request.getMessgId());
        }

        if (KubunCommon.FLAG_OFF.valueEquals(request.getTorikeshiDisplay())) {
            query.setString("msgdeleteflg", KubunWbase.MESSAGE_TORIKESHI_OFF.getValue());
        }
    }

}
