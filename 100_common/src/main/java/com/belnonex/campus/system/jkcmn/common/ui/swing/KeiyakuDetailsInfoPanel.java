/*
 * Shows one contract's details in a read-only panel: period, affiliation, rank, payment form,
 * monthly wage, commute unit total, a calculation-method marker and contract form. initialize adds
 * child panels that lazy getters create once and reuse. setJkeyak then fills their value labels
 * from a JKeyak. Two values come from application services looked up in
 * ApplicationServiceRegistry: the wage line from the contract's deduction records and their
 * calculation item, and the commute total from unit records valid on the current date. setJkeyak
 * only overwrites labels, so a field it skips keeps its earlier text.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JKkvalAppService;
import com.belnonex.campus.domain.jkysy.app.JKtcskAppService;
import com.belnonex.campus.domain.jkysy.app.JKykctAppService;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Rectangle;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 契約詳細情報画面
 */
public class KeiyakuDetailsInfoPanel extends CPanel {
	// -------------------------------------------------------------------------
	// プロパティ・フィールド
	// -------------------------------------------------------------------------
	/**
	 * シリアルバージョンUID.
	 */
	private static final long serialVersionUID = -6482854696309340138L;

	/**
	 * 適用期間ViewPanel.
	 */
	private ViewPanel kyakukknViewPanel;

	/**
	 * 所属・採用元サービスViewPanel.
	 */
	private ViewPanel syozkcdViewPanel;

	/**
	 * 担当者ランクViewPanel.
	 */
	private ViewPanel tnkrnkcdViewPanel;

	/**
	 * 支給形態ViewPanel.
	 */
	private ViewPanel shikyuknViewPanel;

	/**
	 * 月給単価ViewPanel.
	 */
	private ViewPanel chinginTnkViewPanel;

	/**
	 * 通勤単価ViewPanel.
	 */
	private ViewPanel tukinTnkViewPanel;

	/**
	 * 計算方式フラグLabel.
	 */
	private CLabel calcuflgLabel;

	/**
	 * 契約形態ViewPanel.
	 */
	private ViewPanel keykktaiViewPanel;

	// -------------------------------------------------------------------------
	// パブリックメソッド
	// -------------------------------------------------------------------------
	/**
	 * コンストラクター
	 */
	public KeiyakuDetailsInfoPanel() {
		// The children are built here, so setJkeyak can be called right after construction.
		initialize();
	}

	/**
	 * 初期化
	 */
	public void initialize() {
		// The title comes from a message key resolved for this panel's locale, and each child is
		// positioned by the bounds its getter assigns.
		setTitleLetter(MessageManager.getMessage(this.getLocale(), "kyakuinfo.title"));
		add(getKyakuknViewPanel());
		add(getSyozkcdViewPanel());
		add(getTnkrnkcdViewPanel());
		add(getShikyuknViewPanel());
		add(getChinginTnkViewPanel());
		add(getTukinTnkViewPanel());
		add(getCalcuflgLabel());
		add(getKeykktaiViewPanel());
	}

	/**
	 * 契約形態ViewPanel.
	 * 
	 * @return 契約形態ViewPanel
	 */
	public ViewPanel getKeykktaiViewPanel() {
		// Lazy creation: the first call builds and positions the component and later calls return
		// the same instance, so initialize and setJkeyak work on one object.
		if (keykktaiViewPanel == null) {
			keykktaiViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "jKeyak.keykktai"));
			// This is the bottom row at y=150, below the commute row at y=123. Every ViewPanel
			// here keeps 87 pixels for its caption, e.g. 258-171=87 and 213-126=87.
			keykktaiViewPanel.setBounds(new Rectangle(6, 150, 258, 21));
			keykktaiViewPanel.setValueLabelWidth(171);
		}
		return keykktaiViewPanel;
	}

	/**
	 * 計算方式フラグLabel.
	 * 
	 * @return 計算方式フラグLabel
	 */
	public CLabel getCalcuflgLabel() {
		if (calcuflgLabel == null) {
			calcuflgLabel = new CLabel();
			// It sits right of the commute panel on the same row, with no caption, and its text
			// stays empty until setJkeyak finds a calculation flag.
			calcuflgLabel.setBounds(new Rectangle(306, 123, 126, 21));
		}
		return calcuflgLabel;
	}

	/**
	 * 支給形態ViewPanel.
	 * 
	 * @return 支給形態ViewPanel
	 */
	public ViewPanel getShikyuknViewPanel() {
		if (shikyuknViewPanel == null) {
			shikyuknViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "jKeyak.shikyukn"));
			// It shares the y=69 row with the rank panel and starts where that panel ends
			// (6+213=219).
			shikyuknViewPanel.setBounds(new Rectangle(219, 69, 213, 21));
			shikyuknViewPanel.setValueLabelWidth(126);
		}
		return shikyuknViewPanel;
	}

	/**
	 * 担当者ランクViewPanel.
	 * 
	 * @return 担当者ランクViewPanel
	 */
	public ViewPanel getTnkrnkcdViewPanel() {
		if (tnkrnkcdViewPanel == null) {
			tnkrnkcdViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "jKeyak.tnkrnkcd"));
			tnkrnkcdViewPanel.setBounds(new Rectangle(6, 69, 213, 21));
			tnkrnkcdViewPanel.setValueLabelWidth(126);
		}
		return tnkrnkcdViewPanel;
	}

	/**
	 * 所属・採用元ViewPanel.
	 * 
	 * @return 所属・採用元ViewPanel
	 */
	public ViewPanel getSyozkcdViewPanel() {
		if (syozkcdViewPanel == null) {
			syozkcdViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "kykdtlinfo.ilabel.syozkcd"));
			syozkcdViewPanel.setBounds(new Rectangle(6, 42, 288, 21));
			syozkcdViewPanel.setValueLabelWidth(201);
		}
		return syozkcdViewPanel;
	}

	/**
	 * 契約期間ViewPanel.
	 * 
	 * @return 契約期間ViewPanel
	 */
	public ViewPanel getKyakuknViewPanel() {
		if (kyakukknViewPanel == null) {
			kyakukknViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "kykdtlinfo.ilabel.kyakukkn"));
			kyakukknViewPanel.setBounds(new Rectangle(6, 15, 288, 21));
			kyakukknViewPanel.setValueLabelWidth(201);
		}
		return kyakukknViewPanel;
	}

	/**
	 * 月給単価ViewPanel.
	 * 
	 * @return 月給単価ViewPanel
	 */
	public ViewPanel getChinginTnkViewPanel() {
		if (chinginTnkViewPanel == null) {
			chinginTnkViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "kykdtlinfo.ilabel.chingtnk"));
			// This has the widest value area because its text may hold a calculation item name
			// followed by a formatted amount.
			chinginTnkViewPanel.setBounds(new Rectangle(6, 96, 408, 21));
			chinginTnkViewPanel.setValueLabelWidth(321);
		}
		return chinginTnkViewPanel;
	}

	/**
	 * 通勤単価ViewPanel.
	 * 
	 * @return 通勤単価ViewPanel
	 */
	public ViewPanel getTukinTnkViewPanel() {
		if (tukinTnkViewPanel == null) {
			tukinTnkViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "kykdtlinfo.ilabel.tukintnk"));
			tukinTnkViewPanel.setBounds(new Rectangle(6, 123, 168, 21));
			tukinTnkViewPanel.setValueLabelWidth(81);
		}
		return tukinTnkViewPanel;
	}

	/**
	 * 設定.
	 */
	public void setJkeyak(JKeyak jkeyak) {
		// A null contract leaves every label as it is rather than clearing it.
		if (jkeyak != null) {
			// 適用期間
			if (jkeyak.getComp_id() != null) {
				// The period text is the start date, a separator, then the end date. A missing end
				// date, or one equal to the maximum date, is left off, so an open-ended contract
				// shows the start date and separator only.
				StringBuilder sb = new StringBuilder();
				sb.append(JKDateUtil.convertDateToFormattedString(jkeyak.getKeisttdy()));
				sb.append(" \uff5e ");
				// The comparison is on formatted strings, so any end date that formats the same as
				// DateUtil.getMaximumDate() counts as open-ended.
				if (jkeyak.getKeienddy() != null
						&& !JKDateUtil.convertDateToFormattedString(jkeyak.getKeienddy()).equals(
								JKDateUtil.convertDateToFormattedString((DateUtil.getMaximumDate())))) {
					sb.append(JKDateUtil.convertDateToFormattedString(jkeyak.getKeienddy()));
				}

				this.getKyakuknViewPanel().setValueLabel(sb.toString());
			}

			// 所属・採用元サービス
			this.getSyozkcdViewPanel().setValueLabel(
					SyozkUtil.getSzknamR(jkeyak.getSettiCd(), jkeyak.getSyozkcd1(), jkeyak.getSyozkcd2(),
							jkeyak.getSyozkcd3(), jkeyak.getSyozkcd4(), jkeyak.getSyozkcd5(), true));

			// 担当者ランク名
			this.getTnkrnkcdViewPanel().setValueLabel(CodeUtil.getCodnamR(KubunJkcmn.CODE_TANKARANK, jkeyak.getTnkrnkcd()));

			// 支給形態
			if (StringUtil.notEmpty(jkeyak.getShikyukn())) {
				// The name is looked up in the SHIKYUKEITAI category. An empty code skips this
				// update and leaves any earlier text.
				this.getShikyuknViewPanel().setValueLabel(
						KubunJkcmnCategory.SHIKYUKEITAI.getKubun(jkeyak.getShikyukn()).getName());
			}

			// 月給
			this.getChinginTnkViewPanel().setValueLabel(getChinginTankaLabelValue(jkeyak));

			// 通勤単価
			this.getTukinTnkViewPanel().setValueLabel(getTukinTankaSum(jkeyak));

			// 計算方式フラグ
			if (StringUtil.notEmpty(jkeyak.getCalcuflg())) {
				// The flag's value is not inspected: any non-empty value shows this fixed message,
				// which is resolved without the panel's locale, unlike the captions.
				this.getCalcuflgLabel().setText(MessageManager.getMessage("kykdtlinfo.label.culc"));
			}

			// 契約形態
			this.getKeykktaiViewPanel().setValueLabel(StringUtil.nullToEmpty(jkeyak.getKeykktai()));

		}
	}

	/**
	 * 通勤単価の合計を取得する.
	 * 
	 * @param jkeyak jkeyak
	 * @return 通勤単価
	 */
	public String getTukinTankaSum(JKeyak jkeyak) {

		// 他方使用している単価情報を取得する
		JKtcskPK jktcskPK = new JKtcskPK();
		// The key is copied from the contract's composite id, which must be present.
		jktcskPK.setKyosyoid(jkeyak.getComp_id().getKyosyoid());
		jktcskPK.setKeyakNo(jkeyak.getComp_id().getKeyakNo());

		// システム日付取得
		Date syoritdy = JKDateUtil.getThisDate();
		// The record is looked up as of today's date from JKDateUtil.getThisDate, so the same
		// contract can show a different total on another day. No record gives an empty string.
		JKtcsk jktcsk = this.getJKtcskAppService().findUniqueJKtcskByPrimaryKey(syoritdy, jktcskPK);
		if (jktcsk == null) {
			return "";
		}

		// The child collection is copied into a list for index access, and an empty collection
		// also gives an empty string.
		List<JKybt> newJKybtList = new ArrayList<JKybt>(jktcsk.getJKybts());
		if (newJKybtList.size() <= 0) {
			return "";
		}
		// Only items whose payment kind equals TSUKINSHIKYU_KAIGAKU and that have a unit price are
		// summed, by int value. For example, two such items of 12000 and 3500 plus one of another
		// kind give 15500, shown as "15,500" where the default locale groups with commas.
		int tmpTankaSum = Integer.valueOf(0);
		for (int i = 0; i < newJKybtList.size(); i++) {
			if ((newJKybtList.get(i).getSyikyukn().equals(KubunJkcmn.TSUKINSHIKYU_KAIGAKU.getValue()))
					&& newJKybtList.get(i).getTanka() != null) {
				tmpTankaSum += newJKybtList.get(i).getTanka().intValue();
			}
		}
		// A zero total shows blank, the same as having no records.
		if (tmpTankaSum == 0) {
			return "";
		} else {
			return NumberFormat.getInstance().format(tmpTankaSum);
		}
	}

	/**
	 * 契約控除よりchingintnkの値を取得する.
	 * 
	 * @param jkeyak jkeyak
	 * @return chingintnk
	 */
	public String getChinginTankaLabelValue(JKeyak jkeyak) {

		// 契約控除取得キーの生成
		JKykctPK jkykctPK = new JKykctPK();
		// Deductions are fetched by the contract's id pair and walked in the order the service
		// returns them.
		jkykctPK.setKyosyoid(jkeyak.getComp_id().getKyosyoid());
		jkykctPK.setKeyakNo(jkeyak.getComp_id().getKeyakNo());
		// 契約控除取得
		List<JKykct> jkykctList = this.getJkykctAppService().findJKykctList(jkykctPK);

		for (int i = 0; i < jkykctList.size(); i++) {
			// Each record's calculation item code is resolved in the code master under
			// CODE_KEISANKOUMOKU. Its cdkan04 column, with null treated as empty, decides whether
			// the record is the wage.
			String kesnkmcd = jkykctList.get(i).getComp_id().getKesnkmcd();

			// コードマスタ計算項目から明細種別を取得する
			Code code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, kesnkmcd);
			// 明細種別が月給の場合
			if (StringUtil.nullToEmpty(code.getCdkan04()).equals(
					KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue())) {

				// Only the first wage record counts: the method returns inside the loop, so later
				// wage records are ignored.
				StringBuilder chingintnkValue = new StringBuilder();
				
				// 計算項名を取得する
				JKkvalPK jkkvalPK = new JKkvalPK();
				jkkvalPK.setKsnkmkcd(kesnkmcd);
				jkkvalPK.setKskmsycd(jkykctList.get(i).getComp_id().getKskmsycd());
				// 契約開始日時点の計算項目を取得
				JKkval jkkval = this.getJKkvalAppService().findUniqueJKkvalByPrimaryKey(jkeyak.getKeisttdy(), jkkvalPK);

				if (jkkval != null && jkkval.getHyoujikn().equals(KubunCommon.HYOUJI_YES.getValue())
						&& jkkval.getKskmsnam() != null) {
					chingintnkValue.append(jkkval.getKskmsnam());
					chingintnkValue.append("\u3000");
				}

				// 月給を設定
				chingintnkValue.append(NumberFormat.getInstance().format(jkykctList.get(i).getKingaku()));

				return chingintnkValue.toString();
			}
		}
		// No record of the wage type gives an empty string.
		return "";
	}

	/**
	 * 契約控除サービスを取得します.
	 * 
	 * @return JKykctAppService
	 */
	public JKykctAppService getJkykctAppService() {
		// Each call fetches the service from the registry again, and this panel keeps no reference
		// to it.
		return (JKykctAppService) ApplicationServiceRegistry.getServiceObject(JKykctAppService.class);
	}

	/**
	 * 計算項目サービスを取得します.
	 * 
	 * @return JKkvalAppService
	 */
	public JKkvalAppService getJKkvalAppService() {
		return (JKkvalAppService) ApplicationServiceRegistry.getServiceObject(JKkvalAppService.class);
	}
	/**
	 * 他方使用単価情報サービスを取得します.
	 * 
	 * @return JKtcskAppService
	 */
	public JKtcskAppService getJKtcskAppService() {
		return (JKtcskAppService) ApplicationServiceRegistry.getServiceObject(JKtcskAppService.class);
	}
}
