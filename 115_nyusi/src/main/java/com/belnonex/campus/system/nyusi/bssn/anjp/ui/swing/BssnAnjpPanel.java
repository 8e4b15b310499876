/*
 * Builds a two-tab Swing screen that collects print conditions, sends them to BssnAnjpAppService
 * and shows the outcome in a print preview tab. Each getX method creates its component on the
 * first call and caches it in a field, so the constructor's initialize call builds the whole tree
 * through getControlTabbedPane and getConditionPanel. The preview tab starts disabled; printAction
 * enables and selects it after a print, and clear disables it again. Conditions move from the
 * components into a BssnAnjpRequest by the mapping property name set on each component, and
 * mappingPanelToXml adds the entry-status selection on top of that.
 */
package com.belnonex.campus.system.nyusi.bssn.anjp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.bssn.anjp.app.BssnAnjpAppService;
import com.belnonex.campus.system.nyusi.bssn.anjp.bean.BssnAnjpRequest;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyokyoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 案内状印刷パネル
 *
 */
public class BssnAnjpPanel extends ExtractConditionPanel 
		 implements StateClearable, StateVerifiable {

	/** ロガー。 */
	private static final Logger logger = Logger.getLogger(BssnAnjpPanel.class);

	private static final long serialVersionUID = -8350978770314558540L;

	/** タブペイン。 */
	private CTabbedPane controlTabbedPane;
	/** 印刷条件タブ。 */
	private CPanel conditionPanel;
	/** 文書選択ラベル。 */
	private CItemLabel bunsyocdLabel;
	/** 文書選択グループパネル。 */
	private CPanel bunsyoPanel;
	/** 文書コードコンボボックス。 */
	private BunsyoComboBox bunsyocdComboBox;
	/** 入試情報検索パネル。 */
	private NykeiInfoPanel nykeiInfoPanel;
	/** 入試情報グループパネル。 */
	private CPanel nyukeiPanel;
	/** 詳細グループパネル。 */
	private CPanel syosaiPanel;
	/** 会場ラベル。 */
	private CItemLabel kaijyoCItemLabel;
	/** 会場コンボボックス。 */
	private KaijoComboBox kaijyoComboBox;
	/** 入人受験番号パネル。 */
	private CPanel entrynoPanel;
	/** 入場状況選択パネル。 */
	private EntryJyokyoPanel entjyokyoPanel;
	/** 出願判定ラベル。 */
	private CItemLabel syutuganHanteCItemLabel;
	/** 出願判定コンボボックス。 */
	private CodeComboBox syutuganHanteComboBox;
	/** 拡張検索パネル。 */
	private ExtendFindPanel extendFindPanel;
	/** 入人受験番号ラベル。 */
	private CItemLabel entrynoFindLabel;
	/** 入人受験番号パネル。 */
	private EntryJyukennoVariousPanel entryVariousPanel;
	/** 受付日ラベル。 */
	private CItemLabel uketukdyItemLabel;	
	/** 受付日パネル。 */
	private CPanel uketukdyPanel;
	/** 受付日範囲指定パネル。*/
	private DateTextFieldFromToPanel uketukdydateTextFieldFromToPanel;
	/** 出力情報グループパネル。 */
	private CPanel syuturyokuInfoPanel;
	/** 未発行ラベル。 */
	private CItemLabel mihakkoItemLabel;
	/** 未発行チェックボックス。 */
	private CCheckBox mihakkoCheckBox;	
	/** 発行済ラベル。 */
	private CItemLabel hakkosumiItemLabel;
	/** 発行済チェックボックス。 */
	private CCheckBox hakkosumiCheckBox;
	/** ソートパネル。 */
	private SortPanel sortPanel;
	/** 印刷ボタン。 */
	private CButton printButton;
	/** 印刷プレビューパネル。 */
	private PrintPreviewPanel printPreviewPanel;
	/** クリアボタン。 */
	private CButton clearButton;
	/** 印刷パネル。 */
	private PrintPanel printPanel;

	/**
	 * コンストラクタ。
	 */
	public BssnAnjpPanel() {
		super();
		// initialize runs right after the superclass constructor, so every condition component is
		// built before any caller can reach clear. That includes conditionPanel and both
		// checkboxes, which clear uses directly.
		initialize();
	}

	/**
	 * 初期化します。
	 */
	protected void initialize() {
		this.setLocation(new Point(0,0));
		// The tabbed pane sits at x=1 with a width of 950, so it ends at 951, inside this 952-wide
		// panel.
		this.setSize(new Dimension(952,573));
		this.add(getControlTabbedPane(), null);
	}

	/**
	 * 条件指定タブペインを取得します。
	 * 
	 * @return　条件指定タブペイン
	 */
	protected CTabbedPane getControlTabbedPane() {
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(1,0));
			controlTabbedPane.setSize(new Dimension(950,573));
			controlTabbedPane.addTab("bssnanjp.title.printcondition",
					null,
					getConditionPanel(),
					null);
			controlTabbedPane.addTab("bssnanjp.title.printresult",
					null,
					getPrintPreviewPanel(),
					null);
			// Only the condition tab can be used at first, because there is nothing to preview
			// until a print has run.
			controlTabbedPane.setEnabledComponent(getConditionPanel(),true);
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(),false);
		}
		return controlTabbedPane;
	}

	/**
	 * コンディションパネルを取得します。
	 * 
	 * @return　条件指定コンディションパネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// Each add call triggers that group's lazy getter, so building this panel builds every
			// condition component. This includes the labels that some getters read, such as
			// bunsyocdLabel.
			conditionPanel.add(getBunsyoPanel(), null);
			conditionPanel.add(getNykeiPanel(), null);
			// Group rows stack by height. 53+153=206 leads to the row at y=209, 209+45=254 leads
			// to y=257, and 257+51=308 is where the print panel sits.
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getEntrynoPanel(), null);
			conditionPanel.add(getUketukdyPanel(), null);
			conditionPanel.add(getSyuturyokuInfoPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 文書グループパネル。
	 * @return　文書グループパネル
	 */
	protected CPanel getBunsyoPanel() {
		if (bunsyoPanel == null) {
			// The label must exist before getBunsyocdComboBox is called below, because the combo
			// box takes its name from bunsyocdLabel.getMessage(). The combo box getter therefore
			// needs this panel's getter to run first.
			bunsyocdLabel = new CItemLabel();
			bunsyocdLabel.setLocation(new Point(6,15));
			bunsyocdLabel.setMessage("bssnanjp.title.bunsyoinfo");
			
			bunsyoPanel = new CPanel();
			bunsyoPanel.setSize(new Dimension(304,45));
			bunsyoPanel.setLocation(new Point(9,6));
			bunsyoPanel.setTitleLetterMessage("bssnanjp.title.bunsyoinfo");
			bunsyoPanel.add(bunsyocdLabel, null);
			bunsyoPanel.add(getBunsyocdComboBox(), null);
		}
		return bunsyoPanel;
	}

	/**
	 *	文書コードコンボボックス
	 * @return　文書コードコンボボックス
	 */
	protected BunsyoComboBox getBunsyocdComboBox() {
		if (bunsyocdComboBox == null) {
			bunsyocdComboBox = new BunsyoComboBox();
			bunsyocdComboBox.setLocation(new Point(93,15));
			bunsyocdComboBox.setSize(201, 21);
			bunsyocdComboBox.setDisplayFirstEmptyItem(true);
			// The list offers only documents of the given system and document category, with an
			// empty first entry, and the box is flagged as required input.
			bunsyocdComboBox.setBunsyoCategory(KubunCommon.SYSTEM_NY, KubunNyusi.BUNSYUKN_ANNAIJYO);
			bunsyocdComboBox.setInputRequired(true);
			bunsyocdComboBox.setName(bunsyocdLabel.getMessage());
		}
		return bunsyocdComboBox;
	}
	
	/**
	 *	入試情報グループパネル。
	 * @return　入試形態グループパネル
	 */
	protected CPanel getNykeiPanel() {
		if (nyukeiPanel == null) {
			nyukeiPanel = new CPanel();
			nyukeiPanel.setTitleLetterMessage("bssnanjp.title.nykeiinfo");
			// The three middle groups are each 304 wide, at x=9, 319 and 628. That leaves gaps of
			// 6 and 5 pixels (9+304=313, 319+304=623), and the row ends at 628+304=932.
			nyukeiPanel.setLocation(new Point(9,53));
			nyukeiPanel.setSize(new Dimension(304,153));
			nyukeiPanel.add(getNykeiInfoPanel());
		}
		return nyukeiPanel;
	}

	/**
	 * 入試情報検索パネルを取得します。
	 * 
	 * @return 入試情報パネル
	 */
	protected NykeiInfoPanel getNykeiInfoPanel(){
		if(nykeiInfoPanel == null){
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setLocation(new Point(6,15));
			// The flag is set before initNykeiInfoPanel runs. Because this getter caches the
			// panel, that init call happens only once.
			nykeiInfoPanel.setAoryflg(KubunCommon.TAISYOU_YES.getValue());
			nykeiInfoPanel.initNykeiInfoPanel();
		}
		return nykeiInfoPanel;
	}
	
	/**
	 * 詳細グループパネルを取得します。
	 * 
	 * @return　詳細パネル
	 */
	protected CPanel getSyosaiPanel(){
		if (syosaiPanel == null) {
			// Inside every group, labels sit at x=6 and input fields at x=93. The label's y of 124
			// lines up with the combo box at y=123.
			syutuganHanteCItemLabel = new CItemLabel();
			syutuganHanteCItemLabel.setLocation(new Point(6,124));
			syutuganHanteCItemLabel.setMessage("bssnanjp.ilabel.syuganhante");
			
			kaijyoCItemLabel = new CItemLabel();
			kaijyoCItemLabel.setLocation(new Point(6,15));
			kaijyoCItemLabel.setMessage("bssnanjp.ilabel.kaijyo");
			
			syosaiPanel = new CPanel();
			syosaiPanel.setTitleLetterMessage("bssnanjp.title.syosai");
			syosaiPanel.setLocation(new Point(319,53));
			syosaiPanel.setSize(new Dimension(304,153));
			syosaiPanel.add(getKaijyoComboBox(), null);
			syosaiPanel.add(getNyujyokyoPanel(), null);
			syosaiPanel.add(getSyutuganHanteComboBox(), null);
			syosaiPanel.add(kaijyoCItemLabel, null);
			syosaiPanel.add(syutuganHanteCItemLabel, null);
		}
		return syosaiPanel;
	}
	
	/**
	 * 会場コンボボックスを取得します
	 * @return　会場コンボボックス
	 */
	protected KaijoComboBox getKaijyoComboBox(){
		if (kaijyoComboBox == null) {
			kaijyoComboBox = new KaijoComboBox();
			kaijyoComboBox.setLocation(new Point(93,15));
			kaijyoComboBox.setSize(new Dimension(201,21));
			// The chosen venue is written to the request property named kaijyocd when
			// printBssnAnjpList maps the condition panel.
			kaijyoComboBox.setMappingPropertyName("kaijyocd");
			kaijyoComboBox.setDisplayFirstEmptyItem(true);
		}
		return kaijyoComboBox;
	}
	
	/**
	 * 入場状況選択パネルを取得します
	 * @return　入場状況選択パネル
	 */
	protected EntryJyokyoPanel getNyujyokyoPanel(){
		if (entjyokyoPanel == null) {
			// This panel has no mapping property name. Its selection reaches the request only
			// through mappingPanelToXml, which calls mappingSelectedEntjyoknsToRequest.
			entjyokyoPanel = new EntryJyokyoPanel();
			entjyokyoPanel.setLocation(new Point(6,42));
		}
		return entjyokyoPanel;
	}
	
	/**
	 * 出願判定判定コンボボックスを取得します
	 * @return　出願判定コンボボックス
	 */
	protected CodeComboBox getSyutuganHanteComboBox(){
		if (syutuganHanteComboBox == null) {
			syutuganHanteComboBox = new CodeComboBox();
			syutuganHanteComboBox.setLocation(new Point(93,123));
			syutuganHanteComboBox.setSize(new Dimension(201,21));
			// Choices come from the code category KubunNyusi.CODE_SYUTSUGANHANTEI, and the picked
			// value maps to the request property enthancd.
			syutuganHanteComboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI);
			syutuganHanteComboBox.setMappingPropertyName("enthancd");
			syutuganHanteComboBox.setDisplayFirstEmptyItem(true);
		}
		return syutuganHanteComboBox;
	}
	
	/**
	 * 拡張検索パネルを取得します。
	 * @return　拡張検索パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// Built for KubunCommon.TABLE_NAOSJY, and placed as the third 304x153 group on the
			// y=53 row.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NAOSJY);
			extendFindPanel.setLocation(new Point(628,53));
			extendFindPanel.setSize(new Dimension(304,153));
			extendFindPanel.setTitleLetterMessage("bssnanjp.ilabel.extendtitle");
		}
		return extendFindPanel;
	}

	
	/**
	 * 入試・受験者共通関連パネルを取得します。
	 *
	 * @return 入試・受験者共通関連パネル
	 */
	protected EntryJyukennoVariousPanel getJukennoVariousPanel() {
		if (entryVariousPanel == null) {
			entryVariousPanel = new EntryJyukennoVariousPanel();
			// x=93 keeps this panel in the same field column as the combo boxes. It is created
			// only through getEntrynoPanel, after entrynoFindLabel.
			entryVariousPanel.setLocation(new Point(93,15));
			
		}
		return entryVariousPanel;
	}
	
	/**
	 *	入試・受験者共通グループパネル。
	 * @return　入試・受験者共通グループパネル
	 */
	protected CPanel getEntrynoPanel() {
		if (entrynoPanel == null) {
			entrynoFindLabel = new CItemLabel();
			entrynoFindLabel.setLocation(new Point(6,15));
			entrynoFindLabel.setMessage("bssnanjp.ilabel.entryno");

			entrynoPanel = new CPanel();
			entrynoPanel.setTitleLetterMessage("bssnanjp.title.entryno");
			// The entryno and uketukdy groups are each 459 wide, at x=9 and x=473. The second one
			// ends at 473+459=932, in line with the row above.
			entrynoPanel.setSize(new Dimension(459,45));
			entrynoPanel.setLocation(new Point(9,209));
			entrynoPanel.add(entrynoFindLabel, null);
			entrynoPanel.add(getJukennoVariousPanel(), null);
		}
		return entrynoPanel;
	}
	
	/**
	 * 受付日パネルを取得します。
	 * @return　受付日パネル
	 */
	protected CPanel getUketukdyPanel(){
		if (uketukdyPanel == null) {
			uketukdyItemLabel = new CItemLabel();
			uketukdyItemLabel.setLocation(new Point(6,15));
			uketukdyItemLabel.setMessage("bssnanjp.ilabel.uketukdy");
			
			uketukdyPanel = new CPanel();
			uketukdyPanel.setLocation(new Point(473,209));
			uketukdyPanel.setSize(new Dimension(459,45));
			uketukdyPanel.setTitleLetterMessage("bssnanjp.title.uketukdy");
			uketukdyPanel.add(getDateTextFieldFromToPanel(), null);
			uketukdyPanel.add(uketukdyItemLabel, null);
		}
		return uketukdyPanel;
	}
	
	/**
	 * 受付日範囲指定を取得します。
	 * 
	 * @return 受付日範囲指定
	 */
	protected DateTextFieldFromToPanel getDateTextFieldFromToPanel(){
		if(uketukdydateTextFieldFromToPanel == null){
			uketukdydateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			uketukdydateTextFieldFromToPanel.setLocation(new Point(93,15));
			uketukdydateTextFieldFromToPanel.setSize(new Dimension(207,21));
			// The from and to fields get display names from message keys. The empty Object array
			// passes no substitution arguments.
			uketukdydateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("bssnanjp.ilabel.fromuketukdy", new Object[]{}));
			uketukdydateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("bssnanjp.ilabel.touketukdy", new Object[]{}));
			// uketukdyFrom and uketukdyTo match setters on BssnAnjpRequest, so the two dates fill
			// that request's reception-date range.
			uketukdydateTextFieldFromToPanel.setMappingPropertyNameFromDate("uketukdyFrom");
			uketukdydateTextFieldFromToPanel.setMappingPropertyNameToDate("uketukdyTo");
			uketukdydateTextFieldFromToPanel.setName(MessageManager.getMessage("bssnanjp.ilabel.uketukdy", new Object[]{}));
		}
		return uketukdydateTextFieldFromToPanel;
	}

	/**
	 * 出力情報グループパネルを取得します。
	 * @return　出力情報グループパネル
	 */
	protected CPanel getSyuturyokuInfoPanel(){
		if (syuturyokuInfoPanel == null) {
			hakkosumiItemLabel = new CItemLabel();
			// The mihakko checkbox spans x=93 to 93+127=220, so this label starts just to its
			// right at 226, and the hakkosumi checkbox follows at 313.
			hakkosumiItemLabel.setLocation(new Point(226,15));
			hakkosumiItemLabel.setMessage("bssnanjp.ilabel.hakkoinfo");
			
			mihakkoItemLabel = new CItemLabel();
			mihakkoItemLabel.setLocation(new Point(6,15));
			mihakkoItemLabel.setMessage("bssnanjp.ilabel.mihakko");
			
			syuturyokuInfoPanel = new CPanel();
			syuturyokuInfoPanel.setLocation(new Point(9,257));
			syuturyokuInfoPanel.setSize(new Dimension(459,51));
			syuturyokuInfoPanel.setTitleLetterMessage("bssnanjp.title.syuturyokuinfo");
			syuturyokuInfoPanel.add(mihakkoItemLabel, null);
			syuturyokuInfoPanel.add(getMihakkoCheckBox(), null);
			syuturyokuInfoPanel.add(hakkosumiItemLabel, null);
			syuturyokuInfoPanel.add(getHakkosumiCheckBox(), null);
		}
		return syuturyokuInfoPanel;
	}
	
	/**
	 * 未発行チェックボックス。
	 * @return　未発行チェックボックス
	 */
	protected CCheckBox getMihakkoCheckBox() {
		if (mihakkoCheckBox == null) {
			mihakkoCheckBox = new CCheckBox();
			mihakkoCheckBox.setLocation(new java.awt.Point(93, 15));
			mihakkoCheckBox.setSize(new Dimension(127, 21));
			mihakkoCheckBox.setMessage("bssnanjp.label.mihakko");
			// Checked by default. The checked and unchecked values are the booleans handed to
			// BssnAnjpRequest.setMihakko through the mihakko mapping name.
			mihakkoCheckBox.setSelected(true);
			mihakkoCheckBox.setMappingPropertyName("mihakko");
			mihakkoCheckBox.setCheckedValue(true);
			mihakkoCheckBox.setUncheckedValue(false);
		}
		return mihakkoCheckBox;
	}

	/**
	 * 発行済チェックボックス。
	 * @return　発行済チェックボックス
	 */
	protected CCheckBox getHakkosumiCheckBox() {
		if (hakkosumiCheckBox == null) {
			hakkosumiCheckBox = new CCheckBox();
			hakkosumiCheckBox.setLocation(new java.awt.Point(313, 15));
			hakkosumiCheckBox.setSize(new Dimension(138, 21));
			hakkosumiCheckBox.setMessage("bssnanjp.label.hakkosumi");
			// Also checked by default, so printing without touching either box requests both issue
			// states. clear restores this default.
			hakkosumiCheckBox.setSelected(true);
			hakkosumiCheckBox.setMappingPropertyName("hakkosumi");
			hakkosumiCheckBox.setCheckedValue(true);
			hakkosumiCheckBox.setUncheckedValue(false);
		}
		return hakkosumiCheckBox;
	}
	
	/**
	 * ソート選択パネルを取得します。
	 * @return　ソートパネル
	 */
	protected SortPanel getSortPanel(){
		if(sortPanel==null){
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(473,257));
			sortPanel.setSize(new Dimension(459,51));			
			SortItem sortItem1 = new SortItem("jyukenno", MessageManager.getMessage("sort.entryno"));
			SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("sort.kana"));			
			// Two orderings are registered: jyukenno then kojin.shimeiK, and the reverse. Both
			// arrays reuse the same two SortItem instances.
			sortPanel.addSortItems(new SortItem[]{sortItem1,sortItem2});		
			sortPanel.addSortItems(new SortItem[]{sortItem2,sortItem1});
		}
		return sortPanel;
	}

	/**
	 * 印刷ボタン
	 * @return　印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			// The print and clear buttons share the y=513 line, with clear at x=699 to the left of
			// print at x=783.
			printButton.setLocation(new Point(783,513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}
	
	/**
	 * Runs when the print button is pressed. If verification fails, the error dialog is shown and
	 * the method stops before asking for confirmation. Only a YES answer continues, so NO or
	 * closing the dialog leaves the screen unchanged.
	 */
	protected void printAction() {
		//クライアント検証
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// 発行確認
		int result = JOptionPane.showConfirmDialog(getConditionPanel(),
				MessageManager.getMessage("bssnanjp.msg.printD"),
				MessageManager.getMessage("bssnanjp.title.printD"),
				JOptionPane.YES_NO_OPTION);

		if (result == JOptionPane.YES_OPTION) {
			try {
				// The preview is cleared before startPreview so that output from an earlier print
				// does not remain. The tab is enabled first and then selected.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(printBssnAnjpList());
				getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {

				// Any exception from printing or previewing is only logged under this message key
				// and is not rethrown. Because the preview was cleared first, a failure leaves it
				// empty and leaves the tab's enabled state as it was.
				logger.error(e,"bssnanjp.msg.execerror");
			}
		}
	}
	
	/**
	 * 印刷実行
	 * @return caller実行結果
	 * @throws Exception　エラー
	 */
	protected Long printBssnAnjpList() throws Exception{
		//画面の入力内容をリクエストに設定
		BssnAnjpRequest request = new BssnAnjpRequest();
		// Fills the fresh request from the condition panel's components by their mapping property
		// names, such as mihakko, hakkosumi, uketukdyFrom and uketukdyTo. The result is cast back
		// to BssnAnjpRequest.
		request = (BssnAnjpRequest) SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
		
		//アプリケーションサービスを処理
		BssnAnjpAppService service = (BssnAnjpAppService)
			ApplicationServiceRegistry.getServiceObject(BssnAnjpAppService.class);
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		
		// The Long returned by print goes straight to startPreview in printAction. Exceptions from
		// the lookup or the print propagate to printAction, which logs them.
		return service.print(request);
	}

	/**
	 * クリアボタンを取得します。
	 * @return　クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699,513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 画面をクリアします。
	 */
	public void clear() {
		// After the superclass clear, the condition tab is reselected, the preview tab is
		// disabled, and both issue-state checkboxes are set back to checked, matching their state
		// at construction.
		super.clear();
		getControlTabbedPane().setSelectedComponent(conditionPanel);
		getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),false);
		// The fields are used directly rather than through their getters. They are non-null
		// because the constructor already built the whole condition tree.
		mihakkoCheckBox.setSelected(true);
		hakkosumiCheckBox.setSelected(true);
		getMessageViewer().clear();
	}

	/**
	 * @return 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 印刷パネルを取得します。
	 * @return　印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setLocation(new Point(9,308));
			printPanel.setSize(new Dimension(924,45));
		}
		return printPanel;
	}

	/**
	 * @param messageViewer
	 *            メッセージビューア
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first so that it holds only the messages from this check.
		// getComponents returns this panel's direct children, which include the tabbed pane added
		// in initialize.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 拡張抽出用のリクエストを取得します。
	 * @return リクエスト
	 */
	protected Serializable getExtractConditionRequest() {
		// Returns a new, empty BssnAnjpRequest on every call, so no state is shared between
		// extraction requests.
		return new BssnAnjpRequest();
	}

	/**
	 * @return 拡張抽出用のタブペイン
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Extended extraction works on the same tabbed pane as the print screen.
		return getControlTabbedPane();
	}
	
	/**
	 * 入場状況条件をRequestに設定します。
	 */
	@Override
	protected Serializable mappingPanelToXml(Serializable request) {
		// The superclass mapping runs first, and the entry-status selection is then written into
		// the same request object. The method returns the object it was given.
		super.mappingPanelToXml(request);
		getNyujyokyoPanel().mappingSelectedEntjyoknsToRequest(request);

		return request;
	}
}
