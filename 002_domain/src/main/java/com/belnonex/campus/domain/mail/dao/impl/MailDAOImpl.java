/*
 * Implements mail master lookups with Hibernate HQL that is assembled in a StringBuilder. The list
 * search appends select, from, where and order-by fragments in a fixed order, binds request
 * properties by name, and maps each row onto MailResponse. The existence check and the
 * sender-address lookup each build a short query on a single mail ID. Every query runs on the
 * session supplied by the generic base DAO.
 */
package com.belnonex.campus.domain.mail.dao.impl;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;
import com.belnonex.campus.domain.mail.bean.MailResponse;
import com.belnonex.campus.domain.mail.dao.MailDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

public class MailDAOImpl extends GenericExtendedHibernateDAOImpl<Mail, String> implements MailDAO {

    /**
     * Passes the entity class to the generic base DAO, which uses it for its inherited operations.
     */
    public MailDAOImpl() {
        super(Mail.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<MailResponse> findMailResponseList(FindMailListRequest request) throws IllegalArgumentException {

        // Fails fast on a null request before any query text is built.
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // Each helper only appends to the end of the buffer, so this order is required; swapping
        // the calls would produce invalid HQL.
        createSelectQuery(strQuery);
        createFromQuery(strQuery);
        createWhereQuery(strQuery, request);
        createOrderByQuery(strQuery);

        // 結果を取得
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds named parameters such as mailIdLike, mailname and subject from the request's
        // getters by name, so the placeholders in the where helper must match those property
        // names.
        query.setProperties(request);

        // Each result row becomes a MailResponse whose properties are set from the matching select
        // aliases.
        return query.setResultTransformer(Transformers.aliasToBean(MailResponse.class)).list();

    }

    /**
     * SELECT パラメータを追加します。
     * 
     * @param strQuery
     *            SELECTパラメータを追加されるクエリ文字列
     */
    protected void createSelectQuery(StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "mail.id.mailId");
        HQLUtil.appendSelectItem(strQuery, "mail.mailname");
        HQLUtil.appendSelectItem(strQuery, "mail.subject");

    }

    /**
     * FROM パラメータを追加します。
     * 
     * @param strQuery
     *            FROMパラメータを追加されるクエリ文字列
     */
    protected void createFromQuery(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mail", "mail");

    }

    /**
     * WHERE パラメータを追加します。
     * 
     * @param strQuery
     *            WHEREパラメータを追加されるクエリ文字列
     * @param request
     *            mail条件リクエスト
     */
    protected void createWhereQuery(StringBuilder strQuery, FindMailListRequest request) {

        HQLUtil.appendWhere(strQuery);

        // The mail ID is matched by prefix: getMailIdLike turns "M01" into "M01%", which matches
        // M01, M010, M01A and so on. The clause is added only when that value is not empty.
        HQLUtil.andAppend(strQuery, "mail.id.mailId like :mailIdLike",
                StringUtil.notEmpty(request.getMailIdLike()));

        // Name and subject get no added wildcard, so a value without % behaves as an exact match.
        HQLUtil.andAppend(strQuery, "mail.mailname like :mailname",
                StringUtil.notEmpty(request.getMailname()));

        HQLUtil.andAppend(strQuery, "mail.subject like :subject",
                StringUtil.notEmpty(request.getSubject()));

    }

    /**
     * ORDER BY パラメータを追加します。
     * 
     * @param strQuery
     *            ORDER BYパラメータを追加されるクエリ文字列
     */
    protected void createOrderByQuery(StringBuilder strQuery) {

        HQLUtil.appendOrderBy(strQuery);
        // Ascending mail ID order keeps the listing stable between calls.
        HQLUtil.appendOrderByItems(strQuery,
                new String[] { "mail.id.mailId asc" });

    }

    @Override
    public boolean isExistMailByMailId(String mailId) {
        // A null ID is rejected before any query is built.
        Assert.notNull(mailId, "mailId");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "mail.id.mailId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mail", "mail");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "mail.id.mailId = :mailId");

        // メール件数取得
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("mailId", mailId);

         // A count query returns exactly one row, so next() is called without hasNext; the finally
         // block closes the iterator even if the cast or next() throws.
         Iterator iterator = query.iterate();
         try {
             // A count of 0 means no mail exists and any positive count means at least one does;
             // for example, an ID stored once gives 1, so the method returns true.
             if(((Long)iterator.next()).intValue() == 0) {
                 return false;
             } else {
                 return true;
             }
        } finally {
            Hibernate.close(iterator);
        }

    }

    @Override
    public String findFromMailAddrByMailId(String mailId) {
        Assert.notNull(mailId, "mailId");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct collapses identical addresses so that uniqueResult sees one value; differing
        // addresses for the same ID would still make uniqueResult throw.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "mail.fromaddr");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mail", "mail");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "mail.id.mailId = :mailId");

        // 結果を取得
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("mailId", mailId);

        // Null when no mail has this ID.
        String result = (String) query.uniqueResult();
        return (result == null) ? null : result;

    }

}
