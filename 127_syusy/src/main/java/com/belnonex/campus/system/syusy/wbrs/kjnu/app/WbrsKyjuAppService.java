package com.belnonex.campus.system.syusy.wbrs.kjnu.app;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKjtrkListRequest;
import com.belnonex.campus.system.syusy.wbrs.kjnu.bean.WbrsKjnuResponse;

import java.util.List;

/**
 * 求人受付管理一覧 アプリケーションサービスインターフェース クラス
 *
 */
public interface WbrsKyjuAppService {

    /**
     * 求人情報一覧検索
     *
     * @param request 求人情報一覧検索要求Beanクラス
     * @return 求人情報一覧
     * @throws IllegalArgumentException 引数例外
     */
    List<WbrsKjnuResponse> findKjtrkList(FindKjtrkListRequest request) throws IllegalArgumentException;

    /**
     * 受付情報を検索する
     *
     * @param conditionKey 受付情報主キー
     * @return 受付情報
     * @throws IllegalArgumentException 引数例外
     */
    SKjtrk findKjtrk(SKjtrkPK conditionKey) throws IllegalArgumentException;

    /**
     * 受付情報更新
     *
     * @param data 受付情報を格納したドメインオブジェクト
     * @throws IllegalArgumentException 引数例外
     */
    void updateKyuji(SKjtrk data) throws IllegalArgumentException;

}
