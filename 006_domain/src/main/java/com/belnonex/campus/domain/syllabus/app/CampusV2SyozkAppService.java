package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.camjv2.V2Syozk;
import com.belnonex.campus.domain.syllabus.camjv2.V2SyozkPK;

import java.util.List;

/**
 * CAMPUS V2 共通教務機能サービスIF（所属）
 * 
 */
public interface CampusV2SyozkAppService {

    /**
     * V2所属一覧を取得
     * @return V2所属一覧
     */
    List<V2Syozk> findV2SyozkList();
    
    /**
     * V2所属情報を取得
     * @param pk V2所属PK情報
     * @return V2所属エンティティ
     */
    V2Syozk findV2Syozk(V2SyozkPK pk);
    
    /**
     * シラバス表示対象を判定し、V2所属対象リストを返す
     * @param secCode シラバス表示対象コード(0=国際教養、1=その他、2=すべて)
     * @param crflgJ カリキュラムツリーフラグ(日本語)
     * @param crflgE カリキュラムツリーフラグ(英語)
     * @return シラバス対象となったV2所属リスト
     */
    List<V2Syozk> findSelectDispV2Syozk(Integer secCode, boolean crflgJ, boolean crflgE);
    
}
