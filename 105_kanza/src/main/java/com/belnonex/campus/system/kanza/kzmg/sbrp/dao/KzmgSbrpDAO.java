package com.belnonex.campus.system.kanza.kzmg.sbrp.dao;

import com.belnonex.campus.system.kanza.kzmg.sbrp.bean.KzmgSbrpRequest;
import com.belnonex.campus.system.kanza.kzmg.sbrp.bean.KzmgSbrpResponse;

import java.util.List;

/**
 * 資産分類一覧表出力のDAOインターフェース。
*/
public interface  KzmgSbrpDAO {
    /**
     * 資産分類一覧表出力の情報一覧を取得する。
     * @param req 資産分類一覧表出力の検索条件
     * @return 資産分類一覧表出力の情報一覧
     * @throws IllegalArgumentException
     */
    public List<KzmgSbrpResponse> findKzmgSbrpList(KzmgSbrpRequest req) throws IllegalArgumentException;
    /**
     * 資産分類一覧表出力の情報数を取得する。
     * @param req 資産分類一覧表出力の検索条件
     * @return 処理対象となるレコード数
     * @throws IllegalArgumentException
     */
    public Integer countKzmgSbrpList(KzmgSbrpRequest req) throws IllegalArgumentException;
}
