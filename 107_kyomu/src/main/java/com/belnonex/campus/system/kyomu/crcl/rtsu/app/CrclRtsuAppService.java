package com.belnonex.campus.system.kyomu.crcl.rtsu.app;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Rslmt;

import java.util.List;

/**
 * タイトル: 履修単位制限情報クラスアプリケーションサービス説明履修単位制限情報クラスに関する機能を提供しますアプリケーションサービスの
 * 「get~」メソッドに対し、日本語では「~を取得する」と言う動詞を使用します
 * 
 */
public interface CrclRtsuAppService {

    /**
     * 履修単位番号一覧取得
     * 
     * @param crclm
     *            クラス
     * @return 履修単位番号一覧
     * @throws IllegalArgumentException
     */
    public List<Rslmt> findRslmtList(Crclm crclm) throws IllegalArgumentException;

    /**
     * 履修単位番号更新処理
     * 
     * @param rslmtList
     *            クラス別の履修単位番号一覧
     */
    public void updateRslmtList(List<Rslmt> rslmtList);

}
