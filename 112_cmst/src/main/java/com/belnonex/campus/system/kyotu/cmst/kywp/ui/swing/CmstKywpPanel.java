/*
 * Builds a two-tab Swing screen: one tab takes the print conditions and the other previews the
 * result. Each child component is created by its getter on the first call and reused after that,
 * so the getters can be called in any order and any number of times. The print button runs verify
 * and then a yes/no confirmation. It then maps the condition tab and the menu combo box into a new
 * CmstKywpRequest, sends it to the application service taken from the registry, and hands the
 * returned Long to the preview panel. A teacher-or-staff selector chooses which of two overlapping
 * detail panels is shown.
 */
package com.belnonex.campus.system.kyotu.cmst.kywp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.MenuComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyoinDetailInfo;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.SyokuinDetailInfo;
import com.belnonex.campus.system.kyotu.cmst.kywp.app.CmstKywpAppService;
import com.belnonex.campus.system.kyotu.cmst.kywp.bean.CmstKywpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements StateVerifiable through verify and clear, and RequestMapper through mappingToRequest;
 * printAction uses all three.
 */
public class CmstKywpPanel extends CPanel implements StateVerifiable, RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = -3228086896093201496L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(CmstKywpPanel.class);

	/**
	 * Holds the condition tab and the result tab; the result tab stays disabled until a print
	 * request succeeds, and clear disables it again.
	 */
	private CTabbedPane mainTabbedPane;

	/** 印刷条件タブパネル */
	private CPanel cmstKywpPrintPanel;
	/** 結果タブパネル */
	private PrintPreviewPanel printPreviewPanel;
	/** 対象データパネル */
	private CPanel menuPanel;
	/** メニューラベル */
	private CItemLabel menuItemLabel;
	/** メニュー */
	private MenuComboBox menuComboBox;
	/** 基本情報 */
	private CPanel basePanel;
	/**
	 * 職員番号ラベル
	 */
	private CItemLabel staffNoItemLabel;
	/**
	 * Name search field whose value is mapped to the request property "shimei".
	 */
	private MultiSearchFieldPanel shimeiFindTextField;

	/** 詳細情報 */
	private CPanel kyosySyosaiPanel;
	/** 教員所属情報 */
	private SyozkPanel syozkPanel;

	/** 所属情報 */
	private CPanel syozkPanel1;

	/** 拡張検索 */
	private ExtendFindPanel extendPanel;
	/**
	 * Starts the verify, confirm and print sequence in printAction.
	 */
	private CButton printButton;
	/**
	 * Resets every input through clear.
	 */
	private CButton clearButton;
	/** 出力 */
	private CPanel outputPanel;
	/** 様式ラベル */
	private CItemLabel outputItemLabel;
	/** 印刷設定 */
	private PrintPanel printPanel;
	/**
	 * Staff-number entry with its own search button.
	 */
	private StaffNoVariousPanel staffNoVariousPanel;
	/**
	 * Teacher-or-staff selector; each change calls changeKyosyoPanel to swap the detail panels.
	 */
	private KyosyKyosyoPanel kyosyKyosyoPanel;
	/** 教員選択時教員詳細情報*/
	private KyoinDetailInfo kyoinDetailInfo;
	/** 教員以外選択時職員詳細情報*/
	private SyokuinDetailInfo syokuinDetailInfo;
	/**
	 * Condition panel placed under the selector in the basic-information area.
	 */
	private KyosyTaisyflgPanel kyosyTaisyflgPanel;
	/**
	 * Condition panel placed at the bottom of the basic-information area.
	 */
	private KyosyJyokinPanel kyosyJyokinPanel;
	/**
	 * Sort choice offering staff number and name.
	 */
	private SortPanel sortPanel;
	/** 様式ボタングループパネル*/
	private ExclusiveButtonGroupPanel outputButtonGroupPanel;
	/**
	 * Default choice, selected when created, with the value OUTPUT_TYPE.BUSYO.
	 */
	private CRadioButton busyoRadioButton;
	/**
	 * Maps to OUTPUT_TYPE.YAKUWARI.
	 */
	private CRadioButton yakuwariRadioButton;
	/**
	 * Maps to OUTPUT_TYPE.KYOSY.
	 */
	private CRadioButton kyosyRadioButton;

	/**
	 * This method initializes this
	 */
	public CmstKywpPanel() {
		super();
		// Builds the whole component tree at once, so it must run before any event can reach the
		// panel.
		initialize();
	}

	/**
	 * This method initializes this.
	 * タブパネルを配置し、教員詳細情報の表示を切り替えます。
	 */
	protected void initialize() {

		// The tabbed pane is 950 wide at x=0 and fits inside this 952-wide panel.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);

		// Runs after the tree is built so that the detail panels match the selector's initial
		// value, not only its first change event.
		changeKyosyoPanel();
	}

	/**
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>条件入力タブと結果タブを持つタブパネルを生成</li>
     * </ul>
     * </p>
     *
     * @return mainTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(0, 1));
			// The tab titles are message keys, which CTabbedPane resolves to display text.
			mainTabbedPane.addTab("cmstywkp.title.conditiontab", null, this.getCmstKywpPrintPanel(), null);
			mainTabbedPane.addTab("cmstywkp.title.resulttab", null, this.getPrintPreviewPanel(), null);
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.setEnabledComponent(this.getCmstKywpPrintPanel(), true);
			// Disabled at start because there is no preview until printAction has run.
			mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * The condition tab uses absolute positions. Menu is at y=6 (height 44), basic information at
	 * y=54 (height 98), and three 304-wide panels at y=156 and x=9, 319 and 629. Output and sort
	 * are at y=365, the print settings at y=413 and the buttons at y=507.
	 */
	protected CPanel getCmstKywpPrintPanel() {
		if (this.cmstKywpPrintPanel == null) {
			this.cmstKywpPrintPanel = new CPanel();
            this.cmstKywpPrintPanel.setBevelBorder(true);
            // The order of these add calls does not set the layout, because each child carries its
            // own location.
            this.cmstKywpPrintPanel.add(this.getMenuPanel(), null);
            this.cmstKywpPrintPanel.add(this.getBasePanel(), null);
            this.cmstKywpPrintPanel.add(this.getSyozkPanel1(), null);
            this.cmstKywpPrintPanel.add(this.getKyosySyosaiPanel(), null);
            this.cmstKywpPrintPanel.add(this.getExtendPanel(), null);
            this.cmstKywpPrintPanel.add(this.getOutputPanel(), null);
            this.cmstKywpPrintPanel.add(this.getSortPanel(), null);
            this.cmstKywpPrintPanel.add(this.getPrintPanel(), null);
            this.cmstKywpPrintPanel.add(this.getClearButton(), null);
            this.cmstKywpPrintPanel.add(this.getPrintButton(), null);
		}
		return this.cmstKywpPrintPanel;
	}
	/**
	 * This method initializes menuPanel.
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>メニューラベル、メニューを持つパネル</li>
     * </ul>
     * </p>
     *
     * @return 対象データパネル
	 */
	protected CPanel getMenuPanel() {
		if (menuPanel == null) {
			// The label and the panel are created together inside this null check, so later calls
			// never duplicate them.
			menuItemLabel = new CItemLabel();
			menuItemLabel.setMessage("cmstkywp.ilabel.menu");
			menuItemLabel.setLocation(new Point(6, 15));
			menuPanel = new CPanel();
			menuPanel.setTitleLetterMessage("cmstkywp.title.menuinfo");
			menuPanel.setSize(new Dimension(924, 44));
			menuPanel.setLocation(new Point(9, 6));
			menuPanel.add(menuItemLabel, null);
			menuPanel.add(getMenuComboBox(), null);
		}
		return menuPanel;
	}

	/**
	 * This method initializes menuComboBox.
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>メニュー</li>
     * </ul>
     * </p>
     *
     * @return メニューコンボボックス
	 */
	protected MenuComboBox getMenuComboBox() {
		if (menuComboBox == null) {
			menuComboBox = new MenuComboBox();
			menuComboBox.setLocation(new Point(93, 15));
			// Adds a leading empty entry, so the user can leave the menu unselected.
			menuComboBox.setDisplayFirstEmptyItem(true);
		}
		return menuComboBox;
	}

	/**
	 * This method initializes basePanel.
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>基本情報</li>
     * </ul>
     * </p>
     *
     * @return 基本情報
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			staffNoItemLabel = new CItemLabel();
			// The label sits at x=6 and its field at x=93, the same column offsets used in the
			// menu and output panels.
			staffNoItemLabel.setMessage("cmstywkp.ilabel.staffNo");
			staffNoItemLabel.setLocation(new Point(6, 15));
			basePanel = new CPanel();
			basePanel.setTitleLetterMessage("cmstywkp.title.baseinfo");
			basePanel.setSize(new Dimension(924, 98));
			basePanel.setLocation(new Point(9, 54));
			basePanel.add(staffNoItemLabel, null);
			// Left column holds staff number and name; right column at x=468 holds three selectors
			// stacked at y=15, 42 and 69, each 21 high.
			basePanel.add(getStaffNoVariousPanel(), null);
			basePanel.add(getShimeiFindTextField(), null);
			basePanel.add(getKyosyKyosyoPanel(), null);
			basePanel.add(getKyosyTaisyflgPanel(), null);
			basePanel.add(getKyosyJyokinPanel(), null);
		}
		return basePanel;
	}

	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			staffNoVariousPanel.setLocation(new Point(93, 15));
			staffNoVariousPanel.setSize(new Dimension(367, 21));
			// Shows the search button next to the staff-number input.
			staffNoVariousPanel.setSearchButtonVisible(true);
		}
		return staffNoVariousPanel;
	}

	/**
	 * This method initializes shimeiFindTextField.
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>氏名検索フィールド</li>
     * </ul>
     * </p>
     *
     * @return shimeiFindTextField
	 */
	protected MultiSearchFieldPanel getShimeiFindTextField() {
		if (shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();
			shimeiFindTextField.setLocation(new Point(3, 39));
			shimeiFindTextField.setSize(new Dimension(445, 26));
			shimeiFindTextField.setLabelText("cmstkywp.ilabel.shimei");
			// The mapping uses this name to copy the field's value into the request.
			shimeiFindTextField.setMappingToPropertyName("shimei");
			shimeiFindTextField.setToolTipText("cmstkywp.tooltip.shimeiCKE");
		}
		return shimeiFindTextField;
	}

	/**
	 * This method initializes kyosyKyosyo.
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>教員・教務職員選択フィールド</li>
     * </ul>
     * </p>
     *
     * @return kyosyKyosyo
	 */
	protected KyosyKyosyoPanel getKyosyKyosyoPanel() {
		if (kyosyKyosyoPanel == null) {
			kyosyKyosyoPanel = new KyosyKyosyoPanel();
			kyosyKyosyoPanel.setLocation(new Point(468, 15));
			kyosyKyosyoPanel.setSize(new Dimension(288, 21));
			// Each change of selection re-evaluates which detail panel is visible.
			kyosyKyosyoPanel.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent e) {
					changeKyosyoPanel();
				}
			});
		}
		return kyosyKyosyoPanel;
	}

	protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
		if (kyosyTaisyflgPanel == null) {
			kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
			kyosyTaisyflgPanel.setLocation(new Point(468, 42));
			kyosyTaisyflgPanel.setSize(new Dimension(288, 21));
		}
		return kyosyTaisyflgPanel;
	}

	protected KyosyJyokinPanel getKyosyJyokinPanel() {
		if (kyosyJyokinPanel == null) {
			kyosyJyokinPanel = new KyosyJyokinPanel();
			kyosyJyokinPanel.setLocation(new Point(468, 69));
			kyosyJyokinPanel.setSize(new Dimension(288, 21));
		}
		return kyosyJyokinPanel;
	}

	/**
	 * 教員選択、事務選択により教員詳細情報を表示・不可視
	 */
	protected void changeKyosyoPanel() {
		// Both detail panels sit at (6,18) in the same container, so exactly one is shown and
		// enabled at a time. Visible and enabled are set together so that a hidden panel is also
		// left out of input handling.
		getKyoinDetailInfo().setVisible(isKyouinknSelected());
        getKyoinDetailInfo().setEnabled(isKyouinknSelected());
        getSyokuinDetailInfo().setVisible(!isKyouinknSelected());
        getSyokuinDetailInfo().setEnabled(!isKyouinknSelected());
	}

	/**
	 * 教員選択された場合true
	 * @return 教員が選択されているかどうか
	 */
	protected boolean isKyouinknSelected() {
        // equals is called on the constant, so a null selection gives false and the staff panel is
        // shown instead of throwing.
        return KubunCommon.KYOUSYOKUIN_KYOUIN.equals(getKyosyKyosyoPanel().getSelectedKyosyokn());
	}

	/**
	 * This method initializes syozkPanel.
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>教員所属情報
     *     <li>KYOSYタイプ</li>
     * </ul>
     * </p>
     *
     * @return syozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Makes the affiliation panel use its KYOSY display mode.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
		}
		return syozkPanel;
	}

	/**
	 * Wrapper panel that gives the affiliation panel its titled border and its 304x205 slot at
	 * x=9, y=156.
	 */
	protected CPanel getSyozkPanel1() {
        if (syozkPanel1 == null) {
            syozkPanel1 = new CPanel();
            syozkPanel1.setTitleLetterMessage("cmstkywp.title.syozkinfo");
            syozkPanel1.setSize(new Dimension(304, 205));
            syozkPanel1.setLocation(new Point(9, 156));
            syozkPanel1.add(getSyozkPanel(), null);
        }
        return syozkPanel1;
    }


	/**
	 * This method initializes kyosySyosaiPanel.
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>詳細情報</li>
     * </ul>
     * </p>
     *
     * @return kyosySyosaiPanel
	 */
	protected CPanel getKyosySyosaiPanel() {
		if (kyosySyosaiPanel == null) {
			kyosySyosaiPanel = new CPanel();
            kyosySyosaiPanel.setTitleLetterMessage("cmstkywp.title.detailinfo");
            kyosySyosaiPanel.setLocation(new Point(319, 156));
            kyosySyosaiPanel.setSize(new Dimension(304, 205));
			// Both panels are added here, and changeKyosyoPanel then hides the one that does not
			// match the selector.
			kyosySyosaiPanel.add(getKyoinDetailInfo(), null);
			kyosySyosaiPanel.add(getSyokuinDetailInfo(), null);
		}
		return kyosySyosaiPanel;
	}


	/**
	 * 教員詳細情報を表示するパネルを取得します。
	 *
	 */
	protected KyoinDetailInfo getKyoinDetailInfo() {
		if (kyoinDetailInfo == null) {
			kyoinDetailInfo = new KyoinDetailInfo();
			kyoinDetailInfo.setLocation(new Point(6, 18));
			kyoinDetailInfo.setSize(new Dimension(289, 103));
			// Starts visible and enabled, but changeKyosyoPanel overrides this as soon as
			// initialize runs.
			kyoinDetailInfo.setVisible(true);
			kyoinDetailInfo.setEnabled(true);
		}
		return kyoinDetailInfo;
	}

	/**
	 * 職員詳細情報を表示するパネルを取得します。
	 *
	 */
	protected SyokuinDetailInfo getSyokuinDetailInfo() {
		if (syokuinDetailInfo == null) {
			syokuinDetailInfo = new SyokuinDetailInfo();
			syokuinDetailInfo.setLocation(new Point(6, 18));
			// This panel is 49 high, against 103 for the teacher panel, at the same origin.
			syokuinDetailInfo.setSize(new Dimension(289, 49));
		}
		return syokuinDetailInfo;
	}

	/**
     * This method initializes extendPanel
     * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>拡張検索
     * </ul>
     * </p>
     *
     * @return extendPanel
     */
    protected ExtendFindPanel getExtendPanel() {
        if (extendPanel == null) {
            // Passes KubunCommon.TABLE_KYOSY to the extended search panel's constructor.
            extendPanel = new ExtendFindPanel(KubunCommon.TABLE_KYOSY);
            extendPanel.setLocation(new Point(629, 156));
            extendPanel.setSize(new Dimension(304, 205));
            extendPanel.setTitleLetterMessage("cmstkywp.title.extend");
        }
        return extendPanel;
    }

	/**
	 * This method initializes printPreviewPanel.
	 * 本メソッドでは以下の処理を行います。<br>
	 * <ul>
	 * <li>結果タブのプレビューパネル</li>
	 * </ul>
	 * </p>
	 *
	 * @return printPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
     * This method initializes printPanel
     * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>印刷設定
     * </ul>
     * </p>
     *
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Only the location is set here; the size is left to PrintPanel itself.
            printPanel.setLocation(new Point(9, 413));
        }
        return printPanel;
    }

    /**
	 * This method initializes clearButton
	 * 本メソッドでは以下の処理を行います。<br>
	 * <ul>
	 * <li>クリアボタン</li>
	 * </ul>
	 * </p>
	 *
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 507));
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setMessage("cmstkywp.button.clear");
			// Not focusable, so clicking it does not move focus away from the current input.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes printButton.
	 * 本メソッドでは以下の処理を行います。<br>
	 * <ul>
	 * <li>印刷ボタン</li>
	 * </ul>
	 * </p>
	 *
	 * @return printButton
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 507));
			printButton.setMessage("cmstkywp.button.print");
			// Gives the button the framework's PRINT button type.
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 本メソッドでは以下の処理を行います。<br>
	 * <ul>
	 * <li>入力系の妥当性チェックを行う</li>
	 * <li>入力系の妥当性チェックの結果、エラーがあれば処理を中断</li>
	 * <li>確認ダイアログを表示</li>
	 * <li>印刷アプリケーションサービス クラスを呼び出しを呼び出す</li>
	 * </ul>
	 * </p>
	 */
	protected void printAction() {
		// Verification runs before any dialog, so invalid input never reaches the service. On
		// failure the error dialog is shown and nothing else changes.
		if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
		Object[] msg = { MessageManager.getMessage("cmstkywp.msg.printD")};
		// Only YES_OPTION continues; NO or closing the dialog leaves the screen unchanged.
		int result = JOptionPane.showConfirmDialog(this, msg,
				MessageManager.getMessage("cmstkywp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {
		    try {
		        // Clears the previous preview before requesting a new one, so an exception later
		        // in this block leaves the preview empty rather than stale.
		        getPrintPreviewPanel().clear();
		        // 印刷アプリケーションサービスを実行する
		        getPrintPreviewPanel().startPreview(printCmstKywpList());
		        // Reached only when the print call returns without throwing, so a failed request
		        // leaves the result tab disabled and the condition tab selected.
		        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
		        getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
		    } catch (Exception e) {
	            // Exceptions are logged and not rethrown, so a failed print shows no dialog to the
	            // user.
	            logger.error(e, "使用権限確認リスト中にエラーが発生しました。");
	        }
		}
	}

	    /**
	     * 本メソッドでは以下の処理を行います。<br>
	     * <ul>
	     * <li>印刷アプリケーションを実行する</li>
	     * </ul>
	     * </p>
	     * @return Long 印刷ジョブで使用するリクエスト情報
	     */
	    protected Long printCmstKywpList() throws Exception {
	        // The service is fetched from the registry on each print, not held in a field.
	        CmstKywpAppService service = (CmstKywpAppService) ApplicationServiceRegistry.getServiceObject(CmstKywpAppService.class);
	        // A fresh request is mapped on each call, so values from an earlier print cannot carry
	        // over.
	        CmstKywpRequest request = mappingToRequest(new CmstKywpRequest());
	        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
	        // The returned Long is the value startPreview receives; any exception here goes up to
	        // printAction.
	        return service.print(request);
	    }

	/**
     * This method initializes sortPanel
     * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>表示順</li>
     * </ul>
     * </p>
     *
     * @return 表示順パネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(473,365));
            sortPanel.setSize(new Dimension(459, 44));
            sortPanel.getSortComboBox().setLocation(new Point(9,15));
            // Each SortItem pairs a property path of the listed records, staffNo or kojin.shimeiK,
            // with a label text read for this panel's locale.
            SortItem sortItem1 = new SortItem("staffNo", MessageManager.getMessage(this.getLocale(), "cmstkywp.label.staffNo"));
            SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage(this.getLocale(), "cmstkywp.label.shimeiK"));
            sortPanel.addSortItems(sortItem1);
            // The name item is added together with sortItem1 as a second argument, unlike the
            // staff-number item, which is added alone.
            sortPanel.addSortItems(sortItem2, sortItem1);
        }
        return sortPanel;
    }

	/**
	 * This method initializes outputPanel.
	 * 本メソッドでは以下の処理を行います。<br>
	 * <ul>
	 * <li>様式選択</li>
	 * </ul>
	 * </p>
	 *
	 * @return outputPanel
	 */
	protected CPanel getOutputPanel() {
		if (outputPanel == null) {
			outputItemLabel = new CItemLabel();
			outputItemLabel.setMessage("cmstkywp.ilabel.output");
			outputItemLabel.setLocation(new Point(6, 15));
			outputPanel = new CPanel();
			outputPanel.setTitleLetterMessage("cmstkywp.title.output");
			outputPanel.setSize(new Dimension(459, 44));
			outputPanel.setLocation(new Point(9, 365));
			outputPanel.add(outputItemLabel, null);
			outputPanel.add(getOutputButtonGroupPanel(), null);
		}
		return outputPanel;
	}

	/**
	 * This method initializes outputButtonGroupPanel
	 * @return outputButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getOutputButtonGroupPanel() {
		if (outputButtonGroupPanel == null) {
			outputButtonGroupPanel = new ExclusiveButtonGroupPanel();
			outputButtonGroupPanel.setLocation(new Point(93, 15));
			outputButtonGroupPanel.setSize(new Dimension(260, 21));
			outputButtonGroupPanel.add(getBusyoRadioButton(), null);
			outputButtonGroupPanel.add(getYakuwariRadioButton(), null);
			outputButtonGroupPanel.add(getKyosyRadioButton(), null);
			// The name "outputType" matches the property of CmstKywpRequest, so the selected
			// button's OUTPUT_TYPE value is mapped into it.
			outputButtonGroupPanel.setMappingPropertyName("outputType");
		}
		return outputButtonGroupPanel;
	}

	/**
	 * This method initializes busyoRadioButton
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>所属リスト
     *     <li>プロパティ."cmstkywp.button.busyo"のメッセージを設定<br>
     * </ul>
     * </p>
     *
     * @return busyoRadioButton
	 */
	protected CRadioButton getBusyoRadioButton() {
		if (busyoRadioButton == null) {
			busyoRadioButton = new CRadioButton();
			busyoRadioButton.setLocation(new Point(0, 1));
			busyoRadioButton.setSize(new Dimension(80, 21));
			busyoRadioButton.setMessage("cmstkywp.button.busyo");
			// Pre-selecting this button means the group starts with one choice, BUSYO, already
			// made.
			busyoRadioButton.setSelected(true);
			busyoRadioButton.setValue(CmstKywpRequest.OUTPUT_TYPE.BUSYO);
		}
		return busyoRadioButton;
	}

	/**
	 * This method initializes yakuwariRadioButton
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>役割リスト
     *     <li>プロパティ."cmstkywp.button.yakuwari"のメッセージを設定<br>
     * </ul>
     * </p>
     *
     * @return yakuwariRadioButton
	 */
	protected CRadioButton getYakuwariRadioButton() {
		if (yakuwariRadioButton == null) {
			yakuwariRadioButton = new CRadioButton();
			yakuwariRadioButton.setLocation(new Point(80, 1));
			yakuwariRadioButton.setSize(new Dimension(80, 21));
			yakuwariRadioButton.setMessage("cmstkywp.button.yakuwari");
			yakuwariRadioButton.setValue(CmstKywpRequest.OUTPUT_TYPE.YAKUWARI);
		}
		return yakuwariRadioButton;
	}

	/**
	 * This method initializes kyosyRadioButton
	 * 本メソッドでは以下の処理を行います。<br>
     * <ul>
     *     <li>教員リスト
     *     <li>プロパティ."cmstkywp.button.kyosy"のメッセージを設定<br>
     * </ul>
     * </p>
     *
     * @return kyosyRadioButton
	 */
	protected CRadioButton getKyosyRadioButton(){
		if(kyosyRadioButton == null){
			kyosyRadioButton = new CRadioButton();
			kyosyRadioButton.setLocation(new Point(160, 1));
			kyosyRadioButton.setSize(new Dimension(80, 21));
			kyosyRadioButton.setMessage("cmstkywp.button.kyosy");
			kyosyRadioButton.setValue(CmstKywpRequest.OUTPUT_TYPE.KYOSY);
		}
		return kyosyRadioButton;
	}

	/**
	 * 条件入力タブを空白に変換します。
	 * <p>
	 * 本メソッドでは以下の処理を行います。<br>
	 * <ul>
	 * <li>SwingUtil.clearStateメソッドを呼び出し、入力項目をクリアする</li>
	 * <li>結果タブのsetEnabledComponentメソッドにfalseを指定し、結果タブを非表示にする</li>
	 * </ul>
	 */
	@Override
	public void clear() {
		// Goes through this panel's direct children, which means the tabbed pane and the
		// components under it.
		SwingUtil.clearState(this.getComponents());
		// Disables the result tab so the old preview cannot be reached until the next print
		// succeeds.
		getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
	}

	public boolean verify(MessageViewer messageViewer) {
		// Empties the viewer first, so it shows only the messages from this check.
		messageViewer.clear();
		// Only the condition tab is checked; the preview tab has no inputs.
		return SwingUtil.verifyStates(messageViewer, this.getCmstKywpPrintPanel());
	}

	/**
	 * Hands back the request the caller passed in, cast to T. printCmstKywpList relies on this to
	 * get its CmstKywpRequest back, already filled in.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Menuコンボボックスも含めてリクエストにマッピングする
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getPartOfComponents(new Component[] {this.getCmstKywpPrintPanel(), this.getMenuComboBox()}));
	}

}
