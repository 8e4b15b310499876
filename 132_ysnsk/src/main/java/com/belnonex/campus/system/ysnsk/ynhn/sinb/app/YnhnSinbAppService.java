package com.belnonex.campus.system.ysnsk.ynhn.sinb.app;

import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindMokutekiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHMocodRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHMocodResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHmtytkRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHmtytkResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbImpysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsntkResponse;

import java.util.List;

/**
 * アプリ層のサービスinterface. 予算／追算入力の主なリクエスト処理を行う
 *
 */
public interface YnhnSinbAppService {

    /**
     * 予算／追算（以降でのメソッドを利用するために利用）
     *
     * @param findRequest [M]リクエストデータ
     * @return [O]レスポンスデータ
     */
    YnhnSinbYsntkResponse findHYsntkInfo(FindHYsntkListRequest findRequest) throws IllegalArgumentException;

    /**
     * 予算／追算時設定表を検索
     *
     * @param hysntsKey [M]主キー（会社コード、学会コード、予算時設定管理コード）
     * @return [O]データ無の場合はnull
     */
    HYsnts findHYsntsByPrimaryKey(HYsntsKey hysntsKey);

    /**
     * コピー時の参照用／移行先用予定区分リスト設定テーブルを検索
     *
     * @param findRequest [M]リクエストデータ
     * @return [O]データ無の場合は空のリスト
     */
    List<HYstlv> findHYstlvList(FindHYsntkListRequest findRequest);

    /**
     * 科目コードテーブルを検索
     *
     * @param req リクエストデータ
     * @return [List]データ無の場合は空のリスト
     */
    List<YnhnSinbHMocodResponse> findHMocodList(YnhnSinbHMocodRequest req);

    /**
     * 部分集計用予算／追算データの検索
     *
     * @param findRequest [M]リクエストデータ
     * @return [O]データ無の場合は空のリスト
     */
    List<YnhnSinbMobunResponse> findMobunList(YnhnSinbFindRequest findRequest);

    /**
     * 画面の選択肢向けの目的コード一覧の検索
     *
     * @param findRequest 目的コード取得に必要な情報が格納されたオブジェクト
     * @return 目的コードリスト
     */
    List<HMocod> findMokutekiList(YnhnSinbFindMokutekiRequest findRequest) throws IllegalArgumentException;

    /**
     * 補肢銀口座テーブルを検索
     *
     * @param hmbhnk [M]補肢銀口座テーブル
     * @return [O]データ無の場合空のリスト
     */
    List<HMbhnk> findHMbhnkList(HMbhnk hmbhnk) throws IllegalArgumentException;

    /**
     * 資金預振替予定表・明細テーブル(01)を検索
     *
     * @param hmtytkRequest [M]リクエストデータ
     * @return [O]データ無の場合はnull
     */
    YnhnSinbHmtytkResponse findHmtytk(YnhnSinbHmtytkRequest hmtytkRequest) throws IllegalArgumentException;

    /**
     * 使途別内訳表印刷用予定表を取得する
     *
     * @param impysnRequest 使途別内訳表印刷用予定表取得に必要な情報が格納されたオブジェクト
     * @return 使途別内訳表
     */
    List<YnhnSinbMoysnResponse> findImpysnList(YnhnSinbImpysnRequest impysnRequest) throws IllegalArgumentException;

}
