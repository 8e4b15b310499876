package com.belnonex.campus.system.syusy.common.app;

import com.belnonex.campus.domain.Keirk;
import com.belnonex.campus.domain.Ryugk;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;

import java.util.List;

/**
 * 学生の進路情報を取得する共通Service。
 *
 */
public interface GakseSinroAppService {

    /**
     * 学籍番号を元に学籍情報IDを取得します。
     * 
     * @param gaksekno 学籍番号（必須）
     * @return 学籍情報ID
     * @throws IllegalArgumentException ユーザー入力エラー。入力項目が不正な場合、及び対象が見つからない場合。
     */
    Integer findGakseIdByGaksekno(String gaksekno) throws IllegalArgumentException;

    /**
     * 学籍情報IDを元に、学籍情報から必要な最低限の情報を取得します。
     * 
     * @param gakseId 学籍情報ID（必須）
     * @return GakseResponse
     * @throws IllegalArgumentException ユーザー入力エラー。入力項目が不正な場合、及び対象が見つからない場合。
     */
    GakseResponse findPartialGakseByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生の就職情報リストを取得します
     * 
     * @param gakseId 学籍情報ID（必須）
     * @return List 就職情報List
     * @throws IllegalArgumentException ユーザー入力エラー。入力項目が不正な場合、及び対象が見つからない場合。
     */
    List<SSinro> findSinroList(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生の進路希望情報を取得します
     * 
     * @param gakseId 学籍情報ID（必須）
     * @return SSinki 進路希望情報
     * @throws IllegalArgumentException ユーザー入力エラー。入力項目が不正な場合、及び対象が見つからない場合。
     */
    SSinki findSinki(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生の現在の留学情報を取得します
     * 
     * @param gakseId 学籍情報ID（必須）
     * @return Ryugk 留学情報
     * @throws IllegalArgumentException ユーザー入力エラー。入力項目が不正な場合、及び対象が見つからない場合。
     */
    Ryugk findRyugk(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生の現在の警告情報リストを取得します
     * 
     * @param gakseId 学籍情報ID（必須）
     * @return Keirk 警告情報List
     * @throws IllegalArgumentException ユーザー入力エラー。入力項目が不正な場合、及び対象が見つからない場合。
     */
    List<Keirk> findKeirk(Integer gakseId) throws IllegalArgumentException;
}
