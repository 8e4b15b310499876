/*
 * Declares a single lookup that takes a FindGohiKksuSignInfoRequest search condition and returns
 * the matching GohiKksuSignInfoResponse rows as a list, declared as possibly throwing
 * IllegalArgumentException.
 */
package com.belnonex.campus.system.nyusi.gohi.kksu.dao;

import com.belnonex.campus.system.nyusi.gohi.kksu.bean.FindGohiKksuSignInfoRequest;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.GohiKksuSignInfoResponse;

import java.util.List;

public interface GohiKksuDAO {
    
    /**
     * 検索条件に合う合否情報の一覧を取得する。
     */
    public List<GohiKksuSignInfoResponse> findGohiKksuList(FindGohiKksuSignInfoRequest req) throws IllegalArgumentException;
}
