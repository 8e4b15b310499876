package com.belnonex.campus.domain.risyu.app;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;

import java.util.List;

/**
 * 履修関連のApplicationService
 * 
 */
public interface RisyuAppService {

    /**
     * 学生IDから履修データのリストを取得します。
     * 
     * @param gakseid 学生ＩＤ
     * @return 履修データのリスト
     * @throws IllegalArgumentException 以下の場合に発生します。<br>
     *             ・引数 gakseid が未指定の場合
     */
    List<Risyu> findRisyuListByGakseId(Integer gakseid) throws IllegalArgumentException;

    /**
     * 履修データの存在チェックを行う
     * 
     * @param risyuPK 履修キー
     * @return 存在すればtrue,存在しなければfalse
     */
    boolean exists(RisyuPK risyuPK);

}
