package com.belnonex.campus.system.gakse.common.app;

import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuHogsyInfoResponse;

/**
 * isGakseExist takes the student management number as a String, while the other methods take an
 * Integer. isNotGakseRisyuExist returns true when no matching data exists.
 */
public interface GakseGksuAppService {

    /**
     * 指定された学生管理番号の同データが存在するかを確認します。
     * 
     * @param gaksekno 学生管理番号
     * @return 同データが存在すれば<code>true</code>
     */
    public boolean isGakseExist(String gaksekno);

    /**
     * 指定された学生管理番号のデータが学生離籍情報に存在する and 抽出条件（異動日が業務日付）に合致するかを確認します。
     * 
     * @param gaksekno 学生管理番号
     * @return データが存在しない場合<code>true</code>
     */
    public boolean isNotGakseRisyuExist(Integer gaksekno) throws IllegalArgumentException;

    /**
     * 奨学金状況の抽出処理を行います。
     * 
     * @param gaksekno 学生管理番号
     * @return bean Response
     */
    public GkseGksuHogsyInfoResponse findHogsyInfo(Integer gaksekno);

    /**
     * 学生投票結果の取得をします。<br>
     * 繰り返し回数のみの検索が可能です。
     * 
     * @param gouhiPk 合否情報のプライマリキー
     * @return 合否情報
     */
    public Gouhi findGouhiKekka(GouhiPK gouhiPk);
}
