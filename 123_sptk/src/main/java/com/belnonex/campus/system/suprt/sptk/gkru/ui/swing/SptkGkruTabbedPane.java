/*
 * Builds a four-tab pane that holds the detail, mokuhyo, taisyo and sansyo panels. Each panel is
 * created lazily by its getter and added once from initialize. Each panel is also registered as a
 * child input component. The three TRptsy set getters pass the call straight to the taisyo panel,
 * so callers never reach into that tab themselves.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

import com.belnonex.campus.domain.TRptsy;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Set;

/**
 * 推薦依頼登録用のタブパネルです<br>
 */
public class SptkGkruTabbedPane extends CTabbedPane {

    private static final long serialVersionUID = 3608015498334952348L;

    /**
     * 推薦依頼詳細情報パネルです<br>
     */
    private SptkGkruDetailInfoPanel sptkGkruDetailInfoPanel = null;
    
    /**
     * 推薦依頼目標のタブパネルです<br>
     */
    private SptkGkruMokuhyoPanel sptkGkruMokuhyoPanel = null;

    /**
     * 推薦依頼対象者情報パネルです<br>
     */
    private SptkGkruTaisyoInfoPanel sptkGkruTaisyoInfoPanel = null;

    /**
     * 推薦依頼申請書情報パネルです<br>
     */
    private SptkGkruSansyoInfoPanel sptkGkruSansyoInfoPanel = null;
    
    /**
     * コンストラクタです<br>
     */
    public SptkGkruTabbedPane() {
        initialize();
    }

    /** 初期化処理を行います。 */
    public void initialize() {
        this.setSize(new Dimension(923, 232));
        // Tabs are added in this order, which fixes their index positions: detail, mokuhyo,
        // taisyo, sansyo.
        addTabAndImputComponent("sptkgkru.tab.detail", getSptkGkruDetailInfoPanel());
        addTabAndImputComponent("sptkgkru.tab.mokuhyo", getSptkGkruMokuhyoPanel());
        addTabAndImputComponent("sptkgkru.tab.taisyo", getSptkGkruTaisyoInfoPanel());
        addTabAndImputComponent("sptkgkru.tab.sansyo", getSptkGkruSansyoInfoPanel());
    }
    
    /**
     * 推薦依頼詳細情報パネルの取得を行います。<br>
     * 推薦依頼詳細情報パネル
     * @return DetailPanel
     */
    protected SptkGkruDetailInfoPanel getSptkGkruDetailInfoPanel() {
        if (sptkGkruDetailInfoPanel == null) {
            sptkGkruDetailInfoPanel = new SptkGkruDetailInfoPanel();
        }
        return sptkGkruDetailInfoPanel;
    }

    /**
     * 推薦依頼目標のタブパネルの取得を行います。<br>
     * @return SptkGkruMokuhyoPanel 
     */
    protected SptkGkruMokuhyoPanel getSptkGkruMokuhyoPanel() {
        if (sptkGkruMokuhyoPanel == null) {
            sptkGkruMokuhyoPanel = new SptkGkruMokuhyoPanel();
        }
        return sptkGkruMokuhyoPanel;
    }
    /**
     * 推薦依頼対象者情報パネルの取得を行います。<br>
     * @return 推薦依頼対象者情報パネル
     */
    protected SptkGkruTaisyoInfoPanel getSptkGkruTaisyoInfoPanel() {
        if (sptkGkruTaisyoInfoPanel == null) {
            sptkGkruTaisyoInfoPanel = new SptkGkruTaisyoInfoPanel();
        }
        return sptkGkruTaisyoInfoPanel;
    }

    /**
     * 推薦依頼申請書情報パネルの取得を行います。<br>
     * @return 推薦依頼申請書情報パネル
     */
    protected SptkGkruSansyoInfoPanel getSptkGkruSansyoInfoPanel() {
        if (sptkGkruSansyoInfoPanel == null) {
            sptkGkruSansyoInfoPanel = new SptkGkruSansyoInfoPanel();
        }
        return sptkGkruSansyoInfoPanel;
    }

    /**
     * タブにComponentを追加する。<br>
     * @param title パネルのタイトル
     * @param component 内部のコンポーネント
     */
    protected void addTabAndImputComponent(String title, Component component) {
        // The title string is passed to addTab as given, with no icon and no tooltip.
        this.addTab(title, null, component, null);
        // Registers the panel as one of this pane's child input components as well as showing it
        // as a tab.
        this.addChildInputComponents(component);
    }
    
    /**
     * 削除された推薦依頼対象者情報を取得します。<br>
     * @return 推薦依頼対象者情報パネルの取得
     */
    public Set<TRptsy> getRemoveTRptsies() {
        // Each of these three getters returns what the taisyo panel reports, so its result depends
        // only on that panel's state.
        return getSptkGkruTaisyoInfoPanel().getRemoveTRptsies();
    }
    
    /**
     * 新規登録した推薦依頼対象者情報を取得します。<br>
     * @return 推薦依頼対象者情報パネルの取得
     */
    public Set<TRptsy> getCreateTRptsies() {
        return getSptkGkruTaisyoInfoPanel().getCreateTRptsies();        
    }

    /**
     * 更新した推薦依頼対象者情報を取得します。<br>
     * @return 推薦依頼対象者情報パネルの取得
     */
    public Set<TRptsy> getUpdateTRptsies() {
        return getSptkGkruTaisyoInfoPanel().getUpdateTRptsies();        
    }

}
