package com.belnonex.campus.system.jkcmn.kojn.kyoi.dao;

import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiResponse;

import java.util.List;

/**
 * 個人情報の検索を行うインターフェースです。
 * 
 */
public interface KojnKyoiDAO {

    /**
     * リクエストに該当する個人情報のリストを取得します。
     * 
     * @param request KojnKyoiRequest リクエストオブジェクト
     * @return 個人情報のリスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<KojnKyoiResponse> findKojinKyoiList(KojnKyoiRequest request)
            throws IllegalArgumentException;

    /**
     * 最大契約番号のリストを取得します。
     * @param request リクエストオブジェクト
     * @return 最大契約番号情報のリスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<KojnKyoiMaxKeyaknoResponse> findMaxKeyaknoList(KojnKyoiMaxKeyaknoRequest request)
        throws IllegalArgumentException
    ;

}
