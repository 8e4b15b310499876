/*
 * Lists the exam-subject score rows of AO applicants together with their application, application
 * base and person. countBssnAoypList and findBssnAoypList share appendFromWhereQuery and
 * createQuery, so both use the same joins, conditions and parameter binding. The find method
 * builds ORDER BY from two page-break key lists, then adds either the requested sort or the
 * default columns, and always ends with jyukenno, asignId and nyukamcd. It applies paging and
 * copies the four entities of each row into a BssnAoypResponse. Staff-number conditions are turned
 * into an IN subquery on Kyosy only when at least one condition is present.
 */
package com.belnonex.campus.system.nyusi.bssn.aoyp.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosei;
import com.belnonex.campus.domain.NAoseiPK;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.domain.sgnjy.common.dao.impl.AosjyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.nyusi.bssn.aoyp.bean.BssnAoypRequest;
import com.belnonex.campus.system.nyusi.bssn.aoyp.bean.BssnAoypResponse;
import com.belnonex.campus.system.nyusi.bssn.aoyp.dao.BssnAoypDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 合否判定資料一覧DAOの実装クラス。
 * AO志願者の受験科目（AO成績）ごとに1行を、改ページキー、並び順の指定の順に返します。
 * 担当教職員の条件は、職員番号の条件に該当する教職員が担当する受験科目に絞り込みます。
 */
public class BssnAoypDAOImpl extends GenericExtendedHibernateDAOImpl<NAosei, NAoseiPK> implements BssnAoypDAO {

    /**
     * コンストラクタ
     */
    public BssnAoypDAOImpl() {
        // Passes the entity class to the generic Hibernate DAO.
        super(NAosei.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countBssnAoypList(BssnAoypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts score rows (one per subject), not distinct applicants. The HQL count comes back
        // as a Long and is converted to an Integer.
        HQLUtil.appendCount(strQuery, "kamsy.comp_id.asignId");
        appendFromWhereQuery(request, strQuery);
        // The count query gets no paging, so it returns the total over all pages.
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    public List<BssnAoypResponse> findBssnAoypList(BssnAoypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each result row is an Object[] in this alias order, and the loop below reads the
        // entities back by index 0 to 3.
        HQLUtil.appendSelectItems(strQuery, "kamsy", "aosjy", "sgnkh", "kojin");
        appendFromWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        List<String> orderItems = new ArrayList<String>();
        // Keys of breakPage1 are placed before those of breakPage2 in the ordering.
        addBreakItems(orderItems, request.getMultiBreakInfo().getBreakPage1());
        addBreakItems(orderItems, request.getMultiBreakInfo().getBreakPage2());
        if (!orderItems.isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, orderItems.toArray(new String[orderItems.size()]));
        }
        // The fixed tie-breakers are appended after the requested sort so that rows with equal
        // sort keys keep a stable order across pages.
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
            HQLUtil.append(strQuery, ", aosjy.jyukenno, aosjy.asignId, kamsy.comp_id.nyukamcd");
        } else {
            // A separating comma is written only when break columns were already added. Otherwise
            // ORDER BY is followed directly by the default columns.
            if (!orderItems.isEmpty()) {
                HQLUtil.appendComma(strQuery);
            }
            HQLUtil.appendOrderByItems(strQuery, "aosjy.jyukenno", "aosjy.asignId", "kamsy.comp_id.nyukamcd");
        }
        Query query = createQuery(request, strQuery);
        HibernateUtil.setPagingCount(query, request);

        List<BssnAoypResponse> result = new ArrayList<BssnAoypResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NAosei kamsy = (NAosei) items[0];
            NAosjy aosjy = (NAosjy) items[1];
            NSgnkh sgnkh = (NSgnkh) items[2];
            Kojin kojin = (Kojin) items[3];
            BssnAoypResponse response = new BssnAoypResponse();
            response.setAsignId(aosjy.getAsignId());
            response.setNyusinen(aosjy.getNyusinen());
            response.setNyusedcd(aosjy.getNyusedcd());
            // sednamC stays null when the application has no 入試経緯 or that record has no 選抜区分.
            if (aosjy.getNNykei() != null && aosjy.getNNykei().getNNysed() != null) {
                response.setSednamC(aosjy.getNNykei().getNNysed().getSednamC());
            }
            response.setNyugabcd(aosjy.getNyugabcd());
            response.setNyugakcd(aosjy.getNyugakcd());
            response.setJyukenno(aosjy.getJyukenno());
            response.setNyukamcd(kamsy.getComp_id().getNyukamcd());
            response.setJyukendy(kamsy.getJyukendy());
            response.setSikenSh(kamsy.getSikenSh());
            response.setSikenSm(kamsy.getSikenSm());
            response.setSikenEh(kamsy.getSikenEh());
            response.setSikenEm(kamsy.getSikenEm());
            response.setKyosyoid(kamsy.getKyosyoid());
            // sgnkh and kojin come from outer joins and can be null. Their response fields are
            // then left null.
            if (kojin != null) {
                response.setShimeiC(kojin.getShimeiC());
                response.setShimeiK(kojin.getShimeiK());
                response.setSeibetkn(kojin.getSeibetkn());
            }
            if (sgnkh != null) {
                response.setKinnamC(sgnkh.getKinnamC());
                if (sgnkh.getDaigk() != null) {
                    response.setDainamC(sgnkh.getDaigk().getDainamC());
                }
                if (sgnkh.getNYobik() != null) {
                    response.setYobnamC(sgnkh.getNYobik().getYobnamC());
                }
                if (sgnkh.getTeike() != null) {
                    response.setTeinamC(sgnkh.getTeike().getTeinamC());
                }
            }
            result.add(response);
        }
        return result;
    }

    /**
     * 改ページキーの項目を並び順の項目に変換して追加します。
     */
    protected void addBreakItems(List<String> orderItems, BreakKeyItemList breakKeyItemList) {
        // A missing break list adds nothing.
        if (breakKeyItemList == null) {
            return;
        }
        for (BreakKeyItem item : breakKeyItemList.getBreakKeyItemList()) {
            String name = item.getItem();
            if (StringUtil.isEmpty(name)) {
                continue;
            }
            // jyukendy and kyosyoid are fields of the score entity, nyukamcd is in its composite
            // key, and every other name is treated as a field of the application. For example,
            // "jyukenno" becomes "aosjy.jyukenno" and "nyukamcd" becomes "kamsy.comp_id.nyukamcd".
            if ("jyukendy".equals(name) || "kyosyoid".equals(name)) {
                orderItems.add("kamsy." + name);
            } else if ("nyukamcd".equals(name)) {
                orderItems.add("kamsy.comp_id.nyukamcd");
            } else {
                orderItems.add("aosjy." + name);
            }
        }
    }

    /**
     * FROM句とWHERE句を追記します。
     */
    protected void appendFromWhereQuery(BssnAoypRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosei", "kamsy");
        // The inner join keeps only scores that have an application. The outer joins keep rows
        // whose application base or person is missing.
        HQLUtil.appendFromItemInnerJoin(strQuery, "kamsy.NAosjy", "aosjy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "aosjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // Only applications with the valid record flag are listed.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
        AosjyGenericHQLAppender.andAppend(strQuery, request);
        // Each optional condition is added only when its flag argument is true, that is, when the
        // request value is given.
        HQLUtil.andAppend(strQuery, "kamsy.comp_id.nyukamcd = :nyukamcd", StringUtil.notEmpty(request.getNyukamcd()));
        HQLUtil.andAppend(strQuery, "kamsy.jyukendy >= :jyukendyFrom", request.getJyukendyFrom() != null);
        HQLUtil.andAppend(strQuery, "kamsy.jyukendy <= :jyukendyTo", request.getJyukendyTo() != null);
        StringBuilder staffQuery = new StringBuilder("select kyosy.kyosyoid from Kyosy kyosy where");
        // The length is recorded so the code can later tell whether any staff condition was
        // appended to the subquery.
        int staffQueryLength = staffQuery.length();
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(staffQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(staffQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(staffQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(staffQuery, request, "kyosy");
        // When no staff condition was added, the subquery would end in a bare "where", so it is
        // attached only when the text has grown.
        if (staffQuery.length() > staffQueryLength) {
            HQLUtil.andAppend(strQuery, "kamsy.kyosyoid in (" + staffQuery + ")");
        }
    }

    /**
     * クエリを生成し、条件値を設定します。
     */
    protected Query createQuery(BssnAoypRequest request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name. The
        // staff-number list is bound in a separate step.
        query.setProperties(request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        return query;
    }
}
