package com.belnonex.campus.system.gakno.gkno.sydt.dao;

import com.belnonex.campus.system.gakno.gkno.sydt.bean.GknoSydtFindHGkkozHUsecdRequest;
import com.belnonex.campus.system.gakno.gkno.sydt.bean.GknoSydtFindHGkkozHUsecdResponse;
import com.belnonex.campus.system.gakno.gkno.sydt.bean.GknoSydtFindHSyrrkHTaisyRequest;
import com.belnonex.campus.system.gakno.gkno.sydt.bean.GknoSydtFindHSyrrkHTaisyResponse;
import com.belnonex.campus.system.gakno.gkno.sydt.bean.GknoSydtUpdateHKjkozRequest;
import com.belnonex.campus.system.gakno.gkno.sydt.bean.GknoSydtUpdateHSyrrkRequest;

import java.util.List;

/**
 *
 * 業務共通DAO<br>
 * 学校・口座DAO（登録機関口座）<br>
 *
 */
public interface GknoSydtDAO {

	/**
	 * 学校マスタ・口座マスタ情報を取得する。
	 *
	 * @param request 条件
	 * @return 結果DTO
	 * @throws IllegalArgumentException 内部に問題確認
	 */
	public GknoSydtFindHGkkozHUsecdResponse findHGkkozHUsecd(GknoSydtFindHGkkozHUsecdRequest request) throws IllegalArgumentException;

	/**
	 * 個人口座情報を更新する。
	 *
	 * @param request 条件
	 * @return 更新件数
	 * @throws IllegalArgumentException 内部に問題確認
	 */
	public int updateHKjkoz(GknoSydtUpdateHKjkozRequest request) throws IllegalArgumentException;

	/**
	 * 奨学生（返還）マスタ更新処理
	 *
	 * @param request 条件
	 * @return 更新件数
	 * @throws IllegalArgumentException 内部に問題確認
	 */
	public int updateHSyrrk(GknoSydtUpdateHSyrrkRequest request) throws IllegalArgumentException;

	/**
	 * 奨学生（返還）対象を取得する。
	 *
	 * @param request 条件
	 * @return 奨学生（返還）マスタDTO
	 * @throws IllegalArgumentException 内部に問題確認
	 */
	public List<GknoSydtFindHSyrrkHTaisyResponse> findHSyrrkHTaisyList(GknoSydtFindHSyrrkHTaisyRequest request) throws IllegalArgumentException;
}
