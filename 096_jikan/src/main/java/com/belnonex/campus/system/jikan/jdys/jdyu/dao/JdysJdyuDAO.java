package com.belnonex.campus.system.jikan.jdys.jdyu.dao;

import com.belnonex.campus.domain.jikan.bean.JyugyoDaysKey;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuFindRequest;

import java.util.List;

/**
 * 時間割記入欄作業ＤＡＯ
 *
 *
 */
public interface JdysJdyuDAO {

    /**
     * 該当の日付の時間割のデータ取得ＤＡＯ
     *
     * @param jdysJdyuRequest
     *            取得に使う検索条件
     * @return データのリスト
     */
    List<JdysJdyuDataBean> findJdysJdyuDataBeans(
            JdysJdyuFindRequest jdysJdyuRequest);

    /**
     * 該当の授業日データを削除するＤＡＯ
     *
     * @param key
     *            削除する授業日データのキー
     */
    void deleteJyugyoDays(JyugyoDaysKey key);

    /**
     * 時間割記入欄データを作成するＤＡＯ
     *
     * @param jdysJdyuBean
     *            登録するデータ
     */
    void createJdysJdyuDataBeans(JdysJdyuBean jdysJdyuBean);

    /**
     * 該当の日付に授業日データがあるかチェックする
     *
     * @param key
     *            時間割の項目を取得に使うキー
     * @return あるかないか
     */
    boolean exists(JyugyoDaysKey key);
}
