/*
 * Shows a dialog that lists the current kougi's jikans, sorted by primary key, and lets the user
 * pick one. The top panel drops the update button and shows a select button instead, which starts
 * disabled and is enabled once a table row is selected. Pressing select validates the dialog,
 * stores the chosen jikan through setJikan and disposes the window. isSelected then reports
 * whether a non-null jikan was stored. rebuildStructure refills the table from getKougi() and sets
 * fixed column widths.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.jikan.common.util.comparator.JikanComparatorType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.JTable;

/**
 * 講義部授業スケジュールVコマ選択ダイアログ。
 *
 */
public class JgyoSchuSelectJikanActionDialog extends AbstractJgyoSchuActionDialog {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -772616199742499773L;


    /**
     * Each component field stays null until its getter first builds it, and later calls return
     * that same instance.
     */
    private CPanel mainPanel;
    private CLabel messageLabel;
    private JikanInfoListPanel jikanInfoListPanel;
    private CButton selectButton;

    /**
     * This becomes true only when setJikan receives a non-null jikan; nothing shown here resets it
     * to false.
     */
    private boolean selected;

    /**
     * @see AbstractJgyoSchuDialog#AbstractJgyoSchuDialog()
     */
    protected JgyoSchuSelectJikanActionDialog() {
        super();
        // initialize is called directly after the superclass constructor, in both constructors.
        initialize();
    }

    /**
     * @see AbstractJgyoSchuDialog#AbstractJgyoSchuDialog(Frame)
     */
    protected JgyoSchuSelectJikanActionDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化
     *
     * @see AbstractDialog#initialize()
     */
    @Override
    protected void initialize() {
        super.initialize();

        this.setTitle(MessageManager.getMessage("jgyoschu.actiondialog.selectJikan.title"));

        //このダイアログでは更新ボタンは出さず、選択ボタンを出す
        getTopPanel().remove(getUpdateButton());
        // The update button has already been removed from the top panel, so the select button
        // takes its place in the button row.
        getTopPanel().add(getSelectButton(), null);

        //大きさを設定する
        this.setSize(new Dimension(737, 230));
    }

    /**
     * 分割パネルの生成<br>
     * 業務フロー単位でダイアログが変わるので実装クラスに依頼
     */
    @Override
    protected JSplitPane createMainSplitPane() {
        JSplitPane splitPane = new JSplitPane();
        splitPane.setSize(new Dimension(729, 230));
        // The divider at 230 equals the split pane's full height of 230.
        splitPane.setDividerLocation(230);
        return splitPane;
    }

    /**
     * @see AbstractJgyoSchuActionDialog#createRespectivePanel()
     */
    @Override
    protected CPanel createRespectivePanel() {
        return getMainPanel();
    }

    /**
     * メインパネルの取得
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // The message label fills y=0 to 21, and the list panel starts at y=27.
            mainPanel.setSize(new Dimension(712, 135));
            mainPanel.add(getMessageLabel(), null);
            mainPanel.add(getJikanInfoListPanel(), null);
        }
        return mainPanel;
    }

    /**
     * メッセージラベルの取得
     */
    protected CLabel getMessageLabel() {
        if (messageLabel == null) {
            messageLabel = new CLabel();
            messageLabel.setLocation(new Point(0, 0));
            messageLabel.setMessage("jgyoschu.actiondialog.selectJikan.msg");
            messageLabel.setSize(new Dimension(712, 21));
        }
        return messageLabel;
    }

    /**
     * Vコマ情報リストパネルの取得
     */
    protected JikanInfoListPanel getJikanInfoListPanel() {
        if (jikanInfoListPanel == null) {
            jikanInfoListPanel = new JikanInfoListPanel();
            jikanInfoListPanel.setLocation(new Point(0, 27));
            // Auto-resize is turned off so the fixed widths from adjustmentJikanListTable are kept
            // as set.
            jikanInfoListPanel.getJikanListTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // 選択リスナの登録
            jikanInfoListPanel.getJikanListTable().addListClickListener(
                new CListSelectedListener() {
                    @Override
                    public void selected(CListSelectedEvent e) {
                        // Every list click re-checks the selection and updates the select button's
                        // enabled state.
                        jikanListTableSelectedAction();
                    }
                });

        }
        return jikanInfoListPanel;
    }

    /**
     * 講義情報一覧で行選択されたときの処理
     * 動的にボタン状態を変更する。
     */
    protected void jikanListTableSelectedAction() {
        // 選択されている行を取得
        int modelRow = getJikanInfoListPanel().getJikanListTable().getSelectedRow();
        // ボタン状態の制御
        getSelectButton().setEnabled(0 <= modelRow);
    }

    /**
     * 選択ボタンの取得
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            // The button starts disabled and becomes enabled only when getSelectedRow() is 0 or
            // more; JTable returns -1 when no row is selected.
            selectButton.setEnabled(false);
            selectButton.setLocation(new Point(572, 165));
            selectButton.setMessage("jgyoschu.actiondialog.selectJikan.button.select");
            selectButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            selectButton.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        selectAction();
                    }});
        }
        return selectButton;
    }

    /**
     * 選択ボタン処理。
     * <ul>
     * <li>メッセージをクリアする。</li>
     * <li>入力チェックを行う。</li>
     * <li>入力チェックOKの場合は、<br>
     * 選択された講義情報をセットして、ダイアログを閉じる。</li>
     * <li>入力チェックNGの場合は、エラーダイアログを表示する。</li>
     * </ul>
     */
    protected void selectAction() {
        // Old messages are cleared before validation, so only the current errors are shown.
        getMessageViewer().clear();

        // On failure the error dialog is shown and the method returns, leaving the dialog open and
        // the jikan unchanged.
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] {this})) {
            SwingUtil.showErrorInfoDialog(this);
            return ;
        }

        // The row is read by its model index, which is what getData is given.
        int modelRow = getJikanInfoListPanel().getJikanListTable().getSelectedModelRow();
        // Calls the overridden setJikan, so choosing a row also sets selected to true.
        setJikan((Jikan) getJikanInfoListPanel().getJikanListTable().getData(modelRow));
        this.dispose();
    }

    /**
     * Vコマが選択されたか否かを示す。
     *
     * @return 選択された場合はtrue、選択されなかった場合はfalse
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * selectedを設定する。
     * @param selected 選択済みかどうか
     */
    protected void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Vコマを設定し、nullでなければ選択済みとする。
     * @see AbstractJgyoSchuDialog#setJikan(Jikan)
     */
    @Override
    public void setJikan(Jikan jikan) {
        // The superclass stores the jikan first. A null argument is still stored, but it leaves
        // selected unchanged.
        super.setJikan(jikan);

        // jikanが選択された場合はselectedとする
        if (jikan != null) {
            setSelected(true);
        }
    }

    /**
     * 再構築
     *
     * @see AbstractJgyoDialog#rebuildStructure()
     */
    @Override
    protected void rebuildStructure() {

        //クリア
        getJikanInfoListPanel().clear();

        //nullなら何もしない
        if ((getKougi() == null)
                || CollectionUtil.isEmpty(getKougi().getJikans())) {
            // With no kougi or no jikans, the table is left cleared and the column widths are not
            // touched.
            return;
        }

        // Sorting a new list leaves the order of the kougi's own collection unchanged.
        List<Jikan> jikans = new ArrayList<Jikan>(getKougi().getJikans());
        Collections.sort(jikans, JikanComparatorType.PRIMARY_KEY);
        getJikanInfoListPanel().setDataList(jikans);

        // Column widths are set after the data, and the seven widths add up to 1000 pixels.
        adjustmentJikanListTable();
    }


    /**
     * Vコマ情報一覧のColumnの幅の調整を行う
     *
     */
    protected void adjustmentJikanListTable() {

        //Vコマ情報一覧Column幅の調整
        getJikanInfoListPanel().getJikanListTable().setColumnWidth(new int[] {
                70,
                70,
                210,
                140,
                230,
                70,
                210});
    }

    /**
     * @see AbstractJgyoSchuActionDialog#createKeijiButton()
     */
    @Override
    protected CButton createKeijiButton() {
        // このダイアログでは取り扱っていないため、とりあえずnullを返す
        return null;
    }

    /**
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuDialog#createRirekiKeijiTorikesiDeleteButton()
     */
    @Override
    protected CButton createRirekiKeijiTorikesiDeleteButton() {
        //履歴のボタンは今回のダイアログ画面のパターンではいらない
        return null;
    }

    /**
     * 各種パネルを生成してサイズと位置を設定する。
     */
    @Override
    protected CPanel createRespectivePanelTogetherSetSize() {
        CPanel panel = createRespectivePanel();
        panel.setLocation(new Point(9,6));
        // The panel runs from y=6 to y=161, just above the buttons at y=165.
        panel.setSize(new Dimension(722, 155));

        return panel;
    }

    /**
     * 閉じるボタンを生成する。
     */
    @Override
    protected CButton createCloseButton() {
        CButton button = new CButton();
        // The close button is 111x24 at the left of the button row.
        button.setLocation(new Point(9, 165));
        button.setSize(new Dimension(111, 24));
        return button;
    }

    /**
     * 更新ボタンを生成する。
     */
    @Override
    protected CButton createUpdateButton() {
        // This button is built with the dialog, but initialize removes it from the top panel.
        CButton cButton = new CButton();
        cButton.setLocation(new Point(50, 165));
        cButton.setSize(new Dimension(111, 24));
        cButton.setMessage("jgyoschu.actiondialog.button.update");
        cButton.setType(CButton.BUTTON_TYPE.COMMIT);
        return cButton;
    }
}
