package com.belnonex.campus.system.jikan.sist.common.dao;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfFindYoyakuJohoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.SisetuYoyakuFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;

import java.util.List;
import java.util.Set;

/**
 * Every lookup here declares IllegalArgumentException for missing or invalid required input, so
 * callers must fill the request before calling. findYoyakuJohoList alone takes its keys
 * separately: a campus code plus facility keys as a Set<Long>, so duplicate keys collapse before
 * the lookup. The other lookups take the whole request bean. findAvailableSisetuList narrows an
 * already fetched reservation inquiry result by display range and by campus and building before
 * returning it.
 */
public interface SisetuCommonDAO {

    /**
     *  【項目名】ユーザ閲覧可能施設リスト
     *  【説明】指定した予約対象に対するログインユーザが、予約可能な施設リストを取得する。
     *
     *  @param request 予約対象取得リクエスト
     *  @return 施設リスト
     *  @throws IllegalArgumentException 必須ファイルが指定されていない場合例外
     */
    public abstract List<KSiset> findLoginUserKanoSisetuList(YoyakuTaisyoFindRequest request) throws IllegalArgumentException;

    /**
     *  予約可能な施設リストを取得します。<br>
     *  予約照会で取得済みのレスポンスに表示範囲、表示校舎・館の絞り込み処理を行い、
     *  呼び出し元にデータを返します。<br>
     *
     *  @param request 予約対象取得リクエスト
     *  @return 利用可能設備リスト
     *  @throws IllegalArgumentException 引数に不正なデータが渡された場合
     */
    public abstract List<SisetuYoyakuFindResponse> findAvailableSisetuList(YoyakuTaisyoFindRequest request) throws IllegalArgumentException;

    /**
     *  【項目名】施設コードリスト
     *  【説明】指定したキャンパスの 予約情報リストの施設コードリストを取得する。
     *          ※条件句内の予約対象コード配下の予約情報を取得する。
     *
     *  @param request 予約対象取得リクエスト
     *  @return 予約情報リスト
     *  @throws IllegalArgumentException 必須ファイルが指定されていない場合例外
     */
    public abstract List<HelpEksfFindYoyakuJohoResponse> findYoyakuJohoSisetucdsList(YoyakuTaisyoFindRequest request) throws IllegalArgumentException;

    /**
     *  【項目名】予約時間帯情報リスト
     *  【説明】指定したキャンパスsisetucdの予約時間帯リストを取得する。
     *
     *  @param request 予約対象取得リクエスト
     *  @return 予約時間帯情報リスト
     *  @throws IllegalArgumentException 必須ファイルが指定されていない場合例外
     */
    public abstract List<HelpEksfFindYoyakuJohoResponse> findYoyakuMesaiList(YoyakuTaisyoFindRequest request) throws IllegalArgumentException;

    /**
     *  【項目名】予約情報リスト
     *  【説明】指定したキャンパス、施設コードリストの 予約情報リストを取得する。
     *
     *  @param campuscd キャンパスコード
     *  @param yoyakusisetus 施設リスト
     *  @return 予約情報リスト
     *  @throws IllegalArgumentException 必須ファイルが指定されていない場合例外
     */
    public abstract List<HelpEksfFindYoyakuJohoResponse> findYoyakuJohoList(String campuscd, Set<Long> yoyakusisetus)throws IllegalArgumentException ;

    /**
     *  【項目名】需要主幹リスト取得
     *  【説明】指定したユーザの予約権限を考慮して、利用可能な需要主幹リストを取得します。
     *
     *  @param request 予約照会リクエスト
     *  @return 予約対象リスト
     *  @throws IllegalArgumentException 必須ファイルが指定されていない場合例外
     */
    List<YoyakuSyokaiResponse> findDemandedReservationList(YoyakuSyokaiFindRequest request) throws IllegalArgumentException;

}
