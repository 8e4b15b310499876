package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SGakrisyu;
import com.belnonex.campus.domain.syllabus.SGakrisyuPK;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuBean;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.RisyuBean;

import java.util.List;

/**
 * 学生がシステムでする操作のサービス
 * 
 */
public interface SGakrisyuAppService {

    /**
     * 学修者履修情報を主キー情報を元に取得する
     * @param key 学修者情報の主キー情報
     * @return 主キー情報を元に取得した学修者履修情報
     */
    SGakrisyu findSGakrisyuByPK(SGakrisyuPK key);

    /**
     * 学修者履修リストの取得
     * @param entity お気に入り科目の履修リスト
     * @return お気に入り科目の履修リストの取得結果のデータリスト
     */
    List<SGakrisyu> findSGakrisyuListByFavorite(FavoriteBean entity);

    /**
     * 指定したレコードのキーリストを取得する。
     * @param entity 学修者履修リスト
     * @return 指定したレコードのキーリスト
     */
    List<SGakrisyu> findSGakrisyuList(RisyuBean entity);

    /**
     * 指定したレコードのキーリストを取得する。
     * @param entity 学修者履修リスト
     * @return 指定したレコードのキーリスト
     */
    List<SGakrisyu> findSGakrisyuList(KougiBean entity);

    /**
     * 履修対象リストの取得
     * @param entity 履修情報
     * @return 取得した履修のリスト
     */
    List<SGakrisyu> findGakrisyuTargetBeanList(GakrisyuTargetRequest entity);

    /**
     * 履修の削除<br>
     * 主キーを指定した場合は選択された授業回のレコードを削除し、
     * <br>主キーを省略して群開設キーを指定した場合はその群開設に含まれる授業回のレコードを全て削除し、
     * <br>さらに主キーと群開設キーを省略して科目キーを指定した場合はその科目に含まれる授業回のレコードを全て削除する。
     * <br>また、主キーで指定した学修者ごとに一回でも提出を行っている場合、提出データは残し、学修者IDをNULLに更新する。
     * @param entity 履修情報
     */
    void deleteGakrisyu(GakrisyuBean entity);

    /**
     * 履修情報の取得
     * @param entity 履修情報
     * @return 学修者履修情報
     */
    SGakrisyu findGakrisyu(GakrisyuBean entity);

}
