package com.belnonex.campus.system.kyomu.sikk.kssu.app;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuRequest;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuResponse;

import java.util.List;

/**
 * <p>
 * システム名: campus-kel
 * タイトル: 科目資格集計アプリケーションサービスI/F
 * 説明: 科目資格集計アプリケーションサービスI/F定義
 * </p>
 */
public interface SikkKssuAppService {

    /**
     * 学生科目履修リストを取得します
     *
     * @param request リクエストオブジェクト
     * @return レスポンスオブジェクト
     */
    List<SikkKssuResponse> findKssuListForGakse(SikkKssuRequest request)
            throws IllegalArgumentException;

    /**
     * 科目資格集計データを登録・更新・削除します
     *
     * @param createAndUpdateKssuList 登録・更新科目資格集計リスト
     * @param deleteKssuList          削除科目資格集計リスト
     */
    void createOrUpdateOrDeleteSkksn(List<Skksn> createAndUpdateKssuList, List<Skksn> deleteKssuList)
            throws IllegalArgumentException;
}
