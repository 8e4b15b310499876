package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.NSknskPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 指定科目用対象者カウント(n_sknsk)のDAOクラス
 */
public interface SknskDAO extends GenericDAO<NSknsk, NSknskPK> {

    /**
     * 引数のコードに合致するn_sknskを削除する。
     * @param nyusinen nyusinenに合致するn_sknskを削除
     * @throws IllegalArgumentException nyusinenがnullの場合
     */
    void deleteSknsk(String nyusinen, List<String> prsiddiff) throws IllegalArgumentException;

    /**
     * n_sknskでnyusinenコードに合致するものの存在をチェックするメソッド。
     * @param nyusinen nyusinenに合致するn_sknskを検索する
     * @return 取得したレコードから件数をカウントし、それが0でない場合、true
     * @throws IllegalArgumentException nyusinenがnullの場合
     */
    boolean isExistSknsk(String nyusinen) throws IllegalArgumentException;

    /**
     * 引数のソート関連のコードに一致するn_sknskのリストの取得し、
     * 結果をリストとして返す。
     * @param sortKeys 受験番号でソートするための引数
     * @return sortKeysに一致するn_sknskのリスト
     * @throws IllegalArgumentException sortKeysがnullの場合
     */
    List<NSknsk> findSknskList(String sortKeys) throws IllegalArgumentException;
}
