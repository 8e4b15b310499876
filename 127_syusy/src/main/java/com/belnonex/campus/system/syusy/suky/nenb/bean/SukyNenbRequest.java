/*
 * Extends the student-list search request with the installKyomuSystem flag; both the panel and the
 * batch executer fill it from SystemInstallUtil before the request is used.
 */
package com.belnonex.campus.system.syusy.suky.nenb.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * 修業年満了者処理APIで使用するbean.
 */
public class SukyNenbRequest extends FindGakseListRequest {
	
	/** serialVersionUID. */
	private static final long serialVersionUID = 4155465046164511723L;
		
  /** 教務システム導入有無. */
	private boolean installKyomuSystem;

	/**
	 * @return 教務システム導入有無
	 */
	public boolean isInstallKyomuSystem() {
		return installKyomuSystem;
	}
	/**
	 * @param installKyomuSystem 教務システム導入有無をセット
	 */
	public void setInstallKyomuSystem(boolean installKyomuSystem) {
		this.installKyomuSystem = installKyomuSystem;
	}
}
