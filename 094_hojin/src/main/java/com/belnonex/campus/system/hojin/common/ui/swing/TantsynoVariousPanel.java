/*
 * Supplies staff-code versions of the sub-panels that AbstractVariousPanel asks for through its
 * create methods. It keeps the from-to, multi, single and forward panels in fields so that
 * setMangrKn can pass the management kubun to each of them. The file panel is not kept, so
 * setMangrKn does not reach it.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 *
 *<br><b>概    要：</b>
 *<br>　・　文字列型の担当者コードについての単一/複数検索パネル<br>
 *<br><b>規約参照：</b>
 *<br>　・　画面単一又は複数での選択<br>
 *<br><b><b>クラス構成：</b></b><br>
 *<br>　・　なし<br>
 */
public class TantsynoVariousPanel extends AbstractVariousPanel{

    /** serialVersionUID */
    private static final long serialVersionUID = -4140579174841327415L;

    /** FromToコード検索パネル   */
    private TantsynoFromToPanel fromToPanel;

    /** 複数コード検索パネル    */
    private TantsynoMultiPanel multiPanel;

    /** 単一コード検索パネル   */
    private TantsynoSinglePanel singlePanel;

    /** 転送コード検索パネル   */
    private TantsynoSinglePanel forwardPanel;


    /**
     * フィールド名設定
     */
    public TantsynoVariousPanel() {
        // The field name comes from a message key and labels the input for the base panel.
        setInputTextFieldName(
                MessageManager.getMessage("tantsynovarious.ilabel.tantsyno")
        );
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createFilePanel()
     */
    @Override
    protected TantsynoFilePanel createFilePanel() {
        return new TantsynoFilePanel();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createFromToPanel()
     */
    @Override
    protected TantsynoFromToPanel createFromToPanel() {
        // Kept in a field so setMangrKn can reach it.
        fromToPanel = new TantsynoFromToPanel();
        return fromToPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createMultiPanel()
     */
    @Override
    protected TantsynoMultiPanel createMultiPanel() {
        // Kept in a field so setMangrKn can reach it.
        multiPanel = new TantsynoMultiPanel();
        return multiPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createSinglePanel()
     */
    @Override
    protected TantsynoSinglePanel createSinglePanel() {
        singlePanel = new TantsynoSinglePanel();
        // Replaces the default mapping name "tantsyno" set by TantsynoSinglePanel with
        // "tantsynoSingle", so single-code input maps to its own property.
        singlePanel.setMappingPropertyName("tantsynoSingle");
        return singlePanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createForwardPanel()
     */
    @Override
    protected TantsynoSinglePanel createForwardPanel() {
        // Unlike the single panel, this one keeps the default mapping name "tantsyno".
        forwardPanel = new TantsynoSinglePanel();
        return forwardPanel;
    }


    /**
     * 機関用ユーザー管理区分をＧＵＩに設定する。
     *
     * @param mangrKn 機関用ユーザー管理区分
     */
    public void setMangrKn(Kubun mangrKn) {

        // Reads the four fields set by the create methods, so it needs those methods to have run
        // first; otherwise a field is still null here.
        forwardPanel.setMangrKn(mangrKn);
        singlePanel.setMangrKn(mangrKn);
        multiPanel.setMangrKn(mangrKn);
        fromToPanel.setMangrKn(mangrKn);
    }
}
