/*
 * Extends the general code-master panel so that any code kind whose value starts with "NY9" is
 * searched, read, created, updated and deleted per nyusinen year through NykyNcduAppService and
 * NycodAppService, while other kinds go to the superclass. Choosing a kind in the combo box sets
 * nyusiCodeFlag. findCodeList then records in nyusiCodeFindFlag whether the last search used the
 * year table, and updateCode and deleteCode branch on that flag. createCode and getFindCode
 * instead test the prefix of the code's own kind. A menu shows the current year and opens
 * NykyNcduNyusinenDialog to change it, clearButtonAction resets it from the user environment, and
 * nyusinen is also handed to the code managers and to the new-code dialog.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNycodPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.codes.app.NycodAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeManager;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.kyotu.cmst.codu.ui.swing.CmstCoduNewCodeDialog;
import com.belnonex.campus.system.kyotu.cmst.codu.ui.swing.CmstCoduPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.DefaultNyusiCodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.app.NykyNcduAppService;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * 機能概要 入試関係全体のコードマスタ更新パネルクラスです<br>
 */
public class NykyNcduPanel extends CmstCoduPanel implements FunctionMenuBarGettable {

    /**
     * デフォルトのシリアルID
     */
    private static final long serialVersionUID = 7405583975655281591L;
    /**
     * 入試用コードマスタプレフィクス
     */
    private final static String NYUSI_CODE_STR = "NY9";
    /**
     * 入試用コードマスタ区分敵対機能フラグ
     */
    private boolean nyusiCodeFlag;
    /**
     * 入試用コードマスタ検索フラグ
     */
    private boolean nyusiCodeFindFlag;
    /**
     * 入試年度情報
     */
    private Integer nyusinen = UserManager.get().getEnv()
            .getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
    /**
     * コードマスタ区分管理クラス
     */
    private CodeManager manager;
    private JMenuItem nyusinenMenuItem;
    /**
     * Assigned only in getMenuBar; changeNyusinenAction and clearButtonAction call setText on it,
     * so getMenuBar must have been called before either runs.
     */
    private JMenu menu;

    /**
     * メニューバーを取得します
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        menu = new JMenu();
        // The menu title carries the current year and is rewritten wherever nyusinen changes.
        menu.setText(MessageManager.getMessage("nykyncdu.menu.nyusinen",
                nyusinen));
        menu.setFont(new Font("Dialog", 1, 12));
        menu.setForeground(Color.magenta);
        menu.add(getNyusinenMenuItem());
        // Enabling of the year item is rechecked each time the menu opens, so it follows whichever
        // tab is showing at that moment.
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {

            }

            @Override
            public void menuCanceled(MenuEvent e) {

            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューバーの項目をクリック処理です
     */
    public void menuItemChangeaction() {
        // Changing the year is allowed only while the condition tab is selected; on any other tab
        // the item is disabled.
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getConditionPanel())) {
            this.getNyusinenMenuItem().setEnabled(true);
        } else {
            this.getNyusinenMenuItem().setEnabled(false);
        }
    }

    /**
     * 入試年度変更メニューアイテムを取得します
     * @return 入試年度変更
     */
    public JMenuItem getNyusinenMenuItem() {
        if (nyusinenMenuItem == null) {
            nyusinenMenuItem = new JMenuItem();
            nyusinenMenuItem.setText(MessageManager.getMessage(
                    "nykyncdu.menu.changenyusinen"));
            // Starts disabled; it becomes usable only after the menu is opened while the condition
            // tab is showing.
            nyusinenMenuItem.setEnabled(false);
            nyusinenMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeNyusinenAction();
                }
            });
        }
        return nyusinenMenuItem;
    }

    /**
     * 入試年度を変更します
     */
    protected void changeNyusinenAction() {
        // 入試年度変更ダイアログの初期化処理
        Frame parentFrame = SwingUtil.getParentFrame(this);
        NykyNcduNyusinenDialog dialog = null;
        // If the panel is not inside a Frame, the dialog is built without an owner.
        if (parentFrame != null) {
            dialog = new NykyNcduNyusinenDialog(parentFrame);
        } else {
            dialog = new NykyNcduNyusinenDialog();
        }
        dialog.setNyusinen(nyusinen);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before setVisible, so setVisible blocks until the dialog is disposed and
        // the lines below see the user's choice.
        dialog.setModal(true);
        dialog.setVisible(true);
        // 「確定」ボタンを押下時に、入試年度を取得し、フィールドに設定
        if (!dialog.isCancelFlg()) {
            // On commit the new year is taken, the menu title is updated, and super.clear resets
            // the panel so results searched under the old year are not left on screen; a cancel
            // changes nothing.
            nyusinen = dialog.getNyusinen();
            menu.setText(MessageManager.getMessage("nykyncdu.menu.nyusinen",
                    nyusinen));
            super.clear();
        }
    }

    /**
     * コンボボックスを取得します
     * @return コンボボックス
     */
    @Override
    protected KubunComboBox getCodeknComboBox() {
        // Each call adds another listener to the combo box; every listener sets the same flag from
        // the same selection, so extra ones give the same outcome.
        final KubunComboBox combobox = super.getCodeknComboBox();
        combobox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // With nothing selected, nyusiCodeFlag keeps its previous value.
                if (combobox.isInputed()) {
                    // 入試用コードマスタ区分敵対機能フラグ判定
                    String kubunCategoryStr = combobox.getSelectedKubun()
                            .getValue().substring(0, 3);
                    // For example, a kind "NY9012" gives "NY9" and sets the flag; a kind "KY1003"
                    // gives "KY1" and clears it.
                    if (NYUSI_CODE_STR.equals(kubunCategoryStr)) {
                        NykyNcduPanel.this.setNyusiCodeFlag(true);
                    } else {
                        NykyNcduPanel.this.setNyusiCodeFlag(false);
                    }
                }
            }
        });
        return super.getCodeknComboBox();
    }

    /**
     * パネルの初期状態にクリアします<br>
     * 初期化時と同じ<br>
     */
    protected void clearButtonAction() {
        // Resets the panel, then reloads the year from the same environment entry the field
        // initializer uses, undoing any change made through the dialog.
        clear();
        // システム環境で設定されたを取得します
        nyusinen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
        menu.setText(MessageManager.getMessage("nykyncdu.menu.nyusinen",
                nyusinen));

    }

    /**
     * コードマスタの条件検索処理を行います
     * @return コードリスト
     */
    @Override
    protected List<Code> findCodeList() {
        List<Code> codeList;
        // The branch follows the kind last chosen in the combo box.
        if (isNyusiCodeFlag()) {
            // 試用コードマスタの検索フラグをＯＮにいたします
            setNyusiCodeFindFlag(true);
            // Rows come from the year table, filtered by the current nyusinen and the selected
            // kind.
            List<NNycod> nycodList = getNykyNcduService().findCodeListByCodeKn(
                    nyusinen, getCodeknComboBox().getSelectedKubun());
            codeList = new ArrayList<Code>();
            for (NNycod nycod : nycodList) {
                // 入試用コードマスタの主キーから、Codeの主キー情報に転換
                CodePK codePK = new CodePK();
                // The year-table key is copied property by property into a CodePK, so the rows fit
                // the superclass's Code-based list.
                PropertyUtil.copyProperty(codePK, nycod.getComp_id());
                // 入試用コードマスタそのものから、Codeに転換
                Code code = new Code();
                // Every property except comp_id is copied, because the two key types differ; the
                // key is set separately below.
                PropertyUtil.copyPartOfProperty(code, nycod, new String[] {"comp_id"});
                // Codeに主キーを設定
                code.setComp_id(codePK);
                codeList.add(code);
            }
        } else {
            // 試用コードマスタの検索フラグをＯＦＦにいたします
            setNyusiCodeFindFlag(false);
            // The find flag is now false, so later updates and deletes also go through the
            // superclass.
            codeList = super.findCodeList();
        }
        return codeList;
    }

    /**
     * サービスを呼び出します（ノンキーリクエスト）
     * @return サービス
     */
    protected NykyNcduAppService getNykyNcduService() {
        return ApplicationServiceRegistry.getServiceObject(NykyNcduAppService.class);
    }

    /**
     * サービスを呼び出します（キーリクエスト）
     * @return サービス
     */
    protected NycodAppService getNycodService() {
        return ApplicationServiceRegistry.getServiceObject(NycodAppService.class);
    }

    /**
     * コードマスタの主キー情報からから単一コードを検索します。
     * @param codePK 主キー情報
     * @return 検索コード
     */
    @Override
    protected Code getFindCode(CodePK codePK) {
        // 入試区分かどうか判断します
        if (NYUSI_CODE_STR.equals(codePK.getCodeKn().substring(0, 3))) {
            // Chosen by the prefix of the requested key's kind rather than by the combo flag; the
            // CodePK fields are copied and the current year is added to form the year-table key.
            NNycodPK nycodPK = new NNycodPK();
            PropertyUtil.copyProperty(nycodPK, codePK);
            nycodPK.setNyusinen(nyusinen);
            return getNycodService().findUniqueCodeByPrimaryKey(nycodPK);
        }
        return super.getFindCode(codePK);
    }

    /**
     * コードマスタパネルで区分管理機能を統一的に管理するクラスです
     * @return CodeManagerの実装インスタンス
     */
    @Override
    protected CodeManager getCodeManager() {
        // For year-based kinds the manager is cached and rebuilt only when the selected kind
        // differs from the cached manager's kind.
        if (isNyusiCodeFlag()) {
            String selectedCodeKn = getCodeknComboBox().getSelectedKubun()
                    .getValue();
            // codeManagerが存在し、かつ、コード区分が変わっていない場合、インスタンス再生成を行わず、
            // 入試年度のみ内容変更につき、新規変更の入試年度に更新します
            if (manager != null && manager.getCodeKn().equals(selectedCodeKn)) {
                ((DefaultNyusiCodeManager) manager).setNyusinen(nyusinen);
                // Same kind as before: only the year is refreshed, so a year change takes effect
                // without a new manager.
                return manager;
            }
            // 他の場合、codeMangerのインスタンスを再生成して、返却します。
            User user = UserManager.get();
            // 当ユーザにのマスタが有無を判断し、個別のクラスににコードマスタ処理を委寄せします。
            if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, selectedCodeKn)) {
                // The environment maps the kind to a class name, and ObjectUtil builds that class;
                // it is then cast to DefaultNyusiCodeManager, so a configured class must extend it
                // or the cast throws ClassCastException.
                String panel = user.getEnv().getString(KubunCommon.UNYOU_KINOU,
                        selectedCodeKn);
                manager = ObjectUtil.getInstance(panel, CodeManager.class);
            } else {
                // その他ですと、は、入試用のコードマスタ区分管理機能で処理を行います
                manager = new DefaultNyusiCodeManager();
            }
            ((DefaultNyusiCodeManager) manager).setNyusinen(nyusinen);
            // Recording the kind lets the comparison above match on the next call and reuse this
            // instance.
            manager.setCodeKn(selectedCodeKn);
            return manager;
        } else {
            // Non-year kinds use the superclass; the cached manager is kept for when a year-based
            // kind is chosen again.
            return super.getCodeManager();
        }
    }

    /**
     * コードマスタ区分情報を作成します
     */
    @Override
    protected void createCode() {
        // Chosen by the prefix of the selected code's kind, not by nyusiCodeFlag.
        String kubunCategoryStr = this.getSelectedCode().getComp_id()
                .getCodeKn().substring(0, 3);
        if (NYUSI_CODE_STR.equals(kubunCategoryStr)) {
            NNycodPK nycodPK = new NNycodPK();
            // コードの主キー情報をコピーし、入試年度を後すかします。
            PropertyUtil.copyProperty(nycodPK, this.getSelectedCode()
                    .getComp_id());
            // The year-table key is the copied code key plus the current nyusinen.
            nycodPK.setNyusinen(nyusinen);
            // コードマスタ区分情報を入試用コードマスタ区分に変換します
            NNycod nycod = new NNycod();
            PropertyUtil.copyPartOfProperty(nycod, this.getSelectedCode(),
                    new String[] {"comp_id"});
            // The NNycod holds the code's other properties plus the year key; it is then mapped
            // from the update request, made the selected code, and created through
            // NykyNcduAppService.
            nycod.setComp_id(nycodPK);
            // ユーザの情報をコード情報に後すか
            this.setSelectedCode(mappingToUpdateRequest(nycod));
            // 入試用コードマスタテーブルに区分マスタ情報を登録します
            getNykyNcduService().create((NNycod) this.getSelectedCode());
        } else {
            // 入試用コード区分ではなく、共通コードマスタ区分処理を行います
            super.createCode();
        }
    }

    /**
     * コードマスタ区分情報をを変更します
     */
    @Override
    protected void updateCode() {
        // Uses the table the last search read from, so an update goes to the same table its rows
        // came from.
        if (isNyusiCodeFindFlag()) {
            this.setSelectedCode(mappingToUpdateRequest(this.getSelectedCode()));
            getNykyNcduService().update((NNycod) this.getSelectedCode());
        } else {
            super.updateCode();
        }
    }

    /**
     * 区分コード情報をを削除します
     */
    @Override
    protected void deleteCode() {
        // Like updateCode, the last search decides whether the delete goes to the year table or
        // the superclass.
        if (isNyusiCodeFindFlag()) {
            // 選択コードより区分情報を削除します
            getNykyNcduService().deleteCode((NNycod) this.getSelectedCode());
        } else {
            // 選択したコードに対して、区分情報を削除します
            super.deleteCode();
        }
    }

    /**
     * コードマスタ対照情報保持画面を取得します<br>
     * 入試年度を設定した新規コードダイアログを生成します<br>
     */
    protected CmstCoduNewCodeDialog createDialog(Frame parentFrame) {
        // The dialog carries the current year so new codes are created under it.
        NykyNcduNewCodeDialog dialog = null;
        if (parentFrame != null) {
            dialog = new NykyNcduNewCodeDialog(parentFrame, getCodeKubunCategory(),
                    getExcludedCodeknSet());
        } else {
            // Without an owner frame, the category and excluded-kind set are not passed, but the
            // year below is still set.
            dialog = new NykyNcduNewCodeDialog();
        }
        dialog.setNyusinen(nyusinen);
        return dialog;
    }

    /**
     * プロパティnyusiCodeFlagを取得します。
     * @return プロパティnyusiCodeFlag
     */
    protected boolean isNyusiCodeFlag() {
        return nyusiCodeFlag;
    }

    /**
     * プロパティnyusiCodeFlagを設定します。
     * @param nyusiCodeFlag プロパティnyusiCodeFlag
     */
    protected void setNyusiCodeFlag(boolean nyusiCodeFlag) {
        this.nyusiCodeFlag = nyusiCodeFlag;
    }

    /**
     * プロパティnyusiCodeFindFlagを取得します。
     * @return プロパティnyusiCodeFindFlag
     */
    public boolean isNyusiCodeFindFlag() {
        return nyusiCodeFindFlag;
    }

    /**
     * プロパティnyusiCodeFindFlagを設定します。
     * @param nyusiCodeFindFlag プロパティnyusiCodeFindFlag
     */
    public void setNyusiCodeFindFlag(boolean nyusiCodeFindFlag) {
        this.nyusiCodeFindFlag = nyusiCodeFindFlag;
    }

}
