/*
 * Extends the update service with a list lookup: findSinseList takes an FR request and returns a
 * list of RS responses.
 */
package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

import java.util.List;

/**
 * The three type parameters bind the find request, response and update request separately, and UR
 * passes straight through to SinseUpdateAppService.
 */
public interface SinseFindAppService<FR extends FindHSinseListRequest, RS extends HSinseInfoResponse, UR extends SinseUpdateRequest> extends SinseUpdateAppService<UR> {

    /**
     * 申請一覧取得処理
     * @param request 申請一覧取得請求
     * @return 申請一覧
     * @throws IllegalArgumentException 引数エラー
     */
    List<RS> findSinseList(FR request) throws IllegalArgumentException;

}
