package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SHyokakmk;
import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.bean.GakseHyokaBean;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;

import java.util.List;

/**
 * 評価のデータアクセスオブジェクトインターフェースです。
 *
 */
public interface HyokaDAO {

    /**
     * S_hyokakmk、S_hyokrsltをチャートIDを元にマージする処理です。<br>
     * データが取得出来ない場合登録も行います。<br> 
     *  
     * @param hyokaBean 評価Bean<br>
     * @return なし<br>
     * 
     * @exception HibernateException Hibernate例外<br>
     *                               
     */
    void mergeHyoka(GakseHyokaBean hyokaBean);

    /**
     * KOUGIDに紐づいたSyllabusHyokaBeanに基づき、S_hyokakmkを検索します。<br>
     * 同じKOUGIID、且つchartID、hyokaCheckMode、inputFlag = 1のレコードを取得します。<br>
     * 存在しない場合は、nullを戻します。<br>
     * @param kougiid 講義ID<br>
     * @return S_hyokakmkのリスト<br>
     * 
     * @exception HibernateException Hibernate例外<br>
     *                               
     */
    List<SHyokakmk> findSHyokakmks(String kougiid);

    /**
     * KougiBeanで指定された講義に紐づくS_hyokrslt及び、
     * それに紐づくKyosy、Kojin、Paswdを取得します。
     * nullの場合は取得しません。<br>
     * @param kougiBean 講義Bean
     * @return S_hyokrsltのリスト
     *  
     * @exception HibernateException Hibernate例外
     */
    List<SHyokrslt> findSHyokrslts(KougiBean kougiBean);

    /**
     * HyokaDataBeanで指定された学生IDで在席する講義に紐づくS_hyokrslt及び、
     * それに紐づくKyosy、Kojin、Paswdを取得します。
     * nullの場合は取得しません。
     *
     * @param hyokaBean 評価Bean
     * @return List SHyokrslt
     *  
     * @exception HibernateException Hibernate例外
     */
    List<SHyokrslt> findSHyokrslts(HyokaDataBean hyokaBean);

    /**
     * 評価関連の連番を取得します。
     *
     * @return nextSeq 連番
     */
    long getHyokaSequenceNo();

    /**
     * 評価チャートを新規登録もしくは上書きします。
     *
     * @param kougiBean 講義Bean
     * @param chart チャート
     * @return なし
     * 
     * @exception HibernateException Hibernate例外                               
     */
    void createOrReplaceHyokaChart(KougiBean kougiBean, String chart);

    /**
     * 評価結果の削除とチャートの削除を一度に行います。
     *
     * @param hyokaBeans 評価Bean
     * @return なし
     * 
     * @exception HibernateException Hibernate例外
     */
    void deleteSHyokrsltsAndChart(List<HyokaDataBean> hyokaBeans);
}
