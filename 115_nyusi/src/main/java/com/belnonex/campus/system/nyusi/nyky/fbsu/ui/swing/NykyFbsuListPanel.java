/*
 * Shows the exam-number rows (NJknno) for one request in an editable table, lets the user add rows
 * through a help dialog and remove rows with a per-row delete button, and checks the edited
 * values. mappingFromResponse must run first: it stores the request, gives the entry year to both
 * code-name operators, loads the rows and starts a fresh delete map, and displayJknnoHelpDialog
 * and verify both read that stored request. Removed rows are kept in deleteNJknnoMap, keyed by
 * three codes, and exposed through its getter. verify runs the required-field checks, then per row
 * a duplicate check across rows plus a service lookup, a length check when the entry year's flag
 * is on, and a digit-count check, reading each row's editors from the table by column index.
 */
package com.belnonex.campus.system.nyusi.nyky.fbsu.ui.swing;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.nyset.app.KaijoAppService;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.common.ui.table.NyusiCodePropertyOperator;
import com.belnonex.campus.system.nyusi.nyky.fbsu.app.NykyFbsuAppService;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuCheckRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JComponent;

/**
 * 受験番号情報のリストを表示するパネルです。
 *
 */
public class NykyFbsuListPanel extends CPanel implements StateClearable, StateVerifiable, CListSelectedListener {

	/** 共有整理番号列番号 */
	private static final int FBNFRM_COL = 6;

	/** 受験桁数列番号 */
	private static final int TUBKET_COL = 5;

	/** 設定記号列番号 */
	private static final int SETKIG_COL = 4;

	/** 各列の幅 */
	private static final int[] COLSIZE = { 28, 164, 164, 159, 79, 55, 89, 70, 62 };

	/** 設定記号のバイト数 */
	private static final int SETTOKIG_LEN = 4;

	/** 受験桁数桁数の最大値 */
	private static final int TUBNKETA_MAX = 6;

	/** 受験桁数桁数の最小値 */
	private static final int TUBNKETA_MIN = 1;

	/** 受験桁数桁数のステップ */
	private static final int TUBNKETA_STEP = 1;

	/** 共有整理番号の最大値 */
	private static final int FBNFRNUM_MAX = 999999;

	/** 共有整理番号の最小値 */
	private static final int FBNFRNUM_MIN = 1;

	/** 共有整理番号のステップ */
	private static final int FBNFRNUM_STEP = 1;

	/** 入学学部コード列番号 */
	private static final int COL_NYUGABCD = 1;

	/** 入学学科コード列番号 */
	private static final int COL_NYUGAKCD = 2;

	/** 会場コード列番号 */
	private static final int COL_KAIJYOCD = 3;

	/** 設定記号列番号 */
	private static final int COL_SETTOKIG = 4;

	/** 受験桁数列番号 */
	private static final int COL_TUBNKETA = 5;

	/** 共有整理番号列番号 */
	private static final int COL_FBNFRNUM = 6;

	/** 暗号化フラグがオンの場合の受験番号の最大桁数です。 */
	private static final int JKNNO_DNC_LEN = 8;

	/** フレームリクエスト */
	private NykyFbsuRequest request;

	/** ヘルプを開くボタン */
	private CButton addButton;

	/** 受験情報 */
	private CScrollPane jknnoTableScrollPane;

	/** 受験情報 */
	private CListTable<NJknno> jknnoTable;

	/** 入学学部 */
	private transient NyusiCodePropertyOperator<NJknno> nyugabNyusiCodeProperty;

	/** 入学学科 */
	private transient NyusiCodePropertyOperator<NJknno> nyugakNyusiCodeProperty;

	/** DBから読み込んだ追加済みの受験番号リスト */
	private List<NJknno> jknnoList = new ArrayList<>();

	/** 削除対象の受験番号リスト */
	private Map<String, NJknno> deleteNJknnoMap = new HashMap<>();

	/** 共有受験番号チェック用のマップ */
	private Map<Integer, String> checkContainsMap;

	private static final long serialVersionUID = -6157678521360880303L;

	/**
	 * コンポーネントの生成を行います。
	 *
	 */
	public NykyFbsuListPanel() {
		initialize();
	}

	/**
	 * コンポーネントの表示サイズ等の設定と配置を行います。
	 *
	 */
	protected void initialize() {
		this.setLocation(new java.awt.Point(9, 55));
		this.setSize(new java.awt.Dimension(925, 437));
		this.setTitleLetterMessage("nykyfbsu.title.fbninfo");
		// Each getter builds its component lazily on the first call, so these two adds also
		// construct the table and the button.
		this.add(getJknnoTableScrollPane(), null);
		this.add(getAddButton(), null);
	}

	/**
	 * 受験情報コンポーネントの生成を行います。
	 *
	 * @return 受験情報コンポーネント。
	 */
	protected CScrollPane getJknnoTableScrollPane() {
		// Created once; later calls return the same pane and the same table inside it.
		if (jknnoTableScrollPane == null) {
			jknnoTableScrollPane = new CScrollPane();
			jknnoTableScrollPane.setLocation(new java.awt.Point(6, 45));
			jknnoTableScrollPane.setSize(new java.awt.Dimension(910, 380));
			jknnoTableScrollPane.setViewportView(getJknnoTable());
		}
		return jknnoTableScrollPane;
	}

	/**
	 * 複数選択コンポーネントの生成を行います。
	 *
	 * @return 複数選択コンポーネント
	 */
	@SuppressWarnings("serial")
	protected CListTable<NJknno> getJknnoTable() {
		// The order of the add calls fixes the column indexes that the COL_ constants rely on:
		// delete button 0, faculty 1, department 2, venue 3, code 4, digit count 5, shared number
		// 6, a read-only column 7 and the flag checkbox 8, which is nine columns to match the nine
		// widths in COLSIZE.
		if (jknnoTable == null) {
			jknnoTable = new CListTable<>();
			jknnoTable.setShowHorizontalLines(true);
			jknnoTable.setShowVerticalLines(true);
			jknnoTable.getTableHeader().setReorderingAllowed(false);
			jknnoTable.setSortable(false);
			// Passing this as the listener is what routes each delete-button press to selected().
			jknnoTable.addDeleteButton("nykyfbsu.label.delete", "delete", this);

			jknnoTable.addItem(
					"nykyfbsu.label.nyugabcd",
					getNyugabNyusiCodeProperty(),
					false,
					null);
			jknnoTable.addItem(
					"nykyfbsu.label.nyugakcd",
					getNyugakNyusiCodeProperty(),
					false,
					null);
			jknnoTable.addItem(
					"nykyfbsu.label.nykaijo",
					new DefaultPropertyOperator<NJknno>() {

						@Override
						public Object getProperty(NJknno data) {
							// The venue column shows the short name looked up from the row's venue
							// code, or an empty string when no venue is found.
							return getKainamR(data.getComp_id().getKaijyocd());
						}
					});
			jknnoTable.addInputItem(
					"nykyfbsu.label.settokig",
					"settokig",
					new InputComponentCreator<NJknno>() {

						@Override
						public JComponent create(int row, String propertyName, ItemPropertyOperator operator, NJknno data) {
							CTextField txtField = new CTextField();
							txtField.setMessage("nykyfbsu.label.settokig");
							txtField.setInputRequired(true);
							txtField.setCheckAsciiChars(true);
							txtField.setMappingPropertyName("settokig");
							// Input is limited to SETTOKIG_LEN (4) ASCII characters, and the field
							// is required.
							txtField.setLimitLength(SETTOKIG_LEN);
							txtField.setAsciiInputMode(true);
							// Rows whose flag already equals TAISYOU_YES get a disabled editor;
							// the flag checkbox listener below turns it back on when unchecked.
							if (KubunCommon.TAISYOU_YES.valueEquals(data.getFbnsmflg())) {
								txtField.setEnabled(false);
							}
							return txtField;
						}
					});

			jknnoTable.addInputItem(
					"nykyfbsu.label.tubnketa",
					"tubnketa",
					new InputComponentCreator<NJknno>() {

						@Override
						public JComponent create(int row, String propertyName, ItemPropertyOperator operator, NJknno data) {
							// Spinner range is 1 to 6 in steps of 1; the same flag rule disables
							// it as for the text field.
							NumberIntegerSpinner spinner = new NumberIntegerSpinner(null, TUBNKETA_MIN, TUBNKETA_MAX, TUBNKETA_STEP);
							spinner.setName(MessageManager.getMessage("nykyfbsu.label.tubnketa"));
							spinner.setInputRequired(true);
							spinner.setMappingPropertyName("tubnketa");
							if (KubunCommon.TAISYOU_YES.valueEquals(data.getFbnsmflg())) {
								spinner.setEnabled(false);
							}
							return spinner;
						}
					});
			jknnoTable.addInputItem(
					"nykyfbsu.label.fbnfrnum",
					"fbnfrnum",
					new InputComponentCreator<NJknno>() {

						@Override
						public JComponent create(int row, String propertyName, ItemPropertyOperator operator, NJknno data) {
							// Spinner range is 1 to 999999 in steps of 1, so the shared number has
							// at most six digits.
							NumberIntegerSpinner spinner = new NumberIntegerSpinner(null, FBNFRNUM_MIN, FBNFRNUM_MAX, FBNFRNUM_STEP);
							spinner.setName(MessageManager.getMessage("nykyfbsu.label.fbnfrnum"));
							spinner.setInputRequired(true);
							spinner.setMappingPropertyName("fbnfrnum");
							if (KubunCommon.TAISYOU_YES.valueEquals(data.getFbnsmflg())) {
								spinner.setEnabled(false);
							}
							return spinner;
						}
					});

			// Display-only column bound to the fbntonum property; it has no editor and is not
			// checked by verify.
			jknnoTable.addItem("nykyfbsu.label.fbntonum", "fbntonum");

			jknnoTable.addInputItem(
					"nykyfbsu.label.fbnsmflg",
					"fbnsmflg",
					new InputComponentCreator<NJknno>() {

						@SuppressWarnings("unchecked")
						@Override
						public JComponent create(int row, String propertyName, ItemPropertyOperator operator, NJknno data) {
							CCheckBox checkBox = new CCheckBox();
							// The checkbox is only enabled for rows whose flag was YES when the
							// editor was built, so rows without the flag cannot be switched on
							// here.
							if (!KubunCommon.TAISYOU_YES.valueEquals(data.getFbnsmflg())) {
								checkBox.setEnabled(false);
							}
							checkBox.setMappingPropertyName("fbnsmflg");
							checkBox.setHorizontalAlignment(CCheckBox.CENTER);
							// Checked maps to the YES value and unchecked maps to null, so through
							// this box the flag is either YES or null.
							checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
							checkBox.setUncheckedValue(null);
							checkBox.addActionListener(new ActionListener() {

								// Acts on the table's currently selected row: checking disables
								// that row's code, digit-count and shared-number editors, and
								// unchecking enables them again.
								@Override
								public void actionPerformed(ActionEvent e) {
									((Component) getJknnoTable().getValueAt(getJknnoTable().getSelectedRow(), COL_SETTOKIG))
											.setEnabled(!((CCheckBox) e.getSource()).isSelected());
									((Component) getJknnoTable().getValueAt(getJknnoTable().getSelectedRow(), COL_TUBNKETA))
											.setEnabled(!((CCheckBox) e.getSource()).isSelected());
									((Component) getJknnoTable().getValueAt(getJknnoTable().getSelectedRow(), COL_FBNFRNUM))
											.setEnabled(!((CCheckBox) e.getSource()).isSelected());
									// Repaint so the changed enabled state of the cell editors is
									// shown at once.
									getJknnoTable().repaint();
								}
							});
							return checkBox;
						}
					});
			jknnoTable.setColumnWidth(COLSIZE);
		}
		return jknnoTable;
	}

	/**
	 * 該当する会場略称を取得
	 *
	 * @param kaijyocd コード
	 * @return 会場略称
	 */
	protected String getKainamR(String kaijyocd) {
		// The service is fetched from the registry on every call, so each call costs one registry
		// lookup plus one primary-key query.
		KaijoAppService service = (KaijoAppService) ApplicationServiceRegistry.getServiceObject(KaijoAppService.class);
		NKaijo kaijo = service.findUniqueByPrimaryKey(kaijyocd);
		if (kaijo == null) {
			return "";
		} else {
			return kaijo.getKainamR();
		}
	}

	/**
	 * 入学学部を取得します。（初期化していない場合は入学学部を生成）
	 *
	 * @return 入学学部
	 */
	@SuppressWarnings("unchecked")
	protected NyusiCodePropertyOperator<NJknno> getNyugabNyusiCodeProperty() {
		if (nyugabNyusiCodeProperty == null) {
			// Built through a raw type, hence the unchecked suppression; the entry year is not
			// known yet and is set later by mappingFromResponse.
			nyugabNyusiCodeProperty = new NyusiCodePropertyOperator(null, "comp_id.nyugabcd", KubunNyusi.CODE_NYUSIGAKUBU, CodeDisplayType.CODNAM_R);
		}
		return nyugabNyusiCodeProperty;
	}

	/**
	 * 入学学科を取得します。（初期化していない場合は入学学科を生成）
	 *
	 * @return 入学学科
	 */
	@SuppressWarnings("unchecked")
	protected NyusiCodePropertyOperator<NJknno> getNyugakNyusiCodeProperty() {
		if (nyugakNyusiCodeProperty == null) {
			// Same lazy creation as the faculty operator, but for the department code category and
			// bound to comp_id.nyugakcd.
			nyugakNyusiCodeProperty = new NyusiCodePropertyOperator(null, "comp_id.nyugakcd", KubunNyusi.CODE_NYUSIGAKKA, CodeDisplayType.CODNAM_R);
		}
		return nyugakNyusiCodeProperty;
	}

	/**
	 * リクエストとレスポンスのリストを画面に設定します。
	 *
	 * @param request リクエスト
	 * @param response レスポンス
	 * @throws IllegalArgumentException requestがnullの場合に発生します。
	 */
	public void mappingFromResponse(NykyFbsuRequest request, List<NJknno> response)
			throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		// Both code operators get the request's entry year, which they use to resolve the code
		// names shown in columns 1 and 2.
		getNyugabNyusiCodeProperty().setNyusinen(request.getNyusinen());
		getNyugakNyusiCodeProperty().setNyusinen(request.getNyusinen());
		getJknnoTable().setDataList(response);
		// Widths are applied again after every data load, as is also done after rows are appended
		// from the help dialog.
		getJknnoTable().setColumnWidth(COLSIZE);
		// A new delete map per load, so rows removed before a reload are not carried over.
		setDeleteNJknnoMap(new HashMap<String, NJknno>());

		setRequest(request);
		// Keeps the loaded response list; displayJknnoHelpDialog hands this list to the help
		// dialog.
		setJknnoList(response);
	}

	/**
	 * 「受験情報」ヘルプボタンを押下時のイベントリスナーを追加したコンポーネントを生成します。
	 *
	 * @return 「受験情報」ヘルプボタン
	 */
	protected CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new java.awt.Point(761, 15));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			addButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Messages from an earlier verify are cleared before the dialog opens.
					getMessageViewer().clear();
					displayJknnoHelpDialog();
				}
			});
		}
		return addButton;
	}

	/**
	 * 受験情報をヘルプ検索するダイアログを表示します。
	 *
	 */
	protected void displayJknnoHelpDialog() {
		// With a parent frame the dialog is created with that frame as its owner; without one, the
		// ownerless constructor is used, with the same year, code and list.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		NykyFbsuHelpDialog dialog = null;
		if (parentFrame != null) {
			dialog = new NykyFbsuHelpDialog(parentFrame,
					getRequest().getNyusinen(),
					getRequest().getNyusedcd(),
					getJknnoList());
		} else {
			dialog = new NykyFbsuHelpDialog(
					getRequest().getNyusinen(),
					getRequest().getNyusedcd(),
					getJknnoList());
		}
		dialog.setLocationRelativeTo(getRootPane());
		dialog.toFront();
		dialog.setVisible(true);

		// Rows are appended only when the dialog reports its venue-selection flag and returns at
		// least one row; otherwise the table is left unchanged.
		if (dialog.isSelKaijoFlg() && dialog.getAddJknnoList().size() > 0) {
			getJknnoTable().addDataList(dialog.getAddJknnoList());
			getJknnoTable().setColumnWidth(COLSIZE);
		}
	}

	/**
	 * NykyFbsuListPanelの情報をクリアします。
	 *
	 */
	@Override
	public void clear() {
		// Empties the table and the delete map; the stored request and jknnoList are left as they
		// are.
		getJknnoTable().setDataList(null);
		setDeleteNJknnoMap(new HashMap<String, NJknno>());
	}

	/**
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	@Override
	public void selected(CListSelectedEvent e) {
		// Uses the model index from the event to index the data list and to remove the row.
		int selectedRow = e.getModelIndex();
		NJknno jknno = getJknnoTable().getDataList().get(selectedRow);

		// Only the first removed row for a key is stored; a later row with the same faculty,
		// department and venue does not replace it.
		if (getDeleteNJknnoMap().get(getDeleteKey(jknno)) == null) {
			getDeleteNJknnoMap().put(getDeleteKey(jknno), jknno);
		}

		// The row leaves the table whether or not its key was already in the map.
		getJknnoTable().removeData(selectedRow);
	}

	/**
	 * 削除Keyを生成して返します。
	 *
	 * @param jknno 削除対象
	 * @return String Key
	 */
	protected String getDeleteKey(NJknno jknno) {
		// Key is the three codes joined by single spaces; faculty 10, department 20 and venue 30
		// give "10 20 30".
		return jknno.getComp_id().getNyugabcd() + " "
				+ jknno.getComp_id().getNyugakcd() + " "
				+ jknno.getComp_id().getKaijyocd();
	}

	/**
	 * 登録済みの追加完了したリストを取得します。
	 *
	 * @return  リスト
	 */
	public List<NJknno> getJknnoList() {
		return jknnoList;
	}

	/**
	 * リストをセットします。
	 *
	 * @param jknnoList リスト
	 */
	public void setJknnoList(List<NJknno> jknnoList) {
		this.jknnoList = jknnoList;
	}

	/**
	 * 削除対象の情報を取得します。
	 *
	 * @return 削除対象リスト
	 */
	public Map<String, NJknno> getDeleteNJknnoMap() {
		return deleteNJknnoMap;
	}

	/**
	 * 削除対象のリストをセットします。
	 *
	 * @param deleteNJknnoMap 削除対象リスト
	 */
	public void setDeleteNJknnoMap(Map<String, NJknno> deleteNJknnoMap) {
		this.deleteNJknnoMap = deleteNJknnoMap;
	}

	/**
	 * 受験番号IDマッピングの値をチェックします。
	 *
	 * @param messageViewer エラーメッセージの表示用クラス
	 * @return true：正常 false：エラー
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// Required checks use &= so every row's fields are verified and all their messages are
		// shown.
		result &= verifyRequired(messageViewer);

		// The per-row checks only run once every required field has passed, since they read the
		// text and integer values of those fields.
		if (result) {
			NykyFbsuCheckRequest checkRequest = new NykyFbsuCheckRequest();
			// The check request and the primary key are both filled from the stored request's
			// properties; the row-specific values are set inside the loop.
			PropertyUtil.copyProperty(checkRequest, getRequest());

			NNysedPK nysedPK = new NNysedPK();
			PropertyUtil.copyProperty(nysedPK, getRequest());
			NNysed nysed = getNysedAppService().findNysedByPrimariKey(nysedPK);

			// Dropping the cache makes getCheckContainsMap rebuild its keys from the current
			// editor values on this pass.
			checkContainsMap = null;

			// The loop does not stop at the first error, so every failing row gets its own
			// message.
			for (int i = 0; i < getJknnoTable().getDataList().size(); i++) {

				CTextField settokig = ((CTextField) getJknnoTable().getValueAt(i, COL_SETTOKIG));
				NumberIntegerSpinner tubnketa = ((NumberIntegerSpinner) getJknnoTable().getValueAt(i, COL_TUBNKETA));
				NumberIntegerSpinner fbnfrnum = ((NumberIntegerSpinner) getJknnoTable().getValueAt(i, COL_FBNFRNUM));

				// 共有整理番号チェック
				checkRequest.setSettokig(settokig.getText());
				checkRequest.setFbnfrnum(fbnfrnum.getIntegerValue());
				checkRequest.setTubnketa(tubnketa.getIntegerValue());
				// One checkRequest object is reused for all rows; its code, shared number and
				// digit count are overwritten before each call.
				if (checkInSettokigFbnFr(checkRequest, fbnfrnum, i)) {
					result = false;
				}

				// 受験番号桁数チェック
				if (!checkJknnolen(nysed, settokig, tubnketa, i)) {
					result = false;
				}

				// 受験桁数と共有整理番号の桁数のチェック
				if (tubnketa.getIntegerValue() < String.valueOf(fbnfrnum.getIntegerValue()).length()) {
					// 受験桁数の値が共有整理番号の桁数より小さい場合の入力エラーです。
					addErrorMessage(tubnketa, "nykyfbsu.msg.tubnketaerror", new Object[] { getNyugabcd(i), getNyugakcd(i), getKaijyocd(i) });
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * 空チェックを実施します。
	 *
	 * @param messageViewer エラーメッセージの表示用クラス
	 * @return true：正常 false：エラー
	 */
	protected boolean verifyRequired(MessageViewer messageViewer) {
		boolean result = true;

		for (int i = 0; i < getJknnoTable().getDataList().size(); i++) {
			CTextField settokigTextFields = ((CTextField) getJknnoTable().getValueAt(i, COL_SETTOKIG));
			// The message parameters name the row's faculty, department and venue, so an error can
			// be traced to its row.
			settokigTextFields.setMessageWithParams("nykyfbsu.label.settokig_req", new Object[] { getNyugabcd(i), getNyugakcd(i), getKaijyocd(i) });
			result &= settokigTextFields.verify(messageViewer);

			NumberIntegerSpinner tubnketaSpinner = ((NumberIntegerSpinner) getJknnoTable().getValueAt(i, COL_TUBNKETA));
			tubnketaSpinner.setName(MessageManager.getMessage("nykyfbsu.label.tubnketa_req", new Object[] { getNyugabcd(i), getNyugakcd(i), getKaijyocd(i) }));
			result &= tubnketaSpinner.verify(messageViewer);

			NumberIntegerSpinner fbnfrnumSpinner = ((NumberIntegerSpinner) getJknnoTable().getValueAt(i, COL_FBNFRNUM));
			fbnfrnumSpinner.setName(MessageManager.getMessage("nykyfbsu.label.fbnfrnum_req", new Object[] { getNyugabcd(i), getNyugakcd(i), getKaijyocd(i) }));
			result &= fbnfrnumSpinner.verify(messageViewer);
		}
		return result;
	}

	/**
	 * 共有受験番号チェック用マップを取得します。
	 *
	 * @return マップ
	 */
	@SuppressWarnings("boxing")
	protected Map<Integer, String> getCheckContainsMap() {
		// A TreeMap keyed by row index, holding "code^shared number^digit count" for each row,
		// e.g. "AB^12^3"; it is built only once per verify pass.
		if (checkContainsMap == null) {
			checkContainsMap = new TreeMap<Integer, String>();
			for (int i = 0; i < getJknnoTable().getDataList().size(); i++) {
				CTextField settokig = ((CTextField) getJknnoTable().getValueAt(i, COL_SETTOKIG));
				NumberIntegerSpinner tubnketa = ((NumberIntegerSpinner) getJknnoTable().getValueAt(i, COL_TUBNKETA));
				NumberIntegerSpinner fbnfrnum = ((NumberIntegerSpinner) getJknnoTable().getValueAt(i, COL_FBNFRNUM));

				StringBuilder sbr = new StringBuilder();
				sbr.append(settokig.getText()).append("^").append(fbnfrnum.getIntegerValue()).append("^").append(tubnketa.getIntegerValue());
				checkContainsMap.put(i, sbr.toString());
			}
		}
		return checkContainsMap;
	}

	/**
	 * 共有受験番号が存在するかチェックします。
	 *
	 * @param index インデックス
	 * @return true：エラー false：未使用
	 */
	@SuppressWarnings("boxing")
	protected boolean isContainsFbn(int index) {
		int i = index;
		// An index past the last row yields false without comparing.
		if (i < getCheckContainsMap().size()) {
			String value = getCheckContainsMap().get(i);
			// Each row is compared with every other row, so when two rows share a key both are
			// reported.
			for (int j = 0; j < getCheckContainsMap().size(); j++) {
				if (i == j) {
					continue;
				}
				if (value.equals(getCheckContainsMap().get(j))) {
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * 共有整理番号チェックを実施します。
	 *
	 * @param checkRequest チェックする為の条件
	 * @param fbnfrnum 整理番号
	 * @param index インデックス
	 * @return true：エラー false：未使用
	 */
	protected boolean checkInSettokigFbnFr(
			NykyFbsuCheckRequest checkRequest,
			NumberIntegerSpinner fbnfrnum,
			int index) {

		boolean result = false;

		// Both sources are checked for every row: a duplicate within the table and a number
		// already stored, as reported by the service.
		if (isContainsFbn(index)) {
			// 設定記号、整理番号、受験桁数が重複した場合はエラー
			result = true;
		}
		// The service is called for each row even when a duplicate was already found; either hit
		// leads to one message on the shared-number spinner.
		if (getNykyFbsuAppService().isExistSettokig(checkRequest)) {
			// 共有受験番号が存在する場合はエラー
			result = true;
		}
		if (result) {
			// 共有整理番号が重複している場合のエラーメッセージ
			addErrorMessage(fbnfrnum, "nykyfbsu.msg.existSettokig", new Object[] { getNyugabcd(index), getNyugakcd(index), getKaijyocd(index) });
		}
		return result;
	}

	/**
	 * 入学学部コードを取得します。
	 *
	 * @param index インデックス
	 * @return 入学学部コード
	 */
	protected String getNyugabcd(int index) {
		// Reads the table's value at column 1 as a String, to fill message parameters.
		return (String) getJknnoTable().getValueAt(index, COL_NYUGABCD);
	}

	/**
	 * 入学学科コードを取得します。
	 *
	 * @param index インデックス
	 * @return 入学学科コード
	 */
	protected String getNyugakcd(int index) {
		return (String) getJknnoTable().getValueAt(index, COL_NYUGAKCD);
	}

	/**
	 * 会場コードを取得します。
	 *
	 * @param index インデックス
	 * @return 会場コード
	 */
	protected String getKaijyocd(int index) {
		return (String) getJknnoTable().getValueAt(index, COL_KAIJYOCD);
	}

	/**
	 * 受験番号の桁数を超えないかチェックします。
	 *
	 * @param nysed 入試年度情報
	 * @param settokig 設定記号
	 * @param tubnketa 受験桁数
	 * @param index インデックス
	 * @return true：正常 false：エラー
	 */
	protected boolean checkJknnolen(NNysed nysed, CTextField settokig, NumberIntegerSpinner tubnketa, int index) {
		boolean result = true;

		// Only applies when the entry year's flag is YES; code "AB" (2) with a digit count of 6
		// totals 8 and passes, while "ABC" with 6 totals 9 and fails.
		if (KubunCommon.TAISYOU_YES.valueEquals(nysed.getDncryflg())) {
			if (settokig.getText().length() + tubnketa.getIntegerValue() > JKNNO_DNC_LEN) {

				// 暗号化フラグがオンの場合、受験番号の桁数が上限を超えたらエラー
				addErrorMessage(settokig, "nykyfbsu.msg.jknnodnclenerror", new Object[] { JKNNO_DNC_LEN, getNyugabcd(index), getNyugakcd(index), getKaijyocd(index) });
				result = false;
			}

		}
		return result;
	}

	/**
	 * フレームリクエストを取得します。
	 *
	 * @return フレームリクエスト
	 */
	public NykyFbsuRequest getRequest() {
		return request;
	}

	/**
	 * フレームリクエストをセットします。
	 *
	 * @param request フレームリクエスト
	 */
	public void setRequest(NykyFbsuRequest request) {
		this.request = request;
	}

	/**
	 * NysedAppService Get
	 *
	 * @return nysedAppService
	 */
	protected NysedAppService getNysedAppService() {
		// Looked up from the registry on every call, with no caching in this panel.
		return (NysedAppService) ApplicationServiceRegistry.getServiceObject(NysedAppService.class);
	}

	/**
	 * NykyFbsuAppService Get
	 *
	 * @return nykyFbsuAppService
	 */
	protected NykyFbsuAppService getNykyFbsuAppService() {
		// Provides isExistSettokig for checkInSettokigFbnFr; it is looked up fresh each time, once
		// per row during verify.
		return (NykyFbsuAppService) ApplicationServiceRegistry.getServiceObject(NykyFbsuAppService.class);
	}
}
