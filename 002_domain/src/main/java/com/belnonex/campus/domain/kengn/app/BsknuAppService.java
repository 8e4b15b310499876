/*
 * Declares one lookup for Bsknu records: it takes a FindBsknuListRequest of search conditions and
 * returns the matching Bsknu entries as a list.
 */
package com.belnonex.campus.domain.kengn.app;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.kengn.bean.FindBsknuListRequest;

import java.util.List;

public interface BsknuAppService {
    
    /**
     * 部署チェック実績用(部署権限)データ取得処理
     * @param request リクエスト用Bean
     * @return List<Bsknu>
     * @throws IllegalArgumentException
     */
    List<Bsknu> findBsknuList(FindBsknuListRequest request) throws IllegalArgumentException;
}
