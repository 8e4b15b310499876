package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SFavorsyl;
import com.belnonex.campus.domain.syllabus.SFavorsylPK;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;

import java.util.List;

/**
 * お気に入り情報のデータアクセスオブジェクトインターフェースです。
 *
 */
public interface SFavorsylDAO {

    /**
     * ログインID、講義IDをキーにお気に入り情報を1件取得します。<br>
     * @param sFavorsylPk お気に入りPK
     * @return お気に入り情報
     * @exception HibernateException Hibernate例外
     */
    SFavorsyl findSFavorsylsByPK(SFavorsylPK sFavorsylPk);

    /**
     * FavoriteBeanの内容(IdList)で、お気に入り情報を取得します。<br>
     * @param favoriteBean お気に入りBean
     * @return List お気に入り情報のリスト
     * @exception HibernateException Hibernate例外
     */
    List<SFavorsyl> findSFavorsylList(FavoriteBean favoriteBean);

    /**
     * FavoriteBeanの内容(ScrclmIdList・KougiIdList)で、お気に入りを取得します。<br>
     * @param favoriteBean お気に入りBean
     * @return お気に入り情報のリスト
     * @exception HibernateException Hibernate例外
     */
    List<SFavorsyl> findSFavorsylListByKougiData(FavoriteBean favoriteBean);

    /**
     * お気に入り情報を削除します。<br>
     * @param list お気に入りBeanのリスト
     * @return なし
     * @exception HibernateException Hibernate例外
     */
    void deleteSFavorsylList(List<FavoriteBean> list);

    /**
     * トランザクション処理なしのお気に入り登録処理を行います。<br>
     * 
     * @param sFavorsyl お気に入り情報インスタンス<br>
     * @return なし
     * @exception HibernateException Hibernate例外
     */
    void mergeFavorite(SFavorsyl sFavorsyl);

    /**
     * お気に入り情報を更新します。<br>
     * 
     * @param favoriteBean お気に入りBean
     * @return なし
     * @exception HibernateException Hibernate例外
     */
    void updateSFavorsyl(FavoriteBean favoriteBean);
    
    /**
     * トランザクション処理なしのお気に入り削除処理を行います。<br>
     * 削除済みでもエラーとしません。
     * @param favorsyl お気に入り情報<br>
     * @return なし
     * @exception HibernateException Hibernate例外
     */
    void deleteSFavorsylNoTransaction(SFavorsyl favorsyl);

}
