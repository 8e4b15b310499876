package com.belnonex.campus.system.kyomu.crcl.hyou.app;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.kyomu.crcl.hyou.bean.CrclHyouRequest;

import java.util.List;

/**
 * 評価マスタ画面Appservice
 */
public interface CrclHyouAppService {

    /**
     * 評価データを表示用一覧を検索する
     * @param requset 評価データの検索のリクエスト
     * @return List<Hyoka> 評価データ一覧情報
     * @exception IllegalArgumentException requset引数がnull場合に発生
     */
    public List<Hyoka> findHyokaList(CrclHyouRequest requset) throws IllegalArgumentException;

    /**
     * 評価データの主キーより、評価データを検索する
     * @param primaryKey String 評価コード
     * @return Hyoka 単一の評価データ
     */
    public Hyoka findHyokaByPrimaryKey(String primaryKey);

    /**
     * 評価データを新規する前に、評価コードを重複フラグを判断
     * @param primaryKey 評価コード
     * @return 存在する場合は、TRUE、存在しない場合は、FALSE
     */
    public boolean existsHyoka(String primaryKey)throws IllegalArgumentException;

    /**
     * 評価マスタデータに作成する。
     * @param hyokaMaster 作成するHyokaのEntity
     */
    public void createHyoka(Hyoka hyokaMaster) throws ConstraintViolationException;

    /**
     * 評価マスタデータに更新する。
     * @param hyokaMaster 更新するHyokaのEntity
     */
    public void updateHyoka(Hyoka hyokaMaster) throws StaleObjectStateException;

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

    /**
     * 評価マスタデータを削除する
     * @param hyokaMaster 削除Entity
     */
    public void deleteHyoka(Hyoka hyokaMaster) throws IllegalArgumentException;
}
