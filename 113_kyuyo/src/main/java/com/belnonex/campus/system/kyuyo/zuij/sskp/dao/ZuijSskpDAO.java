package com.belnonex.campus.system.kyuyo.zuij.sskp.dao;

import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.system.kyuyo.zuij.sskp.bean.ZuijSskpRequest;
import com.belnonex.campus.system.kyuyo.zuij.sskp.bean.ZuijSskpResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every method declares IllegalArgumentException, documented as thrown for null arguments.
 * countTsukinteateSyoteate returns a boxed Integer that may be null, so check it before unboxing.
 * findNenkanshiharaiValue and findZensyokushiharaiValue take no request, so request conditions
 * such as the output year do not reach them. findKysaiInfo takes the year apart from the request,
 * so it need not match outputNen.
 */
public interface ZuijSskpDAO {

    /**
     * Returns a primitive int, so unlike countTsukinteateSyoteate it can never be null.
     */
    public int countZuijSskpList(ZuijSskpRequest zuijSskpRequest) throws IllegalArgumentException;

    public List<ZuijSskpResponse> findZuijSskpList(ZuijSskpRequest zuijSskpRequest) throws IllegalArgumentException;

    /**
     * 本給額取得
     */
    public BigDecimal findHonkyuValue(ZuijSskpRequest zuijSskpRequest, Integer flg, String code) throws IllegalArgumentException;

    /**
     * 昇給号給取得
     */
    public BigDecimal findSyoteateValue(ZuijSskpRequest zuijSskpRequest, Integer flg, String code) throws IllegalArgumentException;

    /** 
     * 月額手当取得(月額手当表：月額給以外)
     * @return 月額手当
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public BigDecimal findTsukinteateIgaiValue(ZuijSskpRequest zuijSskpRequest, Integer flg, String code) throws IllegalArgumentException;

    /** 
     * 昇格切替手当費目別トータル数取得(昇格切替手当表)
     * @param settiCd
     * @return 昇格切替手当費目トータル数
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public Integer countTsukinteateSyoteate(String settiCd)throws IllegalArgumentException;

    /** 
     * 月額手当取得(月額手当表：その他一般)
     * @return 個人別手当値
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public BigDecimal findTsukinteateKojinbetuValue(ZuijSskpRequest zuijSskpRequest, Integer flg)throws IllegalArgumentException;

    /** 
     * 月額手当取得(月額手当表：その他一般)
     * @return 契約別月額給与額の値
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public BigDecimal findTsukinteateKeiyakubetuGetsugakuValue(ZuijSskpRequest zuijSskpRequest, Integer flg)throws IllegalArgumentException;

    /** 
     * 月額手当取得(月額手当表：その他一般)
     * @return 契約別回数加算の値
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public BigDecimal findTsukinteateKeiyakubetuKaisuValue(ZuijSskpRequest zuijSskpRequest, Integer flg)throws IllegalArgumentException;

    /** 
     * 弁償・旅費取得(弁償・旅費データテーブル)
     * @return 値
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public BigDecimal findBensyouValue(ZuijSskpRequest zuijSskpRequest, Integer flg)throws IllegalArgumentException;
    
    /** 
     * 遡及増減支給取得(遡及・増減支給データテーブル)
     * @return 値
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public BigDecimal findSoushikyuValue(ZuijSskpRequest zuijSskpRequest, Integer flg)throws IllegalArgumentException;
    
    /** 
     * 期末手当算定基礎額取得(決定額等データテーブル)
     * @return 値
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public BigDecimal findNenkanshiharaiValue(Integer flg, String code)throws IllegalArgumentException;
    
    /** 
     * 勤勉手当算定基礎額取得(決定額等データテーブル)
     * @return 勤勉手当算定基礎額
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public BigDecimal findZensyokushiharaiValue(Integer flg, String code)throws IllegalArgumentException;
    
    /** 
     * 対象月-「諸手当の昇給査定額の加算対象額」
     * @return 値
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public BigDecimal findSyoyoValue(ZuijSskpRequest zuijSskpRequest, Integer flg)throws IllegalArgumentException;
    
    /** 
     * 教員情報一覧取得
     * @return JKysai
     * @throws IllegalArgumentException 引数がNullの場合
     */
    public JKysai findKysaiInfo(ZuijSskpRequest zuijSskpRequest, Integer nen) throws IllegalArgumentException;

}
