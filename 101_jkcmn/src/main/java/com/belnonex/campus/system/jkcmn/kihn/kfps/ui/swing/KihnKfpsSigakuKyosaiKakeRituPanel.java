/*
 * Loads, edits and saves the contribution rate records (JSkkkr) of one chosen settiCd, shown as a
 * monthly table and a bonus table with one row per kubun of KYOSAIKANYUSYA. A find reads every
 * record, groups them by start date into a list of histories, selects the one valid today, and
 * turns it into rows of editable number fields or dash labels. History moves, create, delete and
 * verify first write the table contents back into the shown history through updateJSkkkrTableList,
 * then change jskkkrTableIndex and redraw through setComponentState and setDisplayJSkkkr.
 * mappingToRequest closes an open newest history and sorts records into create, update or delete
 * lists by comparing keys with existingJSkkkr, which clearPanal empties and the next find fills.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.ui.swing;

import com.belnonex.campus.domain.JSkkkr;
import com.belnonex.campus.domain.JSkkkrPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSkkkrAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SettiCdPanel;
import com.belnonex.campus.system.jkcmn.kihn.kfps.bean.KihnKfpsUpdateRequest;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/**
 * 掛金パラメータ設定画面のパネルクラスです。
 */
public class KihnKfpsSigakuKyosaiKakeRituPanel extends AbstractKihnKfpsPanel implements RirekiControllable {

	private static final long serialVersionUID = 5862342154800209851L;
	/** 各カラムサイズ */
	private static final int[] COLSIZE = { 173, 105, 105, 105, 105, 105, 105, 105 };
	/**
	 * Column indexes 0 to 7 follow the order in which both table models add their columns: the
	 * kubun label, then four tank* fields, then three chok* fields, so one set of constants
	 * indexes both tables. COLSIZE above holds one width per index: 173 + 7 × 105 = 908 pixels,
	 * which fits the 914-pixel scroll panes.
	 */
	private static final int KYKANYKN_COL = 0;

	private static final int TANKKYUF_COL = 1;

	private static final int TANKKAIG_COL = 2;

	private static final int TANKJIMH_COL = 3;

	private static final int TANKFKSJ_COL = 4;

	private static final int CHOKKYUF_COL = 5;

	private static final int CHOKJIMH_COL = 6;

	private static final int CHOKFKSJ_COL = 7;

	/**
	 * Shikyukn codes. updateJSkkkrTableList splits a history's records into monthly ("1") and
	 * bonus ("2") lists and gives new records one of these in their key; a record with any other
	 * code is in neither list and so leaves the history when it is refilled.
	 */
	private static final String GETUJI = "1";
	private static final String SYOUYO = "2";

	private CPanel taisyoPanel;
	private SettiCdPanel settiCdPanel;
	private CButton findButton;
	/**
	 * Holds the applicable period: the start date as a fixed label or an editable field, the end
	 * date as a fixed label, and the history button.
	 */
	private com.belnonex.campus.framework.ui.swing.component.CPanel tekiyouPanel;
	private CItemLabel teksttdyLabel;
	private DateLabel teksttdyDateLabel;
	/**
	 * Editable start date, visible only while the shown history has no end date; teksttdyDateLabel
	 * takes its place otherwise.
	 */
	private DateTextFieldPanel teksttdyTextField;

	private CItemLabel tekenddyLabel;
	/**
	 * An empty end label is how updateJSkkkrTableList knows the shown history is open and reads
	 * the start date from teksttdyTextField instead of the label.
	 */
	private DateLabel tekenddyDateLabel;
	private RirekiCtrlButton rirekiCtrlButton;

	private com.belnonex.campus.framework.ui.swing.component.CPanel kakeRituPanel;
	private CTableScrollPane kakekinRituListTableScrollPane;
	private CTable kakekinRituListTable;
	/**
	 * Cells of this model hold component objects (CLabel, NumTextField) instead of plain values;
	 * the getters further down read the text of these components.
	 */
	private DefaultTableModel kakekinRituListTableModel;

	private com.belnonex.campus.framework.ui.swing.component.CPanel kakeRituSyoyoPanel;
	private CTableScrollPane kakekinRituSyoyoListTableScrollPane;
	private CTable kakekinRituSyoyoListTable;
	/**
	 * Same cell contents as the monthly model, but built with the factories ending in 2 so that
	 * edits repaint this table.
	 */
	private DefaultTableModel kakekinRituSyoyoListTableModel;
	private CButton clearButton;// クリアボタン

	/** JSkkkrのテーブルの位置のカウンタ（被共済者毎に変化する可変長） */
	private int jskkkrTableIndex;

	/** JSkkkrのテーブルの配列 */
	private List<List<JSkkkr>> jskkkrTableList;

	/** 存在するJSkkkr_PK情報 */
	private Map<JSkkkrPK, Object> existingJSkkkr;

	/** バリデータ */
	private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();

	/** バリデータ用IF */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	/** データの更新チェック */
	private boolean changeFlag;

	/**
	 * When ticked, the bonus table is filled from the monthly table and disabled.
	 */
	private JCheckBox hukusyaCheckBox;

	/**
	 * 掛金パラメータ設定画面のパネルクラス
	 */
	public KihnKfpsSigakuKyosaiKakeRituPanel() {
		// initialize must run first: clearPanal, reached through initializePanel, uses
		// teksttdyDateLabel and kakekinRituSyoyoListTable directly, and those fields are only
		// assigned while initialize builds the panels.
		initialize();
		initializePanel();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Children are placed with absolute bounds: target panel at y 6, period panel at 54,
		// monthly table panel at 102 (down to 250), copy checkbox at 253, bonus table panel at
		// 277, clear button at 473, all inside a 530-pixel-high panel.
		this.setSize(new Dimension(950, 530));
		this.add(getTaisyoPanel(), null);
		this.add(getTekiyouPanel(), null);
		this.add(getKakeRituPanel(), null);
		this.add(getKakeRituSyoyoPanel(), null);
		this.add(getClearButton(), null);// クリアボタン
		this.add(getHukusyaCheckBox(), null);
	}

	/**
	 * This method initializes taisyoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getTaisyoPanel() {
		// Each getX creates its component on the first call and returns that same instance
		// afterwards, so layout code and event handlers share one object.
		if (taisyoPanel == null) {
			taisyoPanel = new CPanel();
			taisyoPanel.setBounds(new Rectangle(9, 6, 924, 45));
			taisyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.syoritaisyo"));
			taisyoPanel.add(getSettiCdPanel(), null);
			taisyoPanel.add(getFindButton(), null);

		}
		return taisyoPanel;
	}

	/**
	 * This method initializes settiCdPanel
	 * 
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.SettiCdPanel
	 */
	private SettiCdPanel getSettiCdPanel() {
		if (settiCdPanel == null) {
			settiCdPanel = new SettiCdPanel();
			settiCdPanel.setBounds(new Rectangle(6, 15, 341, 21));
			// The combo box is registered with inputCheckedComps once, when the panel is first
			// created; verifyFind later reads its selected index.
			inputCheckedComps.add(settiCdPanel.getSettiCdComboBox());
		}
		return settiCdPanel;
	}

	/**
	 * This method initializes findButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setBounds(new Rectangle(766, 15, 150, 24));
			findButton.setMessage("button.find");
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			// Clicking runs findJSkkkrAction, which disables this button after a successful load;
			// only clearPanal enables it again.
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findJSkkkrAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * This method initializes tekiyouPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private com.belnonex.campus.framework.ui.swing.component.CPanel getTekiyouPanel() {
		if (tekiyouPanel == null) {
			teksttdyLabel = new CItemLabel();
			teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.teksttdy2"));
			teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
			tekenddyLabel = new CItemLabel();
			tekenddyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.tekenddy2"));
			tekenddyLabel.setBounds(new Rectangle(240, 15, 81, 21));

			// teksttdyDateLabel and teksttdyTextField share x position 93, so setComponentState
			// can swap which of the two is visible without moving anything.
			teksttdyDateLabel = new DateLabel();
			teksttdyDateLabel.setBounds(new Rectangle(93, 15, 111, 21));
			tekenddyDateLabel = new DateLabel();
			tekenddyDateLabel.setBounds(new Rectangle(327, 15, 111, 21));

			tekiyouPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
			tekiyouPanel.setBounds(new Rectangle(9, 54, 924, 45));
			tekiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.tekiyou"));
			tekiyouPanel.add(teksttdyLabel, null);
			tekiyouPanel.add(tekenddyLabel, null);
			tekiyouPanel.add(teksttdyDateLabel, null);
			tekiyouPanel.add(tekenddyDateLabel, null);
			tekiyouPanel.add(getTeksttdyTextField(), null);
			tekiyouPanel.add(getRirekiCtrlButton(), null);

		}
		return tekiyouPanel;
	}

	/**
	 * This method initializes teksttdyTextField
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
	 */
	private DateTextFieldPanel getTeksttdyTextField() {
		if (teksttdyTextField == null) {
			// Starts hidden; setComponentState shows it for an open history. Its verification
			// document is marked required and is run by makeDocumentList during verify.
			teksttdyTextField = new DateTextFieldPanel(true);
			teksttdyTextField.setBounds(new Rectangle(93, 15, 141, 21));
			teksttdyTextField.getDateTextField().setName(
					MessageManager.getMessage(getLocale(), "kihnkfps.kakekinritu.teksttdy.message"));
			teksttdyTextField.setVisible(false);
			teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			addInputCheckedComps(teksttdyTextField.getDateTextField());
		}
		return teksttdyTextField;
	}

	/**
	 * This method initializes rirekiCtrlButton
	 * 
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton
	 */
	private RirekiCtrlButton getRirekiCtrlButton() {
		if (rirekiCtrlButton == null) {
			rirekiCtrlButton = new RirekiCtrlButton();
			rirekiCtrlButton.setBounds(new Rectangle(444, 15, 21, 21));
			// This panel is handed to the button as its RirekiControllable, the interface whose
			// create, delete, current, next and previous methods are implemented further down.
			rirekiCtrlButton.setRc(this);
		}
		return rirekiCtrlButton;
	}

	/**
	 * This method initializes kakeRituPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private com.belnonex.campus.framework.ui.swing.component.CPanel getKakeRituPanel() {
		if (kakeRituPanel == null) {
			kakeRituPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
			kakeRituPanel.setBounds(new Rectangle(9, 102, 924, 148));
			kakeRituPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.kakekinritu"));

			kakeRituPanel.add(getKakekinRituListTableScrollPane(), null);

		}
		return kakeRituPanel;
	}

	/**
	 * This method initializes kakekinRituListTableScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	private CTableScrollPane getKakekinRituListTableScrollPane() {
		if (kakekinRituListTableScrollPane == null) {
			kakekinRituListTableScrollPane = new CTableScrollPane();
			kakekinRituListTableScrollPane.setBounds(new Rectangle(6, 15, 914, 121));
			// Both scroll bars are off, so rows below the pane's 121-pixel height cannot be
			// reached by scrolling.
			kakekinRituListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			kakekinRituListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			kakekinRituListTableScrollPane.setViewportView(getKakekinRituListTable());
		}
		return kakekinRituListTableScrollPane;
	}

	/**
	 * This method initializes kakekinRituListTable
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTable
	 */
	private CTable getKakekinRituListTable() {
		if (kakekinRituListTable == null) {
			// Both tables take the same COLSIZE widths, so the monthly and bonus columns line up.
			kakekinRituListTable = new CTable(getKakekinRituListTableModel());
			kakekinRituListTable.setColumnWidth(COLSIZE);
		}
		return kakekinRituListTable;
	}

	/**
	 * This method initializes kakekinRituListTableModel
	 * 
	 * @return javax.swing.table.DefaultTableModel
	 */
	private DefaultTableModel getKakekinRituListTableModel() {
		if (kakekinRituListTableModel == null) {
			// Column order must match the *_COL constants; the first header is blank because
			// column 0 only holds the kubun name label.
			kakekinRituListTableModel = new DefaultTableModel();
			kakekinRituListTableModel.addColumn("");
			kakekinRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.tankkyuf"));
			kakekinRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.tankkaig"));
			kakekinRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.tankjimh"));
			kakekinRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.tankfksj"));

			kakekinRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.chokkyuf"));
			kakekinRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.chokjimh"));
			kakekinRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.chokfksj"));
		}
		return kakekinRituListTableModel;
	}

	/**
	 * This method initializes kakeRituSyoyoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private com.belnonex.campus.framework.ui.swing.component.CPanel getKakeRituSyoyoPanel() {
		if (kakeRituSyoyoPanel == null) {
			kakeRituSyoyoPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
			kakeRituSyoyoPanel.setBounds(new Rectangle(9, 277, 924, 148));
			kakeRituSyoyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"kihnkfps.title.syoyokakekinritu"));

			kakeRituSyoyoPanel.add(getKakekinRituSyoyoListTableScrollPane(), null);

		}
		return kakeRituSyoyoPanel;
	}

	/**
	 * This method initializes kakekinRituSyoyoListTableScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	private CTableScrollPane getKakekinRituSyoyoListTableScrollPane() {
		if (kakekinRituSyoyoListTableScrollPane == null) {
			kakekinRituSyoyoListTableScrollPane = new CTableScrollPane();
			kakekinRituSyoyoListTableScrollPane.setBounds(new Rectangle(6, 15, 914, 121));
			kakekinRituSyoyoListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			kakekinRituSyoyoListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			kakekinRituSyoyoListTableScrollPane.setViewportView(getKakekinRituSyoyoListTable());
		}
		return kakekinRituSyoyoListTableScrollPane;
	}

	/**
	 * This method initializes kakekinRituSyoyoListTable
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTable
	 */
	private CTable getKakekinRituSyoyoListTable() {
		if (kakekinRituSyoyoListTable == null) {
			kakekinRituSyoyoListTable = new CTable(getKakekinRituSyoyoListTableModel());
			kakekinRituSyoyoListTable.setColumnWidth(COLSIZE);
		}
		return kakekinRituSyoyoListTable;
	}

	/**
	 * This method initializes kakekinRituSyoyoListTableModel
	 * 
	 * @return javax.swing.table.DefaultTableModel
	 */
	private DefaultTableModel getKakekinRituSyoyoListTableModel() {
		if (kakekinRituSyoyoListTableModel == null) {
			// Same columns in the same order as the monthly model, so the same *_COL constants
			// index both.
			kakekinRituSyoyoListTableModel = new DefaultTableModel();
			kakekinRituSyoyoListTableModel.addColumn("");
			kakekinRituSyoyoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kihnkfps.tableheader.tankkyuf"));
			kakekinRituSyoyoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kihnkfps.tableheader.tankkaig"));
			kakekinRituSyoyoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kihnkfps.tableheader.tankjimh"));
			kakekinRituSyoyoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kihnkfps.tableheader.tankfksj"));

			kakekinRituSyoyoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kihnkfps.tableheader.chokkyuf"));
			kakekinRituSyoyoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kihnkfps.tableheader.chokjimh"));
			kakekinRituSyoyoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kihnkfps.tableheader.chokfksj"));

		}
		return kakekinRituSyoyoListTableModel;
	}

	/**
	 * クリアボタン設定
	 * 
	 * @return clearButton クリアボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// The button does not take focus, so clicking it does not move focus out of a table
			// field.
			clearButton.setBounds(new Rectangle(859, 473, 75, 24));
			clearButton.setMessage("button.clear");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					getMessageViewer().clear();

					// result starts at 0, the value of JOptionPane.YES_OPTION, so while the find
					// button is enabled (nothing loaded) the panel clears at once; only after a
					// find must the user confirm in the dialog.
					int result = 0;
					if (!getFindButton().isEnabled()) {

						result = JOptionPane.showConfirmDialog(KihnKfpsSigakuKyosaiKakeRituPanel.this,
								MessageManager.getMessage(getLocale(), "clear.dialog.message"),
								MessageManager.getMessage(getLocale(), "clear.dialog.title"),
								JOptionPane.YES_NO_OPTION);
					}

					// Choosing No or closing the dialog leaves the loaded data and edits as they
					// are.
					if (result == JOptionPane.YES_OPTION) {
						clearPanal();
					}

				}
			});
		}
		return clearButton;
	}

	/**
	 * 被共済者家族関係を設定します。
	 * 
	 * @param kykanykn 被共済者家族関係
	 * @return 被共済者家族関係ラベル
	 */
	protected CLabel getKykanyknLabel(String kykanykn) {
		// The label text is the kubun name; getKykanykn and getKykanykn2 map this same text back
		// to the kubun value, so it must stay the exact name.
		CLabel kykanyknLabel = new CLabel();

		kykanyknLabel.setText(kykanykn);
		kykanyknLabel.setHorizontalAlignment(JLabel.CENTER);
		return kykanyknLabel;
	}

	/**
	 * 1.給付基礎日額を設定します。
	 * 
	 * @param tankkyuf 給付基礎日額
	 * @return 給付基礎日額入力フィールド
	 */
	protected NumTextField getTankkyufTextField(BigDecimal tankkyuf) {
		// Each of the fourteen field factories builds a new NumTextField with two decimals, comma
		// display, required input and a range of 0.00 to 999.99, then loads the given value. This
		// one fills TANKKYUF_COL of the monthly rows for KOU, OTSU and NINIKEIZOKU.
		NumTextField tankkyufTextField = new NumTextField();
		tankkyufTextField.setAfterTheDecimalPoint(2);
		tankkyufTextField.setComma(true);
		tankkyufTextField.setMin(new BigDecimal("0.00"));
		tankkyufTextField.setMax(new BigDecimal("999.99"));
		tankkyufTextField.setInputRequired(true);
		// Leaving the field calls updateUI on the monthly table so it repaints; the factories
		// ending in 2 repaint the bonus table instead.
		tankkyufTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituListTable().updateUI();

			}
		});
		tankkyufTextField.setValue(tankkyuf);
		return tankkyufTextField;
	}

	/**
	 * 1.歯科技工加算給付基礎日額を設定します。
	 * 
	 * @param tankkaig 歯科技工加算給付基礎日額
	 * @return 1.歯科技工加算給付基礎日額入力フィールド
	 */
	protected NumTextField getTankkaigTextField(BigDecimal tankkaig) {
		// Fills TANKKAIG_COL of the monthly rows for KOU, OTSU and NINIKEIZOKU; HEI rows get a
		// dash label in this column.
		NumTextField tankkaigTextField = new NumTextField();
		tankkaigTextField.setAfterTheDecimalPoint(2);
		tankkaigTextField.setComma(true);
		tankkaigTextField.setMin(new BigDecimal("0.00"));
		tankkaigTextField.setMax(new BigDecimal("999.99"));
		tankkaigTextField.setInputRequired(true);
		tankkaigTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituListTable().updateUI();

			}
		});

		tankkaigTextField.setValue(tankkaig);
		return tankkaigTextField;
	}

	/**
	 * 1.帯広療養費加算給付基礎日額を設定します。
	 * 
	 * @param tankjimh 帯広療養費加算給付基礎日額
	 * @return 1.帯広療養費加算給付基礎日額入力フィールド
	 */
	protected NumTextField getTankjimhTextField(BigDecimal tankjimh) {
		// Fills TANKJIMH_COL of the monthly rows for KOU, OTSU and NINIKEIZOKU; HEI rows get a
		// dash label here.
		NumTextField tankjimhTextField = new NumTextField();
		tankjimhTextField.setAfterTheDecimalPoint(2);
		tankjimhTextField.setComma(true);
		tankjimhTextField.setMin(new BigDecimal("0.00"));
		tankjimhTextField.setMax(new BigDecimal("999.99"));
		tankjimhTextField.setInputRequired(true);
		tankjimhTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituListTable().updateUI();

			}
		});

		tankjimhTextField.setValue(tankjimh);
		return tankjimhTextField;
	}

	/**
	 * 1.付添看護加算給付基礎日額を設定します。
	 * 
	 * @param tankfksj 付添看護加算給付基礎日額
	 * @return 1.付添看護加算給付基礎日額入力フィールド
	 */
	protected NumTextField getTankfksjTextField(BigDecimal tankfksj) {
		// Fills TANKFKSJ_COL, the last of the four tank* columns, for KOU, OTSU and NINIKEIZOKU
		// monthly rows.
		NumTextField tankfksjTextField = new NumTextField();
		tankfksjTextField.setAfterTheDecimalPoint(2);
		tankfksjTextField.setComma(true);
		tankfksjTextField.setMin(new BigDecimal("0.00"));
		tankfksjTextField.setMax(new BigDecimal("999.99"));
		tankfksjTextField.setInputRequired(true);
		tankfksjTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituListTable().updateUI();

			}
		});

		tankfksjTextField.setValue(tankfksj);
		return tankfksjTextField;
	}

	/**
	 * 1.給付基礎日額対象外を設定します。
	 * 
	 * @param chokkyuf 給付基礎日額対象外
	 * @return 給付基礎日額対象外入力フィールド
	 */
	protected NumTextField getChokkyufTextField(BigDecimal chokkyuf) {
		// Fills CHOKKYUF_COL of the monthly rows for KOU and HEI; OTSU and NINIKEIZOKU rows get a
		// dash label in this column.
		NumTextField chokkyufTextField = new NumTextField();
		chokkyufTextField.setAfterTheDecimalPoint(2);
		chokkyufTextField.setComma(true);
		chokkyufTextField.setMin(new BigDecimal("0.00"));
		chokkyufTextField.setMax(new BigDecimal("999.99"));
		chokkyufTextField.setInputRequired(true);
		chokkyufTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituListTable().updateUI();

			}
		});
		chokkyufTextField.setValue(chokkyuf);
		return chokkyufTextField;
	}

	/**
	 * 1.帯広療養費加算給付基礎日額対象外を設定します。
	 * 
	 * @param chokjimh 帯広療養費加算給付基礎日額対象外
	 * @return 1.帯広療養費加算給付基礎日額対象外入力フィールド
	 */
	protected NumTextField getChokjimhTextField(BigDecimal chokjimh) {
		// Fills CHOKJIMH_COL of the monthly rows for KOU and HEI only.
		NumTextField chokjimhTextField = new NumTextField();
		chokjimhTextField.setAfterTheDecimalPoint(2);
		chokjimhTextField.setComma(true);
		chokjimhTextField.setMin(new BigDecimal("0.00"));
		chokjimhTextField.setMax(new BigDecimal("999.99"));
		chokjimhTextField.setInputRequired(true);
		chokjimhTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituListTable().updateUI();
			}
		});
		chokjimhTextField.setValue(chokjimh);
		return chokjimhTextField;
	}

	/**
	 * 1.付添看護加算給付基礎日額対象外を設定します。
	 * 
	 * @param chokfksj 付添看護加算給付基礎日額対象外
	 * @return 1.付添看護加算給付基礎日額対象外入力フィールド
	 */
	protected NumTextField getChokfksjTextField(BigDecimal chokfksj) {
		// Fills CHOKFKSJ_COL, the last monthly column, for KOU and HEI rows only.
		NumTextField chokfksjTextField = new NumTextField();
		chokfksjTextField.setAfterTheDecimalPoint(2);
		chokfksjTextField.setComma(true);
		chokfksjTextField.setMin(new BigDecimal("0.00"));
		chokfksjTextField.setMax(new BigDecimal("999.99"));
		chokfksjTextField.setInputRequired(true);
		chokfksjTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituListTable().updateUI();
			}
		});

		chokfksjTextField.setValue(chokfksj);
		return chokfksjTextField;
	}

	/**
	 * 2.給付基礎日額を設定します。
	 * 
	 * @param tankkyuf 給付基礎日額
	 * @return 給付基礎日額入力フィールド
	 */
	protected NumTextField getTankkyufTextField2(BigDecimal tankkyuf) {
		// Bonus-table twin of getTankkyufTextField; the only difference is that leaving the field
		// repaints the bonus table.
		NumTextField tankkyufTextField = new NumTextField();
		tankkyufTextField.setAfterTheDecimalPoint(2);
		tankkyufTextField.setComma(true);
		tankkyufTextField.setMin(new BigDecimal("0.00"));
		tankkyufTextField.setMax(new BigDecimal("999.99"));
		tankkyufTextField.setInputRequired(true);
		tankkyufTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituSyoyoListTable().updateUI();
			}
		});
		tankkyufTextField.setValue(tankkyuf);
		return tankkyufTextField;
	}

	/**
	 * 2.歯科技工加算給付基礎日額を設定します。
	 * 
	 * @param tankkaig 歯科技工加算給付基礎日額
	 * @return 2.歯科技工加算給付基礎日額入力フィールド
	 */
	protected NumTextField getTankkaigTextField2(BigDecimal tankkaig) {
		// Bonus-table twin of getTankkaigTextField, used for TANKKAIG_COL of KOU, OTSU and
		// NINIKEIZOKU bonus rows.
		NumTextField tankkaigTextField = new NumTextField();
		tankkaigTextField.setAfterTheDecimalPoint(2);
		tankkaigTextField.setComma(true);
		tankkaigTextField.setMin(new BigDecimal("0.00"));
		tankkaigTextField.setMax(new BigDecimal("999.99"));
		tankkaigTextField.setInputRequired(true);
		tankkaigTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituSyoyoListTable().updateUI();
			}
		});

		tankkaigTextField.setValue(tankkaig);
		return tankkaigTextField;
	}

	/**
	 * 2.帯広療養費加算給付基礎日額を設定します。
	 * 
	 * @param tankjimh 帯広療養費加算給付基礎日額
	 * @return 2.帯広療養費加算給付基礎日額入力フィールド
	 */
	protected NumTextField getTankjimhTextField2(BigDecimal tankjimh) {
		// Bonus-table twin of getTankjimhTextField, used for TANKJIMH_COL of KOU, OTSU and
		// NINIKEIZOKU bonus rows.
		NumTextField tankjimhTextField = new NumTextField();
		tankjimhTextField.setAfterTheDecimalPoint(2);
		tankjimhTextField.setComma(true);
		tankjimhTextField.setMin(new BigDecimal("0.00"));
		tankjimhTextField.setMax(new BigDecimal("999.99"));
		tankjimhTextField.setInputRequired(true);
		tankjimhTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituSyoyoListTable().updateUI();
			}
		});

		tankjimhTextField.setValue(tankjimh);
		return tankjimhTextField;
	}

	/**
	 * 2.付添看護加算給付基礎日額を設定します。
	 * 
	 * @param tankfksj 付添看護加算給付基礎日額
	 * @return 2.付添看護加算給付基礎日額入力フィールド
	 */
	protected NumTextField getTankfksjTextField2(BigDecimal tankfksj) {
		// Bonus-table twin of getTankfksjTextField, used for TANKFKSJ_COL of KOU, OTSU and
		// NINIKEIZOKU bonus rows.
		NumTextField tankfksjTextField = new NumTextField();
		tankfksjTextField.setAfterTheDecimalPoint(2);
		tankfksjTextField.setComma(true);
		tankfksjTextField.setMin(new BigDecimal("0.00"));
		tankfksjTextField.setMax(new BigDecimal("999.99"));
		tankfksjTextField.setInputRequired(true);
		tankfksjTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituSyoyoListTable().updateUI();
			}
		});

		tankfksjTextField.setValue(tankfksj);
		return tankfksjTextField;
	}

	/**
	 * 2.給付基礎日額対象外を設定します。
	 * 
	 * @param chokkyuf 給付基礎日額対象外
	 * @return 給付基礎日額対象外入力フィールド
	 */
	protected NumTextField getChokkyufTextField2(BigDecimal chokkyuf) {
		// Bonus-table twin of getChokkyufTextField, used for CHOKKYUF_COL of KOU and HEI bonus
		// rows.
		NumTextField chokkyufTextField = new NumTextField();
		chokkyufTextField.setAfterTheDecimalPoint(2);
		chokkyufTextField.setComma(true);
		chokkyufTextField.setMin(new BigDecimal("0.00"));
		chokkyufTextField.setMax(new BigDecimal("999.99"));
		chokkyufTextField.setInputRequired(true);
		chokkyufTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituSyoyoListTable().updateUI();
			}
		});
		chokkyufTextField.setValue(chokkyuf);
		return chokkyufTextField;
	}

	/**
	 * 2.帯広療養費加算給付基礎日額対象外を設定します。
	 * 
	 * @param chokjimh 帯広療養費加算給付基礎日額対象外
	 * @return 2.帯広療養費加算給付基礎日額対象外入力フィールド
	 */
	protected NumTextField getChokjimhTextField2(BigDecimal chokjimh) {
		// Bonus-table twin of getChokjimhTextField, used for CHOKJIMH_COL of KOU and HEI bonus
		// rows.
		NumTextField chokjimhTextField = new NumTextField();
		chokjimhTextField.setAfterTheDecimalPoint(2);
		chokjimhTextField.setComma(true);
		chokjimhTextField.setMin(new BigDecimal("0.00"));
		chokjimhTextField.setMax(new BigDecimal("999.99"));
		chokjimhTextField.setInputRequired(true);
		chokjimhTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituSyoyoListTable().updateUI();
			}
		});
		chokjimhTextField.setValue(chokjimh);
		return chokjimhTextField;
	}

	/**
	 * 2.付添看護加算給付基礎日額対象外を設定します。
	 * 
	 * @param chokfksj 付添看護加算給付基礎日額対象外
	 * @return 2.付添看護加算給付基礎日額対象外入力フィールド
	 */
	protected NumTextField getChokfksjTextField2(BigDecimal chokfksj) {
		// Bonus-table twin of getChokfksjTextField, used for CHOKFKSJ_COL of KOU and HEI bonus
		// rows.
		NumTextField chokfksjTextField = new NumTextField();
		chokfksjTextField.setAfterTheDecimalPoint(2);
		chokfksjTextField.setComma(true);
		chokfksjTextField.setMin(new BigDecimal("0.00"));
		chokfksjTextField.setMax(new BigDecimal("999.99"));
		chokfksjTextField.setInputRequired(true);
		chokfksjTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getKakekinRituSyoyoListTable().updateUI();
			}
		});

		chokfksjTextField.setValue(chokfksj);
		return chokfksjTextField;
	}

	/**
	 * ダミーラベルを設定します。
	 * 
	 * @return ダミーラベル
	 */
	protected CLabel getDummyLabel() {
		// Dash labels fill the cells that do not apply to a kubun. They are not NumTextField, so
		// the value getters return null for those cells and records built from them keep null
		// there.
		CLabel dummyLabel = new CLabel();
		dummyLabel.setText("-");
		dummyLabel.setHorizontalAlignment(JLabel.CENTER);
		return dummyLabel;
	}

	/**
	 * 被共済者家族関係をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 被共済者家族関係区分
	 */
	protected String getKykanykn(int row) {
		// Reverse lookup: compares the row label's text with each kubun name of KYOSAIKANYUSYA and
		// returns the value of the first match. An empty label or a name with no match gives null.
		String kikanlai;
		// The cast holds for every row built in this class, since column 0 always gets a CLabel.
		CLabel kykanyknLabel = (CLabel) getKakekinRituListTableModel().getValueAt(row, KYKANYKN_COL);
		kikanlai = null;
		if (!StringUtil.isEmpty(kykanyknLabel.getText())) {
			for (Kubun kykanykn : KubunJkcmnCategory.KYOSAIKANYUSYA.getKubuns()) {
				if (kykanykn.getName().equals(kykanyknLabel.getText())) {
					kikanlai = kykanykn.getValue();
					break;
				}
			}
		}
		return kikanlai;
	}

	/**
	 * 給付基礎日額をテーブルから取得します。
	 * 
	 * @return 給付基礎日額
	 */
	protected BigDecimal getTankkyuf(int row) {
		// Returns null in two cases: the cell is a dash label (the kubun has no such value) or the
		// field text is empty. Otherwise the text goes to new BigDecimal, which throws
		// NumberFormatException on text that is not a plain number.
		if (getKakekinRituListTableModel().getValueAt(row, TANKKYUF_COL) instanceof NumTextField) {
			NumTextField tankkyufTextField = (NumTextField) getKakekinRituListTableModel().getValueAt(row, TANKKYUF_COL);
			if (!StringUtil.isEmpty(tankkyufTextField.getText())) {
				return new BigDecimal(tankkyufTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 歯科技工加算給付基礎日額をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 歯科技工加算給付基礎日額
	 */
	protected BigDecimal getTankkaig(int row) {
		// Same rule as getTankkyuf for TANKKAIG_COL of the monthly table: null for a dash cell or
		// an empty field.
		if (getKakekinRituListTableModel().getValueAt(row, TANKKAIG_COL) instanceof NumTextField) {
			NumTextField tankkaigTextField = (NumTextField) getKakekinRituListTableModel().getValueAt(row, TANKKAIG_COL);
			if (!StringUtil.isEmpty(tankkaigTextField.getText())) {
				return new BigDecimal(tankkaigTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 帯広療養費加算給付基礎日額をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 帯広療養費加算給付基礎日額
	 */
	protected BigDecimal getTankjimh(int row) {
		// Same rule for TANKJIMH_COL of the monthly table.
		if (getKakekinRituListTableModel().getValueAt(row, TANKJIMH_COL) instanceof NumTextField) {
			NumTextField tankjimhTextField = (NumTextField) getKakekinRituListTableModel().getValueAt(row, TANKJIMH_COL);
			if (!StringUtil.isEmpty(tankjimhTextField.getText())) {
				return new BigDecimal(tankjimhTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 付添看護加算給付基礎日額をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 付添看護加算給付基礎日額
	 */
	protected BigDecimal getTankfksj(int row) {
		// Same rule for TANKFKSJ_COL of the monthly table.
		if (getKakekinRituListTableModel().getValueAt(row, TANKFKSJ_COL) instanceof NumTextField) {
			NumTextField tankfksjTextField = (NumTextField) getKakekinRituListTableModel().getValueAt(row, TANKFKSJ_COL);
			if (!StringUtil.isEmpty(tankfksjTextField.getText())) {
				return new BigDecimal(tankfksjTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 給付基礎日額対象外をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 給付基礎日額対象外
	 */
	protected BigDecimal getChokkyuf(int row) {
		// Same rule for CHOKKYUF_COL; for OTSU and NINIKEIZOKU rows this cell is a dash label, so
		// the result is null.
		if (getKakekinRituListTableModel().getValueAt(row, CHOKKYUF_COL) instanceof NumTextField) {
			NumTextField chokkyufTextField = (NumTextField) getKakekinRituListTableModel().getValueAt(row, CHOKKYUF_COL);
			if (!StringUtil.isEmpty(chokkyufTextField.getText())) {
				return new BigDecimal(chokkyufTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 帯広療養費加算給付基礎日額対象外をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 帯広療養費加算給付基礎日額対象外
	 */
	protected BigDecimal getChokjimh(int row) {
		// Same rule for CHOKJIMH_COL of the monthly table.
		if (getKakekinRituListTableModel().getValueAt(row, CHOKJIMH_COL) instanceof NumTextField) {
			NumTextField chokjimhTextField = (NumTextField) getKakekinRituListTableModel().getValueAt(row, CHOKJIMH_COL);
			if (!StringUtil.isEmpty(chokjimhTextField.getText())) {
				return new BigDecimal(chokjimhTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 付添看護加算給付基礎日額対象外をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 付添看護加算給付基礎日額対象外
	 */
	protected BigDecimal getChokfksj(int row) {
		// Same rule for CHOKFKSJ_COL of the monthly table.
		if (getKakekinRituListTableModel().getValueAt(row, CHOKFKSJ_COL) instanceof NumTextField) {
			NumTextField chokfksjTextField = (NumTextField) getKakekinRituListTableModel().getValueAt(row, CHOKFKSJ_COL);
			if (!StringUtil.isEmpty(chokfksjTextField.getText())) {
				return new BigDecimal(chokfksjTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 被共済者家族関係をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 被共済者家族関係区分
	 */
	protected String getKykanykn2(int row) {
		// Same lookup as getKykanykn on the bonus model; both tables are built from the same kubun
		// list in the same order, so row i carries the same label in each.
		String kikanlai;
		CLabel kykanyknLabel = (CLabel) getKakekinRituSyoyoListTableModel().getValueAt(row, KYKANYKN_COL);
		kikanlai = null;
		if (!StringUtil.isEmpty(kykanyknLabel.getText())) {
			for (Kubun kykanykn : KubunJkcmnCategory.KYOSAIKANYUSYA.getKubuns()) {
				if (kykanykn.getName().equals(kykanyknLabel.getText())) {
					kikanlai = kykanykn.getValue();
					break;
				}
			}
		}
		return kikanlai;
	}

	/**
	 * 給付基礎日額をテーブルから取得します。
	 * 
	 * @return 給付基礎日額
	 */
	protected BigDecimal getTankkyuf2(int row) {
		// Same null rules as getTankkyuf, reading TANKKYUF_COL of the bonus table.
		if (getKakekinRituSyoyoListTableModel().getValueAt(row, TANKKYUF_COL) instanceof NumTextField) {
			NumTextField tankkyufTextField = (NumTextField) getKakekinRituSyoyoListTableModel().getValueAt(row,
					TANKKYUF_COL);
			if (!StringUtil.isEmpty(tankkyufTextField.getText())) {
				return new BigDecimal(tankkyufTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 歯科技工加算給付基礎日額をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 歯科技工加算給付基礎日額
	 */
	protected BigDecimal getTankkaig2(int row) {
		// Same null rules, reading TANKKAIG_COL of the bonus table.
		if (getKakekinRituSyoyoListTableModel().getValueAt(row, TANKKAIG_COL) instanceof NumTextField) {
			NumTextField tankkaigTextField = (NumTextField) getKakekinRituSyoyoListTableModel().getValueAt(row,
					TANKKAIG_COL);
			if (!StringUtil.isEmpty(tankkaigTextField.getText())) {
				return new BigDecimal(tankkaigTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 帯広療養費加算給付基礎日額をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 帯広療養費加算給付基礎日額
	 */
	protected BigDecimal getTankjimh2(int row) {
		// Same null rules, reading TANKJIMH_COL of the bonus table.
		if (getKakekinRituSyoyoListTableModel().getValueAt(row, TANKJIMH_COL) instanceof NumTextField) {
			NumTextField tankjimhTextField = (NumTextField) getKakekinRituSyoyoListTableModel().getValueAt(row,
					TANKJIMH_COL);
			if (!StringUtil.isEmpty(tankjimhTextField.getText())) {
				return new BigDecimal(tankjimhTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 付添看護加算給付基礎日額をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 付添看護加算給付基礎日額
	 */
	protected BigDecimal getTankfksj2(int row) {
		// Same null rules, reading TANKFKSJ_COL of the bonus table.
		if (getKakekinRituSyoyoListTableModel().getValueAt(row, TANKFKSJ_COL) instanceof NumTextField) {
			NumTextField tankfksjTextField = (NumTextField) getKakekinRituSyoyoListTableModel().getValueAt(row,
					TANKFKSJ_COL);
			if (!StringUtil.isEmpty(tankfksjTextField.getText())) {
				return new BigDecimal(tankfksjTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 給付基礎日額対象外をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 給付基礎日額対象外
	 */
	protected BigDecimal getChokkyuf2(int row) {
		// Same null rules, reading CHOKKYUF_COL of the bonus table.
		if (getKakekinRituSyoyoListTableModel().getValueAt(row, CHOKKYUF_COL) instanceof NumTextField) {
			NumTextField chokkyufTextField = (NumTextField) getKakekinRituSyoyoListTableModel().getValueAt(row,
					CHOKKYUF_COL);
			if (!StringUtil.isEmpty(chokkyufTextField.getText())) {
				return new BigDecimal(chokkyufTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 帯広療養費加算給付基礎日額対象外をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 帯広療養費加算給付基礎日額対象外
	 */
	protected BigDecimal getChokjimh2(int row) {
		// Same null rules, reading CHOKJIMH_COL of the bonus table.
		if (getKakekinRituSyoyoListTableModel().getValueAt(row, CHOKJIMH_COL) instanceof NumTextField) {
			NumTextField chokjimhTextField = (NumTextField) getKakekinRituSyoyoListTableModel().getValueAt(row,
					CHOKJIMH_COL);

			if (!StringUtil.isEmpty(chokjimhTextField.getText())) {
				return new BigDecimal(chokjimhTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 付添看護加算給付基礎日額対象外をテーブルから取得します。
	 * 
	 * @param row テーブルのrow 列名
	 * @return 付添看護加算給付基礎日額対象外
	 */
	protected BigDecimal getChokfksj2(int row) {
		// Same null rules, reading CHOKFKSJ_COL of the bonus table.
		if (getKakekinRituSyoyoListTableModel().getValueAt(row, CHOKFKSJ_COL) instanceof NumTextField) {
			NumTextField chokfksjTextField = (NumTextField) getKakekinRituSyoyoListTableModel().getValueAt(row,
					CHOKFKSJ_COL);
			if (!StringUtil.isEmpty(chokfksjTextField.getText())) {
				return new BigDecimal(chokfksjTextField.getText());
			}
		}
		return null;
	}

	/**
	 * 適用開始年月日を設定します。
	 * 
	 * @param teksttdy 適用開始年月日
	 */
	protected void setTeksttdy(Date teksttdy) {
		// A null date clears both the fixed label and the editable field; a non-null date only
		// goes to the label and leaves the field unchanged.
		if (teksttdy == null) {
			teksttdyDateLabel.clear();
			getTeksttdyTextField().clear();
		} else {
			teksttdyDateLabel.setDate(teksttdy);
		}
	}

	/**
	 * 適用終了年月日を設定します。
	 * 
	 * @param tekenddy 適用終了年月日
	 */
	protected void setTekenddy(Date tekenddy) {
		// Clearing the end label here is what later marks the shown history as open for
		// updateJSkkkrTableList.
		if (tekenddy == null) {
			tekenddyDateLabel.clear();
		} else {
			tekenddyDateLabel.setDate(tekenddy);
		}
	}

	/**
	 * 年月を数値に変換します。
	 * 
	 * @param val 年月(String)
	 * @return 数値
	 */
	protected Integer getIntValue(String val) {
		// Any text Integer.valueOf cannot parse, null included, yields Integer.MAX_VALUE instead
		// of an exception. Example: "42" gives 42, "x" gives 2147483647.
		try {
			return Integer.valueOf(val);
		} catch (NumberFormatException e) {
			return Integer.MAX_VALUE;
		}
	}

	/**
	 * パネルを初期化します。
	 */
	@Override
	public void initializePanel() {
		// Called from the constructor after initialize, so the panel starts cleared with the find
		// button enabled.
		clearPanal();
	}

	/**
	 * 照会時のバリデート処理を行います。
	 * 
	 * @return エラーの場合、<code>false</code>
	 */
	protected boolean verifyFind() {
		// A selected index of 0 or -1 counts as no settiCd chosen; the message is attached to the
		// combo box.
		boolean result = true;
		if (getMessageViewer() != null) {
			// Earlier messages are removed first so only the result of this check is shown.
			getMessageViewer().clear();
		}
		if (getSettiCdPanel().getSettiCdComboBox().getSelectedIndex() <= 0) {
			result = false;
			getMessageViewer().addMessage(
					MessageUtil.createMessage(
							getSettiCdPanel().getSettiCdComboBox(),
							MessageManager.getMessage(getLocale(), "input.required.message",
									MessageManager.getMessage(getLocale(), "kihnkfps.label.settiCd")),
							MessageLevel.ERROR));
		}
		return result;
	}

	/**
	 * JSkkkrを読み込みます。
	 */
	protected void findJSkkkrAction() {
		// On a missing settiCd nothing is loaded and the panel keeps its state.
		if (!verifyFind()) {
			// バリデータエラー表示
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Reads every record of the chosen settiCd, adds their keys to existingJSkkkr and sets
		// jskkkrTableIndex to the history valid today, or -1.
		initializeJSkkkrList();

		/**
		 * 照合した結果JSkkkrテーブルが0件だったときに追加を可能とする
		 */
		if ((jskkkrTableList.size() == 0)) {
			// With no stored records a placeholder history is added and shown so the first rates
			// can be entered; the history button is disabled.
			addRireki();
			getRirekiCtrlButton().setEnabled(false);
		} else {
			getRirekiCtrlButton().setEnabled(true);
			getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
		}
		// Create is enabled here, but setComponentState just below recomputes it from the
		// histories and may switch it off again.
		getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
		setComponentState();

		// テーブルに照合した情報を設定します。
		setDisplayJSkkkr();

		// A fresh load counts as unchanged. Locking the combo box keeps getSettiCd, which new
		// records put into their keys, equal to the settiCd the histories were loaded for.
		setChangeFlag(false);
		getSettiCdPanel().getSettiCdComboBox().setEnabled(false);
		getFindButton().setEnabled(false);

		// 賞与用掛金の複写選択可とする
		getHukusyaCheckBox().setEnabled(true);
	}

	/**
	 * パネルをクリアします。
	 */
	protected void clearPanal() {
		// The settiCd choice is only reset while nothing is loaded; clearing after a find keeps
		// the selected settiCd.
		if (getFindButton().isEnabled()) {
			getSettiCdPanel().clear();
		}
		// New empty collections drop all histories and loaded keys, so the next find fills
		// existingJSkkkr from nothing. jskkkrTableIndex keeps its value, but the size checks keep
		// it from being used while the list is empty.
		jskkkrTableList = new ArrayList<List<JSkkkr>>();
		existingJSkkkr = new HashMap<JSkkkrPK, Object>();
		// With an empty list these give the zero-size state: tables hidden, only create enabled,
		// start field set to today.
		setComponentState();
		setDisplayJSkkkr();

		setChangeFlag(false);
		getRirekiCtrlButton().setEnabled(false);
		getSettiCdPanel().getSettiCdComboBox().setEnabled(true);
		getFindButton().setEnabled(true);

		// The copy checkbox stays unticked and disabled until the next find, and the bonus table
		// is editable again.
		getHukusyaCheckBox().setSelected(false);
		getHukusyaCheckBox().setEnabled(false);
		kakekinRituSyoyoListTable.setEnabled(true);

	}

	/**
	 * JSkkkrのテーブルの配列を初期化します。
	 * 
	 * 全てのJSkkkrを読み込み、適用開始年月日毎にテーブルのデータを作成します。
	 * 
	 */
	protected void initializeJSkkkrList() {
		// 掛金マスタ
		JSkkkrAppService jskkkrAppService = (JSkkkrAppService) ApplicationServiceRegistry
				.getServiceObject(JSkkkrAppService.class);
		// The result is consumed in order: grouping below only joins a record to the one before it
		// when the start dates are equal, so records of one start date must arrive next to each
		// other.
		List<JSkkkr> jskkkrList = jskkkrAppService.findJSkkkrList(getSettiCdPanel().getSettiCd());

		List<List<JSkkkr>> jskkkrTblList = new ArrayList<List<JSkkkr>>();
		List<JSkkkr> workList = null;
		Date teksttdy = null;
		for (JSkkkr jskkkr : jskkkrList) {
			// Every loaded record's key goes into existingJSkkkr; mappingToRequest treats keys
			// still present in a history as updates and the rest as deletions.
			setJSkkkrUpdateInfo(jskkkr);
			// A new group starts on the first record and whenever the start date changes. Example:
			// start dates A, A, B, B, B give two histories of two and three records.
			if (teksttdy == null || !teksttdy.equals(jskkkr.getComp_id().getTeksttdy())) {
				if (workList != null) {
					jskkkrTblList.add(workList);
				}
				workList = new ArrayList<JSkkkr>();
				teksttdy = jskkkr.getComp_id().getTeksttdy();
			}
			workList.add(jskkkr);
		}
		// The last group is added after the loop; with no records workList stays null and the list
		// stays empty.
		if (workList != null) {
			jskkkrTblList.add(workList);
		}
		jskkkrTableList = jskkkrTblList;
		// -1 when no history covers today.
		jskkkrTableIndex = getCurrentTableIndex();

	}

	/**
	 * JSkkkrの更新情報を設定します。
	 * 
	 * @param jskkkr JSkkkr
	 */
	protected void setJSkkkrUpdateInfo(JSkkkr jskkkr) {
		// Keyed by JSkkkrPK, so lookups rely on that class's equality; a second record with an
		// equal key replaces the first.
		existingJSkkkr.put(jskkkr.getComp_id(), jskkkr);
	}

	/**
	 * JSkkkrを設定します。
	 * 
	 */
	protected void setDisplayJSkkkr() {
		// Shows the history at jskkkrTableIndex, taking start and end dates from its first record
		// and building both tables from its records.
		if (jskkkrTableList.size() > 0 && jskkkrTableIndex >= 0) {
			List<JSkkkr> jskkkrList = jskkkrTableList.get(jskkkrTableIndex);
			setTeksttdy(jskkkrList.get(0).getComp_id().getTeksttdy());
			setTekenddy(jskkkrList.get(0).getTekenddy());
			setKakekinRituListTableModel(jskkkrList);
		} else {
			// With no histories or index -1 the tables keep their old rows (setComponentState
			// hides them), the start label is cleared, the editable field gets today's date and
			// the end label is cleared.
			teksttdyDateLabel.clear();
			getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
			setTekenddy(null);
		}

	}

	/**
	 * 掛金テーブルに設定します。
	 * 
	 * @param jskkkrList 掛金情報
	 */
	protected void setKakekinRituListTableModel(List<JSkkkr> jskkkrList) {
		// Rebuilds the monthly rows from scratch, one per kubun in getKubuns order, each with new
		// field components; the bonus table is rebuilt at the end from the remaining records.
		getKakekinRituListTable().editCellAt(0, 0); // has to be on first position
		getKakekinRituListTableModel().setRowCount(0);
		getKakekinRituListTable().removeAllRows();

		Iterator<JSkkkr> jskkkrIterator = jskkkrList.iterator();

		Kubun[] kykanyknList = KubunJkcmnCategory.KYOSAIKANYUSYA.getKubuns();

		// Used for kubuns that have no record, so their fields start from a new JSkkkr's values;
		// it is only read here and never added to a history.
		JSkkkr emptyJSkkkr = new JSkkkr(new JSkkkrPK(), null);
		JSkkkr jskkkr = null;

		// The records are walked once, in step with the kubun list: a record is used only when its
		// kubun equals the current kubun, otherwise it waits for a later kubun. So monthly records
		// must be in getKubuns order, and kubuns with no record get rows from emptyJSkkkr.
		if (jskkkrIterator.hasNext()) {
			jskkkr = jskkkrIterator.next();
		}

		for (Kubun kykanykn : kykanyknList) {
			JSkkkr workJSkkkr = null;

			if (jskkkr != null && kykanykn.getValue().equals(jskkkr.getComp_id().getKykanykn())) {
				workJSkkkr = jskkkr;
				if (jskkkrIterator.hasNext()) {
					jskkkr = jskkkrIterator.next();
				} else {
					jskkkr = null;
				}
			} else {
				workJSkkkr = emptyJSkkkr;
			}
			// The row layout follows the kubun: KOU gets all seven fields, OTSU and NINIKEIZOKU
			// the four tank* fields with dashes in the chok* columns, HEI dashes in the tank*
			// columns and the three chok* fields. A kubun of any other value adds no row.
			if (kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_KOU.getValue()) {
				getKakekinRituListTableModel()
						.addRow(
								new Object[] {
										(Object) getKykanyknLabel(kykanykn.getName()),
										(Object) getTankkyufTextField(workJSkkkr.getTankkyuf()),
										(Object) getTankkaigTextField(workJSkkkr.getTankkaig()),
										(Object) getTankjimhTextField(workJSkkkr.getTankjimh()),
										(Object) getTankfksjTextField(workJSkkkr.getTankfksj()),
										(Object) getChokkyufTextField(workJSkkkr.getChokkyuf()),
										(Object) getChokjimhTextField(workJSkkkr.getChokjimh()),
										(Object) getChokfksjTextField(workJSkkkr.getChokfksj()) });
			} else if (kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_OTSU.getValue()
					|| kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_NINIKEIZOKU.getValue()) {
				getKakekinRituListTableModel()
						.addRow(
								new Object[] {
										(Object) getKykanyknLabel(kykanykn.getName()),
										(Object) getTankkyufTextField(workJSkkkr.getTankkyuf()),
										(Object) getTankkaigTextField(workJSkkkr.getTankkaig()),
										(Object) getTankjimhTextField(workJSkkkr.getTankjimh()),
										(Object) getTankfksjTextField(workJSkkkr.getTankfksj()),
										(Object) getDummyLabel(), (Object) getDummyLabel(), (Object) getDummyLabel() });

			} else if (kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_HEI.getValue()) {
				getKakekinRituListTableModel().addRow(
						new Object[] { (Object) getKykanyknLabel(kykanykn.getName()), (Object) getDummyLabel(),
								(Object) getDummyLabel(), (Object) getDummyLabel(), (Object) getDummyLabel(),
								(Object) getChokkyufTextField(workJSkkkr.getChokkyuf()),
								(Object) getChokjimhTextField(workJSkkkr.getChokjimh()),
								(Object) getChokfksjTextField(workJSkkkr.getChokfksj()) });
			}
		}

		// The first record that matched no monthly row, plus the rest of the iterator, carry on
		// into the bonus table, so the monthly/bonus split here depends on record order, not on
		// shikyukn.
		setKakekinRituSyoyoListTableModel(jskkkrIterator, jskkkr);
	}

	/**
	 * 掛金テーブル（賞与用）に設定します。
	 * 
	 * @param jskkkrIteList 掛金情報の残りのイテレータ
	 * @param jskkkrFirst 最初に設定する掛金情報
	 */
	protected void setKakekinRituSyoyoListTableModel(Iterator<JSkkkr> jskkkrIteList, JSkkkr jskkkrFirst) {
		// Same walk as the monthly table, starting from jskkkrFirst and using the factories ending
		// in 2.
		getKakekinRituSyoyoListTable().editCellAt(0, 0); // has to be on first position
		getKakekinRituSyoyoListTableModel().setRowCount(0);
		getKakekinRituSyoyoListTable().removeAllRows();

		Kubun[] kykanyknList = KubunJkcmnCategory.KYOSAIKANYUSYA.getKubuns();

		JSkkkr emptyJSkkkr = new JSkkkr(new JSkkkrPK(), null);
		JSkkkr jskkkr = null;

		jskkkr = jskkkrFirst;
		for (Kubun kykanykn : kykanyknList) {
			JSkkkr workJSkkkr = null;

			// A record still unmatched when the kubun list ends is not shown in either table.
			if (jskkkr != null && kykanykn.getValue().equals(jskkkr.getComp_id().getKykanykn())) {
				workJSkkkr = jskkkr;
				if (jskkkrIteList.hasNext()) {
					jskkkr = jskkkrIteList.next();
				} else {
					jskkkr = null;
				}
			} else {
				workJSkkkr = emptyJSkkkr;
			}

			if (kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_KOU.getValue()) {
				getKakekinRituSyoyoListTableModel().addRow(
						new Object[] { (Object) getKykanyknLabel(kykanykn.getName()),
								(Object) getTankkyufTextField2(workJSkkkr.getTankkyuf()),
								(Object) getTankkaigTextField2(workJSkkkr.getTankkaig()),
								(Object) getTankjimhTextField2(workJSkkkr.getTankjimh()),
								(Object) getTankfksjTextField2(workJSkkkr.getTankfksj()),
								(Object) getChokkyufTextField2(workJSkkkr.getChokkyuf()),
								(Object) getChokjimhTextField2(workJSkkkr.getChokjimh()),
								(Object) getChokfksjTextField2(workJSkkkr.getChokfksj()) });

			} else if (kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_OTSU.getValue()
					|| kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_NINIKEIZOKU.getValue()) {
				getKakekinRituSyoyoListTableModel().addRow(
						new Object[] { (Object) getKykanyknLabel(kykanykn.getName()),
								(Object) getTankkyufTextField2(workJSkkkr.getTankkyuf()),
								(Object) getTankkaigTextField2(workJSkkkr.getTankkaig()),
								(Object) getTankjimhTextField2(workJSkkkr.getTankjimh()),
								(Object) getTankfksjTextField2(workJSkkkr.getTankfksj()), (Object) getDummyLabel(),
								(Object) getDummyLabel(), (Object) getDummyLabel() });

			} else if (kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_HEI.getValue()) {
				getKakekinRituSyoyoListTableModel().addRow(
						new Object[] { (Object) getKykanyknLabel(kykanykn.getName()), (Object) getDummyLabel(),
								(Object) getDummyLabel(), (Object) getDummyLabel(), (Object) getDummyLabel(),
								(Object) getChokkyufTextField2(workJSkkkr.getChokkyuf()),
								(Object) getChokjimhTextField2(workJSkkkr.getChokjimh()),
								(Object) getChokfksjTextField2(workJSkkkr.getChokfksj()) });
			}

		}

	}

	/**
	 * 入力されたJSkkkr情報をJSkkkrテーブルの配列に書き込みます。
	 * 
	 */
	protected void updateJSkkkrTableList() {
		// Does nothing while no history is shown. Callers run it before every move, create and
		// verify so table edits are stored before the display is rebuilt.
		if (jskkkrTableList.size() > 0 && jskkkrTableIndex >= 0) {
			if (isChangedTable()) {
				setChangeFlag(true);
			}
			List<JSkkkr> jskkkrList = jskkkrTableList.get(jskkkrTableIndex);

			List<JSkkkr> jSkkkrGetujiList = new ArrayList<JSkkkr>();
			List<JSkkkr> jSkkkrSyouyoList = new ArrayList<JSkkkr>();

			// 初期状態時は、0件で、さらに、含まれている子PK項目も初期値のため、これも条件とする
			if (jskkkrList.get(0).getComp_id().equals(new JSkkkrPK())) {
				// The placeholder from addRireki is discarded, so every row below becomes a new
				// record built from the tables.
				jskkkrList.clear();
				jSkkkrGetujiList.clear();
				jSkkkrSyouyoList.clear();
			} else {
				// Listの中身を、月次の掛金か、賞与用の掛金か区別する
				for (int j = 0; j < jskkkrList.size(); j++) {
					// Existing records are split by shikyukn into monthly and bonus lists, which
					// the two merge methods then update or extend.
					if (jskkkrList.get(j).getComp_id().getShikyukn().equals(GETUJI)) {
						jSkkkrGetujiList.add(jskkkrList.get(j));
					} else if (jskkkrList.get(j).getComp_id().getShikyukn().equals(SYOUYO)) {
						jSkkkrSyouyoList.add(jskkkrList.get(j));
					}
				}
			}

			Date teksttdy = null;
			// An empty end label means the history is open, so the start date comes from the
			// editable field; otherwise the fixed label holds it. Only new records use this date;
			// existing records keep the start date already in their key.
			Date tekenddy = tekenddyDateLabel.getDate();
			if (tekenddy == null) {
				teksttdy = teksttdyTextField.getDate();
			} else {
				teksttdy = teksttdyDateLabel.getDate();
			}
			// The history list is refilled in place, monthly records first, then bonus records.
			jskkkrList.clear();

			// 月次掛金
			jskkkrList.addAll(updateJSkkkrTableListGetuji(jSkkkrGetujiList, teksttdy, tekenddy));

			// 賞与用掛金
			jskkkrList.addAll(updateJSkkkrTableListSyouyo(jSkkkrSyouyoList, teksttdy, tekenddy));

		}

	}

	/**
	 * 入力されたJSkkkr情報をJSkkkrテーブルの配列に書き込みます。(月次用掛金入力作成)
	 * 
	 * @param jSkkkrGetujiList 月次掛金情報
	 * @param teksttdy 適用開始年月日
	 * @param tekenddy 適用終了年月日
	 * @return jSkkkrGetujiList 月次掛金情報
	 */
	private List<JSkkkr> updateJSkkkrTableListGetuji(List<JSkkkr> jSkkkrGetujiList, Date teksttdy, Date tekenddy) {

		// For each monthly row the record of the same kubun is updated in place with the row's
		// seven values (null for dash or empty cells); if none exists a new one is made with key
		// (settiCd, start date, kubun, GETUJI) and the given end date. Example: three stored
		// monthly records and four rows give three updated records and one new one.
		for (int i = 0; i < getKakekinRituListTableModel().getRowCount(); i++) {
			boolean updateflg = false;
			for (JSkkkr jskkkr : jSkkkrGetujiList) {
				// Matching is by kubun only, since this list already holds one shikyukn; the first
				// record of a kubun is taken.
				if (!jskkkr.getComp_id().getKykanykn().equals(getKykanykn(i))) {
					continue;
				}
				updateflg = true;
				jskkkr.setTankkyuf(getTankkyuf(i));
				jskkkr.setTankkaig(getTankkaig(i));
				jskkkr.setTankjimh(getTankjimh(i));
				jskkkr.setTankfksj(getTankfksj(i));
				jskkkr.setChokkyuf(getChokkyuf(i));
				jskkkr.setChokjimh(getChokjimh(i));
				jskkkr.setChokfksj(getChokfksj(i));
				break;
			}
			if (!updateflg) {
				JSkkkrPK jskkkrPK = new JSkkkrPK(getSettiCdPanel().getSettiCd(), teksttdy, getKykanykn(i),
						GETUJI);// 月次掛金指定
				JSkkkr jskkkr = new JSkkkr(jskkkrPK, tekenddy);
				jskkkr.setTankkyuf(getTankkyuf(i));
				jskkkr.setTankkaig(getTankkaig(i));
				jskkkr.setTankjimh(getTankjimh(i));
				jskkkr.setTankfksj(getTankfksj(i));
				jskkkr.setChokkyuf(getChokkyuf(i));
				jskkkr.setChokjimh(getChokjimh(i));
				jskkkr.setChokfksj(getChokfksj(i));
				jSkkkrGetujiList.add(jskkkr);
			}
		}
		return jSkkkrGetujiList;
	}

	/**
	 * 入力されたJSkkkr情報をJSkkkrテーブルの配列に書き込みます。(賞与用掛金入力作成)
	 * 
	 * @param jSkkkrSyouyoList 賞与用掛金情報
	 * @param teksttdy 適用開始年月日
	 * @param tekenddy 適用終了年月日
	 * @return jSkkkrSyouyoList 賞与用掛金情報
	 */
	private List<JSkkkr> updateJSkkkrTableListSyouyo(List<JSkkkr> jSkkkrSyouyoList, Date teksttdy, Date tekenddy) {

		// Same merge for the bonus rows, reading values through the getters ending in 2 and giving
		// new records SYOUYO as shikyukn.
		for (int i = 0; i < getKakekinRituSyoyoListTableModel().getRowCount(); i++) {
			boolean updateflg = false;
			for (JSkkkr jskkkr : jSkkkrSyouyoList) {
				if (!jskkkr.getComp_id().getKykanykn().equals(getKykanykn2(i))) {
					continue;
				}
				updateflg = true;
				jskkkr.setTankkyuf(getTankkyuf2(i));
				jskkkr.setTankkaig(getTankkaig2(i));
				jskkkr.setTankjimh(getTankjimh2(i));
				jskkkr.setTankfksj(getTankfksj2(i));
				jskkkr.setChokkyuf(getChokkyuf2(i));
				jskkkr.setChokjimh(getChokjimh2(i));
				jskkkr.setChokfksj(getChokfksj2(i));
				break;
			}
			if (!updateflg) {
				// The kubun of a new key is read from row i of the monthly table; both tables list
				// kubuns in the same order, so it equals the bonus row's label.
				JSkkkrPK jskkkrPK = new JSkkkrPK(getSettiCdPanel().getSettiCd(), teksttdy, getKykanykn(i),
						SYOUYO);// 賞与用掛金指定
				JSkkkr jskkkr = new JSkkkr(jskkkrPK, tekenddy);
				jskkkr.setTankkyuf(getTankkyuf2(i));
				jskkkr.setTankkaig(getTankkaig2(i));
				jskkkr.setTankjimh(getTankjimh2(i));
				jskkkr.setTankfksj(getTankfksj2(i));
				jskkkr.setChokkyuf(getChokkyuf2(i));
				jskkkr.setChokjimh(getChokjimh2(i));
				jskkkr.setChokfksj(getChokfksj2(i));
				jSkkkrSyouyoList.add(jskkkr);
			}
		}
		return jSkkkrSyouyoList;
	}

	/**
	 * システム日付に有効なJSkkkrテーブルの配列のインデクスを返します。
	 * 
	 * @return 一致した場合は配列のインデクス、一致しない場合は-1
	 */
	protected int getCurrentTableIndex() {
		// Dates become Christian-era strings and are compared as text, so this relies on that
		// string form sorting like the dates. A history counts when start <= today <= end, both
		// ends inclusive, and the first such index is returned; histories with a null start or end
		// are never current.
		final DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
		String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(), eraType);
		for (int i = 0; i < jskkkrTableList.size(); i++) {
			Date teksttdy = jskkkrTableList.get(i).get(0).getComp_id().getTeksttdy();// JSkkkrPKから取得
			Date tekenddy = jskkkrTableList.get(i).get(0).getTekenddy();// JSkkkrから取得
			if (teksttdy != null && tekenddy != null) {
				String sttdy;
				String enddy;
				sttdy = DateUtil.convertDateToString(teksttdy, eraType);
				enddy = DateUtil.convertDateToString(tekenddy, eraType);
				if ((sttdy.compareTo(nowDate) <= 0) && ((enddy.compareTo(nowDate) >= 0))) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * ボタンやラベルの状態を設定します。
	 * 
	 */
	protected void setComponentState() {
		// Sets the history buttons and which date widget and tables are visible from
		// jskkkrTableList and jskkkrTableIndex; callers run it after changing either.
		if (jskkkrTableList.size() == 0) {
			setComponentStateSizeZero();
		} else {
			// Previous is off at index 0 and -1. Example with three histories: index 0 gives
			// previous off and next on; index 2 gives previous on, next off and delete on.
			if (jskkkrTableIndex <= 0) {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			} else {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
			}
			// Delete is only offered on the last history, the one deleteRireki removes.
			if (jskkkrTableIndex == jskkkrTableList.size() - 1) {
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);

				getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnableNextButton(true);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			}
			// Current is offered only when some history covers today and it is not the one shown.
			int currentIndex = getCurrentTableIndex();
			if (currentIndex >= 0 && currentIndex != jskkkrTableIndex) {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			}

			// Create needs a shown history and a last history that has an end date; while the
			// newest history has none, no further one can be added.
			if (jskkkrTableIndex >= 0
					&& jskkkrTableList.get(jskkkrTableList.size() - 1).get(0).getTekenddy() != null) {
				getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			}
			// With index -1 both tables are hidden and the start date is shown read-only.
			if (jskkkrTableIndex < 0) {
				teksttdyDateLabel.setVisible(true);
				getTeksttdyTextField().setVisible(false);
				getKakekinRituListTable().setVisible(false);
				getKakekinRituSyoyoListTable().setVisible(false);
			} else {

				// A history with no end date shows the editable start field; one with an end date
				// shows the fixed label.
				if (jskkkrTableList.get(jskkkrTableIndex).get(0).getTekenddy() == null) {
					teksttdyDateLabel.setVisible(false);
					getTeksttdyTextField().setVisible(true);
				} else {
					teksttdyDateLabel.setVisible(true);
					getTeksttdyTextField().setVisible(false);
				}
				getKakekinRituListTable().setVisible(true);
				getKakekinRituSyoyoListTable().setVisible(true);
			}
		}

	}

	/**
	 * ボタンやラベルの状態を設定します。
	 * 
	 */
	protected void setComponentStateSizeZero() {
		// With no histories only create stays enabled and both tables stay hidden.
		getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
		getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
		getRirekiCtrlButton().getRcd().setEnableNextButton(false);
		getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
		getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);

		teksttdyDateLabel.setVisible(true);
		getTeksttdyTextField().setVisible(false);
		getKakekinRituListTable().setVisible(false);
		getKakekinRituSyoyoListTable().setVisible(false);
	}

	/**
	 * JSkkkrのテーブルに履歴追加します。
	 */
	protected void addRireki() {
		// The new history holds one record with an empty JSkkkrPK; updateJSkkkrTableList
		// recognises that key and replaces the record with rows read from the tables. The index
		// moves to it, the last position.
		JSkkkr jskkkr = new JSkkkr();
		jskkkr.setComp_id(new JSkkkrPK());
		List<JSkkkr> jskkkrList = new ArrayList<JSkkkr>();
		jskkkrList.add(jskkkr);

		jskkkrTableList.add(jskkkrList);
		jskkkrTableIndex = jskkkrTableList.size() - 1;

	}

	@Override
	public void createRireki() {
		// Starts as NO_OPTION, so with no shown history the dialog is skipped and the tables are
		// rebuilt from the placeholder.
		int result = JOptionPane.NO_OPTION;
		if (jskkkrTableList.size() > 0 && jskkkrTableIndex >= 0) {
			result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
					MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
					MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"), JOptionPane.YES_NO_OPTION);
		}

		// Closing the dialog cancels; Yes and No both go on.
		if (result == JOptionPane.CLOSED_OPTION) {
			return;
		}
		// The shown history is saved before the placeholder is added, because addRireki moves the
		// index away from it.
		updateJSkkkrTableList();
		addRireki();
		setComponentState();
		setTeksttdy(null);
		setTekenddy(null);
		// On No both tables are rebuilt from the placeholder history. On Yes they keep the values
		// of the history just saved, and the next updateJSkkkrTableList turns those rows into the
		// new history's records.
		if (result == JOptionPane.NO_OPTION) {
			setKakekinRituListTableModel(jskkkrTableList.get(jskkkrTableIndex));
		}
		setChangeFlag(true);
		getRirekiCtrlButton().closeRirekiCtrlDialog();

		getHukusyaCheckBox().setSelected(false);
		kakekinRituSyoyoListTable.setEnabled(true);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#deleteRireki()
	 */
	@Override
	public void deleteRireki() {
		// Only an explicit Yes deletes.
		int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
				MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
				MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// When the last history has an end date and another exists before it, that earlier history
		// is reopened: each of its records gets the fixed far-future end date that
		// mappingToRequest also gives the newest history.
		if (jskkkrTableList.get(jskkkrTableList.size() - 1).get(0).getTekenddy() != null
				&& jskkkrTableList.size() >= 2) {
			List<JSkkkr> jskkkrList = jskkkrTableList.get(jskkkrTableList.size() - 2);
			for (JSkkkr jskkkr : jskkkrList) {
				jskkkr.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			}
		}
		// The last history is removed whatever index is shown; setComponentState enables delete
		// only on the last index. Removed records that find loaded stay in existingJSkkkr, so
		// mappingToRequest sends them for deletion.
		jskkkrTableList.remove(jskkkrTableList.size() - 1);
		// Stays at 0 when the only history was removed; the list is then empty and the size checks
		// take over.
		if (jskkkrTableIndex > 0) {
			jskkkrTableIndex--;
		}
		getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
		setComponentState();
		setDisplayJSkkkr();
		setChangeFlag(true);

		getHukusyaCheckBox().setSelected(false);
		kakekinRituSyoyoListTable.setEnabled(true);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getCurrentRireki()
	 */
	@Override
	public void getCurrentRireki() {
		// Saves edits, then jumps to the history valid today; the button is only enabled when one
		// exists.
		updateJSkkkrTableList();
		jskkkrTableIndex = getCurrentTableIndex();
		setComponentState();
		setDisplayJSkkkr();
		// Each history move unticks the copy checkbox and re-enables the bonus table, whose rows
		// now come from the newly shown history.
		getHukusyaCheckBox().setSelected(false);
		kakekinRituSyoyoListTable.setEnabled(true);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getNextRireki()
	 */
	@Override
	public void getNextRireki() {
		// The bound relies on setComponentState disabling next on the last history.
		updateJSkkkrTableList();
		jskkkrTableIndex++;
		setComponentState();
		setDisplayJSkkkr();
		getHukusyaCheckBox().setSelected(false);
		kakekinRituSyoyoListTable.setEnabled(true);

	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getPreviousRireki()
	 */
	@Override
	public void getPreviousRireki() {
		// Previous is disabled at index 0 and -1, which keeps the index from going below 0.
		updateJSkkkrTableList();
		jskkkrTableIndex--;
		setComponentState();
		setDisplayJSkkkr();
		getHukusyaCheckBox().setSelected(false);
		kakekinRituSyoyoListTable.setEnabled(true);

	}

	/**
	 * 入力内容を検証するバリデータリストを生成します。
	 * 
	 */
	protected void makeDocumentList() {
		// Rebuilt on every verify; the required start date check is added only when at least one
		// history exists, so an empty screen passes this step.
		getDocumentList().clear();
		if (jskkkrTableList.size() > 0) {
			getDocumentList().add(getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument());
		}

	}

	/**
	 * バリデータを取得します。
	 * 
	 * @return バリデータ
	 */
	protected List<VerificationDocument> getDocumentList() {
		return documentList;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// updateJSkkkrTableList runs first so the checks below see the values now in the tables.
		boolean result = true;
		// 画面の入力内容をテーブルの配列に反映する
		updateJSkkkrTableList();
		result &= verifyTeksttdy(messageViewer);
		return result;
	}

	/**
	 * 適用開始年月日、掛金の入力内容を検証します。
	 * 
	 * @param messageViewer messageViewer
	 * @return エラーの場合、<code>false</code>
	 */
	protected boolean verifyTeksttdy(MessageViewer messageViewer) {
		// Three steps, each only if the one before passed: the start date field check, the
		// required-value check over every record of every history, and the order check between the
		// last two histories.
		boolean result = true;
		makeDocumentList();// 適用開始年月日のチェックの追加
		// Every document runs even after a failure, so each can add its own message.
		for (VerificationDocument document : getDocumentList()) {
			result &= document.verify(messageViewer);
		}
		if (!result) {
			return result;
		}
		/**
		 * 必須箇所のチェック
		 * 
		 * 共済加入者区分による項目の存在チェック
		 */
		for (List<JSkkkr> jskkkrList : jskkkrTableList) {

			for (JSkkkr jskkkr : jskkkrList) {

				// Each missing value adds its own message naming the start date, the monthly or
				// bonus title, the kubun name and the field.
				String kykanykn = jskkkr.getComp_id().getKykanykn();
				String kykanyknName = KubunJkcmnCategory.KYOSAIKANYUSYA.getKubun(kykanykn).getName();
				String shikyukn = jskkkr.getComp_id().getShikyukn();
				String shikyuknName = "";
				// Any shikyukn other than the monthly code is named with the bonus title.
				if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(shikyukn)) {
					shikyuknName = MessageManager.getMessage(getLocale(), "kihnkfps.title.kakekinritu");
				} else {
					shikyuknName = MessageManager.getMessage(getLocale(), "kihnkfps.title.syoyokakekinritu");
				}

				// KOU, OTSU and NINIKEIZOKU need all four tank* values; with the next block KOU
				// needs all seven, the same cells that are editable in each row layout.
				if (KubunJkcmn.KYOSAIKANYUSYA_KOU.valueEquals(kykanykn)
						|| KubunJkcmn.KYOSAIKANYUSYA_OTSU.valueEquals(kykanykn)
						|| KubunJkcmn.KYOSAIKANYUSYA_NINIKEIZOKU.valueEquals(kykanykn)) {

					if (jskkkr.getTankkyuf() == null) {
						result = false;
						messageViewer
								.addMessage(MessageUtil
										.createMessage(
												getKakekinRituListTable(),
												MessageManager
														.getMessage(
																"kihnkfps.input.error.message2",
																new Object[] {
																		JKDateUtil.convertDateToFormattedString(jskkkr
																				.getComp_id().getTeksttdy()),
																		shikyuknName,
																		kykanyknName,
																		MessageManager.getMessage("jSkkkr.tankkyuf") }),
												MessageLevel.ERROR));
					}

					if (jskkkr.getTankkaig() == null) {
						result = false;
						messageViewer
								.addMessage(MessageUtil
										.createMessage(
												getKakekinRituListTable(),
												MessageManager
														.getMessage(
																"kihnkfps.input.error.message2",
																new Object[] {
																		JKDateUtil.convertDateToFormattedString(jskkkr
																				.getComp_id().getTeksttdy()),
																		shikyuknName,
																		kykanyknName,
																		MessageManager.getMessage("jSkkkr.tankkaig") }),
												MessageLevel.ERROR));

					}
					if (jskkkr.getTankjimh() == null) {
						result = false;
						messageViewer
								.addMessage(MessageUtil
										.createMessage(
												getKakekinRituListTable(),
												MessageManager
														.getMessage(
																"kihnkfps.input.error.message2",
																new Object[] {
																		JKDateUtil.convertDateToFormattedString(jskkkr
																				.getComp_id().getTeksttdy()),
																		shikyuknName,
																		kykanyknName,
																		MessageManager.getMessage("jSkkkr.tankjimh") }),
												MessageLevel.ERROR));
					}

					if (jskkkr.getTankfksj() == null) {
						result = false;
						messageViewer
								.addMessage(MessageUtil
										.createMessage(
												getKakekinRituListTable(),
												MessageManager
														.getMessage(
																"kihnkfps.input.error.message2",
																new Object[] {
																		JKDateUtil.convertDateToFormattedString(jskkkr
																				.getComp_id().getTeksttdy()),
																		shikyuknName,
																		kykanyknName,
																		MessageManager.getMessage("jSkkkr.tankfksj") }),
												MessageLevel.ERROR));
					}
				}

				// KOU and HEI need all three chok* values, the cells editable for them.
				if (KubunJkcmn.KYOSAIKANYUSYA_KOU.valueEquals(kykanykn)
						|| KubunJkcmn.KYOSAIKANYUSYA_HEI.valueEquals(kykanykn)) {

					if (jskkkr.getChokkyuf() == null) {
						result = false;
						messageViewer
								.addMessage(MessageUtil
										.createMessage(
												getKakekinRituListTable(),
												MessageManager
														.getMessage(
																"kihnkfps.input.error.message2",
																new Object[] {
																		JKDateUtil.convertDateToFormattedString(jskkkr
																				.getComp_id().getTeksttdy()),
																		shikyuknName,
																		kykanyknName,
																		MessageManager.getMessage("jSkkkr.chokkyuf") }),
												MessageLevel.ERROR));
					}

					if (jskkkr.getChokjimh() == null) {
						result = false;
						messageViewer
								.addMessage(MessageUtil
										.createMessage(
												getKakekinRituListTable(),
												MessageManager
														.getMessage(
																"kihnkfps.input.error.message2",
																new Object[] {
																		JKDateUtil.convertDateToFormattedString(jskkkr
																				.getComp_id().getTeksttdy()),
																		shikyuknName,
																		kykanyknName,
																		MessageManager.getMessage("jSkkkr.chokjimh") }),
												MessageLevel.ERROR));

					}

					if (jskkkr.getChokfksj() == null) {
						result = false;
						messageViewer
								.addMessage(MessageUtil
										.createMessage(
												getKakekinRituListTable(),
												MessageManager
														.getMessage(
																"kihnkfps.input.error.message2",
																new Object[] {
																		JKDateUtil.convertDateToFormattedString(jskkkr
																				.getComp_id().getTeksttdy()),
																		shikyuknName,
																		kykanyknName,
																		MessageManager.getMessage("jSkkkr.chokfksj") }),
												MessageLevel.ERROR));
					}

				}
			}
		}
		/**
		 * 追加した履歴の適用開始年月日が前の履歴の適用開始年月日以前の場合はエラーとする
		 */

		if (result) {
			// Checked only with at least two histories and a last history that has no end date.
			final DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
			int lastDataIndex = jskkkrTableList.size() - 1;// 最後のインデックスの値
			int lastPreDataIndex = lastDataIndex - 1;// その前のインデックス
			String lastTeksttdy;
			String lastPreTeksttdy;

			// Listの要素数が2つ以上存在する + 最後のデータの適用終了年月日が入っていないときのみテスト
			if ((jskkkrTableList.size() > 1) && (jskkkrTableList.get(lastDataIndex).get(0).getTekenddy() == null)) {
				lastTeksttdy = DateUtil.convertDateToString(
						jskkkrTableList.get(lastDataIndex).get(0).getComp_id().getTeksttdy(), eraType);
				lastPreTeksttdy = DateUtil.convertDateToString(
						jskkkrTableList.get(lastPreDataIndex).get(0).getComp_id().getTeksttdy(), eraType);

				// The new start date must be strictly later than the previous history's, compared
				// as Christian-era strings; an equal date fails too.
				if (lastTeksttdy.compareTo(lastPreTeksttdy) <= 0) {
					result = false;
					messageViewer.addMessage(MessageUtil.createMessage(
							getTeksttdyTextField().getDateTextField(),
							MessageManager.getMessage("range.error.message",
									MessageManager.getMessage("jSkkkr.teksttdy")), MessageLevel.ERROR));
					// 最後の行を初期値状態に戻す（複数履歴存在でのエラーなので空のList要素が存在するかもしれない＋エラーデータが残っている）
					jskkkrTableList.get(lastDataIndex).clear();
					// On failure the last history becomes a single placeholder record again,
					// dropping the records just built; the next updateJSkkkrTableList rebuilds
					// them from the tables.
					JSkkkr resetJskkkr = new JSkkkr();
					JSkkkrPK resetJskkkrPK = new JSkkkrPK();
					resetJskkkr.setComp_id(resetJskkkrPK);
					jskkkrTableList.get(lastDataIndex).add(resetJskkkr);
				}
			}

		}
		return result;
	}

	/**
	 * マッピングアクション。<br>
	 * 保存用のJSkkkr情報をKihnKfpsUpdateRequestに登録するする。
	 * 
	 * @param request 更新用の情報
	 * @return リクエストオブジェクト
	 * @throws IllegalArgumentException "掛金・負担金パラメータ設定用リクエストオブジェクトではありません。
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Any other request type fails the Assert with the message shown.
		Assert.isTrue(request instanceof KihnKfpsUpdateRequest, "掛金・負担金パラメータ設定用リクエストオブジェクトではありません。");
		// If the newest history has no end date it gets the fixed far-future one, and the history
		// before it ends at the new start date changed by -1 through DateUtil.getChangedDate, so
		// the earlier period ends before the new one begins.
		if (jskkkrTableList.size() > 0) {
			List<JSkkkr> jskkkrList = jskkkrTableList.get(jskkkrTableList.size() - 1);
			Date teksttdy = jskkkrList.get(0).getComp_id().getTeksttdy();// JSkkkrPKから取得
			Date tekenddy = jskkkrList.get(0).getTekenddy();// JSkkkrから取得
			if (tekenddy == null) {
				for (JSkkkr jskkkr : jskkkrList) {
					jskkkr.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
				}
				// True only with at least two histories.
				if (jskkkrTableList.size() - 1 > 0) {
					jskkkrList = jskkkrTableList.get(jskkkrTableList.size() - 2);
					teksttdy = DateUtil.getChangedDate(teksttdy, -1);
					for (JSkkkr jskkkr : jskkkrList) {
						jskkkr.setTekenddy(teksttdy);
					}
				}
			}
		}
		List<JSkkkr> jskkkrCreateList = new ArrayList<JSkkkr>();
		List<JSkkkr> jskkkrUpdateList = new ArrayList<JSkkkr>();
		List<JSkkkr> jskkkrDeleteList = new ArrayList<JSkkkr>();
		// A record whose key was loaded by find becomes an update and its key leaves
		// existingJSkkkr; any other record becomes a create. Keys left afterwards belong to
		// records in no history, such as those of a deleted history, and become deletions. Since
		// matched keys are removed, a second call before the next find would list those records as
		// creates.
		for (List<JSkkkr> jskkkrList : jskkkrTableList) {
			for (JSkkkr jskkkr : jskkkrList) {
				if (existingJSkkkr.containsKey(jskkkr.getComp_id())) {
					existingJSkkkr.remove(jskkkr.getComp_id());
					jskkkrUpdateList.add(jskkkr);
				} else {
					jskkkrCreateList.add(jskkkr);
				}
			}
		}
		for (Object obect : existingJSkkkr.values()) {
			jskkkrDeleteList.add((JSkkkr) obect);
		}
		// The request receives the three lists; nothing in this method saves them.
		KihnKfpsUpdateRequest kihnkfpsUpdateRequest = (KihnKfpsUpdateRequest) request;
		kihnkfpsUpdateRequest.addCreateDataList(jskkkrCreateList);
		kihnkfpsUpdateRequest.addDeleteDataList(jskkkrDeleteList);
		kihnkfpsUpdateRequest.addUpdateDataList(jskkkrUpdateList);
		return request;
	}

	/**
	 * Gives the same answer as isChanged.
	 */
	protected boolean isChangedTable() {
		if (this.isChanged()) {
			return true;
		}
		return false;
	}

	/**
	 * データを更新したか否かを返します。
	 * 
	 * @return データを更新した場合<code>true</code>
	 */
	@Override
	public boolean isChanged() {
		// Set true by createRireki and deleteRireki, false by find and clear; editing a table cell
		// does not set it in this class.
		return changeFlag;
	}

	/**
	 * データが更新したか否かのフラグ
	 * 
	 * @param changeFlag フラグ true||fales
	 */
	protected void setChangeFlag(boolean changeFlag) {
		this.changeFlag = changeFlag;
	}

	/**
	 * This method initializes hukusyaCheckBox
	 * 
	 * 賞与用掛金複写用のチェックボックス
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getHukusyaCheckBox() {
		// Enabled only after a find; clearPanal, create, delete and every history move untick it.
		if (hukusyaCheckBox == null) {
			hukusyaCheckBox = new JCheckBox();
			hukusyaCheckBox.setText(MessageManager.getMessage(getLocale(), "kihnkfps.title.hukusyaCheckBox"));
			hukusyaCheckBox.setBounds(new Rectangle(9, 253, 100, 21));
			hukusyaCheckBox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Ticking disables the bonus table and overwrites its rows with the monthly
					// values; the copy is taken once, so later monthly edits are not mirrored.
					// Unticking only re-enables the table and keeps the copied values.
					if (getHukusyaCheckBox().isSelected()) {
						// 賞与用掛金は使用不可とする。
						kakekinRituSyoyoListTable.setEnabled(false);

						// 月次掛金を賞与用掛金へコピー
						setCopyKyuyoToSyoyo();

					}
					if (!getHukusyaCheckBox().isSelected()) {
						// 賞与用掛金は使用可とする。
						kakekinRituSyoyoListTable.setEnabled(true);

					}

				}

			});
		}
		return hukusyaCheckBox;
	}

	/**
	 * 月次掛金の内容を賞与用掛金としてコピーさせる
	 */
	private void setCopyKyuyoToSyoyo() {
		// Rebuilds the bonus rows with the same layout rules as setKakekinRituSyoyoListTableModel,
		// but reads each value from the monthly table instead of a record; dash cells read as null
		// and stay dashes.
		getKakekinRituSyoyoListTable().editCellAt(0, 0); // has to be on first position
		getKakekinRituSyoyoListTableModel().setRowCount(0);
		getKakekinRituSyoyoListTable().removeAllRows();

		Kubun[] kykanyknList = KubunJkcmnCategory.KYOSAIKANYUSYA.getKubuns();

		// i is the monthly row index; it advances once per kubun, which matches the monthly rows
		// as long as each kubun produced one row there.
		int i = 0;

		for (Kubun kykanykn : kykanyknList) {
			if (kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_KOU.getValue()) {
				getKakekinRituSyoyoListTableModel().addRow(
						new Object[] { getKykanyknLabel(kykanykn.getName()),
								getTankkyufTextField2(getTankkyuf(i)),
								getTankkaigTextField2(getTankkaig(i)),

								getTankjimhTextField2(getTankjimh(i)),
								getTankfksjTextField2(getTankfksj(i)),
								getChokkyufTextField2(getChokkyuf(i)),
								getChokjimhTextField2(getChokjimh(i)),
								getChokfksjTextField2(getChokfksj(i))

						});
			} else if (kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_OTSU.getValue()
					|| kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_NINIKEIZOKU.getValue()) {
				getKakekinRituSyoyoListTableModel().addRow(
						new Object[] { getKykanyknLabel(kykanykn.getName()),
								getTankkyufTextField2(getTankkyuf(i)),
								getTankkaigTextField2(getTankkaig(i)),
								getTankjimhTextField2(getTankjimh(i)),
								getTankfksjTextField2(getTankfksj(i)), getDummyLabel(), getDummyLabel(),
								getDummyLabel() });
			} else if (kykanykn.getValue() == KubunJkcmn.KYOSAIKANYUSYA_HEI.getValue()) {
				getKakekinRituSyoyoListTableModel().addRow(
						new Object[] { getKykanyknLabel(kykanykn.getName()), getDummyLabel(), getDummyLabel(),
								getDummyLabel(), getDummyLabel(),
								getChokkyufTextField2(getChokkyuf(i)),
								getChokjimhTextField2(getChokjimh(i)),
								getChokfksjTextField2(getChokfksj(i)) });
			}
			i++;
		}
	}

}
