package com.belnonex.campus.system.hojin.hojn.banu.dao;

import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoRequest;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoResponse;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBmabnListResponse;

import java.util.List;

/**
 * 番組コード情報登録
 */
public interface HojnBanuDAO {

    /**
     * 番組コード情報登録初期表示検索
     * 
     * @param req
     * @return List<HojnBanuInfoResponse>
     * @throws IllegalArgumentException
     */
    List<HojnBanuInfoResponse> findHojnBanuInfoResponse(HojnBanuInfoRequest req) throws IllegalArgumentException;

    /**
     * 番組コード組み合わせマスタ検索
     * 
     * @param req
     * @return List<HojnBmabnListResponse>
     * @throws IllegalArgumentException
     */
    List<HojnBmabnListResponse> findHojnBmabnListResponse(HojnBanuInfoResponse req) throws IllegalArgumentException;
}
