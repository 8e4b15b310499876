/*
 * Backs the health checkup update screen: it reads a student, the checkup rows, the issue
 * permission rows and the remark row for that student, and saves the screen's edits in
 * updateKenko. updateKenko writes the two row types in a set order, then handles the remark row by
 * one of three flags, and last asks the health management service to rebuild its data for every
 * checkup key touched. existsMjstai and existsExtnd answer yes or no questions for the screen.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.app.impl;

import com.belnonex.campus.domain.MJstaiPK;
import com.belnonex.campus.domain.MKenbi;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.kenko.app.MKenkkAppService;
import com.belnonex.campus.domain.kenko.bean.MKenkkRefreshRequest;
import com.belnonex.campus.domain.kenko.dao.MJstaiDAO;
import com.belnonex.campus.domain.kenko.dao.MKenbiDAO;
import com.belnonex.campus.domain.kenko.dao.MKenkoDAO;
import com.belnonex.campus.domain.kenko.dao.MKensmDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kenko.kenk.kenu.app.KenkKenuAppService;
import com.belnonex.campus.system.kenko.kenk.kenu.dao.KenkKenuDAO;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 健康診断更新処理用アプリケーションサービスクラスです。<br>
 * {@link com.belnonex.campus.system.kenko.kenk.kenu.app.KenkKenuAppService} を参照。
 */
public class KenkKenuAppServiceImpl implements KenkKenuAppService {

	/**
	 * Used for the list reads by student; single-table writes go through the DAOs below.
	 */
	private KenkKenuDAO kenkKenuDAO;

	private MKenkoDAO mkenkoDAO;

	private MKensmDAO mkensmDAO;

	private MKenbiDAO mkenbiDAO;

	private MJstaiDAO mjstaiDAO;

	private GakseAppService gakseAppService;

	private ExtndAppService extndAppService;

	private MKenkkAppService mkenkkAppService;

	public List<GakseResponse> findGakseList(FindGakseListRequest condition) throws IllegalArgumentException {
		// Delegates to the student service, which returns partial student data rather than full
		// records.
		return getGakseAppService().findPartialGakseList(condition);
	}

	public GakseResponse findGakse(Integer nestedJusinnenId) throws IllegalArgumentException {
		// The argument, whatever its name, is passed to the student service as the student id.
		return getGakseAppService().findUniquePartialGakseByGakseId(nestedJusinnenId);
	}

	public List<MKenko> findMKenkoList(Integer nestedJusinnenId) throws IllegalArgumentException {
		return getKenkKenuDAO().findMKenkoList(nestedJusinnenId);
	}

	public List<MKensm> findMKensmList(Integer nestedJusinnenId) throws IllegalArgumentException {
		return getKenkKenuDAO().findMKensmList(nestedJusinnenId);
	}

	public MKenbi findMKenbi(Integer nestedJusinnenId) throws IllegalArgumentException {
		// Looks the remark up by primary key; the result can be null when no remark exists.
		return getMkenbiDAO().findByPrimaryKey(nestedJusinnenId);
	}

	/**
	 * The screen passes, in this order: the rows to delete, the rows to create and the rows to
	 * update, then the student id, the remark row and its delete / create / update flags.
	 */
	public void updateKenko(List<MKenko> posKenkoList, List<MKensm> posKensmList, List<MKenko> alterKenkoList,
			List<MKensm> alterKensmList, List<MKenko> locKenkoList, List<MKensm> locKensmList, Integer comp_id,
			MKenbi locKenbi, boolean isAlterKenkoExists, boolean isAlterKensmExists, boolean isAlterKenbiExists) {
		// 健康診断を先に削除し、健康診断発行許可を後に削除する。
		getMkenkoDAO().deleteEntities(posKenkoList);
		// Checkup rows are removed first and their issue permission rows after; updates below also
		// run permission first, then checkup.
		getMkensmDAO().deleteEntities(posKensmList);
		// 健康診断発行許可を先に登録する。
		getMkensmDAO().createEntities(alterKensmList);
		getMkenkoDAO().createEntities(alterKenkoList);
		getMkensmDAO().updateEntities(locKensmList);
		// Updates run after creates, so a row created above is not also expected in the update
		// list.
		getMkenkoDAO().updateEntities(locKenkoList);
		// 健康診断備考
		if (isAlterKenkoExists) {
			// Only one remark action runs, chosen by the first true flag in this order; with all
			// three flags true only the delete path runs. The delete is skipped when no remark
			// exists for the student, so a missing row is not an error.
			if (getMkenbiDAO().exists(comp_id)) {
				getMkenbiDAO().delete(locKenbi);
			}
		} else if (isAlterKensmExists) {
			getMkenbiDAO().create(locKenbi);
		} else if (isAlterKenbiExists) {
			getMkenbiDAO().update(locKenbi);
		}
		// 健康管理（各種検査）を保存後の健康診断から作り直す（印刷・予診票が読む）
		Set<MKenkkRefreshRequest> refresh = new LinkedHashSet<MKenkkRefreshRequest>();
		// Deleted rows are included so their health management data is rebuilt too; each of the
		// three lists must be non-null here, or the inner loop throws NullPointerException.
		for (List<MKenko> kenkoList : Arrays.asList(posKenkoList, alterKenkoList, locKenkoList)) {
			for (MKenko kenko : kenkoList) {
				MKenkoPK pk = kenko.getComp_id();
				// A LinkedHashSet keeps first-seen order and drops requests that are equal under
				// MKenkkRefreshRequest.equals, so a key that is in two lists is sent once.
				refresh.add(new MKenkkRefreshRequest(pk.getJusinnen(), pk.getKenkoCd(), pk.getGakseId()));
			}
		}
		// Runs after every write above, so the rebuild reads the saved checkup rows.
		getMkenkkAppService().refresh(refresh);
	}

	public boolean existsMjstai(MJstaiPK nestedJusinnenId) throws IllegalArgumentException {
		return getMjstaiDAO().exists(nestedJusinnenId);
	}

	public boolean existsExtnd() {
		// True when at least one extension definition exists for the checkup table.
		return !getExtndAppService().findExtndList(KubunCommon.TABLE_MKENKO.getValue()).isEmpty();
	}

	public KenkKenuDAO getKenkKenuDAO() {
		return kenkKenuDAO;
	}

	@DAO
	public void setKenkKenuDAO(KenkKenuDAO kenkKenuDAO) {
		this.kenkKenuDAO = kenkKenuDAO;
	}

	public MKenkoDAO getMkenkoDAO() {
		return mkenkoDAO;
	}

	@DAO
	public void setMkenkoDAO(MKenkoDAO mkenkoDAO) {
		this.mkenkoDAO = mkenkoDAO;
	}

	public MKensmDAO getMkensmDAO() {
		return mkensmDAO;
	}

	@DAO
	public void setMkensmDAO(MKensmDAO mkensmDAO) {
		this.mkensmDAO = mkensmDAO;
	}

	public MKenbiDAO getMkenbiDAO() {
		return mkenbiDAO;
	}

	@DAO
	public void setMkenbiDAO(MKenbiDAO mkenbiDAO) {
		this.mkenbiDAO = mkenbiDAO;
	}

	public MJstaiDAO getMjstaiDAO() {
		return mjstaiDAO;
	}

	@DAO
	public void setMjstaiDAO(MJstaiDAO mjstaiDAO) {
		this.mjstaiDAO = mjstaiDAO;
	}

	public GakseAppService getGakseAppService() {
		return gakseAppService;
	}

	@ApplicationService
	public void setGakseAppService(GakseAppService gakseAppService) {
		this.gakseAppService = gakseAppService;
	}

	public ExtndAppService getExtndAppService() {
		return extndAppService;
	}

	@ApplicationService
	public void setExtndAppService(ExtndAppService extndAppService) {
		this.extndAppService = extndAppService;
	}

	public MKenkkAppService getMkenkkAppService() {
		return mkenkkAppService;
	}

	@ApplicationService
	public void setMkenkkAppService(MKenkkAppService mkenkkAppService) {
		this.mkenkkAppService = mkenkkAppService;
	}

}
