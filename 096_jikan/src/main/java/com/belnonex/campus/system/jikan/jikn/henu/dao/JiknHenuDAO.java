package com.belnonex.campus.system.jikan.jikn.henu.dao;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.KKbkstAdapter;

import java.util.List;

/**
 * 時間編成・コンポーネントDAOインタフェースです。
 * 
 */
public interface JiknHenuDAO {

    /**
     * 開講リストを取得します。
     * 
     * @param request リクエスト
     * @return 開講リスト
     */
    List<Kougi> getKougiList(JiknHenuRequest request);

    /**
     * 時間リストを取得します。
     * 
     * @param request リクエスト
     * @return 時間リスト
     */
    List<Jikan> getJikanTreeList(JiknHenuRequest request);
    
    /**
     * 教室配置状態リストを取得します。
     * 
     * @param request リクエスト
     * @return 教室配置状態リスト
     */
    List<Kyost> getKKkkstKyostList(JiknHenuRequest request);

    /**
     * 教室場所指定リストを取得します。
     * 
     * @param jikanPk 時間PK
     * @return 教室場所指定リスト
     */
    List<KKbkstAdapter> getKKbkstList(JikanPK jikanPk);

    /**
     * 時間提携リストを取得します。
     * 
     * @param jikanPk 時間PK
     * @return 時間提携リスト
     */
    List<Jiktt> getJikttList(JikanPK jikanPk);

    /**
     * 授業編成リストを取得します。
     * 
     * @param request リクエスト
     * @return 授業編成リスト
     */
    List<KHense> getKHenseList(JiknHenuRequest request);

    /**
     * 時間を取得します。
     * 
     * @param jikanPk 時間PK
     * @return 時間
     */
    Jikan getJikan(JikanPK jikanPk);

}
