/*
 * Builds a dialog that sorts the codes paired with one selected code into three tables: no
 * permission, update allowed and reference allowed. Each parameterised constructor sets the
 * combined-permission flag, builds the components through lazy getters, stores the HMykgs rows,
 * fills the header labels and column titles, and then splits the codes by each row's operatkn
 * value. After that it records which of the two dialog types it is. Arrow buttons move selected
 * rows between the no-permission table and either grant table through moveSelectedRows, which also
 * refreshes the count labels. On Determine the dialog closes, clears the cancel flag and writes
 * operatkn back into every HMykgs row according to the table its code ended in, so callers read
 * isCancelFlg and their own list afterwards.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HMykgs;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * リスト形式で参照更新権設定画面を表現するクラス。<br>
 *
 * [概要]<br>
 * 　{@link CListTable}を複数使用してリスト形式で参照更新権設定画面を表現する。<br>
 *
 */
public class YsmgMykuKobetuDialog extends CDialog {

	/** serialVersionUID */
	private static final long serialVersionUID = 1509271079586844863L;

	/** テーブル列幅 */
	private static final int[] COLUMN_WIDTH = {104, 244};

	// コンポーネント
	/** [KengenDialog]下位コンテンツパネル */
	private com.belnonex.campus.framework.ui.swing.component.CPanel baseContentPane;
	/** [KengenDialog.baseContentPane]上下区切りパネル */
	private JSplitPane bodySplitPane;
	/** [KengenDialog.baseContentPane.bodySplitPane]中央メインパネル */
	private com.belnonex.campus.framework.ui.swing.component.CPanel mainPanel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel]基本情報パネル */
	private com.belnonex.campus.framework.ui.swing.component.CPanel baseInfoPanel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.baseInfoPanel]コードタイトルラベル */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel codeItemLabel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.baseInfoPanel]コードラベル */
	private com.belnonex.campus.framework.ui.swing.component.CLabel codeLabel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.baseInfoPanel]コード名タイトルラベル */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel codeNamItemLabel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.baseInfoPanel]コード名ラベル */
	private com.belnonex.campus.framework.ui.swing.component.CLabel codeNamLabel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel]参照更新権パネル */
	private com.belnonex.campus.framework.ui.swing.component.CPanel kengenPanel;
	/** [KengenDialog.baseContentPane.bodySplitPane]全権限統合メッセージパネル */
	private com.belnonex.campus.framework.ui.swing.component.MessagePanel messagePanel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]御権限外リストタイトルラベル */
	private com.belnonex.campus.framework.ui.swing.component.CLabel ngTitleLabel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]御権限外リスト件数ラベル */
	private com.belnonex.campus.framework.ui.swing.component.CLabel ngCountLabel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]御権限外リストスクロールパネル */
	private com.belnonex.campus.framework.ui.swing.component.CScrollPane ngScrollPane;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel.ngScrollPane]御権限外リスト */
	private com.belnonex.campus.system.common.ui.swing.CListTable<Code> ngListTable;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]更新可リストタイトルラベル */
	private com.belnonex.campus.framework.ui.swing.component.CLabel updateTitleLabel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]更新可リスト件数ラベル */
	private com.belnonex.campus.framework.ui.swing.component.CLabel updateCountLabel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]更新可リストスクロールパネル */
	private com.belnonex.campus.framework.ui.swing.component.CScrollPane updateScrollPane;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel.updateScrollPane]更新可リスト */
	private com.belnonex.campus.system.common.ui.swing.CListTable<Code> updateListTable;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]参照可リストタイトルラベル */
	private com.belnonex.campus.framework.ui.swing.component.CLabel referenceTitleLabel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]参照可リスト件数ラベル */
	private com.belnonex.campus.framework.ui.swing.component.CLabel referenceCountLabel;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]参照可リストスクロールパネル */
	private com.belnonex.campus.framework.ui.swing.component.CScrollPane referenceScrollPane;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel.referenceScrollPane]参照可リスト */
	private com.belnonex.campus.system.common.ui.swing.CListTable<Code> referenceListTable;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]更新権付与ボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton updateTargetButton;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]更新権除外ボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton updateNotTargetButton;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]参照権付与ボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton referenceTargetButton;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel.kengenPanel]参照権除外ボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton referenceNotTargetButton;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel]閉じるボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton closeButton;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel]キャンセルボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton cancelButton;
	/** [KengenDialog.baseContentPane.bodySplitPane.mainPanel]決定ボタン */
	private com.belnonex.campus.framework.ui.swing.component.CButton determineButton;

	// 変数
	/** コード項目見出しメッセージ */
	private String codeColumnTitle;
	/** 名称項目見出しメッセージ */
	private String nameColumnTitle;
	/** 更新権リスト */
	private List<Code> oneList = new ArrayList<Code>();
	/** 参照権リスト */
	private List<Code> twoList = new ArrayList<Code>();
	/** 権限リスト */
	private List<HMykgs> kengenList;
	/** ダイアログ種別 */
	private DIALOG_TYPE category;

	/** 全権限統合フラグ */
	private boolean kengenFree;
	/** キャンセルフラグ */
	private boolean cancelFlg;

	/** ダイアログ種別 */
	protected enum DIALOG_TYPE {
		/** 目的 */
		MOKUTEKI,
		/** 役割 */
		YAKUWARI
	}

	/**
	 * デフォルトコンストラクタ。<br>
	 */
	public YsmgMykuKobetuDialog() {

		// 画面表示
		this.initialize();

	}

	/**
	 * コンストラクタ。<br>
	 *
	 * [機能] 渡された情報をもとに更新権＆参照権設定画面を表示する。<br>
	 *
	 * @param kgfreflg 全権限統合フラグ
	 * @param mainTitle 情報タイトル（「役割」）
	 * @param yakuwaCode 情報コード
	 * @param subTitle 項目タイトル（「目的」）
	 * @param rowCodeList 従属コードリスト
	 * @param hMykgs 権限データリスト
	 */
	public YsmgMykuKobetuDialog(String kgfreflg, String mainTitle, Code yakuwaCode, String subTitle, List<YsmgMykuMocodResponse> rowCodeList, List<HMykgs> hMykgs) {

		// 全権限統合フラグを設定
		this.setKengenFree(kgfreflg);

		// 画面表示
		this.initialize();

		// 権限DTOをフィールドにセット
		this.setKengenList(hMykgs);


		// 画面上部の表示メッセージをセット
		this.setDisplayMessages(mainTitle, subTitle, yakuwaCode.getComp_id().getCodeNo(), yakuwaCode.getCodnamR());

		// リストテーブルの初期化
		this.initializeListTables();

		// リストテーブルの設定
		List<Code> notTargetlist = new ArrayList<Code>();
		// In this mode the codes come from rowCodeList and are matched against each row's
		// moktkicd. Update and reference codes are placed in their tables inside the call, while
		// no-permission codes come back through notTargetlist for the step below.
		setYakuwariDataList(notTargetlist, rowCodeList);

		// 権限無しリストテーブルにデータセット
		if(notTargetlist.size() > 0) {
			// Only a non-empty list is set, so when no row maps to no permission the table stays
			// as initializeListTables cleared it.
			this.getNgListTable().setDataList(notTargetlist);
		}

		// 見出しの表示更新
		this.changeStateByCount();

		// ダイアログ種別を登録
		this.setCategory(DIALOG_TYPE.YAKUWARI);

	}

	/**
	 * コンストラクタ。<br>
	 *
	 * [機能] 渡された情報をもとに更新権＆参照権設定画面を表示する。<br>
	 *
	 * @param kgfreflg 全権限統合フラグ
	 * @param mainTitle 情報タイトル（「目的」）
	 * @param selectedCode 選択コード情報
	 * @param subTitle 項目タイトル（「役割」）
	 * @param rowCodeList 従属コードリスト
	 * @param hMykgs 権限データリスト
	 */
	public YsmgMykuKobetuDialog(String kgfreflg, String mainTitle, YsmgMykuMocodResponse selectedCode, String subTitle, List<YsmgMykuMocodResponse> rowCodeList, List<HMykgs> hMykgs) {

		// 全権限統合フラグを設定
		this.setKengenFree(kgfreflg);

		// 画面表示
		this.initialize();

		// 権限DTOをフィールドにセット
		this.setKengenList(hMykgs);

		// 画面上部の表示メッセージをセット
		this.setDisplayMessages(mainTitle, subTitle, selectedCode.getMoktkicd(), selectedCode.getMoknamR());

		// リストテーブルの初期化
		this.initializeListTables();

		// リストテーブルの設定
		List<Code> notTargetlist = new ArrayList<Code>();
		// In this mode the codes come from the role code master through CodeUtil and are matched
		// against each row's yakuwacd. As in the other constructor, only the no-permission codes
		// are returned here for the caller to place.
		setMokutekiDataList(notTargetlist);

		// 権限無リストテーブルにデータセット
		if (notTargetlist.size() > 0) {
			// changeStateByCount must follow this step, because the count labels are filled only
			// from whatever the three tables hold at the moment it runs.
			this.getNgListTable().setDataList(notTargetlist);
		}

		// 見出しの表示更新
		this.changeStateByCount();

		// ダイアログ種別を登録
		this.setCategory(DIALOG_TYPE.MOKUTEKI);
	}

	/**
	 * 本画面を表示する。<br>
	 *
	 * [機能] このダイアログの初期化および設定を行う。<br>
	 */
	protected void initialize() {
		// ウィンドウのサイズ設定
		this.setSize(new Dimension(888, 464));
		// ダイアログの内容パネルを登録
		this.setContentPane(this.getBaseContentPane());
		// サイズ変更不可に設定
		this.setResizable(false);
		// ウィンドウタイトル
		this.setTitle(MessageManager.getMessage("ysmgmyku.dtitle.kobetu", new Object[0]));
		// キャンセルフラグを設定
		this.setCancelFlg(true);
	}

	/**
	 * ダイアログの内容パネルを返す。<br>
	 *
	 * [機能] ダイアログの内容パネルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの内容として配置されたパネル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CPanel getBaseContentPane()
	{
		// パネルの生成
		if (baseContentPane == null) {
			// Created once and then reused. Every component getter in this class follows the same
			// null-check pattern, so this first call builds the whole component tree below it,
			// including the buttons whose visibility depends on the combined flag.
			baseContentPane = new com.belnonex.campus.framework.ui.swing.component.CPanel();
			// ダイアログの内容設定
			baseContentPane.add(getBodySplitPane(), null);
		}

		return baseContentPane;
	}

	/**
	 * ダイアログの上下区切りパネルを返す。<br>
	 *
	 * [機能] ダイアログの上下区切りパネルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの上下区切りパネルとして配置された分割ペイン
	 */
	protected JSplitPane getBodySplitPane() {
		// 分割ペインの生成
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setSize(new Dimension(884, 436));
			bodySplitPane.setDividerSize(4);
			// A divider at 359 px inside the 436 px pane gives the main panel the top part and
			// leaves 436 - 359 - 4 = 73 px for the message panel below the 4 px divider.
			bodySplitPane.setDividerLocation(359);
			// A disabled split pane does not let the user drag the divider, so the sizes above
			// stay fixed, as the dialog itself is not resizable.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}

		return bodySplitPane;
	}

	/**
	 * ダイアログの中央メインパネルを返す。<br>
	 *
	 * [機能] ダイアログの中央メインパネルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの中央メインパネルとして配置されたパネル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CPanel getMainPanel() {
		// パネルの生成
		if (mainPanel == null) {
			mainPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
			mainPanel.add(getBaseInfoPanel(), null);
			mainPanel.add(getKengenPanel(), null);

			// 「確定」ボタンと「キャンセル」ボタンの切り替えを行う
			mainPanel.add(getCancelButton(), null);
			// All three buttons are always added. Visibility set in their getters decides what
			// shows: Close only when the combined flag is on, Cancel and Determine only when it is
			// off.
			mainPanel.add(getCloseButton(), null);
			mainPanel.add(getDetermineButton(), null);
		}

		return mainPanel;
	}

	/**
	 * ダイアログの基本情報パネルを返す。<br>
	 *
	 * [機能] ダイアログの基本情報パネルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの基本情報パネルとして配置されたパネル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CPanel getBaseInfoPanel() {
		// パネルの生成
		if (baseInfoPanel == null) {
			baseInfoPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(866, 45));
			// The panel title is given as a message key, as are all other label texts in this
			// layout.
			baseInfoPanel.setTitleLetterMessage("ysmgmyku.ptitle.kengenbaseinfo");
			baseInfoPanel.add(getCodeItemLabel(), null);
			baseInfoPanel.add(getCodeLabel(), null);
			baseInfoPanel.add(getCodeNamItemLabel(), null);
			baseInfoPanel.add(getCodeNamLabel(), null);
		}

		return baseInfoPanel;
	}

	/**
	 * ダイアログの基本情報パネルのコードタイトルラベルを返す。<br>
	 *
	 * [機能] ダイアログの基本情報パネルのコードタイトルラベルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの基本情報パネルのコードタイトルラベルとして配置されたテキストラベル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getCodeItemLabel() {
		// ラベルの生成
		if (codeItemLabel == null) {
			codeItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			codeItemLabel.setLocation(new Point(6, 15));
			codeItemLabel.setSize(new Dimension(111, 21));
		}

		return codeItemLabel;
	}

	/**
	 * ダイアログの基本情報パネルのコードラベルを返す。<br>
	 *
	 * [機能] ダイアログの基本情報パネルのコードラベルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの基本情報パネルのコードラベルとして配置されたテキストラベル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CLabel getCodeLabel() {
		// ラベルの生成
		if (codeLabel == null) {
			codeLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			codeLabel.setLocation(new Point(123, 15));
			// Width and height come from shared HJConst sizes, while the item labels beside these
			// value labels use fixed 111 by 21 px.
			codeLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}

		return codeLabel;
	}

	/**
	 * ダイアログの基本情報パネルのコード名タイトルラベルを返す。<br>
	 *
	 * [機能] ダイアログの基本情報パネルのコード名タイトルラベルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの基本情報パネルのコード名タイトルラベルとして配置されたテキストラベル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getCodeNamItemLabel() {
		// ラベルの生成
		if (codeNamItemLabel == null) {
			codeNamItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			codeNamItemLabel.setLocation(new Point(317, 15));
			codeNamItemLabel.setSize(new Dimension(111, 21));
		}

		return codeNamItemLabel;
	}

	/**
	 * ダイアログの基本情報パネルのコード名ラベルを返す。<br>
	 *
	 * [機能] ダイアログの基本情報パネルのコード名ラベルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの基本情報パネルのコード名ラベルとして配置されたテキストラベル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CLabel getCodeNamLabel() {
		// ラベルの生成
		if (codeNamLabel == null) {
			codeNamLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			codeNamLabel.setLocation(new Point(434, 15));
			codeNamLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}

		return codeNamLabel;
	}

	/**
	 * ダイアログの参照更新権パネルを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルとして配置されたパネル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CPanel getKengenPanel() {
		// パネルの生成
		if (kengenPanel == null) {
			kengenPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
			kengenPanel.setLocation(new Point(9, 53));
			kengenPanel.setSize(new Dimension(727, 236));
			// This second call overrides the first size, so the panel ends up 866 by 270 px and
			// matches the 866 px width of the base info panel above it.
			kengenPanel.setSize(866, 270);
			kengenPanel.setTitleLetterMessage("ysmgmyku.ptitle.updatekengen");
			// In this layout the no-permission table fills the left column, the update and
			// reference tables stack on the right, and the four move buttons sit in the gap at x
			// 384. The upper pair lines up with the update table and the lower pair with the
			// reference table.
			kengenPanel.add(getNgTitleLabel());
			kengenPanel.add(getNgCountLabel());
			kengenPanel.add(getNgScrollPane());
			kengenPanel.add(getUpdateTitleLabel());
			kengenPanel.add(getUpdateCountLabel());
			kengenPanel.add(getUpdateScrollPane());
			kengenPanel.add(getReferenceTitleLabel());
			kengenPanel.add(getReferenceCountLabel());
			kengenPanel.add(getReferenceScrollPane());
			kengenPanel.add(getUpdateTargetButton());
			kengenPanel.add(getUpdateNotTargetButton());
			kengenPanel.add(getReferenceTargetButton());
			kengenPanel.add(getReferenceNotTargetButton());
		}

		return kengenPanel;
	}

	/**
	 * ダイアログの参照更新権パネルの御権限外リストタイトルラベルを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの御権限外リストタイトルラベルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの御権限外リストタイトルラベルとして配置されたテキストラベル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CLabel getNgTitleLabel() {
		// ラベルの生成
		if (ngTitleLabel == null) {
			ngTitleLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			ngTitleLabel.setLocation(new Point(12, 15));
			ngTitleLabel.setSize(new Dimension(60, 18));
			ngTitleLabel.setMessage("ysmgmyku.label.ngtitle");
		}

		return ngTitleLabel;
	}

	/**
	 * ダイアログの参照更新権パネルの御権限外リスト件数ラベルを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの御権限外リスト件数ラベルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの御権限外リスト件数ラベルとして配置されたテキストラベル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CLabel getNgCountLabel() {
		// ラベルの生成
		if (ngCountLabel == null) {
			ngCountLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			ngCountLabel.setLocation(new Point(168, 15));
			ngCountLabel.setSize(new Dimension(201, 18));
			// Right alignment puts the count at the far end of its 201 px label, on the same row
			// as the list title at the left.
			ngCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}

		return ngCountLabel;
	}

	/**
	 * ダイアログの参照更新権パネルの御権限外リストスクロールパネルを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの御権限外リストスクロールパネルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの御権限外リストスクロールパネルとして配置されたスクロールパネル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CScrollPane getNgScrollPane() {
		// スクロールパネルの生成
		if (ngScrollPane == null) {
			ngScrollPane = new com.belnonex.campus.framework.ui.swing.component.CScrollPane();
			// At 229 px tall the left table runs from y 33 to 262, which about spans the two
			// right-hand tables at 33 to 134 and 162 to 263.
			ngScrollPane.setBounds(new Rectangle(9, 33, 366, 229));
			// With the scrollbar always present, the viewport width is the same whether or not the
			// rows overflow, so the fixed column widths never shift.
			ngScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			ngScrollPane.setViewportView(getNgListTable());
		}

		return ngScrollPane;
	}

	/**
	 * ダイアログの参照更新権パネルの御権限外リストを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの御権限外リストを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの御権限外リストとして配置されたリストテーブル
	 */
	protected com.belnonex.campus.system.common.ui.swing.CListTable<Code> getNgListTable() {
		// テーブルの生成
		if (ngListTable == null) {
			ngListTable = new com.belnonex.campus.system.common.ui.swing.CListTable<Code>();
			// Auto resize is off so that the fixed COLUMN_WIDTH values (104 + 244 = 348 px) apply
			// as given, inside the 366 px scroll pane.
			ngListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			ngListTable.setAutoResizeColumnWidth(false);
			ngListTable.setRowSelectionAllowed(true);
			ngListTable.setColumnSelectionAllowed(false);
			// Each finished change of selection in this table decides whether both grant buttons
			// are enabled, through ngSelectedChanged.
			ngListTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					ngSelectedChanged(e);
				}
			});
		}

		return ngListTable;
	}

	/**
	 * ダイアログの参照更新権パネルの更新可リストタイトルラベルを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの更新可リストタイトルラベルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの更新可リストタイトルラベルとして配置されたテキストラベル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CLabel getUpdateTitleLabel() {
		// ラベルの生成
		if (updateTitleLabel == null) {
			updateTitleLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			updateTitleLabel.setLocation(new Point(495, 15));
			updateTitleLabel.setSize(new Dimension(60, 18));
			updateTitleLabel.setMessage("ysmgmyku.label.updatetitle");
		}

		return updateTitleLabel;
	}

	/**
	 * ダイアログの参照更新権パネルの更新可リスト件数ラベルを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの更新可リスト件数ラベルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの更新可リスト件数ラベルとして配置されたテキストラベル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CLabel getUpdateCountLabel() {
		// ラベルの生成
		if (updateCountLabel == null) {
			updateCountLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			updateCountLabel.setLocation(new Point(651, 15));
			updateCountLabel.setSize(new Dimension(201, 18));
			updateCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}

		return updateCountLabel;
	}

	/**
	 * ダイアログの参照更新権パネルの更新可リストスクロールパネルを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの更新可リストスクロールパネルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの更新可リストスクロールパネルとして配置されたスクロールパネル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CScrollPane getUpdateScrollPane() {
		// スクロールパネルの生成
		if (updateScrollPane == null) {
			updateScrollPane = new com.belnonex.campus.framework.ui.swing.component.CScrollPane();
			updateScrollPane.setBounds(new Rectangle(492, 33, 366, 101));
			updateScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			updateScrollPane.setViewportView(getUpdateListTable());
		}

		return updateScrollPane;
	}

	/**
	 * ダイアログの参照更新権パネルの更新可リストを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの更新可リストを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの更新可リストとして配置されたリストテーブル
	 */
	protected com.belnonex.campus.system.common.ui.swing.CListTable<Code> getUpdateListTable() {
		// テーブルの生成
		if (updateListTable == null) {
			updateListTable = new com.belnonex.campus.system.common.ui.swing.CListTable<Code>();
			updateListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			updateListTable.setAutoResizeColumnWidth(false);
			updateListTable.setRowSelectionAllowed(true);
			updateListTable.setColumnSelectionAllowed(false);
			// Selection here controls only the button that removes update permission, through
			// koshinkaSelectedValueChanged.
			updateListTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					koshinkaSelectedValueChanged(e);
				}
			});
		}

		return updateListTable;
	}

	/**
	 * ダイアログの参照更新権パネルの参照可リストタイトルラベルを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの参照可リストタイトルラベルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの参照可リストタイトルラベルとして配置されたテキストラベル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CLabel getReferenceTitleLabel() {
		// ラベルの生成
		if (referenceTitleLabel == null) {
			referenceTitleLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			referenceTitleLabel.setLocation(new Point(495, 144));
			referenceTitleLabel.setSize(new Dimension(60, 18));
			referenceTitleLabel.setMessage("ysmgmyku.label.referencetitle");
		}

		return referenceTitleLabel;
	}

	/**
	 * ダイアログの参照更新権パネルの参照可リスト件数ラベルを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの参照可リスト件数ラベルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの参照可リスト件数ラベルとして配置されたテキストラベル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CLabel getReferenceCountLabel() {
		// ラベルの生成
		if (referenceCountLabel == null) {
			referenceCountLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			referenceCountLabel.setLocation(new Point(651, 144));
			referenceCountLabel.setSize(new Dimension(201, 18));
			referenceCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}

		return referenceCountLabel;
	}

	/**
	 * ダイアログの参照更新権パネルの参照可リストスクロールパネルを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの参照可リストスクロールパネルを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの参照可リストスクロールパネルとして配置されたスクロールパネル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CScrollPane getReferenceScrollPane() {
		// スクロールパネルの生成
		if (referenceScrollPane == null) {
			referenceScrollPane = new com.belnonex.campus.framework.ui.swing.component.CScrollPane();
			referenceScrollPane.setBounds(new Rectangle(492, 162, 366, 101));
			referenceScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			referenceScrollPane.setViewportView(getReferenceListTable());
		}

		return referenceScrollPane;
	}

	/**
	 * ダイアログの参照更新権パネルの参照可リストを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの参照可リストを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの参照可リストとして配置されたリストテーブル
	 */
	protected com.belnonex.campus.system.common.ui.swing.CListTable<Code> getReferenceListTable() {
		// テーブルの生成
		if (referenceListTable == null) {
			referenceListTable = new com.belnonex.campus.system.common.ui.swing.CListTable<Code>();
			referenceListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			referenceListTable.setAutoResizeColumnWidth(false);
			referenceListTable.setRowSelectionAllowed(true);
			referenceListTable.setColumnSelectionAllowed(false);
			// Selection here controls only the button that removes reference permission, through
			// sansyokaSelectedValueChanged.
			referenceListTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					sansyokaSelectedValueChanged(e);
				}
			});
		}

		return referenceListTable;
	}

	/**
	 * ダイアログの参照更新権パネルの更新権付与ボタンを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの更新権付与ボタンを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの更新権付与ボタンとして配置されたボタン
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CButton getUpdateTargetButton() {
		// ボタンの生成
		if (updateTargetButton == null) {
			updateTargetButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			updateTargetButton.setMessage("ysmgmyku.button.target");
			// Starts disabled and becomes enabled only through a selection event in the
			// no-permission table.
			updateTargetButton.setEnabled(false);
			// The icon path is itself looked up as a message, and then loaded with
			// getClass().getResource, so it is resolved against this class's classpath location.
			updateTargetButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img", new Object[0]))));
			// Leading text position puts the label before the icon, while the removal buttons keep
			// the default order.
			updateTargetButton.setHorizontalTextPosition(SwingConstants.LEADING);
			// Rows at y 55 and 88 face the update table, and y 184 and 217 face the reference
			// table.
			updateTargetButton.setBounds(new Rectangle(384, 55, 99, 24));
			updateTargetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					koshinkaTargetButtonAction(e);
				}
			});
		}

		return updateTargetButton;
	}

	/**
	 * ダイアログの参照更新権パネルの更新権除外ボタンを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの更新権除外ボタンを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの更新権除外ボタンとして配置されたボタン
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CButton getUpdateNotTargetButton() {
		// ボタンの生成
		if (updateNotTargetButton == null) {
			updateNotTargetButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			updateNotTargetButton.setMessage("ysmgmyku.button.nottarget");
			updateNotTargetButton.setEnabled(false);
			updateNotTargetButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img", new Object[0]))));
			updateNotTargetButton.setBounds(new Rectangle(384, 88, 99, 24));
			updateNotTargetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					koshinkaNotTargetButtonAction(e);
				}
			});
		}

		return updateNotTargetButton;
	}

	/**
	 * ダイアログの参照更新権パネルの参照権付与ボタンを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの参照権付与ボタンを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの参照権付与ボタンとして配置されたボタン
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CButton getReferenceTargetButton() {
		// ボタンの生成
		if (referenceTargetButton == null) {
			referenceTargetButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			referenceTargetButton.setMessage("ysmgmyku.button.target");
			referenceTargetButton.setEnabled(false);
			referenceTargetButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img", new Object[0]))));
			referenceTargetButton.setHorizontalTextPosition(SwingConstants.LEADING);
			referenceTargetButton.setBounds(new Rectangle(384, 184, 99, 24));
			referenceTargetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					sansyokaTargetButtonAction(e);
				}
			});
		}

		return referenceTargetButton;
	}

	/**
	 * ダイアログの参照更新権パネルの参照権除外ボタンを返す。<br>
	 *
	 * [機能] ダイアログの参照更新権パネルの参照権除外ボタンを生成し、このダイアログに登録する。<br>
	 *
	 * @return ダイアログの参照更新権パネルの参照権除外ボタンとして配置されたボタン
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CButton getReferenceNotTargetButton() {
		// ボタンの生成
		if (referenceNotTargetButton == null) {
			referenceNotTargetButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			referenceNotTargetButton.setMessage("ysmgmyku.button.nottarget");
			referenceNotTargetButton.setEnabled(false);
			referenceNotTargetButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img", new Object[0]))));
			referenceNotTargetButton.setBounds(new Rectangle(384, 217, 99, 24));
			referenceNotTargetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					sansyokaNotTargetButtonAction(e);
				}
			});
		}

		return referenceNotTargetButton;
	}

	/**
	 * [御権限外]リストで項目が選択された時のイベント。<br>
	 *
	 * [機能] [御権限外]リストで項目が選択された時にボタンの活性化制御を行う。<br>
	 *
	 * @param e リスト選択イベント
	 */
	protected void ngSelectedChanged(ListSelectionEvent e) {
		// Selection events also fire while a drag is still in progress. Acting only when
		// getValueIsAdjusting is false handles each finished selection once.
		if (!e.getValueIsAdjusting()) {
			boolean enabled = 0 < getNgListTable().getSelectedRowCount();
			// One rule drives both grant buttons: they are enabled only with at least one selected
			// row and the combined flag off. With the flag on they stay disabled whatever the user
			// selects, which makes the dialog read-only.
			SwingUtil.setEnabledToComponents(enabled && !isKengenFree(), new Component[] { getUpdateTargetButton(), getReferenceTargetButton() });
		}
	}

	/**
	 * [更新可]リストで項目が選択された時のイベント。<br>
	 *
	 * [機能] [更新可]リストで項目が選択された時にボタンの活性化制御を行う。<br>
	 *
	 * @param e リスト選択イベント
	 */
	protected void koshinkaSelectedValueChanged(ListSelectionEvent e)
	{
		if (!e.getValueIsAdjusting()) {
			boolean enabled = 0 < getUpdateListTable().getSelectedRowCount();
			// Same rule as for the no-permission table, applied to the single button that moves
			// rows back out of the update table.
			SwingUtil.setEnabledToComponents(enabled && !isKengenFree(), new Component[] { getUpdateNotTargetButton() });
		}
	}

	/**
	 * [参照可]リストで項目が選択された時のイベント。<br>
	 *
	 * [機能] [参照可]リストで項目が選択された時にボタンの活性化制御を行う。<br>
	 *
	 * @param e リスト選択イベント
	 */
	protected void sansyokaSelectedValueChanged(ListSelectionEvent e)
	{
		if (!e.getValueIsAdjusting()) {
			boolean enabled = 0 < getReferenceListTable().getSelectedRowCount();
			// Same rule again, applied to the single button that moves rows back out of the
			// reference table.
			SwingUtil.setEnabledToComponents(enabled && !isKengenFree(), new Component[] { getReferenceNotTargetButton() });
		}
	}

	/**
	 * 更新権付与ボタン押下時のイベント。<br>
	 *
	 * [機能] 選択項目を更新可リストに移動する。<br>
	 *
	 * @param e ボタンイベント
	 */
	protected void koshinkaTargetButtonAction(ActionEvent e) {

		// 選択された行を更新可リストに移動する
		moveSelectedRows(getNgListTable(), getUpdateListTable());

	}

	/**
	 * 更新権除外ボタン押下時のイベント。<br>
	 *
	 * [機能] 選択項目を御権限外リストに移動する。<br>
	 *
	 * @param e ボタンイベント
	 */
	protected void koshinkaNotTargetButtonAction(ActionEvent e) {

		// 選択された行を御権限外リストに移動する
		moveSelectedRows(getUpdateListTable(), getNgListTable());

	}

	/**
	 * 参照権付与ボタン押下時のイベント。<br>
	 *
	 * [機能] 選択項目を参照可リストに移動する。<br>
	 *
	 * @param e ボタンイベント
	 */
	protected void sansyokaTargetButtonAction(ActionEvent e) {

		// 選択された行を参照可リストに移動する
		moveSelectedRows(getNgListTable(), getReferenceListTable());

	}

	/**
	 * 参照権除外ボタン押下時のイベント。<br>
	 *
	 * [機能] 選択項目を御権限外リストに移動する。<br>
	 *
	 * @param e ボタンイベント
	 */
	protected void sansyokaNotTargetButtonAction(ActionEvent e) {

		// 選択された行を御権限外リストに移動する
		moveSelectedRows(getReferenceListTable(), getNgListTable());

	}

	/**
	 * 移動パネルの移動ボタン押下時のイベント。<br>
	 *
	 * [機能] 移動元テーブルの選択項目を移動先テーブルに移動する。<br>
	 *
	 * @param sourcePanel 移動元テーブル
	 * @param distPanel 移動先テーブル
	 */
	protected void moveSelectedRows(CListTable<Code> sourcePanel, CListTable<Code> distPanel) {

		// 移動対象 Dto リスト
		List<Code> moveDataList = new ArrayList<Code>();

		// 移動元テーブルの選択要素データを移動対象リストに登録
		for (Integer row: sourcePanel.getSelectedModelRows()) {
			// The indexes are applied straight to getDataList, so they must be positions in the
			// underlying data, not in a sorted view.
			moveDataList.add(sourcePanel.getDataList().get(row));
		}

		// 移動対象データを移動元テーブルから削除
		List<Code> originDataList = sourcePanel.getDataList();
		// removeAll drops every element equal to one of the moved codes, and the reduced list is
		// then handed back through setDataList so that the source table shows it.
		originDataList.removeAll(moveDataList);

		// 移動した選択項目を移動元データから削除
		sourcePanel.setDataList(originDataList);

		// 移動先リストテーブルに選択データを表示
		List<Code> preMoveNotActTableList = distPanel.getOrderedDataListByView();
		// Moved codes are appended after the destination rows in their current on-screen order.
		// With 3 rows already there and 2 moved in, the new rows sit at 3 and 4.
		preMoveNotActTableList.addAll(moveDataList);
		// The destination is cleared and rebuilt from the combined list rather than having rows
		// added one by one.
		distPanel.clear();
		distPanel.setDataList(preMoveNotActTableList);

		// 選択状態を移動先テーブルに移す
		int start = distPanel.getDataList().size() - moveDataList.size();
		int end = distPanel.getDataList().size() - 1;
		distPanel.setRowSelectionInterval(start, end);

		// 選択行が表示されるようにスクロールする
		scrollSelectedRowsToVisible(distPanel);

		// テーブルのタイトルのカウントの表記を変更する
		changeStateByCount();
	}

	/**
	 * リスト選択の拡張メソッド。<br>
	 *
	 * [機能] 行の始まりと終わりを取得し、始まりと終わりが表示されるように変更する。<br>
	 *
	 * @param table 表示するテーブル
	 */
	protected void scrollSelectedRowsToVisible(CListTable<Code> table) {
		// The selection is not empty here because moveSelectedRows has just selected the appended
		// rows. The first and last entries give the top and bottom cells of the block.
		int[] selectedRows = table.getSelectedRows();
		Rectangle rectUpper = table.getCellRect(selectedRows[0], 0, true);
		Rectangle rectDowner = table.getCellRect(selectedRows[selectedRows.length - 1], 0, true);

		// 表示範囲の高さは親コンポーネントの高さを上限とする
		int maxHeight = table.getParent().getSize().height;
		// With rows 18 px high, selecting rows 3 to 4 gives rectUpper.y 54 and rectDowner.y 72, so
		// the height is 72 + 18 - 54 = 36 px.
		int newViewHeight = rectDowner.y + rectDowner.height - rectUpper.y;
		if (maxHeight < newViewHeight)
			newViewHeight = maxHeight;

		Rectangle rectNew = new Rectangle(rectUpper.x, rectUpper.y, rectUpper.width, newViewHeight);
		// scrollRectToVisible is passed up to the enclosing viewport, which scrolls so that this
		// rectangle is shown.
		table.scrollRectToVisible(rectNew);
	}

	/**
	 * テーブルの表示状態を変更する。<br>
	 *
	 * [機能] 各リストテーブルの行数を取得し、それぞれのテーブルのタイトルに設定する。<br>
	 *
	 */
	protected void changeStateByCount() {
		// 御権限外リスト
		getNgCountLabel().setText(MessageManager.getMessage("ysmgmyku.label.count", new Object[] { Integer.valueOf(getNgListTable().getRowCount()) }));
		// 更新権リスト
		getUpdateCountLabel().setText(MessageManager.getMessage("ysmgmyku.label.count", new Object[] { Integer.valueOf(getUpdateListTable().getRowCount()) }));
		// 参照権リスト
		getReferenceCountLabel().setText(MessageManager.getMessage("ysmgmyku.label.count", new Object[] { Integer.valueOf(getReferenceListTable().getRowCount()) }));
	}

	/**
	 * コード項目見出しメッセージを返す。<br>
	 *
	 * @return コード項目見出しメッセージ
	 */
	protected String getCodeColumnTitle() {
		return codeColumnTitle;
	}

	/**
	 * コード項目見出しメッセージを設定する。<br>
	 *
	 * @param codeColumnMessage コード項目見出しメッセージ
	 */
	protected void setCodeColumnTitle(String codeColumnMessage) {
		codeColumnTitle = codeColumnMessage;
	}

	/**
	 * コード名項目見出しメッセージを返す。<br>
	 *
	 * @return コード名項目見出しメッセージ
	 */
	protected String getNameColumnTitle() {
		return nameColumnTitle;
	}

	/**
	 * コード名項目見出しメッセージを設定する。<br>
	 *
	 * @param nameColumnMessage コード名項目見出しメッセージ
	 */
	protected void setNameColumnTitle(String nameColumnMessage) {
		nameColumnTitle = nameColumnMessage;
	}

	/**
	 * 各リストテーブルの初期化
	 *
	 * [機能] 1 クリア<br>
	 *       2 項目設定<br>
	 *       3 項目幅設定<br>
	 *       の順に設定。<br>
	 */
	protected void initializeListTables() {

		// 初期化するリストテーブルをインスタンス化
		Set<CListTable<Code>> tables = new HashSet<CListTable<Code>>();
		// The set only gathers the three distinct tables for one loop. Order does not matter,
		// since each table gets the same clear, columns and widths.
		tables.add(getNgListTable());
		tables.add(getUpdateListTable());
		tables.add(getReferenceListTable());

		for (CListTable<Code> table : tables) {
			// クリア
			table.clearAll();
			// 項目設定
			table.addItem(this.getCodeColumnTitle(), "comp_id.codeNo");
			// For codes built in setYakuwariDataList, codnamC holds the response's moknamR, so
			// this column shows that name.
			table.addItem(this.getNameColumnTitle(), "codnamC");
			// 項目幅設定
			table.setColumnWidth(COLUMN_WIDTH);
		}
	}

	/**
	 * [閉じる]ボタンを返す。<br>
	 *
	 * @return　CButton
	 */
	protected CButton getCloseButton()
	{
		if(closeButton == null)
		{
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 328));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			// Visibility is read only once, when the button is first built during initialize. That
			// is why the constructors call setKengenFree before initialize; the default
			// constructor never sets the flag, so there it stays false.
			closeButton.setVisible(isKengenFree());
			closeButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Close only disposes the dialog, so the cancel flag set in initialize stays
					// true and no HMykgs row is changed.
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * [キャンセル]ボタンを返す。<br>
	 *
	 * @return cancelButton キャンセルボタン
	 */
	protected CButton getCancelButton() {

		// ボタンの生成
		if (cancelButton == null) {
			cancelButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			cancelButton.setLocation(new Point(643, 328));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			// Shown only when the combined flag is off, that is, when the lists can be edited.
			// Like Close it only disposes the dialog, so the cancel flag stays true.
			cancelButton.setVisible(!isKengenFree());
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// 後の処理をやめて閉じる
					dispose();
				}
			});
		}

		return cancelButton;

	}

	/**
	 * [決定]ボタンを返す。<br>
	 *
	 * @return determineButton 決定ボタン
	 */
	protected CButton getDetermineButton() {

		// ボタンの生成
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(724, 328));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			// Shown under the same condition as Cancel, and it is the only path that writes the
			// table contents back into the HMykgs rows.
			determineButton.setVisible(!isKengenFree());
			determineButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// [決定]ボタン押下時処理
					determineButtonAction();
				}
			});
		}

		return determineButton;

	}

	/**
	 * [決定]ボタン押下時の処理。<br>
	 *
	 */
	protected void determineButtonAction() {

		// 画面をクローズ
		dispose();

		// キャンセルフラグを落とす
		setCancelFlg(false);

		// 権限リストの各データに操作権限をセット
		if (DIALOG_TYPE.MOKUTEKI.equals(getCategory())) {
			// The rows updated here are the same objects that were passed to the constructor, so
			// the caller sees each new operatkn in its own list once the dialog has closed.
			for (HMykgs data : getKengenList()) {
				determineMokutekiValue(data);
			}
		} else {
			// The other branch serves YAKUWARI, where rows are matched by moktkicd instead of
			// yakuwacd.
			for (HMykgs data : getKengenList()) {
				determineYakuwariValue(data);
			}
		}
	}

	/**
	 * 役割での権限リストに操作権限をセットする。<br>
	 *
	 * @param data 目的設定DTO
	 */
	protected void determineMokutekiValue(HMykgs data) {

		// isUpdate becomes true once any table has matched this row, and it stops the search of
		// the tables that follow.
		boolean isUpdate = false;

		// 権限無し
		for (Code code : getNgListTable().getDataList()) {
			// Tables are checked in the order no permission, update, reference, so a no-permission
			// match sets operatkn to null and no later table is checked. A row whose code is in
			// none of the three keeps the operatkn it had before.
			if (data.getYakuwacd().equals(code.getComp_id().getCodeNo())) {
				data.setOperatkn(null);
				isUpdate = true;
			}
		}

		// 更新権限あり
		if (isUpdate) {
			return;
		}
		for (Code code : getUpdateListTable().getDataList()) {
			if (data.getYakuwacd().equals(code.getComp_id().getCodeNo())) {
				// Reached only when no no-permission code matched. A match here sets the update
				// value, and the reference table is then skipped.
				data.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
				isUpdate = true;
			}
		}

		// 参照権限あり
		if (isUpdate) {
			return;
		}
		for (Code code : getReferenceListTable().getDataList()) {
			if (data.getYakuwacd().equals(code.getComp_id().getCodeNo())) {
				// Reached only when neither earlier table matched. A row found here gets the
				// reference value.
				data.setOperatkn(KubunCommon.OPERATE_REFERENCE.getValue());
			}
		}
	}

	/**
	 * 目的での権限リストに操作権限をセットする。<br>
	 *
	 * @param data 役割設定DTO
	 */
	protected void determineYakuwariValue(HMykgs data) {

		boolean isUpdate = false;

		// 権限無し
		for (Code code : getNgListTable().getDataList()) {
			// Mirrors determineMokutekiValue with the same table order and early returns, but
			// compares each row's moktkicd with the code numbers.
			if (data.getMoktkicd().equals(code.getComp_id().getCodeNo())) {
				data.setOperatkn(null);
				isUpdate = true;
			}
		}

		// 更新権限あり
		if (isUpdate) {
			return;
		}
		for (Code code : getUpdateListTable().getDataList()) {
			if (data.getMoktkicd().equals(code.getComp_id().getCodeNo())) {
				data.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
				isUpdate = true;
			}
		}

		// 参照権限あり
		if (isUpdate) {
			return;
		}
		for (Code code : getReferenceListTable().getDataList()) {
			if (data.getMoktkicd().equals(code.getComp_id().getCodeNo())) {
				data.setOperatkn(KubunCommon.OPERATE_REFERENCE.getValue());
			}
		}
	}

	/**
	 * メッセージ表示パネルを取得する
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected com.belnonex.campus.framework.ui.swing.component.MessagePanel getMessagePanel(){
		if (this.messagePanel == null){
			this.messagePanel = new com.belnonex.campus.framework.ui.swing.component.MessagePanel();
			// The panel shows messages through the viewer provided by the dialog's CDialog base.
			this.messagePanel.setMessageViewer(this.getMessageViewer());
		}
		return this.messagePanel;
	}

	/**
	 *
	 * カテゴリ、所属タイトルラベルの値設定
	 *
	 * @param mainTitle 情報名（カテゴリ）
	 * @param subTitle 項目名（目的、役割）
	 * @param code 情報コード
	 * @param codnam 情報コード名
	 */
	protected void setDisplayMessages(String mainTitle, String subTitle, String code, String codnam) {

		// カテゴリ、所属タイトルラベルの値設定
		// ラベル「カテゴリコード」「カテゴリ名」
		this.getCodeItemLabel().setMessageWithParams("ysmgmyku.ilabel.code", new Object[]{mainTitle});
		// Both header labels are built from mainTitle, while both column titles below use
		// subTitle. So the header names the selected item's kind and the columns name the kind
		// being sorted.
		this.getCodeNamItemLabel().setMessageWithParams("ysmgmyku.ilabel.codnam", new Object[]{mainTitle});
		// ラベル　カテゴリコード
		this.getCodeLabel().setText(code);
		// ラベル　カテゴリ名
		this.getCodeNamLabel().setText(codnam);
		// 値カラム「項目コード」「項目名」
		this.setCodeColumnTitle(MessageManager.getMessage("ysmgmyku.columnhead.code", new Object[]{subTitle}));
		// These titles are only stored in fields; they take effect when initializeListTables
		// builds the columns.
		this.setNameColumnTitle(MessageManager.getMessage("ysmgmyku.columnhead.codnam", new Object[]{subTitle}));

	}

	/**
	 * 組み合わせるテーブルインスタンス（目的）にセットする伝播処理。<br>
	 *
	 * @param notTargetlist 権限無しテーブル
	 */
	protected void setMokutekiDataList(List<Code> notTargetlist) {

		// 対象になるコードリストを取得
		List<Code> codeList = CodeUtil.getCodeList(KubunCommon.CODE_YAKUWARI, false);

		// コードリストと権限DTOリストのコードを比較
		for (Code code : codeList) {
			// Every master code is compared with every HMykgs row. A code matched by two rows is
			// added twice, possibly to different lists, and a code with no matching row appears in
			// none of the tables.
			for (HMykgs hMykgs : this.getKengenList()) {

				if (code.getComp_id().getCodeNo().equals(hMykgs.getYakuwacd())) {

					// Only the update and reference values are recognised. Any other operatkn,
					// including null, sends the code to the no-permission list.
					if (KubunCommon.OPERATE_UPDATE.valueEquals(hMykgs.getOperatkn())) {
						// 一致し、かつ権限DTOの権限が更新の場合は更新リストにセット
						this.getOneList().add(code);
					} else if (KubunCommon.OPERATE_REFERENCE.valueEquals(hMykgs.getOperatkn())) {
						// 一致し、かつ権限DTOの権限が参照の場合は参照リストにセット
						this.getTwoList().add(code);
					} else {
						// 一致し、それ以外の権限の場合は権限無しリストにセット
						notTargetlist.add(code);
					}
				}
			}
		}

		// 取得したデータをテーブルインスタンスにセット
		if (this.getOneList().size() > 0) {
			// Only non-empty lists are set. oneList and twoList are instance fields that start
			// empty and are only added to, so a second call would add to what an earlier call
			// left.
			getUpdateListTable().setDataList(this.getOneList());
		}
		if (this.getTwoList().size() > 0) {
			getReferenceListTable().setDataList(this.getTwoList());
		}
	}

	/**
	 * 組み合わせるテーブルインスタンス（役割）にセットする伝播処理。<br>
	 *
	 * @param notTargetlist 権限無しテーブル
	 * @param rowCodeList 従属コード読み込み済リスト
	 */
	protected void setYakuwariDataList(List<Code> notTargetlist, List<YsmgMykuMocodResponse> rowCodeList) {

		// コードリストと権限DTOリストのコードを比較
		for (YsmgMykuMocodResponse response : rowCodeList) {

			// レスポンスの内容からコード情報を生成する
			Code code = new Code();
			// Each response becomes a Code holding only codeNo and codnamC. That covers the two
			// table columns and the codeNo comparisons that determineYakuwariValue makes later.
			CodePK key = new CodePK();
			key.setCodeNo(response.getMoktkicd());
			code.setComp_id(key);
			code.setCodnamC(response.getMoknamR());

			for (HMykgs hMykgs : this.getKengenList()) {

				// The rules match setMokutekiDataList: update and reference values go to their
				// lists, any other value to no permission, and unmatched codes are left out.
				if (code.getComp_id().getCodeNo().equals(hMykgs.getMoktkicd())) {

					if (KubunCommon.OPERATE_UPDATE.valueEquals(hMykgs.getOperatkn())) {
						// 一致し、かつ権限DTOの権限が更新の場合は更新リストにセット
						this.getOneList().add(code);
					} else if (KubunCommon.OPERATE_REFERENCE.valueEquals(hMykgs.getOperatkn())) {
						// 一致し、かつ権限DTOの権限が参照の場合は参照リストにセット
						this.getTwoList().add(code);
					} else {
						// 一致し、それ以外の権限の場合は権限無しリストにセット
						notTargetlist.add(code);
					}
				}
			}
		}

		// 取得したデータをテーブルインスタンスにセット
		if (this.getOneList().size() > 0) {
			getUpdateListTable().setDataList(this.getOneList());
		}
		if (this.getTwoList().size() > 0) {
			getReferenceListTable().setDataList(this.getTwoList());
		}
	}

	/**
	 * 全権限統合フラグが有効かの確認を行う。<br>
	 *
	 * @return boolean 有効の場合:true、無効の場合:false
	 */
	protected boolean isKengenFree() {
		// Fixed at construction; it drives the enabling of the move buttons and which bottom
		// buttons are visible.
		return kengenFree;
	}

	/**
	 * 全権限統合フラグをフィールドにセットする。<br>
	 *
	 * @param kgfreflg 全権限統合フラグ
	 */
	protected void setKengenFree(String kgfreflg) {
		// 対象なら true
		this.kengenFree = KubunCommon.TAISYOU_YES.valueEquals(kgfreflg);
	}

	/**
	 * 元テーブルのデータリストを返却する。<br>
	 *
	 * @return kengenList 元テーブルのデータリスト
	 */
	protected List<HMykgs> getKengenList() {
		return kengenList;
	}

	/**
	 * 元テーブルのデータリストをフィールドにセットする。<br>
	 *
	 * @param kengenList 元テーブルのデータリスト
	 */
	protected void setKengenList(List<HMykgs> kengenList) {
		this.kengenList = kengenList;
	}

	/**
	 * キャンセルフラグをセットする。
	 *
	 * @param cancelFlg キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		// Set to true in initialize and cleared only by determineButtonAction, so Close and Cancel
		// leave it true.
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルフラグを確認する。
	 *
	 * @return boolean キャンセルフラグ
	 */
	protected boolean isCancelFlg() {
		// A false value tells the caller that Determine was pressed and the HMykgs rows carry the
		// new permissions.
		return cancelFlg;
	}

	/**
	 * 更新権リストを返却する。<br>
	 *
	 * @return oneList 更新権リスト
	 */
	protected List<Code> getOneList() {
		// Filled by the two set...DataList methods with the codes that had update permission when
		// the dialog opened.
		return oneList;
	}

	/**
	 * 更新権リストをセットする。<br>
	 *
	 * @param oneList 更新権リスト
	 */
	protected void setOneList(List<Code> oneList) {
		this.oneList = oneList;
	}

	/**
	 * 参照権リストを返却する。<br>
	 *
	 * @return twoList 参照権リスト
	 */
	protected List<Code> getTwoList() {
		// Filled by the same methods with the codes that had reference permission when the dialog
		// opened.
		return twoList;
	}

	/**
	 * 参照権リストをセットする。<br>
	 *
	 * @param twoList 参照権リスト
	 */
	protected void setTwoList(List<Code> twoList) {
		this.twoList = twoList;
	}

	/**
	 * ダイアログ種別を返却する。<br>
	 *
	 * @return category ダイアログ種別
	 */
	protected DIALOG_TYPE getCategory() {
		// Set last in each parameterised constructor and read only by determineButtonAction to
		// pick the code field used for matching.
		return category;
	}

	/**
	 * ダイアログ種別をセットする。<br>
	 *
	 * @param category ダイアログ種別
	 */
	protected void setCategory(DIALOG_TYPE category) {
		this.category = category;
	}
}
