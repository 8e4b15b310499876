/*
 * Swing screen for printing the staff roster: a two-tab pane holds a condition form and a print
 * preview. Every child component is built lazily by its getter on first call, and
 * getKysySyopPrintPanel pulls in the nested base-info, detail, affiliation, sort and print panels,
 * so the constructor's initialize call assembles the whole tree. Pressing print verifies
 * StaffNoVariousPanel and KyosyJyusyuPanel, asks for confirmation, maps the condition tab into a
 * KyosyKyosyokuinRequest and sends it to KysySyopAppService.print. The returned Long goes to the
 * preview tab, which is then enabled and selected. Clear resets the inherited state, disables the
 * preview tab and empties the messages.
 */
package com.belnonex.campus.system.kyosy.kysy.syop.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyusyuPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyobsyPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyoykPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.kyosy.kysy.syop.app.KysySyopAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * <DL>
 * <DT><B>職員名簿出力の画面クラス</B></DT>
 * </DL>
 */
public class KysySyopPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable, RequestMapper {

	/**
	 * Used by printAction for a debug trace and for logging print failures.
	 */
	private static final Logger logger = Logger.getLogger(KysySyopPanel.class);

	private static final long serialVersionUID = -6136678865912200148L;

	//パネルタブ
	private CTabbedPane mainTabbedPane = null;
	//印刷条件設定パネル
	private CPanel kysySyopPrintPanel = null;
	/**
	 * One instance is reused across prints; printAction clears it before each new preview.
	 */
	private PrintPreviewPanel printPreviewPanel = null;

	//基本情報コンテナ
	private KyosyJyusyuPanel kyosyJyusyuPanel = null;
	private StaffNoVariousPanel staffNoVariousPanel = null;
	private KyosyJyokinPanel kyosyJyokinPanel = null;
	private KyosySyobsyPanel kyosySyobsyPanel = null;
	private KyosySyoykPanel kyosySyoykPanel = null;
	private KyosyTaisyflgPanel kyosyTaisyflgPanel = null;
	private SyozkPanel syozkPanel = null;
	private SortPanel sortPanel = null;
	private PrintPanel printPanel = null;
	private CButton clearButton = null;
	private CButton printButton = null;

	//内容パネル
	/** 基本情報パネル */
	private com.belnonex.campus.framework.ui.swing.component.CPanel baseInfoPanel = null;
	/**
	 * Assigned only inside getBaseInfoPanel, so it stays null until that getter has run.
	 */
	private CItemLabel staffNoLabel = null;
	private com.belnonex.campus.framework.ui.swing.component.CPanel syokinSyosaiPanel = null;
	private com.belnonex.campus.framework.ui.swing.component.CPanel syokinSyozkPanel = null;

	/**
	 * コンストラクタ定義
	 */
	public KysySyopPanel() {
		super();
		// Because initialize runs from the constructor, an override in a subclass runs before that
		// subclass's own field initializers.
		initialize();
	}

	/**
	 * コンポーネントの初期化
	 *
	 */
	protected void initialize() {

		//フレームサイズの固定化
		this.setSize(new Dimension(952, 573));

		//パネルを割り付け
		this.add(getMainTabbedPane(), null);

	}

	/**
	 * 処理パネルを返す。
	 *
	 * @return 処理パネル
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Built once; later calls return the same pane, which getExtractConditionTabbedPane also
		// hands to the superclass.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.setLocation(new Point(1, 0));

			mainTabbedPane.addTab("kysysyop.title.maintab", null, getKysySyopPrintPanel(), null);
			mainTabbedPane.addTab("kysysyop.title.resulttab", null, getPrintPreviewPanel(), null);

			// The preview tab starts disabled and only printAction enables it, after a preview has
			// started; clear disables it again.
			mainTabbedPane.setEnabledComponent(getKysySyopPrintPanel(), true);
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}

		return mainTabbedPane;
	}

	protected CPanel getKysySyopPrintPanel() {
		// Each child gets its own location and size in its getter, so adding them here only
		// attaches them to the condition tab.
		if (kysySyopPrintPanel == null) {
			kysySyopPrintPanel = new CPanel();
			kysySyopPrintPanel.setBevelBorder(true);
			kysySyopPrintPanel.add(getBaseInfoPanel(), null);
			kysySyopPrintPanel.add(getSyokinSyosaiPanel(), null);
			kysySyopPrintPanel.add(getSyokinSyozkPanel(), null);
			kysySyopPrintPanel.add(getSortPanel(), null);
			kysySyopPrintPanel.add(getPrintPanel(), null);
			kysySyopPrintPanel.add(getClearButton(), null);
			kysySyopPrintPanel.add(getPrintButton(), null);
		}
		return kysySyopPrintPanel;
	}

	/**
	 * 印刷パネルを返す。
	 *
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// Placed at y=369, directly below the sort panel at y=312.
			printPanel.setLocation(new Point(9, 369));
			printPanel.setSize(new Dimension(922, 48));
		}
		return printPanel;
	}

	/**
	 * クリアボタンを返す。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 507));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// Calls this class's clear override, not only the inherited one.
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリアボタン押下後の処理を行います。
	 *
	 */
	@Override
	public void clear() {
		// The inherited reset runs first. The preview panel keeps its old content and is only
		// hidden by disabling its tab.
		super.clear();
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		getMessageViewer().clear();
	}

	/**
	 * 印刷ボタンを返す。
	 *
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 507));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷ボタン押下後の処理を行います。
	 *
	 */
	protected void printAction() {

		// A failed check shows the error dialog and returns before any confirmation is asked.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getKysySyopPrintPanel());
			return;
		}

		//確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getKysySyopPrintPanel(),
				MessageManager.getMessage("kysysyop.msg.printD"), MessageManager
						.getMessage("kysysyop.title.printD"), JOptionPane.YES_NO_OPTION);

		// Only YES proceeds; NO or closing the dialog leaves the screen unchanged.
		if (result == JOptionPane.YES_OPTION) {
			// Any exception from the service call or the preview is logged and not rethrown, so no
			// tab switch takes place.
			try {
				//前の印刷結果のクリア
				getPrintPreviewPanel().clear();
				//新規に印刷結果を作成
				getPrintPreviewPanel().startPreview(printGakseKyoinList());
				// The tab is enabled and selected only after startPreview returns normally.
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				logger.error(e,"職員名簿出力中にエラーが発生しました。");
			}
		}

	}

	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	public boolean verify(MessageViewer messageViewer) {
		// Cleared first, so the viewer holds only the messages from this check. Only these two
		// components are checked; the other condition panels are not verified here.
		messageViewer.clear();
		// 整合性チェック
		return SwingUtil.verifyStates(messageViewer, new Component[] {
				getStaffNoVariousPanel(), getKyosyJyusyuPanel() });
	}

	/**
	 * 職員名簿のサービスクラスに印刷処理を依頼します
	 *
	 * @return 発番されたPrintHandle
	 * @throws Exception
	 */
	protected Long printGakseKyoinList() throws Exception {
        // The service is looked up from the registry by its interface class on every print.
        KysySyopAppService service = (KysySyopAppService) ApplicationServiceRegistry
        		.getServiceObject(KysySyopAppService.class);
        // A new request is filled from the form each time, so values from earlier prints never
        // carry over.
        KyosyKyosyokuinRequest request = mappingToRequest(new KyosyKyosyokuinRequest());

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The Long returned here is what printAction passes to startPreview.
        return service.print(request);
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The same instance is filled and returned, whatever its type. The condition tab panel is
		// the only root handed to the mapper.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getKysySyopPrintPanel() });
		return request;
	}

	protected KyosyJyokinPanel getKyosyJyokinPanel() {
		if (kyosyJyokinPanel == null) {
			kyosyJyokinPanel = new KyosyJyokinPanel();
			kyosyJyokinPanel.setSize(new Dimension(289, 22));
			// The four detail panels are stacked 27 px apart inside the detail frame: y=18, 45, 72
			// and 99.
			kyosyJyokinPanel.setLocation(new Point(6, 18));
		}
		return kyosyJyokinPanel;
	}

	protected KyosySyobsyPanel getKyosySyobsyPanel() {
		if (kyosySyobsyPanel == null) {
			kyosySyobsyPanel = new KyosySyobsyPanel();
			kyosySyobsyPanel.setSize(new Dimension(290, 22));
			kyosySyobsyPanel.setLocation(new Point(6, 45));
		}
		return kyosySyobsyPanel;
	}

	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 18));
			// No size is set here; only the location and the display type are configured.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
		}
		return syozkPanel;
	}

	protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
		if (kyosyTaisyflgPanel == null) {
			kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
			kyosyTaisyflgPanel.setLocation(new Point(6, 99));
		}
		return kyosyTaisyflgPanel;
	}

	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(9, 312));

			// The first argument strings hold dotted column names. The third lists the setting
			// code, the five affiliation codes and the staff number in that order, matching the
			// fields on KysySyopResponse.
			SortItem sortItem1 = new SortItem(
					"kyosy.staffNo", MessageManager.getMessage("kysysyop.sort.staffno"));
			SortItem sortItem2 = new SortItem(
					"kojin.shimeiK", MessageManager.getMessage("kysysyop.sort.kana"));
			SortItem sortItem3 = new SortItem(
					"kyosy.settiCd, kyosy.syozkcd1, kyosy.syozkcd2, kyosy.syozkcd3, kyosy.syozkcd4, kyosy.syozkcd5, kyosy.staffNo",
					MessageManager.getMessage("kysysyop.sort.syozk"));

			sortPanel.addSortItems(sortItem1);
			// The second and third items are each registered together with sortItem1 as a second
			// argument.
			sortPanel.addSortItems(sortItem2, sortItem1);
			sortPanel.addSortItems(sortItem3, sortItem1);
		}
		return sortPanel;
	}

	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			// The search button is shown; clearing the focus cycle root flag lets keyboard
			// traversal move on through the rest of the form instead of looping inside this panel.
			staffNoVariousPanel.setSearchButtonVisible(true);
			staffNoVariousPanel.setLocation(new Point(96, 45));
			staffNoVariousPanel.setFocusCycleRoot(false);
		}
		return staffNoVariousPanel;
	}

	protected KyosySyoykPanel getKyosySyoykPanel() {
		if (kyosySyoykPanel == null) {
			kyosySyoykPanel = new KyosySyoykPanel();
			kyosySyoykPanel.setLocation(new Point(6, 72));
		}
		return kyosySyoykPanel;
	}

	protected KyosyJyusyuPanel getKyosyJyusyuPanel() {
		if (kyosyJyusyuPanel == null) {
			kyosyJyusyuPanel = new KyosyJyusyuPanel();
			kyosyJyusyuPanel.setLocation(new Point(9, 18));
			// Its combo box is marked as required input, and this panel is one of the two that
			// verify checks.
			kyosyJyusyuPanel.getJyusyComboBox().setInputRequired(true);
		}
		return kyosyJyusyuPanel;
	}

	protected com.belnonex.campus.framework.ui.swing.component.CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			staffNoLabel = new CItemLabel();
			// The label at x=9 and the staff number panel at x=96 share the row at y=45, under the
			// KyosyJyusyuPanel row at y=18.
			staffNoLabel.setLocation(new Point(9, 45));
			staffNoLabel.setMessage("kysysyop.ilabel.staffNo");

			baseInfoPanel = new CPanel();
			// The frame spans y=9 to 85, so the detail and affiliation frames start just below it
			// at y=93.
			baseInfoPanel.setSize(new Dimension(459, 76));
			baseInfoPanel.setLocation(new Point(9, 9));
			baseInfoPanel.setTitleLetterMessage("kysysyop.title.baseinfo");
			baseInfoPanel.add(getKyosyJyusyuPanel(), null);
			baseInfoPanel.add(staffNoLabel, null);
			baseInfoPanel.add(getStaffNoVariousPanel(), null);
		}
		return baseInfoPanel;
	}

	protected com.belnonex.campus.framework.ui.swing.component.CPanel getSyokinSyosaiPanel() {
		if (syokinSyosaiPanel == null) {
			syokinSyosaiPanel = new CPanel();
			// The detail and affiliation frames share the size 301x211 and sit side by side: 9+301
			// leaves a 12 px gap before x=322.
			syokinSyosaiPanel.setSize(new Dimension(301, 211));
			syokinSyosaiPanel.setLocation(new Point(9, 93));
			syokinSyosaiPanel.setTitleLetterMessage("kysysyop.title.detailinfo");
			syokinSyosaiPanel.add(getKyosyJyokinPanel(), null);
			syokinSyosaiPanel.add(getKyosySyobsyPanel(), null);
			syokinSyosaiPanel.add(getKyosySyoykPanel(), null);
			syokinSyosaiPanel.add(getKyosyTaisyflgPanel(), null);
		}
		return syokinSyosaiPanel;
	}

	protected com.belnonex.campus.framework.ui.swing.component.CPanel getSyokinSyozkPanel() {
		if (syokinSyozkPanel == null) {
			syokinSyozkPanel = new CPanel();
			syokinSyozkPanel.setSize(new Dimension(301, 211));
			syokinSyozkPanel.setLocation(new Point(322, 93));
			syokinSyozkPanel.setTitleLetterMessage("kysysyop.title.syozk");
			syokinSyozkPanel.add(getSyozkPanel(), null);
		}
		return syokinSyozkPanel;
	}

	@Override
	protected Serializable getExtractConditionRequest() {
		return new KyosyKyosyokuinRequest();
	}

	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		return getMainTabbedPane();
	}

}
