package com.belnonex.campus.system.kanza.common.function;

/**
 * 簡税のファンクションIDを保持するクラス。<br/>
 *
 */
public final class KZCooperativeFunctions {

    /** 簡税 */
    public static final String KANZKDCP = "KanzKdcpCF";

    /**
     * インスタンス化は不可.
     */
    private KZCooperativeFunctions() {
    }

}
