/*
 * Exposes the inherited count-list and total queries of AbstractPrintSinroDAOImpl under the
 * job-offer count names. Unlike the list variant, the rows come from findSuList, while the total
 * uses the same getListCount.
 */
package com.belnonex.campus.system.syusy.sinr.nsup.dao.impl;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractPrintSinroDAOImpl;
import com.belnonex.campus.system.syusy.sinr.nsup.dao.SinrNsupDAO;

import java.util.List;

/**
 * 内定者数一覧表のデータアクセスオブジェクト実装です。<br>
 * 進路状況が内定または決定の進路(SSinro)を、画面の改頁条件と集計条件(並び順の項目)ごとに男女別に数えます。
 */
public class SinrNsupDAOImpl extends AbstractPrintSinroDAOImpl implements SinrNsupDAO {

    public SinrNsupDAOImpl() {
        // Passes false to the base constructor, as SinrNaipDAOImpl does.
        super(false);
    }

    /**
     * @see SinrNsupDAO#findNaiteiSuList(PrintSinroRequest)
     */
    public List<PrintSinroResponse> findNaiteiSuList(PrintSinroRequest request) throws IllegalArgumentException {
        return findSuList(request);
    }

    /**
     * @see SinrNsupDAO#getNaiteiSuListCount(PrintSinroRequest)
     */
    public Long getNaiteiSuListCount(PrintSinroRequest request) throws IllegalArgumentException {
        return getListCount(request);
    }
}
