package com.belnonex.campus.system.kyuyo.sykj.kbkp.dao;

import com.belnonex.campus.system.kyuyo.sykj.kbkp.bean.SykjKbkpRequest;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.bean.SykjKbkpResponse;

import java.util.List;

/**
 *
 * 生涯:契約雇用出退職通知書
 *
 */
public interface SykjKbkpDAO {

    /**
     *
     * 社員契約情報を取得
     *○契約雇用出退職通知書リストを取得
     */
    List<SykjKbkpResponse> findSykjKbkpList(SykjKbkpRequest req)
        throws IllegalArgumentException;

    /**
     * ○契約雇用出退職通知書の件数を取得
     */
    int countSykjKbkpList(SykjKbkpRequest req)
        throws IllegalArgumentException;
}
