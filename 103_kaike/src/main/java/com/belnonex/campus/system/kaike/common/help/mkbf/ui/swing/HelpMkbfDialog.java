/*
 * Shows a modal dialog with one table row per level code found for the given year-department,
 * where the user picks a code for each level and then resolves the whole combination to a single
 * result. initialize stores the inputs and calls setMokknrcdList, which sets the table data; the
 * table's input creators build one text field and one combo box per row and append them to
 * parallel lists whose positions must match the row order. Rows of kind UNKMK or BUMON with a
 * preset code, and the row picked for a preset moktkicd, are fixed and feed baseMocodList. The
 * other rows form unfixedMoktkicdComboBoxList and are enabled one by one, each filled from a query
 * filtered by baseMocodList plus the codes chosen above it. selectButtonAction verifies all
 * inputs, asks for exactly one matching response, stores it in selected and disposes the dialog.
 */
package com.belnonex.campus.system.kaike.common.help.mkbf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.kaike.common.dnpms.event.DialogEventAdapter;
import com.belnonex.campus.system.kaike.common.dnpms.event.InitialRowSelect;
import com.belnonex.campus.system.kaike.common.help.mkbf.app.HelpMkbfAppService;
import com.belnonex.campus.system.kaike.common.help.mkbf.bean.HelpMkbfResponse;
import com.belnonex.campus.system.kaike.common.help.mkbf.bean.HelpMkbfSelectedResult;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

/**
 * 面区分ヘルプダイアログ用のウインドウを表します。
 */
public class HelpMkbfDialog extends AbstractSearchDialog implements
		InitialRowSelect<HelpMkbfResponse> {

	/* 各フィールドの幅 */
	private static final int[] COLSIZE = { 40, 160, 160, 272 };

	/* シリアルバージョンUID */
	private static final long serialVersionUID = 4158093468044914731L;

	/* コンテントペイン */
	private CPanel baseContentPanel;

	/* スプリットペイン */
	private JSplitPane bodySplitPane;

	/* メインペイン */
	private CPanel mainPanel;

	/* スクロールペイン */
	private CTableScrollPane searchListScrollPane;

	/* テーブル */
	private CListTable<HelpMkbfResponse> searchListTable;

	/* 閉じるボタン */
	private CButton closeButton;

	/* 選択ボタン */
	private CButton selectButton;

	/* 科目区分コード入力フィールド */
	private List<CTextField> moktkicdTextFieldList = new ArrayList<CTextField>();

	/* 科目区分コード選択コンボボックス */
	private List<BeanListComboBox<HMocod>> moktkicdComboBoxList = new ArrayList<BeanListComboBox<HMocod>>();

	/* 任意入力科目区分コード選択コンボボックス */
	private List<BeanListComboBox<HMocod>>  unfixedMoktkicdComboBoxList = new ArrayList<BeanListComboBox<HMocod>>();

	/* 初期入力済み科目コード */
	private List<FindMobunIdMocod> baseMocodList = new ArrayList<FindMobunIdMocod>();

	/* 科目作成科目区分コードリスト */
	private List<Code> mokknrcdList;

	/* 開設所属コード */
	private String kaisyocd;

	/* 年次学科コード */
	private String ysntkecd;

	/* 入学年度 */
	private Integer kaikenen;

	/* 設定された運用科目コード */
	private String unkamkcd;

	/* 設定された部門コード */
	private String bumoncd;

	/* 初期入力の科目区分コード */
	private String moktkicd;

	/* 面区分ID */
	private Long mobunId;

	/* 該当する科目コードが無い フラグ */
	private boolean notFoundHMocod;

	/* 選択された結果 */
	private HelpMkbfSelectedResult selected;

	/** メッセージパネル */
	private MessagePanel messagePanel;

	/** 機能名表示ラベル */
	private CItemLabel ystnamRItemLabel;

	/** 機能名表示フィールド */
	private CLabel ystnamRLabel;

	/**
	 * コンストラクター
	 *
	 * @param owner 親フレーム
	 * @param kaisyocd 開設所属コード
	 * @param ysntkecd 年次学科コード
	 * @param kaikenen 入学年度
	 * @param unkamkcd 設定された運用科目コード
	 * @param bumoncd 設定された部門コード
	 * @param moktkicd 初期入力の科目区分コード
	 * @param mobunId 面区分ID
	 */
	public HelpMkbfDialog(Frame owner, String kaisyocd, String ysntkecd, Integer kaikenen, String unkamkcd, String bumoncd, String moktkicd, Long mobunId) {
		super(owner);
		this.initialize(kaisyocd, ysntkecd, kaikenen, unkamkcd, bumoncd, moktkicd, mobunId);
	}

	/**
	 * コンストラクター
	 *
	 * @param kaisyocd 開設所属コード
	 * @param ysntkecd 年次学科コード
	 * @param kaikenen 入学年度
	 * @param unkamkcd 設定された運用科目コード
	 * @param bumoncd 設定された部門コード
	 * @param moktkicd 初期入力の科目区分コード
	 * @param mobunId 面区分ID
	 */
	public HelpMkbfDialog(String kaisyocd, String ysntkecd, Integer kaikenen, String unkamkcd, String bumoncd, String moktkicd, Long mobunId) {
		// Same setup as the owner constructor, but through the superclass's no-argument
		// constructor.
		this.initialize(kaisyocd, ysntkecd, kaikenen, unkamkcd, bumoncd, moktkicd, mobunId);
	}

	/**
	 * ダイアログの初期化を行います。
	 */
	protected void initialize(String kaisyocd, String ysntkecd, Integer kaikenen, String unkamkcd, String bumoncd, String moktkicd, Long mobunId) {
		// Fixes the size at 658x388; getBaseContentPanel then builds the whole component tree
		// lazily (content panel, split pane, main panel, table, buttons, message panel) before any
		// data is loaded.
		this.setSize(658, 388);
		this.setContentPane(this.getBaseContentPanel());
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.addWindowListener(new DialogEventAdapter<HelpMkbfResponse>(this));

		this.setTitle(MessageManager.getMessage("helpmkbf.dtitle.title"));
		// The fields are assigned before setMokknrcdList because building the rows reads kaisyocd,
		// kaikenen, unkamkcd and bumoncd, and the preset-row handling reads moktkicd.
		this.kaisyocd = kaisyocd;
		this.ysntkecd = ysntkecd;
		this.kaikenen = kaikenen;
		this.unkamkcd = unkamkcd;
		this.bumoncd = bumoncd;
		this.moktkicd = moktkicd;
		this.mobunId = mobunId;
		// Rows are built only when a year-department code is given; otherwise mokknrcdList stays
		// null and the table gets no data.
		if(StringUtil.notEmpty(ysntkecd)){
			this.getYstnamRLabel().setText(HYsntkUtil.getYstnamR(kaisyocd, ysntkecd, UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ytkkgskn"), KubunCommon.SYSTEM_KK.getValue()));
			this.setMokknrcdList(this.getHojnComAppService().findYstlvMokknrcdList(kaisyocd, ysntkecd, kaikenen));
		}
		// Runs after the rows exist, because mappingFromHMobunList walks mokknrcdList and the
		// combo list to select the stored records.
		if(this.getMobunId() != null) {
			List<HMobun> hmobunList = this.getHelpMkbfAppService().findHMobunList(this.getMobunId());
			this.mappingFromHMobunList(hmobunList);
		}
	}

	/**
	 * コンテントペインを取得します。
	 *
	 * @return コンテントペイン
	 */
	protected CPanel getBaseContentPanel() {
		if(this.baseContentPanel == null) {
			this.baseContentPanel = new CPanel();
			this.baseContentPanel.add(this.getBodySplitPane());
		}
		return this.baseContentPanel;
	}

	/**
	 * スプリットペインを取得します。
	 *
	 * @return bodySplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if(this.bodySplitPane == null) {
			this.bodySplitPane = new JSplitPane();
			this.bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			// The split pane is disabled so the divider stays at 284 pixels, keeping table,
			// buttons and message panel in fixed places.
			this.bodySplitPane.setDividerLocation(284);
			this.bodySplitPane.setEnabled(false);
			this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.bodySplitPane.setSize(new Dimension(654, 370));
			this.bodySplitPane.setTopComponent(this.getMainPanel());
			this.bodySplitPane.setBottomComponent(this.getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * メインペインを取得します。
	 *
	 * @return mainPanel
	 */
	protected CPanel getMainPanel() {
		if(this.mainPanel == null) {
			this.mainPanel = new CPanel();
			this.mainPanel.add(this.getYstnamRItemLabel());
			this.mainPanel.add(this.getYstnamRLabel());
			this.mainPanel.add(this.getSearchListScrollPane());
			this.mainPanel.add(this.getCloseButton());
			this.mainPanel.add(this.getSelectButton());
		}
		return mainPanel;
	}

	/**
	 * 機能名表示ラベルを取得します。
	 *
	 * @return 機能名表示ラベル
	 */
	public CItemLabel getYstnamRItemLabel() {

		if (this.ystnamRItemLabel == null) {

			this.ystnamRItemLabel = new CItemLabel();
			this.ystnamRItemLabel.setMessage("helpmkbf.ilabel.ystnamr");
			this.ystnamRItemLabel.setLocation(9, 9);
		}
		return this.ystnamRItemLabel;
	}

	/**
	 * 機能名表示ラベルを取得します。
	 *
	 * @return 機能名表示ラベル
	 */
	public CLabel getYstnamRLabel() {

		if (this.ystnamRLabel == null) {

			this.ystnamRLabel = new CLabel();
			this.ystnamRLabel.setBounds(
					new Rectangle(
							96,
							9,
							201,
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return this.ystnamRLabel;
	}

	/**
	 * テーブルのスクロールペインを取得します。
	 *
	 * @return searchListScrollPane
	 */
	protected CTableScrollPane getSearchListScrollPane() {
		if(this.searchListScrollPane == null) {
			this.searchListScrollPane = new CTableScrollPane();
			// Scroll bars are off, so only what fits in 635x210 is shown; the widths in COLSIZE
			// add up to 632.
			this.searchListScrollPane.setBounds(new Rectangle(9, 36, 635, 210));
			this.searchListScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			this.searchListScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			this.searchListScrollPane.setViewportView(this.getSearchListTable());
		}
		return searchListScrollPane;
	}

	/**
	 * テーブルを取得します。
	 *
	 * @return テーブル
	 */
	 @SuppressWarnings("serial")
	protected CListTable<HelpMkbfResponse> getSearchListTable() {
		if (this.searchListTable == null) {
			this.searchListTable = new CListTable<HelpMkbfResponse>();
			// Sorting and column reordering are off; the handlers find a component's row by list
			// index, so rows must keep their list order.
			this.searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			this.searchListTable.setAutoResizeColumnWidth(false);
			this.searchListTable.setSortable(false);
			this.searchListTable.getTableHeader().setReorderingAllowed(false);
			this.searchListTable.setRowHeight(21);
			// 選択レベル
			this.searchListTable.addItem("helpmkbf.columnhead.ystlvlno",
					"ystlvlno", 0);
			// 科目作成科目区分
			this.searchListTable.addCodeItem("helpmkbf.columnhead.mokknrcd",
					"mokknrcd", KubunHojin.CODE_MOKKNR);
			// 科目区分コード
			this.searchListTable.addInputItem("helpmkbf.columnhead.moktkicd",
					"moktkicd", new InputComponentCreator<HelpMkbfResponse>() {

						public JComponent create(int row, String propertyName, ItemPropertyOperator<HelpMkbfResponse> operator, HelpMkbfResponse data) {
							// Each call makes a new text field and appends it to
							// moktkicdTextFieldList, so that list's order follows the order in
							// which the table asks for rows.
							return HelpMkbfDialog.this.getMoktkicdTextField();
						}
					});
			// 科目区分名
			this.searchListTable.addInputItem("helpmkbf.columnhead.moknamr",
					"moktkicd", new InputComponentCreator<HelpMkbfResponse>() {

						public JComponent create(int row, String propertyName, ItemPropertyOperator<HelpMkbfResponse> operator, HelpMkbfResponse data) {
							// Both input columns bind to property moktkicd; building the combo
							// also decides whether the row is fixed.
							return HelpMkbfDialog.this.getMoktkicdComboBox(row, data);
						}
					});
			this.searchListTable.setColumnWidth(COLSIZE);
		}
		return this.searchListTable;
	}

	/**
	 * 閉じるボタンを取得します。
	 *
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (this.closeButton == null) {
			this.closeButton = new CButton();
			this.closeButton.setLocation(new Point(9, 252));
			this.closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			this.closeButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					HelpMkbfDialog.this.closeButtonAction();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 選択ボタンを取得します。
	 *
	 * @return 選択ボタン
	 */
	protected CButton getSelectButton() {
		if (this.selectButton == null) {
			this.selectButton = new CButton();
			this.selectButton.setLocation(new Point(494, 252));
			this.selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			this.selectButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					HelpMkbfDialog.this.selectButtonAction();
				}
			});
		}
		return selectButton;
	}

	/**
	 * メッセージパネルを取得します。
	 *
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();
			// Registering the panel as message viewer is what lets verify's messages appear at the
			// bottom of the split pane.
			this.setMessageViewer(this.messagePanel);
		}
		return this.messagePanel;
	}

	/**
	 * 科目作成科目区分リストを取得します。
	 *
	 * @return 科目作成科目区分リスト
	 */
	public List<Code> getMokknrcdList() {
		return mokknrcdList;
	}

	/**
	 * 科目作成科目区分リストを設定します。
	 *
	 * @param mokknrcdList 設定する 科目作成科目区分リスト
	 */
	@SuppressWarnings("unchecked")
	public void setMokknrcdList(List<Code> mokknrcdList) {
		this.mokknrcdList = mokknrcdList;

		// An empty level list means no rows at all: the flag is raised and no table data is set.
		if(mokknrcdList.isEmpty()){
			this.setNotFoundHMocod(true);
			return ;
		}

		// The code below reads moktkicdComboBoxList right after this call, so it expects each
		// row's text field and combo to have been created by the table here.
		this.getSearchListTable().setDataList(this.createMobunResponseList(mokknrcdList));

		// 科目コードがすでになっている を対応
		if(StringUtil.notEmpty(this.getMoktkicd())){
			// With a preset moktkicd, the target row is the quoted level or else the lowest level
			// that is neither UNKMK nor BUMON; its code goes into baseMocodList so every later
			// query is filtered by it.
			int index = this.getInplvlMoktkicdIndex();
			BeanListComboBox<HMocod> moktkicdComboBox = this.moktkicdComboBoxList.get(index);
			// inputIndex is the row's position among unfixed rows, which is what
			// rebuildMoktkicdComboBox expects.
			int inputIndex = this.unfixedMoktkicdComboBoxList.indexOf(moktkicdComboBox);
			this.baseMocodList.add(new FindMobunIdMocod(this.getMokknrcdList().get(index).getComp_id().getCodeNo(), this.getMoktkicd()));
			// リビルド
			this.rebuildMoktkicdComboBox(inputIndex);
			// 0件の場合、該当なしフラグを上げる
			if(moktkicdComboBox.getItemCount() == 1){
				this.setNotFoundHMocod(true);
				return ;
			}
			// 固定化処理
			this.setFixed(index);
			// Once fixed, the row leaves the unfixed list, so the cascade starts from the next
			// free row and createMocodList does not add its code a second time next to the one in
			// baseMocodList.
			this.unfixedMoktkicdComboBoxList.remove(inputIndex);
		}

		// 初期リビルド
		this.rebuildMoktkicdComboBox(0);

		// 任意入力次の科目区分コードが0件の場合、該当なしフラグを上げる
		if (!this.unfixedMoktkicdComboBoxList.isEmpty() && this.unfixedMoktkicdComboBoxList.get(0).getItemCount() == 1) {
			this.setNotFoundHMocod(true);
		}
	}

	/**
	 * 開設所属コードを取得します。
	 *
	 * @return 開設所属コード
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 開設所属コードを設定します。
	 *
	 * @param kaisyocd 設定する 開設所属コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 年次学科コードを取得します。
	 *
	 * @return 年次学科コード
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * 年次学科コードを設定します。
	 *
	 * @param ysntkecd 設定する 年次学科コード
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * 入学年度を取得します。
	 *
	 * @return 入学年度
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * 入学年度を設定します。
	 *
	 * @param kaikenen 設定する 入学年度
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * 設定された運用科目コードを取得します。
	 *
	 * @return 設定された運用科目コード
	 */
	public String getUnkamkcd() {
		return unkamkcd;
	}

	/**
	 * 設定された運用科目コードを設定します。
	 *
	 * @param unkamkcd 設定する 設定された運用科目コード
	 */
	public void setUnkamkcd(String unkamkcd) {
		this.unkamkcd = unkamkcd;
	}

	/**
	 * 設定された部門コードを取得します。
	 *
	 * @return 設定された部門コード
	 */
	public String getBumoncd() {
		return bumoncd;
	}

	/**
	 * 設定された部門コードを設定します。
	 *
	 * @param bumoncd 設定する 設定された部門コード
	 */
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}

	/**
	 * 初期入力の科目区分コードを取得します。
	 *
	 * @return 初期入力の科目区分コード
	 */
	public String getMoktkicd() {
		return moktkicd;
	}

	/**
	 * 初期入力の科目区分コードを設定します。
	 *
	 * @param moktkicd 設定する 初期入力の科目区分コード
	 */
	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}

	/**
	 * 面区分IDを取得します。
	 *
	 * @return 面区分ID
	 */
	public Long getMobunId() {
		return mobunId;
	}

	/**
	 * 面区分IDを設定します。
	 *
	 * @param mobunId 設定する 面区分ID
	 */
	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}

	/**
	 * 科目コードが見つかったか を返します。
	 *
	 * @return true:科目コードが見つからない/false:科目コードが見つかった
	 */
	public boolean isNotFoundHMocod() {
		return notFoundHMocod;
	}

	/**
	 * 科目コードが見つかったか を設定します。
	 *
	 * @param notFountHMocod 設定する 科目コードが見つかったか
	 */
	public void setNotFoundHMocod(boolean notFountHMocod) {
		this.notFoundHMocod = notFountHMocod;
	}

	/**
	 * 選択された結果を取得する
	 *
	 * @return 選択された結果
	 */
	public HelpMkbfSelectedResult getSelected() {
		return selected;
	}

	/**
	 * 選択された結果を設定する
	 *
	 * @param result	選択された結果
	 */
	public void setSelected(HelpMkbfSelectedResult result) {
		this.selected = result;
	}

	/**
	 * 科目区分コード入力フィールドを取得します。
	 *
	 * @return 科目区分コード入力フィールド
	 */
	protected CTextField getMoktkicdTextField() {
		CTextField moktkicdTextField;
		// Fields start disabled; rebuildMoktkicdComboBox enables them for unfixed rows and
		// setEnabled turns them off again when the row above is cleared.
		moktkicdTextField = new CTextField();
		moktkicdTextField.setMappingPropertyName("moktkicd");
		moktkicdTextField.setName("helpmkbf.columnhead.moktkicd");
		moktkicdTextField.setEnabled(false);
		moktkicdTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				HelpMkbfDialog.this.moktkicdTextFieldAction(e);
			}
		});
		this.moktkicdTextFieldList.add(moktkicdTextField);
		return moktkicdTextField;
	}

	/**
	 * 科目区分名選択コンボボックスを取得します。
	 *
	 * @return 科目区分名選択コンボボックス
	 */
	@SuppressWarnings("unchecked")
	protected BeanListComboBox<HMocod> getMoktkicdComboBox(int row, HelpMkbfResponse response) {
		BeanListComboBox<HMocod> moktkicdComboBox = new BeanListComboBox<HMocod>();
		moktkicdComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		moktkicdComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("moknamC"));
		moktkicdComboBox.setMappingPropertyName("moktkicd");
		moktkicdComboBox.setName(MessageManager.getMessage("helpmkbf.columnhead.moknamr"));
		// The leading empty item is why an item count of 1 means no candidates and why index 1 is
		// the first real entry.
		moktkicdComboBox.setDisplayFirstEmptyItem(true);
		moktkicdComboBox.setEnabled(false);
		moktkicdComboBox.setInputRequired(true);
		// 入力されていない場合、空白にセットする
		moktkicdComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				HelpMkbfDialog.this.moktkicdComboBoxAction(e);
			}
		});
		// Appended in creation order, so an index into this list must equal the same index in
		// moktkicdTextFieldList and the table row.
		this.moktkicdComboBoxList.add(moktkicdComboBox);

		// The row's level kind (cdkan01) picks the branch: a subject level with a preset unkamkcd,
		// or a department level with a preset bumoncd, becomes a fixed one-entry row.
		Code mokknrcd = this.getMokknrcdList().get(row);
		if(KubunHojin.MOKKNRKN_UNKMK.valueEquals(mokknrcd.getCdkan01()) &&
				StringUtil.notEmpty(this.getUnkamkcd())){
			// Fixed row: the only entry is the preset code with its looked-up name, the row data
			// gets the code, and the pair is recorded in baseMocodList. setFixed(row) reads the
			// text field at the same index, so that row's text field must already exist.
			String codeNo = this.getUnkamkcd();
			String moknamC = HUnkmkUtil.getUkanamC(this.getKaisyocd(), this.getUnkamkcd(), UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"), KubunCommon.SYSTEM_KK.getValue());
			moktkicdComboBox.setBeanList(this.createSingleHMocodList(codeNo, moknamC));
			response.setMoktkicd(codeNo);
			this.setFixed(row);
			this.baseMocodList.add(new FindMobunIdMocod(mokknrcd.getComp_id().getCodeNo(), codeNo));
		}else if(KubunHojin.MOKKNRKN_BUMON.valueEquals(mokknrcd.getCdkan01()) &&
				StringUtil.notEmpty(this.getBumoncd())){
			String codeNo = this.getBumoncd();
			String moknamC = HBumonUtil.getBmnnamC(this.getKaisyocd(), this.getKaikenen(), this.getBumoncd(), UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "bmnkgskn"), KubunCommon.SYSTEM_KK.getValue());
			moktkicdComboBox.setBeanList(this.createSingleHMocodList(codeNo, moknamC));
			response.setMoktkicd(codeNo);
			this.setFixed(row);
			this.baseMocodList.add(new FindMobunIdMocod(mokknrcd.getComp_id().getCodeNo(), codeNo));
		}else{
			// Any other kind, or a matching kind without a preset code, is left for the user.
			// Example: kinds [UNKMK, X, BUMON] with only unkamkcd set fixes row 0, and rows 1 and
			// 2 join the unfixed list in that order.
			this.unfixedMoktkicdComboBoxList.add(moktkicdComboBox);
		}
		return moktkicdComboBox;
	}

	/**
	 * 法人共通Service を取得します。
	 *
	 * @return 法人共通Service
	 */
	protected HojnComAppService getHojnComAppService(){
		// Looked up from the registry on each call rather than kept in a field.
		return (HojnComAppService)ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
	}

	/**
	 * 面区分ヘルプApplication Service を取得します。
	 *
	 * @return 面区分ヘルプApplication Service
	 */
	protected HelpMkbfAppService getHelpMkbfAppService(){
		return (HelpMkbfAppService)ApplicationServiceRegistry.getServiceObject(HelpMkbfAppService.class);
	}

	/**
	 * 終了ボタン押下の処理を行います。
	 */
	protected void closeButtonAction() {
		// Closes without calling setSelected, so selected keeps its earlier value, null if nothing
		// was chosen.
		this.dispose();
	}

	/**
	 * 選択ボタン押下の処理を行います。
	 */
	protected void selectButtonAction() {

		// Messages go to the message panel through getMessageViewer; the error info dialog is
		// shown and the dialog stays open.
		if (!this.verify(this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 検索条件の科目区分コード
		List<FindMobunIdMocod> mocodList = this.createMocodList(this.getMokknrcdList().size());

		FindMobunIdRequest request = new FindMobunIdRequest();
		request.setKaisyocd(this.getKaisyocd());
		request.setYsntkecd(this.getYsntkecd());
		request.setKaikenen(this.getKaikenen());
		request.setMocodList(mocodList);

		// The service gets its own copy, so changes it makes to the list do not reach
		// mokknrcdList.
		List<Code> copyMokknrcdList = new ArrayList<Code>(this.getMokknrcdList());

		List<FindMobunIdResponse> responseList = this.getHelpMkbfAppService().findMobunId(request, copyMokknrcdList);

		// The combination must resolve to exactly one response; any other count fails here before
		// anything is stored.
		Assert.isTrue(responseList.size() == 1);

		HelpMkbfSelectedResult selectedResult = new HelpMkbfSelectedResult();
		selectedResult.setResponse(responseList.get(0));
		// The chosen subject and department codes are returned too, taken from the same level
		// pairs used for the query.
		selectedResult.setUnkamkcd(this.getMoktkicd(KubunHojin.MOKKNRKN_UNKMK, mocodList));
		selectedResult.setBumoncd(this.getMoktkicd(KubunHojin.MOKKNRKN_BUMON, mocodList));
		this.setSelected(selectedResult);
		this.dispose();
	}

	/**
	 * 科目区分種別に応じた科目区分コードを取得します。
	 *
	 * @return 科目区分コード
	 */
	protected String getMoktkicd(KubunHojin mokknrkn, List<FindMobunIdMocod> mocodList) {
		// Maps each pair's level code back to its Code entry and returns the code of the first
		// pair whose kind matches; null when no level has that kind.
		for(FindMobunIdMocod mocod: mocodList) {
			if(mokknrkn.valueEquals(CodeUtil.getCode(KubunHojin.CODE_MOKKNR, mocod.getMokknrcd()).getCdkan01())) {
				return mocod.getMoktkicd();
			}
		}
		return null;
	}

	/**
	 * 科目区分コード入力フィールドの入力チェック処理を行います。
	 */
	protected void moktkicdTextFieldAction(FocusEvent e) {

		// Disabled fields, that is fixed rows or rows the cascade has not reached, are ignored.
		if (!e.getComponent().isEnabled())
			return;

		// 入力された値をコンボボックスに反映し、存在しなければ入力をクリアする
		CTextField moktkicdTextField = (CTextField) e.getComponent();

		// The field's position in its list is also the row index in the combo list.
		int index = this.moktkicdTextFieldList.indexOf(moktkicdTextField);
		BeanListComboBox<HMocod> moktkicdComboBox = this.moktkicdComboBoxList.get(index);

		// コードが同じなら処理を行わない
		if (this.equals(moktkicdTextField, moktkicdComboBox))
			return;

		// 科目区分コードからリスト選択
		if (moktkicdComboBox.hasBean(moktkicdTextField.getText())) {
			// Nothing happens when text and selection already agree (text 05 with entry 05, or
			// both empty); a known code selects that entry, an unknown one such as 99 is wiped and
			// the combo goes back to the empty item at index 0.
			moktkicdComboBox.setSelectedProperty(moktkicdTextField.getText());
		} else {
			moktkicdTextField.clear();
			moktkicdComboBox.setSelectedIndex(0);
		}
	}

	/**
	 * 科目区分名コンボボックスの入力チェック処理を行います。
	 */
	@SuppressWarnings("unchecked")
	protected void moktkicdComboBoxAction(ActionEvent e) {
		BeanListComboBox<HMocod> moktkicdComboBox = (BeanListComboBox<HMocod>) e.getSource();

		// Finds the row by the combo's position and copies the chosen entry's properties into that
		// row's text field, or clears the field when the empty item is chosen.
		int index = this.moktkicdComboBoxList.indexOf(moktkicdComboBox);
		HMocod hmocod = moktkicdComboBox.getSelectedBean();
		if (hmocod != null) {
			SwingUtil.mappingComponentFromResponse(hmocod, this.moktkicdTextFieldList.get(index));
		} else {
			this.moktkicdTextFieldList.get(index).clear();
		}

		// Only unfixed rows drive the cascade. Example: unfixed rows at table rows 1, 3 and 4; a
		// value in row 1 (position 0) rebuilds row 3, while clearing row 1 disables row 3. Past
		// the last position the rebuild does nothing.
		int indexOfEnabled = this.unfixedMoktkicdComboBoxList.indexOf(moktkicdComboBox);
		if (indexOfEnabled > -1) {
			if (hmocod != null) {
				this.rebuildMoktkicdComboBox(indexOfEnabled+1);
			} else if (this.unfixedMoktkicdComboBoxList.size() > (indexOfEnabled+1)) {
				// Converts the next unfixed position back to a table row index, since setEnabled
				// works on row indexes.
				int nextIndex = this.moktkicdComboBoxList.indexOf(this.unfixedMoktkicdComboBoxList.get(indexOfEnabled+1));
				this.setEnabled(nextIndex, false);
			}
		}

		this.getSearchListTable().repaint();
	}

	/**
	 * 画面の項目のチェックを行います。
	 *
	 * @param messageViewer Viewer
	 * @return 項目に不正な箇所が存在しない場合、trueを返します
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared so only this run's messages remain; &= still evaluates the second
		// check after the first fails, so every invalid component is reported.
		messageViewer.clear();
		boolean result = true;

		// 科目区分コード
		result &= SwingUtil.verifyStates(messageViewer, this.moktkicdTextFieldList.toArray(new CTextField[this.moktkicdTextFieldList.size()]));

		// 科目区分名
		result &= SwingUtil.verifyStates(messageViewer, this.moktkicdComboBoxList.toArray(new BeanListComboBox[this.moktkicdComboBoxList.size()]));

		return result;
	}

	public JTable getResultListTable() {
		// Interface accessor for the dialog's table; getListTable returns the same table.
		return this.getSearchListTable();
	}

	public String getSelectedResult() {
		// Always throws UnsupportedOperationException; selectButtonAction hands its result over
		// through setSelected.
		throw new UnsupportedOperationException();
	}

	public String getCodeNo(int row) {
		// Returns an empty string for every row.
		return "";
	}

	public String getInitialSelectedCode() {
		return "";
	}

	public CListTable<HelpMkbfResponse> getListTable() {
		return this.getSearchListTable();
	}

	/**
	 * 科目作成科目区分から面区分Responseのリストを生成します。
	 *
	 * @param mokknrcdList
	 *            科目作成科目区分のリスト
	 * @return 面区分Responseのリスト
	 */
	protected List<HelpMkbfResponse> createMobunResponseList(List<Code> mokknrcdList) {

		List<HelpMkbfResponse> responseList = new ArrayList<HelpMkbfResponse>();

		for (Code code : mokknrcdList) {

			HelpMkbfResponse response = new HelpMkbfResponse();

			response.setMokknrcd(code.getComp_id().getCodeNo());
			// Levels are numbered from 1 by list position: [A, B, C] gives 1, 2, 3. indexOf finds
			// the first equal Code, so a repeated entry gets the number of its first occurrence.
			response.setYstlvlno(mokknrcdList.indexOf(code) + 1);

			responseList.add(response);
		}

		return responseList;
	}

	/**
	 * 科目コードコンボボックスを入力状態によってリビルドします。
	 */
	protected void rebuildMoktkicdComboBox(int index) {
		// 入力可能以外の科目区分コード
		if(index > -1 && index < this.unfixedMoktkicdComboBoxList.size()){
			// Positions out of range do nothing, which lets callers pass the next position past
			// the end. The unfixed position is mapped to a row index to reach the row's text field
			// and level.
			BeanListComboBox<HMocod> moktkicdComboBox = this.unfixedMoktkicdComboBoxList.get(index);
			CTextField moktkicdTextField = this.moktkicdTextFieldList.get(this.moktkicdComboBoxList.indexOf(moktkicdComboBox));
	
			// Enabling here is what opens a row for input; unfixed rows stay disabled until the
			// cascade reaches them.
			moktkicdComboBox.setEnabled(true);
			moktkicdTextField.setEnabled(true);
	
			// Candidates are fetched with the filter built from baseMocodList and all rows above
			// this one.
			List<HMocod> hmocodList = this.getHMocodList(this.moktkicdComboBoxList.indexOf(moktkicdComboBox));
			moktkicdComboBox.setBeanList(hmocodList);
			// A single candidate is selected automatically; index 1 skips the leading empty item.
			if(hmocodList.size() == 1){
				moktkicdComboBox.setSelectedIndex(1);
			}
	
			this.getSearchListTable().repaint();
		}
	}

	/**
	 * 科目コードリストを取得します。
	 *
	 * @param index 現在の科目区分コードのリストインデックス
	 * @return 科目コードリスト
	 */
	protected List<HMocod> getHMocodList(Integer index) {
		// index is a row index into mokknrcdList, not a position in the unfixed list.
		Code mokknrcd = this.getMokknrcdList().get(index);

		List<FindMobunIdMocod> mocodList = this.createMocodList(index);

		if(mocodList == null) {
			return new ArrayList<HMocod>();
		}

		FindHMocodListRequest request = new FindHMocodListRequest();
		request.setKaisyocd(this.getKaisyocd());
		request.setYsntkecd(this.getYsntkecd());
		request.setKaikenen(this.getKaikenen());
		request.setMokknrcd(mokknrcd.getComp_id().getCodeNo());
		request.setMokknrkn(mokknrcd.getCdkan01());
		// The filter list is only set on the request when there is at least one code to filter by.
		if (!mocodList.isEmpty()) {
			request.setMocodList(mocodList);
		}

		return this.getHelpMkbfAppService().findHMocodList(request);
	}

	/**
	 * 流用レベル別科目区分コードを取得します。
	 *
	 * @param index 現在の科目区分コードのリストインデックス
	 * @return 入力済み科目区分コード
	 */
	protected List<FindMobunIdMocod> createMocodList(Integer index) {
		// Starts from the fixed pairs, then adds rows above index that are unfixed and have a
		// value; fixed rows are skipped since their pairs are already in the base list. Example:
		// base [(L0,u1)], row 1 chosen as c5, row 2 empty, index 3 gives [(L0,u1), (L1,c5)].
		List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>(this.baseMocodList);

		FindMobunIdMocod mocod;
		for (int i = 0; i < index; i++) {
			if(this.moktkicdComboBoxList.get(i).isInputed() &&
					this.unfixedMoktkicdComboBoxList.indexOf(this.moktkicdComboBoxList.get(i)) >= 0) {
				mocod = new FindMobunIdMocod();
				mocod.setMokknrcd(this.mokknrcdList.get(i).getComp_id().getCodeNo());
				mocod.setMoktkicd(this.moktkicdComboBoxList.get(i).getSelectedBean().getMoktkicd());
				mocodList.add(mocod);
			}
		}

		return mocodList;
	}

	/**
	 * 自動セットされる科目コードから科目コードリストを生成します。
	 *
	 * @param moktkicd 科目区分コード
	 * @param moknamC 科目区分名
	 * @return 科目コードリスト
	 */
	protected List<HMocod> createSingleHMocodList(String moktkicd, String moknamC){
		// Builds the one-entry list for a fixed row; only code and name are set on the entry.
		HMocod hmocod = new HMocod();
		hmocod.setMoktkicd(moktkicd);
		hmocod.setMoknamC(moknamC);

		List<HMocod> hmocodList = new ArrayList<HMocod>();
		hmocodList.add(hmocod);

		return hmocodList;
	}

	/**
	 * 面区分から読み込み時(initialize)に面区分(科目区分)を表示します
	 *
	 * @param hmobunList
	 */
	protected void mappingFromHMobunList(List<HMobun> hmobunList) {
		// For each level the first record with the same level code is mapped into that row's
		// combo; levels without a record keep their current state.
		for (int i = 0; i < this.getMokknrcdList().size(); i++) {
			String mokknrcd = this.getMokknrcdList().get(i).getComp_id().getCodeNo();
			for (HMobun hmobun : hmobunList) {
				if (mokknrcd.equals(hmobun.getMokknrcd())) {
					SwingUtil.mappingComponentFromResponse(hmobun, this.moktkicdComboBoxList.get(i));
					break;
				}
			}
		}
	}

	/**
	 * 年次学科科目の科目区分がある場合は引用レベルの科目区分を、無い場合は最下位レベル科目区分を返します
	 *
	 * @return 引用対象と最下位レベル科目区分
	 */
	protected int getInplvlMoktkicdIndex() {

		// inplvlno is a 1-based level number, so level 3 maps to row 2.
		Integer inplvlno = HYsntkUtil.getInplvlno(this.getKaisyocd(), this.getYsntkecd(), UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ytkkgskn") ,KubunCommon.SYSTEM_KK.getValue());
		if (inplvlno != null) {
			int index = inplvlno.intValue() - 1;
			String mokknrkn = getMokknrcdList().get(index).getCdkan01();
			// 引用科目区分レベルの科目区分は手入力とする
			if (!KubunHojin.MOKKNRKN_UNKMK.valueEquals(mokknrkn) && !KubunHojin.MOKKNRKN_BUMON.valueEquals(mokknrkn)) {
				// The quoted level is used only when it is neither a subject nor a department
				// level, because those kinds are handled by the preset-code rows.
				return index;
			}
		}
		// フルスキーマ最下位レベル科目区分
		for(int i=(this.getMokknrcdList().size()-1); i>=0; i--){
			// Otherwise scans from the lowest level upward. Example: kinds [UNKMK, X, BUMON, Y]
			// with level 3 quoted: row 2 is BUMON, so the scan returns row 3 (Y).
			String mokknrkn = this.getMokknrcdList().get(i).getCdkan01();
			if (!KubunHojin.MOKKNRKN_UNKMK.valueEquals(mokknrkn) && !KubunHojin.MOKKNRKN_BUMON.valueEquals(mokknrkn)) {
				return i;
			}
		}

		// -1 is returned when every level is UNKMK or BUMON.
		return -1;	// 該当なし
	}

	/**
	 * 固定化処理
	 */
	protected void setFixed(int index){
		// テキストフィールドとコンボボックスをディスエーブル
		this.moktkicdTextFieldList.get(index).setEnabled(false);
		// index is a row index shared by both component lists; both are disabled so the row takes
		// no input.
		this.moktkicdComboBoxList.get(index).setEnabled(false);
		// 行背景色をグレーに
		Map<Integer, Color> colorMap = this.getSearchListTable().getRowBgColorMap();
		// The map is fetched, changed and set back so the table picks up the gray background for
		// this row.
		colorMap.put(index, Color.GRAY);
		this.getSearchListTable().setRowBgColorMap(colorMap);
	}


	/**
	 * 入力可否状態を変更します
	 * @param index
	 * @param enabled
	 */
	protected void setEnabled(int index, boolean enabled) {
		// テキストフィールドの状態を変更します。
		SwingUtil.clearState(this.moktkicdTextFieldList.get(index));
		// Used by the cascade to close the row after an unfixed row is cleared.
		this.moktkicdTextFieldList.get(index).setEnabled(enabled);

		// 入力必須状態を変更します。
		SwingUtil.clearState(this.moktkicdComboBoxList.get(index));
		this.moktkicdComboBoxList.get(index).setEnabled(enabled);
		// Required is switched off and back on, so the combo ends up required whatever it was
		// before.
		this.moktkicdComboBoxList.get(index).setInputRequired(false);
		this.moktkicdComboBoxList.get(index).setInputRequired(true);

	}

	/**
	 * 科目区分コードと科目コードが一緒の値が否かを判断します
	 * @param moktkicdTextField
	 * @param moktkicdComboBox
	 * @return true : 一緒です。
	 * 		   false : 違います
	 */
	protected boolean equals(CTextField moktkicdTextField, BeanListComboBox<HMocod> moktkicdComboBox) {

		String text = moktkicdTextField.getText();
		HMocod hmocod = moktkicdComboBox.getSelectedBean();

		// Both empty counts as equal, one empty and one set as different; otherwise the text must
		// equal the selected entry's code, so text 05 with entry 05 gives true and text 05 with
		// nothing selected gives false.
		if (StringUtil.isEmpty(text) && hmocod == null) {
			return true;
		}
		else if (StringUtil.isEmpty(text) && hmocod != null){
			return false;
		}
		else if (StringUtil.notEmpty(text) && hmocod == null) {
			return false;
		}
		else {

			return text.equals(((HMocod) hmocod).getMoktkicd());
		}
	}
}
