package com.belnonex.campus.system.kanza.kanz.skku.app;

import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.system.kanza.kanz.skku.bean.KanzSkkuInsertRequest;

import java.util.List;

/**
 * 固定資産追加更新アプリケーションサービス
 *
 */

public interface KanzSkkuAppService {

    /**
     * 担当者情報一覧を取得する
     * 
     * @param request 検索条件
     * @return 担当者情報一覧
     */
    List<FindSykykListResponse> findSearchList(FindSykykListRequest request);

    /**
     * 資産異動情報を取得する
     * 
     * @param request 検索条件
     * 
     * @return 資産異動情報
     */
    FindSsnIdoResponse findSearch(FindSsnIdoRequest request);

    /**
     * 担当者情報を取得する
     * 
     * @param hSsnbr 検索条件
     * 
     * @return 検索結果
     * @throws IllegalArgumentException
     */
    HSsnbr findHSsnbr(HSsnbr hSsnbr) throws IllegalArgumentException;

    /**
     * 固定資産情報を登録する。 <br>
     * @param addRequest 追加パラメータ
     * @param updateRequest 更新パラメータ
     */
    void insert(KanzSkkuInsertRequest addRequest, KanzSkkuInsertRequest updateRequest);

}
