package com.belnonex.campus.system.nyusi.bssn.kksu.dao;

import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.system.nyusi.bssn.kksu.bean.BssnKksuResponse;

import java.util.List;

/**
 * 推薦入試合格者追加検索DAOインターフェース<br>
 * <br>
 * 概要<br>
 * 　推薦入試合格者追加検索DAOインターフェース<br>
 * 
 */
public interface BssnKksuDAO {

    /**
     * 推薦入試の情報を取得する。
     * 
     * @param request
     *            リクエストオブジェクト
     * @return 検索結果
     * @throws IllegalArgumentException
     *             if <code>request</code> is<code>null</code>
     */
    List<BssnKksuResponse> findBssnKksuList(FindAosjyListRequest request)
            throws IllegalArgumentException;

}
