package com.belnonex.campus.system.kaike.kkmg.kunu.dao;

import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiRequest;
import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiResponse;

import java.util.List;

/**
 * 計算資格管理区分_DAOインターフェース。<br>
 *
 */
public interface KkmgKunuDAO {

    /**
     * 注記リストを検索する。
     * 
     * @param request リクエスト情報
     * @return 注記リスト
     * @throws IllegalArgumentException 引数に不正な情報が指定された場合
     */
    List<KkmgKunuCyukiResponse> findHCyukiList(KkmgKunuCyukiRequest request) throws IllegalArgumentException;

}
