package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;

import java.util.List;

/**
 * 学科カリキュラムのサービス
 * 
 */
public interface SCrclmAppService {

    /**
     * すべての系列を取得する。
     * 
     * @return SCrclmエンティティのリスト
     */
    List<SCrclm> findAllSCrclm();

    /**
     * すべての系列を取得する。
     * 
     * @param moja 系列を日本語で取得する場合はtrue
     * @return SCrclmエンティティのリスト
     */
    List<SCrclm> findAllSCrclm(boolean moja);

    /** 
     * 所属系列データを取得する。 
     * 全所属分のデータを取得する際は所属コードとしてnullを与える。
     * @param syozk 所属コード(複数指定可)
     * @param nendo 年度
     *
     * @return SCrclmエンティティのリスト
     */
    List<SCrclm> findCrclmListForGakubuCrclumnen(String[] syozk, Integer nendo);

    /**
     * 所属系列データを取得する。 
     * 全所属分のデータを取得する際は所属コードとしてnullを与える。
     * @param syozk 所属コード(複数指定可)
     * @param nendo 年度
     * @param moja 系列を日本語で取得する場合はtrue
     *
     * @return SCrclmエンティティのリスト
     */
    List<SCrclm> findCrclmListForGakubuCrclumnen(String[] syozk, Integer nendo, boolean moja);

    
    /**
     * 系列IDを前方一致で取得する。
     *
     * @param entity 系列の対象条件
     * @return SCrclm系列情報リスト
     */
    List<SCrclm> findCrclmTargetBeanList(CrclmTargetRequest entity);

    /**
     * 系列IDを取得する。
     * 
     * @param entity 系列情報
     * @return SCrclm系列情報
     */
    SCrclm findSCrclm(CrclmBean entity);

    /**
     * 系列IDを部分一致で所属データと結合して取得する。
     * 
     * @param crclumcd 系列PKキー
     * @param syozkCodeList 検索対象所属配列
     * @param likeType 一致の種類
     * @return SCrclm系列情報
     */
    SCrclm findCrclmByLikeCrclumcd(String crclumcd, List<String> syozkCodeList, SyllabusHQLUtil.LIKE_TYPE likeType);

    /**
     * 系列IDを取得する。
     * 
     * @param crclumcd 系列PKキー
     * @param syozkCodeList 検索対象所属配列
     * @return SCrclm系列情報
     */
    SCrclm findCrclmByCrclumcd(String crclumcd, List<String> syozkCodeList);

    /**
     * SCrclmエンティティの存在を確認する。
     * 
     * @param entity 系列情報
     * @return 存在する場合はtrue
     */
    boolean sCrclmExistChk(CrclmBean entity);

}
