/*
 * Swing screen for searching staff members' housing records, listing the hits, and editing one
 * member's housing details at a time. The search tab's condition panels are mapped into a
 * KojnJkyuRequest and sent to KojnJkyuAppService. The result list is held both in kyosyList and in
 * the table, so the table's view indexes can be turned into model indexes into that list. Choosing
 * a row, by single-hit search, table selection or the previous/next buttons, goes through
 * selectKyosyAt, which fills the housing tab and enables it. Updates go through
 * updateJJukyoAction, then updateJukyo, and then reselect a row. updatingFlg, beforeSelectedRow
 * and viewJJukyo are state shared between these paths.
 */
package com.belnonex.campus.system.jkcmn.kojn.jkyu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JJukyoPK;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JJukyoAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKJyusyUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HasseidyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JukyojcdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JukyoknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyusyInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SetainknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.app.KojnJkyuAppService;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuRequest;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

/**
 * The panel listens to its own result table for both selection changes and header clicks, and
 * registers itself on the table in getKojinListTable. Selection events move the housing tab to a
 * new person, and header clicks keep the navigation buttons in step after the table is re-sorted.
 */
public class KojnJkyuPanel extends CPanel
		implements
		CListSelectedChangeListener,
		CListTableHeaderClickListener {

	/** シリアルUID */
	private static final long serialVersionUID = -1204917455648037591L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(KojnJkyuPanel.class);

	/** 個人リスト列幅 */
	private static final int[] COLSIZE_KOJNLIST = { 100, 200, 200, 150, 100, 150, 100, 100 };

	/** 画面項目: 検索条件タブを開くタブインデックス */
	private static final int TAB_INDEX_FIND = 0;

	/** 画面項目: 住居情報タブを開くタブインデックス */
	private static final int TAB_INDEX_JYUKYO = 1;

	/**
	 * 更新後に選択行を再表示している間、リストの選択変更イベントを無視するためのフラグ。
	 * 再表示の前にtrueをセットし、再表示が終了したらfalseに戻す。
	 */
	private boolean updatingFlg;

	/** 画面項目: メインSplitPane */
	private JSplitPane mainSplitPane;

	/** 画面項目: 検索条件、住居情報タブ */
	private CTabbedPane bodyTabbedPane;

	/** 画面項目: 検索条件パネル */
	private CPanel conditionPanel;

	/** 画面項目: 動的詳細情報パネル */
	private CPanel syosaiPanel;

	/** 画面項目: 所属情報パネル */
	private CPanel syozkInfoPanel;

	/** 画面項目: 所属パネル */
	private SyozkPanel syozkPanel;

	/** 画面項目: 住居情報パネル */
	private CPanel jkyuPanel;

	/** 画面項目: 個人基礎条件パネル */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	/** 画面項目: 個人基本情報パネル */
	private KihonInfoPanel kojinBaseInfoPanel;

	/** 画面項目: 個人リストパネル */
	private CPanel kojinListPanel;

	/** 画面項目: 個人リスト（ヘッダ）パネル */
	private CPanel kojinListHeaderPanel;

	/** 画面項目: 個人リストスクロールペイン */
	private CTableScrollPane kojinListScrollPane;

	/** 画面項目: 検索 ボタン */
	private CButton findButton;

	/** 画面項目: クリア ボタン */
	private CButton clearButton;

	/** 画面項目: X/Y. 件 表示位置Label */
	private CLabel countLabel;

	/** 画面項目: 開閉用ボタン */
	private CButton displayListButton;

	/** 画面項目: 個人数 表示Label */
	private CLabel kojinListHeaderCountLabel;

	/** 画面項目: 教諭リストテーブル */
	private CListTable<KojnJkyuResponse> kojinListTable;

	/** 以前選択された行 */
	private int beforeSelectedRow;

    /** 個人住居APサービス */
	private KojnJkyuAppService kojnJkyuAppService;

	/** 個人住居リスト */
	private List<KojnJkyuResponse> kyosyList = new ArrayList<KojnJkyuResponse>();

	/** 画面項目: 発生日(自/至) */
	private HasseidyFromToPanel hasseidyFromToPanel;

	/** 画面項目: 住居状況コード・住居状況区分 */
	private JukyojcdPanel jukyojcdPanel;

	/** 画面項目: 世帯区分 */
	private SetainknPanel setainknPanel;

	/** 画面項目: 住居区分 */
	private JukyoknPanel jukyoknPanel;

	/** 画面項目: 身分コード区分 */
	private MibunCdPanel mibunCdPanel;

	/** 画面項目: 除却区分 */
	private JyokinknPanel jyokinknPanel;

	/** 画面項目: 在職区分 */
	private ZaisykknPanel zaisykknPanel;

	/** 画面項目: 個人住居情報照会パネル */
	private KojnJkyuJukyoPanel kojnJkyuJukyoPanel;

	/** 画面項目: 更新 ボタン */
	private CButton updateButton;

	/** 画面項目: 前へボタン */
	private CButton preButton;

	/** 画面項目: 次へボタン */
	private CButton nextButton;

	/** 選択されているインデックス */
	private int selectedIndex;

	/** 検索件数調整結果 */
	private FindResultLimitter findResultLimitter;

	/** 画面項目: 住所情報パネル */
	private JyusyInfoPanel jyusyInfoPanel;

	/**
	 * Housing record for the row most recently passed to setViewJJukyoInfo. The occurrence-date
	 * column's operator writes it, and the housing-kind and household-head column operators read
	 * it. It is one field shared by those lookups, not a value stored per row.
	 */
	private JJukyo viewJJukyo;

	/**
	 * コンストラクタ
	 *
	 */
	public KojnJkyuPanel() {
		super();
		// initialize builds the whole component tree through the lazy getters, so every getter's
		// instance exists once construction finishes.
		initialize();
	}

	/**
	 * 初期化処理を実行する
	 */
	private void initialize() {
		// Absolute layout: each child is placed with explicit bounds, and the 950x573 split pane
		// is sized to fill this 952x573 panel.
		this.setLayout(null);
		this.setSize(952, 573);
		this.add(getMainSplitPane(), null);
		// The service is looked up once and cached. findKojnJkyuList asserts that it is non-null
		// before searching.
		kojnJkyuAppService = (KojnJkyuAppService) ApplicationServiceRegistry
				.getServiceObject(KojnJkyuAppService.class);
		// The tab-index state starts at 0, the same value as TAB_INDEX_FIND. selectKyosyAt later
		// sets it to TAB_INDEX_JYUKYO.
		setSelectedIndex(0);
		// The limiter is created here and used by both findKojnJkyuList and setKyosyList. Those
		// run only on button actions, after construction has finished.
		findResultLimitter = new FindResultLimitterForJinkyu();
	}

	/**
	 * メインSplitPaneを取得する
	 *
	 * @return メインSplitPane
	 */
	private JSplitPane getMainSplitPane() {
		// Lazy-init pattern used by every getter: the component is built on the first call and the
		// same instance is returned afterwards, so getters can be called in any order.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
			mainSplitPane.setDividerSize(5);
			// The divider starts at 440 so the tabs get the upper part.
			// changeToKyosyListDisplayMode moves it to 1, and isKyosyListDisplayMode treats
			// exactly 1 as list mode.
			mainSplitPane.setDividerLocation(440);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKojinListPanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * 検索条件、住居情報のタブを取得する
	 *
	 * @return 検索条件、住居情報のタブ
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("住居情報", null, getJkyuPanel(), null);
			// Tab index 1 is the housing tab. setEnabled turns it on in selectKyosyAt, and turns
			// it off again in clear and after a search with several hits.
			bodyTabbedPane.setEnabledAt(1, false);// 初期表示時は「住居情報」に移動できないようにする。
		}
		return bodyTabbedPane;
	}

	/**
	 * 検索条件パネルを取得する
	 *
	 * @return 検索条件パネル
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setLayout(null);
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 住居情報カードを取得する
	 *
	 * @return 住居情報カード
	 */
	private CPanel getJkyuPanel() {
		if (jkyuPanel == null) {
			// countLabel is created inside this getter, so changePreNextButtonDisplay depends on
			// getJkyuPanel having run. initialize ensures this through the split pane's top
			// component.
			countLabel = new CLabel();
			countLabel.setBounds(new Rectangle(123, 380, 81, 24));
			countLabel.setHorizontalAlignment(CLabel.CENTER);
			jkyuPanel = new CPanel();
			jkyuPanel.setLayout(null);
			jkyuPanel.add(getKojinBaseInfoPanel(), null);
			jkyuPanel.add(getKojnJkyuJukyoPanel(), null);
			jkyuPanel.add(getPreButton(), null);
			jkyuPanel.add(getNextButton(), null);
			jkyuPanel.add(getUpdateButton(), null);
			jkyuPanel.add(countLabel, null);
		}
		return jkyuPanel;
	}

	/**
	 * 個人住居情報照会パネルを取得する
	 *
	 * @return 個人住居情報照会パネル
	 */
	private KojnJkyuJukyoPanel getKojnJkyuJukyoPanel() {
		if (kojnJkyuJukyoPanel == null) {
			kojnJkyuJukyoPanel = new KojnJkyuJukyoPanel();
			kojnJkyuJukyoPanel.setLayout(null);
			kojnJkyuJukyoPanel.setBounds(new Rectangle(9, 53, 924, 183));
		}
		return kojnJkyuJukyoPanel;
	}

	/**
	 * 個人基礎条件パネルを取得する
	 *
	 * @return 個人基礎条件パネル
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属パネルを取得する
	 *
	 * @return 所属パネル
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(
					JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 検索ボタンを取得する
	 *
	 * @return 検索ボタン
	 */
	private CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("button.find");
			findButton.setBounds(new Rectangle(783, 380, 150, 24));
			findButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// The details are cleared before validation, so a failed or empty search does
					// not leave the previous person's housing data showing.
					getKojnJkyuJukyoPanel().clear();//住居詳細情報をクリアする

					// verifyFind clears the message viewer and then runs both condition checks. On
					// failure the error dialog shows what they collected.
					if (verifyFind()) {
						// 個人住居リストを検索する
						setKyosyList(findKojnJkyuList());

						// setKyosyList has already replaced the table data and the count label, so
						// an empty result leaves an empty table behind the no-result dialog.
						if (getKyosyList().size() == 0) {
							// 検索結果が1件も無い場合、検索結果なしダイアログを表示する。
							SwingUtil.showNoSearchResultDialog(KojnJkyuPanel.this);
							return;
						}

						// With exactly one hit, selectKyosyAt(0) opens the housing tab directly.
						// With several hits, the user picks a row, which arrives through
						// selectedChange.
						if (getKyosyList().size() == 1) {
							// 検索結果が1件の場合、住居情報カードを表示する。
							selectKyosyAt(0);
						} else {
							// 住居情報カードを操作不可にする。
							setEnabled(getBodyTabbedPane(), getJkyuPanel(),
									false);
						}
					} else {
						// バリデーションエラー発生
						SwingUtil.showErrorInfoDialog(KojnJkyuPanel.this);
					}
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索条件のバリデーションを実行する
	 *
	 * @return バリデーションの実行結果
	 */
	protected boolean verifyFind() {
		boolean result = true;
		// The viewer is cleared first so that only messages from this run are shown.
		getMessageViewer().clear();

		// 個人基礎情報パネルの入力チェック
		if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
			// No early return: the date-range panel is checked even when the base panel fails, so
			// messages from both panels pile up in the viewer together.
			result = false;
		}
		// 発生日(自/至)パネルの入力チェック
		if (!getHasseidyFromToPanel().verify(getMessageViewer())) {
			result = false;
		}

		return result;
	}

	/**
	 * クリアボタンを取得する
	 *
	 * @return クリアボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("button.clear");
			clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Resets the results, disables the housing tab, clears messages and clears
					// every field in the condition panel.
					clear();

				}
			});
		}
		return clearButton;
	}

	/**
	 * 所属情報パネルを取得する
	 *
	 * @return 所属情報パネル
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));
		}
		return syozkInfoPanel;
	}

	/**
	 * 個人住居検索 検索条件.
	 * 「検索条件」：「動的詳細情報」
	 *
	 * @return 「動的詳細情報」
	 */
	private CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			syosaiPanel = new CPanel();

			// 詳細情報パネルのタイトルを設定
			syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(),"syosaiinfo.title"));
			syosaiPanel.setBounds(new Rectangle(320, 80, 304, 275));

			// The panels are added in a different order from the one they appear in. Vertical
			// positions come from each getter: mibun 15, jyokin 42, zaisyk 69, the two-line date
			// range at 96, jukyojcd 150, jukyokn 177 and setain 204.
			syosaiPanel.add(getMibunCdPanel(), null);
			syosaiPanel.add(getJyokinknPanel(), null);
			syosaiPanel.add(getZaisykknPanel(), null);
			syosaiPanel.add(getHasseidyFromToPanel(), null);
			syosaiPanel.add(getJukyojcdPanel(), null);
			syosaiPanel.add(getJukyoknPanel(), null);
			syosaiPanel.add(getSetainknPanel(), null);
		}
		return syosaiPanel;
	}

	/**
	 * 個人基本情報パネルを取得する
	 *
	 * @return 個人基本情報パネル
	 */
	private KihonInfoPanel getKojinBaseInfoPanel() {
		if (kojinBaseInfoPanel == null) {
			kojinBaseInfoPanel = new KihonInfoPanel();
			kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
		}
		return kojinBaseInfoPanel;
	}

	protected Component getThis() {
		return this;
	}

	/**
	 * 更新ボタンを取得する
	 *
	 * @return 住居情報更新ボタン
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setMessage("button.update");
			updateButton.setBounds(new Rectangle(783, 380, 150, 24));
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// All update logic lives in updateJJukyoAction, so this listener only forwards
					// the click.
					updateJJukyoAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 前へボタンを取得する
	 *
	 * @return 前へボタン
	 */
	private CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setMessage("button.pre.jkysy");
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.previous.img"))));
			preButton.setBounds(new Rectangle(9, 380, 108, 24));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//変化がないかチェック、現在の教諭から前の教諭に遷移できるか判断する。
					if(canMoveNextKyosy()) {
						// リストの現在選択されている行インデックスを取得
						int selectedRow = getSelectedKyosyIndex();
						// リストの現在選択されている行の前行のインデックスを設定
						int preRow = selectedRow - 1;

						// 行数を超えたらエラー
						assert(preRow < getKojinListTable().getRowCount());
						// 前の教諭を選択する
						selectKyosyAt(preRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * 次へボタンを取得する
	 *
	 * @return 次へボタン
	 */
	private CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setMessage("button.next.jkysy");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.next.img"))));
			nextButton.setHorizontalTextPosition(SwingUtilities.LEADING);
			nextButton.setBounds(new Rectangle(210, 380, 108, 24));
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//変化がないかチェック、現在の教諭から次の教諭に遷移できるか判断する。
					if(canMoveNextKyosy()) {
						// リストの現在選択されている行インデックスを取得
						int selectedRow = getSelectedKyosyIndex();
						// リストの現在選択されている行の次行のインデックスを設定
						int nextRow = selectedRow + 1;

						// (現在の)上限が超えたらエラー
						assert(nextRow < getKojinListTable().getRowCount());
						// 次の教諭を選択する
						selectKyosyAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * 個人リストパネルを取得する
	 *
	 * @return 個人リストパネル
	 */
	private CPanel getKojinListPanel() {
		if (kojinListPanel == null) {
			kojinListPanel = new CPanel();
			kojinListPanel.setLayout(new BorderLayout());
			kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
			kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
		}
		return kojinListPanel;
	}

	/**
	 * 個人リスト（ヘッダ）パネルを取得する
	 *
	 * @return 個人リスト（ヘッダ）パネル
	 */
	private CPanel getKojinListHeaderPanel() {
		if (kojinListHeaderPanel == null) {
			kojinListHeaderCountLabel = new CLabel();
			kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
			// The count label must exist before setKyosyCountText runs, since that method writes
			// into it. At startup it shows a count of 0.
			setKyosyCountText(0);
			kojinListHeaderPanel = new CPanel();
			// In the BorderLayout north slot only the height of 25 matters. The width of 1 is
			// stretched to the panel's width.
			kojinListHeaderPanel.setPreferredSize(new Dimension(1,25));
			kojinListHeaderPanel.add(getDisplayListButton(), null);
			kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
		}
		return kojinListHeaderPanel;
	}

	/**
	 * 開閉用ボタンを取得する
	 *
	 * @return 開閉用ボタン
	 */
	private CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
			displayListButton.setHorizontalAlignment(SwingUtilities.CENTER);
			displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
			// The button stays disabled until setKyosyList receives a non-empty list.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//　基本表示モードと、教諭リスト表示モードの切替
					if (isBasicDisplayMode()) {
						changeToKyosyListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 個人リストスクロールペインを取得する
	 *
	 * @return 個人リストスクロールペイン
	 */
	private CTableScrollPane getKojinListScrollPane() {
		if (kojinListScrollPane == null) {
			kojinListScrollPane = new CTableScrollPane();
			kojinListScrollPane.setViewportView(getKojinListTable());
		}
		return kojinListScrollPane;
	}

	/**
	 * 個人リストテーブルを取得する
	 *
	 * @return 個人リストテーブル
	 */
	private CListTable<KojnJkyuResponse> getKojinListTable() {
		if (kojinListTable == null) {
			kojinListTable = new CListTable<KojnJkyuResponse>();
			// Single selection lets getSelectedRow identify exactly one person for navigation and
			// updates.
			kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);// 単一選択のみ可能
			// There are eight columns in total, matching the eight widths in COLSIZE_KOJNLIST.
			// Each is added with a label key and a response property or a value operator.
			kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
			kojinListTable.addItem("kojin.shimeiC", "shimeiC");
			kojinListTable.addItem("syozkinfo.title", "kszknamr");
			kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd",KubunCommon.CODE_KYOUINMIBUN);
			kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",KubunJkcmnCategory.ZAISYOKU);
			// Each time this cell's value is fetched, the operator queries the housing service
			// through setViewJJukyoInfo and stores the result in viewJJukyo. It then formats that
			// record's occurrence date.
			kojinListTable.addItem("jJukyo.hasseidy",new DefaultPropertyOperator<KojnJkyuResponse>() {
				public Object getProperty(KojnJkyuResponse response) {
					//住居情報取得
					setViewJJukyoInfo(response);
					//住居マスタ無し場合
					if(getViewJJukyo() == null){
						// No housing record at today's date for this person shows as a blank cell.
						return "";
					}
					if(getViewJJukyo().getHasseidy() == null) {
						return "";
					} else {
						// The date is rendered as a Christian-era string and compared with the
						// fixed literal. A match shows blank, and any other date is reformatted by
						// JKDateUtil.
						if (DateUtil.convertDateToString(getViewJJukyo().getHasseidy(),
								DateUtil.EraType.CHRISTIAN_ERA).equals("9999/12/31")) {
							return "";
						}
						return JKDateUtil.convertDateToFormattedString(getViewJJukyo()
								.getHasseidy());
					}
				}
			});
			kojinListTable.addItem("jJukyo.jukyoKn",new DefaultPropertyOperator<KojnJkyuResponse>() {
				public Object getProperty(KojnJkyuResponse response) {
					//住居マスタ無し場合
					if(getViewJJukyo() == null){
						return "";
					}
					if(getViewJJukyo().getJukyoKn() == null) {
						return "";
					} else {
						// The stored code is turned into its display name through the JKJYUKYO
						// category.
						return KubunJkcmnCategory.JKJYUKYO
								.getKubun(getViewJJukyo().getJukyoKn())
								.getName();
					}
				}
			});
			// Like the housing-kind column, this reads the shared viewJJukyo and maps its code
			// through the SETAINUSHI category, with blanks for a missing record or a missing code.
			kojinListTable.addItem("jJukyo.setainkn",new DefaultPropertyOperator<KojnJkyuResponse>() {
				public Object getProperty(KojnJkyuResponse response) {
					//住居マスタ無し場合
					if(getViewJJukyo() == null){
						return "";
					}
					if(getViewJJukyo().getSetainkn() == null) {
						return "";
					} else {
						return KubunJkcmnCategory.SETAINUSHI
								.getKubun(getViewJJukyo().getSetainkn())
								.getName();
					}
				}
			});
			// setKyosyList applies the widths again after each data change.
			kojinListTable.setColumnWidth(COLSIZE_KOJNLIST);
			kojinListTable.addListSelectedChangeListener(this);
			kojinListTable.addListTableHeaderClickListener(this);
		}
		return kojinListTable;
	}

	/**
	 * 現在日付時点の住居情報を取得して保持する。
	 *
	 * @param response 個人住居リストの行
	 */
	protected void setViewJJukyoInfo(KojnJkyuResponse response) {
		// Unlike kojnJkyuAppService, this service is looked up again on every call, which means
		// once per occurrence-date cell fetched.
		JJukyoAppService jjukyoAppService = (JJukyoAppService) ApplicationServiceRegistry
				.getServiceObject(JJukyoAppService.class);
		JJukyoPK jjukyoPK = new JJukyoPK();
		jjukyoPK.setKojinId(response.getKojinId());
		// Today's date is formatted as a Christian-era string and parsed back with DateUtil. The
		// result is the effective date in the lookup key.
		Date teksttdy = DateUtil.convertStringToDate(JKDateUtil
				.convertDateToFormattedString(JKDateUtil.getThisDate(),
						DateUtil.EraType.CHRISTIAN_ERA));
		jjukyoPK.setTeksttdy(teksttdy);
		// The result may be null when no record applies. The column operators check for that null
		// before using it.
		setViewJJukyo(jjukyoAppService.findJJukyoByTeksttdy(jjukyoPK));
	}

	/**
	 * クリア処理.
	 */
	public void clear() {
		// 検索結果を空にする。
		setKyosyList(new ArrayList<KojnJkyuResponse>());
		// 住居情報カードを操作不可にする。
		this.setEnabled(getBodyTabbedPane(), getJkyuPanel(),
				false);

		// Messages are cleared after the list has been reset, so earlier search or validation
		// errors do not stay visible.
		getMessageViewer().clear();
		// 検索条件パネルをクリアする。
		SwingUtil.clearState(getConditionPanel());
	}

	/**
	 * バリデーションを実行する。
	 *
	 * @param messageViewer メッセージビューワ
	 * @return true:成功、false:失敗
	 */
	private boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Validation before an update checks only the housing details panel, unlike verifyFind,
		// which checks the search conditions.
		messageViewer.clear();// メッセージをクリアする

		// 個人住居情報パネルの入力チェック
		if (!getKojnJkyuJukyoPanel().verify(messageViewer)) {
			logger.debug("%s check false.",getKojnJkyuJukyoPanel().getTitleLetter());
			result = false;
		}

		return result;
	}

	/**
	 * 現在の教諭から次の教諭に遷移できるかのチェック.
	 *
	 * @return 教諭遷移判定
	 *            true: 次の教諭に遷移可能 / false: 次の教諭に遷移不可
	 */
	protected boolean canMoveNextKyosy() {
		// An unchanged details panel allows the move without any prompt.
		if(getKojnJkyuJukyoPanel().isChanged()) {
			// 確認ダイアログを表示する
			int result = JOptionPane.showConfirmDialog(getJkyuPanel(), MessageManager
					.getMessage(getLocale(), "kojnjkyu.move.dialog.msg"),
					MessageManager.getMessage(getLocale(), "move.dialog.title"),
					JOptionPane.YES_NO_OPTION);

			// 「いいえ」の場合
			if (result != JOptionPane.YES_OPTION) {
				// Any answer other than Yes blocks the move, including closing the dialog.
				return false;
			}
		}
		return true;
	}
	/**
	 * 個人住居リストを検索する。
	 *
	 * @return response 個人住居リスト
	 */
	protected List<KojnJkyuResponse> findKojnJkyuList() {
		// Fails when the service lookup in initialize produced null.
		Assert.state(getKojnJkyuAppService() != null);

		// 画面項目からリクエストオブジェクトへのマッピングを行う。
		KojnJkyuRequest request = mappingToRequest(new KojnJkyuRequest());
		//現在の日付セット
		request.setYukoSysdate(JKDateUtil.getThisDate());
		// 検索元テーブルを設定する。
		request.setFromName("JAgmtr");// テーブルJAgmtrを設定
		// The source table name and alias travel on the request for the search to use.
		request.setFromAliasName("jagmtr");// テーブルJAgmtrのエイリアスを設定
		// 検索可能件数を設定する。
		findResultLimitter.setCount(request);
		// 住居リスト表示を検索する。
		return getKojnJkyuAppService().findKojnJkyuList(request);
	}

	/**
	 * 個人住居リストを設定する。
	 *
	 * @param resultKyosyList 個人住居リスト
	 */
	protected void setKyosyList(List<KojnJkyuResponse> resultKyosyList) {

		// 検索結果を調整する。
		if (!findResultLimitter.adjust(resultKyosyList)) {
			// 検索可能件数を超えた場合
			addErrorMessage(null, "excess.error.message", findResultLimitter
					.getFindMaxCount());
		}

		// 検索結果を設定する。
		this.kyosyList = resultKyosyList;
		// kyosyList and the table now refer to the same list instance, which is why modelIndex
		// results from the table can index getKyosyList directly.
		getKojinListTable().setDataList(resultKyosyList);
		// 列幅調整
		getKojinListTable().setColumnWidth(COLSIZE_KOJNLIST);
		// 表示/非表示ボタンの活性化
		getDisplayListButton().setEnabled(resultKyosyList.size() > 0);
		// 件数を更新する。
		setKyosyCountText(resultKyosyList.size());
	}

	/**
	 * 住居情報カードを選択された行の個人情報を設定して表示する。
	 *
	 * @param kyosyListIndex 選択行
	 */
	protected void selectKyosyAt(int kyosyListIndex) {

		// Only the upper bound is asserted here. Callers pass view indexes that come from the
		// table or from prev/next arithmetic.
		Assert.isTrue(kyosyListIndex < getKyosyList().size());

		// 選択された行を選択状態にする。
		getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);

		// 教諭リストからデータを取得する。
		KojnJkyuResponse response = getKyosyList().get(
				this.getKojinListTable().modelIndex(kyosyListIndex));

		// 個人基本情報を設定する。
		setKyosyBaseInfo(response);

		// 住所情報を設定する。
		setJyusyInfo(response);

		//個人住居情報照会パネル初期化
		getKojnJkyuJukyoPanel().init(response);

		// 個人住居情報照会パネルにメッセージビューワを設定
		getKojnJkyuJukyoPanel().setMessageViewer(getMessageViewer());

		// 前へ、次へボタン表示の切替
		changePreNextButtonDisplay(kyosyListIndex);

		// 住居情報カードを操作可能にする。
		setEnabled(getBodyTabbedPane(), getJkyuPanel(),
				true);
		// 住居情報カードをアクティブにする。
		getBodyTabbedPane().setSelectedComponent(getJkyuPanel());

		// If the list was expanded with the divider at 1, the view switches back so that the
		// housing tab just selected is visible.
		if (isKyosyListDisplayMode()) {
			// リスト表示がされている場合、詳細表示モードに切り替える。
			changeToBasicDisplayMode();
		}

		// メッセージをクリアする。
		getMessageViewer().clear();

		// 選択されているインデックスを設定する
		setSelectedIndex(TAB_INDEX_JYUKYO);
	}

	/**
	 * 住所情報をセットする
	 *
	 * @param response レスポンス
	 */
	protected void setJyusyInfo(KojnJkyuResponse response){
		// The address key combines the person ID with the current-address code from JKJyusyUtil.
		JyusyPK jyusyPK = new JyusyPK();
		jyusyPK.setKojinId(response.getKojinId());
		jyusyPK.setJyusyucd(JKJyusyUtil.getGenJyusycd());
		// The second argument is the value of KubunCommon.TAISYOU_YES.
		getJyusyInfoPanel().setJyusyInfo(jyusyPK, KubunCommon.TAISYOU_YES.getValue());
	}

	/**
	 * 選択されたタブの入力可否を設定する。
	 *
	 * @param tabbedPane 対象のタブペイン
	 * @param component 対象コンポーネント
	 * @param enabled 入力可否
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component,
			boolean enabled) {
		// This overload takes a tab pane and a component, so it is separate from
		// Component.setEnabled(boolean). It enables or disables one tab, not this panel.
		Assert.notNull(tabbedPane,
				"tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");

		// indexOfComponent returns -1 when the component is not a tab of this pane, and the
		// assertion below rejects that case.
		int index = tabbedPane.indexOfComponent(component);
		Assert
				.isTrue(
						index >= 0,
						"指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * 教諭リストを取得する。
	 *
	 * @return kyosyList 教諭リスト
	 */
	protected List<KojnJkyuResponse> getKyosyList() {
		// Returns the live list shared with the table, not a copy.
		return kyosyList;
	}
	/**
	 * リスト内で現在選択されている行インデックスを取得する。
	 *
	 * @return nowSelectedRow リスト内で現在選択されている行インデックス
	 */
	protected int getSelectedKyosyIndex() {
		// Returns a view index, which may differ from the model index after sorting. It is -1 when
		// no row is selected.
		return getKojinListTable().getSelectedRow();
	}

	/**
	 * 個人住居APサービスを取得する。
	 *
	 * @return kojnJkyuAppService 個人住居APサービス
	 */
	private KojnJkyuAppService getKojnJkyuAppService() {
		return kojnJkyuAppService;
	}

    /**
     * リクエストオブジェクトにプロパティを設定する。
     *
     * @param <T> T 対象のリクエスト
     * @param request 対象のオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException プロパティの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // SwingUtil copies the values of the condition panel's components into the request.
            // Any exception is wrapped in an IllegalArgumentException that keeps the cause.
            SwingUtil.mappingComponentToRequest(request, getConditionPanel());
            logger.debug("リクエストへのマッピングを完了しました。");

            return request;
        }
        catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

	/**
	 * 個人数の件数表示を変更する。
	 *
	 * @param count 表示件数
	 */
	private void setKyosyCountText(int count) {
		// The count is formatted into the find.count.message resource for the current locale.
		kojinListHeaderCountLabel.setText(MessageManager.getMessage(
				getLocale(), "find.count.message", new Object[] { Integer.valueOf(count) }));

	}

	/**
	 * 前へ、次へボタン表示の切替。
	 *
	 * @param kyosyListIndex 表示モデル基準のリストインデックス
	 */
	private void changePreNextButtonDisplay(int kyosyListIndex) {

		// 表示されているインデックスを設定する
		setBeforeSelectedRow(kyosyListIndex);

		// The first view row has no previous person, so the tooltip is cleared and the button is
		// disabled.
		if (kyosyListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {

			// kyosyListIndex is a view index. The neighbouring view row is converted to a model
			// index before reading kyosyList, so the tooltip names the previous person in the
			// order shown on screen. For example, after sorting, view row 3's previous neighbour,
			// view row 2, might be model row 7.
			int modelIndex = getKojinListTable().modelIndex(
					kyosyListIndex-1);
			KojnJkyuResponse preKyosy = getKyosyList().get(modelIndex);
			getPreButton().setToolTipText(preKyosy.getKysykNo());
			getPreButton().setEnabled(true);
		}

		// The last view row disables next. With 5 persons, that is index 4.
		if (kyosyListIndex == getKyosyList().size()-1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {

			int modelIndex = getKojinListTable().modelIndex(
					kyosyListIndex + 1);
			KojnJkyuResponse nextKyosy = getKyosyList().get(modelIndex);
			getNextButton().setToolTipText(nextKyosy.getKysykNo());
			getNextButton().setEnabled(true);
		}

		// 前へ、次へボタン表示の切替が完了したら件数文言を表示する。
		if (getKyosyList().size() > 0) {
			// The display is one-based: index 2 of 5 gives "3 / 5".
			int selectedKysykNo = kyosyListIndex + 1;
			countLabel.setText(String.format("%s / %s", selectedKysykNo, getKyosyList()
					.size()));
			countLabel.setVisible(true);
		} else {
			// With an empty list the position label is hidden.
			countLabel.setVisible(false);
		}

	}

	/**
	 * 教諭リスト表示モードであるかを取得する。
	 *
	 * @return 教諭リスト表示モード
	 *             true：教諭リス表示 / false：基本表示
	 */
	protected boolean isKyosyListDisplayMode() {
		// Only a divider position of exactly 1 means list mode. Every other position counts as
		// basic mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 教諭リスト非表示モードに変更する。<br/>
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane remembers the divider position from before the collapse to 1, and this
		// restores it.
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());
		// The icon swap tells the user which mode the toggle button will switch to next.
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
	}

	/**
	 * 個人基本情報クラスに個人基本情報をセットする。
	 *
	 * @param response 個人住居リスト
	 */
	protected void setKyosyBaseInfo(KojnJkyuResponse response) {
		// The base-info key is built from four fields of the selected response: person ID,
		// kyosyoid, teksttdy and keyakNo.
		JAgmtiPK pk =new JAgmtiPK();
		pk.setKojinId(response.getKojinId());
		pk.setKyosyoid(response.getKyosyoid());
		pk.setTeksttdy(response.getTeksttdy());
		pk.setKeyakNo(response.getKeyakNo());
		getKojinBaseInfoPanel().setJAgmtiPK(pk);
	}

	/**
	 * 基本表示モードであるかを取得する。
	 *
	 * @return 基本表示モード
	 *             true：基本表示 / false：教諭リス表示
	 */
	protected boolean isBasicDisplayMode() {
		return ! isKyosyListDisplayMode();
	}

	/**
	 * 教諭リスト表示モードに変更する。<br/>
	 */
	protected void changeToKyosyListDisplayMode() {
		// Moving the divider to 1 collapses the tabs so the result list fills the split pane.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
	}

	/**
	 * リスト上で現在の選択されている行を選択状態に設定する。。
	 *
	 * @param selectedRow 選択された行
	 */
	protected void selectNowSelectedRowKyosy(int selectedRow) {
		// On refusal, the previously shown row is selected in the table again and the button state
		// is restored, leaving the edited details in place.
		if(canMoveNextKyosy() == true) {
			selectKyosyAt(selectedRow);
		} else {
			getKojinListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
			changePreNextButtonDisplay(getBeforeSelectedRow());
		}
	}

	/**
	 * 「住居情報」画面の更新ボタンクリック時の処理.
	 */
	protected void updateJJukyoAction() {
		// Clearing first ensures that the messages shown by any dialog below come from this
		// attempt only.
		getMessageViewer().clear();
		//変更したかチェック、'住居情報'詳細部エリアを変更していない状態で更新を実施するとエラーメッセージを表示する。
		if(!getKojnJkyuJukyoPanel().isChanged()) {
			// Updating with no edits is an error, so the service is not called.
			getMessageViewer().addMessage(
					MessageUtil.createMessage(this,
							MessageManager.getMessage(getLocale(),
									"update.dialog.notedit.message"), MessageLevel.ERROR));
			// バリデーションエラー発生
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		//バリデーションチェック
		if(!verify(getMessageViewer())) {
			// Validation failures stop the update before the confirmation dialog is shown.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 確認ダイアログを表示する
		int result = JOptionPane.showConfirmDialog(getJkyuPanel(), MessageManager
                .getMessage(getLocale(), "update.dialog.message"),
                                MessageManager.getMessage(getLocale(), "update.dialog.title"),
                                JOptionPane.YES_NO_OPTION);

		// 「いいえ」の場合
		if (result != JOptionPane.YES_OPTION) {
			// Declining or closing the confirmation leaves the edits unsaved and on screen.
			return;
		}

        // updateJukyo may throw the stale-object or constraint exceptions handled below. After
        // success, an option dialog offers OK or "edit next". Only a result of 1, the second
        // button, selects nextRow, and any other result, including closing the dialog, reloads the
        // current row.
        try {
        	//教諭住居情報更新処理
        	updateJukyo();

        	// 選択行の行番号を退避
        	int selectedRow = getSelectedKyosyIndex();
        	// 次の行を選択として算出
        	int nextRow = selectedRow + 1;

        	// 選択行を表示し直す（この間の選択変更イベントは無視する）
        	updatingFlg = true;
        	// showRow receives the model index of the selected row. While updatingFlg is true,
        	// selectedChange ignores the selection events this can cause, so no move-confirmation
        	// dialog appears during the redisplay.
        	getKojinListTable().showRow(getKojinListTable().modelIndex(selectedRow));
        	updatingFlg = false;

        	// リスト表示のデータに対して次の行が無い場合("選択行 >= リストデータ数"が真の場合)
        	if(nextRow >= getKojinListTable().getRowCount()) {

        		// 更新完了メッセージを表示する
        		JOptionPane.showMessageDialog(getJkyuPanel(),
                                                        MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                                                        MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                                                        JOptionPane.INFORMATION_MESSAGE);

        		// 選択行を選択状態に
        		selectKyosyAt(selectedRow);


        		// On the last view row there is no next person, so only a plain completion message
        		// is shown and the current row is reloaded.
        		return;
        	}

        	// ボタン名を定義する
        	Object[] option = {
					MessageManager.getMessage(getLocale(),"button.agree"),// 同意ボタン
					MessageManager.getMessage(getLocale(),"update.dialog.nextkysyk.message") };// 次の教諭を編集ボタン
        	// 　ダイアログを表示する
			result = JOptionPane.showOptionDialog(getJkyuPanel(),
					MessageManager.getMessage(getLocale(),"update.dialog.result.message"),// ダイアログのメッセージを設定
					MessageManager.getMessage(getLocale(),"update.dialog.result.title"),// ダイアログのタイトルを設定
					JOptionPane.DEFAULT_OPTION,// ボタンオプションを設定
					JOptionPane.INFORMATION_MESSAGE,// メッセージタイプを設定
					null,// アイコンを設定
					option,// ボタン名を設定
					option[0]);// 初期選択ボタンを設定

            // 2番目のボタンが選択された場合
			if(result == 1) {

                // 次行選択
				selectKyosyAt(nextRow);

			} else {

				// 選択行を選択状態に
				selectKyosyAt(selectedRow);
			}
        } catch(StaleObjectStateException e) {
            // 排他エラーダイアログを表示する
            SwingUtil.showExclusiveErrorDialog(this);
            // 更新した情報をセットする。
            selectKyosyAt(getSelectedKyosyIndex());
        } catch(ConstraintViolationException e) {
            // A constraint violation is handled like a stale-object error: the exclusive-error
            // dialog is shown, and the selected row is reloaded so the screen shows the stored
            // data.
            SwingUtil.showExclusiveErrorDialog(this);
            // 更新した情報をセットする。
            selectKyosyAt(getSelectedKyosyIndex());
        }
	}

	/**
	 * 個人住居情報更新処理.
	 */
	protected void updateJukyo(){
		// 住居情報更新データ
		List<JJukyo> jjukyoUpdateList = new ArrayList<JJukyo>();
		// 住居情報追加データ
		List<JJukyo> jjukyoCreateList = new ArrayList<JJukyo>();
		// 住居情報削除データ
		List<JJukyo> jjukyoDeleteList = new ArrayList<JJukyo>();
		// コンポーネントから取得した値を教諭住居マッピングする
		getKojnJkyuJukyoPanel().mappingToJJukyo(jjukyoUpdateList,
				jjukyoCreateList, jjukyoDeleteList);

		//住居情報更新する。
		getKojnJkyuAppService().updateKojnJkyu(jjukyoCreateList,jjukyoUpdateList,jjukyoDeleteList);
	}

	/**
	 * 発生(自）至(発生至）を取得する
	 *
	 * @return 発生(自）至(発生至）
	 */
	private HasseidyFromToPanel getHasseidyFromToPanel() {
		if (hasseidyFromToPanel == null) {
			hasseidyFromToPanel = new HasseidyFromToPanel();
			hasseidyFromToPanel.setLocation(new Point(6, 96));
			// The two-line display is why the next panel, jukyojcd, sits at y 150 instead of just
			// below this panel's y 96.
			hasseidyFromToPanel.setDispLine(HasseidyFromToPanel.DISPLINE.TWO);
		}
		return hasseidyFromToPanel;
	}

	/**
	 * 住居状況コード・住居状況区分を取得する
	 *
	 * @return 住居状況コード・住居状況区分
	 */
	private JukyojcdPanel getJukyojcdPanel() {
		if (jukyojcdPanel == null) {
			jukyojcdPanel = new JukyojcdPanel();
			jukyojcdPanel.setLocation(new Point(6, 150));
			jukyojcdPanel.setSize(new Dimension(211, 21));
		}
		return jukyojcdPanel;
	}

	/**
	 * 世帯主区分を取得する
	 *
	 * @return 世帯主区分
	 */
	private SetainknPanel getSetainknPanel() {
		if (setainknPanel == null) {
			setainknPanel = new SetainknPanel();
			setainknPanel.setSize(new Dimension(211, 21));
			setainknPanel.setLocation(new Point(6, 204));
		}
		return setainknPanel;
	}

	/**
	 * 住居区分を取得する
	 *
	 * @return 住居区分
	 */
	private JukyoknPanel getJukyoknPanel() {
		if (jukyoknPanel == null) {
			jukyoknPanel = new JukyoknPanel();
			jukyoknPanel.setLocation(new Point(6, 177));
			jukyoknPanel.setSize(new Dimension(211, 21));
		}
		return jukyoknPanel;
	}

	/**
	 * 身分コード区分を取得する
	 *
	 * @return 身分コード区分
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 除却区分を取得する
	 *
	 * @return 除却区分
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 在籍区分を取得する.
	 *
	 * @return 在籍区分
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setSize(new Dimension(165, 21));
			zaisykknPanel.setLocation(new Point(6, 69));
			zaisykknPanel.setNenShitei(false);
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
		}
		return zaisykknPanel;
	}

	/**
	 * nullを""に変換
	 *
	 * @param str 文字リスト
	 * @return String "" or 文字列
	 */
	protected String convNullStr(String str) {
		if (str == null) {
			// Only null is replaced. Any other string, including an empty one, is returned
			// unchanged.
			str = "";
		}
		return str;
	}

	/**
	 * 以前選択された行を取得する。
	 *
	 * @return beforeSelectedRow 以前選択された行
	 */
	public int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	/**
	 * 以前選択された行を設定する。
	 *
	 * @param beforeSelectedRow 以前選択された行
	 */
	public void setBeforeSelectedRow(int beforeSelectedRow) {
		// Written by changePreNextButtonDisplay and tableHeaderClick. Read when a move is refused,
		// so that the table selection can go back to the person still shown.
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * 選択されているインデックスを取得する。<br>
	 * 0：検索条件タブ / 1：住居情報カード
	 *
	 * @return selectedIndex 選択されているインデックス
	 */
	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * 選択されているインデックスを設定する。<br>
	 * 0：検索条件タブ / 1：住居情報カード
	 *
	 * @param selectedIndex 選択されているインデックス
	 */
	public void setSelectedIndex(int selectedIndex) {
		// Holds 0 for the search tab or 1 for the housing tab. selectKyosyAt sets it to 1.
		this.selectedIndex = selectedIndex;
	}

	/**
	 * 住所情報パネルを取得する。
	 *
	 * @return 住所情報パネル
	 */
	private JyusyInfoPanel getJyusyInfoPanel() {
		if (jyusyInfoPanel == null) {
			jyusyInfoPanel = new JyusyInfoPanel();
			jyusyInfoPanel.setSize(new Dimension(412, 80));
			jyusyInfoPanel.setLocation(new Point(489, 15));
		}
		return jyusyInfoPanel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void selectedChange(CListSelectedEvent e) {
		// Events raised while the row is redisplayed after an update are dropped here.
		if (!updatingFlg) {
			// The view index goes through the unsaved-changes check before the housing tab changes
			// to the selected person.
			selectNowSelectedRowKyosy(e.getViewIndex());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void tableHeaderClick(MouseEvent e) {

		// After a header click re-sorts the table, the selected person may sit at a different view
		// index. That index is read from the table itself.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// When no row is selected, getSelectedRow returns -1 and nothing is updated.
		if (rowIndex >= 0) {
			// 前後ボタンのイネーブルを更新する。
			changePreNextButtonDisplay(rowIndex);

			// 以前選択された行を更新する。。
			setBeforeSelectedRow(rowIndex);
		}
	}

	public JJukyo getViewJJukyo() {
		// Returns whatever setViewJJukyoInfo stored last, which may be null.
		return viewJJukyo;
	}

	public void setViewJJukyo(JJukyo viewJJukyo) {
		this.viewJJukyo = viewJJukyo;
	}
}
