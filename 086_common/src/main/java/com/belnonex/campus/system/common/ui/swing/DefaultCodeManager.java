/*
 * Default CodeManager for the code maintenance screen: it lays out the code list columns and the
 * single basic-information tab for the code kind stored by setCodeKn. isUseSortno decides from a
 * message key whether a sort-order column and panel appear. So the code kind must be set before
 * setTableItems or initCodeInfoPanel for that setting to take effect.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

/**
 * コードの管理画面の初期状態.
 */
public class DefaultCodeManager implements CodeManager {
    /** 選択されたコード種類のキー名 */
    private String codeKn;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTableItems(CListTable<Code> table) {
        table.clearAll();
        table.removeAllRows();
        table.addItem("cmstcodu.ilabel.code", "comp_id.codeNo");
        table.addItem("cmstcodu.ilabel.codenam", "codnamC");
        table.addItem("cmstcodu.ilabel.codnamr", "codnamR");
        // Subclass columns go after the three fixed ones and before the optional sort-order
        // column, which, when added, is last.
        setAddtionalTableItems(table);
        if (isUseSortno()) {
            table.addItem("cmstcodu.ilabel.sortno", "sortNo");
        }
    }

    /** 表示順の使用有無キー名 */
    private static final String USE_SORTNO_KEY = ".usesortno.";
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -7161690334217102158L;

    /**
     * 表示順の使用有無判定.
     * 
     * @return 表示順を使用している場合{@code true}、使用しない場合{@code false}
     */
    protected boolean isUseSortno() {
        // With no code kind or no current user, sort order is off.
        if (StringUtil.isEmpty(getCodeKn()) || UserManager.get() == null) {
            return false;
        }
        Kubun codeKubun = CodeUtil.getCodeKubun(getCodeKn(), UserManager.get());
        // The key joins the lowercased function name, ".usesortno." and the code kubun's defined
        // name; for function name Abc and defined name Def it is abc.usesortno.Def.
        // Boolean.parseBoolean makes only a case-insensitive "true" enable it, and a missing key
        // also gives false.
        String key = getKinounam() + USE_SORTNO_KEY + codeKubun.getDefinedName();
        if (MessageManager.hasMessage(key)) {
            return Boolean.parseBoolean(MessageManager.getMessage(key));
        } else {
            return false;
        }
    }

    /**
     * 追加のテーブルアイテムを追加. <br>
     * サブクラスでのオーバライドを想定
     * 
     * @param table テーブルアイテムを追加するListTable
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        pane.removeAll();
        CmstCoduInfoPanel cmstCoduInfoPanel = new CmstCoduInfoPanel();
        pane.addTab("cmstcodu.title.cdbasetab", null, cmstCoduInfoPanel, null);
        pane.addChildInputComponents(cmstCoduInfoPanel);
        // The sort panel's visibility follows the same check as the sort-order column.
        cmstCoduInfoPanel.getHyojiSortPanel().setVisible(isUseSortno());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCodeKn() {
        return codeKn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * {@link KikanUser#getKinounam()}を経由して機能名を取得する.
     * 
     * @return 小文字に変換した機能名
     */
    protected String getKinounam() {
        // Requires the current user to be a KikanUser; any other user type makes this cast throw
        // ClassCastException.
        return ((KikanUser) UserManager.get()).getKinounam().toLowerCase();
    }

}
