package com.belnonex.campus.system.kyomu.risy.tyuu.app;

import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tyuu.bean.RisyTyuuDisplayBean;

import java.util.List;

/**
 * The panel calls findKougicdList first, trims the codes to the search limit, and then passes them
 * in the request to getTyusnDisplayBeanList. It calls size() on both returned lists without a null
 * check, so implementations must return an empty list rather than null.
 */
public interface RisyTyuuAppService {

    /**
     * 条件を満たす講義コードの一覧を取得する。<br>
     * @param request RisyTyusnRequest
     * @return 一覧
     * @throws IllegalArgumentException 引数が不正な場合。
     */
    List<String> findKougicdList(RisyTyusnRequest request);


    /**
     * 理数系科目一覧に表示する情報を取得する。<br>
     * @param request RisyTyusnRequest
     * @return 一覧
     * @throws IllegalArgumentException 引数が不正な場合。
     */
    List<RisyTyuuDisplayBean> getTyusnDisplayBeanList(RisyTyusnRequest request);

    /**
     * 選択された講義情報一覧を確定するproccessを実行する。<br>
     * @param request RisyTyusnRequest
     * @param displayBeans 一覧
     * @throws IllegalArgumentException 引数が不正な場合。
     */
    void executeTyusen(RisyTyusnRequest request, List<RisyTyuuDisplayBean> displayBeans);

    /**
     * 選択された講義情報の抽選結果を履修解除するproccessを実行する。<br>
     * @param request RisyTyusnRequest
     * @param displayBeans 一覧
     * @throws IllegalArgumentException 引数が不正な場合。
     */
    void cancelTyusn(RisyTyusnRequest request, List<RisyTyuuDisplayBean> displayBeans);

    /**
     * 引数の一覧のうち、既に終了ステータスになっている講義のコードを返す。<br>
     * @param request RisyTyusnRequest
     * @param displayBeans 一覧
     * @throws IllegalArgumentException 引数が不正な場合。
     * @return 終了ステータスになっている講義のコード
     */
    List<String> checkRisyu(RisyTyusnRequest request, List<RisyTyuuDisplayBean> displayBeans);
}
