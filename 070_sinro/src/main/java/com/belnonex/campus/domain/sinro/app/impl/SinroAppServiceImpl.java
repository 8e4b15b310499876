package com.belnonex.campus.domain.sinro.app.impl;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sinro.app.SinroAppService;
import com.belnonex.campus.domain.sinro.bean.FindSinroListRequest;
import com.belnonex.campus.domain.sinro.bean.SinroReqResBean;
import com.belnonex.campus.domain.sinro.dao.SinroDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 * 進路情報のビジネスロジック実装クラスです。
 *
 */
public class SinroAppServiceImpl implements
		SinroAppService {
	/**
	 * 進路状況コード（統一用：デフォルト）のキー
	 */
	private final static String SINRIKTB_SINROCD_DEFAULT_KEY = "sinrIktbSinrocdDefault";

	/** 進路DAO */
	private SinroDAO sinroDAO;

	/**
	 * 行先内容の登録・更新対象学生選択処理 （進路）
	 * 
	 * @see com.belnonex.campus.domain.sinro.app.SinroAppService#findSinroGakseList(com.belnonex.campus.domain.sinro.bean.FindSinroListRequest)
	 * @param request
	 * @return List<SinroReqResBean>
	 */
	@Override
	public List<SinroReqResBean> findSinroGakseList(FindSinroListRequest request) throws IllegalArgumentException {

		return this.getSinroDAO().findSinroGakseList(request);
	}

	/**
	 * 進路情報取得処理
	 * 
	 * @param id
	 * @return SSinro
	 */
	@Override
	public SSinro findBySinroPrimaryKey(SSinroPK id) {

		// The DAO result is cast to SSinro, so a different returned type fails at runtime.
		return (SSinro) this.getSinroDAO().findByPrimaryKey(id, new String[0]);
	}

	/**
	 * 進路情報連番取得一致チェック
	 * 
	 * @param gakseId
	 * @return Integer
	 */
	@Override
	public Integer findNewSnjseqnoForGakse(Integer gakseId) throws IllegalArgumentException {

		return this.getSinroDAO().getNewSnjSeqno(gakseId);
	}

	/**
	 * 進路情報存在チェック
	 * 
	 * @param gakseId
	 * @param kgycd
	 * @param synen
	 * @return boolean
	 */
	@Override
	public boolean isExistKigyoucdForGakse(Integer gakseId, String kgycd, Integer synen)
			throws IllegalArgumentException {
		return this.getSinroDAO().isExistKigyoucdForGakse(gakseId, kgycd, synen);
	}

	/**
	 * 進路未定レコード存在チェック
	 * 
	 * @param syusynen
	 * @param gakseId
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	@Override
	public boolean existMiteiRecord(Integer syusynen, Integer gakseId) throws IllegalArgumentException {

		// Uses findMiteiRecord, so the same single-record rule applies. It is true only for
		// exactly one record that carries the default code.
		return this.findMiteiRecord(syusynen, gakseId) != null;
	}

	/**
	 * 進路情報存在チェック
	 * 
	 * @param gakseId
	 * @param jkykn
	 * @return boolean
	 */
	@Override
	public boolean isExistKetteiDataForGakse(Integer gakseId, String jkykn) throws IllegalArgumentException {

		return this.getSinroDAO().isExistKetteiDataForGakse(gakseId, jkykn);
	}

	/**
	 * 推薦中以外の進路データが存在するかをチェックする
	 * 
	 * @param papk
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	@Override
	public boolean existOtherJyukentyuSuisnRecord(SSinroPK papk) throws IllegalArgumentException {
		return this.getSinroDAO().existOtherJyukentyuSuisnRecord(papk);
	}

	/**
	 * 進路状況コードリスト取得
	 * 
	 * @param gakseId
	 * @param snjseqno
	 * @param jkykn
	 * @return List<SSinro>
	 */
	@Override
	public List<SSinro> getSnrjkyknList(Integer gakseId, String snjseqno, String jkykn) {

		return this.getSinroDAO().findSnrjkyknList(gakseId, snjseqno, jkykn);
	}

	/**
	 * 進路推薦枠存在チェック
	 * 
	 * @param sinroU
	 */
	@Override
	public boolean isExistSSuisnRecord(SSinro sinroU) throws IllegalArgumentException {
		return this.getSinroDAO().isExistSSuisnRecord(sinroU);
	}

	/**
	 * 進路情報の追加処理
	 * 
	 * @param sinro
	 */
	@Override
	public void createSinro(SSinro sinro) throws IllegalArgumentException {

		this.getSinroDAO().create(sinro);
	}

	/**
	 * 進路情報の更新処理
	 * 
	 * @param sinro
	 */
	@Override
	public void updateSinro(SSinro sinro) throws IllegalArgumentException {

		this.getSinroDAO().update(sinro);
	}

	/**
	 * 進路情報の削除処理
	 * 
	 * @param sinro
	 */
	@Override
	public void deleteSinro(SSinro sinro) throws IllegalArgumentException {

		this.getSinroDAO().delete(sinro);
	}

	/**
	 * 進路未定データ取得
	 * 
	 * @param syusynen
	 * @param gakseId
	 * @return SSinro
	 * @throws IllegalArgumentException
	 * 
	 */
	@Override
	public SSinro findMiteiRecord(Integer syusynen, Integer gakseId) throws IllegalArgumentException {

		// The undecided code comes from the environment setting under UNYOU_SYUSYOKU and this key,
		// not from a constant. UserManager.get() must return a current user here.
		String miteicd = UserManager.get().getEnv()
				.getString(KubunCommon.UNYOU_SYUSYOKU, SINRIKTB_SINROCD_DEFAULT_KEY);

		List<SSinro> sinroList = this.getSinroDAO().findSinroListBySyusynenAndGakseId(syusynen, gakseId);

		// A student counts as undecided only when exactly one record exists for that year and its
		// route code equals the configured default. Zero records, two or more, or one record with
		// another code all give null. The DAO list must not be null.
		if (sinroList.size() == 1 && StringUtil.equals(miteicd, sinroList.get(0).getSinroCd())) {
			return sinroList.get(0);
		} else {
			return null;
		}
	}

	/**
	 * 進路DAOを取得します。
	 * 
	 * @return 進路DAO
	 */
	public SinroDAO getSinroDAO() {
		return sinroDAO;
	}

	/**
	 * 進路DAOを設定します。
	 * 
	 * @param sinroDAO
	 *            進路DAO
	 */
	@DAO
	public void setSinro(SinroDAO sinroDAO) {
		// sinroDAO stays null until this setter runs, and every method that uses getSinroDAO()
		// fails before then.
		this.sinroDAO = sinroDAO;
	}
}
