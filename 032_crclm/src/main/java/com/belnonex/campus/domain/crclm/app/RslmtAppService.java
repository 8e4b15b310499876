package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.domain.RslmtPK;

import java.util.List;

/**
 * 科目_教務評価を取得するサービス
 *
 */
public interface RslmtAppService {

    /**
     * 科目_教務評価を取得します。
     *
     * @param rslmtPK 主キー
     * @return 教務評価実施科目Bean
     */
    public Rslmt findUniqueRslmtByRslmtPK(RslmtPK rslmtPK) throws IllegalArgumentException;

    /**
     * 科目_教務評価リストを取得します
     *
     * @return List 科目_教務評価エンティティリスト
     */
    public List<Rslmt> findRslmtList(String crclumcd) throws IllegalArgumentException;

    /**
     * 科目_教務評価情報を作成または更新します。
     * 存在する場合は更新、存在しない場合は作成します。
     *
     * @param rslmt 科目_教務評価Bean
     */
    void createOrUpdateRslmt(Rslmt rslmt);

    /**
     * 科目_教務評価情報を削除します
     *
     * @param rslmt 科目_教務評価Bean
     */
    void deleteRslmt(Rslmt rslmt);
}
