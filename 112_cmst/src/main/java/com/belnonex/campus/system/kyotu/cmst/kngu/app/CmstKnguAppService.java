/*
 * Declares the service contract for maintaining codes and their menu settings. Two lookups turn a
 * request bean into a list of response beans: one for codes and one for menus. A void update takes
 * a request that holds a code plus separate create, update and delete lists of Bsknu and Ywknu
 * records.
 */
package com.belnonex.campus.system.kyotu.cmst.kngu.app;

import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguUpdateRequest;

import java.util.List;

/**
 * Every method declares IllegalArgumentException, which is unchecked, so callers need not catch
 * it. The update request's list setters replace null with an empty list.
 */
public interface CmstKnguAppService {

    /**
     * コードレスポンスリストを取得する。
     * @param request CmstKnguCodeRequest
     * @return コードレスポンスリスト
     */
    List<CmstKnguCodeResponse> findCodeResponseList(final CmstKnguCodeRequest request)
            throws IllegalArgumentException;

    /**
     * メニューレスポンスリストを取得する。
     * @param request CmstKnguMenuRequest
     * @return メニューレスポンスリスト
     */
    List<CmstKnguMenuResponse> findMenuResponseList(final CmstKnguMenuRequest request)
            throws IllegalArgumentException;

    /**
     * 権限更新処理。
     * @param request CmstKnguUpdateRequest
     */
    void update(final CmstKnguUpdateRequest request)
            throws IllegalArgumentException;
}
