package com.belnonex.campus.system.kyuyo.gtji.knmu.app;

import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuJKykinRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuRequest;

import java.util.List;

/**
 * 帳票_源泉徴収簿データのApplicationServiceクラス。
 *
 */
public interface GtjiKnmuAppService {

    /**
     * 源泉徴収簿からJ控除検索し、抽出項目ごとのデータのListを取得する。
     * <li>抽出項目ごとのデータのListを取得する(以下の情報をデータベースから取得)。</li>
     * <li>取得したリストをList<squote/>ShisyutsuHimokuMeiskBean<squote/>型としてに返す。</li>
     * <li>取得したリストが空の場合は空リストを返す。</li>
     * <li>引数<squote/>GtjiKnmuRequest<squote/>がnullであればIllegalArgumentExceptionをスローする。</li>
     * <li>引数<squote/>GtjiKnmuRequest<squote/>内で以下のどれかまたはどれも設定されていなければIllegalArgumentExceptionをスローする。</li>
     * <li>(1)Toshinen，(2)Kyosyoid，(3)KeyakNo。</li>
     * @param request 帳票＿源泉徴収簿検索用のBeanクラス
     * @return 抽出項目ごとのデータのList
     * @throws IllegalArgumentException パラメータにnullが設定された
     */
    List<ShisyutsuHimokuMeiskBean> findChinginList(GtjiKnmuRequest request)
            throws IllegalArgumentException;

    /**
     * 源泉徴収簿からJ控除検索し、控除データをを取得する。
     * <li>控除データのListを取得する(以下の情報をデータベースから取得)。</li>
     * <li>取得したリストをList<squote/><squote/>JKykin<squote/><squote/>型としてに返す。</li>
     * <li>取得したリストが空の場合は空リストを返す。</li>
     * <li>引数<squote/><squote/>GtjiKnmuJKykinRequest<squote/><squote/>がnullであればIllegalArgumentExceptionをスローする。</li>
     * <li>引数<squote/><squote/>GtjiKnmuJKykinRequest<squote/><squote/>内で以下のどれかまたはどれも設定されていなければIllegalArgumentExceptionをスローする。</li>
     * @param request 帳票＿源泉徴収簿検索用のJ控除Beanクラス
     * @return J控除データのList
     * @throws IllegalArgumentException パラメータにnullが設定された
     */
    List<JKykin> findJKykinList(GtjiKnmuJKykinRequest request)
            throws IllegalArgumentException;
}
