package com.belnonex.campus.system.jikan.jgyo.schu.app;

import com.belnonex.campus.domain.Hsmsg;
import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaRequest;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiMaeRequest;

import java.util.List;

/**
 * 教務運用_ポータルお知らせ連携のRegisterAppService。
 * <p>
 * <b>機能概要:</b><br>
 * 授業スケジュール(時間割BL)の休講、補講、講義変更登録、取消処理に以下の連携を行う。<br>
 * <ol>
 * <li>初期化処理</li>
 * <li>既にある可能性の有る掲示お知らせ系データの削除処理</li>
 * <li>教務基本情報連携の作成・更新処理</li>
 * <li>大画面可否、優先度の設定</li>
 * <li>次画面可否の設定</li>
 * <li>期間判定閾値の設定</li>
 * <li>配信先種別の設定</li>
 * </ol>
 * </p>
 * <p>
 *   以下の処理はJgyoSchuPrtalMessageAppServiceで行う。<br>
 *   ・メッセージ種別設定
 * </p>
 */
public interface JgyoSchuPrtalMessageRegisterAppService {

    /**
     * 教務基本情報配信対象者情報の取得。<br>
     * この処理は以下の処理に順番になっている必要がある。<br>
     * <ol>
     * <li>既に配信対象者情報が無いかチェック：<br>
     * 　引数の教務情報基本IDを元に配信対象者データを取得し、データが取得もしくは削除できたら次へ</li>
     * <li>配信対象者の作成処理：
     * 教務基本情報とひもづく授業をもとに
     * ユーザ種別が学生/学生運営/担当教員/配属教員の
     * 教務情報配信対象者を検索、作成する。</li>
     * </ol>
     * <p>
     * 引数の教務情報基本IDを元に教務情報基本テーブルからjyugyo_schedule_idを取得する。⇒対応する授業に紐づく講義IDを取得。
     * </p>
     * @param prtalTaisyosyaRequest 教務基本情報配信対象者Request(教務情報基本ID/配信先種別コード)
     * @return 教務配信対象者Responseリスト
     */
    List<PrtalTaisyosyaResponse> findTaisyosyaList(PrtalTaisyosyaRequest prtalTaisyosyaRequest);

    /**
     * 休講、補講に紐づく、掲示情報をクリア(休講、補講、時間割)する。<br>
     * 対象のデータ<br>
     * ・配信対象者<br>
     * ・時限情報段<br>
     * <p>
     * DB登録系
     * 教務情報の子データとして、時限段、配信対象者を保持しているので削除が必要。<br>
     * </p>
     * @param kyomuInfoId 教務情報基本ID
     * @param infoBeanKey 教務情報ベースBeanキー
     */
    void deleteKyomuInfoChildrenData(Long kyomuInfoId, String infoBeanKey);

    /**
     * 教務情報基本系のエンティティをSave、Updateする。<br>
     * 以下のエンティティのsave,updateを行う。<br>
     * <ul>
     * <li>教務情報基本</li>
     * Saveのみ。<br>
     * <li>(休講系)時限情報段<br>
     * ・休講段<br>
     * ・補講段<br>
     * ・時間割重複段<br>
     * Saveのみ。<br>
     * <li>配信対象者</li>
     * Saveのみ。<br>
     * </ul>
     * <p>
     * infoBeanKeyを参照して、上記のエンティティを作成する。<br>
     * </p>
     * @param prtalKyomuRequest 教務情報基本ベースRequest
     * @param infoBeanKey Bean保持key(休講、補講、時限変更などを識別)
     * @param hsmsgList 配信メッセージリスト
     * @param jgyoSchuKeijiMaeRequest 掲示連携用Bean
     * @return 教務情報ID
     */
    Long createOrUpdateKyomuInfo(PrtalKyomuRequest prtalKyomuRequest, String infoBeanKey, List<Hsmsg> hsmsgList,
            JgyoSchuKeijiMaeRequest jgyoSchuKeijiMaeRequest);

    /**
     * 掲示参照期間、掲示期間判定閾値更新。<br>
     * <p>
     * 休講、補講の掲示参照期間、掲示期間判定閾値は、
     * それぞれinfoBeanKeyを判定して各休講時限段・補講時限段・時間割重複時限段より設定する。
     * </p>
     * @param prtalKyomuRequest 教務情報基本ベースRequest
     */
    void updateKeijikikanAndKanribiko(PrtalKyomuRequest prtalKyomuRequest);

}
