package com.belnonex.campus.system.jikan.jgyo.schu.app;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuJyugyoKyoinResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputJikanwariResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiMaeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKyomuOpRenkeRequest;

import java.util.Date;
import java.util.List;

/**
 * 掲示情報入力画面から送信された休講、補講、時間割変更情報を元に
 * 教務運用_教務情報系テーブルへの連携を行うAppService。
 * <p>
 * <b>機能概要:</b><br>
 * 時間割BLの各種変更情報から、以下のテーブルへの連携を行う。<br>
 * <ul>
 * <li>KyukoInfo:休講情報</li>
 * <li>HokouInfo:補講情報</li>
 * <li>JihenInfo:講義日変更情報</li>
 * <li>JuhenInfo:時間割重複情報</li>
 * <li>KyukoJgDns:休講情報講義段数</li>
 * <li>HokouJgDns:補講情報講義段数</li>
 * <li>JihenJgDns:講義日変更情報講義段数</li>
 * <li>JihenSakiJgDns:講義日変更情報講義段数</li>
 * <li>JuhenJgDns:時間割重複情報講義段数</li>
 * <li>KyostInfo:教室情報</li>
 * <li>KyosyInfo:教務情報</li>
 * </ul>
 * 上記教務運用_教務情報系テーブルの操作は、PrtalKyomuAppServiceに集約する。<br>
 * <br>
 * 以下の条件の場合はエラーとする。<br>
 * ・更新の場合、更新対象レコードが物理が存在しない、または履歴or論理削除済の場合。<br>
 * ・削除、取消の場合、削除対象の休講・補講情報は履歴の場合。<br>
 * <br>
 * <br>
 * </p>
 */
public interface JgyoSchuKyomuOpRenkeAppService {

    /**
     * PrtalKyomuRequestの教務基本情報IDをもとに、休講情報が存在すれば更新、無ければ登録を行う。<br>
     * 以下の項目に関してはリクエストの値をもとにエンティティを作成する。<br>
     * ・教務基本情報ID<br>
     * ・回数連動フラグ<br>
     * ・休講情報講義段数<br>
     * ・休講情報教室<br>
     * ・休講情報教務<br>
     * 登録or更新の結果、休講情報IDを返す。
     * @param request PrtalKyomuRequest
     * @return 休講情報ID
     */
    Long createOrUpdateKyukoInfo(PrtalKyomuRequest request);

    /**
     * 引数キーの値を登に補講情報が存在すれば更新、無ければ登録を行う。<br>
     * 以下の項目に関してはリクエストの値をもとにエンティティを作成する。<br>
     * ・教務基本情報ID<br>
     * ・回数連動フラグ<br>
     * ・補講情報講義段数<br>
     * ・補講情報教室<br>
     * ・補講情報教務<br>
     * 登録or更新の結果、補講情報IDを返す。
     * @param request PrtalKyomuRequest
     * @return 補講情報ID
     */
    Long createOrUpdateHokouInfo(PrtalKyomuRequest request);

    /**
     * PrtalKyomuRequestの教務基本情報IDをもとに、講義日情報が存在すれば更新、無ければ登録を行う。<br>
     * 以下の項目に関してはリクエストの値をもとにエンティティを作成する。<br>
     * ・教務基本情報ID<br>
     * ・回数連動フラグ<br>
     * ・講義日変更情報講義段数(変更前)<br>
     * ・講義日変更情報講義段数(変更後)<br>
     * ・講義日変更情報教室(変更前)<br>
     * ・講義日変更情報教務(変更前)<br>
     * ・講義日変更情報時限(変更後)<br>
     * リクエストの情報をもとに上記情報を作成する。<br>
     * 登録or更新の結果、講義日変更情報IDを返す。<br>
     * @param prtalKyomuRequest PrtalKyomuRequest
     * @param jgyoSchuKeijiMaeRequest JgyoSchuKeijiMaeRequest
     * @return 講義日変更情報ID
     */
    Long createOrUpdateJihenInfo(PrtalKyomuRequest prtalKyomuRequest, JgyoSchuKeijiMaeRequest jgyoSchuKeijiMaeRequest);

    /**
     * PrtalKyomuRequestの教務基本情報IDをもとに、講義日情報が存在すれば更新、無ければ登録を行う。<br>
     * 以下の項目に関してはリクエストの値をもとにエンティティを作成する。<br>
     * ・教務基本情報ID<br>
     * ・回数連動フラグ<br>
     * ・時間割重複情報講義段数<br>
     * ・時間割重複情報段(重複時間割)<br>
     * リクエストの情報をもとに上記情報を作成する。<br>
     * 登録or更新の結果、時間割重複情報IDを返す。<br>
     * @param prtalKyomuRequest PrtalKyomuRequest
     * @param jgyoSchuKeijiMaeRequest JgyoSchuKeijiMaeRequest
     * @return 時間割重複情報ID
     */
    Long createOrUpdateJuhenInfo(PrtalKyomuRequest prtalKyomuRequest, JgyoSchuKeijiMaeRequest jgyoSchuKeijiMaeRequest);

    /**
     * 引数の教務基本情報IDをもとに、教務基本情報の内容を削除とする。<br>
     * @param kyomuInfoId 教務基本情報ID
     */
    void updateDeleteKeiji(Long kyomuInfoId) throws IllegalArgumentException;

    /**
     * 引数の教務基本情報IDをもとに、教務基本情報の内容を取消とする。<br>
     * @param kyomuInfoId 教務基本情報ID
     */
    void updateTorikeshiKeiji(Long kyomuInfoId) throws IllegalArgumentException;

    /**
     * 掲示情報入力リクエストの教務基本情報IDをもとに、休講情報が存在すれば更新、無ければ登録を行う。<br>
     *
     * @param jgyoSchuKeijiInputRequest JgyoSchuKeijiInputRequest
     * @param jgyoSchuKyomuOpRenkeRequest JgyoSchuKyomuOpRenkeRequest
     * @return 教務運用連携用の原始情報リクエストBean
     */
    PrtalKyomuRequest createOrUpdateKyukoInfoRequest(JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest,
            JgyoSchuKyomuOpRenkeRequest jgyoSchuKyomuOpRenkeRequest);

    /**
     * 掲示情報入力リクエストの教務基本情報IDをもとに、補講情報が存在すれば更新、無ければ登録を行う。<br>
     * @param jgyoSchuKeijiInputRequest JgyoSchuKeijiInputRequest
     * @param jgyoSchuKyomuOpRenkeRequest JgyoSchuKyomuOpRenkeRequest
     * @return 教務運用連携用の原始情報リクエストBean
     */
    PrtalKyomuRequest createOrUpdateHokouInfoRequest(JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest,
            JgyoSchuKyomuOpRenkeRequest jgyoSchuKyomuOpRenkeRequest);

    /**
     * 掲示情報入力リクエストの教務基本情報IDをもとに、講義日変更情報が存在すれば更新、無ければ登録を行う。<br>
     * @param jgyoSchuKeijiInputRequest JgyoSchuKeijiInputRequest
     * @param jgyoSchuKyomuOpRenkeRequest JgyoSchuKyomuOpRenkeRequest
     * @return 教務運用連携用の原始情報リクエストBean
     */
    PrtalKyomuRequest createOrUpdateJihenInfoRequest(JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest,
            JgyoSchuKyomuOpRenkeRequest jgyoSchuKyomuOpRenkeRequest);

    /**
     * 掲示情報入力リクエストの教務基本情報IDをもとに、教務基本情報が存在すれば更新、無ければ登録を行う。<br>
     * 以下の項目に関してはリクエストの値をもとにエンティティを作成する。<br>
     * ・教務基本情報ID<br>
     * ・回数連動フラグ<br>
     * ・時間割重複情報講義段数
     * ・時間割重複情報段(重複時間割)<br>
     * リクエストの情報をもとに上記情報を作成する。<br>
     * @param jgyoSchuKeijiInputRequest JgyoSchuKeijiInputRequest
     * @param jgyoSchuKyomuOpRenkeRequest JgyoSchuKyomuOpRenkeRequest
     * @return 教務運用連携用の原始情報リクエストBean
     */
    PrtalKyomuRequest createOrUpdateJuhenInfoRequest(JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest,
            JgyoSchuKyomuOpRenkeRequest jgyoSchuKyomuOpRenkeRequest);

    /**
     * 入力された掲示情報の内容から教務運用系テーブルに登録する掲示登録区分を返却する<br>
     * 休講補講引数なし版<br>
     * @param keijiDate 欠講日
     * @param keijiStartTime 欠講開始時間
     * @param keijiEndTime 欠講終了時間
     * @param keijiHoukouDate 補講日
     * @param keijiHoukouStartTime 補講開始時間
     * @param keijiHoukouEndTime 補講終了時間
     * @return 掲示登録区分
     */
    String getKeijiStatus(Date keijiDate, Integer keijiStartTime, Integer keijiEndTime, Date keijiHoukouDate, Integer keijiHoukouStartTime,
            Integer keijiHoukouEndTime);

    /**
     * 入力された掲示情報の内容から教務運用系テーブルに登録する掲示登録区分を返却する<br>
     * 休講補講引数あり版<br>
     * @param keijiSakiStatus 掲示登録区分
     * @param keijiDate 欠講日
     * @param keijiStartTime 欠講開始時間
     * @param keijiEndTime 欠講終了時間
     * @param keijiHoukouDate 補講日
     * @param keijiHoukouStartTime 補講開始時間
     * @param keijiHoukouEndTime 補講終了時間
     * @return 掲示登録区分
     */
    String getKeijiStatus(String keijiSakiStatus, Date keijiDate, Integer keijiStartTime, Integer keijiEndTime,
            Date keijiHoukouDate, Integer keijiHoukouStartTime, Integer keijiHoukouEndTime);

    /**
     * 授業スケジュールに対応する時間割を元に講義開始・終了日付仮エンティティのリストを取得して開始日付でソートする。<br>
     * また、同じ日に複数の講義が存在した場合除去する。
     * @param jikanwariId 時間割ID
     * @return 講義開始日付仮エンティティリスト（開始日順）
     */
    List<JgyoSchuKeijiInputJikanwariResponse> getKeijiInputJyugyoDayList(Long jikanwariId);

    /**
     * 休講日付に該当する教室情報仮エンティティリストを取得する。
     * @param jyugyoScheduleId 授業スケジュールID
     * @param jikanPk 時間割PK
     * @return 教室情報仮エンティティリスト
     */
    List<Kyost> getKeijiInputBeforeKyostInfoList(Long jyugyoScheduleId, JikanPK jikanPk);

    /**
     * 補講日付に該当する教室情報仮エンティティリストを取得する。
     * @param jyugyoScheduleId 授業スケジュールID
     * @param jikanPk 時間割PK
     * @return 教室情報仮エンティティリスト
     */
    List<Kyost> getKeijiInputAfterKyostInfoList(Long jyugyoScheduleId, JikanPK jikanPk);

    /**
     * 補講日付または欠講日付に該当する教務情報仮エンティティリストを取得する。
     * @param jyugyoScheduleId 授業スケジュールID
     * @param jikanPk 時間割PK
     * @return 教務情報仮エンティティリスト
     */
    List<Kyosy> getKeijiInputAfterKyosyInfoList(Long jyugyoScheduleId, JikanPK jikanPk);

    /**
    * 引数の時間割IDをもとに、該当する担当教員リストを取得する。<br>
    * @param jikanwariId 時間割ID
    * @return List<JgyoSchuJyugyoKyoinResponse>担当教員リスト
    */
    List<JgyoSchuJyugyoKyoinResponse> findJgtkyList(Long jikanwariId);
}
