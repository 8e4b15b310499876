package com.belnonex.campus.domain.wbase.app;

import com.belnonex.campus.domain.wbase.bean.FindBtnopRequest;
import com.belnonex.campus.domain.wbase.bean.FindBtnopResponse;

import java.util.List;

/**
 * <p>
 * system   : 反転授業支援プラットフォーム（過去）
 * <br>title    : 部員系サービス
 * <br>describe : アプリケーション サービス インターフェース
 * （集約単位はTODO:DAOの集約単位に依存）
 * </p>
 */
public interface BtnopAppService {

    /**
     * 学生検索
     *
     * @param findBtnopRequest 検索条件
     * @return 学生リスト
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    List<FindBtnopResponse> findBtnopList(FindBtnopRequest findBtnopRequest) throws IllegalArgumentException;

}
