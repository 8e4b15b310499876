/*
 * Builds a two-tab Swing screen: a condition tab where the user picks kaisyocd, kaikenen,
 * skmnthkn, an optional yosanNo, anbunkn, ksnsyocd, kmklvlkn, ksigrpcd and a bumon tree, and a
 * result tab with a header of labels over a fixed-column table. Each component getter creates its
 * component on first call, caches it in a field and returns that instance afterwards, so calling a
 * getter anywhere also builds whatever it depends on. The find button validates the condition tab,
 * maps it into a GejiKsnrRequest and passes that to GejiKsnrAppService. A non-empty list of
 * FindKeisanResponse fills the header and table, then enables and selects the result tab. The last
 * request and response list are kept in fields, and the double-click handler reads both to open
 * the "GejiMotrCF" function dialog for the chosen row. Changes to kaisyocd, kaikenen or ksnsyocd
 * are pushed into the dependent combos and tree, and the selected ksnsyocd's zankrkkn decides
 * whether the yosanNo row is shown.
 */
package com.belnonex.campus.system.kaike.geji.ksnr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;
import com.belnonex.campus.system.kaike.common.print.util.ExcelPropertyUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.YosanNoComboBox;
import com.belnonex.campus.system.kaike.geji.ksnr.app.GejiKsnrAppService;
import com.belnonex.campus.system.kaike.geji.ksnr.bean.GejiKsnrFindUnkamkcdRequest;
import com.belnonex.campus.system.kaike.geji.ksnr.bean.GejiKsnrRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 計算書照会ユーザーインターフェースクラスです
 *
 */
public class GejiKsnrPanel extends HojnExtractConPreservePanel {

	/** serialVersionUID */
	private static final long serialVersionUID = -729621914511790067L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(GejiKsnrPanel.class);

	/** カラム幅の配列 */
	private static final int[] COLSIZE = {288, 101, 101, 101, 101, 101, 101, 60, 60};

	/** 会計基本情報パネル4行目のY座標 */
	private static final int KAIKEINFOPANEL_4Y = 96;

	/** 会計基本情報パネル5行目のY座標 */
	private static final int KAIKEINFOPANEL_5Y = 123;

	// *****************
	// ** コンポーネント**
	// *****************

	/** maintabbedpane */
	private CTabbedPane mainTabbedPane;
	/** panel */
	private CPanel conditionPanel;
	/** panel */
	private CPanel taisyPanel;
	/** panel */
	private CPanel kaikeiBaseInfoConPanel;
	/** lbl */
	private CItemLabel kaisyocdConItemLabel;
	/** cmbbox */
	private HojnKaisyocdComComboBox hojnKaisyocdConComComboBox;
	/** lbl */
	private CItemLabel kaikenenConItemLabel;
	/** spinner */
	private YearSpinnerPanel kaikenenConSpinnerPanel;
	/** lbl */
	private CLabel nendoConLabel;
	/** lbl */
	private CItemLabel skmnthknConItemLabel;
	/** combo */
	private KubunComboBox skmnthknConComboBox;
	/** yosanlbl */
	private CItemLabel yosanNoConItemLabel;
	/** yosanbox */
	private YosanNoComboBox yosanNoConComboBox;
	/** anbunkn */
	private CItemLabel anbunknConItemLabel;
	/** anbunkn */
	private ExclusiveButtonGroupPanel anbunknConGroupPanel;
	/** anbunkn */
	private KubunRadioButton anbunBeforeConRadioButton;
	/** anbunkn */
	private KubunRadioButton anbunAfterConRadioButton;
	/** panel */
	private CPanel kamokInfoConPanel;
	/** lbl */
	private CItemLabel ksnsyocdConItemLabel;
	/** 計算書box */
	private KsnsyocdComboBox ksnsyocdConComboBox;
	/** lbl */
	private CItemLabel kmklvlknConItemLabel;
	/** combo */
	private KubunComboBox kmklvlknConComboBox;
	/** 以上 */
	private CLabel ijyouConLabel;
	/** lbl */
	private CItemLabel kmkgrpcdConItemLabel;
	/** combo */
	private CodeComboBox kmkgrpcdConComboBox;
	/** panel */
	private CPanel bumonInfoConPanel;
	/** hojn */
	private HojnBumonTreeComPanel hojnBumonTreeComPanel;
	/** 検索ボタン */
	private CButton findButton;
	/** クリアボタン */
	private CButton clearButton;

	/** 計算書基本情報パネル */
	private CPanel keisansyoBaseInfoPanel;
	/** 会計所lbl */
	private CItemLabel kaisyocdItemLabel;
	/**
	 * Result-tab header fields: each CItemLabel captions the CLabel declared after it, and
	 * setKsnsyoBaseInfo fills the CLabels from the request of the last search. They sit in a
	 * three-column grid with item labels at x 6, 315 and 624 and values 87 pixels to the right, on
	 * rows at y 15, 42 and 69.
	 */
	private CLabel kaisyocdLabel;
	/** 会計年lbl */
	private CItemLabel kaikenenItemLabel;
	private CLabel kaikenenLabel;
	/**
	 * This pair shows the searched yosanNo; redrawingTaisyysnLabel hides both labels unless the
	 * searched zankrkkn equals TAIHTIKN_NO.
	 */
	private CItemLabel taisyysnItemLabel;
	private CLabel taisyysnLabel;
	private CItemLabel skmnthknItemLabel;
	private CLabel skmnthknLabel;
	private CItemLabel anbunItemLabel;
	private CLabel anbunLabel;
	private CItemLabel kmkgrpcdItemLabel;
	private CLabel kmkgrpcdLabel;
	/**
	 * The bumon pair takes the third row alone, and its value label is 817 pixels wide so it can
	 * hold the bumon name from the request's bmnlvl info.
	 */
	private CItemLabel bumonItemLabel;
	private CLabel bumonLabel;
	/** panel */
	private CPanel keisansyoInfoPanel;
	/** scroll */
	private CFixedColumnTable<SetDataList> keisansyoTablePane;

	// **************************
	// ** メンバフィールド
	// *************************
	/** 検索request */
	private GejiKsnrRequest request;
	/** 検索結果 */
	private List<FindKeisanResponse> responseList;
	/** appservice */
	private GejiKsnrAppService gejiKsnrAppService;

	/**
	 * コンストラクターです。
	 */
	public GejiKsnrPanel() {
		// Builds the whole component tree and looks up the application service up front, so the
		// panel is ready for searches as soon as it is constructed.
		initialize();
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Building the tabbed pane reaches every condition and result getter, so all lazily
		// created components exist once this returns.
		add(getMainTabbedPane());
		// Must run after the tabs are built because it reads the ksnsyocd combo's selected bean;
		// it sets the yosanNo row's visibility and the anbunkn row's position for the initial
		// ksnsyocd.
		resetVisibleTaisyoYosanKonboBox();
		// findButtonAction and findUnkmkcdList both call this service, so neither can work before
		// this assignment.
		setGejiKsnrAppService((GejiKsnrAppService) ApplicationServiceRegistry.getServiceObject(GejiKsnrAppService.class));
	}

	/**
	 * メインタブレイアウトパネルを取得します。
	 *
	 * @return mainTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainTabbedPane.addTab("gejiksnr.tabtitle.condition", getConditionPanel());
			mainTabbedPane.addTab("gejiksnr.tabtitle.taisy", getTaisyPanel());
			// The result tab stays disabled until a search returns rows; clear disables it again.
			mainTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 検索条件タブレイアウトパネルを取得します。
	 *
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getKaikeiBaseInfoConPanel());
			conditionPanel.add(getKamokInfoConPanel());
			conditionPanel.add(getBumonInfoConPanel());
			conditionPanel.add(getClearButton());
			// Only these direct children are walked by verify, mappingToRequest and
			// setMappingPanelToXml, so any new input must sit inside one of these panels to be
			// checked and mapped.
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * 対象タブレイアウトパネルを取得します。
	 *
	 * @return taisyPanel
	 */
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			taisyPanel.add(getKeisansyoBaseInfoPanel());
			// The header panel spans y 6 to 105 (height 99), and the table panel below starts at y
			// 107.
			taisyPanel.add(getKeisansyoInfoPanel());
		}
		return taisyPanel;
	}

	/**
	 * 計算書基本情報Panel
	 *
	 * @return panel
	 */
	protected CPanel getKeisansyoBaseInfoPanel() {
		if (keisansyoBaseInfoPanel == null) {
			keisansyoBaseInfoPanel = new CPanel();
			keisansyoBaseInfoPanel.setTitleLetterMessage("gejiksnr.ptitle.kesansykihon");
			keisansyoBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 99));
			keisansyoBaseInfoPanel.add(getKaisyocdItemLabel());
			keisansyoBaseInfoPanel.add(getKaisyocdLabel());
			keisansyoBaseInfoPanel.add(getKaikenenItemLabel());
			keisansyoBaseInfoPanel.add(getKaikenenLabel());
			keisansyoBaseInfoPanel.add(getSkmnthknItemLabel());
			keisansyoBaseInfoPanel.add(getSkmnthknLabel());
			keisansyoBaseInfoPanel.add(getTaisyysnItemLabel());
			keisansyoBaseInfoPanel.add(getTaisyysnLabel());
			keisansyoBaseInfoPanel.add(getAnbunItemLabel());
			keisansyoBaseInfoPanel.add(getAnbunLabel());
			keisansyoBaseInfoPanel.add(getKmkgrpcdItemLabel());
			keisansyoBaseInfoPanel.add(getKmkgrpcdLabel());
			keisansyoBaseInfoPanel.add(getBumonItemLabel());
			keisansyoBaseInfoPanel.add(getBumonLabel());
		}
		return keisansyoBaseInfoPanel;
	}

	/**
	 * 会計基本情報Panel
	 *
	 * @return panel
	 */
	protected CPanel getKaikeiBaseInfoConPanel() {
		if (kaikeiBaseInfoConPanel == null) {
			kaikeiBaseInfoConPanel = new CPanel();
			kaikeiBaseInfoConPanel.setTitleLetterMessage("gejiksnr.ptitle.kaikebaseinfo");
			// The three condition panels are placed side by side at x 9, 319 and 629, each
			// PANEL_WIDTH_13 wide and 241 high.
			kaikeiBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));
			kaikeiBaseInfoConPanel.add(getKaisyocdConItemLabel());
			kaikeiBaseInfoConPanel.add(getKaisyocdComboBox());
			kaikeiBaseInfoConPanel.add(getKaikenenConItemLabel());
			kaikeiBaseInfoConPanel.add(getKaikenenConSpinnerPanel());
			kaikeiBaseInfoConPanel.add(getNendoConLabel());
			kaikeiBaseInfoConPanel.add(getSkmnthknConItemLabel());
			kaikeiBaseInfoConPanel.add(getSkmnthknConComboBox());
			kaikeiBaseInfoConPanel.add(getYosanNoConItemLabel());
			kaikeiBaseInfoConPanel.add(getYosanNoConComboBox());
			kaikeiBaseInfoConPanel.add(getAnbunknConItemLabel());
			kaikeiBaseInfoConPanel.add(getAnbunknConGroupPanel());
		}
		return kaikeiBaseInfoConPanel;
	}

	/**
	 * 会計所lbl。
	 *
	 * @return kaisyocdConItemLabel
	 */
	protected CItemLabel getKaisyocdConItemLabel() {
		if (kaisyocdConItemLabel == null) {
			kaisyocdConItemLabel = new CItemLabel();
			kaisyocdConItemLabel.setMessage("gejiksnr.ilabel.kaisyocd");
			kaisyocdConItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdConItemLabel;
	}

	/**
	 *  会計所box。
	 *
	 * @return hojnKaisyocdConComComboBox
	 */
	protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
		if (hojnKaisyocdConComComboBox == null) {
			// Built with the SYSTEM_KK value; getSelectedKaisyocd reads the selected code from
			// this combo, so every later list that depends on kaisyocd follows its selection.
			hojnKaisyocdConComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
			hojnKaisyocdConComComboBox.setLocation(new Point(93, 15));
			hojnKaisyocdConComComboBox.setInputRequired(true);
			hojnKaisyocdConComComboBox.setName(getKaisyocdConItemLabel().getMessage());
			// Each change passes the new kaisyocd to the yosanNo combo, the ksnsyocd combo and the
			// bumon tree so their lists match the chosen kaisyocd.
			hojnKaisyocdConComComboBox.addChangeListener(new ChangeListener() {
				/**
				 * {@inheritDoc}
				 *
				 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
				 */
				@Override
				public void stateChanged(ChangeEvent e) {
					hojnKaisyocdChangedAction();
				}
			});
		}
		return hojnKaisyocdConComComboBox;
	}

	/**
	 * 会計年lbl。
	 *
	 * @return kaikenenConItemLabel
	 */
	protected CItemLabel getKaikenenConItemLabel() {
		if (kaikenenConItemLabel == null) {
			kaikenenConItemLabel = new CItemLabel();
			kaikenenConItemLabel.setMessage("gejiksnr.ilabel.kaikenen");
			kaikenenConItemLabel.setLocation(new Point(6, 42));
		}
		return kaikenenConItemLabel;
	}

	/**
	 *  年。
	 *
	 * @return kaikenenConSpinnerPanel
	 */
	protected YearSpinnerPanel getKaikenenConSpinnerPanel() {
		if (kaikenenConSpinnerPanel == null) {
			// The field is assigned before listeners are added and the year is set, so nested
			// getter calls reached from here get this instance back instead of building a second
			// spinner.
			kaikenenConSpinnerPanel = new YearSpinnerPanel();
			kaikenenConSpinnerPanel.setName(getKaikenenConItemLabel().getText());
			kaikenenConSpinnerPanel.setLocation(new Point(93, 42));
			// Links the spinner to the kaikenen property that mappingToRequest fills and
			// setMappingPanelFromXml restores.
			kaikenenConSpinnerPanel.setMappingPropertyName("kaikenen");
			kaikenenConSpinnerPanel.setInputRequired(true);
			kaikenenConSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// Arrow or model changes to the year go through the same propagation as kaisyocd
			// changes, updating the yosanNo combo, ksnsyocd combo and bumon tree.
			kaikenenConSpinnerPanel.addSpinnerChangeListener(new ChangeListener() {

				/**
				 * {@inheritDoc}
				 *
				 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
				 */
				@Override
				public void stateChanged(ChangeEvent e) {
					kaikenenSpinnerChangedAction();
				}
			});
			// Also runs the propagation when the text field loses focus, so a year typed by hand
			// reaches the dependent components once the user leaves the field.
			kaikenenConSpinnerPanel.getTextField().addFocusListener(new FocusAdapter() {

				/**
				 * {@inheritDoc}
				 *
				 * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
				 */
				@Override
				public void focusLost(FocusEvent e) {
					kaikenenSpinnerChangedAction();
				}
			});

			// Starts at the current user's kaikenen under UNYOU_KAIKEI, the same value clear
			// restores.
			kaikenenConSpinnerPanel.setYear(getUnyouKaikenen());
		}
		return kaikenenConSpinnerPanel;
	}

	/**
	 * 年度lbl。
	 *
	 * @return nendoConLabel
	 */
	protected CLabel getNendoConLabel() {
		if (nendoConLabel == null) {
			nendoConLabel = new CLabel();
			nendoConLabel.setMessage("gejiksnr.label.nendo");
			nendoConLabel.setBounds(new Rectangle(146, 42, 30, 21));
		}
		return nendoConLabel;
	}

	/**
	 * skmnthkn lbl。
	 *
	 * @return skmnthknConItemLabel
	 */
	protected CItemLabel getSkmnthknConItemLabel() {
		if (skmnthknConItemLabel == null) {
			skmnthknConItemLabel = new CItemLabel();
			skmnthknConItemLabel.setMessage("gejiksnr.ilabel.skmnth");
			skmnthknConItemLabel.setLocation(new Point(6, 69));
		}
		return skmnthknConItemLabel;
	}

	/**
	 * skmnthkn box。
	 *
	 * @return skmnthknConComboBox
	 */
	protected KubunComboBox getSkmnthknConComboBox() {
		if (skmnthknConComboBox == null) {
			skmnthknConComboBox = new KubunComboBox();
			skmnthknConComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			skmnthknConComboBox.setInputRequired(true);
			skmnthknConComboBox.setMappingPropertyName("skmnthkn");
			skmnthknConComboBox.setName(getSkmnthknConItemLabel().getMessage());
			// The filter drops SKMNTHKN_KSZAN from the choices, and every other skmnthkn kubun is
			// offered.
			skmnthknConComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, new Filter<Kubun>() {

				/**
				 * {@inheritDoc}
				 *
				 * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
				 */
				@Override
				public boolean accept(Kubun obj) {
				    if (obj.equals(KubunHojin.SKMNTHKN_KSZAN)) {
				    	return false;
				    }
				    return true;
				}
			});
			// skmnthkn初期選択値
			setSelectedInitValueToSkmnthkn();
		}
		return skmnthknConComboBox;
	}

	/**
	 * yosan No lbl。
	 *
	 * @return yosanNoConItemLabel
	 */
	protected CItemLabel getYosanNoConItemLabel() {
		if (yosanNoConItemLabel == null) {
			yosanNoConItemLabel = new CItemLabel();
			yosanNoConItemLabel.setMessage("gejiksnr.ilabel.yosanno");
			yosanNoConItemLabel.setLocation(new Point(6,
					KAIKEINFOPANEL_4Y));
		}
		return yosanNoConItemLabel;
	}

	/**
	 * yosan No box。
	 *
	 * @return yosanNoConComboBox
	 */
	protected YosanNoComboBox getYosanNoConComboBox() {
		if (yosanNoConComboBox == null) {
			yosanNoConComboBox = new YosanNoComboBox();
			yosanNoConComboBox.setBounds(new Rectangle(93,
					KAIKEINFOPANEL_4Y, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			yosanNoConComboBox.setName(getYosanNoConItemLabel().getMessage());
			yosanNoConComboBox.setMappingPropertyName("yosanNo");
			// With the leading empty entry no yosanNo can be chosen; a null yosanNo in the request
			// blanks the yosan cells in createTableRecord and getYosanyen and the header value in
			// setKsnsyoBaseInfo.
			yosanNoConComboBox.setDisplayFirstEmptyItem(true);
			// The list depends on the current kaisyocd and kaikenen; later changes arrive through
			// setKaisyocd and setKaikenen from the change handlers.
			yosanNoConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
		}
		return yosanNoConComboBox;
	}

	/**
	 * 按分区分lbl。
	 *
	 * @return anbunknConItemLabel
	 */
	protected CItemLabel getAnbunknConItemLabel() {
		if (anbunknConItemLabel == null) {
			anbunknConItemLabel = new CItemLabel();
			anbunknConItemLabel.setMessage("gejiksnr.ilabel.anbunkn");
			anbunknConItemLabel.setLocation(new Point(6,
					KAIKEINFOPANEL_5Y));
		}
		return anbunknConItemLabel;
	}

	/**
	 * 按分区分。
	 *
	 * @return anbunknConGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getAnbunknConGroupPanel() {
		if (anbunknConGroupPanel == null) {
			anbunknConGroupPanel = new ExclusiveButtonGroupPanel();
			// Placed on the fifth row (y 123) while the yosanNo row is visible; setVisibleTaisyysn
			// moves this panel and its label up to y 96 when that row is hidden.
			anbunknConGroupPanel.setBounds(new Rectangle(93,
					KAIKEINFOPANEL_5Y, 201, 21));
			anbunknConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			anbunknConGroupPanel.add(getAnbunBeforeConRadioButton());
			anbunknConGroupPanel.add(getAnbunAfterConRadioButton());
			anbunknConGroupPanel.setMappingPropertyName("anbunkn");
			anbunknConGroupPanel.setName(getAnbunknConItemLabel().getMessage());
			// The after button is named as the group default and selected at once, so a new screen
			// starts with ANBUNKN_ATO.
			anbunknConGroupPanel.setDefaultSelectedButton(getAnbunAfterConRadioButton());
			getAnbunAfterConRadioButton().setSelected(true);
		}
		return anbunknConGroupPanel;
	}

	/**
	 * 按分区分前。
	 *
	 * @return anbunBeforeConRadioButton
	 */
	protected KubunRadioButton getAnbunBeforeConRadioButton() {
		if (anbunBeforeConRadioButton == null) {
			anbunBeforeConRadioButton = new KubunRadioButton();
			// Both radio buttons share the width TOGGLEBUTTON_WIDTH_12 and differ only in x,
			// placing them side by side in the 201-pixel group panel.
			anbunBeforeConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(),
					3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			anbunBeforeConRadioButton.setKubun(KubunHojin.ANBUNKN_MAE);
		}
		return anbunBeforeConRadioButton;
	}

	/**
	 * 按分区分後。
	 *
	 * @return anbunAfterConRadioButton
	 */
	protected KubunRadioButton getAnbunAfterConRadioButton() {
		if (anbunAfterConRadioButton == null) {
			anbunAfterConRadioButton = new KubunRadioButton();
			anbunAfterConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
					3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			anbunAfterConRadioButton.setKubun(KubunHojin.ANBUNKN_ATO);
		}
		return anbunAfterConRadioButton;
	}

	/**
	 * 科目情報Panel。
	 *
	 * @return panel
	 */
	protected CPanel getKamokInfoConPanel() {
		if (kamokInfoConPanel == null) {
			kamokInfoConPanel = new CPanel();
			kamokInfoConPanel.setTitleLetterMessage("gejiksnr.ptitle.kamokinfo");
			kamokInfoConPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));
			kamokInfoConPanel.add(getKsnsyocdConItemLabel());
			kamokInfoConPanel.add(getKsnsyocdConComboBox());
			kamokInfoConPanel.add(getKmklvlknConItemLabel());
			kamokInfoConPanel.add(getKmklvlknConComboBox());
			kamokInfoConPanel.add(getIjyouConLabel());
			kamokInfoConPanel.add(getKmkgrpcdConItemLabel());
			kamokInfoConPanel.add(getKmkgrpcdConComboBox());
		}
		return kamokInfoConPanel;
	}

	/**
	 *  計算書lbl。
	 *
	 * @return ksnsyocdConItemLabel
	 */
	protected CItemLabel getKsnsyocdConItemLabel() {
		if (ksnsyocdConItemLabel == null) {
			ksnsyocdConItemLabel = new CItemLabel();
			ksnsyocdConItemLabel.setMessage("gejiksnr.ilabel.ksnsyocd");
			ksnsyocdConItemLabel.setLocation(new Point(6, 15));
		}
		return ksnsyocdConItemLabel;
	}

	/**
	 * 計算書box。
	 *
	 * @return ksnsyocdConComboBox
	 */
	protected KsnsyocdComboBox getKsnsyocdConComboBox() {
		if (ksnsyocdConComboBox == null) {
			ksnsyocdConComboBox = new KsnsyocdComboBox();
			// The list is built from the current kaisyocd and kaikenen; hojnKaisyocdChangedAction
			// and kaikenenSpinnerChangedAction pass later changes to it.
			ksnsyocdConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
			ksnsyocdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			ksnsyocdConComboBox.setInputRequired(true);
			ksnsyocdConComboBox.setName(getKsnsyocdConItemLabel().getMessage());
			// Each new ksnsyocd re-runs resetVisibleTaisyoYosanKonboBox, so the yosanNo row
			// appears or disappears according to that ksnsyocd's zankrkkn.
			ksnsyocdConComboBox.addChangeListener(new ChangeListener() {
				/**
				 * {@inheritDoc}
				 *
				 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
				 */
				@Override
				public void stateChanged(ChangeEvent e) {
					resetVisibleTaisyoYosanKonboBox();
				}
			});

		}
		return ksnsyocdConComboBox;
	}

	/**
	 * 科目階層lbl。
	 *
	 * @return kmklvlknConItemLabel
	 */
	protected CItemLabel getKmklvlknConItemLabel() {
		if (kmklvlknConItemLabel == null) {
			kmklvlknConItemLabel = new CItemLabel();
			kmklvlknConItemLabel.setMessage("gejiksnr.ilabel.kmklvlkn");
			kmklvlknConItemLabel.setLocation(new Point(6, 42));
		}
		return kmklvlknConItemLabel;
	}

	/**
	 * 科目階層box。
	 *
	 * @return kmklvlknConComboBox
	 */
	protected KubunComboBox getKmklvlknConComboBox() {
		if (kmklvlknConComboBox == null) {
			kmklvlknConComboBox = new KubunComboBox();
			kmklvlknConComboBox.setMappingPropertyName("kmklvlkn");
			kmklvlknConComboBox.setBounds(new Rectangle(93, 42, 128, 21));
			kmklvlknConComboBox.setName(getKmklvlknConItemLabel().getMessage());
			// The filter compares the kubun value strings with String.compareTo, so it keeps every
			// level whose value sorts at or after KMKLVLKN_DAIKMK; this is a
			// character-by-character order, not a numeric one.
			kmklvlknConComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {

				/**
				 * {@inheritDoc}
				 *
				 * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
				 */
				@Override
				public boolean accept(Kubun obj) {
				    return obj.getValue().compareTo(KubunHojin.KMKLVLKN_DAIKMK.getValue()) >= 0;
				}
			});
			kmklvlknConComboBox.setInputRequired(true);
			// Starts at KMKLVLKN_SYOKMK; clear resets to the same level.
			kmklvlknConComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
		}
		return kmklvlknConComboBox;
	}

	/**
	 * 以上lbl。
	 *
	 * @return ijyouConLabel
	 */
	protected CLabel getIjyouConLabel() {
		if (ijyouConLabel == null) {
			ijyouConLabel = new CLabel();
			ijyouConLabel.setMessage("gejiksnr.label.ijou");
			ijyouConLabel.setBounds(new Rectangle(223, 42, 30, 21));
		}
		return ijyouConLabel;
	}

	/**
	 * 科目群lbl。
	 *
	 * @return kmkgrpcdConItemLabel
	 */
	protected CItemLabel getKmkgrpcdConItemLabel() {
		if (kmkgrpcdConItemLabel == null) {
			kmkgrpcdConItemLabel = new CItemLabel();
			kmkgrpcdConItemLabel.setMessage("gejiksnr.ilabel.kmkgrpcd");
			kmkgrpcdConItemLabel.setLocation(new Point(6, 69));
		}
		return kmkgrpcdConItemLabel;
	}

	/**
	 * 科目群box。
	 *
	 * @return kmkgrpcdConComboBox
	 */
	protected CodeComboBox getKmkgrpcdConComboBox() {
		if (kmkgrpcdConComboBox == null) {
			kmkgrpcdConComboBox = new CodeComboBox();
			kmkgrpcdConComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			kmkgrpcdConComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
			// The mapping name is ksigrpcd, not the field's kmkgrpcd, so the value lands in the
			// request's ksigrpcd, which setKsnsyoBaseInfo later reads.
			kmkgrpcdConComboBox.setMappingPropertyName("ksigrpcd");
			kmkgrpcdConComboBox.setName(getKmkgrpcdConItemLabel().getMessage());
			kmkgrpcdConComboBox.setInputRequired(true);
		}
		return kmkgrpcdConComboBox;
	}

	/**
	 * 部門情報Panel。
	 *
	 * @return panel
	 */
	protected CPanel getBumonInfoConPanel() {
		if (bumonInfoConPanel == null) {
			bumonInfoConPanel = new CPanel();
			bumonInfoConPanel.setTitleLetterMessage("gejiksnr.ptitle.bumoninfo");
			bumonInfoConPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));
			bumonInfoConPanel.add(getHojnBumonTreeComPanel());
		}
		return bumonInfoConPanel;
	}

	/**
	 * 部門ツリー。
	 *
	 * @return hojnBumonTreeComPanel
	 */
	protected HojnBumonTreeComPanel getHojnBumonTreeComPanel() {
		if (hojnBumonTreeComPanel == null) {
			hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
			hojnBumonTreeComPanel.setLocation(new Point(6, 15));
			// The bumon panel field is already assigned before getBumonInfoConPanel adds this
			// tree, so this call returns that panel instead of recursing.
			hojnBumonTreeComPanel.setName(getBumonInfoConPanel().getTitleLetterMessage());
			hojnBumonTreeComPanel.setInputRequired(true);
			// The tree is built for the current kaisyocd and kaikenen with the UNYOU_KAIKEI and
			// SYSTEM_KK values; later changes arrive through setKaisyocd and setKaikenen.
			hojnBumonTreeComPanel.build(getSelectedKaisyocd()
					, getInputedKaikenen()
					, KubunCommon.UNYOU_KAIKEI.getValue()
					, KubunCommon.SYSTEM_KK.getValue());
		}
		return hojnBumonTreeComPanel;
	}

	/**
	 * clear。
	 *
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {

				/**
				 * アクションが実行された場合の処理です。
				 *
				 * @param e
				 *            アクションイベント
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// Clearing goes through clear, which also restores the defaults set in the
					// getters.
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * find。
	 *
	 * @return findButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {

				/**
				 * アクションが実行された場合の処理です。
				 *
				 * @param e
				 *            アクションイベント
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// The whole search flow, from validation to switching tabs, runs in
					// findButtonAction.
					findButtonAction();
				}
			});
		}
		return findButton;
	}


	/**
	 * 会計所lbl。
	 *
	 * @return kaisyocdItemLabel
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("gejiksnr.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdItemLabel;
	}

	/**
	 *
	 * @return kaisyocdLabel
	 */
	protected CLabel getKaisyocdLabel() {
		if (kaisyocdLabel == null) {
			kaisyocdLabel = new CLabel();
			kaisyocdLabel.setBounds(new Rectangle(93, 15, 201, 21));
		}
		return kaisyocdLabel;
	}

	/**
	 *
	 * @return kaikenenItemLabel
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("gejiksnr.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(new Point(315,
					15));
		}
		return kaikenenItemLabel;
	}

	/**
	 *
	 * @return kaikenenLabel
	 */
	protected CLabel getKaikenenLabel() {
		if (kaikenenLabel == null) {
			kaikenenLabel = new CLabel();
			kaikenenLabel.setBounds(new Rectangle(402, 15, 201, 21));
		}
		return kaikenenLabel;
	}

	/**
	 *
	 * @return taisyysnItemLabel
	 */
	protected CItemLabel getTaisyysnItemLabel() {
		if (taisyysnItemLabel == null) {
			taisyysnItemLabel = new CItemLabel();
			// Captioned with the same message key as the yosanNo condition label because it shows
			// the searched yosanNo.
			taisyysnItemLabel.setMessage("gejiksnr.ilabel.yosanno");
			taisyysnItemLabel.setLocation(new Point(624, 15));
		}
		return taisyysnItemLabel;
	}

	/**
	 *
	 * @return taisyysnLabel
	 */
	protected CLabel getTaisyysnLabel() {
		if (taisyysnLabel == null) {
			taisyysnLabel = new CLabel();
			taisyysnLabel.setBounds(new Rectangle(711, 15, 201, 21));
		}
		return taisyysnLabel;
	}

	/**
	 *
	 * @return skmnthknItemLabel
	 */
	protected CItemLabel getSkmnthknItemLabel() {
		if (skmnthknItemLabel == null) {
			skmnthknItemLabel = new CItemLabel();
			skmnthknItemLabel.setMessage("gejiksnr.ilabel.skmnth");
			skmnthknItemLabel.setLocation(new Point(6, 42));
		}
		return skmnthknItemLabel;
	}

	/**
	 *
	 * @return skmnthknLabel
	 */
	protected CLabel getSkmnthknLabel() {
		if (skmnthknLabel == null) {
			skmnthknLabel = new CLabel();
			skmnthknLabel.setBounds(new Rectangle(93, 42, 201, 21));
		}
		return skmnthknLabel;
	}

	/**
	 *
	 * @return anbunItemLabel
	 */
	protected CItemLabel getAnbunItemLabel() {
		if (anbunItemLabel == null) {
			anbunItemLabel = new CItemLabel();
			anbunItemLabel.setMessage("gejiksnr.ilabel.anbunkn");
			anbunItemLabel.setLocation(new Point(315, 42));
		}
		return anbunItemLabel;
	}

	/**
	 *
	 * @return anbunLabel
	 */
	protected CLabel getAnbunLabel() {
		if (anbunLabel == null) {
			anbunLabel = new CLabel();
			anbunLabel.setBounds(new Rectangle(402, 42, 201, 21));
		}
		return anbunLabel;
	}

	/**
	 *
	 * @return kmkgrpcdItemLabel
	 */
	protected CItemLabel getKmkgrpcdItemLabel() {
		if (kmkgrpcdItemLabel == null) {
			kmkgrpcdItemLabel = new CItemLabel();
			kmkgrpcdItemLabel.setMessage("gejiksnr.ilabel.kmkgrpcd");
			kmkgrpcdItemLabel.setLocation(new Point(624, 42));
		}
		return kmkgrpcdItemLabel;
	}

	/**
	 *
	 * @return kmkgrpcdLabel
	 */
	protected CLabel getKmkgrpcdLabel() {
		if (kmkgrpcdLabel == null) {
			kmkgrpcdLabel = new CLabel();
			kmkgrpcdLabel.setBounds(new Rectangle(711, 42, 201, 21));
		}
		return kmkgrpcdLabel;
	}

	/**
	 *
	 * @return bumonItemLabel
	 */
	protected CItemLabel getBumonItemLabel() {
		if (bumonItemLabel == null) {
			bumonItemLabel = new CItemLabel();
			bumonItemLabel.setMessage("gejiksnr.ilabel.bumon");
			bumonItemLabel.setLocation(new Point(6, 69));
		}
		return bumonItemLabel;
	}

	/**
	 *
	 * @return bumonLabel
	 */
	protected CLabel getBumonLabel() {
		if (bumonLabel == null) {
			bumonLabel = new CLabel();
			bumonLabel.setBounds(new Rectangle(93, 69, 817, 21));
		}
		return bumonLabel;
	}

	/**
	 * 計算書タブ。
	 *
	 * @return panel
	 */
	protected CPanel getKeisansyoInfoPanel() {
		if (keisansyoInfoPanel == null) {
			keisansyoInfoPanel = new CPanel();
			keisansyoInfoPanel.setTitleLetterMessage("gejiksnr.tabtitle.taisy");
			// Placed just below the header panel, which ends at y 105.
			keisansyoInfoPanel.setBounds(9, 107, HJConst.PANEL_WIDTH.getIntValue(), 433);
			keisansyoInfoPanel.add(getKeisansyoTablePane());
		}
		return keisansyoInfoPanel;
	}

	/**
	 * 計算書リスト。計算書情報をviewする。
	 *
	 * @return CFixedColumnTable<SetDataList>
	 */
	@SuppressWarnings("unchecked")
	protected CFixedColumnTable<SetDataList> getKeisansyoTablePane() {
		if (keisansyoTablePane == null) {
			keisansyoTablePane = new CFixedColumnTable();
			keisansyoTablePane.setBounds(new Rectangle(6, 15, 912, 404));
			keisansyoTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			keisansyoTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			// With auto-resize off the COLSIZE widths are kept as given; their sum (288 + 6 × 101
			// + 2 × 60 = 1014) is wider than the 912-pixel pane, so the horizontal scroll bar is
			// needed.
			keisansyoTablePane.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			keisansyoTablePane.getTable().setUseStripe(true);
			keisansyoTablePane.getTable().setUseCrossSelection(false);
			keisansyoTablePane.getRowHeader().setUseStripe(true);
			keisansyoTablePane.getRowHeader().setUseCrossSelection(false);
			keisansyoTablePane.getRowHeader().setFocusable(false);
			keisansyoTablePane.getContent().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			keisansyoTablePane.getContent().setUseStripe(true);
			keisansyoTablePane.getContent().setUseCrossSelection(false);
			keisansyoTablePane.getContent().setFocusable(false);
			// A double-click on a row opens the follow-up dialog through mouseClickedAction.
			keisansyoTablePane.getTable().addListDClickListener(new CListSelectedListener() {
				/**
				 * 行がダブルクリックされた場合の処理です。
				 */
				public void selected(CListSelectedEvent e) {
					mouseClickedAction();
				}

			});
			// One fixed column is requested; initilizeKeisansyoTblPanel adds kamoknam first for
			// every search.
			keisansyoTablePane.setFixedColumns(1);
		}
		return keisansyoTablePane;
	}

	/**
	 * 検索requestを取得します。
	 *
	 * @return request
	 */
	protected GejiKsnrRequest getRequest() {
		// Set by findButtonAction before the service call and read later by
		// initilizeKeisansyoTblPanel, mouseClickedAction and findUnkmkcdList; it is null until the
		// first search that passes validation.
		return request;
	}

	/**
	 *
	 * @param request            set
	 */
	protected void setRequest(GejiKsnrRequest request) {
		this.request = request;
	}

	/**
	 * 検索結果を取得します。
	 *
	 * @return responseList
	 */
	protected List<FindKeisanResponse> getResponseList() {
		// The table rows are built from this list in order, so a table row index is also an index
		// into this list, which mouseClickedAction relies on.
		return responseList;
	}

	/**
	 * 検索結果を設定します。
	 *
	 * @param responseList
	 *            responseList
	 */
	protected void setResponseList(List<FindKeisanResponse> responseList) {
		this.responseList = responseList;
	}

	/**
	 * gejiKsnrAppService取得します
	 *
	 * @return gejiKsnrAppService
	 */
	protected GejiKsnrAppService getGejiKsnrAppService() {
		return gejiKsnrAppService;
	}

	/**
	 * gejiKsnrAppService設定します
	 *
	 * @param gejiKsnrAppService
	 *            gejiKsnrAppService
	 */
	protected void setGejiKsnrAppService(GejiKsnrAppService gejiKsnrAppService) {
		this.gejiKsnrAppService = gejiKsnrAppService;
	}

	/**
	 * 計算書情報を一覧に表示する
	 *
	 */
	protected void setKsnsyoTableInfo(List<FindKeisanResponse> responseList, GejiKsnrRequest request) {
		// Must come first: it clears the table and rebuilds the columns from the zankrkkn of the
		// request field (not the parameter), which findButtonAction has already set.
		initilizeKeisansyoTblPanel();

		List<SetDataList> itemList = new ArrayList<SetDataList>();
		// One row per response in list order, keeping table row index equal to list index.
		for (FindKeisanResponse res : responseList) {
			itemList.add(createTableRecord(res, request));
		}
		getKeisansyoTablePane().getTable().setDataList(itemList);
		// Both color steps are keyed by row index, and the background step counts the table's
		// rows, so they must run after setDataList.
		setColorSettings(responseList);
		setTablePanelBgColor();
	}

	/**
	 * Turns one response into display strings. When the request's zankrkkn equals TAIHTIKN_YES,
	 * kszanyen, zougen and zennenhi come from the response's kszanyen, zougen and zennenhi, with
	 * nulls shown as 0. Otherwise kszanyen takes yosanyen, zougen stays zougen and zennenhi takes
	 * sikkoritsu, and all three are blank when the request has no yosanNo.
	 */
	protected SetDataList createTableRecord(FindKeisanResponse res, GejiKsnrRequest request) {
		SetDataList itemData = new SetDataList();
			itemData.setKamoknam(res.getKamoknam());
			itemData.setMzenzanyen(getNumberFormatString(res.getMzenzanyen()));
			itemData.setHaseikryen(getNumberFormatString(res.getHaseikryen()));
			itemData.setHaseiksyen(getNumberFormatString(res.getHaseiksyen()));
			itemData.setZanyen(getNumberFormatString(res.getZanyen()));
			// Example: zankrkkn not TAIHTIKN_YES and yosanNo null gives "" for kszanyen, zougen
			// and zennenhi, while the first four amounts are formatted as usual.
			if (KubunHojin.TAIHTIKN_YES.valueEquals(request.getZankrkkn())) {
				itemData.setKszanyen(getNumberFormatString(HJNumberUtil.nullToZero(res.getKszanyen())));
			} else {
				itemData.setKszanyen(getYosanyen(res.getYosanyen(), request));
			}
			if (KubunHojin.TAIHTIKN_YES.valueEquals(request.getZankrkkn())) {
				itemData.setZougen(getNumberFormatString(HJNumberUtil.nullToZero(res.getZougen())));
			} else {
				itemData.setZougen(getYosanyen(res.getZougen(), request));
			}
			if (KubunHojin.TAIHTIKN_YES.valueEquals(request.getZankrkkn())) {
				itemData.setZennenhi(getPercentString(res.getZennenhi()));
			} else if (request.getYosanNo() != null) {
				itemData.setZennenhi(getPercentString(res.getSikkoritsu()));
			} else {
				itemData.setZennenhi("");
			}
			// kouseihi does not depend on zankrkkn or yosanNo; it is blank only when the response
			// value is null.
			itemData.setKouseihi(getPercentString(res.getKouseihi()));
		return itemData;
	}

	/**
	 * 金額を数値書式の文字列に変換する
	 *
	 */
	protected String getNumberFormatString(Long value) {
		// Formatting is left to HJNumberUtil; unlike getYosanyen, the result does not depend on
		// yosanNo.
		return HJNumberUtil.convertToNumberFormatString(value, true);
	}

	/**
	 * 予算番号が指定されている場合のみ金額を書式化する
	 *
	 */
	protected String getYosanyen(Long value, GejiKsnrRequest request) {
		// Formats with the default locale's number format, so a comma-grouping locale turns
		// 1234567 into "1,234,567"; a null value becomes "0" when yosanNo is set.
		NumberFormat numberFormat = NumberFormat.getNumberInstance();
		// Without a yosanNo the cell is "" whatever the value is.
		if (request.getYosanNo() != null) {
			return numberFormat.format(HJNumberUtil.nullToZero(value));
		}
		return "";
	}

	/**
	 * 比率を小数点以下1桁の文字列に変換する
	 *
	 */
	protected String getPercentString(BigDecimal value) {
		if (value != null) {
			// One decimal place with grouping: 12.34 becomes "12.3", 0 becomes "0.0" and 1234.5
			// becomes "1,234.5"; a null ratio gives "".
			DecimalFormat df1 = new DecimalFormat("###,##0.0");
			return df1.format(value);
		}
		return "";
	}

	/**
	 * テーブルの文字色セット処理
	 */
	protected void setColorSettings(List<FindKeisanResponse> response) {
		// Maps each row index to a text color. Rows whose kmklvlkn string equals the
		// KMKLVLKN_DAIKMK value get ExcelPropertyUtil's kamoku color and all others black; the
		// same map goes to content, row header and table so the fixed column matches the rest of
		// the row. An empty list sets no maps.
		Map<Integer, Color> map = new HashMap<Integer, Color>();

		for (int row = 0; row < response.size(); row++) {

			if (KubunHojin.KMKLVLKN_DAIKMK.valueEquals(String.valueOf(response.get(row).getKmklvlkn()))) {
				map.put(row, ExcelPropertyUtil.getKamokuRGBColor());
			} else {
				map.put(row, Color.BLACK);
			}
			getKeisansyoTablePane().getContent().setRowFgColorMap(map);
			getKeisansyoTablePane().getRowHeader().setRowFgColorMap(map);
			getKeisansyoTablePane().getTable().setRowFgColorMap(map);
		}
	}

	/**
	 * clearすべてのdata
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 会計所選択変更処理
	 */
	protected void hojnKaisyocdChangedAction() {
		// Reads the new kaisyocd once and passes the same value to the yosanNo combo, the ksnsyocd
		// combo and the bumon tree.
		String kaisyocd = getSelectedKaisyocd();
		getYosanNoConComboBox().setKaisyocd(kaisyocd);
		getKsnsyocdConComboBox().setKaisyocd(kaisyocd);
		getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
	}

	/**
	 * 会計年変更処理
	 */
	protected void kaikenenSpinnerChangedAction() {
		// clear also calls this after resetting the year, so the dependent lists follow the
		// restored year as well.
		Integer kaikenen = getInputedKaikenen();
		getYosanNoConComboBox().setKaikenen(kaikenen);
		getKsnsyocdConComboBox().setKaikenen(kaikenen);
		getHojnBumonTreeComPanel().setKaikenen(kaikenen);

	}

	/**
	 * 画面のdataに基づいてrequestを生成し、計算書情報を検索して一覧表示します。
	 */
	protected void findButtonAction() {
		// 入力値チェック
		if (!verify(getMessageViewer())) {
			// On failed validation the messages are shown in a dialog and no request is built, so
			// the request field and the result tab stay as they were.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// request
		setRequest(mappingToRequest(new GejiKsnrRequest()));
		try {
			// The returned list becomes the shared response list; the size check below calls
			// size() on it directly.
			setResponseList(getGejiKsnrAppService().findGejiKsnpList(getRequest()));
			// response
			if (getResponseList().size() == 0) {
				// 照会結果数 = 0
				SwingUtil.showNoSearchResultDialog(this);
				return;
			}
			// The header is filled from the request, then the table from the response list; the
			// table step reads the request field set above.
			setKsnsyoBaseInfo(getRequest());
			setKsnsyoTableInfo(getResponseList(), getRequest());
			// 対象paneを有効にして選択する
			getMainTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			getMainTabbedPane().setSelectedComponent(getTaisyPanel());
		} catch (Exception e) {
			// Any exception from the service or from filling the results is only logged; no dialog
			// is shown, and parts already filled stay as they are.
			logger.error(e, "計算書照会検索処理中にエラーが発生しました。", new Object[0]);
		}
	}

	/**
	 * 検索条件を計算書基本情報に表示します。
	 */
	protected void setKsnsyoBaseInfo(GejiKsnrRequest request) {
		// kaisyocd and ksigrpcd are shown by their CodeUtil names, not their codes.
		getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, request.getKaisyocd()));
		// The year comes from the spinner's text, not the request, and the nendo message is
		// appended to it.
		StringBuilder sb = new StringBuilder(getKaikenenConSpinnerPanel().getTextField().getText());
		sb.append(MessageManager.getMessage("gejiksnr.label.nendo", new Object[0]));
		getKaikenenLabel().setText(sb.toString());
		getSkmnthknLabel().setText(KubunHojinCategory.SKMNTHKN.getKubun(request.getSkmnthkn()).getName());
		// Visibility depends only on zankrkkn; the text below is set even when the labels end up
		// hidden.
		redrawingTaisyysnLabel(request.getZankrkkn());
		if (request.getYosanNo() == null) {
			getTaisyysnLabel().setText("");
		} else {
			getTaisyysnLabel().setText(HJYosanNoUtil.convertDisplayName(request.getYosanNo()));
		}
		getAnbunLabel().setText(KubunHojinCategory.ANBUNKN.getKubun(request.getAnbunkn()).getName());
		getKmkgrpcdLabel().setText(CodeUtil.getCodnamR(KubunKaike.CODE_KSIGRP, request.getKsigrpcd()));
		// The bumon text is the bmnlvl info's blvnamR name from the request.
		getBumonLabel().setText(request.getBmnlvlInfo().getBlvnamR());
	}

	/**
	 * 残高繰越区分に応じて予算番号ラベルの表示を切り替えます。
	 */
	protected void redrawingTaisyysnLabel(String zankrkkn) {
		// Shows the labels only when zankrkkn equals TAIHTIKN_NO, so a value equal to neither
		// TAIHTIKN_NO nor TAIHTIKN_YES hides them. resetVisibleTaisyoYosanKonboBox instead shows
		// the yosanNo combo for anything but TAIHTIKN_YES.
		boolean taihtiknNoFlag = (KubunHojin.TAIHTIKN_NO.valueEquals(zankrkkn));
		getTaisyysnItemLabel().setVisible(taihtiknNoFlag);
		getTaisyysnLabel().setVisible(taihtiknNoFlag);
	}

	/**
	 * 選択された計算書に応じて予算番号の表示を切り替えます。
	 */
	protected void resetVisibleTaisyoYosanKonboBox() {
		// The ksnsyocd combo's selected bean is cast to HKikmk, and its zankrkkn drives the
		// decision.
		HKikmk selectBean = (HKikmk) getKsnsyocdConComboBox().getSelectedBean();
		// With no selection or no zankrkkn a warning is logged and the yosanNo row is shown.
		if (selectBean == null || selectBean.getZankrkkn() == null) {
			// 計算書コードが選択されていません
			logger.warn("計算書コードが選択されていません", new Object[0]);
			setVisibleTaisyysn(true);
			return;
		}
		// TAIHTIKN_YES hides the yosanNo row; any other value shows it.
		if (KubunHojin.TAIHTIKN_YES.valueEquals(selectBean.getZankrkkn())) {
			setVisibleTaisyysn(false);
		} else {
			setVisibleTaisyysn(true);
		}
	}

	/**
	 * 予算番号の表示を切り替え、按分区分の位置を調整します。
	 */
	protected void setVisibleTaisyysn(boolean bln) {
		getYosanNoConItemLabel().setVisible(bln);
		getYosanNoConComboBox().setVisible(bln);
		int pointY;
		// Rows are 27 pixels apart (15, 42, 69, 96, 123): with yosanNo visible anbunkn takes the
		// fifth row at 123, and hidden it moves up to 96 to fill the gap.
		if (bln) {
			pointY = KAIKEINFOPANEL_5Y;
		} else {
			pointY = KAIKEINFOPANEL_4Y;
		}
		getAnbunknConItemLabel().setLocation(new Point(6, pointY));
		getAnbunknConGroupPanel().setLocation(new Point(93, pointY));
	}

	/**
	 * 表の行をダブルクリックしたとき、元帳画面を表示します。
	 */
	protected void mouseClickedAction() {
		// The selected table row is used directly as an index into the response list, which holds
		// because setKsnsyoTableInfo builds rows in list order.
		FindKeisanResponse res = getResponseList().get(getKeisansyoTablePane().getTable().getSelectedRow());

		// Only rows whose kmklvlkn is at least the numeric KMKLVLKN_SYOKMK value open the dialog;
		// double-clicks on other rows do nothing.
		if (res.getKmklvlkn() >= Integer.valueOf(KubunHojin.KMKLVLKN_SYOKMK.getValue())) {
			// 他画面を表示
			List<String> unkamkcdList = findUnkmkcdList(res);
			Map<String, Object> map = new HashMap<String, Object>();
			// The search conditions come from the stored request of the last search, not from the
			// current condition tab, so later edits there do not change this dialog.
			map.put("kaisyocd", getRequest().getKaisyocd());
			map.put("kaikenen", getRequest().getKaikenen());
			// The month range passed on runs from the fixed SKMNTHKN_APL value up to the searched
			// skmnthkn.
			map.put("skmnthknFrom", KubunHojin.SKMNTHKN_APL.getValue());
			map.put("skmnthknTo", getRequest().getSkmnthkn());
			map.put("yosanNo", getRequest().getYosanNo());
			map.put("anbunkn", getRequest().getAnbunkn());
			map.put("ksnsyocd", getRequest().getKsnsyocd());
			map.put("ksnsyokn", getRequest().getKsnsyokn());
			map.put("zankrkkn", getRequest().getZankrkkn());
			map.put("bmnlvlInfoList", getRequest().getBmnlvlInfoList());

			// Carries the selected row's code hierarchy and kubun values, so the dialog receives
			// the row's own codes together with the search conditions above.
			KamokInfo kamokInfo = new KamokInfo();
			kamokInfo.setBukeiCd(res.getBukeicd());
			kamokInfo.setSyokeicd(res.getSyokeicd());
			kamokInfo.setDaikmkcd(res.getDaikmkcd());
			kamokInfo.setCyukmkcd(res.getCyukmkcd());
			kamokInfo.setSyokmkcd(res.getSyokmkcd());
			kamokInfo.setUtiwk1cd(res.getUtiwk1cd());
			kamokInfo.setUtiwk2cd(res.getUtiwk2cd());
			kamokInfo.setUtiwk3cd(res.getUtiwk3cd());
			// The displayed kamoknam is trimmed before being passed as ksinamR.
			kamokInfo.setKsinamR(StringUtil.trim(res.getKamoknam()));
			kamokInfo.setZankrkkn(res.getZankrkkn());
			kamokInfo.setTaisykkn(res.getTaisykkn());
			kamokInfo.setZanksnkn(res.getZanksnkn());
			kamokInfo.setUnkamkcdList(unkamkcdList);

			map.put("kamokInfo", kamokInfo);

			// Opens the "GejiMotrCF" function with the parameter map, attached to this panel's
			// parent.
			FunctionUtil.showFunctionDialog("GejiMotrCF", map, FunctionUtil.getParent(this));
		}
	}

	/**
	 * 選択された科目に紐付く実科目コードリストを取得します。
	 *
	 * @param res 選択行の計算書情報
	 * @return 実科目コードリスト
	 */
	protected List<String> findUnkmkcdList(FindKeisanResponse res) {
		GejiKsnrFindUnkamkcdRequest req = new GejiKsnrFindUnkamkcdRequest();

		// Fills the request from the selected row; kmklvlkn is set separately because the response
		// holds it as a number while the request takes a String.
		PropertyUtil.copyPartOfProperty(req, res, new String[] {"kmklvlkn"});
		req.setKmklvlkn(Integer.toString(res.getKmklvlkn()));

		// kaisyocd and kaikenen come from the last search request, matching the conditions the row
		// was found under.
		req.setKaisyocd(getRequest().getKaisyocd());
		req.setKaikenen(getRequest().getKaikenen());
		// 共通：選択された科目に紐付く実科目コードリストを取得します
		List<String> unkamkcdList = getGejiKsnrAppService().findUnkamkcdList(req);
		return unkamkcdList;
	}

	/**
	 * 選択された会計所コードを取得します。
	 *
	 * @return 会計所コード
	 */
	protected String getSelectedKaisyocd() {
		// Reads the code number from the selected code of the kaisyocd combo, creating that combo
		// on first use.
		return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	/**
	 * 入力された会計年を取得します。
	 *
	 * @return 会計年
	 */
	protected Integer getInputedKaikenen() {
		return getKaikenenConSpinnerPanel().getYear();
	}

	/**
	 * 運用中の会計年を取得します。
	 *
	 * @return 会計年
	 */
	protected Integer getUnyouKaikenen() {
		// The current user's environment value for UNYOU_KAIKEI under "kaikenen"; used for the
		// initial year and by clear.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
	}
	/**
	 * skmnthkn初期選択値を設定します。
	 */
	protected void setSelectedInitValueToSkmnthkn() {
		// When getDnpsimkn finds nothing the combo keeps its current selection.
		if (getDnpsimkn() != null) {
			getSkmnthknConComboBox().setSelectedKubun(getDnpsimkn());
		}
	}

	/**
	 * skmnthkn初期選択値を取得します。
	 */
	protected String getDnpsimkn() {
		Integer dnpsimkn = null;
		// The lookup needs a non-empty kaisyocd and a non-null kaikenen; otherwise no HKaiun is
		// read and null is returned.
		if (StringUtil.notEmpty(getSelectedKaisyocd())
				&& getInputedKaikenen() != null) {
			dnpsimkn = HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getInputedKaikenen()).getDnpsimkn();
		}
		// A dnpsimkn equal to SKMNTHKN_KSZAN is dropped as well, so the initial selection never
		// names the item the skmnthkn filter removed.
		if (dnpsimkn != null && !KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
			return dnpsimkn.toString();
		}
		return null;
	}

	/**
	 * 固有チェック
	 *
	 * @param messageViewer  メッセージビューア
	 * @return 検索条件パネルの入力が有効な場合はtrue
	 */
	protected boolean verify(MessageViewer messageViewer) {
		// メッセージをクリアします。
		messageViewer.clear();
		// Clears old messages first, then checks only the condition tab's direct children, inside
		// which sit the components marked with setInputRequired(true).
		return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
	}

	/**
	 * mapping to request
	 *
	 * @return GejiKsnrRequest
	 */
	protected GejiKsnrRequest mappingToRequest(GejiKsnrRequest request) {
		// マッピング
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		// 予算番号
		if (!getYosanNoConComboBox().isVisible()) {
			// A hidden yosanNo combo still has a selection, possibly left from an earlier
			// ksnsyocd, so the value is forced to null to keep it out of the search.
			request.setYosanNo(null);
		}
		return request;
	}

	/**
	 * データグリッドの背景色のセット
	 */
	public void setTablePanelBgColor() {
		Map<Integer, Color> colmap = new HashMap<Integer, Color>();
		// Every row gets a white background, counted from the table's current row count, so this
		// must run after the data is set.
		for (int rowCount = 0; rowCount < getKeisansyoTablePane().getTable().getRowCount(); rowCount++) {
			colmap.put(rowCount, Color.WHITE);

		}
		// 背景色を変更します。
		getKeisansyoTablePane().getTable().setRowBgColorMap(colmap);
		getKeisansyoTablePane().getRowHeader().setRowBgColorMap(colmap);
		// The same map goes to table, row header and content so both sides of the fixed column
		// match.
		getKeisansyoTablePane().getContent().setRowBgColorMap(colmap);
	}

	// ************************************
	// ** HojnExtractConPreservePanelで実装が必要
	// ************************************
	/**
	 * @return Object
	 */
	protected Object getFindRequest() {
		// Returns a new, empty request on each call.
		return new GejiKsnrRequest();
	}
	/**
	 * @return CTabbedPane
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		// The main tabbed pane, holding both the condition and result tabs, is returned as the
		// taisyo pane.
		return getMainTabbedPane();
	}

	/**
	 * @param request
	 *            request
	 * @return Serializable
	 */
	protected Serializable setMappingPanelToXml(Serializable request) {
		// Applies the same mapping and the same null-yosanNo rule as mappingToRequest; the cast
		// expects a GejiKsnrRequest, such as the one getFindRequest creates.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		// 予算番号
		if (!getYosanNoConComboBox().isVisible()) {
			((GejiKsnrRequest) request).setYosanNo(null);
		}
		return request;
	}

	/**
	 *
	 * @param request            request
	 */
	protected void setMappingPanelFromXml(Serializable request) {
		// 会計基本情報
		SwingUtil.mappingComponentsFromResponse(request, new Component[] {getKaikeiBaseInfoConPanel()});
		// 科目情報
		SwingUtil.mappingComponentsFromResponse(request, new Component[] {getKamokInfoConPanel()});
		// 部門情報
		SwingUtil.mappingComponentsFromResponse(request, new Component[] {getBumonInfoConPanel()});
	}

	/**
	 * コンポーネントの状態をクリアします。
	 * <pre>
	 * <ul>
	 * <li>設定されたすべての条件と状態をクリアします。 これに起因し、デフォルトの状態に戻ります。</li>
	 * <li>メッセージをクリアします。</li>
	 * </ul>
	 * </pre>
	 */
	@Override
	public void clear() {
		// The parent clear runs first, then messages and component states are cleared before the
		// defaults are set again.
		super.clear();
		getMessageViewer().clear();
		SwingUtil.clearState(getComponents());
		// reset
		getMainTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getKmklvlknConComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
		// The year is restored before skmnthkn because getDnpsimkn reads the spinner's year.
		getKaikenenConSpinnerPanel().setYear(getUnyouKaikenen());
		setSelectedInitValueToSkmnthkn();
		// Calls the propagation explicitly so the yosanNo combo, ksnsyocd combo and bumon tree
		// follow the restored year without depending on setYear firing a listener.
		kaikenenSpinnerChangedAction();
	}

	/**
	 * 计算书表格初始化
	 */
	protected void initilizeKeisansyoTblPanel() {
		// Clears first so columns from an earlier search do not pile up, since each search adds
		// its columns again.
		getKeisansyoTablePane().getTable().clearAll();
		// タイトル
		boolean zankrkknflg = (KubunHojin.TAIHTIKN_YES.valueEquals(getRequest().getZankrkkn()));

		// 列ヘッダは残高繰越区分に応じて切り替える
		getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.kamok", "kamoknam");
		// Only the header message keys depend on zankrkkn; every column keeps the same property
		// name, so createTableRecord decides what each cell holds.
		if (zankrkknflg) {
			getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.zenmatuzan", "mzenzanyen",
					4);
		} else {
			getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.zenmaturui", "mzenzanyen",
					4);
		}
		// Columns follow addItem order: haseikryen before haseiksyen, though SetDataList declares
		// them the other way round.
		getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.kari", "haseikryen",
				4);
		getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.kasi", "haseiksyen",
				4);
		if (zankrkknflg) {
			getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.toumatuzan", "zanyen",
					4);
		} else {
			getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.toumaturui", "zanyen",
					4);
		}
		if (zankrkknflg) {
			getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.znnmatuzan", "kszanyen",
					4);
		} else {
			getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.yosan", "kszanyen",
					4);
		}
		if (zankrkknflg) {
			getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.zogen", "zougen",
					4);
		} else {
			getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.yosanzan", "zougen",
					4);
		}
		if (zankrkknflg) {
			getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.zennenhi", "zennenhi",
					4);
		} else {
			getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.sikkoritu", "zennenhi",
					4);
		}
		getKeisansyoTablePane().getTable().addItem("gejiksnr.columnhead.kosehi", "kouseihi",
				4);

		// COLSIZE has nine widths in addItem order: 288 for kamoknam, 101 for each of the six
		// amount columns, and 60 for each of the two ratio columns.
		getKeisansyoTablePane().getTable().setColumnWidth(COLSIZE);
		getKeisansyoTablePane().getTable().setTableHeaderHeight(18);
		// Built last, after all columns, widths and header height are set.
		getKeisansyoTablePane().buildTable();
	}

	/**
	 * 计算书表格item
	 */
	public class SetDataList implements Serializable {


		/** serialVersionUID */
		private static final long serialVersionUID = -736517416973593896L;
		/** 科目名 */
		private String kamoknam;
		/** 前月末残 */
		private String mzenzanyen;
		/** 貸方発生額 */
		private String haseiksyen;
		/** 借方発生額 */
		private String haseikryen;
		/** 当月末残 */
		private String zanyen;
		/** 前年末残 または 予算額 */
		private String kszanyen;
		/** 増減 または 予算残 */
		private String zougen;
		/** 前年比 または 執行率 */
		private String zennenhi;
		/** 構成比 */
		private String kouseihi;

		/**
		 * @return the kamoknam
		 */
		public String getKamoknam() {
			// SetDataList holds only formatted strings, and each getter name matches a property
			// name given to addItem in initilizeKeisansyoTblPanel, as kamoknam does here.
			return kamoknam;
		}

		/**
		 * @param kamoknam
		 *            the kamoknam to set
		 */
		public void setKamoknam(String kamoknam) {
			this.kamoknam = kamoknam;
		}

		/**
		 * @return the mzenzanyen
		 */
		public String getMzenzanyen() {
			return mzenzanyen;
		}

		/**
		 * @param mzenzanyen
		 *            the mzenzanyen to set
		 */
		public void setMzenzanyen(String mzenzanyen) {
			this.mzenzanyen = mzenzanyen;
		}

		/**
		 * @return the haseiksyen
		 */
		public String getHaseiksyen() {
			// Shown in the column after haseikryen, since display order comes from addItem and not
			// from field order here.
			return haseiksyen;
		}

		/**
		 * @param haseiksyen
		 *            the haseiksyen to set
		 */
		public void setHaseiksyen(String haseiksyen) {
			this.haseiksyen = haseiksyen;
		}

		/**
		 * @return the haseikryen
		 */
		public String getHaseikryen() {
			return haseikryen;
		}

		/**
		 * @param haseikryen
		 *            the haseikryen to set
		 */
		public void setHaseikryen(String haseikryen) {
			this.haseikryen = haseikryen;
		}

		/**
		 * @return the zanyen
		 */
		public String getZanyen() {
			return zanyen;
		}

		/**
		 * @param zanyen
		 *            the zanyen to set
		 */
		public void setZanyen(String zanyen) {
			this.zanyen = zanyen;
		}

		/**
		 * @return the kszanyen
		 */
		public String getKszanyen() {
			// Holds the formatted kszanyen when zankrkkn equals TAIHTIKN_YES, otherwise the
			// yosanyen amount or "" when there is no yosanNo.
			return kszanyen;
		}

		/**
		 * @param kszanyen
		 *            the kszanyen to set
		 */
		public void setKszanyen(String kszanyen) {
			this.kszanyen = kszanyen;
		}

		/**
		 * @return the zougen
		 */
		public String getZougen() {
			// Holds zougen, zero-filled when zankrkkn equals TAIHTIKN_YES, otherwise formatted
			// only when a yosanNo was given.
			return zougen;
		}

		/**
		 * @param zougen
		 *            the zougen to set
		 */
		public void setZougen(String zougen) {
			this.zougen = zougen;
		}

		/**
		 * @return the zennenhi
		 */
		public String getZennenhi() {
			// Holds zennenhi, or sikkoritsu when zankrkkn is not TAIHTIKN_YES and a yosanNo
			// exists, otherwise "".
			return zennenhi;
		}

		/**
		 * @param zennenhi
		 *            the zennenhi to set
		 */
		public void setZennenhi(String zennenhi) {
			this.zennenhi = zennenhi;
		}

		/**
		 * @return the kouseihi
		 */
		public String getKouseihi() {
			// Holds kouseihi with one decimal place, or "" when the response value is null.
			return kouseihi;
		}

		/**
		 * @param kouseihi
		 *            the kouseihi to set
		 */
		public void setKouseihi(String kouseihi) {
			this.kouseihi = kouseihi;
		}
	}
}
