package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SHyokakmk;
import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.bean.GakseHyokaBean;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;

import java.util.List;

/**
 * クラス名：HyokaAppService<br/>
 * 説明：評価のサービスクラス
 * 
 */
public interface HyokaAppService {
    /**
     * 評価をDBに反映(新規登録・更新)する
     * <p>
     * 選択された評価を評価結果にマージする。
     * また、評価条件が未設定の場合は未定義の評価条件を設定する。
     * 評価条件を元に評価係数を算出し、評価区分毎に設定する。
     * 最終的に、評価条件と評価結果から評価データのチャートを作成する。
     * 
     * @param dataBean 評価データ保持bean
     */
    void mergeHyoka(GakseHyokaBean dataBean);

    /**
     * 評価情報を評価区分と紐づけて取得
     * @param nendo 年度
     * @return 評価データのリスト
     */
    List<SHyokakmk> findSHyokakmks(String nendo);

    /**
     * 評価結果を評価区分と紐づけて取得
     * @param kougiBean 開講情報
     * @return 評価結果データのリスト
     */
    List<SHyokrslt> findSHyokrslts(KougiBean kougiBean);

    /**
     * 評価結果を評価区分と紐づけて取得
     * @param hyokaKey 評価データの複合主キー情報
     * @return 評価結果データのリスト
     */
    List<SHyokrslt> findSHyokrslts(HyokaDataBean hyokaKey);

    /**
     * 次の評価データ用シーケンス番号を返す
     * @return 採番結果
     */
    long getHyokaSequenceNo();

    /**
     * 指定した主キーの評価結果及びチャートを更新(新規作成)する<br>
     * 指定した主キーのチャートが存在しない場合は、新規に作成する。<br>
     * 評価結果の件数が0件の場合は、既存のチャートを削除する。<br>
     * 評価結果が既存にある場合でも、チャート作成を行う
     * @param chartKey 評価データの複合主キー情報
     */
    void createOrReplaceHyokaChart(KougiBean chartKey);

    /**
     * 評価結果及びチャートを削除する
     * @param dataList 評価データリスト
     */
    void deleteSHyokrsltsAndChart(List<HyokaDataBean> dataList);

}
