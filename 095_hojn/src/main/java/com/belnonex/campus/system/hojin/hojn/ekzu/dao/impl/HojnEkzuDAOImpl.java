/*
 * Builds and runs the HQL staff search for the staff-account screen. The WHERE text is built
 * first, and the condition flags computed from the request decide each clause. The same flags then
 * decide which named parameters get bound. Rows are paged, and each staff entity is copied into a
 * response row. The affiliation short name is then looked up for each row by primary key.
 */
package com.belnonex.campus.system.hojin.hojn.ekzu.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuReqRes;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuResponse;
import com.belnonex.campus.system.hojin.hojn.ekzu.dao.HojnEkzuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <b>HojnEkzuDAOImpl</b><br>
 * <br>
 * 教職員口座登録の教職員検索DAO実装クラス
 */
public class HojnEkzuDAOImpl extends AbstractHibernateDAO implements HojnEkzuDAO {

    /**
     * 教職員を職員番号順に、検索件数の範囲内で取得します。<br/>
     * 職員番号・氏名は前方一致、部署は部署コード１～３のいずれか、金融機関・本支店はその口座を持つ教職員です。
     * 職員番号群・範囲、所属、常勤区分、対象者は教員共通の条件によります。
     * 所属名には教職員の所属の略称を返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnEkzuResponse> selectKyosyList(HojnEkzuReqRes request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Each flag gates both its clause and the binding of that clause's parameter. Every name
        // bound therefore appears in the HQL, and every name in the HQL gets bound.
        boolean staffNoFlg = StringUtil.notEmpty(request.getStaffNo());
        boolean shimeiCFlg = StringUtil.notEmpty(request.getShimeiC());
        boolean shimeiKFlg = StringUtil.notEmpty(request.getShimeiK());
        boolean kyosyoknFlg = StringUtil.notEmpty(request.getKyosyokn());
        boolean sybsycdFlg = StringUtil.notEmpty(request.getSybsycd1());
        boolean kinyuucdFlg = StringUtil.notEmpty(request.getKinyuucd());
        boolean honstncdFlg = StringUtil.notEmpty(request.getHonstncd());

        StringBuilder condition = new StringBuilder();
        // andAppend adds a clause only when its flag is true, so the text may stay at just the
        // WHERE keyword.
        HQLUtil.appendWhere(condition);
        HQLUtil.andAppend(condition, "kyosy.staffNo like :ekzuStaffNo", staffNoFlg);
        HQLUtil.andAppend(condition, "kojin.shimeiC like :ekzuShimeiC", shimeiCFlg);
        HQLUtil.andAppend(condition, "kojin.shimeiK like :ekzuShimeiK", shimeiKFlg);
        HQLUtil.andAppend(condition, "kyosy.kyosyokn = :ekzuKyosyokn", kyosyoknFlg);
        HQLUtil.andAppend(condition,
                "(kyosy.sybsycd1 = :ekzuSybsycd or kyosy.sybsycd2 = :ekzuSybsycd or kyosy.sybsycd3 = :ekzuSybsycd)",
                sybsycdFlg);
        // One EXISTS subquery carries both account conditions. With only a bank code it reads "...
        // where kjkoz.kojinId = kojin.kojinId and kjkoz.kinyuucd = :ekzuKinyuucd)". With both
        // codes, one account must match both.
        HQLUtil.andAppend(condition, "exists (select 1 from HKjkoz kjkoz where kjkoz.kojinId = kojin.kojinId"
                + (kinyuucdFlg ? " and kjkoz.kinyuucd = :ekzuKinyuucd" : "")
                + (honstncdFlg ? " and kjkoz.honstncd = :ekzuHonstncd" : "") + ")", kinyuucdFlg || honstncdFlg);
        // Adds the shared staff conditions, covering staff numbers, number range, affiliation,
        // employment kind and target flag, to the same condition text.
        KyosyGenericHQLAppender.andAppend(condition, request);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        // The fetch join loads each personal record in the same query, so the names read in the
        // loop do not cause one load per row.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch kyosy.kojin", "kojin");
        // 条件がなければWHERE句は付けない
        if (!HQLUtil.WHERE.equals(condition.toString().trim())) {
            // A condition that is nonblank after trimming means at least one clause was added, and
            // only then is it appended.
            strQuery.append(condition);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // 教員共通の条件の値はリクエストの同名プロパティから設定
        query.setProperties(request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        if (staffNoFlg) {
            // The trailing "%" turns LIKE into a prefix match: "12" finds "120" and "1299".
            query.setString("ekzuStaffNo", request.getStaffNo() + "%");
        }
        if (shimeiCFlg) {
            query.setString("ekzuShimeiC", request.getShimeiC() + "%");
        }
        if (shimeiKFlg) {
            query.setString("ekzuShimeiK", request.getShimeiK() + "%");
        }
        if (kyosyoknFlg) {
            query.setString("ekzuKyosyokn", request.getKyosyokn());
        }
        if (sybsycdFlg) {
            // One value is bound once and compared with all three department columns.
            query.setString("ekzuSybsycd", request.getSybsycd1());
        }
        if (kinyuucdFlg) {
            query.setString("ekzuKinyuucd", request.getKinyuucd());
        }
        if (honstncdFlg) {
            query.setString("ekzuHonstncd", request.getHonstncd());
        }
        // Applies the request's paging window to the query before it runs.
        HibernateUtil.setPagingCount(query, request);

        List<HojnEkzuResponse> result = new ArrayList<HojnEkzuResponse>();
        for (Kyosy kyosy : (List<Kyosy>) query.list()) {
            HojnEkzuResponse response = new HojnEkzuResponse();
            response.setKyosyoid(kyosy.getKyosyoid());
            response.setKojinId(kyosy.getKojin().getKojinId());
            response.setTaisyono(kyosy.getStaffNo());
            response.setShimeiC(kyosy.getKojin().getShimeiC());
            response.setShimeiK(kyosy.getKojin().getShimeiK());
            response.setKyosyokn(kyosy.getKyosyokn());
            response.setJyokinkn(kyosy.getJyokinkn());
            response.setSybsycd1(kyosy.getSybsycd1());
            response.setSybsycd2(kyosy.getSybsycd2());
            response.setSybsycd3(kyosy.getSybsycd3());
            // One session lookup per row; affiliations already in the session are reused.
            Syozk syozk = findSyozk(kyosy);
            if (syozk != null) {
                response.setSzknamR(syozk.getSzknamR());
            }
            result.add(response);
        }
        return result;
    }

    /** 教職員の所属を取得します。所属がなければnullを返します。 */
    private Syozk findSyozk(Kyosy kyosy) {
        // With no installation code there is no affiliation key to build, so null is returned and
        // the name stays unset.
        if (kyosy.getSettiCd() == null) {
            return null;
        }
        SyozkPK pk = new SyozkPK();
        pk.setSettiCd(kyosy.getSettiCd());
        pk.setSyozkcd1(kyosy.getSyozkcd1());
        pk.setSyozkcd2(kyosy.getSyozkcd2());
        pk.setSyozkcd3(kyosy.getSyozkcd3());
        pk.setSyozkcd4(kyosy.getSyozkcd4());
        pk.setSyozkcd5(kyosy.getSyozkcd5());
        // Session.get returns null when no row has this key, so the caller checks for null before
        // reading the name.
        return (Syozk) super.getSession().get(Syozk.class, pk);
    }
}
