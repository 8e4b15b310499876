package com.belnonex.campus.system.kyuyo.sykj.skji.app;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.sykj.skji.bean.SykjSkjiRequest;

import java.util.List;

/**
 * <div>
 * <b>業務概要</b> : 所得事由一覧app系service
 * </div>
 * <div>
 * <b>詳細説明</b>：所得事由一覧のapp系service。<BR>
 * </div>
 */
public interface SykjSkjiAppService {
    
    /**
     * <div>
     * <b>機能概要</b> : 所得事由情報一覧を検索する。
     * </div>
     * <div>
     * <b>詳細説明</b>：対象データから所得事由情報一覧を検索する。<BR>
     * </div>
     * @param sykjSkjiRequest sykjSkjiRequest　the request
     * @return 所得事由情報一覧
     * @throws IllegalArgumentException parameter is null
     */
    List<JKysykBaseResponse> findSykjSkjiList(SykjSkjiRequest sykjSkjiRequest) throws IllegalArgumentException;

}
