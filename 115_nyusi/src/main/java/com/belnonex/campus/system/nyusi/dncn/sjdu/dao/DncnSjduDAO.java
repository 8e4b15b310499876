/*
 * Declares one lookup that takes an upload request with identifying fields such as exam number,
 * entry year and center codes, and returns a response holding the applicant ID.
 */
package com.belnonex.campus.system.nyusi.dncn.sjdu.dao;

import com.belnonex.campus.system.nyusi.dncn.sjdu.bean.DncnSjduSgnjyRequest;
import com.belnonex.campus.system.nyusi.dncn.sjdu.bean.DncnSjduSgnjyResponse;

public interface DncnSjduDAO {
     
    /**
     * 出願情報と署名状況を紐づける際に使用する出願IDを取得する
     * @param request アップロード取込情報
     * @return アップロード取込情報検索結果
     */
    DncnSjduSgnjyResponse findSgnjy(DncnSjduSgnjyRequest request) throws IllegalArgumentException;
         
}
