package com.belnonex.campus.system.kyomu.crcl.common.dao;

import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.system.kyomu.crcl.common.bean.CrclmRisyuUpdateCrkamInfo;

import java.util.List;

/**
 * カリキュラムマスタ用の履修データ更新承認DAOインターフェース
 * <p>
 */
public interface CrclmRisyuDAO {
    
    /** 
     * 指定されたカリキュラムに対応する履修データが存在するか確認する
     * <p>
     * @param crkamPK 存在チェック対象となるカリキュラムデータの主キー
     * @return true:対応する履修データが存在する / false:存在しない
     * @throws IllegalArgumentException 不正な引数
     */
    public boolean existRisyu(CrkamPK crkamPK) throws IllegalArgumentException;
    
    /** 
     * 単位数更新対象カリキュラムに該当する履修データを取得する
     * <p>
     * @param updateCrkamInfo 単位数更新対象カリキュラムの情報
     * @return 該当する履修データ
     * @throws IllegalArgumentException 不正な引数
     */
    public List<Risyu> findRisyuListForUpdateTani(CrclmRisyuUpdateCrkamInfo updateCrkamInfo) throws IllegalArgumentException;
    
}
