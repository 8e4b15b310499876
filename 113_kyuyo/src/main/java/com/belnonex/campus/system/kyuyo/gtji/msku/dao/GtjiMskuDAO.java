package com.belnonex.campus.system.kyuyo.gtji.msku.dao;

import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyRequest;
import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyResponse;

import java.util.List;

/**
 * JKmksyの情報に関するデータアクセスを提供するインターフェースです。
 * 
 */
public interface GtjiMskuDAO {

    /**
     * JKmksyの一覧を取得します。
     * 
     * @param param 検索条件
     * @return 検索結果の一覧
     */
    public List<GtjiMskuJKmksyResponse> findGtjiMskuJKmksyList(GtjiMskuJKmksyRequest param)
            throws IllegalArgumentException;

}
