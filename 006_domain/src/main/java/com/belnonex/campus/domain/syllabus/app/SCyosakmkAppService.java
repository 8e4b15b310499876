package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SCyosakmk;

import java.util.List;

/**
 * クラス名:SCyosakmkAppService<br/>
 * 説明：調査科目サービス
 *  
 */
public interface SCyosakmkAppService {
    
    /**
     * 調査科目マスタデータを調査用紙コードと紐づけ <br>
     * (但し、使用していない科目は除外する)して取得
     * @param cyofmnum 調査用紙コード
     * @return 検索結果のリスト
     * @exception IllegalArgumentException 引数がnullの場合
     */
    List<SCyosakmk> findSCyosakmkListByCyofmnum(String cyofmnum);

}
