package com.belnonex.campus.system.kyosy.kysy.kyop.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.kyop.bean.KysyKyopResponse;
import com.belnonex.campus.system.kyosy.kysy.kyop.dao.KysyKyopDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 教員名簿DAOの実装クラス.
 * 教員検索と同じ条件で教職員を抽出し、印刷住所コードの住所（無ければ空）を付けて返します。
 */
public class KysyKyopDAOImpl extends GenericExtendedHibernateDAOImpl<Kyosy, Integer> implements KysyKyopDAO {

    /**
     * コンストラクタ
     */
    public KysyKyopDAOImpl() {
        super(Kyosy.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KysyKyopResponse> findKyosyKyoinList(KyosyKyosyokuinRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "kyosy", "kojin", "jyusy");
        appendFromWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        Query query = createQuery(request, strQuery);
        HibernateUtil.setPagingCount(query, request);

        List<KysyKyopResponse> result = new ArrayList<KysyKyopResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            result.add(createResponse((Kyosy) items[0], (Kojin) items[1], (Jyusy) items[2]));
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKyosyKyoinList(KyosyKyosyokuinRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "kyosy.kyosyoid");
        appendFromWhereQuery(request, strQuery);
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * FROM句とWHERE句を追記します。住所は印刷住所コードのものを外部結合します。
     */
    protected void appendFromWhereQuery(KyosyKyosyokuinRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kojin.jyusies", "jyusy");
        HQLUtil.append(strQuery, "with jyusy.comp_id.jyusyucd = :jyusyucd");
        HQLUtil.appendWhere(strQuery);
        KyosyGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを生成し、条件値を設定します。
     */
    protected Query createQuery(KyosyKyosyokuinRequest request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        return query;
    }

    /**
     * 1行分のレスポンスを生成します。
     */
    protected KysyKyopResponse createResponse(Kyosy kyosy, Kojin kojin, Jyusy jyusy) {
        KysyKyopResponse response = new KysyKyopResponse();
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
        if (jyusy != null) {
            response.setZipCd(jyusy.getZipCd());
            response.setTdfknCd(jyusy.getTdfknCd());
            response.setJyusyo1(jyusy.getJyusyo1());
            response.setJyusyo2(jyusy.getJyusyo2());
            response.setJyusyo3(jyusy.getJyusyo3());
            response.setJyusyo4(jyusy.getJyusyo4());
            response.setPhoneNo(jyusy.getPhoneNo());
            response.setFaxNo(jyusy.getFaxNo());
            response.setJyusyucd(jyusy.getComp_id().getJyusyucd());
            response.setJyusyono(jyusy.getComp_id().getJyusyono());
        }
        return response;
    }
}
