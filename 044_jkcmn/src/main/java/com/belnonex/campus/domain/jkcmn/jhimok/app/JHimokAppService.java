package com.belnonex.campus.domain.jkcmn.jhimok.app;

import com.belnonex.campus.domain.JHimok;

import java.util.Date;
import java.util.List;

/**
 * 試験科目アプリケーションサービスのインターフェース.
 *
 *
 */
public interface JHimokAppService {

    /**
     * プライマリキーにより試験科目を１件取得するメソッド.
     *
     * @param himokcd 科目コード
     * @param hzmjkm  履修対象専門科目表示用
     * @return 指定されたプライマリキーに対応する試験科目
     * @throws IllegalArgumentException 指定された科目コードと「履修対象専門科目表示用」
     *                                  のうちのどちらかをnullにすると発生する
     */
    JHimok findUniqueJHimokByPrimaryKey(Date himokcd, String hzmjkm)
            throws IllegalArgumentException;

    /**
     * 試験科目をすべて取得するメソッド.
     *
     * @param himokcd 科目コード
     * @return  科目コードが指定したもので、その科目コードが一致する、項目順の
     *          試験科目リストを取得。
     * @throws IllegalArgumentException himokcdにnullを指定すると発生する
     */
    List<JHimok> findAllJHimokList(Date himokcd)
            throws IllegalArgumentException;

    /**
     * 試験科目を新規で登録するメソッド.
     *
     * @param jhimok 追加する登録情報
     * @throws IllegalArgumentException
     *                jhimokにnullを指定したときや、もしくはnullの値についての見つかっていない
     *                パラメータを指定したときに発生する。
     */
    void createJHimok(JHimok jhimok) throws IllegalArgumentException;

    /**
     * 試験科目を更新するメソッド.
     *
     * @param jhimok 更新する登録情報
     * @throws IllegalArgumentException jhimokにnullを指定したときや、もしくは
     *                                  パラメータを指定していないときに発生する。
     */
    void updateJHimok(JHimok jhimok) throws IllegalArgumentException;

    /**
     * 試験科目を削除するメソッド.
     *
     * @param jhimok 削除する登録情報
     * @throws IllegalArgumentException jhimokにnullを指定したときやkeyの値が存在していないときに発生する。
     */
    void deleteJHimok(JHimok jhimok) throws IllegalArgumentException;
}
