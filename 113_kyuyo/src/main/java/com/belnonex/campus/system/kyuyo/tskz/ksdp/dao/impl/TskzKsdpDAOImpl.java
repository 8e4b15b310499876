/*
 * Reads the same columns as the other standard-salary base DAO through the shared base-class
 * query, but this one filters on the request's reference date tzaidankijudy in every case. The
 * private createQuery checks the request and that date. Count and list both use it, so the batch's
 * expected count and its output rows come from one filter. Each result array is mapped by position
 * into a response.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdp.dao.impl;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.dao.impl.AbstractTskzKsdbDAOImpl;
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
public class TskzKsdpDAOImpl extends AbstractTskzKsdbDAOImpl implements TskzKsdpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public int countTskzKsdpList(final TskzKsdpRequest request) throws IllegalArgumentException {
        // Counts by loading all matching rows.
        return createQuery(request).list().size();
    }

    /**
     * 財団番号の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TskzKsdpResponse> findTskzKsdpList(final TskzKsdpRequest request) throws IllegalArgumentException {
        List<TskzKsdpResponse> list = new ArrayList<TskzKsdpResponse>();
        // The index order must match the inherited select, and the positions are identical to
        // those used by the other notification DAO.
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
        // The date is required here, unlike the other notification, where a null date drops the
        // condition; passing true applies the date condition on every call.
        Assert.notNull(request.getTzaidankijudy(), "tzaidankijudyにnullを指定することはできません");
        return createQuery(request, "tzaidankijudy", true);
    }
}
