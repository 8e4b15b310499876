/*
 * Swing screen that collects search conditions for a batch run, starts it through
 * SnteNhsbAppService and shows the run in a result tab. Components are built lazily by getter
 * methods reached from the constructor, laid out with absolute bounds and held in fields. Pressing
 * execute runs verify, a yes/no confirmation, then request mapping from the screen's components
 * plus the JSante from findJSanteByGaitoflgOn and today's date, then executeBatch. The result tab
 * stays disabled until that run, and the clear button resets component state and disables it
 * again.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsb.ui.swing;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.nhsb.app.SnteNhsbAppService;
import com.belnonex.campus.system.kyuyo.snte.nhsb.bean.SnteNhsbRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 一括処理画面のUIクラス
 */
public class SnteNhsbPanel extends SyrdyMenuPanel implements RequestMapper {
    private static final long serialVersionUID = 4177285545914091425L;

    /**
     * Holds two tabs: search conditions at index 0 and batch result at index 1. clear() reads this
     * field directly, which works because the constructor has already built it through
     * getBodyTabbedPane.
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private CPanel syosaiinfoPanel;

    private CButton clearButton;

    private BatchResultPanel batchResultPanel;

    private CButton executeButton;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private CPanel taisyoinfoPanel;

    /**
     * Caption and value labels for the processing year; both are created inside getTaisyoinfoPanel
     * rather than by getters of their own.
     */
    private CItemLabel syorinenLabel;

    private CLabel syorinenLabel1;

    /**
     * コンストラクタ
     */
    public SnteNhsbPanel() {
        // Building the tab pane here pulls in every other component through the lazy getters, so
        // all component fields are set once construction ends.
        initialize();
    }

    /**
     * 初期化メソッド
     */
    private void initialize() {
        setBounds(new Rectangle(0, 0, 952, 573));
        add(getBodyTabbedPane(), null);
    }

    /**
     * 画面のメインのタブペインを初期化
     * 
     * @return bodyTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        // Each getter creates its component on the first call and returns the same instance
        // afterwards, so repeated calls from clear and executeAction do not rebuild the screen.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.setLocation(new Point(1, 0));
            bodyTabbedPane.addTab(MessageManager.getMessage("sntenhsb.title.search", new Object[]{}), null, getConditionPanel(), null);
            // The result tab is added second, which is why index 1 is the one disabled below.
            bodyTabbedPane.addTab(MessageManager.getMessage("sntenhsb.title.result", new Object[]{}), null, getBatchResultPanel(), null);
            // The result tab stays unusable until a run; clear and executeAction look its index up
            // by component instead of relying on the constant 1.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * タブページの検索条件タブを初期化
     * 
     * @return conditionPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Six children share this panel with absolute bounds: the person search across the
            // top, three 304-wide columns at x 9, 319 and 629, and the two buttons below them.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getExecuteButton(), null);
            conditionPanel.add(getTaisyoinfoPanel(), null);
        }
        return conditionPanel;
    }

    /**
     * 対象者検索条件パネル
     * 
     * @return KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報を初期化するパネル
     * 
     * @return syozkInfoPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk", new Object[]{}));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 411));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属情報を指定する
     * 
     * @return syozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type and era type are set before clear, so the reset runs with both
            // already in place.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネル
     * 
     * @return syosaiinfoPanel
     */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sntenhsb.title.detailinfo", new Object[]{}));
            syosaiinfoPanel.setLocation(new Point(319, 80));
            syosaiinfoPanel.setSize(new Dimension(304, 411));
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * クリアボタン
     * 
     * @return clearButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("sntenhsb.button.clear");
            // Placed left of the execute button: 699 + 75 ends at 774, leaving a 9-pixel gap
            // before 783.
            clearButton.setBounds(699, 513, 75, 24);
            // クリアボタンにはフォーカスを当てない
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Returns the screen to its start state, including disabling the result tab
                    // again.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面を初期状態に戻す
     */
    public void clear() {
        // 画面の全てのコンポーネントをクリアする
        SwingUtil.clearState(getComponents());
        // 画面の初期状態を設定
        bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getBatchResultPanel()), false);
        // メッセージ領域をクリア
        getMessageViewer().clear();
        // 給与業務連携対応
        reconfigureSyrdyMenu();
    }

    /**
     * 実行結果を表示するタブページ
     * 
     * @return
     */
    private BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            // Shared by the tab pane and executeAction, which clears it and starts a preview on
            // it.
            batchResultPanel = new BatchResultPanel();
        }// END
        return batchResultPanel;
    }

    /**
     * 処理開始ボタンを初期化
     * 
     * @return executeButton
     */
    @SuppressWarnings("serial")
    private CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // Typed COMMIT, unlike the clear button, which keeps the default type.
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.setMessage("sntenhsb.button.execute");
            executeButton.setBounds(783, 513, 150, 24);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Validation, confirmation and the executeBatch call all run on the Swing
                    // event thread that delivers this event.
                    executeAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 身分コードパネル
     * 
     * @return mibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤区分パネル
     * 
     * @return jyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 処理対象データパネルを初期化
     * 
     * @return CPanel
     */
    private CPanel getTaisyoinfoPanel() {
        if (taisyoinfoPanel == null) {
            taisyoinfoPanel = new CPanel();
            taisyoinfoPanel.setBounds(new Rectangle(629, 80, 304, 411));
            taisyoinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sntenhsb.title.taisyoinfo", new Object[]{}));
            syorinenLabel = new CItemLabel();
            syorinenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syorinenLabel.setText(MessageManager.getMessage(getLocale(), MessageManager.getMessage(
                    "sntenhsb.label.syorinen", new Object[]{}), new Object[]{}));
            syorinenLabel1 = new CLabel();
            syorinenLabel1.setBounds(new Rectangle(93, 15, 81, 21));
            // Computed once when the panel is first built; nothing in this class refreshes it
            // afterwards, so it shows the year as of screen creation.
            syorinenLabel1.setText(getSyorinenLabelStr());
            taisyoinfoPanel.add(syorinenLabel, null);
            taisyoinfoPanel.add(syorinenLabel1, null);
        }
        return taisyoinfoPanel;
    }

    /**
     * @return the syorinenLabelStr
     */
    public String getSyorinenLabelStr() {
        try {
            // Joins the year that DateUtil.getYear gives for the current JSante's tekiyody with
            // the nendo suffix message.
            return DateUtil.getYear(getSnteNhsbAppService().findJSanteByGaitoflgOn().getTekiyody())
                    + MessageManager.getMessage("sntenhsb.label.nendo", new Object[]{});
        } catch (Exception e) {
            // Any failure, including a null JSante from the service, leaves the label blank
            // instead of stopping the panel from being built.
            return "";
        }
    }

    /**
     * 対象者検索の検証。
     * 
     * @return 検証が成功すれば trueを返します
     */
    protected boolean verify() {
        // Clearing the viewer first keeps messages from an earlier attempt out of this check. Only
        // the person search conditions are verified; SyozkPanel, MibunCdPanel and JyokinknPanel
        // are not checked here.
        boolean result = true;
        // メッセージパネル領域をクリア
        getMessageViewer().clear();
        // 「対象者」検索のチェック
        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            // The failing panel is handed the message viewer to record its own messages.
            result = false;
        }

        return result;

    }

    /**
     * 処理実行ボタン押下時の処理
     */
    @SuppressWarnings("unchecked")
    private void executeAction() {
        // 入力チェック
        if (!verify()) {
            // チェックエラー時の操作
            SwingUtil.showErrorInfoDialog(this);
            // Stops before the confirmation dialog, so nothing is mapped or run when verification
            // fails.
            return;
        }// END
         // 確認ダイアログを表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "sntenhsb.msg.execute", new Object[]{}), MessageManager.getMessage(getLocale(),
                "sntenhsb.dialogtitle.executeconfirm", new Object[]{}), JOptionPane.YES_NO_OPTION);
        // Only an explicit yes continues; choosing no or closing the dialog returns without
        // clearing earlier results.
        if (result != JOptionPane.YES_OPTION) {
            // 「はい」以外のオプションを選択した場合は終了
            return;
        }// END
        // 実行結果をクリア
        getBatchResultPanel().clear();
        // 実行リクエストを構造化
        SnteNhsbRequest snteNhsbRequest = new SnteNhsbRequest();
        // Mapping also calls findJSanteByGaitoflgOn, and any exception from it propagates out of
        // this handler, unlike in getSyorinenLabelStr. The date is set after mapping, so it is the
        // value the request carries even if mapping filled the same field.
        mappingToRequest(snteNhsbRequest);
        // 基準日を設定
        snteNhsbRequest.setDate(JKDateUtil.getThisDate());
        // バッチを実行
        long result1 = getSnteNhsbAppService().executeBatch(snteNhsbRequest);
        // タブページを設定
        getBatchResultPanel().startPreview(result1);
        // 実行結果タブを有効化
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
        // 実行結果タブを選択
        getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // リプエストのフィールドはそのUIコントロールのIDと一致するように設定する必要がある
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 算定データは個別に設定する
        JSante jsante = getSnteNhsbAppService().findJSanteByGaitoflgOn();
        ((SnteNhsbRequest) request).setJSante(jsante);
        // The cast limits this mapper to SnteNhsbRequest and its subclasses; any other request
        // type throws ClassCastException. The JSante is fetched again on each call, so it can
        // differ from the one whose year the label shows.
        return request;
    }

    public SnteNhsbAppService getSnteNhsbAppService() {
        // Looked up from the registry on every call; this class keeps no reference to the service.
        return (SnteNhsbAppService) ApplicationServiceRegistry.getServiceObject(SnteNhsbAppService.class);
    }
}
