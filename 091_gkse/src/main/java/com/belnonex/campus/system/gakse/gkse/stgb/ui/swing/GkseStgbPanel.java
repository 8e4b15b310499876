/*
 * Swing condition screen for the student summary batch. Each component is built lazily by its
 * getter, so initialize's call to getBodyTabbedPane builds the whole tree, and the results tab
 * starts disabled. Pressing execute verifies input and asks for confirmation. It then maps the
 * condition panel onto a GkseStgbRequest and runs it through the application service from the
 * registry. The returned Long goes to the result panel, and only then is the results tab enabled
 * and selected. Clear resets the superclass state, messages and the results tab, then restores the
 * defaults: both checkboxes on and the date set to today.
 */
package com.belnonex.campus.system.gakse.gkse.stgb.ui.swing;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.gakse.gkse.stgb.app.GkseStgbAppService;
import com.belnonex.campus.system.gakse.gkse.stgb.bean.GkseStgbRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 学生管理システム - ユーザーインターフェース層のパッケージです。<br/>
 * 学生総括バッチUIのパネルです。
 */
public class GkseStgbPanel extends ExtractConditionPanel implements StateVerifiable {

    private static final long serialVersionUID = -3414418452122051707L;
    
    /**
     * Used only to log exceptions raised while running the batch from executeButtonAction.
     */
    private static final Logger logger = Logger.getLogger(GkseStgbPanel.class);

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel taisyGaksePanel;

    private CItemLabel gakseiknItemLabel;

    private com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel gakseiknButtonGroupPanel;

    private com.belnonex.campus.framework.ui.swing.component.CCheckBox seikiCheckBox;

    private com.belnonex.campus.framework.ui.swing.component.CCheckBox hiseikiCheckBox;

    private CItemLabel sotenddyItemLabel;

    private DateTextFieldPanel sotenddyTextField;

    private CLabel beforeLabel;

    private CButton clearButton;

    private CButton executeButton;

    private BatchResultPanel batchResultPanel;

    public GkseStgbPanel() {
        super();
        // Builds the component tree; because every getter is lazy and returns the same instance
        // afterwards, later getter calls never create duplicates.
        initialize();
    }

    /** {@inheritDoc} */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane());
    }

    /** @return bodyTabbedPane */
    protected CTabbedPane getBodyTabbedPane() {
        // Created once; addTab calls getConditionPanel and getBatchResultPanel, which in turn
        // create all their child components. The tab titles are message keys.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(1, 0));
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.addTab("gksestgb.tabtitle.condition", this.getConditionPanel());
            bodyTabbedPane.addTab("gksestgb.tabtitle.result", this.getBatchResultPanel());
            // 結果パネルのみ無効に
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /** @return conditionPanel */
    protected CPanel getConditionPanel() {
        // Child order only affects add order; positions come from each child's own location and
        // size.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getTaisyGaksePanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getExecuteButton());
        }
        return conditionPanel;
    }

    /** @return taisyGaksePanel */
    protected CPanel getTaisyGaksePanel() {
        // Holds the student kind checkboxes and the graduation date row, at y 15 and y 42 inside
        // this 459 by 72 area.
        if (taisyGaksePanel == null) {
            taisyGaksePanel = new CPanel();
            taisyGaksePanel.setTitleLetterMessage("gksestgb.title.taisygakse");
            taisyGaksePanel.setLocation(new Point(9, 6));
            taisyGaksePanel.setSize(new Dimension(459, 72));
            taisyGaksePanel.add(getGakseiknItemLabel());
            taisyGaksePanel.add(getGakseiknButtonGroupPanel());
            taisyGaksePanel.add(getSotenddyItemLabel());
            taisyGaksePanel.add(getSotenddyTextField());
            taisyGaksePanel.add(getBeforeLabel());
        }
        return taisyGaksePanel;
    }

    /** @return gakseiknItemLabel */
    protected CItemLabel getGakseiknItemLabel() {
        if (gakseiknItemLabel == null) {
            gakseiknItemLabel = new CItemLabel();
            gakseiknItemLabel.setMessage("gksestgb.ilabel.zaisekkn");
            gakseiknItemLabel.setLocation(new Point(6, 15));
        }
        return gakseiknItemLabel;
    }

    /** @return gakseiknButtonGroupPanel */
    protected ButtonGroupPanel getGakseiknButtonGroupPanel() {
        if (gakseiknButtonGroupPanel == null) {
            gakseiknButtonGroupPanel = new ButtonGroupPanel();
            // setName takes the item label's text, so getGakseiknItemLabel is built here if it
            // does not exist yet.
            gakseiknButtonGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));
            gakseiknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            gakseiknButtonGroupPanel.setName(getGakseiknItemLabel().getText());
            gakseiknButtonGroupPanel.add(getSeikiCheckBox());
            gakseiknButtonGroupPanel.add(getHiseikiCheckBox());
            // Marked as required, so the verifyStates check over the condition panel also covers
            // this group.
            gakseiknButtonGroupPanel.setInputRequired(true);
        }
        return gakseiknButtonGroupPanel;
    }

    protected CCheckBox getSeikiCheckBox() {
        if (seikiCheckBox == null) {
            seikiCheckBox = new CCheckBox();
            seikiCheckBox.setBounds(new Rectangle(3, 3, 97, 15));
            seikiCheckBox.setText(KubunGakse.GAKUSEI_SEIKI.getName());
            // When mapped into the request, checked writes true and unchecked writes false to the
            // execsotb property.
            seikiCheckBox.setMappingPropertyName("execsotb");
            seikiCheckBox.setCheckedValue(true);
            seikiCheckBox.setUncheckedValue(false);
            // デフォルトでonに。
            seikiCheckBox.setSelected(true);

        }
        return seikiCheckBox;
    }

    protected CCheckBox getHiseikiCheckBox() {
        if (hiseikiCheckBox == null) {
            hiseikiCheckBox = new CCheckBox();
            hiseikiCheckBox.setBounds(new Rectangle(100, 3, 97, 15));
            hiseikiCheckBox.setText(KubunGakse.GAKUSEI_HISEIKI.getName());
            // Same true and false mapping as the other box, but into the execnrfb property.
            hiseikiCheckBox.setMappingPropertyName("execnrfb");
            hiseikiCheckBox.setCheckedValue(true);
            hiseikiCheckBox.setUncheckedValue(false);
            // デフォルトでonに。
            hiseikiCheckBox.setSelected(true);
        }
        return hiseikiCheckBox;
    }

    protected CItemLabel getSotenddyItemLabel() {
        if (sotenddyItemLabel == null) {
            sotenddyItemLabel = new CItemLabel();
            sotenddyItemLabel.setMessage("gksestgb.ilabel.sotenddy");
            sotenddyItemLabel.setLocation(new Point(6, 42));
        }
        return sotenddyItemLabel;
    }

    protected DateTextFieldPanel getSotenddyTextField() {
        if (sotenddyTextField == null) {
            sotenddyTextField = new DateTextFieldPanel();
            sotenddyTextField.setLocation(new Point(93, 42));
            sotenddyTextField.setSize(new Dimension(92, 21));
            sotenddyTextField.setName(getSotenddyItemLabel().getText());
            sotenddyTextField.setMappingPropertyName("sotenddy");
            // Required input; the default is today's adjusted system date, and clear sets it
            // again.
            sotenddyTextField.setInputRequired(true);
            // デフォルトで現在の日付に。
            sotenddyTextField.setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
        }
        return sotenddyTextField;
    }

    protected CLabel getBeforeLabel() {
        if (beforeLabel == null) {
            beforeLabel = new CLabel();
            beforeLabel.setBounds(new Rectangle(189, 42, 30, 21));
            // The field spans x 93 to 185 (93 + 92), so this label at x 189 sits 4 pixels to its
            // right.
            beforeLabel.setMessage("gksestgb.label.before");
        }
        return beforeLabel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(698, 516));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to a protected method so a subclass can override what clearing
                    // does.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(782, 516));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    protected void clearButtonAction() {
        clear();
    }

    protected void executeButtonAction() {
        // 入力チェック
        if (!verify(this.getMessageViewer())) {
            // On failed verification, an error dialog is shown and the method returns before the
            // confirmation, so no batch starts.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 処理前確認ダイアログ表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "gksestgb.batch.dialog.message", new Object[] {}), MessageManager.getMessage(
                "gksestgb.batch.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        // 「はい」を選んだらバッチ実行
        if (result == JOptionPane.YES_OPTION) {
            // Any exception from mapping, service lookup or execution is only logged. By then the
            // result panel may already be cleared, and the tab state stays as it was.
            try {
                // クリアしてから実行
                getBatchResultPanel().clear();
                // executeBatch runs first, and its returned Long is passed to startPreview on the
                // freshly cleared result panel.
                getBatchResultPanel().startPreview(executeBatch());
                // 結果タブを有効にし、選択
                this.getBodyTabbedPane().setEnabledComponent(this.getBatchResultPanel(), true);
                this.getBodyTabbedPane().setSelectedComponent(this.getBatchResultPanel());
            } catch (Exception e) {
                logger.error(e, "処理中にエラーが発生しました。", new Object[] {});
            }
        }
    }

    protected Long executeBatch() {
        // リクエスト作成
        GkseStgbRequest request = new GkseStgbRequest();
        // Fills the new request from components under the condition panel, whose mapping property
        // names match the request's properties.
        SwingUtil.mappingComponentToRequest(request, this.getConditionPanel());
        // バッチ実行
        GkseStgbAppService service = (GkseStgbAppService) ApplicationServiceRegistry
                .getServiceObject(GkseStgbAppService.class);
        // The service is looked up by interface on every run. Its Long result is passed straight
        // back for the result panel to use.
        return service.executeBatch(request);
    }

    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer shows only this check's findings.
        messageViewer.clear();
        // Only the condition panel's component tree is verified.
        return SwingUtil.verifyStates(messageViewer, new Component[] {this.getConditionPanel()});
    }

    @Override
    public void clear() {
        // The defaults below are applied after super.clear, so they are the values that remain.
        super.clear();
        this.getMessageViewer().clear();
        // Results from an earlier run become unreachable again until the next successful
        // execution.
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // 学籍区分はデフォルトではすべて選択にしておく。
        this.getSeikiCheckBox().setSelected(true);
        this.getHiseikiCheckBox().setSelected(true);
        // 卒業予定日は初期はその日の日付にしておく
        this.getSotenddyTextField().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Gives the superclass the same tab pane that holds the condition and result tabs.
        return getBodyTabbedPane();
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // A fresh request with both flags false and a null date, not the values from the screen.
        return new GkseStgbRequest();
    }

}
