/*
 * Exposes the inherited list and count queries of AbstractPrintSinroDAOImpl under the job-offer
 * list names, so one request yields both the rows and their total.
 */
package com.belnonex.campus.system.syusy.sinr.naip.dao.impl;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractPrintSinroDAOImpl;
import com.belnonex.campus.system.syusy.sinr.naip.dao.SinrNaipDAO;

import java.util.List;

/**
 * 内定者一覧表のデータアクセスオブジェクト実装です。<br>
 * 進路状況が内定または決定の進路(SSinro)を持つ学生を、画面の条件と学生検索条件で絞り込みます。
 */
public class SinrNaipDAOImpl extends AbstractPrintSinroDAOImpl implements SinrNaipDAO {

    /**
     * Passes false to the base constructor, as SinrNsupDAOImpl does. The methods below add no
     * conditions of their own.
     */
    public SinrNaipDAOImpl() {
        super(false);
    }

    /**
     * @see SinrNaipDAO#findNaiteiList(PrintSinroRequest)
     */
    public List<PrintSinroResponse> findNaiteiList(PrintSinroRequest request) throws IllegalArgumentException {
        return findList(request);
    }

    /**
     * @see SinrNaipDAO#getNaiteiListCount(PrintSinroRequest)
     */
    public Long getNaiteiListCount(PrintSinroRequest request) throws IllegalArgumentException {
        return getListCount(request);
    }
}
