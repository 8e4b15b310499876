package com.belnonex.campus.system.jikan.common.help.eksf.app;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfDateFromToBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;

import java.util.List;

/**
 * 授業期間に関する処理
 *
 */
public interface JgyoKikanAppService {

    /**
     * 授業の期間を取得して返す。
     *
     * @param jikanPk
     * @param jgydyscd
     * @return 期間データ
     */
    public HelpEksfDateFromToBean getJyugyoKikan(JikanPK jikanPk, String jgydyscd);

    /**
     * 予約空きリストを作成する。
     * ヘッダ、予約情報、授業スケジュールを使って作成する。
     *
     * @param rightHeader ヘッダ
     * @param yoyakuInfoList 予約情報リスト
     * @param jyugyoScheduleList 授業スケジュールリスト
     * @return 予約空きリスト
     */
    public List<YoyakuInfoResponse> createSukimaList(
    		HelpEksfRightHeaderResponse rightHeader,
            List<YoyakuInfoResponse> yoyakuInfoList,
            List<JyugyoScheduleBean> jyugyoScheduleList);

    /**
     * 対象の授業日取得
     *
     * @param requestBean 受信したJavaBean
     * @return 授業日リスト KJgydy
     */
    public List<KJgydy> getJygyoDyList(HelpEksfRequestBean requestBean);

}
