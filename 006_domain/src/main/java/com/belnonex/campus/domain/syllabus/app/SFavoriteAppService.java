package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SFavorsyl;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;

import java.util.List;

/**
 * クラス名：SFavoriteAppService<br/>
 * 説明：お気に入りのサービスクラス定義
 * 
 */
public interface SFavoriteAppService {

    /**
     * お気に入りデータをDBから取得する
     * @param entity お気に入り情報対象
     * @return お気に入り情報リスト
     */
    List<SFavorsyl> findSFavorsylList(FavoriteBean entity);

    /**
     * お気に入りの削除 DBから指定されたレコードを削除する。<br>
     * @param entity お気に入り情報リスト
     */
    void deleteSFavorsylList(List<FavoriteBean> entity);

    /**
     * お気に入りの登録・更新<br>
     * 指定されたレコードがDBにない場合は、新規で登録する。<br>
     * 既に存在する場合は更新する。
     * @param entity お気に入り情報
     */
    void mergeFivorite(SFavorsyl entity);

    /**
     * 指定された科目のお気に入りを更新する。
     * @param entity 更新対象科目
     */
    void updateSFavorsyl(FavoriteBean entity);

}
