/*
 * Builds a two-tab Swing screen: the condition tab takes an enrolment year, lists the meeting
 * conditions found for it and starts a batch, and the result tab previews that batch. findAction
 * reads the base panel into a JgyoKaibRequest, asks the application service for the condition
 * list, hands it to the list panel and then locks the base panel. executeAction checks the 運用時間割
 * property codes with verify, asks for confirmation, maps every component into a new request,
 * starts the batch and switches to the result tab. clearAction returns the screen to its opening
 * state. Components are created lazily by their getters and cached in fields, so each getter hands
 * back the same instance. The result tab stays disabled until a batch has been started.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.jikan.jgyo.kaib.app.JgyoKaibAppService;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JgyoKaibRequest;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * 授業時間割分割・統合実行画面
 */
public class JgyoKaibPanel extends CPanel {

    private static final long serialVersionUID = -2962992122085268245L;

    // 運用時間割プロパティの履修年度のキー
    private static final String RISYUNEN_KEY = "risyunen";

    private CTabbedPane mainTabbedPane; // タブ
    private CPanel batchConditionPanel; // パネル

    private CPanel basePanel; // 基本情報用パネル

    private BatchResultPanel batchResultPanel;

    private CItemLabel risyunenItemLabel; // 履修年度ラベル

    private RisyunenPanel risyunenPanel; // 履修年度パネル

    /**
     * Built with this panel as its owner, so the list panel can call back into this screen.
     */
    private JgyoKaibJyokenListPanel jgyoKaibJyokenListPanel; // 開催条件リスト画面用パネル

    private CButton findButton; // 検索ボタン
    private CButton clearButton; // クリアボタン
    private CButton executeButton; // 実行ボタン

    /**
     * コンストラクタ
     */
    public JgyoKaibPanel() {
        super();
        initialize();
    }

    /**
     * Sets the size and adds the tab pane. Calling getMainTabbedPane builds the whole component
     * tree, because each getter creates its children. clearAction(null) then puts the screen in
     * its opening state: the base panel is enabled, the list and buttons are disabled and the
     * condition tab is selected. Passing a null event is accepted because clearAction never reads
     * it.
     */
    protected void initialize() {

        // 親パネルサイズ設定
        this.setSize(new Dimension(952, 573));

        mainTabbedPane = getMainTabbedPane();
        this.add(mainTabbedPane, null);

        // 画面Open時、全てのデータをクリアし、1.条件タブを表示させる。
        clearAction(null);
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.setLocation(new Point(1, 0));
            // Tab titles are passed as message keys. The result tab is disabled straight away, so
            // it cannot be opened before a batch has run.
            mainTabbedPane.addTab("jgyokaib.title.conditiontab", null, getBatchConditionPanel(), null);
            mainTabbedPane.addTab("jgyokaib.title.resulttab", null, getBatchResultPanel(), null);

            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }

        return mainTabbedPane;
    }

    protected CPanel getBatchConditionPanel() {
        if (batchConditionPanel == null) {
            batchConditionPanel = new CPanel();
            batchConditionPanel.setBevelBorder(true);
            // Order of creation matters only for layout. Each child sets its own location, so the
            // panel uses absolute positions.
            batchConditionPanel.add(getbasePanel(), null);
            batchConditionPanel.add(getJgyoKaibJyokenListPanel(), null);
            batchConditionPanel.add(getClearButton(), null);
            batchConditionPanel.add(getExecuteButton(), null);
        }
        return batchConditionPanel;
    }

    /**
     * 基本情報用パネルを生成します。
     * @return 基本情報用パネル
     */
    protected CPanel getbasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setLocation(new Point(9, 6));
            basePanel.setSize(new Dimension(928, 46));
            basePanel.setTitleLetterMessage("jgyokaib.title.baseinfo"); // 基本情報
            basePanel.add(getRisyunenLabel());
            // The find button sits inside the base panel. It is therefore disabled together with
            // the base panel once a search has been run.
            basePanel.add(getRisyunenPanel(), null);

            basePanel.add(getFindButton(), null);
        }
        return basePanel;
    }

    /**
     * 「履修年度」ラベルを生成します。
     * 
     * @return 履修年度ラベル
     */
    protected CItemLabel getRisyunenLabel() {

        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(6, 15));
            // 履修年度
            risyunenItemLabel.setMessage("jgyokaib.ilabel.risyunen");
        }
        return risyunenItemLabel;
    }

    /**
     * 履修年度パネルを生成します。
     * 
     * @return 履修年度パネル
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(93, 15));
            risyunenPanel.setInputRequired(true);
            // getRisyunenLabel is called here, so the label exists even if this getter runs first.
            risyunenPanel.setName(getRisyunenLabel().getMessage());
            // The default year comes from the 運用時間割 property, or from the current fiscal year when
            // that property is unset.
            risyunenPanel.setDefaultRisyunen(this.getUnyounenByUnyouJikan());
        }
        return risyunenPanel;
    }

    /**
     * 検索ボタンを生成します。
     * 
     * @return the findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(244, 15));
            findButton.setSize(new Dimension(21, 21));
            findButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("jgyokaib.img.input"))));
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 開催条件リストパネルを取得します。
     * 
     * @return the JgyoKaibJyokenListPanel
     */
    protected JgyoKaibJyokenListPanel getJgyoKaibJyokenListPanel() {
        if (jgyoKaibJyokenListPanel == null) {
            // Size and position keep the list between the base panel, which ends at y 52, and the
            // buttons at y 513.
            jgyoKaibJyokenListPanel = new JgyoKaibJyokenListPanel(this);
            jgyoKaibJyokenListPanel.setLocation(new Point(9, 52));
            jgyoKaibJyokenListPanel.setSize(new Dimension(928, 457));
            jgyoKaibJyokenListPanel.setTitleLetterMessage("jgyokaib.title.kaisaiCondition");
        }
        return jgyoKaibJyokenListPanel;
    }

    /**
     * クリアボタンを生成します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("jgyokaib.button.clear");
            clearButton.setLocation(new Point(699, 513));
            clearButton.setHorizontalAlignment(SwingConstants.CENTER);
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setHorizontalTextPosition(SwingConstants.LEADING);
            // Not focusable, so pressing it does not take focus away from the input fields.
            clearButton.setFocusable(false);

            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearAction(e);
                }
            });
        }
        return clearButton;
    }

    /**
     * 実行ボタンを生成します。
     * 
     * @return 実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setMessage("jgyokaib.button.exec");
            executeButton.setLocation(new Point(783, 513));
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    executeAction(e);
                }
            });
        }
        return executeButton;
    }

    protected BatchResultPanel getBatchResultPanel() {

        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }

        return this.batchResultPanel;
    }

    /**
     * 入力されている内容の情報の整合性をチェックする。
     * 不正な値が入力されている場合にはメッセージとしてエラー情報を表示します。
     * 
     * @param messageViewer メッセージの表示先となるMessageViewer 
     * @return true エラーがない場合
     * @return false エラーが存在した場合
     */
    public boolean verify(MessageViewer messageViewer) {

        // エラーフラグ
        boolean result = true;
        boolean errflg = false;

        // 一般授業日ｺｰﾄﾞの取得
        try {
            KikanUser kikanuser = (KikanUser) UserManager.get();
            String defaultCd = kikanuser.getEnv().getString(KubunCommon.UNYOU_JIKANWARI, "defaultJyugyoDaysCode");

            Code code = CodeUtil.getCode(KubunJikan.CODE_JYUGYO_DAYS, defaultCd, true);

            // A code whose comp_id is null is treated as not found, the same as a
            // PropertyAccessException on the read.
            if (code.getComp_id() == null) {
                errflg = true;
            }
        } catch (PropertyAccessException e) {
            errflg = true;
        }

        if (errflg) {
            // メッセージ「授業日のデフォルト値を設定「運用時間割」プロパティファイルに設定してください。」
            messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager
                    .getMessage("jgyokaib.unyu.errormsg.nitteiCd"), MessageLevel.ERROR));
            result &= false;
        }

        // 通常授業時限時間帯ｺｰﾄﾞの取得   
        errflg = false;
        try {
            String defaultCd = UserManager.get().getEnv().getString(KubunCommon.UNYOU_JIKANWARI, "jyugyoJigenJikantaiCode");

            Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, defaultCd, true);

            if (code.getComp_id() == null) {
                errflg = true;
            }
        } catch (PropertyAccessException e) {
            errflg = true;
        }

        if (errflg) {
            // 通常授業時限時間帯のデフォルト値を設定「運用時間割」プロパティファイルに設定してください。
            messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager
                    .getMessage("jgyokaib.unyu.errormsg.tsujyoJigenJikanCd\u3002"), MessageLevel.ERROR));
            result &= false;
        }

        // 試験時限時間帯ｺｰﾄﾞの取得   
        errflg = false;
        try {
            KikanUser kikanuser = (KikanUser) UserManager.get();
            String defaultCd = kikanuser.getEnv().getString(KubunCommon.UNYOU_JIKANWARI, "jyugyoJigenJikantaiCode");

            Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, defaultCd, true);

            if (code.getComp_id() == null) {
                errflg = true;
            }
        } catch (PropertyAccessException e) {
            errflg = true;
        }

        if (errflg) {
            // 「試験時限時間帯のデフォルト値を設定「運用時間割」プロパティファイルに設定してください。」
            messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager
                    .getMessage("jgyokaib.unyu.errormsg.sikenJigenJikanCd"), MessageLevel.ERROR));
            result &= false;
        }

        return result;
    }

    /**
     * クリアボタンのアクション。 各項目に初期値をセットします。
     * 
     * @param e  ActionEvent
     */
    protected void clearAction(ActionEvent e) {
        // Reset order: messages first, then component state, then the enabled state. After this,
        // the clear and execute buttons are both disabled until the next search.
        getMessageViewer().clear();

        SwingUtil.clearState(getComponents());
        this.setPanelEnabled(false);

        // Disables the result tab again and shows the condition tab, so an old preview cannot be
        // reached after a reset.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        getMainTabbedPane().setSelectedComponent(getBatchConditionPanel());

        // カーソルを履修年度コンボボックスにセットする。
        SwingUtil.focusFirstComponent(this.getRisyunenPanel());
    }

    /**
     * 検索ボタンのアクション。 
     */
    protected void findAction() {
        // メッセージクリア
        getMessageViewer().clear();

        // Validationチェック時のエラーの場合は処理を終了する。
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { getbasePanel() })) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // リクエストBean
        JgyoKaibRequest requestBean = new JgyoKaibRequest();
        // Only the base panel is mapped, which is where getRisyunen and getSemekikn get their
        // values.
        SwingUtil.mappingComponentsToRequest(requestBean, new Component[] { getbasePanel() });

        // Starts as an empty list. If the service throws, the list panel is given no rows instead
        // of keeping rows from an earlier search.
        List<KaisaiConditionBean> condList = new ArrayList<KaisaiConditionBean>();
        try {
            condList = getJgyoKaibApplicationService().findKaisaiConditionList(requestBean.getRisyunen(),
                    requestBean.getSemekikn());

        } catch (Exception ex) {
            // エラーメッセージを表示する。
            getMessageViewer().addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("jgyokaib.xml.errormsg"),
                    MessageLevel.ERROR));
        }
        // The data is set before the repaint, so the table shows the new list.
        getJgyoKaibJyokenListPanel().setConditionList(condList);
        getJgyoKaibJyokenListPanel().repaintKaisaiJyokenListTable();

        // 開催条件リストを活性、基本情報を非活性にする。
        this.setPanelEnabled(true);
    }

    /**
     * 開催条件リストパネル、ボタン及び基本情報パネルの活性状態を切り替える。
     * 
     * @param isExistData trueの場合、開催条件リストとボタンを活性にし基本情報を非活性にする。
     *                    falseの場合、その逆にする。
     */
    protected void setPanelEnabled(boolean isExistData) {

        // Switches two groups of components between enabled and disabled. For example, true
        // enables the list panel, the execute button and the clear button, and disables the base
        // panel; false does the reverse.
        if (isExistData) {
            // 開催条件リストパネルを活性化
            SwingUtil.setEnabledToComponents(true, new Component[] { this.getJgyoKaibJyokenListPanel() });

            // 実行ボタン、クリアボタンを有効化
            this.getExecuteButton().setEnabled(true);
            this.getClearButton().setEnabled(true);

            // 基本情報を非活性にする
            SwingUtil.setEnabledToComponents(false, new Component[] { this.getbasePanel() });

        } else {
            // 開催条件リストパネルを非活性化
            SwingUtil.setEnabledToComponents(false, new Component[] { this.getJgyoKaibJyokenListPanel() });

            // 実行ボタン、クリアボタンを非活性化
            this.getExecuteButton().setEnabled(false);
            this.getClearButton().setEnabled(false);

            // 基本情報を活性にする
            SwingUtil.setEnabledToComponents(true, new Component[] { this.getbasePanel() });
        }

    }

    /**
     * 実行ボタンのアクション。 入力されている内容をチェックしてから処理を実行します。
     * 
     * @param e  ActionEvent
     */
    protected void executeAction(ActionEvent e) {
        // メッセージクリア
        getMessageViewer().clear();

        // Validationチェック時のエラーの場合は処理を終了します
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 実行確認ダイアログ表示
        int result = JOptionPane.showConfirmDialog(getBatchConditionPanel(), MessageManager
                .getMessage("jgyokaib.msg.execD"), MessageManager.getMessage("jgyokaib.title.execD"),
                JOptionPane.YES_NO_OPTION);

        // 「はい」以外が返ってきた場合、何もせずに処理終了。
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // プレビュー画面表示内容をクリアします。
        getBatchResultPanel().clear();

        // リクエストBean
        JgyoKaibRequest requestBean = new JgyoKaibRequest();
        // Unlike findAction, this maps every component under this panel, so values from both the
        // base panel and the condition list reach the request.
        SwingUtil.mappingComponentsToRequest(requestBean, this.getComponents());

        // 実行処理を呼び出します。
        long batchId = getJgyoKaibApplicationService().executeBatch(requestBean);

        // 実行処理の結果をプレビュー表示します。
        getBatchResultPanel().startPreview(batchId);

        // タブを切り替え、ボタンを制御する。
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * 運用時間割プロパティから運用年度を取得します。
     * 未設定の場合は現在日付の年度を返します。
     * 
     * @return 運用時間割.運用年度（履修年度）
     */
    protected Integer getUnyounenByUnyouJikan() {

        // 運用時間割のプロパティの履修年度
        Integer risyunen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI, RISYUNEN_KEY,
                DateUtil.getNendo(DateUtil.getNowSystemDate()));

        return risyunen;
    }

    /**
     * アプリケーションサービスを取得します。
     * 
     * @return JgyoKaibAppService
     */
    public JgyoKaibAppService getJgyoKaibApplicationService() {
        // Looked up from the registry on every call, not cached in a field.
        return (JgyoKaibAppService) ApplicationServiceRegistry.getServiceObject(JgyoKaibAppService.class);
    }

}
