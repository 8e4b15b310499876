package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SBunyaPK;
import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;

import java.util.List;

/**
 * 分野のサービスIF
 *
 */
public interface SBunyaAppService {

    /**
     * 系列IDキーが一致する分野を取得する
     *
     * @param crclumcd 系列IDキー
     * @return SBunya分野情報リスト
     */
    List<SBunya> findSBunyasByCrclumcd(String crclumcd) ;

    /**
     * 系列IDキー（前方一致）が一致する分野を取得する(群抽出での利用)
     *
     * @param crclumcd 系列IDキー
     * @return SBunya分野情報リスト
     */
    List<SBunya> findSBunyasByCrclumcdLike(String crclumcd);

    /**
     * 指定されたPKを元に、カリキュラム系列の分野を取得する
     *
     * @param key 分野PKキー
     * @return SBunya エンティティ
     */
    SBunya findSBunya(SBunyaPK key);

    /**
     * 分野対象リストの取得
     * @param targetRequest 分野情報
     * @return 取得した分野のリスト
     */
    List<SBunya> findBunyaTargetBeanList(BunyaTargetRequest targetRequest);

    /**
     * 分野の削除
     * @param dbBean 分野情報
     */
    void deleteBunya(BunyaBean dbBean);
}
