/*
 * Teacher roster DAO: both public methods hand the request to the shared search in
 * AbstractKysyMeiboDAOImpl, and this class only maps each row to a KysyKyopResponse. Staff,
 * department, name, status, position and mobile fields are copied on every row; address fields are
 * copied only when the outer-joined address exists.
 */
package com.belnonex.campus.system.kyosy.kysy.kyop.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.kyop.bean.KysyKyopResponse;
import com.belnonex.campus.system.kyosy.kysy.kyop.dao.KysyKyopDAO;

import java.util.List;

/**
 * 教員名簿DAOの実装クラス.
 * 教員検索と同じ条件で教職員を抽出し、印刷住所コードの住所（無ければ空）を付けて返します（検索は{@link AbstractKysyMeiboDAOImpl}）。
 */
public class KysyKyopDAOImpl extends AbstractKysyMeiboDAOImpl<KysyKyopResponse> implements KysyKyopDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KysyKyopResponse> findKyosyKyoinList(KyosyKyosyokuinRequest request) throws IllegalArgumentException {
        return findList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKyosyKyoinList(KyosyKyosyokuinRequest request) throws IllegalArgumentException {
        return countList(request);
    }

    /**
     * 1行分のレスポンスを生成します。
     */
    @Override
    protected KysyKyopResponse createResponse(Kyosy kyosy, Kojin kojin, Jyusy jyusy) {
        KysyKyopResponse response = new KysyKyopResponse();
        // Staff number, setti code and department codes 1 to 5 feed the staff-number and
        // department-name columns of the roster.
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
        response.setJyokinkn(kyosy.getJyokinkn());
        response.setMibunCd(kyosy.getMibunCd());
        response.setKsyakcd1(kyosy.getKsyakcd1());
        response.setKsyakcd2(kyosy.getKsyakcd2());
        response.setKsyakcd3(kyosy.getKsyakcd3());
        response.setMPhone1(kojin.getMPhone1());
        response.setMPhone2(kojin.getMPhone2());
        response.setTaisyflg(kyosy.getTaisyflg());
        // jyusy is null when the staff has no current address of the print address type; the
        // address fields then stay unset and the print batch writes them as empty cells.
        if (jyusy != null) {
            response.setZipCd(jyusy.getZipCd());
            response.setTdfknCd(jyusy.getTdfknCd());
            response.setJyusyo1(jyusy.getJyusyo1());
            response.setJyusyo2(jyusy.getJyusyo2());
            response.setJyusyo3(jyusy.getJyusyo3());
            response.setJyusyo4(jyusy.getJyusyo4());
            response.setPhoneNo(jyusy.getPhoneNo());
            response.setFaxNo(jyusy.getFaxNo());
            // Address type and number come from the address's composite key.
            response.setJyusyucd(jyusy.getComp_id().getJyusyucd());
            response.setJyusyono(jyusy.getComp_id().getJyusyono());
        }
        return response;
    }
}
