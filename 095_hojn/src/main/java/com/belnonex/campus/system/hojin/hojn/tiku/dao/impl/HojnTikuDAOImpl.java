/*
 * Finds staff records for a search screen by adding two screen-specific conditions to the staff
 * query of AbstractHojnKyosyDAOImpl, then copies each Kyosy entity into a flat HojnTikuResponse.
 * andAppendCondition writes the HQL text and setCondition binds its values. Both test the same
 * fields in the same way, so a change to one must be matched in the other, or the query would
 * carry an unbound or unknown parameter.
 */
package com.belnonex.campus.system.hojin.hojn.tiku.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.hojn.common.dao.impl.AbstractHojnKyosyDAOImpl;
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
public class HojnTikuDAOImpl extends AbstractHojnKyosyDAOImpl<HojnTikuRequest> implements HojnTikuDAO {

    /**
     * 教職員を職員番号順に、検索件数の範囲内で取得します。<br/>
     * 職員番号・氏名は前方一致、部署は部署コード１～３のいずれか、区間は定期情報の区間の部分一致です。
     * 職員番号群・範囲、所属、常勤区分、対象者は教員共通の条件によります。
     */
    @Override
    public List<HojnTikuResponse> findKyosyList(HojnTikuRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        List<HojnTikuResponse> result = new ArrayList<HojnTikuResponse>();
        // Besides the request itself, five of its fields go in as separate arguments for the
        // shared staff conditions.
        for (Kyosy kyosy : findKyosyEntityList(request, request.getStaffNo(), request.getShimeiC(),
                request.getShimeiK(), request.getKyosyokn(), request.getSybsycd1())) {
            HojnTikuResponse response = new HojnTikuResponse();
            response.setKyosyoid(kyosy.getKyosyoid());
            // The response field taisyono receives the staff number.
            response.setTaisyono(kyosy.getStaffNo());
            // getKojin() must be non-null for every returned row, or this line throws
            // NullPointerException.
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

    /** 教職員ID、定期情報の区間(部分一致)の条件を追記します。 */
    @Override
    protected void andAppendCondition(StringBuilder condition, HojnTikuRequest request) {
        HQLUtil.andAppend(condition, "kyosy.kyosyoid = :tikuKyosyoid", request.getKyosyoid() != null);
        // The exists subquery keeps a staff member when any one of their HTeiki rows matches, so
        // several matching rows still return that staff member only once.
        HQLUtil.andAppend(condition, "exists (select 1 from HTeiki teiki where teiki.kyosyoid = kyosy.kyosyoid"
                + " and teiki.kukan like :tikuKukan)", StringUtil.notEmpty(request.getKukan()));
    }

    /** 教職員ID、区間の値を設定します。 */
    @Override
    protected void setCondition(Query query, HojnTikuRequest request) {
        if (request.getKyosyoid() != null) {
            query.setInteger("tikuKyosyoid", request.getKyosyoid());
        }
        if (StringUtil.notEmpty(request.getKukan())) {
            // The text is wrapped for a contains match: kukan "ABC" binds "%ABC%".
            query.setString("tikuKukan", "%" + request.getKukan() + "%");
        }
    }
}
