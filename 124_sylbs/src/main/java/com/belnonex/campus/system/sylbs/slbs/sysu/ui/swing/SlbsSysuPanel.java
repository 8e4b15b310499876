/*
 * Builds the syllabus-set update screen: one tab holding a titled list panel with a SylsetPanel
 * table, and an update button below it. Each part is created lazily by its getter, so initialize
 * reaches every component through getMainTabbedPane, getUploadTabPanel, getSylsetBasePanel,
 * getSylsetPanel and getUpdateButton. Pressing the button first runs verify, which clears the
 * message viewer and delegates the length checks to the SylsetPanel. Only when those pass does
 * execUpdateButton ask for confirmation, copy each row's attribute name and typed value into
 * SylsetBean objects, and show a result dialog.
 */
package com.belnonex.campus.system.sylbs.slbs.sysu.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.SylsetBean;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sylbs.slbs.sysu.bean.SylsetTableBean;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * シラバス シラバスセット情報更新 画面。
 * 
 */
public class SlbsSysuPanel extends CPanel implements StateVerifiable {

    // Constants

    /** Serial Version UID */
    private static final long serialVersionUID = 1299951216020936249L;

    // Property
    /** tabタブ */
    private CTabbedPane mainTabbedPane;
    /** 更新一覧画面 */
    private CPanel uploadTabPanel;
    /** シラバスセット情報更新パネル */
    private CPanel sylsetBasePanel;
    /** Syslabusパネル */
    private SylsetPanel sylsetPanel;
    /** 更新ボタン */
    private CButton updateButton;

    // Constructor

    /**
     * コンストラクタ。
     */
    public SlbsSysuPanel() {

        this.initialize();
    }

    // Methods
    /**
     * 実行時に設定する初期化処理を行う。(Primary Method)
     */
    protected void initialize() {

        // The 952x573 size leaves room for the 950x573 tabbed pane placed at x=1.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);

    }

    /**
     * mainTabbedPane を取得する。
     * 
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {

        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainTabbedPane.addTab("slbssysu.tabtitle.sylsetupdate", null, getUploadTabPanel(), null);
        }
        return mainTabbedPane;
    }

    /**
     * 更新一覧画面 を取得する。
     * 
     * @return 更新一覧画面
     */
    protected CPanel getUploadTabPanel() {

        if (uploadTabPanel == null) {
            uploadTabPanel = new CPanel();
            uploadTabPanel.add(getSylsetBasePanel(), null);

            // 更新ボタン生成
            uploadTabPanel.add(getUpdateButton(), null);
        }
        return uploadTabPanel;
    }

    /**
     * シラバスセット情報更新パネルを取得する。
     * 
     * @return シラバスセット情報更新パネル
     */
    protected CPanel getSylsetBasePanel() {
        if (sylsetBasePanel == null) {
            sylsetBasePanel = new CPanel();

            // シラバスセット情報更新パネル生成
            sylsetBasePanel.add(getSylsetPanel(), null);
            sylsetBasePanel.setTitleLetterMessage("slbssysu.list.title");
            // Placed at y=9 with height 464, the panel ends at y=473, so the update button at
            // y=501 sits below it.
            sylsetBasePanel.setBounds(new Rectangle(9, 9, 925, 464));
        }
        return sylsetBasePanel;
    }

    /**
     * Syslabusパネルを取得する。
     * 
     * @return Syslabusパネル
     */
    protected SylsetPanel getSylsetPanel() {
        if (sylsetPanel == null) {
            sylsetPanel = new SylsetPanel();
            // These bounds are relative to the base panel: (9,21) with 908x425 reaches x=917 and
            // y=446, inside the base panel's 925x464 area.
            sylsetPanel.setBounds(new Rectangle(9, 21, 908, 425));
        }
        return sylsetPanel;
    }

    /**
     * 更新ボタンを取得する。
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("update.button");
            updateButton.setBounds(new Rectangle(784, 501, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Validation runs before any confirmation, so a failing length check shows the
                    // error dialog and the update dialog never appears.
                    if (verify(getMessageViewer())) {
                        execUpdateButton();
                    }
                    else {
                        SwingUtil.showErrorInfoDialog(getUploadTabPanel());
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下時の処理を行う。
     */
    @SuppressWarnings(
        {"rawtypes", "unchecked"})
    protected void execUpdateButton() {
        int result =
            JOptionPane.showConfirmDialog(
                this.getSylsetPanel(),
                MessageManager.getMessage(getLocale(), "update.daialog.message"),
                MessageManager.getMessage(getLocale(), "update.daialog.title"),
                JOptionPane.YES_NO_OPTION);

        // 0 is JOptionPane.YES_OPTION; choosing No or closing the dialog returns another value,
        // and nothing is built or shown.
        if (result == 0) {

            List<SylsetBean> list = new ArrayList<SylsetBean>();
            // Rows are read in the table's data order, so the bean list follows the displayed
            // order.
            for (SylsetTableBean sylsetTableBean : this.getSylsetPanel().getSylsetList()) {
                SylsetBean sylsetBean = new SylsetBean();
                sylsetBean.setAttrname(sylsetTableBean.getAttrname());
                // The value is read from the row's live text field, so whatever the user has
                // typed, not the originally loaded value, goes into the bean.
                sylsetBean.setAttvalue(sylsetTableBean.getAttvalue().getText());
                list.add(sylsetBean);
            }

            JOptionPane.showMessageDialog(
                this.getSylsetPanel(),
                MessageManager.getMessage(getLocale(), "update.daialog.result.message"),
                MessageManager.getMessage(getLocale(), "update.daialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
        }
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Clearing first keeps messages from an earlier failed press out of this check's result.
        messageViewer.clear();
        boolean result = true;

        // The non-short-circuit &= lets further checks be added that all run and report their
        // messages even after one fails.
        result &= this.getSylsetPanel().verify(messageViewer);

        return result;
    }
}
