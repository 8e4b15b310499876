package com.belnonex.campus.system.kyuyo.syoy.kskp.dao;

import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.system.kyuyo.syoy.kskp.bean.SyoyKskpRequest;
import com.belnonex.campus.system.kyuyo.syoy.kskp.bean.SyoyKskpResponse;

import java.util.List;

/**
 * <pre>
 * 契約賞与計算内訳書の情報を参照するためのDAO
 * </pre>
 * 
 */
public interface SyoyKskpDAO {

    /**
     * <pre>
     * 条件を満たす契約賞与計算内訳書の件数を取得します。
     * </pre>
     * 
     * @param parameter
     *            契約賞与計算内訳書の検索条件
     * @return 契約賞与計算内訳書の件数
     * @throws IllegalArgumentException
     *             parameterに適切な値が設定されていない場合
     */
    Integer countSyoyKskpList(SyoyKskpRequest parameter) throws IllegalArgumentException;

    /**
     * <pre>
     * 条件を満たす契約賞与計算内訳書の情報を取得します。
     * </pre>
     * 
     * @param parameter
     *            契約賞与計算内訳書の検索条件
     * @return 契約賞与計算内訳書の一覧情報
     * @throws IllegalArgumentException
     *             parameterに適切な値が設定されていない場合
     */
    List<SyoyKskpResponse> findSyoyKskpList(SyoyKskpRequest parameter) throws IllegalArgumentException;

    /**
     * JKmsaiからコードと名称を取得します。
     * 
     * @param id
     *            分類
     * @param code
     *            検索コード
     * @return 分類の一覧情報
     * @throws IllegalArgumentException
     *             parameterに不正な値が設定されていた場合
     */
    List<SyoyKskpResponse> findJKmsaiCodeList(JKmsaiPK id, String code) throws IllegalArgumentException;
}
