package com.belnonex.campus.system.gakno.common.app;

import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCyosyyenRequest;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCyosyyenResponse;
import com.belnonex.campus.system.gakno.common.bean.CyoiktUtilityServiceResponse;
import com.belnonex.campus.system.gakno.common.bean.CyosyInfoResponse;

import java.util.List;

/**
 * 調整徴収ユーティリティサービス
 */
public interface CyoiktUtilityService {
    /**
     * H（予告）調整管理リスト作成
     * 
     * @param maxKetugkcd 最大結合学期コード
     * @param request 調整徴収リクエストデータ
     * @param cyosyInfoList 調整詳細情報リスト
     * @param ketugkcdWkflg ワーク「公比繰り返し設定フラグ」
     * @return H（予告）調整管理リスト
     * @throws IllegalArgumentException 引数不正の場合
     */
    CyoiktUtilityServiceResponse createHCykmkList(Integer maxKetugkcd,
            CyoiktConRequest request,
            List<CyosyInfoResponse> cyosyInfoList, boolean ketugkcdWkflg) throws IllegalArgumentException;

    /**
     * 調整額算出
     * 
     * @param entityList 調整管理立替繰列
     * @param semekikn 締め切り
     * @param nygkstnd 入学開始年度
     * @return 調整支払額リスト
     * @throws IllegalArgumentException 引数不正の場合
     */
    List<CyoiktCyosyyenResponse> calcCyosyyen(List<CyoiktCyosyyenRequest> entityList, String semekikn, Integer nygkstnd)
            throws IllegalArgumentException;
}
