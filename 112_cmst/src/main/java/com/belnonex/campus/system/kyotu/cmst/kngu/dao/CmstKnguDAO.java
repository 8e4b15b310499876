/*
 * Declares the data-access lookups that match the service's two queries, using the same request
 * and response beans, so a code or menu search uses one bean type in both layers.
 */
package com.belnonex.campus.system.kyotu.cmst.kngu.dao;

import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuResponse;

import java.util.List;

/**
 * Holds no write method, so the update request's create, update and delete lists are not handled
 * here. Menu responses compare equal by menu ID alone.
 */
public interface CmstKnguDAO {

    /**
     * コードレスポンスリストを取得する。
     * @param request CmstKnguCodeRequest
     * @return コードレスポンスリスト
     */
    List<CmstKnguCodeResponse> findCodeResponseList(
            final CmstKnguCodeRequest request) throws IllegalArgumentException;

    /**
     * メニューレスポンスリストを取得する。
     * @param request CmstKnguMenuRequest
     * @return メニューレスポンスリスト
     */
    List<CmstKnguMenuResponse> findMenuResponseList(
            final CmstKnguMenuRequest request) throws IllegalArgumentException;
}
