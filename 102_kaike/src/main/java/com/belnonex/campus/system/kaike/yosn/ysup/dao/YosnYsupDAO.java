package com.belnonex.campus.system.kaike.yosn.ysup.dao;

import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupHeaderResponse;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupResponse;

import java.util.List;

/**
 * 予実集計(予算)のデータアクセスオブジェクトインターフェースです.
 * 
 */
public interface YosnYsupDAO {
    
    /**
     * 予実集計(予算)情報を取得します.
     * 
     * @param request リクエスト
     * @return 予実集計(予算)情報
     * @throws IllegalArgumentException
     */
    List<YosnYsupResponse> findYosnYsupList(YosnYsupRequest request) throws IllegalArgumentException;
    
    
    /**
     * ヘッダ情報を取得します.
     * 
     * @param request リクエスト
     * @return ヘッダ情報
     * @throws IllegalArgumentException
     */
    List<YosnYsupHeaderResponse> findYosnYsupHeaderList(YosnYsupRequest request) throws IllegalArgumentException;
    
}
