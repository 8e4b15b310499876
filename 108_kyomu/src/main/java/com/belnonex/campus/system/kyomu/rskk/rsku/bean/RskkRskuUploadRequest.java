package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.WJkkmk;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.util.HashSet;
import java.util.Set;

/**
 * Bean：担任情報アップロードリクエスト<br>
 * 
 */
public class RskkRskuUploadRequest extends UploadRequest {
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = -8203381472209516523L;

	/**
	 * 授業科目<br>
	 */
	private Set<WJkkmk> jkkmk = new HashSet<WJkkmk>();

	/**
	 * 選択された履修カルテコード<br>
	 */
	private String selectRsykrtcd;

	/**
	 * 設問番号<br>
	 */
	private Set<String> setmonnos;

	/**
	 * 選択された科目<br>
	 */
	private Set<KamokPK> kamoks;

	/**
	 * 授業科目<br>
	 * 
	 * @return 授業科目<br>
	 */
	public Set<WJkkmk> getJkkmk() {
		return jkkmk;
	}

	/**
	 * 選択された履修カルテコード<br>
	 * 
	 * @return 選択された履修カルテコード<br>
	 */
	public String getSelectRsykrtcd() {
		return selectRsykrtcd;
	}

	/**
	 * 選択された履修カルテコード<br>
	 * 
	 * @param selectRsykrtcd 選択された履修カルテコード<br>
	 */
	public void setSelectRsykrtcd(String selectRsykrtcd) {
		this.selectRsykrtcd = selectRsykrtcd;
	}

	/**
	 * 設問番号<br>
	 * 
	 * @return 設問番号<br>
	 */
	public Set<String> getSetmonnos() {
		return setmonnos;
	}

	/**
	 * 設問番号<br>
	 * 
	 * @param setmonnos 設問番号<br>
	 */
	public void setSetmonnos(Set<String> setmonnos) {
		this.setmonnos = setmonnos;
	}

	/**
	 * 選択された科目<br>
	 * 
	 * @return 選択された科目<br>
	 */
	public Set<KamokPK> getKamoks() {
		return kamoks;
	}

	/**
	 * 選択された科目<br>
	 * 
	 * @param kamoks 選択された科目<br>
	 */
	public void setKamoks(Set<KamokPK> kamoks) {
		this.kamoks = kamoks;
	}
}
