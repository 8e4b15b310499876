/*
 * A Swing panel for entering a suspension-type disciplinary order inside the personnel order
 * dialog, built on the base panel's stored order, selected staff member and operation type. The
 * constructor builds a tabbed pane holding the suspension input tab. init() must run next: it
 * reads the order's suspension JCykji and adds a daily-proration tab when the installed system
 * kind is payroll or personnel-payroll. It also fills fields for non-entry modes and disables them
 * for reference. Edits to the end date, reason code and proration fields all call the order-info
 * panel's isHatureiInput(). verify(), isChanged() and mappingToResponse() then read the same
 * widgets and the proration flag that init() set.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JCykji;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JKyshiAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JKyshiRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HiwariPanel;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 懲戒・停職を表す画面です。
 *
 */
public class JireJireChokaiJCytejPanel extends AbstractJireJirePanel {

    private static final long serialVersionUID = 7236931491455611021L;

    /** 人事・辞令ダイアログのタブ（人事・辞令ダイアログ表示用） */
    private CTabbedPane bodyTabbedPane;

    /** 懲戒・停職（人事・辞令ダイアログ表示用） */
    private JireJireChokaiJCytejInputPanel jireJireChokaiJCytejInputPanel;

    /** 休職日割Panel */
    private JireJireChokaiJCytejHiwariPanel jireJireChokaiJCytejHiwariPanel;

    /** 休職日割タブ表示フラグ */
    private boolean kyusyokuHiwariShowFlg;

    /**
     * デフォルトコンストラクタです。
     */
    public JireJireChokaiJCytejPanel() {
        // Only the suspension tab exists after construction; the proration tab is added later by
        // init() once the system kind is known.
        initialize();
    }

    /**
     * 画面項目のレイアウト設定を実行します。
     */
    protected void initialize() {

        // A null layout makes the absolute bounds given to the tabbed pane in getBodyTabbedPane()
        // take effect.
        setLayout(null);
        add(getBodyTabbedPane(), null);

    }

    /**
     * 人事・辞令ダイアログのタブ（人事・辞令ダイアログ表示用）を返します。
     */
    @SuppressWarnings("serial")
    protected CTabbedPane getBodyTabbedPane() {
        // Built once on first call, so the suspension tab and its input registration are added a
        // single time however often the getter is used.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();

            // サイズ，位置の設定
            bodyTabbedPane.setBounds(new Rectangle(9, 6, 871, 278));

            // 「停職」タブを追加する
            bodyTabbedPane.addTab("停職", null,
                    getJireJireChokaiJCytejInputPanel(), null);

            // bodyTabbedPaneに入力チェックが存在する子パネルのコンポーネントを登録します。
            bodyTabbedPane.addChildInputComponents(getJireJireChokaiJCytejInputPanel());

        }
        return bodyTabbedPane;
    }

    /**
     * 懲戒・停職（人事・辞令ダイアログ表示用）を返します。
     */
    protected JireJireChokaiJCytejInputPanel getJireJireChokaiJCytejInputPanel() {
        // Listeners are attached only when the input panel is first created, so each is registered
        // once.
        if (jireJireChokaiJCytejInputPanel == null) {
            jireJireChokaiJCytejInputPanel = new JireJireChokaiJCytejInputPanel();
            // Leaving the end-date field copies that date into the proration panel and
            // re-evaluates which end-side proration fields are input-checked.
            jireJireChokaiJCytejInputPanel.getKikaendyTextField().getDateTextField().addFocusListener(
                    new FocusAdapter() {
                        public void focusLost(FocusEvent e) {
                            kyusyokuInputPanelFocusLost();
                        }
                    });
            // Every typed or deleted character in the end date makes the order-info panel
            // recompute whether order data has been entered; the boolean result is not used here.
            jireJireChokaiJCytejInputPanel.getKikaendyTextField().getDateTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        /**
                         * {@inheritDoc}
                         */
                        public void changedUpdate(DocumentEvent de) {
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });
            // A change in the reason-code combo also triggers the order-info panel's entered-data
            // check.
            jireJireChokaiJCytejInputPanel.getJirjiycdComboBox().addChangeListener(new ChangeListener() {
                /**
                     * {@inheritDoc}
                     */
                public void stateChanged(ChangeEvent changeEvent) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });
        }
        return jireJireChokaiJCytejInputPanel;
    }

    /**
     * Mirrors the end date into the proration panel: an empty end date becomes DateUtil's maximum
     * date, the same open-ended value that verify, isChanged and mappingToResponse use. It runs
     * whether or not the proration tab is shown; the getter creates the proration panel on first
     * use.
     */
    protected void kyusyokuInputPanelFocusLost() {
        // 期間終了日が入力された場合、同じ期間を休職日割の期間終了日にセットする
        if (getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate() == null) {
            getJireJireChokaiJCytejHiwariPanel().getHiwariPanel().setKikaendy(DateUtil.getMaximumDate());
        } else {
            getJireJireChokaiJCytejHiwariPanel().getHiwariPanel().setKikaendy(
                    getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate());
        }

        // 入力チェック項目の設定
        HiwariPanel panel = getJireJireChokaiJCytejHiwariPanel().getHiwariPanel();
        // The three end-side fields are added to the tab's input checks while visible and removed
        // otherwise, so the registered set follows their visibility each time focus leaves the end
        // date.
        if (panel.getEndchobbTextField().isVisible()) {
            // 表示されている場合は、入力チェック対象に登録する
            getBodyTabbedPane().addInputCheckedComponents(panel, new JComponent[] {
                    panel.getEndchobbTextField(), panel.getEndchobsTextField(), panel.getEndtsubsTextField() });
        } else {
            // 非表示状態の場合は、入力チェック対象から削除する
            getBodyTabbedPane().removeInputCheckedComponents(panel, new JComponent[] {
                    panel.getEndchobbTextField(), panel.getEndchobsTextField(), panel.getEndtsubsTextField() });
        }

    }

    /**
     * 休職日割Panelを返します。
     */
    @SuppressWarnings("serial")
    protected JireJireChokaiJCytejHiwariPanel getJireJireChokaiJCytejHiwariPanel() {
        // Created once; each of the eight proration text fields listed below gets a document
        // listener that forwards insertions and deletions to the order-info panel's entered-data
        // check.
        if (jireJireChokaiJCytejHiwariPanel == null) {
            jireJireChokaiJCytejHiwariPanel = new JireJireChokaiJCytejHiwariPanel();
            // Start-side field; attribute-only changes (changedUpdate) are ignored, only text
            // insertions and removals count.
            jireJireChokaiJCytejHiwariPanel.getHiwariPanel().getSttchobsTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        /**
                         * {@inheritDoc}
                         */
                        public void changedUpdate(DocumentEvent de) {
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });
            jireJireChokaiJCytejHiwariPanel.getHiwariPanel().getSttchobbTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        /**
                         * {@inheritDoc}
                         */
                        public void changedUpdate(DocumentEvent de) {
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });
            jireJireChokaiJCytejHiwariPanel.getHiwariPanel().getSttchoriTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        /**
                         * {@inheritDoc}
                         */
                        public void changedUpdate(DocumentEvent de) {
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });
            jireJireChokaiJCytejHiwariPanel.getHiwariPanel().getStttsubsTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        /**
                         * {@inheritDoc}
                         */
                        public void changedUpdate(DocumentEvent de) {
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });
            jireJireChokaiJCytejHiwariPanel.getHiwariPanel().getStttsuriTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        /**
                         * {@inheritDoc}
                         */
                        public void changedUpdate(DocumentEvent de) {
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });
            // The end-side fields get the same forwarding listener as the start-side ones above.
            jireJireChokaiJCytejHiwariPanel.getHiwariPanel().getEndchobsTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        /**
                         * {@inheritDoc}
                         */
                        public void changedUpdate(DocumentEvent de) {
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });
            jireJireChokaiJCytejHiwariPanel.getHiwariPanel().getEndchobbTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        /**
                         * {@inheritDoc}
                         */
                        public void changedUpdate(DocumentEvent de) {
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });
            jireJireChokaiJCytejHiwariPanel.getHiwariPanel().getEndtsubsTextField().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        /**
                         * {@inheritDoc}
                         */
                        public void changedUpdate(DocumentEvent de) {
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void insertUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }

                        /**
                         * {@inheritDoc}
                         */
                        public void removeUpdate(DocumentEvent de) {
                            getJireJireJireiInfoPanel().isHatureiInput();
                        }
                    });
        }
        return jireJireChokaiJCytejHiwariPanel;
    }

    /**
     * 画面が表示されるときに呼び出されるメソッドです。画面情報の取得や初期表示に利用されます。
     *
     * @param jhatri 発令データ
     * @param selectedKysyk 選択教職員
     * @param insertDataList 追加対象のJHatriリスト
     * @param deleteDataList 削除対象のJHatriリスト
     * @param updateDataList 更新対象のJHatriリスト
     * @param type OPERATION_TYPE 操作区分
     * @param jireJireJireiInfoPanel JireJireJireiInfoPanel 発令情報パネル
     * @param messagePanel MessagePanel メッセージパネル
     * @param dnysystmkn 導入システム区分
     * @param revivalFlg 過去履歴による情報修正の場合：true
     */
    public void init(JHatri jhatri, JireJireResponse selectedKysyk, List<JHatri> insertDataList,
            List<JHatri> deleteDataList, List<JHatri> updateDataList, JireJireJireiDialog.OPERATION_TYPE type,
            JireJireJireiInfoPanel jireJireJireiInfoPanel, MessagePanel messagePanel, String dnysystmkn,
            boolean revivalFlg) {
        // All arguments go to the base init first, since the getters used below (getJHatri,
        // getType, getDnysystmkn, getJireJireJireiInfoPanel) are read after this call.
        super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList, type,
                jireJireJireiInfoPanel, messagePanel, dnysystmkn, revivalFlg);

        // 停職の懲戒情報を取得する
        JCykji jcykjiInfo = null;
        // Takes the first JCykji whose kind is the suspension kind and stops; if the set is null
        // or has none, jcykjiInfo stays null and the non-entry branch below fills no fields.
        if (jhatri.getJCykjis() != null) {
            for (Iterator<JCykji> iterator = getJHatri().getJCykjis().iterator(); iterator.hasNext();) {
                JCykji elem = iterator.next();
                if (KubunJkcmn.CHOKAI_TEISYOKU.valueEquals(elem.getCyokaikn())) {
                    jcykjiInfo = elem;
                    break;
                }
            }
        }

        // 給与システム・人事給与システムの場合は、「休職日割」タブを表示する。
        if (KubunJkcmn.DONYUSYSTEM_KYUYO.valueEquals(getDnysystmkn())
                || KubunJkcmn.DONYUSYSTEM_JINKYU.valueEquals(getDnysystmkn())) {
            // The flag is only ever set to true here, so for payroll or personnel-payroll systems
            // the proration tab and its checks stay active for the rest of the panel's use.
            setKyusyokuHiwariShowFlg(true);
        }

        // 日割を表示する場合、画面上には「休職日割」タブを追加します。
        if (isKyusyokuHiwariShowFlg()) {
            // 「休職日割」タブを追加する
            getBodyTabbedPane().addTab("休職日割", null, getJireJireChokaiJCytejHiwariPanel(), null);
            // Registers the proration panel's own input-checked children with the tab pane so its
            // validation takes part alongside the suspension tab.
            getBodyTabbedPane().addChildInputComponents(getJireJireChokaiJCytejHiwariPanel());
            // 期間終了日を表示する。
            getJireJireChokaiJCytejInputPanel().getKikaendyTextField().setVisible(true);
            // 「休職日割」パネルの始端項目を入力チェック対象に登録する
            HiwariPanel panel = getJireJireChokaiJCytejHiwariPanel().getHiwariPanel();
            // All five start-side fields are always checked when the tab is shown; the end-side
            // fields are registered separately and only while visible.
            getBodyTabbedPane().addInputCheckedComponents(
                    panel,
                    new JComponent[] { panel.getSttchobsTextField(), panel.getSttchobbTextField(),
                            panel.getSttchoriTextField(), panel.getStttsubsTextField(), panel.getStttsuriTextField() });
        }

        // For a new entry the start label comes from the order date currently typed in the info
        // panel; the proration start date is not set here and is filled later by
        // haturedyFocusLost().
        if (JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getType())) {
            if (getJireJireJireiInfoPanel().getHaturedy() != null) {
                getJireJireChokaiJCytejInputPanel().getKikastdyLabel1().setText(
                        JKDateUtil.convertDateToFormattedString(getJireJireJireiInfoPanel().getHaturedy()));
            }
        } else {
            // For update or reference the stored order date and the record's end date fill the
            // start label, the proration period and the end-date field.
            if (jcykjiInfo != null) {
                // 起算日の設定
                getJireJireChokaiJCytejInputPanel().getKikastdyLabel1().setText(
                        JKDateUtil.convertDateToFormattedString(getJHatri().getHaturedy()));
                getJireJireChokaiJCytejHiwariPanel().getHiwariPanel().setKikastdy(getJHatri().getHaturedy());
                // 期間終了日の設定
                getJireJireChokaiJCytejInputPanel().getKikaendyTextField().setDate(jcykjiInfo.getTekenddy());
                getJireJireChokaiJCytejHiwariPanel().getHiwariPanel().setKikaendy(jcykjiInfo.getTekenddy());
                // Loads the stored proration day counts into the proration panel so isChanged()
                // can later compare them against what is on screen.
                getJireJireChokaiJCytejHiwariPanel().getHiwariPanel().mappingFromResponse(jcykjiInfo);
                HiwariPanel panel = getJireJireChokaiJCytejHiwariPanel().getHiwariPanel();
                // Only the end-side fields that the proration panel currently shows are put under
                // input checks, matching the rule used on focus loss.
                if (panel.getEndchobbTextField().isVisible()) {
                    getBodyTabbedPane().addInputCheckedComponents(
                            panel,
                            new JComponent[] { panel.getEndchobbTextField(), panel.getEndchobsTextField(),
                                    panel.getEndtsubsTextField() });
                }
                // Restores the stored reason code in the combo; with a non-empty code this also
                // fires the combo's change listener.
                getJireJireChokaiJCytejInputPanel().getJirjiycdComboBox().setSelectedCode(jcykjiInfo.getJirjiycd());
            }
        }

        // 参照の場合、各コントロールは変更不可
        if (JireJireJireiDialog.OPERATION_TYPE.REFERENCE.equals(getType())) {
            // In reference mode the end date, reason combo and whole proration panel are disabled;
            // labels remain enabled. The proration panel is created here even when its tab is not
            // shown.
            SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] {
                    getJireJireChokaiJCytejInputPanel().getKikaendyTextField(),
                    getJireJireChokaiJCytejInputPanel().getJirjiycdComboBox(),
                    getJireJireChokaiJCytejHiwariPanel().getHiwariPanel() });
        }

        // 発令日のフォーカスロスト時に日割期間を再設定する
        getJireJireJireiInfoPanel().addPropertyChangeListener(
                "HaturedyFocusLost", new PropertyChangeListener() {
                    // Fired by the info panel under the property name HaturedyFocusLost; a
                    // listener is added on every init() call.
                    public void propertyChange(PropertyChangeEvent e) {
                        haturedyFocusLost();
                    }
                });
    }

    /**
     * Acts only when an order date exists and the proration tab is shown; otherwise nothing on
     * this panel changes.
     */
    protected void haturedyFocusLost() {
        if (getJireJireJireiInfoPanel().getHaturedy() != null && isKyusyokuHiwariShowFlg()) {
            // 起算日を発令日で再設定する
            getJireJireChokaiJCytejInputPanel().getKikastdyLabel1().setText(
                    JKDateUtil.convertDateToFormattedString(getJireJireJireiInfoPanel().getHaturedy()));
            // The proration period start follows the newly entered order date, keeping label and
            // proration panel in step.
            getJireJireChokaiJCytejHiwariPanel().getHiwariPanel().setKikastdy(getJireJireJireiInfoPanel().getHaturedy());
            // 終了日の設定
            if (getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate() == null) {
                // An empty end date is sent to the proration panel as the maximum date, the same
                // as in kyusyokuInputPanelFocusLost().
                getJireJireChokaiJCytejHiwariPanel().getHiwariPanel().setKikaendy(DateUtil.getMaximumDate());
            } else {
                getJireJireChokaiJCytejHiwariPanel().getHiwariPanel().setKikaendy(
                        getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate());
            }
            // 入力チェック項目の設定
            HiwariPanel panel = getJireJireChokaiJCytejHiwariPanel().getHiwariPanel();
            // Same visible-only registration of the end-side fields as on end-date focus loss.
            if (panel.getEndchobbTextField().isVisible()) {
                // 表示されている場合は、入力チェック対象に登録する
                getBodyTabbedPane().addInputCheckedComponents(
                        panel,
                        new JComponent[] { panel.getEndchobbTextField(), panel.getEndchobsTextField(),
                                panel.getEndtsubsTextField() });
            } else {
                // 非表示状態の場合は、入力チェック対象から削除する
                getBodyTabbedPane().removeInputCheckedComponents(
                        panel,
                        new JComponent[] { panel.getEndchobbTextField(), panel.getEndchobsTextField(),
                                panel.getEndtsubsTextField() });
            }
        }
    }

    /**
     * 画面項目の値が妥当なものかを評価します。
     *
     * @param messageViewer MessageViewer メッセージ表示インタフェース
     * @return true：妥当
     */
    public boolean verify(MessageViewer messageViewer) {
        // The first verifyStates call overwrites this initial value; later checks only AND in or
        // force false, so any single failure makes the final result false while still collecting
        // every message.
        boolean result = true;

        // 懲戒・停職の項目について、入力チェックを行います。
        result = SwingUtil.verifyStates(messageViewer,
                new Component[] { getJireJireChokaiJCytejInputPanel().getKikaendyTextField() });

        // Range check: the order date is the start and an empty end date counts as the maximum
        // date, so an open-ended period never fails. Example: order date on day 10 with end date
        // on day 1 gives compareTo > 0 and a range error on the end-date field.
        if (getJireJireJireiInfoPanel().getHaturedy() != null) {
            Date sttdy = getJireJireJireiInfoPanel().getHaturedy();
            Date enddy = null;
            if (getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate() == null) {
                enddy = DateUtil.getMaximumDate();
            } else {
                enddy = getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate();
            }
            DateTextField datetextfield = getJireJireChokaiJCytejInputPanel().getKikaendyTextField()
                    .getDateTextField();
            // sttdy is non-null from the enclosing test and enddy is always assigned above, so
            // only the date comparison decides.
            if (sttdy != null && enddy != null && sttdy.compareTo(enddy) > 0) {
                result = false;
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(datetextfield,
                        MessageManager.getMessage(getLocale(), "range.error.message",
                        new Object[] { datetextfield.getName() }), MessageLevel.ERROR) });
            }
        }
        // &= keeps a failure from the end-date or range checks even if the reason combo is valid.
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { getJireJireChokaiJCytejInputPanel().getJirjiycdComboBox() });

        // 休職日割タブのチェックを行います。
        if (isKyusyokuHiwariShowFlg()) {
            // Proration fields are validated only when their tab is shown.
            result &= SwingUtil.verifyStates(messageViewer,
                    new Component[] { getJireJireChokaiJCytejHiwariPanel().getHiwariPanel() });
        }

        // 発令日以降にJKyshi情報が存在する場合エラーとする
        if (getJireJireChokaiJCytejInputPanel().getJirjiycdComboBox().isSelected()
                && getJireJireJireiInfoPanel().getHaturedy() != null) {
            // The overlap checks run only when a reason code is chosen and an order date exists.
            // Any JKyshi period for this staff id at or after the order date is an error, shown
            // against the order-kind combo.
            JKyshiRequest jkyshiRequest = new JKyshiRequest();
            jkyshiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
            jkyshiRequest.setHaturedyGe(getJireJireJireiInfoPanel().getHaturedy());
            if (getJKyshiAppService().findJKyshiKikanList(jkyshiRequest).size() > 0) {
                result = false;
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getJireJireJireiInfoPanel().getHatreicdComboBox(),
                        MessageManager.getMessage(getLocale(), "jirejire.error.jkyshi.exists",
                                new Object[] { getJireJireJireiInfoPanel().getHaturedyLabel().getText() }),
                        MessageLevel.ERROR) });
            }

            // 発令日以降に停職情報が存在する場合エラーとする
            boolean jcykjiExistFlg = false;
            // First looks through orders still pending insertion in the dialog: one that carries a
            // suspension JCykji dated on or after the current order date sets the flag, and the
            // inner scan is skipped for later orders once it is set.
            for (JHatri jhatri : getInsertJHatriList()) {
                Date haturedy = jhatri.getHaturedy();
                if (!jcykjiExistFlg && jhatri.getJCykjis() != null) {
                    for (JCykji jcykji : jhatri.getJCykjis()) {
                        if (KubunJkcmn.CHOKAI_TEISYOKU.valueEquals(jcykji.getCyokaikn())
                                && haturedy.compareTo(getJireJireJireiInfoPanel().getHaturedy()) >= 0) {
                            // 発令日が同じまたは大きい場合エラー
                            jcykjiExistFlg = true;
                            break;
                        }
                    }
                }
            }

            // The stored data is queried only when no pending insert already matched.
            if (!jcykjiExistFlg) {
                // 既存停職情報のチェック
                List<Long> deleteHaturenoList = new ArrayList<Long>();
                // Orders queued for deletion and the order being edited are excluded from the
                // query, so replacing or re-saving the same record does not count as a conflict.
                deleteHaturenoList.addAll(getDeleteHaturenoList());
                if (getJHatri().getHatureno() != null) {
                    deleteHaturenoList.add(getJHatri().getHatureno());
                }
                // Query criteria: same person and staff id, the SINGI_MI_SYONIN deliberation kind,
                // order date at or after the current one, and a suspension JCykji; any result
                // counts as an existing suspension.
                JHatriRequest jcykjiRequest = new JHatriRequest();
                jcykjiRequest.setKojinid(getSelectedKysyk().getKojinId());
                jcykjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
                jcykjiRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
                jcykjiRequest.setGeHaturedy(getJireJireJireiInfoPanel().getHaturedy());
                jcykjiRequest.setJcykjiCyokaikn(KubunJkcmn.CHOKAI_TEISYOKU.getValue());
                jcykjiRequest.setNotHaturenos(deleteHaturenoList.toArray(new Long[0]));
                if (getJHatriAppService().findJHatriList(jcykjiRequest).size() > 0) {
                    jcykjiExistFlg = true;
                }
            }

            // One error message covers a conflict found among pending inserts or in stored data.
            if (jcykjiExistFlg) {
                result = false;
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getJireJireJireiInfoPanel().getHatreicdComboBox(),
                        MessageManager.getMessage(getLocale(), "jirejire.error.jcykji.teisyoku.exists",
                                new Object[] { getJireJireJireiInfoPanel().getHaturedyLabel().getText() }),
                        MessageLevel.ERROR) });
            }
        }

        // 発令日時点で在職の教職員情報が存在しない場合エラーとする
        JKysykRequest jkysykRequest = new JKysykRequest();
        // Runs in every case: the staff member must have an in-service record valid at the order
        // date, otherwise an error is attached to the order-date field.
        jkysykRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
        jkysykRequest.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        jkysykRequest.setDate(getJireJireJireiInfoPanel().getHaturedy());
        if (getJKysykAppService().findKysykList(jkysykRequest).size() == 0) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getJireJireJireiInfoPanel()
                    .getHaturedyTextField().getDateTextField(), MessageManager.getMessage(getLocale(),
                    "jirejire.error.jkysyk.notexists.zai",
                    new Object[] { getJireJireJireiInfoPanel().getHaturedyLabel().getText() }), MessageLevel.ERROR) });
        }

        // True only if every check above passed.
        return result;
    }

    /**
     * 対象のデータが変更されたかをチェックします。
     *
     * @return true：データが変更された
     */
    public boolean isChanged() {
        // Looks up the suspension JCykji in the order's set the same way init() does, taking the
        // first match.
        JCykji tmpJCykji = null;
        if (getJHatri().getJCykjis() != null) {
            for (Iterator<JCykji> iterator = getJHatri().getJCykjis().iterator(); iterator.hasNext();) {
                JCykji elem = iterator.next();
                if (KubunJkcmn.CHOKAI_TEISYOKU.valueEquals(elem.getCyokaikn())) {
                    tmpJCykji = elem;
                    break;
                }
            }
        }
        if (tmpJCykji == null) {
            // No stored suspension record means the panel's data is always treated as changed.
            return true;
        }

        Date tekenddy = null;
        // The end date is compared only with the proration tab shown; an empty field is mapped to
        // the maximum date first, so an untouched open-ended record compares equal.
        if (isKyusyokuHiwariShowFlg()) {
            if (getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate() == null) {
                tekenddy = DateUtil.getMaximumDate();
            } else {
                tekenddy = getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate();
            }
            if (!tmpJCykji.getTekenddy().equals(tekenddy)) {
                return true;
            }
        }

        String code;
        CodeComboBox codeComboBox = getJireJireChokaiJCytejInputPanel().getJirjiycdComboBox();
        // Compares the selected code number with the stored reason code, with null treated as
        // empty on both sides, so null against "" is not a change.
        code = codeComboBox.getSelectedCode().getComp_id().getCodeNo();
        if (!StringUtil.nullToEmpty(tmpJCykji.getJirjiycd()).equals(StringUtil.nullToEmpty(code))) {
            return true;
        }

        // 休職日割の日数が変更されたかをチェックします。
        if (isKyusyokuHiwariShowFlg()) {
            // Copies the proration fields into a scratch JCykji and compares ten day-count values
            // with the stored record; the first difference returns true.
            JCykji changedJCykji = new JCykji();
            getJireJireChokaiJCytejHiwariPanel().getHiwariPanel().mappingToRequest(changedJCykji);

            if (!isEquals(tmpJCykji.getSttchobs(), changedJCykji.getSttchobs())) {
                return true;
            }
            if (!isEquals(tmpJCykji.getSttchobb(), changedJCykji.getSttchobb())) {
                return true;
            }
            if (!isEquals(tmpJCykji.getSttchori(), changedJCykji.getSttchori())) {
                return true;
            }
            if (!isEquals(tmpJCykji.getStttsubs(), changedJCykji.getStttsubs())) {
                return true;
            }
            if (!isEquals(tmpJCykji.getStttsubb(), changedJCykji.getStttsubb())) {
                return true;
            }
            if (!isEquals(tmpJCykji.getStttsuri(), changedJCykji.getStttsuri())) {
                return true;
            }
            if (!isEquals(tmpJCykji.getEndchobs(), changedJCykji.getEndchobs())) {
                return true;
            }
            if (!isEquals(tmpJCykji.getEndchobb(), changedJCykji.getEndchobb())) {
                return true;
            }
            if (!isEquals(tmpJCykji.getEndtsubs(), changedJCykji.getEndtsubs())) {
                return true;
            }
            if (!isEquals(tmpJCykji.getEndtsubb(), changedJCykji.getEndtsubb())) {
                return true;
            }
        }
        // Reached only when the end date, reason code and all compared proration values match the
        // stored record.
        return false;
    }

    /**
     * 2つの値が同じかをチェックします。
     *
     * @param integer1 Integer
     * @param integer2 Integer
     * @return 2つの値が同じ場合：true
     */
    protected boolean isEquals(Integer integer1, Integer integer2) {
        // Null-safe comparison: both null gives true, exactly one null gives false, otherwise
        // Integer.equals. Example: (null, 0) gives false and (3, 3) gives true.
        if (integer1 == null && integer2 == null) {
            return true;
        } else if (integer1 != null && integer2 != null) {
            return integer1.equals(integer2);
        } else {
            return false;
        }

    }

    /**
     * 画面項目の値を発令データに設定します。<br>
     */
    public void mappingToResponse() {

        // The order's JCykji set is replaced by a new set containing at most the one suspension
        // entry; other entries in the old set are not copied, and if the old set has no suspension
        // entry the new set is empty.
        Set<JCykji> jcykjiSet = new HashSet<JCykji>();
        if (getJHatri().getJCykjis() != null) {
            for (Iterator<JCykji> iterator = getJHatri().getJCykjis().iterator(); iterator.hasNext();) {
                JCykji elem = iterator.next();
                if (KubunJkcmn.CHOKAI_TEISYOKU.valueEquals(elem.getCyokaikn())) {
                    // 期間終了日を適用終了日に設定する
                    if (isKyusyokuHiwariShowFlg()) {
                        if (getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate() == null) {
                            elem.setTekenddy(DateUtil.getMaximumDate());
                        } else {
                            elem.setTekenddy(getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate());
                        }
                    }
                    // The remaining fields are copied, and the loop stops after the first
                    // suspension entry.
                    mappingToResponse(elem);
                    jcykjiSet.add(elem);
                    break;
                }
            }
        } else {
            // With no JCykji set a new suspension record is built, and its end date is always
            // written, whether or not the proration tab is shown.
            JCykji elem = new JCykji();
            elem.setCyokaikn(KubunJkcmn.CHOKAI_TEISYOKU.getValue());
            if (getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate() == null) {
                elem.setTekenddy(DateUtil.getMaximumDate());
            } else {
                elem.setTekenddy(getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDate());
            }
            mappingToResponse(elem);
            jcykjiSet.add(elem);
        }
        // Replacing the set stores the updated suspension data on the order that the dialog keeps.
        getJHatri().setJCykjis(jcykjiSet);
    }

    /**
     * Copies the reason code into the record, plus the proration panel's values only when that tab
     * is shown, so hidden proration input is never written.
     */
    protected void mappingToResponse(JCykji jcykji) {

        // 事由コードの設定
        SwingUtil.mappingComponentsToRequest(jcykji,
                new Component[] { getJireJireChokaiJCytejInputPanel().getJirjiycdComboBox() });

        // 休職日割タブを表示している場合、日割パネルの入力項目を設定します。
        if (isKyusyokuHiwariShowFlg()) {
            SwingUtil.mappingComponentsToRequest(jcykji,
                    new Component[] { getJireJireChokaiJCytejHiwariPanel().getHiwariPanel() });
        }
    }

    /**
     * @return kyusyokuHiwariShowFlg
     */
    protected boolean isKyusyokuHiwariShowFlg() {
        // Reads the flag set by init(); verify, isChanged, mappingToResponse and haturedyFocusLost
        // all branch on it.
        return kyusyokuHiwariShowFlg;
    }

    /**
     * @param kyusyokuHiwariShowFlg
     */
    protected void setKyusyokuHiwariShowFlg(boolean kyusyokuHiwariShowFlg) {
        this.kyusyokuHiwariShowFlg = kyusyokuHiwariShowFlg;
    }

    protected JKyshiAppService getJKyshiAppService() {
        // Each call fetches the service from the registry by its class; this panel keeps no
        // reference to it.
        return (JKyshiAppService) ApplicationServiceRegistry.getServiceObject(JKyshiAppService.class);
    }

    protected JHatriAppService getJHatriAppService() {
        return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
    }

    protected JKysykAppService getJKysykAppService() {
        // Used by verify() for the in-service check at the order date.
        return (JKysykAppService) ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
    }

    /**
     * 発令データが入力されているかをチェックします。<br>
     *
     * @return いずれかの項目が入力されている場合：true
     */
    public boolean isHatureiInput() {
        // True as soon as the end-date text is non-empty, a reason code is selected, or any of the
        // eight listened proration fields has text. It checks the proration fields even when their
        // tab is hidden, and the getter creates that panel on first use.
        if (StringUtil.notEmpty(getJireJireChokaiJCytejInputPanel().getKikaendyTextField().getDateTextField().getText())) {
            return true;
        } else if (getJireJireChokaiJCytejInputPanel().getJirjiycdComboBox().isSelected()
                || StringUtil.notEmpty(getJireJireChokaiJCytejHiwariPanel().getHiwariPanel()
                        .getSttchobsTextField().getText())
                || StringUtil.notEmpty(getJireJireChokaiJCytejHiwariPanel().getHiwariPanel()
                        .getSttchobbTextField().getText())
                || StringUtil.notEmpty(getJireJireChokaiJCytejHiwariPanel().getHiwariPanel()
                        .getSttchoriTextField().getText())
                || StringUtil.notEmpty(getJireJireChokaiJCytejHiwariPanel().getHiwariPanel()
                        .getStttsubsTextField().getText())
                || StringUtil.notEmpty(getJireJireChokaiJCytejHiwariPanel().getHiwariPanel()
                        .getStttsuriTextField().getText())
                || StringUtil.notEmpty(getJireJireChokaiJCytejHiwariPanel().getHiwariPanel()
                        .getEndchobsTextField().getText())
                || StringUtil.notEmpty(getJireJireChokaiJCytejHiwariPanel().getHiwariPanel()
                        .getEndchobbTextField().getText())
                || StringUtil.notEmpty(getJireJireChokaiJCytejHiwariPanel().getHiwariPanel()
                        .getEndtsubsTextField().getText())) {
            return true;
        }
        // False only when the end date, reason combo and all eight checked proration fields are
        // empty.
        return false;
    }

}
