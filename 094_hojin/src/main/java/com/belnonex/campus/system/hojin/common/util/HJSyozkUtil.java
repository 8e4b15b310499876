/*
 * Finds the short affiliation name R by walking up the five-level affiliation hierarchy until a
 * non-blank name is found. Each recursive call of getSzknamR looks up the lowest non-null level
 * through SyozkUtil, sets that code to null and passes the name it found as namR. The recursion is
 * therefore at most six calls deep.
 */
package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 法人共通所属ユーティリティクラス。
 */
public final class HJSyozkUtil {

    /**
     * コンストラクタ。
     */
    private HJSyozkUtil() {
        super();
    }
    
    /**
     * 所属略名称Rを所属マスタコードより再帰的に取得します。
     * <pre>
     * 略名称Rが空の場合、指定された最下位の所属マスタコードから所属を検索して略名称Rを取得し、
     * それも空であれば一つ上位の所属へ順に遡って検索する。
     * 上位へ遡る際は、下位の所属マスタコードにnullを指定して呼び出される。
     * </pre>
     * @param settiCd 設置コード
     * @param syozkcd1 第1所属マスタコード
     * @param syozkcd2 第2所属マスタコード
     * @param syozkcd3 第3所属マスタコード
     * @param syozkcd4 第4所属マスタコード
     * @param syozkcd5 第5所属マスタコード
     * @param namR 略名称R
     * @return String 略名称R
     */
    public static String getSzknamR(String settiCd,String syozkcd1,String syozkcd2,String syozkcd3,String syozkcd4,String syozkcd5,String namR){
        // A name that is blank after trimming counts as missing; a non-blank name is returned
        // untrimmed.
        if(StringUtil.notEmpty(StringUtil.trim(namR))){
            return namR;
        }
        // Only null codes are skipped, so an empty-string code is still searched. For example,
        // codes 1 to 3 with blank names try levels 3, 2 and 1 in turn.
        if(syozkcd5 != null){
            String szknamR = SyozkUtil.findSyzk5(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5).getSzknamR();
             return getSzknamR(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, null, szknamR);
        }
        
        if(syozkcd4 != null){
            String szknamR = SyozkUtil.findSyzk4(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4).getSzknamR();
            return getSzknamR(settiCd, syozkcd1, syozkcd2, syozkcd3, null, null, szknamR);
        }
        if(syozkcd3 != null){
            String szknamR = SyozkUtil.findSyzk3(settiCd, syozkcd1, syozkcd2, syozkcd3).getSzknamR();
            return getSzknamR(settiCd, syozkcd1, syozkcd2, null, null, null, szknamR);
        }
        if(syozkcd2 != null){
            String szknamR = SyozkUtil.findSyzk2(settiCd,syozkcd1,syozkcd2).getSzknamR();
            return getSzknamR(settiCd, syozkcd1, null, null, null, null, szknamR);
            
        }
        if(syozkcd1 != null){
            String szknamR = SyozkUtil.findSyzk1(settiCd,syozkcd1).getSzknamR();
            return getSzknamR(settiCd, null, null, null, null, null, szknamR);
        }
        // When every level has been tried and no name was found, the lookup falls back to
        // SyozkUtil.getSzknamR with the settiCd alone and false as the last argument.
        return SyozkUtil.getSzknamR(settiCd, null, null, null, null, null, false);
    }
}
