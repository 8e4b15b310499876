package com.belnonex.campus.system.jkcmn.kojn.tesb.app;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbResponse;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbUpdateRequest;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 提携先対応一括.アプリケーションサービスクラス
 *
 */
public interface KojnTesbAppService extends GenericBatchApplicationService<KojnTesbUpdateRequest> {

    /* 検索処理 */
    /**
     * 提携先個人IDリストを元に更新リクエストを取得する.
     * @param request 検索条件
     * @return 検索結果
     * @throws IllegalArgumentException
     */
    public List<KojnTesbResponse> findKojnTesbList(FindJKysykListRequest request) throws IllegalArgumentException;

    /* 更新処理 */
    /**
     * 一括更新する.
     *
     * @param idList 一括更新対象リスト
     * @return 更新件数
     */
    public long executeKojnTesb(KojnTesbUpdateRequest idList);

    /**
     * 未来履歴件数を取得する.
     *
     * @param list 処理対象リスト
     * @param workDate タスク実行日時
     * @return 未来履歴Map
     */
    public Map<Integer, Long> getMiraiRirekiCountForList(List<KojnTesbResponse> list, Date workDate);
}
