/*
 * Lists staff using the inherited staff-list query and attaches to each row that staff member's
 * end-of-term and diligence record for the payment described by the request's JSyrdy.
 * findSyoySymuList clears the FROM alias, builds and pages the query, then turns each Object[] row
 * into a SyoySymuResponse. The column positions it reads must match the nine items written by
 * appendSelectQuery, which replaces the parent's select clause. The record is looked up once per
 * returned row, so a page of N rows costs N lookups on top of the list query.
 */
package com.belnonex.campus.system.kyuyo.syoy.symu.dao.impl;

import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.JKmkinPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuRequest;
import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuResponse;
import com.belnonex.campus.system.kyuyo.syoy.symu.dao.SyoySymuDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 賞与算出管理画面のDAO実装クラスです。<br>
 * 教職員の一覧(教職員一覧と同じ条件・並び)に、処理単位の期末勤勉情報(J_KMKINTBL)を添えて返します。
 */
public class SyoySymuDAOImpl extends JKyosyDAOImpl implements SyoySymuDAO {

    private static final long serialVersionUID = 1L;

    /**
     * 条件に合う教職員を教職員の一覧と同じ条件で取得し、各教職員の処理単位の期末勤勉情報(無ければ空)を添えます。
     */
    @Override
    public List<SyoySymuResponse> findSyoySymuList(final SyoySymuRequest request) throws IllegalArgumentException {
        // Both the request and its JSyrdy are required, because the JSyrdy composite id supplies
        // three of the four key parts used below.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJsyrdy(), "jsyrdyにnullを指定することはできません");

        JSyrdy jsyrdy = request.getJsyrdy();
        // 教職員(JAgmti)は既定の別名で読む（画面の別名 jagmtr では任免履歴の経路期間の条件が付く）
        request.setFromAliasName(null);
        // The parent builds the full query, with this class's appendSelectQuery supplying the
        // select list.
        Query query = super.createKojnSykuQuery(request);
        // Paging limits the rows returned and so also the number of per-row lookups in the loop.
        HibernateUtil.setPagingCount(query, request);
        List<SyoySymuResponse> list = new ArrayList<SyoySymuResponse>();
        for (Object row : query.list()) {
            // Indexes 0 to 8 follow the select order in appendSelectQuery; for example cols[6] is
            // kszknamr and cols[7] is mcodnamr.
            Object[] cols = (Object[]) row;
            SyoySymuResponse response = new SyoySymuResponse();
            response.setKojinId((Integer) cols[0]);
            response.setKyosyoid((Integer) cols[1]);
            response.setKeyakNo((Integer) cols[2]);
            response.setTeksttdy((Date) cols[3]);
            response.setKysykNo((String) cols[4]);
            response.setShimeiC((String) cols[5]);
            response.setSyozkName((String) cols[6]);
            response.setMibunName((String) cols[7]);
            response.setZaisykkn((String) cols[8]);
            // The key is the staff ID from cols[1] plus the processing year, processing date and
            // payment kind of the request's JSyrdy, so every row is matched against the same
            // payment.
            JKmkin jkmkin = (JKmkin) super.getSession().get(JKmkin.class, new JKmkinPK(response.getKyosyoid(),
                    jsyrdy.getComp_id().getSyorinen(), jsyrdy.getComp_id().getSyoritdy(),
                    jsyrdy.getComp_id().getShikyukn()));
            // Hibernate get returns null when no row has this key; the response then keeps its
            // default values for these seven fields.
            if (jkmkin != null) {
                response.setKmkikanr(jkmkin.getKmkikanr());
                response.setKmsikflg(jkmkin.getKmsikflg());
                response.setKmsikyur(jkmkin.getKmsikyur());
                response.setKbkikanr(jkmkin.getKbkikanr());
                response.setKbsikflg(jkmkin.getKbsikflg());
                response.setKbsikyur(jkmkin.getKbsikyur());
                response.setSyotokur(jkmkin.getSyotokur());
            }
            list.add(response);
        }
        return list;
    }

    /**
     * 一覧に出す項目(個人ID・教職員ID・契約番号・適用開始日・教職員番号・氏名・所属略称・身分名称・在職区分)を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT removes exact duplicate tuples only; the tuple includes contract number and
        // start date, so one staff member can still appear once per contract or history start.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, alias + ".id.kojinId", alias + ".id.kyosyoid", alias + ".id.keyakNo",
                alias + ".id.teksttdy", alias + ".kysykNo", alias + ".shimeiC", alias + ".kszknamr",
                alias + ".mcodnamr", alias + ".zaisykkn");
    }
}
