/*
 * Swing screen for placing portal contents on a grid of three columns and up to ten rows, for a
 * chosen display type, personal type and device. Find maps the base panel into a request, loads a
 * response whose row list fills an editable table, and switches the screen from search mode to
 * edit mode. Cancel, and an Update that succeeds, switch it back. Rows can be deleted, added from
 * a content search dialog, or replaced all at once from a copy dialog. Meanwhile findResponse,
 * deleteKjscoList and kjscoCheckerMap record what was loaded, so the update can be split into
 * created, changed and deleted rows. Preview and Update both run the same validation first; it
 * commits table input and then checks the grid rules.
 */
package com.belnonex.campus.system.wbase.wbsk.gmku.ui.swing;

import com.belnonex.campus.domain.Conte;
import com.belnonex.campus.domain.ContePK;
import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.domain.KjscoPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.domain.wbase.app.ConteAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;
import com.belnonex.campus.system.wbase.common.help.cntf.ui.swing.HelpCntfDialog;
import com.belnonex.campus.system.wbase.common.ui.swing.KjnsyucdPanel;
import com.belnonex.campus.system.wbase.wbsk.gmku.app.WbskGmkuAppService;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuRequest;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuResponse;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuUpdateRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * The panel is also the delete-button listener of its own table, so selected() runs when a row's
 * delete button is pressed.
 */
public class WbskGmkuPanel extends CPanel implements CListSelectedListener {

	private static final long serialVersionUID = -3595303773188363192L;

	/**
	 * Preferred widths of the six table columns in the order they are added: delete button, name,
	 * width, X, Y, expand. The length must not exceed the column count, because each index is
	 * fetched from the column model.
	 */
	private static final int[] COLSIZE = { 15, 180, 50, 50, 50, 30 };

	/**
	 * Column index of the content name, used in verifyPos error messages. It is 1 because the
	 * delete button occupies column 0.
	 */
	private static final int CONTENAM_COL = 1;

	/**
	 * Column index whose cell holds the X spinner; verifyPos casts the cell value to
	 * NumberIntegerSpinner, so this must follow the order in which the table columns are added.
	 */
	private static final int POS_X_COL = 3;

	/**
	 * Column index of the Y spinner, following the same column order as the X index.
	 */
	private static final int POS_Y_COL = 4;

	/**
	 * Lowest X position, used as the lower bound of the X spinner.
	 */
	private static final int MIN_POS_X = 0;

	/**
	 * Highest X position; X runs from 0 to 2, one value for each of the three grid columns.
	 */
	private static final int MAX_POS_X = 2;

	/**
	 * Lowest Y position; verifyPosY treats 0 as the first row, which needs no predecessor.
	 */
	private static final int MIN_POS_Y = 0;

	/**
	 * Highest Y position, so the spinner allows at most ten rows.
	 */
	private static final int MAX_POS_Y = 9;

	/**
	 * Step by which both position spinners change.
	 */
	private static final int INTERVAL = 1;

	/**
	 * Number of grid columns and also the widest a content may be. A content of this width fills a
	 * whole row, so its expand box is disabled and it must sit at X 0.
	 */
	private static final int MAX_CONWIDTH = 3;

	private static final int MIN_CONWIDTH = 1;

	/**
	 * Preview drawing width in pixels. One column is (508 - 5 * 2) / 3 = 166 px wide with integer
	 * division.
	 */
	private static final Integer PREVIEW_PANEL_WIDTH = 508;

	/**
	 * Preview height that all rows share, including the gaps between them.
	 */
	private static final Integer PREVIEW_PANEL_HEIGHT = 470;

	/**
	 * Pixel gap between preview labels; three times this value (15 px) is also the top offset of
	 * the first row.
	 */
	private static final Integer PREVIEW_LABEL_SPACE = 5;

	/**
	 * Used as the upper limit for one row's height: 120 px is applied whenever few rows share the
	 * 470 px.
	 */
	private static final Integer PREVIEW_PANEL_HEIGHT_MIN = 120;

	private CTabbedPane wbskGmkuTabbedPane;

	private CPanel mainPanel;

	private CPanel baseInfoPanel;

	private CItemLabel disptypeItemLabel;

	private ExclusiveButtonGroupPanel disptypePanel;

	private CRadioButton topRadioButton;

	private CRadioButton loginRadioButton;

	private CLabel dispknInfoLabel;

	private CItemLabel kjnsyucdItemLabel;

	private KjnsyucdPanel kjnsyucdPanel;

	private CItemLabel deviceknItemLabel;

	private KubunComboBox deviceknComboBox;

	private CButton findButton;

	private CPanel contentsArrayInfoPanel;

	private CItemLabel designItemLabel;

	private CComboBox designComboBox;

	private CTableScrollPane contentsArrayInfoTableScrollPane;

	private CListTable<Kjsco> contentsArrayInfoListTable;

	private CLabel contentsArrayInfoLabel;

	private CButton addContentButton;

	private CButton copyButton;

	private CButton previewButton;

	private CPanel layoutPreviewPanel;

	private CButton updateButton;

	private CButton cancelButton;

	/**
	 * Last loaded response. Copy overwrites its design and row list, and updateProcess writes the
	 * design combo back into its kjnsy before sending.
	 */
	private WbskGmkuResponse findResponse;

	/**
	 * Rows that already exist in storage and were removed in this session. Each find resets it,
	 * but a copy keeps adding to it.
	 */
	private List<Kjsco> deleteKjscoList;

	/**
	 * Snapshot of each loaded row, keyed by content name, used to send only changed rows. It is
	 * left empty after a copy.
	 */
	private Map<String, BeanStateChangedChecker<Kjsco>> kjscoCheckerMap;

	/**
	 * コンストラクタ。
	 */
	public WbskGmkuPanel() {
		initialize();
	}

	/**
	 * 画面を初期設定する。
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(952, 573));
		this.add(getWbskGmkuTabbedPane());
		// Starts in search mode: the base panel is enabled, and the content area, preview, update
		// and cancel are disabled with the table hidden.
		changeComponentsEnable(false);
	}

	/**
	 * タブ表示領域を返します。
	 * 
	 * @return タブ表示領域
	 */
	protected CTabbedPane getWbskGmkuTabbedPane() {
		if (wbskGmkuTabbedPane == null) {
			wbskGmkuTabbedPane = new CTabbedPane();
			wbskGmkuTabbedPane.setLocation(new Point(1, 0));
			wbskGmkuTabbedPane.setSize(new Dimension(950, 573));
			wbskGmkuTabbedPane.addTab("wbskgmku.title.menutab", getMainPanel());
		}
		return wbskGmkuTabbedPane;
	}

	/**
	 * メイン領域を返します。
	 * 
	 * @return メイン領域
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.setBevelBorder(true);
			mainPanel.add(getBaseInfoPanel());
			mainPanel.add(getContentsArrayInfoPanel());
			mainPanel.add(getLayoutPreviewPanel());
			mainPanel.add(getUpdateButton());
			mainPanel.add(getCancelButton());
		}
		return mainPanel;
	}

	/**
	 * 基本情報パネルを返します。
	 * 
	 * @return 基本情報パネル
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(395, 117));
			baseInfoPanel.setTitleLetterMessage("wbskgmku.title.baseinfo");
			baseInfoPanel.add(getDisptypeItemLabel());
			baseInfoPanel.add(getDisptypePanel());
			baseInfoPanel.add(getDispknInfoLabel());
			baseInfoPanel.add(getKjnsyucdItemLabel());
			baseInfoPanel.add(getKjnsyucdPanel());
			baseInfoPanel.add(getDeviceknItemLabel());
			baseInfoPanel.add(getDeviceknComboBox());
			baseInfoPanel.add(getFindButton());
		}
		return baseInfoPanel;
	}

	/**
	 * グループ表示体系ラベルを返します。
	 * 
	 * @return グループ表示体系ラベル
	 */
	protected CItemLabel getDisptypeItemLabel() {
		if (disptypeItemLabel == null) {
			disptypeItemLabel = new CItemLabel();
			disptypeItemLabel.setLocation(new Point(6, 15));
			disptypeItemLabel.setSize(new Dimension(111, 21));
			disptypeItemLabel.setMessage("wbskgmku.ilabel.display");
		}
		return disptypeItemLabel;
	}

	/**
	 * グループ表示体系情報ラベルを返します。
	 * 
	 * @return グループ表示体系情報ラベル
	 */
	protected CLabel getDispknInfoLabel() {
		if (dispknInfoLabel == null) {
			dispknInfoLabel = new CLabel();
			dispknInfoLabel.setLocation(new Point(132, 36));
			dispknInfoLabel.setSize(new Dimension(190, 21));
			dispknInfoLabel.setMessage("wbskgmku.label.displayinfo");
		}
		return dispknInfoLabel;
	}

	/**
	 * グループ表示体系パネルを返します。
	 * 
	 * @return グループ表示体系パネル
	 */
	protected ExclusiveButtonGroupPanel getDisptypePanel() {
		if (disptypePanel == null) {
			disptypePanel = new ExclusiveButtonGroupPanel();
			disptypePanel.setBounds(new Rectangle(120, 15, 140, 21));
			disptypePanel.add(getTopRadioButton());
			disptypePanel.add(getLoginRadioButton());
			disptypePanel.setDefaultSelectedButton(getLoginRadioButton());
			// The selected radio button's value is mapped into the displayMenuType property of
			// both the find request and the update request.
			disptypePanel.setMappingPropertyName("displayMenuType");
		}
		return disptypePanel;
	}

	/**
	 * Topラジオボタンを返します。
	 * 
	 * @return Topラジオボタン
	 */
	protected CRadioButton getTopRadioButton() {
		if (topRadioButton == null) {
			topRadioButton = new CRadioButton();
			topRadioButton.setBounds(new Rectangle(5, 1, 50, 19));
			topRadioButton.setMessage(DisplayMenuType.TOP.getName());
			topRadioButton.setValue(DisplayMenuType.TOP);
			topRadioButton.setSelected(true);
			topRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Keeps the personal-type field's enabled and required state in step with the
					// chosen display type.
					changeDispknAction();
				}
			});
		}
		return topRadioButton;
	}

	/**
	 * ログインラジオボタンを返します。
	 * 
	 * @return ログインラジオボタン
	 */
	protected CRadioButton getLoginRadioButton() {
		if (loginRadioButton == null) {
			loginRadioButton = new CRadioButton();
			loginRadioButton.setBounds(new Rectangle(65, 1, 65, 19));
			loginRadioButton.setMessage(DisplayMenuType.LOGIN.getName());
			loginRadioButton.setValue(DisplayMenuType.LOGIN);
			loginRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					changeDispknAction();
				}
			});
		}
		return loginRadioButton;
	}

	/**
	 * 個人種別ラベルを返します。
	 * 
	 * @return 個人種別ラベル
	 */
	protected CItemLabel getKjnsyucdItemLabel() {
		if (kjnsyucdItemLabel == null) {
			kjnsyucdItemLabel = new CItemLabel();
			kjnsyucdItemLabel.setLocation(new Point(6, 63));
			kjnsyucdItemLabel.setSize(new Dimension(111, 21));
			kjnsyucdItemLabel.setMessage("wbskgmku.ilabel.kjnsyucd");
		}
		return kjnsyucdItemLabel;
	}

	/**
	 * 個人種別パネルを返します。
	 * 
	 * @return 個人種別パネル
	 */
	protected KjnsyucdPanel getKjnsyucdPanel() {
		if (kjnsyucdPanel == null) {
			kjnsyucdPanel = new KjnsyucdPanel();
			kjnsyucdPanel.setLocation(new Point(126, 63));
			// Required by default because TOP mode needs a personal type; changeDispknAction lifts
			// this for LOGIN.
			kjnsyucdPanel.getKjnsyucdTextField().setInputRequired(true);
		}
		return kjnsyucdPanel;
	}

	/**
	 * デバイス種別ラベルを返します。
	 * 
	 * @return デバイス種別ラベル
	 */
	protected CItemLabel getDeviceknItemLabel() {
		if (deviceknItemLabel == null) {
			deviceknItemLabel = new CItemLabel();
			deviceknItemLabel.setLocation(new Point(6, 90));
			deviceknItemLabel.setSize(new Dimension(111, 21));
			deviceknItemLabel.setMessage("wbskgmku.ilabel.devicekn");
		}
		return deviceknItemLabel;
	}

	/**
	 * デバイス種別コンボボックスを返します。
	 * 
	 * @return デバイス種別コンボボックス
	 */
	protected KubunComboBox getDeviceknComboBox() {
		if (deviceknComboBox == null) {
			deviceknComboBox = new KubunComboBox();
			deviceknComboBox.setLocation(new Point(126, 90));
			deviceknComboBox.setSize(new Dimension(111, 21));
			deviceknComboBox.setKubunCategory(KubunWbaseCategory.DEVICE);
			// Mapped into the request's devicekn. It is required, so find only proceeds with a
			// device chosen, which addContentButtonAction later reads directly.
			deviceknComboBox.setMappingPropertyName("devicekn");
			deviceknComboBox.setInputRequired(true);
		}
		return deviceknComboBox;
	}

	/**
	 * 照会ボタンを返します。
	 * 
	 * @return 照会ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(243, 90));
			findButton.setSize(new Dimension(21, 21));
			findButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("wbskgmku.img.find"))));
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * コンテンツ配列情報パネルを返します。
	 * 
	 * @return コンテンツ配列情報パネル
	 */
	protected CPanel getContentsArrayInfoPanel() {
		if (contentsArrayInfoPanel == null) {
			contentsArrayInfoPanel = new CPanel();
			contentsArrayInfoPanel.setLocation(new Point(9, 125));
			contentsArrayInfoPanel.setSize(new Dimension(395, 377));
			contentsArrayInfoPanel.setTitleLetterMessage("wbskgmku.title.contentsArrayInfo");
			contentsArrayInfoPanel.add(getDesignItemLabel());
			contentsArrayInfoPanel.add(getDesignComboBox());
			contentsArrayInfoPanel.add(getContentsArrayInfoTableScrollPane());
			contentsArrayInfoPanel.add(getContentsArrayInfoLabel());
			contentsArrayInfoPanel.add(getAddContentButton());
			contentsArrayInfoPanel.add(getCopyButton());
			contentsArrayInfoPanel.add(getPreviewButton());
		}
		return contentsArrayInfoPanel;
	}

	/**
	 * デザインラベルを返します。
	 * 
	 * @return デザインラベル
	 */
	protected CItemLabel getDesignItemLabel() {
		if (designItemLabel == null) {
			designItemLabel = new CItemLabel();
			designItemLabel.setLocation(new Point(6, 15));
			designItemLabel.setSize(new Dimension(111, 21));
			designItemLabel.setMessage("wbskgmku.ilabel.design");
		}
		return designItemLabel;
	}

	/**
	 * デザインコンボボックスを返します。
	 * 
	 * @return デザインコンボボックス
	 */
	protected CComboBox getDesignComboBox() {
		if (designComboBox == null) {
			designComboBox = new CComboBox();
			designComboBox.setLocation(new Point(126, 15));
			designComboBox.setSize(new Dimension(111, 21));
			// The same property name is used to load the design from the response's kjnsy and to
			// write it back in updateProcess.
			designComboBox.setMappingPropertyName("design");
			designComboBox.setName(getDesignItemLabel().getText());

			User user = UserManager.get();
			// Fails at once if no user is logged in, since the design list comes from that user's
			// environment.
			Assert.state(user != null, "ユーザ情報が初期化されていないため、環境プロパティが取得できません");
			// Each design string from the environment becomes one combo item, in the order
			// returned.
			String[] designs = user.getEnv().getStringArray(KubunCommon.UNYOU_WEBBASE, "design");
			for (String design : designs) {
				designComboBox.addItem(design);
			}
		}
		return designComboBox;
	}

	/**
	 * コンテンツ配列情報テーブルスクロールペインを返します。
	 * 
	 * @return コンテンツ配列情報テーブルスクロールペイン
	 */
	protected CTableScrollPane getContentsArrayInfoTableScrollPane() {
		if (contentsArrayInfoTableScrollPane == null) {
			contentsArrayInfoTableScrollPane = new CTableScrollPane();
			contentsArrayInfoTableScrollPane.setLocation(new Point(9, 45));
			contentsArrayInfoTableScrollPane.setViewportView(getContentsArrayInfoListTable());
			contentsArrayInfoTableScrollPane.setSize(new Dimension(375, 272));
		}
		return contentsArrayInfoTableScrollPane;
	}

	/**
	 * コンテンツ配列情報テーブルを返します。
	 * 
	 * @return コンテンツ配列情報テーブル
	 */
	@SuppressWarnings("serial")
	protected CListTable<Kjsco> getContentsArrayInfoListTable() {
		if (contentsArrayInfoListTable == null) {
			contentsArrayInfoListTable = new CListTable<Kjsco>();
			contentsArrayInfoListTable.setRowSelectionAllowed(true);
			contentsArrayInfoListTable.setColumnSelectionAllowed(false);
			contentsArrayInfoListTable.setEnabled(true);
			contentsArrayInfoListTable.setRequestFocusEnabled(true);
			contentsArrayInfoListTable.setOpaque(true);
			contentsArrayInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			contentsArrayInfoListTable.setShowGrid(true);
			contentsArrayInfoListTable.setShowHorizontalLines(true);
			contentsArrayInfoListTable.setShowVerticalLines(true);
			contentsArrayInfoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// 自動リサイズは無効にする。
			contentsArrayInfoListTable.setAutoResizeColumnWidth(false);

			// リスト表でソートは不可
			contentsArrayInfoListTable.setSortable(false);

			// カラム位置の移動を禁ずる。
			contentsArrayInfoListTable.getTableHeader().setReorderingAllowed(false);

			// Column 0 holds a delete button per row; pressing it calls selected() on this panel.
			contentsArrayInfoListTable.addDeleteButton("", "delete", new CListSelectedListener[] { this });

			// 編集不可（表示のみ）の表項目を追加します。
			contentsArrayInfoListTable.addItem("wbskgmku.label.contenam", "conte.connamC");
			contentsArrayInfoListTable.addItem("wbskgmku.label.conwidth", "conte.conwidth", 4);

			contentsArrayInfoListTable.addInputItem("wbskgmku.label.posX", "posX",
					new InputComponentCreator<Kjsco>() {
						@Override
						public JComponent create(int row, String propertyName, ItemPropertyOperator<Kjsco> operator,
								Kjsco data) {

							// A new spinner is created for each row; the 0..2 range keeps X inside
							// the three grid columns.
							NumberIntegerSpinner spinner = new NumberIntegerSpinner(null, MIN_POS_X, MAX_POS_X,
									INTERVAL);
							spinner.setMappingPropertyName("posX");
							spinner.setInputRequired(true);
							return spinner;
						}
					});

			contentsArrayInfoListTable.addInputItem("wbskgmku.label.posY", "posY",
					new InputComponentCreator<Kjsco>() {
						@Override
						public JComponent create(int row, String propertyName, ItemPropertyOperator<Kjsco> operator,
								Kjsco data) {

							// The Y spinner for each row uses the 0..9 range.
							NumberIntegerSpinner spinner = new NumberIntegerSpinner(null, MIN_POS_Y, MAX_POS_Y,
									INTERVAL);
							spinner.setMappingPropertyName("posY");
							spinner.setInputRequired(true);
							return spinner;
						}
					});

			contentsArrayInfoListTable.addInputItem("wbskgmku.label.expand", "expndflg",
					new InputComponentCreator<Kjsco>() {
						@Override
						public JComponent create(int row, String propertyName, ItemPropertyOperator<Kjsco> operator,
								Kjsco data) {

							CCheckBox checkBox = new CCheckBox();
							checkBox.setMappingPropertyName("expndflg");
							// A content already MAX_CONWIDTH wide cannot expand further, so its
							// box is disabled. Otherwise the box is pre-checked when the content's
							// own expndflg is the yes value.
							if (getConwidth(data.getConte()) == MAX_CONWIDTH) {
								checkBox.setEnabled(false);
							} else if (KubunCommon.TAISYOU_YES.valueEquals(data.getConte().getExpndflg())) {
								checkBox.setSelected(true);
							}
							// Checking writes the yes value and unchecking writes null. The checks
							// below test only equality with the yes value, so null counts as not
							// expanded.
							checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
							checkBox.setUncheckedValue(null);
							checkBox.setHorizontalAlignment(SwingConstants.CENTER);
							return checkBox;
						}
					});

			// 列の幅を指定する。
			for (int i = 0; i < COLSIZE.length; i++) {
				contentsArrayInfoListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}
		return contentsArrayInfoListTable;
	}

	/**
	 * コンテンツ配列情報ラベルを返します。
	 * 
	 * @return コンテンツ配列情報ラベル
	 */
	protected CLabel getContentsArrayInfoLabel() {
		if (contentsArrayInfoLabel == null) {
			contentsArrayInfoLabel = new CLabel();
			contentsArrayInfoLabel.setLocation(new Point(9, 317));
			contentsArrayInfoLabel.setSize(new Dimension(300, 21));
			contentsArrayInfoLabel.setMessage("wbskgmku.label.contentsArrayInfo");
		}
		return contentsArrayInfoLabel;
	}

	/**
	 * コンテンツ追加ボタンを返します。
	 * 
	 * @return コンテンツ追加ボタン
	 */
	protected CButton getAddContentButton() {
		if (addContentButton == null) {
			addContentButton = new CButton();
			addContentButton.setSize(new Dimension(108, 24));
			addContentButton.setLocation(new Point(6, 344));
			addContentButton.setMessage("wbskgmku.button.addContent");
			addContentButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addContentButtonAction();
				}
			});
		}
		return addContentButton;
	}

	/**
	 * コピー処理ボタンを返します。
	 * 
	 * @return コピー処理ボタン
	 */
	protected CButton getCopyButton() {
		if (copyButton == null) {
			copyButton = new CButton();
			copyButton.setSize(new Dimension(150, 24));
			copyButton.setLocation(new Point(120, 344));
			copyButton.setMessage("wbskgmku.button.copy");
			copyButton.setMargin(new Insets(1, 1, 1, 1));
			copyButton.setIcon(
					new ImageIcon(getClass().getResource(MessageManager.getMessage("wbskgmku.img.download_g"))));
			copyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					copyButtonAction();
				}
			});
		}
		return copyButton;
	}

	/**
	 * プレビュー再計算ボタンを返します。
	 * 
	 * @return プレビュー再計算ボタン
	 */
	protected CButton getPreviewButton() {
		if (previewButton == null) {
			previewButton = new CButton();
			previewButton.setSize(new Dimension(108, 24));
			previewButton.setLocation(new Point(276, 344));
			previewButton.setMessage("wbskgmku.button.preview");
			previewButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					previewButtonAction();
				}
			});
		}
		return previewButton;
	}

	/**
	 * コンテンツ配置プレビューパネルを返します。
	 * 
	 * @return コンテンツ配置プレビューパネル
	 */
	protected CPanel getLayoutPreviewPanel() {
		if (layoutPreviewPanel == null) {
			layoutPreviewPanel = new CPanel();
			layoutPreviewPanel.setLocation(new Point(407, 6));
			layoutPreviewPanel.setSize(new Dimension(529, 496));
			layoutPreviewPanel.setTitleLetterMessage("wbskgmku.title.preview");
		}
		return layoutPreviewPanel;
	}

	/**
	 * キャンセルボタンを返します。
	 * 
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(703, 513));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 更新ボタンを返します。
	 * 
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(787, 513));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 明細行削除ボタンを押下
	 */
	public void selected(CListSelectedEvent e) {
		// 削除データ準備
		Kjsco kjsco = getContentsArrayInfoListTable().getDataList().get(e.getViewIndex());
		// A row with an update number was loaded from storage and must be deleted on update. A row
		// added in this session has none and is simply dropped.
		if (kjsco.getUpdateno() != null) {
			getDeleteKjscoList().add(kjsco);
		}
		getContentsArrayInfoListTable().removeData(e.getViewIndex());
	}

	/**
	 * 画面のコンポーネントの入力可否を変更します。
	 * 
	 * @param find 照会済み判定
	 */
	protected void changeComponentsEnable(boolean find) {
		// find true means edit mode: the base panel is locked while the content area and preview
		// open up, and false reverses this.
		SwingUtil.setEnabledToComponents(!find, getBaseInfoPanel());
		SwingUtil.setEnabledToComponents(find, getContentsArrayInfoPanel());
		SwingUtil.setEnabledToComponents(find, getLayoutPreviewPanel());
		getContentsArrayInfoTableScrollPane().setVisible(find);
		getContentsArrayInfoLabel().setVisible(find);

		// The empty first item is offered only before find; after find a design is required.
		getDesignComboBox().setDisplayFirstEmptyItem(!find);
		getDesignComboBox().setInputRequired(find);

		if (find) {
			// Copy is offered only in TOP mode; in LOGIN mode it stays disabled.
			if (getLoginRadioButton().isSelected()) {
				getCopyButton().setEnabled(false);
			} else {
				getCopyButton().setEnabled(true);
			}
		}

		getUpdateButton().setEnabled(find);
		getCancelButton().setEnabled(find);
	}

	/**
	 * グループ表示体系ラジオボタン変更時の動作です。
	 */
	protected void changeDispknAction() {
		// The value stored on the selected radio button decides the mode.
		DisplayMenuType type = (DisplayMenuType) ((CRadioButton) getDisptypePanel().getSelectedButton()).getValue();
		if (DisplayMenuType.LOGIN.equals(type)) {
			// LOGIN needs no personal type: the field is cleared, disabled and made optional, and
			// createFindRequest supplies a fixed value instead.
			getKjnsyucdPanel().clear();
			getKjnsyucdPanel().setEnabled(false);
			getKjnsyucdPanel().getKjnsyucdTextField().setInputRequired(false);
		} else {
			getKjnsyucdPanel().setEnabled(true);
			getKjnsyucdPanel().getKjnsyucdTextField().setInputRequired(true);
		}
	}

	/**
	 * 照会ボタンを押下時の処理です。
	 *
	 */
	protected void findButtonAction() {
		// 入力チェック
		if (!findVerify()) {
			// Validation messages are already collected in the message viewer; this only shows
			// them and stays in search mode.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// copy is false, so the delete list and change snapshots are rebuilt from the freshly
		// loaded rows.
		editResponse(getWbskGmkuAppService().findWbskGmkuResponse(createFindRequest()), false);
		// Switched to edit mode only after the data is in place.
		changeComponentsEnable(true);
	}

	/**
	 * レスポンスから各コンポーネントへのマッピング
	 */
	protected void editResponse(WbskGmkuResponse response, boolean copy) {
		// レスポンスをマッピング
		SwingUtil.mappingComponentFromResponse(response.getKjnsy(), getDesignComboBox());
		// The response's own list becomes the table data, so later edits change these Kjsco
		// objects.
		this.getContentsArrayInfoListTable().setDataList(response.getKjscoList());

		// A new map on every call, so snapshots from a previous find never leak into the next
		// update.
		setKjscoCheckerMap(new HashMap<String, BeanStateChangedChecker<Kjsco>>());
		// Only a fresh find resets the delete list and takes snapshots. After a copy the delete
		// list still holds the replaced rows, and the empty map makes every copied row a create.
		if (!copy) {
			setDeleteKjscoList(new ArrayList<Kjsco>());
			for (Kjsco kjsco : response.getKjscoList()) {
				// Keyed by content name. addContentButtonAction excludes names already present, so
				// rows added through it do not collide.
				getKjscoCheckerMap().put(kjsco.getConte().getComp_id().getContenam(),
						new BeanStateChangedChecker<Kjsco>(kjsco));
			}
		}

		// Kept so updateProcess and copyButtonAction can reuse its kjnsy.
		setFindResponse(response);
	}

	/**
	 * 照会時のリクエスト生成
	 * 
	 * @return 照会リクエスト
	 */
	protected WbskGmkuRequest createFindRequest() {
		// リクエストに値を設定
		WbskGmkuRequest request = new WbskGmkuRequest();
		// Each base-panel component is copied into the request property named by its mapping name.
		SwingUtil.mappingComponentToRequest(request, getBaseInfoPanel());

		// In LOGIN mode the personal-type field is empty, so a fixed constant is sent instead. For
		// example, LOGIN with device X queries using that constant as kjnsyucd.
		if (DisplayMenuType.LOGIN.equals(request.getDisplayMenuType())) {
			request.setKjnsyucd(KubunCommon.TEISU_KOJINSYU.getValue());
		}

		return request;
	}

	/**
	 * 照会時入力チェック
	 * 
	 * @return 入力可否
	 */
	protected boolean findVerify() {
		// エラー初期化
		getMessageViewer().clear();

		// False when any required base-panel input is missing; the messages go to the viewer just
		// cleared.
		return SwingUtil.verifyStates(getMessageViewer(), getBaseInfoPanel());
	}

	/**
	 * コンテンツを追加する。
	 * コンテンツヘルプを開く。
	 */
	protected void addContentButtonAction() {
		// 既に追加したコンテンツは追加対象外とする。
		List<String> exceptedContenamList = new ArrayList<String>();
		// Every content name already in the table is passed as an exclusion, so the dialog cannot
		// add the same content twice.
		List<Kjsco> kjscoList = getContentsArrayInfoListTable().getDataList();
		for (Kjsco kjsco : kjscoList) {
			exceptedContenamList.add(kjsco.getConte().getComp_id().getContenam());
		}

		// The dialog is multi-select and modal, so execution waits at setVisible until the user
		// closes it.
		HelpCntfDialog dialog = new HelpCntfDialog(SwingUtil.getParentFrame(this), SearchResultSelectionMode.MULTI);
		dialog.setConsyukn(KubunWbase.CONTENT_SYU_PORTLET.getValue());
		// Searches only portlet-type contents for the device chosen at find time.
		dialog.setDevicekn(getDeviceknComboBox().getSelectedKubun().getValue());
		dialog.setExceptedContenamList(exceptedContenamList);
		dialog.toFront();
		dialog.setLocationRelativeTo(getRootPane());
		dialog.setModal(true);
		dialog.setVisible(true);

		// Nothing happens when the dialog closes with no selection.
		if (dialog.getSelectedContenamList().size() > 0) {
			for (String contenam : dialog.getSelectedContenamList()) {
				// 照会時リクエスト作成
				WbskGmkuRequest request = createFindRequest();
				// The find request is rebuilt from the base panel for each name, giving the same
				// key parts used at find, and the content is looked up by name plus device.
				Conte conte = getConteAppService().findConteByPrimaryKey(new ContePK(contenam, request.getDevicekn()));
				Kjsco kjsco = new Kjsco();
				kjsco.setComp_id(new KjscoPK());
				kjsco.getComp_id().setKjnsyucd(request.getKjnsyucd());
				kjsco.getComp_id().setDevicekn(request.getDevicekn());
				kjsco.getComp_id().setContenam(contenam);
				// A new row starts with the content's default expand flag.
				kjsco.setExpndflg(conte.getExpndflg());
				// -1 lies outside both spinner ranges, so the user must position the new row
				// before Preview or Update pass. With no update number, the row is later sent as a
				// create.
				kjsco.setPosX(-1);
				kjsco.setPosY(-1);
				kjsco.setConte(conte);
				getContentsArrayInfoListTable().addData(kjsco);
			}
		}
	}

	/**
	 * コピー処理ボタン押下時の処理
	 */
	protected void copyButtonAction() {
		WbskGmkuCopyDialog dialog = new WbskGmkuCopyDialog(SwingUtil.getParentFrame(this));
		// The copy dialog receives the current search key.
		dialog.setFindRequest(createFindRequest());
		dialog.toFront();
		dialog.setLocationRelativeTo(getRootPane());
		dialog.setModal(true);
		dialog.setVisible(true);

		// A null copy response means the dialog closed without copying, and the table is left
		// unchanged.
		if (dialog.getCopyResponse() != null) {
			List<Kjsco> kjscoList = getContentsArrayInfoListTable().getDataList();
			for (Kjsco kjsco : kjscoList) {
				// Every stored row is about to be replaced, so each row with an update number is
				// queued for deletion.
				if (kjsco.getUpdateno() != null) {
					getDeleteKjscoList().add(kjsco);
				}
			}
			// The current response object is updated in place, so its kjnsy (and anything already
			// loaded into it) is kept while design and rows come from the copy.
			getFindResponse().getKjnsy().setDesign(dialog.getCopyResponse().getKjnsy().getDesign());
			getFindResponse().setKjscoList(dialog.getCopyResponse().getKjscoList());
			// copy is true, so the delete list built just above survives and the checker map stays
			// empty.
			editResponse(getFindResponse(), true);
		}
	}

	/**
	 * プレビュー再計算ボタン押下時の処理
	 */
	protected void previewButtonAction() {
		// Preview uses the full update validation, which also commits the spinner input into the
		// rows it draws.
		if (!updateVerify()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Old labels are cleared so each press redraws from scratch.
		getLayoutPreviewPanel().removeAll();
		List<Kjsco> kjscoList = getContentsArrayInfoListTable().getDataList();

		// 現在の最大ポジションYを取得する。
		Integer maxPosY = 0;
		// Finds the lowest row in use; for rows at Y 0, 1 and 2 it is 2, giving three preview rows
		// to share the height.
		for (Kjsco kjsco : kjscoList) {
			if (maxPosY < kjsco.getPosY()) {
				maxPosY = kjsco.getPosY();
			}
		}

		for (Kjsco kjsco : kjscoList) {
			CLabel contentLabel = new CLabel();

			// 色等を設定
			contentLabel.setBackground(new Color(227, 255, 255));
			contentLabel.setBorder(BorderFactory.createLineBorder(new Color(99, 103, 255), 1));
			contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
			contentLabel.setText(kjsco.getConte().getConnamC());
			// Labels start 9 px from the left and 15 px from the top. For example, an expanded row
			// at X 1, Y 1 with three rows in use lands at 9 + 171 = 180 and 15 + 1 * (120 + 5) =
			// 140.
			contentLabel.setBounds(
					9 + getContentsLabelPosX(kjsco),
					PREVIEW_LABEL_SPACE * 3 + getContentsLabelPosY(kjsco, maxPosY),
					getContentsLabelWidth(kjsco),
					getOnePieceHeight(maxPosY));
			getLayoutPreviewPanel().add(contentLabel);
		}
		// Refreshes the panel so the newly added labels appear.
		getLayoutPreviewPanel().updateUI();
	}

	/**
	 * プレビュー画面の１列分の幅を取得する。
	 */
	protected Integer getOnePieceWidth() {
		// 各コンテンツの幅 = (プレビュー画面全体の幅 - 各コンテンツの間の余白 * 2) / 3
		return (PREVIEW_PANEL_WIDTH - (PREVIEW_LABEL_SPACE * (MAX_CONWIDTH - 1))) / MAX_CONWIDTH;
	}

	/**
	 * プレビュー画面の１行分の高さ(px)
	 */
	protected Integer getOnePieceHeight(Integer maxPosY) {
		// Subtracts the gaps between rows and divides the rest by the row count. With Y up to 3
		// this gives (470 - 15) / 4 = 113 px; with Y up to 9 it gives (470 - 45) / 10 = 42 px.
		Integer onePieceHeight = (PREVIEW_PANEL_HEIGHT - (PREVIEW_LABEL_SPACE * maxPosY)) / (maxPosY + 1);
		// With only Y 0 the formula gives 470 px, which is capped to 120.
		if (onePieceHeight > PREVIEW_PANEL_HEIGHT_MIN) {
			// 120pxを超えた場合、120pxを設定する。
			onePieceHeight = PREVIEW_PANEL_HEIGHT_MIN;
		}
		return onePieceHeight;
	}

	/**
	 * コンテンツの大きさ(px)
	 * 
	 * @param kjsco
	 */
	protected Integer getContentsLabelWidth(Kjsco kjsco) {
		// A content that is not expanded always takes the full 508 px, whatever its width value.
		if (!KubunCommon.TAISYOU_YES.valueEquals(kjsco.getExpndflg())) {
			// 拡張されていないもの
			return PREVIEW_PANEL_WIDTH;
		} else {
			Integer onePieceWidth = getOnePieceWidth();
			// Spans conwidth columns plus the gaps between them. A width of 2 gives 166 + 171 =
			// 337 px; a width of 3 gives 166 + 171 * 2 = 508 px.
			return onePieceWidth + (onePieceWidth + PREVIEW_LABEL_SPACE) * (getConwidth(kjsco.getConte()) - 1);
		}
	}

	/**
	 * コンテンツ名のポジションX
	 * 
	 * @param kjsco
	 */
	protected Integer getContentsLabelPosX(Kjsco kjsco) {
		// A content that is not expanded is always drawn at the left edge.
		if (!KubunCommon.TAISYOU_YES.valueEquals(kjsco.getExpndflg())) {
			// 拡張されていないもの
			return 0;
		} else {
			// Each column step is 166 + 5 = 171 px, so X 2 starts at 342 px.
			return kjsco.getPosX() * (getOnePieceWidth() + PREVIEW_LABEL_SPACE);
		}
	}

	/**
	 * コンテンツ名のポジションY
	 * 
	 * @param kjsco
	 */
	protected Integer getContentsLabelPosY(Kjsco kjsco, Integer maxPosY) {
		// Each row step is the row height plus 5 px. With a 120 px height, Y 2 starts 250 px down
		// before the 15 px offset.
		return kjsco.getPosY() * (getOnePieceHeight(maxPosY) + PREVIEW_LABEL_SPACE);
	}

	/**
	 * キャンセルボタン押下時の処理
	 */
	protected void cancelButtonAction() {
		// Back to search mode first; this re-enables the whole base panel.
		changeComponentsEnable(false);
		// Clears the design combo and the other content-area inputs.
		SwingUtil.clearState(getContentsArrayInfoPanel());
		getContentsArrayInfoListTable().setDataList(new ArrayList<Kjsco>());
		// Run after the base panel was re-enabled, so in LOGIN mode the personal-type field is
		// disabled again.
		changeDispknAction();
		// The preview from the last edit would otherwise stay on screen.
		getLayoutPreviewPanel().removeAll();
		getFindButton().requestFocus();
	}

	/**
	 * 更新ボタン押下時の処理
	 */
	protected void updateButtonAction() {
		// Any failed check leaves the screen in edit mode with the messages shown.
		if (!updateVerify()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Nothing is sent without an explicit yes.
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("wbskgmku.msg.updateD"),
				MessageManager.getMessage("wbskgmku.title.updateD"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		} else {
			try {
				// Builds and sends the create/update/delete split.
				updateProcess();
			} catch (ConstraintViolationException e) {
				// エラー初期化
				getMessageViewer().clear();
				// A constraint violation is shown with the same dialog as a stale-data conflict.
				// The method returns before cancelButtonAction, so the user's edits stay on
				// screen.
				SwingUtil.showExclusiveErrorDialog(this);
				return;
			} catch (StaleObjectStateException e) {
				// エラー初期化
				getMessageViewer().clear();
				// A stale row (changed elsewhere since find) leaves the screen in edit mode as
				// well.
				SwingUtil.showExclusiveErrorDialog(this);
				return;
			}
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("wbskgmku.msg.updateresult"),
					MessageManager.getMessage("wbskgmku.title.updateresultD"),
					JOptionPane.INFORMATION_MESSAGE);
		}
		// Reached only after success, returning the screen to search mode.
		cancelButtonAction();
	}

	/**
	 * 更新処理
	 */
	protected void updateProcess() {
		// マッピング
		SwingUtil.mappingComponentToRequest(getFindResponse().getKjnsy(), getDesignComboBox());
		// Only the display type is mapped from the screen into the request; the key parts travel
		// inside kjnsy and the rows.
		WbskGmkuUpdateRequest updateRequest = new WbskGmkuUpdateRequest();
		SwingUtil.mappingComponentToRequest(updateRequest, getDisptypePanel());
		// Carries the design just written back from the combo.
		updateRequest.setKjnsy(getFindResponse().getKjnsy());

		List<Kjsco> kjscoList = getContentsArrayInfoListTable().getDataList();
		for (Kjsco kjsco : kjscoList) {
			// A row counts as existing only if it has an update number and a snapshot. Rows added
			// here, or every row after a copy, fall to the create list.
			if (kjsco.getUpdateno() != null
					&& getKjscoCheckerMap().containsKey(kjsco.getConte().getComp_id().getContenam())) {
				BeanStateChangedChecker<Kjsco> checker = getKjscoCheckerMap()
						.get(kjsco.getConte().getComp_id().getContenam());
				// Unchanged loaded rows are left out of the request entirely.
				if (checker.isChanged(kjsco)) {
					updateRequest.getUpdateKjscoList().add(kjsco);
				}
			} else {
				updateRequest.getCreateKjscoList().add(kjsco);
			}
		}

		// Includes rows removed by the delete button and rows replaced by a copy.
		updateRequest.getDeleteKjscoList().addAll(getDeleteKjscoList());

		// 更新
		getWbskGmkuAppService().updateWbskGmku(updateRequest);
	}

	/**
	 * 更新時の入力チェック
	 * 
	 * @return 入力可否結果
	 */
	protected boolean updateVerify() {
		// エラー初期化
		getMessageViewer().clear();
		// Clears earlier messages, then checks first that a design is chosen.
		boolean result = SwingUtil.verifyStates(getMessageViewer(), getDesignComboBox());

		// ポジションの入力チェック
		result &= verifyPos();

		// ポジションの入力チェックに問題ないの場合、その他のチェックも行う。
		if (result) {
			// The table's input is committed before the grid checks, which read posX and posY from
			// the data list rather than from the spinners.
			CListTable<Kjsco> table = getContentsArrayInfoListTable();

			// 入力内容をコミット
			table.commit();

			// データエラーチェックを行う。
			result &= verifyPosY();

			// Runs even when verifyPosY failed, so the width messages are collected too.
			result &= verifyLimitPosX();

			// 前チェックに問題ない場合、さらにチェック
			if (result) {
				// ポジションのY軸の値が重なっている場合、そのポジションのコンテンツが設定されている各X軸の値がかぶっていないかチェックする。
				result &= verifyDuplication();
			}

			// コンテンツが固定のもの（拡張されていないもの）は、X軸は0のみ。
			result &= verifyNonVariableContents();
		}
		return result;
	}

	/**
	 * 各ポジションが入力されていなかった場合、エラーとする。
	 */
	protected boolean verifyPos() {
		boolean result = true;
		// Goes through every table row, reading the spinner components in the X and Y cells.
		for (int i = 0; i < getContentsArrayInfoListTable().getRowCount(); i++) {
			NumberIntegerSpinner posX = (NumberIntegerSpinner) getContentsArrayInfoListTable().getValueAt(i, POS_X_COL);
			// Each empty spinner adds a message naming the content and the axis. A row missing
			// both X and Y adds two messages.
			if (!posX.isInputed()) {
				MessageUtil.addErrorMessage(getMessageViewer(), posX,
						MessageManager.getMessage("wbskgmku.msg.notinputpos"),
						getContentsArrayInfoListTable().getValueAt(i, CONTENAM_COL),
						MessageManager.getMessage("wbskgmku.label.posX"));
				result = false;
			}
			NumberIntegerSpinner posY = (NumberIntegerSpinner) getContentsArrayInfoListTable().getValueAt(i, POS_Y_COL);
			if (!posY.isInputed()) {
				MessageUtil.addErrorMessage(getMessageViewer(), posY,
						MessageManager.getMessage("wbskgmku.msg.notinputpos"),
						getContentsArrayInfoListTable().getValueAt(i, CONTENAM_COL),
						MessageManager.getMessage("wbskgmku.label.posY"));
				result = false;
			}
		}
		return result;
	}

	/**
	 * Y軸が連続して設定されていない場合、エラーとする。
	 */
	protected boolean verifyPosY() {
		// Uses the distinct Y values, so several contents sharing a row count once.
		Set<Integer> posYSet = new HashSet<Integer>();
		List<Kjsco> kjscoList = getContentsArrayInfoListTable().getDataList();
		for (Kjsco kjsco : kjscoList) {
			posYSet.add(kjsco.getPosY());
		}
		// Each used Y other than 0 needs Y - 1 in use too. For example, {0, 1, 3} fails at 3, and
		// {1} alone fails because 0 is missing.
		for (Iterator<Integer> iterator = posYSet.iterator(); iterator.hasNext();) {
			Integer posY = iterator.next();
			// ０のものはチェックの必要なし
			if (posY != 0 && !posYSet.contains(posY - 1)) {
				MessageUtil.addErrorMessage(getMessageViewer(), null,
						MessageManager.getMessage("wbskgmku.msg.errorposY"));
				// Stops at the first gap, so at most one gap message is added.
				return false;
			}
		}
		return true;
	}

	/**
	 * X軸が3列の境界に抵触するもの（コンテンツの幅に対してX軸がかぶってしまうもの）はエラーとする。
	 */
	protected boolean verifyLimitPosX() {
		boolean result = true;
		List<Kjsco> kjscoList = getContentsArrayInfoListTable().getDataList();
		for (Kjsco kjsco : kjscoList) {
			// A content must fit within the three columns. X 2 with width 2 gives 4 > 3 and fails,
			// while X 1 with width 2 gives exactly 3 and passes.
			if (kjsco.getPosX() + getConwidth(kjsco.getConte()) > MAX_CONWIDTH) {
				MessageUtil.addErrorMessage(getMessageViewer(), null,
						MessageManager.getMessage("wbskgmku.msg.overconwidth"),
						kjsco.getConte().getConnamC(),
						MessageManager.getMessage("wbskgmku.label.conwidth"),
						MessageManager.getMessage("wbskgmku.label.posX"),
						MAX_CONWIDTH);
				result = false;
			}
		}
		return result;
	}

	/**
	 * NULLの場合、幅は"1"とする。
	 * 
	 * @param conte
	 * @return 幅
	 */
	protected int getConwidth(Conte conte) {
		// A content with no width value is treated as one column wide.
		if (conte.getConwidth() == null) {
			return 1;
		} else {
			return conte.getConwidth();
		}
	}

	/**
	 * 各ポジションのコンテンツが重なっている場合、エラーとする。
	 */
	protected boolean verifyDuplication() {
		boolean result = true;
		List<Kjsco> kjscoList = getContentsArrayInfoListTable().getDataList();
		Integer posY = 0;
		// Walks the rows from Y 0 upward and stops at the first empty one. verifyPosY has already
		// passed by now, so no used rows lie beyond it.
		while (true) {
			boolean expndFlg = false;
			List<Kjsco> onePosYKjscoList = new ArrayList<Kjsco>();
			for (Kjsco kjsco : kjscoList) {
				// Collects the contents sharing this row.
				if (posY.equals(kjsco.getPosY())) {
					onePosYKjscoList.add(kjsco);
					// Notes whether any content on this row is not expanded; the check below uses
					// this.
					if (!KubunCommon.TAISYOU_YES.valueEquals(kjsco.getExpndflg())) {
						expndFlg = true;
					}
				}
			}
			// An empty row ends the walk.
			if (onePosYKjscoList.size() == 0) {
				// 同Y軸に対象取得されないとき、もう同Y軸に対する情報はない。
				break;
			} else {
				boolean breakFlg = false;
				for (Kjsco kjsco : onePosYKjscoList) {
					for (Kjsco compareKjsco : onePosYKjscoList) {
						// Pairs with matching content names are skipped, which keeps a row from
						// being compared with itself.
						if (kjsco.getConte().getComp_id().getContenam()
								.equals(compareKjsco.getComp_id().getContenam())) {
							continue;
						}

						// ポジションXがかぶっていた場合、または、
						if (kjsco.getPosX() == compareKjsco.getPosX()
								||
								// ポジションXの前後コンテンツに対して、重なってしまう場合
								kjsco.getPosX() < compareKjsco.getPosX()
										&& kjsco.getPosX() + getConwidth(kjsco.getConte()) > compareKjsco.getPosX()) {
							// Reached when two contents share an X, or when one starts left of the
							// other and reaches into it. For example, X 0 with width 2 overlaps a
							// content at X 1 because 0 + 2 > 1.
							MessageUtil.addErrorMessage(getMessageViewer(), null,
									MessageManager.getMessage("wbskgmku.msg.duplicateerror"),
									posY);
							result = false;
							breakFlg = true;
							// Only the first overlap on each row is reported.
							break;
						}
					}
					if (breakFlg) {
						break;
					}
				}
				// A content that is not expanded takes the full width, so it must be alone on its
				// row.
				if (expndFlg && onePosYKjscoList.size() > 1) {
					MessageUtil.addErrorMessage(getMessageViewer(), null,
							MessageManager.getMessage("wbskgmku.msg.expanderror"),
							posY);
					result = false;
				}
			}
			// Moves on to the next row down.
			posY++;
		}
		return result;
	}

	/**
	 * コンテンツが固定のもの（拡張されていないもの）がポジションX軸の1以上の位置にある場合、エラーとする。
	 */
	protected boolean verifyNonVariableContents() {
		boolean result = true;
		List<Kjsco> kjscoList = getContentsArrayInfoListTable().getDataList();
		for (Kjsco kjsco : kjscoList) {
			// A content that is not expanded must sit at X 0, matching how the preview draws it at
			// the left edge.
			if (!KubunCommon.TAISYOU_YES.valueEquals(kjsco.getExpndflg()) && kjsco.getPosX() != 0) {
				MessageUtil.addErrorMessage(getMessageViewer(), null,
						MessageManager.getMessage("wbskgmku.msg.nonvaliable"),
						kjsco.getConte().getConnamC());
				result = false;
			}
		}
		return result;
	}

	public WbskGmkuResponse getFindResponse() {
		return findResponse;
	}

	public void setFindResponse(WbskGmkuResponse findResponse) {
		this.findResponse = findResponse;
	}

	public List<Kjsco> getDeleteKjscoList() {
		return deleteKjscoList;
	}

	public void setDeleteKjscoList(List<Kjsco> deleteKjscoList) {
		this.deleteKjscoList = deleteKjscoList;
	}

	public Map<String, BeanStateChangedChecker<Kjsco>> getKjscoCheckerMap() {
		return kjscoCheckerMap;
	}

	public void setKjscoCheckerMap(Map<String, BeanStateChangedChecker<Kjsco>> kjscoCheckerMap) {
		this.kjscoCheckerMap = kjscoCheckerMap;
	}

	/**
	 * Webベースレイアウト画面アプリケーションサービスを返します。
	 * 
	 * @return Webベースレイアウト画面アプリケーションサービス
	 */
	protected WbskGmkuAppService getWbskGmkuAppService() {
		// The service is looked up from the registry on every call rather than stored in a field.
		return (WbskGmkuAppService) ApplicationServiceRegistry.getServiceObject(WbskGmkuAppService.class);
	}

	/**
	 * コンテンツアプリケーションサービスを返します。
	 * 
	 * @return コンテンツAppService
	 */
	protected ConteAppService getConteAppService() {
		// Used to look up the full content record for each name added through the help dialog.
		return (ConteAppService) ApplicationServiceRegistry.getServiceObject(ConteAppService.class);
	}
}
