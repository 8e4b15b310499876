package com.belnonex.campus.system.jkcmn.kihn.fshs.app;

import com.belnonex.campus.domain.JFuthm;
import com.belnonex.campus.system.jkcmn.kihn.fshs.bean.KihnFshsRequest;
import com.belnonex.campus.system.jkcmn.kihn.fshs.bean.KihnFshsResponse;

import java.util.List;

/**
 * 負担費目設定サービス・インタフェース<br>
 */
public interface KihnFshsAppService {

    /**
     * 負担費目情報リストの取得。<br>
     * @param kihnFshsRequest KihnFshsRequest
     * @return 負担費目情報リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KihnFshsResponse> findCodeFuthm(KihnFshsRequest kihnFshsRequest) throws IllegalArgumentException;

    /**
     * 渡された負担費目情報リストをデータベースに更新する。<br>
     * @param kihnFshsResponse List<JFuthm>
     * @param fuhiminokuList List<JFuthm>
     * @throws IllegalArgumentException 引数が不正な場合
     */
    void updateJFuthmList(List<JFuthm> kihnFshsResponse, List<JFuthm> fuhiminokuList) throws IllegalArgumentException;
}
