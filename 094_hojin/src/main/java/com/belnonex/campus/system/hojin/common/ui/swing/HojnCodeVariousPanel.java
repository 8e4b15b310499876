package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * コード選択用可変パネルクラスです。<br/>
 * このクラスは、コードの検索や選定に必要な各種パネルの機能を統合したパネルを提供します。<br/>
 *
 * <b>自動設定されるプロパティ</b><br />
 * <br />
 * 本クラスは、下記のプロパティを自動設定します。<br />
 * <br />
 * <li>"codeNo" : 単一コード (FORWARD用パネル)</li> <li>"codeNoSingle" : 単一コード (単一入力用パネル)</li>
 * <li>"codeNos" : 複数コード</li> <li>"codeNoFrom" : FromToのFrom側のコード</li> <li>"codeNoTo" : FromToのTo側のコード</li> <br />
 * プロパティ名を変更する場合は setMappingPropertyName() メソッドにより個別に設定をします。
 * 
 */
public class HojnCodeVariousPanel extends AbstractVariousPanel {

    /** <code>serialVersionUID</code> フィールド */
    private static final long serialVersionUID = 500598590521965761L;

    /** 入力のみのパネル */
    private HojnCodeSinglePanel singlePanel;
    /** ＦＲＯＭ ＴＯ形式のパネル */
    private HojnCodeFromToPanel fromToPanel;
    /** 複数選択形式のパネル */
    private HojnCodeMultiPanel  multiPanel;
    /**
     * FORWARD用のパネル
     */
    private HojnCodeSinglePanel forwardPanel;

    /**
     * 引数付きコンストラクタです。<br/>
     * 引数の文字列は入力部品の名前および、検索ダイアログのタイトルとして使用されます。<br/>
     * 
     * @param title 入力用アイテムに付与するタイトル用文字列 検索ボタンを押した時の検索用ダイアログタイトルとして使用します。
     * 
     * @param codekn コード区分
     */
    public HojnCodeVariousPanel(String title, Kubun codekn) {
        // setDialogTitle uses the four fields, which are assigned only in the create methods. They
        // must already be set by the time this runs. Giving those fields an initializer would
        // reset, after the superclass constructor returns, anything stored there during it.
        setInputTextFieldName(title);
        setDialogTitle(title, codekn);
    }

    /**
     * {@link AbstractVariousPanel} のメソッドをオーバーライドし、 複数コード一括入力用ファイルパネルのインスタンスを設定します。
     * 
     * @return 設定した複数コード一括入力用ファイルパネルのインスタンス
     */
    @Override
    protected HojnCodeFilePanel createFilePanel() {
        // The file panel is not kept in a field. setDialogTitle and setMangrKn never reach it, and
        // only setMappingPropertyName touches it through getFilePanel.
        return new HojnCodeFilePanel();
    }

    /**
     * {@link AbstractVariousPanel} のメソッドをオーバーライドし、 FROM/TO用パネルクラスのインスタンスを設定します。
     * 
     * @return 設定したFROM/TO用パネルクラスのインスタンス
     */
    @Override
    protected HojnCodeFromToPanel createFromToPanel() {
        fromToPanel = new HojnCodeFromToPanel();
        return fromToPanel;
    }

    /**
     * {@link AbstractVariousPanel} のメソッドをオーバーライドし、 複数項目一括入力用選択パネルクラスのインスタンスを設定します。
     * 
     * @return 設定した複数項目一括入力用選択パネルクラスのインスタンス
     */
    @Override
    protected HojnCodeMultiPanel createMultiPanel() {
        multiPanel = new HojnCodeMultiPanel();
        return multiPanel;
    }

    /**
     * {@link AbstractVariousPanel} のメソッドをオーバーライドし、 単一コード入力用のパネルインスタンスを設定します。
     * 
     * @return 設定した単一コード入力用パネルクラスのインスタンス
     */
    @Override
    protected HojnCodeSinglePanel createSinglePanel() {
        singlePanel = new HojnCodeSinglePanel();
        // "codeNoSingle" keeps the single input panel apart from the forward panel, which keeps
        // "codeNo".
        singlePanel.setMappingPropertyName("codeNoSingle");
        return singlePanel;
    }

    /**
     * {@link AbstractVariousPanel} のメソッドをオーバーライドし、 FORWARD用のパネルのインスタンスを設定します。
     * 
     * @return 設定したFORWARD用のパネルのインスタンス
     */
    @Override
    protected HojnCodeSinglePanel createForwardPanel() {
        forwardPanel = new HojnCodeSinglePanel();
        return forwardPanel;
    }

    /**
     * 各パネルにダイアログタイトルを設定します。
     * 
     * @param title 検索画面のダイアログタイトル用文字列
     * 
     * @param codekn コード区分
     */
    public void setDialogTitle(String title, Kubun codekn) {
        forwardPanel.setDialogTitle(title, codekn);
        singlePanel.setDialogTitle(title, codekn);
        multiPanel.setDialogTitle(title, codekn);
        fromToPanel.setDialogTitle(title, codekn);
    }

    /**
     * 管理区分を設定します。
     * @param mangrKn 管理区分
     */
    public void setMangrKn(Kubun mangrKn) {
        // Each call needs that panel's search button to exist, since the sub-panels reach their
        // buttons through fields.
        forwardPanel.setMangrKn(mangrKn);
        singlePanel.setMangrKn(mangrKn);
        multiPanel.setMangrKn(mangrKn);
        fromToPanel.setMangrKn(mangrKn);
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
        // After this call the forward and single panels share one property name. The
        // "codeNoSingle" distinction is lost.
        getForwardPanel().setMappingPropertyName(codeNo);
        getSinglePanel().setMappingPropertyName(codeNo);
        getMultiPanel().setMappingPropertyName(codeNos);
        getFromToPanel().getFromPanel().setMappingPropertyName(codeNoFrom);
        getFromToPanel().getToPanel().setMappingPropertyName(codeNoTo);
        // The file panel gets the same property as the multi panel, so both fill the one
        // multi-code property.
        getFilePanel().setMappingToPropertyName(codeNos);
    }
}
