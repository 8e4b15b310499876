package com.belnonex.campus.domain.risyu.app;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.risyu.bean.TaniCheckLimitTaniResult;
import com.belnonex.campus.domain.risyu.bean.TaniCheckRisyuTaniResult;

import java.util.Set;

/**
 * 単位算出で使用するクラスのインターフェースです。
 * 
 */
public interface TaniSyukeiAppService {

    /**
     * 学生から履修上限単位算出を取得します。
     * 
     * @param gakse 学生
     * @return 学生の履修上限単位算出
     */
    TaniCheckLimitTaniResult findRisyuTaniLimit(Gakse gakse);

    /**
     * 引数sourcesから、引数crkmrPKsのカリキュラム科目に関する単位を算出します。
     * 
     * @param sources 単位算出ソースのSet
     * @param crkmrPKs 絞込を行う対象となるカリキュラム科目のプライマリキーのSet
     * @return 算出結果
     */
    TaniCheckRisyuTaniResult calculateTani(Set<Risyu> sources, Set<CrkmrPK> crkmrPKs);

    /**
     * 履修上限単位算出で扱う単位に絞込むカリキュラム科目を取得します。
     * 
     * @param crclumcd カリキュラムコード
     * @return 履修上限単位算出で扱う単位に絞込むカリキュラム科目を含むIDのSet
     * @throws IllegalArgumentException 引数crclumcdが不正な場合
     */
    Set<CrkmrPK> findRsulmtCrkamPK(String crclumcd) throws IllegalArgumentException;

    /**
     * 学生の履修済/履修中科目等から一部取得単位算出を行います。
     * 
     * @param gakse 学生
     * @return 一部取得単位算出結果
     * @throws IllegalArgumentException 引数gakseがnullの場合<br>
     *             gakseにカリキュラムが紐づいていない場合<br>
     *             gakseにカリキュラムのIDが設定されていない場合
     */
    TaniCheckLimitTaniResult findRisyuGaksePartialTaniLimit(GakseResponse gakse) throws IllegalArgumentException;
}
