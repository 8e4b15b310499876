/*
 * Builds a two-tab Swing screen for printing a list of staff with personnel changes: the first tab
 * collects conditions, and the second shows a print preview. Sub-panels are created lazily by
 * getters, cached in fields, and all built once by the constructor through getBodyTabbedPane.
 * Pressing print runs verify, then a confirm dialog, then mappingToRequest to fill a
 * JireIdopRequest, then JireIdopAppService.print, whose returned ID drives the preview. The
 * change-kind list holds display strings from getJireiKbnList, and getJireiKbn turns them back
 * into Kubun values, so both must use the same kubunDisplayType and kinds; clear resets the
 * components and disables the preview tab.
 */
package com.belnonex.campus.system.jinji.jire.idop.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.jire.idop.app.JireIdopAppService;
import com.belnonex.campus.system.jinji.jire.idop.bean.JireIdopRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 異動者名簿 画面クラスです。
 *
 */
public class JireIdopPanel extends CPanel implements StateVerifiable,
		StateClearable {

	/** serialVersionUID */
	private static final long serialVersionUID = 2318823963870208240L;

	/**
	 * Shared logger for the debug messages around request mapping and for the error logged when
	 * printing fails.
	 */
	private static final Logger logger = Logger.getLogger(JireIdopPanel.class);

	/** タブ表示用変数 */
	private CTabbedPane bodyTabbedPane = null;
	/** 本体表示用変数 */
	private CPanel conditionPanel = null;
	/** 印刷結果表示用変数 */
	private PrintPreviewPanel printPreviewPanel = null;
	/** コード検索部分の内部表示用変数 */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
	/** 詳細情報表示用変数 */
	private CPanel syosaiInfoPanel = null;
	/** 出力情報表示用変数 */
	private CPanel outputInfoPanel = null;
	/** 身分コードの内部表示用変数 */
	private MibunCdPanel mibunCdPanel = null;
	/** 給与区分の内部表示用変数 */
	private JyokinknPanel jyokinknPanel = null;
	/** 在職区分の内部表示用変数 */
	private ZaisykknPanel zaisykknPanel = null;
	/** 発令日の内部表示用変数 */
	private CPanel haturedyPanel = null;
	/**
	 * Created inside getHaturedyPanel, not by its own getter; getHaturedyTextField reads its text,
	 * so it must exist before the text field is built.
	 */
	private CItemLabel haturedyLabel = null;
	/**
	 * The issue-date field; getHaturedyPanel places it to the right of haturedyLabel, and verify
	 * checks its date input.
	 */
	private DateTextFieldPanel haturedyTextField = null;
	/** 発令済未承認ラジオボタン用グループパネルの内部表示用変数 */
	private CItemLabel outputSelectLabel = null;
	/**
	 * Holds the two radio buttons; mappingToRequest only asks whether the unapproved button is
	 * selected.
	 */
	private ExclusiveButtonGroupPanel outputSelectButtonGroupPanel = null;
	/**
	 * When selected, mappingToRequest sets output type MISYONIN.
	 */
	private CRadioButton misyoninRadioButton = null;
	/**
	 * Selected by default, both directly and as the group's default button; selecting it gives
	 * output type SYONINZUMI.
	 */
	private CRadioButton syoninzumiRadioButton = null;
	/** 異動区分の内部表示用変数 */
	private CItemLabel jireiItemLabel = null;
	/**
	 * Scroll pane that is the only parent of jireiknList; it is added to the output info panel.
	 */
	private JScrollPane jireiknListScrollPane = null;
	/**
	 * Multi-select list whose entries are display strings from getJireiKbnList, not Kubun objects;
	 * the selected entries are mapped back with getJireiKbn.
	 */
	private JList jireiknList = null;
	/** KubunDisplayType型の変数の内部表示用変数 */
	private KubunDisplayType kubunDisplayType = KubunDisplayType.NAME;
	/** 改ページの内部表示用変数 */
	private BreakPanel breakPanel = null;
	/** 並び順の内部表示用変数 */
	private SortPanel sortPanel = null;
	/** 印刷条件の内部表示用変数 */
	private PrintPanel printPanel = null;
	/** 「クリア」ボタンの内部表示用変数 */
	private CButton clearButton = null;
	/** 「印刷」ボタンの内部表示用変数 */
	private CButton printButton = null;
	/** 所属の内部表示用変数 */
	private CPanel syozkInfoPanel = null;
	/**
	 * Affiliation selector placed inside syozkInfoPanel; its values reach the request when
	 * syozkInfoPanel is mapped.
	 */
	private SyozkPanel syozkPanel = null;

	/**
	 * This method initializes
	 *
	 */
	public JireIdopPanel() {
		// Builds the whole component tree now, so the lazy getters afterwards return existing
		// instances.
		initialize();
	}

	/**
	 * 画面内部部品を初期化します。
	 *
	 */
	private void initialize() {
		setName("");
		setBounds(new Rectangle(0, 0, 952, 573));
		setAutoscrolls(true);
		// Adding the tabbed pane runs every nested getter and creates all sub-panels, including
		// the change-kind list.
		add(getBodyTabbedPane(), null);

		// Selects every change kind at start. Each pass selects 0..i, and the last pass covers the
		// whole list; with the ten kinds, that is indices 0–9.
		for (int i = 0; i < getJireiknList().getModel().getSize(); i++) {
			getJireiknList().addSelectionInterval(0, i);
		}
	}

	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			// Absolute bounds one pixel in from this panel, which is itself set to 952×573.
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			// Tab order matters only for display; the later code finds the tabs by
			// indexOfComponent, not by fixed index.
			bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
			bodyTabbedPane.setEnabledAt(bodyTabbedPane
					.indexOfComponent(getConditionPanel()), true);
			// The preview tab stays disabled until a print request succeeds in print(); clear()
			// disables it again.
			bodyTabbedPane.setEnabledAt(bodyTabbedPane
					.indexOfComponent(getPrintPreviewPanel()), false);
		}
		return bodyTabbedPane;
	}

	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// The condition blocks are added in screen order, and each one sets its own absolute
			// bounds in its getter.
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiInfoPanel(), null);
			conditionPanel.add(getOutputInfoPanel(), null);
			conditionPanel.add(getBreakPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 印刷結果のパネルを取得します。
	 *
	 * @return 印刷結果のパネル
	 */
	private PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			// Full-width strip at the top; the three info panels start below it at y 80.
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 詳細情報のパネルを取得します。
	 *
	 * @return 詳細情報
	 */
	private CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			// The title comes from the message resources for the current locale.
			syosaiInfoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "jireidop.title.detailinfo"));

			// Middle column of the three 304-wide info panels at x 9, 320 and 630.
			syosaiInfoPanel.setBounds(new Rectangle(320, 80, 304, 299));
			// The three detail selectors are stacked at y 15, 42 and 69 by their own getters; this
			// whole panel is mapped into the request.
			syosaiInfoPanel.add(getMibunCdPanel(), null);
			syosaiInfoPanel.add(getJyokinknPanel(), null);
			syosaiInfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiInfoPanel;
	}

	/**
	 * 出力情報のパネルを取得します。
	 *
	 * @return 出力情報
	 */
	private CPanel getOutputInfoPanel() {
		if (outputInfoPanel == null) {
			outputInfoPanel = new CPanel();
			outputInfoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "jireidop.title.outputinfo"));
			// Right column; it holds the issue date, the approval radio buttons and the
			// change-kind list.
			outputInfoPanel.setBounds(new Rectangle(630, 80, 304, 299));

			// The two labels are built inline and exist only once this getter has run.
			outputSelectLabel = new CItemLabel();
			outputSelectLabel.setBounds(new Rectangle(6, 42, 81, 21));
			outputSelectLabel.setText(MessageManager.getMessage(getLocale(),
					"jireidop.label.outputselect"));
			jireiItemLabel = new CItemLabel();
			jireiItemLabel.setBounds(new Rectangle(6, 71, 81, 21));
			jireiItemLabel.setText(MessageManager.getMessage(getLocale(),
					"jireidop.label.jireiKn"));

			outputInfoPanel.add(outputSelectLabel, null);
			outputInfoPanel.add(jireiItemLabel, null);
			// The issue-date row sits at y 15, above the radio row at y 42 and the list at y 71,
			// matching the label positions.
			outputInfoPanel.add(getHaturedyPanel(), null);
			outputInfoPanel.add(getOutputSelectButtonGroupPanel(), null);
			outputInfoPanel.add(getJireiknListScrollPane(), null);
		}
		return outputInfoPanel;
	}

	/**
	 * 改ページのパネルを取得します。
	 *
	 * @return 改ページのパネル
	 */
	private BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			// Left half of the row below the info panels; the sort panel takes the right half at x
			// 474.
			breakPanel.setBounds(new Rectangle(9, 381, 459, 51));

			// The first option uses key noBreak; changeSort treats a selection whose print string
			// is empty as the no-break case and offers all sort orders.
			BreakKeyItem breakKeyItem1 = new BreakKeyItem("noBreak",
					MessageManager.getMessage(getLocale(), ""));
			BreakKeyItem breakKeyItem2 = new BreakKeyItem("settiCd",
					MessageManager.getMessage(getLocale(),
							"jireidop.break.settiCd"));
			BreakKeyItem breakKeyItem3 = new BreakKeyItem("syozkcd1",
					MessageManager.getMessage(getLocale(),
							"jireidop.break.syozkcd1"));
			// Three break options: the first item, settiCd alone, and settiCd followed by syozkcd1
			// passed as one two-key option.
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem1 });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem2 });
			breakPanel
					.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem2,
							breakKeyItem3 });
			// Any item event on the break combo rebuilds the sort choices. A JComboBox selection
			// change fires both DESELECTED and SELECTED events, so the rebuild runs twice per
			// change.
			breakPanel.getBreakComboBox().addItemListener(
					new ItemListener() {
						public void itemStateChanged(
								ItemEvent e) {
							// The sort options offered depend on the current break selection.
							changeSort();
						}
					});
		}
		return breakPanel;
	}

	/**
	 * 改ページの区切り選択により、並び順の選択項目を変更します。<br/>
	 * 改ページが無選択時は全ての並び順を表示し、選択時は設置・所属を先頭とする並び順のみ表示します。<br/>
	 * <br/>
	 * 並び順の選択肢は一度すべて削除(removeAllItems)してから設定し直します。<br/>
	 */
	@SuppressWarnings("deprecation")
	protected void changeSort() {
		// The same four SortItems as in getSortPanel; the column strings and message keys must be
		// kept identical in both places.
		SortItem sortItem1 = new SortItem(
				"KSETTICD, KSYZKCD1, KSYZKCD2, KSYZKCD3, KSYZKCD4, KSYZKCD5, SHIMEI_K, KYSYK_NO, SAIHATURENO, SAIKEIHATNO",
				MessageManager
						.getMessage(getLocale(), "jireidop.sort.settikana"));
		SortItem sortItem2 = new SortItem(
				"KSETTICD, KSYZKCD1, KSYZKCD2, KSYZKCD3, KSYZKCD4, KSYZKCD5, KYSYK_NO, SAIHATURENO, SAIKEIHATNO",
				MessageManager.getMessage(getLocale(),
						"jireidop.sort.settikysykno"));
		// Starts from KYSYK_NO rather than the setti/syozk codes, so it is offered only when no
		// page break is chosen.
		SortItem sortItem3 = new SortItem(
				"KYSYK_NO, SAIHATURENO, SAIKEIHATNO",
				MessageManager.getMessage(getLocale(),"jireidop.sort.kysykno"));
		SortItem sortItem4 = new SortItem(
				"SHIMEI_K, KYSYK_NO, SAIHATURENO, SAIKEIHATNO",
				MessageManager.getMessage(getLocale(),
						"jireidop.sort.kanashimei"));
		// Clears the combo first so that repeated calls never pile up duplicate entries.
		getSortPanel().getSortComboBox().removeAllItems();
		// No break gives all four orders; any break gives only sortItem1 and sortItem2, whose keys
		// start with KSETTICD and KSYZKCD1–5, so each break group prints together.
		if ("".equals(getBreakPanel().getSelectedBreakKey().toPrintString())) {
			getSortPanel().addSortItems(new SortItem[] { sortItem1 });
			getSortPanel().addSortItems(new SortItem[] { sortItem2 });
			getSortPanel().addSortItems(new SortItem[] { sortItem3 });
			getSortPanel().addSortItems(new SortItem[] { sortItem4 });
		} else {
			getSortPanel().addSortItems(new SortItem[] { sortItem1 });
			getSortPanel().addSortItems(new SortItem[] { sortItem2 });
		}
	}

	/**
	 * 並び順のパネルを取得します。
	 *
	 * @return 並び順のパネル
	 */
	private SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			// Right half of the break/sort row, next to the break panel at x 9.
			sortPanel.setBounds(new Rectangle(474, 381, 459, 51));

			SortItem sortItem1 = new SortItem(
					"KSETTICD, KSYZKCD1, KSYZKCD2, KSYZKCD3, KSYZKCD4, KSYZKCD5, SHIMEI_K, KYSYK_NO, SAIHATURENO, SAIKEIHATNO",
					MessageManager.getMessage(getLocale(),
							"jireidop.sort.settikana"));
			SortItem sortItem2 = new SortItem(
					"KSETTICD, KSYZKCD1, KSYZKCD2, KSYZKCD3, KSYZKCD4, KSYZKCD5, KYSYK_NO, SAIHATURENO, SAIKEIHATNO",
					MessageManager.getMessage(getLocale(),
							"jireidop.sort.settikysykno"));
			SortItem sortItem3 = new SortItem(
					"KYSYK_NO, SAIHATURENO, SAIKEIHATNO",
					MessageManager.getMessage(getLocale(),
							"jireidop.sort.kysykno"));
			SortItem sortItem4 = new SortItem(
					"SHIMEI_K, KYSYK_NO, SAIHATURENO, SAIKEIHATNO",
					MessageManager.getMessage(getLocale(),
							"jireidop.sort.kanashimei"));
			// The initial contents equal changeSort's no-break case, matching the break combo's
			// first option.
			sortPanel.addSortItems(new SortItem[] { sortItem1 });
			sortPanel.addSortItems(new SortItem[] { sortItem2 });
			sortPanel.addSortItems(new SortItem[] { sortItem3 });
			sortPanel.addSortItems(new SortItem[] { sortItem4 });
		}
		return sortPanel;
	}

	/**
	 * 印刷条件のパネルを取得します。
	 *
	 * @return 印刷条件のパネル
	 */
	private PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// Full-width row below the break and sort panels; it is mapped into the request last.
			printPanel.setBounds(new Rectangle(9, 434, 924, 51));
		}
		return printPanel;
	}

	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// The button label is looked up by this message key.
			clearButton.setMessage("jireidop.button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			// Not focusable, so clicking it leaves keyboard focus where it was.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Resets the entire screen, including the preview tab state.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンを作成します。
	 *
	 * @return 印刷ボタン
	 */
	private CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			// Marks the button as a print-type button, which sets how CButton presents it.
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.setMessage("jireidop.button.print");
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Runs the whole verify, confirm and print sequence.
					print();
				}
			});
		}
		return printButton;
	}

	/**
	 * 所属情報のパネルを取得します。
	 *
	 * @return 所属情報のパネル
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
	        // The title comes from the shared key title.syozk rather than a jireidop key.
	        syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
	                getLocale(), "title.syozk"));

			// The affiliation panel gets only a location; its size is left to SyozkPanel.
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
		}
		return syozkInfoPanel;
	}

	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Selects the KYOSY display type of the affiliation selector.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			// The year spinner uses the same era type as the date field, both taken from
			// JKDateUtil.
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// Cleared once after configuration so that it starts from its reset state.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 身分コードのパネルを作成します。<br>
	 * 身分コードの一番上のパネルを取得します。
	 *
	 * @return 身分コードのパネル
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 給与金額区分のパネルを作成します。<br>
	 * 給与金額区分の最下層のパネルを取得します。
	 *
	 * @return 給与金額区分のパネル
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 在職区分のパネルを作成します。<br>
	 * 在職区分の最下層のパネルを取得します。
	 *
	 * @return 在職区分のパネル
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 286, 21));
			// APattern selects which set of employment-status choices the panel offers.
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			// 在職
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
			// Turns off the year-designation option of the employment-status selector.
			zaisykknPanel.setNenShitei(false);
		}
		return zaisykknPanel;
	}

	private CPanel getHaturedyPanel() {
		if (haturedyPanel == null) {
			haturedyPanel = new CPanel();
			haturedyLabel = new CItemLabel();
			haturedyLabel.setPreferredSize (new Dimension(28, 18));
			haturedyLabel.setHorizontalAlignment(SwingConstants.CENTER);
			haturedyLabel.setText(MessageManager.getMessage(getLocale(), "jHatri.haturedy"));
			haturedyLabel.setLocation(new Point(0, 0));
			haturedyLabel.setSize(new Dimension(81, 21));
			haturedyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
			// A null layout, so the label and the date field keep their explicit locations and
			// sizes.
			haturedyPanel.setLayout(null);
			haturedyPanel.add(haturedyLabel, null);
			// A zero preferred size; the real size comes from setBounds on the next line.
			haturedyPanel.setPreferredSize (new Dimension(0, 0));
			// 211 wide, holding the 81-wide label at x 0 and the 127-wide field from x 87.
			haturedyPanel.setBounds(new Rectangle(6, 15, 211, 21));
			haturedyPanel.add(getHaturedyTextField(), null);
		}
		return haturedyPanel;
	}

	/**
	 * 日付入力用テキストフィールドをパネルを取得します。
	 *
	 * @return 異動発令日入力パネル
	 */
	@SuppressWarnings("deprecation")
	public DateTextFieldPanel getHaturedyTextField() {
		if (haturedyTextField == null) {
			// The constructor flag is passed as true.
			haturedyTextField = new DateTextFieldPanel(true);
			haturedyTextField.setSize(new Dimension(127, 21));
			haturedyTextField.setPreferredSize (new Dimension(21, 21));
			haturedyTextField.setLocation(new Point(87, 0));
			// Names the inner text field after the label text, which needs haturedyLabel to exist;
			// getHaturedyPanel creates it just before calling this getter.
			haturedyTextField.getDateTextField().setName(haturedyLabel.getText());
			// Era and format follow JKDateUtil's settings, like the affiliation year spinner.
			haturedyTextField.setEraType(JKDateUtil.getEraType());
			haturedyTextField.setFormatType(JKDateUtil.getFormatType());
			// Sets the mapping property name haturedy for this field; the issue-date panel holding
			// it is passed to SwingUtil.mappingComponentToRequest in mappingToRequest.
			haturedyTextField.setMappingPropertyName("haturedy");
		}
		return haturedyTextField;
	}

	/**
	 * 発令済未承認ラジオボタン用グループパネルを作成します。<br>
	 * 発令済未承認ラジオボタン用グループパネルの最下層のパネルを取得します。
	 *
	 * @return 発令済未承認ラジオボタン用グループパネル
	 */
	private ExclusiveButtonGroupPanel getOutputSelectButtonGroupPanel() {
		if (outputSelectButtonGroupPanel == null) {
			FlowLayout flowLayout1 = new FlowLayout();
			// Zero gaps, so the two radio buttons sit flush inside the one-pixel gray border.
			flowLayout1.setHgap(0);
			flowLayout1.setVgap(0);
			outputSelectButtonGroupPanel = new ExclusiveButtonGroupPanel();
			outputSelectButtonGroupPanel.setBounds(new Rectangle(93, 42, 151,
					23));
			outputSelectButtonGroupPanel.setBorder(BorderFactory
					.createLineBorder(Color.gray, 1));
			outputSelectButtonGroupPanel.setLayout(flowLayout1);
			outputSelectButtonGroupPanel.add(getMisyoninRadioButton(), null);
			outputSelectButtonGroupPanel.add(getSyoninzumiRadioButton(), null);

			// Names the approved button as the group's default selection.
			outputSelectButtonGroupPanel
					.setDefaultSelectedButton(getSyoninzumiRadioButton());
		}
		return outputSelectButtonGroupPanel;
	}

	/**
	 * 発令済未承認ラジオボタンを作成します。
	 *
	 * @return 未承認ラジオボタン
	 */
	private CRadioButton getMisyoninRadioButton() {
		if (misyoninRadioButton == null) {
			misyoninRadioButton = new CRadioButton();
			// The label text comes from a message key.
			misyoninRadioButton.setText(MessageManager.getMessage(getLocale(),
					"jireidop.title.misyonin"));
		}
		return misyoninRadioButton;
	}

	/**
	 * 承認済みラジオボタンを作成します。
	 * @return 承認済みラジオボタン
	 */
	private CRadioButton getSyoninzumiRadioButton() {
		if (syoninzumiRadioButton == null) {
			syoninzumiRadioButton = new CRadioButton();
			syoninzumiRadioButton.setText(MessageManager.getMessage(
					getLocale(), "jireidop.title.syoninzumi"));
			// Starts selected, consistent with the group default.
			syoninzumiRadioButton.setSelected(true);
		}
		return syoninzumiRadioButton;
	}

	private JScrollPane getJireiknListScrollPane() {
		if (jireiknListScrollPane == null) {
			jireiknListScrollPane = new JScrollPane();
			// Sized to show most of the list, and scrolls if the kinds do not fit.
			jireiknListScrollPane.setBounds(new Rectangle(93, 71, 191, 219));
			jireiknListScrollPane.setViewportView(getJireiknList());
		}
		return jireiknListScrollPane;
	}

	/**
	 * 異動区分リストを作成します。<br>
	 * 異動区分リストをブランク(全選択)で初期表示分を含めて全取得します。
	 *
	 * @return 異動区分リスト
	 */
	@SuppressWarnings("unchecked")
	private JList getJireiknList() {
		if (jireiknList == null) {
			DefaultListModel model = new DefaultListModel();
			jireiknList = new JList();

			// Copies the display strings, so the model's order equals getJireiKbnList's order.
			List<String> jireiKbnList = new ArrayList<String>(getJireiKbnList());

			for (String jireiKbn : jireiKbnList) {
				JireIdopRequest request = new JireIdopRequest();
				request.setJireikn(jireiKbn);
				// The model stores display strings; getJireiKbn turns a selected one back into its
				// Kubun.
				model.addElement(jireiKbn);
				jireiknList.setModel(model);
			}
		}
		return jireiknList;
	}

	/**
	 * 画面の選択条件から、リクエストにマッピングします。
	 *
	 * @param request
	 *            アプリケーションサービスに送信する、リクエスト
	 * @return アプリケーションサービスに送信する、リクエスト
	 * @throws IllegalArgumentException
	 *             失敗時
	 */

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			logger.debug("リクエストへのマッピングを開始します。", new Object[0]);

			((JireIdopRequest) request).setYukoSysdate(JKDateUtil.getThisDate());
			 // Anything other than the unapproved button being selected maps to SYONINZUMI.
			 if(getMisyoninRadioButton().isSelected()){
				 ((JireIdopRequest) request).setOutputType(JireIdopRequest.OUTPUTTYPE.MISYONIN);
			 }else{
				 ((JireIdopRequest) request).setOutputType(JireIdopRequest.OUTPUTTYPE.SYONINZUMI);
			 }
			List<String> jireiknsList = new ArrayList<String>();
			// Turns each selected row into a Kubun value. With no rows selected, jireikns is set
			// to an empty list.
			int[] selectedIndices = getJireiknList().getSelectedIndices();
			for (int i : selectedIndices) {
				Integer index = i;
				DefaultListModel model = (DefaultListModel)getJireiknList().getModel();
				// Works only while the model entries are getJireiKbnList strings; getJireiKbn
				// returns EmptyKubun for a string it does not know.
				jireiknsList.add(getJireiKbn((String)model.get(
						index)).getValue());
			}
 			// Commons BeanUtils sets jireikns through its setter by reflection; a missing or
 			// mismatched property throws, which ends up in the catch below.
 			PropertyUtils.setProperty(request, "jireikns", jireiknsList);

			// Each block's components are mapped onto the request in turn. outputInfoPanel itself
			// is not passed; only its issue-date panel is, since its radio buttons and list were
			// handled by hand above.
			SwingUtil.mappingComponentToRequest(request,
					getKojinFindConditionBasePanel());
			SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());

			SwingUtil.mappingComponentToRequest(request, getSyosaiInfoPanel());
			SwingUtil.mappingComponentToRequest(request, getHaturedyPanel());
			SwingUtil.mappingComponentToRequest(request, getBreakPanel());
			SwingUtil.mappingComponentToRequest(request, getSortPanel());
			SwingUtil.mappingComponentToRequest(request, getPrintPanel());

			logger.debug("リクエストへのマッピングを完了しました。", new Object[0]);
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * 画面に表示する情報を初期化します。<br>
	 * 画面内のすべてのコンポーネントを初期化し、異動区分リストを全選択の状態に戻します。<br>
	 *
	 */
	public void clear() {
		// Resets the state of this panel's child components through SwingUtil.
		SwingUtil.clearState(getComponents());
		// Reads the field directly; the constructor has already created it.
		bodyTabbedPane.setEnabledAt(bodyTabbedPane
				.indexOfComponent(getPrintPreviewPanel()), false);
		getMessageViewer().clear();
		// Restores the all-kinds selection that initialize sets, the same way.
		for (int i = 0; i < getJireiknList().getModel().getSize(); i++) {
			getJireiknList().addSelectionInterval(0, i);
		}
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
	}

	/**
	 * 画面上の選択条件を検証します。
	 *
	 * @param messageViewer
	 *            バリデーションのエラー、警告メッセージを表示するビューアです
	 * @return バリデーションOKの場合<code>true</code> バリデーションNGの場合<code>false</code>
	 */
	public boolean verify(MessageViewer messageViewer) {
		// 初期化
		getMessageViewer().clear();
		// 部品が一つでもエラーの場合はfalse、初期値はtrue
		boolean result = true;

		// Both checks always run, so every error message is gathered before the result is
		// returned.
		if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
			result = false;
		}

		// 発令日の入力検証
		if (!getHaturedyTextField().getDateTextField().verify(getMessageViewer())) {
			result = false;
		}

		return result;

	}

	/**
	 * 入力チェックを行います。
	 *
	 * @return 検証結果 OKの場合<code>true</code> NGの場合<code>false</code>
	 */
	protected boolean verify() {
		// 初期化
		boolean result = true;
		// 以前出力したエラー情報をクリア
		if ( getMessageViewer() != null ) {
			// Guarded against null here, unlike in verify(MessageViewer), which calls clear
			// without a check.
			getMessageViewer().clear();
		}
		// 検証を行う
		if (!verify(getMessageViewer())) {
			result = false;
		}
		return result;
	}

	/**
	 * 異動者印刷要求を登録します。<br>
	 *
	 * @return イーコンテンツID
	 * @throws Exception
	 *             処理要求の登録に失敗した場合
	 */
	protected Long printJireIdopList() throws Exception {

		// Builds a fresh request from the current screen state on each print; a mapping failure
		// propagates to print().
		JireIdopRequest request = mappingToRequest(new JireIdopRequest());

		logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);

		// 印刷を行う
		return getJireIdopService().print(request);
	}

	/**
	 * 異動者名簿出力のアプリケーションサービスを取得します。
	 *
	 * @return 異動者名簿出力のアプリケーションサービス
	 */
	protected JireIdopAppService getJireIdopService() {
		// Looks up the service implementation in the registry by its interface class.
		return (JireIdopAppService) ApplicationServiceRegistry
				.getServiceObject(JireIdopAppService.class);
	}

	/**
	 * 印刷ボタン押下時に呼び出します。
	 *
	 */
	protected void print() {

		// On failure the confirm dialog is skipped and the error info dialog is shown instead.
		if (verify()) {

			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage("jireidop.msg.printD"), MessageManager
					.getMessage("jireidop.title.printD"),
					JOptionPane.YES_NO_OPTION);
			// Proceeds only when the user answers yes; no or closing the dialog does nothing.
			if (result == JOptionPane.YES_OPTION) {
				try {
					// 画面クリア
					getPrintPreviewPanel().clear();
					// 印刷実行し、印刷結果を表示する
					getPrintPreviewPanel().startPreview(printJireIdopList());
					getBodyTabbedPane().setEnabledAt(getBodyTabbedPane()
							.indexOfComponent(getPrintPreviewPanel()), true);
					getBodyTabbedPane().setSelectedComponent(
							getPrintPreviewPanel());

				} catch (Exception ex) {
					logger.error(ex, "異動情報一覧出力中にエラーが発生しました。",
							new Object[0]);
				}
			}
		} else {
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * 異動区分リストを作成します。
	 *
	 */
	public List<String> getJireiKbnList() {
		// Fixed order of the ten change kinds; the list shows them in this order, and getJireiKbn
		// checks the same kinds.
		List<String> jireiKbnList = new ArrayList<String>();
		jireiKbnList.add(kubunDisplayType.display(KubunJkcmn.JIREI_SAIYO));
		jireiKbnList.add(kubunDisplayType.display(KubunJkcmn.JIREI_IDO));
		jireiKbnList.add(kubunDisplayType.display(KubunJkcmn.JIREI_SYOKYU));
		jireiKbnList
				.add(kubunDisplayType.display(KubunJkcmn.JIREI_CHOKAI_KAIKOKU));
		jireiKbnList
				.add(kubunDisplayType.display(KubunJkcmn.JIREI_CHOKAI_GENKYU));
		jireiKbnList
				.add(kubunDisplayType.display(KubunJkcmn.JIREI_CHOKAI_TEISYOKU));
		jireiKbnList
				.add(kubunDisplayType.display(KubunJkcmn.JIREI_CHOKAI_MENSYOKU));
		jireiKbnList.add(kubunDisplayType.display(KubunJkcmn.JIREI_TAISYOKU));
		jireiKbnList.add(kubunDisplayType.display(KubunJkcmn.JIREI_IINKAI));
		jireiKbnList.add(kubunDisplayType.display(KubunJkcmn.JIREI_KYUSYOKU));
		return jireiKbnList;
	}

	/**
	 * 引数で指定された表示文字列に対応する異動区分を取得します。
	 *
	 * @param display
	 *            表示文字列
	 * @return 異動区分
	 */
	public Kubun getJireiKbn(String display) {
		// Stays EmptyKubun for null or empty input, and for a string that matches no kind.
		Object result = EmptyKubun.getInstance();
		if (StringUtil.notEmpty(display)) {
			// Each branch compares against the display string made with the same kubunDisplayType,
			// so list entries map back. For example, the display of JIREI_IDO fails the first test
			// and returns JIREI_IDO from the second. If two kinds had the same display string, the
			// earlier branch would win.
			if (display.equals(kubunDisplayType
					.display(KubunJkcmn.JIREI_SAIYO))) {
				result = KubunJkcmn.JIREI_SAIYO;
			} else {
				if (display.equals(kubunDisplayType
						.display(KubunJkcmn.JIREI_IDO))) {
					result = KubunJkcmn.JIREI_IDO;
				} else {
					if (display.equals(kubunDisplayType
							.display(KubunJkcmn.JIREI_SYOKYU))) {
						result = KubunJkcmn.JIREI_SYOKYU;
					} else {
						if (display
								.equals(kubunDisplayType
										.display(KubunJkcmn.JIREI_CHOKAI_KAIKOKU))) {
							result = KubunJkcmn.JIREI_CHOKAI_KAIKOKU;
						} else {
							if (display
									.equals(kubunDisplayType
											.display(KubunJkcmn.JIREI_CHOKAI_GENKYU))) {
								result = KubunJkcmn.JIREI_CHOKAI_GENKYU;
							} else {
								if (display
										.equals(kubunDisplayType
												.display(KubunJkcmn.JIREI_CHOKAI_TEISYOKU))) {
									result = KubunJkcmn.JIREI_CHOKAI_TEISYOKU;
								} else {
									if (display
											.equals(kubunDisplayType
													.display(KubunJkcmn.JIREI_CHOKAI_MENSYOKU))) {
										result = KubunJkcmn.JIREI_CHOKAI_MENSYOKU;
									} else {
										if (display
												.equals(kubunDisplayType
														.display(KubunJkcmn.JIREI_TAISYOKU))) {
											result = KubunJkcmn.JIREI_TAISYOKU;
										} else {
											if (display
													.equals(kubunDisplayType
															.display(KubunJkcmn.JIREI_IINKAI))) {
												result = KubunJkcmn.JIREI_IINKAI;
											} else {
												if (display
														.equals(kubunDisplayType
																.display(KubunJkcmn.JIREI_KYUSYOKU))) {
													result = KubunJkcmn.JIREI_KYUSYOKU;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Every path assigns either EmptyKubun or a KubunJkcmn constant, and the value is returned
		// through the Kubun type.
		return (Kubun) result;
	}
}
