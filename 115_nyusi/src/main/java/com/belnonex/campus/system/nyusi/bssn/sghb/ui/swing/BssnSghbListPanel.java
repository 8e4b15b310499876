/*
 * Shows a list of applicant rows (BssnSghbResponse) in a table, collects a new destination code
 * per row and, in generate mode, a receipt date. mappingFromResponse rebuilds the table for the
 * operation mode of the current request, so setCurrentRequest must be called before it. That
 * rebuild also replaces three per-row lists of checkboxes, code combo boxes and date panels, and
 * the code pairs entry i of each list with table row i. The bulk-change area copies one code and
 * date into every checked row. mappingToRequest and verify then read back only the rows that have
 * a new destination.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * 志願変更 一覧パネル
 *
 * 志願変更リスト<BssnSghbResponse>を表示・入力する
 */
public class BssnSghbListPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper, ResponseMapper{

	/** シリアルバージョンID */
	private static final long serialVersionUID = -7405385190821784266L;

	/** 生成・生成取消し列の幅 */
	private static final int[] GENERATE_COLSIZE = new int[]{  21, 121, 201, 171, 141, 100, 153 };
	/**
	 * Both width sets add up to 908 pixels (21+121+201+171+141+100+153 and
	 * 21+121+231+234+171+130), which fits inside the 920-pixel scroll pane; generate mode has
	 * seven columns, cancel mode six.
	 */
	private static final int[] GENERATED_CANCEL_COLSIZE = new int[]{  21, 121, 231, 234, 171, 130 };

	/**
	 * Columns are 0 checkbox, 1 entry number, 2 name, 3 composite text, 4 current code, 5
	 * new-destination combo box and, in generate mode only, 6 receipt date.
	 */
	private static final int TOENTHANCD_COLUMN_INDEX = 5;
	private static final int UKETUKDY_COLUMN_INDEX = 6;

	private CScrollPane entryScrollPane;		// 入力リストのスクロールパネル
	private CListTable<BssnSghbResponse> entryListTable;		// 入力リスト

	private CCheckBox updateCheckBox;		// チェックボックス

	private CButton allSelectButton;	// 全て選択ボタン

	private CButton allDeSelectButton;	// 全て選択解除ボタン

	private CLabel resultCountLabel;		// 件数

	private CPanel allModCpanel;		// 一括変更パネル

	private CItemLabel enthancdLabel;	// 生成・生成取消し 一括変更 出願先 ラベル

	private CodeComboBox allEnthancdCodeComboBox;	// 一括変更 出願先 生成・生成取消しコンボボックス

	private CButton allModButton;		// 全て更新ボタン

	/**
	 * Points at whichever date panel getDataInputPanel created most recently; each row's panel is
	 * also kept in dateTextFieldPanelList.
	 */
	private DateTextFieldPanel dateTextField;
	private DateTextFieldPanel allDateTextFieldPanel;	// 出願先変更につける日付（一括変更用）

	/**
	 * getEnthancdCodeComboBox appends every row combo box it creates to this list.
	 */
	private List<CodeComboBox> tableCodeComboBoxList = new ArrayList<CodeComboBox>();

	/** 現在表示しているリクエストデータ */
	private BssnSghbRequest currentRequest;

	/** エントリーテーブルにはいっているチェックボックスのリスト */
	private List<CCheckBox> checkBoxList = new ArrayList<CCheckBox>();

	/** エントリーテーブルにはいっている変更先出願先コンボボックスのリスト */
	private List<CodeComboBox> codeComboBoxList = new ArrayList<CodeComboBox>();

	/** エントリーテーブルにはいっている変更先出願先が生成の場合に有効になる日付パネルのリスト */
	private List<DateTextFieldPanel> dateTextFieldPanelList = new ArrayList<DateTextFieldPanel>();

	/**
	 * コンストラクタ
	 */
	public BssnSghbListPanel() {
		initialize();
	}

	/**
	 * 情報を初期化する<br>
	 */
	protected void initialize() {

		// -----------------------------------------
		// 各項目初期化
		// -----------------------------------------
		resultCountLabel = new CLabel();
		resultCountLabel.setBounds(new Rectangle(2, 0, 100, 15));

		// -----------------------------------------
		// 自パネルの設定
		// -----------------------------------------
		this.setPreferredSize(new Dimension(924, 467));
		// Vertical layout: the count label fills y 0–15, the scroll pane y 18–363, the select
		// buttons sit at y 368, and the bulk panel fills y 399–444, matching this height.
		this.setSize(new Dimension(924, 444));

		// getEntryScrollPane also creates entryListTable, which resetTableByCommonSetting later
		// reads through the field directly, so this call must run first.
		this.add(getEntryScrollPane(), null);
		this.add(getAllSelectButton(), null);
		this.add(getAllDeSelectButton(), null);
		this.add(resultCountLabel, null);
		this.add(getAllModCpanel(), null);
	}

	/**
	 * 入力スクロールパネル取得
	 * @return 入力スクロールパネル
	 */
	protected CScrollPane getEntryScrollPane() {
		if (entryScrollPane == null) {
			entryScrollPane = new CScrollPane();
			entryScrollPane.setBounds(new Rectangle(2, 18, 920, 345));
			entryScrollPane.setViewportView(getEntryListTable());
		}
		return entryScrollPane;
	}

	/**
	 * 入力リスト取得
	 * @return 入力リスト
	 */
	protected CListTable<BssnSghbResponse> getEntryListTable() {
		if (entryListTable == null) {
			entryListTable = new CListTable<BssnSghbResponse>();
		}
		return entryListTable;
	}

	/**
	 * 生成処理 テーブル項目定義を行う
	 */
	public void initSgnjyGeneration(){

		// -----------------------------------------
		// 共通処理（ListTableの設定等）
		// -----------------------------------------
		resetTableByCommonSetting();


		// -----------------------------------------
		// 変更後出願先に関してはコンボボックスを作成する。
		// -----------------------------------------
		entryListTable.addInputItem(getToEnthancdTitle(), "toEnthancd", new InputComponentCreator<BssnSghbResponse>(){

			// Runs for each row the table builds; the new box is appended to codeComboBoxList, so
			// its list index matches the row only if rows are built in order.
			public JComponent create(int row, String propertyName, ItemPropertyOperator operator,
					BssnSghbResponse data) {
				CodeComboBox enthancdCodeComboBox = getEnthancdCodeComboBox();
				codeComboBoxList.add(enthancdCodeComboBox);

				// Replaces the plain category with a filtered one: in generate mode only codes
				// whose cdkan01 equals ENTRYJYOKYO_SIGAN are offered.
				enthancdCodeComboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI, new Filter<Code>(){

					public boolean accept(Code obj) {
						return KubunNyusi.ENTRYJYOKYO_SIGAN.valueEquals(obj.getCdkan01());
					}
				});
				enthancdCodeComboBox.addItemListener(new ItemListener(){

					public void itemStateChanged(ItemEvent e) {
						// Uses the table's selected row rather than the row that owns this box;
						// single selection mode keeps this to at most one row.
						int selectedRow = getEntryListTable().getSelectedRow();

						// Guards against -1 (no selection) and against a row index beyond either
						// list, e.g. while rows are still being built.
						if(codeComboBoxList.size() > selectedRow
								&& dateTextFieldPanelList.size() > selectedRow
								&& selectedRow != -1) {

							// Picking a destination enables that row's date panel; picking the
							// empty first item disables it and clears any date already typed.
							if(codeComboBoxList.get(selectedRow).isInputed()) {
								dateTextFieldPanelList.get(selectedRow).setEnabled(true);
							} else {
								dateTextFieldPanelList.get(selectedRow).setEnabled(false);
								dateTextFieldPanelList.get(selectedRow).clear();
							}
						}

						getEntryListTable().repaint();
					}
				});

				return enthancdCodeComboBox;
			}

		});

		// -----------------------------------------
		// 受付日
		// -----------------------------------------
		entryListTable.addInputItem(MessageManager.getMessage("bssnsghb.list.uketkdy"), "uketukdy", new InputComponentCreator<BssnSghbResponse>(){

			public JComponent create(int row, String propertyName, ItemPropertyOperator operator,
					BssnSghbResponse data) {
				// The date panel starts disabled and is enabled only through the combo box
				// listener above or the bulk-change button.
				DateTextFieldPanel dateTextFieldPanel = getDataInputPanel(data);
				dateTextFieldPanelList.add(dateTextFieldPanel);
				return dateTextFieldPanel;
			}

		});
	}


	/**
	 * 生成取消 テーブル項目定義を行う
	 */
	public void initSgnjyGeneratedCancel(){

		// -----------------------------------------
		// 共通処理（ListTableの設定等）
		// -----------------------------------------
		resetTableByCommonSetting();

		// -----------------------------------------
		// 変更後出願先に関してはコンボボックスを作成する。
		// -----------------------------------------
		entryListTable.addInputItem(getToEnthancdTitle(), "toEnthancd", new InputComponentCreator<BssnSghbResponse>(){

			public JComponent create(int row, String propertyName, ItemPropertyOperator operator,
					BssnSghbResponse data) {
				CodeComboBox enthancdCodeComboBox = getEnthancdCodeComboBox();
				codeComboBoxList.add(enthancdCodeComboBox);
				enthancdCodeComboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI, new Filter<Code>(){

					public boolean accept(Code obj) {
						// Cancel mode offers codes whose cdkan01 is ENTRYJYOKYO_KYOKA or
						// ENTRYJYOKYO_ENTRY, and it adds no date column.
						return KubunNyusi.ENTRYJYOKYO_KYOKA.valueEquals(obj.getCdkan01())
							|| KubunNyusi.ENTRYJYOKYO_ENTRY.valueEquals(obj.getCdkan01());
					}
				});
				return enthancdCodeComboBox;
			}
		});

		// Cancel mode sets its widths here; generate mode sets them in mappingFromResponse after
		// the data list is set.
		entryListTable.setColumnWidth(GENERATED_CANCEL_COLSIZE);
	}

	/**
	 * 生成・生成取消共通設定処理<br>
	 */
	protected void resetTableByCommonSetting(){


		// 情報のクリア
		entryListTable.clearAll();

		// -----------------------
		// テーブルの基本設定
		// -----------------------
		entryListTable.clear();
		entryListTable.setEnabled(true);							// 有効か無効か
		entryListTable.setRequestFocusEnabled(true);
		entryListTable.setOpaque(true);								// 不透明で描画するかどうか
		entryListTable.setColumnSelectionAllowed(false);			// 列を選択可能にするかどうか
		// Single selection keeps getSelectedRow meaningful for the row combo box listener.
		entryListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		entryListTable.setShowGrid(true);							// セルグリッドを表示するか
		entryListTable.setSortable(false);							// ソートの有効化、無効化、ソートするキーなど設定
		entryListTable.setShowHorizontalLines(true);				// 行の間へ水平線を表示するか
		entryListTable.setShowVerticalLines(true);					// 列の間へ垂直線を表示するか
	    entryListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	    entryListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);


		//-----------------------------------------
		// 表示項目
		//-----------------------------------------
		entryListTable.addItem("", new DefaultPropertyOperator<BssnSghbResponse>() {
			@Override
			public Object getProperty(BssnSghbResponse data) {
				// A new checkbox is made and appended each time this getter runs, and checkBoxList
				// index i is later treated as row i.
				CCheckBox checkBox = getUpdateCheckBox();
				checkBoxList.add(checkBox);
				return checkBox;
			}
		});
		entryListTable.addItem(MessageManager.getMessage("bssnsghb.list.entryno"), "jyukenno");
		entryListTable.addItem(MessageManager.getMessage("bssnsghb.list.shimeik"), "shimeiK");
		// Builds the third column from the row's own text plus faculty and department names looked
		// up for the current request's year, so getCurrentRequest must not be null here.
		entryListTable.addItem(MessageManager.getMessage("bssnsghb.list.nykei"), new DefaultPropertyOperator<BssnSghbResponse>(){
			@Override
			public Object getProperty(BssnSghbResponse data) {
				StringBuilder sbr = new StringBuilder();
				// Joined with single half-width spaces, e.g. "A B C" from the three parts.
				sbr.append(data.getSednamR()).append(StringUtil.HALF_SPACE);
				// 学部
				sbr.append(NyusiCodeUtil.getCodnamR(getCurrentRequest().getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU, data.getNyugabcd())).append(StringUtil.HALF_SPACE);
				// 学科
				sbr.append(NyusiCodeUtil.getCodnamR(getCurrentRequest().getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA, data.getNyugakcd()));
				return sbr.toString();
			}
		 });
		// Read-only current code, column index 4; the editable new destination follows at index 5.
		entryListTable.addCodeItem("bssnsghb.list.syutsugan", "enthancd", KubunNyusi.CODE_SYUTSUGANHANTEI);

	}

	/**
	 * 変更後出願先＝「生成」選択時に表示する日付入力パネル
	 * @param data 行データ
	 * @return 日付選択パネル
	 */
	protected DateTextFieldPanel getDataInputPanel(BssnSghbResponse data){
		// A new panel for each row; its value binds to the row's uketukdy property.
		dateTextField = new DateTextFieldPanel();
		dateTextField.getDateTextField().setName(MessageManager.getMessage("bssnsghb.name.uketkdy"));
		dateTextField.setMappingPropertyName("uketukdy");

		dateTextField.setEnabled(false);		// 初期状態は無効

		return dateTextField;
	}

	/**
	 * 一括変更時に日付を入力するフィールド取得
	 * @return 日付選択パネル
	 */
	protected DateTextFieldPanel getAllDateTextFieldPanel(){
		if (allDateTextFieldPanel == null) {
			allDateTextFieldPanel = new DateTextFieldPanel();
			// x 229 puts the date panel just right of the bulk combo box, which spans x 93–223.
			allDateTextFieldPanel.setLocation(new Point(229, 15));
			allDateTextFieldPanel.setMessage("bssnsghb.title.alluketkdy");
			allDateTextFieldPanel.getDateTextField().setName(MessageManager.getMessage("bssnsghb.name.alluketkdy"));

			allDateTextFieldPanel.setEnabled(false);		// 初期状態は無効
		}
		return allDateTextFieldPanel;
	}


	/**
	 * 更新対象とするかしないか<br>
	 * @return 更新対象チェックボックス
	 */
	protected CCheckBox getUpdateCheckBox() {
		// A fresh checkbox for every call, never shared between rows.
		updateCheckBox = new CCheckBox();
		updateCheckBox.setSize(new Dimension(29, 21));
		updateCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

		return updateCheckBox;
	}

	/**
	 * 変更先出願先コンボボックス取得
	 * @return 変更先出願先コンボボックス
	 */
	protected CodeComboBox getEnthancdCodeComboBox() {

		CodeComboBox enthancdCodeComboBox = new CodeComboBox();
		enthancdCodeComboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI);
		// The empty first item lets a row mean "no change"; mappingToRequest skips rows whose
		// toEnthancd stays empty.
		enthancdCodeComboBox.setDisplayFirstEmptyItem(true);
		enthancdCodeComboBox.setName(getToEnthancdTitle());
		enthancdCodeComboBox.setMappingPropertyName("toEnthancd");
		tableCodeComboBoxList.add(enthancdCodeComboBox);
		return enthancdCodeComboBox;
	}

	/**
	 * 変更先出願先のタイトル取得
	 */
	protected String getToEnthancdTitle() {
		String key = "bssnsghb.list.genenthan";
		// Any mode other than GENERATED_CANCEL, including generate, gets the generation title.
		if(BssnSghbRequest.OPE_MODE.GENERATED_CANCEL.equals(getCurrentRequest().getOpeMode())) {
			key = "bssnsghb.list.delenthan";
		}

		return MessageManager.getMessage(key);
	}


	/**
	 * 全て選択ボタン取得
	 * @return 全て選択ボタン
	 */
	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setLocation(new Point(2, 368));
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Acts on every checkbox in checkBoxList; repaint makes the table show the new
					// states.
					for(CCheckBox cCheckBox : checkBoxList) {
						cCheckBox.setSelected(true);
					}

					getEntryListTable().repaint();
				}
			});
		}
		return allSelectButton;
	}

	/**
	 * 全て選択解除ボタン取得
	 * @return 全て選択解除ボタン
	 */
	protected CButton getAllDeSelectButton() {
		if (allDeSelectButton == null) {
			allDeSelectButton = new CButton();
			allDeSelectButton.setLocation(new Point(116, 368));
			allDeSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allDeSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					for(CCheckBox cCheckBox : checkBoxList) {
						cCheckBox.setSelected(false);
					}

					getEntryListTable().repaint();
				}
			});
		}
		return allDeSelectButton;
	}


	/**
	 * 一括変更パネル取得
	 * @return 一括変更パネル
	 */
	protected CPanel getAllModCpanel() {
		if (allModCpanel == null) {
			enthancdLabel = new CItemLabel();
			enthancdLabel.setLocation(new Point(6, 15));
			enthancdLabel.setMessage("bssnsghb.ilabel.enthan");

			allModCpanel = new CPanel();
			// Spans y 399–444, directly below the buttons at y 368.
			allModCpanel.setBounds(new Rectangle(0, 399, 924, 45));
			allModCpanel.setTitleLetterMessage("bssnsghb.title.allmod");
			allModCpanel.add(enthancdLabel, null);
			allModCpanel.add(getAllEnthancdCodeComboBox(), null);
			allModCpanel.add(getAllDateTextFieldPanel(), null);
			allModCpanel.add(getAllModButton(), null);
		}
		return allModCpanel;
	}

	/**
	 * 一括変更時の変更先出願先入力用
	 * @return 一括変更時の変更先出願先入力用コンボボックス
	 */
	protected CodeComboBox getAllEnthancdCodeComboBox() {

		if(allEnthancdCodeComboBox == null) {
			allEnthancdCodeComboBox = new CodeComboBox();
			allEnthancdCodeComboBox.setBounds(new Rectangle(93, 15, 130, 21));
			allEnthancdCodeComboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI);
			allEnthancdCodeComboBox.setDisplayFirstEmptyItem(true);

			// 入力可否を制御
			allEnthancdCodeComboBox.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e) {
					// Same enable-and-clear rule as the per-row boxes, applied to the bulk date
					// panel.
					if(getAllEnthancdCodeComboBox().isInputed()) {
						getAllDateTextFieldPanel().setEnabled(true);
					} else {
						getAllDateTextFieldPanel().setEnabled(false);
						getAllDateTextFieldPanel().clear();
					}
				}
			});
		}
		return allEnthancdCodeComboBox;
	}

	/**
	 * 全て更新ボタン取得
	 * @return 全て更新ボタン
	 */
	protected CButton getAllModButton() {
		if (allModButton == null) {
			allModButton = new CButton();
			allModButton.setLocation(new Point(332, 15));
			allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
			allModButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Clears old messages so only this check's errors are shown.
					getMessageViewer().clear();
					if(verifyAllModButton(getMessageViewer())) {

						// Walks rows by index, relying on checkBoxList, codeComboBoxList and
						// dateTextFieldPanelList sharing the same row order.
						for(int i = 0; i < checkBoxList.size(); i++) {

							if(checkBoxList.get(i).isSelected()) {

								// Copies the bulk selection, including an empty one, into the
								// checked row's combo box.
								codeComboBoxList.get(i).setSelectedCode(getAllEnthancdCodeComboBox().getSelectedCode());

								// In cancel mode no date panels exist, so this size check skips
								// the date copy.
								if( (dateTextFieldPanelList.size() > i) ) {
									// The row panel takes the bulk panel's enabled state and date,
									// so an empty bulk code leaves the row date disabled and
									// empty.
									dateTextFieldPanelList.get(i).setEnabled(getAllDateTextFieldPanel().isEnabled());
									dateTextFieldPanelList.get(i).setDate(getAllDateTextFieldPanel().getDate());
								}
							}
						}
						getEntryListTable().repaint();
					}
				}
			});
		}
		return allModButton;
	}

	/**
	 * 全て更新ボタン押下時の検証
	 * @param messageViewer MessageViewer
	 * @return true:問題なし false:問題あり
	 */
	public boolean verifyAllModButton(MessageViewer messageViewer) {
		// The loop sets true as soon as one box is checked; if none is checked it ends false. With
		// no rows the loop never runs, so bool stays true and no error is added.
		boolean bool = true;

		// 更新対象が選択されているか確認
		for(CCheckBox checkBox : checkBoxList) {
			if(checkBox.isSelected()) {
				bool = true;
				break;
			}
			bool &= false;
		}

		if(!bool) {
			MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("bssnsghb.error.nontarget"));
		}

		// 日付入力の検証
		bool &= getAllDateTextFieldPanel().getDateTextField().verify(messageViewer);

		// The date check runs even when no row is checked, so both errors can be reported
		// together.
		return bool;
	}

	/**
	 * Formをクリアする。
	 */
	public void clear() {
		getEntryListTable().clearAll();
		getAllEnthancdCodeComboBox().clear();
		getAllDateTextFieldPanel().clear();

	}

	/**
	 * Formの入力検証を行う。
	 * @param messageViewer 入力検証を行う際にエラーがあった場合, ViewerにErrorMessageを追加する。
	 * @return 全項目正しい場合true
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean bool = true;


		// 更新対象が0人の場合エラー
		if(mappingToRequest(new ArrayList<BssnSghbResponse>()).isEmpty()) {
			// mappingToRequest returns only rows with a new destination, so zero such rows makes
			// the update empty.
			MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("bssnsghb.error.nonupdatetarget"));
			bool &= false;
		}

		// 日付入力チェック
		for(DateTextFieldPanel dtfp : dateTextFieldPanelList) {
			// Uses &= rather than stopping early, so every row's date is checked and all errors
			// reach the viewer.
			bool &= dtfp.getDateTextField().verify(messageViewer);
		}


		return bool;
	}

	/**
	 * Formの内容をRequestへ設定する。
	 * @param request Request入力項目が登録されているForm
	 * @return List<BssnSghbResponse>
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The table is committed before its data list is read.
		getEntryListTable().commit();
		List<BssnSghbResponse> resultList = getEntryListTable().getDataList();
		// The caller must pass a mutable List<BssnSghbResponse>; any other type fails with a
		// ClassCastException on the add below.
		List<BssnSghbResponse> requestList = (List<BssnSghbResponse>)request;

		// 更新対象者のみリクエストのリストへ詰め込む
		for(BssnSghbResponse res : resultList) {
			// Rows whose new destination is empty are skipped; the row objects themselves are
			// added, not copies.
			if(StringUtil.notEmpty(res.getToEnthancd())) {
				requestList.add(res);
			}
		}

		// Returns the same list object that was passed in, now with the chosen rows appended.
		return (T)requestList;
	}

	/**
	 * Responseの内容をFormへ設定する。
	 * @param response Response表示項目が設定されているResponse
	 * @return 引数をそのまま返却
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// New lists are created before the table is rebuilt, so components from the previous
		// display are not paired with the new rows.
		checkBoxList = new ArrayList<CCheckBox>();
		codeComboBoxList = new ArrayList<CodeComboBox>();
		dateTextFieldPanelList = new ArrayList<DateTextFieldPanel>();

		// 件数の表示
		resultCountLabel.setMessageWithParams("bssnsghb.label.resultcount", ((List<?>)response).size());

		// 受付日コンポーネントの状態を切り替え
		if(BssnSghbRequest.OPE_MODE.GENERATE.equals(getCurrentRequest().getOpeMode())) {
			// Rebuilds columns 0–6, including the date column, before the data is set.
			initSgnjyGeneration();
			getAllDateTextFieldPanel().setVisible(true);
			// x 332 leaves room for the bulk date panel at x 229; cancel mode hides that panel and
			// moves the button left to x 235.
			getAllModButton().setLocation(new Point(332, 15));
			enthancdLabel.setMessage("bssnsghb.ilabel.genenthan");
			getAllEnthancdCodeComboBox().setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI, new Filter<Code>(){

				public boolean accept(Code obj) {
					return KubunNyusi.ENTRYJYOKYO_SIGAN.valueEquals(obj.getCdkan01());
				}
			});
			// response must be a List<BssnSghbResponse>; its size was already shown in the count
			// label above.
			getEntryListTable().setDataList((List<BssnSghbResponse>)response);
			getEntryListTable().setColumnWidth(GENERATE_COLSIZE);

		} else {
			initSgnjyGeneratedCancel();
			getAllDateTextFieldPanel().setVisible(false);
			getAllModButton().setLocation(new Point(235, 15));
			enthancdLabel.setMessage("bssnsghb.ilabel.delenthan");
			getAllEnthancdCodeComboBox().setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI, new Filter<Code>(){

				public boolean accept(Code obj) {
					return KubunNyusi.ENTRYJYOKYO_KYOKA.valueEquals(obj.getCdkan01()) ||
						KubunNyusi.ENTRYJYOKYO_ENTRY.valueEquals(obj.getCdkan01());
				}
			});
			getEntryListTable().setDataList((List<BssnSghbResponse>)response);
			getEntryListTable().setColumnWidth(GENERATED_CANCEL_COLSIZE);

		}

		// The category was replaced by the filtered one above, so the empty first item is turned
		// on again here.
		getAllEnthancdCodeComboBox().setDisplayFirstEmptyItem(true);

		return response;
	}


	/**
	 * SelectFrameで選択された結果を返すためのBssnSghbResponseを取得する<br>
	 * 選択項目のみ詰め込まれた情報が返る
	 * @return SelectFrameで選択された結果
	 */
	protected List<BssnSghbResponse> getSelectedResponseList() {

		// Only rows with a new destination are returned, each a new object carrying just asignId,
		// toEnthancd and uketukdy, for mappingSelectedResponseList to restore later.
		getEntryListTable().commit();
		List<BssnSghbResponse> targetList = new ArrayList<BssnSghbResponse>();

		for(BssnSghbResponse response : getEntryListTable().getDataList()) {
			if(StringUtil.notEmpty(response.getToEnthancd())) {
				BssnSghbResponse target = new BssnSghbResponse();
				target.setAsignId(response.getAsignId());
				target.setToEnthancd(response.getToEnthancd());
				target.setUketukdy(response.getUketukdy());

				targetList.add(target);
			}
		}

		return targetList;
	}

	/**
	 * SelectFrameで選択された結果を再度入力させる際に使用
	 * @param selectedResponseList 選択項目の情報のみ
	 */
	protected void mappingSelectedResponseList(List<BssnSghbResponse> selectedResponseList){

		// For each table row found in the list, restores its new destination and, in generate
		// mode, its date.
		for(int i = 0; i < getEntryListTable().getRowCount(); i++) {
			BssnSghbResponse data = getEntryListTable().getData(i);
			// Matches by equals on asignId, so each selected entry needs a non-null asignId.
			if(containsList(selectedResponseList, data)) {

				// 戻すのは変更先出願先と受付日<br>
				BssnSghbResponse response = null;
				for(BssnSghbResponse selected : selectedResponseList) {
					if(selected.getAsignId().equals(data.getAsignId())) {
						response = selected;
						break;
					}
				}

				// 変更先出願先を設定
				getEnthancdComboBox(i).setSelectedCode(response.getToEnthancd());

				// The date column, index 6, exists only in generate mode, so cancel mode restores
				// only the code.
				if(BssnSghbRequest.OPE_MODE.GENERATE.equals(getCurrentRequest().getOpeMode())) {
					// 受付日を設定
					getUketukdyDateTextFieldPanel(i).setDate(response.getUketukdy());
					// The date panel is enabled only when a destination was restored, the same
					// rule the row combo box listener applies.
					getUketukdyDateTextFieldPanel(i).setEnabled(StringUtil.notEmpty(response.getToEnthancd()));
				}
			}
		}
	}



	/**
	 * 対象のエンティティが指定したリストに含まれているかを判定する
	 * @param selectedResponseList これまで選択していたリスト
	 * @param data 対象のエンティティ
	 * @return 含まれている場合true
	 */
	protected boolean containsList(List<BssnSghbResponse> selectedResponseList, BssnSghbResponse data) {
		for(BssnSghbResponse response : selectedResponseList) {
			// Linear search; returns on the first asignId match.
			if(response.getAsignId().equals(data.getAsignId())){
				return true;
			}
		}
		return false;
	}

	/**
	 * 変更先出願先設定用コンボボックス取得
	 * @param rowIndex 行
	 * @return 変更先出願先設定用コンボボックス
	 */
	protected CodeComboBox getEnthancdComboBox(int rowIndex) {
		// The cast expects the cell at index 5 to hold the combo box built for that row.
		return (CodeComboBox)getEntryListTable().getValueAt(rowIndex, TOENTHANCD_COLUMN_INDEX);
	}

	/**
	 * 受付日設定用パネル取得
	 * @param rowIndex 行
	 * @return 受付日設定用パネル
	 */
	protected DateTextFieldPanel getUketukdyDateTextFieldPanel(int rowIndex) {
		// Only valid in generate mode, where index 6 holds the row's date panel.
		return (DateTextFieldPanel)getEntryListTable().getValueAt(rowIndex, UKETUKDY_COLUMN_INDEX);
	}

	/**
	 * 現在対象としているリクエストを返却
	 * @return 現在対象としているリクエスト
	 */
	public BssnSghbRequest getCurrentRequest() {
		// Null until setCurrentRequest is called; the title, composite-column and mode checks all
		// dereference it.
		return currentRequest;
	}

	/**
	 * 現在対象としているリクエストを設定
	 * @param currentRequest  現在対象としているリクエスト
	 */
	public void setCurrentRequest(BssnSghbRequest currentRequest) {
		this.currentRequest = currentRequest;
	}
}
