package com.belnonex.campus.system.jikan.common.help.eksf.app;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyo1wjgAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

import java.util.List;

/**
 * 予約対象教室状況 １週授業サービスの取り扱い
 *
 */
public interface HelpEksfYoyakuTaisyoJokyo1wjgAppService extends
        YoyakuTaisyoJokyo1wjgAppService {

    /**
     * ヘッダリストを作成する
     *
     * @param param 予約対象検索パラメータ
     * @param jgydyList 授業日テーブルの予約権限設定にもとづいたレコード
     * @return
     */
    public List<YoyakuTaisyoJokyoRightHeaderResponse> createJokyoRightHeaderList(
            YoyakuTaisyoFindRequest param, List<KJgydy> jgydyList);
}
