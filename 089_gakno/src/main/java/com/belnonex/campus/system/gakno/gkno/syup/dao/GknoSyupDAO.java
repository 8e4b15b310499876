package com.belnonex.campus.system.gakno.gkno.syup.dao;

import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupCyosyResponse;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupRequest;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupResponse;

import java.util.List;

/**
 * 成績入力一覧画面 DAOインターフェース
 *
 */
public interface GknoSyupDAO {

    /**
     * 成績入力一覧の件数を取得する。<br>
     *
     * 画面クラスより渡される値をもとに、SQLを作成し
     * SQLを実行する。<br>
     *
     * @param gknoSyupRequest 成績入力一覧の検索Request
     * @return 取得件数
     * @throws IllegalArgumentException 引数エラー
     */
    public Integer countGknoSyupList(GknoSyupRequest gknoSyupRequest)
                                                throws IllegalArgumentException;

    /**
     * 成績入力一覧の一覧を取得する。<br>
     *
     * 画面クラスより渡される値をもとに、SQLを作成し
     * SQLを実行する。<br>
     *
     * @param gknoSyupRequest 成績入力一覧の検索Request
     * @return 科目クラス一覧
     * @throws IllegalArgumentException 引数エラー
     */
    public List<GknoSyupResponse> findGknoSyupList(GknoSyupRequest gknoSyupRequest)
        throws IllegalArgumentException;

    /**
     * 成績登録チェックNG一覧の全検索。<br>
     *
     * @param gknoSyupRequest 成績入力一覧の検索Request
     * @return 成績登録チェックNG一覧のリスト
     * @throws IllegalArgumentException 引数エラー
     */
    public List<GknoSyupCyosyResponse> findGknoSyupCyosyList(GknoSyupRequest gknoSyupRequest)
        throws IllegalArgumentException;

}
