/*
 * Builds a Swing screen for printing a list with two tabs: one collects print conditions, the
 * other previews the printed result. Pressing print runs verify, then asks for confirmation on
 * YES/NO. mappingToRequest then copies the component values into a GtjiFkdpRequest, and the app
 * service prints it and returns an identifier that the preview panel is started with. Clear resets
 * the component state and disables the result tab again. Each child component is built lazily on
 * its first getter call and reused afterwards. Validation messages go to a shared MessageViewer,
 * which defaults to MessageViewer.NULL until one is set.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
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
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.FrkmgpcdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojinMeisaiSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyutaisyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.app.GtjiFkdpAppService;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * クラス概要<br>
 * 銀行振込一覧印刷パネル
 */
public class GtjiFkdpPanel extends SyrdyMenuPanel implements StateVerifiable, StateClearable, RequestMapper, MessageViewerSettable {
	private static final long serialVersionUID = -6457701196391330814L;
	
	/** 業務ロガー */
    private static final Logger logger =
        Logger.getLogger(GtjiFkdpPanel.class);

    /** ボディタブドペイン */
    private CTabbedPane bodyTabbedPane = null;

    /** 条件パネル */
    private CPanel conditionPanel = null;

    /** 出力結果パネル */
    private PrintPreviewPanel outputResultPanel = null;

    /** 個人(人別) 検索条件 基底パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    /** 所属情報パネル(印刷条件パネル) */
    private CPanel syozkInfoPanel = null;

    /** 所属パネル */
    private SyozkPanel syozkPanel = null;

    /** 詳細情報パネル(印刷条件パネル) */
    private CPanel syosaiinfoPanel = null;

    /** 身分コードパネル(印刷条件パネル) */
    private MibunCdPanel mibunCdPanel = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 印刷ボタン */
    private CButton printButton = null;

    /** 出力情報パネル(印刷条件パネル) */
    private CPanel outputinfoPanel = null;
    
    /** 支給対象パネル */
    private ShikyutaisyoPanel shikyutaisyoPanel;

    /** 印刷パネル */
    private PrintPanel printPanel = null;

    /** 個人明細選択パネル (ラジオボタン) */
    private KojinMeisaiSelectPanel kojinMeisaiSelectPanel = null;
    
	/** 金融機関/本支店パネル */
	private GtjiFkdpKnyhstPanel kinyuhstPanel;

    /** 内訳パネル */
    private BreakPanel breakPanel = null;

    /** ソートパネル */
    private SortPanel sortPanel = null;

    /**
     * Starts as MessageViewer.NULL rather than null, so clear() and printAction() can call
     * getMessageViewer() before setMessageViewer has ever run.
     */
    private MessageViewer messageViewer = MessageViewer.NULL;

    /**
     * コンストラクタ
     */
    public GtjiFkdpPanel() {
        super();
        // Builds the layout right after the superclass constructor; every child is created through
        // the lazy getters reached from here.
        initialize();
    }

    /**
     * パネル初期化
     */
    protected void initialize() {
        // The 952 by 573 bounds hold the tabbed pane, which sits at x=1 with width 950 and so
        // stays inside this panel.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * 説明<br>
     * ボディタブドペイン
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getOutputResultPanel(), null);
            // The condition tab starts enabled and the result tab disabled; printAction enables
            // the result tab after a print, and clear() disables it again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 説明<br>
     * 条件パネル
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Each getter call here also creates its child on first use; the children carry the
            // bounds set in their own getters.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 説明<br>
     * 出力結果パネル
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getOutputResultPanel() {
        if (outputResultPanel == null) {
        	outputResultPanel = new PrintPreviewPanel();
        }
        return outputResultPanel;
    }

    /**
     * 説明<br>
     * 個人検索条件基底パネル
     * @return KojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 説明<br>
     * 所属情報パネル
     * @return CPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title text is looked up from message resources with this panel's locale.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * 説明<br>
     * 所属パネル
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Cleared once at creation, after the display type and era type have been configured.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 説明<br>
     * 詳細情報パネル
     * @return CPanel
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "gtjifkdp.title.detailinfo"));
            // The four detail panels stack at y=15, 42, 69 and 96, a 27-pixel step for each
            // 21-pixel-high row.
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
            syosaiinfoPanel.add(getFurkmgrPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * 説明<br>
     * クリアボタン
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("gtjifkdp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking clear does not pull keyboard focus away from the input
            // fields.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 説明<br>
     * クリアボタン押下
     */
    @Override
    public void clear() {
        // Resets every direct child of this panel through SwingUtil, then disables the result tab
        // so a stale preview cannot be reopened.
        SwingUtil.clearState(this.getComponents());
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), false);

        // Removes messages left by an earlier verify, so a fresh screen shows none.
        getMessageViewer().clear();
        
        // Inherited from SyrdyMenuPanel and run last, after the component state has been reset.
        this.reconfigureSyrdyMenu();
    }

    /**
     * 説明<br>
     * 印刷ボタン
     * @return CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("gtjifkdp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 説明<br>
     * 印刷ボタン押下
     */
    protected void printAction() {
        // verify writes its errors into the message viewer; on failure the error dialog is shown
        // and no request is built or sent.
        if (!verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Printing goes ahead only on YES; NO or closing the dialog returns without any change.
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("gtjifkdp.msg.printD"),
            MessageManager.getMessage("gtjifkdp.title.printD"),
            JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // 印刷結果パネル クリア
                getOutputResultPanel().clear();

                // 印刷情報設定
                getOutputResultPanel().startPreview(printGtjiFkdpList());

                // 印刷結果を表示するようにタブを切り替え
                getBodyTabbedPane().setEnabledComponent(getOutputResultPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
            } catch (Exception ex) {
                // Any exception from mapping, the service call or the preview is only logged, and
                // no dialog is shown. The tab state stays as it was when the failing step was
                // reached.
                logger.error(ex, "銀行振込一覧出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 説明<br>
     * 印刷実行
     * @return 印刷結果の識別子
     */
    protected Long printGtjiFkdpList() throws Exception {
    	
        // The service is fetched from the registry on every print, not cached in a field.
        GtjiFkdpAppService service = (GtjiFkdpAppService) ApplicationServiceRegistry.getServiceObject(GtjiFkdpAppService.class);
        
        // リクエスト作成
        final GtjiFkdpRequest request = mappingToRequest(new GtjiFkdpRequest());
        request.setDate(JKDateUtil.getThisDate());
        // The base day comes from the Jsyrdy of the shikyutaisyo panel, the same object the
        // kinyuhst panel was built with.
        request.setYukoKijundy(getShikyutaisyoPanel().getJsyrdy().getKijunDy());
        
        // FROM句指定
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // Exceptions from the service are not caught here; they propagate to printAction, which
        // logs them.
        return service.print(request);
    }

    /**
     * 説明<br>
     * 項目検証
     * @param messageViewer messageViewer
     * @return true:検証OK / false:検証NG
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Combined with &= and plain assignments, so every check runs and adds its messages even
        // after an earlier one fails. For example, a failing personal-condition check together
        // with an empty bank selection yields false with both messages shown.
        boolean result = true;

        // Cleared first so messages from a previous verification are not mixed into this run.
        messageViewer.clear();
        
        // 個人検索条件部状態確認
        result &= this.getKojinFindConditionBasePanel().verify(messageViewer);
        // 金融機関/本支店一覧:選択数チェック
		final Object[] selects = this.getKinyuhstPanel().getKinyuhstList().getSelectedValues();
		// An empty selection (length 0) adds an error tied to the list component itself and marks
		// the result as failed; one selection or more passes.
		if (selects.length <= 0) {
	        // 金融機関/本支店一覧:選択数0件エラー（最低１つは選択必須）
            messageViewer.addMessage(MessageUtil.createMessage(
                    getKinyuhstPanel().getKinyuhstList(),
                    MessageManager.getMessage("gtjifkdp.noselect.error"),
                    MessageLevel.ERROR));
            result = false;
		}
		// Runs whatever the earlier checks returned, so its messages are added too.
		if (!getShikyutaisyoPanel().verify(messageViewer)) result = false;

        return result;
    }

    /**
     * 説明<br>
     * 金融機関/本支店パネル
     * @return 金融機関/本支店パネル
     */
    public GtjiFkdpKnyhstPanel getKinyuhstPanel() {
        if (kinyuhstPanel == null) {
        	// Built with the shikyutaisyo panel's Jsyrdy, so creating this panel also forces that
        	// panel to exist and both share the object.
        	kinyuhstPanel = new GtjiFkdpKnyhstPanel(this.getShikyutaisyoPanel().getJsyrdy());
        	kinyuhstPanel.setLocation(new Point(6, 42));
        	// Placed at (6,42) with size 285 by 200, just below the shikyutaisyo panel (y=15,
        	// height 21), and fits inside the 304-wide output info panel.
        	kinyuhstPanel.setSize(new Dimension(285, 200));
        }
        return kinyuhstPanel;
    }

    /**
     * 説明<br>
     * 出力情報パネル
     * @return CPanel
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "gtjifkdp.title.outputinfo"));
            // The children stack vertically: shikyutaisyo at y=15 to 36, kinyuhst at 42 to 242,
            // kojinMeisai at 248 to 271, inside a 297-pixel-high panel.
            outputinfoPanel.add(getShikyutaisyoPanel(), null);
            outputinfoPanel.add(getKinyuhstPanel(), null);
            outputinfoPanel.add(getKojinMeisaiSelectPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 説明<br>
     * 個人明細選択パネル
     * @return 個人明細選択パネル
     */
    protected KojinMeisaiSelectPanel getKojinMeisaiSelectPanel() {
        if (kojinMeisaiSelectPanel == null) {
        	kojinMeisaiSelectPanel = new KojinMeisaiSelectPanel();
        	kojinMeisaiSelectPanel.setSize(new Dimension(177, 23));
        	// Its y of 248 leaves a 6-pixel gap under the kinyuhst panel, which ends at 242.
        	kojinMeisaiSelectPanel.setLocation(new Point(6, 248));
        }
        return kojinMeisaiSelectPanel;
    }

    /**
     * 説明<br>
     * 支給対象パネル
     * @return 支給対象パネル
     */
    protected ShikyutaisyoPanel getShikyutaisyoPanel() {
        if (shikyutaisyoPanel == null) {
        	shikyutaisyoPanel = new ShikyutaisyoPanel();
        	shikyutaisyoPanel.setBounds(new Rectangle(6, 15, 228, 21));
        }
        return shikyutaisyoPanel;
    }

    /**
     * 説明<br>
     * 印刷パネル
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Spans y=432 to 483, above the clear and print buttons at y=513.
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * 説明<br>
     * 身分コードパネル
     * @return MibunCdPanel
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setLocation(new Point(6, 15));
            mibunCdPanel.setSize(new Dimension(221, 21));
        }
        return mibunCdPanel;
    }
    
    /** 常勤非常勤パネル */
    private com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel jyokinknPanel = null;

    /**
     * 説明<br>
     * 常勤非常勤パネル
     * @return 常勤非常勤パネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
			// Second row of the detail panel, at y=42.
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        

        }
        return jyokinknPanel;
    }
    
    /** 在職期間パネル */
    private ZaisykknPanel zaisykknPanel = null;

    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            // At 290 wide, this is the widest row in the 304-wide detail panel.
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
			// Both flags are set to false and the A pattern is chosen once, at creation.
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
        }
        return zaisykknPanel;
    }

    /** 振込グループパネル */
    private FrkmgpcdPanel furkmgrPanel = null;

    /** 振込グループパネルゲッター */
   public FrkmgpcdPanel getFurkmgrPanel() {
        if (furkmgrPanel == null) {
        	furkmgrPanel = new FrkmgpcdPanel();
			// Fourth row of the detail panel, at y=96.
			furkmgrPanel.setLocation(new java.awt.Point(6, 96));
			furkmgrPanel.setSize(new java.awt.Dimension(282, 21));
        }
        return furkmgrPanel;
   }

    /**
     * 説明<br>
     * ブレークパネル
     * @return ブレークパネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 379, 459, 51));

            // Each item pairs a request property key (first argument) with a display label read
            // from resources for the current locale.
            BreakKeyItem breakKeyNoBreak = new BreakKeyItem("noBreak", MessageManager.getMessage(this.getLocale(), "gtjifkdp.break.no_break"));
            BreakKeyItem breakKeyKojsyucd = new BreakKeyItem("frkmgpcd", MessageManager.getMessage(this.getLocale(), "gtjifkdp.break.furkmgr"));
            BreakKeyItem breakKeySetticd = new BreakKeyItem("settiCd", MessageManager.getMessage(this.getLocale(), "gtjifkdp.break.setticd"));
            BreakKeyItem breakKeySyozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(this.getLocale(), "gtjifkdp.break.syozkcd1"));
            BreakKeyItem breakKeySyozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage(this.getLocale(), "gtjifkdp.break.syozkcd2"));
            
            // Five choices are registered: no break, frkmgpcd, settiCd alone, settiCd with
            // syozkcd1, and settiCd with syozkcd1 and syozkcd2. mappingToRequest reads the chosen
            // key back into "breakkey".
            breakPanel.addBreakKeyItems(breakKeyNoBreak);
            breakPanel.addBreakKeyItems(breakKeyKojsyucd);
            breakPanel.addBreakKeyItems(breakKeySetticd);
            breakPanel.addBreakKeyItems(breakKeySetticd, breakKeySyozkcd1);
            breakPanel.addBreakKeyItems(breakKeySetticd, breakKeySyozkcd1, breakKeySyozkcd2);
        }
        return breakPanel;
    }

    /**
     * 説明<br>
     * ソートパネル
     * @return SortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 379, 459, 51));
            // Called after the field is assigned, so the getSortPanel call inside
            // createSortComboBoxList gets this instance and does not re-enter creation.
            createSortComboBoxList();
        }
        return sortPanel;
    }
    
    /**
     * 説明<br>
     * ソートコンボボックスリスト作成
     */
    protected void createSortComboBoxList() {
        // Emptied first so repeated calls do not add the sort items twice.
        getSortPanel().getSortComboBox().removeAllItems();
        SortItem sortItem1 = new SortItem("kinyuucd", MessageManager.getMessage(this.getLocale(), "gtjifkdp.sort.kinyuucd"));
        SortItem sortItem2 = new SortItem("honstncd", MessageManager.getMessage(this.getLocale(), "gtjifkdp.sort.honstncd"));
        // The dotted keys are passed through unchanged, exactly as given here.
        SortItem sortItem3 = new SortItem("jfurkm.kysykNo", MessageManager.getMessage(this.getLocale(), "gtjifkdp.sort.kysykNo"));
        SortItem sortItem4 = new SortItem("jfurkm.id.kouzaNo", MessageManager.getMessage(this.getLocale(), "gtjifkdp.sort.kouzaNo"));
        // Uses the field directly; this is valid because getSortPanel above has already assigned
        // it.
        sortPanel.addSortItems(sortItem1, sortItem2, sortItem3, sortItem4);
     }

    /**
     * 設定
     * @param messageViewer messageViewer
     */
    public void setMessageViewer(MessageViewer messageViewer) {
        // The value is stored as given; clear() and printAction() call methods on it without a
        // null check, so callers must pass a non-null viewer.
        this.messageViewer = messageViewer;
    }

    /**
     * 取得
     * @return MessageViewer
     */
    @Override
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }
    
	/**
	 * 説明<br>
	 * 参照アプリケーションサービス取得
	 * @return GtjiFkdpAppService
	 */
	public GtjiFkdpAppService getGtjiFkdpAppService() {
		// Same registry lookup that printGtjiFkdpList performs inline.
		return (GtjiFkdpAppService)ApplicationServiceRegistry.getServiceObject(GtjiFkdpAppService.class);
	}

	/**
	 * 説明<br>
	 * リクエストへ、コンポーネントの値をマッピングする
	 * @param request リクエストオブジェクト
	 * @throws IllegalArgumentException リクエストオブジェクトへのコンポーネント値のマッピングに失敗した場合
	 * @return リクエストオブジェクト
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Any exception inside this block, including a ClassCastException when request is not a
		// GtjiFkdpRequest, is wrapped as IllegalArgumentException.
		try {
			logger.debug("リクエストへのマッピングを開始します。");
            
            // 個人検索条件部
            SwingUtil.mappingComponentsToRequest(request, getKojinFindConditionBasePanel());
            // 所属情報パネル
            SwingUtil.mappingComponentsToRequest(request, getSyozkInfoPanel());
            // 詳細情報パネル
            SwingUtil.mappingComponentsToRequest(request, getSyosaiinfoPanel());
            // ブレークパネル
            SwingUtil.mappingComponentsToRequest(request, getBreakPanel());
            // ソートパネル
            SwingUtil.mappingComponentsToRequest(request, getSortPanel());
            // 印刷パネル
            SwingUtil.mappingComponentsToRequest(request, getPrintPanel());
            // 支給対象
            SwingUtil.mappingComponentsToRequest(request, getShikyutaisyoPanel());
            // 金融機関/本支店
            SwingUtil.mappingComponentsToRequest(request, getKinyuhstPanel());
            // 内訳設定
            PropertyUtils.setProperty(request, "breakkey", getBreakPanel().getSelectedBreakKey());
            
            // 個人明細選択の有無を出力区分に設定する
            if (this.getKojinMeisaiSelectPanel().isSelectedYes()) {
            	((GtjiFkdpRequest)request).setOutputType(GtjiFkdpRequest.OUTPUTTYPE.ARI);
            } else {
            	((GtjiFkdpRequest)request).setOutputType(GtjiFkdpRequest.OUTPUTTYPE.NASHI);
            }
			
			// The output info panel is not mapped as a whole; its shikyutaisyo and kinyuhst
			// children are mapped separately above, and kojinMeisai only sets the output type.
			logger.debug("リクエストへのマッピングを完了しました。");
            
			// Returns the same object that was passed in, now filled, so callers can chain on it
			// as printGtjiFkdpList does.
			return request;
		} catch (Exception e) {
            // The original exception is kept as the cause; printAction's catch of Exception logs
            // it.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
	}
}
