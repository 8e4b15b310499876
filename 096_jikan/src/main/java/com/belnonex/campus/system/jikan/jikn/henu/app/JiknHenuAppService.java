package com.belnonex.campus.system.jikan.jikn.henu.app;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.KKhkst;
import com.belnonex.campus.domain.KKhkstPK;
import com.belnonex.campus.domain.KKhybj;
import com.belnonex.campus.domain.KRscnt;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.KKbkstAdapter;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.RenewdKHense;

import java.util.List;

/**
 * 授業編成修正アプリケーションサービス
 */
public interface JiknHenuAppService {

    /**
     * 授業リストを取得
     * @param request 編成修正画面のリクエストBean
     * @return 授業リスト
     */
    List<Kougi> getKougiList(JiknHenuRequest request);

    /**
     * 時間割の色分け、ツリーの表示で利用するために、
     * 時間割コードリストから授業IDリストに対応する時間割コードリストを取得
     * @param request 編成修正画面のリクエストBean
     * @return 時間割リスト
     */
    List<Jikan> getJikanTreeList(JiknHenuRequest request);

    /**
     * 講義所属リストを取得
     * @param request 編成修正画面のリクエストBean
     *
     * @return 講義所属リスト
     */
    List<Kyost> getKyostList(JiknHenuRequest request);

    /**
     * 授業区分リストを取得
     * 
     * @param jikanPK 対象講義の時間割コード
     * @return 授業区分リスト
     */
    KKhybj getKKhybjList(JikanPK jikanPK);
    
    /**
     * 「振替リスト」テーブルからデータを取得
     * @param jikanPK 対象講義の時間割コード
     * @return 「振替リスト」テーブルのデータ
     */
    List<KKbkstAdapter> getKKbkstList(JikanPK jikanPK);
    
    /**
     * 「開講科目指定」テーブルからデータを取得
     * @param jikanPK 対象授業A・授業Bの授業IDを含む時間割コード
     * @return 「開講科目指定」テーブルのデータ
     */
    List<KKhkst> getKKhkstList(JikanPK jikanPK);
    
    /**
     * 「開講科目指定」テーブルからデータを取得
     * @param kKhkstPk 「開講科目指定」テーブルの主キー
     * @return 「開講科目指定」テーブルのデータ
     */
    List<KKhkst> getKKhkstList(KKhkstPK kKhkstPk);

    /**
     * 講義リストを取得
     * @param request 編成修正画面のリクエストBean
     * @return 講義リスト
     */
    List<KHense> getKHenseList(JiknHenuRequest request);
    
    /**
     * 編成修正画面のコミット。
     * @param renewdKHenseList 対応関係が変更されたstKHenseのWrapperリスト
     */
    void commit(List<RenewdKHense> renewdKHenseList);

    /**
     * 同期ロック用のデータを取得
     * @param jikanpk 対象講義の時間割コード
     * @return 申請提出済みの授業数単位時間割リスト
     */
    List<Jiktt> getJikttList(JikanPK jikanpk);

    /**
     * 該当講義IDに対応する講義情報を取得
     * @param kougipk
     * @return Kougi
     */
    Kougi getKougi(KougiPK kougipk);

    /**
     * 該当時間割IDに対応する講義情報を取得
     * @param jikanPK
     * @return Jikan
     */
    Jikan getJikan(JikanPK jikanPK);

    /**
     * 各対応に連携されたデータを削除するサービス
     */
    void deleteAllNoLinked();

    /**
     * 開講科目IDに該当するデータ数情報を取得
     * @param jikanPK
     * @return KRscnt
     */
    KRscnt getKRscnt(JikanPK jikanPK);

}
