package com.belnonex.campus.system.syusy.wbrs.kjnu.dao;

import com.belnonex.campus.domain.kgapl.dao.bean.FindKjtrkListRequest;
import com.belnonex.campus.system.syusy.wbrs.kjnu.bean.WbrsKjnuResponse;

import java.util.List;

/**
 * 求人情報一覧 データアクセスオブジェクトインターフェース クラス
 *
 */
public interface WbrsKjnuDAO {

    /**
     * 受付情報一覧検索
     *
     * @param request 受付情報一覧検索要求Beanクラス
     * @return 求人情報一覧検索結果
     * @throws IllegalArgumentException 引数例外
     */
    List<WbrsKjnuResponse> findKjtrkList(FindKjtrkListRequest request) throws IllegalArgumentException;

}
