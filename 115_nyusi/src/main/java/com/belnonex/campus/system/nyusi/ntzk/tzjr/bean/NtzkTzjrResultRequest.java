/*
 * Search condition that adds a procedure date and a list of general code master entries to the
 * inherited exam search fields. The code list starts empty, so it is non-null until the setter is
 * given null.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzjr.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *入試管理・通知受信機能の受信対象となる入試機系データを検索するのリクエストデータBeanです。
 */
public class NtzkTzjrResultRequest extends FindNykeiInfoRequest implements Serializable {

	/**シリアルID*/
	private static final long serialVersionUID = 6166434272817504986L;

	/**手続日*/
	private Date tetuzkdy;

	/**コード汎用マスタ(L)*/
	private List<Code> codeNos = new ArrayList<Code>();

	/**
	 * 手続日を取得します。
	 * @return 手続日
	 */
	public Date getTetuzkdy() {
		return tetuzkdy;
	}

	/**
	 * 手続日を設定します。
	 * @param tetuzkdy 手続日
	 */
	public void setTetuzkdy(Date tetuzkdy){
		this.tetuzkdy = tetuzkdy;
	}

	/**
	 * コード汎用マスタ(L)を取得します。
	 * @return コード汎用マスタ(L)
	 */
	public List<Code> getCodeNos() {
		// Returns the list held by this bean, not a copy, so changes made by the caller show up in
		// the request.
		return codeNos;
	}

	/**
	 * コード汎用マスタ(L)を設定します。
	 * @param codeNos コード汎用マスタ(L)
	 */
	public void setCodeNos(List<Code> codeNos) {
		// Replaces the list reference as given. Passing null makes the getter return null.
		this.codeNos = codeNos;
	}
}
