/*
 * Shows and edits the non-current addresses (Jyusy records) of a person in a table, using a modal
 * dialog to add, edit or delete them. mappingFromResponse copies the person's address set into
 * jyusyList, takes a change-checker snapshot, fills the table and stores key-indexed copies in
 * beforeJyusyMap. Adding, selecting and deleting change jyusyList, and dispJyusy then rebuilds the
 * table with one active record per address type code. mappingToRequest writes the list back,
 * closing and reissuing edited records under a new sequence number. beforeJyusyMap stays null
 * until mappingFromResponse has run, so deleteJyusy and mappingToRequest depend on that call
 * coming first.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;

import org.apache.commons.beanutils.BeanComparator;

/**
 * その他住所タブ用パネル画面<br>
 */
public class SonotaJyusyPanel extends AbstractKojinPanel implements ResponseMapper, CListSelectedListener {

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(SonotaJyusyPanel.class);

	/**
	 * 自動生成されたserialVersionUID
	 */
	private static final long serialVersionUID = 8067677694341765336L;

	/**
	 * 選択ボタンの列番号
	 */
	private static final int REFFER_COL_COLUMN = 0;

	/**
	 * テーブルカラムサイズ
	 */
	private static final int[] COLSIZE = {13, 90, 66, 389, 128, 52, 96, 96};

	/**
	 * 住所リスト
	 */
	protected List<Jyusy> jyusyList = new ArrayList<Jyusy>();

	/**
	 * 表スクロールパネル
	 */
	protected CTableScrollPane sonotaJyusyListTableScrollPane;

	/**
	 * 住所一覧
	 */
	protected CListTable<Jyusy> jyusyListTable;

	/**
	 * 新規住所登録ボタン
	 */
	private CButton newJyusyButton;

	/**
	 * 住所リスト状態管理オブジェクト
	 */
	private BeanListStateChangedChecker<Jyusy> stateChangedChecker = BeanListStateChangedChecker.getNull();

	/**
	 * 住所コードタイプ
	 */
	private JYUSYUCD_TYPE jyusyucdType = JYUSYUCD_TYPE.GAKSE;

	/**
	 * 項目番号
	 */
	private String itemNo;

	/**
	 * 開始・終了以前のその他住所マップ<br>
	 * (key=JyusyPK, value=Jyusy)
	 */
	private Map<JyusyPK, Jyusy> beforeJyusyMap;

	/**
	 * 住所情報タブパネル
	 */
	private JyusyPanel jyusyPanel;

	/**
	 * 操作タイプ
	 */
	protected enum OPERATION_TYPE {ENTRY, UPDATE};

	/**
	 * 住所コードタイプ<br>
	 * 各住所パネルの持つタイプによってDialogを設定する<br>
	 */
	public enum JYUSYUCD_TYPE {
		/** 学生用の住所タイプパネルであることを示す */
		GAKSE,
		/** 教師用の住所タイプパネルであることを示す */
		KYOSY}

	/**
	 * コンストラクタ
	 */
	public SonotaJyusyPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化
	 */
	private void initialize() {
		this.setSize(new Dimension(921, 200));
		// The scroll pane getter builds the address table lazily and puts it in its viewport, so
		// this one call also creates the table.
		this.add(getSonotaJyusyListTableScrollPane(), null);
		this.add(getNewJyusyButton(), null);
	}

	@Override
	protected void changeDisplayReference() {
		// In reference mode the new-address button is hidden, so no records can be added from this
		// panel.
		SwingUtil.setVisibleToComponents(false, new Component[]{getNewJyusyButton()});
	}

	@Override
	protected void changeInputEnable() {
		super.changeInputEnable();
		// The button is shown again after the superclass has switched the panel to input mode.
		SwingUtil.setVisibleToComponents(true, new Component[]{getNewJyusyButton()});
	}

	/**
	 * その他住所一覧情報テーブルを生成(初期化処理)
	 * 
	 */
	protected CListTable<Jyusy> getJyusyListTable() {
		if (this.jyusyListTable == null) {
			this.jyusyListTable = new CListTable<Jyusy>();
			this.jyusyListTable.setEnabled(true);
			this.jyusyListTable.setOpaque(true);
			this.jyusyListTable.setRequestFocusEnabled(true);
			this.jyusyListTable.setColumnSelectionAllowed(false);
			this.jyusyListTable.setShowGrid(true);
			this.jyusyListTable.setShowHorizontalLines(true);
			this.jyusyListTable.setShowVerticalLines(true);
			this.jyusyListTable.setCellSelectionEnabled(false);
			this.jyusyListTable.setRowSelectionAllowed(true);
			this.jyusyListTable.setAutoResizeColumnWidth(false);
			this.jyusyListTable.setSize(new Dimension(899, 80));
			this.jyusyListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.jyusyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// The select button goes in column 0 (REFFER_COL_COLUMN), and this panel is its
			// listener, so a click on it reaches selected() with that row's record.
			this.jyusyListTable.addSelectButton("", "select", this);

			// 住所種別コード
			this.jyusyListTable.addCodeItem(
				"kikankojin.label.jyusyucd",
				"comp_id.jyusyucd",
				KubunCommon.CODE_JYUSYOSYUBETU,
				CodeDisplayType.CODNAM_C);

			// 郵便番号
			this.jyusyListTable.addItem("kikankojin.label.zipCd", "zipCd");

			// 住所(表示都道府県コード+住所(1,2,3,4))
			this.jyusyListTable.addItem("kikankojin.label.jyusy", new DefaultPropertyOperator("") {
				@Override
				public Object getProperty(Object data) {
					StringBuilder codnam = new StringBuilder();
					Jyusy jyusy = (Jyusy) data;
					if (jyusy.getTdfknCd() != null) {
						Code code = CodeUtil.getCode(KubunCommon.CODE_TODOFUKEN, jyusy.getTdfknCd());
						codnam.append(StringUtil.nullToEmpty(code.getCodnamC()));
						codnam.append(" ");
					}
					codnam.append(StringUtil.nullToEmpty(jyusy.getJyusyo1()));
					codnam.append(StringUtil.nullToEmpty(jyusy.getJyusyo2()));
					codnam.append(StringUtil.nullToEmpty(jyusy.getJyusyo3()));
					codnam.append(StringUtil.nullToEmpty(jyusy.getJyusyo4()));
					return codnam.toString();
				}
			}, false, null);

			// 名称
			this.jyusyListTable.addItem("kikankojin.label.kyonamC", "kyonamC");

			// 続柄種別コード
			this.jyusyListTable.addCodeItem(
				"kikankojin.label.zokugrcd",
				"zokugrcd",
				KubunCommon.CODE_ZOKUGARA,
				CodeDisplayType.CODNAM_C);

			// 電話番号
			this.jyusyListTable.addItem("kikankojin.label.telNo", "phoneNo");

			// FAX番号
			this.jyusyListTable.addItem("kikankojin.label.faxNo", "faxNo");

			// 表の横幅の設定
			for (int i = 0; i < COLSIZE.length; i++) {
				this.jyusyListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}

			// 住所テーブルリスナの設定(ダブルクリック)
			this.jyusyListTable.addListDClickListener(this);

			// 選択ボタン列はソート不可
			this.jyusyListTable.setDisableSortColumn(REFFER_COL_COLUMN);

		}
		return this.jyusyListTable;
	}

	/**
	 * 住所ListTableScrollPaneを新規作成
	 */
	private CTableScrollPane getSonotaJyusyListTableScrollPane() {
		if (this.sonotaJyusyListTableScrollPane == null) {
			this.sonotaJyusyListTableScrollPane = new CTableScrollPane();
			this.sonotaJyusyListTableScrollPane.setLocation(new Point(8, 48));
			this.sonotaJyusyListTableScrollPane.setSize(new Dimension(902, 137));
			this.sonotaJyusyListTableScrollPane.setViewportView(getJyusyListTable());
		}
		return this.sonotaJyusyListTableScrollPane;
	}

	/**
	 * その他住所登録ダイアログを生成(更新)
	 * 
	 * @param jyusy 初期住所情報
	 */
	protected void constructUpdateDialog(Jyusy jyusy) {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		SonotaJyusyDialog sonotaJyusyDialog = null;
		Jyusy genJyusy = null;
		if (this.getJyusyPanel() != null) {
			// The current address is passed to the dialog only when a JyusyPanel has been linked,
			// and it is null otherwise.
			genJyusy = this.getJyusyPanel().getPresentGenjyusyo();
		}
		// The dialog receives the table rows, which hold only one active record per type, and not
		// the full jyusyList.
		sonotaJyusyDialog = new SonotaJyusyDialog(
			jyusy,
			this.getJyusyListTable().getDataList(),
			genJyusy,
			OPERATION_TYPE.UPDATE,
			this.getJyusyucdType(),
			parentFrame);

		sonotaJyusyDialog.setDisplayEnabled(this.isTabEnabled());
		sonotaJyusyDialog.setLocationRelativeTo(this);
		sonotaJyusyDialog.toFront();
		// setModal comes before setVisible, so setVisible blocks until the dialog closes and the
		// delete flag can be read right after it.
		sonotaJyusyDialog.setModal(true);
		sonotaJyusyDialog.setVisible(true);
		if (sonotaJyusyDialog.isDeleteFlg()) {

			// 削除実行
			this.deleteJyusy(jyusy.getComp_id().getJyusyucd());
		}
	}

	/**
	 * 削除<br>
	 * 
	 * @param jyusyocd 住所コード
	 */
	protected void deleteJyusy(String jyusyocd) {
		// The list is walked backwards so that removing an element does not shift the elements
		// still to be visited.
		for (int i = this.getJyusyList().size() - 1; i >= 0; i--) {
			Jyusy jyusy = this.getJyusyList().get(i);

			// 住所種別コードで判断
			if (jyusy.getComp_id().getJyusyucd().equals(jyusyocd)) {
				// Records loaded from the response stay in the list; only the active one is
				// closed, with its flag cleared and an end date of today. Records added since
				// loading are simply removed.
				if (this.getBeforeJyusyMap().containsKey(jyusy.getComp_id())) {

					// 既存の住所は使用を終了する
					if (KubunCommon.TAISYOU_YES.valueEquals(jyusy.getSsjyuflg())) {
						jyusy.setSsjyuflg(null);
						jyusy.setSyuryody(DateUtil.getNowSystemDate());
					}
				}
				else {
					this.getJyusyList().remove(jyusy);
				}
			}
		}
	}

	/**
	 * 新規住所登録ボタンを生成
	 */
	private CButton getNewJyusyButton() {
		if (this.newJyusyButton == null) {
			this.newJyusyButton = new CButton();
			this.newJyusyButton.setLocation(new Point(760, 15));
			this.newJyusyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			this.newJyusyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// A click on the button opens the entry dialog through newJyusyAction.
					newJyusyAction();
				}
			});
		}
		return this.newJyusyButton;
	}

	/**
	 * 住所情報入力ダイアログを初期化します.<br>
	 * 
	 */
	protected void newJyusyAction() {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		SonotaJyusyDialog sonotaJyusyDialog = null;
		Jyusy genJyusy = null;
		if (this.getJyusyPanel() != null) {
			genJyusy = this.getJyusyPanel().getPresentGenjyusyo();
		}
		sonotaJyusyDialog = new SonotaJyusyDialog(
			this.getJyusyListTable().getDataList(),
			genJyusy,
			OPERATION_TYPE.ENTRY,
			this.getJyusyucdType(),
			parentFrame);

		// その他住所登録可能オブジェクトチェック<br>
		if (!sonotaJyusyDialog.canAddNewSonotaJyusy()) {
			this.getMessageViewer().clear();
			this.addErrorMessage(this, "kikankojin.msg.warnJyusyD", new Object[0]);
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		sonotaJyusyDialog.setLocationRelativeTo(this);
		sonotaJyusyDialog.toFront();
		sonotaJyusyDialog.setModal(true);
		// An entry dialog has nothing to delete, so its delete button is hidden.
		sonotaJyusyDialog.getDeleteButton().setVisible(false);
		sonotaJyusyDialog.setVisible(true);

		if (!sonotaJyusyDialog.isCancelFlg()) {

			Jyusy jyusy = sonotaJyusyDialog.getJyusy();

			// The sequence number is one more than the number of records of the same type. For
			// example, with records 02/1 and 02/2 the new record becomes 02/3. Records equal under
			// Jyusy.equals are counted once because of the HashSet copy.
			jyusy.getComp_id().setJyusyono(
				this.getJyusyCount(jyusy.getComp_id().getJyusyucd(), new HashSet<Jyusy>(this.getJyusyList())) + 1);

			this.getJyusyList().add(sonotaJyusyDialog.getJyusy());
		}

		// The table is refreshed even after a cancel.
		dispJyusy();
	}

	/**
	 * データを取り込む.<br>
	 * <p>
	 * 画面用IFExFormからDomainへデータを取り込む。<br>
	 * </p>
	 * @param request マッピング先となるリクエスト
	 * @return マッピングしたリクエスト
	 * @throws IllegalArgumentException マッピング処理できない場合
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		// The current-address type code is used below to keep those records in the person's set.
		String genJyusyoCodeNo = getGenJyusycd();
		Kojin kojin = (Kojin) PropertyUtil.getProperty(request, "kojin", Kojin.class);
		Assert.notNull(kojin, "個人が設定されていません");
		if (kojin.getJyusies() == null) {
			kojin.setJyusies(new HashSet<Jyusy>());
		}

		Set<Jyusy> jyusySet = new HashSet<Jyusy>();

		for (Jyusy jyusy : this.getJyusyList()) {

			// 既存の住所
			if (this.getBeforeJyusyMap().containsKey(jyusy.getComp_id())) {

				// 変更なし
				if (!isChangedJyusy(this.getBeforeJyusyMap().get(jyusy.getComp_id()), jyusy)) {
					jyusySet.add(jyusy);
					continue;
				}

				Integer jyusyono = jyusy.getComp_id().getJyusyono();

				// 開始・終了以前の住所設定(変更前)
				if (this.existsJyusySsjyuflg(jyusy.getComp_id().getJyusyucd(), kojin.getJyusies())) {
					Jyusy beforeJyusy = this.getBeforeJyusyMap().get(jyusy.getComp_id());
					beforeJyusy.setSsjyuflg(null);
					beforeJyusy.setSyuryody(DateUtil.getNowSystemDate());
					jyusySet.add(beforeJyusy);
					jyusyono++;
				}

				// 開始・終了以前の住所設定(変更後)
				Jyusy newJyusy = new Jyusy();
				try {
					// When copying fails, the error is logged and processing continues with
					// whatever newJyusy holds.
					PropertyUtil.copyProperty(newJyusy, jyusy);
				} catch (Exception e) {
					logger.fatal(e, "住所プロパティのコピー処理で異常が発生しました", new Object[0]);
				}
				newJyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());

				// 新しい順番号で主キーを設定
				newJyusy.setComp_id(
					new JyusyPK(
						kojin.getKojinId(),
						newJyusy.getComp_id().getJyusyucd(),
						jyusyono));
				newJyusy.setKaishidy(DateUtil.getNowSystemDate());
				jyusySet.add(newJyusy);
			}
			else {

				// 新規
				jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
				jyusy.setKaishidy(DateUtil.getNowSystemDate());
				jyusySet.add(jyusy);
			}
		}

		// 学生個人情報の住所情報へセットする際に<br>
		// 現住所コード以外の種別を削除
		for (Jyusy jyusy : new ArrayList<Jyusy>(kojin.getJyusies())) {
			if (jyusy.getComp_id().getJyusyucd().equals(genJyusyoCodeNo)) {
				continue;
			}
			kojin.getJyusies().remove(jyusy);
		}

		// 再セット
		kojin.getJyusies().addAll(jyusySet);

		return request;
	}

	/**
	 * 指定した住所種別コードの住所の総数を取得
	 * 
	 * @param jyusyocd 住所種別コード
	 * @param jyusies 住所セット
	 */
	protected int getJyusyCount(String jyusyocd, Set<Jyusy> jyusies) {
		// Counts the records whose type code equals jyusyocd, which gives 0 for an empty set.
		int count = 0;
		for (Jyusy jyusy : jyusies) {
			if (jyusy.getComp_id().getJyusyucd().equals(jyusyocd)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 指定した住所種別コードの住所設定(開始・終了)フラグの存在を調べる
	 * 
	 * @param jyusyocd 住所種別コード
	 * @param jyusies 住所セット
	 */
	protected boolean existsJyusySsjyuflg(String jyusyocd, Set<Jyusy> jyusies) {
		for (Jyusy jyusy : jyusies) {
			// Returns true on the first record of the given type whose active flag is set.
			if (jyusy.getComp_id().getJyusyucd().equals(jyusyocd)
				&& KubunCommon.TAISYOU_YES.valueEquals(jyusy.getSsjyuflg())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 住所が変更されたか調べる
	 * 
	 * @param jyusy1 住所1
	 * @param jyusy2 住所2
	 */
	protected boolean isChangedJyusy(Jyusy jyusy1, Jyusy jyusy2) {
		// Each field is compared with null treated as empty, so null and "" count as equal. The
		// first difference returns true.
		if (!StringUtil.nullToEmpty(jyusy1.getZipCd()).equals(StringUtil.nullToEmpty(jyusy2.getZipCd()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getTdfknCd()).equals(StringUtil.nullToEmpty(jyusy2.getTdfknCd()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getJyusyo1()).equals(StringUtil.nullToEmpty(jyusy2.getJyusyo1()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getJyusyo2()).equals(StringUtil.nullToEmpty(jyusy2.getJyusyo2()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getJyusyo3()).equals(StringUtil.nullToEmpty(jyusy2.getJyusyo3()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getJyusyo4()).equals(StringUtil.nullToEmpty(jyusy2.getJyusyo4()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getPhoneNo()).equals(StringUtil.nullToEmpty(jyusy2.getPhoneNo()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getFaxNo()).equals(StringUtil.nullToEmpty(jyusy2.getFaxNo()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getKyonamC()).equals(StringUtil.nullToEmpty(jyusy2.getKyonamC()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getKyonamK()).equals(StringUtil.nullToEmpty(jyusy2.getKyonamK()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getKyonamE()).equals(StringUtil.nullToEmpty(jyusy2.getKyonamE()))) {
			return true;
		}

		if (!StringUtil.nullToEmpty(jyusy1.getZokugrcd()).equals(StringUtil.nullToEmpty(jyusy2.getZokugrcd()))) {
			return true;
		}

		return false;
	}

	/**
	 * 現住所コードを取得.<br>
	 * 
	 * @return 現住所コード
	 */
	protected String getGenJyusycd() {
		CodeAppService codeService =
			(CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);

		List<Code> jyusycdList = codeService.findAllCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
		for (Code code : jyusycdList) {

			// The current-address type is the first code in the address-type list whose cdkan01
			// flag is on. When there is none, an error is logged and null is returned.
			if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
				return code.getComp_id().getCodeNo();
			}
		}

		logger.error("現住所コード未設定", new Object[0]);
		return null;
	}

	/**
	 * 住所リストをテーブルに取り込み
	 * 
	 */
	protected void dispJyusy() {
		// The table is cleared first, so it stays empty when no record qualifies.
		this.getJyusyListTable().setDataList(new ArrayList<Jyusy>());

		Map<String, List<Jyusy>> jyusyListMap = new HashMap<String, List<Jyusy>>();
		for (Jyusy jyusy : this.getJyusyList()) {

			Code code = CodeUtil.getCode(KubunCommon.CODE_JYUSYOSYUBETU, jyusy.getComp_id().getJyusyucd());
			// Student panels show the types whose cdkan02 flag is on, and teacher panels show the
			// types whose cdkan03 flag is on. Records of any other type are grouped nowhere.
			if (JYUSYUCD_TYPE.GAKSE.equals(this.getJyusyucdType())) {

				// その他住所を使用フラグ設定済
				if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan02())) {

					if (!jyusyListMap.containsKey(code.getComp_id().getCodeNo())) {
						jyusyListMap.put(code.getComp_id().getCodeNo(), new ArrayList<Jyusy>());
					}
					jyusyListMap.get(code.getComp_id().getCodeNo()).add(jyusy);
				}
			} else if (
				JYUSYUCD_TYPE.KYOSY.equals(this.getJyusyucdType())
					&& KubunCommon.FLAG_ON.valueEquals(code.getCdkan03())) {

				if (!jyusyListMap.containsKey(code.getComp_id().getCodeNo())) {
					jyusyListMap.put(code.getComp_id().getCodeNo(), new ArrayList<Jyusy>());
				}
				jyusyListMap.get(code.getComp_id().getCodeNo()).add(jyusy);
			}
		}

		if (jyusyListMap.size() > 0) {
			List<Jyusy> newJyusyList = new ArrayList<Jyusy>();
			// Each type group gives at most one row, its first active record. A type whose active
			// record was closed by deleteJyusy drops out of the table.
			for (List<Jyusy> aJyusyList : jyusyListMap.values()) {
				Jyusy newJyusy = this.getNewJyusy(aJyusyList);
				if (newJyusy != null) {

					newJyusyList.add(newJyusy);
				}
			}

			// 住所種別コード順へのソート
			Collections.sort(newJyusyList, new BeanComparator("comp_id.jyusyucd"));

			this.getJyusyListTable().setDataList(newJyusyList);
		}
	}

	/**
	 * タブに表示するその他住所を取得<br>
	 * 使用中フラグの立つ住所を取得
	 * 
	 * @param jyusyList 住所リスト
	 */
	protected Jyusy getNewJyusy(List<Jyusy> jyusyList) {
		for (Jyusy jyusy : jyusyList) {
			// Returns the first record whose active flag is set, or null when none is active.
			if (KubunCommon.TAISYOU_YES.valueEquals(jyusy.getSsjyuflg())) {
				return jyusy;
			}
		}
		return null;
	}

	/**
	 * 住所リストを取得する。
	 * 
	 */
	protected List<Jyusy> getJyusyList() {
		return jyusyList;
	}

	/**
	 * 住所リストを設定する。
	 * 
	 * @param jyusyList 住所リスト
	 */
	protected void setJyusyList(List<Jyusy> jyusyList) {
		this.jyusyList = jyusyList;
	}

	/**
	 * 住所リストが変更されたかを判断する。
	 * 
	 * @return boolean 変更有無(<code>true</code>:変更された場合、<code>false</code>:変更されていない場合)
	 */
	public boolean isChanged() {
		// Compares the current list with the snapshot taken in mappingFromResponse. Before that
		// call the checker is the null checker from getNull(). The check runs twice, once for the
		// log and once for the result.
		logger.debug("isChanged = %s", this.stateChangedChecker.isChanged(getJyusyList().toArray(new Jyusy[0])));
		return this.stateChangedChecker.isChanged(getJyusyList().toArray(new Jyusy[0]));
	}

	/**
	 * データを差込む.<br>
	 * <p>
	 * DomainからIFExFormへデータを取り込む。<br>
	 * </p>
	 * @param response マッピング元となるレスポンス
	 * @return マッピングしたレスポンス
	 * @throws IllegalArgumentException マッピング処理できない場合
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");

		Kojin kojin = (Kojin) PropertyUtil.getProperty(response, "kojin", Kojin.class);

		Assert.notNull(kojin, "個人が設定されていません");

		if (kojin.getJyusies() != null) {

			// 住所セットよりリスト生成
			this.setJyusyList(new ArrayList<Jyusy>(kojin.getJyusies()));

		}
		else {
			this.setJyusyList(new ArrayList<Jyusy>());
		}

		// The checker snapshot is taken after the list is replaced, so isChanged measures edits
		// made since this load.
		this.stateChangedChecker = new BeanListStateChangedChecker<Jyusy>(getJyusyList().toArray(new Jyusy[0]));

		// dispJyusy has to run after setJyusyList, because it reads the list to fill the table.
		this.dispJyusy();

		// 開始・終了以前のその他住所マップ作成
		this.createBeforeJyusyMap();

		return response;
	}

	/**
	 * 開始・終了以前のその他住所マップ作成
	 * 
	 */
	protected void createBeforeJyusyMap() {
		// The map is rebuilt from scratch on each load, so earlier snapshots are discarded.
		this.setBeforeJyusyMap(new HashMap<JyusyPK, Jyusy>());
		for (Jyusy jyusy : this.getJyusyList()) {
			Jyusy beforeJyusy = new Jyusy();
			PropertyUtil.copyProperty(beforeJyusy, jyusy);

			// Each snapshot gets a new JyusyPK built from the same three values. Lookups that pass
			// a record's own key therefore match through JyusyPK equality, not identity.
			beforeJyusy.setComp_id(
				new JyusyPK(
					jyusy.getComp_id().getKojinId(),
					jyusy.getComp_id().getJyusyucd(),
					jyusy.getComp_id().getJyusyono()));

			this.getBeforeJyusyMap().put(beforeJyusy.getComp_id(), beforeJyusy);
		}
	}

	/**
	 * 選択ボタン.<br>
	 * 
	 * 住所情報入力ダイアログを初期化します.
	 */
	@Override
	public void selected(CListSelectedEvent e) {
		// The event source is cast to the Jyusy of the clicked row.
		Jyusy jyusy = (Jyusy) e.getSource();

		this.constructUpdateDialog(jyusy);

		// リロード
		dispJyusy();
	}

	public JYUSYUCD_TYPE getJyusyucdType() {
		return jyusyucdType;
	}

	public void setJyusyucdType(JYUSYUCD_TYPE jyusyucdType) {
		// The type chooses which code flag dispJyusy filters on and is passed to both dialogs. It
		// defaults to GAKSE.
		this.jyusyucdType = jyusyucdType;
	}

	/**
	 * 項目番号
	 * 
	 */
	@Override
	public String getItemNo() {
		return itemNo;
	}

	/**
	 * @see #getItemNo()
	 * 
	 * @param itemNo 項目番号
	 */
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	/**
	 * 開始・終了以前の住所マップ
	 * 
	 */
	public Map<JyusyPK, Jyusy> getBeforeJyusyMap() {
		return beforeJyusyMap;
	}

	/**
	 * @see #getBeforeJyusyMap()
	 */
	public void setBeforeJyusyMap(Map<JyusyPK, Jyusy> beforeJyusyMap) {
		// Replacing the map changes which records deleteJyusy and mappingToRequest treat as
		// existing.
		this.beforeJyusyMap = beforeJyusyMap;
	}

	/**
	 * @return 住所情報パネル
	 * 
	 */
	public JyusyPanel getJyusyPanel() {
		return jyusyPanel;
	}

	/**
	 * @see #getJyusyPanel()
	 */
	public void setJyusyPanel(JyusyPanel jyusyPanel) {
		// Linking a JyusyPanel lets the dialogs receive its current address; without one they
		// receive null.
		this.jyusyPanel = jyusyPanel;
	}
}
