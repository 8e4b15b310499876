/*
 * Swing panel that shows the monthly ledger of one account. It has a header block that describes
 * the query, a budget or comparison amount, a 24-column table with three frozen columns, and a
 * print button. A caller passes either a property-bearing request to execute or a prepared
 * GejiMotrRequest to setReferLedgerInfo. Both paths store the request and account info, fetch a
 * GejiMotrResponse from GejiMotrAppService, fill the labels and build the rows. Building the rows
 * keeps a running balance and a budget remainder, adds subtotal rows at each month change, and
 * records which row indexes a double-click can open.
 */
package com.belnonex.campus.system.kaike.geji.motr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindLedgerResponse;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.GroupTableHeader;
import com.belnonex.campus.framework.ui.swing.component.HeaderGroup;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;
import com.belnonex.campus.system.kaike.common.util.KKMoktkiUtil;
import com.belnonex.campus.system.kaike.geji.motr.app.GejiMotrAppService;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrRequest;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrResponse;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 月次台帳対象用パネルです。<br>
 * 
 * @see CPanel
 */
public class GejiMotrTaisyPanel extends CPanel implements FunctionRunnable {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 232059721180048607L;

	/** 月次台帳一覧テーブル固定列側の列幅 */
	private static final int[] HEADER_COLUMN_WIDTH = { 65, 64, 105 };

	/** 月次台帳一覧テーブル非固定列側の列幅 */
	private static final int[] CONTENT_COLUMN_WIDTH = { 345, 105, 105, 105, 105, 70, 156, 40, 125, 40, 125, 33, 164, 96,
			170, 33, 164, 33, 164, 330, 330 };

	/** 摘要セパレータ */
	private static final String DELIMITER_SLASH = "/";

	/** コンポーネント生成 */
	private CPanel ledgerBaseInfoPanel;

	/** コンポーネント生成 */
	private CItemLabel kaisyocdItemLabel;

	/** コンポーネント生成 */
	private CLabel kaisyocdLabel;

	/** コンポーネント生成 */
	private CItemLabel kaikenenItemLabel;

	/** コンポーネント生成 */
	private CLabel kaikenenLabel;

	/** コンポーネント生成 */
	private CItemLabel denpyodyItemLabel;

	/** コンポーネント生成 */
	private CLabel denpyodyLabel;

	/** コンポーネント生成 */
	private CItemLabel kamokItemLabel;

	/** コンポーネント生成 */
	private CLabel kamokuLabel;

	/** コンポーネント生成 */
	private CItemLabel anbunItemLabel;

	/** コンポーネント生成 */
	private CLabel anbunLabel;

	/** コンポーネント生成 */
	private CItemLabel taisyoYosanItemLabel;

	/** コンポーネント生成 */
	private CLabel taisyoYosanLabel;

	/** コンポーネント生成 */
	private CItemLabel bumonItemLabel;

	/** コンポーネント生成 */
	private CLabel bumonLabel;

	/** コンポーネント生成 */
	private CPanel ledgerInfoPanel;

	/** コンポーネント生成 */
	private CLabel yosanyenLabel;

	/** コンポーネント生成 */
	private NumberLabel<BigDecimal> yosanyenNumberLabel;

	/** コンポーネント生成 */
	private CFixedColumnTable<GejiMotrRowData> ledgerTablePane;

	/** コンポーネント生成 */
	private CButton printButton;

	/** リクエスト情報 */
	private GejiMotrRequest gejiMotrRequest;

	/** 科目情報 */
	private KamokInfo kamokInfo;

	/** 予算残／予算超欄の列見出しタイトル */
	private String ynzanyenTitle;

	/** 行番号 */
	private Integer rowCount;

	/** 台帳表行リンク情報Map */
	private Map<Integer, Map<String, Object>> funcRequestMap = new HashMap<Integer, Map<String, Object>>();

	/**
	 * デフォルトコンストラクタです。<br>
	 */
	public GejiMotrTaisyPanel() {
		super();

		// Every child component is created lazily by its getter and cached in a field, so
		// initialize builds the tree once and later getter calls return the same instances.
		initialize();
	}

	/**
	 * 画面表示の初期化を行います。<br>
	 */
	protected void initialize() {
		// The base-info panel ends at y 105 and the ledger panel at y 338, so both fit inside this
		// 384-pixel-high panel with the print button placed below them.
		setBounds(new Rectangle(0, 0, HJConst.MAINPANEL_WIDTH.getIntValue(), 384));
		add(getLedgerBaseInfoPanel());
		add(getLedgerInfoPanel());
		add(getPrintButton());
	}

	/**
	 * 台帳基本情報パネルを取得します。<br>
	 * 
	 * @return 台帳基本情報パネル
	 */
	protected CPanel getLedgerBaseInfoPanel() {
		// The labels are laid out in three column pairs, caption x 6/315/624 and value x
		// 93/402/711, over rows y 15, 42 and 69. The department value on the last row spans 817
		// pixels on its own.
		if (ledgerBaseInfoPanel == null) {
			ledgerBaseInfoPanel = new CPanel();
			ledgerBaseInfoPanel.setTitleLetterMessage("gejimotr.ptitle.ledgerbaseinfo");
			ledgerBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 99));
			ledgerBaseInfoPanel.add(getKaisyocdItemLabel());
			ledgerBaseInfoPanel.add(getKaisyocdLabel());
			ledgerBaseInfoPanel.add(getKaikenenItemLabel());
			ledgerBaseInfoPanel.add(getKaikenenLabel());
			ledgerBaseInfoPanel.add(getDenpyodyItemLabel());
			ledgerBaseInfoPanel.add(getDenpyodyLabel());
			ledgerBaseInfoPanel.add(getKamokItemLabel());
			ledgerBaseInfoPanel.add(getKamokuLabel());
			ledgerBaseInfoPanel.add(getAnbunItemLabel());
			ledgerBaseInfoPanel.add(getAnbunLabel());
			ledgerBaseInfoPanel.add(getTaisyoYosanItemLabel());
			ledgerBaseInfoPanel.add(getTaisyoYosanLabel());
			ledgerBaseInfoPanel.add(getBumonItemLabel());
			ledgerBaseInfoPanel.add(getBumonLabel());
		}
		return ledgerBaseInfoPanel;
	}

	/**
	 * 法人の会計単位ラベルを取得します。<br>
	 * 
	 * @return 法人の会計単位ラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("gejimotr.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 法人の会計単位テキストボックスを取得します。<br>
	 * 
	 * @return 法人の会計単位テキストボックス
	 */
	protected CLabel getKaisyocdLabel() {
		if (kaisyocdLabel == null) {
			kaisyocdLabel = new CLabel();
			// The value CLabels only display text; setReferLedgerInfo writes their contents on
			// each load.
			kaisyocdLabel.setBounds(new Rectangle(93, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return kaisyocdLabel;
	}

	/**
	 * 会計年度ラベルを取得します。<br>
	 * 
	 * @return 会計年度ラベル
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("gejimotr.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(new Point(315, 15));
		}
		return kaikenenItemLabel;
	}

	/**
	 * 会計年度テキストボックスを取得します。<br>
	 * 
	 * @return 法人の会計年度テキストボックス
	 */
	protected CLabel getKaikenenLabel() {
		if (kaikenenLabel == null) {
			kaikenenLabel = new CLabel();
			// The fiscal-year value is 128 pixels wide, narrower than the other 201-pixel value
			// fields in this grid.
			kaikenenLabel.setBounds(new Rectangle(402, 15, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return kaikenenLabel;
	}

	/**
	 * 伝票日ラベルを取得します。<br>
	 * 
	 * @return 伝票日ラベル
	 */
	protected CItemLabel getDenpyodyItemLabel() {
		if (denpyodyItemLabel == null) {
			denpyodyItemLabel = new CItemLabel();
			denpyodyItemLabel.setMessage("gejimotr.ilabel.denpyody");
			denpyodyItemLabel.setLocation(new Point(624, 15));
		}
		return denpyodyItemLabel;
	}

	/**
	 * 伝票日テキストボックスを取得します。<br>
	 * 
	 * @return 伝票日テキストボックス
	 */
	protected CLabel getDenpyodyLabel() {
		if (denpyodyLabel == null) {
			denpyodyLabel = new CLabel();
			denpyodyLabel.setBounds(new Rectangle(711, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return denpyodyLabel;
	}

	/**
	 * 科目ラベルを取得します。<br>
	 * 
	 * @return 科目ラベル
	 */
	protected CItemLabel getKamokItemLabel() {
		if (kamokItemLabel == null) {
			kamokItemLabel = new CItemLabel();
			kamokItemLabel.setMessage("gejimotr.ilabel.kamok");
			kamokItemLabel.setLocation(new Point(6, 42));
		}
		return kamokItemLabel;
	}

	/**
	 * 科目テキストボックスを取得します。<br>
	 * 
	 * @return 科目テキストボックス
	 */
	protected CLabel getKamokuLabel() {
		if (kamokuLabel == null) {
			kamokuLabel = new CLabel();
			kamokuLabel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return kamokuLabel;
	}

	/**
	 * 按分ラベルを取得します。<br>
	 * 
	 * @return 按分ラベル
	 */
	protected CItemLabel getAnbunItemLabel() {
		if (anbunItemLabel == null) {
			anbunItemLabel = new CItemLabel();
			anbunItemLabel.setMessage("gejimotr.ilabel.anbun");
			anbunItemLabel.setLocation(new Point(315, 42));
		}
		return anbunItemLabel;
	}

	/**
	 * 按分テキストボックスを取得します。<br>
	 * 
	 * @return 按分テキストボックス
	 */
	protected CLabel getAnbunLabel() {
		if (anbunLabel == null) {
			anbunLabel = new CLabel();
			anbunLabel.setBounds(new Rectangle(402, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return anbunLabel;
	}

	/**
	 * 対象予算ラベルを取得します。<br>
	 * 
	 * @return 対象予算ラベル
	 */
	protected CItemLabel getTaisyoYosanItemLabel() {
		if (taisyoYosanItemLabel == null) {
			taisyoYosanItemLabel = new CItemLabel();
			// This caption and its value label can be hidden per load: setReferLedgerInfo hides
			// both for comparison accounts.
			taisyoYosanItemLabel.setMessage("gejimotr.ilabel.taisyoyosan");
			taisyoYosanItemLabel.setLocation(new Point(624, 42));
		}
		return taisyoYosanItemLabel;
	}

	/**
	 * 対象予算テキストボックスを取得します。<br>
	 * 
	 * @return 対象予算テキストボックス
	 */
	protected CLabel getTaisyoYosanLabel() {
		if (taisyoYosanLabel == null) {
			taisyoYosanLabel = new CLabel();
			taisyoYosanLabel.setBounds(new Rectangle(711, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return taisyoYosanLabel;
	}

	/**
	 * 部門ラベルを取得します。<br>
	 * 
	 * @return 部門ラベル
	 */
	protected CItemLabel getBumonItemLabel() {
		if (bumonItemLabel == null) {
			bumonItemLabel = new CItemLabel();
			bumonItemLabel.setMessage("gejimotr.ilabel.bumon");
			bumonItemLabel.setLocation(new Point(6, 69));
		}
		return bumonItemLabel;
	}

	/**
	 * 部門テキストボックスを取得します。<br>
	 * 
	 * @return 部門テキストボックス
	 */
	protected CLabel getBumonLabel() {
		if (bumonLabel == null) {
			bumonLabel = new CLabel();
			bumonLabel.setBounds(new Rectangle(93, 69, 817, 21));
		}
		return bumonLabel;
	}

	/**
	 * 台帳情報パネルを取得します。<br>
	 * 
	 * @return 台帳情報パネル
	 */
	protected CPanel getLedgerInfoPanel() {
		if (ledgerInfoPanel == null) {
			ledgerInfoPanel = new CPanel();
			ledgerInfoPanel.setTitleLetterMessage("gejimotr.ptitle.ledgerinfo");
			// The ledger panel sits just below the base-info panel (9, 107) and holds the amount
			// label row at y 15 and the table at y 42.
			ledgerInfoPanel.setBounds(9, 107, HJConst.PANEL_WIDTH.getIntValue(), 231);
			ledgerInfoPanel.add(getYosanyenLabel());
			ledgerInfoPanel.add(getYosanyenNumberLabel());
			ledgerInfoPanel.add(getLedgerTablePane());
		}
		return ledgerInfoPanel;
	}

	/**
	 * 予算額／資金収支予算額ラベルを取得します。<br>
	 * 
	 * @return 予算額／資金収支予算額ラベル
	 */
	protected CLabel getYosanyenLabel() {
		if (yosanyenLabel == null) {
			yosanyenLabel = new CLabel();
			// Neither the text nor the visibility is set here; setReferLedgerInfo chooses the
			// budget or comparison caption and may hide this label.
			yosanyenLabel.setBounds(new Rectangle(712, 15, 78, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			yosanyenLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return yosanyenLabel;
	}

	/**
	 * 予算額／資金収支予算額小数点付き数値表示欄を取得します。<br>
	 * 
	 * @return 予算額小数点付き数値表示欄
	 */
	protected NumberLabel<BigDecimal> getYosanyenNumberLabel() {
		if (yosanyenNumberLabel == null) {
			yosanyenNumberLabel = new NumberLabel<BigDecimal>();
			// The value is assigned on each load, from either the comparison amount or the budget
			// amount of the response.
			yosanyenNumberLabel.setBounds(new Rectangle(817, 15, 81, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			yosanyenNumberLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			yosanyenNumberLabel.setComma(true);
			yosanyenNumberLabel.setDispZero(true);
		}
		return yosanyenNumberLabel;
	}

	/**
	 * 台帳表を取得します。<br>
	 * 
	 * @return 台帳表
	 */
	protected CFixedColumnTable<GejiMotrRowData> getLedgerTablePane() {
		if (ledgerTablePane == null) {
			// The field is assigned before setColumnWidthLedgerTable runs, so the
			// getLedgerTablePane calls nested inside it return this same instance instead of
			// re-entering creation.
			ledgerTablePane = new CFixedColumnTable<GejiMotrRowData>();
			ledgerTablePane.setBounds(new Rectangle(6, 42, 912, 180));
			ledgerTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			ledgerTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			// The 18-pixel header height here matches the height forced on both grouped headers in
			// initializeLedgerTable.
			ledgerTablePane.getTable().setTableHeaderHeight(18);

			// A double-click on any row goes to ledgerTableDClickAction, which opens a dialog only
			// for detail rows.
			ledgerTablePane.getTable().addListDClickListener(new CListSelectedListener() {
				public void selected(CListSelectedEvent e) {
					ledgerTableDClickAction();
				}
			});

			// Columns are added in display order 0 to 23. This order must stay in step with both
			// width arrays and both HeaderGroup arrays in initializeLedgerTable. Each property
			// name passed here names a getter of GejiMotrRowData.
			ledgerTablePane.getTable().addItem("gejimotr.columnhead.denpyody", "denpyody");
			ledgerTablePane.getTable().addItem("gejimotr.columnhead.dnpsbtcd", "dnpsbtcd");
			ledgerTablePane.getTable().addItem("gejimotr.columnhead.denpyono", "denpyono");
			ledgerTablePane.getTable().addItem("gejimotr.columnhead.tekiyo", "tekiyou");
			ledgerTablePane.getTable().addItem("gejimotr.columnhead.kari", "kariyen", 4);
			ledgerTablePane.getTable().addItem("gejimotr.columnhead.kasi", "kashiyen", 4);
			ledgerTablePane.getTable().addItem("gejimotr.columnhead.zandaka", "zanyen", 4);
			// The budget column gets an empty title here because its heading depends on the
			// account; the grouped header built in initializeLedgerTable supplies the text from
			// getYnzanyenTitle.
			ledgerTablePane.getTable().addItem("", "ynzanyen", 4);
			// Each coded item takes two adjacent columns: a code column titled by the addcode
			// message and a name column titled by the addmeisyo message, both formatted with the
			// same item key. Later these pairs share one group heading.
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addcode", "gejimotr.columnhead.aitunkamkcd"),
					"aitunkamkcd");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addmeisyo", "gejimotr.columnhead.aitunkamkcd"),
					"aitukanamR");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addcode", "gejimotr.columnhead.aitbumoncd"),
					"aitbumoncd");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addmeisyo", "gejimotr.columnhead.aitbumoncd"),
					"aitbmnamR");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addcode", "gejimotr.columnhead.bumoncd"), "bumoncd");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addmeisyo", "gejimotr.columnhead.bumoncd"), "bmnnamR");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addcode", "gejimotr.columnhead.bmnabncd"), "bmnabncd");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addmeisyo", "gejimotr.columnhead.bmnabncd"),
					"bmnabnnamR");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addcode", "gejimotr.columnhead.siharacd"), "siharacd");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addmeisyo", "gejimotr.columnhead.siharacd"),
					"shrnamR");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addcode", KubunHojin.CODE_SYHZEI.getName()),
					"syhzeicd");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addmeisyo", KubunHojin.CODE_SYHZEI.getName()),
					"syhzeinamR");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addcode", KubunHojin.CODE_HOJOKN.getName()),
					"hojokncd");
			ledgerTablePane.getTable().addItem(
					MessageManager.getMessage("gejimotr.columnhead.addmeisyo", KubunHojin.CODE_HOJOKN.getName()),
					"hojoknnamR");
			// The two purpose columns have one column each, so they have no code/name pair.
			ledgerTablePane.getTable().addItem(MessageManager.getMessage("gejimotr.columnhead.mobun1"), "moktkiInfo1");
			ledgerTablePane.getTable().addItem(MessageManager.getMessage("gejimotr.columnhead.mobun2"), "moktkiInfo2");
			// Widths are applied before the first three columns are frozen, so the frozen part
			// takes the widths of columns 0 to 2.
			setColumnWidthLedgerTable();
			// Date, slip type and slip number stay fixed while the rest scrolls; the value 3 must
			// equal the length of HEADER_COLUMN_WIDTH and the offset used for the content header.
			ledgerTablePane.setFixedColumns(3);
		}
		return ledgerTablePane;
	}

	/**
	 * 印刷ボタンを取得します。<br>
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			// The button's position comes from shared layout constants rather than from this
			// panel's own coordinates.
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
					.getIntValue()));
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 台帳表ダブルクリック時の処理です。<br>
	 */
	protected void ledgerTableDClickAction() {
		// getSelectedRow yields -1 when nothing is selected; -1 is never a key in funcRequestMap,
		// so the action then does nothing.
		int selectedRow = getLedgerTablePane().getTable().getSelectedRow();

		// 画面リンク先画面を表示
		if (funcRequestMap.containsKey(selectedRow)) {
			// Only detail rows have a key in the map, so double-clicking a carry-forward, monthly
			// or cumulative row is ignored. The dialog receives the slip identifiers built by
			// createFunctionRequest.
			FunctionUtil.showFunctionDialog("NijiDnprCF", funcRequestMap.get(selectedRow), FunctionUtil
					.getParent(this));
		}
	}

	/**
	 * 印刷ボタン時の処理です。<br>
	 */
	protected void printButtonAction() {
		// The same parent window owns both the confirmation dialog and the print dialog.
		Component parent = FunctionUtil.getParent(this);

		// 確認メッセージ
		Object[] msg = new Object[] { MessageManager.getMessage("gknosyjr.print.dialog.message") };
		// Any answer other than Yes, including closing the dialog, returns without opening the
		// print screen.
		int result = JOptionPane
				.showConfirmDialog(parent, msg, MessageManager.getMessage("gknosyjr.print.dialog.title"),
						JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// The print request always carries a one-element list holding the account currently shown.
		List<KamokInfo> kamokInfoList = new ArrayList<KamokInfo>();
		kamokInfoList.add(getKamokInfo());

		// リクエスト情報を生成
		Map<String, Object> map = new HashMap<String, Object>();
		// Every value here is read back from the request of the last load, so printing requires
		// execute or setReferLedgerInfo to have run first; before that, getGejiMotrRequest returns
		// null.
		map.put("kaisyocd", getGejiMotrRequest().getKaisyocd());
		map.put("kaikenen", getGejiMotrRequest().getKaikenen());
		map.put("skmnthknFrom", getGejiMotrRequest().getSkmnthknFrom());
		map.put("skmnthknTo", getGejiMotrRequest().getSkmnthknTo());
		map.put("denpyodyFrom", getGejiMotrRequest().getDenpyodyFrom());
		map.put("denpyodyTo", getGejiMotrRequest().getDenpyodyTo());
		map.put("yosanNo", getGejiMotrRequest().getYosanNo());
		map.put("anbunkn", getGejiMotrRequest().getAnbunkn());
		// These fixed settings, strksgkn NO and the three strkkmkn flags true, are sent whatever
		// the query was.
		map.put("strksgkn", KubunHojin.STRKSGKN_NO.getValue());
		map.put("ksnsyocd", getGejiMotrRequest().getKsnsyocd());
		map.put("ksnsyokn", getGejiMotrRequest().getKsnsyokn());
		map.put("zankrkkn", getGejiMotrRequest().getZankrkkn());
		map.put("kamokInfoList", kamokInfoList);
		map.put("strkkmknSiwake", true);
		map.put("strkkmknZandak", true);
		map.put("strkkmknNone", true);
		map.put("bmnlvlInfoList", getGejiMotrRequest().getBmnlvlInfoList());

		// 印刷画面を表示
		FunctionUtil.showFunctionDialog("GejiMotpCF", map, parent);
	}

	/**
	 * 台帳表のヘッダの再初期化を行います。<br>
	 */
	protected void initializeLedgerTable() {
		// The pane is taken off its panel while both headers are replaced, and it is added back
		// after buildTable.
		getLedgerInfoPanel().remove(getLedgerTablePane());

		/** ヘッダ作成 */
		GroupTableHeader tableHeader = new GroupTableHeader(getLedgerTablePane().getTable().getColumnModel());
		// Group indices address all 24 columns: single-column groups cover 0 to 7, two-column
		// groups cover the code/name pairs 8 to 21, and 22 and 23 stand alone. The budget heading
		// comes from ynzanyenTitle, so that title must be set before this method runs.
		HeaderGroup[] tableHeaderGroup = {
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.denpyody"), 0, 0),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.dnpsbtcd"), 1, 1),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.denpyono"), 2, 2),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.tekiyo"), 3, 3),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.kari"), 4, 4),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.kasi"), 5, 5),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.zandaka"), 6, 6),
				new HeaderGroup(getYnzanyenTitle(), 7, 7),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.aitunkamkcd"), 8, 9),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.aitbumoncd"), 10, 11),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.bumoncd"), 12, 13),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.bmnabncd"), 14, 15),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.siharacd"), 16, 17),
				new HeaderGroup(MessageManager.getMessage(KubunHojin.CODE_SYHZEI.getName()), 18, 19),
				new HeaderGroup(MessageManager.getMessage(KubunHojin.CODE_HOJOKN.getName()), 20, 21),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.mobun1"), 22, 22),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.mobun2"), 23, 23), };
		// The group layout must match the column order set up in getLedgerTablePane, or headings
		// will sit over the wrong columns.
		tableHeader.addHeaderGroup(tableHeaderGroup);
		tableHeader.setNormalCellPaint(false);
		getLedgerTablePane().getTable().setTableHeader(tableHeader);
		// The header is forced to 18 pixels, both directly and through its preferred size, so the
		// grouped header keeps the height set on the table.
		tableHeader.setHeight(18);
		tableHeader.setPreferredSize(new Dimension(tableHeader.getPreferredSize().width, 18));

		/** ヘッダを作成 */
		GroupTableHeader contentHeader = new GroupTableHeader(getLedgerTablePane().getContent().getColumnModel());
		// The content header repeats the groups shifted down by three. For example, the
		// partner-account pair at 8 to 9 in the full table becomes 5 to 6 here, and the summary
		// column 3 becomes 0.
		HeaderGroup[] contentHeaderGroup = {
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.tekiyo"), 0, 0),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.kari"), 1, 1),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.kasi"), 2, 2),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.zandaka"), 3, 3),
				new HeaderGroup(getYnzanyenTitle(), 4, 4),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.aitunkamkcd"), 5, 6),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.aitbumoncd"), 7, 8),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.bumoncd"), 9, 10),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.bmnabncd"), 11, 12),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.siharacd"), 13, 14),
				new HeaderGroup(MessageManager.getMessage(KubunHojin.CODE_SYHZEI.getName()), 15, 16),
				new HeaderGroup(MessageManager.getMessage(KubunHojin.CODE_HOJOKN.getName()), 17, 18),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.mobun1"), 19, 19),
				new HeaderGroup(MessageManager.getMessage("gejimotr.columnhead.mobun2"), 20, 20) };
		contentHeader.addHeaderGroup(contentHeaderGroup);
		contentHeader.setNormalCellPaint(false);
		getLedgerTablePane().getContent().setTableHeader(contentHeader);
		contentHeader.setHeight(18);
		contentHeader.setPreferredSize(new Dimension(contentHeader.getPreferredSize().width, 18));

		// buildTable runs after both headers are swapped, so the rebuilt table uses the grouped
		// headers.
		getLedgerTablePane().buildTable();

		// The pane goes back into the same panel it was removed from, keeping its bounds of 6, 42,
		// 912 by 180.
		getLedgerInfoPanel().add(getLedgerTablePane());

		// ページ表示初期化
		getLedgerTablePane().getMainPane().getVerticalScrollBar().setValue(0);
		// Both scroll bars go back to zero, so each reload starts at the top-left instead of
		// keeping the previous scroll position.
		getLedgerTablePane().getMainPane().getHorizontalScrollBar().setValue(0);
	}

	/**
	 * 台帳表の列幅を設定します。<br>
	 */
	protected void setColumnWidthLedgerTable() {
		// HEADER_COLUMN_WIDTH holds the widths of the three frozen columns, indices 0 to 2.
		for (int i = 0; i < HEADER_COLUMN_WIDTH.length; i++) {
			getLedgerTablePane().getTable().setColumnWidth(i, HEADER_COLUMN_WIDTH[i]);
		}
		for (int j = 0; j < CONTENT_COLUMN_WIDTH.length; j++) {
			// Content widths go to columns 3 to 23. The +3 offset equals the number of frozen
			// columns, and the array's 21 entries must match the number of scrolling columns added
			// in getLedgerTablePane.
			getLedgerTablePane().getTable().setColumnWidth(j + 3, CONTENT_COLUMN_WIDTH[j]);
		}
		// The table is rebuilt so that the new widths take effect; callers include pane creation,
		// clear and every setLedgerList.
		getLedgerTablePane().buildTable();
	}

	/**
	 * リクエスト情報を取得します。<br>
	 * 
	 * @return リクエスト情報
	 */
	protected GejiMotrRequest getGejiMotrRequest() {
		// This returns the request of the most recent load, which printing, header labels and name
		// lookups all read; it is null until a load happens.
		return gejiMotrRequest;
	}

	/**
	 * リクエスト情報を設定します。<br>
	 * 
	 * @param gejiMotrRequest リクエスト情報
	 */
	protected void setGejiMotrRequest(GejiMotrRequest gejiMotrRequest) {
		this.gejiMotrRequest = gejiMotrRequest;
	}

	/**
	 * 科目情報を取得します。<br>
	 * 
	 * @return 科目情報
	 */
	public KamokInfo getKamokInfo() {
		return kamokInfo;
	}

	/**
	 * 科目情報を設定します。<br>
	 * 
	 * @param kamokInfo 科目情報
	 */
	public void setKamokInfo(KamokInfo kamokInfo) {
		this.kamokInfo = kamokInfo;
	}

	/**
	 * 予算残／予算超欄の列見出しタイトルを取得します。<br>
	 * 
	 * @return 予算残／予算超欄の列見出しタイトル
	 */
	protected String getYnzanyenTitle() {
		return ynzanyenTitle;
	}

	/**
	 * 予算残／予算超欄の列見出しタイトルを設定します。<br>
	 * 
	 * @param ynzanyenTitle 予算残／予算超欄の列見出しタイトル
	 */
	protected void setYnzanyenTitle(String ynzanyenTitle) {
		this.ynzanyenTitle = ynzanyenTitle;
	}

	/**
	 * 月次台帳アプリケーションサービスを取得します。<br>
	 * 
	 * @return 月次台帳アプリケーションサービス
	 */
	protected GejiMotrAppService getGejiMotrAppService() {
		// The service is looked up in the registry on each call rather than cached in a field.
		return (GejiMotrAppService) ApplicationServiceRegistry.getServiceObject(GejiMotrAppService.class);
	}

	/**
	 * 月次台帳情報を設定します。<br>
	 * 
	 * @param request   月次台帳リクエスト情報
	 * @param kamokInfo 科目情報
	 */
	public void setReferLedgerInfo(GejiMotrRequest request, KamokInfo kamokInfo) {
		// The request and account are stored first because the display methods read them back
		// through the getters rather than through parameters.
		setGejiMotrRequest(request);
		setKamokInfo(kamokInfo);
		// The ledger query runs synchronously on the calling thread before any label changes.
		GejiMotrResponse response = getGejiMotrAppService().findLedgerInfo(getGejiMotrRequest());
		// The kamokInfo argument is dereferenced here, so it must not be null.
		setReferLedgerInfo(response, kamokInfo.getKsinamR());
	}

	/**
	 * 月次台帳情報を設定します。<br>
	 * 
	 * @param response 月次台帳レスポンス情報
	 * @param ksinamR  科目略称名
	 */
	protected void setReferLedgerInfo(GejiMotrResponse response, String ksinamR) {
		// The company code is shown as its short name from the code table, not as the raw code.
		getKaisyocdLabel().setText(
				CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getGejiMotrRequest().getKaisyocd()));
		// The fiscal year is formatted with the era taken from the accounting operation setting,
		// the same era used for every date on this panel.
		getKaikenenLabel().setText(
				HJDateUtil.convertNendoToFormattedString(getGejiMotrRequest().getKaikenen(),
						ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
		// The period text comes from getSkmnthknFromTo, which prefers explicit slip dates over
		// month codes.
		getDenpyodyLabel().setText(getSkmnthknFromTo());
		getKamokuLabel().setText(ksinamR);
		getAnbunLabel().setText(
				KubunHojinCategory.ANBUNKN.getKubun(getGejiMotrRequest().getAnbunkn()).getName());
		// The department label uses the request's single BmnlvlInfo, which must be non-null here.
		getBumonLabel().setText(getGejiMotrRequest().getBmnlvlInfo().getBlvnamR());

		// 対比科目の場合、対象予算ラベル非表示
		if (KubunHojin.TAIHTIKN_YES.valueEquals(getGejiMotrRequest().getZankrkkn())) {

			// Three display cases follow. A comparison account hides the target-budget fields and
			// shows the settled amount. A non-comparison account with a budget number shows both.
			// A non-comparison account without a budget number shows an empty target budget and
			// hides the amount.
			getTaisyoYosanItemLabel().setVisible(false);
			getTaisyoYosanLabel().setVisible(false);

		} else {
			getTaisyoYosanItemLabel().setVisible(true);
			getTaisyoYosanLabel().setVisible(true);

			// A null budget number clears the label text, so nothing from a previous load stays
			// behind.
			if (getGejiMotrRequest().getYosanNo() != null) {
				getTaisyoYosanLabel().setText(
						HJYosanNoUtil.convertDisplayName(getGejiMotrRequest().getYosanNo()));
			} else {
				getTaisyoYosanLabel().setText("");
			}
		}

		// The same comparison test picks both the amount caption and the budget-column title. The
		// title must be stored here, before setLedgerList, because initializeLedgerTable reads it.
		if (KubunHojin.TAIHTIKN_YES.valueEquals(getGejiMotrRequest().getZankrkkn())) {
			getYosanyenLabel().setText(MessageManager.getMessage("gejimotr.label.kszanyen"));
			// For comparison accounts the amount box shows the response's settled amount, the same
			// value calcYosanzanyen subtracts on that path.
			getYosanyenNumberLabel().setValue(response.getKszanyen());
			// 対比科目の場合は、予算残・超欄の項目名は対比発生とする
			setYnzanyenTitle(MessageManager.getMessage("gejimotr.columnhead.tokhasei"));

		} else {
			getYosanyenLabel().setText(MessageManager.getMessage("gejimotr.label.yosanyen"));
			// For other accounts the amount box shows the response's budget amount, which
			// calcYosanzanyen subtracts the balance from.
			getYosanyenNumberLabel().setValue(response.getYosanyen());
			setYnzanyenTitle(MessageManager.getMessage("gejimotr.columnhead.yosanzan"));
		}

		// 対比科目でない、かつ、予算番号が設定されていない場合、予算額／資金収支予算額表示欄を非表示に設定
		if (!KubunHojin.TAIHTIKN_YES.valueEquals(getGejiMotrRequest().getZankrkkn())
				&& getGejiMotrRequest().getYosanNo() == null) {
			// The amount is hidden only when there is neither a comparison account nor a budget
			// number.
			getYosanyenLabel().setVisible(false);
			getYosanyenNumberLabel().setVisible(false);
		} else {
			// Both components are made visible again in the other cases, so visibility from a
			// previous load never carries over.
			getYosanyenLabel().setVisible(true);
			getYosanyenNumberLabel().setVisible(true);
		}
		// 台帳一覧表のヘッダ部分再設定＆データ設定
		setLedgerList(response);
	}

	/**
	 * 対象期間の表示文字列を取得します。<br>
	 * 
	 * @return 対象期間の表示文字列
	 */
	protected String getSkmnthknFromTo() {

		// 伝票日が指定されている場合は、対象期間を伝票日から設定
		Date fromdy = getGejiMotrRequest().getDenpyodyFrom();
		// A missing start date is derived from the fiscal year and the start month code; execute
		// sets no slip dates on the request it builds, so that path always uses this derivation.
		if (fromdy == null) {
			fromdy = HJDateUtil.convertSkmnthknToStartDate(getGejiMotrRequest().getKaikenen(),
					getGejiMotrRequest().getSkmnthknFrom());
		}
		Date tody = getGejiMotrRequest().getDenpyodyTo();
		// The end date is handled independently, so a request may mix one explicit slip date with
		// one date derived from a month code.
		if (tody == null) {
			tody = HJDateUtil.convertSkmnthknToEndDate(getGejiMotrRequest().getKaikenen(), getGejiMotrRequest()
					.getSkmnthknTo());
		}

		// The text reads start date, the kara message, end date, then the made message, with both
		// dates in the accounting era format.
		StringBuilder sb = new StringBuilder();
		sb.append(DateUtil.convertDateToString(fromdy, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
		sb.append(MessageManager.getMessage("gejimotr.label.kara"));
		sb.append(DateUtil.convertDateToString(tody, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
		sb.append(MessageManager.getMessage("gejimotr.label.made"));

		return sb.toString();
	}

	/**
	 * 台帳一覧表のヘッダ部分再設定＆データ設定を行います。
	 * 
	 * @param response 月次台帳レスポンス情報
	 */
	protected void setLedgerList(GejiMotrResponse response) {
		// Rows are collected in display order; each row's index in this list is what rowCount
		// tracks for double-click links.
		List<GejiMotrRowData> dataList = new ArrayList<GejiMotrRowData>();

		// Widths are reset on every load, so a column resized by the user does not persist into
		// the next result.
		setColumnWidthLedgerTable();

		// 前月繰越の借方・貸方
		BigDecimal kariyen = response.getZnzanyen().getZnzankariyen()
				.add(response.getZndyzanyen().getZnzanyenkari());
		// The carry-forward debit and credit each add the znzanyen part and the zndyzanyen part of
		// the response. The opening balance then starts from the response's settled amount.
		BigDecimal kasiyen = response.getZnzanyen().getZnzankasiyen()
				.add(response.getZndyzanyen().getZnzanyenkasi());
		// 前月繰越の残高
		BigDecimal zanyen = calcZanyen(kariyen, kasiyen, response.getKszanyen(), getGejiMotrRequest().getTaisykkn(),
				getGejiMotrRequest().getZanksnkn());
		// 前月繰越の予算残・超
		BigDecimal ynzanyen = calcYosanzanyen(zanyen, response.getKszanyen(), response.getYosanyen(),
				getGejiMotrRequest().getZankrkkn());

		// The carry-forward row must be added first. Its builder resets rowCount to 0 and clears
		// the link map, which keeps rowCount equal to each row's list index.
		dataList.add(addZnjtkrksDatas(kariyen, kasiyen, zanyen, ynzanyen));

		// 集計用金額
		BigDecimal kariyenSum1 = BigDecimal.ZERO;
		// The monthly sums start at zero; the cumulative sums start at the carry-forward amounts.
		// Example: the carry-forward is debit 200 and credit 50 with a settled amount of 1000, and
		// the debit increases the balance, so the opening balance is 1150. An April debit of 100
		// gives 1250. A May credit of 30 first emits the April monthly row (100, 0) and the
		// cumulative row (300, 50), then brings the balance to 1220.
		BigDecimal kasiyenSum1 = BigDecimal.ZERO;
		BigDecimal kariyenSum2 = kariyen;
		BigDecimal kasiyenSum2 = kasiyen;

		// This holds the month of the previous detail row; it is null until the first detail,
		// which stops a subtotal pair from being emitted before any data.
		String skmnthknZum = null;

		// A month break is any change from the previous row's month, so the response must list
		// rows grouped by month; a month that reappears later starts a new group.
		for (FindLedgerResponse ledger : response.getLedgerList()) {
			// 前回の伝票月と異なっている場合、発生累計行を設定
			if (skmnthknZum != null && !skmnthknZum.equals(ledger.getSkmnthkn())) {
				// 発生累計行表示データ設定
				dataList.add(addHasseiDatas(kariyenSum1, kasiyenSum1, zanyen, ynzanyen, skmnthknZum, getGejiMotrRequest()
						.getTaisykkn(), getGejiMotrRequest().getZanksnkn()));
				// 累計行表示データ設定
				dataList.add(addRuikeiDatas(kariyenSum2, kasiyenSum2, zanyen, ynzanyen));

				// Only the monthly sums reset after a break; the cumulative sums and the running
				// balance carry on across months.
				kariyenSum1 = BigDecimal.ZERO;
				kasiyenSum1 = BigDecimal.ZERO;
			}

			// 金額の判定
			if (KubunHojin.TAISYKKN_KARI.valueEquals(ledger.getTaisykkn())) {
				// A slip whose side equals TAISYKKN_KARI fills the debit column. Any other value
				// puts the amount in the credit column, so each detail row has exactly one
				// non-zero side.
				kariyen = ledger.getDnpyoyen();
				kasiyen = BigDecimal.ZERO;
			} else {
				kariyen = BigDecimal.ZERO;
				kasiyen = ledger.getDnpyoyen();
			}

			// 残高計算
			zanyen = calcZanyen(kariyen, kasiyen, zanyen, getGejiMotrRequest().getTaisykkn(), getGejiMotrRequest().getZanksnkn());

			// 予算残・超取得
			ynzanyen = calcYosanzanyen(zanyen, response.getKszanyen(), response.getYosanyen(), getGejiMotrRequest()
					.getZankrkkn());

			// 台帳明細行表示データ設定
			dataList.add(addDetailDatas(kariyen, kasiyen, zanyen, ynzanyen, ledger));

			// 集計用金額加算
			kariyenSum1 = kariyenSum1.add(kariyen);
			// Each slip adds to both the current month's totals and the cumulative totals, which
			// feed the next subtotal pair.
			kasiyenSum1 = kasiyenSum1.add(kasiyen);
			kariyenSum2 = kariyenSum2.add(kariyen);
			kasiyenSum2 = kasiyenSum2.add(kasiyen);

			// The month is recorded after the row is added, so the next iteration compares against
			// this slip's month.
			skmnthknZum = ledger.getSkmnthkn();
		}

		// The final month's pair is emitted only when at least one detail row exists; an empty
		// ledger list yields just the carry-forward row.
		if (skmnthknZum != null) {
			// 発生累計行表示データ設定
			dataList.add(addHasseiDatas(kariyenSum1, kasiyenSum1, zanyen, ynzanyen, skmnthknZum, getGejiMotrRequest()
					.getTaisykkn(), getGejiMotrRequest().getZanksnkn()));
			// 累計行表示データ設定
			dataList.add(addRuikeiDatas(kariyenSum2, kasiyenSum2, zanyen, ynzanyen));
		}

		// 台帳表初期化
		initializeLedgerTable();

		// The data is set after initializeLedgerTable so that it goes into the rebuilt table with
		// its new headers.
		getLedgerTablePane().getTable().setDataList(dataList);
	}

	/**
	 * 月次台帳の前月繰越残高行表示データを設定します。<br>
	 * 
	 * @param kariyen UI表示用の借方金額
	 * @param kasiyen UI表示用の貸方金額
	 * @param zanyen 残高
	 * @param yosanzanyen 予算残・超
	 * 
	 * @return rowData 行情報
	 */
	protected GejiMotrRowData addZnjtkrksDatas(BigDecimal kariyen, BigDecimal kasiyen, BigDecimal zanyen,
			BigDecimal yosanzanyen) {
		GejiMotrRowData data = new GejiMotrRowData();

		// Summary rows fill only the summary text and the four amounts; the date, slip and code
		// columns stay null.
		data.setTekiyou(MessageManager.getMessage("gejimotr.label.znjtkrks"));

		data.setKariyen(HJNumberUtil.convertToNumberFormatString(kariyen, true));
		data.setKashiyen(HJNumberUtil.convertToNumberFormatString(kasiyen, true));
		data.setZanyen(HJNumberUtil.convertToNumberFormatString(zanyen, true));
		data.setYnzanyen(HJNumberUtil.convertToNumberFormatString(yosanzanyen, true));

		// 行番号と画面リンク先を初期化
		rowCount = 0;
		// rowCount is reset to 0 for this row at list index 0, and the map drops links from a
		// previous load. Every later row builder then increments rowCount once, so it always
		// equals the index of the row just added.
		funcRequestMap.clear();

		return data;
	}

	/**
	 * 月次台帳の明細行表示データを設定します。<br>
	 * 
	 * @param kariyen UI表示用の借方金額
	 * @param kasiyen UI表示用の貸方金額
	 * @param zanyen 残高
	 * @param ynzanyen 予算残・超
	 * @param ledger 抽出結果
	 * 
	 * @return rowData 行情報
	 */
	protected GejiMotrRowData addDetailDatas(BigDecimal kariyen, BigDecimal kasiyen, BigDecimal zanyen,
			BigDecimal ynzanyen, FindLedgerResponse ledger) {
		GejiMotrRowData data = new GejiMotrRowData();

		// Slip dates use the same accounting era format as the period label.
		data.setDenpyody(DateUtil.convertDateToString(ledger.getDenpyody(), ExtendDateUtil
				.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
		// The slip-type column shows the short name looked up for this company, not the raw code.
		data.setDnpsbtcd(getDsbnamR(ledger.getDnpsbtcd()));
		data.setDenpyono(ledger.getDenpyono());
		// The two summary texts of the slip are joined with a slash into one cell.
		data.setTekiyou(HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_SLASH, new String[] {
				ledger.getMstekyo1(), ledger.getMstekyo2() }));
		// Detail debit and credit pass false to the formatter, while balances and every summary
		// row pass true.
		data.setKariyen(HJNumberUtil.convertToNumberFormatString(kariyen, false));
		data.setKashiyen(HJNumberUtil.convertToNumberFormatString(kasiyen, false));
		data.setZanyen(HJNumberUtil.convertToNumberFormatString(zanyen, true));
		data.setYnzanyen(HJNumberUtil.convertToNumberFormatString(ynzanyen, true));
		data.setAitunkamkcd(ledger.getAitunkamkcd());
		// A partner account without a code gets a fixed message text instead of a looked-up name.
		data.setAitukanamR(getAitukanamR(ledger.getAitunkamkcd()));
		data.setAitbumoncd(ledger.getAitbumoncd());
		data.setAitbmnamR(getBmnnamR(ledger.getAitbumoncd()));
		data.setBumoncd(ledger.getBumoncd());
		data.setBmnnamR(getBmnnamR(ledger.getBumoncd()));
		data.setBmnabncd(ledger.getBmnabncd());
		// The department allocation name comes from the CODE_ZAIKJY code table, keyed by the
		// allocation code.
		data.setBmnabnnamR(CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, ledger.getBmnabncd()));
		data.setSiharacd(ledger.getSiharacd());
		// The payee name is copied from the ledger result as is, unlike the other names, which are
		// looked up.
		data.setShrnamR(ledger.getShrnamR());
		data.setSyhzeicd(ledger.getSyhzeicd());
		data.setSyhzeinamR(CodeUtil.getCodnamR(KubunHojin.CODE_SYHZEI, ledger.getSyhzeicd()));
		data.setHojokncd(ledger.getHojokncd());
		data.setHojoknnamR(CodeUtil.getCodnamR(KubunHojin.CODE_HOJOKN, ledger.getHojokncd()));
		// Each purpose info is wrapped in a one-element array because the utility formats arrays
		// of MoktkiInfo.
		data.setMoktkiInfo1(KKMoktkiUtil.getMoktkicdAppendMoknamRString(new MoktkiInfo[] { ledger.getMoktkiInfo1() }));
		data.setMoktkiInfo2(KKMoktkiUtil.getMoktkicdAppendMoknamRString(new MoktkiInfo[] { ledger.getMoktkiInfo2() }));

		/** 行番号をカウントアップ */
		rowCount++;

		// 画面リンク先の設定
		funcRequestMap.put(rowCount, createFunctionRequest(ledger));

		// The link has just been stored under rowCount, which equals this row's index in the data
		// list, so a double-click on it finds this slip.
		return data;
	}

	/**
	 * 画面リンク先の設定情報を作成します。<br>
	 * 
	 * @param ledger 抽出結果
	 * @return 画面リンク先の設定情報
	 */
	protected Map<String, Object> createFunctionRequest(FindLedgerResponse ledger) {
		// The keys denpyId, kaisyocd, dnpsbtcd and dnprowno form the request handed to the
		// NijiDnprCF dialog; the company code comes from the stored request, the rest from the
		// slip.
		Map<String, Object> funcRequest = new HashMap<String, Object>();
		funcRequest.put("denpyId", ledger.getDenpyId());
		funcRequest.put("kaisyocd", getGejiMotrRequest().getKaisyocd());
		funcRequest.put("dnpsbtcd", ledger.getDnpsbtcd());
		funcRequest.put("dnprowno", ledger.getDnprowno());
		return funcRequest;
	}

	/**
	 * 月次台帳の発生累計行を設定します。<br>
	 * 
	 * @param kariyen UI表示用の借方金額
	 * @param kasiyen UI表示用の貸方金額
	 * @param zanyen 残高
	 * @param ynzanyen 予算残・超
	 * @param skmnthkn 伝票月
	 * @param taisykkn 対象貸借勘定区分
	 * @param zanksnkn 残高増減区分
	 * 
	 * @return rowData 行情報
	 */
	protected GejiMotrRowData addHasseiDatas(BigDecimal kariyen, BigDecimal kasiyen, BigDecimal zanyen,
			BigDecimal ynzanyen, String skmnthkn, String taisykkn, String zanksnkn) {
		// By default the monthly row shows the running balance and budget remainder reached after
		// the month's last slip.
		BigDecimal zandkResult = zanyen;
		BigDecimal ynzanResult = ynzanyen;

		/**
		 * 取得した未確定残の処理区分に応じて、<br>
		 * 残高・予算残/超の計算方法を判定
		 */
		if (KubunKaike.MTGZANKN_HASSEI.valueEquals(getUnprpMtgzankn())) {
			// 発生額で残高計算
			if (taisykkn.equals(zanksnkn)) {
				// When the setting selects occurrence-based totals, the balance column shows the
				// month's net movement instead. Example: debit 100 and credit 30 give 70 when the
				// side and direction codes match, and -70 otherwise. The setting is read from the
				// user environment for each monthly row.
				zandkResult = kariyen.subtract(kasiyen);
			} else {
				// The reverse subtraction mirrors calcZanyen's credit-increasing direction.
				zandkResult = kasiyen.subtract(kariyen);
			}
			// 予算残・超欄は空欄
			ynzanResult = null;
		}

		GejiMotrRowData data = new GejiMotrRowData();

		// The row text is the hasstitle message filled with the display name of the month code.
		data.setTekiyou(MessageManager.getMessage("gejimotr.label.hasstitle", KubunHojinCategory.SKMNTHKN
				.getKubun(skmnthkn).getName()));

		data.setKariyen(HJNumberUtil.convertToNumberFormatString(kariyen, true));
		data.setKashiyen(HJNumberUtil.convertToNumberFormatString(kasiyen, true));
		data.setZanyen(HJNumberUtil.convertToNumberFormatString(zandkResult, true));
		data.setYnzanyen(HJNumberUtil.convertToNumberFormatString(ynzanResult, true));

		// The monthly row registers no link but still increments rowCount, keeping later detail
		// indexes aligned.
		rowCount++;
		return data;
	}

	/**
	 * 月次台帳の累計行を設定します。<br>
	 * 
	 * @param kariyen UI表示用の借方金額
	 * @param kasiyen UI表示用の貸方金額
	 * @param zanyen 残高
	 * @param ynzanyen 予算残・超
	 * 
	 * @return rowData 行情報
	 */
	protected GejiMotrRowData addRuikeiDatas(BigDecimal kariyen, BigDecimal kasiyen, BigDecimal zanyen,
			BigDecimal ynzanyen) {
		GejiMotrRowData data = new GejiMotrRowData();

		// The cumulative row's amounts include the carry-forward debit and credit, because its
		// sums start from them in setLedgerList.
		data.setTekiyou(MessageManager.getMessage("gejimotr.label.ruiktitle"));

		data.setKariyen(HJNumberUtil.convertToNumberFormatString(kariyen, true));
		data.setKashiyen(HJNumberUtil.convertToNumberFormatString(kasiyen, true));
		data.setZanyen(HJNumberUtil.convertToNumberFormatString(zanyen, true));
		data.setYnzanyen(HJNumberUtil.convertToNumberFormatString(ynzanyen, true));

		// The cumulative row also increments rowCount without a link; skipping this would shift
		// every later detail row's double-click target.
		rowCount++;
		return data;
	}

	/**
	 * 残高計算を行います。<br>
	 * 
	 * @param kariyen 借方
	 * @param kasiyen 貸方
	 * @param znzanyen 残高
	 * @param taisykkn 対象貸借勘定区分
	 * @param zanksnkn 残高増減区分
	 * @return 残高計算結果
	 */
	protected BigDecimal calcZanyen(BigDecimal kariyen, BigDecimal kasiyen, BigDecimal znzanyen, String taisykkn,
			String zanksnkn) {
		// 貸借区分と残高増減区分が一致する場合は借方で増加
		if (taisykkn.equals(zanksnkn)) {
			// When the side and direction codes match, debits raise the balance. Example: a
			// previous balance of 1000, a debit of 300 and a credit of 0 give 1300. Because equals
			// is called on taisykkn, it must not be null.
			return znzanyen.add(kariyen).subtract(kasiyen);
		} else {
			// Otherwise credits raise it. The same example gives 1000 + 0 - 300 = 700.
			return znzanyen.add(kasiyen).subtract(kariyen);
		}
	}

	/**
	 * 予算残・超計算(対比科目/対象予算を用いる科目用)を行います。<br>
	 * 
	 * @param zanyen 残高
	 * @param kszanyen 決算残
	 * @param yosanyen 予算額
	 * @param zankrkkn 残額利用区分
	 * @return 予算残・超計算(対比科目/対象予算を用いる科目用)結果
	 */
	protected BigDecimal calcYosanzanyen(BigDecimal zanyen, BigDecimal kszanyen, BigDecimal yosanyen,
			String zankrkkn) {
		// Comparison accounts measure how far the balance has moved from the settled amount; other
		// accounts measure what is left of the budget.
		if (KubunHojin.TAIHTIKN_YES.valueEquals(zankrkkn)) {
			// Example: a balance of 1250 against a settled amount of 1000 gives 250.
			return zanyen.subtract(kszanyen);
		} else {
			// Example: a budget of 5000 and a balance of 1250 leave 3750; this path dereferences
			// the budget amount even when no budget number was given.
			return yosanyen.subtract(zanyen);
		}
	}

	/**
	 * 伝表種別名略称を取得します。<br>
	 * 
	 * @param dnpsbtcd 伝表種別コード
	 * @return 伝表種別略称名
	 */
	protected String getDsbnamR(String dnpsbtcd) {
		// Slip-type names are resolved per company, so the same code may show a different name
		// under another company.
		return HDnpsbUtil.getDsbnamR(getGejiMotrRequest().getKaisyocd(), dnpsbtcd);
	}

	/**
	 * 業務科目略称名を取得します。<br>
	 * 
	 * @param aitunkamkcd 業務科目コード
	 * @return 業務科目略称名
	 */
	protected String getAitukanamR(String aitunkamkcd) {
		// Empty or null codes skip the lookup and use the fixed label.
		if (StringUtil.notEmpty(aitunkamkcd)) {
			EnvProperties env = UserManager.get().getEnv();
			// The lookup uses the company code, the ukmkgskn setting of the accounting operation
			// and the KK system value.
			return HUnkmkUtil.getUkanamR(getGejiMotrRequest().getKaisyocd(), aitunkamkcd, env.getString(
					KubunCommon.UNYOU_KAIKEI, "ukmkgskn"), KubunCommon.SYSTEM_KK.getValue());
		} else {
			// The fixed label for a missing partner account comes from messages, not from the
			// account master.
			return MessageManager.getMessage("gejimotr.label.aitkmknam");
		}
	}

	/**
	 * 部門略称名を取得します。<br>
	 * 
	 * @param bumoncd 部門コード
	 * @return 部門略称名
	 */
	protected String getBmnnamR(String bumoncd) {
		// Unlike the partner-account lookup, this one has no empty-code check and also passes the
		// fiscal year and the bmnkgskn setting. It is used for both the partner and the own
		// department columns.
		EnvProperties env = UserManager.get().getEnv();
		return HBumonUtil.getBmnnamR(getGejiMotrRequest().getKaisyocd(), getGejiMotrRequest().getKaikenen(), bumoncd, env
				.getString(KubunCommon.UNYOU_KAIKEI, "bmnkgskn"), KubunCommon.SYSTEM_KK.getValue());
	}

	/**
	 * 未確定残の処理区分を取得します。<br>
	 * 
	 * @return 未確定残の処理区分
	 */
	protected String getUnprpMtgzankn() {
		// The value is read fresh from the logged-in user's environment on each call.
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "mtgzankn");
	}

	/**
	 * クリアイベント処理を行います。<br>
	 */
	public void clear() {
		// テーブルの列幅を初期化
		setColumnWidthLedgerTable();
	}

	/**
	 * 実行イベント処理を行います。<br>
	 */
	public <T> void execute(T request) {
		// Each input is read by property name through PropertyUtil, so any bean or map-like object
		// that carries these names can drive the panel.
		String kaisyocd = (String) PropertyUtil.getProperty(request, "kaisyocd", String.class);
		Integer kaikenen = (Integer) PropertyUtil.getProperty(request, "kaikenen", Integer.class);
		String skmnthknFrom = (String) PropertyUtil.getProperty(request, "skmnthknFrom", String.class);
		String skmnthknTo = (String) PropertyUtil.getProperty(request, "skmnthknTo", String.class);
		Integer yosanNo = (Integer) PropertyUtil.getProperty(request, "yosanNo", Integer.class);
		String anbunkn = (String) PropertyUtil.getProperty(request, "anbunkn", String.class);
		String ksnsyocd = (String) PropertyUtil.getProperty(request, "ksnsyocd", String.class);
		String ksnsyokn = (String) PropertyUtil.getProperty(request, "ksnsyokn", String.class);
		String zankrkkn = (String) PropertyUtil.getProperty(request, "zankrkkn", String.class);
		// The list is read as a raw List and cast unchecked to BmnlvlInfo elements.
		List<BmnlvlInfo> bmnlvlInfoList = (List<BmnlvlInfo>) PropertyUtil.getProperty(request, "bmnlvlInfoList",
				List.class);
		// The account info must be present: its fields fill the request below and its short name
		// labels the account.
		KamokInfo findKamokInfo = (KamokInfo) PropertyUtil.getProperty(request, "kamokInfo", KamokInfo.class);

		setKamokInfo(findKamokInfo);

		// A new request is built on each call, so nothing from a previous query survives; no slip
		// dates are set, so the period always comes from the month codes.
		GejiMotrRequest findRequest = new GejiMotrRequest();
		findRequest.setKaisyocd(kaisyocd);
		findRequest.setKaikenen(kaikenen);
		findRequest.setSkmnthknFrom(skmnthknFrom);
		findRequest.setSkmnthknTo(skmnthknTo);
		findRequest.setYosanNo(yosanNo);
		findRequest.setAnbunkn(anbunkn);
		// Two different codes go into the request: zankrkkn comes from the caller and drives the
		// display choices and budget math, while kamokZankrkkn comes from the account.
		findRequest.setZankrkkn(zankrkkn);
		findRequest.setKamokZankrkkn(findKamokInfo.getZankrkkn());
		findRequest.setUnkamkcdList(findKamokInfo.getUnkamkcdList());
		// The account's side and direction codes become the request's taisykkn and zanksnkn, which
		// decide the sign rule in calcZanyen and addHasseiDatas.
		findRequest.setTaisykkn(findKamokInfo.getTaisykkn());
		findRequest.setZanksnkn(findKamokInfo.getZanksnkn());
		findRequest.setBmnlvlInfoList(bmnlvlInfoList);
		findRequest.setKsnsyocd(ksnsyocd);
		findRequest.setKsnsyokn(ksnsyokn);

		// The request is stored before the query because setReferLedgerInfo and later printing
		// read it back through the getter.
		setGejiMotrRequest(findRequest);
		// This performs the same service call as the public setReferLedgerInfo overload, but with
		// a request assembled from the caller's properties.
		GejiMotrResponse response = getGejiMotrAppService().findLedgerInfo(getGejiMotrRequest());

		// プロパティ設定を行う。
		setReferLedgerInfo(response, findKamokInfo.getKsinamR());
	}

	/**
	 * 月次台帳一覧表一行データ情報です。<br>
	 * 
	 */
	public class GejiMotrRowData implements Serializable {

		/** 識別ID */
		private static final long serialVersionUID = 1213316763285274406L;

		/** 伝票日 */
		private String denpyody;

		/** 伝表種別 */
		private String dnpsbtcd;

		/** 伝票番号 */
		private String denpyono;

		/** 摘要 */
		private String tekiyou;

		/** 借方 */
		private String kariyen;

		/** 貸方 */
		private String kashiyen;

		/** 残高 */
		private String zanyen;

		/** 予算残・超欄（包括独立の場合は支払計画残・超欄） */
		private String ynzanyen;

		/** 相手業務科目コード */
		private String aitunkamkcd;

		/** 相手業務科目略称名 */
		private String aitukanamR;

		/** 相手部門コード */
		private String aitbumoncd;

		/** 相手部門略称名 */
		private String aitbmnamR;

		/** 部門コード */
		private String bumoncd;

		/** 部門略称名 */
		private String bmnnamR;

		/** 部門按分コード */
		private String bmnabncd;

		/** 部門按分略称名 */
		private String bmnabnnamR;

		/** 支払先コード */
		private String siharacd;

		/** 支払先名略称 */
		private String shrnamR;

		/** 消費税コード */
		private String syhzeicd;

		/** 消費税略称名 */
		private String syhzeinamR;

		/** 補助金コード */
		private String hojokncd;

		/** 補助金名略称 */
		private String hojoknnamR;

		/** 目的区分情報1 */
		private String moktkiInfo1;

		/** 目的区分情報2 */
		private String moktkiInfo2;

		/**
		 * 伝票日を取得します。<br>
		 * 
		 * @return 伝票日
		 */
		public String getDenpyody() {
			// Each field holds display text that is already formatted. Carry-forward, monthly and
			// cumulative rows set only the summary text and the four amount fields, so the date,
			// slip and code fields stay null for them.
			return denpyody;
		}

		/**
		 * 伝票日を設定します。<br>
		 * 
		 * @param denpyody 伝票日
		 */
		public void setDenpyody(String denpyody) {
			this.denpyody = denpyody;
		}

		/**
		 * 伝表種別を取得します。<br>
		 * 
		 * @return 伝表種別
		 */
		public String getDnpsbtcd() {
			return dnpsbtcd;
		}

		/**
		 * 伝表種別を設定します。<br>
		 * 
		 * @param dnpsbtcd 伝表種別
		 */
		public void setDnpsbtcd(String dnpsbtcd) {
			this.dnpsbtcd = dnpsbtcd;
		}

		/**
		 * 伝票番号を取得します。<br>
		 * 
		 * @return 伝票番号
		 */
		public String getDenpyono() {
			return denpyono;
		}

		/**
		 * 伝票番号を設定します。<br>
		 * 
		 * @param denpyono 伝票番号
		 */
		public void setDenpyono(String denpyono) {
			this.denpyono = denpyono;
		}

		/**
		 * 摘要を取得します。<br>
		 * 
		 * @return 摘要
		 */
		public String getTekiyou() {
			return tekiyou;
		}

		/**
		 * 摘要を設定します。<br>
		 * 
		 * @param tekiyou 摘要
		 */
		public void setTekiyou(String tekiyou) {
			this.tekiyou = tekiyou;
		}

		/**
		 * 借方を取得します。<br>
		 * 
		 * @return 借方
		 */
		public String getKariyen() {
			// Debit and credit are stored as strings formatted by HJNumberUtil, not as numbers, so
			// the table shows them exactly as produced in setLedgerList.
			return kariyen;
		}

		/**
		 * 借方を設定します。<br>
		 * 
		 * @param kariyen 借方
		 */
		public void setKariyen(String kariyen) {
			this.kariyen = kariyen;
		}

		/**
		 * 貸方を取得します。<br>
		 * 
		 * @return 貸方
		 */
		public String getKashiyen() {
			return kashiyen;
		}

		/**
		 * 貸方を設定します。<br>
		 * 
		 * @param kashiyen 貸方
		 */
		public void setKashiyen(String kashiyen) {
			this.kashiyen = kashiyen;
		}

		/**
		 * 残高を取得します。<br>
		 * 
		 * @return 残高
		 */
		public String getZanyen() {
			return zanyen;
		}

		/**
		 * 残高を設定します。<br>
		 * 
		 * @param zanyen 残高
		 */
		public void setZanyen(String zanyen) {
			this.zanyen = zanyen;
		}

		/**
		 * 予算残・超欄（包括独立の場合は支払計画残・超欄）を取得します。<br>
		 * 
		 * @return 予算残・超欄（包括独立の場合は支払計画残・超欄）
		 */
		public String getYnzanyen() {
			// For a monthly row under occurrence-based totals, this holds the formatted result of
			// a null amount.
			return ynzanyen;
		}

		/**
		 * 予算残・超欄（包括独立の場合は支払計画残・超欄）を設定します。<br>
		 * 
		 * @param ynzanyen 予算残・超欄
		 */
		public void setYnzanyen(String ynzanyen) {
			this.ynzanyen = ynzanyen;
		}

		/**
		 * 相手業務科目コードを取得します。<br>
		 * 
		 * @return 相手業務科目コード
		 */
		public String getAitunkamkcd() {
			return aitunkamkcd;
		}

		/**
		 * 相手業務科目コードを設定します。<br>
		 * 
		 * @param aitunkamkcd 相手業務科目コード
		 */
		public void setAitunkamkcd(String aitunkamkcd) {
			this.aitunkamkcd = aitunkamkcd;
		}

		/**
		 * 相手業務科目略称名を取得します。<br>
		 * 
		 * @return 相手業務科目略称名
		 */
		public String getAitukanamR() {
			// When the partner code is empty, this holds the fixed message text supplied by
			// getAitukanamR.
			return aitukanamR;
		}

		/**
		 * 相手業務科目略称名を設定します。<br>
		 * 
		 * @param aitukanamR 相手業務科目略称名
		 */
		public void setAitukanamR(String aitukanamR) {
			this.aitukanamR = aitukanamR;
		}

		/**
		 * 相手部門コードを取得します。<br>
		 * 
		 * @return 相手部門コード
		 */
		public String getAitbumoncd() {
			return aitbumoncd;
		}

		/**
		 * 相手部門コードを設定します。<br>
		 * 
		 * @param aitbumoncd 相手部門コード
		 */
		public void setAitbumoncd(String aitbumoncd) {
			this.aitbumoncd = aitbumoncd;
		}

		/**
		 * 相手部門略称名を取得します。<br>
		 * 
		 * @return 相手部門略称名
		 */
		public String getAitbmnamR() {
			return aitbmnamR;
		}

		/**
		 * 相手部門略称名を設定します。<br>
		 * 
		 * @param aitbmnamR 相手部門略称名
		 */
		public void setAitbmnamR(String aitbmnamR) {
			this.aitbmnamR = aitbmnamR;
		}

		/**
		 * 部門コードを取得します。<br>
		 * 
		 * @return 部門コード
		 */
		public String getBumoncd() {
			return bumoncd;
		}

		/**
		 * 部門コードを設定します。<br>
		 * 
		 * @param bumoncd 部門コード
		 */
		public void setBumoncd(String bumoncd) {
			this.bumoncd = bumoncd;
		}

		/**
		 * 部門略称名を取得します。<br>
		 * 
		 * @return 部門略称名
		 */
		public String getBmnnamR() {
			return bmnnamR;
		}

		/**
		 * 部門略称名を設定します。<br>
		 * 
		 * @param bmnnamR 部門略称名
		 */
		public void setBmnnamR(String bmnnamR) {
			this.bmnnamR = bmnnamR;
		}

		/**
		 * 部門按分コードを取得します。<br>
		 * 
		 * @return 部門按分コード
		 */
		public String getBmnabncd() {
			return bmnabncd;
		}

		/**
		 * 部門按分コードを設定します。<br>
		 * 
		 * @param bmnabncd 部門按分コード
		 */
		public void setBmnabncd(String bmnabncd) {
			this.bmnabncd = bmnabncd;
		}

		/**
		 * 部門按分略称名を取得します。<br>
		 * 
		 * @return 部門按分略称名
		 */
		public String getBmnabnnamR() {
			return bmnabnnamR;
		}

		/**
		 * 部門按分略称名を設定します。<br>
		 * 
		 * @param bmnabnnamR 部門按分略称名
		 */
		public void setBmnabnnamR(String bmnabnnamR) {
			this.bmnabnnamR = bmnabnnamR;
		}

		/**
		 * 支払先コードを取得します。<br>
		 * 
		 * @return 支払先コード
		 */
		public String getSiharacd() {
			return siharacd;
		}

		/**
		 * 支払先コードを設定します。<br>
		 * 
		 * @param siharacd 支払先コード
		 */
		public void setSiharacd(String siharacd) {
			this.siharacd = siharacd;
		}

		/**
		 * 支払先名略称を取得します。<br>
		 * 
		 * @return 支払先名略称
		 */
		public String getShrnamR() {
			return shrnamR;
		}

		/**
		 * 支払先名略称を設定します。<br>
		 * 
		 * @param shrnamR 支払先名略称
		 */
		public void setShrnamR(String shrnamR) {
			this.shrnamR = shrnamR;
		}

		/**
		 * 消費税コードを取得します。<br>
		 * 
		 * @return 消費税コード
		 */
		public String getSyhzeicd() {
			return syhzeicd;
		}

		/**
		 * 消費税コードを設定します。<br>
		 * 
		 * @param syhzeicd 消費税コード
		 */
		public void setSyhzeicd(String syhzeicd) {
			this.syhzeicd = syhzeicd;
		}

		/**
		 * 消費税略称名を取得します。<br>
		 * 
		 * @return 消費税略称名
		 */
		public String getSyhzeinamR() {
			return syhzeinamR;
		}

		/**
		 * 消費税略称名を設定します。<br>
		 * 
		 * @param syhzeinamR 消費税略称名
		 */
		public void setSyhzeinamR(String syhzeinamR) {
			this.syhzeinamR = syhzeinamR;
		}

		/**
		 * 補助金コードを取得します。<br>
		 * 
		 * @return 補助金コード
		 */
		public String getHojokncd() {
			return hojokncd;
		}

		/**
		 * 補助金コードを設定します。<br>
		 * 
		 * @param hojokncd 補助金コード
		 */
		public void setHojokncd(String hojokncd) {
			this.hojokncd = hojokncd;
		}

		/**
		 * 補助金名略称を取得します。<br>
		 * 
		 * @return 補助金名略称
		 */
		public String getHojoknnamR() {
			return hojoknnamR;
		}

		/**
		 * 補助金名略称を設定します。<br>
		 * 
		 * @param hojoknnamR 補助金名略称
		 */
		public void setHojoknnamR(String hojoknnamR) {
			this.hojoknnamR = hojoknnamR;
		}

		/**
		 * 目的区分情報1を取得します。<br>
		 * 
		 * @return 目的区分情報1
		 */
		public String getMoktkiInfo1() {
			// This holds the text KKMoktkiUtil builds from the first purpose info, code and short
			// name together.
			return moktkiInfo1;
		}

		/**
		 * 目的区分情報1を設定します。<br>
		 * 
		 * @param moktkiInfo1 目的区分情報1
		 */
		public void setMoktkiInfo1(String moktkiInfo1) {
			this.moktkiInfo1 = moktkiInfo1;
		}

		/**
		 * 目的区分情報2を取得します。<br>
		 * 
		 * @return 目的区分情報2
		 */
		public String getMoktkiInfo2() {
			return moktkiInfo2;
		}

		/**
		 * 目的区分情報2を設定します。<br>
		 * 
		 * @param moktkiInfo2 目的区分情報2
		 */
		public void setMoktkiInfo2(String moktkiInfo2) {
			this.moktkiInfo2 = moktkiInfo2;
		}
	}
}
