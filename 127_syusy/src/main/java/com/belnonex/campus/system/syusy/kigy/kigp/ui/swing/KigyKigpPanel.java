/*
 * Builds a Swing form with two tabs. The first tab, "印刷条件", holds titled sub-panels of combo
 * boxes, text fields, check boxes and radio buttons, plus clear and print buttons, each placed by
 * explicit location and size. The second tab, "印刷結果", holds a print preview panel and starts
 * disabled. Every component is created lazily by its getter on first call and cached in a field,
 * so the constructor reaches the whole tree through getMainTabbedPane. The print button enables
 * and selects the result tab, and the clear button disables it again; nothing here reads the
 * values entered in the controls.
 */
package com.belnonex.campus.system.syusy.kigy.kigp.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class KigyKigpPanel extends CPanel {
	private static final long serialVersionUID = -8958345516133037665L;
	
	/**
	 * Each component field stays null until its getter first runs; the getters test for null,
	 * build once and return the same instance afterward, so callers must go through the getter
	 * rather than the field.
	 */
	private CTabbedPane mainTabbedPane = null;
	private CPanel printConditionPanel = null;
	private CodeComboBox gyousyucodeComboBox = null;
	private CodeComboBox honsyaComboBox = null;
	private CPanel breakPanel = null;
	private CPanel sortPanel = null;
	private CPanel printPanel = null;
	private CRadioButton previewPrintRadioButton = null;
	private CRadioButton serverPrintRadioButton = null;
	private CodeComboBox printerComboBox = null;
	private CPanel syousaiInfoPanel = null;
	private CItemLabel gyousyuLabel = null;
	private CItemLabel honsyaLabel = null;
	private CodeComboBox breakComboBox = null;
	private CodeComboBox sortComboBox = null;
	private CButton clearButton = null;
	private CButton printButton = null;
	private CTextField kigyogrpTextField = null;
	private CPanel kigyouKihonInfoPanel = null;
	private CItemLabel kigyoucdLabel = null;
	private CItemLabel kigyouNameLabel = null;
	private CTextField kigyonamTextField = null;
	private CItemLabel kigyogrpcdLabel = null;
	private CItemLabel jigyousyoLabel = null;
	private CodeComboBox jigyousyoComboBox = null;
	private CPanel detailInfoPanel = null;
	private CItemLabel kouminLabel = null;
	private CodeComboBox kouminComboBox = null;
	private CItemLabel tousanLabel = null;
	private CItemLabel kabuLabel = null;
	private CItemLabel shihonLabel = null;
	private CodeComboBox tousanComboBox = null;
	private CodeComboBox kabuComboBox = null;
	private CPanel syusyokuInfoPanel = null;
	private CItemLabel saiyouLabel = null;
	private CItemLabel jouhouLabel = null;
	private CItemLabel syusyokuLabel = null;
	private CCheckBox haruCheckBox = null;
	private CCheckBox akiCheckBox = null;
	private CodeComboBox syusyokuComboBox = null;
	private CLabel syusyTaniLabel = null;
	private CItemLabel kigyogrpNameLabel = null;
	private CItemLabel keywordLabel = null;
	private CTextField keywordTextField = null;
	private KigyoucdVariousPanel kigyoucdVariousPanel = null;
	private KigyoucdVariousPanel kigyouGpcdVariousPanel = null;
	private CLabel sihonTaniLabel = null;
	private CCheckBox chutoCheckBox = null;
	private CPanel printselectPanel = null;
	private CodeComboBox shihonComboBox = null;
	private CRadioButton hikoukaiRadioButton = null;
	private CRadioButton koukaiRadioButton = null;
	private CPanel jouhouPanel = null;
	private CPanel saiyouPanel = null;

	/**
	 * This single cached instance is both the content of the result tab and the key the print
	 * button uses to find that tab's index, so it must not be replaced after the tab is added.
	 */
	private PrintPreviewPanel printPreviewPanel = null;

	/**
	 * コンストラクタ
	 */
	public KigyKigpPanel() {
		super();
		// getMainTabbedPane pulls in getPrintConditionPanel, which in turn calls every sub-panel
		// getter, and it also calls getPrintPreviewPanel. As a result, all controls declared above
		// exist once the constructor returns.
		initialize();
	}

	/**
	 * 初期化します
	 *
	 */
	protected void initialize() {
		// The tab pane below is 950 wide at x=1 inside this 952-wide panel, leaving one pixel free
		// on each side; both share the height of 573.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}
	
	/**
	 * メイン用タブの作成
	 * @return メイン用タブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			// Tab order fixes the indexes: "印刷条件" is index 0 and "印刷結果" is index 1. The literal 1
			// used below and in the clear button depends on this order.
			mainTabbedPane.addTab("印刷条件", null, getPrintConditionPanel(), null);
			mainTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
			// The result tab stays disabled until the print button enables it, so the user cannot
			// open an empty preview first.
			mainTabbedPane.setEnabledAt(1, false);
		}
		return mainTabbedPane;
	}

	/**
	 * 印刷条件タブのパネルを作成します
	 * @return 印刷条件タブのパネルを返します
	 */
	protected CPanel getPrintConditionPanel() {
		// The sub-panels form a grid by their coordinates: the basic panel spans y 6 to 156. Three
		// 304-wide panels sit at y=162 and x=9, 319 and 629, each followed by a 6-pixel gap
		// (9+304+6=319). The break and sort row is at y=291 (162+123+6), the print method row at
		// y=339 (291+42+6), and the buttons at y=507.
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.add(getSyousaiInfoPanel(), null);
			printConditionPanel.add(getBreakPanel(), null);
			printConditionPanel.add(getSortPanel(), null);
			printConditionPanel.add(getPrintPanel(), null);
			printConditionPanel.add(getClearButton(), null);
			printConditionPanel.add(getPrintButton(), null);
			printConditionPanel.add(getKigyouKihonInfoPanel(), null);
			printConditionPanel.add(getDetailInfoPanel(), null);
			printConditionPanel.add(getSyusyokuInfoPanel(), null);
		}
		return printConditionPanel;
	}

	/**
	 * 業種コードコンボボックスを作成します
	 * @return 業種コードコンボボックスを返します
	 */
	protected CodeComboBox getGyousyucodeComboBox() {
		// Each row in the 詳細情報 panel puts an 81-wide label at x=6, ending at 87, and a 205-wide
		// combo at x=93. Rows sit at y 15, 42, 69 and 96, a step of 27 (height 21 plus a gap of
		// 6).
		if (gyousyucodeComboBox == null) {
			gyousyucodeComboBox = new CodeComboBox();
			gyousyucodeComboBox.setSize(new Dimension(205, 21));
			gyousyucodeComboBox.setLocation(new Point(93, 15));
			// Items are fixed strings added in display order; no code values are attached to them
			// here.
			gyousyucodeComboBox.addItem("農業");
			gyousyucodeComboBox.addItem("林業");
			gyousyucodeComboBox.addItem("漁業");
		}
		return gyousyucodeComboBox;
	}

	/**
	 * 本社コンボボックスを作成します
	 * @return 本社コンボボックスを返します
	 */
	protected CodeComboBox getHonsyaComboBox() {
		if (honsyaComboBox == null) {
			honsyaComboBox = new CodeComboBox();
			honsyaComboBox.setSize(new Dimension(205, 21));
			honsyaComboBox.setLocation(new Point(93, 42));
			honsyaComboBox.addItem("北海道");
			honsyaComboBox.addItem("三重県");
		}
		return honsyaComboBox;
	}

	/**
	 * 改頁条件パネルを作成します
	 * @return 改頁条件パネルを返します
	 */
	protected CPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new CPanel();
			// setTitleLetter gives each sub-panel the caption shown on its border; the same call
			// is used for every titled panel in this form.
			breakPanel.setTitleLetter("改頁条件");
			breakPanel.setSize(new Dimension(459, 42));
			breakPanel.setLocation(new Point(9, 291));
			breakPanel.add(getBreakComboBox(), null);
		}
		return breakPanel;
	}

	/**
	 * ソート順パネルを作成します
	 * @return ソート順パネルを返します
	 */
	protected CPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new CPanel();
			sortPanel.setTitleLetter("出力条件");
			sortPanel.setLocation(new Point(474, 291));
			sortPanel.setSize(new Dimension(459, 42));
			sortPanel.add(getSortComboBox(), null);
		}
		return sortPanel;
	}

	/**
	 * 印刷方法パネルを作成します
	 * @return 印刷方法パネルを返します
	 */
	protected CPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new CPanel();
			printPanel.setTitleLetter("印刷方法");
			// At 925 wide and x=9 this row ends at 934, matching the right edge of the three
			// detail panels (629+304=933) within a pixel.
			printPanel.setSize(new Dimension(925, 42));
			printPanel.setLocation(new Point(9, 339));
			printPanel.add(getPrinterComboBox(), null);
			printPanel.add(getPrintselectPanel(), null);
		}
		return printPanel;
	}

	/**
	 * プレビュー印刷ラジオボタンを作成します
	 * @return プレビュー印刷ラジオボタンを返します
	 */
	protected CRadioButton getPreviewPrintRadioButton() {
		if (previewPrintRadioButton == null) {
			previewPrintRadioButton = new CRadioButton();
			previewPrintRadioButton.setText("プレビュー印刷");
			// Preview printing is the preselected choice; server printing starts unselected, and
			// both buttons are placed together in the panel built by getPrintselectPanel.
			previewPrintRadioButton.setSelected(true);
			previewPrintRadioButton.setBounds(new Rectangle(6, 0, 111, 21));
		}
		return previewPrintRadioButton;
	}

	/**
	 * サーバー印刷ラジオボタンを作成します
	 * @return サーバー印刷ラジオボタンを返します
	 */
	protected CRadioButton getServerPrintRadioButton() {
		if (serverPrintRadioButton == null) {
			serverPrintRadioButton = new CRadioButton();
			serverPrintRadioButton.setText("サーバー印刷");
			serverPrintRadioButton.setBounds(new Rectangle(130, 0, 111, 21));
		}
		return serverPrintRadioButton;
	}

	/**
	 * プリンタコンボボックスを作成します
	 * @return プリンタコンボボックスを返します
	 */
	protected CodeComboBox getPrinterComboBox() {
		if (printerComboBox == null) {
			printerComboBox = new CodeComboBox();
			// The printer combo starts at x=281, to the right of the 240-wide radio panel at x=6
			// (ending at 246), and it gets no items here.
			printerComboBox.setLocation(new Point(281, 15));
			printerComboBox.setSize(new Dimension(408, 21));
		}
		return printerComboBox;
	}

	/**
	 * 詳細情報パネルを作成します
	 * @return 詳細情報パネルを返します
	 */
	protected CPanel getSyousaiInfoPanel() {
		if (syousaiInfoPanel == null) {
			// These labels have no getters of their own, so they exist only after this method has
			// run once; creating them inside the null check keeps them from being rebuilt.
			kouminLabel = new CItemLabel();
			kouminLabel.setText("公民区分");
			kouminLabel.setLocation(new Point(6, 96));
			kouminLabel.setSize(new Dimension(81, 21));
			jigyousyoLabel = new CItemLabel();
			jigyousyoLabel.setText("事業所所在地");
			jigyousyoLabel.setLocation(new Point(6, 69));
			jigyousyoLabel.setSize(new Dimension(81, 21));
			honsyaLabel = new CItemLabel();
			honsyaLabel.setText("本社所在地");
			honsyaLabel.setSize(new Dimension(81, 21));
			honsyaLabel.setLocation(new Point(6, 42));
			gyousyuLabel = new CItemLabel();
			gyousyuLabel.setText("業種");
			gyousyuLabel.setLocation(new Point(6, 15));
			gyousyuLabel.setSize(new Dimension(81, 21));
			syousaiInfoPanel = new CPanel();
			syousaiInfoPanel.setTitleLetter("詳細情報");
			syousaiInfoPanel.setSize(new Dimension(304, 123));
			syousaiInfoPanel.setLocation(new Point(9, 162));
			syousaiInfoPanel.add(getGyousyucodeComboBox(), null);
			syousaiInfoPanel.add(getHonsyaComboBox(), null);
			syousaiInfoPanel.add(getJigyousyoComboBox(), null);
			syousaiInfoPanel.add(getKouminComboBox(), null);
			syousaiInfoPanel.add(gyousyuLabel, null);
			syousaiInfoPanel.add(honsyaLabel, null);
			syousaiInfoPanel.add(jigyousyoLabel, null);
			syousaiInfoPanel.add(kouminLabel, null);

		}
		return syousaiInfoPanel;
	}

	/**
	 * 改頁コンボボックスを作成します
	 * @return 改頁コンボボックスを返します
	 */
	protected CodeComboBox getBreakComboBox() {
		if (breakComboBox == null) {
			breakComboBox = new CodeComboBox();
			breakComboBox.setSize(new Dimension(445, 21));
			breakComboBox.setLocation(new Point(6, 15));
			// The first entry, "なし", is listed first so the page-break choice starts with no
			// break.
			breakComboBox.addItem("なし");
			breakComboBox.addItem("企業５０音別");
			breakComboBox.addItem("業種コード別");
			breakComboBox.addItem("本社所在地別");

		}
		return breakComboBox;
	}

	/**
	 * ソートコンボボックスを作成します
	 * @return ソートコンボボックスを返します
	 */
	protected CodeComboBox getSortComboBox() {
		if (sortComboBox == null) {
			sortComboBox = new CodeComboBox();
			sortComboBox.setLocation(new Point(6, 15));
			sortComboBox.setSize(new Dimension(445, 21));
			sortComboBox.addItem("企業コード順");
			sortComboBox.addItem("企業名５０音順");
			sortComboBox.addItem("企業コード順");
			sortComboBox.addItem("本社所在地順");
		}
		return sortComboBox;
	}

	/**
	 * クリアボタン
	 * @return クリアボタンを返します
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setText("クリア");
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setLocation(new Point(699, 507));
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// This listener only changes the enabled state of the result tab, again by the
					// literal index 1; it does not touch the controls on the conditions tab.
					getMainTabbedPane().setEnabledAt(1, false);
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンを作成します
	 * @return 印刷ボタンを返します
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setText("印刷");
			printButton.setSize(new Dimension(150, 24));
			printButton.setLocation(new Point(783, 507));
			// setType marks this button with the framework's PRINT button type.
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						// The tab index is looked up from the preview panel itself rather than
						// hard-coded. The tab is enabled first and then selected, because the
						// selection step switches to it.
						getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
						getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
					} catch (Exception ex) {
						// An exception from either tab call is caught here and reported only as a
						// fixed message on standard output, so it never leaves the listener.
						System.out.println("エラーが発生しました。");
					}
				}
			});
		}
		return printButton;
	}

	/**
	 * 企業グループ名テキストボックスを作成します
	 * @return 企業グループ名テキストボックス
	 */
	protected CTextField getKigyogrpTextField() {
		if (kigyogrpTextField == null) {
			kigyogrpTextField = new CTextField();
			kigyogrpTextField.setText("文字入れる");
			// The text field lines up with the 企業グループ名 label at y=96; its x of 137 leaves a
			// 6-pixel gap after the 125-wide labels (6+125=131).
			kigyogrpTextField.setLocation(new Point(137, 96));
			kigyogrpTextField.setSize(new Dimension(205, 21));
		}
		return kigyogrpTextField;
	}

	/**
	 * 基本情報パネルを作成します
	 * @return 基本情報パネル
	 */
	protected CPanel getKigyouKihonInfoPanel() {
		if (kigyouKihonInfoPanel == null) {
			// The basic-information labels are 125 wide, wider than the 81 used in the other
			// panels, and sit at y 15, 42, 69, 96 and 122. The fields and code panels to their
			// right all start at x=137.
			keywordLabel = new CItemLabel();
			keywordLabel.setText("キーワード");
			keywordLabel.setBounds(new Rectangle(6, 122, 125, 21));
			kigyogrpNameLabel = new CItemLabel();
			kigyogrpNameLabel.setText("企業グループ名");
			kigyogrpNameLabel.setLocation(new Point(6, 96));
			kigyogrpNameLabel.setSize(new Dimension(125, 21));
			kigyogrpcdLabel = new CItemLabel();
			kigyogrpcdLabel.setText("企業グループコード");
			kigyogrpcdLabel.setLocation(new Point(6, 69));
			kigyogrpcdLabel.setSize(new Dimension(125, 21));
			kigyouNameLabel = new CItemLabel();
			kigyouNameLabel.setText("企業名");
			kigyouNameLabel.setBounds(new Rectangle(6, 42, 125, 21));
			kigyoucdLabel = new CItemLabel();
			kigyoucdLabel.setText("企業コード");
			kigyoucdLabel.setBounds(new Rectangle(6, 15, 125, 21));
			kigyouKihonInfoPanel = new CPanel();
			kigyouKihonInfoPanel.setTitleLetter("基本情報");
			kigyouKihonInfoPanel.setBounds(new Rectangle(9, 6, 925, 150));
			kigyouKihonInfoPanel.add(getKigyonamTextField(), null);
			kigyouKihonInfoPanel.add(getKigyogrpTextField(), null);
			kigyouKihonInfoPanel.add(getKeywordTextField(), null);
			kigyouKihonInfoPanel.add(kigyoucdLabel, null);
			kigyouKihonInfoPanel.add(kigyouNameLabel, null);
			kigyouKihonInfoPanel.add(kigyogrpcdLabel, null);
			kigyouKihonInfoPanel.add(kigyogrpNameLabel, null);
			kigyouKihonInfoPanel.add(keywordLabel, null);
			// The two KigyoucdVariousPanel instances sit in the 企業コード row (y=15) and the 企業グループコード
			// row (y=69), next to their labels.
			kigyouKihonInfoPanel.add(getKigyoucdVariousPanel(), null);
			kigyouKihonInfoPanel.add(getKigyouGpcdVariousPanel(), null);

		}
		return kigyouKihonInfoPanel;
	}

	protected CTextField getKigyonamTextField() {
		if (kigyonamTextField == null) {
			kigyonamTextField = new CTextField();
			kigyonamTextField.setText("文字入れる");
			// The text field fills the 企業名 row at y=42, at the same x and width as the other text
			// fields in this panel.
			kigyonamTextField.setBounds(new Rectangle(137, 42, 205, 21));
		}
		return kigyonamTextField;
	}

	protected CodeComboBox getJigyousyoComboBox() {
		if (jigyousyoComboBox == null) {
			jigyousyoComboBox = new CodeComboBox();
			jigyousyoComboBox.setSize(new Dimension(205, 21));
			// This control fills the third row, y=69, of the 詳細情報 panel, under the 本社所在地 combo.
			jigyousyoComboBox.setLocation(new Point(93, 69));
			jigyousyoComboBox.addItem("関東地方");
			jigyousyoComboBox.addItem("東北地方");
		}
		return jigyousyoComboBox;
	}

	protected CPanel getDetailInfoPanel() {
		if (detailInfoPanel == null) {
			// The unit label "（単位：千円）" follows the capital combo: that combo ends at 93+115=208,
			// and the label starts at 214.
			sihonTaniLabel = new CLabel();
			sihonTaniLabel.setText("（単位：千円）");
			sihonTaniLabel.setSize(new Dimension(84, 21));
			sihonTaniLabel.setLocation(new Point(214, 69));
			shihonLabel = new CItemLabel();
			shihonLabel.setText("資本金");
			shihonLabel.setLocation(new Point(6, 69));
			shihonLabel.setSize(new Dimension(81, 21));
			kabuLabel = new CItemLabel();
			kabuLabel.setText("株式市場");
			kabuLabel.setSize(new Dimension(81, 21));
			kabuLabel.setLocation(new Point(6, 42));
			tousanLabel = new CItemLabel();
			tousanLabel.setText("倒産区分");
			tousanLabel.setLocation(new Point(6, 15));
			tousanLabel.setSize(new Dimension(81, 21));
			detailInfoPanel = new CPanel();
			detailInfoPanel.setSize(new Dimension(304, 123));
			// This panel sits in the middle column at x=319 and keeps the same 304x123 size as its
			// neighbours.
			detailInfoPanel.setTitleLetter("詳細情報仮");
			detailInfoPanel.setLocation(new Point(319, 162));
			detailInfoPanel.add(tousanLabel, null);
			detailInfoPanel.add(kabuLabel, null);
			detailInfoPanel.add(shihonLabel, null);
			detailInfoPanel.add(sihonTaniLabel, null);
			detailInfoPanel.add(getTousanComboBox(), null);
			detailInfoPanel.add(getKabuComboBox(), null);
			detailInfoPanel.add(getShihonComboBox(), null);
		}
		return detailInfoPanel;
	}

	protected CodeComboBox getKouminComboBox() {
		if (kouminComboBox == null) {
			kouminComboBox = new CodeComboBox();
			kouminComboBox.setSize(new Dimension(205, 21));
			// This is the fourth row, y=96, so it is the last control in the 詳細情報 panel before its
			// height of 123 ends.
			kouminComboBox.setLocation(new Point(93, 96));
			kouminComboBox.addItem("民間");
			kouminComboBox.addItem("中央省庁");
			kouminComboBox.addItem("国家公務員");
			kouminComboBox.addItem("地方公務員");
			kouminComboBox.addItem("警察官");
			kouminComboBox.addItem("教育委員会");
		}
		return kouminComboBox;
	}

	protected CodeComboBox getTousanComboBox() {
		if (tousanComboBox == null) {
			tousanComboBox = new CodeComboBox();
			tousanComboBox.setSize(new Dimension(205, 21));
			tousanComboBox.setLocation(new Point(93, 15));
			// Each item text carries its code before the colon, for example "0:" or "9:", and the
			// items are listed in code order.
			tousanComboBox.addItem("0:非倒産");
			tousanComboBox.addItem("1:小口倒産");
			tousanComboBox.addItem("2:負債総額1000万以上");
			tousanComboBox.addItem("9:復活");

		}
		return tousanComboBox;
	}

	protected CodeComboBox getKabuComboBox() {
		if (kabuComboBox == null) {
			kabuComboBox = new CodeComboBox();
			kabuComboBox.setSize(new Dimension(205, 21));
			kabuComboBox.setLocation(new Point(93, 42));
			// The stock market choices are plain strings; the first one added, "その他", is listed
			// before the market names.
			kabuComboBox.addItem("その他");
			kabuComboBox.addItem("東証１部");
			kabuComboBox.addItem("東証２部");
			kabuComboBox.addItem("地方上場");
			kabuComboBox.addItem("店頭銘柄");
			kabuComboBox.addItem("マザーズ");
			kabuComboBox.addItem("ヘラクレス（ナスダックジャパン）");
			kabuComboBox.addItem("非上場");

		}
		return kabuComboBox;
	}

	protected CPanel getSyusyokuInfoPanel() {
		if (syusyokuInfoPanel == null) {
			// The "％以上" label follows the rate combo, which ends at 93+81=174, so the label starts
			// at 180.
			syusyTaniLabel = new CLabel();
			syusyTaniLabel.setText("％以上");
			syusyTaniLabel.setLocation(new Point(180, 69));
			syusyTaniLabel.setSize(new Dimension(81, 21));
			syusyokuLabel = new CItemLabel();
			syusyokuLabel.setText("OBの就職率");
			syusyokuLabel.setLocation(new Point(6, 69));
			syusyokuLabel.setSize(new Dimension(81, 21));
			jouhouLabel = new CItemLabel();
			jouhouLabel.setText("情報公開");
			jouhouLabel.setSize(new Dimension(81, 21));
			jouhouLabel.setLocation(new Point(6, 96));
			saiyouLabel = new CItemLabel();
			saiyouLabel.setText("採用･求人");
			saiyouLabel.setLocation(new Point(6, 15));
			saiyouLabel.setSize(new Dimension(81, 21));
			syusyokuInfoPanel = new CPanel();
			// This panel is the right column at x=629; its rows are the hire-type box at y=15, the
			// rate at y=69 and disclosure at y=96.
			syusyokuInfoPanel.setLocation(new Point(629, 162));
			syusyokuInfoPanel.setTitleLetter("就職情報");
			syusyokuInfoPanel.setSize(new Dimension(304, 123));
			syusyokuInfoPanel.add(saiyouLabel, null);
			syusyokuInfoPanel.add(syusyokuLabel, null);
			syusyokuInfoPanel.add(jouhouLabel, null);
			syusyokuInfoPanel.add(getSyusyokuComboBox(), null);
			syusyokuInfoPanel.add(syusyTaniLabel, null);
			syusyokuInfoPanel.add(getJouhouPanel(), null);
			syusyokuInfoPanel.add(getSaiyouPanel(), null);


		}
		return syusyokuInfoPanel;
	}

	protected CCheckBox getHaruCheckBox() {
		if (haruCheckBox == null) {
			haruCheckBox = new CCheckBox();
			haruCheckBox.setText("春採用");
			// 春採用 and 秋採用 share the top row of the saiyou panel at x 0 and 87, and 中途採用 sits below
			// them at y=27.
			haruCheckBox.setBounds(new Rectangle(0, 0, 81, 21));
		}
		return haruCheckBox;
	}

	protected CCheckBox getAkiCheckBox() {
		if (akiCheckBox == null) {
			akiCheckBox = new CCheckBox();
			akiCheckBox.setText("秋採用");
			akiCheckBox.setBounds(new Rectangle(87, 0, 81, 21));
		}
		return akiCheckBox;
	}

	protected CodeComboBox getSyusyokuComboBox() {
		if (syusyokuComboBox == null) {
			syusyokuComboBox = new CodeComboBox();
			syusyokuComboBox.setSize(new Dimension(81, 21));
			syusyokuComboBox.setLocation(new Point(93, 69));
			// The rate choices are listed from highest to lowest, and they read against the "％以上"
			// label placed beside them.
			syusyokuComboBox.addItem("８０");
			syusyokuComboBox.addItem("６０");
			syusyokuComboBox.addItem("４０");
			syusyokuComboBox.addItem("２０");
		}
		return syusyokuComboBox;
	}

	protected CTextField getKeywordTextField() {
		if (keywordTextField == null) {
			keywordTextField = new CTextField();
			keywordTextField.setSize(new Dimension(205, 21));
			// The keyword field lines up with the キーワード label at y=122, which is the lowest row of
			// the 基本情報 panel.
			keywordTextField.setText("文字入れる");
			keywordTextField.setLocation(new Point(137, 122));
		}
		return keywordTextField;
	}

	protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
		if (kigyoucdVariousPanel == null) {
			kigyoucdVariousPanel = new KigyoucdVariousPanel();
			// The panel is 354 wide from x=137, so it ends at 491; that is wider than the 205 of
			// the text fields below it.
			kigyoucdVariousPanel.setBounds(new Rectangle(137, 15, 354, 21));

		}
		return kigyoucdVariousPanel;
	}

	protected KigyoucdVariousPanel getKigyouGpcdVariousPanel() {
		if (kigyouGpcdVariousPanel == null) {
			kigyouGpcdVariousPanel = new KigyoucdVariousPanel();
			// Same size as the 企業コード panel above; only the y position differs (69 against 15).
			kigyouGpcdVariousPanel.setSize(new Dimension(354, 21));
			kigyouGpcdVariousPanel.setLocation(new Point(137, 69));

		}
		return kigyouGpcdVariousPanel;
	}

	protected CCheckBox getChutoCheckBox() {
		if (chutoCheckBox == null) {
			chutoCheckBox = new CCheckBox();
			chutoCheckBox.setText("中途採用");
			// The y of 27 puts this box on a second row inside the 48-high saiyou panel
			// (27+21=48).
			chutoCheckBox.setBounds(new Rectangle(0, 27, 81, 21));
		}
		return chutoCheckBox;
	}

	protected CPanel getPrintselectPanel() {
		if (printselectPanel == null) {
			// The field is typed as CPanel but holds an ExclusiveButtonGroupPanel, which receives
			// the two print radio buttons.
			printselectPanel = new ExclusiveButtonGroupPanel();
			printselectPanel.setLocation(new Point(6, 15));
			printselectPanel.setSize(new Dimension(240, 21));
			printselectPanel.add(getPreviewPrintRadioButton(), null);
			printselectPanel.add(getServerPrintRadioButton(), null);
		}
		return printselectPanel;
	}

	protected CodeComboBox getShihonComboBox() {
		if (shihonComboBox == null) {
			shihonComboBox = new CodeComboBox();
			shihonComboBox.setLocation(new Point(93, 69));
			// The 115 width leaves room in the row for the unit label that starts at 214.
			shihonComboBox.setSize(new Dimension(115, 21));
			// The capital ranges are strings in ascending order, read against the 千円 unit label
			// beside the combo.
			shihonComboBox.addItem("０～９９");
			shihonComboBox.addItem("１００～９９９");
			shihonComboBox.addItem("１０００～９９９９");
			shihonComboBox.addItem("１００００～９９９９９");
			shihonComboBox.addItem("１０００００～９９９９９９");
			shihonComboBox.addItem("１００００００～１９９９９９９");
			shihonComboBox.addItem("２００００００～２９９９９９９");
			shihonComboBox.addItem("２００００００～");
		}
		return shihonComboBox;
	}

	protected CRadioButton getHikoukaiRadioButton() {
		if (hikoukaiRadioButton == null) {
			hikoukaiRadioButton = new CRadioButton();
			hikoukaiRadioButton.setBounds(new Rectangle(0, 0, 81, 21));
			// 非公開 starts selected and 公開 starts unselected, so the disclosure group opens on 非公開.
			hikoukaiRadioButton.setSelected(true);
			hikoukaiRadioButton.setText("非公開");
		}
		return hikoukaiRadioButton;
	}

	protected CRadioButton getKoukaiRadioButton() {
		if (koukaiRadioButton == null) {
			koukaiRadioButton = new CRadioButton();
			koukaiRadioButton.setBounds(new Rectangle(89, 0, 81, 21));
			koukaiRadioButton.setSelected(false);
			koukaiRadioButton.setText("公開");
		}
		return koukaiRadioButton;
	}

	protected CPanel getJouhouPanel() {
		if (jouhouPanel == null) {
			jouhouPanel = new ExclusiveButtonGroupPanel();
			// The panel fills the 情報公開 row at y=96, to the right of its label, as in the other
			// combo rows.
			jouhouPanel.setBounds(new Rectangle(93, 96, 205, 21));
			jouhouPanel.add(getHikoukaiRadioButton(), null);
			jouhouPanel.add(getKoukaiRadioButton(), null);
		}
		return jouhouPanel;
	}

	protected CPanel getSaiyouPanel() {
		if (saiyouPanel == null) {
			saiyouPanel = new CPanel();
			// The 48 height spans y 15 to 63 in the 就職情報 panel, so it covers two check-box rows
			// and still ends above the rate row at y=69.
			saiyouPanel.setBounds(new Rectangle(93, 15, 205, 48));
			saiyouPanel.add(getHaruCheckBox(), null);
			saiyouPanel.add(getAkiCheckBox(), null);
			saiyouPanel.add(getChutoCheckBox(), null);
		}
		return saiyouPanel;
	}

	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			// The preview panel is created empty here; nothing in this form passes print output to
			// it.
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

}
