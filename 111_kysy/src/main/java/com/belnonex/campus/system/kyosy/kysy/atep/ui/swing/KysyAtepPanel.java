/*
 * Builds a two-tab Swing screen where the user enters conditions for printing address labels for
 * staff, sends them as a KysyAtepRequest to KysyAtepAppService and shows the result in a preview
 * tab. Each sub-panel is created lazily by its getter and cached in a field, and the constructor
 * builds the whole tree through getControlTabbedPane. The kyosyKyosyoPanel selection decides which
 * of two overlapping detail panels is shown. That choice also decides which components
 * getMappingComponents maps to the print request and to saved extraction conditions. The
 * address-type combo limits the addressee modes offered, and the addressee combo in turn enables
 * or disables the name input.
 */
package com.belnonex.campus.system.kyosy.kysy.atep.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.AtepNamePanel;
import com.belnonex.campus.system.common.ui.swing.AtepPositionDPanel;
import com.belnonex.campus.system.common.ui.swing.AtepTelOutputPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyosy.common.bean.KyosyJyusyAtenaMode;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyusyuPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyoyaPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyMibunPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySenbunPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyobsyPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyoykPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyugakPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.kyosy.kysy.atep.app.KysyAtepAppService;
import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 画面ID：KYSYATEPにて使用するパネルクラスです。
 */
public class KysyAtepPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {
	/** ロガー                                              **/
	protected static final Logger logger = Logger.getLogger(KysyAtepPanel.class);

	/** serialVersionUID                                    **/
	private static final long serialVersionUID = 6269226708867159861L;

	/**
	 * Holds the condition tab and the preview tab; the preview tab is disabled at start and after
	 * clear, and is enabled only when a print request completes.
	 */
	private CTabbedPane controlTabbedPane = null;  
	private CPanel conditionPanel = null;  
	private SyozkPanel syozkPanel = null;
	private PrintPanel printPanel = null;
	private CButton printButton = null;  
	private CButton clearButton = null;  
	private SortPanel sortPanel = null;  
	private AtepPositionDPanel atepPositionDPanel = null;  
	private KysyAtepKeisyouPanel kysyAtepKeisyouPanel = null;  
	private AtepTelOutputPanel atepTelOutputPanel = null;  
	private PrintPreviewPanel printPreviewPanel = null;  
	private CPanel syozkBPanel = null;  
	private CPanel atesakiPanel = null;  
	private CPanel positionPanel = null;  
	private CPanel basePanel = null;  
	private CItemLabel staffNoLabel = null;
	private StaffNoVariousPanel staffNoVariousPanel = null;  
	private CPanel baseKyosyPanel = null;  
	private CPanel kyosySyosaiPanel = null;  
	/**
	 * Teacher and staff detail panels each get their own instance of the same panel type, because
	 * a Swing component can belong to only one parent container.
	 */
	private KyosyJyokinPanel kyosyJyokinPanel = null;
	private KyosyJyokinPanel syokinJyokinPanel = null;
	private KyosyKyoyaPanel kyosyKyoykPanel = null;
	private KyosyMibunPanel kyosyMibunPanel = null;
	private KyosySyugakPanel kyosySyugakPanel = null;
	private KyosyTaisyflgPanel kyosyTaisyflgPanel = null;
	private KyosySenbunPanel kyosySenbunPanel = null;
	private KyosyKyosyoPanel kyosyKyosyoPanel = null;
	private KyosyJyusyuPanel kyosyJyusyuPanel = null;
	private CPanel syokinSyosaiPanel = null;  
	/**
	 * Separate instances for the teacher and staff detail panels, for the same single-parent
	 * reason as the two KyosyJyokinPanel fields.
	 */
	private KyosySyobsyPanel kyosyKyosySyobsyPanel = null;  
	private KyosySyobsyPanel syokinKyosySyobsyPanel = null;  
	private KyosySyoykPanel kyosySyoykPanel = null;
	/**
	 * Staff-side counterpart of kyosyTaisyflgPanel; it is a distinct instance placed at y=96
	 * instead of y=177.
	 */
	private KyosyTaisyflgPanel syokinTaisyflgPanel = null;
	private KysyAtepAtenaCPanel kysyAtepAtenaCPanel = null;  
	private AtepNamePanel atepNamePanel = null;
	/**
	 * 本コンポーネントのインスタンスを構築します。
	 *
	 * @see CPanel
	 */
	public KysyAtepPanel() {
		// Builds the full component tree at once, so every lazily created field is non-null once
		// construction finishes; changeKyosyoPanel relies on this.
		initialize();
	}

	/**
	 * 本コンポーネントを初期化します。
	 *
	 * @see CPanel
	 */
	protected void initialize() {
		// Uses absolute positions and sizes; the tabbed pane inside is one pixel narrower (950
		// against 952) and offset by one pixel.
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(952, 573));
		this.add(getControlTabbedPane());
	}

	/**
	 * タブを管理するタブペインを構築します。<br>
	 *
	 * @return タブ付ペイン
	 */
	protected CTabbedPane getControlTabbedPane() {
		// Every getter in this class follows this pattern: the first call creates and configures
		// the component, and later calls return the same cached instance.
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(1, 0));
			controlTabbedPane.setSize(new Dimension(950, 573));
			// Tab order is fixed: the condition tab first, the preview tab second; the titles are
			// message keys, not literal text.
			controlTabbedPane.addTab("kysyatep.title.maintab", null, getConditionPanel());
			controlTabbedPane.addTab("kysyatep.title.resulttab", null, getPrintPreviewPanel());

			// The preview tab starts disabled, so the user cannot open it before a print has
			// produced something to show.
			controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 * 印刷条件を入力するパネルを構築します。<br>
	 * 
	 * @return 印刷条件を入力するパネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setPreferredSize(new Dimension(9,9));
			conditionPanel.setBevelBorder(true);
			// Both detail panels are added at the same spot (9,100) and size 304x207; only one is
			// visible at a time, as set by changeKyosyoPanel.
			conditionPanel.add(getBasePanel());
			conditionPanel.add(getBaseKyosyPanel());
			conditionPanel.add(getSyokinSyosaiPanel());
			conditionPanel.add(getKyosySyosaiPanel());
			conditionPanel.add(getSyozkBPanel());
			conditionPanel.add(getPositionPanel());
			conditionPanel.add(getSortPanel());
			conditionPanel.add(getAtesakiPanel());
			conditionPanel.add(getPrintPanel());
			conditionPanel.add(getPrintButton());
			conditionPanel.add(getClearButton());
		}
		return conditionPanel;
	}

	/**
	 * プレビュー表示を行うパネルを構築します。<br>
	 * 
	 * @return プレビュー表示を行うパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 教職員用の所属を指定するパネルを構築します。<br>
	 * 
	 * @return 所属を指定するパネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Restricts the affiliation panel to the KYOSY display type.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
		}
		return syozkPanel;
	}

	/**
	 * 印刷を実行するボタンを構築します。<br>
	 *
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// All print work, including validation and confirmation, runs in printAction
					// on the event thread.
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷を実行します
	 */
	protected void printAction() {
		// Validation runs before the confirm dialog, so invalid input shows the error dialog and
		// never reaches the service.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
	
		Object[] msg = {
				MessageManager.getMessage("kysyatep.msg.printD")
		};
	
		// Any answer other than YES, including closing the dialog (CLOSED_OPTION), stops here
		// without printing.
		int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, 
				MessageManager.getMessage("kysyatep.title.printD"), JOptionPane.YES_NO_OPTION);
	
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// The old preview is cleared before the new request, so an earlier result is not shown
			// together with the new one.
			getPrintPreviewPanel().clear();
	
			// print() returns the service's Long result, which the preview panel takes as its
			// input.
			getPrintPreviewPanel().startPreview(print());
	
			// Enable first, then select, so the preview tab is usable when it is switched to.
			getControlTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), true);
			getControlTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
	
		} catch (Exception ex) {
			//宛名シール(教職員宛)出力中にエラーが発生しました。
			logger.error(ex, "宛名シール(教職員宛)出力中にエラーが発生しました。");
		}
	}
	
	/**
	 * 入力パネルのデータをクリアするボタンを構築します。<br>
	 *
	 * @return 入力パネルのデータをクリアするボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// clear() may change the selection in kyosyKyosyoPanel, so the detail panel
					// visibility is synced again right after it.
					clear();
					changeKyosyoPanel();
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * コンポーネント内のデータをクリアします。<br>
	 * プレビュータブは選択不可に戻します。
	 */
	public void clear() {
		// After the inherited clear, the preview tab is locked again so a stale result cannot be
		// viewed.
		super.clear();
		getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Earlier messages are removed first so that only the results of this check are shown.
		messageViewer.clear();
		// Only the staff-number panel and the address-type panel are checked; the other condition
		// panels are not validated here.
		return SwingUtil.verifyStates(messageViewer,
				new Component[] {getStaffNoVariousPanel(), getKyosyJyusyuPanel()});
	}

	/**
	 * 所属を指定するパネルを配置したパネルを構築します。<br>
	 *
	 * @return 所属を指定するパネルを配置したパネル
	 */
	protected CPanel getSyozkBPanel() {
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setLocation(new Point(319, 100));
			syozkBPanel.setSize(new Dimension(304, 207));
			syozkBPanel.setTitleLetterMessage("kysyatep.title.syozk");
			syozkBPanel.add(getSyozkPanel());			
		}
		return syozkBPanel;
	}

	/**
	 * 宛先に関する項目を配置したパネルを構築します。<br>
	 *
	 * @return 宛先に関する項目を配置したパネル
	 */
	protected CPanel getAtesakiPanel() {
		if (atesakiPanel == null) {
			atesakiPanel = new CPanel();
			atesakiPanel.setLocation(new Point(474, 309));
			atesakiPanel.setSize(new Dimension(459, 156));
			atesakiPanel.setTitleLetterMessage("kysyatep.title.atesakiinfo");
			// The address items are stacked top to bottom at y=18, 45, 72, 99 and 126: address
			// type, addressee, name, title, phone output.
			atesakiPanel.add(getKyosyJyusyuPanel());
			atesakiPanel.add(getKysyAtepAtenaCPanel());
			atesakiPanel.add(getAtepNamePanel());
			atesakiPanel.add(getKysyAtepKeisyouPanel());
			atesakiPanel.add(getAtepTelOutputPanel());
		}
		return atesakiPanel;
	}

	/**
	 * 敬称を選択するコンボボックスを持つパネルを構築します。<br>
	 *
	 * @return 敬称を選択するパネル
	 */
	protected KysyAtepKeisyouPanel getKysyAtepKeisyouPanel() {
		if (kysyAtepKeisyouPanel == null) {
			kysyAtepKeisyouPanel = new KysyAtepKeisyouPanel();
			kysyAtepKeisyouPanel.setLocation(new Point(6, 99));
		}
		return kysyAtepKeisyouPanel;
	}

	/**
	 * 電話番号出力区分コンボボックスを持つパネルを構築します。<br>
	 *
	 * @return 電話番号出力区分を指定するパネル
	 */
	protected AtepTelOutputPanel getAtepTelOutputPanel() {
		if (atepTelOutputPanel == null) {
			atepTelOutputPanel = new AtepTelOutputPanel();
			atepTelOutputPanel.setLocation(new Point(6, 126));
		}
		return atepTelOutputPanel;
	}

	/**
	 * ソートを実行する為のパネルを構築します。<br>
	 * 
	 * @return ソートを実行する為のパネル
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(9, 390));
			sortPanel.setSize(new Dimension(459, 75));
			// Each SortItem pairs a sort expression with a display label; sortItem3's expression
			// is a comma-separated list ending in kyosy.staffNo.
			SortItem sortItem1 = new SortItem("kyosy.staffNo", MessageManager.getMessage("kysyatep.sort.staffno"));
			SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("kysyatep.sort.kana"));
			SortItem sortItem3 = new SortItem("kyosy.settiCd, kyosy.syozkcd1, kyosy.syozkcd2, kyosy.syozkcd3, kyosy.syozkcd4, kyosy.syozkcd5, kyosy.staffNo", MessageManager.getMessage("kysyatep.sort.syozk"));
			
			// Three sort options are registered: staff number alone, kana name then staff number,
			// and affiliation codes then staff number; staffNo is the tie-breaker in the second
			// and third.
			sortPanel.addSortItems(new SortItem[] {sortItem1});
			sortPanel.addSortItems(new SortItem[] {sortItem2, sortItem1});
			sortPanel.addSortItems(new SortItem[] {sortItem3, sortItem1});
		}
		return sortPanel;
	}

	/**
	 * 印刷の出力を指定する為のパネルを構築します。<br>
	 * 
	 * @return 印刷の出力を指定する為のパネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setLocation(new Point(9, 467));
		}
		return printPanel;
	}
	/**
	 * 位置情報に関する項目を配置したパネルを構築します。<br>
	 *
	 * @return 位置情報に関する項目を配置したパネル
	 */
	protected CPanel getPositionPanel() {
		if (positionPanel == null) {
			positionPanel = new CPanel();
			positionPanel.setLocation(new Point(9, 309));
			positionPanel.setSize(new Dimension(459, 75));
			positionPanel.setTitleLetterMessage("kysyatep.title.positioninfo");
			positionPanel.add(getAtepPositionDPanel());
		}
		return positionPanel;
	}

	/**
	 * 位置を指定するパネルを構築します。<br>
	 *
	 * @return 位置を指定するパネル
	 */
	protected AtepPositionDPanel getAtepPositionDPanel() {
		if (atepPositionDPanel == null) {
			atepPositionDPanel = new AtepPositionDPanel();
			atepPositionDPanel.setLocation(new Point(6, 20));
		}
		return atepPositionDPanel;
	}

	/**
	 * 画面から値のマッピングを行う共通メソッドです。
	 * 
	 * @param <T> リクエストBeanの型
	 * 
	 * @param request リクエストBeanクラス
	 * @return リクエストBeanクラス
	 * @throws IllegalArgumentException マッピング時の処理中に例外が発生した場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The framework returns the same request bean filled from the currently active components;
		// the cast is unchecked.
		return (T) SwingUtil.mappingComponentsToRequest(request, getMappingComponents());
	}

	/**
	 * 基本情報を抽出する為のパネルを構築します。
	 * @return 基本情報を抽出する為のパネル
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(459, 45));
			basePanel.setTitleLetterMessage("kysyatep.title.baseinfo");
			basePanel.add(getStaffNoLabel());
			basePanel.add(getStaffNoVariousPanel());
		}
		return basePanel;
	}

	/**
	 * 職員番号を入力する項目の名称を表すラベルを構築します。<br>
	 *
	 * @return 職員番号に関するラベル
	 */
	protected CItemLabel getStaffNoLabel() {
		if (staffNoLabel == null) {
			staffNoLabel = new CItemLabel();
			staffNoLabel.setLocation(new Point(6, 15));
			staffNoLabel.setMessage("kysyatep.ilabel.staffNo");
		}
		return staffNoLabel;
	}

	/**
	 * 教職員番号を入力し、教職員氏名を表示するパネルを構築します。<br>
	 *
	 * @return 教職員番号・氏名を指定するコンポーネント
	 */
	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			staffNoVariousPanel.setLocation(new Point(93, 15));
			// Shows the search button; turning off focus-cycle root lets Tab move out of this
			// panel into the rest of the form.
			staffNoVariousPanel.setSearchButtonVisible(true);
			staffNoVariousPanel.setFocusCycleRoot(false);
		}
		return staffNoVariousPanel;
	}

	/**
	 * 基本教職員を抽出するための項目を配置したパネルを構築します。<br>
	 *
	 * @return 基本教職員に関する項目配置したパネル
	 */
	protected CPanel getBaseKyosyPanel() {
		if (baseKyosyPanel == null) {
			baseKyosyPanel = new CPanel();
			baseKyosyPanel.setLocation(new Point(9, 53));
			baseKyosyPanel.setSize(new Dimension(459, 45));
			baseKyosyPanel.setTitleLetterMessage("kysyatep.title.kyosyinfo");
			baseKyosyPanel.add(getKyosyKyosyoPanel());
		}
		return baseKyosyPanel;
	}

	/**
	 * 教諭選択時の詳細表示パネルを構築します。<br>
	 *
	 * @return 教諭情報の詳細表示を行うパネル
	 */
	protected CPanel getKyosySyosaiPanel() {
		if (kyosySyosaiPanel == null) {
			kyosySyosaiPanel = new CPanel();
			kyosySyosaiPanel.setLocation(new Point(9, 100));
			kyosySyosaiPanel.setSize(new Dimension(304, 207));
			kyosySyosaiPanel.setTitleLetterMessage("kysyatep.title.detailinfo");
			kyosySyosaiPanel.add(getKyosyJyokinPanel());
			kyosySyosaiPanel.add(getKyosyKyosySyobsyPanel());
			kyosySyosaiPanel.add(getKyosyKyoyaPanel());
			kyosySyosaiPanel.add(getKyosyMibunPanel());
			kyosySyosaiPanel.add(getKyosySenbunPanel());
			kyosySyosaiPanel.add(getKyosySyugakPanel());
			kyosySyosaiPanel.add(getKyosyTaisyflgPanel());
			kyosySyosaiPanel.setVisible(true);
			kyosySyosaiPanel.setEnabled(true);
		}
		return kyosySyosaiPanel;
	}

	/**
	 * 教育休業選択コンボボックスを配置したパネルを構築します。<br>
	 *
	 * @return 指定された教育休業コンボボックスを含んだコンボボックスを配置したパネル
	 */
	protected KyosyKyoyaPanel getKyosyKyoyaPanel() {
		if (kyosyKyoykPanel == null) {
			kyosyKyoykPanel = new KyosyKyoyaPanel();
			kyosyKyoykPanel.setLocation(new Point(6, 69));
		}
		return kyosyKyoykPanel;
	}

	/**
	 * 教員身分を選択するコンボボックスを配置したパネルを構築します。<br>
	 *
	 * @return 指定された教員身分を含んだコンボボックスを配置したパネル
	 */
	protected KyosyMibunPanel getKyosyMibunPanel() {
		if (kyosyMibunPanel == null) {
			kyosyMibunPanel = new KyosyMibunPanel();
			kyosyMibunPanel.setLocation(new Point(6, 96));
		}
		return kyosyMibunPanel;
	}

	/**
	 * 兼任選択コンボボックスを配置したパネルを構築します。<br>
	 *
	 * @return 指定された兼任を含んだコンボボックスを配置したパネル
	 */
	protected KyosySenbunPanel getKyosySenbunPanel() {
		if (kyosySenbunPanel == null) {
			kyosySenbunPanel = new KyosySenbunPanel();
			kyosySenbunPanel.setLocation(new Point(6, 123));
		}
		return kyosySenbunPanel;
	}

	/**
	 * 指定された養護教諭選択コンボボックスを含んだコンボボックスを配置したパネルを構築します。<br>
	 *
	 * @return 指定された養護教諭選択コンボボックスを含んだコンボボックスを配置したパネル
	 */
	protected KyosySyugakPanel getKyosySyugakPanel() {
		if (kyosySyugakPanel == null) {
			kyosySyugakPanel = new KyosySyugakPanel();
			kyosySyugakPanel.setLocation(new Point(6, 150));
		}
		return kyosySyugakPanel;
	}

	/**
	 * 退職フラグのコンボボックスを配置したパネルを構築します。<br>
	 *
	 * @return 退職フラグのコンボボックスを含んだコンボボックスを配置したパネル
	 */
	protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
		if (kyosyTaisyflgPanel == null) {
			kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
			kyosyTaisyflgPanel.setLocation(new Point(6, 177));
		}
		return kyosyTaisyflgPanel;
	}

	/**
	 * 教諭か職員かを選別する為のコンボボックスを設定したパネルを構築します。<br>
	 *
	 * @return 教諭か職員かを選別する為のコンボボックス
	 */
	protected KyosyKyosyoPanel getKyosyKyosyoPanel() {
		if (kyosyKyosyoPanel == null) {
			kyosyKyosyoPanel = new KyosyKyosyoPanel();
			kyosyKyosyoPanel.setLocation(new Point(6, 15));
			kyosyKyosyoPanel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeKyosyoPanel();
				}
			});
		}
		return kyosyKyosyoPanel;
	}

	/**
	 * 宛先指定を行うコンボボックスを表示するパネルを構築します。<br>
	 *
	 * @return 宛先指定を行うコンボボックスを表示するパネル
	 */
	protected KyosyJyusyuPanel getKyosyJyusyuPanel() {
		if (kyosyJyusyuPanel == null) {
			kyosyJyusyuPanel = new KyosyJyusyuPanel();
			kyosyJyusyuPanel.setLocation(new Point(6, 18));
			kyosyJyusyuPanel.setSize(new Dimension(288, 21));
			// With no blank first item and input required, the combo always holds a real address
			// type once items are loaded.
			kyosyJyusyuPanel.getJyusyComboBox().setDisplayFirstEmptyItem(false);
			kyosyJyusyuPanel.getJyusyComboBox().setInputRequired(true);
			// Sets the default address-type code before the item listener is attached, so this
			// default does not fire the listener.
			kyosyJyusyuPanel.setKyosyGenJyusyucd();
			// The explicit check below covers the default selection that the listener missed.
			kyosyJyusyuPanel.addJyusyComboBoxItemListener(new JyusyComboboxItemListener());
			
			// Short-circuit order matters: an empty list or no selection stops before
			// getSelectedCode is read; the mode is applied only when the selected code's codeKn is
			// non-empty.
			if ((kyosyJyusyuPanel.getJyusyComboBox().getItemCount() > 0)
					&& (kyosyJyusyuPanel.getJyusyComboBox().isSelected())
					&& (StringUtil.notEmpty(kyosyJyusyuPanel.getJyusyComboBox().getSelectedCode().getComp_id().getCodeKn()))) {
				// This can build the addressee panel through its lazy getter before atesakiPanel
				// adds it; the cached instance is what gets added later.
				setAtenaComboBoxMode(kyosyJyusyuPanel.getJyusyComboBox());
			}
		}
		return kyosyJyusyuPanel;
	}

	/**
	 * <code>JyusyComboboxItemListener</code> は、JyusyCombobox が現在選択している項目に変化が加えられたときに呼び出されます。<br>
	 */
	protected class JyusyComboboxItemListener implements ItemListener {
    	
		/* (非 Javadoc)
		 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
		 */
		public void itemStateChanged(ItemEvent e) {
			// ItemListener also fires DESELECTED for the item being replaced; only the newly
			// selected item is used.
			if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() instanceof CodeComboBox) {
				setAtenaComboBoxMode((CodeComboBox) e.getSource());
			}
		}
	}

	/**
	 * 宛名コンボボックスに設定する表示モードを決定します。<br>
	 * 選択された宛先コードの関連値1がONでない場合は、宛名の表示モードを （空欄、教職員、連名）とします。<br>
	 * 関連値1がONの場合は、宛名の表示モードを （教職員）のみとします。<br>
	 * 
	 * @param combobox 宛先を選択するコンボボックス
	 */
	protected void setAtenaComboBoxMode(CodeComboBox combobox) {

		// The list order is the order in which modes are offered: blank, staff, then joint names.
		List<KyosyJyusyAtenaMode> modeList = new ArrayList<KyosyJyusyAtenaMode>();
		Code code = combobox.getSelectedCode();
		// cdkan01 is the selected code's first related value; it is the only input to this
		// decision.
		String cdkan01 = code.getCdkan01();

		// Example: cdkan01 not ON gives [SELECT, KYOSYOKUIN, RENMEI]; cdkan01 ON gives only
		// [KYOSYOKUIN].
		if (!KubunCommon.FLAG_ON.valueEquals(cdkan01)) {
			// 関連値1がONでない場合のみ空欄を選択肢に加える
			modeList.add(KyosyJyusyAtenaMode.SELECT);
		}
		modeList.add(KyosyJyusyAtenaMode.KYOSYOKUIN);

		if (!KubunCommon.FLAG_ON.valueEquals(cdkan01)) {
			// 関連値1がONでない場合のみ連名を選択肢に加える
			modeList.add(KyosyJyusyAtenaMode.RENMEI);
		}

		// 宛名コンボボックスの設定
		getKysyAtepAtenaCPanel().setAtenaComboBoxMode(modeList);
	}

	/**
	 * 宛名の選択を行うコンボボックスを表示するパネルを構築します。<br>
	 *
	 * @return 宛名を選択するコンボボックスを表示するパネル
	 */
	protected KysyAtepAtenaCPanel getKysyAtepAtenaCPanel() {
		if (kysyAtepAtenaCPanel == null) {
			kysyAtepAtenaCPanel = new KysyAtepAtenaCPanel();
			kysyAtepAtenaCPanel.setLocation(new Point(6, 45));
			kysyAtepAtenaCPanel.setSize(new Dimension(373, 21));
			// The addressee must be chosen, and each new choice updates the name panel through
			// setAtepNameMode.
			kysyAtepAtenaCPanel.getAtenaComboBox().setInputRequired(true);
			kysyAtepAtenaCPanel.getAtenaComboBox().addItemListener(new AtenaComboBoxItemListener());
		}
		return kysyAtepAtenaCPanel;
	}

	/**
	 * <code>AtenaComboBoxItemListener</code> は、AtenaComboBox が現在選択している項目に変化が加えられたときに呼び出されます。<br>
	 */
	protected class AtenaComboBoxItemListener implements ItemListener {
    	
		/* (非 Javadoc)
		 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
		 */
		public void itemStateChanged(ItemEvent e) {
			// Same SELECTED-only filter as the address-type listener, so each change is handled
			// once.
			if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() instanceof CComboBox) {
				setAtepNameMode((CComboBox) e.getSource());
			}
		}
	}

	/**
	 * 氏名パネルに設定する表示モードを決定します。<br>
	 * コンボボックス（宛名）の選択が 選択でない場合、氏名テキストフィールドは入力可能にする。<br>
	 * コンボボックス（宛名）の選択が 選択である場合、氏名テキストフィールドは入力不可能にする。<br>
	 * 
	 * @param combobox 宛名コンボボックス
	 */
	protected void setAtepNameMode(CComboBox combobox) {

		// Example: choosing SELECT (the blank entry) disables the name input; choosing KYOSYOKUIN
		// or RENMEI enables it.
		getAtepNamePanel().setShimeiPanelEnabled(!KyosyJyusyAtenaMode.SELECT.equals(combobox.getSelectedItem()));
	}

	/**
	 * 宛名を表示するパネルを構築します。<br>
	 *
	 * @return 宛名を表示するパネル
	 */
	protected AtepNamePanel getAtepNamePanel() {
		if (atepNamePanel == null) {
			atepNamePanel = new AtepNamePanel();
			atepNamePanel.setLocation(new Point(6, 72));
		}
		return atepNamePanel;
	}

	/**
	 * 画面表示状態を切り替える為のメソッドです。<br>
	 * 教諭コンボの選択値に応じて表示する詳細入力パネルを切り替えます。<br>
	 * 「教諭」であれば「教諭」詳細入力パネルを表示し、それ以外であれば「職員」詳細入力パネルを表示します。
	 */
	protected void changeKyosyoPanel() {
		// Reads the fields directly rather than through the getters, so it needs the panels
		// already built, which the constructor ensures. Any category other than KYOUSYOKUIN_KYOUIN
		// shows the staff panel.
		boolean flag = (KubunCommon.KYOUSYOKUIN_KYOUIN.equals(kyosyKyosyoPanel.getSelectedKyosyokn()));
		// Exactly one of the two overlapping detail panels is visible and enabled after this runs.
		kyosySyosaiPanel.setVisible(flag);
		kyosySyosaiPanel.setEnabled(flag);
		syokinSyosaiPanel.setVisible(!flag);
		syokinSyosaiPanel.setEnabled(!flag);
	}

	/**
	 * 職員詳細情報の入力を行う為のパネルを構築します。<br>
	 *
	 * @return 職員詳細情報の入力を行う為のパネル
	 */
	protected CPanel getSyokinSyosaiPanel() {
		if (syokinSyosaiPanel == null) {
			syokinSyosaiPanel = new CPanel();
			syokinSyosaiPanel.setLocation(new Point(9, 100));
			syokinSyosaiPanel.setSize(new Dimension(304, 207));
			syokinSyosaiPanel.setTitleLetterMessage("kysyatep.title.detailinfo");
			syokinSyosaiPanel.add(getSyokinJyokinPanel());
			syokinSyosaiPanel.add(getSyokinKyosySyobsyPanel());
			syokinSyosaiPanel.add(getKyosySyoykPanel());
			syokinSyosaiPanel.add(getSyokinTaisyflgPanel());
			// Starts hidden and disabled, opposite to kyosySyosaiPanel, so the teacher detail
			// panel is the one shown first.
			syokinSyosaiPanel.setVisible(false);
			syokinSyosaiPanel.setEnabled(false);
		}
		return syokinSyosaiPanel;
	}

	/**
	 * 任用(条件)を管理する為のパネルを構築します。<br>
	 * 
	 * @return 任用(条件)を管理する為のパネル
	 */
	protected KyosyJyokinPanel getKyosyJyokinPanel() {
		if (kyosyJyokinPanel == null) {
			kyosyJyokinPanel = new KyosyJyokinPanel();
			kyosyJyokinPanel.setLocation(new Point(6, 15));
		}
		return kyosyJyokinPanel;
	}

	/**
	 * 任用(条件)を管理する為のパネルを構築します。<br>
	 * 
	 * @return 任用(条件)を管理する為のパネル
	 */
	protected KyosyJyokinPanel getSyokinJyokinPanel() {
		if (syokinJyokinPanel == null) {
			syokinJyokinPanel = new KyosyJyokinPanel();
			syokinJyokinPanel.setLocation(new Point(6, 15));
		}
		return syokinJyokinPanel;
	}

	/**
	 * 所属(教員用)を管理する為のパネルを構築します。<br>
	 *
	 * @return 所属(教員用)を管理する為のパネル
	 */
	protected KyosySyobsyPanel getKyosyKyosySyobsyPanel() {
		if (kyosyKyosySyobsyPanel == null) {
			kyosyKyosySyobsyPanel = new KyosySyobsyPanel();
			kyosyKyosySyobsyPanel.setLocation(new Point(6, 42));
		}
		return kyosyKyosySyobsyPanel;
	}

	/**
	 * 所属(教員用)を管理する為のパネルを構築します。<br>
	 *
	 * @return 所属(教員用)を管理する為のパネル
	 */
	protected KyosySyobsyPanel getSyokinKyosySyobsyPanel() {
		if (syokinKyosySyobsyPanel == null) {
			syokinKyosySyobsyPanel = new KyosySyobsyPanel();
			syokinKyosySyobsyPanel.setLocation(new Point(6, 42));
		}
		return syokinKyosySyobsyPanel;
	}

	/**
	 * 所属(職員用)を管理する為のパネルを構築します。<br>
	 *
	 * @return 所属(職員用)を管理する為のパネル
	 */
	protected KyosySyoykPanel getKyosySyoykPanel() {
		if (kyosySyoykPanel == null) {
			kyosySyoykPanel = new KyosySyoykPanel();
			kyosySyoykPanel.setLocation(new Point(6, 69));
		}
		return kyosySyoykPanel;
	}

	/**
	 * 退職者を管理する為のパネルを構築します。<br>
	 * 
	 * @return 退職者を管理する為のパネル
	 */
	protected KyosyTaisyflgPanel getSyokinTaisyflgPanel() {
		if (syokinTaisyflgPanel == null) {
			syokinTaisyflgPanel = new KyosyTaisyflgPanel();
			syokinTaisyflgPanel.setLocation(new Point(6, 96));
		}
		return syokinTaisyflgPanel;
	}

	/**
	 * 宛名シールの印刷をアプリケーションサービスに要求します。<br>
	 * 
	 * @return アプリケーションサービスの印刷結果
	 */
	protected Long print() throws Exception {

		// The service is looked up on each print; the request is built from the components that
		// getMappingComponents returns at this moment.
		KysyAtepAppService service = (KysyAtepAppService) ApplicationServiceRegistry.getServiceObject(KysyAtepAppService.class);
		// Throws IllegalArgumentException from getMappingComponents if the selected category is
		// neither teacher nor staff; printAction logs it.
		KysyAtepRequest request = this.mappingToRequest(new KysyAtepRequest());

		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		return service.print(request);
	}

	/**
	 * 抽出処理条件保存メソッドです。

	 * @return 画面管理サービスへ渡すリクエストクラス（KysyAtepRequest）
	 */
	protected Serializable getExtractConditionRequest() {
		// An empty request bean serves as the template that mappingPanelToXml fills when
		// conditions are saved.
		return new KysyAtepRequest();
	}

	/**
	 * 対象とするタブペインを返します。
	 * 
	 * @return タブペイン
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Saving and restoring of extraction conditions works against the same tab pane shown on
		// screen.
		return getControlTabbedPane();
	}

	/**
	 * パネル内のコンポーネントからXMLデータを作成します。<br>
	 * リクエストBeanにコンポーネントの値をマッピングすることで、当該処理を実装しています。<br>
	 * リクエストBeanの各項目名と同一の名称を各コンポーネントのnameプロパティに設定すれば、
	 * 自動的にマッピングされます。
	 * 
	 * @return 画面情報が設定されたXMLデータ
	 * @see ExtractConditionPanel#mappingPanelToXml(Serializable)
	 */
	protected Serializable mappingPanelToXml(Serializable request) {
		// Uses the same component subset as printing, so the hidden detail panel's values are not
		// saved.
		return (Serializable) SwingUtil.mappingComponentsToRequest(request, getMappingComponents());
	}

	/**
	 * XMLデータからパネル内のコンポーネントを作成します。<br>
	 * レスポンスBeanからコンポーネントの値をマッピングすることで、当該処理を実装しています。<br>
	 * レスポンスBeanの各項目名と同一の名称を各コンポーネントのnameプロパティに設定すれば、
	 * 自動的にマッピングされます。
	 * 
	 * @param response リクエストBeanクラス
	 * @see ExtractConditionPanel#mappingPanelFromXml(Serializable)
	 */
	protected void mappingPanelFromXml(Serializable response) {
		// 最上位にある教職員区分のみを、最初にセットします。
		SwingUtil.mappingComponentsFromResponse(response, new Component[] {getKyosyKyosyoPanel()});

		// 当該区分に従って、コンポーネント構成を一時的に変更します。
		changeKyosyoPanel();

		// 当該コンポーネント構成に当て嵌まる全コンポーネントに対して、値のマッピングを行います。
		SwingUtil.mappingComponentsFromResponse(response, getMappingComponents());
	}

	/**
	 * マッピング対象となる有効なコンポーネントを返します。<br>
	 * 
	 * @return マッピング対象のコンポーネント
	 */
	protected Component[] getMappingComponents() {
		// 一旦、当該区分を取得します。
		Kubun kyosyokn = getKyosyKyosyoPanel().getSelectedKyosyokn();
		// Example: with KYOUSYOKUIN_KYOUIN selected, every condition component except
		// syokinSyosaiPanel is mapped; with KYOUSYOKUIN_SYOKUIN, kyosySyosaiPanel is left out
		// instead.
		if (KubunCommon.KYOUSYOKUIN_KYOUIN.equals(kyosyokn)) {
			// 職員詳細パネルを除いたコンポーネントを対象とします。
			return getConditionPanel().getPartOfComponents(new Component[] {getSyokinSyosaiPanel()});
		}
		if (KubunCommon.KYOUSYOKUIN_SYOKUIN.equals(kyosyokn)) {
			// 教諭詳細パネルを除いたコンポーネントを対象とします。
			return getConditionPanel().getPartOfComponents(new Component[] {getKyosySyosaiPanel()});
		}
	
		// Reached for any other category, including none selected, so mapping never silently
		// includes both detail panels.
		throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました");
	}

}
