package com.belnonex.campus.system.gakno.gkno.syeu.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;

import java.io.Serializable;

/**
 * 収納登録一覧のパラメータを保持する。
 */
public class GknoSyeuRequest extends AbstractAuthorityRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 7705826768238047435L;
	
	/** 収入履歴ID */
	private Long syrrkId;

	/**
	 * 収入履歴ID getter
	 * @return 収入履歴ID
	 */
	public Long getSyrrkId() {
		// Boxed Long, null until set. Unboxing an unset value throws NullPointerException.
		return syrrkId;
	}

	/**
	 * 収入履歴ID setter
	 * @param syrrkId 収入履歴ID
	 */
	public void setSyrrkId(Long syrrkId) {
		this.syrrkId = syrrkId;
	}
	
}
