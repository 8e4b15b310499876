/*
 * Shows the job postings registered for one business office and lets the user open each one, or
 * start a new one, in a separately configured posting dialog. The constructor stores the office
 * record first, then initialize builds the component tree through lazily created getters, seeds
 * the year spinner and runs the first search. Every search sends the office's company code, office
 * number and the spinner's year to KigyKiguAppService and replaces the table contents with the
 * result. Opening a posting blocks on a modal dialog and re-runs the search when it closes, while
 * the year button toggles between editing the year and reloading the list for it.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionDialog;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguJigyoKyujiRequest;
import com.belnonex.campus.system.syusy.kyjn.kyju.ui.swing.KyjnKyjuPanel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

public class KigyKiguJigyoKyujiDialog extends CDialog
{

	/** シリアルバージョンID */
	private static final long serialVersionUID = -6067123014658651112L;

	/** 求人登録及び求人編集ダイアログの処理区分 */
	protected enum KYUJIN_OPERATION_TYPE
	{
	    /** 求人登録 */
	    ENTRY,
	    /** 求人編集 */
	    UPDATE
	}

    /**
     * 求人一覧テーブルの列幅
     */
    private static final int [] COLSIZE = {13, 80, 110, 110, 110, 190};

	/** 参照列カラム */
	private static final int REFFER_COL_COLUMN = 0;

	/**
	 * 産業から呼び出される場合、求人への連携機能を示す。プロパティファイル連携
	 */
	private static final String COOPERATION_JIGYOSYOKYUJIN = "cooperation_jigyosyokyujin";

	/**
	 * 産業から呼び出される場合、求人への連携機能を示す。プロパティファイル情報
	 */
	private static final String JIGYOSYOKYUJIN_KINOUNAM = "KyjnKyju";

	// 画面部品
	/** ベースコンテントパネル **/
	private CPanel baseContentPane = null;
	/** 本体スプリットペイン */
	private JSplitPane bodySplitPane = null;
	/** 求人一覧コンテントパネル **/
	private CPanel kyujiListContentPanel = null;
	/** 事業所名項目ラベル  **/
	private CItemLabel jignamItemLabel = null;
	/** 事業所名ラベル  **/
	private CLabel jignamLabel = null;
	/** 求人年項目ラベル  **/
	private CItemLabel kyujinenItemLabel = null;
	/** 求人年スピナーパネル */
	private YearSpinnerPanel kyujinenYearSpinnerPanel;
	/** 求人コメントラベル */
	private CLabel kyujinenCommentLabel;
	/** 求人年編集ボタン */
	private CButton kyujinenButton;
	/** 求人一覧スクロールペイン  **/
	private CTableScrollPane kyujiListScrollPane = null;
	/** 求人一覧テーブル  **/
	private CListTable<SKyuji> kyujiListTable = null;
	/** 新規求人ボタン  **/
	private CButton newKyujiButton = null;
	/** 閉じるボタン  **/
	private CButton closeButton = null;
	/** 状況ｽﾃｰﾀｽﾊﾟﾈﾙ  **/
	private MessagePanel messagePanel = null;

	/** 求人登録画面のキャンセルフラグ */
	private boolean cancelFlg = false;

    /** 事業所データ*/
    private SJigyo jigyoData = null;

	/** 共通参照・編集かどうかを保持する */
	private boolean displayEnabled;
	
	/**
	 * コンストラクタ
	 **/
	public KigyKiguJigyoKyujiDialog(SJigyo data, Frame owner)
	{
		// The office record is stored before initialize runs because the office name label and the
		// first search both read its key; a null record makes them throw NullPointerException.
		super(owner);
		// データセット
		setJigyoData(data);
		// 初期化
		initialize();
	}

	/**
	 * 初期化メソッド。<br>
	 * ダイアログの初期化を行います。<br>
	 */
	protected void initialize()
	{
		// The window has a fixed 660 by 401 size and cannot be resized, matching the absolute
		// positions and sizes given to the child components in their getters.
		this.setSize(new Dimension(660, 401));
		this.setResizable(false);
		this.setPreferredSize(new Dimension(7, 26));
		this.setMinimumSize(new Dimension(7, 26));
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage(getLocale(), "kigyojigyosyo.dialogtitle"));
		// Building the content pane creates every component through the getters, so the spinner
		// and table exist before the year is seeded and the first search runs; the year must be
		// seeded first because the search reads it from the spinner.
		this.setContentPane(getBaseContentPane());
		// Closing through the window frame sets the cancel flag before disposal; the close button
		// calls dispose directly and leaves the flag unchanged.
		this.addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
		        setCancelFlg(true);
			}
		});

		// 求人年コントロールの状態を設定
		setKyujinenYearSpinnerInitialize();
		// 求人一覧の初期検索
		findKyujiList();
	}

	/**
	 * ベースコンテントパネルのGetter
	 * @return ベースコンテントパネル {@link CPanel jp}
	 */
	protected CPanel getBaseContentPane()
	{
		if(baseContentPane == null)
		{
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * 本体スプリットペインのGetter
	 * @return 本体スプリットペイン {@link JSplitPane js}
	 */
	protected JSplitPane getBodySplitPane()
	{
		if(bodySplitPane == null)
		{
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// The divider sits at 297 pixels, splitting the list area above from the message panel
			// below, and disabling the split pane stops the user from dragging it.
			bodySplitPane.setDividerLocation(297);
			bodySplitPane.setSize(new Dimension(654, 371));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getKyujiListContentPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 求人一覧コンテントパネルのGetter
	 * @return 求人一覧コンテントパネル {@link CPanel jp}
	 */
	protected CPanel getKyujiListContentPanel()
	{
		if(kyujiListContentPanel == null)
		{
			kyujiListContentPanel = new CPanel();
			kyujiListContentPanel.add(getJignamItemLabel(), null);
			kyujiListContentPanel.add(getJignamLabel(), null);
			kyujiListContentPanel.add(getJignamLabel(), null);
			kyujiListContentPanel.add(getKyujinenItemLabel(), null);
			kyujiListContentPanel.add(getKyujinenYearSpinnerPanel(), null);
			kyujiListContentPanel.add(getKyujinenCommentLabel(), null);
			kyujiListContentPanel.add(getKyujinenButton(), null);
			kyujiListContentPanel.add(getNewKyujiButton(), null);
			kyujiListContentPanel.add(getKyujiListScrollPane(), null);
			kyujiListContentPanel.add(getCloseButton(), null);
		}
		return kyujiListContentPanel;
	}

	/**
	 * 求人年項目ラベルのGetter
	 * @return 求人年項目ラベル {@link CItemLabel jl}
	 */
	protected CItemLabel getKyujinenItemLabel()
	{
		if(kyujinenItemLabel == null)
		{
			kyujinenItemLabel = new CItemLabel();
			kyujinenItemLabel.setLocation(new Point(9, 36));
			kyujinenItemLabel.setSize(new Dimension(111, 21));
			kyujinenItemLabel.setMessage("kigyojigyosyo.dialog.label.kyujinen");
		}
		return kyujinenItemLabel;
	}

	/**
	 * 求人年スピナーパネルのGetter
	 * @return 求人年スピナーパネル {@link YearSpinnerPanel yp}
	 */
	protected YearSpinnerPanel getKyujinenYearSpinnerPanel()
	{
	    if(kyujinenYearSpinnerPanel == null)
	    {
	    	kyujinenYearSpinnerPanel = new YearSpinnerPanel();
	    	kyujinenYearSpinnerPanel.setLocation(new Point(126, 36));
	    	kyujinenYearSpinnerPanel.setSize(new Dimension(52, 21));
	    	kyujinenYearSpinnerPanel.setMessage("kigyojigyosyo.dialog.label.kyujinen");
	    }
	    return kyujinenYearSpinnerPanel;
	}

	/**
	 * 求人コメントラベルのGetter
	 * @return 求人コメントラベル {@link CLabel jl}
	 */
	protected CLabel getKyujinenCommentLabel()
	{
		if(kyujinenCommentLabel == null)
		{
			kyujinenCommentLabel = new CLabel();
			kyujinenCommentLabel.setMessage("kigyojigyosyo.dialog.label.sufixKyujinen");
			kyujinenCommentLabel.setLocation(new Point(178, 36));
			kyujinenCommentLabel.setSize(new Dimension(26, 21));
		}
		return kyujinenCommentLabel;
	}

	/**
	 * 求人年スピナーパネルの設定
	 */
	protected void setKyujinenYearSpinnerInitialize()
	{
	    // Only a spinner with no year yet is seeded, so calling this again keeps a year the user
	    // already chose; the seeded value is the employment year from the environment settings
	    // under the employment operation category, and the controls are then put into normal
	    // browsing mode.
	    if (getKyujinenYearSpinnerPanel().getYear() == null)
	    {
	    	// 環境設定マスタから就職年度を取得して設定
	    	getKyujinenYearSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));

	    	// 求人年コントロールの状態を設定
	    	changeToKyujinenChangingMode(false);
        }
	}

	/**
	 * 求人年編集ボタン
	 * @return 求人年編集ボタン {@link CButton bt}
	 */
	protected CButton getKyujinenButton()
	{
		if (kyujinenButton == null)
        {
		    kyujinenButton = new CButton();
		    kyujinenButton.setMessage("changenen.button");
		    kyujinenButton.setLocation(210, 36);
		    kyujinenButton.setMargin(new Insets(1, 1, 1, 1));
		    kyujinenButton.setSize(75, 21);
		    // The button works as a toggle: while the spinner is enabled a click confirms the
		    // year, returns to browsing mode and reloads the list; otherwise it enables the
		    // spinner for editing. For example, to move from 2023 to 2024 the user clicks once to
		    // start editing, changes the year, and clicks again to load the 2024 postings.
		    kyujinenButton.addActionListener(new ActionListener()
			{
		        /** {@inheritDoc} **/
		        public void actionPerformed(ActionEvent e)
		        {
					// コントロールの状態に応じた処理を実行
	                if (getKyujinenYearSpinnerPanel().isEnabled())
	                {
	                	// 求人年コントロールの状態を設定
	                    changeToKyujinenChangingMode(false);
	                    // 求人一覧の検索
	                    findKyujiList();
	                }
	                else
	                {
	                	// 求人年コントロールの状態を設定
	                    changeToKyujinenChangingMode(true);
	                }
				}
			});
        }
        return kyujinenButton;
	}

	/**
	 * 求人年コントロールの状態を設定
	 * @param changingMode 設定対象（y：変更中、n：通常）
	 */
	protected void changeToKyujinenChangingMode(boolean changingMode)
	{
		// コントロールの状態を設定
	    getKyujinenYearSpinnerPanel().setEnabled(changingMode);
	    // In year-editing mode the new-posting button and the list are disabled, and the selection
	    // is cleared, so no posting can be created or opened for a year that has not yet been
	    // confirmed by a search.
	    getNewKyujiButton().setEnabled(!changingMode);
	    getKyujiListTable().setEnabled(!changingMode);

	    // 設定別処理
		if (changingMode)
		{
	        // 未選択状態にする
		    getKyujiListTable().getSelectionModel().clearSelection();
		    // ボタン
		    getKyujinenButton().setMessage("registnen.button");
		}
		else
		{
		    // Returning to browsing mode restores the caption that offers a year change, while the
		    // spinner itself was disabled by the first statement.
		    getKyujinenButton().setMessage("changenen.button");
		}
	}

	/**
	 * 事業所項目ラベルのGetter
	 * @return 事業所項目ラベル {@link CItemLabel jl}
	 */
	protected CItemLabel getJignamItemLabel()
	{
		if(jignamItemLabel == null)
		{
			jignamItemLabel = new CItemLabel();
			jignamItemLabel.setLocation(new Point(9, 9));
			jignamItemLabel.setSize(new Dimension(111, 21));
			jignamItemLabel.setMessage("kigyojigyosyo.dialog.label.jigyo");
		}
		return jignamItemLabel;
	}

	/**
	 * 事業所名ラベルのGetter
	 * @return 事業所名ラベル {@link CLabel jl}
	 */
	protected CLabel getJignamLabel()
	{
		if(jignamLabel == null)
		{
		    // The caption is built once, when the label is first created, as the office number and
		    // office name joined by two spaces, e.g. number 15 and name North give "15  North"; a
		    // later setJigyoData does not refresh it.
		    jignamLabel = new CLabel();
		    jignamLabel.setLocation(new Point(126, 9));
		    jignamLabel.setSize(new Dimension(361, 21));

		    // 事業所情報の取得
		    jignamLabel.setText(getJigyoData().getComp_id().getJigyonum()
		    					+ "  " + getJigyoData().getJignamC());
		}
		return jignamLabel;
	}

	/**
	 * 新規求人ボタンのGetter
	 * @return 新規求人ボタン bBt
	 */
	protected CButton getNewKyujiButton()
	{
		if(newKyujiButton == null)
		{
		    newKyujiButton = new CButton();
			newKyujiButton.setLocation(new Point(493, 32));
			newKyujiButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newKyujiButton.addActionListener(new ActionListener() {
				/** {@inheritDoc} **/
				public void actionPerformed(ActionEvent e) {
                    // The new-posting action passes no row, which entry mode never reads.
                    displayKyjnKyjuDialog(KYUJIN_OPERATION_TYPE.ENTRY, null);
				}
            });
		}
		return newKyujiButton;
	}

    /**
     * 求人ダイアログを表示させる
     * @param mode 起動モード
     * @param kyuji データ有りの場合、選択された求人データ
     */
    protected void displayKyjnKyjuDialog(KYUJIN_OPERATION_TYPE mode, SKyuji kyuji)
    {
        // The posting dialog is chosen from the environment settings through the cooperation key,
        // with JIGYOSYOKYUJIN_KINOUNAM also passed to the lookup; the casts below assume its panel
        // is a KyjnKyjuPanel and throw ClassCastException otherwise.
        User user = UserManager.get();
        // ダイアログにセットして参照する
        CooperativeFunctionDialog<SKyuji> dialog =
            new CooperativeFunctionDialog<SKyuji>(user.getEnv().getString(KubunCommon.UNYOU_SYUSYOKU, COOPERATION_JIGYOSYOKYUJIN, JIGYOSYOKYUJIN_KINOUNAM),
                                                        SwingUtil.getParentFrame(this));
        // 求人登録時、事業所の情報を連携させる
        if (mode.equals(KYUJIN_OPERATION_TYPE.ENTRY))
        {
        	// 検索の準備
        	KigyKiguJigyoKyujiRequest request = new KigyKiguJigyoKyujiRequest();
        	// Entry mode pre-fills the new posting with this office's company code and office
        	// number and the year currently in the spinner, the same three values the list search
        	// uses.
        	request.setKigyoucd(getJigyoData().getComp_id().getKigyoucd());
        	request.setJigyonum(getJigyoData().getComp_id().getJigyonum());
        	request.setKyujinen(getKyujinenYearSpinnerPanel().getYear());

        	// 求人情報へデータセット
            ((KyjnKyjuPanel)dialog.getPanel()).setKyujiNew(request);
        }
        // 求人参照時、選択レコードの求人情報を渡す
        else if (mode.equals(KYUJIN_OPERATION_TYPE.UPDATE))
        {
        	// Update mode identifies the posting by combining this office's company code and
        	// office number with the chosen row's year and sequence number, so a null row throws
        	// NullPointerException here; since displayEnabled starts false, the panel is made
        	// read-only unless setDisplayEnabled(true) was called.
        	SKyukgPK kyukgPK = new SKyukgPK();
        	kyukgPK.setKigyoucd(getJigyoData().getComp_id().getKigyoucd());
        	kyukgPK.setJigyonum(getJigyoData().getComp_id().getJigyonum());
        	kyukgPK.setKyujinen(kyuji.getComp_id().getKyujinen());
        	kyukgPK.setKyuseqno(kyuji.getComp_id().getKyuseqno());

        	((KyjnKyjuPanel)dialog.getPanel()).setKyujiUpdate(kyukgPK);
        	
            // 編集可否に応じて参照方向で呼び出す場合
        	if (!isDisplayEnabled())
        	{
        		((KyjnKyjuPanel)dialog.getPanel()).setDisplayEnabled(false);
        	}
        }

        // 求人を表示
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before setVisible, so setVisible blocks until the posting dialog closes
        // and the following search then reloads the list with any additions or edits made there.
        dialog.setModal(true);
        dialog.setVisible(true);

        // 検索処理
        findKyujiList();
    }

	/**
	 * 求人一覧スクロールペインのGetter
	 * @return 求人一覧スクロールペイン {@link CTableScrollPane sp}
	 */
	protected CTableScrollPane getKyujiListScrollPane()
	{
		if(kyujiListScrollPane == null)
		{
			kyujiListScrollPane = new CTableScrollPane();
			kyujiListScrollPane.setLocation(new Point(9, 63));
			kyujiListScrollPane.setSize(new Dimension(636, 197));
			kyujiListScrollPane.setViewportView(getKyujiListTable());
		}
		return kyujiListScrollPane;
	}

	/**
	 * 求人一覧のGetter。
	 * <p>
	 * 求人一覧を実現するCListTableを返します。<br>
	 *
	 * @return 求人一覧 lTbl
	 */
	protected CListTable<SKyuji> getKyujiListTable()
	{
		if(kyujiListTable == null)
		{
			// Columns are added in order, the select-button column at index 0 followed by year,
			// reception date, posting start, posting end and posting form number, six in all,
			// which COLSIZE and REFFER_COL_COLUMN rely on; the three date columns are shown in the
			// Christian era.
			kyujiListTable = new CListTable<SKyuji>();
			kyujiListTable.setSize(new Dimension(612, 197));
			kyujiListTable.setEnabled(true);
			kyujiListTable.setOpaque(true);
			kyujiListTable.setRequestFocusEnabled(true);
			kyujiListTable.setColumnSelectionAllowed(false);
			kyujiListTable.setShowGrid(true);
			kyujiListTable.setShowHorizontalLines(true);
			kyujiListTable.setShowVerticalLines(true);
			kyujiListTable.setCellSelectionEnabled(false);
			kyujiListTable.setRowSelectionAllowed(true);
			kyujiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kyujiListTable.setAutoResizeColumnWidth(false);
			// 参照化の場合は参照、選択化時は選択ボタンを設定
			kyujiListTable.addSelectButton("", "select",
					new CListSelectedListener[] { new CListSelectedListener() {
						// The select button and a double-click on a row both open the chosen
						// posting in update mode, with the row's SKyuji delivered as the event
						// source.
						public void selected(CListSelectedEvent e) {
		                    displayKyjnKyjuDialog(KYUJIN_OPERATION_TYPE.UPDATE, (SKyuji)e.getSource());
						}
					} });

			// 求人年
			kyujiListTable.addItem(
					MessageManager.getMessage(getLocale(), "kigyojigyosyo.dialog.tabletitle.kyujinen"),
					"comp_id.kyujinen");
			// 受付日
			kyujiListTable.addDateItem(
					MessageManager.getMessage(getLocale(), "kigyojigyosyo.dialog.tabletitle.ukekyudy"),
					"ukekyudy", DateUtil.EraType.CHRISTIAN_ERA);
			// 掲示期間開始
			kyujiListTable.addDateItem(
					MessageManager.getMessage(getLocale(), "kigyojigyosyo.dialog.tabletitle.obokknF"),
					"obokknF", DateUtil.EraType.CHRISTIAN_ERA);
			// 掲示期間終了
			kyujiListTable.addDateItem(
					MessageManager.getMessage(getLocale(), "kigyojigyosyo.dialog.tabletitle.obokknT"),
					"obokknT", DateUtil.EraType.CHRISTIAN_ERA);
			// 求人票NO
			kyujiListTable.addItem(
					MessageManager.getMessage(getLocale(), "kigyojigyosyo.dialog.tabletitle.fileNo"),
					"fileNo");
			// リスナ設定
			kyujiListTable.addListDClickListener(new CListSelectedListener()
			{
		        /** {@inheritDoc} **/
		        public void selected(CListSelectedEvent e)
		        {
                    // 参照ダイアログを表示する。
                    displayKyjnKyjuDialog(KYUJIN_OPERATION_TYPE.UPDATE, (SKyuji)e
                            .getSource());
		        }
			});

			//画面列幅設定
			initTable();

			// Sorting is turned off for the select-button column, which holds buttons rather than
			// data.
			kyujiListTable.setDisableSortColumn(REFFER_COL_COLUMN);
		}
		return kyujiListTable;
	}

    /**
     * テーブルの初期化
     */
    protected void initTable()
    {
        // クリア
        kyujiListTable.clear();

        // リストデータの設定
        kyujiListTable.setDataList(null);

        // 列幅の設定
        for (int i = 0; i < COLSIZE.length; i++)
        {
            // Widths come from COLSIZE by position, 13 pixels for the select-button column and 80
            // to 190 for the data columns; this runs after all six columns exist, and getColumn
            // would throw if COLSIZE held more entries than the table has columns.
            kyujiListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 閉じるボタンのGetter
     * @return 閉じるボタン {@link CButton button}
     */
	protected CButton getCloseButton()
	{
		if(closeButton == null)
		{
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 266));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener()
			{
				/** {@inheritDoc} **/
				public void actionPerformed(ActionEvent e)
				{
					// 画面を閉じる。
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 状況ｽﾃｰﾀｽのGetter
	 * @return 状況ｽﾃｰﾀｽ {@link MessagePanel mp}
	 */
	protected MessagePanel getMessagePanel()
	{
		if(messagePanel == null)
		{
			messagePanel = new MessagePanel();
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

    /**
     * 求人登録画面のキャンセルフラグ
     * @return 求人登録画面のキャンセルフラグ
     */
    public boolean isCancelFlg()
    {
        // Within this class the flag only ever goes from false to true, set by the window-closing
        // listener; nothing here resets it.
        return cancelFlg;
    }

    /**
     * 求人登録画面のキャンセルフラグ
     * @param cancelFlg 求人登録画面のキャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg)
    {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 事業所データ
     * @return 事業所データ
     */
    public SJigyo getJigyoData()
    {
        return jigyoData;
    }

    /**
     * 事業所データ
     * @param jigyoData 事業所データ
     */
    public void setJigyoData(SJigyo jigyoData)
    {
        this.jigyoData = jigyoData;
    }

    /**
     * 求人リスト取得のファザード
     * @param  request 検索条件
     * @return 求人リスト
     */
    public List<SKyuji> getKyujinList(KigyKiguJigyoKyujiRequest request)
    {
        // The application service is fetched from the registry on every call, and whatever list it
        // returns is handed to the table as is.
        return getKigyKiguAppService().findKyujiList(request);
    }

    /**
     * 求人リスト取得の実行処理
     */
    protected void findKyujiList()
    {
    	// 検索条件の準備
    	KigyKiguJigyoKyujiRequest request = new KigyKiguJigyoKyujiRequest();
    	// Each search builds a fresh request from the current office key and spinner year and
    	// replaces the whole table contents rather than merging with the rows already shown.
    	request.setKigyoucd(getJigyoData().getComp_id().getKigyoucd());
    	request.setJigyonum(getJigyoData().getComp_id().getJigyonum());
    	request.setKyujinen(getKyujinenYearSpinnerPanel().getYear());

    	// 求人一覧へデータセット
    	setKyujiList(getKyujinList(request));
    }

    /**
     * 求人リストをセットする
     * @param resultKyujiList 求人リスト
     */
    protected void setKyujiList(List<SKyuji> resultKyujiList)
    {
    	getKyujiListTable().setDataList(resultKyujiList);
    }

	/**
	 * 産業アプリケーションサービスを取得します。
	 *
	 * @return the 産業アプリケーションサービス
	 */
	protected KigyKiguAppService getKigyKiguAppService()
	{
	    // The registry returns a plain object, so the cast assumes the registered service for this
	    // class is a KigyKiguAppService.
	    return (KigyKiguAppService)ApplicationServiceRegistry.getServiceObject(KigyKiguAppService.class);
	}   
	
	/**
	 * 登録・追加・更新など、編集が可能な場合には編集可能とします。
	 * 参照のみの場合は、その許可を入れます。
	 * 
	 * @param enabled 編集可否 
	 */
	public void setDisplayEnabled(boolean enabled)
	{
		// Passing false hides the new-posting button and makes later update dialogs read-only;
		// passing true only stores the flag and does not show the button again.
		this.displayEnabled = enabled;

		if (!isDisplayEnabled())
		{
			changeDisplayReference();
		}
	}
	
    /**
     * 産業画面から呼び出された場合、編集可能かどうかを返します。
     * true は、編集可能を示します。
     * 
     * @return 編集可能な場合はtrue
     */
    public boolean isDisplayEnabled()
    {
    	// The field defaults to false, so until a caller passes true every posting opened from the
    	// list is read-only.
    	return this.displayEnabled;
    }

    /**
     * 編集不可能な場合の画面の処理をします。
     * 追加ボタン、保存ボタンなどが不要なため、除きます。
     */
    protected void changeDisplayReference()
    {
    	// Only the new-posting button is hidden; the year controls and the list stay usable for
    	// browsing existing postings.
    	getNewKyujiButton().setVisible(false);
    }
}
