package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;

import java.util.List;

/**
 * <p>共給与最新分外部処理履歴TBLサービス</p>
 */
public interface JSyrdyAppService {

	/**
	 * DBから共給与最新分外部処理履歴TBLレコードを取得する。<br>
	 * @param jkyConfigPK JSyrdyPK
	 * @return List
	 * @throws IllegalArgumentException
	 */
	public List<JSyrdy> findJSyrdyList(JSyrdyPK jkyConfigPK) throws IllegalArgumentException;

	/**
	 * DBから共給与最新分外部処理履歴TBLレコードを取得する。<br>
	 * @param jkyConfigPK JSyrdyRequest
	 * @return List
	 * @throws IllegalArgumentException
	 */
	public List<JSyrdy> findJSyrdyList(JSyrdyRequest jkyConfigPK) throws IllegalArgumentException;

	/**
	 * 共給与最新分外部処理履歴TBLレコードを支給日順に取得する。<br>
	 * @param jkyConfigPK JSyrdyPK
	 * @throws IllegalArgumentException
	 */
	public List<JSyrdy> findJSyrdyListOrderByShikyudy(JSyrdyPK jkyConfigPK) throws IllegalArgumentException;

	/**
	 * 共給与最新分外部処理履歴TBLレコードを取得<br>
	 * @param jkyConfigPK JSyrdyPK
	 * @return JSyrdy
	 * @throws IllegalArgumentException
	 */
	public JSyrdy findUniqueJSyrdyByPrimaryKey(JSyrdyPK jkyConfigPK) throws IllegalArgumentException;

	/**
	 * 当該フラグがONの共給与最新分外部処理履歴TBLレコードを取得する。<br>
	 * @throws IllegalArgumentException
	 */
	public JSyrdy findJSyrdyByTogsyflgOn() throws IllegalArgumentException;

	/**
	 * <p>指定したキー情報をもとに直前の支給日情報を持つレコードを取得する。</p>
	 * @param pk JSyrdyPK
	 * @throws IllegalArgumentException
	 */
	public JSyrdy findJSyrdyByPrevShikyukn(JSyrdyPK pk) throws IllegalArgumentException;

	/**
	 * <p>指定したキー情報をもとに直後の支給日情報を持つレコードを取得する。</p>
	 * @param pk JSyrdyPK
	 * @throws IllegalArgumentException
	 */
	public JSyrdy findJSyrdyByNextShikyukn(JSyrdyPK pk) throws IllegalArgumentException;


	/**
	 * <p>指定したキー情報をもとに直前の支給日のレコードを取得する。</p>
	 * @param pk JSyrdyPK
	 * @param jSyrdy 共給与最新分外部処理履歴
	 * @throws IllegalArgumentException
	 */
	public JSyrdy findJSyrdyByPrevShikyudy(JSyrdyPK pk,JSyrdy jSyrdy) throws IllegalArgumentException;

	/**
	 * Counterpart of findJSyrdyByPrevShikyudy, taking the same key and record arguments.
	 */
	public JSyrdy findJSyrdyByNextShikyudy(JSyrdyPK pk,JSyrdy jSyrdy) throws IllegalArgumentException;
	/**
	 * <p>支給予定区分をもとに対象の情報を取得する。</p>
	 * @throws IllegalArgumentException
	 */
	public List<JSyrdy> findJSyrdyListByShikyuknSyoritno(String shikyuknSyoritno,String... shikyuknCodes) throws IllegalArgumentException;

	/**
	 * Same parameter shape as the method above; shikyuknCodes is varargs, so callers may list
	 * codes, pass an array, or pass none, which gives an empty array.
	 */
	public List<JSyrdy> findJSyrdyListByShikyukn(String shikyuknSyoritno,String... shikyuknCodes) throws IllegalArgumentException;

	/**
	 * Unlike the two methods above, both code arguments here are single strings, not varargs.
	 */
	public List<JSyrdy> findJSyrdyListByNotShikyukn(String shikyuknCodes,String shikyuknCode) throws IllegalArgumentException;

	/**
	 * <p>処理年月日をもとに対象の情報を取得する。</p>
	 * @throws IllegalArgumentException
	 */
	public List<JSyrdy> findJSyrdyListBySyoritdy(JSyrdyPK jkyConfigPK) throws IllegalArgumentException;

	/**
	 * <p>処理番号をもとに対象の情報を取得する。</p>
	 * @throws IllegalArgumentException
	 */
	public JSyrdy findJSyrdyBySyoritno(JSyrdyPK pk) throws IllegalArgumentException;

	/**
	 * 処理年をもとに対象の情報を取得する。<br>
	 * @param syorinen 処理年
	 * @throws IllegalArgumentException
	 */
	public List<JSyrdy> findJSyrdyListBySyorinen(String syorinen) throws IllegalArgumentException;

	/**
	 * Takes a JSyrdyRequest, while findJSyrdyListBySyorinen takes a single syorinen string.
	 */
	public List<JSyrdy> findJSyrdyListBySyorinens(JSyrdyRequest jrequset) throws IllegalArgumentException;

	/**
	 * Looks up by request object rather than by JSyrdyPK.
	 */
	public JSyrdy findJSyrdyByNextJSyrdy(JSyrdyRequest jrequset) throws IllegalArgumentException;

	/**
	 * Create, delete and update each take one whole entity per call.
	 */
	public void createJSyrdy(JSyrdy jSyrdy)throws IllegalArgumentException;

	public void deleteJSyrdy(JSyrdy jSyrdy)throws IllegalArgumentException;

	public void updateJSyrdy(JSyrdy jSyrdy)throws IllegalArgumentException;
}
