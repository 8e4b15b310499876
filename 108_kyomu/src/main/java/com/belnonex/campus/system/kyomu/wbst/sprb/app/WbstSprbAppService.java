package com.belnonex.campus.system.kyomu.wbst.sprb.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;

import java.util.List;

/**
 * 登録処理に利用するサービスクラス.
 *
 */
public interface  WbstSprbAppService extends BatchAppServiceMarker {

    /**
     * 講義の開講数の取得
     *
     * <p>
     * 引数で指定された条件に一致する講義の開講数を取得する。
     * 同一年度でかつ同一科目区分の講義について、引数で指定された各講義との開講数も一緒に取得される。
     * 開講数を取得する項目は以下の条件を満たす。<br/>
     * <ul>
     * <li>重みNoが等しい講義</li>
     * <li>講義名が等しい講義</li>
     * <li>引数の講義コードと異なる講義コード</li>
     * </ul>
     * なお重複数の取得方法は以下のとおり。<br/>
     * １．新規の場合：計上値
     * ２．変更または削除の場合：計上値－自分の分
     * 以上
     * </p>
     *
     * @param arg WbstSskbFindRequest 検索条件
     * @return WbstSskbFindCountResponse 開講数
     */
    public List<WbstSskbFindCountResponse> findKougiCount(WbstSskbFindRequest arg);

    //入力された情報に元ずきコース教授割振印刷リスト作成バッチを実行する
    public Long executeBatch(WbstSskbFindRequest arg) throws IllegalArgumentException;

}
