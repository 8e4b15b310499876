package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.syllabus.SGakrisyu;
import com.belnonex.campus.domain.syllabus.SGakrisyuPK;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuBean;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.RisyuBean;

import java.util.List;

/**
 * SGakrisyu及び、CampusRisyuのDAOインターフェースです。<br>
 * ここで説明する以外は、共通の形となっています。
 * 
 */
public interface SGakrisyuDAO {

    /**
     * 指定されたSGakrisyu項目を1件取得します。<br>
     * 存在しない場合はnullを返します。<br>
     * 
     * @param sGakrisyuPK 履修PK
     * @return SGAKRISYUインスタンス<br>
     */
    SGakrisyu findSGakrisyuByPK(SGakrisyuPK sGakrisyuPK);

    /**
     * SGakrisyu項目に該当する履修PKを取得します。<br>
     * 存在しない場合はnullを返します。<br>
     * 
     * @param risyuPK 履修PK(CampusRisyuのリクエスト)
     * @return 履修インスタンス<br>
     */
    Risyu findCampusRisyu(RisyuPK risyuPK);

    /** 
     * 該当講義IDと合致する履修登録データをDBから取得し、<br>
     * リストに入れて返します。<br>
     * 
     * @param kougiBean 講義
     * @return 履修(SGakrisyu)リスト<br>
     */
    List<SGakrisyu> findSGakrisyuList(KougiBean kougiBean);

    /**
     * 該当講義IDと合致する履修登録データをDBから取得し、
     * リストに入れて返します。<br>
     * 但し、対象は選択された学生対象。
     * 
     * @param favorBean お気に入り
     * @return 履修(SGakrisyu)リスト<br>
     */
    List<SGakrisyu> findSGakrisyuListByFavorite(FavoriteBean favorBean);

    /**
     * 該当講義IDと合致する履修登録データをDBから取得し、<br>
     * リストに入れて返します。<br>
     * 但し、対象は選択された学生対象。
     * 
     * @param risyuBean 履修
     * @return 履修(SGakrisyu)リスト<br>
     */
    List<SGakrisyu> findSGakrisyuList(RisyuBean risyuBean);

    /**
     * 該当の講義履修データをDBから取得し、リストに入れて返します。
     * 
     * @param gakrisyuRequest 履修リクエスト
     * @return SGakrisyuリスト
     */
    List<SGakrisyu> findGakrisyuTargetBeanList(GakrisyuTargetRequest gakrisyuRequest);

    /**
     * 該当の例外的に選択されたキャンパス履修Risyuリストを取得します。<br>
     * 
     * @param gakrisyuRequest 履修リクエスト
     * @return Risyuリスト
     */
    List<Risyu> findCampusRisyuTargetBeanList(GakrisyuTargetRequest gakrisyuRequest);

    /**
     * 引数の履修データを削除します。
     * 
     * @param gakrisyuBean 履修Bean
     * @return なし
     * @exception HibernateException Hibernate例外
     */
    void deleteGakrisyu(GakrisyuBean gakrisyuBean);

    /**
     * トランザクション処理なしの履修削除処理を行います。
     * 
     * @param sGakrisyu 履修<br>
     * @return なし
     * 
     * @exception HibernateException Hibernate例外
     */
    void deleteSGakrisyuNoTransaction(SGakrisyu sGakrisyu);

    /**
     * 一件の主キーを指定して履修情報を取得します。
     * 
     * @param gkrisyu 履修Bean
     * @return 履修Bean
     */
    SGakrisyu findGakrisyu(GakrisyuBean gkrisyu);
}
