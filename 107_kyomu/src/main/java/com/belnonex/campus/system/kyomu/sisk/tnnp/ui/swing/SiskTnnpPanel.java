/*
 * Builds a two-tab Swing screen. The first tab gathers output conditions: base info, affiliation,
 * group, grade, study, enrollment, extended search, page break, sort order and print parameters.
 * The second tab is a print preview, which stays disabled until a print request succeeds. Each
 * sub-panel is created lazily by its getter, and getConditionPanel pulls them all in, so the
 * constructor's initialize call builds the whole component tree. Print verifies two panels, asks
 * for confirmation, maps the condition tab's components into a SiskTnnpPrintRequest, sends it to
 * SiskTnnpAppService.print, and feeds the returned Long to the preview panel. Clear disables the
 * preview tab again.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.kyomu.sisk.tnnp.app.SiskTnnpAppService;
import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/** 成績登録確認表出力パネル */
public class SiskTnnpPanel
		extends ExtractConditionPanel
		implements RequestMapper, StateVerifiable {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 2548289063065617679L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SiskTnnpPanel.class);

	/** タブパネル「メインタブ」 */
	private CTabbedPane mainTabbedPane;
	/** 出力条件設定画面パネル */
	private CPanel conditionPanel;
	/** 印刷プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;

	/** 基本情報パネル */
	private SiskTnnpBaseInfoPanel siskTnnpBaseInfoPanel;
	/** 所属コード系パネル */
	private CPanel syozkBasePanel;
	/** 所属情報 */
	private SyozkPanel syozkPanel;

	/** 学業詳細情報パネル */
	private CPanel syosaiInfoPanel;
	/** グレード情報 */
	private GakseGradePanel gakseGradePanel;
	/** 学習情報 */
	private GakseGaksyuPanel gakseGaksyuPanel;
	/** グループベースパネル */
	private CPanel groupBasePanel;
	/** グループコード */
	private GakseGroupPanel gakseGroupPanel;
	/** 改ページ設定パネル */
	private BreakPanel breakPanel;
	/** 表示順設定パネル */
	private SortPanel sortPanel;
	/** 出力パラメータパネル */
	private PrintPanel printPanel;
	/** 印刷ボタン */
	private CButton printButton;
	/** クリアボタン */
	private CButton clearButton;
	/** 在籍情報 */
	private GakseZaisekiPanel gakseZaisekiPanel;
	/** 拡張検索の情報の設定 */
	private ExtendFindPanel extendFindPanel;

	/** コンストラクタ */
	public SiskTnnpPanel() {

		// 画面の生成と初期状態設定
		this.initialize();

	}

	/** 画面の生成と初期状態設定 */
	protected void initialize() {

		// 本クラスのサイズの設定
		this.setSize(new Dimension(952, 573));

		// タブパネル「メインタブ」の表示
		this.add(this.getMainTabbedPane(), null);

	}

	/** タブパネル「メインタブ」の生成 */
	protected CTabbedPane getMainTabbedPane() {

		// タブパネル「メインタブ」を生成する
		if (this.mainTabbedPane == null) {

			// インスタンスの生成
			this.mainTabbedPane = new CTabbedPane();

			// タブパネル全体の位置の設定
			this.mainTabbedPane.setLocation(new Point(0, 1));
			// タブパネル全体のサイズの設定
			this.mainTabbedPane.setSize(new Dimension(950, 573));

			// 出力条件設定画面タブの表示
			this.mainTabbedPane.addTab("sisktnnp.tabtitle.printcondition", null, this.getConditionPanel(), null);

			// 成績登録確認表プレビュー画面タブの表示
			this.mainTabbedPane.addTab("sisktnnp.tabtitle.printresult", null, this.getPrintPreviewPanel(), null);

			// 出力条件設定画面の有効化
			this.mainTabbedPane.setEnabledComponent(this.getConditionPanel(), true);

			// 成績登録確認表プレビュー画面の無効化
			this.mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);

		}

		// 設定されたタブパネル「メインタブ」を返す
		return this.mainTabbedPane;

	}

	/** パネル「出力条件設定画面」の生成 */
	protected CPanel getConditionPanel() {

		// パネル「出力条件設定画面」を生成する
		if (this.conditionPanel == null) {

			// インスタンスの生成
			this.conditionPanel = new CPanel();

			// ラインの設定
			this.conditionPanel.setBevelBorder(true);

			// パネルの表示
			this.conditionPanel.add(this.getSiskTnnpBaseInfoPanel(), null);
			// パネルの表示
			this.conditionPanel.add(this.getSyozkBasePanel(), null);
			// パネルの表示
			this.conditionPanel.add(this.getGroupBasePanel(), null);
			// パネルの表示
			this.conditionPanel.add(this.getSyosaiInfoPanel(), null);
			// パネルの表示
			this.conditionPanel.add(this.getExtendFindPanel(), null);
			// パネルの表示
			this.conditionPanel.add(this.getBreakPanel(), null);
			// パネルの表示
			this.conditionPanel.add(this.getSortPanel(), null);
			// パネルの表示
			this.conditionPanel.add(this.getPrintPanel(), null);
			// ボタンの表示
			this.conditionPanel.add(this.getPrintButton(), null);
			// ボタンの表示
			this.conditionPanel.add(this.getClearButton(), null);

		}

		// 生成されたパネル「出力条件設定画面」を返す
		return this.conditionPanel;

	}

	/** 印刷プレビューパネル の取得。 */
	protected PrintPreviewPanel getPrintPreviewPanel() {

		// Lazily created once, so the tab added in getMainTabbedPane and the panel that the print
		// and clear handlers act on are the same instance.
		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
		}

		return this.printPreviewPanel;

	}

	/** パネル「基本情報」の生成 */
	protected SiskTnnpBaseInfoPanel getSiskTnnpBaseInfoPanel() {

		// パネル「基本情報」を生成する
		if (this.siskTnnpBaseInfoPanel == null) {

			// インスタンスの生成
			this.siskTnnpBaseInfoPanel = new SiskTnnpBaseInfoPanel();

			// パネル「基本情報」のサイズの設定
			this.siskTnnpBaseInfoPanel.setSize(new Dimension(459, 70));

			// パネル「基本情報」の位置の設定
			this.siskTnnpBaseInfoPanel.setLocation(new Point(9, 6));

		}

		// 生成されたパネル「基本情報」を返す
		return this.siskTnnpBaseInfoPanel;

	}

	/** パネル「所属コード系」の生成 */
	protected CPanel getSyozkBasePanel() {

		// パネル「所属コード系」を生成する
		if (this.syozkBasePanel == null) {

			// インスタンスの生成
			this.syozkBasePanel = new CPanel();

			// パネル「所属コード系」のサイズの設定
			this.syozkBasePanel.setSize(new Dimension(304, 204));

			// パネル「所属コード系」の位置の設定
			this.syozkBasePanel.setLocation(new Point(9, 79));

			// パネル「所属コード系」のフレームタイトルの設定
			this.syozkBasePanel.setTitleLetterMessage("sisktnnp.title.syozk");

			// 所属情報
			this.syozkBasePanel.add(this.getSyozkPanel(), null);

		}

		// 生成されたパネル「所属コード系」を返す
		return this.syozkBasePanel;

	}

	/** 所属情報の生成 */
	protected SyozkPanel getSyozkPanel() {

		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			// Coordinates are relative to syozkBasePanel, which adds this panel; no size is set
			// here.
			this.syozkPanel.setLocation(6, 15);
		}

		// Also used by getBreakPanel to attach its break filter listener, which creates this panel
		// first if the break panel happens to be built earlier.
		return this.syozkPanel;

	}

	/** パネル「学業詳細情報」の生成 */
	protected CPanel getSyosaiInfoPanel() {

		// パネル「学業詳細情報」を生成する
		if (this.syosaiInfoPanel == null) {

			// インスタンスの生成
			this.syosaiInfoPanel = new CPanel();

			// パネル「学業詳細情報」のフレームタイトルの設定
			this.syosaiInfoPanel.setTitleLetterMessage("sisktnnp.title.syosai");

			// パネル「学業詳細情報」のサイズの設定
			this.syosaiInfoPanel.setSize(new Dimension(304, 279));

			// パネル「学業詳細情報」の位置の設定
			this.syosaiInfoPanel.setLocation(new Point(319, 79));

			// グレード情報の表示
			this.syosaiInfoPanel.add(this.getGakseGradePanel());

			// 学習情報の表示
			this.syosaiInfoPanel.add(this.getGakseGaksyuPanel());

			// 在籍情報の表示
			this.syosaiInfoPanel.add(this.getGakseZaisekiPanel(), null);

		}

		// 生成されたパネル「学業詳細情報」を返す
		return this.syosaiInfoPanel;

	}

	/** グレード情報の生成 */
	protected GakseGradePanel getGakseGradePanel() {

		if (this.gakseGradePanel == null) {
			this.gakseGradePanel = new GakseGradePanel();
			// The three panels inside syosaiInfoPanel are stacked 27 pixels apart: grade at y=15,
			// study at y=42 and enrollment at y=69.
			this.gakseGradePanel.setLocation(6, 15);
		}

		return this.gakseGradePanel;

	}

	/** 学習情報の生成 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {

		if (this.gakseGaksyuPanel == null) {
			this.gakseGaksyuPanel = new GakseGaksyuPanel();
			// Placed directly below the grade panel (15 + 27 = 42).
			this.gakseGaksyuPanel.setLocation(6, 42);
		}

		return this.gakseGaksyuPanel;

	}

	/** パネル「グループ情報」の生成 */
	protected CPanel getGroupBasePanel() {

		// パネル「グループ情報」を生成する
		if (this.groupBasePanel == null) {

			// インスタンスの生成
			this.groupBasePanel = new CPanel();

			// パネル「グループ情報」のフレームタイトルの設定
			this.groupBasePanel.setTitleLetterMessage("sisktnnp.title.gkgrp");

			// パネル「グループ情報」のサイズの設定
			this.groupBasePanel.setSize(new Dimension(304, 72));

			// パネル「グループ情報」の位置の設定
			this.groupBasePanel.setLocation(new Point(9, 286));

			// グループ情報
			this.groupBasePanel.add(this.getGakseGroupPanel(), null);

		}

		// 生成されたパネル「グループ情報」を返す
		return this.groupBasePanel;

	}

	/** グループ情報の生成 */
	protected GakseGroupPanel getGakseGroupPanel() {

		// The enclosing group frame sits at y=286, just below the affiliation frame, which ends at
		// 79 + 204 = 283.
		if (this.gakseGroupPanel == null) {
			this.gakseGroupPanel = new GakseGroupPanel();
			this.gakseGroupPanel.setLocation(6, 15);
			// At (6,15) with size 290x50, the panel reaches x=296 and y=65, so it stays inside the
			// 304x72 group frame.
			this.gakseGroupPanel.setSize(new Dimension(290, 50));
		}

		return this.gakseGroupPanel;

	}

	/**
	 * 改ページ項目を表示するパネルの取得。
	 *
	 * @return 項目「改ページ」を表示するパネル
	 */
	protected BreakPanel getBreakPanel() {

		// The label texts below are looked up with this panel's locale at the time of the first
		// call, so a later locale change does not relabel the items.
		if (this.breakPanel == null) {

			// Built once; the break item lists and the listener wiring further down therefore run
			// only on the first call.
			this.breakPanel = new BreakPanel();
			this.breakPanel.setSize(new Dimension(459, 48));
			// Occupies the left half of the row at y=361; the sort panel fills the right half.
			this.breakPanel.setLocation(new Point(9, 361));

			// 改ページ項目インスタンスを生成する
			final BreakKeyItem setticd = new BreakKeyItem("settiCd",
					MessageManager.getMessage(this.getLocale(), "breakKey.settiCD"));
			// The first string is the key that identifies the item, and the second is the
			// localized label from MessageManager.
			final BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1",
					MessageManager.getMessage(this.getLocale(), "breakKey.syozkcd1"));
			final BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2",
					MessageManager.getMessage(this.getLocale(), "breakKey.syozkcd2"));
			final BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3",
					MessageManager.getMessage(this.getLocale(), "breakKey.syozkcd3"));
			final BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4",
					MessageManager.getMessage(this.getLocale(), "breakKey.syozkcd4"));
			final BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5",
					MessageManager.getMessage(this.getLocale(), "breakKey.syozkcd5"));
			// Grade is only offered as the deepest level, after all five affiliation codes.
			final BreakKeyItem grade = new BreakKeyItem("Grade",
					MessageManager.getMessage(this.getLocale(), "breakKey.grade"));

			// コンボボックスにこの画面で設定可能な改ページ項目を設定する
			this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { setticd });
			// Each call adds one cumulative option to the combo box. Option n holds setticd plus
			// the first n-1 affiliation codes, so the options run from setticd alone up to all
			// five codes.
			this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { setticd, syozkcd1 });
			this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { setticd, syozkcd1, syozkcd2 });
			this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { setticd, syozkcd1, syozkcd2, syozkcd3 });
			this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { setticd, syozkcd1, syozkcd2, syozkcd3, syozkcd4 });
			this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { setticd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5 });
			// Seventh and last option: all six keys plus grade. After this, syozkPanel's
			// setti-selection listener is given a SyozkBreakFilter over this combo box, so the
			// break options react to changes in the affiliation selection.
			this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { setticd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5, grade });


			// 設定パネルの選択の変更時の挙動を設定する
			this.getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(this.breakPanel.getBreakComboBox()));

		}

		// Callers rely on the same instance; getConditionPanel adds it to the condition tab.
		return this.breakPanel;

	}

	/**
	 * 表示順を設定するパネルの取得。
	 *
	 * @return 表示順を設定するパネル
	 */
	protected SortPanel getSortPanel() {

		// Built once; the sort options below are added only on the first call.
		if (this.sortPanel == null) {

			this.sortPanel = new SortPanel();
			this.sortPanel.setSize(new Dimension(459, 48));
			// x=474 equals the break panel's 9 + 459 width + 6 gap, keeping the same row at y=361.
			this.sortPanel.setLocation(new Point(474, 361));

			// 設定可能な表示順項目を設定する
			final SortItem sortItem1 = new SortItem("gaksekno", MessageManager.getMessage("sisktnnp.ilabel.gaksekno"));
			// The first argument names the sort key, for example the nested path kojin.shimeiK.
			// Unlike the break items, these labels are fetched without passing a locale.
			final SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("sisktnnp.ilabel.kana"));

			// コンボボックスに表示順項目にセットする
			this.sortPanel.addSortItems(new SortItem[] { sortItem1 });
			// Second option: the kana name first, then the student number as the next key, because
			// the array order gives the priority.
			this.sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });

		}

		// Returned for getConditionPanel to add to the condition tab.
		return this.sortPanel;

	}

	/** パネル「出力パラメータパネル」の生成 */
	protected PrintPanel getPrintPanel() {

		// パネル「出力パラメータパネル」を生成する
		if (this.printPanel == null) {

			// インスタンスの生成
			this.printPanel = new PrintPanel();

			// パネル「出力パラメータパネル」のサイズの設定
			this.printPanel.setSize(new Dimension(924, 45));

			// パネル「出力パラメータパネル」の位置の設定
			this.printPanel.setLocation(new Point(9, 412));

		}

		// 生成されたパネル「出力パラメータパネル」を返す
		return this.printPanel;

	}

	/** ボタン「印刷」の生成 */
	protected CButton getPrintButton() {

		// ボタン「印刷」を生成する
		if (this.printButton == null) {

			// インスタンスの生成
			this.printButton = new CButton();

			// ボタンの位置の設定
			this.printButton.setLocation(new Point(780, 510));

			// ボタンの属性の設定
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);

			// ボタンのアクションリスナの登録
			this.printButton.addActionListener(new ActionListener() {

				/**
				 * {@inheritDoc}
				 */
				public void actionPerformed(final ActionEvent e) {

					// 必須チェックおよび型・桁数チェック
					if (!SiskTnnpPanel.this.verify(SiskTnnpPanel.this.getMessageViewer())) {
						// verify has already written its errors into the message viewer, so this
						// dialog only points the user to them.
						SwingUtil.showErrorInfoDialog(SiskTnnpPanel.this);

						// Stops before the confirmation dialog, so nothing is printed and the
						// preview tab keeps its state.
						return;
					}

					/** 確認メッセージの"はい"を選択した場合に本処理を実行する */
					final Object[] msg = {
							MessageManager.getMessage(SiskTnnpPanel.this.getLocale(), "sisktnnp.msg.printD")
					};
					// The dialog is parented to the condition panel. Only YES_OPTION continues; NO
					// or closing the dialog returns a different value and does nothing.
					final int result = JOptionPane.showConfirmDialog(
							SiskTnnpPanel.this.getConditionPanel(), msg,
							MessageManager.getMessage(SiskTnnpPanel.this.getLocale(), "sisktnnp.title.printD"),
							JOptionPane.YES_NO_OPTION);

					// Only an explicit yes leads to the service call.
					if (result == JOptionPane.YES_OPTION) {

						// Any exception from clearing, printing or starting the preview lands in
						// the catch below.
						try {
							// Clears the previous preview before a new one starts, so repeated
							// prints do not mix results.
							SiskTnnpPanel.this.getPrintPreviewPanel().clear();
							// printSiskTnnpList runs synchronously on the event thread, and its
							// Long result is what the preview panel is started with.
							SiskTnnpPanel.this.getPrintPreviewPanel().startPreview(SiskTnnpPanel.this.printSiskTnnpList());

							// Reached only if startPreview returns normally, so a failed print
							// leaves the preview tab disabled or as it was.
							SiskTnnpPanel.this.getMainTabbedPane().setEnabledComponent(SiskTnnpPanel.this.getPrintPreviewPanel(), true);
							// Switches the user to the result tab automatically after a successful
							// start.
							SiskTnnpPanel.this.getMainTabbedPane().setSelectedComponent(SiskTnnpPanel.this.getPrintPreviewPanel());
						} catch (final Exception ex) {
							// The failure is only logged; this handler shows no dialog to the
							// user.
							SiskTnnpPanel.logger.error(ex, "成績登録確認表出力中にエラーが発生しました。");
						}
					}

				}

			});

		}

		// 生成されたボタン「印刷」を返す
		return this.printButton;

	}

	/**
	 * 印刷要求を生成しアプリケーションサービスに印刷実行を要求する。
	 *
	 * @return 印刷実行要求の結果
	 */
	protected Long printSiskTnnpList()
	{

		// 画面データの設定
		final SiskTnnpPrintRequest req = this.mappingToRequest(new SiskTnnpPrintRequest());

		// アプリケーションサービスを取得する
		final SiskTnnpAppService service = (SiskTnnpAppService) ApplicationServiceRegistry.getServiceObject(SiskTnnpAppService.class);
		// The service is looked up from the registry on every print, not cached in a field.
		SiskTnnpPanel.logger.debug("アプリケーションサービスに印刷実行要求を指示します");

		// The Long returned by the service is passed on unchanged to the preview panel by the
		// print handler.
		return service.print(req);

	}

	/**
	 * CampusRequest準拠オブジェクトに画面データをマッピングする。
	 *
	 * @param <T> マッピング先のオブジェクトの型
	 * @param request マッピング先のオブジェクト
	 * @return <T>のインスタンス
	 * @throws IllegalArgumentException 編集例外
	 */
	@Override
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {

		// 画面からデータを取得してバインドする。
		SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getComponents());

		// Returns the same object that was passed in, now filled from the condition tab's
		// components. The preview tab's components are not mapped.
		return request;

	}

	/** ボタン「クリア」の生成 */
	protected CButton getClearButton() {

		// ボタン「クリア」を生成する
		if (this.clearButton == null) {

			// ボタン「クリア」のインスタンス生成
			this.clearButton = new CButton();

			// ボタンの位置の設定
			this.clearButton.setLocation(new Point(696, 510));

			// ボタンの属性の設定
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

			// ボタンのアクションリスナの登録
			this.clearButton.addActionListener(new ActionListener() {

				/**
				 * {@inheritDoc}
				 */
				public void actionPerformed(final ActionEvent e) {

					// Calls the inherited clear of ExtractConditionPanel on this screen.
					SiskTnnpPanel.this.clear();
					// Removes any verification errors left by an earlier print attempt.
					SiskTnnpPanel.this.getMessageViewer().clear();
					// Disables the preview tab again, so it can only be reopened after another
					// successful print.
					SiskTnnpPanel.this.getMainTabbedPane().setEnabledComponent(SiskTnnpPanel.this.getPrintPreviewPanel(), false);

				}

			});
		}

		// 生成されたボタン「クリア」を返す
		return this.clearButton;

	}

	/**
	 * パネル「在籍情報」を生成する
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		// Created once and added to syosaiInfoPanel below the grade and study panels.
		if (this.gakseZaisekiPanel == null) {
			this.gakseZaisekiPanel = new GakseZaisekiPanel();
			// setBounds fixes both position and size. The bottom edge at 69 + 127 = 196 stays
			// inside the 279-high syosai frame.
			this.gakseZaisekiPanel.setBounds(new Rectangle(6, 69, 289, 127));
		}
		// The same instance is returned on every call.
		return this.gakseZaisekiPanel;
	}

	/**
	 * ユーザーによる編集結果が、妥当か否かを判定する。
	 *
	 * @param messageViewer
	 *            編集エラーを出力するMessageViewer
	 * @return true=妥当な編集結果である false=  妥当な編集結果ではない
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {

		// エラー情報をクリアする
		messageViewer.clear();

		// 検証の結果を返す
		final Component[] components = new Component[2];
		// Only the base info panel and the extended search panel are checked; the other condition
		// panels are not verified here.
		components[0] = this.getSiskTnnpBaseInfoPanel();
		components[1] = this.getExtendFindPanel();
		// The result of verifyStates decides whether the print handler continues to the
		// confirmation dialog.
		return SwingUtil.verifyStates(messageViewer, components);

	}

	/**
	 * ExtendFindPanelを生成する<br>
	 * 拡張検索の項目を設定する画面パネルを取得する。<br>
	 *
	 * @return ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		// Created once on the first call.
		if (this.extendFindPanel == null) {
			// The panel is built for the table identified by KubunCommon.TABLE_GAKSE.
			this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			// x=629 equals the syosai frame's 319 + 304 width + 6 gap, making it the third column
			// of the row at y=79.
			this.extendFindPanel.setLocation(new Point(629, 79));
			// Same size as the syosai frame, so both columns line up at 304x279.
			this.extendFindPanel.setSize(new Dimension(304, 279));
			this.extendFindPanel.setTitleLetterMessage("sisktnnu.title.extend");
		}
		// Shared with verify, which checks this same instance.
		return this.extendFindPanel;
	}

	/**
	 * Hook for ExtractConditionPanel.
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		// Returns a fresh, empty request on every call.
		return new SiskTnnpPrintRequest();
	}

	/**
	 * Hook for ExtractConditionPanel.
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Hands the superclass the same lazily built tabbed pane that initialize adds to this
		// panel.
		return this.getMainTabbedPane();
	}

}
