package com.belnonex.campus.system.kyotu.cmst.kywp.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.system.kyotu.cmst.kywp.bean.CmstKywpRequest;

import java.util.List;

/**
 * ＜共通＞教員リストデータベースアクセスクラス
 *
 */
public interface CmstKywpDAO {

    /**
     * メニュー一覧を取得します。
     *
     * @param request 教員リスト入力クラス
     * @return メニュー一覧
     * @throws IllegalArgumentException
     */
    List<Menu> findCmstKywpMenuList(CmstKywpRequest request)
        throws IllegalArgumentException;

    /**
     * 指定した条件下のレコード件数を取得します。
     *
     * @param request 教員リスト入力クラス
     * @return レコード件数
     * @throws IllegalArgumentException
     */
    Integer countCmstKywpCodeList(CmstKywpRequest request)
        throws IllegalArgumentException;

    /**
     * コード一覧を取得します。
     *
     * @param request 教員リスト入力クラス
     * @return コード一覧
     * @throws IllegalArgumentException
     */
    List<Code> findCmstKywpCodeList(CmstKywpRequest request)
        throws IllegalArgumentException;

    /**
     * 指定した条件下のレコード件数を取得します。
     *
     * @param request 教員リスト入力クラス
     * @return レコード件数
     * @throws IllegalArgumentException
     */
    Integer countCmstKywpKyosyList(CmstKywpRequest request)
        throws IllegalArgumentException;

    /**
     * 教員情報のリストを取得します。
     *
     * @param request 教員リスト入力クラス
     * @return 教員リスト
     * @throws IllegalArgumentException
     */
    List<Kyosy> findCmstKywpKyosyList(CmstKywpRequest request)
        throws IllegalArgumentException;
}
