package com.belnonex.campus.system.wbase.wbsk.menu.app;

import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuRequest;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuResponse;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuUpdateRequest;

/**
 * Service for WebBase administrator menu data: search, update and delete, each taking a request
 * bean.
 */
public interface WbskMenuAppService {

    /**
     * WebBase管理者メニューDBから、条件にあったデータを検索する。
     * @param request リクエスト情報
     * @return WbskMenuResponse 検索結果
     */
    public WbskMenuResponse findWbskMenu(WbskMenuRequest request);

    /**
     * WebBase管理者メニューテーブルのデータを更新する。
     * @param request リクエスト
     */
    public void updateWbskMenu(WbskMenuUpdateRequest request);

    /**
     * WebBase管理者メニューテーブルのデータを削除する。
     * @param request リクエスト
     */
   public void  deleteWbskMenu(WbskMenuRequest request);


}
