/*
 * Holds the print conditions by extending FindGakseListRequest with two years, a set of print
 * modes and a total unit, and it supplies a PrintInfo through PrintableRequest. The UNIT_TOTAL
 * constants carry display labels read from MessageManager, and toString returns that label. The
 * PrintInfo is created with the request and has no setter, so callers configure the single
 * instance that getPrintInfo returns.
 */
package com.belnonex.campus.system.syusy.sytk.sinp.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

public class SytkSinpPrintRequest extends FindGakseListRequest implements PrintableRequest {

    private static final long serialVersionUID = 6080541504740867816L;

    //印刷対象のパターン選択メニュー
    public static enum PRINT_MODE {
        /**
         * printMode is an array of these, so none, one or both can be chosen, and it is empty by
         * default.
         */
        SINRO, MISYUSYOKU
    };

    //最初の年次
    private Integer syusynen1;

    //二番目の年次
    private Integer syusynen2;

    //印刷モード
    private PRINT_MODE[] printMode = {};

    //集計単位のパターン選択メニュー
    public static enum UNIT_TOTAL {
        /**
         * Each label is looked up once, when the enum class is initialized, and kept in
         * displayStr, which is never reassigned afterwards.
         */
        SETTI_ONLY(MessageManager.getMessage("sytksinp.label.unit1")),
        SETTI_1TO1(MessageManager.getMessage("sytksinp.label.unit2")),
        SETTI_1TO2(MessageManager.getMessage("sytksinp.label.unit3")),
        SETTI_1TO3(MessageManager.getMessage("sytksinp.label.unit4")),
        SETTI_1TO4(MessageManager.getMessage("sytksinp.label.unit5")),
        SETTI_1TO5(MessageManager.getMessage("sytksinp.label.unit6"));

        private String displayStr;

        private UNIT_TOTAL(String displayStr) {
            this.displayStr = displayStr;
        }

        /**
         * Returns the label instead of the constant name, so code needing the name must call
         * name(), and valueOf still expects the name.
         */
        @Override
        public String toString() {
            return this.displayStr;
        }

        public UNIT_TOTAL getValue() {
            return this;
        }
    }

    /** 集計単位. */
    private UNIT_TOTAL unitTotal;

    /** 設定された帳票情報. */
    private PrintInfo printInfo = new PrintInfo();

    public Integer getSyusynen1() {
        return syusynen1;
    }

    public void setSyusynen1(Integer syusynen1) {
        this.syusynen1 = syusynen1;
    }

    public Integer getSyusynen2() {
        return syusynen2;
    }

    public void setSyusynen2(Integer syusynen2) {
        this.syusynen2 = syusynen2;
    }

    public PRINT_MODE[] getPrintMode() {
        return printMode;
    }

    /**
     * Stores the array as given, so a null argument replaces the empty default with null.
     */
    public void setPrintMode(PRINT_MODE[] printMode) {
        this.printMode = printMode;
    }

    public UNIT_TOTAL getUnitTotal() {
        return unitTotal;
    }

    public void setUnitTotal(UNIT_TOTAL unitTotal) {
        this.unitTotal = unitTotal;
    }

    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }
}
