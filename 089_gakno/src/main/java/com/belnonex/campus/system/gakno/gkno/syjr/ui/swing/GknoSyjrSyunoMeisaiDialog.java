/*
 * Shows a read-only grid of receipt amounts for one target and one receipt, with one data column
 * per group of detail records and one row per subject. setGknoSyjrSyunoMeisaiDialog builds a
 * request from the two responses and asks GknoSyjrAppService for the subject titles. If any titles
 * come back, it also fetches the detail records. createSyunoMeisaiInfo folds consecutive records
 * with the same key into SyunoMeisaiInfo columns. createTable then pivots those columns into
 * SyunoMeisaiList rows and rebuilds the fixed-column table. The instance fields hold the state of
 * that fold, so both steps must run in that order.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.ui.swing;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.syjr.app.GknoSyjrAppService;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiTitleResponse;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * [GakNo]授受情報入力　受納明細ダイアログ
 *
 */
public class GknoSyjrSyunoMeisaiDialog extends CDialog {

	@SuppressWarnings("unused")
	private static final long serialVersionUID = 2148476613336188153L;

	/*
	 * 列幅＿授受明細タイトル列( col:0 )
	 */
	private static final int COLSIZE_SYUMEICOLTITLE = 124;

	/*
	 * 列幅＿授受明細データ列（1列目以降）
	 */
	private static final int COLSIZE_SYUMEI = 122;

	/*
	 * 固定列の指定
	 */
	private static final int FIXEDCOLUMN_SIZE = 1;

	/*
	 * 授受明細タイトル列（0列目）
	 */
	private static final int COLUMN_COLTITLE = 0;

	/**
	 * Root panel, created once on first access, holding the bordered table panel and the close
	 * button.
	 */
	private CPanel mainPanel;

	// 授受明細枠用パネル
	private CPanel syunoMeisaiBorderPanel;

	// テーブルコントロール
	private CFixedColumnTable<SyunoMeisaiList> syunoMeisaiListTablePane;

	// 閉じるボタン
	private CButton closeButton;

	// 授受明細固有IDを割り当てる用
	private List<SyunoMeisaiInfo> syunoMeisaiInfoList = new ArrayList<SyunoMeisaiInfo>();

	// 授受明細固有IDを作成する用
	private SyunoMeisaiInfo syunoMeisaiInfo = new SyunoMeisaiInfo();

	// 授受明細内の授受明細固有IDを割り当てる用
	private String syunoMeisaiInfoKey;

	// 授受明細のテーブルコントロールのデータ列数（授受明細の固有ID数）
	private int syunoMeisaiListTableColnum;

	/**
	 * 授受明細ダイアログの新しいインスタンスを生成します。
	 */
	public GknoSyjrSyunoMeisaiDialog() {
		super();
		initialize();
	}

	/**
	 * 授受明細ダイアログの新しいインスタンスを生成します。
	 *
	 * @param owner
	 *            親フレーム
	 */
	public GknoSyjrSyunoMeisaiDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * ダイアログ初期化処理を行います。
	 */
	protected void initialize() {
		// Only the frame, border panel and close button exist after this; the table pane is added
		// to the border panel later, inside createTable.
		setSize(544, 344);
		setTitle(MessageManager.getMessage("gknosyjr.dtitle.meisaidialog"));
		setContentPane(getMainPanel());

	}

	/**
	 * メインパネルを取得します。
	 *
	 * @return メインパネルGet処理時に生成します。
	 *
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getSyunoMeisaiBorderPanel());
			mainPanel.add(getCloseButton());
		}
		return mainPanel;
	}

	/**
	 * 授受明細枠用パネルを取得します。
	 *
	 * @return 授受明細枠用パネルGet処理時に生成します。
	 *
	 */
	protected CPanel getSyunoMeisaiBorderPanel() {
		if (syunoMeisaiBorderPanel == null) {
			syunoMeisaiBorderPanel = new CPanel();
			// The table pane bounds (6, 15, 508, 244) are chosen to fit inside this 520 x 268
			// panel.
			syunoMeisaiBorderPanel.setBounds(new Rectangle(9, 6, 520, 268));
			syunoMeisaiBorderPanel.setTitleLetterMessage("gknosyjr.ptitle.meisaidialogsyunomeisai");
		}
		return syunoMeisaiBorderPanel;
	}

	/**
	 * 授受明細リスト-テーブルコントロールを取得します。
	 *
	 * @return 授受明細リスト-テーブルコントロールGet処理時に生成します。
	 *
	 */
	protected CFixedColumnTable<SyunoMeisaiList> getSyunoMeisaiListTablePane() {
		if (syunoMeisaiListTablePane == null) {
			syunoMeisaiListTablePane = new CFixedColumnTable<SyunoMeisaiList>();
			syunoMeisaiListTablePane.setBounds(new Rectangle(6, 15, 508, 244));

			// One fixed column keeps the row-title column in place while the amount columns scroll
			// horizontally.
			syunoMeisaiListTablePane.setFixedColumns(FIXEDCOLUMN_SIZE);
			syunoMeisaiListTablePane.getTable().setTableHeaderHeight(18);
			syunoMeisaiListTablePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			syunoMeisaiListTablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			syunoMeisaiListTablePane.getTable().getTableHeader().setReorderingAllowed(false);
			syunoMeisaiListTablePane.getRowHeader().getTableHeader().setReorderingAllowed(false);
			syunoMeisaiListTablePane.getContent().getTableHeader().setReorderingAllowed(false);
			syunoMeisaiListTablePane.getTable().getTableHeader().setResizingAllowed(false);
			syunoMeisaiListTablePane.getRowHeader().getTableHeader().setResizingAllowed(false);
			syunoMeisaiListTablePane.getContent().getTableHeader().setResizingAllowed(false);

			// Stripe
			syunoMeisaiListTablePane.getTable().setUseStripe(false);
			// The row header cannot take focus or selection, so clicks on it only reach the
			// listener added below.
			syunoMeisaiListTablePane.getRowHeader().setFocusable(false);
			syunoMeisaiListTablePane.getRowHeader().setUseStripe(false);
			syunoMeisaiListTablePane.getRowHeader().setRowSelectionAllowed(false);
			syunoMeisaiListTablePane.getRowHeader().setColumnSelectionAllowed(false);

			// Both halves of the fixed-column table route their clicks to mouseClickedAction.
			addMouseListener(syunoMeisaiListTablePane.getRowHeader());
			addMouseListener(syunoMeisaiListTablePane.getContent());
		}
		return syunoMeisaiListTablePane;
	}

	/**
	 * 閉じるボタンを取得します。
	 *
	 * @return 閉じるボタンGet処理時に生成します。
	 *
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			// y = 280 places the button just below the border panel, which ends at 6 + 268 = 274.
			closeButton.setLocation(new Point(9, 280));
			closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					closeButtonAction();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 授受明細業務を取得します。
	 *
	 * @return 授受明細業務
	 */
	protected GknoSyjrAppService getGknoSyjrAppService() {
		// Looked up from the registry on every call; nothing is cached.
		return (GknoSyjrAppService) ApplicationServiceRegistry.getServiceObject(GknoSyjrAppService.class);
	}

	/**
	 * 閉じるボタンアクション処理を行います。
	 */
	protected void closeButtonAction() {
		// 閉じる処理
		dispose();
	}

	/**
	 * Dialogに授受番号を設定します。
	 *
	 * @param gknoSyjrSyunoResponse
	 *            授受番号応答
	 */
	protected void setGknoSyjrSyunoMeisaiDialog(FindTaisyoInfoResponse taisyoInfoResponse,
			FindSyunoResponse gknoSyjrSyunoResponse) {
		// 授受明細処理
		setsyunoMeisai(taisyoInfoResponse, gknoSyjrSyunoResponse);
	}

	/**
	 * 授受明細を設定します。
	 *
	 * @param gknoSyjrSyunoResponse
	 *            授受番号応答
	 */
	protected void setsyunoMeisai(FindTaisyoInfoResponse taisyoInfoResponse, FindSyunoResponse gknoSyjrSyunoResponse) {

		// 授受明細リクエストの作成
		GknoSyjrSyunoMeisaiRequest gknoSyjrSyunoMeisaiRequest = new GknoSyjrSyunoMeisaiRequest();
		// The request is filled from the target info first and then from the receipt response, and
		// the HJRequestUtil parameter setters run after both copies.
		PropertyUtil.copyProperty(gknoSyjrSyunoMeisaiRequest, taisyoInfoResponse);
		PropertyUtil.copyProperty(gknoSyjrSyunoMeisaiRequest, gknoSyjrSyunoResponse);
		HJRequestUtil.setParamFrikaekn(gknoSyjrSyunoMeisaiRequest);
		HJRequestUtil.setParamTeisukn(gknoSyjrSyunoMeisaiRequest);


		// 授受明細タイトル
		List<GknoSyjrSyunoMeisaiTitleResponse> responseTitle = getGknoSyjrAppService()
				.findGknoSyjrSyunoMeisaiTitleResponse(gknoSyjrSyunoMeisaiRequest);


		// 授受明細リスト
		if (responseTitle.size() > 0) {
			// Detail records are fetched only when at least one title exists; otherwise no columns
			// are built and the table is not added to the panel.
			List<GknoSyjrSyunoMeisaiResponse> responseList = getGknoSyjrAppService()
					.findGknoSyjrSyunoMeisaiResponseList(gknoSyjrSyunoMeisaiRequest);

			// 授受明細情報作成(カラム数、収納日、授受取扱先、科目別収納額の集計情報)
			createSyunoMeisaiInfo(responseList);

			// 授受明細テーブル作成
			createTable(responseTitle, getSyunoMeisaiInfoList());
		}
		// タイトル列のカラーの変更
		DefaultTableCellRenderer cellRender = new DefaultTableCellRenderer();
		// タイトル列の背景色
		cellRender.setBackground(new Color(238, 238, 238));
		// Column 0 is the row-title column, shown on a light gray (238, 238, 238) background.
		TableColumn tblCol = getSyunoMeisaiListTablePane().getTable().getColumnModel()
				.getColumn(COLUMN_COLTITLE);
		tblCol.setCellRenderer(cellRender);
	}

	/**
	 * 授受明細表示のデータを作成します。
	 *
	 * @param responseList
	 *            授受明細内訳集計応答リスト
	 */
	protected void createSyunoMeisaiInfo(List<GknoSyjrSyunoMeisaiResponse> responseList) {

		// colNum counts closed columns and becomes the column index stored in each
		// SyunoMeisaiInfo.
		int colNum = 0;
		// Resetting the key, the current info and the list lets a second call start a fresh fold.
		// Clearing the current info also means the first record always creates a new
		// SyunoMeisaiInfo with its own date and name.
		setSyunoMeisaiInfoKey("");
		setSyunoMeisaiInfo(null);
		getSyunoMeisaiInfoList().clear();
		for (GknoSyjrSyunoMeisaiResponse response : responseList) {

			// Only consecutive records with equal keys share a column. For keys A, A, B: the first
			// A sets the key and opens column 0, the second A adds to it, and B closes column 0
			// and opens column 1. The final add then makes colNum 2.
			if (StringUtil.isEmpty(getSyunoMeisaiInfoKey())) {
				// 授受明細固有ID未作成の場合
				setSyunoMeisaiInfoKey(getSyunoMeisaiKey(response));

			} else if (isChangeKey(response, getSyunoMeisaiInfoKey())) {
				// 授受明細固有IDが変更の場合
				setSyunoMeisaiInfoKey(getSyunoMeisaiKey(response));
				// 授受明細固有IDを追加
				addSyunoMeisaiInfo();

				// Incremented after addSyunoMeisaiInfo, so the info opened just below gets the
				// next index.
				colNum++;
			}

			// 授受明細情報が未作成の場合
			if (getSyunoMeisaiInfo() == null) {
				setSyunoMeisaiInfo(new SyunoMeisaiInfo());
				getSyunoMeisaiInfo().setColnum(colNum);
				// The first record of a group supplies the date and name. Both are part of the
				// key, so every record in the group has the same values.
				getSyunoMeisaiInfo().setSyunoudy(GNDateUtil.convertDateToSlashFormattedString(response.getSyunoudy()));
				getSyunoMeisaiInfo().setKoznamR(response.getKoznamR());
			}
			setSyunoyen(response, getSyunoMeisaiInfo());
		}
		// Closes the group still open when the loop ends; without this the last column would be
		// lost.
		addSyunoMeisaiInfo();
		colNum++;
		setSyunoMeisaiListTableColnum(colNum);
	}

	/**
	 * 授受明細Keyを作成します。
	 *
	 * @param response
	 *            授受明細内訳集計応答
	 * @return 授受明細Key
	 *
	 */
	protected String getSyunoMeisaiKey(GknoSyjrSyunoMeisaiResponse response) {
		// The key combines the receipt date, handler name, syrrkId and frikaekn, with a separator
		// added by HJStringUtil.appendSpace between fields. A change in any one of them starts a
		// new column.
		StringBuilder sb = new StringBuilder();
		sb.append(StringUtil.nullToEmpty(response.getSyunoudy()));
		HJStringUtil.appendSpace(sb);
		sb.append(StringUtil.nullToEmpty(response.getKoznamR()));
		HJStringUtil.appendSpace(sb);
		sb.append(StringUtil.nullToEmpty(response.getSyrrkId()));
		HJStringUtil.appendSpace(sb);
		sb.append(StringUtil.nullToEmpty(response.getFrikaekn()));
		return sb.toString();
	}

	/**
	 * 授受明細Keyが変更されたか判定します。
	 *
	 * @param response
	 *            授受明細内訳集計応答
	 * @param syunoMeisaiInfoKey
	 *            授受明細Key
	 * @return true:授受明細Keyが変更された場合
	 *
	 */
	protected boolean isChangeKey(GknoSyjrSyunoMeisaiResponse response, String syunoMeisaiInfoKey) {
		// Called only after a key has been stored, so the stored key is non-empty here.
		return !syunoMeisaiInfoKey.equals(getSyunoMeisaiKey(response));
	}

	/**
	 * 授受明細情報に授受額を設定します。
	 *
	 * @param response
	 *            授受明細内訳集計応答
	 * @param syunoMeisaiInfo
	 *            授受明細情報
	 *
	 */
	protected void setSyunoyen(GknoSyjrSyunoMeisaiResponse response, SyunoMeisaiInfo syunoMeisaiInfo) {

		long value = 0;
		// Amounts are grouped by the same subject key that createTable builds from the titles;
		// both sides must use createCyouwkKey for amounts to land in the right rows.
		String mapkey = createCyouwkKey(response.getCyokmkcd(), response.getCyouwkcd());
		if (syunoMeisaiInfo.getSyunoyenmap().containsKey(mapkey)) {
			value = syunoMeisaiInfo.getSyunoyenmap().get(mapkey);
		}
		// 授受円が存在する場合、授受円を合算します。
		if (response.getSyunoyen() != null) {
			// A null amount adds nothing but still creates the subject entry with 0. Two records
			// with the same subject key and amounts 1000 and 500 leave 1500 under that key.
			value = value + response.getSyunoyen();
		}
		syunoMeisaiInfo.getSyunoyenmap().put(mapkey, value);
	}

	/**
	 * 授受明細リストに授受明細情報を追加します。
	 *
	 */
	protected void addSyunoMeisaiInfo() {
		getSyunoMeisaiInfoList().add(getSyunoMeisaiInfo());
		// Clearing the current info makes the next record in createSyunoMeisaiInfo open a new one.
		setSyunoMeisaiInfo(null);
	}

	/**
	 * 徴収科目＿細分化コード＋半角スペース＋徴収科目細分担保コードを取得します。
	 *
	 * @param cyokmkcd
	 *            徴収科目細分化コード
	 * @param cyouwkcd
	 *            徴収科目細分担保コード
	 * @return 徴収科目＿細分化コード＋徴収科目細分担保コード
	 *
	 */
	protected String createCyouwkKey(String cyokmkcd, String cyouwkcd) {
		StringBuilder sb = new StringBuilder();

		// Used both for detail records and for title responses, so this format is what links an
		// amount to its subject row.
		sb.append(cyokmkcd);
		HJStringUtil.appendSpace(sb);
		sb.append(cyouwkcd);

		return sb.toString();
	}

	/**
	 * 授受明細表定に値をセットします。
	 *
	 * @param responseTitle
	 *            授受明細タイトル応答リスト
	 * @param meisaiInfoList
	 *            授受明細情報リスト
	 *
	 */
	protected void createTable(List<GknoSyjrSyunoMeisaiTitleResponse> responseTitle, List<SyunoMeisaiInfo> meisaiInfoList) {

		// Each of these three lists gets one entry per column, in column order.
		List<String> syunodayList = new ArrayList<String>();
		List<String> gakkozcdList = new ArrayList<String>();
		List<Long> totalList = new ArrayList<Long>();

		// A TreeMap orders the subject rows by their key strings, not by the order the titles
		// arrive in.
		Map<String, CyouwkInfo> syunoyenListMap = new TreeMap<String, CyouwkInfo>();
		for (GknoSyjrSyunoMeisaiTitleResponse response : responseTitle) {
			String mapKey = createCyouwkKey(response.getCyokmkcd(), response.getCyouwkcd());

			CyouwkInfo mapValue = new CyouwkInfo();
			mapValue.setCuwnamR(response.getCuwnamR());
			syunoyenListMap.put(mapKey, mapValue);
		}

		// Only subjects present in the titles get a row. getTotalValue sums every subject in the
		// column's map, so the total row includes amounts under any key not found in the titles.
		for (SyunoMeisaiInfo list : meisaiInfoList) {

			syunodayList.add(list.getSyunoudy());
			gakkozcdList.add(list.getKoznamR());
			totalList.add(list.getTotalValue());

			for (Map.Entry<String, CyouwkInfo> entry : syunoyenListMap.entrySet()) {

				if (list.getSyunoyenmap().containsKey(entry.getKey())) {
					// Columns arrive with colnum 0, 1, 2, ..., so inserting at colnum always
					// appends. Each subject list ends with exactly one amount per column, using 0
					// where the column has no amount for that subject.
					entry.getValue().getSyunoyenList().add(list.getColnum(), list.getSyunoyenmap().get(entry.getKey()));
				} else {
					entry.getValue().getSyunoyenList().add(list.getColnum(), 0L);
				}
			}
		}

		// テーブル初期化
		initializeSyunoMeisaiPanel();
		// 授受明細一覧のテーブルをセット
		getSyunoMeisaiBorderPanel().add(getSyunoMeisaiListTablePane());

		// データの登録
		List<SyunoMeisaiList> setDataList = new ArrayList<SyunoMeisaiList>();

		// 収納日の行の作成
		setDataList.add(createSyunoudyRow(syunodayList));

		// 授受取扱先名(略)の行の作成
		setDataList.add(createGakkozcdRow(gakkozcdList));

		// Separator row; its null syunodata makes every data cell blank.
		setDataList.add(new SyunoMeisaiList());

		// 科目別の収納額の作成
		for (Map.Entry<String, CyouwkInfo> entry : syunoyenListMap.entrySet()) {

			setDataList.add(createCyouwkRow(entry.getValue()));
		}

		setDataList.add(new SyunoMeisaiList());

		// 授受明細の合計行の作成
		setDataList.add(createTotalRow(totalList));

		// テーブルにデータをセットします。
		getSyunoMeisaiListTablePane().getTable().setDataList(setDataList);


	}

	/**
	 * 授受明細テーブルを初期化します。
	 *
	 */
	protected void initializeSyunoMeisaiPanel() {

		getSyunoMeisaiListTablePane().getTable().clearAll();

		// 授受明細タイトルを表示する列の追加
		getSyunoMeisaiListTablePane().getTable().addItem("gknosyjr.columnhead.meisaidialogcoltitle","rowtitle");

		// 授受明細表定のカラムの設定
		for (int i = 0; i < getSyunoMeisaiListTableColnum(); i++) {
			// The loop index is copied into a final variable so each anonymous operator keeps its
			// own column index.
			final int j = i;
			// 授受明細の表をセットします。（数値対応）

			getSyunoMeisaiListTablePane().getTable().addItem(String.valueOf(i + 1),

					new DefaultPropertyOperator<SyunoMeisaiList>() {
						@Override
						public Object getProperty(SyunoMeisaiList value) {
							// Rows with no data list, such as the separator rows, show an empty
							// string in every data column.
							if (value.getSyunodata() != null) {
								return value.getSyunodata().get(j);
							} else {
								return "";
							}
						}
					});
		}

		// 授受明細の合計列作成
		getSyunoMeisaiListTablePane().getTable().addInputItem("gknosyjr.columnhead.meisaidialogtotal", "gokei",

				new InputComponentCreator<SyunoMeisaiList>() {
					public JComponent create(int row, String propertyName, ItemPropertyOperator<SyunoMeisaiList> operator,
							SyunoMeisaiList data) {
						// The total column is drawn as a right-aligned label holding the row's
						// formatted gokei.
						CLabel label = getNumLabel(data.getGokei());
						label.mappingFromResponse(propertyName);
						return label;
					}
				});

		// The table is rebuilt only after all columns exist, because widths are set by column
		// index.
		initializeSyunoMeisaiListTable();

		// 変更した値を反映します。
		getSyunoMeisaiListTablePane().buildTable();
	}

	/**
	 * 授受明細テーブルを初期化します。
	 *
	 */
	protected void initializeSyunoMeisaiListTable() {
		// The count is the title column, plus getSyunoMeisaiListTableColnum data columns, plus the
		// total column.
		int size = getSyunoMeisaiListTablePane().getTable().getColumnModel().getColumnCount();

		getSyunoMeisaiListTablePane().getTable().setColumnWidth(COLUMN_COLTITLE, COLSIZE_SYUMEICOLTITLE);

		// Starting at FIXEDCOLUMN_SIZE skips the title column, so every other column, including
		// the total column, gets the data width.
		for (int i = FIXEDCOLUMN_SIZE; i < size; i++) {
			getSyunoMeisaiListTablePane().getTable().setColumnWidth(i, COLSIZE_SYUMEI);
		}

		// Resizing is disabled again on the rebuilt table, repeating the setup in
		// getSyunoMeisaiListTablePane.
		syunoMeisaiListTablePane.getTable().getTableHeader()
				.setResizingAllowed(false);
		syunoMeisaiListTablePane.getRowHeader()
				.getTableHeader().setResizingAllowed(false);
		syunoMeisaiListTablePane.getContent()
				.getTableHeader().setResizingAllowed(false);

	}

	/**
	 * 収納日の行に値を作成します。
	 *
	 * @param list
	 *            収納日の配列
	 * @return 授受明細を格納したタイトルのリスト
	 *
	 */
	protected SyunoMeisaiList createSyunoudyRow(List<String> list) {
		SyunoMeisaiList objectList = new SyunoMeisaiList();

		objectList.setRowtitle(MessageManager.getMessage("gknosyjr.label.meisaidialogsyunoudy"));

		List<Object> syunou = new ArrayList<Object>();
		// One left-aligned label is made per column, already formatted as a slash date by
		// createSyunoMeisaiInfo.
		for (int i = 0; i < list.size(); i++) {
			syunou.add(getDateLabel(list.get(i)));
		}
		objectList.setSyunodata(syunou);
		return objectList;
	}

	/**
	 * 授受取扱先名（略)の行に値を作成します。
	 *
	 * @param list
	 *            授受取扱先名の配列
	 * @return SyunoMeisaiList
	 *
	 */
	protected SyunoMeisaiList createGakkozcdRow(List<String> list) {
		SyunoMeisaiList objectList = new SyunoMeisaiList();

		objectList.setRowtitle(MessageManager.getMessage("gknosyjr.label.meisaidialoggakkozcd"));

		List<Object> gakkoz = new ArrayList<Object>();
		for (int i = 0; i < list.size(); i++) {
			gakkoz.add(getColTitleDateLabel(list.get(i)));
			// The data list is set inside the loop, so an empty input leaves syunodata null and
			// the row shows blanks.
			objectList.setSyunodata(gakkoz);
		}
		return objectList;
	}

	/**
	 * 科目の行に値を作成します。
	 *
	 * @param cyouwkInfo
	 *            科目ごとの収納額情報
	 * @return SyunoMeisaiList
	 *
	 */
	protected SyunoMeisaiList createCyouwkRow(CyouwkInfo cyouwkInfo) {
		SyunoMeisaiList objectList = new SyunoMeisaiList();
		// The row total is the sum of the subject's amounts across all columns. For example, 1000,
		// 0 and 2500 give a gokei of 3500, formatted by HJNumberUtil.
		long value = 0;
		objectList.setRowtitle(cyouwkInfo.getCuwnamR());
		// 科目別の収納額の行
		List<Object> cyouwk = new ArrayList<Object>();
		for (int i = 0; i < cyouwkInfo.getSyunoyenList().size(); i++) {
			cyouwk.add(getNumLabel(HJNumberUtil.convertToNumberFormatString(cyouwkInfo.getSyunoyenList().get(i))));
			value += cyouwkInfo.getSyunoyenList().get(i);
		}
		objectList.setSyunodata(cyouwk);
		objectList.setGokei(HJNumberUtil.convertToNumberFormatString(value));
		return objectList;
	}

	/**
	 * 収納した授受明細の合計行に値を作成します。
	 *
	 * @param list
	 *            収納日ごとの合計の配列
	 * @return SyunoMeisaiList
	 *
	 */
	protected SyunoMeisaiList createTotalRow(List<Long> list) {
		SyunoMeisaiList objectList = new SyunoMeisaiList();
		// The grand total sums the per-column totals. Each per-column total comes from
		// SyunoMeisaiInfo.getTotalValue, so it covers every subject key in that column's map.
		long value = 0;

		objectList.setRowtitle(MessageManager.getMessage("gknosyjr.label.meisaidialogtotal"));
		// 授受明細の合計の行
		List<Object> gokei = new ArrayList<Object>();
		for (int i = 0; i < list.size(); i++) {
			gokei.add(getNumLabel(HJNumberUtil.convertToNumberFormatString(list.get(i))));
			value += list.get(i);
		}
		objectList.setSyunodata(gokei);
		objectList.setGokei(HJNumberUtil.convertToNumberFormatString(value));
		return objectList;
	}

	/**
	 * 列タイトル用ラベルを取得します。
	 *
	 * @param str
	 *            表示する文字
	 * @return 列タイトル用ラベルGet処理時に生成します。
	 *
	 */
	protected CLabel getColTitleDateLabel(String str) {
		// The three label factories differ only in alignment: text on the left, numbers on the
		// right.
		CLabel label = new CLabel();
		label.setText(str);
		label.setHorizontalAlignment(CLabel.LEFT);
		// Strips every mouse listener the new label was created with, so the label carries none.
		removeMouseListeners(label);
		return label;
	}

	/**
	 * 日付用ラベルを取得します。
	 *
	 * @param str
	 *            表示する文字
	 * @return 日付用ラベルGet処理時に生成します。
	 *
	 */
	protected CLabel getDateLabel(String str) {
		CLabel label = new CLabel();
		label.setText(str);
		label.setHorizontalAlignment(CLabel.LEFT);
		removeMouseListeners(label);
		return label;
	}

	/**
	 * 数値用ラベルを取得します。
	 *
	 * @param str
	 *            表示する文字
	 * @return 数値用ラベルGet処理時に生成します。
	 *
	 */
	protected CLabel getNumLabel(String str) {
		CLabel label = new CLabel();
		label.setText(str);
		// Right alignment lines up the formatted amounts across rows.
		label.setHorizontalAlignment(CLabel.RIGHT);
		removeMouseListeners(label);
		return label;
	}

	// 各Getter,Setter

	public List<SyunoMeisaiInfo> getSyunoMeisaiInfoList() {
		return syunoMeisaiInfoList;
	}

	public void setSyunoMeisaiInfoList(List<SyunoMeisaiInfo> syunoMeisaiInfoList) {
		this.syunoMeisaiInfoList = syunoMeisaiInfoList;
	}

	public SyunoMeisaiInfo getSyunoMeisaiInfo() {
		return syunoMeisaiInfo;
	}

	public void setSyunoMeisaiInfo(SyunoMeisaiInfo syunoMeisaiInfo) {
		this.syunoMeisaiInfo = syunoMeisaiInfo;
	}

	public String getSyunoMeisaiInfoKey() {
		return syunoMeisaiInfoKey;
	}

	public void setSyunoMeisaiInfoKey(String syunoMeisaiInfoKey) {
		this.syunoMeisaiInfoKey = syunoMeisaiInfoKey;
	}

	public int getSyunoMeisaiListTableColnum() {
		return syunoMeisaiListTableColnum;
	}

	public void setSyunoMeisaiListTableColnum(int syunoMeisaiListTableColnum) {
		this.syunoMeisaiListTableColnum = syunoMeisaiListTableColnum;
	}

	/**
	 * テーブルクリック時のアクション処理
	 *
	 * @param e
	 *            マウスイベント
	 */
	protected void mouseClickedAction(MouseEvent e) {
		// 右クリックが押された場合
		if (SwingUtilities.isRightMouseButton(e)) {
			// The cast holds because listeners are attached only to the row header and content
			// tables. The selected cell is read from whichever half was clicked.
			int row = ((CTable) e.getComponent()).getSelectedRow();
			int col = ((CTable) e.getComponent()).getSelectedColumn();
			// 選択されていたセルをテーブル全体で選択状態にする
			syunoMeisaiListTablePane.getTable().changeSelection(row, col, false, false);
		}
	}

	/**
	 * 指定したオブジェクトにマウスリスナーを追加します。
	 *
	 * @param comp
	 *            対象オブジェクト
	 */
	protected void addMouseListener(Component comp) {
		// The adapter only forwards clicks, keeping the handling in the overridable
		// mouseClickedAction.
		comp.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				mouseClickedAction(e);
			}
		});
	}

	/**
	 * 指定したオブジェクトからマウスリスナーを削除します。
	 *
	 * @param comp
	 *            対象オブジェクト
	 */
	protected void removeMouseListeners(Component comp) {
		// getMouseListeners returns an array, so removing listeners while looping over it does not
		// disturb the iteration.
		for (MouseListener listener : comp.getMouseListeners()) {
			comp.removeMouseListener(listener);
		}

	}

	/**
	 * 授受明細表示に関するデータを保持するクラスです。
	 */
	protected static class SyunoMeisaiInfo implements Serializable {
		/**
		 * Holds one data column: its index, its display date and name, and its amounts keyed by
		 * subject key.
		 */
		private static final long serialVersionUID = -834388344384490629L;
		/** カラム番号 */
		private int colnum;
		/** 収納日 */
		private String syunoudy;
		/** 授受取扱先名(略) */
		private String koznamR;
		/** 科目別の収納額 */
		private Map<String, Long> syunoyenmap = new HashMap<String, Long>();

		public int getColnum() {
			return colnum;
		}

		public void setColnum(int colnum) {
			this.colnum = colnum;
		}

		public String getSyunoudy() {
			return syunoudy;
		}

		public void setSyunoudy(String syunoudy) {
			this.syunoudy = syunoudy;
		}

		public String getKoznamR() {
			return koznamR;
		}

		public void setKoznamR(String koznamR) {
			this.koznamR = koznamR;
		}

		public Map<String, Long> getSyunoyenmap() {
			return syunoyenmap;
		}

		public void setSyunoyenmap(Map<String, Long> syunoyenmap) {
			this.syunoyenmap = syunoyenmap;
		}

		/**
		 * Sums every subject amount in this column, including keys that have no title row; it
		 * returns 0 for an empty map.
		 */
		public long getTotalValue() {
			long result = 0;
			for (Long value : getSyunoyenmap().values()) {
				result += value;
			}
			return result;
		}
	}

	/**
	 * Holds one subject row: the short name from the title response and one amount per column,
	 * indexed by column number.
	 */
	protected static class CyouwkInfo {
		private String cuwnamR;
		private List<Long> syunoyenList = new ArrayList<Long>();

		public String getCuwnamR() {
			return cuwnamR;
		}

		public void setCuwnamR(String cuwnamR) {
			this.cuwnamR = cuwnamR;
		}

		public List<Long> getSyunoyenList() {
			return syunoyenList;
		}

		public void setSyunoyenList(List<Long> syunoyenList) {
			this.syunoyenList = syunoyenList;
		}
	}

	/**
	 * テーブルに登録するデータクラスです。
	 */
	public class SyunoMeisaiList implements Serializable {

		/**
		 * Holds one table row. rowtitle feeds the title column, element j of syunodata feeds data
		 * column j, and gokei feeds the total column.
		 */
		private static final long serialVersionUID = 2533230535474287110L;

		private String rowtitle;
		private List<Object> syunodata;
		private String gokei;

		public String getRowtitle() {
			return rowtitle;
		}

		public void setRowtitle(String rowtitle) {
			this.rowtitle = rowtitle;
		}

		public List<Object> getSyunodata() {
			return syunodata;
		}

		public void setSyunodata(List<Object> syunodata) {
			this.syunodata = syunodata;
		}

		public String getGokei() {
			return gokei;
		}

		public void setGokei(String gokei) {
			this.gokei = gokei;
		}

	}

}
