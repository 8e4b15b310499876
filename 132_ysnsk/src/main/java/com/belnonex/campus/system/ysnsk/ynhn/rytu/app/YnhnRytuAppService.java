package com.belnonex.campus.system.ysnsk.ynhn.rytu.app;

import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuDeleteRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoResponse;

import java.util.List;

/**
 * Application-layer operations for 流用 budgets. The two finders return the same bean types as the
 * matching YnhnRytuDAO methods, so a change to either result type must be made in both interfaces.
 */
public interface YnhnRytuAppService {
    /**
     *
     * <p>
     * 概要：流用先予算一覧を取得します
     * <p>
     *
     * @param findRequest リクエスト
     * @return 予算一覧
     */
    public List<YnhnRytuFindResponse> findRyusakiYosanInfoList(
            YnhnRytuFindRequest findRequest);

    /**
     *
     * <p>
     * 概要：流用元予算一覧を取得します
     * <p>
     *
     * @param request リクエスト
     * @return 予算一覧
     */
    public List<YnhnRytuYosanInfoResponse> findRyuYosanInfoList(
            YnhnRytuYosanInfoRequest request);

    /**
     *
     * <p>
     * 概要：流用ヘッダーテーブル・流用明細テーブルを削除します
     * <p>
     *
     * @param request リクエスト
     * @return 削除処理状態
     */
    public boolean deleteRyuYosanInfo(YnhnRytuDeleteRequest request);
}
