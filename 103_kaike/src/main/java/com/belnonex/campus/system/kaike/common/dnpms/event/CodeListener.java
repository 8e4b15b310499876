package com.belnonex.campus.system.kaike.common.dnpms.event;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;
import com.belnonex.campus.system.kaike.common.help.mkbf.bean.HelpMkbfSelectedResult;

import java.util.EventListener;

/**
 * CodeListener
 */
public interface CodeListener extends EventListener {

    /**
     * 単位互換科目一覧画面を閉じる<br>
     *
     * @param unkamkcd
     *            科目コード
     * @param unkskflg
     *            読み替え出力区分
     */
    void setUnkamkcd(HUnkmk unkamkcd, boolean unkskflg);

    /**
     * 組織一覧画面を閉じる<br>
     *
     * @param bumoncd
     *            組織コード
     */
    void setBumoncd(HBumon bumoncd);

    /**
     * 右判定一覧画面1を閉じる<br>
     *
     * @param ysntkey
     *            右判定キー
     */
    void setYsntkecd1(HYsntk ysntkey);

    /**
     * 右判定一覧画面2を閉じる<br>
     *
     * @param ysntkey
     *            右判定キー
     */
    void setYsntkecd2(HYsntk ysntkey);

    /**
     * 履修区分一覧画面を更新する<br>
     *
     * @param selectedResult
     *            選択した結果
     */
    void setHelpMkbfSelectedResult(HelpMkbfSelectedResult selectedResult);

    /**
     * 目的区分一覧画面を更新する<br>
     *
     * @param mkbfcd
     *            目的区分値
     * @param syumkks
     *            目的集計値
     * @param moktki
     *            目的記入情報
     */
    void setMobun1(String mkbfcd, Long syumkks, MoktkiInfo moktki);
}
