package com.belnonex.campus.system.kyomu.sisk.common.hantei.common;

import com.belnonex.campus.domain.Sykjy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修得条件マネージャクラス
 *
 */
public class SykjyValueManager {
    
    /** resultMap */
    private Map<String, Integer> resultMap;
    
    /**
     * コンストラクタ。
     */
    public SykjyValueManager(){
        // With this constructor resultMap stays null until convertSyjykListToMap is called, and
        // both lookups throw NullPointerException before then.
        super();
    }
    
    /**
     * コンストラクタ。
     * @param sykjyList 修得情報リスト
     */
    public SykjyValueManager(List<Sykjy> sykjyList){
        convertSyjykListToMap(sykjyList);
    }
    
    /**
     * 修得条件リストをマップに変換します。
     * @param sykjyList 修得条件リスト
     */
    public void convertSyjykListToMap(List<Sykjy> sykjyList){
        // Each call replaces the map, so entries from an earlier list are dropped.
        resultMap = new HashMap<String, Integer>();
        
        for(Sykjy sykjy:sykjyList){
            // Entries with the same mesaiNo and sykgrNo overwrite each other, so the last one in
            // the list wins. A null list throws.
            resultMap.put(getKey(sykjy), sykjy.getSykijyn());
        }
        
    }
    
    /**
     * マップで使うキー生成。
     * @param sykjy 修得条件
     * @return キー
     */
    protected String getKey(Sykjy sykjy){
        
        Integer mesaiNo= sykjy.getComp_id().getMesaiNo();
        Integer sykgrNo= sykjy.getComp_id().getSykgrNo();
        
        return getKey(mesaiNo, sykgrNo);
    }
    
    /**
     * マップで使うキー生成。
     * @param mesaiNo 明細No
     * @param sykgrNo 修得グループNo
     * @return キー
     */
    protected String getKey(Integer mesaiNo, Integer sykgrNo){
        // For example, mesaiNo 3 and sykgrNo 12 give "3-12". A null part is written as "null".
        return mesaiNo + "-" + sykgrNo;
    }
    
    /**
     * 引数で指定した明細Noと修得グループNoに対する修得条件Noを文字列で返す。
     * @param mesaiNo 明細No
     * @param sykgrNo 修得グループNo
     * @return 修得条件Noの文字列。未設定の場合は空文字列、0は"*"、99は"@"
     */
    public String getFindSykijyn(Integer mesaiNo, Integer sykgrNo){
        
        String key = getKey(mesaiNo, sykgrNo);
        // A missing key yields null, which is returned as "".
        return SiskHanteiUtil.convertSykijynIntegerToString(resultMap.get(key));
    }
    
    /**
     * 引数で指定した明細Noと修得グループNoに対する修得条件Noを返す。
     * @param mesaiNo 明細No
     * @param sykgrNo 修得グループNo
     * @return 修得条件No
     */
    public Integer getSykijyn(Integer mesaiNo, Integer sykgrNo){
        
        String key = getKey(mesaiNo, sykgrNo);
        return resultMap.get(key);
    }
    
}
