/*
 * Lays out a caption label and a HojnCodeVariousPanel side by side in a 459×21 panel.
 * Management-division and mapping-name settings are forwarded to the various panel. The caption
 * text and code kind are stored before either child is built, because the lazy builders read them.
 * After construction, changing them through the setters does not alter children that already
 * exist.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 法人共通用のコードラベルコンポーネントを含むパネルクラスです。
 * 
 */
public class HojnCodeSearchPanel extends CPanel {

    /** <code>serialVersionUID</code> フィールド */
    private static final long serialVersionUID = -9077039755974853154L;
    
    /** ラベル */
    private CItemLabel  kanribuCdItemLabel;
    
    /** 可変パネル */
    private HojnCodeVariousPanel kanbuCdVariousPanel;
    
    /** ラベルのタイトル */
    private String   labelTitle;
    
    /** コード区分 */
    private Kubun codekn;
    
    /**
     * 引数付きコンストラクタ<br />
     * 
     * @param codekn コード区分
     */
    public HojnCodeSearchPanel(Kubun codekn) {
        // The caption defaults to the message found under the key "hjcaption.code".
        initialize(MessageManager.getMessage("hjcaption.code"), codekn);
    }
    
    /**
     * 引数付きコンストラクタ
     * 
     * @param labelTitle ラベルのタイトル用文字列
     * 
     * @param codekn コード区分
     */
    public HojnCodeSearchPanel(String labelTitle, Kubun codekn) {
        initialize(labelTitle, codekn);
    }

    /**
     * 画面の初期化を行います。<br/>
     * 
     * @param labelTitle ラベルのタイトル用文字列
     * 
     * @param codekn コード区分
     */
    protected void initialize(String labelTitle, Kubun codekn) {
        
        // Must run before the adds below, since the child builders read both values.
        setLabelTitle(labelTitle);
        setCodekn(codekn);

        // The caption occupies x 0–81, and the various panel x 87–441 (87 + 354), leaving a margin
        // within 459.
        this.setSize(new Dimension(459, 21));
        this.add(getKanribuCdItemLabel());
        this.add(getKanbucdVariousPanel());
    }

    /**
     * タイトルを表示するラベルを初期化します。
     * @return 設定したラベルクラスのインスタンス
     */
    protected CItemLabel getKanribuCdItemLabel() {
        if (kanribuCdItemLabel == null) {
            kanribuCdItemLabel = new CItemLabel();
            kanribuCdItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
            // The caption is fixed when the label is created, so a later setLabelTitle does not
            // change what is shown.
            kanribuCdItemLabel.setMessage(getLabelTitle());
        }
        return kanribuCdItemLabel;
    }

    /**
     * 可変パネルを初期化します。
     * @return 設定した可変パネルクラスのインスタンス
     */
    protected HojnCodeVariousPanel getKanbucdVariousPanel() {
        if (kanbuCdVariousPanel == null) {
            // The same title names the input fields and titles the search dialogs. The constructor
            // of HojnCodeVariousPanel applies it to both.
            kanbuCdVariousPanel = new HojnCodeVariousPanel(getLabelTitle(), getCodekn());
            kanbuCdVariousPanel.setBounds(new Rectangle(87, 0, 354, 21));
        }
        return kanbuCdVariousPanel;
    }

    /**
     * ラベルタイトルを取得します。
     * @return labelTitle ラベルタイトル
     */
    public String getLabelTitle() {
        return labelTitle;
    }

    /**
     * ラベルタイトルを設定します。
     * @param labelTitle ラベルタイトル
     */
    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }
    
    /**
     * コード区分を取得します。
     * @return codekn コード区分
     */
    public Kubun getCodekn() {
        return codekn;
    }

    /**
     * コード区分を設定します。
     * @param codekn コード区分
     */
    public void setCodekn(Kubun codekn) {
        this.codekn = codekn;
    }

    /**
     * 管理区分を設定します。
     * @param mangrKn 管理区分
     */
    public void setMangrKn(Kubun mangrKn) {
        // Reaches the forward, single, multi and from/to subpanels of the various panel.
        getKanbucdVariousPanel().setMangrKn(mangrKn);
    }
    
    /**
     * マッピングプロパティ名の設定を行います。
     * @param codeNo コード番号一件用プロパティ名
     * 
     * @param codeNos コード番号複数用プロパティ名
     * 
     * @param codeNoFrom コード番号範囲用ＦＲＯＭ用プロパティ名
     * 
     * @param codeNoTo コード番号範囲用ＴＯ用プロパティ名
     */
    public void setMappingPropertyName(String codeNo, String codeNos, String codeNoFrom, String codeNoTo) {
        // codeNo is applied to both the forward and single panels. codeNos is applied to both the
        // multi and file panels.
        getKanbucdVariousPanel().setMappingPropertyName(codeNo, codeNos, codeNoFrom, codeNoTo);
    }
}
