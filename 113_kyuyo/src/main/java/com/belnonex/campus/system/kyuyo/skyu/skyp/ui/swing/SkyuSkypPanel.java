/*
 * Screen for entering conditions and previewing the retroactive difference calculation checklist.
 * A two-tab pane holds the conditions panel and a preview panel, and each subpanel is created
 * lazily by its getter and cached in a field. The sort combo depends on the break combo:
 * createSortComboBoxList fills it at startup and rebuilds it whenever the break combo fires an
 * action. Print runs verify and asks for confirmation. It then maps the conditions panel's
 * components into a SkyuSkypRequest, passes it to the application service and starts the preview
 * with the returned value. Clear resets the components and disables the preview tab again.
 */
package com.belnonex.campus.system.kyuyo.skyu.skyp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SagakuSokyuKikanPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.skyu.skyp.app.SkyuSkypAppService;
import com.belnonex.campus.system.kyuyo.skyu.skyp.bean.SkyuSkypRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/*******************************************************************************
 * 差額遡及計算結果チェックリスト印刷のパネルです
 ******************************************************************************/
public class SkyuSkypPanel extends SyrdyMenuPanel implements StateVerifiable{
    private static final long serialVersionUID = 3537430854334687561L;

    private final static Logger logger = Logger.getLogger(SkyuSkypPanel.class);
    /** 本体タブ */
    private CTabbedPane bodyTabbedPane = null;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel = null;

    /** 検索条件パネル */
    private CPanel conditionPanel;
    /** 人物検索条件パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /** 詳細情報パネル */
    private CPanel syosaiinfoPanel;
    /** ブレークパネル */
    private BreakPanel breakPanel;
    /** ソートパネル */
    private SortPanel sortPanel;
    /** 印刷パネル */
    private PrintPanel printPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 印刷ボタン */
    private CButton printButton;
    /** 所属情報パネル */
    private CPanel syozkInfoPanel;
    /** 所属パネル */
    private SyozkPanel syozkPanel;
  /** 身分人事区分*/
    private MibunCdPanel mibunCdPanel;
  /** 条件*/
    private JyokinknPanel jyokinknPanel;
    /** 在住期間条件*/
    private ZaisykknPanel zaisykknPanel;
    /** 対象情報パネル */
    private CPanel taisyoinfoPanel;
    /** 差額遡及期間パネル */
    private SagakuSokyuKikanPanel sagakuSokyuKikanPanel;
    /**差額遡及計算結果チェックリスト印刷アプリケーションサービス*/
    private SkyuSkypAppService skyuSkypAppService;

	/**
     * デフォルトコンストラクタです。
     * アプリケーションフレームに関する初期化を行います。
     */
    public SkyuSkypPanel() {
        super();
        // initialize is called from the constructor, so the tab pane and the sort items exist as
        // soon as the panel is created.
        this.initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Building the tab pane pulls in the whole component tree through the getters. The sort
        // combo is still empty afterwards, because the break combo listener is attached only after
        // the break items are added, so the following call fills it once.
        this.add(getBodyTabbedPane(),null);

        // ソートコンポーネントを生成
        createSortComboBoxList();
    }

	/**
	 * 本体タブを返します。
	 * @return 本体タブ（本体パネルを貼り付けます）
	 * @return bodyTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (this.bodyTabbedPane == null) {
			this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Tab titles are message keys; the conditions tab comes first and the preview tab
            // second.
            this.bodyTabbedPane.addTab("skyuskyp.title.condition",null,getConditionPanel(),null);
            this.bodyTabbedPane.addTab("skyuskyp.title.result",null,getPrintPreviewPanel(),null);
            // 印刷設定パネルを非活性状態に設定
            this.bodyTabbedPane.setEnabledComponent(getConditionPanel(),true);
            // The preview tab stays disabled until a print succeeds, and clear disables it again.
            this.bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(),false);
		}
		return this.bodyTabbedPane;
	}

	/**
	 * The preview panel is used by the tab pane, print and clear; lazy creation keeps them all on
	 * one instance.
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
        if(this.printPreviewPanel == null){
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    /**
     * 条件タブを返します。
     * @return 条件タブパネル
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        // conditionPanel is also the root that mappingToRequest walks, so the components added
        // here are what feed the request. Each child places itself with the bounds set in its own
        // getter.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(),null);
            conditionPanel.add(getSyozkInfoPanel(),null);
            conditionPanel.add(getSyosaiinfoPanel(),null);
            conditionPanel.add(getTaisyoinfoPanel(),null);
            conditionPanel.add(getBreakPanel(),null);
            conditionPanel.add(getSortPanel(),null);
            conditionPanel.add(getPrintPanel(),null);
            conditionPanel.add(getClearButton(),null);
            conditionPanel.add(getPrintButton(),null);
        }
        return conditionPanel;
    }

    /**
     * 人物検索条件パネルを返します。
     * @return 人物検索条件パネル
     * @return kojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Spans the full width at the top of the conditions tab; the three framed panels below
            // start at y 80.
            this.kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細タブを返します。
     * @return 詳細タブ
     * @return syosaiInfoPanel
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            // The title is a message key, as with the other framed panels; the three condition
            // panels inside stack at y 15, 42 and 69.
            syosaiinfoPanel.setTitleLetterMessage("skyuskyp.title.detailinfo");
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.add(getMibunCdPanel(),null);
            syosaiinfoPanel.add(getJyokinknPanel(),null);
            syosaiinfoPanel.add(getZaisykknPanel(),null);
        }
        return syosaiinfoPanel;
    }

    /**
     * ブレークパネルを返す。
     *
     * @return ブレークパネル
     * @return breakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            // ブレークパネルを生成
            breakPanel = new BreakPanel();
            // The break and sort panels share the row at y 379, each 459 wide.
            breakPanel.setBounds(new Rectangle(9, 379, 459, 51));

            // ブレークキー要素のリストを生成
            BreakKeyItem setticd = new BreakKeyItem(SkyuSkypRequest.BK_SETTI_CD,
                    MessageManager.getMessage("skyuskyp.sort.setticd", new Object[] {})); // 設置区分コード
            // Break item labels reuse the sort message keys, so a break choice and its matching
            // sort item show the same text.
            BreakKeyItem syozkcd1 = new BreakKeyItem(SkyuSkypRequest.BK_SYOZK_1,
                    MessageManager.getMessage("skyuskyp.sort.syozkcd1", new Object[] {})); // 所属コード１

            // ブレークパネルに要素を追加
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { setticd });
            // The break combo offers two choices in this order: index 0 breaks on setting code
            // only, and index 1 on setting code then affiliation code 1. createSortComboBoxList
            // relies on index 0 being the first choice.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { setticd, syozkcd1 });

            // アクションリスナをセット
            breakPanel.getBreakComboBox().addActionListener(new ActionListener() {
                /**
                 * {@inheritDoc}.
                 */
                public void actionPerformed(final ActionEvent e) {
                    // ソートコンボボックスを再構築
                    createSortComboBoxList();
                }
            });
        }
        return breakPanel;
    }

    /**
     * ソート要素リストを生成します。
     */
    protected void createSortComboBoxList() {
        // コンボボックスをクリアする
        getSortPanel().getSortComboBox().removeAllItems();

        // ソートキー要素のリストを生成
        SortItem setticd = new SortItem(SkyuSkypRequest.SORT_SETTI_CD,
                MessageManager.getMessage("skyuskyp.sort.setticd", new Object[] {})); // 設置区分コード
        // Sort items are rebuilt from scratch on each call after the combo is emptied, so repeated
        // break changes never pile up duplicate choices.
        SortItem kysykno = new SortItem(SkyuSkypRequest.SORT_KYSYK_NO,
                MessageManager.getMessage("skyuskyp.sort.kysykno", new Object[] {})); // 教職員番号
        SortItem mibuncd = new SortItem(SkyuSkypRequest.SORT_MIBUN_CD,
                MessageManager.getMessage("skyuskyp.sort.mibuncd", new Object[] {})); // 身分コード
        SortItem syozkcd1 = new SortItem(SkyuSkypRequest.SORT_SYOZK_1,
                MessageManager.getMessage("skyuskyp.sort.syozkcd1", new Object[] {})); // 所属コード１

        // Only index 0 takes the first branch; any other index, including -1 when nothing is
        // selected, adds affiliation code 1. For example, breaking on setting code plus
        // affiliation code 1 yields the sort orders setting, affiliation 1, staff number and
        // setting, affiliation 1, status, staff number, so each sort begins with the break keys.
        if (getBreakPanel().getBreakComboBox().getSelectedIndex() == 0) {
            // 「ブレークキー」が「所属コード１無し」の場合
            getSortPanel().addSortItems(new SortItem[] { setticd, kysykno});
            // Each break choice offers two sort choices; the second adds the status code before
            // the staff number.
            getSortPanel().addSortItems(new SortItem[] { setticd, mibuncd, kysykno});
        } else {
            // 「ブレークキー」が「所属コード１有り」の場合
            getSortPanel().addSortItems(new SortItem[] { setticd, syozkcd1, kysykno});
            // With affiliation code 1 in the break, both sort choices place it right after the
            // setting code.
            getSortPanel().addSortItems(new SortItem[] { setticd, syozkcd1, mibuncd, kysykno});
        }
    }

    /**
     * ソートパネルを返す。
     *
     * @return ソートパネル
     * @return sortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            // ソートパネルを生成
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 379, 459, 51));
        }
        return sortPanel;
    }

    /**
     * 印刷パネルを返す。
     *
     * @return 印刷パネル
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            // 印刷タイトルパネルを生成
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * クリアボタンを返します。
     * @return クリアボタン
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("skyuskyp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking clear leaves keyboard focus where it was.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear, which also disables the preview tab.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを返します。
     * @return 印刷ボタン
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // Marked as a print-type button, unlike the clear button.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("skyuskyp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The handler runs on the event thread, so verify, the confirmation dialog and
                    // the application service call all happen before the click handling returns.
                    print();
                }
            });
        }
        return printButton;
    }

    /**
     * 所属情報パネルを返します。
     * @return 所属情報パネル
     * @return syozkInfoPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("skyuskyp.title.syozk");
            syozkInfoPanel.add(getSyozkPanel(),null);
            // The affiliation frame takes the left column at x 9, beside the detail frame at 319
            // and the target frame at 629.
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネルを返します。
     * @return 所属パネル
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY );
            // The fiscal year spinner takes its era type from KubunCommon.UNYOU_JINKYU through
            // ExtendDateUtil; clear runs only after the display type and era are set.
            syozkPanel.getNendoYearSpinner().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_JINKYU));
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 身分コードパネルを返します。
     * @return mibunCdPanel
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (this.mibunCdPanel == null) {
            this.mibunCdPanel = new MibunCdPanel();
            this.mibunCdPanel.setSize(new Dimension(267, 21));
            this.mibunCdPanel.setLocation(6, 15);
            this.mibunCdPanel.getMibunCdComboBox().setSize(new Dimension(180, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 条件パネルを返す。
     *
     * @return　条件パネル
     * @return jyokinknPanel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (this.jyokinknPanel == null) {
            this.jyokinknPanel = new JyokinknPanel();
            this.jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return this.jyokinknPanel;
    }

    /**
     * 在住期間条件パネルを返す。
     *
     * @return 在住期間条件パネル
     * @return zaisykknPanel
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if(this.zaisykknPanel == null) {
            this.zaisykknPanel = new ZaisykknPanel();
            this.zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // 年指定はしない。
            this.zaisykknPanel.setNenShitei(false);
            // 年指定採用はしない。
            this.zaisykknPanel.setNenShiteiSaiyo(false);
            // 在住期間条件の表示パターンをBPatternに設定する。
            this.zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
        }
        return this.zaisykknPanel;
    }
    /**
     * 対象情報パネルを返します。
     * @return 対象情報パネル
     * @return taisyoinfoPanel
     */
    protected CPanel getTaisyoinfoPanel() {
        if (taisyoinfoPanel == null) {
            taisyoinfoPanel = new CPanel();
            taisyoinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            taisyoinfoPanel.setTitleLetterMessage("skyuskyp.title.syoritaisyo");
            // The target frame holds only the difference retroactive period panel, which
            // getSagakuSokyuKikanPanel exposes publicly.
            taisyoinfoPanel.add(getSagakuSokyuKikanPanel(),null);
        }
        return taisyoinfoPanel;
    }

    /**
     * 差額遡及期間パネルを返します。
     * @return 差額遡及期間パネル
     */
    public SagakuSokyuKikanPanel getSagakuSokyuKikanPanel() {
        if (sagakuSokyuKikanPanel == null) {
            sagakuSokyuKikanPanel = new SagakuSokyuKikanPanel();
            // Placed at the top-left of the target frame, like the affiliation and status panels
            // in theirs.
            sagakuSokyuKikanPanel.setLocation(new Point(6, 15));
        }
        return sagakuSokyuKikanPanel;
    }
	
	 /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // A null viewer counts as a failure, so print shows the error dialog without running any
        // check.
        if (messageViewer == null) {
            return false;
        }

        //エラーが無ければtrueのまま返す
        boolean clear = true;
        // Messages from an earlier check are cleared first, so only this run's errors show.
        messageViewer.clear();

        //人物情報パネルがエラーとなったら、エラーメッセージ表示してfalseを返す
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            // Only the person search conditions are verified here; the other condition panels are
            // not checked by this method.
            clear = false;
        }

        //全ての入力チェックがOKの場合、trueを返す
        return clear;
    }
	
    /**
     * 印刷を行います。
     */
    protected void print() {
        // 妥当性検証 
        if (verify(getMessageViewer())) {
            // 確認メッセージ表示
            int selectedOption = JOptionPane.showConfirmDialog(this,
            		MessageManager.getMessage("skyuskyp.msg.printD", new Object[]{}),
            		MessageManager.getMessage("skyuskyp.title.printD", new Object[]{}),
            		JOptionPane.YES_NO_OPTION);
            // Yesが選択された場合
            if (selectedOption == JOptionPane.YES_OPTION) {
            	// Any exception from clearing the preview, calling the service or starting the
            	// preview is only logged. The tab state is not changed, and if the old preview was
            	// already cleared it stays empty.
            	try {
            		// 既存プレビュー削除
            		getPrintPreviewPanel().clear();
            		// 印刷実行
            		getPrintPreviewPanel().startPreview(printList());
            		// 印刷設定パネルを活性状態に設定
            		getBodyTabbedPane().setEnabledAt(
            				getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()),
            				true);
            		// 印刷設定へ遷移
            		getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            	} catch (Exception e) {
            		logger.error(e, "差額遡及計算結果チェックリスト印刷出力中にエラーが発生しました。");
            	}
            }
        } else {
            // Reached both when validation fails and when the viewer is null.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 印刷実行を行います。
     * @return 成功
     * @throws Exception 実行時エラー
     */
    protected Long printList() throws Exception {

        // A fresh request is filled from the conditions panel's components on each print, so
        // nothing carries over between prints.
        SkyuSkypRequest request = mappingToRequest(new SkyuSkypRequest());
        // The entity name and the alias jagmti match the prefix of the BK_ and SORT_ paths chosen
        // in the combos.
        request.setFromName("JAgmti");
        request.setFromAliasName("jagmti");
        logger.debug("アプリケーションサービスに印刷実行要求を指示します",new Object[]{});
        // The Long returned by the service's print is the value print hands to startPreview.
        return getSkyuSkypAppService().print(request);
    }

    /**
     * コンポーネントの値をリクエストオブジェクトに移し替えます。
     * @param <T> リクエストが参照するBean型
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException 引数エラー
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // コンポーネントの値をリクエストオブジェクトに移し替えます。
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
        // The same object that was passed in is returned, now filled.
        return request;
    }

    /**
     * パネルの入力状態をクリアします。
     */
    public void clear() {
        // 条件画面をクリア
    	SwingUtil.clearState(this.getComponents());
        // エラー情報を削除
        getMessageViewer().clear();
        // 印刷実行パネルを無効にする。
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(),false);
    }

    /**
     * アプリケーションサービスを取得します。
     * @return 差額遡及計算結果チェックリスト印刷アプリケーションサービス
     */
    protected SkyuSkypAppService getSkyuSkypAppService() {
    	// The service is looked up in the registry on first use and cached for later prints.
    	if (skyuSkypAppService == null){
    		skyuSkypAppService = (SkyuSkypAppService)ApplicationServiceRegistry.getServiceObject(
								SkyuSkypAppService.class);
    	}
        return skyuSkypAppService;
    }
}
