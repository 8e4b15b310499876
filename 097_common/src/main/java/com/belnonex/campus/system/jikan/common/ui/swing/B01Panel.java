/*
 * Provides a screen that runs a batch job. It has a tab for conditions and a tab for results, and
 * the results tab stays disabled until a batch has started. Subclasses supply their own condition
 * panel and the actual batch call. This base class handles validation, a yes/no confirmation,
 * showing the batch result and clearing. Tab titles, button captions and dialog texts come from
 * message keys built as the function ID plus a suffix, so the ID must resolve before any component
 * is built.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * バッチ実行処理を提供する共通パネルクラス
 */
public abstract class B01Panel extends CPanel {

    private static final long serialVersionUID = -8543350005807071055L;

    /**
     * Logger used when a batch call fails with DataAccessException.
     */
    private static final Logger logger = Logger.getLogger(U01Panel.class);

    /**
     * Fallback function ID, used when the current user is not a KikanUser.
     */
    private static final String KINOU_ID = "jikan.b01";

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private CPanel respectiveConditionPanel;

    private CButton executeBatchButton;

    private CButton clearButton;

    private BatchResultPanel batchResultPanel;

    /**
     * Construction builds the whole component tree and then calls clear. As a result,
     * createRespectiveConditionPanel runs from this constructor, before any subclass field
     * initializers have run.
     */
    public B01Panel() {
        initialize();
    }

    protected void initialize() {
        this.add(getMainTabbedPane(), null);

        clear();
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // The tab titles are message keys, such as "jikan.b01.tabtitle.condition" when the
            // fallback ID applies.
            mainTabbedPane.addTab(String.format("%s.tabtitle.condition", getKinouId()), getConditionPanel());
            mainTabbedPane.addTab(String.format("%s.tabtitle.executeresult", getKinouId()), getBatchResultPanel());
        }
        return mainTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            conditionPanel.add(getRespectiveConditionPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getExecuteBatchButton(), null);
        }
        return conditionPanel;
    }

    protected CPanel getRespectiveConditionPanel() {
        if (respectiveConditionPanel == null) {
            // The subclass's panel is created once and cached. The same instance is validated,
            // cleared and shown.
            respectiveConditionPanel = createRespectiveConditionPanel();
            respectiveConditionPanel.setLocation(new Point(9, 6));
        }
        return respectiveConditionPanel;
    }

    /** 固有の条件指定項目に対する画面部品を含むパネルを構築する */
    protected abstract CPanel createRespectiveConditionPanel();

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(701, 513));
            clearButton.setMessage(String.format("%s.button.clear", getKinouId()));
            clearButton.setSize(new Dimension(76, 24));
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearAction();
                }
            });
        }
        return clearButton;
    }

    /** 〔条件クリア〕の設定動作処理 */
    protected void clearAction() {
        executeClear();
    }

    /** 〔条件クリア〕ボタンの動作の実装 */
    protected void executeClear() {
        clear();
    }

    /** 自身の状態（メッセージ表示も含む）をクリアする。 */
    public void clear() {
        // Resets the panel itself, its messages and both child panels. It then brings the screen
        // back to its first state, with the condition tab selected and the results tab disabled.
        super.clear();

        getMessageViewer().clear();

        SwingUtil.clearState(getRespectiveConditionPanel());
        SwingUtil.clearState(getBatchResultPanel());

        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    protected CButton getExecuteBatchButton() {
        if (executeBatchButton == null) {
            executeBatchButton = new CButton();
            executeBatchButton.setLocation(new Point(783, 513));
            executeBatchButton.setMessage(String.format("%s.button.execute", getKinouId()));
            executeBatchButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeBatchButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeBatchAction();
                }
            });
        }
        return executeBatchButton;
    }

    /** 〔一括実行〕動作処理 */
    protected void executeBatchAction() {

        getMessageViewer().clear();

        // When validation fails, an error dialog opens and the batch is never started.
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { getRespectiveConditionPanel() })) {
            SwingUtil.showErrorInfoDialog(getRespectiveConditionPanel());
            return;
        }

        // The batch runs only if the user answers YES. Any other answer, including closing the
        // dialog, cancels it.
        int result = JOptionPane.showConfirmDialog(this, getKinouMessage("execute.dialog.message"), getKinouMessage("execute.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // The old result is cleared before the new batch starts, so the preview shows only
            // this run.
            getBatchResultPanel().clear();
            long batchId = executeBatch();

            // The batch ID that executeBatch returns drives the result preview. The results tab is
            // enabled only after that call succeeds.
            getBatchResultPanel().startPreview(batchId);

            getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

        } catch (DataAccessException e) {
            // If the batch call fails, the tabs are left as they were. The error is logged, added
            // as a message and shown in the exclusive-error dialog.
            logger.error(e.getCause(), e.getLocalizedMessage());
            addErrorMessage(null, e.getLocalizedMessage());
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * バッチ実行処理を委譲する。
     * 
     * @return バッチID
     */
    protected abstract long executeBatch();

    /**
     * {@link BatchResultPanel}を取得します。
     * 
     * @return BatchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    protected String getKinouId() {
        // The function ID comes from the logged-in KikanUser's function name in lower case. This
        // lets one subclass use different message keys for each user context.
        User user = UserManager.get();

        if (user instanceof KikanUser) {
            return ((KikanUser) user).getKinounam().toLowerCase();
        }
        return KINOU_ID;
    }

    protected String getKinouMessage(String key, Object... values) {
        // Prefixes the key with the function ID, so "execute.dialog.title" becomes, for example,
        // "jikan.b01.execute.dialog.title".
        return MessageManager.getMessage(getLocale(), getKinouId() + "." + key, values);
    }

    protected String getKinouMessage(String key, Map<String, Object> valueMap) {
        return MessageManager.getMessage(getLocale(), getKinouId() + "." + key, valueMap);
    }

}
