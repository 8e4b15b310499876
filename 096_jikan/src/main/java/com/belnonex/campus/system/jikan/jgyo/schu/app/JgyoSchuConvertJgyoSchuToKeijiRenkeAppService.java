package com.belnonex.campus.system.jikan.jgyo.schu.app;

import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputResponse;

import java.util.List;

/**
 * 掲示連携用、授業スケジュール⇒掲示情報入力、マッピングServiceクラス
 * <p>
 * <b>機能概要:</b><br>
 * 以下の処理を行います。<br>
 * ・授業スケジュールリクエストに設定された値を、<br>
 * 掲示連携に必要なリソースを生成し、掲示情報入力リクエストにマッピングした結果を返します。<br>
 * <br>
 * </p>
 */
public interface JgyoSchuConvertJgyoSchuToKeijiRenkeAppService {

    /**
     * 授業スケジュールリクエストから掲示情報入力リクエストに休講連携の結果をマッピングします。
     * <p>
     * ・既に該当レコードが存在すれば、それをリクエストにマッピングして<br>
     * そうでなければ新しく掲示Mainの仮エンティティを作成して1:1でリクエストにマッピングします。
     * </p>
     * @param input JgyoSchuKeijiInputRequest
     * @return 掲示情報入力レスポンスBean
     */
    JgyoSchuKeijiInputResponse getKeijiInputKyukoResponse(JgyoSchuKeijiInputRequest input);

    /**
     * 授業スケジュールリクエストから掲示情報入力リクエストに休講連携の結果をマッピングします。
     * <p>
     * ・既に該当レコードが存在すれば、それをリクエストにマッピングして<br>
     * そうでなければ新しく掲示Mainの仮エンティティを作成して1:1でリクエストにマッピングします。
     * </p>
     * @param input JgyoSchuKeijiInputRequest
     * @param keijiMainId Long
     * @return 掲示情報入力レスポンスBean
     */
    JgyoSchuKeijiInputResponse getKeijiInputKyukoResponse(JgyoSchuKeijiInputRequest input, Long keijiMainId);

    /**
     * 授業スケジュールリクエストから掲示情報入力リクエストに補講連携の結果をマッピングします。
     * <p>
     * 既に該当レコードが存在すれば、それをリクエストにマッピングして<br>
     * そうでなければ新しく掲示Mainの仮エンティティを作成して1:1でリクエストにマッピングします。
     * </p>
     * @param input JgyoSchuKeijiInputRequest
     * @param keijiMainId Long
     * @return 掲示情報入力レスポンスBean
     */
    JgyoSchuKeijiInputResponse getKeijiInputHokouResponse(JgyoSchuKeijiInputRequest input, Long keijiMainId);

    /**
     * 授業スケジュールリクエストから掲示情報入力リクエストに時限変更連携の結果をマッピングします。
     * <p>
     * 既に該当レコードが存在すれば、それをリクエストにマッピングして<br>
     * そうでなければ新しく掲示Mainの仮エンティティを作成して1:1でリクエストにマッピングします。
     * </p>
     * @param input JgyoSchuKeijiInputRequest
     * @param keijiMainId Long
     * @return 掲示情報入力レスポンスBean
     */
    JgyoSchuKeijiInputResponse getKeijiInputJihenResponse(JgyoSchuKeijiInputRequest input, Long keijiMainId);

    /**
     * 授業スケジュールリクエストから掲示情報入力リクエストに講義変更連携の結果をマッピングします。
     * <p>
     * 既に該当レコードが存在すれば、それをリクエストにマッピングして<br>
     * そうでなければ新しく掲示Mainの仮エンティティを作成して1:1でリクエストにマッピングします。
     * </p>
     * @param input JgyoSchuKeijiInputRequest
     * @param keijiMainId Long
     * @return 掲示情報入力レスポンスBean
     */
    JgyoSchuKeijiInputResponse getKeijiInputJuhenResponse(JgyoSchuKeijiInputRequest input, Long keijiMainId);

    /**
     * 授業スケジュールリクエストから、掲示情報入力リクエストにマッピングします。
     * @param input JgyoSchuKeijiInputRequest
     * @return 掲示情報入力レスポンスBean
     */
    JgyoSchuKeijiInputResponse getKeijiInputHokouResponse(JgyoSchuKeijiInputRequest input);

    /**
     * 追加補講の掲示情報入力レスポンスを取得します。
     * @param jgyoSchuKeijiInputRequestList 授業スケジュールリクエストBeanのリスト
     * @return 掲示情報入力レスポンスBean
     */
    JgyoSchuKeijiInputResponse getKeijiInputAddHokouResponse(List<JgyoSchuKeijiInputRequest> jgyoSchuKeijiInputRequestList);

    /**
     * 授業スケジュールBeanから、掲示情報入力リクエストにマッピングします。
     * @param jyugyoScheduleBean JyugyoScheduleBean
     * @param input JgyoSchuKeijiInputRequest
     * @return 掲示情報入力レスポンスBean
     */
    JgyoSchuKeijiInputResponse getKeijiInputJihenResponse(JyugyoScheduleBean jyugyoScheduleBean, JgyoSchuKeijiInputRequest input);

    /**
     * 授業スケジュールBeanから掲示情報入力リクエストにマッピングします。
     * @param jyugyoScheduleBean JyugyoScheduleBean
     * @param input JgyoSchuKeijiInputRequest
     * @return 掲示情報入力レスポンスBean
     */
    JgyoSchuKeijiInputResponse getKeijiInputJuhenResponse(JyugyoScheduleBean jyugyoScheduleBean, JgyoSchuKeijiInputRequest input);

    /**
     * 講義Beanから掲示情報入力リクエストにマッピングします。
     * @param jyugyoScheduleBean 講義情報
     * @return 掲示情報入力リクエストBean
     */
    JgyoSchuKeijiInputRequest mappingToRequestByScheduleBeanUpdateKeijiKyukoOrHokou(JyugyoScheduleBean jyugyoScheduleBean);

    /**
     * 補講・講義Beanから掲示情報入力リクエストにマッピングします。
     * @param jyugyoScheduleBean 講義情報
     * @return 掲示情報入力リクエストBean
     */
    JgyoSchuKeijiInputRequest mappingToRequestByScheduleBeanUpdateKeijiJihenOrJuhen(JyugyoScheduleBean jyugyoScheduleBean);
}
