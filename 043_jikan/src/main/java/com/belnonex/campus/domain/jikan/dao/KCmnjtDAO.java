package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;
import com.belnonex.campus.domain.jikan.bean.FindKcmnjtResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 科目時間割データ（K_CMNJT）のデータ処理を行うDAO
 * 
 */
public interface KCmnjtDAO extends GenericDAO<KCmnjt, KCmnjtPK> {

    /**
     * 引数の時間割リソース番号の時限コードに合致するデータを削除します。
     * 
     * @param jgntimcds
     *            時限コード
     * @throws IllegalArgumentException
     *             引数にnullが含まれている場合
     */
    void deleteByJgntimcd(String jgntimcds) throws IllegalArgumentException;

    /**
     * 引数の時間割リソース番号の時限コード及び授業時間割単位コードに合致する情報の一覧を取得します。
     * 
     * @param jgntimcd
     *            時間割リソース番号（JTシーケンス）
     * @return 科目時間割データ（K_CMNJT）一覧
     * @throws IllegalArgumentException
     *             引数にnullが含まれている場合
     */
    List<KCmnjt> findJigenList(final String jgntimcd)
            throws IllegalArgumentException;

    /**
     * 引数の時間割リソース番号の時限コード及び授業時間割単位コードに合致する情報の一覧を取得します。
     * 	※複数時限設定の場合のロングクリック等で登録可能な時限に対して、すでに関連付けられている動画がないか検索する時に利用します。
     * @param jgntimcd
     * 	時間割リソース番号（JTシーケンス）
     * @param jigencd
     * 	授業時間単位コード
     * @return
     * 	科目時間割データ（K_CMNJT）一覧
     * @throws IllegalArgumentException
     */
    List<KCmnjt> findJigenList(final String jgntimcd, final String jigencd)
            throws IllegalArgumentException;

    /**
     * 引数の時間割リソース番号からmaxNo(授業時間割No)とminNo(授業時間割No)を取得します。
     * 	※処理詳細確認画面で、[No.○～No.○]等の表記に利用します。
     * 	　同一処理詳細内で授業時間単位も含めて同じレコードになる授業時間割Noは単位ごとに1つです。
     * 
     * @param jgntimcd
     * @return
     * @throws IllegalArgumentException
     */
    List<FindKcmnjtResponse> findKcmnjtList(final String jgntimcd)
            throws IllegalArgumentException;
}
