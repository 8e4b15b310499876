/*
 * Shows pass/fail judgement rows in a table and lets the user pick a new judgement code for each
 * row, or for all checked rows at once, then turns the changed rows into update requests.
 * paintGohiSgnjyListTable must run first. It stores the search request, the row list and a
 * snapshot of each row's original code, and it builds the columns that the other methods look up.
 * Which codes the combo boxes offer is decided by filteringCode, from the stored request and two
 * codes in the environment settings. verify checks every row's combo box, and getUpdateRequest
 * compares the committed rows with the snapshot so that it emits only the changed ones.
 */
package com.belnonex.campus.system.nyusi.gohi.kksu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.FindGohiKksuSignInfoRequest;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.GohiKksuSignInfoResponse;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.UpdateGohiKksuSignInfoRequest;

import java.awt.Color;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * 合否評価確認システム 「合否確認修正」画面のパネルクラスです。
 */
public class GohiKksuListPanel extends CPanel implements StateClearable,
		StateVerifiable {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -8889585719699689016L;

	/** 各カラムの幅設定 */
	private static final int[] COLSIZE = { 21, 63, 78, 152, 110, 180, 62, 180,
			63 };

	/**
	 * 検索条件から判断する試験の種別。
	 */
	private enum SIKEN2JI_TYPE {
		/**
		 * 2次対象で、検索条件の試験区分が１次の場合
		 */
		SIKEN2JI_1JI,
		/**
		 * 2次対象で、検索条件の試験区分が１次以外の場合
		 */
		SIKEN2JI_2JI,
		/**
		 * 2次対象ではない場合
		 */
		OTEHR
	}

	/** 合否判定情報のスクロールペイン */
	private CScrollPane gohiSgnjyScrollPane = null;
	/** 合否判定情報一覧テーブル */
	private CListTable<GohiKksuSignInfoResponse> gohiSgnjyTable = null;
	/** 更新チェックボックス */
	private CCheckBox updateCheckBox = null;
	/** 判定コンボボックス */
	private CodeComboBox hanteCodeComboBox = null;
	/** 「全選択」ボタン */
	private CButton allSelectButton = null;
	/** 「全解除」ボタン */
	private CButton allDeSelectButton = null;

	/** 合否修正結果件数ラベル */
	private CLabel resultCountLabel = null;

	/** 出力結果出力注意事項ヘッダーラベル */
	private CLabel infoLabelHeader = null;
	/** 一括変更パネル */
	private CPanel allModCpanel = null;
	/** 「判定」ヘッダーラベル */
	private CItemLabel hanteiCitemlabel = null;
	/** 一括変更用CodeComboBox */
	private CodeComboBox allHanteicdComboBox = null;
	/** 一括変更ボタン */
	private CButton allModButton = null;

	/** 入試年度 */
	private Integer nyusinen;

	/** 合否判定情報 */
	private List<GohiKksuSignInfoResponse> gohiSgnjyList;

	/** 合否判定前情報 */
	private List<String> preHanteicdList;

	/** 入学学部コード */
	private String nyugabcd;

	/** 入学学科コード */
	private String nyugakcd;
	
	/** 合否確認対象を取得する条件 */
	private FindGohiKksuSignInfoRequest findRequest;

	/** 一次対象時の入学者の合格を表す合否判定コード */
	private String itijiGokakuHanteicd;
	/** 一次対象時の入学者の不合格を表す合否判定コード */
	private String itijiFugokakuHanteicd;
	/** 第一志望の志望順位 */
	private static final Integer SIBOUJYUNI = 1;

	/**
	 * This is the default constructor
	 */
	public GohiKksuListPanel() {
		// initialize builds only the fixed child components; the table columns are added later by
		// paintGohiSgnjyListTable.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// Layout is absolute: the scroll pane spans y 17 to 317, the select buttons sit at y 319,
		// and the bulk-change panel starts at y 351 with height 45, ending at this panel's height
		// of 396.
		this.setSize(new java.awt.Dimension(924, 396));
		this.add(getGohiSgnjyScrollPane(), null);
		this.add(getAllSelectButton(), null);
		this.add(getAllDeSelectButton(), null);
		// The count label created here is later written through the field in
		// paintGohiSgnjyListTable, so it must exist before any painting.
		this.add(getResultCountLabel(), null);
		this.add(getInfoLabelHeader(), null);
		this.add(getAllModCpanel(), null);
	}

	/**
	 * 合否判定情報のスクロールペインを返します。
	 * 
	 * @return 合否判定情報のスクロールペイン
	 */
	protected CScrollPane getGohiSgnjyScrollPane() {
		// Created lazily once; later calls return the same pane wrapping the same table.
		if (this.gohiSgnjyScrollPane == null) {
			gohiSgnjyScrollPane = new CScrollPane();
			gohiSgnjyScrollPane.setLocation(new java.awt.Point(2, 17));
			gohiSgnjyScrollPane.setSize(new java.awt.Dimension(920, 300));
			gohiSgnjyScrollPane.setViewportView(getGohiSgnjyTable());
		}
		return gohiSgnjyScrollPane;
	}

	/**
	 * 合否判定情報一覧テーブルを返します。
	 * 
	 * @return 合否判定情報一覧テーブル
	 */
	protected CListTable<GohiKksuSignInfoResponse> getGohiSgnjyTable() {
		if (this.gohiSgnjyTable == null) {
			this.gohiSgnjyTable = new CListTable<GohiKksuSignInfoResponse>();
			this.gohiSgnjyTable.setEnabled(true);
			this.gohiSgnjyTable.setRequestFocusEnabled(true);
			this.gohiSgnjyTable.setOpaque(true);
			this.gohiSgnjyTable.setColumnSelectionAllowed(false);
			// Only one row can be selected; rows are marked for bulk change by their checkboxes,
			// not by the selection.
			this.gohiSgnjyTable
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			this.gohiSgnjyTable.setShowGrid(true);
			// Sorting stays off; getUpdateRequest pairs table rows with preHanteicdList by index,
			// so the rows must keep the order they were passed in.
			this.gohiSgnjyTable.setSortable(false);
			this.gohiSgnjyTable.setShowHorizontalLines(true);
			this.gohiSgnjyTable.setShowVerticalLines(true);
			this.gohiSgnjyTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.gohiSgnjyTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			this.gohiSgnjyTable.setAutoResizeColumnWidth(false);
			this.gohiSgnjyTable.setSortable(false);
			// Column reordering is blocked, yet the checkbox and combo box columns are still found
			// by cell type rather than by a fixed index.
			this.gohiSgnjyTable.getTableHeader().setReorderingAllowed(false);
		}
		return this.gohiSgnjyTable;
	}

	/**
	 * チェックボックスの全選択／全未選択の状態を設定します。
	 * 
	 * @param bool
	 *            変更したい状態
	 */
	protected void setAllCheckBoxState(boolean bool) {
		// チェックボックスの列番号を取得
		Integer checkBoxRow = getNowCheckBoxRow();

		// Uses the stored list's size as the row count, so the table must hold the same rows as
		// gohiSgnjyList; each cell in that column is cast to CCheckBox and set directly.
		for (int j = 0; j < this.getGohiSgnjyList().size(); j++) {
			// チェックボックスを一括でセット
			((CCheckBox) getGohiSgnjyTable().getValueAt(j, checkBoxRow))
					.setSelected(bool);
		}
		// Redraws the table so that the changed check states show.
		getGohiSgnjyTable().repaint();
	}

	/**
	 * コンボボックスを一括設定します。
	 * 
	 * @param hantecd
	 *            一括変更する判定コード
	 */
	protected void setAllCodeComboBoxState(String hantecd) {
		// Old messages are cleared first so that only the outcome of this bulk change is shown.
		getMessageViewer().clear();
		// 選択の場合は一括変更
		if (isChecked()) {
			// コンボボックスの列番号を取得
			Integer comboBoxRow = getNowComboBoxRow();

			// チェックボックスの列番号を取得
			Integer checkBoxRow = getNowCheckBoxRow();

			for (int i = 0; i < this.getGohiSgnjyList().size(); i++) {
				// チェックがついているかのチェック
				if (((CCheckBox) getGohiSgnjyTable().getValueAt(i, checkBoxRow))
						.isSelected()) {
					((CodeComboBox) getGohiSgnjyTable().getValueAt(i,
							comboBoxRow)).setSelectedCode(hantecd);
				}
			}
			getGohiSgnjyTable().repaint();
		} else {
			// Reached when no row is checked, including when the list is empty, because then
			// isChecked never enters its loop.
			addErrorMessage(getMessageViewer(), MessageManager
					.getMessage("gohikksu.message.error"));
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * 選択があるかの判定を行います。
	 * 
	 * @return 選択がある場合はtrue
	 */
	public boolean isChecked() {
		// The checkbox column is looked up again for each row; the first checked row ends the scan
		// with true.
		for (int i = 0; i < this.getGohiSgnjyList().size(); i++) {
			if (((CCheckBox) getGohiSgnjyTable().getValueAt(i,
					getNowCheckBoxRow())).isSelected()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * チェックボックスがある列番号を取得します。
	 * 
	 * @return 取得した結果
	 */
	protected Integer getNowCheckBoxRow() {
		// Despite the name, returns a column index: the first column whose cell in row 0 is a
		// CCheckBox. Only row 0 is inspected, so the table must have at least one row.
		for (int i = 0; i < getGohiSgnjyTable().getColumnCount(); i++) {
			if (getGohiSgnjyTable().getValueAt(0, i) instanceof CCheckBox) {
				return i;
			}
		}
		// ここにくることはないはず
		Assert.fail("チェックボックスが存在しません。");
		return -1;
	}

	/**
	 * コンボボックスがある列番号を取得します。
	 * 
	 * @return 取得した結果
	 */
	protected Integer getNowComboBoxRow() {
		// Same scan as getNowCheckBoxRow but for the CodeComboBox column; with the columns built
		// in paintGohiSgnjyListTable, that is index 4.
		for (int i = 0; i < getGohiSgnjyTable().getColumnCount(); i++) {
			if (getGohiSgnjyTable().getValueAt(0, i) instanceof CodeComboBox) {
				return i;
			}
		}
		// ここにくることはないはず
		Assert.fail("コンボボックスが存在しません。");
		return -1;
	}

	/**
	 * 合否判定のコンボボックスを設定します。
	 * 
	 * @param data
	 *            対象データ
	 * @return 判定コンボボックス
	 */
	protected CodeComboBox getHanteCodeComboBox(final GohiKksuSignInfoResponse data) {
		// A new combo box is built per call and overwrites hanteCodeComboBox, so the field refers
		// only to the most recently created cell; each box starts at its row's current hanteicd.
		this.hanteCodeComboBox = new CodeComboBox();
		hanteCodeComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
		hanteCodeComboBox.setDisplayFirstEmptyItem(false);
		hanteCodeComboBox.setMappingPropertyName("hanteicd");
		hanteCodeComboBox.setSelectedCode(data.getHanteicd());
		// Marked as input-required; verify later calls verify on each row's box.
		hanteCodeComboBox.setInputRequired(true);
		hanteCodeComboBox.setName("gohikksu.label.hanteicd");
		// The category is set again with a filter, so the list offers only codes accepted by
		// filteringCode, which reads the stored search request.
		hanteCodeComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI,
				new Filter<Code>() {
					@Override
					public boolean accept(Code obj) {
						return filteringCode(obj);
					}
				});
		return hanteCodeComboBox;
	}
	
	/**
	 * コードマスタ一覧をフィルタします。
	 * 
	 * @param obj コードマスタ
	 * @return フィルタ結果。フィルタに含む:チェック可(true)、含まない:チェック不可(false)
	 */
	protected boolean filteringCode(Code obj) {
		// Only codes whose cdkan02 is JYUKEN, FUGOKAKU or GOKAKU can pass; every other code
		// reaches the final false.
		if (KubunNyusi.NYUJYOKYO_JYUKEN.valueEquals(obj.getCdkan02())
				|| KubunNyusi.NYUJYOKYO_FUGOKAKU.valueEquals(obj
						.getCdkan02())
				|| KubunNyusi.NYUJYOKYO_GOKAKU.valueEquals(obj.getCdkan02())) {
			// 変更対象が二次の場合の判定コードでの絞込み
			if (KubunCommon.TAISYOU_YES.valueEquals(getFindRequest().getSkn2flg())) {
				// 1次試験の場合
				if (SIKEN2JI_TYPE.SIKEN2JI_1JI.equals(getSikenType())) {
						// First-stage exam: accepts a code whose cdkan01 is MIHAN together with
						// cdkan02 JYUKEN, or whose code number equals the configured first-stage
						// pass or fail code. Example: a non-MIHAN code passes only if it equals
						// one of those two values.
						if ((KubunNyusi.GOHHI_MIHAN.valueEquals(obj
								.getCdkan01()) && KubunNyusi.NYUJYOKYO_JYUKEN
								.valueEquals(obj.getCdkan02()))
								|| (getItijiGokakuHanteicd().equals(
										obj.getComp_id().getCodeNo()))
								|| (getItijiFugokakuHanteicd().equals(
										obj.getComp_id().getCodeNo()))) {
							return true;
						}
				} else {
						// Any other exam: accepts any code whose cdkan01 is not MIHAN, except the
						// configured first-stage fail code; the configured first-stage pass code
						// stays offered if its cdkan01 is not MIHAN.
						if ((!KubunNyusi.GOHHI_MIHAN.valueEquals(obj
								.getCdkan01()))
								&& (!getItijiFugokakuHanteicd().equals(
										obj.getComp_id().getCodeNo()))) {
							return true;
						}
				}
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * 一次対象時の入学者の合格を表す合否判定コードを返します。
	 * 
	 * @return 一次対象時の入学者の合格を表す合否判定コード
	 */
	public String getItijiGokakuHanteicd() {
		// Read from the environment setting itijigokaku in the UNYOU_NYUSI group and cached in the
		// field; a null result is not kept, so the lookup repeats on the next call and notNull is
		// asserted every time.
		if (itijiGokakuHanteicd == null) {
			itijiGokakuHanteicd = UserManager.get().getEnv().getString(
					KubunCommon.UNYOU_NYUSI, "itijigokaku");
		}
		Assert.notNull(itijiGokakuHanteicd, "運用条件が設定されていません。["
				+ "itijigokaku" + "]");
		return itijiGokakuHanteicd;
	}

	/**
	 * 一次対象時の入学者の不合格を表す合否判定コードを返します。
	 * 
	 * @return 一次対象時の入学者の不合格を表す合否判定コード
	 */
	public String getItijiFugokakuHanteicd() {
		// Same lazy lookup and assertion as getItijiGokakuHanteicd, using the key 1jifugokaku.
		if (itijiFugokakuHanteicd == null) {
			itijiFugokakuHanteicd = UserManager.get().getEnv().getString(
					KubunCommon.UNYOU_NYUSI, "1jifugokaku");
		}
		Assert.notNull(itijiFugokakuHanteicd, "運用条件が設定されていません。["
				+ "1jifugokaku" + "]");
		return itijiFugokakuHanteicd;
	}

	/**
	 * 検索条件から判断した試験の種別を返します。
	 * 
	 * @return 試験の種別
	 */
	public SIKEN2JI_TYPE getSikenType() {
		// A missing request, or a skn2flg other than TAISYOU_YES, gives OTEHR; otherwise sikenkn
		// equal to SIKEN_1JI gives SIKEN2JI_1JI, and any other sikenkn gives SIKEN2JI_2JI.
		if (getFindRequest() != null) {
			if (KubunCommon.TAISYOU_YES.valueEquals(getFindRequest()
					.getSkn2flg())) {
				// 1次試験の場合
				if (KubunNyusi.SIKEN_1JI.valueEquals(getFindRequest()
						.getSikenkn())) {
					return SIKEN2JI_TYPE.SIKEN2JI_1JI;
				} else {
					return SIKEN2JI_TYPE.SIKEN2JI_2JI;
				}
			} else {
				return SIKEN2JI_TYPE.OTEHR;
			}
		}
		return SIKEN2JI_TYPE.OTEHR;
	}

	/**
	 * 更新チェックボックスを返します。
	 * 
	 * @return 更新チェックボックス
	 */
	protected CCheckBox getUpdateCheckBox() {
		// Creates a fresh checkbox on each call and overwrites updateCheckBox; the checkbox
		// column's property operator calls this for each value it is asked for.
		updateCheckBox = new CCheckBox();
		updateCheckBox.setSize(new java.awt.Dimension(29, 21));
		updateCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		return updateCheckBox;
	}

	/**
	 * 合否判定情報の一覧をテーブルに描画します。
	 * 
	 * @param gohiSgnjyList
	 *            合否判定情報
	 * @param request
	 *            合否判定情報を取得した条件
	 */
	public void paintGohiSgnjyListTable(List<GohiKksuSignInfoResponse> gohiSgnjyList,
			FindGohiKksuSignInfoRequest request) {
		// The request is stored first because filteringCode reads it, and filteringCode serves
		// both the bulk combo box filter set below and every row's combo box.
		setFindRequest(request);
		// 判定コンボボックスのフィルタリング
		getAllHanteicdComboBox().setCodeCategory(KubunNyusi.CODE_GOHIHANTEI,
				new Filter<Code>() {
					@Override
					public boolean accept(Code obj) {
						return filteringCode(obj);
					}
				});

		// Snapshot of each row's code before any editing, in list order; getUpdateRequest compares
		// against it by index, so each paint replaces it together with the list.
		setPreHanteicdList(new ArrayList<String>());
		for (GohiKksuSignInfoResponse res : gohiSgnjyList) {
			getPreHanteicdList().add(res.getHanteicd());
		}
		setGohiSgnjyList(gohiSgnjyList);
		// The year is used to look up faculty and department short names, and the two codes are
		// copied into every update request.
		setNyusinen(request.getNyusinen());
		setNyugabcd(request.getNyugabcd());
		setNyugakcd(request.getNyugakcd());
		// Existing columns and rows are dropped before the nine columns are added again, in the
		// order that matches the nine widths in COLSIZE.
		getGohiSgnjyTable().clearAll();
		// Checkbox column with an empty-key header; each row's value is a CCheckBox from
		// getUpdateCheckBox.
		getGohiSgnjyTable().addItem(MessageManager.getMessage(""),
				new DefaultPropertyOperator<GohiKksuSignInfoResponse>() {
					@Override
					public Object getProperty(GohiKksuSignInfoResponse data) {
						return getUpdateCheckBox();
					}
				});
		getGohiSgnjyTable().addItem(
				MessageManager.getMessage("gohikksu.label.hantego"), "hantego");
		getGohiSgnjyTable().addItem(
				MessageManager.getMessage("gohikksu.label.jyukenno"),
				"jyukenno");
		getGohiSgnjyTable().addItem(
				MessageManager.getMessage("gohikksu.label.shimeiK"),
				new DefaultPropertyOperator<GohiKksuSignInfoResponse>() {
					@Override
					public Object getProperty(GohiKksuSignInfoResponse response) {
						// The name is shown only when the signnam environment setting equals
						// FLAG_ON; otherwise the cell is blank. The setting is read for every cell
						// value.
						String signnam = UserManager.get().getEnv()
								.getString(KubunCommon.UNYOU_NYUSI, "signnam");
						if (!KubunCommon.FLAG_ON.valueEquals(signnam)) {
							return "";
						}
						return response.getShimeiK();
					}
				});
		// Editable judgement column bound to hanteicd; each row's editor is a filtered combo box
		// from getHanteCodeComboBox.
		getGohiSgnjyTable().addInputItem(MessageManager.getMessage("gohikksu.label.hanteicd"),
				"hanteicd", new InputComponentCreator<GohiKksuSignInfoResponse>() {
					@Override
					public JComponent create(int row, String propertyName,
							ItemPropertyOperator operator, GohiKksuSignInfoResponse data) {
						return getHanteCodeComboBox(data);
					}
				});
		getGohiSgnjyTable().addItem(
				MessageManager.getMessage("gohikksu.label.gohgakcd"),
				new DefaultPropertyOperator<GohiKksuSignInfoResponse>() {
					@Override
					public Object getProperty(GohiKksuSignInfoResponse data) {
						// Shows the row's faculty and department short names for the stored year,
						// joined by a full-width space.
						String nyugab = NyusiCodeUtil.getCodnamR(getNyusinen(),
								KubunNyusi.CODE_NYUSIGAKUBU, data.getGohgabcd());
						String nyugak = NyusiCodeUtil.getCodnamR(getNyusinen(),
								KubunNyusi.CODE_NYUSIGAKKA, data.getGohgakcd());
						return String.format("%s　%s", nyugab, nyugak);
					}
				});
		getGohiSgnjyTable().addItem(
				MessageManager.getMessage("gohikksu.label.sibjyuni"),
				"sibjyuni");
		getGohiSgnjyTable().addItem(
				MessageManager.getMessage("gohikksu.label.itisib"),
				new DefaultPropertyOperator<GohiKksuSignInfoResponse>() {
					@Override
					public Object getProperty(GohiKksuSignInfoResponse data) {
						// Only rows whose sibjyuni is not 1 show the names for the row's nyugabcd
						// and nyugakcd. Example: sibjyuni 2 shows both names, while sibjyuni 1
						// shows an empty string.
						if (!SIBOUJYUNI.equals(data.getSibjyuni())) {
							String priorNyugabcd = NyusiCodeUtil.getCodnamR(
									getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU,
									data.getNyugabcd());
							String priorNyugakcd = NyusiCodeUtil.getCodnamR(
									getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA,
									data.getNyugakcd());
							return String.format("%s　%s", priorNyugabcd,
									priorNyugakcd);
						}
						return "";
					}
				});
		getGohiSgnjyTable().addItem(
				MessageManager.getMessage("gohikksu.label.hantegoj"),
				"hantegoj");
		// Writes through the field that initialize created via getResultCountLabel; the count is
		// the size of the list passed in.
		resultCountLabel.setMessageWithParams("gohikksu.label.resultcount",
				new Object[] { gohiSgnjyList.size() });
		// Rows are set after all columns exist, then the fixed widths are applied.
		getGohiSgnjyTable().setDataList(gohiSgnjyList);
		getGohiSgnjyTable().setColumnWidth(COLSIZE);
	}
	
	/**
	 * 更新するリクエストデータを作成します。
	 * 
	 * @return 更新するリクエストデータ
	 */
	public List<UpdateGohiKksuSignInfoRequest> getUpdateRequest() {
		List<UpdateGohiKksuSignInfoRequest> updateRequest = new ArrayList<UpdateGohiKksuSignInfoRequest>();
		// commit runs before the data list is read; the loop then compares each row's hanteicd
		// with the snapshot entry at the same index taken in paintGohiSgnjyListTable.
		getGohiSgnjyTable().commit();
		List<GohiKksuSignInfoResponse> commitedList = getGohiSgnjyTable()
				.getDataList();
		for (int i = 0; i < commitedList.size(); i++) {

			GohiKksuSignInfoResponse res = commitedList.get(i);
			// 合否判定情報が変更されているかの判定
			String preHanteicd = getPreHanteicdList().get(i);
			// Example: a row painted with code A that now holds B yields one request carrying B; a
			// row still holding A yields none, so an unedited table returns an empty list.
			if (!preHanteicd.equals(res.getHanteicd())) {
				// 変更を行う場合は更新リクエストに追加
				UpdateGohiKksuSignInfoRequest request = new UpdateGohiKksuSignInfoRequest();
				request.setHanteicd(res.getHanteicd());
				// Faculty and department come from the search request, not from the row; skn2flg
				// and sikenkn are copied from the request too, while siganId, sibjyuni and
				// updateno come from the row.
				request.setSibgabcd(getNyugabcd());
				request.setSibgakcd(getNyugakcd());
				request.setSiganId(res.getSiganId());
				request.setSibjyuni(res.getSibjyuni());
				request.setUpdateno(res.getUpdateno());
				request.setSkn2flg(getFindRequest().getSkn2flg());
				request.setSikenkn(getFindRequest().getSikenkn());
				updateRequest.add(request);
			}
		}
		return updateRequest;
	}

	/**
	 * 「全選択」ボタンを返します。
	 * 
	 * @return 「全選択」ボタン
	 */
	protected CButton getAllSelectButton() {
		if (this.allSelectButton == null) {
			allSelectButton = new CButton();
			// Sits under the table at x 2; the deselect button is on the same line at x 116.
			allSelectButton.setLocation(new java.awt.Point(2, 319));
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 全選択用
					setAllCheckBoxState(true);
				}
			});
		}
		return allSelectButton;
	}

	/**
	 * 「全解除」ボタンを返します。
	 * 
	 * @return 「全解除」ボタン
	 */
	protected CButton getAllDeSelectButton() {
		if (this.allDeSelectButton == null) {
			allDeSelectButton = new CButton();
			allDeSelectButton.setLocation(new java.awt.Point(116, 319));
			allDeSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allDeSelectButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 全解除用
					setAllCheckBoxState(false);
				}
			});
		}
		return allDeSelectButton;
	}

	/**
	 * 合否修正結果件数ラベルを返します。
	 * 
	 * @return 合否修正結果件数ラベル
	 */
	protected CLabel getResultCountLabel() {
		if (this.resultCountLabel == null) {
			resultCountLabel = new CLabel();
			resultCountLabel.setLocation(new java.awt.Point(2, 0));
			resultCountLabel.setSize(new java.awt.Dimension(100, 15));
		}
		return resultCountLabel;
	}

	/**
	 * 出力結果出力注意事項ヘッダーラベルを返します。
	 * 
	 * @return 出力結果出力注意事項ヘッダーラベル
	 */
	protected CLabel getInfoLabelHeader() {
		if (this.infoLabelHeader == null) {
			infoLabelHeader = new CLabel();
			infoLabelHeader.setLocation(new java.awt.Point(150, 0));
			infoLabelHeader.setSize(new java.awt.Dimension(800, 15));
			// Text for this message key is shown in red above the table, to the right of the count
			// label.
			infoLabelHeader.setMessage("gohikksu.label.info");
			infoLabelHeader.setForeground(Color.red);
		}
		return infoLabelHeader;
	}

	/**
	 * 一括変更用パネルを返します。
	 * 
	 * @return 一括変更用パネル
	 */
	protected CPanel getAllModCpanel() {
		// The label, the bulk combo box and the button all go into this panel, which initialize
		// places along the bottom of the main panel.
		if (this.allModCpanel == null) {
			hanteiCitemlabel = new CItemLabel();
			hanteiCitemlabel.setLocation(new java.awt.Point(6, 15));
			hanteiCitemlabel.setMessage("gohikksu.label.hanteicd");
			allModCpanel = new CPanel();
			allModCpanel.setLocation(new java.awt.Point(0, 351));
			allModCpanel.setSize(new java.awt.Dimension(924, 45));
			allModCpanel.setTitleLetterMessage("gohikksu.title.hantei");
			allModCpanel.add(hanteiCitemlabel, null);
			allModCpanel.add(getAllHanteicdComboBox(), null);
			allModCpanel.add(getAllModButton(), null);
		}
		return allModCpanel;
	}

	/**
	 * 一括変更用判定コードコンボボックスを返します。
	 * 
	 * @return 一括変更用判定コードコンボボックス
	 */
	protected CodeComboBox getAllHanteicdComboBox() {
		if (this.allHanteicdComboBox == null) {
			allHanteicdComboBox = new CodeComboBox();
			allHanteicdComboBox.setLocation(new java.awt.Point(93, 15));
			allHanteicdComboBox.setSize(new java.awt.Dimension(130, 21));
			// Created here without a filter; paintGohiSgnjyListTable sets the filtered category on
			// each paint.
			allHanteicdComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
			allHanteicdComboBox.setDisplayFirstEmptyItem(false);
			allHanteicdComboBox.setMappingPropertyName("hanteicd");
		}
		return allHanteicdComboBox;
	}

	/**
	 * 一括変更ボタンを返します。
	 * 
	 * @return 一括変更ボタン
	 */
	protected CButton getAllModButton() {
		if (this.allModButton == null) {
			allModButton = new CButton();
			allModButton.setLocation(new java.awt.Point(229, 15));
			allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
			// Passes the code number picked in the bulk combo box to setAllCodeComboBoxState,
			// which applies it only to checked rows.
			allModButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 一括変更用
					setAllCodeComboBoxState(getAllHanteicdComboBox()
							.getSelectedCode().getComp_id().getCodeNo());
				}
			});
		}
		return allModButton;
	}

	/**
	 * 変更前の合否判定情報のリストを返します。
	 * 
	 * @return 合否判定情報のリスト
	 */
	public List<String> getPreHanteicdList() {
		// Null until paintGohiSgnjyListTable runs.
		return preHanteicdList;
	}

	/**
	 * 変更前の合否判定情報のリストをセットします。
	 * 
	 * @param preHanteicdList
	 *            the preHanteicdList to set
	 */
	public void setPreHanteicdList(List<String> preHanteicdList) {
		this.preHanteicdList = preHanteicdList;
	}

	/**
	 * 入学学部コードを返します。
	 * 
	 * @return 入学学部コード
	 */
	public String getNyugabcd() {
		return nyugabcd;
	}

	/**
	 * 入学学部コードをセットします。
	 * 
	 * @param nyugabcd
	 *            the nyugabcd to set
	 */
	public void setNyugabcd(String nyugabcd) {
		this.nyugabcd = nyugabcd;
	}

	/**
	 * 入学学科コードを返します。
	 * 
	 * @return 入学学科コード
	 */
	public String getNyugakcd() {
		return nyugakcd;
	}

	/**
	 * 入学学科コードをセットします。
	 * 
	 * @param nyugakcd
	 *            the nyugakcd to set
	 */
	public void setNyugakcd(String nyugakcd) {
		this.nyugakcd = nyugakcd;
	}

	/**
	 * 合否判定情報リストを返します。
	 * 
	 * @return 合否判定情報リスト
	 */
	public List<GohiKksuSignInfoResponse> getGohiSgnjyList() {
		// Holds the list passed to paintGohiSgnjyListTable; loops in this class use its size as
		// the row count.
		return gohiSgnjyList;
	}

	/**
	 * 「合否確認修正」画面に表示する合否判定情報のリストをセットします。
	 * 
	 * @param gohiSgnjyList セットする 合否判定情報のリストです。
	 */
	public void setGohiSgnjyList(List<GohiKksuSignInfoResponse> gohiSgnjyList) {
		this.gohiSgnjyList = gohiSgnjyList;
	}

	/**
	 * 入試年度を返します。
	 * 
	 * @return 入試年度
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * 学部／学科コードを設定対象とする入試年度をセットします。
	 * 
	 * @param nyusinen
	 *            学部／学科コードを設定対象とする入試年度
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}
	
	/**
	 * 「合否確認修正」画面に表示する合否判定情報のリストを取得する条件を返します。
	 * 
	 * @return 取得する条件です。
	 */
	public FindGohiKksuSignInfoRequest getFindRequest() {
		// Null until paintGohiSgnjyListTable runs; getSikenType treats null as OTEHR.
		return findRequest;
	}

	/**
	 * 「合否確認修正」画面に表示する合否判定情報のリストを取得する条件をセットします。
	 * 
	 * @param findRequest セットする 取得の条件です。
	 */
	public void setFindRequest(FindGohiKksuSignInfoRequest findRequest) {
		this.findRequest = findRequest;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Verifies every row's judgement combo box. Because &= keeps calling verify after a
		// failure, messages from all rows reach messageViewer, and the result is false if any
		// single row fails.
		Integer codeComboBoxRow = getNowComboBoxRow();
		boolean result = true;
		for (int i = 0; i < this.getGohiSgnjyList().size(); i++) {
			result &= ((CodeComboBox) getGohiSgnjyTable().getValueAt(i, codeComboBoxRow)).verify(messageViewer);
		}
		return result;
	}
	
}
