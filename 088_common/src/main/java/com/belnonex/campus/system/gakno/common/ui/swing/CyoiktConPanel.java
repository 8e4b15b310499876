/*
 * Builds a Swing panel that collects filter conditions: collection-period, pattern and number
 * selectors, a payment-status panel, an affiliation-detail tabbed pane, student-attribute combos
 * and a base-info panel. Each child is created lazily by its getter and placed at fixed bounds,
 * and initialize triggers the first creation of the top-level children. Listener adapters
 * registered on the collection-period panel route changes of target category, fiscal year and,
 * optionally, collection unit into the action methods. Those methods push values into the tabbed
 * pane and switch which student combos are shown. verify and mappingToRequest hand this panel's
 * direct child components to SwingUtil, so each combo's mapping property name decides which
 * request field it fills.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/**
 * <p>
 * 表題: 一括出力画面用「共通 条件情報」のビューに対応した UI
 * Component です。
 * </p>
 */
public class CyoiktConPanel extends CPanel implements StateVerifiable,
		RequestMapper {
	private static final long serialVersionUID = 6171567655322293688L;
	/** 徴収情報枠のパネル */
	private CPanel cyosyuInfoBorderPanel;
	/** 徴収時期共通パネル */
	private CysykiComPanel cysykiComPanel;
	/** 徴収パターン選択パネル */
	private CyptsbComPanel cyptsbComPanel;
	/** 番号選択パネル */
	private BnoenoComPanel bnoenoComPanel;
	/** 収納情報枠のパネル */
	private CPanel syunoInfoBorderPanel;
	/** 納入状況パネル */
	private NonyjkComPanel nonyjkComPanel;
	/** 法人対象者所属詳細タブ */
	private HojnTaisySzkDtlComTabbedPane hojnTaisySzkDtlComTabbedPane;
	/** 学生情報枠のパネル */
	private CPanel gakseInfoBorderPanel;
	/** 特待生の label */
	private CItemLabel tktisecdItemLabel;
	/** 特待生のコンボ */
	private CodeComboBox tktisecdComboBox;
	/** 留学種別の label */
	private CItemLabel ryusyucdItemLabel;
	/** 留学種別のコンボ */
	private CodeComboBox ryusyucdComboBox;
	/** 奨学種別の label */
	private CItemLabel syogakcdItemLabel;
	/** 奨学種別のコンボ */
	private CodeComboBox syogakcdComboBox;
	/** 学内資格の label */
	private CItemLabel gakskkcdItemLabel;
	/** 学内資格のコンボ */
	private CodeComboBox gakskkcdComboBox;
	/** 寮の label */
	private CItemLabel ryouCdItemLabel;
	/** 寮のコンボ */
	private BeanListComboBox<Ryou> ryouCdComboBox;
	/** 系列校減免の label */
	private CItemLabel krtgmncdItemLabel;
	/** 系列校減免のコンボ */
	private CodeComboBox krtgmncdComboBox;
	/** 指定減免の label */
	private CItemLabel stegmncdItemLabel;
	/** 指定減免のコンボ */
	private CodeComboBox stegmncdComboBox;
	/** 法人対象者基本情報パネル */
	private HojnTaisyBaseInfoComPanel taisyBaseInfoComPanel;
	/** 徴収単位コードの変更を監視するかの設定 */
	private boolean isUseCytanicdAdaptor;
	/**
	 * インスタンスを作成します。
	 */
	public CyoiktConPanel() {
		// initialize must come first: it creates the period panel through its getter, which also
		// registers CyoiktConCyokkrcdAdapter, before the period panel's selected action is
		// invoked.
		super();
		initialize();
		getCysykiComPanel().cyokkrcdComboBoxSelectedAction();
	}
	/**
	 * インスタンスを作成します。
	 * 
	 * @param isUseCytanicdAdaptor
	 *            徴収単位コードの変更を監視する場合 true
	 */
	public CyoiktConPanel(boolean isUseCytanicdAdaptor) {
		// this() builds the full layout while isUseCytanicdAdaptor is still false, so any
		// cyosynenChangedAction reached during that call skips the collection-unit sync.
		this();
		this.isUseCytanicdAdaptor = isUseCytanicdAdaptor;
		if (isUseCytanicdAdaptor) {
			// The collection-unit listener is registered only when the flag is true; the immediate
			// cytanicdChangedAction call then copies the unit already selected into the tabbed
			// pane and combos, without waiting for a change.
			getCysykiComPanel().addCytanicdListener(
					new CyoiktConCytanicdAdapter());
			cytanicdChangedAction();
		}
	}
	/**
	 * 画面初期化処理です。
	 */
	protected void initialize() {
		// The top row spans the full width: the collection frame at x 0, the receipt frame at x
		// 310 and the tabbed pane at x 620 with width 304, ending at 924. Below the 261-high top
		// row, the student frame takes 72 (261 + 72 = 333), and the base-info panel starts at y
		// 333.
		this.setSize(new Dimension(924, 411));
		this.add(getCyosyuInfoBorderPanel());
		this.add(getSyunoInfoBorderPanel());
		this.add(getHojnTaisySzkDtlComTabbedPane());
		this.add(getGakseInfoBorderPanel());
		this.add(getTaisyBaseInfoComPanel());
	}
	/**
	 * 徴収情報枠のパネルの getter.
	 * 
	 * @return 徴収情報枠のパネル
	 */
	protected CPanel getCyosyuInfoBorderPanel() {
		// Every getter follows this create-once pattern, so initialize, the action methods and the
		// adapters all work on the same component instances.
		if (cyosyuInfoBorderPanel == null) {
			cyosyuInfoBorderPanel = new CPanel();
			cyosyuInfoBorderPanel.setTitleLetterMessage("cyocom.ptitle.cyosyinfo");
			cyosyuInfoBorderPanel.setBounds(new Rectangle(0, 0,
					HJConst.PANEL_WIDTH_13.getIntValue(), 261));
			cyosyuInfoBorderPanel.add(getCysykiComPanel());
			cyosyuInfoBorderPanel.add(getCyptsbComPanel());
			cyosyuInfoBorderPanel.add(getBnoenoComPanel());
		}
		return cyosyuInfoBorderPanel;
	}
	/**
	 * 徴収時期共通パネルの getter.
	 * 
	 * @return 徴収時期共通パネル
	 */
	protected CysykiComPanel getCysykiComPanel() {
		if (cysykiComPanel == null) {
			cysykiComPanel = new CysykiComPanel(true);
			cysykiComPanel.setBounds(new Rectangle(6, 15, 294, 108));
			// These three input checks are enabled on the period panel here.
			cysykiComPanel.setInputCheckCytanicd(true);
			cysykiComPanel.setInputCheckCyosynen(true);
			cysykiComPanel.setInputCheckCysykicd(true);
			// This adapter is the link that turns target-category and fiscal-year changes in the
			// period panel into taisyoknChangedAction and cyosynenChangedAction on this panel.
			cysykiComPanel
					.addCyokkrcdListener(new CyoiktConCyokkrcdAdapter());
		}
		return cysykiComPanel;
	}
	/**
	 * 徴収パターン選択パネルの getter.
	 * 
	 * @return 徴収パターン選択パネル
	 */
	protected CyptsbComPanel getCyptsbComPanel() {
		if (cyptsbComPanel == null) {
			cyptsbComPanel = new CyptsbComPanel();
			cyptsbComPanel.setBounds(new Rectangle(6, 123, 288, 48));
			// The code-list hook adds an "all" entry at index 0 and a "not set" entry at the end.
			// Both are built with a null first key part and a label from message resources. For
			// example, a list [A, B] becomes [all, A, B, not set].
			cyptsbComPanel.setMakeCodeListListener(
					new MakeBeanListListener<Code>() {
						private static final long serialVersionUID = -6937987658268360982L;
						@Override
						public void make(List<Code> beanList) {
							beanList.add(0,
									new Code(new CodePK(null,
											KubunHojin.TEISUKN_CODEALL
													.getValue()), null,
											MessageManager.getMessage(
													"cyoiktcon.label.all"), null));
							beanList.add(
									beanList.size(),
									new Code(
											new CodePK(
													null,
													KubunHojin.TEISUKN_CODENOSET
															.getValue()),
											null,
											MessageManager
													.getMessage("cyoiktcon.label.noset"),
											null));
						}
					});
			cyptsbComPanel
					.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
						private static final long serialVersionUID = 6517082915084884547L;
						@Override
						public void make(List<HCyptn> beanList) {
							HCyptn hcyptn = new HCyptn();
							hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET
									.getValue());
							hcyptn.setCptnamR(MessageManager
									.getMessage("cyoiktcon.label.noset"));
							beanList.add(beanList.size(), hcyptn);
						}
					});
		}
		return cyptsbComPanel;
	}
	/**
	 * 番号選択パネルの getter.
	 * 
	 * @return 番号選択パネル
	 */
	protected BnoenoComPanel getBnoenoComPanel() {
		if (bnoenoComPanel == null) {
			bnoenoComPanel = new BnoenoComPanel();
			bnoenoComPanel.setBounds(new Rectangle(6, 177, 294, 21));
		}
		return bnoenoComPanel;
	}
	/**
	 * 収納情報枠のパネルの getter.
	 * 
	 * @return 収納情報枠のパネル
	 */
	protected CPanel getSyunoInfoBorderPanel() {
		if (syunoInfoBorderPanel == null) {
			syunoInfoBorderPanel = new CPanel();
			syunoInfoBorderPanel.setBounds(new Rectangle(310, 0,
					HJConst.PANEL_WIDTH_13.getIntValue(), 261));
			syunoInfoBorderPanel.setTitleLetterMessage("cyocom.ptitle.syunoinfo");
			syunoInfoBorderPanel.add(getNonyjkComPanel());
		}
		return syunoInfoBorderPanel;
	}
	/**
	 * 納入状況パネルの getter.
	 * 
	 * @return 納入状況パネル
	 */
	protected NonyjkComPanel getNonyjkComPanel() {
		if (nonyjkComPanel == null) {
			nonyjkComPanel = new NonyjkComPanel();
			nonyjkComPanel.setBounds(new Rectangle(6, 15, 288, 75));
		}
		return nonyjkComPanel;
	}
	/**
	 * 法人対象者所属詳細タブの getter.
	 * 
	 * @return 法人対象者所属詳細タブ
	 */
	protected HojnTaisySzkDtlComTabbedPane getHojnTaisySzkDtlComTabbedPane() {
		if (hojnTaisySzkDtlComTabbedPane == null) {
			hojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
			hojnTaisySzkDtlComTabbedPane.setBounds(new Rectangle(620, 0, 304, 261));
			// The era type of the tabbed pane is taken from ExtendDateUtil for the
			// KubunCommon.UNYOU_GAKUNOU setting.
			hojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return hojnTaisySzkDtlComTabbedPane;
	}
	/**
	 * 学生情報枠のパネルの getter.
	 * 
	 * @return 学生情報枠のパネル
	 */
	protected CPanel getGakseInfoBorderPanel() {
		if (gakseInfoBorderPanel == null) {
			gakseInfoBorderPanel = new CPanel();
			gakseInfoBorderPanel.setTitleLetterMessage("cyoiktcon.ptitle.gakseinfo");
			// This frame uses the full PANEL_WIDTH rather than PANEL_WIDTH_13, because it spans
			// the row below all three top-row panes. It holds two rows of label/combo pairs, at y
			// 15 and y 42.
			gakseInfoBorderPanel
					.setBounds(new Rectangle(0, 261,
							HJConst.PANEL_WIDTH.getIntValue(), 72));
			gakseInfoBorderPanel.add(getTktisecdItemLabel());
			gakseInfoBorderPanel.add(getTktisecdComboBox());
			gakseInfoBorderPanel.add(getRyusyucdItemLabel());
			gakseInfoBorderPanel.add(getRyusyucdComboBox());
			gakseInfoBorderPanel.add(getSyogakcdItemLabel());
			gakseInfoBorderPanel.add(getSyogakcdComboBox());
			gakseInfoBorderPanel.add(getGakskkcdItemLabel());
			gakseInfoBorderPanel.add(getGakskkcdComboBox());
			gakseInfoBorderPanel.add(getRyouCdItemLabel());
			gakseInfoBorderPanel.add(getRyouCdComboBox());
			gakseInfoBorderPanel.add(getKrtgmncdItemLabel());
			gakseInfoBorderPanel.add(getKrtgmncdComboBox());
			gakseInfoBorderPanel.add(getStegmncdItemLabel());
			gakseInfoBorderPanel.add(getStegmncdComboBox());
		}
		return gakseInfoBorderPanel;
	}
	/**
	 * 特待生の label の getter.
	 * 
	 * @return 特待生の label
	 */
	protected CItemLabel getTktisecdItemLabel() {
		if (tktisecdItemLabel == null) {
			tktisecdItemLabel = new CItemLabel();
			// The message is set before the combo getter reads getText, so the combo's name
			// matches the label's displayed text.
			tktisecdItemLabel.setMessage("cyoiktcon.ilabel.tktisecd");
			tktisecdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return tktisecdItemLabel;
	}
	/**
	 * 特待生のコンボの getter.
	 * 
	 * @return 特待生のコンボ
	 */
	protected CodeComboBox getTktisecdComboBox() {
		if (tktisecdComboBox == null) {
			tktisecdComboBox = new CodeComboBox();
			tktisecdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			tktisecdComboBox.setCodeCategory(KubunGakse.CODE_TKTISE);
			tktisecdComboBox.setDisplayFirstEmptyItem(true);
			tktisecdComboBox.setMappingPropertyName("tktisecd");
			// Calling the label getter here creates the label if needed, so the combo's name does
			// not depend on which getter runs first.
			tktisecdComboBox.setName(getTktisecdItemLabel().getText());
		}
		return tktisecdComboBox;
	}
	/**
	 * 留学種別の label の getter.
	 * 
	 * @return 留学種別の label
	 */
	protected CItemLabel getRyusyucdItemLabel() {
		if (ryusyucdItemLabel == null) {
			ryusyucdItemLabel = new CItemLabel();
			ryusyucdItemLabel.setMessage("cyoiktcon.ilabel.ryusyucd");
			ryusyucdItemLabel.setBounds(new Rectangle(315, 15, 81, 21));
		}
		return ryusyucdItemLabel;
	}
	/**
	 * 留学種別のコンボの getter.
	 * 
	 * @return 留学種別のコンボ
	 */
	protected CodeComboBox getRyusyucdComboBox() {
		if (ryusyucdComboBox == null) {
			ryusyucdComboBox = new CodeComboBox();
			ryusyucdComboBox.setBounds(new Rectangle(402, 15, 201, 21));
			ryusyucdComboBox.setCodeCategory(KubunGakse.CODE_RYUGAKUSYUBETSU);
			ryusyucdComboBox.setDisplayFirstEmptyItem(true);
			ryusyucdComboBox.setMappingPropertyName("ryusyucd");
			ryusyucdComboBox.setName(getRyusyucdItemLabel().getText());
		}
		return ryusyucdComboBox;
	}
	/**
	 * 奨学種別の label の getter.
	 * 
	 * @return 奨学種別の label
	 */
	protected CItemLabel getSyogakcdItemLabel() {
		if (syogakcdItemLabel == null) {
			syogakcdItemLabel = new CItemLabel();
			syogakcdItemLabel.setMessage("cyoiktcon.ilabel.syogakcd");
			syogakcdItemLabel.setBounds(new Rectangle(624, 15, 81, 21));
		}
		return syogakcdItemLabel;
	}
	/**
	 * 奨学種別のコンボの getter.
	 * 
	 * @return 奨学種別のコンボ
	 */
	protected CodeComboBox getSyogakcdComboBox() {
		if (syogakcdComboBox == null) {
			syogakcdComboBox = new CodeComboBox();
			syogakcdComboBox.setBounds(new Rectangle(711, 15, 201, 21));
			syogakcdComboBox.setCodeCategory(KubunGakse.CODE_SYOGKSYUBETSU);
			syogakcdComboBox.setDisplayFirstEmptyItem(true);
			syogakcdComboBox.setMappingPropertyName("syogakcd");
			syogakcdComboBox.setName(getSyogakcdItemLabel().getText());
		}
		return syogakcdComboBox;
	}
	/**
	 * 学内資格の label の getter.
	 * 
	 * @return 学内資格の label
	 */
	protected CItemLabel getGakskkcdItemLabel() {
		if (gakskkcdItemLabel == null) {
			gakskkcdItemLabel = new CItemLabel();
			gakskkcdItemLabel.setMessage("cyoiktcon.ilabel.gakskkcd");
			gakskkcdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
		}
		return gakskkcdItemLabel;
	}
	/**
	 * 学内資格のコンボの getter.
	 * 
	 * @return 学内資格のコンボ
	 */
	protected CodeComboBox getGakskkcdComboBox() {
		if (gakskkcdComboBox == null) {
			gakskkcdComboBox = new CodeComboBox();
			gakskkcdComboBox.setBounds(new Rectangle(93, 42, 201, 21));
			// Row two shares its positions across pairs: the school-qualification pair and the
			// affiliated-school-reduction pair both sit at x 6 and 93, and the dormitory pair and
			// the designated-reduction pair both sit at x 315 and 402. taisyoknChangedAction shows
			// only one pair of each position at a time.
			gakskkcdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
			gakskkcdComboBox.setDisplayFirstEmptyItem(true);
			gakskkcdComboBox.setMappingPropertyName("gakskkcd");
			gakskkcdComboBox.setName(getGakskkcdItemLabel().getText());
		}
		return gakskkcdComboBox;
	}
	/**
	 * 寮の label の getter.
	 * 
	 * @return 寮の label
	 */
	protected CItemLabel getRyouCdItemLabel() {
		if (ryouCdItemLabel == null) {
			ryouCdItemLabel = new CItemLabel();
			ryouCdItemLabel.setMessage("cyoiktcon.ilabel.ryoucd");
			ryouCdItemLabel.setBounds(new Rectangle(315, 42, 81, 21));
		}
		return ryouCdItemLabel;
	}
	/**
	 * 寮のコンボの getter.
	 * 
	 * @return 寮のコンボ
	 */
	protected BeanListComboBox<Ryou> getRyouCdComboBox() {
		if (ryouCdComboBox == null) {
			ryouCdComboBox = new BeanListComboBox<Ryou>();
			ryouCdComboBox.setBounds(new Rectangle(402, 42, 201, 21));
			ryouCdComboBox.setPropertyNameForDisplay("ryonamR");
			ryouCdComboBox.setMappingToItemPropertyName("ryouCd");
			// The dormitory list is fetched from the application service once, on the first call
			// of this getter. Entries display ryonamR and are matched by ryouCd, which is the
			// property cytanicdChangedAction selects by.
			ryouCdComboBox.setBeanList(getGknoComAppService().findRyouList());
			ryouCdComboBox.setDisplayFirstEmptyItem(true);
			ryouCdComboBox.setMappingPropertyName("ryouCd");
			ryouCdComboBox.setName(getRyouCdItemLabel().getText());
		}
		return ryouCdComboBox;
	}
	/**
	 * 系列校減免の label の getter.
	 * 
	 * @return 系列校減免の label
	 */
	protected CItemLabel getKrtgmncdItemLabel() {
		if (krtgmncdItemLabel == null) {
			krtgmncdItemLabel = new CItemLabel();
			krtgmncdItemLabel.setMessage("cyoiktcon.ilabel.krtgmncd");
			// Same bounds as the school-qualification label; the two are told apart only by the
			// visibility that taisyoknChangedAction sets.
			krtgmncdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
		}
		return krtgmncdItemLabel;
	}
	/**
	 * 系列校減免のコンボの getter.
	 * 
	 * @return 系列校減免のコンボ
	 */
	protected CodeComboBox getKrtgmncdComboBox() {
		if (krtgmncdComboBox == null) {
			krtgmncdComboBox = new CodeComboBox();
			krtgmncdComboBox.setBounds(new Rectangle(93, 42, 201, 21));
			krtgmncdComboBox.setCodeCategory(KubunNyusi.CODE_KEIRETSUKOUGENMEN);
			krtgmncdComboBox.setDisplayFirstEmptyItem(true);
			krtgmncdComboBox.setMappingPropertyName("krtgmncd");
			krtgmncdComboBox.setName(getKrtgmncdItemLabel().getText());
		}
		return krtgmncdComboBox;
	}
	/**
	 * 指定減免の label の getter.
	 * 
	 * @return 指定減免の label
	 */
	protected CItemLabel getStegmncdItemLabel() {
		if (stegmncdItemLabel == null) {
			stegmncdItemLabel = new CItemLabel();
			stegmncdItemLabel.setMessage("cyoiktcon.ilabel.stegmncd");
			stegmncdItemLabel.setBounds(new Rectangle(315, 42, 81, 21));
		}
		return stegmncdItemLabel;
	}
	/**
	 * 指定減免のコンボの getter.
	 * 
	 * @return 指定減免のコンボ
	 */
	protected CodeComboBox getStegmncdComboBox() {
		if (stegmncdComboBox == null) {
			stegmncdComboBox = new CodeComboBox();
			stegmncdComboBox.setBounds(new Rectangle(402, 42, 201, 21));
			stegmncdComboBox.setCodeCategory(KubunNyusi.CODE_SHITEIGENMEN);
			stegmncdComboBox.setDisplayFirstEmptyItem(true);
			stegmncdComboBox.setMappingPropertyName("stegmncd");
			stegmncdComboBox.setName(getStegmncdItemLabel().getText());
		}
		return stegmncdComboBox;
	}
	/**
	 * 法人対象者基本情報パネルの getter.
	 * 
	 * @return 法人対象者基本情報パネル
	 */
	protected HojnTaisyBaseInfoComPanel getTaisyBaseInfoComPanel() {
		if (taisyBaseInfoComPanel == null) {
			taisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(
					KubunHojin.TAISYOKN_GAKSE);
			// The base-info panel starts as the student target kind. Only its location is set
			// here, directly below the student frame.
			taisyBaseInfoComPanel.setLocation(new Point(0, 333));
		}
		return taisyBaseInfoComPanel;
	}
	/**
	 * 学納共通アプリケーションサービスの getter.
	 * 
	 * @return 学納共通アプリケーションサービス
	 */
	protected GknoComAppService getGknoComAppService() {
		// Looks up the service in the registry on every call rather than keeping a reference.
		return (GknoComAppService) ApplicationServiceRegistry
				.getServiceObject(GknoComAppService.class);
	}
	/**
	 * 初期データの「在籍」を設定します。
	 * 
	 * @param zaikn
	 *            在籍
	 */
	public void setInitZaikn(String zaikn) {
		getHojnTaisySzkDtlComTabbedPane().setInitZaikn(zaikn);
	}
	/**
	 * 対象区分を変更アクションです。
	 * 
	 * @param taisyokn
	 *            対象区分
	 */
	public void taisyoknChangedAction(Kubun taisyokn) {
		// Both delegate panels receive the new target category before the combo visibility is
		// switched. A category other than TAISYOKN_GAKSE or TAISYOKN_SIGAN leaves visibility as it
		// was. The special-student and study-abroad pairs are never toggled.
		getHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
		getTaisyBaseInfoComPanel().setTaisyokn(taisyokn);
		if (taisyokn.equals(KubunHojin.TAISYOKN_GAKSE)) {
			// Student target: scholarship, school qualification and dormitory are shown; the two
			// reduction pairs that share their row-two positions are hidden.
			setUseComponent(getSyogakcdItemLabel(), true);
			setUseComponent(getSyogakcdComboBox(), true);
			setUseComponent(getGakskkcdItemLabel(), true);
			setUseComponent(getGakskkcdComboBox(), true);
			setUseComponent(getRyouCdItemLabel(), true);
			setUseComponent(getRyouCdComboBox(), true);
			setUseComponent(getKrtgmncdItemLabel(), false);
			setUseComponent(getKrtgmncdComboBox(), false);
			setUseComponent(getStegmncdItemLabel(), false);
			setUseComponent(getStegmncdComboBox(), false);
		} else if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
			// Applicant target: the reverse, so the affiliated-school and designated reduction
			// pairs take the row-two positions.
			setUseComponent(getSyogakcdItemLabel(), false);
			setUseComponent(getSyogakcdComboBox(), false);
			setUseComponent(getGakskkcdItemLabel(), false);
			setUseComponent(getGakskkcdComboBox(), false);
			setUseComponent(getRyouCdItemLabel(), false);
			setUseComponent(getRyouCdComboBox(), false);
			setUseComponent(getKrtgmncdItemLabel(), true);
			setUseComponent(getKrtgmncdComboBox(), true);
			setUseComponent(getStegmncdItemLabel(), true);
			setUseComponent(getStegmncdComboBox(), true);
		}
	}
	/**
	 * 画面コンポーネントの「表示/非表示」と「入力可/不可」を設定します。
	 * 
	 * @param comp
	 *            画面コンポーネント
	 * @param use
	 *            true:表示/入力可。<br />
	 *            false:表示/入力不可。
	 */
	protected void setUseComponent(Component comp, boolean use) {
		// Visibility and enabled state always change together, so a hidden combo cannot be edited
		// while hidden.
		comp.setVisible(use);
		comp.setEnabled(use);
	}
	/**
	 * 徴収年度のコンポーネントを変更アクションです。
	 * 
	 * @param cyosynen
	 *            徴収年度
	 */
	public void cyosynenChangedAction(Integer cyosynen) {
		// The year is always forwarded. When collection-unit tracking is on and a unit is
		// selected, the unit's affiliation is applied again after the year change.
		getHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
		if (isUseCytanicdAdaptor) {
			HCytni cytni = (HCytni) getCysykiComPanel().getCytaniCdComboBox()
					.getSelectedBean();
			if (cytni != null) {
				getHojnTaisySzkDtlComTabbedPane().setSyozk(cytni);
			}
		}
	}
	/**
	 * 徴収単位コンポーネントを変更アクションです。
	 */
	public void cytanicdChangedAction() {
		// With no unit selected, nothing is copied and the tabbed pane and combos keep their
		// previous values.
		HCytni cytni = (HCytni) getCysykiComPanel().getCytaniCdComboBox()
				.getSelectedBean();
		if (cytni != null) {
			// The selected unit's affiliation, grade, entrance-year fields, judgement code and
			// enrolment state are copied into the tabbed pane, one setter each.
			getHojnTaisySzkDtlComTabbedPane().setSyozk(cytni);
			getHojnTaisySzkDtlComTabbedPane().setGradeCd(cytni.getGradeCd());
			getHojnTaisySzkDtlComTabbedPane().setNyugknen(cytni.getNyugknen());
			getHojnTaisySzkDtlComTabbedPane().setNgksemkn(cytni.getNgksemkn());
			getHojnTaisySzkDtlComTabbedPane().setNygkstnd(cytni.getNygkstnd());
			getHojnTaisySzkDtlComTabbedPane().setHanteicd(cytni.getHanteicd());
			getHojnTaisySzkDtlComTabbedPane().setZaikn(cytni.getZaikn());
			getHojnTaisySzkDtlComTabbedPane().setGaksyucd(cytni);
			getHojnTaisySzkDtlComTabbedPane().setGakseikn(cytni);

			// The unit also presets two student filters: the school-qualification code and the
			// dormitory, matched through the combo's ryouCd property.
			getGakskkcdComboBox().setSelectedCode(cytni.getGakskkcd());
			getRyouCdComboBox().setSelectedProperty(cytni.getRyouCd());
		}
	}
	/**
	 * 内部のコンポーネントすべての状態を検証します。
	 * 
	 * @param messageViewer
	 *            状態検証に用いるMessageViewerオブジェクト
	 * 
	 * @return 状態を検証した結果、無効な状態が一つでも存在した場合、<code>false</code>を返します。 <br />
	 *         全ての項目が有効な場合、<code>true</code>を返します。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Only this panel's direct children are passed in: the three framed panels, the tabbed
		// pane and the base-info panel.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
	/**
	 * 内部のコンポーネントが持つプロパティ値をリクエストオブジェクトのフィールドにマッピングします。
	 * 
	 * @param <T>
	 *            リクエストの型
	 * @param request
	 *            リクエストオブジェクト
	 * 
	 * @return マッピング後のリクエストオブジェクト
	 * 
	 * @throws IllegalArgumentException
	 *             マッピングに失敗した場合
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The result is cast back to the caller's request type. The cast is unchecked, and the
		// annotation on this method suppresses that warning.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}
	/**
	 * Overrides only the target-category and fiscal-year callbacks; any other callback keeps the
	 * base adapter's behaviour.
	 */
	protected class CyoiktConCyokkrcdAdapter extends CyokkrcdAdapter {
		@Override
		public void taisyoknChanged(Kubun taisyokn) {
			taisyoknChangedAction(taisyokn);
		}
		@Override
		public void cyosynenChanged(Integer cyosynen) {
			cyosynenChangedAction(cyosynen);
		}
	}
	/**
	 * Exists only when the constructor receives true, which makes unit changes drive
	 * cytanicdChangedAction.
	 */
	protected class CyoiktConCytanicdAdapter implements CytanicdListener {
		@Override
		public void cytanicdChanged() {
			cytanicdChangedAction();
		}
	}
}
