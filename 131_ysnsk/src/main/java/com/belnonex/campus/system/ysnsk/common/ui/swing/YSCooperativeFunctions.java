/*
 * Holds String constants for cooperative function names, and a private constructor keeps the class
 * from being instantiated. Each value is its constant's name in camel case followed by "CF", so
 * RYOH_SINU maps to "RyohSinuCF".
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

/**
 * 協調関数(CF)名の定数です。
 */
public final class YSCooperativeFunctions {

    /**
     * The 22 constants are grouped by their first segment: eight RYOH, eight BUPN, four SHRI, and
     * one each for SKKO and YSMG.
     */
    public static final String RYOH_SINU = "RyohSinuCF";

    public static final String RYOH_RYMP = "RyohRympCF";

    public static final String RYOH_SSNU = "RyohSsnuCF";

    public static final String RYOH_SYOP = "RyohSyopCF";

    public static final String RYOH_SEMP = "RyohSempCF";

    public static final String RYOH_SYOU = "RyohSyouCF";

    public static final String RYOH_SSSU = "RyohSssuCF";

    public static final String RYOH_RYIR = "RyohRyirCF";

    public static final String BUPN_SINU = "BupnSinuCF";

    public static final String BUPN_KNMP = "BupnKnmpCF";

    public static final String BUPN_TMNP = "BupnTmnpCF";

    public static final String BUPN_SHSU = "BupnShsuCF";

    public static final String BUPN_SYOU = "BupnSyouCF";

    public static final String BUPN_SSYU = "BupnSsyuCF";

    public static final String BUPN_KNIR = "BupnKnirCF";

    public static final String BUPN_SHSR = "BupnShsrCF";

    public static final String SHRI_SINU = "ShriSinuCF";

    public static final String SHRI_SHMP = "ShriShmpCF";

    public static final String SHRI_SYOU = "ShriSyouCF";

    public static final String SHRI_SINR = "ShriSinrCF";

    public static final String SKKO_MEIR = "SkkoMeirCF";

    public static final String YSMG_MLKU = "YsmgMlkuCF";

    /**
     * インスタンス化防止のためのコンストラクタです。
     */
    private YSCooperativeFunctions() {
    }
}
