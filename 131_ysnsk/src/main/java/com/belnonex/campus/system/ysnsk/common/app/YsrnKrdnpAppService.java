package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

import java.util.Date;

/**
 * 事後精算_機能検索
 */
public interface YsrnKrdnpAppService {

    /**
     * 処理概要：空払処理データ生成を行う
     * Apiインタフェース：支払情報生成処理
     * 入力：　申請情報要求（位置：各伝票共通情報）
     * 出力：　空払処理要求Requestレコード（正常）
     * 　　　　＊該当条件なし：条件に合う支払情報なし
     * @param kkhrshrrqrs 空払処理要求Requestレコード
     * @throws IllegalArgumentException
     */
    void createHKrdnp(SinseUpdateRequest kkhrshrrqrs) throws IllegalArgumentException;

    /**
     * 処理概要：生協払済みチェック
     * Apiインタフェース：生協払チェック処理
     * 入力：　申請情報要求（位置：各伝票共通情報）
     * 　　　　申請ID：＞＞機能情報と権限設定処理
     * 出力：　空払処理要求Requestレコード（正常）
     * 　　　　＊該当条件なし：条件に合う支払済情報なし
     * @param objectid 機能ID
     * @param victimkengen 申請者権限
     * @return チェック結果
     * @throws IllegalArgumentException
     */
    boolean checkShtsinknShri(String objectid, String victimkengen) throws IllegalArgumentException;

    /**
     * 処理概要：生協返済済みチェック
     *
     * @param objectid 機能ID
     * @param victimkengen 申請者権限
     * @return チェック結果
     * @throws IllegalArgumentException
     */
    boolean checkShtsinknRyohi(String objectid, String victimkengen) throws IllegalArgumentException;

    /**
     * 処理概要：空扱済みチェック
     * Apiインタフェース：空払消込有無チェック処理
     * @param objectid 機能ID
     * @param victimkengen 申請者権限
     * @return チェック結果
     * @throws IllegalArgumentException 存在しない
     */
    boolean checkKaribarai(String objectid, String victimkengen) throws IllegalArgumentException;

    /**
     * 処理概要：空払ワーク削除を行う
     * Apiインタフェース：空払ワーク削除
     * 　　　　＊該当条件なし：条件に合う支払情報なし
     * 入力：　申請ID：＞＞機能情報と権限設定処理
     * @param sinseiid
     * @return 削除成功或いはfalse
     * @throws IllegalArgumentException
     */
    boolean deleteHKrdnpBySinseiid(Integer sinseiid) throws IllegalArgumentException;

    /**
     * 処理概要：申請に関する伝票が存在しているかチェック
     * Apiインタフェース：空払処理勘定伝票存在チェック処理
     * @param sinseiid 申請ＩＤ（＞＞ＳｉｎｓｅＤＴＯ）
     * @return 存在結果
     * @throws IllegalArgumentException
     */
    boolean existsDenpyBySinseiid(Integer sinseiid) throws IllegalArgumentException;

    /**
     * 処理概要：事前精算申請の承認後、目的使用可能金額から引く
     * Apiインタフェース：目的使用可能金額控除処理
     * 入力：　申請情報要求（＞＞機能情報と権限設定処理位置：各伝票共通情報）
     * 出力：　空払処理要求Requestレコード（正常）
     * @param sinse 申請情報
     * @throws IllegalArgumentException
     */
    void subtactHMojsk(HSinse sinse) throws IllegalArgumentException;

    /**
     * 勘定伝票_ｗｏｒｋ１の伝票データにて伝票起票日を算出
     * 複数レコードが存在する場合があるので、ワークの不整合により
     * 起票日の取得に間違えが発生する。
     * この場合、複数の起票日の中で最も古い日付を採用する。
     * 起票日はCHAR(8)として登録される。
     * @param hsinse 申請
     * @return 伝票起票日
     */
    Date getDenpyody(HSinse hsinse);

}
