package com.belnonex.campus.system.jikan.jgyo.schu.dao;

import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiListRequest;

import java.util.List;

/**
 *
 * 授業スケジュール_経由一覧ＤＡＯクラス
 * 授業スケジュール_経由一覧に関するデータ処理を定義する
 *
 */
public interface JgyoSchuKeijiListDAO {

    /**
     * [機能名 ] リード系サービスのメソッド
     *
     * [説明 ]
     *  経由一覧表SQLを取得し、SQLを実行して、経由情報を取得する。
     *
     * @param request JgyoSchuKeijiListRequest
     * @return 経由一覧表情報
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuKeijiInputResponse> findKeijiList(JgyoSchuKeijiListRequest request) throws IllegalArgumentException;

    /**
     * [機能名 ] 授業スケジュール_経由一覧_経由入力/更新リード系サービスのメソッド
     *
     * [説明 ]
     *  授業担当教員対象情報取得SQLを取得し、SQLを実行して、授業担当教員対象情報を取得する。
     *
     * @param request JgyoSchuKeijiListRequest
     * @return 授業担当教員
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuKeijiInputResponse> findJgtksList(JgyoSchuKeijiListRequest request) throws IllegalArgumentException;


    /**
     * [機能名 ] 授業スケジュール_経由一覧_経由入力/更新リード系サービスのメソッド
     *
     * [説明 ]
     *  補講担当教員対象情報取得SQLを取得し、SQLを実行して、補講担当教員対象情報を取得する。
     *
     * @param request JgyoSchuKeijiListRequest
     * @return 補講担当教員
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuKeijiInputResponse> findJghksList(JgyoSchuKeijiListRequest request) throws IllegalArgumentException;

    /**
     * [機能名 ] 授業スケジュール_経由一覧_経由入力/更新リード系サービスのメソッド
     *
     * [説明 ]
     *  授業スケジュール_経由入力に存在する特定の経由コードの受講予定配下の担当教員を取得SQLを取得し、
     *  SQLを実行して、授業スケジュール_経由入力に存在する特定の経由コードの受講予定配下の担当教員を取得する。
     *
     * @param request JgyoSchuKeijiListRequest
     * @param session キャンパスセッション
     * @param keijiCd 経由コード
     * @return 担当教員
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuKeijiInputResponse> findPKKyostList(JgyoSchuKeijiListRequest request, String session, String keijiCd) throws IllegalArgumentException;

}
