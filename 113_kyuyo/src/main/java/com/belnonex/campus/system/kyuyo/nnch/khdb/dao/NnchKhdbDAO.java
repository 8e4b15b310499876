/*
 * Declares the data access for the deduction-insurance lookup: a flush that brings persistence
 * state in line with the database so later reads see current rows, and a search that returns the
 * rows matching a request, capped by a limit.
 */
package com.belnonex.campus.system.kyuyo.nnch.khdb.dao;

import com.belnonex.campus.system.kyuyo.nnch.khdb.bean.NnchKhdbJSykojResponse;
import com.belnonex.campus.system.kyuyo.nnch.khdb.bean.NnchKhdbRequest;

import java.util.List;

public interface NnchKhdbDAO {

    /**
     * データベース上の状態をJPAの第1キャッシュ上に同期し、以降の取得処理で新しいデータを取得できるようにします。
     */
    public void sessionFlush();

    /**
     * 控除保険（生保）情報を条件に一致するＪ組合員テーブルを検索する。
     * 
     * @param req
     *            控除保険（生保）
     * @param limit
     *            検索上限件数
     * @return 控除保険（生保）情報を条件に一致するＪ組合員テーブルの一覧。
     * @throws IllegalArgumentException
     */
    public List<NnchKhdbJSykojResponse> findNnchKhdbJSykojList(NnchKhdbRequest req, Integer limit)
        throws IllegalArgumentException;

}
