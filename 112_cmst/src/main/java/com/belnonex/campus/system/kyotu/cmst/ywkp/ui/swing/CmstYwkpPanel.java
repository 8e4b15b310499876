/*
 * Builds the Swing screen for the staff role-check list. It gathers search conditions, maps them
 * into a PrintKyosyListRequest, sends that to CmstYwkpAppService and shows the returned job in a
 * preview tab. Every component comes from a lazy getter that creates it on first call and returns
 * the same instance afterwards, and the constructor builds the whole tree through initialize.
 * Validation and request mapping both walk the condition panel, so a field affects printing only
 * if it sits under that panel. The teacher/staff selector decides which of two overlapping detail
 * panels is visible and enabled, and the preview tab is enabled by printAction and disabled again
 * by clear.
 */
package com.belnonex.campus.system.kyotu.cmst.ywkp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyoinDetailInfo;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.SyokuinDetailInfo;
import com.belnonex.campus.system.kyotu.cmst.ywkp.app.CmstYwkpAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 教職員役割確認リスト一覧
 *
 */
public class CmstYwkpPanel extends CPanel implements StateVerifiable,
		RequestMapper {
	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -4995840248288490364L;

	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(CmstYwkpPanel.class);

	/**
	 * タブ
	 */
	private CTabbedPane mainTabbedPane;

	/**
	 * 教職員役割確認リスト条件パネル
	 */
	private CPanel cmstYwkpPrintPanel;

	/**
	 * プレビューパネル
	 */
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * 基本情報パネル(検索条件)
	 */
	private CPanel basePanel;

	/**
	 * 職員番号アイテムラベル(検索条件)
	 */
	private CItemLabel staffNoItemLabel;

	/**
	 * 氏名(カナ)
	 */
	private MultiSearchFieldPanel shimeiFindTextField;

	/**
	 * 教員詳細情報パネル(検索条件)
	 */
	private CPanel kyosySyosaiPanel;

	/**
	 * 所属情報パネル (出力条件)
	 */
	private SyozkPanel syozkPanel;

	/**
	 * 所属コードパネル (出力条件)
	 */
	private CPanel syozkPanel1;

	/**
	 * 自由設定パネル (出力条件)
	 */
	private ExtendFindPanel extendPanel;

	/**
	 * 印刷ボタン
	 */
	private CButton printButton;

	/**
	 * クリアーボタン
	 */
	private CButton clearButton;

	/**
	 * 帳票PDF作成処理パネル
	 */
	private PrintPanel printPanel;

	/**
	 * 職員番号(検索条件)
	 */
	private StaffNoVariousPanel staffNoVariousPanel;

	/**
	 * 教員職員(教員／事務／両方(検索条件))
	 */
	private KyosyKyosyoPanel kyosyKyosyoPanel;

	/**
	 * 教員詳細情報(検索条件)
	 */
	private KyoinDetailInfo kyoinDetailInfo;

	/**
	 * 職員詳細情報(検索条件)
	 */
	private SyokuinDetailInfo syokuinDetailInfo;

	/**
	 * 休職状態(検索条件)
	 */
	private KyosyTaisyflgPanel kyosyTaisyflgPanel;

	/**
	 * 兼職状態(検索条件)
	 */
	private KyosyJyokinPanel kyosyJyokinPanel;

	/**
	 * Sort conditions for the list, built by getSortPanel with staff number and kana-name items.
	 */
	private SortPanel sortPanel;

	/**
	 * コンストラクタ
	 */
	public CmstYwkpPanel() {
		super();
		// Builds the full component tree as soon as the panel is constructed.
		initialize();
	}

	/**
	 * タブ生成.
	 */
	protected void initialize() {
		// The panel is 952 wide, slightly wider than the 950-wide tabbed pane placed inside it at
		// x=0.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);

		// Must run after the tree exists. getKyoinDetailInfo makes the teacher panel visible and
		// the staff panel is left at its defaults, so without this call both panels could start
		// out shown regardless of the selector's initial value.
		changeKyosyoPanel();
	}

	/**
	 * タブの生成.
	 *
	 * @return the mainTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Same lazy pattern as every getter below: create and configure once, then always return
		// the cached instance.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(0, 1));
			// The tab titles, like all labels on this screen, are given as message keys.
			mainTabbedPane.addTab("cmstywkp.title.conditiontab", null,
					getCmstYwkpPrintPanel(), null);
			mainTabbedPane.addTab("cmstywkp.title.resulttab", null,
					getPrintPreviewPanel(), null);
			mainTabbedPane.setSize(new Dimension(950, 573));
			// The condition tab starts enabled and the preview tab disabled. The preview tab stays
			// disabled until printAction starts a preview.
			mainTabbedPane.setEnabledComponent(getCmstYwkpPrintPanel(), true);
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 教職員役割確認リスト条件パネルを生成.
	 *
	 * @return the cmstYwkpPrintPanel
	 */
	protected CPanel getCmstYwkpPrintPanel() {
		// This panel is the root passed to verify and mappingToRequest, so the order and
		// membership of the children added here decide what is validated and mapped.
		if (cmstYwkpPrintPanel == null) {
			cmstYwkpPrintPanel = new CPanel();
			cmstYwkpPrintPanel.setBevelBorder(true);
			cmstYwkpPrintPanel.add(getBasePanel(), null);
			cmstYwkpPrintPanel.add(getSyozkPanel1(), null);
			cmstYwkpPrintPanel.add(getKyosySyosaiPanel(), null);
			cmstYwkpPrintPanel.add(getExtendPanel(), null);
			cmstYwkpPrintPanel.add(getSortPanel(), null);
			cmstYwkpPrintPanel.add(getPrintPanel(), null);
			cmstYwkpPrintPanel.add(getClearButton(), null);
			cmstYwkpPrintPanel.add(getPrintButton(), null);
		}
		return cmstYwkpPrintPanel;
	}

	/**
	 * 基本情報パネルの生成.
	 *
	 * @return the basePanel
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			// The item label is created inside this getter and is only stored in a field, with no
			// getter of its own. It labels the staff-number panel placed to its right at x=93.
			staffNoItemLabel = new CItemLabel();
			staffNoItemLabel.setMessage("cmstywkp.ilabel.staffNo");
			staffNoItemLabel.setLocation(new Point(6, 15));

			basePanel = new CPanel();
			basePanel.setTitleLetterMessage("cmstywkp.title.baseinfo");
			basePanel.setSize(new Dimension(924, 98));
			basePanel.setLocation(new Point(9, 6));
			basePanel.add(staffNoItemLabel, null);
			basePanel.add(getStaffNoVariousPanel(), null);
			basePanel.add(getShimeiFindTextField(), null);
			basePanel.add(getKyosyKyosyoPanel(), null);
			basePanel.add(getKyosyTaisyflgPanel(), null);
			basePanel.add(getKyosyJyokinPanel(), null);
		}
		return basePanel;
	}

	/**
	 * 職員番号(検索条件)の生成.
	 *
	 * @return the staffNoVariousPanel
	 */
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
	 * 氏名(カナ)の生成
	 *
	 * @return the shimeiFindTextField
	 */
	protected MultiSearchFieldPanel getShimeiFindTextField() {
		if (shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();
			shimeiFindTextField.setLocation(new Point(3, 39));
			shimeiFindTextField.setSize(new Dimension(445, 26));
			shimeiFindTextField.setLabelText("cmstywkp.ilabel.shimei");
			// "shimei" is the property name the request mapping uses for this field. A rename on
			// the request side has to be matched here.
			shimeiFindTextField.setMappingToPropertyName("shimei");
			shimeiFindTextField.setToolTipText("cmstywkp.tooltip.shimeiCKE");
		}
		return shimeiFindTextField;
	}

	/**
	 * 教員職員(教員／事務／両方)(検索条件)の生成.
	 *
	 * @return the kyosyKyosyoPanel
	 */
	protected KyosyKyosyoPanel getKyosyKyosyoPanel() {
		if (kyosyKyosyoPanel == null) {
			kyosyKyosyoPanel = new KyosyKyosyoPanel();
			kyosyKyosyoPanel.setLocation(new Point(468, 15));
			kyosyKyosyoPanel.setSize(new Dimension(288, 21));
			// Re-runs the detail-panel switch on every selection change, so the shown detail panel
			// follows the selector while the screen is in use.
			kyosyKyosyoPanel.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					changeKyosyoPanel();
				}
			});
		}
		return kyosyKyosyoPanel;
	}

	/**
	 * 休職状態(検索条件)の生成.
	 *
	 * @return the kyosyTaisyflgPanel
	 */
	protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
		if (kyosyTaisyflgPanel == null) {
			kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
			kyosyTaisyflgPanel.setLocation(new Point(468, 42));
			kyosyTaisyflgPanel.setSize(new Dimension(288, 21));
		}
		return kyosyTaisyflgPanel;
	}

	/**
	 * 兼職状態(検索条件)の生成.
	 *
	 * @return the kyosyJyokinPanel
	 */
	protected KyosyJyokinPanel getKyosyJyokinPanel() {
		if (kyosyJyokinPanel == null) {
			kyosyJyokinPanel = new KyosyJyokinPanel();
			kyosyJyokinPanel.setLocation(new Point(468, 69));
			kyosyJyokinPanel.setSize(new Dimension(288, 21));
		}
		return kyosyJyokinPanel;
	}

	/**
	 * 教員／職員の選択に応じて詳細情報パネルを切り替える
	 */
	protected void changeKyosyoPanel() {
		// Both detail panels sit at (6,18) in the detail frame, so exactly one is shown and
		// enabled. For example, if KYOUSYOKUIN_KYOUIN is selected, the teacher panel is shown. Any
		// other value, such as staff or both, shows the staff panel instead.
		getKyoinDetailInfo().setVisible(isKyouinknSelected());
		getKyoinDetailInfo().setEnabled(isKyouinknSelected());
		getSyokuinDetailInfo().setVisible(!(isKyouinknSelected()));
		getSyokuinDetailInfo().setEnabled(!(isKyouinknSelected()));
	}

	/**
	 * The constant is the receiver of equals, so a null selection gives false and the staff panel
	 * is chosen rather than an exception being thrown.
	 */
	protected boolean isKyouinknSelected() {
		return KubunCommon.KYOUSYOKUIN_KYOUIN.equals(getKyosyKyosyoPanel()
				.getSelectedKyosyokn());
	}

	/**
	 * 所属コード生成
	 *
	 * @return the syozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Sets the affiliation panel to the KYOSY display type for this staff list.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
		}
		return syozkPanel;
	}

	/**
	 * 所属パネルの生成(所属コードパネルを含む)
	 *
	 * @return the syozkPanel1
	 */
	protected CPanel getSyozkPanel1() {
		if (syozkPanel1 == null) {
			syozkPanel1 = new CPanel();
			syozkPanel1.setTitleLetterMessage("cmstywkp.title.syozkinfo");
			syozkPanel1.setSize(new Dimension(304, 205));
			syozkPanel1.setLocation(new Point(9, 108));
			// Wraps the affiliation panel in a titled frame at the left of the middle row. The
			// detail and free-setting frames follow at x=319 and x=629, each 304 by 205.
			syozkPanel1.add(getSyozkPanel(), null);
		}
		return syozkPanel1;
	}

	/**
	 * 詳細情報パネルを生成(教員用と職員用の詳細情報を含む)
	 *
	 * @return the kyosySyosaiPanel
	 */
	protected CPanel getKyosySyosaiPanel() {
		if (kyosySyosaiPanel == null) {
			kyosySyosaiPanel = new CPanel();
			kyosySyosaiPanel.setTitleLetterMessage("cmstywkp.title.detailinfo");
			kyosySyosaiPanel.setLocation(new Point(319, 108));
			kyosySyosaiPanel.setSize(new Dimension(304, 205));
			kyosySyosaiPanel.add(getKyoinDetailInfo(), null);
			// Added at the same point as the teacher panel. changeKyosyoPanel keeps only one of
			// the two visible.
			kyosySyosaiPanel.add(getSyokuinDetailInfo(), null);
		}
		return kyosySyosaiPanel;
	}

	/**
	 * 教員詳細情報を生成
	 *
	 * @return the kyoinDetailInfo
	 */
	protected KyoinDetailInfo getKyoinDetailInfo() {
		if (kyoinDetailInfo == null) {
			kyoinDetailInfo = new KyoinDetailInfo();
			kyoinDetailInfo.setLocation(new Point(6, 18));
			kyoinDetailInfo.setSize(new Dimension(289, 103));
			// These defaults are overridden by the changeKyosyoPanel call in initialize.
			kyoinDetailInfo.setVisible(true);
			kyoinDetailInfo.setEnabled(true);
		}
		return kyoinDetailInfo;
	}

	protected SyokuinDetailInfo getSyokuinDetailInfo() {
		if (syokuinDetailInfo == null) {
			syokuinDetailInfo = new SyokuinDetailInfo();
			syokuinDetailInfo.setLocation(new Point(6, 18));
			// Shorter than the teacher panel (49 versus 103 high) because it holds fewer fields.
			syokuinDetailInfo.setSize(new Dimension(289, 49));
		}
		return syokuinDetailInfo;
	}

	/**
	 * 自由設定パネルを生成
	 *
	 * @return the extendPanel
	 */
	protected ExtendFindPanel getExtendPanel() {
		if (extendPanel == null) {
			// The free-setting panel is built for the KubunCommon.TABLE_KYOSY table.
			extendPanel = new ExtendFindPanel(KubunCommon.TABLE_KYOSY);
			extendPanel.setLocation(new Point(629, 108));
			extendPanel.setSize(new Dimension(304, 205));
			extendPanel.setTitleLetterMessage("cmstywkp.title.extend");
		}
		return extendPanel;
	}

	/**
	 * プレビュー出力タブの生成
	 *
	 * @return the printPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 印刷方法
	 *
	 * @return the printPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setLocation(new Point(9, 376));
		}
		return printPanel;
	}

	/**
	 * クリアボタンの生成
	 *
	 * @return the clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 507));
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setMessage("cmstywkp.button.clear");
			// Not focusable, so clicking clear leaves keyboard focus on the current field.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンの生成.
	 *
	 * @return the printButton
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 507));
			printButton.setMessage("cmstywkp.button.print");
			// Given the PRINT button type, unlike the plain clear button.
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
	 * 印刷ボタンの押下処理
	 */
	protected void printAction() {
		// 画面のチェック処理
		if (!verify(getMessageViewer())) {
			// エラーダイアログの表示
			SwingUtil.showErrorInfoDialog(this);
			// On a validation failure the error dialog is shown and no confirmation is asked.
			return;
		}
		// 確認ダイアログの表示
		Object[] msg = new Object[1];
		// The message is passed as a one-element array, the form JOptionPane accepts for message
		// content.
		msg[0] = MessageManager.getMessage("cmstywkp.msg.printD");
		int result = JOptionPane.showConfirmDialog(this, msg,
				MessageManager.getMessage("cmstywkp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		// Choosing No or closing the dialog returns without clearing or printing.
		if (result == JOptionPane.YES_OPTION) {
			try {
				// PDFプレビュー処理
				getPrintPreviewPanel().clear();
				// The old preview is already cleared before the print call. If the call throws,
				// the preview stays empty and the tab is not enabled or selected.
				getPrintPreviewPanel().startPreview(printCmstYwkpList());
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
						true);
				getMainTabbedPane()
						.setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception ex) {
				// The exception is logged and the method returns normally, so no dialog is shown
				// from here.
				logger.error(ex, "教職員役割確認リスト中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 教職員役割確認リスト印刷
	 *
	 * @return 印刷リクエストID
	 * @throws Exception
	 */
	protected Long printCmstYwkpList() throws Exception {
		// The service implementation is looked up by its interface class and cast back to that
		// interface.
		CmstYwkpAppService service = (CmstYwkpAppService) ApplicationServiceRegistry
				.getServiceObject(CmstYwkpAppService.class);
		// A fresh request is filled from the condition panel by the same mapping this class
		// exposes as RequestMapper.
		PrintKyosyListRequest request = mappingToRequest(new PrintKyosyListRequest());
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The returned Long is the print request ID that printAction hands to startPreview.
		return service.print(request);
	}

	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(9, 317));
			sortPanel.setSize(new Dimension(460, 55));
			// The sort items use request property paths ("staffNo", "kojin.shimeiK") with labels
			// resolved for the panel's locale.
			SortItem sortItem1 = new SortItem("staffNo", MessageManager.getMessage(
					getLocale(), "cmstywkp.label.staffNo"));
			SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage(
					getLocale(), "cmstywkp.label.shimeiK"));

			// Registered through two addSortItems calls: one with staff number alone, and one with
			// kana name followed by staff number.
			sortPanel.addSortItems(sortItem1);
			sortPanel.addSortItems(sortItem2, sortItem1);
		}
		return sortPanel;
	}

	/**
	 * Clears the state of this panel's direct children, which reaches the tabbed pane. It then
	 * disables the preview tab so the old preview can't be reached until the next print.
	 */
	@Override
	public void clear() {
		// 画面のクリア
		SwingUtil.clearState(getComponents());
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/**
	 * 画面データチェック処理
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first means the viewer shows only messages from this check.
		messageViewer.clear();
		// Checks the same root the request mapping uses, so every mapped field is also validated.
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { getCmstYwkpPrintPanel() });
	}

	/**
	 * 画面の入力内容をリクエストにマッピングする。
	 *
	 * @param request
	 *            リクエスト
	 * @return リクエスト
	 * @throws IllegalArgumentException
	 *             例外
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// An unchecked cast back to the caller's type. The same request object comes back after
		// its fields are filled from the condition panel.
		return (T) SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getCmstYwkpPrintPanel() });
	}

}
