/*
 * Carries a request for adoption information, adding a company code, a fiscal year and a skip flag
 * to the fields inherited from HSkysn. The class is Serializable, so serialVersionUID must stay
 * unchanged for instances serialized earlier to be read back.
 */
package com.belnonex.campus.system.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HSkysn;

import java.io.Serializable;

/**
 * 採択情報Request
 */
public class SkysnInfoRequest extends HSkysn implements Serializable {

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = -6437351432385364853L;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 会計年度
     */
    private Integer kaikenen;

    /**
     * 費目科目コード一覧をスキップする場合true
     */
    private boolean unkamkcdListSkipFlg;
    
    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

	/**
	 * The flag is a primitive boolean, so it is false until set and a request skips the list only
	 * when a caller sets it to true.
	 */
	public boolean isUnkamkcdListSkipFlg() {
		return unkamkcdListSkipFlg;
	}

	public void setUnkamkcdListSkipFlg(boolean unkamkcdListSkipFlg) {
		this.unkamkcdListSkipFlg = unkamkcdListSkipFlg;
	}
    
}
