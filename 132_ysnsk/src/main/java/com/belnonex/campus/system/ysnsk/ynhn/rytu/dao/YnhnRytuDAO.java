/*
 * Declares the two read queries behind the transfer screen. One returns the destination rows,
 * driven by YnhnRytuFindRequest. The other returns the source budget-and-balance rows, driven by
 * YnhnRytuYosanInfoRequest. Per their javadoc, both throw IllegalArgumentException when the
 * request is null.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.dao;

import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoResponse;

import java.util.List;

public interface YnhnRytuDAO {
    /**
     * 流用先の項目一覧を取得します
     *
     * @param request リクエスト
     *
     * @return 流用先一覧
     *
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public List<YnhnRytuFindResponse> findRyusakiYosanInfoList(YnhnRytuFindRequest request)
            throws IllegalArgumentException;

    /**
     * 流用元の予算・残額一覧を取得します
     *
     * @param request リクエスト
     *
     * @return 流用元一覧
     *
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public List<YnhnRytuYosanInfoResponse> findRyuYosanInfoList(YnhnRytuYosanInfoRequest request)
            throws IllegalArgumentException;

}
