package com.belnonex.campus.system.kyuyo.common.app;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJKykinRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJKykhmRequest;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJSyzhmRequest;

import java.util.Date;
import java.util.List;

/**
 * 項目アプリケーションサービス
 */
public interface HimokuAppService {

    /**
     * 主項目_支給控除科目情報リストを取得する
     *
     * @param kykhmRequest
     *            支給控除情報リクエストクラス
     * @return 主項目_支給控除科目情報リスト
     */
    List<JHimok> findSyuhimokuJKykhmList(
            SyuhimokuJKykhmRequest kykhmRequest)
                    throws IllegalArgumentException;

    /**
     * 主項目_支給控除科目情報リストを取得する
     *
     * @param syzhmRequest
     *            支給控除情報リクエストクラス
     * @return 主項目_支給控除科目情報リスト
     */
    List<JHimok> findSyuhimokuJSyzhmList(
            SyuhimokuJSyzhmRequest syzhmRequest)
                    throws IllegalArgumentException;

    /**
     * 主項目情報リストを取得する
     *
     * @param keyak
     *            契約テーブル情報
     * @param kijunDy
     *            基準日
     * @return 項目情報リスト
     */
    List<JHimok> findSyuhimokuList(JKeyak keyak, Date kijunDy)
            throws IllegalArgumentException;

    /**
     * 福項目_上限控除額情報リストを取得する
     *
     * @param kykinRequest
     *            職別上限控除金額リクエストクラス
     * @return 福項目_上限控除額情報リスト
     */
    List<JHimok> findFukuhimokuJKykinList(
            FukuhimokuJKykinRequest kykinRequest)
                    throws IllegalArgumentException;

    /**
     * 福項目_変動手当情報リストを取得する
     *
     * @param hendoRequest
     *            職別変動手当リクエストクラス
     * @return 福項目_変動手当情報リスト
     */
    List<FukuhimokuJHendoResponse> findFukuhimokuJHendoList(
            FukuhimokuJHendoRequest hendoRequest)
                    throws IllegalArgumentException;

    /**
     * 主項目情報リストを取得する
     *
     * @param cndCriteria
     * 雇用内容情報
     * @return 項目情報リスト
     */
    List<JHimok> findSyuhimokuList(KoyonaiyoResponse cndCriteria, Date kijunDy);

}
