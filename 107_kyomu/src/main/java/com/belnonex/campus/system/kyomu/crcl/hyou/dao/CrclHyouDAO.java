package com.belnonex.campus.system.kyomu.crcl.hyou.dao;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.system.kyomu.crcl.hyou.bean.CrclHyouRequest;

import java.util.List;

/**
 * 評価データDAOのインターフェスで、メソッドを三つ定義する。
 */
public interface CrclHyouDAO {
    /**
     * 評価データを検索する。
     * @param requset 評価データの検索のリクエスト
     * @return List<Hyoka> 評価データ一覧情報
     * @exception IllegalArgumentException requset引数がnull場合に発生
     */
    public List<Hyoka> findHyokaList(CrclHyouRequest requset)throws IllegalArgumentException;

    /**
     * GPAK_HYHTBL_MSTを検索する
     * @param hyökaku 評価コード
     * @return true:GPAK_HYHTBL_MSTは存在する,false：GPAK_HYHTBL_MSTは存在しない
     */
    public boolean existsGpake(String hyökaku) throws IllegalArgumentException;

    /**
     * RISYU_MSTを検索する
     * @param hyökaku 評価コード
     * @return true:RISYU_MSTは存在する,false：RISYU_MSTは存在しない
     */
    public boolean existsRisyu(String hyökaku) throws IllegalArgumentException;
}
