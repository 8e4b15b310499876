/*
 * Declares two lookups that both take a ZbskZksuRequest carrying kaisyocd, zaimshcd and the
 * Pagable fields. findZmshList yields FindZmshListResponse code pairs, and findZmshInfoList yields
 * the wider ZbskZksuResponse rows.
 */
package com.belnonex.campus.system.kaike.zbsk.zksu.dao;

import com.belnonex.campus.system.kaike.zbsk.zksu.bean.FindZmshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuRequest;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuResponse;

import java.util.List;

public interface ZbskZksuDAO {

    /**
     * 購入システムから会社コード・財務資材コードを条件に有効な資材購入関連付けを取得します。
     */
    List<FindZmshListResponse> findZmshList(ZbskZksuRequest req) throws IllegalArgumentException;

    /**
     * 購入システムから会社コード・財務資材コードを条件に有効な資材購入関連付けを取得します。
     */
    List<ZbskZksuResponse> findZmshInfoList(ZbskZksuRequest req) throws IllegalArgumentException;

}
