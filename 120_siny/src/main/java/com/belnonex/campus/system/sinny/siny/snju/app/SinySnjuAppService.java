package com.belnonex.campus.system.sinny.siny.snju.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.SinnyPK;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.sinny.bean.SinnyResponse;

import java.util.List;

/**
 * 新入生生情報サービスインタフェースです。
 *
 */
public interface SinySnjuAppService {

    /**
     * 学生情報リストを部分一覧で抽出します。
     * @param request 抽出条件
     * @return SinnyResponseのリスト
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<SinnyResponse> findPartialSinnyList(FindSinnyListRequest request) throws IllegalArgumentException;

    /**
     * 生情報を取得します。
     * @param primaryKey プライマリキー
     * @return 生情報
     * @throws IllegalArgumentException 引数が不正の場合
     */
    Sinny findSinny(SinnyPK primaryKey) throws IllegalArgumentException;
    
    /**
     * 生情報を作成する。
     * @param sinny 生情報
     * @throws IllegalArgumentException 引数が不正の場合
     */
    void createSinny(Sinny sinny) throws IllegalArgumentException;

    /**
     * 生情報を更新する。
     * @param sinny 生情報
     * @throws IllegalArgumentException 引数が不正の場合
     */
    void updateSinny(Sinny sinny) throws IllegalArgumentException;

    /**
     * 生情報を削除する。
     * @param sinny 生情報
     * @throws IllegalArgumentException 引数が不正の場合
     */
    void deleteSinny(Sinny sinny) throws IllegalArgumentException;

    /**
     * 学生が保持されているか判定する。
     * @return 学生が保持されている場合は、true
     * @throws IllegalArgumentException  引数が不正の場合
     */
    boolean existsGakseByGaksekno(String gaksekno) throws IllegalArgumentException;

    /**
     * 生情報が保持されているか判定する。
     * @return 生情報が保持されている場合は、true
     * @throws IllegalArgumentException  引数が不正の場合
     */
    boolean existsSinnyByGaksekno(String gaksekno) throws IllegalArgumentException;

    /**
     * 生情報が存在するか判定する。
     * @return 生情報が存在する場合は、true
     * @throws IllegalArgumentException  引数が不正の場合
     */
    boolean exists(SinnyPK primaryKey) throws IllegalArgumentException;

    /**
     * 学籍基本情報取得(職員)
     * @param gaksekno 学籍番号
     * @return 学生
     * @throws IllegalArgumentException  引数が不正の場合
     */
    Gakse findGakseBaseInfo(String gaksekno) throws IllegalArgumentException;

    /**
     * 学籍住所取得(職員)
     * @param gaksekno 学籍番号
     * @return 学生
     * @throws IllegalArgumentException  引数が不正の場合
     */
    Gakse findGakseJyusiesInfo(String gaksekno) throws IllegalArgumentException;
}
