/*
 * Builds a Swing screen that gathers conditions for the career-decision list printout and sends
 * them to an application service for printing. Each getter builds its component on first call and
 * caches it in a field, so the whole layout is assembled when initialize asks for the tabbed pane.
 * Pressing print validates the child components and asks the user to confirm. It then copies
 * component values into a PrintSinroKetteiListRequest, has the service print it, and opens the
 * returned result ID in the preview tab. The preview tab starts disabled, is enabled after a
 * preview starts, and is disabled again by the clear button.
 */
package com.belnonex.campus.system.syusy.sinr.sinp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseKihonPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.syusy.sinr.naip.ui.swing.SinrNaipPanel;
import com.belnonex.campus.system.syusy.sinr.sinp.app.SinrSinpAppService;
import com.belnonex.campus.system.syusy.sinr.sinp.bean.PrintSinroKetteiListRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 進路決定一覧表出力パネルです。
 */
public class SinrSinpPanel extends ExtractConditionPanel {
	private static final long serialVersionUID = -374683754406667906L;
	private static final Logger logger = Logger.getLogger(SinrNaipPanel.class);

	/**
	 * Holds two tabs, the condition tab first and the preview tab second;
	 * getExtractConditionTabbedPane also returns this instance.
	 */
	private CTabbedPane mainTabbedPane = null;
	private CPanel conditionPanel = null;
	private PrintPreviewPanel printPreviewPanel = null;
	private CPanel baseInfoPanel = null;
	private GakseKihonPanel gakseKihonPanel = null;
	private CPanel syozkInfoPanel = null;
	private SyozkPanel syozkPanel = null;
	private CPanel syosaiInfoPanel = null;
	private GakseSyosaiInfoPanel gakseiSyousaiJyouhouPanel = null;
	private CPanel groupInfoPanel = null;
	private GakseGroupPanel gakseGroupPanel = null;
	private CPanel outputRangePanel = null;
	private BreakPanel breakPanel1 = null;
	private BreakPanel breakPanel2 = null;
	private PrintPanel printPanel = null;
	private CButton clearButton = null;
	private CButton printButton = null;
	private CItemLabel sinroCdItemLabel = null;
	/**
	 * Career code picker in the output range panel; its selection is mapped to the request
	 * property sinroCd.
	 */
	private CodeComboBox sinroCdCodeComboBox = null;

	/**
	 * コンストラクタ。
	 */
	public SinrSinpPanel() {
		initialize();
	}

	protected void initialize() {
		// The tabbed pane is placed at x=1 with width 950, so it ends at 951 inside this 952-wide
		// panel.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane());
		// No print has run yet, so the preview tab cannot be opened; printAction enables it only
		// after a preview has started.
		this.getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false); // 表出力・事後対応タブ
	}

	/**
	 * Like the other getters here, creates the component once and returns the same instance
	 * afterward, so event handlers can call it freely.
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("tab.title.printoutputcondition", getConditionPanel()); // 表出力条件・操作タブ
			mainTabbedPane.addTab("tab.title.printoutputresult", getPrintPreviewPanel()); // 表出力・事後対応タブ
		}
		return mainTabbedPane;
	}

	/**
	 * Children use absolute positions set by their own getters, so the order of these add calls
	 * does not place them.
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setTitleLetter("");
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBaseInfoPanel());
			conditionPanel.add(getSyozkInfoPanel());
			conditionPanel.add(getSyosaiInfoPanel());
			conditionPanel.add(getGroupInfoPanel());
			conditionPanel.add(getOutputRangePanel());
			// getBreakPanel1 also hooks a listener onto the SyozkPanel; because getSyozkPanel is
			// lazy, it reaches the same instance added above whatever the call order.
			conditionPanel.add(getBreakPanel1());
			conditionPanel.add(getBreakPanel2());
			conditionPanel.add(getPrintPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());
		}
		return conditionPanel;
	}

	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			// Top row of the layout: basic student info spans the full width, 928, from y=6 to
			// y=78.
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(928, 72));
			baseInfoPanel.setTitleLetterMessage("panel.titlemsg.baseinfo"); // 基本情報
			baseInfoPanel.add(getGakseKihonPanel());
		}
		return baseInfoPanel;
	}

	protected GakseKihonPanel getGakseKihonPanel() {
		if (gakseKihonPanel == null) {
			gakseKihonPanel = new GakseKihonPanel();
			gakseKihonPanel.setLocation(new Point(9, 18));
			gakseKihonPanel.setSize(new Dimension(578, 49));
		}
		return gakseKihonPanel;
	}

	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// Middle row at y=80: this panel spans x=9 to 313, details start at x=318 and the
			// group panel at x=624.
			syozkInfoPanel.setLocation(new Point(9, 80));
			syozkInfoPanel.setSize(new Dimension(304, 209));
			syozkInfoPanel.setTitleLetterMessage("panel.titlemsg.syozokuinfo"); // 所属情報
			syozkInfoPanel.add(getSyozkPanel());
		}
		return syozkInfoPanel;
	}

	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(9, 18));
			syozkPanel.setSize(new Dimension(288, 183));
		}
		return syozkPanel;
	}

	protected CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setLocation(new Point(318, 80));
			syosaiInfoPanel.setSize(new Dimension(304, 209));
			syosaiInfoPanel.setTitleLetterMessage("panel.titlemsg.syosaiinfo"); // 詳細情報
			syosaiInfoPanel.add(getGakseiSyousaiJyouhouPanel());
		}
		return syosaiInfoPanel;
	}

	protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel() {
		if (gakseiSyousaiJyouhouPanel == null) {
			gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
			gakseiSyousaiJyouhouPanel.setLocation(new Point(9, 18));
			gakseiSyousaiJyouhouPanel.setSize(new Dimension(289, 182));
		}
		return gakseiSyousaiJyouhouPanel;
	}

	protected CPanel getGroupInfoPanel() {
		if (groupInfoPanel == null) {
			groupInfoPanel = new CPanel();
			// Only 106 high, so it ends well above the 209-high panels beside it.
			groupInfoPanel.setSize(new Dimension(313, 106));
			groupInfoPanel.setLocation(new Point(624, 80));
			groupInfoPanel.setTitleLetterMessage("panel.titlemsg.gaksegroup"); // 学生グループ
			groupInfoPanel.add(getGakseGroupPanel());
		}
		return groupInfoPanel;
	}

	protected GakseGroupPanel getGakseGroupPanel() {
		if (gakseGroupPanel == null) {
			gakseGroupPanel = new GakseGroupPanel();
			gakseGroupPanel.setLocation(new Point(9, 18));
			gakseGroupPanel.setSize(new Dimension(288, 48));
		}
		return gakseGroupPanel;
	}

	protected CPanel getOutputRangePanel() {
		if (outputRangePanel == null) {
			outputRangePanel = new CPanel();
			// Placed at y=291, just below the middle row, which ends at 80+209=289.
			outputRangePanel.setLocation(new Point(9, 291));
			outputRangePanel.setSize(new Dimension(928, 46));
			outputRangePanel.setTitleLetterMessage("panel.titlemsg.outputrange"); // 出力範囲
			outputRangePanel.add(getSinroCdItemLabel());
			outputRangePanel.add(getSinroCdCodeComboBox());
		}
		return outputRangePanel;
	}

	protected CItemLabel getSinroCdItemLabel() {
		if (sinroCdItemLabel == null) {
			sinroCdItemLabel = new CItemLabel();
			// The combo box starts at x=96, just right of this label, which ends at 9+81=90.
			sinroCdItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
			sinroCdItemLabel.setMessage("sinrsinp.label.sinroCd"); // 進路コード
		}
		return sinroCdItemLabel;
	}

	protected BreakPanel getBreakPanel1() {
		if (breakPanel1 == null) {
			breakPanel1 = new BreakPanel();
			breakPanel1.setTitleLetterMessage("panel.titlemsg.changpagecondition1"); // 改頁条件１
			// Left half of the break row at y=339; the second break panel starts at x=478, six
			// pixels after this one ends at 472.
			breakPanel1.setSize(new Dimension(463, 48));
			breakPanel1.setLocation(new Point(9, 339));

			BreakKeyItem none = new BreakKeyItem("", "");
			// Break key ids share the prefix syozk.id, the same prefix passed to the
			// SyozkBreakFilter below.
			BreakKeyItem settiCD = new BreakKeyItem("syozk.id.settiCd",
					MessageManager.getMessage("sinrsinp.breakkey.settiCd"));
			BreakKeyItem syozkcd1 = new BreakKeyItem("syozk.id.syozkcd1",
					MessageManager.getMessage("sinrsinp.breakkey.syozkcd1"));
			BreakKeyItem syozkcd2 = new BreakKeyItem("syozk.id.syozkcd2",
					MessageManager.getMessage("sinrsinp.breakkey.syozkcd2"));
			BreakKeyItem syozkcd3 = new BreakKeyItem("syozk.id.syozkcd3",
					MessageManager.getMessage("sinrsinp.breakkey.syozkcd3"));
			BreakKeyItem syozkcd4 = new BreakKeyItem("syozk.id.syozkcd4",
					MessageManager.getMessage("sinrsinp.breakkey.syozkcd4"));
			BreakKeyItem syozkcd5 = new BreakKeyItem("syozk.id.syozkcd5",
					MessageManager.getMessage("sinrsinp.breakkey.syozkcd5"));

			// Each call adds one option, and each option has one key more than the one before:
			// none, then settiCd, then settiCd with syozkcd1, up to settiCd with syozkcd1 to
			// syozkcd5, giving seven options.
			breakPanel1.addBreakKeyItems(new BreakKeyItem[]{none});
			breakPanel1.addBreakKeyItems(new BreakKeyItem[]{settiCD});
			breakPanel1.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1});
			breakPanel1.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1, syozkcd2});
			breakPanel1.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1, syozkcd2, syozkcd3});
			breakPanel1.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4});
			breakPanel1.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5});
			// 設置の選択に応じて改頁キーの候補を絞り込みます
			getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel1.getBreakComboBox(), "syozk.id"));
		}
		return breakPanel1;
	}

	protected BreakPanel getBreakPanel2() {
		if (breakPanel2 == null) {
			breakPanel2 = new BreakPanel();
			breakPanel2.setBounds(new Rectangle(478, 339, 459, 48));
			// Its selection goes to the request property breakPage2, and it offers two options:
			// none, or a break on the career code.
			breakPanel2.setMappingToPropertyName("breakPage2");
			breakPanel2.setTitleLetterMessage("panel.titlemsg.changpagecondition2"); // 改頁条件２

			BreakKeyItem none = new BreakKeyItem("", ""); //なし
			BreakKeyItem sinrocd = new BreakKeyItem("sinro.sinroCd", MessageManager.getMessage("sinrsinp.breakkey.sinroCd")); // 進路コード

			breakPanel2.addBreakKeyItems(new BreakKeyItem[]{none});
			breakPanel2.addBreakKeyItems(new BreakKeyItem[]{sinrocd});
		}
		return breakPanel2;
	}

	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// Placed at y=389, just below both break panels, which end at 339+48=387.
			printPanel.setBounds(new Rectangle(9, 389, 928, 43));
		}
		return printPanel;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(702, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Resets the components and the message viewer, then disables the preview tab
					// so an earlier print stays hidden until the next one.
					clear();

					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false); // 表出力事後対応
				}
			});
		}
		return clearButton;
	}

	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(786, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// All print work, including validation and confirmation, runs in printAction.
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * このパネルにある検証可能な各部品に対し検査を行い、<br>
	 * 妥当性の検証のために利用されるメソッドです。<br>
	 * 戻り値がtrueだとすべてのパネルがvalidに入力されていて検証結果がOKです。<br>
	 *
	 * @param viewer メッセージの出力先ビューア。
	 * @return このパネルにある検証可能な各部品に対する検査結果がすべてOKとなる場合 true
	 */
	public boolean verify(MessageViewer viewer) {
		// Checks only the direct children of this panel. Per the Javadoc it returns true only when
		// every check passes, and failures are written to the viewer.
		return SwingUtil.verifyStates(viewer, this.getComponents());
	}

	/**
	 * このパネルにある各部品の状態を初期化します。
	 */
	@Override
	public void clear() {
		// The superclass resets the components first, then old validation messages are removed so
		// none stay on screen after a reset.
		super.clear();
		this.getMessageViewer().clear();
	}

	/**
	 * このパネルに設定された情報を条件リクエストへマッピングして、ソート項目を設定します。
	 *
	 * @param request マッピング先の条件リクエスト
	 */
	protected void mappingToRequest(PrintSinroKetteiListRequest request) {
		// Copies component values into request properties by their mapping names, such as sinroCd
		// and breakPage2. After that the request sets its own sort items.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		request.setSortItems();
	}

	/**
	 * 表出力実行
	 */
	protected void printAction() {
		// Messages from an earlier attempt are cleared first, so the viewer shows only this
		// attempt's errors.
		getMessageViewer().clear();
		if (!verify(this.getMessageViewer())) {
			// On failed validation an error dialog appears and nothing is printed or previewed.
			SwingUtil.showErrorInfoDialog(this);
		} else {
			int result = JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager.getMessage(getLocale(), "print.dialog.confirm.message"),
					MessageManager.getMessage(getLocale(), "print.dialog.title"), JOptionPane.YES_NO_OPTION);
			// Any answer other than Yes, including closing the dialog, which returns
			// CLOSED_OPTION, ends the action without printing.
			if (result == JOptionPane.YES_OPTION) {
				PrintSinroKetteiListRequest request = new PrintSinroKetteiListRequest();
				mappingToRequest(request);

				try {
					// The old preview is cleared before the new result ID is loaded into it.
					getPrintPreviewPanel().clear();
					getPrintPreviewPanel().startPreview(print(request));

					// Runs only after print and startPreview return. If either throws, the catch
					// logs the error, no dialog is shown, and the tab keeps its earlier enabled
					// state.
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
					getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
				} catch (Exception e) {
					logger.error(e, "進路決定一覧表出力中にエラーが発生しました。");
				}
			}
		}
	}

	/**
	 * アプリケーションサービスに印刷実行要求を指示します。
	 * @param request 印刷実行要求
	 * @return 印刷結果ID
	 */
	protected Long print( PrintSinroKetteiListRequest request) {
		// The service is looked up from the registry by its class on each print and cast to
		// SinrSinpAppService.
		SinrSinpAppService service = (SinrSinpAppService) ApplicationServiceRegistry.getServiceObject(SinrSinpAppService.class);
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The returned result ID is what printAction passes to startPreview.
		return service.print(request);
	}

	protected CodeComboBox getSinroCdCodeComboBox() {
		if (sinroCdCodeComboBox == null) {
			sinroCdCodeComboBox = new CodeComboBox();
			sinroCdCodeComboBox.setBounds(new Rectangle(96, 18, 171, 21));
			sinroCdCodeComboBox.setMappingPropertyName("sinroCd");
			// Puts an empty first entry in the list so the career code can be left unselected.
			sinroCdCodeComboBox.setDisplayFirstEmptyItem(true);
			// Loads codes of category CODE_SINRO. The filter drops any code whose getCdkan01 value
			// equals KubunSyusy.SINRO_MITEI and keeps the others.
			sinroCdCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINRO, new Filter<Code>() {
				public boolean accept(Code code) {
					if(KubunSyusy.SINRO_MITEI.valueEquals(code.getCdkan01())) {
						return false;
					}
					return true;
				}
			});
		}
		return sinroCdCodeComboBox;
	}

	/**
	 * Returns a new, empty request on each call, of the same type that printAction fills and
	 * prints.
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		return new PrintSinroKetteiListRequest();
	}

	/**
	 * Returns the main tabbed pane and builds it if it does not exist yet.
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		return getMainTabbedPane();
	}
}
