/*
 * Supports recording Idrrk entries for a student. It works out the next idonum from the existing
 * entries, applies an entry's move code to the Gakse fields zaisekkn, zaikn and saisynen, and asks
 * the DAO whether a singaksk is present. CodeUtilityService and IdrrkDAO are injected through
 * annotated setters and must be set before the methods that use them are called.
 */
package com.belnonex.campus.domain.gakse.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.app.IdrrkAppService;
import com.belnonex.campus.domain.gakse.dao.IdrrkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Set;

/**
 * 
 * 異動履歴情報のアプリケーションサービス実装クラス
 *
 */
public class IdrrkAppServiceImpl implements IdrrkAppService {
	
	private static final Logger logger = Logger.getLogger(IdrrkAppServiceImpl.class);
	
	/** コードユーティリティ サービス */
	private CodeUtilityService codeUtilityService;
	
	/** 異動履歴情報 DAO */
	private IdrrkDAO idrrkDAO;

	/** {@inheritDoc} */
	@Override
	public Integer getNextIdonum(Set<Idrrk> idrrks) throws IllegalArgumentException {

		// A null set fails with this message; an empty set is allowed and yields 1.
		Assert.notNull(idrrks, "idrrksにnullを指定することはできません");

		int idonum = 0;
		for (Idrrk idrrk : idrrks) {

			// Keeps the largest idonum seen, starting from 0: entries {1, 3, 2} leave 3, so 4 is
			// returned. A null comp_id or idonum throws while unboxing.
			if (idonum < idrrk.getComp_id().getIdonum().intValue()) {
				idonum = idrrk.getComp_id().getIdonum();
			}
		}
		
		return idonum + 1;
	}

	/** {@inheritDoc} */
	@Override
	public void changeToIdoGakseState(Gakse gakse, Idrrk idrrk) throws IllegalArgumentException {
		
		Assert.notNull(gakse);
		Assert.notNull(idrrk);
		
		// コード取得
		Code idoCode = getCodeUtilityService().getCode(KubunGakse.CODE_IDO, idrrk.getIdocd());
		// cdkan01 of the looked-up code gives the kind of move (idokn), and cdkan02 gives the
		// zaisekkn the student moves to.
		String idokn = idoCode.getCdkan01();
		String afterZaisekkn = idoCode.getCdkan02();
		String singiKn = idrrk.getSingiKn();

		// Checked before gakse is modified, so a code without a key leaves the student unchanged.
		Assert.notNull(idoCode.getComp_id());
		logger.debug("異動コード=[%s]", idoCode);		
		
		// 個人-学生.在籍状況区分のセット
		// IDO_SIN、IDO_RYU の異動の場合、この処理は行われない
		if ( !( KubunGakse.IDO_SIN.valueEquals(idokn) ||
				KubunGakse.IDO_RYU.valueEquals(idokn) ) )
		{
			// 異動コードの推移先の在籍状況区分をセット
			gakse.setZaisekkn(afterZaisekkn);
			
			// 推移先状況区分より在籍区分も逆算します
			String zaikn = getZaiknValueFromZaisekkn(afterZaisekkn);
			// Derived from the new zaisekkn; for example, ZAISEKIJYO_SOTGYO gives ZAISEKI_NO. A
			// null afterZaisekkn fails the assert in that method, but zaisekkn has already been
			// set to null by then.
			gakse.setZaikn(zaikn);
		}

		// 個人-学生.再入年度のセット
		// 以下のコードが渡された場合、個人-学生.再入年度に異動日の年度をセット
		// 休学、除籍、転籍
		gakse.setSaisynen(null);
		// saisynen was cleared just above, so it stays null for every other idokn. For these three
		// kinds it becomes DateUtil.getNendo of idody.
		if ( KubunGakse.IDO_TAI.valueEquals(idokn) ||  //休学
			 KubunGakse.IDO_JYO.valueEquals(idokn) ||  //除籍
			 KubunGakse.IDO_TEN.valueEquals(idokn) ) { //転籍
			// 異動日の年度をセットする
			gakse.setSaisynen(DateUtil.getNendo(idrrk.getIdody()));
		}
		//---------------------------------------------------------------
		// 個人-学生.在籍状況区分、個人-学生.在籍区分のセット
		//---------------------------------------------------------------
		// 新規更新区分が更新かつ IDO_TEI の異動の場合、在籍区分を在籍とし、
		// 異動終了日に応じて在籍状況区分を設定する
		if( KubunGakse.SINGI_KOUSIN.valueEquals(singiKn) &&
				KubunGakse.IDO_TEI.valueEquals(idokn) ) {
			// 在籍区分=在籍
			gakse.setZaikn(KubunGakse.ZAISEKI_YES.getValue());
			
			// 異動終了日が未設定の場合
			if ( idrrk.getIdoenddy() == null ) {
				// This block runs last, so for a SINGI_KOUSIN entry of kind IDO_TEI it overrides
				// whatever the first block wrote to zaikn and zaisekkn. With no idoenddy the state
				// is ZAISEKIJYO_TEIGAK.
				gakse.setZaisekkn(KubunGakse.ZAISEKIJYO_TEIGAK.getValue());
			} else {
				// 現在日と異動終了日の比較結果により決定
				if ( !DateUtil.compareTo(DateUtil.getNowSystemDate(), idrrk.getIdoenddy()) ) {
					// If DateUtil.compareTo(today, idoenddy) is false, the state becomes
					// ZAISEKIJYO_TSUJYO; otherwise it becomes ZAISEKIJYO_TEIGAK.
					gakse.setZaisekkn(KubunGakse.ZAISEKIJYO_TSUJYO.getValue());
				} else {
					gakse.setZaisekkn(KubunGakse.ZAISEKIJYO_TEIGAK.getValue());
				}
			}
		}
	}
	
	/**
	 * zaisekkn から zaikn への写像
	 * 
	 * 在籍状況区分から在籍区分を求めます。
	 * 
	 * @param zaisekkn
	 * @return 在籍区分値
	 * @throws IllegalArgumentException
	 */
	protected String getZaiknValueFromZaisekkn(String zaisekkn) throws IllegalArgumentException {

		Assert.notNull(zaisekkn, "zaisekknにnullを指定することはできません");

		// Only TAIGAK, JYOSEK, TENSEK and SOTGYO map to ZAISEKI_NO; every other value, including
		// an unknown one, maps to ZAISEKI_YES.
		if (KubunGakse.ZAISEKIJYO_TAIGAK.valueEquals(zaisekkn)) //退学
			return KubunGakse.ZAISEKI_NO.getValue();
		else if (KubunGakse.ZAISEKIJYO_JYOSEK.valueEquals(zaisekkn)) //除籍
			return KubunGakse.ZAISEKI_NO.getValue();
		else if (KubunGakse.ZAISEKIJYO_TENSEK.valueEquals(zaisekkn)) //転籍
			return KubunGakse.ZAISEKI_NO.getValue();
		else if (KubunGakse.ZAISEKIJYO_SOTGYO.valueEquals(zaisekkn)) //卒業
			return KubunGakse.ZAISEKI_NO.getValue();
		else
			return KubunGakse.ZAISEKI_YES.getValue();
	}

	/** {@inheritDoc} */
	@Override
	public boolean existsBySingaksk(String singaksk) {
		
		IdrrkDAO idrrkDAO = getIdrrkDAO();
		// Passes singaksk straight to the DAO without checking it here.
		return idrrkDAO.existsBySingaksk(singaksk);
	}

	/**
	 * @return the codeUtilityService
	 */
	public CodeUtilityService getCodeUtilityService() {
		return codeUtilityService;
	}

	/**
	 * @param codeUtilityService the codeUtilityService to set
	 */
	@ApplicationService
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

	/**
	 * @return the idrrkDAO
	 */
	public IdrrkDAO getIdrrkDAO() {
		return idrrkDAO;
	}

	/**
	 * @param idrrkDAO the idrrkDAO to set
	 */
	@DAO
	public void setIdrrkDAO(IdrrkDAO idrrkDAO) {
		this.idrrkDAO = idrrkDAO;
	}
}
