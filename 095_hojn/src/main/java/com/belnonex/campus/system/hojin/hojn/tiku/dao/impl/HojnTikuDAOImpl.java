/*
 * Builds and runs a Hibernate HQL search over staff members, joined with their personal record.
 * Each optional condition is added to the WHERE text only when its request value is present. The
 * matching named parameter is then bound under the same flag, so the text and the bindings stay in
 * step. Conditions shared by staff searches are appended and bound by KyosyGenericHQLAppender and
 * query.setProperties. Rows come back ordered by staff number, paged from the request, and copied
 * into HojnTikuResponse beans.
 */
package com.belnonex.campus.system.hojin.hojn.tiku.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuRequest;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuResponse;
import com.belnonex.campus.system.hojin.hojn.tiku.dao.HojnTikuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <b>HojnTikuDAOImpl</b><br>
 * <br>
 * 所属教所情報管理の教職員検索DAO実装クラス
 */
public class HojnTikuDAOImpl extends AbstractHibernateDAO implements HojnTikuDAO {

    /**
     * 教職員を職員番号順に、検索件数の範囲内で取得します。<br/>
     * 職員番号・氏名は前方一致、部署は部署コード１～３のいずれか、区間は定期情報の区間の部分一致です。
     * 職員番号群・範囲、所属、常勤区分、対象者は教員共通の条件によります。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnTikuResponse> findKyosyList(HojnTikuRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Each flag decides both whether a clause is appended and whether its parameter is bound.
        // A parameter in the text with no binding, or the reverse, would make the query fail.
        boolean kyosyoidFlg = request.getKyosyoid() != null;
        boolean staffNoFlg = StringUtil.notEmpty(request.getStaffNo());
        boolean shimeiCFlg = StringUtil.notEmpty(request.getShimeiC());
        boolean shimeiKFlg = StringUtil.notEmpty(request.getShimeiK());
        boolean kyosyoknFlg = StringUtil.notEmpty(request.getKyosyokn());
        // Only the request's first department code is read, and it is matched against all three
        // department columns of the staff row.
        boolean sybsycdFlg = StringUtil.notEmpty(request.getSybsycd1());
        boolean kukanFlg = StringUtil.notEmpty(request.getKukan());

        StringBuilder condition = new StringBuilder();
        HQLUtil.appendWhere(condition);
        HQLUtil.andAppend(condition, "kyosy.kyosyoid = :tikuKyosyoid", kyosyoidFlg);
        HQLUtil.andAppend(condition, "kyosy.staffNo like :tikuStaffNo", staffNoFlg);
        HQLUtil.andAppend(condition, "kojin.shimeiC like :tikuShimeiC", shimeiCFlg);
        HQLUtil.andAppend(condition, "kojin.shimeiK like :tikuShimeiK", shimeiKFlg);
        HQLUtil.andAppend(condition, "kyosy.kyosyokn = :tikuKyosyokn", kyosyoknFlg);
        HQLUtil.andAppend(condition,
                "(kyosy.sybsycd1 = :tikuSybsycd or kyosy.sybsycd2 = :tikuSybsycd or kyosy.sybsycd3 = :tikuSybsycd)",
                sybsycdFlg);
        // The interval search uses an exists subquery over the pass rows. A staff member with
        // several matching passes therefore still appears only once.
        HQLUtil.andAppend(condition, "exists (select 1 from HTeiki teiki where teiki.kyosyoid = kyosy.kyosyoid"
                + " and teiki.kukan like :tikuKukan)", kukanFlg);
        // The shared conditions are appended after the screen-specific ones and are bound below by
        // setProperties and setPropertyStaffNos.
        KyosyGenericHQLAppender.andAppend(condition, request);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        // The fetch join loads the personal record in the same query. Because it is an inner join,
        // staff with no personal record are left out.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch kyosy.kojin", "kojin");
        // 条件がなければWHERE句は付けない
        if (!HQLUtil.WHERE.equals(condition.toString().trim())) {
            strQuery.append(condition);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // 教員共通の条件の値はリクエストの同名プロパティから設定
        query.setProperties(request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        if (kyosyoidFlg) {
            query.setInteger("tikuKyosyoid", request.getKyosyoid());
        }
        if (staffNoFlg) {
            // Staff number and both name fields are prefix matches. For example, "12" becomes
            // "12%" and matches "123" but not "312".
            query.setString("tikuStaffNo", request.getStaffNo() + "%");
        }
        if (shimeiCFlg) {
            query.setString("tikuShimeiC", request.getShimeiC() + "%");
        }
        if (shimeiKFlg) {
            query.setString("tikuShimeiK", request.getShimeiK() + "%");
        }
        if (kyosyoknFlg) {
            query.setString("tikuKyosyokn", request.getKyosyokn());
        }
        if (sybsycdFlg) {
            query.setString("tikuSybsycd", request.getSybsycd1());
        }
        if (kukanFlg) {
            // The interval is a substring match. For example, "AB" becomes "%AB%".
            query.setString("tikuKukan", "%" + request.getKukan() + "%");
        }
        // This must follow all bindings and come before list(), so that paging applies to this
        // query.
        HibernateUtil.setPagingCount(query, request);

        List<HojnTikuResponse> result = new ArrayList<HojnTikuResponse>();
        for (Kyosy kyosy : (List<Kyosy>) query.list()) {
            HojnTikuResponse response = new HojnTikuResponse();
            response.setKyosyoid(kyosy.getKyosyoid());
            // The response's taisyono carries the staff number.
            response.setTaisyono(kyosy.getStaffNo());
            response.setShimeiC(kyosy.getKojin().getShimeiC());
            response.setShimeiK(kyosy.getKojin().getShimeiK());
            response.setKyosyokn(kyosy.getKyosyokn());
            response.setJyokinkn(kyosy.getJyokinkn());
            response.setSybsycd1(kyosy.getSybsycd1());
            response.setSybsycd2(kyosy.getSybsycd2());
            response.setSybsycd3(kyosy.getSybsycd3());
            response.setSetticd(kyosy.getSettiCd());
            response.setSyozkcd1(kyosy.getSyozkcd1());
            response.setSyozkcd2(kyosy.getSyozkcd2());
            response.setSyozkcd3(kyosy.getSyozkcd3());
            response.setSyozkcd4(kyosy.getSyozkcd4());
            response.setSyozkcd5(kyosy.getSyozkcd5());
            result.add(response);
        }
        return result;
    }
}
