/*
 * Declares the service contract for this screen: one method turns a YnhnSjhuFindRequest into a
 * list of YnhnSjhuFindResponse rows, the other applies a YnhnSjhuUpdateRequest and reports the
 * outcome as a boolean, and both may reject input with IllegalArgumentException.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sjhu.app;

import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuUpdateRequest;

import java.util.List;

public interface YnhnSjhuAppService {

    /**
     * 編成実績付替業務
     * 
     * @param findRequest
     * @return FindYnhnSjhuResponseリスト
     */
    public List<YnhnSjhuFindResponse> findYnhnSjhuList(YnhnSjhuFindRequest findRequest) throws IllegalArgumentException;

    /**
     * 編成実績付替業務
     * @param updateRequest
     * @return 更新結果      true:更新成功，false:更新失敗
     */
    public boolean update(YnhnSjhuUpdateRequest updateRequest) throws IllegalArgumentException;
}
