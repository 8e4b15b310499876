/*
 * Roster DAO for staff. The search itself is inherited, and this class gives it the names of the
 * KysySyopDAO interface and turns each result row into a KysySyopResponse. createResponse is
 * called with the Kyosy, Kojin and Jyusy of one row and copies the fields into a new response.
 */
package com.belnonex.campus.system.kyosy.kysy.syop.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.kyop.dao.impl.AbstractKysyMeiboDAOImpl;
import com.belnonex.campus.system.kyosy.kysy.syop.bean.KysySyopResponse;
import com.belnonex.campus.system.kyosy.kysy.syop.dao.KysySyopDAO;

import java.util.List;

/**
 * 職員名簿DAOの実装クラス.
 * 職員検索と同じ条件で教職員を抽出し、印刷住所コードの住所（無ければ空）を付けて返します（検索は{@link AbstractKysyMeiboDAOImpl}）。
 */
public class KysySyopDAOImpl extends AbstractKysyMeiboDAOImpl<KysySyopResponse> implements KysySyopDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KysySyopResponse> findKyosySyokuinList(KyosyKyosyokuinRequest request) throws IllegalArgumentException {
        // Passes the request on to the inherited findList unchanged.
        return findList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKyosySyokuinList(KyosyKyosyokuinRequest request) throws IllegalArgumentException {
        // Count counterpart; it uses the same inherited search conditions as the list.
        return countList(request);
    }

    /**
     * 1行分のレスポンスを生成します。
     */
    @Override
    protected KysySyopResponse createResponse(Kyosy kyosy, Kojin kojin, Jyusy jyusy) {
        // A new response for each row, so no state carries over from one row to the next.
        KysySyopResponse response = new KysySyopResponse();
        // kyosy and kojin are used without a null check, so both must be present; only jyusy may
        // be missing.
        response.setStaffNo(kyosy.getStaffNo());
        response.setSettiCd(kyosy.getSettiCd());
        response.setSyozkcd1(kyosy.getSyozkcd1());
        response.setSyozkcd2(kyosy.getSyozkcd2());
        response.setSyozkcd3(kyosy.getSyozkcd3());
        response.setSyozkcd4(kyosy.getSyozkcd4());
        response.setSyozkcd5(kyosy.getSyozkcd5());
        response.setShimeiC(kojin.getShimeiC());
        response.setShimeiK(kojin.getShimeiK());
        response.setSeibetkn(kojin.getSeibetkn());
        response.setSybsycd1(kyosy.getSybsycd1());
        response.setSybsycd2(kyosy.getSybsycd2());
        response.setSybsycd3(kyosy.getSybsycd3());
        response.setKsyakcd1(kyosy.getKsyakcd1());
        response.setKsyakcd2(kyosy.getKsyakcd2());
        response.setKsyakcd3(kyosy.getKsyakcd3());
        response.setMPhone1(kojin.getMPhone1());
        response.setMPhone2(kojin.getMPhone2());
        response.setTaisyflg(kyosy.getTaisyflg());
        // jyusy is null when the row has no address; every address field, the code and the number
        // then stay unset.
        if (jyusy != null) {
            response.setZipCd(jyusy.getZipCd());
            response.setTdfknCd(jyusy.getTdfknCd());
            response.setJyusyo1(jyusy.getJyusyo1());
            response.setJyusyo2(jyusy.getJyusyo2());
            response.setJyusyo3(jyusy.getJyusyo3());
            response.setJyusyo4(jyusy.getJyusyo4());
            response.setPhoneNo(jyusy.getPhoneNo());
            response.setFaxNo(jyusy.getFaxNo());
            // The address type code and the address number come from the composite key, not from
            // plain properties.
            response.setJyusyucd(jyusy.getComp_id().getJyusyucd());
            response.setJyusyono(jyusy.getComp_id().getJyusyono());
        }
        return response;
    }
}
