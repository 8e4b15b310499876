package com.belnonex.campus.system.jikan.jgyo.schu.app;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiListRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiListResponse;

import java.util.List;

/**
 * 掲示情報出力画面<br>
 * 掲示情報リスト画面の入出力処理
 * <p>
 * <b>機能概要:</b><br>
 * 以下の出力処理をします。<br>
 * ・掲示情報リスト画面出力用の講義情報を授業スケジュールBeanリストとして出力します。<br>
 * ・掲示情報リスト画面出力用の講義情報を授業スケジュール以外のBeanとして出力します。<br>
 * ・掲示情報リスト画面出力用の時間割情報を担当教員仮エンティティリストとして出力します。<br>
 * 以下の入力処理を行います。<br>
 * ・Requestの条件をもとに、表示に必要な情報を上記の出力処理で取得し掲示情報一覧表示用Beanで出力します。<br>
 * <br>
 * </p>
 */
public interface JgyoSchuKeijiListAppService {

    /**
     * 講義情報リスト画面に紐づく授業スケジュール情報を取得します。
     * 以下の条件に沿って取得します。<br>
     * ・スケジュールデータが存在し、論理削除されていないこと<br>
     * ・時間割IDに対し時間割移行情報仮エンティティが存在しないこと<br>
     * <br>
     * ただし、休講情報または補講情報として登録されているものの場合、
     * その情報を教務情報1件としては扱わず、1つの授業スケジュールレコードとして扱います。
     * XHTMLとの帰結では1:1でテーブルに表示するので、そこだけ注意してください。
     * @param fJgyshTrRequest 授業スケジュール(時間割)画面の選択中ツリー授業スケジュール検索条件RequestBean
     * @return 授業スケジュール(時間割)画面の講義情報から作成した、取得条件に一致する授業スケジュールリスト
     */
    List<JyugyoScheduleBean> getRenkeiJyugyoScheduleList(FindKJgyshTreeRequest fJgyshTrRequest);

    /**
     * 掲示情報リスト画面出力用の講義情報を授業スケジュール以外のBeanとして出力します。
     * ・講義情報リスト画面XHTMLの表示用リストデータを授業スケジュール以外から取得し、掲示情報Responseに格納し出力します。
     * @param jgyoSchuKeijiListRequest 講義情報リスト画面で出力された情報を格納した掲示情報RequestBean
     * @return 講義情報リスト画面XHTMLの表示用リストデータを授業スケジュール以外から取得し、掲示情報Responseに格納したBeanリスト
     */
    List<JgyoSchuKeijiListResponse> getKeijiListDialogTableList(JgyoSchuKeijiListRequest jgyoSchuKeijiListRequest);

    /**
     * 掲示情報リスト画面出力用の講義情報を担当教員リストとして出力します。
     * @param id 教務情報ID
     * @return 担当教員リスト
     */
    List<Kyost> findJgtksList(Long id);

    /**
     * 掲示情報リスト画面出力用の講義情報を配属教員リストとして出力します。
     * @param id 教務情報ID
     * @return 配属教員リスト
     */
    List<Kyost> findJghksList(Long id);

    /**
     * 掲示情報リスト画面出力用の講義情報を主開講教員リストとして出力します。
     * @param id 教務情報ID
     * @return 主開講教員リスト
     */
    List<Kyost> findPKmkstList(Long id);

    /**
     * 小画面に表示する授業スケジュールBeanインスタンスの生成(休講or補講選択時)。
     * @param response 掲示情報列挙Bean
     * @return 小画面に表示する授業スケジュールBeanインスタンス(休講・補講時)
     */
    JyugyoScheduleBean createJyugyoScheduleBeanKyukoOrHokou(JgyoSchuKeijiListResponse response);

    /**
     * 小画面に表示する授業スケジュールBeanインスタンスの生成(時限・講義変更時)。
     * @param response 掲示情報列挙Bean
     * @return 小画面に表示する授業スケジュールBeanインスタンス(時限・講義変更時)
     */
    JyugyoScheduleBean createJyugyoScheduleBeanJihenOrJuhen(JgyoSchuKeijiListResponse response);
}
