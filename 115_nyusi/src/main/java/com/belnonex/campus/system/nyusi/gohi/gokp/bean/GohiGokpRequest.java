/*
 * Request object for the pass/fail board print, extending the shared applicant-list print request;
 * on construction it copies the first-exam pass code from the current user's environment and
 * otherwise only carries two boolean print options set by the caller.
 */
package com.belnonex.campus.system.nyusi.gohi.gokp.bean;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
	 * <p>
	 * 合否掲示板出力画面用リクエストオブジェクト
	 * </p>
	 */
public class GohiGokpRequest extends PrintSgnjyListRequest implements PrintableRequest {

	private static final long serialVersionUID = -3098526022304223094L;

	//合否コード
	public static final String BK_HANTEICD = "hanteicd";

	//１次試験合格
	private String itijihanteicd;


	// 印刷済みも印刷フラグ
	private boolean injiFlg;

	// 一次記号番号順フラグ
	private boolean itijiPrint;

	public GohiGokpRequest() {
		// Both a missing current user and a missing itijigokaku key under UNYOU_NYUSI lead to the
		// Assert.fail branch, so itijihanteicd is only filled when that setting exists.
		if(UserManager.get() != null
				&& UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI, "itijigokaku")) {
			this.itijihanteicd = UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, "itijigokaku");
		}
		else {
			Assert.fail("一次試験合格コードが運用条件に設定されていません。");
		}
	}

	/**
	 * Returns the code read in the constructor; there is no setter, so it stays fixed for the
	 * object's life.
	 */
	public String getItijihanteicd() {
		return itijihanteicd;
	}

	/**
	 * 一次記号番号順フラグを取得する
	 *
	 * @return boolean 一次記号番号順フラグ
	 */
	public boolean isItijiPrint() {
		return itijiPrint;
	}

	/**
	 * 一次記号番号順フラグを設定する
	 *
	 * @param itijiPrint boolean 一次記号番号順フラグ
	 */
	public void setItijiPrint(boolean itijiPrint) {
		this.itijiPrint = itijiPrint;
	}

	public boolean isInjiFlg() {
		return injiFlg;
	}

	public void setInjiFlg(boolean injiFlg) {
		this.injiFlg = injiFlg;
	}

}
