/*
 * Reads each staff member's fixed-determination row, together with their retirement-foundation
 * data, for the standard-salary base notification. Both the count and the list go through the
 * private createQuery, so they share one filter. createQuery checks the request, then passes the
 * inherited query builder the reference-date property name and whether that date is set. The list
 * maps each result array by position into a response object.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdb.dao.impl;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.bean.TskzKsdbRequest;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.bean.TskzKsdbResponse;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.dao.TskzKsdbDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 標準俸給基礎届データ出力のDAO実装クラスです。<br>
 * 定時テキスト提示日(未設定なら日付を問わず)に在職し、その日に有効な退職財団情報(J_TSKZDTBL)を持つ教職員の、<br>
 * 対象年の定時決定(J_TSKTKTBL)を取得します。
 */
public class TskzKsdbDAOImpl extends AbstractTskzKsdbDAOImpl implements TskzKsdbDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public int countTskzKsdbList(final TskzKsdbRequest request) throws IllegalArgumentException {
        // Runs the full list query and counts the loaded rows, so counting costs as much as
        // fetching the list.
        return createQuery(request).list().size();
    }

    /**
     * 財団番号の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<TskzKsdbResponse> findTskzKsdbList(final TskzKsdbRequest request) throws IllegalArgumentException {
        List<TskzKsdbResponse> list = new ArrayList<TskzKsdbResponse>();
        // Positions 0 to 10 follow the select order of the inherited query, and the
        // official-university DAO reads the same layout, so a change to that select affects both
        // mappings.
        for (Object[] row : (List<Object[]>) createQuery(request).list()) {
            TskzKsdbResponse response = new TskzKsdbResponse();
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
    private Query createQuery(final TskzKsdbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // When tejtekdy is null the flag is false, so no reference-date condition is requested.
        return createQuery(request, "tejtekdy", request.getTejtekdy() != null);
    }
}
