package com.belnonex.campus.system.kyuyo.zuij.ngjp.dao;

import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpMeiskResponse;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpRequest;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpResponse;

import java.util.List;

/**
 ******************************************************************************
 * 個別控除（2か月目以降）ＮＧ全件一覧（10001003）
 * DAO クラス インターフェース
 ******************************************************************************
 */
public interface ZuijNgjpDAO {

    /**
     * 個別控除（2か月目以降）ＮＧ全件一覧（10001003）取得件数のSQLを実行する。<br>
     * @param paramBean ZuijNgjpRequest
     * @return int
     * @throws IllegalArgumentException 引数不正の場合
     */
    int countZuijNgjpList(ZuijNgjpRequest paramBean) throws IllegalArgumentException;

    /**
     * 個別控除（2か月目以降）ＮＧ全件一覧（10001003）を検索する。<br>
     * @param paramBean ZuijNgjpRequest
     * @return List<ZuijNgjpResponse>
     * @throws IllegalArgumentException 引数不正の場合
     */
    List<ZuijNgjpResponse> findZuijNgjpList(ZuijNgjpRequest paramBean) throws IllegalArgumentException;
    
    /**
     * 個別控除（2か月目以降）ＮＧ全件一覧（10001003）に対する全表示対象の項目を検索する。<br>
     * @param paramBean ZuijNgjpRequest
     * @return List<ZuijNgjpMeiskResponse>
     * @throws IllegalArgumentException 引数不正の場合
     */
    List<ZuijNgjpMeiskResponse> findZuijNgjpMeiskList(ZuijNgjpRequest paramBean) throws IllegalArgumentException;
}
