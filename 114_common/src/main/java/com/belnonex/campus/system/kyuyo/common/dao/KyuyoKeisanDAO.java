package com.belnonex.campus.system.kyuyo.common.dao;

import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.JSykctPK;
import com.belnonex.campus.system.kyuyo.common.bean.KyuyoKeisanJKmsaiRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KyuyoKeisanJKmsaiSumResponse;
import com.belnonex.campus.system.kyuyo.common.bean.KyuyoKeisanSyokojResponse;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 給与計算DAOがdomainプロジェクトへ依存しないようにするためのインターフェース。
 * </p>
 * 
 */
public interface KyuyoKeisanDAO {

    /**
     * <p>
     * 起算日と対象年月を比較条件としたLA_D_KMSAIのレコードの項目別の和を計算して取得する
     * </p>
     * 
     * @param response 検索条件
     * @return {@link KyuyoKeisanJKmsaiSumResponse}
     * @throws IllegalArgumentException if errors occur
     */
    public List<KyuyoKeisanJKmsaiSumResponse> findKyuyoKeisanJKmsaiSum(KyuyoKeisanJKmsaiRequest response)
            throws IllegalArgumentException;

    /**
     * <p>
     * 対象年月と処理年月日の年月の小さい方とうるう年判別-1年の間のJKmsaiListを読み込む
     * </p>
     * 
     * @param key 主キー
     * @param floor 対象年月と処理年月日のうるう年判別−１の小さい方の下限
     * @param torigi 対象年月と処理年月日の大きい方の取りぎ
     * @return {@link JKmsai}
     * @throws IllegalArgumentException if errors occur
     */
    public List<JKmsai> findJKmsaiListSyoritdyLt(JKmsaiPK key, Integer floor, String torigi)
            throws IllegalArgumentException;

    /**
     * <p>
     * （処理年月日の年月-1）の１年繰り上がりとうるう年判別ままで間のJKmsaiListを読み込む
     * </p>
     * 
     * @param key 主キー
     * @param floor 処理年月日の年月-1の下限
     * @param torigi (処理年月日の年月-１の１年繰り上がりとうるう年判別)-１を取りぎの上限とする
     * @return {@link JKmsai}
     * @throws IllegalArgumentException if errors occur
     */
    public List<JKmsai> findJKmsaiListSyoritdy(JKmsaiPK key, Integer floor, String torigi)
            throws IllegalArgumentException;

    /**
     * <p>
     * 条件を元に{@link JKykct}を取得する
     * </p>
     * 
     * @param key 主キー
     * @param kaisyacd 会社コード
     * @param standardMonth うるう年判別-1の年度月
     * @return {@link JKykct}
     * @throws IllegalArgumentException if errors occur
     */
    public List<JKykct> findJKykctList(JKykctPK key, String kaisyacd, String standardMonth)
            throws IllegalArgumentException;

    /**
     * <p>
     * 条件を元に{@link JSykct}を取得する
     * </p>
     * 
     * @param key 主キー
     * @param kaisyacd 会社コード
     * @param standardMonth うるう年判別-1の年度月
     * @return {@link JSykct}
     * @throws IllegalArgumentException if errors occur
     */
    public List<JSykct> findJSykctList(JSykctPK key, String kaisyacd, String standardMonth)
            throws IllegalArgumentException;

    /**
     * <p>
     * 条件を元に{@link KyuyoKeisanSyokojResponse}を取得する
     * </p>
     * 
     * @param day 処理日付
     * @param kaisyacd 会社コード
     * @param syorinenn204 検索条件の年月
     * @return {@link KyuyoKeisanSyokojResponse}
     * @throws IllegalArgumentException if errors occur
     */
    public List<KyuyoKeisanSyokojResponse> findKyuyoKeisanSyokojList(Date day, Integer kaisyacd, String syorinenn204)
            throws IllegalArgumentException;

    /**
     * <p>
     * 条件を元に{@link JKykin}を取得する
     * </p>
     * 
     * @param key 主キー
     * @param kaisyacd 会社コード
     * @return {@link JKykin}
     * @throws IllegalArgumentException if errors occur
     */
    public List<JKykin> findJKykinList(JKykinPK key, String kaisyacd) throws IllegalArgumentException;
}
