package com.belnonex.campus.system.jikan.jgyo.schu.dao;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.jikan.bean.FindKstyymRequest;
import com.belnonex.campus.domain.jikan.bean.FindKstyymResponse;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuDuplicateKougiResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuFindResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuJknytChofukuResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKougiTreeRequest;

import java.util.Date;
import java.util.List;

/**
 * <pre>
 * 授業スケジュール_時間割ＤＡＯクラス
 * 授業スケジュールに関するデータ処理を定義する
 * </pre>
 *
 */
public interface JgyoSchuDAO {

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  時間割生成処理で使用する学年歴ＩＤ検索SQLを取得し、SQLを実行して、時間割生成処理用の学年歴ＩＤを取得する。
     *
     * @param kknyty 時間割生成処理用の学年歴ＩＤ
     * @return sstyyk SS_学年歴.ID
     *
     */
    public List<Long> findSstyykIdList(Long kknyty);

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  科目ツリーSQLを取得し、SQLを実行して、科目ツリーを取得する。
     *
     * @param request JgyoSchuKougiTreeRequest
     * @return List<Kougi> 科目ツリー
     *
     */
    public List<Kougi> findKougiTree(JgyoSchuKougiTreeRequest request);

    /**
     * [機能名 ]授業スケジュール_時間割サービスのコード追加メソッド
     *
     * [説明 ]
     *  科目コード検索SQLを取得し、SQLを実行して、科目情報を取得する。
     *
     * @param request JgyoSchuKougiTreeRequest
     * @return List<String> 科目コード
     *
     */
    public List<String> findKougicdList(JgyoSchuKougiTreeRequest request);

    /**
     * [機能名 ]授業スケジュール_時間割リード系サービスのメソッド
     *
     * [説明 ]
     *　選択の科目ツリール-トの科目一覧表示SQLを取得し、SQLを実行して、科目一覧を取得する。
     *
     * @param request JgyoSchuKougiTreeRequest
     * @return List<JgyoSchuFindResponse> response
     *
     */
    public List<JgyoSchuFindResponse> findKougiList(JgyoSchuKougiTreeRequest request);

    /**
     * [機能名] リード系サービスのメソッド
     *
     * [説明]
     * SQL（科目テーブルから科目コードをキーにして、ユニークレコードを取得するSQL)を取得し、SQL実行して、科目ドメインを取得する
     *
     * @param pkKougi 科目ドメインＩＤ
     * @return 科目ドメイン
     *
     */
    public Kougi findUniqueKougiDetail(KougiPK pkKougi);

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  開講情報の重複チェックSQLを取得し、SQLを実行して、開講情報の重複チェックを行う。
     *
     * @param request FindKstyymRequest
     * @param kstchk 重複科目対象処理フラグ
     * @return List<FindKstyymResponse> 科目開講学年歴
     * @throws IllegalArgumentException IllegalArgumentException
     *
     */
    public List<FindKstyymResponse> findDuplicateCheckKStyym(FindKstyymRequest request, boolean kstchk) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  開講情報＿授業形態重複チェックSQLを取得し、SQLを実行して、開講情報＿授業形態重複チェックを行う。
     *
     * @param jgshId List<Long>
     * @return List<JgyoSchuDuplicateKougiResponse> responses
     * @throws IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuDuplicateKougiResponse> findDuplicateCheckKJgyshList(List<Long> jgshId) throws IllegalArgumentException;

    /**
     * [機能名 ]共用経由情報サービスのメソッド
     *
     * [説明 ]
     *  交変群を主キーにする日付範囲に合う共用の複数のテーブルから該当交変群のレコードを削除する
     *
     * @param koukgmId 交変群
     * @param kstyschID K_科目開講学年歴.ID
     * @param kstyschKaishi K_科目開講学年歴.開始年度月
     * @param kstyschShuryo K_科目開講学年歴.終了年度月
     * @param jkkjikbtId 時限.時間割別区分ID
     * @throws IllegalArgumentException IllegalArgumentException
     *
     */
    public void deleteTableByKohengrp(Long koukgmId, String kstyschID, String kstyschKaishi, String kstyschShuryo, String jkkjikbtId) throws IllegalArgumentException;

    /**
     * [機能名 ]共用経由情報サービスのメソッド
     *
     * [説明 ]
     *  授業テーブルから受講予定と担当と運用情報と受講情報を削除する
     *
     * @param tableName 経由情報テーブルID
     * @param cid コースID
     * @throws IllegalArgumentException IllegalArgumentException
     *
     */
    public void deleteJygyoTableDatum(String tableName, Long cid) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  授業スケジュール最初の登録の時、時間割と授業コースの既存情報を取得
     *
     * @param jikan 時間割ドメインの主キー
     * @throws IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuJknytChofukuResponse> findJknytChofukuList(JikanPK jikan) throws IllegalArgumentException;

    /**
     * [機能名 ]時間割の授業日付の取得
     *
     * [説明 ]
     *  授業日付検索SQLを取得し、SQLを実行して、時間割生成処理用の授業日付を取得する。
     *
     * @param bean JyugyoScheduleBean
     * @return List<Date> 時間割の授業日付
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<Date> findPreviousJyugyoDate(JyugyoScheduleBean bean) throws IllegalArgumentException;

    /**
     * [機能名 ]補講日付の取得
     *
     * [説明 ]
     *  授業日付検索SQLを取得し、SQLを実行して、時間割生成処理用の授業日付を取得する。
     *
     * @param bean JyugyoScheduleBean
     * @return List<Date> 補講日付
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<Date> findPreviousKyukoDate(JyugyoScheduleBean bean) throws IllegalArgumentException;

}
