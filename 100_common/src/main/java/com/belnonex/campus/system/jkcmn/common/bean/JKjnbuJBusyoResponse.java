package com.belnonex.campus.system.jkcmn.common.bean;

import java.io.Serializable;

/**
 * JKjnbuJBusyoResponseJKjnbuJBusyoAppServiceの応答を格納するValueObjectです
 *
 */
public class JKjnbuJBusyoResponse implements Serializable {

    /** SerializableのUID */
    private static final long serialVersionUID = 6938980816858678180L;

    /** 文字型名称 */
    private String bsynamC;

    /** 略称 */
    private String bsynamR;

    /**
     * コンストラクタ
     * @param bsynamC 文字型名称
     * @param bsynamR 略称
     */
    public JKjnbuJBusyoResponse(String bsynamC, String bsynamR) {
        // Both values are stored as given, with no null or empty check.
        this.bsynamC = bsynamC;
        this.bsynamR = bsynamR;
    }

    /**
     * コンストラクタ
     */
    public JKjnbuJBusyoResponse() {
        //処理なし
    }

    /**
     * 文字型名称を取得します。
     * @return 文字型名称
     */
    public String getBsynamC() {
        // Null if the no-argument constructor was used and no setter was called.
        return bsynamC;
    }
    /**
     * 文字型名称を設定します。
     * @param bsynamC 文字型名称
     */
    public void setBsynamC(String bsynamC) {
        this.bsynamC = bsynamC;
    }
    /**
     * 略称を取得します。
     * @return 略称
     */
    public String getBsynamR() {
        return bsynamR;
    }
    /**
     * 略称を設定します。
     * @param bsynamR 略称
     */
    public void setBsynamR(String bsynamR) {
        this.bsynamR = bsynamR;
    }

}
