package com.belnonex.campus.system.hojin.hojn.ywku.dao;

import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuRequest;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuResponse;

import java.util.List;

/**
 * 保険料率利用区分（HUY）テーブルのDAOです。
 */
public interface HojnYwkuDAO {
    /**
     * 動的参照区分の一覧をサブ区分管理検索条件で検索します。
     * 
     * @param request サブ区分管理検索条件
     * @return サブ区分管理検索結果リスト
     * @throws IllegalArgumentException 論理不正時
     */
    List<HojnYwkuResponse> findHYkgcdList(HojnYwkuRequest request) throws IllegalArgumentException;

    /**
     * 引数のコードマスタIDとコードCDに該当するコードマスタの件数を返します。
     * 
     * @param codsbtkn コードマスタID(動的参照区分のマスタID)
     * @param codeCd コードCD
     * @return 該当するコードマスタの件数
     * @throws IllegalArgumentException 論理不正時
     */
    Integer countCodeCd(String codsbtkn, String codeCd) throws IllegalArgumentException;

}
