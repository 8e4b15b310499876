/*
 * An offline batch that advances student grades on the request's date. start records the number of
 * target students for progress. Each execute call then reads one page of students from
 * GkseZgkbDAO. For every student it picks the matching promotion record, sets gradeCd to that
 * record's idogrdcd, refreshes gaknenkn from the grade code table and updates the student.
 * Students with no usable record are logged as warnings and left unchanged. After each page it
 * counts the page and returns next().
 */
package com.belnonex.campus.system.gakse.gkse.zgkb.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakse.gkse.zgkb.app.GkseZgkbExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.zgkb.bean.GkseZgkbRequest;
import com.belnonex.campus.system.gakse.gkse.zgkb.dao.GkseZgkbDAO;

import java.util.List;

/**
 * 進級バッチ(GkseZgkbExecuter から起動)。
 * <p>
 * リクエストの日付(システム日付)を異動日とする進級の異動履歴について、学生の学年を異動履歴の異動時学年
 * (異動データ更新で進級の異動に入力する進級後の学年)にします。
 */
public class GkseZgkbExecuteBatchImpl extends AbstractBatch implements GkseZgkbExecuteBatch {

	/** 進級バッチDAO */
	private GkseZgkbDAO gkseZgkbDAO;

	/** 学生DAO */
	private GakseDAO gakseDAO;

	/** コードユーティリティ */
	private CodeUtilityService codeUtilityService;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Kubun getBatchType() {
		return KubunCommon.BATCHTYPE_OFFLINE;
	}

	/**
	 * 進級対象の学生数を設定します。
	 */
	@Override
	public void start() {
		super.start();
		// The expected total comes from the same DAO conditions as the page queries, so the
		// progress count matches the students actually processed.
		setExpectedResults(getGkseZgkbDAO().countGkseZgkbList(getRequest()), true);
	}

	/**
	 * 1ページ分の学生を進級させます。
	 * @return バッチ結果
	 */
	@Override
	public BatchResult execute() {
		GkseZgkbRequest request = getRequest();
		// Paging is stored on the request before the DAO call so that only the current page is
		// read. Selection depends on movement records, not on gradeCd, so updating grades does not
		// shift later pages.
		setPagingCount(request);
		List<Gakse> gakseList = getGkseZgkbDAO().findGkseZgkbList(request);
		for (Gakse gakse : gakseList) {
			Idrrk idrrk = findSinkyuIdrrk(gakse, request);
			// A record with an empty idogrdcd is handled the same as having no record at all.
			if (idrrk != null && StringUtil.notEmpty(idrrk.getIdogrdcd())) {
				// The message is logged before setGradeCd, so it carries the old grade followed by
				// the new one.
				batchLogger.info(MessageManager.getMessage("gksezgkb.msg.sinkyu",
						new Object[] { gakse.getGaksekno(), gakse.getGradeCd(), idrrk.getIdogrdcd() }));
				gakse.setGradeCd(idrrk.getIdogrdcd());
				// 在籍学年は学籍情報登録と同じく学年コードの区分値
				Code grade = getCodeUtilityService().getCode(KubunCommon.CODE_GRADE, idrrk.getIdogrdcd());
				// If the grade code is missing from the code table, gradeCd still changes but
				// gaknenkn keeps its previous value.
				if (grade != null) {
					gakse.setGaknenkn(grade.getCdkan01());
				}
				getGakseDAO().update(gakse);
			} else {
				batchLogger.warn(MessageManager.getMessage("gksezgkb.msg.nosingrdcd", new Object[] { gakse.getGaksekno() }));
			}
		}
		// Counts every student read on the page, including those only warned about.
		countUp(gakseList.size());
		return next();
	}

	/**
	 * 学生の異動履歴から、指定日の進級の異動(審議で不許可のものを除き、異動番号の最も大きいもの)を取得します。
	 * @param gakse 学生
	 * @param request リクエスト
	 * @return 進級の異動履歴
	 */
	protected Idrrk findSinkyuIdrrk(Gakse gakse, GkseZgkbRequest request) {
		Idrrk sinkyu = null;
		for (Object o : gakse.getIdrrks()) {
			Idrrk idrrk = (Idrrk) o;
			// The date test normalises both sides with DateUtil.adjustDate, matching the day-based
			// range the DAO uses to choose these students.
			if (idrrk.getIdody() == null || KubunGakse.SINGI_FUKYOKA.valueEquals(idrrk.getSingiKn())
					|| DateUtil.adjustDate(idrrk.getIdody()).getTime() != DateUtil.adjustDate(request.getDate()).getTime()) {
				continue;
			}
			Code idoCode = getCodeUtilityService().getCode(KubunGakse.CODE_IDO, idrrk.getIdocd());
			// Among qualifying promotion records, the one with the highest idonum wins. For
			// example, with qualifying records numbered 2 and 5, record 5 is returned.
			if (idoCode != null && KubunGakse.IDO_SIN.valueEquals(idoCode.getCdkan01())
					&& (sinkyu == null || sinkyu.getComp_id().getIdonum() < idrrk.getComp_id().getIdonum())) {
				sinkyu = idrrk;
			}
		}
		return sinkyu;
	}

	/**
	 * リクエストを取得します。
	 * @return リクエスト
	 */
	protected GkseZgkbRequest getRequest() {
		return (GkseZgkbRequest) getBatchRequest().getApplicationRequest();
	}

	public GkseZgkbDAO getGkseZgkbDAO() {
		return gkseZgkbDAO;
	}

	@DAO
	public void setGkseZgkbDAO(GkseZgkbDAO gkseZgkbDAO) {
		this.gkseZgkbDAO = gkseZgkbDAO;
	}

	public GakseDAO getGakseDAO() {
		return gakseDAO;
	}

	@DAO
	public void setGakseDAO(GakseDAO gakseDAO) {
		this.gakseDAO = gakseDAO;
	}

	public CodeUtilityService getCodeUtilityService() {
		return codeUtilityService;
	}

	@ApplicationService
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

}
