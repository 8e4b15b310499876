package com.belnonex.campus.system.hojin.common.app;

import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;

import java.util.List;

/**
 * 口座情報サービス
 */
public interface HojnRelatedKozAppService {

    /**
     * 口座情報検索処理.<br/>
     * 
     * @param request
     *        口座情報検索条件
     * @return H_KJKOZ と H_SHKOZ のモデル
     * @throws IllegalArgumentException
     *         入力チェック例外
     */
    public List<FindHKjkozHShkozListResponse> findHKjkozHShkozList(
            FindHKjkozHShkozListRequest request) throws IllegalArgumentException;

    /**
     * 重複チェック処理.<br/>
     * 
     * @param request
     *        重複チェック条件
     * @return 重複対象
     * @throws IllegalArgumentException
     *         入力チェック例外
     */
    public List<FindHKjkozResponse> duplicationHKjkoz(
            FindHKjkozRequest request) throws IllegalArgumentException;

    /**
     * 口座情報更新処理（新規登録または更新 or 削除).<br/>
     * 
     * @param request
     *        口座情報更新情報
     * @return 更新結果
     * @throws IllegalArgumentException
     *         入力チェック例外
     */
    public boolean update(HKjkozHShkozUpdateRequest request)
            throws IllegalArgumentException;
}
