/*
 * Implements the staff search of the staff account registration screen on top of
 * AbstractHojnKyosyDAOImpl. selectKyosyList passes the request's staff number, names, staff kind
 * and first department code to the base query, and the two hooks add an account-exists clause.
 * Each Kyosy and its kojin are copied into a HojnEkzuResponse, and the affiliation is then loaded
 * by primary key to fill the short affiliation name.
 */
package com.belnonex.campus.system.hojin.hojn.ekzu.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.hojn.common.dao.impl.AbstractHojnKyosyDAOImpl;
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
public class HojnEkzuDAOImpl extends AbstractHojnKyosyDAOImpl<HojnEkzuReqRes> implements HojnEkzuDAO {

    /**
     * 教職員を職員番号順に、検索件数の範囲内で取得します。<br/>
     * 職員番号・氏名は前方一致、部署は部署コード１～３のいずれか、金融機関・本支店はその口座を持つ教職員です。
     * 職員番号群・範囲、所属、常勤区分、対象者は教員共通の条件によります。
     * 所属名には教職員の所属の略称を返します。
     */
    @Override
    public List<HojnEkzuResponse> selectKyosyList(HojnEkzuReqRes request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        List<HojnEkzuResponse> result = new ArrayList<HojnEkzuResponse>();
        // Only sybsycd1 is passed, and the base matches it against all three department slots of
        // each staff row.
        for (Kyosy kyosy : findKyosyEntityList(request, request.getStaffNo(), request.getShimeiC(),
                request.getShimeiK(), request.getKyosyokn(), request.getSybsycd1())) {
            HojnEkzuResponse response = new HojnEkzuResponse();
            response.setKyosyoid(kyosy.getKyosyoid());
            response.setKojinId(kyosy.getKojin().getKojinId());
            // The staff number is returned in the taisyono field.
            response.setTaisyono(kyosy.getStaffNo());
            response.setShimeiC(kyosy.getKojin().getShimeiC());
            response.setShimeiK(kyosy.getKojin().getShimeiK());
            response.setKyosyokn(kyosy.getKyosyokn());
            response.setJyokinkn(kyosy.getJyokinkn());
            response.setSybsycd1(kyosy.getSybsycd1());
            response.setSybsycd2(kyosy.getSybsycd2());
            response.setSybsycd3(kyosy.getSybsycd3());
            // This runs one session get per result row.
            Syozk syozk = findSyozk(kyosy);
            // When there is no affiliation, the short name stays unset.
            if (syozk != null) {
                response.setSzknamR(syozk.getSzknamR());
            }
            result.add(response);
        }
        return result;
    }

    /** 金融機関・本支店の口座を持つ教職員の条件を追記します。 */
    @Override
    protected void andAppendCondition(StringBuilder condition, HojnEkzuReqRes request) {
        // Each flag controls the clause text here, and the same test controls the binding in
        // setCondition, so the two methods must check the same values.
        boolean kinyuucdFlg = StringUtil.notEmpty(request.getKinyuucd());
        boolean honstncdFlg = StringUtil.notEmpty(request.getHonstncd());
        // Example: kinyuucd "K1" with an empty honstncd gives "exists (select 1 from HKjkoz kjkoz
        // where kjkoz.kojinId = kojin.kojinId and kjkoz.kinyuucd = :ekzuKinyuucd)"; when both are
        // empty, no clause is added.
        HQLUtil.andAppend(condition, "exists (select 1 from HKjkoz kjkoz where kjkoz.kojinId = kojin.kojinId"
                + (kinyuucdFlg ? " and kjkoz.kinyuucd = :ekzuKinyuucd" : "")
                + (honstncdFlg ? " and kjkoz.honstncd = :ekzuHonstncd" : "") + ")", kinyuucdFlg || honstncdFlg);
    }

    /** 金融機関・本支店の値を設定します。 */
    @Override
    protected void setCondition(Query query, HojnEkzuReqRes request) {
        if (StringUtil.notEmpty(request.getKinyuucd())) {
            query.setString("ekzuKinyuucd", request.getKinyuucd());
        }
        if (StringUtil.notEmpty(request.getHonstncd())) {
            query.setString("ekzuHonstncd", request.getHonstncd());
        }
    }

    /**
     * 教職員の所属を取得します。所属がなければnullを返します。
     * 教職員の未選択の所属CD(2～5)は、所属登録が所属に登録する定数として探します。
     */
    private Syozk findSyozk(Kyosy kyosy) {
        // Without settiCd there is no key to look up, so no query runs.
        if (kyosy.getSettiCd() == null) {
            return null;
        }
        // syozkcd1 is used as stored; only codes 2 to 5 are replaced when empty.
        SyozkPK pk = new SyozkPK();
        pk.setSettiCd(kyosy.getSettiCd());
        pk.setSyozkcd1(kyosy.getSyozkcd1());
        pk.setSyozkcd2(syozkcd(kyosy.getSyozkcd2()));
        pk.setSyozkcd3(syozkcd(kyosy.getSyozkcd3()));
        pk.setSyozkcd4(syozkcd(kyosy.getSyozkcd4()));
        pk.setSyozkcd5(syozkcd(kyosy.getSyozkcd5()));
        // Session.get returns null when no row has this key, and selectKyosyList treats that as no
        // affiliation.
        return (Syozk) super.getSession().get(Syozk.class, pk);
    }

    /** 未選択の所属CDは定数の所属CDにします。 */
    private static String syozkcd(String syozkcd) {
        // Codes that StringUtil.isEmpty reports as empty are replaced; all others pass through
        // unchanged.
        return StringUtil.isEmpty(syozkcd) ? KubunCommon.TEISU_SYOZK.getValue() : syozkcd;
    }
}
