package com.belnonex.campus.system.jinji.jire.jrcp.dao;

import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpResponse;

import java.util.Date;
import java.util.List;

/**
 * 事故報告書作成処理用のデータソースアクセスオブジェクトのインターフェースです。
 *
 */
public interface JireJrcpDAO {

    /**
     * 事故報告書作成(個別)一覧画面のデータの件数を取得する。
     *
     * @param request 事故報告書作成(個別)一覧画面入力
     * @return 取得件数
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    Integer countJireJrcpList(JireJrcpRequest request) throws IllegalArgumentException;

    /**
     * 事故報告書作成(個別)一覧画面のデータを取得する。
     *
     * @param request 事故報告書作成(個別)一覧画面入力
     * @return List<JireJrcpResponse> 取得した事故報告書作成(個別)一覧画面出力リスト
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    List<JireJrcpResponse> findJireJrcpList(JireJrcpRequest request) throws IllegalArgumentException;

    /**
     * 事故報告書作成(一括)一覧画面のコンボボックスから部署リストを取得する
     *
     * @param request 事請報告書作成(一括)一覧画面入力
     * @return 部署コード nullの場合部署なし
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    List<String> findBunsyocdList(JireJrcpRequest request) throws IllegalArgumentException;

    /**
     * 教諭歴内訳リストを取得する。
     *
     * @param kojinId 個人ＩＤ
     * @param targetDate 算定教諭歴の日付
     * @return List<JYaksk> 教諭歴内訳リスト
     */
    List<JYaksk> findJYakskList(Integer kojinId, Date targetDate);

    /**
     * 人事介護リストを取得する。
     *
     * @param kojinId 個人ＩＤ
     * @param targetDate 算定教諭歴の日付
     * @return List<JInkai> 教諭歴内訳リスト
     */
    List<JInkai> findJInkaiList(Integer kojinId, Date targetDate);
}
