/*
 * Builds the shared HQL that joins appointments (JHatri) with staff history rows (JAgmtr) on staff
 * ID and filters them by appointment date, appointment class, document code or code list and the
 * common staff conditions. One flag switches that query between full rows and the distinct
 * document codes that have a registered appointment document. findRows turns the full rows into
 * one bean per appointment, then fills each bean with extra values from the appointment code entry
 * and the hiring record through further queries. copyRows, findJYakskList and findJInkaiList
 * support the subclasses: copying rows into each function's output bean, and fetching post and
 * committee histories valid on an appointment date.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.dao.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpResponse;

/**
 * 辞令印刷（JireJirp）と辞令一覧印刷（JireJrcp）のDAO実装の基底クラス
 * 発令日の発令（JHatri）を教職員の任免履歴（JAgmtr）とともに取得します。行は発令ごとに1行で、
 * 発令コードの追加情報３～１５（辞令文書の欄の有無）と採用辞令の教職員番号を持ちます。
 * 行は辞令一覧印刷の出力Beanで作り、各機能の出力Beanへは同名のプロパティを写します。
 * @param <Q> 機能の一覧画面入力Bean
 */
public abstract class AbstractJireiPrintDAOImpl<Q extends PrintJKysykListRequest> extends AbstractHibernateDAO {

    /** 教職員の任免履歴の別名 */
    private static final String ALIAS = "jagmtr";

    /**
     * 行のリストを、同名のプロパティを写した別の出力Beanのリストにします。
     *
     * @param <T> 出力Bean
     * @param rows 行
     * @param type 出力Beanのクラス
     * @return 出力Beanのリスト
     */
    public static <T extends Serializable> List<T> copyRows(List<?> rows, Class<T> type) {
        // An empty input gives an empty list; each row gets its own new instance of type.
        List<T> list = new ArrayList<T>();
        for (Object row : rows) {
            T copy = ObjectUtil.getInstance(type.getName(), type);
            // Only the properties that both beans share are carried over; the rest keep the new
            // instance's defaults.
            PropertyUtil.copyProperty(copy, row);
            list.add(copy);
        }
        return list;
    }

    /**
     * 発令日の発令を発令ごとに1行で取得します。
     *
     * @param request 条件
     * @return 行
     */
    @SuppressWarnings("unchecked")
    protected List<JireJrcpResponse> findRows(Q request) {

        // The array indexes read below follow the select order in createQuery, so the two must be
        // changed together.
        List<Object[]> rows = createQuery(request, false).list();
        // 任免履歴が複数該当しても発令ごとに1行
        Map<Long, JireJrcpResponse> result = new LinkedHashMap<Long, JireJrcpResponse>();
        for (Object[] row : rows) {
            // Rows come ordered by document code, staff number, appointment number, then newest
            // history start, so the first row kept for an appointment is the first in that order.
            Long hatureno = (Long) row[0];
            if (result.containsKey(hatureno)) {
                // Later rows of an appointment that is already kept skip the extra code and hiring
                // queries too.
                continue;
            }
            JireJrcpResponse response = new JireJrcpResponse();
            response.setHatureno(hatureno);
            response.setHaturedy((Date) row[1]);
            response.setBunsyocd((String) row[2]);
            response.setKysykNo((String) row[3]);
            response.setYusenskn((String) row[4]);
            response.setShimeiC((String) row[5]);
            response.setShimeiK((String) row[6]);
            response.setShimeiE((String) row[7]);
            response.setKounamC((String) row[8]);
            response.setKounamK((String) row[9]);
            response.setKszknamc((String) row[10]);
            response.setKszknamr((String) row[11]);
            response.setMcodnamc((String) row[12]);
            response.setSyoksycd((String) row[13]);
            response.setTcodnamc((String) row[14]);
            response.setKyosyoid((Integer) row[15]);
            response.setKojinId((Integer) row[16]);
            // The code lookup and the JSaiyj lookup run once for each appointment kept, so a large
            // result issues two more queries per appointment.
            setHatreiCode(response, (String) row[17]);
            List<String> saiyj = getSession().createQuery(
                    "select jsaiyj.kysykNo from JSaiyj jsaiyj where jsaiyj.hatureno = :hatureno")
                    .setLong("hatureno", hatureno).list();
            // The hiring query has no ORDER BY, so if several hiring rows share an appointment
            // number the staff number taken is whichever the database returns first; with none it
            // is null.
            response.setJsaiyjKysykNo(saiyj.isEmpty() ? null : saiyj.get(0));
            result.put(hatureno, response);
        }
        return new ArrayList<JireJrcpResponse>(result.values());
    }

    /**
     * 発令コードの追加情報３～１５を設定します。
     *
     * @param response 行
     * @param hatreicd 発令コード
     */
    private void setHatreiCode(JireJrcpResponse response, String hatreicd) {
        // A null appointment code, or one without a code entry, leaves the extra-info fields as
        // they were.
        if (hatreicd == null) {
            return;
        }
        // uniqueResult assumes the pair of code class and code number picks at most one Code row;
        // Hibernate throws if it finds more.
        Code code = (Code) getSession().createQuery(
                "from Code code where code.comp_id.codeKn = :codeKn and code.comp_id.codeNo = :codeNo")
                .setString("codeKn", KubunJkcmn.CODE_HATSUREI.getValue()).setString("codeNo", hatreicd)
                .uniqueResult();
        if (code == null) {
            return;
        }
        response.setCdkan03(code.getCdkan03());
        response.setCdkan04(code.getCdkan04());
        response.setCdkan05(code.getCdkan05());
        response.setCdkan06(code.getCdkan06());
        response.setCdkan07(code.getCdkan07());
        response.setCdkan08(code.getCdkan08());
        response.setCdkan09(code.getCdkan09());
        response.setCdkan10(code.getCdkan10());
        response.setCdkan11(code.getCdkan11());
        response.setCdkan12(code.getCdkan12());
        response.setCdkan13(code.getCdkan13());
        response.setCdkan14(code.getCdkan14());
        response.setCdkan15(code.getCdkan15());
    }

    /**
     * {@inheritDoc}
     * 辞令文書（文書マスタと辞令文書）が登録されている文書コードだけを返します。
     */
    @SuppressWarnings("unchecked")
    public List<String> findBunsyocdList(Q request) throws IllegalArgumentException {
        // With the flag set, the query returns only distinct document codes whose Bunsy and JBunsy
        // registration exists, ordered by code.
        return createQuery(request, true).list();
    }

    /**
     * {@inheritDoc}
     * 教職員の役職歴のうち、発令日に有効なものを返します。
     */
    @SuppressWarnings("unchecked")
    public List<JYaksk> findJYakskList(Integer kojinId, Date haturedy) {
        // Both bounds are inclusive, so a post that starts or ends on the appointment date counts;
        // results follow the post number.
        return getSession().createQuery("from JYaksk jyaksk where jyaksk.kojinId = :kojinId"
                + " and jyaksk.comp_id.teksttdy <= :haturedy and jyaksk.tekenddy >= :haturedy"
                + " order by jyaksk.comp_id.yaksykno")
                .setInteger("kojinId", kojinId).setTimestamp("haturedy", haturedy).list();
    }

    /**
     * {@inheritDoc}
     * 教職員の委員会歴のうち、発令日に有効なものを返します。
     */
    @SuppressWarnings("unchecked")
    public List<JInkai> findJInkaiList(Integer kojinId, Date haturedy) {
        // Both bounds are inclusive, as for posts; results follow the committee number.
        return getSession().createQuery("from JInkai jinkai where jinkai.comp_id.kojinId = :kojinId"
                + " and jinkai.comp_id.teksttdy <= :haturedy and jinkai.tekenddy >= :haturedy"
                + " order by jinkai.comp_id.iinkaino")
                .setInteger("kojinId", kojinId).setTimestamp("haturedy", haturedy).list();
    }

    /**
     * 発令日の発令を取得するクエリを作成します。
     *
     * @param request 条件
     * @param bunsyocdOnly 辞令文書のある文書コードの一覧を取得する場合true
     * @return クエリ
     */
    protected Query createQuery(Q request, boolean bunsyocdOnly) {

        // Fails before any property is read, so a null request never reaches PropertyUtil.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Properties are read by name, so any request subclass that has these properties takes
        // part in the filters.
        Date haturedy = PropertyUtil.getProperty(request, PrintJKysykListRequest.HATUREDY, Date.class);
        String jireikn = PropertyUtil.getProperty(request, PrintJKysykListRequest.JIREIKN, String.class);
        String bunsyocd = PropertyUtil.getProperty(request, "bunsyocd", String.class);
        List<?> bunsyocdList = PropertyUtil.getProperty(request, "bunsyocdList", List.class);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        if (bunsyocdOnly) {
            HQLUtil.appendSelectItems(strQuery, "distinct jhatri.bunsyocd");
        } else {
            HQLUtil.appendSelectItems(strQuery, "jhatri.hatureno", "jhatri.haturedy", "jhatri.bunsyocd",
                    "jagmtr.kysykNo", "jagmtr.yusenskn", "jagmtr.shimeiC", "jagmtr.shimeiK", "jagmtr.shimeiE",
                    "jagmtr.kounamC", "jagmtr.kounamK", "jagmtr.kszknamc", "jagmtr.kszknamr", "jagmtr.mcodnamc",
                    "jagmtr.syoksycd", "jagmtr.tcodnamc", "jagmtr.id.kyosyoid", "jagmtr.id.kojinId",
                    "jhatri.hatreicd");
        }
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHatri", "jhatri");
        HQLUtil.appendFromItem(strQuery, "JAgmtr", ALIAS);
        HQLUtil.appendWhere(strQuery);
        // Joins each appointment to every history row of the same staff ID, which is why findRows
        // must drop duplicate appointments.
        HQLUtil.andAppend(strQuery, "jagmtr.id.kyosyoid = jhatri.kyosyoid");
        HQLUtil.andAppend(strQuery, "jhatri.haturedy = :haturedy", haturedy != null);
        // 辞令区分：発令コードの追加情報２（発令区分）
        boolean hasJireikn = StringUtil.notEmpty(jireikn);
        // The appointment class filter is an EXISTS on the appointment code's cdkan02, added only
        // when jireikn is not empty.
        HQLUtil.andAppend(strQuery, "exists (select code.comp_id.codeNo from Code code"
                + " where code.comp_id.codeKn = :hatreiCodeKn and code.comp_id.codeNo = jhatri.hatreicd"
                + " and code.cdkan02 = :jireikn)", hasJireikn);
        HQLUtil.andAppend(strQuery, "jhatri.bunsyocd = :bunsyocd", StringUtil.notEmpty(bunsyocd));
        // The IN clause is skipped for a null or empty list, so an empty list means no restriction
        // rather than no rows.
        boolean hasBunsyocdList = bunsyocdList != null && !bunsyocdList.isEmpty();
        HQLUtil.andAppend(strQuery, "jhatri.bunsyocd in (:bunsyocdList)", hasBunsyocdList);
        // 辞令文書の登録された文書コード
        HQLUtil.andAppend(strQuery, "exists (select bunsy.id.bunsyocd from Bunsy bunsy, JBunsy jbunsy"
                + " where bunsy.id.bunsyukn = jbunsy.id.bunsyokn and bunsy.bnkan01 = jbunsy.id.syosaikn"
                + " and bunsy.bnkan02 = jbunsy.id.jbnsyocd and bunsy.id.systemkn = :systemkn"
                + " and bunsy.id.bunsyukn = :bunsyukn and bunsy.id.bunsyocd = jhatri.bunsyocd)", bunsyocdOnly);
        // 教職員の共通条件（教職員番号、氏名、所属、身分、在職など）
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
        HQLUtil.appendOrderBy(strQuery);
        // The order of the full rows is what makes findRows keep the right history row per
        // appointment.
        if (bunsyocdOnly) {
            HQLUtil.appendOrderByItems(strQuery, "jhatri.bunsyocd");
        } else {
            HQLUtil.appendOrderByItems(strQuery, "jhatri.bunsyocd", "jagmtr.kysykNo", "jhatri.hatureno",
                    "jagmtr.id.teksttdy desc", "jagmtr.id.krksttdy desc");
        }

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds every named parameter that has a same-named request property; the
        // explicit sets below then bind the ones that come from constants or need a timestamp.
        query.setProperties(request);
        if (haturedy != null) {
            // haturedy is rebound as a timestamp so the comparison keeps the time part of the
            // Date.
            query.setTimestamp("haturedy", haturedy);
        }
        if (hasJireikn) {
            query.setString("hatreiCodeKn", KubunJkcmn.CODE_HATSUREI.getValue());
            query.setString("jireikn", jireikn);
        }
        // This parameter is bound only when the IN clause was added; binding a name missing from
        // the HQL would fail.
        if (hasBunsyocdList) {
            query.setParameterList("bunsyocdList", bunsyocdList);
        }
        // System and document-type parameters exist only in the document EXISTS clause, so they
        // are bound only with the flag set.
        if (bunsyocdOnly) {
            query.setString("systemkn", KubunCommon.SYSTEM_JK.getValue());
            query.setString("bunsyukn", KubunJkcmn.BUNSYUKN_JIREI.getValue());
        }
        return query;
    }
}
