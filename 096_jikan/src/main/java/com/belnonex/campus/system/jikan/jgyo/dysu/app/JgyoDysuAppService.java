package com.belnonex.campus.system.jikan.jgyo.dysu.app;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJkndy;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDaysRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuResponse;

import java.util.List;

/**
 * 授業日時－開講日程－授業日時（KJkndy）登録/更新のアプリケーション サービス インターフェイス
 *
 */
public interface JgyoDysuAppService {

    /**
     * 授業時間の一覧を取得する。
     *
     * @param request 授業時間検索リクエスト
     * @return 授業時間一覧レスポンス
     */
    List<JgyoDysuResponse> findJikanList(JgyoDysuRequest request);

    /**
     * 授業時間を取得する。
     *
     * @param jikanPK 授業時間キー
     * @return 授業時間
     * @throws IllegalArgumentException 引数が不正な場合
     */
    Jikan findJikan(JikanPK jikanPK) throws IllegalArgumentException;

    /**
     * 授業実施日程を取得する。
     *
     * @param jikanPK 授業時間キー
     * @return 授業実施日程
     * @throws IllegalArgumentException 引数が不正な場合
     */
    KJknex findKJknex(JikanPK jikanPK) throws IllegalArgumentException;

    /**
     * 授業日程を取得する。
     *
     * @param jikanPK 授業時間キー
     * @return 授業日程リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KJkndy> findKJkndy(JikanPK jikanPK) throws IllegalArgumentException;

    /**
     * 授業日時と関連情報を更新する。
     *
     * @param request 授業日時－開講日程リクエスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    void update(JgyoDaysRequest request) throws IllegalArgumentException;
}
