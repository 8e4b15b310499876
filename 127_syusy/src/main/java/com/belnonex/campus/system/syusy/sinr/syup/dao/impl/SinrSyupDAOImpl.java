/*
 * Exposes the shared progress-list queries of AbstractPrintSinroDAOImpl under roster names, with
 * both public methods delegating to the inherited findList and getListCount. The constructor
 * argument given to the base class is the only configuration this class adds.
 */
package com.belnonex.campus.system.syusy.sinr.syup.dao.impl;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractPrintSinroDAOImpl;
import com.belnonex.campus.system.syusy.sinr.syup.dao.SinrSyupDAO;

import java.util.List;

/**
 * 就職者名簿のデータアクセスオブジェクト実装です。<br>
 * 進路状況が決定で、進路コードの区分(コードの汎用01)が就職または就職進学の進路(SSinro)を持つ学生を、
 * 画面の条件と学生検索条件で絞り込みます。
 */
public class SinrSyupDAOImpl extends AbstractPrintSinroDAOImpl implements SinrSyupDAO {

    public SinrSyupDAOImpl() {
        // This flag is the only setting this class passes to the inherited queries.
        super(true);
    }

    /**
     * @see SinrSyupDAO#findSyusyokusyaList(PrintSinroRequest)
     */
    public List<PrintSinroResponse> findSyusyokusyaList(PrintSinroRequest request) throws IllegalArgumentException {
        // Null handling is inherited from the base method.
        return findList(request);
    }

    /**
     * @see SinrSyupDAO#findSyusyokusyaListCount(PrintSinroRequest)
     */
    public Long findSyusyokusyaListCount(PrintSinroRequest request) throws IllegalArgumentException {
        return getListCount(request);
    }
}
