/*
 * Converts condition numbers to and from their display text and tests a number for the two special
 * values. 0 is shown as "*", 99 is shown as "@", and any other number is shown as its decimal
 * digits.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.common;

public final class SiskHanteiUtil {

    private static final Integer SYKIJYN_ADD_ALL_INTEGER = 0;
    
    /** 修得参照条件No. Integer */
    private static final Integer SYKIJYN_SLIDE_END_INTEGER = 99;
    
    private static final String[] SYKIJYN_STRINGS = { "*", "@"};
    
    /**
     * Paired by index with SYKIJYN_STRINGS: index 0 maps 0 to "*" and index 1 maps 99 to "@". Both
     * arrays must keep the same length and order, or the conversions will pair the wrong values.
     */
    private static final Integer[] SYKIJYN_INTEGERS = { SiskHanteiUtil.SYKIJYN_ADD_ALL_INTEGER, SiskHanteiUtil.SYKIJYN_SLIDE_END_INTEGER };
    
    private SiskHanteiUtil() {
    }
    
    /**
     * 修得参照条件Noがスライド終了(=99)かチェック
     * @param 修得参照条件No．
     * @return スライド終了可否
     */
    public static final boolean isSlideEnd(Integer sykijyn) {
        return sykijyn.equals(SiskHanteiUtil.SYKIJYN_SLIDE_END_INTEGER);
    }
    
    /**
     * 修得参照条件No.が全科目追加かチェック
     * @param 修得参照条件No．
     * @return 全科目追加可否
     */
    public static final boolean isAddAll(Integer sykijyn) {
        return sykijyn.equals(SiskHanteiUtil.SYKIJYN_ADD_ALL_INTEGER);
    }
    
    /**
     * 修得参照条件をIntegerから文字列に変換
     * @param sykijyn 修得参照条件ID
     * @return 修得参照条件文字列("*", "@")
     */
    public static final String convertSykijynIntegerToString(Integer sykijyn) {
        // A null number becomes the empty string, which convertSykijynStringToInteger turns back
        // into null.
        if(sykijyn == null) {
            return "";
        }
        
        for(int i = 0; i < SiskHanteiUtil.SYKIJYN_INTEGERS.length; i++) {
            if(sykijyn.equals(SiskHanteiUtil.SYKIJYN_INTEGERS[i])) {
                return SiskHanteiUtil.SYKIJYN_STRINGS[i];
            }
        }
        
        // Any other value falls through to its digits; for example, 5 becomes "5".
        return sykijyn.toString();
    }
   
    /**
     * 修得参照条件を文字列からIntegerに変換
     * @param sykijyn 修得参照条件文字列("*", "@")
     * @return 修得参照条件ID
     */
    public static final Integer convertSykijynStringToInteger(String sykijyn) {
        if(sykijyn.equals("")) {
            return null;
        }
        
        for(int i = 0; i < SiskHanteiUtil.SYKIJYN_STRINGS.length; i++) {
            if(sykijyn.equals(SiskHanteiUtil.SYKIJYN_STRINGS[i])) {
                return SiskHanteiUtil.SYKIJYN_INTEGERS[i];
            }
        }
        
        // Plain digits such as "12" parse to 12. Text that is neither a symbol nor a number throws
        // NumberFormatException.
        return new Integer(sykijyn);
    }
}
