/*
 * A Swing screen that gathers print conditions, turns them into a SykjKbkpRequest and hands it to
 * SykjKbkpAppService, then shows the returned job in a preview tab. Each child component is built
 * lazily by its own getter, so adding the body tab pane in initialize builds the whole tree in one
 * pass. A print runs verify, a yes/no confirmation, mappingToRequest and printSykjKbkpList, and
 * only after the service call succeeds is the result tab enabled and selected. The clear button
 * resets every component, disables that tab again and reloads the processing-year combo from the
 * syrdy menu the superclass holds.
 */
package com.belnonex.campus.system.kyuyo.sykj.kbkp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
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
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojkaicdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojsyucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.app.SykjKbkpAppService;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.bean.SykjKbkpRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * Print-condition panel on top of the syrdy menu panel; it can verify its input, clear its state
 * and report messages through a message viewer.
 */
public class SykjKbkpPanel extends SyrdyMenuPanel implements
			MessageViewerSettable, StateVerifiable, StateClearable {

	private static final long serialVersionUID = 3729404985462168689L;

	/** ログオブジェクト */
    private static final Logger logger = Logger.getLogger(SykjKbkpPanel.class);

	/**
	 * Holds the condition tab and the result tab; clear() reads this field directly, so it relies
	 * on the constructor having built the pane first.
	 */
	private CTabbedPane bodyTabbedPane = null;
	private CPanel conditionPanel = null;
	private PrintPreviewPanel printPreviewPanel = null;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
	private CPanel syozkInfoPanel = null;
	private SyozkPanel syozkPanel = null;
	private CPanel syosaiinfoPanel = null;
	private CPanel outputinfoPanel = null;
	private KojsyucdPanel kojsyucdPanel = null;
	private KojkaicdPanel kojkaicdPanel = null;
	private MibunCdPanel mibunCdPanel = null;
	private JyokinknPanel jyokinknPanel = null;
	private ZaisykknPanel zaisykknPanel = null;
	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;
	private CItemLabel chohyoLabel = null;
	private CRadioButton itiranRadioButton = null;
	private CRadioButton shukeiRadioButton = null;

	/**
	 * Created inside getOutputinfoPanel, not by a getter of its own, and must exist before
	 * getSyoritdyComboBox runs because the combo copies its text as its name.
	 */
	private CItemLabel syoritdyLabel = null;

	private JsyrdyComboBox syoritdyComboBox = null;
	private BreakPanel breakPanel = null;
	private SortPanel sortPanel = null;
	private PrintPanel printPanel = null;
	private CButton clearButton = null;
	private CButton printButton = null;

	/**
	 * This method initializes
	 *
	 */
	public SykjKbkpPanel() {
		// The syrdy menu from the superclass must exist before initialize, and
		// setSyoritdyComboBoxItem must run last because it needs both that menu and the combo box
		// built during initialize.
		super();
		initialize();
		this.setSyoritdyComboBoxItem();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		this.setName("");
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.setAutoscrolls(true);
		// Calling getBodyTabbedPane here builds every lazily created child, so later getters
		// return the same instances.
		this.add(getBodyTabbedPane(), null);

	}

	/**
	 * Looks the service up in the registry on each call and keeps no reference to it.
	 */
	public SykjKbkpAppService getSykjKbkpAppService() {
		return (SykjKbkpAppService) ApplicationServiceRegistry
				.getServiceObject(SykjKbkpAppService.class);
	}
	/**
	 * This method initializes bodyTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab("印刷条件", null, this.getConditionPanel(), null);
			bodyTabbedPane.addTab("印刷結果", null, this.getPrintPreviewPanel(), null);
			// Index 1 is the result tab added just above; it stays disabled until printAction
			// finishes a preview, and clear() disables it again.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}
	/**
	 * This method initializes conditionPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getOutputinfoPanel(), null);
			conditionPanel.add(getBreakPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			// Both buttons sit on the condition tab, so clearing and printing are reachable only
			// from there.
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes printPreviewPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel
	 */
	private PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}
	/**
	 * This method initializes kojinFindConditionBasePanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}
	/**
	 * This method initializes syozkInfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),"title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 298));
		}
		return syozkInfoPanel;
	}

	/**
	 * This method initializes syozkPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6,15));
			// The display type is set before clear() below, so the reset takes this type and the
			// era type into account.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// Clearing after configuring gives the panel its initial state under the settings just
			// applied.
			syozkPanel.clear();
		}
		return syozkPanel;
	}
	/**
	 * This method initializes syosaiinfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "sykjkbkp.title.detailinfo"));
			syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 298));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
			syosaiinfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiinfoPanel;
	}
	/**
	 * This method initializes outputinfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getOutputinfoPanel() {
		if (outputinfoPanel == null) {

			// The two labels are created before the combo box is added, because
			// getSyoritdyComboBox reads syoritdyLabel's text when it builds the combo.
			syoritdyLabel = new CItemLabel();
			syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
			syoritdyLabel.setText(MessageManager.getMessage(this.getLocale(), "sykjkbkp.ilabel.syoritdy"));
			chohyoLabel = new CItemLabel();
			chohyoLabel.setBounds(new Rectangle(6, 96, 81, 21));
			chohyoLabel.setText(MessageManager.getMessage(this.getLocale(), "sykjkbkp.ilabel.chohyo"));
			outputinfoPanel = new CPanel();
			outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 298));
			outputinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),"sykjkbkp.title.outputinfo"));
			outputinfoPanel.add(syoritdyLabel, null);
			outputinfoPanel.add(chohyoLabel, null);
			outputinfoPanel.add(getSyoritdyComboBox(), null);
			// The control-type panel is added before the instance panel, so when this getter runs
			// kojkaicdPanel is built right after the listener that refers to it is attached.
			outputinfoPanel.add(getKojsyucdPanel(), null);
			outputinfoPanel.add(getKojkaicdPanel(), null);
			outputinfoPanel.add(getExclusiveButtonGroupPanel(), null);
		}
		return outputinfoPanel;
	}
	/**
	 * This method initializes syoritdyComboBox
	 *
	 * @return com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox
	 */
	private JsyrdyComboBox getSyoritdyComboBox() {
		if (syoritdyComboBox == null) {
			syoritdyComboBox = new JsyrdyComboBox();
			syoritdyComboBox.setBounds(new Rectangle(93, 15, 204, 21));
			// Marks the processing-year selection as mandatory input.
			syoritdyComboBox.setInputRequired(true);
			// The combo box is mapped into the request as its own component in mappingToRequest,
			// under this property name.
			syoritdyComboBox.setMappingPropertyName("jsyrdy");
			syoritdyComboBox.setName(syoritdyLabel.getText());
		}
		return syoritdyComboBox;
	}
	/**
	 * This method initializes kojsyucdPanel
	 *
	 * @return com.belnonex.campus.system.kyuyo.common.ui.swing.KojsyucdPanel
	 */
	private KojsyucdPanel getKojsyucdPanel() {
		if (kojsyucdPanel == null) {
			kojsyucdPanel = new KojsyucdPanel();
			kojsyucdPanel.setBounds(new Rectangle(6, 42, 291, 21));
			// Whenever a new control type is selected, the instance panel is narrowed to that
			// code. The listener reads the kojkaicdPanel field directly, so it needs
			// getKojkaicdPanel to have run before any selection event. Deselection events are
			// ignored, so the instance panel changes only once for each new choice.
			kojsyucdPanel.getKojsyucdComboBox().addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){
					if(e.getStateChange() == ItemEvent.SELECTED){
						kojkaicdPanel.setKojsyucd(kojsyucdPanel.getKojsyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
					}
				}
			});
		}
		return kojsyucdPanel;
	}
	/**
	 * This method initializes kojkaicdPanel
	 *
	 * @return com.belnonex.campus.system.kyuyo.common.ui.swing.KojkaicdPanel
	 */
	private KojkaicdPanel getKojkaicdPanel() {
		if (kojkaicdPanel == null) {
			kojkaicdPanel = new KojkaicdPanel();
			kojkaicdPanel.setBounds(new Rectangle(6, 69, 291, 21));
			// An empty first entry lets the instance selection stay blank.
			kojkaicdPanel.getKojkaicdComboBox().setDisplayFirstEmptyItem(true);
		}
		return kojkaicdPanel;
	}
	/**
	 * This method initializes mibunCdPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 291, 21));
		}
		return mibunCdPanel;
	}
	/**
	 * This method initializes jyokinknPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}
	/**
	 * This method initializes zaisykknPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
			// Both year-specification options are turned off and pattern A is used for this
			// screen.
			zaisykknPanel.setNenShitei(false);
			zaisykknPanel.setNenShiteiSaiyo(false);
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
		}
		return zaisykknPanel;
	}
	/**
	 * This method initializes exclusiveButtonGroupPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
	 */
	private ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
		if (exclusiveButtonGroupPanel == null) {
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setHgap(0);
			flowLayout.setVgap(0);
			exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			exclusiveButtonGroupPanel.setPreferredSize(new Dimension(59, 23));
			exclusiveButtonGroupPanel.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray, 1));
			exclusiveButtonGroupPanel.setLayout(flowLayout);
			exclusiveButtonGroupPanel.setBounds(new Rectangle(93, 96, 147, 23));
			// getItiranRadioButton is called twice here; lazy creation makes both calls return the
			// same button, so the default and the added button are one object.
			exclusiveButtonGroupPanel.setDefaultSelectedButton(getItiranRadioButton());
			exclusiveButtonGroupPanel.add(getItiranRadioButton(), null);
			exclusiveButtonGroupPanel.add(getShukeiRadioButton(), null);
		}
		return exclusiveButtonGroupPanel;
	}
	/**
	 * This method initializes itiranRadioButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	private CRadioButton getItiranRadioButton() {
		if (itiranRadioButton == null) {
			itiranRadioButton = new CRadioButton();
			itiranRadioButton.setText(MessageManager.getMessage(this.getLocale(), "sykjkbkp.checkbox.itiran"));
			// The list option starts selected, which matches the group default, so a fresh or
			// cleared screen prints the list unless the user switches.
			itiranRadioButton.setSelected(true);
		}
		return itiranRadioButton;
	}
	/**
	 * This method initializes shukeiRadioButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	private CRadioButton getShukeiRadioButton() {
		if (shukeiRadioButton == null) {
			shukeiRadioButton = new CRadioButton();
			shukeiRadioButton.setText(MessageManager.getMessage(this.getLocale(), "sykjkbkp.checkbox.shukei"));
		}
		return shukeiRadioButton;
	}

	/**
	 * This method initializes breakPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.BreakPanel
	 */
	private BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
			// ブレイクキー項目を設定する
	         BreakKeyItem breakKeyNoBreak = new BreakKeyItem("noBreak", MessageManager.getMessage(getLocale(),
	                    "sykjkbkp.break.no_break"));
	         BreakKeyItem breakKeyKojsyucd = new BreakKeyItem("kojsyucd", MessageManager.getMessage(getLocale(),
	                 "sykjkbkp.break.kojsyucd"));
	         // Keys are added one at a time, the no-break option first and then control-type
	         // break; each key name is paired with its localized label.
	         breakPanel.addBreakKeyItems(new BreakKeyItem[] {breakKeyNoBreak});
	         breakPanel.addBreakKeyItems(new BreakKeyItem[] {breakKeyKojsyucd});
		}
		return breakPanel;
	}
	/**
	 * This method initializes sortPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.SortPanel
	 */
	private SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
			// ソートアイテム定義

	    	SortItem kojsyucdItem = new SortItem(
	                "jsykoj.id.kojsyucd",
	                MessageManager.getMessage(getLocale(), "sykjkbkp.sort.kojsyucd"));
	    	SortItem kojkaicdItem = new SortItem(
	    			"jsykoj.id.kojkaicd",
	                MessageManager.getMessage(getLocale(), "sykjkbkp.sort.kojkaicd"));


	       sortPanel.addSortItems(new SortItem[] {kojsyucdItem,kojkaicdItem});

		}
		return sortPanel;
	}
	/**
	 * This method initializes printPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
	 */
	private PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 434, 924, 51));
		}
		return printPanel;
	}
	/**
	 * This method initializes clearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("sykjkbkp.button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Reset order: clear() resets components and reconfigures the menu, the menu
					// is reconfigured once more, and the processing-year combo is then reloaded,
					// because clearing leaves it without the items it needs.
					clear();
					reconfigureSyrdyMenu();
					setSyoritdyComboBoxItem();
				}
			});
		}
		return clearButton;
	}
	public void clear() {
		// Resets every top-level child through the framework, then handles the parts that reset
		// does not reach: the result tab, the message viewer and the syrdy menu.
		SwingUtil.clearState(this.getComponents());
	    // 印刷結果タブをクリアする
	    this.bodyTabbedPane.setEnabledAt(this.bodyTabbedPane.indexOfComponent(this.getPrintPreviewPanel()), false);
		// メッセージビューアクリア
		this.getMessageViewer().clear();
		// 処理年度/処理回のドロップダウンメニューを状態復元
		reconfigureSyrdyMenu();
	}
	/**
	 * This method initializes printButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setMessage("sykjkbkp.button.print");
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			// The PRINT type marks this as the screen's print button for the framework's button
			// handling.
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
	 * Empties the viewer first so messages from an earlier check do not remain. The
	 * individual-search panel check is ANDed into the result, so a failure there is kept even when
	 * the radio check passes. The radio check fails only when neither option is selected, which
	 * the default selection normally prevents; in that case an input-required error naming the
	 * report-type label is added.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();

		result &= this.getKojinFindConditionBasePanel().verify(messageViewer);
		if (!this.getItiranRadioButton().isSelected() && !this.getShukeiRadioButton().isSelected()) {
			// ラジオボタンチェック
	           	messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("input.required.message",MessageManager.getMessage(this.getLocale(), "sykjkbkp.ilabel.chohyo")), MessageLevel.ERROR));
			result = false;
		}
		return result;
	}

	/**
	 * 印刷ボタンが押下され場合の処理です。
	 */
	protected void printAction() {
		// On a failed check the messages are already in the viewer, so only the error dialog is
		// shown and nothing is sent to the service.
		if(!this.verify(this.getMessageViewer())){
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("sykjkbkp.msg.printD"), MessageManager.getMessage("sykjkbkp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than yes, including closing the dialog, stops without printing.
		if (result == JOptionPane.YES_OPTION) {
			try {
			    // The old preview is cleared before the new one starts, so results from an earlier
			    // run are not mixed in.
			    this.getPrintPreviewPanel().clear();
				this.getPrintPreviewPanel().startPreview(
						this.printSykjKbkpList());
				// The result tab is enabled and selected only after startPreview returns. When any
				// step throws, the error is only logged, the tab keeps its previous state and the
				// user stays on the condition tab.
				this.getBodyTabbedPane().setEnabledAt(
						this.getBodyTabbedPane().indexOfComponent(
								this.getPrintPreviewPanel()), true);
				this.getBodyTabbedPane().setSelectedComponent(
						this.getPrintPreviewPanel());
			} catch (Exception e) {
				logger.error(e, "会社別控除者一覧出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * Although generic, the radio step casts request to SykjKbkpRequest, so passing another type
	 * fails with a ClassCastException. When neither radio is selected, the output type is left as
	 * the request already had it. The output-info panel is not mapped as a whole; its
	 * control-type, instance and processing-year components are mapped one by one below, and the
	 * radio group is covered by the explicit step here.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		logger.debug("リクエストへのマッピングを開始します。");

		if(this.getItiranRadioButton().isSelected()){
			((SykjKbkpRequest)request).setOutputType(SykjKbkpRequest.OUTPUTTYPE.ITIRAN);//一覧
		}else if(this.getShukeiRadioButton().isSelected()){
			((SykjKbkpRequest)request).setOutputType(SykjKbkpRequest.OUTPUTTYPE.SHUKEI);//集計
		}
		// 個人情報検索欄
		SwingUtil.mappingComponentsToRequest(request, this.getKojinFindConditionBasePanel());
		// 所属情報
		SwingUtil.mappingComponentsToRequest(request, this.getSyozkInfoPanel());
		// 詳細情報
		SwingUtil.mappingComponentsToRequest(request, this.getSyosaiinfoPanel());

		// ソート欄
		SwingUtil.mappingComponentsToRequest(request, this.getSortPanel());
		// ブレイク欄
		SwingUtil.mappingComponentsToRequest(request, this.getBreakPanel());
		// 印刷パターン欄
		SwingUtil.mappingComponentsToRequest(request, this.getPrintPanel());
		//控除種別
		SwingUtil.mappingComponentsToRequest(request, this.getKojsyucdPanel());
		//控除回
		SwingUtil.mappingComponentsToRequest(request, this.getKojkaicdPanel());
		//処理年度処理回
		SwingUtil.mappingComponentsToRequest(request, this.getSyoritdyComboBox());
		logger.debug("リクエストへのマッピングを完了しました。");

		return request;
	}

	/**
	 * Looks up the service directly instead of calling getSykjKbkpAppService; both go through the
	 * same registry lookup.
	 */
	protected Long printSykjKbkpList() throws Exception {
		SykjKbkpAppService service = (SykjKbkpAppService) ApplicationServiceRegistry
				.getServiceObject(SykjKbkpAppService.class);
		// Filling from the components comes first, because the next lines read or override values
		// on the filled request.
		SykjKbkpRequest request = this.mappingToRequest(new SykjKbkpRequest());
		request.setSakuseidy(JKDateUtil.getThisDate());
		// Copies the base date that mapping put in the request into the valid-as-of date, so both
		// conditions use the same day; if mapping left it null, this copies null.
		request.setYukoKijundy(request.getKijunDy());		// 基準日＝有効基準日
		// The source name and alias for the report are fixed here, not taken from any component.
		request.setFromName("JAgmtr");				// 帳票系情報
		request.setFromAliasName("jagmtr");

		logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
		// The value the service returns is what printAction passes to the preview panel to show
		// the result.
		return service.print(request);
	}

	protected void setSyoritdyComboBoxItem(){
		// The combo is emptied before the null check, so when the menu has no current record the
		// combo is left with no items.
		JSyrdy jsyrdy = this.getSyrdyMenu().getJsyrdy();
		this.getSyoritdyComboBox().removeAllItems();
		if (jsyrdy == null) {
			return;
		}
		JSyrdyRequest condition = new JSyrdyRequest();
		// The lookup is limited to the processing year of the menu's current record; for example,
		// when that record's year is X, only records of year X are loaded.
		condition.setSyorinens(new String[]{jsyrdy.getComp_id().getSyorinen()});
		this.getSyoritdyComboBox().setFindJSyrdy(condition);
		// The menu's current record is selected after loading, so the combo starts on the same
		// processing period the menu shows.
		this.getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
	}
}  //  @jve:decl-index=0:visual-constraint="10,10"
