package com.belnonex.campus.system.symei.symi.szku.app;

import com.belnonex.campus.domain.Syszk;

import java.util.List;

/**
 * 症名と組織紐付インタフェース。
 *
 */
public interface SymiSzkuAppService {

	/**
	 * 症名を組織（診療科詳細コード）に紐付させる。
	 * @param syomeicd 症名コード
	 * @param syszkList 組織（診療科詳細コード）
	 * @throws IllegalArgumentException 入力値が不正の場合
	 */
	public abstract void updateSyszk(String syomeicd, List<Syszk> syszkList)
			throws IllegalArgumentException;
}
