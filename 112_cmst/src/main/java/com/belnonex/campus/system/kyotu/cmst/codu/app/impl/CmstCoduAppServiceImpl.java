package com.belnonex.campus.system.kyotu.cmst.codu.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.kyotu.cmst.codu.app.CmstCoduAppService;

import java.util.List;

/**
 * コードマスタ保守のアプリケーションサービス。
 */
public class CmstCoduAppServiceImpl implements CmstCoduAppService {

	/** コードDAO */
	private CodeDAO codeDAO;

	/**
	 * コード区分に該当するコードを、非表示のものも含めて表示順に取得する。
	 * @param dto 検索条件
	 * @return コードリスト
	 * @throws IllegalArgumentException dtoまたはコード区分がnullの場合
	 */
	public List<Code> findCodeListByCodeKn(CodeRequest dto) throws IllegalArgumentException {
		Assert.notNull(dto, "dtoにnullは指定できません");
		return getCodeDAO().findCodeListByCodeRequest(dto, false);
	}

	/**
	 * コード区分、コードに該当するコードが存在するか返す。
	 * @param codeKn コード区分
	 * @param code コード
	 * @return true: 存在する
	 * @throws IllegalArgumentException codeKnがnullの場合
	 */
	public boolean isCodeExist(Kubun codeKn, String code) throws IllegalArgumentException {
		Assert.notNull(codeKn, "codeKnにnullは指定できません");
		return getCodeDAO().exists(new CodePK(codeKn.getValue(), code));
	}

	/**
	 * コードを新規登録する。
	 * @param dto コード
	 * @throws IllegalArgumentException dtoがnullの場合
	 */
	public void create(Code dto) throws IllegalArgumentException {
		Assert.notNull(dto, "dtoにnullは指定できません");
		getCodeDAO().create(dto);
		// screens read code names through the code cache of this thread
		ThreadLocalCacheManager.clearCache();
	}

	/**
	 * コードを更新する。
	 * @param dto コード
	 * @throws IllegalArgumentException dtoがnullの場合
	 */
	public void update(Code dto) throws IllegalArgumentException {
		Assert.notNull(dto, "dtoにnullは指定できません");
		getCodeDAO().update(dto);
		ThreadLocalCacheManager.clearCache();
	}

	/**
	 * コードを削除する。
	 * @param dto コード
	 * @throws IllegalArgumentException dtoがnullの場合
	 */
	public void deleteCode(Code dto) throws IllegalArgumentException {
		Assert.notNull(dto, "dtoにnullは指定できません");
		getCodeDAO().delete(dto);
		ThreadLocalCacheManager.clearCache();
	}

	/**
	 * コードDAOを取得する。
	 * @return コードDAO
	 */
	public CodeDAO getCodeDAO() {
		return codeDAO;
	}

	/**
	 * コードDAOを設定する。
	 * @param codeDAO コードDAO
	 */
	@DAO
	public void setCodeDAO(CodeDAO codeDAO) {
		this.codeDAO = codeDAO;
	}

}
