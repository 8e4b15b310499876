package com.belnonex.campus.system.jikan.sist.kgnu.app;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.common.jikan.util.Key;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuDataBean;

import java.util.List;
import java.util.Map;

/**
 * 申請者権限設定サービスのインターフェース。
 */
public interface SistKgnuAppService {

    /**
     * データベースの申請者数を取得します。
     * 
     * @param req 検索条件
     * @return 申請者数
     */
    Long getSisetCount(KSisetFindRequest req);

    /**
     * データベースの申請者情報を取得します。
     * 
     * @param req 検索条件
     * @return 申請者情報リスト
     */
    List<KSiset> getSisetList(KSisetFindRequest req);

    /**
     * データベースの申請者権限管理データ情報を取得します。
     * 
     * @param cond 検索条件
     * @return 申請者権限管理データ情報リスト
     */
    List<SistKgnuDataBean> getDataBeanList(SistKgnuConditionBean cond);

    /**
     * データベースの申請者権限管理データ情報を取得します、コピー用。
     * 
     * @param cond 検索条件
     * @return 申請者権限管理データ情報マップ
     */
    Map<Key, SistKgnuDataBean> getCopyDataBeanMap(SistKgnuConditionBean cond);

    /**
     * 申請者権限管理の変更内容をデータベースに保存します。
     * 
     * @param cond 検索条件
     * @param dataBeanLst 一覧に表示するデータ情報 一覧に表示する全データ
     * @param copyDataBeanMapOften1 コピーデータ情報 キーを作成するために参照
     */
    void storeDataBeanList(SistKgnuConditionBean cond, List<SistKgnuDataBean> dataBeanLst, Map<Key, SistKgnuDataBean> copyDataBeanMapOften1);

    /**
     * 指定の申請者の権限情報を削除します。
     * 
     * @param req 削除条件
     */
    void deleteAuthority(DeleteKengenRequest req);

    /**
     * 指定の申請者の期限情報を削除します。
     * 
     * @param req 削除条件
     */
    void deleteTerm(DeleteKengenRequest req);
}
