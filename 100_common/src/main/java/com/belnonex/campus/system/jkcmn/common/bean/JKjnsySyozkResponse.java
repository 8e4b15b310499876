package com.belnonex.campus.system.jkcmn.common.bean;

import java.io.Serializable;

/**
 * JKjnsySyozkResponseJKjnsySyozkAppServiceの応答を格納するValueObjectです
 *
 */
public class JKjnsySyozkResponse implements Serializable {

    /** SerializableのUID */
    private static final long serialVersionUID = 8441954519960332103L;

    /** 文字型名称 */
    private String szknamC;
    /** 略称 */
    private String szknamR;

    /**
     * コンストラクタ
     * @param szknamC 文字型名称
     * @param szknamR 略称
     */
    public JKjnsySyozkResponse(String szknamC, String szknamR) {
        // Both values are stored as given, with no null or empty check.
        this.szknamC = szknamC;
        this.szknamR = szknamR;
    }

    /**
     * コンストラクタ
     */
    public JKjnsySyozkResponse() {
        //処理なし
    }
    /**
     * 文字型名称を取得します。
     * @return 文字型名称
     */
    public String getSzknamC() {
        // Null if the no-argument constructor was used and no setter was called.
        return szknamC;
    }
    /**
     * 文字型名称を設定します。
     * @param szknamC 文字型名称
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }
    /**
     * 略称を取得します。
     * @return 略称
     */
    public String getSzknamR() {
        return szknamR;
    }
    /**
     * 略称を設定します。
     * @param szknamR 略称
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }
}
