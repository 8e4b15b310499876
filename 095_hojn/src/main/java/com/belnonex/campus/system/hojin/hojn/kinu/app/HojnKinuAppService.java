package com.belnonex.campus.system.hojin.hojn.kinu.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;

import java.util.List;

/**
 * 保健事業個人記録票・金融機関の金融機関コード情報のAPIクラスです。
 */
public interface HojnKinuAppService {

    /**
     * 金融機関コード取得処理
     * 
     * @param code 金融機関コード
     * @return 金融機関コード情報
     */
    List<Code> findKinyuList(Code code);

    /**
     * 金融機関コード取得処理
     * 
     * @param request 金融機関コードリクエスト
     * @return 金融機関コード情報
     */
    List<Code> findKinyuListLike(HojnComCodeRequest request);

    /**
     * 保健事業個人記録票・金融機関情報取得
     * 
     * @param hkinyu 保健事業個人記録票・金融機関
     * @return 保健事業個人記録票・金融機関リスト
     */
    List<HKinyu> findHKinyutblList(HKinyu hkinyu);

    /**
     * 金融機関テーブルの追加を行います。
     * 
     * @param code 入力対象
     * @return 更新結果フラグ
     */
    boolean createHKinyutblCodeTbl(List<HKinyu> hkinyu, Code code);

    /**
     * 金融機関テーブルの更新を行います。
     * 
     * @param code 入力対象
     */
    boolean updateHKinyutblCodeTbl(Code code, List<HKinyu> hkinyu, List<HKinyu> hKinyuinsert,
            List<HKinyu> upHkinyutbl);

    /**
     * 金融機関テーブルの削除を行います。
     * 
     * @param code 入力対象
     * @return 更新結果フラグ
     */
    boolean deleteHKinyutblCodeTbl(Code code);
}
