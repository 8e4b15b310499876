package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * Result row with kjnsyucd, kjsnamC and kjsnamR. All three are set without checks, so each may be
 * null.
 */
public class FindKjnsyResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances written with the current one.
     */
    private static final long serialVersionUID = -5414810040849983418L;

    private String kjnsyucd;
    private String kjsnamC;
    private String kjsnamR;

    /**
     * 業務コードを取得します。
     * @return 業務コード
     */
    public String getKjnsyucd() {
        return kjnsyucd;
    }

    /**
     * 業務コードを設定します。
     * @param kjnsyucd 業務コード
     */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    /**
     * 業務名(通称)を取得します。
     * @return 業務名(通称)
     */
    public String getKjsnamC() {
        return kjsnamC;
    }

    /**
     * 業務名(通称)を設定します。
     * @param kjsnamC 業務名(通称)
     */
    public void setKjsnamC(String kjsnamC) {
        this.kjsnamC = kjsnamC;
    }

    /**
     * 業務名(略称)を取得します。
     * @return 業務名(略称)
     */
    public String getKjsnamR() {
        return kjsnamR;
    }

    /**
     * 業務名(略称)を設定します。
     * @param kjsnamR 業務名(略称)
     */
    public void setKjsnamR(String kjsnamR) {
        this.kjsnamR = kjsnamR;
    }

}
