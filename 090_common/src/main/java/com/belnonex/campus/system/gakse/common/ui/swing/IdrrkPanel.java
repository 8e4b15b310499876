/*
 * Read-only display panel for one movement record. `init` clears every value label, then fills
 * dates, reason, period and international-student details, and then the student, affiliation,
 * grade and curriculum labels. Those last labels come from either the record's new-side or
 * previous-side fields, depending on the movement kind. Labels are created lazily by their getters
 * and carry no layout here. Curriculum lookups and clearing happen only when the `SYSTEM_KM`
 * system is installed.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * [異動履歴パネル]<br>
 * 処理概要：異動履歴の情報を表示する。<br> 
 * 
 */
public class IdrrkPanel extends CPanel {

	private static final long serialVersionUID = 2760244381290295990L;

	/** 申請日コンテキストラベル */
	protected CLabel sinseidyContextLabel;
	/** 異動日コンテキストラベル */
	protected CLabel idodyContextLabel;
	/** 異動終了日コンテキストラベル */
	protected CLabel idoenddyContextLabel;
	/** 異動理由コードコンテキストラベル */
	protected CLabel riyucdContextLabel;
	/** 異動理由補足コンテキストラベル */
	protected CLabel riyuhoskContextLabel;
	/** 期間コンテキストラベル */
	protected CLabel hizaisknContextLabel;
	/** 学籍番号コンテキストラベル */
	protected CLabel gaksekContextLabel;
	/** カリキュラムコンテキストラベル */
	protected CLabel crclumcdContextLabel;
	/** 所属コンテキストラベル */
	protected CLabel syozkcdContextLabel;
	/** 学年コンテキストラベル */
	protected CLabel gradeContextLabel;
	/** 留学生国籍コンテキストラベル */
	protected CLabel ryusekcdContextLabel;
	/** 留学生名称(漢字)コンテキストラベル */
	protected CLabel ryunamCContextLabel;
	/** 留学生名称(カナ)コンテキストラベル */
	protected CLabel ryunamKContextLabel;
	/** 留学生名称(英語)コンテキストラベル */
	protected CLabel ryunamEContextLabel;


	/**
	 * 指定したIdrrkの情報を画面にセットする。
	 */
	public void init(Idrrk idrrk) {
		
		// Clearing first means fields that the record leaves empty, or that a branch below skips,
		// do not keep values from a previously shown record.
		clear();
		
		// Dates are shown in Christian-era form.
		getSinseidyContextLabel().setText(
				DateUtil.convertDateToString(idrrk.getSinseidy(), DateUtil.EraType.CHRISTIAN_ERA));
		getIdodyContextLabel().setText(
				DateUtil.convertDateToString(idrrk.getIdody(), DateUtil.EraType.CHRISTIAN_ERA));
		getIdoenddyContextLabel().setText(
				DateUtil.convertDateToString(idrrk.getIdoenddy(), DateUtil.EraType.CHRISTIAN_ERA));
		// Reason and nationality labels show the display name looked up for the stored code, not
		// the code itself.
		getRiyucdContextLabel().setText(CodeUtil.getCodnamR(KubunGakse.CODE_IDORIYU, idrrk.getRiyucd(), false));
		getRiyuhoskContextLabel().setText(StringUtil.nullToEmpty(idrrk.getRiyuhosk()));

		// A null period leaves the label blank as set by `clear`, instead of showing "null".
		if(idrrk.getHizaigkn() != null){
			getHizaisknContextLabel().setText(idrrk.getHizaigkn().toString());
		}

		getRyusekcdContextLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_KOKUMEI, idrrk.getRyusekcd(), false));
		getRyunamCContextLabel().setText(StringUtil.nullToEmpty(idrrk.getRyunamC()));
		getRyunamKContextLabel().setText(StringUtil.nullToEmpty(idrrk.getRyunamK()));
		getRyunamEContextLabel().setText(StringUtil.nullToEmpty(idrrk.getRyunamE()));

		// Student, affiliation, grade and curriculum labels are filled last, from the side of the
		// record chosen by the movement kind.
		setDispIdrrkGakseInfo(idrrk);

	}
	
	/**
	 * 異動履歴の入学／異動元・異動後情報を表示する。
	 */
	protected void setDispIdrrkGakseInfo(Idrrk idrrk){
		
		// 異動区分に応じて学籍情報を表示する
		String idokn = CodeUtil.getCode(KubunGakse.CODE_IDO, idrrk.getIdocd(), false).getCdkan01();
		// `IDO_TEN` shows the record's new-side (`Sin…`) values, `IDO_TNY` shows its previous-side
		// (`Zen…`) values, and any other kind leaves these labels blank.
		if(KubunGakse.IDO_TEN.valueEquals(idokn)){
			
			getGaksekContextLabel().setText(StringUtil.nullToEmpty(idrrk.getSingaksk()));
			
			// The affiliation name is built from the set code plus five sub-codes, and only when
			// the set code is non-empty. Otherwise the label stays cleared.
			if(StringUtil.notEmpty(idrrk.getSinsetcd())){
				String szknamR = SyozkUtil.getSzknamR(
						idrrk.getSinsetcd(), idrrk.getSinsy1cd(),
						idrrk.getSinsy2cd(), idrrk.getSinsy3cd(),
						idrrk.getSinsy4cd(), idrrk.getSinsy5cd()
				);
				getSyozkcdContextLabel().setText(szknamR);
			}
			getGradeContextLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, idrrk.getSingrdcd(), false));
			// Curriculum is looked up through the registered `CrclmAppService` only when
			// `SYSTEM_KM` is installed and a code is present. If no curriculum is found, the label
			// stays blank.
			if(isInstallKyomuSystem() && StringUtil.notEmpty(idrrk.getSincrccd())){
				CrclmAppService crclmAppService = (CrclmAppService) ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
				Crclm crclm = crclmAppService.findUniqueCrclmByPrimaryKey(idrrk.getSincrccd());
				if (crclm != null) {
					getCrclumcdContextLabel().setText(crclm.getCrcnamC());
				}					
			}

		}else if (KubunGakse.IDO_TNY.valueEquals(idokn)){
			
			// Mirrors the branch above, using the previous-side fields for the student number,
			// affiliation, grade and curriculum.
			getGaksekContextLabel().setText(StringUtil.nullToEmpty(idrrk.getZengaksk()));
			if(StringUtil.notEmpty(idrrk.getZensetcd())){
				String szknamR = SyozkUtil.getSzknamR(
						idrrk.getZensetcd(), idrrk.getZensy1cd(),
						idrrk.getZensy2cd(), idrrk.getZensy3cd(),
						idrrk.getZensy4cd(), idrrk.getZensy5cd()
				);
				getSyozkcdContextLabel().setText(szknamR);
			}
			getGradeContextLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, idrrk.getZengrdcd(), false));
			if(isInstallKyomuSystem() && StringUtil.notEmpty(idrrk.getZencrccd())){
				CrclmAppService crclmAppService = (CrclmAppService) ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
				Crclm crclm = crclmAppService.findUniqueCrclmByPrimaryKey(idrrk.getZencrccd());
				if (crclm != null) {
					getCrclumcdContextLabel().setText(crclm.getCrcnamC());
				}					
			}
		}
	}
	
	/**
	 * Each getter creates its plain label on first use and returns the same instance afterwards,
	 * so `clear` and `init` can be called before anything else touches the labels.
	 */
	protected CLabel getSinseidyContextLabel() {
		if(sinseidyContextLabel == null){
			sinseidyContextLabel = new CLabel();
		}
		return sinseidyContextLabel;
	}

	protected CLabel getIdodyContextLabel() {
		if(idodyContextLabel == null){
			idodyContextLabel = new CLabel();
		}
		return idodyContextLabel;
	}

	protected CLabel getIdoenddyContextLabel() {
		if(idoenddyContextLabel == null){
			idoenddyContextLabel = new CLabel();
		}
		return idoenddyContextLabel;
	}

	protected CLabel getRiyucdContextLabel() {
		if (riyucdContextLabel == null) {
			riyucdContextLabel = new CLabel();
		}
		return riyucdContextLabel;
	}

	protected CLabel getRiyuhoskContextLabel() {
		if(riyuhoskContextLabel == null){
			riyuhoskContextLabel = new CLabel();
		}
		return riyuhoskContextLabel;
	}

	protected CLabel getHizaisknContextLabel() {
		if(hizaisknContextLabel == null){
			hizaisknContextLabel = new CLabel();
		}
		return hizaisknContextLabel;
	}

	protected CLabel getGaksekContextLabel() {
		if(gaksekContextLabel == null){
			gaksekContextLabel = new CLabel();
		}
		return gaksekContextLabel;
	}

	protected CLabel getSyozkcdContextLabel() {
		if(syozkcdContextLabel == null){
			syozkcdContextLabel = new CLabel();
		}
		return syozkcdContextLabel;
	}

	protected CLabel getCrclumcdContextLabel() {
		if(crclumcdContextLabel == null){
			crclumcdContextLabel = new CLabel();
		}
		return crclumcdContextLabel;
	}

	protected CLabel getGradeContextLabel() {
		if(gradeContextLabel == null){
			gradeContextLabel = new CLabel();
		}
		return gradeContextLabel;
	}

	protected CLabel getRyusekcdContextLabel() {
		if(ryusekcdContextLabel == null){
			ryusekcdContextLabel = new CLabel();
		}
		return ryusekcdContextLabel;
	}

	protected CLabel getRyunamCContextLabel() {
		if(ryunamCContextLabel == null){
			ryunamCContextLabel = new CLabel();
		}
		return ryunamCContextLabel;
	}

	protected CLabel getRyunamKContextLabel() {
		if(ryunamKContextLabel == null){
			ryunamKContextLabel = new CLabel();
		}
		return ryunamKContextLabel;
	}

	protected CLabel getRyunamEContextLabel() {
		if(ryunamEContextLabel == null){
			ryunamEContextLabel = new CLabel();
		}
		return ryunamEContextLabel;
	}

	/**
	 * 自身に保持している情報をクリアする。
	 * 
	 */
	@Override
	public void clear() {
		// Blanks every value label with null text.
		getSinseidyContextLabel().setText(null);
		getIdodyContextLabel().setText(null);
		getIdoenddyContextLabel().setText(null);
		getRiyucdContextLabel().setText(null);
		getRiyuhoskContextLabel().setText(null);
		getHizaisknContextLabel().setText(null);
		getGaksekContextLabel().setText(null);
		getGradeContextLabel().setText(null);
		getSyozkcdContextLabel().setText(null);
		// The curriculum label is cleared under the same installation check that guards setting
		// it.
		if(isInstallKyomuSystem()){
			// 教務システムがインストールされている時
			getCrclumcdContextLabel().setText(null);
		}
		getRyusekcdContextLabel().setText(null);
		getRyunamCContextLabel().setText(null);
		getRyunamKContextLabel().setText(null);
		getRyunamEContextLabel().setText(null);
	}
	
	/**
	 * 教務システムがインストールされているかどうかを判断する。<br>
	 * @return  ：教務システムがインストールされている時：true(教務システムがインストールされていない：false)
	 */
	protected boolean isInstallKyomuSystem(){
		// Passes null as the second argument and returns whatever `existSystem` reports for
		// `SYSTEM_KM`.
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
	}

}
