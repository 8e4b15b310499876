package com.belnonex.campus.system.kenko.syomei.bean;

import com.belnonex.campus.domain.gakse.bean.GaksePrintHeaderResponse;
import com.belnonex.campus.domain.kenko.bean.MKenkoResponse;

/**
 * 各種証明書（健康診断書）印刷（ヘッダ部 Bean）
 *
 *
 */
public class SyomeiKenkoResponse extends GaksePrintHeaderResponse {

    /**
     * Keep this value unchanged so that instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = -1497596764604007524L;

    /** 項目 */
    private MKenkoResponse kenko;

	/**
	 * 項目 を取得します。
	 *
	 * @return kenko
	 */
	public MKenkoResponse getKenko() {
		return kenko;
	}

	/**
	 * 項目 を設定します。
	 *
	 * @param kenko kenko
	 */
	public void setKenko(MKenkoResponse kenko) {
		this.kenko = kenko;
	}

}
