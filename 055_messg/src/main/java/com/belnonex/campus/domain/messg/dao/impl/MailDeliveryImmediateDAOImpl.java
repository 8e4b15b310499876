/*
 * Finds the people a message can be mailed to right away, as Mstai rows joined to Mstst rows that
 * hold at least one usable mail address. Each public method asserts its request, builds an HQL
 * string by appending select, from, where and order-by parts to one StringBuilder, then creates
 * the query and binds its named parameters. The count methods share their query with the matching
 * find methods and count rows by scrolling to the last one. The forwardLimitCount of the request
 * decides, the same way in every builder, how many of mailadr1 to mailadr3 are selected and tested
 * for null.
 */
package com.belnonex.campus.domain.messg.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.messg.bean.MailDeliveryImmediateApplicantResponse;
import com.belnonex.campus.domain.messg.bean.MailDeliveryImmediateRequest;
import com.belnonex.campus.domain.messg.dao.MailDeliveryImmediateDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.ScrollableResults;
import org.hibernate.transform.Transformers;

/**
 * Mail配信サービスに関するデータアクセスのIFの実装クラス。<br>
 * <br>
 */
public class MailDeliveryImmediateDAOImpl extends AbstractHibernateDAO implements MailDeliveryImmediateDAO {

    /**
     * Largest number of kojinId values bound to one IN list; larger id sets are split over several
     * IN lists joined by OR.
     */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * forwardLimitCount of 2 or more adds mailadr2 to both the select list and the not-null test;
     * 3 or more also adds mailadr3.
     */
    private static final Integer FORWARD_LIMIT_TWO_COUNT = 2;

    private static final Integer FORWARD_LIMIT_THREE_COUNT = 3;

    @Override
    public Integer countApplicantList(MailDeliveryImmediateRequest request) throws IllegalArgumentException {

        // パラメータのnullチェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getMessgId(), "messgIdにnullを指定することはできません");
        Assert.notNull(request.getForwardLimitCount(), "forwardLimitCountにnullを指定することはできません");

        // The count uses the same query as findApplicantList, so both give the same number of rows
        // for one request.
        Query query = createFindApplicantListQuery(request);

        ScrollableResults results = null;

        try {
            // The scrolled cursor is moved to the last row, so the rows are not all loaded into a
            // list; with five rows, last() lands on zero-based row 4 and 4 + 1 = 5 is returned.
            results = query.scroll();
            if (results.last()) {
                return results.getRowNumber() + 1;
            } else {
                // last() is false when the result is empty, which gives 0.
                return 0;
            }
        } finally {
            // The cursor is closed even when scrolling throws, so it is not left open.
            if (results != null) {
                results.close();
            }
        }
    }

    @Override
    public List<MailDeliveryImmediateApplicantResponse> findApplicantList(MailDeliveryImmediateRequest request)
            throws IllegalArgumentException {

        // パラメータのnullチェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getMessgId(), "messgIdにnullを指定することはできません");
        Assert.notNull(request.getForwardLimitCount(), "forwardLimitCountにnullを指定することはできません");

        Query query = createFindApplicantListQuery(request);

        setApplicantProerties(query, request);
        // aliasToBean fills each MailDeliveryImmediateApplicantResponse by matching select aliases
        // to its properties, so any select item added later needs a matching property.
        query.setResultTransformer(Transformers.aliasToBean(MailDeliveryImmediateApplicantResponse.class));

        return HibernateUtil.scrollNext(query, request, MailDeliveryImmediateApplicantResponse.class);
    }

    protected Query createFindApplicantListQuery(MailDeliveryImmediateRequest request) {
        StringBuilder strQuery = new StringBuilder();

        // The four parts must be appended in this order, because each one writes onto the end of
        // the same builder.
        createSelectQueryApplicantList(strQuery, request);
        createFromQueryApplicantList(strQuery);
        createWhereQueryApplicantList(strQuery, request);
        createOrderByQueryApplicantList(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // Binding happens here, so the count method gets a query that is ready to run.
        setApplicantProerties(query, request);

        return query;
    }

    protected void createSelectQueryApplicantList(StringBuilder strQuery, MailDeliveryImmediateRequest request) {

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "mstai.id.kojinId");
        HQLUtil.appendSelectItem(strQuery, "mstai.taisyokn");
        HQLUtil.appendSelectItem(strQuery, "mstai.taisyId");

        HQLUtil.appendSelectItem(strQuery, "mstst.mailadr1");

        // A null forwardLimitCount or a value of 1 selects only mailadr1; 2 adds mailadr2; 3 or
        // more adds mailadr3 as well.
        if (request.getForwardLimitCount() != null
                && request.getForwardLimitCount().intValue() >= FORWARD_LIMIT_TWO_COUNT.intValue()) {
            HQLUtil.appendSelectItem(strQuery, "mstst.mailadr2");
            if (request.getForwardLimitCount().intValue() >= FORWARD_LIMIT_THREE_COUNT.intValue()) {
                HQLUtil.appendSelectItem(strQuery, "mstst.mailadr3");
            }
        }
    }

    protected void createFromQueryApplicantList(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mstst", "mstst");
        HQLUtil.appendFromItem(strQuery, "Mstai", "mstai");
    }

    protected void createWhereQueryApplicantList(StringBuilder strQuery, MailDeliveryImmediateRequest request) {

        HQLUtil.appendWhere(strQuery);
        // Joins the two entities on kojinId, so only Mstai rows that have an Mstst row are
        // returned.
        HQLUtil.andAppend(strQuery, "mstst.id.kojinId = mstai.id.kojinId");
        HQLUtil.andAppend(strQuery, "mstai.id.messgId = :messgId");
        HQLUtil.andAppend(strQuery, "mstai.deletflg = :deletflg");
        // The address tests are wrapped in parentheses so that their OR terms stay inside the AND
        // conditions above.
        HQLUtil.andAppend(strQuery, "(");
        HQLUtil.andAppend(strQuery, "mstst.mailadr1 is not null");

        if (request.getForwardLimitCount() != null
                && request.getForwardLimitCount().intValue() >= FORWARD_LIMIT_TWO_COUNT.intValue()) {
            HQLUtil.orAppend(strQuery, "mstst.mailadr2 is not null");
            if (request.getForwardLimitCount().intValue() >= FORWARD_LIMIT_THREE_COUNT.intValue()) {
                HQLUtil.orAppend(strQuery, "mstst.mailadr3 is not null");
            }
        }

        // Closes the group opened before the mailadr1 test; with a forwardLimitCount of 3 the
        // group reads mailadr1, mailadr2 or mailadr3 is not null.
        HQLUtil.append(strQuery, ")");
    }

    protected void createOrderByQueryApplicantList(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Rows are sorted by taisyokn, then by taisyId.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"mstai.taisyokn"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"mstai.taisyId"});
    }

    protected void setApplicantProerties(Query query, MailDeliveryImmediateRequest request) {
        // Only rows whose deletflg equals the FLAG_OFF value are matched.
        query.setString("deletflg", KubunCommon.FLAG_OFF.getValue());
        // setProperties binds the remaining named parameters, here messgId, from request
        // properties that have the same names.
        query.setProperties(request);
    }

    @Override
    public Integer countApplicantListByKojinId(MailDeliveryImmediateRequest request) throws IllegalArgumentException {

        // パラメータのnullチェック
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Unlike countApplicantList, this asserts only the request, so messgId and
        // forwardLimitCount may be null; a null forwardLimitCount tests only mailadr1.
        Query query = createFindApplicantListByKojinIdQuery(request);
        ScrollableResults results = null;

        try {
            results = query.scroll();
            if (results.last()) {
                return results.getRowNumber() + 1;
            } else {
                return 0;
            }
        } finally {
            if (results != null) {
                results.close();
            }
        }
    }

    @Override
    public List<MailDeliveryImmediateApplicantResponse> findApplicantListByKojinId(MailDeliveryImmediateRequest request)
            throws IllegalArgumentException {

        // パラメータのnullチェック
        Assert.notNull(request, "requestにnullを指定することはできません");

        Query query = createFindApplicantListByKojinIdQuery(request);

        // No extra binding is needed here, because the builder binds the kojinId lists itself.
        query.setResultTransformer(Transformers.aliasToBean(MailDeliveryImmediateApplicantResponse.class));

        return HibernateUtil.scrollNext(query, request, MailDeliveryImmediateApplicantResponse.class);
    }

    protected Query createFindApplicantListByKojinIdQuery(MailDeliveryImmediateRequest request) {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "mstst.kojinId");
        HQLUtil.appendSelectItem(strQuery, "mstst.mailadr1");
        if (request.getForwardLimitCount() != null
                && request.getForwardLimitCount().intValue() >= FORWARD_LIMIT_TWO_COUNT.intValue()) {
            HQLUtil.appendSelectItem(strQuery, "mstst.mailadr2");
            if (request.getForwardLimitCount().intValue() >= FORWARD_LIMIT_THREE_COUNT.intValue()) {
                HQLUtil.appendSelectItem(strQuery, "mstst.mailadr3");
            }
        }

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mstst", "mstst");

        HQLUtil.appendWhere(strQuery);
        // The kojinIds come from the keys of the request's taisyMap.
        List<Integer> kojinIdList = new ArrayList<Integer>(request.getTaisyMap().keySet());
        // With 2500 ids, splitCount is 3, so the query gets the IN lists kojinIds0, kojinIds1 and
        // kojinIds2.
        int splitCount = getSplitCount(kojinIdList.size(), MAX_IN_SIZE);

        // With no ids, splitCount is 0 and no IN group is written, so only the address test limits
        // the rows.
        if (splitCount > 0) {
            // mstst.kojinIdのIN条件作成
            HQLUtil.append(strQuery, "(");
            for (int i = 0; i < splitCount; i++) {
                // Each parameter name carries its index, and setPropertyKojinIdLists must bind the
                // same indexes; any name left unbound makes the query fail.
                HQLUtil.orAppend(strQuery, "mstst.id.kojinId in (:kojinIds" + i + ")");
            }
            HQLUtil.append(strQuery, ")");
        }

        // The address group is ANDed after the IN group, so a person must both be listed and have
        // an address.
        HQLUtil.andAppend(strQuery, "(");
        HQLUtil.andAppend(strQuery, "mstst.mailadr1 is not null");

        if (request.getForwardLimitCount() != null
                && request.getForwardLimitCount().intValue() >= FORWARD_LIMIT_TWO_COUNT.intValue()) {
            HQLUtil.orAppend(strQuery, "mstst.mailadr2 is not null");
            if (request.getForwardLimitCount().intValue() >= FORWARD_LIMIT_THREE_COUNT.intValue()) {
                HQLUtil.orAppend(strQuery, "mstst.mailadr3 is not null");
            }
        }

        HQLUtil.append(strQuery, ")");

        HQLUtil.appendOrderBy(strQuery);
        // Results are ordered by kojinId.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"mstst.id.kojinId"});

        Query query = super.getSession().createQuery(strQuery.toString());

        setPropertyKojinIdLists(query, kojinIdList);

        return query;
    }

    protected void setPropertyKojinIdLists(Query query, List<Integer> kojinIdList) {

        if (!ListUtil.isEmpty(kojinIdList)) {
            // The id list is cut into lists of at most MAX_IN_SIZE ids, and list number i is bound
            // to kojinIds i, in step with the names that getSplitCount produced.
            List<List<Integer>> kojinidLists = ListUtil.split(kojinIdList, MAX_IN_SIZE);

            for (int listIndex = 0; listIndex < kojinidLists.size(); listIndex++) {
                query.setParameterList("kojinIds" + listIndex, kojinidLists.get(listIndex));
            }
        }
    }

    /**
     * Rounds the division up: 2500 ids in lists of 1000 give base 2 with 500 left over, so 3; 2000
     * gives exactly 2; 0 gives 0.
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) { // 割り切れない場合
            return base + 1;
        }
        return base;
    }
}
