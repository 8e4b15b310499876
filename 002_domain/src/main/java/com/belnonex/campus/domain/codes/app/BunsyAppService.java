package com.belnonex.campus.domain.codes.app;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 *
 * BunsyAppService: コード分類アプリケーションサービスクラスインターフェース
 *
 */
public interface BunsyAppService {

    /**
     * すべての分類一覧を取得する
     *
     * @param systemkn
     *            システム区分
     * @param bunsyukn
     *            分類区分
     *
     * @return フィルタリングなしのコード分類
     *
     * @throws IllegalArgumentException
     *             systemknまたはbunsyuknがnullの場合
     */
    List<Bunsy> findAllBunsyList(Kubun systemkn, Kubun bunsyukn)
            throws IllegalArgumentException;

    /**
     * 主キーでコード分類を検索する
     *
     * @param bunsyPK
     *            BunsyのPK
     * @return コード分類
     * @throws IllegalArgumentException
     *             パラメータのbunsyPKがnullの場合
     *
     */
    Bunsy findBunsyByPrimaryKey(BunsyPK bunsyPK)
            throws IllegalArgumentException;

}
