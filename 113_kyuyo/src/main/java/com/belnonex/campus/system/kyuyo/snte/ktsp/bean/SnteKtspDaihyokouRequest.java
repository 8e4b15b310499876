package com.belnonex.campus.system.kyuyo.snte.ktsp.bean;

import java.io.Serializable;

/**
 * 算定通知印字用の代表校検索リクエストオブジェクト。
 *
 */
public class SnteKtspDaihyokouRequest implements Serializable{

	/**
	 * Keep this value unchanged while serialized instances may be read back; changing it makes
	 * their deserialization fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8569063048930762136L;

    /** コード体系 */
    private String codeKn;

    /** コード */
    private String cdkan01;

    /**
     * コード体系を取得する。
     *
     * @return コード体系
     */
    public String getCodeKn() {
        return codeKn;
    }

    /**
     * コード体系を設定する。
     *
     * @param codeKn コード体系
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * コードを取得する。
     *
     * @return コード
     */
    public String getCdkan01() {
        return cdkan01;
    }

    /**
     * コードを設定する。
     *
     * @param cdkan01 コード
     */
    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

}
