package com.belnonex.campus.domain.kengn.app;

import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.kengn.bean.FindYwknuListRequest;

import java.util.List;

/**
 * Returns Ywknu rows for a request object. The implementation forwards the request to YwknuDAO
 * without touching it.
 */
public interface YwknuAppService{
    
    /**
     * 権限管理(各校用)データ取得処理
     * @param request リクエストパラメータ
     * @return List<Ywknu> 権限管理(各校用)データ
     * @throws IllegalArgumentException 検索条件が空の場合にスローされます。
     */
    List<Ywknu> findYwknuList(FindYwknuListRequest request)
            throws IllegalArgumentException;
    
}
