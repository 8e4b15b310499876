package com.belnonex.campus.system.gakse.gkse.crsu.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.gakse.common.bean.GakseCrsuFindRequest;
import com.belnonex.campus.system.gakse.common.bean.GakseCrsuUpdateRequest;

import java.util.List;

/**
 * GkseCrsuのアプリケーションサービスインタフェース
 */
public interface GkseCrsuAppService extends GenericBatchApplicationService<GakseCrsuUpdateRequest> {

    /**
     * 学期情報更新の対象明細一覧の情報を取得する.<br>
     * 
     *  @param request 検索条件.
     *  @return 検索結果.
     *  @throws IllegalArgumentException 引数の型が不正な場合.
     */
    List<GakseResponse> findGkseCrsuList(GakseCrsuFindRequest request) throws IllegalArgumentException;
    
    
    /**
    * 主キーから学期情報を取得する
    * 
    * @param id 主キー.
    * @return 学期情報取得結果.
    * @throws IllegalArgumentException 引数の型が不正な場合.
    */
    Gakse findGakseInfoByPrimaryKey(Integer id) throws IllegalArgumentException;
    
    
}
