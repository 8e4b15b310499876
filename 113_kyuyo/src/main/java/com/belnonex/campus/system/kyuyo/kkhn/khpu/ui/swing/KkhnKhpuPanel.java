/*
 * Builds a Swing search-and-edit screen: a tabbed pane with a condition tab (target-info inputs
 * plus clear and find buttons) and two KkhnKhpuUpdatePanel tabs, one built with SHIKYU_GETSUJI and
 * one with SHIKYU_SYOYO. Every component is created lazily by its getter and kept in a field, so
 * the first call to getBodyTabbedPane builds the whole tree. Changing the shikyukn combo resets
 * the syorikkn combo and turns it on only for SHIKYU_GETSUJI. Find resets both update tabs and
 * verifies the inputs, then enables and selects one update tab and hands it a KkhnKhpuRequest
 * mapped from the inputs. Clear performs the same reset and also clears the inputs.
 */
package com.belnonex.campus.system.kyuyo.kkhn.khpu.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyoCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JireiJiyuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Implements StateVerifiable through verify, which checks only the target-info panel, and reuses
 * the superclass menu handling through getMessageViewer and reconfigureSyrdyMenu.
 */
public class KkhnKhpuPanel extends SyrdyMenuPanel implements StateVerifiable {

    private static final long serialVersionUID = 7441753495635398618L;

    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private KkhnKhpuUpdatePanel getsujiUpdatePanel;
    private KkhnKhpuUpdatePanel syoyoUpdatePanel;
    private CPanel targetInfoPanel;
    private CItemLabel shikyuknItemLabel;
    private KubunComboBox shikyuknComboBox;
    private JireiJiyuPanel jireijiycdPanel;
    private CodeComboInputPanel ksnptncdInputPanel;
    private CItemLabel syorikknItemLabel;
    private KubunComboBox syorikknComboBox;
    private CButton clearButton;
    private CButton findButton;

    /**
     * Constructs {@code KkhnKhpuPanel}.
     */
    public KkhnKhpuPanel() {
        // Runs during construction, so the full component tree exists as soon as the constructor
        // returns.
        initialize();
    }

    /**
     * Initializes this instance's state.
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        // This single call builds the tabs, the condition panel and both update panels through the
        // lazy getters.
        add(getBodyTabbedPane());
    }

    /**
     * Returns the body tab panel.
     *
     * @return body panel
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation: later calls return the same instance, so the listeners and tab layout are
        // set up only once.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(1);
            bodyTabbedPane.setLocation(new Point(1, 0));
            bodyTabbedPane.setSize(new Dimension(950, 573));
            // The order of these calls fixes the tab order: condition first, then getsuji, then
            // syoyo.
            bodyTabbedPane.addTab("kkhnkhpu.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("kkhnkhpu.tabtitle.getsuji", getGetsujiUpdatePanel());
            bodyTabbedPane.addTab("kkhnkhpu.tabtitle.syoyo", getSyoyoUpdatePanel());
            // Both update tabs start disabled; only findButtonAction enables one of them, after
            // verification succeeds.
            bodyTabbedPane.setEnabledComponent(getGetsujiUpdatePanel(), false);
            bodyTabbedPane.setEnabledComponent(getSyoyoUpdatePanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * Returns the condition panel.
     *
     * @return condition panel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getTargetInfoPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * Returns the target information panel.
     *
     * @return target information panel
     */
    protected CPanel getTargetInfoPanel() {
        if (targetInfoPanel == null) {
            targetInfoPanel = new CPanel();
            targetInfoPanel.setTitleLetterMessage("kkhnkhpu.title.targetinfo");
            targetInfoPanel.setLocation(new Point(9, 6));
            targetInfoPanel.setSize(new Dimension(924, 45));
            targetInfoPanel.add(getShikyuknItemLabel());
            targetInfoPanel.add(getShikyuknComboBox());
            targetInfoPanel.add(getJireijiycdPanel());
            targetInfoPanel.add(getKsnptncdInputPanel());
            targetInfoPanel.add(getSyorikknItemLabel());
            targetInfoPanel.add(getSyorikknComboBox());
        }
        return targetInfoPanel;
    }

    /**
     * Returns the shikyukn item label.
     *
     * @return shikyukn item label
     */
    protected CItemLabel getShikyuknItemLabel() {
        if (shikyuknItemLabel == null) {
            shikyuknItemLabel = new CItemLabel();
            shikyuknItemLabel.setLocation(new Point(6, 15));
            shikyuknItemLabel.setMessage("kkhnkhpu.ilabel.shikyukn");
        }
        return shikyuknItemLabel;
    }

    /**
     * Returns the shikyukn combo box.
     *
     * @return shikyukn combo box
     */
    protected KubunComboBox getShikyuknComboBox() {
        if (shikyuknComboBox == null) {
            shikyuknComboBox = new KubunComboBox();
            shikyuknComboBox.setLocation(new Point(93, 15));
            shikyuknComboBox.setSize(new Dimension(81, 21));
            // The leading empty item lets the combo show no selection, and the input-required flag
            // on the next line makes verify reject that state.
            shikyuknComboBox.setDisplayFirstEmptyItem(true);
            shikyuknComboBox.setInputRequired(true);
            shikyuknComboBox.setMappingToPropertyName("shikyukn");
            shikyuknComboBox.setMessage(getShikyuknItemLabel().getMessage());
            // The filter keeps only SHIKYU_GETSUJI and SHIKYU_SYOYO from the SHIKYU category, so
            // the user can pick only those two values or the empty item.
            shikyuknComboBox.setKubunCategory(KubunJkcmnCategory.SHIKYU, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun kubun) {
                    return (KubunJkcmn.SHIKYU_GETSUJI.equals(kubun))
                            || (KubunJkcmn.SHIKYU_SYOYO.equals(kubun));
                }
            });
            // The handler ignores the event's state change and runs on every item event it
            // receives; this is harmless because its work gives the same result each time.
            shikyuknComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    shikyuComboBoxItemStateChanged();
                }
            });
        }
        return shikyuknComboBox;
    }

    /**
     * Handles when item state change occurs.
     */
    protected void shikyuComboBoxItemStateChanged() {
        // Clearing first drops any syorikkn value chosen earlier. For example, switching from
        // getsuji to syoyo leaves no stale value for mappingToRequest to pick up.
        getSyorikknComboBox().clear();
        // The combo is enabled only for SHIKYU_GETSUJI; SHIKYU_SYOYO or the empty item disables
        // it.
        getSyorikknComboBox().setEnabled(KubunJkcmn.SHIKYU_GETSUJI.equals(getShikyuknComboBox().getSelectedKubun()));
        // The required flag follows the same condition, so verify demands a syorikkn value only
        // for SHIKYU_GETSUJI.
        getSyorikknComboBox().setInputRequired(KubunJkcmn.SHIKYU_GETSUJI.equals(getShikyuknComboBox().getSelectedKubun()));
    }

    /**
     * Returns the jirei jiy cd panel.
     *
     * @return jirei jiy cd panel
     */
    protected JireiJiyuPanel getJireijiycdPanel() {
        if (jireijiycdPanel == null) {
            jireijiycdPanel = new JireiJiyuPanel();
            jireijiycdPanel.setLocation(new Point(180, 15));
            jireijiycdPanel.setSize(new Dimension(222, 21));
            // Makes the jirei code selection mandatory when verify checks the target-info panel.
            jireijiycdPanel.getjireijCdComboBox().setInputRequired(true);
            jireijiycdPanel.getjireijCdComboBox().setMessage("kkhnkhpu.ilabel.jirjiycd");
        }
        return jireijiycdPanel;
    }

    /**
     * Returns the ksnptncd input panel.
     *
     * @return ksnptncd input panel
     */
    protected CodeComboInputPanel getKsnptncdInputPanel() {
        if (ksnptncdInputPanel == null) {
            ksnptncdInputPanel = new CodeComboInputPanel(MessageManager.getMessage(
                    getLocale(), "jKysyk.ksnptncd"), 131, KubunJkcmn.CODE_KEISANPATTERN, true);
            ksnptncdInputPanel.setLocation(new Point(404, 15));
            ksnptncdInputPanel.setSize(new Dimension(222, 21));
            ksnptncdInputPanel.getComboBox().setInputRequired(true);
            ksnptncdInputPanel.getComboBox().setDisplayFirstEmptyItem(true);
            // Sets the request property name under which mappingToRequest stores this panel's
            // value.
            ksnptncdInputPanel.setMappingPropertyName("ksnptncd");
            ksnptncdInputPanel.getComboBox().setMessage("jKysyk.ksnptncd");
        }
        return ksnptncdInputPanel;
    }

    /**
     * Returns the syorikkn item label.
     *
     * @return syorikkn item label
     */
    protected CItemLabel getSyorikknItemLabel() {
        if (syorikknItemLabel == null) {
            syorikknItemLabel = new CItemLabel();
            syorikknItemLabel.setLocation(new Point(628, 15));
            syorikknItemLabel.setMessage("kkhnkhpu.ilabel.syorikkn");
        }
        return syorikknItemLabel;
    }

    /**
     * Returns the syorikkn combo box.
     *
     * @return syorikkn combo box
     */
    protected KubunComboBox getSyorikknComboBox() {
        if (syorikknComboBox == null) {
            syorikknComboBox = new KubunComboBox();
            syorikknComboBox.setLocation(new Point(715, 15));
            syorikknComboBox.setSize(new Dimension(81, 21));
            syorikknComboBox.setDisplayFirstEmptyItem(true);
            // Starts disabled, which matches the empty shikyukn selection;
            // shikyuComboBoxItemStateChanged enables it later.
            syorikknComboBox.setEnabled(false);
            syorikknComboBox.setMappingToPropertyName("syorikkn");
            syorikknComboBox.setMessage(getSyorikknItemLabel().getMessage());
            // SYORIKIKAN_GAITO_NO is excluded from the choices because findButtonAction sets that
            // value itself for SHIKYU_SYOYO requests.
            syorikknComboBox.setKubunCategory(KubunKyuyoCategory.SYORIKIKAN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun kubun) {
                    return !KubunKyuyo.SYORIKIKAN_GAITO_NO.equals(kubun);
                }
            });
        }
        return syorikknComboBox;
    }

    /**
     * Returns the clear button.
     *
     * @return clear button
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setMessage("kkhnkhpu.button.clear");
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * Handles the clear button.
     */
    protected void clearButtonAction() {
        // Delegates to clear, so the button does the same reset as any other caller of clear.
        clear();
    }

    /**
     * Returns the find button.
     *
     * @return find button
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 513));
            findButton.setMessage("kkhnkhpu.button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * Handles the find button.
     */
    protected void findButtonAction() {
        // The reset comes before verification, so a failed search leaves no earlier result list or
        // enabled update tab behind.
        getGetsujiUpdatePanel().clearKyusyList();
        getSyoyoUpdatePanel().clearKyusyList();
        setEnabled(getBodyTabbedPane(), getGetsujiUpdatePanel(), false);
        setEnabled(getBodyTabbedPane(), getSyoyoUpdatePanel(), false);
        getMessageViewer().clear();

        // On failure the messages collected by verify stay in the viewer, the error dialog is
        // shown, and both update tabs stay disabled.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only the update tab that matches the shikyukn selection is enabled and selected; the
        // other stays disabled from the reset above.
        KkhnKhpuUpdatePanel targetUpdatePanel = getTargetUpdatePanel();
        setEnabled(getBodyTabbedPane(), targetUpdatePanel, true);
        getBodyTabbedPane().setSelectedComponent(targetUpdatePanel);
        // The request is filled from the target-info panel through the mapping property names set
        // on its components (shikyukn, ksnptncd, syorikkn).
        KkhnKhpuRequest request = mappingToRequest(new KkhnKhpuRequest());
        // For SHIKYU_SYOYO the syorikkn combo is disabled and empty, so the request receives
        // SYORIKIKAN_GAITO_NO's value in place of that blank.
        if (KubunJkcmn.SHIKYU_SYOYO.equals(getShikyuknComboBox().getSelectedKubun())) {
            request.setSyorikkn(KubunKyuyo.SYORIKIKAN_GAITO_NO.getValue());
        }
        // This call runs last, after the tab has been enabled and selected, and hands the finished
        // request to the chosen update panel.
        targetUpdatePanel.setEditData(request);
    }

    /**
     * Returns the getsuji update panel or syoyo update panel depend on selected
     * shikyukn from shikyukn combo box.
     *
     * @return update panel depend on selected shikyukn
     */
    protected KkhnKhpuUpdatePanel getTargetUpdatePanel() {
        KkhnKhpuUpdatePanel targetUpdatePanel = null;
        // Any value other than SHIKYU_GETSUJI, including no selection, yields the syoyo panel;
        // findButtonAction calls this only after verify has passed.
        if (KubunJkcmn.SHIKYU_GETSUJI.equals(getShikyuknComboBox().getSelectedKubun())) {
            targetUpdatePanel = getGetsujiUpdatePanel();
        } else {
            targetUpdatePanel = getSyoyoUpdatePanel();
        }
        return targetUpdatePanel;
    }

    /**
     * Returns the getsuji update panel, creating it with
     * {@link KubunJkcmn#SHIKYU_GETSUJI} if it does not exist yet.
     *
     * @return getsuji update panel
     */
    protected KkhnKhpuUpdatePanel getGetsujiUpdatePanel() {
        if (getsujiUpdatePanel == null) {
            // The panel is built with the kubun's value, which is what tells the two update panels
            // apart.
            getsujiUpdatePanel = new KkhnKhpuUpdatePanel(KubunJkcmn.SHIKYU_GETSUJI.getValue());
        }
        return getsujiUpdatePanel;
    }

    /**
     * Returns the syoyo update panel, creating it with
     * {@link KubunJkcmn#SHIKYU_SYOYO} if it does not exist yet.
     *
     * @return syoyo update panel
     */
    protected KkhnKhpuUpdatePanel getSyoyoUpdatePanel() {
        if (syoyoUpdatePanel == null) {
            syoyoUpdatePanel = new KkhnKhpuUpdatePanel(KubunJkcmn.SHIKYU_SYOYO.getValue());
        }
        return syoyoUpdatePanel;
    }

    /**
     * 指定されたコンポーネントが指定されたタブパネル上に存在している場合はそのコンポーネントのEnabledを設定する。
     *
     * @param tabbedPane
     *            The CTabbedPane instance。
     * @param component
     *            Component
     * @param enabled
     *            Enabledの指定
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments must be non-null; Assert.notNull checks them with the messages given.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        // The tab index comes from the component itself, so callers do not depend on the tab order
        // set in getBodyTabbedPane.
        final int index = tabbedPane.indexOfComponent(component);
        // A component that is not a tab of this pane gives a negative index, which fails this
        // assertion before setEnabledAt is reached.
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * {@inheritDoc}<br>
     * Verifies the target information panel.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only the target-info panel is passed, so the update tabs and buttons are never part of
        // this check.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getTargetInfoPanel() });
    }

    /**
     * 対象状態のコンポーネントをリクエストにマッピングする。
     *
     * @param <T>
     *            リクエスト
     * @param request
     *            リクエスト
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException
     *             例外発生時
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The result of SwingUtil is cast to T without a check, so callers receive the request
        // type they passed in.
        return (T) SwingUtil.mappingComponentToRequest(request, getTargetInfoPanel());
    }

    /**
     * {@inheritDoc}<br>
     * 画面表示をクリアする。
     */
    @Override
    public void clear() {
        // The steps before clearState match the reset in findButtonAction: empty both result lists
        // and disable both update tabs.
        getGetsujiUpdatePanel().clearKyusyList();
        getSyoyoUpdatePanel().clearKyusyList();
        setEnabled(getBodyTabbedPane(), getGetsujiUpdatePanel(), false);
        setEnabled(getBodyTabbedPane(), getSyoyoUpdatePanel(), false);
        // Clears the state of this panel's direct child components through SwingUtil.clearState.
        SwingUtil.clearState(getComponents());
        getMessageViewer().clear();
        // Runs after the component and message reset, so the superclass menu is reconfigured
        // against the cleared screen.
        reconfigureSyrdyMenu();
    }
}
