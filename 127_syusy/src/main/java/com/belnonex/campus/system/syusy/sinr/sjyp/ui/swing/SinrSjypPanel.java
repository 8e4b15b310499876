/*
 * Builds a two-tab Swing screen for printing a career-status survey: the first tab gathers
 * student, teacher, affiliation, detail, group, output-range, address, break, sort and print
 * settings, and the second shows a print preview. Each sub-panel is built lazily by its getter on
 * first call and cached in a field, so the constructor's single initialize call pulls in the whole
 * tree through getMainTabbedPane. The print button verifies input, asks for confirmation, puts a
 * fresh PrintSinrSjypRequest in the shared request field, fills it from the components, fetches
 * the target count and the print from the application service, then enables and selects the
 * preview tab. The clear button resets the inputs and disables the preview tab again.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseKihonPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.syusy.sinr.sjyp.app.SinrSjypAppService;
import com.belnonex.campus.system.syusy.sinr.sjyp.bean.PrintSinrSjypRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/***********************************************************************************
 *	進路状況調査票出力画面
 **********************************************************************************/
public class SinrSjypPanel extends ExtractConditionPanel
{
	static private final long serialVersionUID = -7886741777711809557L;

    static private final Logger logger = Logger.getLogger(SinrSjypPanel.class);

	private CTabbedPane mainTabbedPane;
	private CPanel conditionPanel;
	private PrintPreviewPanel printPreviewPanel;

	private CPanel baseInfoPanel;
	private CPanel kyoinInfoPanel;
	private CPanel syozkInfoPanel;
	private CPanel groupInfoPanel;
	private CPanel syosaiInfoPanel;
	private CPanel outputRangePanel;
	private CPanel printAddressPanel;

	private GakseKihonPanel gakseiKihonPanel;
	private SinrSjypKyosyuPanel sinrSjypKyosyuPanel;
	private GakseSyosaiInfoPanel gakseiSyousaiJyouhouPanel;
	private SinrSjypOutputRangePanel sinrSjypOutputRangePanel;
	private SinrSjypAddressTypePanel sinrSjypAddressTypePanel;
	private BreakPanel breakPanel;
	private SortPanel sortPanel;
	private PrintPanel printPanel;

	private GakseGroupPanel gakseGroupPanel;
	private SyozkPanel syozkPanel;

	private CButton clearButton;
	private CButton printButton;

	/**
	 * Null until the first confirmed print, then replaced on every confirmed print;
	 * getFindRequest, mappingToRequest and print all read it, so it must be set before any of them
	 * run.
	 */
	private PrintSinrSjypRequest request;

	/**
	 * コンストラクタ
	 */
	public SinrSjypPanel()
	{
		// Builds the whole component tree at construction time, because getMainTabbedPane triggers
		// every lazily created sub-panel getter.
		initialize();
	}

	protected void initialize()
	{
		this.setSize(new Dimension(952, 573));

		this.add(getMainTabbedPane());
	}

	/**
	 * メインのタブペインパネルを取得します。
	 * 
	 * @return 検索/結果のタブペインパネル
	 */
	protected CTabbedPane getMainTabbedPane()
	{
		if (mainTabbedPane == null)
		{
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			// The pane sits at x=1 and is 950 wide, so it fits inside the 952-wide panel set in
			// initialize.
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("sinrsjyp.maintab.label.search", getConditionPanel());
			mainTabbedPane.addTab("sinrsjyp.maintab.label.result", getPrintPreviewPanel());
			// 結果タブを選択不可とします。
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The preview tab is enabled only after a successful print in printAction, and the
			// clear button disables it again.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 検索条件パネルを取得します。
	 */
	protected CPanel getConditionPanel()
	{
		if (conditionPanel == null)
		{
			// Children are placed at fixed positions: a top row at y=6, a second row at y=80 with
			// three panels at x=9, 318 and 624, output range at y=290, address at y=339, break and
			// sort side by side at y=388, print settings at y=438 and the buttons at y=513.
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBaseInfoPanel());
			conditionPanel.add(getKyoinInfoPanel());
			conditionPanel.add(getSyozkInfoPanel());
			conditionPanel.add(getSyosaiInfoPanel());
			conditionPanel.add(getGroupInfoPanel());
			conditionPanel.add(getOutputRangePanel());
			conditionPanel.add(getPrintAddressPanel());

			// Building the break panel also registers a listener on the affiliation panel, which
			// getSyozkPanel creates on demand if it does not exist yet.
			conditionPanel.add(getBreakPanel());
			conditionPanel.add(getSortPanel());

			conditionPanel.add(getPrintPanel());

			// -- ボタン
			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());

		}
		return conditionPanel;
	}

	protected PrintPreviewPanel getPrintPreviewPanel()
	{
		// ＝＝＝＝＝印刷プレビュー

		if (printPreviewPanel == null)
		{
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}
	
	/**
	 * 学生基本情報条件（基本情報）
	 */
	protected CPanel getBaseInfoPanel()
	{
		if (baseInfoPanel == null)
		{
			baseInfoPanel = new CPanel();
			// Shares the y=6 row with the teacher panel: x=9 plus width 462 ends at 471, just left
			// of the teacher panel at x=476.
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(462, 72));
			baseInfoPanel.add(getGakseiKihonPanel());
			baseInfoPanel.setTitleLetterMessage("sinrsjyp.titlemsg.baseinfo");
		}
		return baseInfoPanel;
	}

	protected CPanel getKyoinInfoPanel()
	{
		if (kyoinInfoPanel == null)
		{
			kyoinInfoPanel = new CPanel();
			kyoinInfoPanel.setLocation(new Point(476, 6));
			kyoinInfoPanel.setSize(new Dimension(461, 72));
			kyoinInfoPanel.add(getSinrSjypKyosyuPanel());
			kyoinInfoPanel.setTitleLetterMessage("sinrsjyp.titlemsg.kyoininfo");
		}
		return kyoinInfoPanel;
	}

	protected CPanel getSyozkInfoPanel()
	{
		if (syozkInfoPanel == null)
		{
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setLocation(new Point(9, 80));
			syozkInfoPanel.setSize(new Dimension(304, 209));
			syozkInfoPanel.add(getSyozkPanel());
			syozkInfoPanel.setTitleLetterMessage("sinrsjyp.titlemsg.syozkinfo");
		}
		return syozkInfoPanel;
	}

	protected CPanel getSyosaiInfoPanel()
	{
		// ＝＝＝＝＝詳細情報
		if (syosaiInfoPanel == null)
		{
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setLocation(new Point(318, 80));
			syosaiInfoPanel.setSize(new Dimension(304, 209));

			syosaiInfoPanel.add(getGakseiSyousaiJyouhouPanel());

			syosaiInfoPanel.setTitleLetterMessage("sinrsjyp.titlemsg.syosaiinfo");
		}
		return syosaiInfoPanel;
	}

	protected CPanel getGroupInfoPanel()
	{

		if (groupInfoPanel == null)
		{
			groupInfoPanel = new CPanel();
			// Only 106 high, unlike the 209-high affiliation and detail panels in the same row.
			groupInfoPanel.setBounds(new Rectangle(624, 80, 313, 106));
			groupInfoPanel.add(getGakseGroupPanel());
			groupInfoPanel.setTitleLetterMessage("sinrsjyp.titlemsg.groupinfo");
		}
		return groupInfoPanel;
	}

	protected CPanel getOutputRangePanel()
	{
		if (outputRangePanel == null)
		{
			outputRangePanel = new CPanel();
			outputRangePanel.setBounds(new Rectangle(9, 290, 926, 49));
			outputRangePanel.add(getSinrSjypOutputRangePanel());
			outputRangePanel.setTitleLetterMessage("sinrsjyp.titlemsg.outputrange");
		}
		return outputRangePanel;
	}

	protected CPanel getPrintAddressPanel()
	{
		if (printAddressPanel == null)
		{
			printAddressPanel = new CPanel();
			printAddressPanel.setBounds(new Rectangle(9, 339, 926, 49));
			printAddressPanel.add(getSinrSjypAddressTypePanel());
			printAddressPanel.setTitleLetterMessage("sinrsjyp.titlemsg.printaddress");
		}
		return printAddressPanel;

	}

	/**
	 * 学生基本情報欄を取得します。
	 */
	protected GakseKihonPanel getGakseiKihonPanel()
	{
		if (gakseiKihonPanel == null)
		{
			// 学生基本情報
			gakseiKihonPanel = new GakseKihonPanel();
			gakseiKihonPanel.setLocation(new Point(9, 18));
			gakseiKihonPanel.setSize(new Dimension(442, 49));
		}
		return gakseiKihonPanel;
	}

	protected SinrSjypKyosyuPanel getSinrSjypKyosyuPanel()
	{
		if (sinrSjypKyosyuPanel == null)
		{
			sinrSjypKyosyuPanel = new SinrSjypKyosyuPanel();
			sinrSjypKyosyuPanel.setLocation(new Point(9, 18));
			sinrSjypKyosyuPanel.setSize(new Dimension(448, 21));
		}
		return sinrSjypKyosyuPanel;
	}

	/**
	 * 詳細情報欄を取得します。
	 */
	protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel()
	{
		if (gakseiSyousaiJyouhouPanel == null)
		{
			// ＝＝＝＝＝詳細情報
			gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
			gakseiSyousaiJyouhouPanel.setLocation(new Point(9, 18));
			gakseiSyousaiJyouhouPanel.setSize(new Dimension(289, 182));
		}
		return gakseiSyousaiJyouhouPanel;
	}

	protected SinrSjypOutputRangePanel getSinrSjypOutputRangePanel()
	{
		if (sinrSjypOutputRangePanel == null)
		{
			sinrSjypOutputRangePanel = new SinrSjypOutputRangePanel();
			sinrSjypOutputRangePanel.setLocation(new Point(9, 18));
			sinrSjypOutputRangePanel.setSize(new Dimension(605, 22));
		}
		return sinrSjypOutputRangePanel;
	}

	protected SinrSjypAddressTypePanel getSinrSjypAddressTypePanel()
	{
		if (sinrSjypAddressTypePanel == null)
		{
			sinrSjypAddressTypePanel = new SinrSjypAddressTypePanel();
			sinrSjypAddressTypePanel.setLocation(new Point(9, 18));
			sinrSjypAddressTypePanel.setSize(new Dimension(296, 22));
		}
		return sinrSjypAddressTypePanel;
	}

	protected BreakPanel getBreakPanel()
	{
		if (breakPanel == null)
		{
			breakPanel = new BreakPanel();
			breakPanel.setBounds(new Rectangle(9, 388, 463, 48));
			// The first break entry is the no-break choice; the others break on the facility code
			// and then progressively deeper affiliation code levels.
			BreakKeyItem none = new BreakKeyItem("", ""); // 使用しないを追加
			// The item keys are property paths under syozk.id, the same prefix later handed to
			// SyozkBreakFilter along with the break combo box.
			BreakKeyItem settiCD = new BreakKeyItem("syozk.id.settiCd", MessageManager.getMessage("sinrsjyp.breakKey.settiCD"));
			BreakKeyItem syozkcd1 = new BreakKeyItem("syozk.id.syozkcd1", MessageManager.getMessage("sinrsjyp.breakKey.syozkcd1"));
			BreakKeyItem syozkcd2 = new BreakKeyItem("syozk.id.syozkcd2", MessageManager.getMessage("sinrsjyp.breakKey.syozkcd2"));
			BreakKeyItem syozkcd3 = new BreakKeyItem("syozk.id.syozkcd3", MessageManager.getMessage("sinrsjyp.breakKey.syozkcd3"));
			BreakKeyItem syozkcd4 = new BreakKeyItem("syozk.id.syozkcd4", MessageManager.getMessage("sinrsjyp.breakKey.syozkcd4"));
			BreakKeyItem syozkcd5 = new BreakKeyItem("syozk.id.syozkcd5", MessageManager.getMessage("sinrsjyp.breakKey.syozkcd5"));

			// Seven choices are added in order of growing depth, each a prefix of settiCd,
			// syozkcd1 to syozkcd5; for example the fourth choice breaks on settiCd, syozkcd1 and
			// syozkcd2.
			breakPanel.addBreakKeyItems(new BreakKeyItem[]
			{ none });
			breakPanel.addBreakKeyItems(new BreakKeyItem[]
			{ settiCD });
			breakPanel.addBreakKeyItems(new BreakKeyItem[]
			{ settiCD, syozkcd1 });
			breakPanel.addBreakKeyItems(new BreakKeyItem[]
			{ settiCD, syozkcd1, syozkcd2 });
			breakPanel.addBreakKeyItems(new BreakKeyItem[]
			{ settiCD, syozkcd1, syozkcd2, syozkcd3 });
			breakPanel.addBreakKeyItems(new BreakKeyItem[]
			{ settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4 });
			breakPanel.addBreakKeyItems(new BreakKeyItem[]
			{ settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5 });
			// 設置コードのコンボボックスの値が変化したときにブレークキーを操作するリスナーを追加する
			getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox(), "syozk.id"));
		}
		return breakPanel;
	}

	/**
	 * ソートパネルを取得します。
	 */
	protected SortPanel getSortPanel()
	{
		if (sortPanel == null)
		{
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(471, 388, 464, 48));
			// Widens the combo to 441 so it nearly fills the 464-wide sort panel.
			sortPanel.getSortComboBox().setSize(441, 21);
			sortPanel.setTitleLetterMessage("sinrsjyp.titlemsg.sortinfo");
			// Sets sort as the property name for this panel's selection; mappingToRequest copies
			// component values into the request and then calls setSortItems on it.
			sortPanel.setMappingToPropertyName("sort");

			// Two orders are offered: student number alone, or syllabary order with student number
			// as the tie-breaker for equal readings.
			SortItem sortItem1 = new SortItem("gaksekno", MessageManager.getMessage("sinrsjyp.comboitem.sort.gaksekno"));
			SortItem sortItem2 = new SortItem("syllabaricorder", MessageManager.getMessage("sinrsjyp.comboitem.sort.syllabaricorder"));
			sortPanel.addSortItems(new SortItem[]
			{ sortItem1 });
			sortPanel.addSortItems(new SortItem[]
			{ sortItem2, sortItem1 });

		}
		return sortPanel;
	}

	protected PrintPanel getPrintPanel()
	{
		if (printPanel == null)
		{
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 438, 926, 46));
		}
		return printPanel;
	}

	protected GakseGroupPanel getGakseGroupPanel()
	{
		if (gakseGroupPanel == null)
		{
			gakseGroupPanel = new GakseGroupPanel();
			gakseGroupPanel.setSize(new Dimension(288, 48));
			gakseGroupPanel.setLocation(new Point(9, 18));
		}
		return gakseGroupPanel;
	}

	protected SyozkPanel getSyozkPanel()
	{
		if (syozkPanel == null)
		{
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(9, 18));
			syozkPanel.setSize(new Dimension(288, 183));
		}
		return syozkPanel;
	}

	/**
	 * 初期化ボタンを取得します。
	 * 
	 * @return 初期化ボタン
	 */
	protected CButton getClearButton()
	{
		if (clearButton == null)
		{
			clearButton = new CButton();
			clearButton.setLocation(new Point(702, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// Clears the inputs first and then disables the preview tab, so a preview from earlier
			// conditions cannot be opened after a reset.
			clearButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					clear();
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
				}
			});
		}
		return clearButton;
	}

	/**
	 * 入力チェックを行います。
	 * 
	 * @param messageViewer メッセージ表示用のビュアー
	 * @return 入力エラーがない　true 入力エラーがある　false
	 */
	public boolean verify(MessageViewer messageViewer)
	{
		// Checks the states of the components returned by getComponents and writes any problems to
		// the given viewer; printAction builds a request only when this returns true.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 主に初期化処理時ににコンポーネントの中身をクリアします
	 */
	public void clear()
	{
		// Delegates the input reset to ExtractConditionPanel, then empties the message viewer so
		// errors from an earlier print attempt are not left on screen.
		super.clear();

		getMessageViewer().clear();
	}

	/**
	 * 印刷ボタンを取得します。
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton()
	{
		if (printButton == null)
		{
			printButton = new CButton();
			printButton.setLocation(new Point(786, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷処理を行います。
	 */
	protected void printAction()
	{
		// Clears earlier messages so the viewer holds only this attempt's verification results.
		getMessageViewer().clear();
		if (!verify(getMessageViewer()))
		{
			// On failed verification an error dialog is shown and no request is built, so the
			// preview tab keeps its previous state.
			SwingUtil.showErrorInfoDialog(SinrSjypPanel.this);
		}
		else
		{

			// Any answer other than Yes, including closing the dialog, ends the action without
			// building a request.
			int result = JOptionPane.showConfirmDialog(getConditionPanel(),
				MessageManager.getMessage("print.dialog.confirm.message"), MessageManager.getMessage("print.dialog.title"), JOptionPane.YES_NO_OPTION);
			if (result == JOptionPane.YES_OPTION)
			{
				// A new request per print keeps values from the previous run out of this one; it
				// must be assigned before mappingToRequest, which reads it through getFindRequest.
				request = new PrintSinrSjypRequest();
				mappingToRequest(); // リクエストにコンポーネント値をマッピングする
				try
				{

					// 印刷対象数取得
					getFindRequest().setPrintTargetListCount(getSinrSjypAppService().getCourseSituationListCount(request));

					// The old preview is cleared before the new print result is passed to
					// startPreview.
					getPrintPreviewPanel().clear();
					// 印刷
					getPrintPreviewPanel().startPreview(print());

					// Reached only when counting, printing and preview start all succeed; an
					// exception skips both lines, so the tab is not enabled.
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
					getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

				}
				catch (Exception e)
				{
					// Failures are only logged; no dialog is shown, and if the exception came
					// after the preview was cleared, the preview stays empty.
					logger.error(e, "進路状況調査票出力中にエラーが発生しました。");
				}
			}
		}

	}
	
	protected PrintSinrSjypRequest getFindRequest()
	{
		// Returns the shared request field, which is null before the first confirmed print.
		return request;
	}
	
	
	/**
	 * リクエストとコンポーネントをマッピングします
	 */
	protected void mappingToRequest()
	{
		// Copies this panel's component values into the current request; setSortItems runs only
		// after those values are in place.
		SwingUtil.mappingComponentsToRequest(getFindRequest(), this.getComponents());
		getFindRequest().setSortItems();
	}

	
	
	/**
	 * 印刷を実行します。
	 */
	protected Long print()
	{
		logger.debug("アプリケーションサービスに印刷実行要求を指示します",new Object[0]);
		// Hands the whole request to the service and returns its Long result as is, which
		// printAction passes to startPreview.
		return getSinrSjypAppService().print(getFindRequest());
	}

	/**
	 * アプリケーションサービスを取得します
	 */
	protected SinrSjypAppService getSinrSjypAppService()
	{
		// Looks the service up in the registry on every call rather than caching it, so
		// printAction does two lookups, one for the count and one for the print.
		return (SinrSjypAppService) ApplicationServiceRegistry.getServiceObject(
				SinrSjypAppService.class);
	}

	protected Serializable getExtractConditionRequest()
	{
		// Returns a new empty request on each call, separate from the request field used for
		// printing.
		return new PrintSinrSjypRequest();
	}

	protected CTabbedPane getExtractConditionTabbedPane()
	{
		// The extraction-condition tabbed pane is the same main pane that holds the condition and
		// preview tabs.
		return getMainTabbedPane();
	}

}
