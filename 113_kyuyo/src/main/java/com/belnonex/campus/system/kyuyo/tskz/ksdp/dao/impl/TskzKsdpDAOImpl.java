package com.belnonex.campus.system.kyuyo.tskz.ksdp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.bean.TskzKsdpRequest;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.bean.TskzKsdpResponse;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.dao.TskzKsdpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 標準俸給基礎届（官立大学）のDAO実装クラスです。<br>
 * 異動年月日に在職し、その日に有効な退職財団情報(J_TSKZDTBL)を持つ教職員の、基準年の定時決定(J_TSKTKTBL)を取得します。
 */
public class TskzKsdpDAOImpl extends AbstractHibernateDAO implements TskzKsdpDAO {

    /** 教職員の別名 */
    private static final String ALIAS = "jagmti";

    /**
     * {@inheritDoc}
     */
    @Override
    public int countTskzKsdpList(final TskzKsdpRequest request) throws IllegalArgumentException {
        return createQuery(request).list().size();
    }

    /**
     * 財団番号の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TskzKsdpResponse> findTskzKsdpList(final TskzKsdpRequest request) throws IllegalArgumentException {
        List<TskzKsdpResponse> list = new ArrayList<TskzKsdpResponse>();
        for (Object[] row : (List<Object[]>) createQuery(request).list()) {
            TskzKsdpResponse response = new TskzKsdpResponse();
            response.setKojinId((Integer) row[0]);
            response.setKyosyoid((Integer) row[1]);
            response.setKysykNo((String) row[2]);
            response.setShimeiC((String) row[3]);
            response.setShimeiK((String) row[4]);
            response.setBirthday((Date) row[5]);
            response.setSeibetkn((String) row[6]);
            response.setTsykzdno((String) row[7]);
            response.setHokyugak((Integer) row[8]);
            response.setTaiyoflg((String) row[9]);
            response.setKyuskflg((String) row[10]);
            list.add(response);
        }
        return list;
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request 出力条件
     * @return クエリ
     */
    private Query createQuery(final TskzKsdpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getTzaidankijudy(), "tzaidankijudyにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jagmti.id.kojinId", "jagmti.id.kyosyoid", "jagmti.kysykNo",
                "jagmti.shimeiC", "jagmti.shimeiK", "jagmti.birthday", "jagmti.seibetkn", "jtskzd.tsykzdno",
                "jtsktk.hokyugak", "jtsktk.taiyoflg", "jtsktk.kyuskflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JAgmti", ALIAS);
        HQLUtil.appendFromItem(strQuery, "JTskzd", "jtskzd");
        HQLUtil.appendFromItem(strQuery, "JTsktk", "jtsktk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jtskzd.comp_id.kojinId = jagmti.id.kojinId");
        HQLUtil.andAppend(strQuery, "jtsktk.comp_id.kojinId = jagmti.id.kojinId");
        HQLUtil.andAppend(strQuery, "jtsktk.comp_id.syorinen = :taisyonen");
        HQLUtil.andAppend(strQuery, "jtskzd.comp_id.teksttdy <= :tzaidankijudy");
        HQLUtil.andAppend(strQuery, "jtskzd.tekenddy >= :tzaidankijudy");
        HQLUtil.andAppend(strQuery, "jagmti.id.teksttdy <= :tzaidankijudy");
        HQLUtil.andAppend(strQuery, "jagmti.tekenddy >= :tzaidankijudy");
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jtskzd.tsykzdno", "jagmti.kysykNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return query;
    }
}
