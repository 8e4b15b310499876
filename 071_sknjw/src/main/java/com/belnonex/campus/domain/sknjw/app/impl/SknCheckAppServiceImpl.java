/*
 * Clears the stored check results for one exam lecture by issuing the same request to six table
 * DAOs in a fixed sequence: SKCHK, SKCBC, SKCKN, SKCRC, SKCKC, then SKCKS. The request is only
 * null-checked here, and its content goes to each DAO's deleteByShikenKougi unchanged. Each of the
 * six DAOs arrives through its own setter marked @DAO, and every one must be set before
 * deleteCheckResults runs.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.sknjw.app.SknCheckAppService;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.dao.SkcbcDAO;
import com.belnonex.campus.domain.sknjw.dao.SkchkDAO;
import com.belnonex.campus.domain.sknjw.dao.SkckcDAO;
import com.belnonex.campus.domain.sknjw.dao.SkcknDAO;
import com.belnonex.campus.domain.sknjw.dao.SkcksDAO;
import com.belnonex.campus.domain.sknjw.dao.SkcrcDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

public class SknCheckAppServiceImpl implements SknCheckAppService {

	/**
	 * 受験対象チェックデータ情報DAO。
	 */
	private SkchkDAO skchkDAO;

	/**
	 * 試験講義別試験場教室チェック情報DAO。
	 */
	private SkcbcDAO skcbcDAO;

	/**
	 * 試験講義別集合場所チェック情報DAO。
	 */
	private SkcknDAO skcknDAO;

	/**
	 * 試験講義別少人数チェック情報DAO。
	 */
	private SkcrcDAO skcrcDAO;

	/**
	 * 試験講義別定員開講コード情報DAO。
	 */
	private SkckcDAO skckcDAO;

	/**
	 * 試験講義別定員教室コード情報DAO。
	 */
	private SkcksDAO skcksDAO;

	/**
	 * コンストラクタ。
	 */
	public SknCheckAppServiceImpl() {
		super();
	}

	/**
	 * 指定試験講義の以下のテーブルの結果ファイルを削除
	 * <p>
	 * 受験対象チェックデータ情報(SKN.SKCHK) <br>
	 * 試験講義別試験場教室チェック情報 (SKN.SKCBC) <br>
	 * 試験講義別集合場所チェック情報(SKN.SKCKN) <br>
	 * 試験講義別少人数チェック情報(SKN.SKCRC) <br>
	 * 試験講義別定員開講コード情報(SKN.SKCKC) <br>
	 * 試験講義別定員教室コード情報 (SKN.SKCKS) <br>
	 * </p>
	 * 
	 * @param request
	 *            試験講義対象
	 */
	@Override
	public void deleteCheckResults(FindShikenKougiRequest request)
			throws IllegalArgumentException {

		// Checking once up front means a null request stops the method before any table is
		// touched. The deletes then run one after another with no handling between them, so an
		// exception from one leaves the earlier tables already cleared and skips the rest.
		Assert.notNull(request, "requestにnullを指定することはできません");

		// 受験対象チェックデータ情報(SKN.SKCHK)
		getSkchkDAO().deleteByShikenKougi(request);

		// 試験講義別試験場教室チェック情報 (SKN.SKCBC)
		getSkcbcDAO().deleteByShikenKougi(request);

		// 試験講義別集合場所チェック情報(SKN.SKCKN)
		getSkcknDAO().deleteByShikenKougi(request);

		// 試験講義別少人数チェック情報(SKN.SKCRC)
		getSkcrcDAO().deleteByShikenKougi(request);

		// 試験講義別定員開講コード情報(SKN.SKCKC)
		getSkckcDAO().deleteByShikenKougi(request);

		// 試験講義別定員教室コード情報 (SKN.SKCKS)
		getSkcksDAO().deleteByShikenKougi(request);
	}

	/**
	 * The getters are protected, so a subclass can supply a different DAO, and the delete path
	 * reads every DAO through them.
	 */
	protected SkchkDAO getSkchkDAO() {
		return skchkDAO;
	}

	@DAO
	public void setSkchkDAO(SkchkDAO skchkDAO) {
		this.skchkDAO = skchkDAO;
	}

	protected SkcbcDAO getSkcbcDAO() {
		return skcbcDAO;
	}

	@DAO
	public void setSkcbcDAO(SkcbcDAO skcbcDAO) {
		this.skcbcDAO = skcbcDAO;
	}

	protected SkcknDAO getSkcknDAO() {
		return skcknDAO;
	}

	@DAO
	public void setSkcknDAO(SkcknDAO skcknDAO) {
		this.skcknDAO = skcknDAO;
	}

	protected SkcrcDAO getSkcrcDAO() {
		return skcrcDAO;
	}

	@DAO
	public void setSkcrcDAO(SkcrcDAO skcrcDAO) {
		this.skcrcDAO = skcrcDAO;
	}

	protected SkckcDAO getSkckcDAO() {
		return skckcDAO;
	}

	@DAO
	public void setSkckcDAO(SkckcDAO skckcDAO) {
		this.skckcDAO = skckcDAO;
	}

	protected SkcksDAO getSkcksDAO() {
		return skcksDAO;
	}

	@DAO
	public void setSkcksDAO(SkcksDAO skcksDAO) {
		this.skcksDAO = skcksDAO;
	}

}
