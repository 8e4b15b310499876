package com.belnonex.campus.system.kaike.common.function;

/**
 * 連携機能の名称を表す定数クラス
 *
 */
public final class KKCooperativeFunctions {


    /** 人事給与一括人件費計データ取込 */
    public static final String NIJIDNPP = "NijiDnppCF";
    /** 人事給与一括人件費計データ抽出 */
    public static final String NIJIDNPR = "NijiDnprCF";
    /** 人事給与支給マスタ抽出機能 */
    public static final String NIJISNMP = "NijiSnmpCF";

    /** 月次人件費総括表データ取込 */
    public static final String GEJIMOTP = "GejiMotpCF";
    /** 月次人件費総括表データ抽出 */
    public static final String GEJIMOTR = "GejiMotrCF";

    /**
     * コンストラクタ
     *
     */
    private KKCooperativeFunctions() {
        // インスタンス化不可のため処理なし
    }
}
