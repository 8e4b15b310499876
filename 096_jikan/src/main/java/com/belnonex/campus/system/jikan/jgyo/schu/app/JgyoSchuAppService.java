package com.belnonex.campus.system.jikan.jgyo.schu.app;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KRscnt;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiMaeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKougiTreeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKyomuOpRenkeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuMergeFindResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuResultResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JyugyoScheduleInfoBean;

import java.util.Date;
import java.util.List;

/**
 * JgyoSchuAppServiceクラス。
 * <p>
 * <b>機能概要:</b><br>
 * 授業スケジュール<br>
 * </p>
 */
public interface JgyoSchuAppService {

    /**
     * 授業スケジュール(時間割)画面で、選択中の講義情報を取得します。
     * @param jgyoSchuKougiTreeRequest 講義情報取得用リクエストBean
     * @return 授業スケジュール画面のツリーに一致する講義情報リスト
     */
    List<Kougi> getKougiTree(JgyoSchuKougiTreeRequest jgyoSchuKougiTreeRequest);

    /**
     * 講義情報リストを取得
     * @param jgyoSchuKougiTreeRequest 講義取得用リクエストBean
     * @return 講義情報リスト
     */
    List<JgyoSchuMergeFindResponse> findKougiList(JgyoSchuKougiTreeRequest jgyoSchuKougiTreeRequest);

    /**
     * 重複講義かとうかを確認
     * @param kougiPK 講義PK
     * @return 重複講義であれば設定クラス ※講義にヒットしない場合、nullになります。
     */
    Kougi findUniqueKougiDetail(KougiPK kougiPK);

    /**
     * コース情報(履修登録)からから履修者数を取得
     * @param kougiPK 講義PK
     * @return コース情報(履修登録)
     */
    KRscnt findKRscnt(KougiPK kougiPK);

    /**
     * 授業スケジュール(時間割)画面右エリアで表示する、授業スケジュールの一覧データを取得します。<br>
     * @param findKJgyshTreeRequest 授業スケジュール取得Bean
     * @return 授業スケジュール(時間割)画面右エリアで表示する、授業スケジュールの一覧リスト
     */
    List<JyugyoScheduleBean> getJyugyoScheduleBeans(FindKJgyshTreeRequest findKJgyshTreeRequest);

    /**
     * 指定された授業スケジュール実施日の直前の日にちを取得します。<br>
     * @param jyugyoScheduleBean 授業スケジュールBean
     * @return 指定された実施日付の直前の日付 (IllegalArgumentException = 時限が未指定)
     */
    Date findPreviousJyugyoDate(JyugyoScheduleBean jyugyoScheduleBean) throws IllegalArgumentException;

    /**
     * 履修対象の授業履歴情報classbeanを取得します。
     * @param findKJgyshTreeRequest 授業スケジュール取得Bean
     * @return 授業履歴リスト
     */
    List<JyugyoScheduleBean> getJyugyoScheduleHistoryBeans(FindKJgyshTreeRequest findKJgyshTreeRequest);

    /**
     * DB登録.休講情報save処理(掲示あり)<br>
     * 掲示連携あり。<br>
     * Boolean値を返します。<br>
     * @param kyomuInfoId 教務情報ID
     * @param jyugyoScheduleBean 授業スケジュールBean
     * @param prtalKyomuRequest 教務情報リクエストBean
     * @return 処理結果
     */
    boolean storeKyukoAkiWithKeiji(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBean, PrtalKyomuRequest prtalKyomuRequest);

    /**
     * DB登録.休講情報save処理
     * @param kyomuInfoId 教務情報ID
     * @param jyugyoScheduleBean 授業スケジュールBean
     * @return 登録結果Bean
     */
    JgyoSchuResultResponse storeKyukoAki(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBean);

    /**
     * DB登録.補講情報save処理(掲示あり)<br>
     * 掲示連携あり。<br>
     * Boolean値を返します。<br>
     * @param kyomuInfoId 教務情報ID
     * @param jyugyoScheduleBean 授業スケジュールBean
     * @param prtalKyomuRequest 教務情報リクエストBean
     * @return 処理結果
     */
    boolean storeHokouMainWithKeiji(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBean, PrtalKyomuRequest prtalKyomuRequest);

    /**
     * DB登録.補講情報save処理
     * @param kyomuInfoId 教務情報ID
     * @param jyugyoScheduleBean 授業スケジュールBean
     * @return 登録結果Bean
     */
    JgyoSchuResultResponse storeHokouMain(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBean);

    /**
     * DB登録.時限変更情報save処理(掲示あり)<br>
     * 掲示連携あり。<br>
     * Boolean値を返します。<br>
     * @param kyomuInfoId 教務情報ID
     * @param jyugyoScheduleBean 授業スケジュールBean
     * @param prtalKyomuRequest 教務情報リクエストBean
     * @param jikanwariDate 時間割基本日付
     * @param jgyoSchuKeijiInputRequest 掲示情報入力画面 リクエストBean
     * @return 処理結果
     */
    boolean storeJihenMainWithKeiji(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBean, PrtalKyomuRequest prtalKyomuRequest,
            Date jikanwariDate, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest);

    /**
     * DB登録.時限変更情報save処理
     * @param kyomuInfoId 教務情報ID
     * @param jyugyoScheduleBeanBefore 授業スケジュールBean(時限変更前)
     * @param jyugyoScheduleBeanAfter 授業スケジュールBean(時限変更後)
     * @return 登録結果Bean
     */
    JgyoSchuResultResponse storeJihenMain(Long kyomuInfoId, JyugyoScheduleBean jyugyoScheduleBeanBefore,
            JyugyoScheduleBean jyugyoScheduleBeanAfter);

    /**
     * DB登録.講義変更情報save処理(掲示あり)<br>
     * 掲示連携あり。<br>
     * Boolean値を返します。<br>
     * @param kyomuInfoId 教務情報ID
     * @param jyugyoScheduleBeanList 授業スケジュールBean(変更前の講義情報リスト)
     * @param prtalKyomuRequest 教務情報リクエストBean
     * @param jikanwariDateList 欠講日リスト(カレンダーUIで選択された日にち)
     * @param jgyoSchuKeijiInputRequest 掲示情報入力画面 リクエストBean
     * @param jyugyoScheduleBeanAfterList 授業スケジュールBean(変更後の講義情報リスト)
     * @return 処理結果
     */
    boolean storeKohenMainWithKeiji(Long kyomuInfoId, List<JyugyoScheduleBean> jyugyoScheduleBeanList, PrtalKyomuRequest prtalKyomuRequest,
            List<Date> jikanwariDateList, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest,
            List<JyugyoScheduleBean> jyugyoScheduleBeanAfterList);

    /**
     * DB登録.講義変更情報save処理
     * @param kyomuInfoId 教務情報ID
     * @param jyugyoScheduleBeanBeforeList 授業スケジュールBean(変更前の講義情報リスト)
     * @param jyugyoScheduleBeanAfterList 授業スケジュールBean(変更後の講義情報リスト)
     * @return 登録結果Bean
     */
    JgyoSchuResultResponse storeKohenMain(Long kyomuInfoId, List<JyugyoScheduleBean> jyugyoScheduleBeanBeforeList, List<JyugyoScheduleBean> jyugyoScheduleBeanAfterList);

    /**
     * DB検索.指定した講義変更情報の講義変更履歴を取得
     * @param kyomuInfoId 教務情報ID
     * @param jyugyoScheduleBeanAfterList 授業スケジュールBean(変更後の講義情報リスト)
     * @return 講義変更履歴リスト
     */
    List<JgyoScheduleTreeBean> findKohenChangeHistory(Long kyomuInfoId, List<JyugyoScheduleBean> jyugyoScheduleBeanAfterList);

    /**
     * DB登録-更新.休講情報のJyugyoScheduleBeanを元に追加講義のsaveを行います。<br>
     * 戻り値はboolean値です。<br>
     * @param jyugyoScheduleBeanList 授業スケジュールBean(休講で作成したJyugyoScheduleBean)リスト
     * @return 登録結果
     */
    boolean storeAddJyugyoMain(List<JyugyoScheduleBean> jyugyoScheduleBeanList);

    /**
     * 追加補講情報保存(講義情報とJyugyoScheduleBean紐付け)<br>
     * @param jyugyoScheduleBeanList 授業スケジュールBean
     * @return 登録結果Bean
     */
    JgyoSchuResultResponse storeAddHokouMain(List<JyugyoScheduleBean> jyugyoScheduleBeanList);

    /**
     * 追加補講情報保存（講義情報とJyugyoScheduleBean紐付け）<br>
     * 掲示連携あり<br>
     * 講義指定、補講指定に失敗した場合falseを返す。
     * @param jyugyoScheduleBeanList リスト
     * @param jyugyoSchuKeijiInputRequestList JgyoSchuKeijiInputRequestリスト
     * @param jyugyoSchuKyomuOpRenkeRequest JgyoSchuKyomuOpRenkeRequest
     * @return 登録結果
     */
    boolean storeAddHokouMain(List<JyugyoScheduleBean> jyugyoScheduleBeanList, List<JgyoSchuKeijiInputRequest> jyugyoSchuKeijiInputRequestList,
            JgyoSchuKyomuOpRenkeRequest jyugyoSchuKyomuOpRenkeRequest);

    /**
     * 時間割結果情報保存(授業スケジュールと元ネタ授業スケジュールの論理削除)<br>
     * 最終的な結果を授業スケジュールにコピーします（既存レコード論理削除、同一コントロールコードのレコードを挿入）
     * @param rirekiJyugyoSchedule 授業スケジュールBean
     * @param jyugyoSchedule 授業スケジュールBean
     * @return 処理結果
     */
    boolean storeRirekiToScheduleMain(JyugyoScheduleBean rirekiJyugyoSchedule, JyugyoScheduleBean jyugyoSchedule);

    /**
     * 時間割結果情報保存（授業スケジュールと元ネタ授業スケジュールの論理削除）<br>
     * 最終的な結果を授業スケジュールにコピーします（既存レコード論理削除、同一コントロールコードのレコードを挿入）<br>
     * 掲示連携あり<br>
     * 掲示からの場合は元ネタのコントロールコードを取得する
     * @param rirekiJyugyoSchedule 講義変更した授業スケジュールBean
     * @param jyugyoSchedule 元ネタの授業スケジュールBean(補講の場合)
     * @param keijiKbn 掲示登録区分
     * @return 処理結果
     */
    boolean storeKeijiRirekiToScheduleMain(JyugyoScheduleBean rirekiJyugyoSchedule, JyugyoScheduleBean jyugyoSchedule, boolean keijiKbn);

    /**
     * 休講情報保存_推移先の論理削除<br>
     * 履歴の復旧 -> 休講を取り消しするために必要な処理<br>
     * 物理削除というより「推移先の授業スケジュール」を論理削除する意味合いが強いメソッド
     * @param jyugyoSchedule 授業スケジュールBean
     * @param rirekiJyugyoSchedule 履歴レコードの授業スケジュールBean
     * @param isKeijiYn 掲示有無
     * @return 処理結果
     */
    boolean deleteSchedule(JyugyoScheduleBean jyugyoSchedule, JyugyoScheduleBean rirekiJyugyoSchedule, Boolean isKeijiYn);

    /**
     * 同一レコードが削除された場合は、更新されない
     * @param jyugyoScheduleBeanList JyugyoScheduleBeanリスト
     * @param isKohen 講義変更フラグ
     */
    void deleteScheduleAlreadyDeleted(List<JyugyoScheduleBean> jyugyoScheduleBeanList, boolean isKohen);

    /**
     * 時間割の変更履歴データを取得し、Jikanを取得
     * @param torikeshiJikanwariRirekiId 時間割ID
     * @return 時間割
     */
    Jikan findKohenTree(Long torikeshiJikanwariRirekiId);

    /**
     * 講義変更前情報を取得し、リストを取得
     * @param torikeshiJikanwariRirekiId 時間割ID
     * @return 講義変更前情報
     */
    List<JyugyoScheduleBean> findKohenDetail(Long torikeshiJikanwariRirekiId);

    /**
     * 授業スケジュールの更新もしくは履歴作成の処理
     * @param jyugyoSchedule JyugyoScheduleBeanクラス
     * @param jgyoSchuKeijiMaeRequest JgyoSchuKeijiMaeRequest
     * @return 時間割履歴ID
     */
    Long createJikanwariHistory(JyugyoScheduleBean jyugyoSchedule, JgyoSchuKeijiMaeRequest jgyoSchuKeijiMaeRequest);

    /**
     * DB登録.講義変更情報の取消削除処理(掲示あり)<br>
     * 掲示連携あり。<br>
     * @param jyugyoScheduleBeanList 授業スケジュールBean
     * @param rirekiJyugyoSchedule 履歴の授業スケジュールBean
     * @param jyugyoScheduleBeanAfterList 授業スケジュールBean(講義変更後の講義情報リスト)
     * @return 処理結果
     */
    boolean storeKohenRirekiToScheduleMain(List<JyugyoScheduleBean> jyugyoScheduleBeanList, JyugyoScheduleBean rirekiJyugyoSchedule,
            List<JyugyoScheduleBean> jyugyoScheduleBeanAfterList);

    /**
     * 時間割結果情報保存（授業スケジュールと元ネタ授業スケジュールの論理削除）<br>
     * 最終的な結果を授業スケジュールにコピーします（既存レコード論理削除、同一コントロールコードのレコードを挿入）<br>
     * 掲示連携あり<br>
     * 掲示からの場合は元ネタのコントロールコードを取得する
     * @param jyugyoScheduleBeanList 講義変更履歴の授業スケジュールBean
     * @param rirekiJyugyoSchedule 講義変更の授業スケジュールBean
     * @param keijiKbn 掲示登録区分
     * @param jyugyoScheduleBeanAfterList 最終結果の授業スケジュールBean
     * @return 処理結果
     */
    boolean storeKeijiKohenRirekiToScheduleMain(List<JyugyoScheduleBean> jyugyoScheduleBeanList, JyugyoScheduleBean rirekiJyugyoSchedule,
            boolean keijiKbn, List<JyugyoScheduleBean> jyugyoScheduleBeanAfterList);

    /** 時間割エンティティを主キーで検索する
     * @param jikan Jikanエンティティ(検索値はPKのみ)
     * @return 講義情報 (該当Jikanエンティティが無い場合はnullを返却)
     */
    Jikan findJikanByPrimaryKey(Jikan jikan);

    /**
     * 講義変更情報の取消でエラーを判定し,リストを返す
     * @param jyugyoScheduleBeanList 授業スケジュールBeanリスト
     * @param jikanwariIdKohenToso 変更先時間割ID
     * @param isKeiji 掲示連携フラグ
     * @return リスト
     */
    List<JyugyoScheduleInfoBean> getKohenTorikeshiErrorInfo(List<JyugyoScheduleBean> jyugyoScheduleBeanList, Long jikanwariIdKohenToso, boolean isKeiji);

    /**
     * 授業スケジュールの該当レコードが履歴or論理削除済みかチェックする
     * @param jyugyoSchedule JyugyoScheduleBeanクラス
     * @param jikanwariId 時間割ID
     * @return true:履歴or論理削除済み
     */
    boolean checkJyugyoSchedule(JyugyoScheduleBean jyugyoSchedule, Long jikanwariId);

    /**
     * 授業スケジュールの該当レコード以外に履歴or論理削除済みのレコードがあるかチェックする
     * @param jyugyoSchedule JyugyoScheduleBeanクラス
     * @param jikanwariId 時間割ID
     * @return true:履歴or論理削除済み
     */
    boolean checkJyugyoScheduleList(List<JyugyoScheduleBean> jyugyoSchedule, List<Long> jikanwariId);
    
    /**
     * 補講追加登録時に時間割・時限・講義担当の中から重複するデータが無いかチェック
     * true:重複データあり
     * @param jyugyoSchedule JyugyoScheduleBeanクラス
     * @param jikanPk 時間割PK
     * @return boolean
     */
    boolean isChofukuAddJyugyoPjknyt(List<JyugyoScheduleBean> jyugyoSchedule, JikanPK jikanPk);
    
}
