package com.belnonex.campus.system.kyuyo.gtji.msku.app;

import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyRequest;
import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyResponse;

import java.util.List;

/**
 * 控除計マスタ情報<br/>
 * アプリインタフェース
 * 
 */
public interface GtjiMskuAppService {

    /**
     * 控除計マスタ情報の一覧を取得します<br/>
     * 
     * @param request 控除計マスタ情報の明細情報カーソル<br/>
     * @return 控除計マスタ情報のコレクション
     * @throws IllegalArgumentException 入力チェックエラー時にスローされる例外
     */
    public List<GtjiMskuJKmksyResponse> findGtjiMskuJKmksyList(GtjiMskuJKmksyRequest request) throws IllegalArgumentException;

}
