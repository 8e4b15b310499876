/*
 * Sample panel that places five input panels at fixed pixel bounds inside a 524 by 342 area: a
 * GakseknoFromToPanel, a GakseknoMultiPanel, two GakseknoVariousPanel instances and a SyozkPanel.
 * The constructor calls initialize, which fetches each child through its lazy getter and adds it
 * to this panel. Each getter builds its panel on the first call, sets bounds and options, and
 * returns that same instance on later calls. The panels differ in search-button visibility and in
 * the input modes offered.
 */
package com.belnonex.campus.system.gakse.common.help.gksf.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoFromToPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoMultiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Rectangle;

/**
 * <p>
 * 学生ヘルプ（学籍完全情報）検索ダイアログサンプルクライアントクラス
 * <p>
 * 
 */
public class HelpGksfDialogSampleClient extends CPanel {

    // ===================================================================================
    //                                                                     instance variable
    // ===================================================================================

    /** シリアルバージョン */
    private static final long serialVersionUID = -690344369101900347L;

    /** 学生ヘルプ（学籍完全情報）インプットフロムトゥーパネルインスタンス */
    private GakseknoFromToPanel gakseknoTextFieldPanel;

    /** 学生ヘルプ（学籍完全情報）インプットマルチパネルインスタンス */
    private GakseknoMultiPanel gakseknosTextFieldPanel;

    /** 学生ヘルプ（学籍完全情報）インプットパネルインスタンス */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** 2つめの学生ヘルプ（学籍完全情報） */
    private GakseknoVariousPanel gakseknoVariousPanel1;

    /** 所属パネルインスタンス */
    private SyozkPanel syozkPanel;

    // ===================================================================================
    //                                                                         Constructor
    // ===================================================================================

    /**
     * コンストラクタ
     */
    public HelpGksfDialogSampleClient() {
        // initialize runs during construction, so every child panel is already created and added
        // when the constructor returns.
        super();
        initialize();
    }

    /**
     * 学生ヘルプ（学籍完全情報）インプットフロムトゥーパネルを取得
     * 
     * @return 学生ヘルプ（学籍完全情報）インプットフロムトゥーパネルインスタンス
     */
    protected GakseknoFromToPanel getGakseknoTextFieldPanel() {
        // The null check makes the panel a single instance: initialize and any later caller get
        // the same object.
        if (gakseknoTextFieldPanel == null) {
            gakseknoTextFieldPanel = new GakseknoFromToPanel();
            // Top row: y 5 plus height 32 ends at 37, which is where the multi panel below starts.
            gakseknoTextFieldPanel.setBounds(new Rectangle(5, 5, 371, 32));
            // 機能ヘルプの表示を ON にする
            gakseknoTextFieldPanel.setSearchButtonVisible(true);
        }
        return gakseknoTextFieldPanel;
    }

    /**
     * 学生ヘルプ（学籍完全情報）インプットマルチパネルを取得
     * 
     * @return 学生ヘルプ（学籍完全情報）インプットマルチパネルインスタンス
     */
    protected GakseknoMultiPanel getGakseknosTextFieldPanel() {
        if (gakseknosTextFieldPanel == null) {
            gakseknosTextFieldPanel = new GakseknoMultiPanel();
            // Spans y 37 to 68, leaving a 4 pixel gap before the various panel at y 72.
            gakseknosTextFieldPanel.setBounds(new Rectangle(6, 37, 355, 31));
            // 機能ヘルプの表示を ON にする
            gakseknosTextFieldPanel.setSearchButtonVisible(true);
        }
        return gakseknosTextFieldPanel;
    }

    /**
     * 学生ヘルプ（学籍完全情報）インプットパネルを取得します。<br>
     * <br>
     * 
     * @return 学生ヘルプ（学籍完全情報）インプットパネルインスタンス
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            // Spans y 72 to 102, so its bottom edge meets the second various panel at y 102;
            // unlike the panels above, it sets selectable input modes rather than search-button
            // visibility.
            gakseknoVariousPanel.setBounds(new Rectangle(6, 72, 490, 30));
            // 複数の方式（From-To,Multi,File）を利用可能とする場合の例
            gakseknoVariousPanel
                .setSelectableInputMode(new SearchConditionInputMode[] {
                    SearchConditionInputMode.FROMTO, SearchConditionInputMode.MULTI,
                    SearchConditionInputMode.FILE});
        }
        return gakseknoVariousPanel;
    }

    /**
     * 2つめの学生ヘルプ（学籍完全情報）インプットパネルを取得
     * 
     * @return 2つめの学生ヘルプ（学籍完全情報）インプットパネルインスタンス
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel1() {
        if (gakseknoVariousPanel1 == null) {
            gakseknoVariousPanel1 = new GakseknoVariousPanel();
            // Spans y 102 to 130, five pixels above the SyozkPanel at y 135; it passes false where
            // the first two getters pass true.
            gakseknoVariousPanel1.setBounds(new Rectangle(5, 102, 491, 28));
            // 機能ヘルプボタンは非表示とする
            gakseknoVariousPanel1.setSearchButtonVisible(false);
        }
        return gakseknoVariousPanel1;
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // The size holds every child: the lowest edge is the SyozkPanel at 135 plus 189 = 324 and
        // the widest right edge is 6 plus 490 = 496.
        this.setSize(524, 342);
        // The children are added top to bottom, with null passed as the layout constraint.
        this.add(getGakseknoTextFieldPanel(), null);
        this.add(getGakseknosTextFieldPanel(), null);
        this.add(getGakseknoVariousPanel(), null);
        this.add(getGakseknoVariousPanel1(), null);
        this.add(getSyozkPanel(), null);
    }

    /**
     * 所属パネルを取得します。<br>
     * <br>
     * 
     * @return SyozkPanel the syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // The largest child, 381 by 189; no search-button or input-mode option is set on it.
            syozkPanel.setBounds(new Rectangle(11, 135, 381, 189));
        }
        return syozkPanel;
    }
}
