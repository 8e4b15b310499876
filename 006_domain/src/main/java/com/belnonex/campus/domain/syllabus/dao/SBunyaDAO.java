package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SBunyaPK;
import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;

import java.util.List;

/**
 * SBunyaテーブルのデータアクセスオブジェクトインターフェースです。
 * 
 *
 */
public interface SBunyaDAO {
    /**
     * SBunyaテーブルからカリキュラムIDに合致した分野を取得します。
     * 
     * @param crclumcd カリキュラムID
     * @return SBunyaのリスト
     * @exception HibernateException Hibernate例外
     */
    List<SBunya> findSBunyasByCrclumcd(String crclumcd);
    /**
     * SBunyaテーブルからカリキュラムIDのLIKE検索で分野を取得します。
     * 
     * @param crclumcd カリキュラムID
     * @return SBunyaのリスト
     */
    List<SBunya> findSBunyasByCrclumcdLike(String crclumcd);
    /**
     * SBunyaのデータから指定されたIDを持つレコードを取得します。
     * 
     * @param sBunyaPK SBunyaテーブルのプライマリーキーBean
     * @return SBunyaインスタンス
     * @exception HibernateException Hibernate例外
     */
    SBunya findSBunyaByPK(SBunyaPK sBunyaPK);
    
    /**
     * 該当の分野コードと合致する分野データをDBから取得し、リストに入れて返します。
     * 
     * @param bunyaRequest 分野リクエスト
     * @return 分野Beanリスト
     */
    List<SBunya> findBunyaTargetBeanList(BunyaTargetRequest bunyaRequest);
    
    /**
     * 該当の分野Beanと合致するデータがDBに存在する場合のみ、DBからそのデータを削除します。
     * 
     * @param bunyaBean 分野Bean
     * @return なし
     * @exception HibernateException Hibernate例外
     */
    void deleteBunya(BunyaBean bunyaBean);
    
}
