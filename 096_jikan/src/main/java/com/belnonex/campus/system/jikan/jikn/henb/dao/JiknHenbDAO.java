package com.belnonex.campus.system.jikan.jikn.henb.dao;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.jikan.jikn.henb.bean.JiknHenbRequest;

import java.util.Collection;
import java.util.List;

/**
 * 授業編成対象データ移行DAOインタフェース
 */
public interface JiknHenbDAO {

    /**
     * 授業編成対象の授業数を取得
     * 
     * @param request
     * @return 授業数
     */
    Long getJikanCount(JiknHenbRequest request);

    /**
     * 全授業リストを取得
     * 
     * @param request
     * @return 授業リスト
     */
    List<Jikan> getJikanList(JiknHenbRequest request);

    /**
     * 隣り合う授業セットリストを取得
     * 
     * @param jikanpk
     *            授業時間割コード
     * @return
     */
    List<KHense> getKHenseList(JikanPK jikanpk);

    /**
     * 授業が基準モデルに含まれるかどうかを取得
     * 
     * @param jikanPK
     *            授業の時間割コード
     * @return 基準モデルがある場合はtrue、基準モデルが無い場合はfalse
     */
    Boolean existKibou(JikanPK jikanPK);

    /**
     * 指定したJikkyを削除する
     * 
     * @param jikkyList
     */
    void delete(Collection<Jikky> jikkyList);

    /**
     * 指定したJikkyを更新する
     * 
     * @param jikkyList
     */
    void update(Collection<Jikky> jikkyList);

    /**
     * 指定したJikanを更新する
     * 
     * @param jikan
     */
    void update(Jikan jikan);

    /**
     * 「開講講義所属データ」テーブルをKyost換算値での情報を取得する
     * 
     * @param request
     * @return Kyostのリスト
     */
    List<Kyost> getKKkkstKyostList(JiknHenbRequest request);
}
