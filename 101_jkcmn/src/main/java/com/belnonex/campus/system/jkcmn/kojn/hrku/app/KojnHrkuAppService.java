package com.belnonex.campus.system.jkcmn.kojn.hrku.app;

import com.belnonex.campus.domain.JHtmrk;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.jkcmn.kojn.hrku.bean.KojnHrkuRequest;

import java.util.List;

/**
 *
 * 教授等管理(発行編)のAppServiceインターフェースクラスです.<br>
 *
 */
public interface KojnHrkuAppService {

    /**
     * 教授リストを返します。
     *
     * @param request 教授等検索処理用リクエストオブジェクト
     * @return 教授リスト
     */
    List<JKysykBaseResponse> findKyosyList(KojnHrkuRequest request);

    /**
     * 発行の記録リストを取得します。
     * @param kyjtmbno 教授等データの教授等ID
     * @return 発行の記録リスト
     */
    List<JHtmrk> findJHtmrkList(Integer kyjtmbno);

    /**
     * 発行履歴データの削除を行います。
     *
     * @param delSet 削除用セット
     * @param updateSet 更新用セット
     */
    void deleteUpdateJhtmrkList(List<JHtmrk> delSet, List<JHtmrk> updateSet)
        throws StaleObjectStateException;
}
