/*
 * Exposes the shared counting queries of AbstractPrintSinroDAOImpl under the 就職者数一覧表 method names;
 * the list and the count each hand the same request straight to the base.
 */
package com.belnonex.campus.system.syusy.sinr.ssup.dao.impl;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractPrintSinroDAOImpl;
import com.belnonex.campus.system.syusy.sinr.ssup.dao.SinrSsupDAO;

import java.util.List;

/**
 * 就職者数一覧表のデータアクセスオブジェクト実装です。<br>
 * 進路状況が決定で、進路コードの区分(コードの汎用01)が就職または就職進学の進路(SSinro)を、画面の改頁条件と集計条件(並び順の項目)ごとに
 * 男女別に数えます。
 */
public class SinrSsupDAOImpl extends AbstractPrintSinroDAOImpl implements SinrSsupDAO {

    public SinrSsupDAOImpl() {
        // All query logic lives in the base; this subclass only passes true to its constructor.
        super(true);
    }

    /**
     * @see SinrSsupDAO#findSyusyokuSuList(PrintSinroRequest)
     */
    public List<PrintSinroResponse> findSyusyokuSuList(PrintSinroRequest request) throws IllegalArgumentException {
        // Delegates unchanged to the base.
        return findSuList(request);
    }

    /**
     * @see SinrSsupDAO#getSyusyokuSuListCount(PrintSinroRequest)
     */
    public Long getSyusyokuSuListCount(PrintSinroRequest request) throws IllegalArgumentException {
        return getListCount(request);
    }
}
