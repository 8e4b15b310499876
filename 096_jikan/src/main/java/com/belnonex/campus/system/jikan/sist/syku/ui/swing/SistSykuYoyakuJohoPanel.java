/*
 * Shows a booking's details as two tabs, the application contents and the booking line items,
 * inside one tabbed pane that the constructor builds. Each tab panel is created on first request
 * and then reused, so the tabbed pane and outside callers share the same instances. Line-item data
 * passed to this panel is handed straight to the line-item tab. The change checker is only stored
 * and returned here.
 */
package com.belnonex.campus.system.jikan.sist.syku.ui.swing;

import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SinseNaiyoTabPanel;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuSelectResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 施設詳細（施設予約情報）画面のタグ表示パネルです。
 */
public class SistSykuYoyakuJohoPanel<E> extends CPanel {
  private static final long serialVersionUID = 7694589607691372283L;
  /**
   * Built once by getSinseInfoTabbedPane; holds both tab panels.
   */
  private CTabbedPane sinseInfoTabbedPane;
  private SinseNaiyoTabPanel sinseNaiyoTabPanel;
  private SistSykuYoyakuMeisaiTabPanel yoyakuMeisaiTabPanel;
  /**
   * Transient, so it is not serialized with the panel; callers set it through the setter.
   */
  private transient BeanListStateChangedChecker<KStyymviw> stateChangedCheckerKStyymviw;
  
    /**
     * SistSykuYoyakuJohoPanel を構築します。
     * @param mappingPropertyNames マッピング名（未使用）
     */
    public SistSykuYoyakuJohoPanel(String[] mappingPropertyNames) {
      super();
      // Building the tabbed pane here also creates both tab panels, so every later getter returns
      // an existing instance.
      initialize();
    }
    /**
     * このクラスを初期化します。
     */
    protected void initialize() {
      
        add(getSinseInfoTabbedPane(), null);
    }
    /**
     * タグパネルを返します。
     * @return タグパネル
     */
    protected CTabbedPane getSinseInfoTabbedPane() {
      
        // Lazy creation: the first call places the pane at (9, 3) with size 924x355 and adds the
        // tabs; later calls return the same pane.
        if (this.sinseInfoTabbedPane == null) {
            this.sinseInfoTabbedPane = new CTabbedPane();
            this.sinseInfoTabbedPane.setLocation(new Point(9, 3));
            this.sinseInfoTabbedPane.setSize(new Dimension(924, 355));
            // Tab order is fixed: application contents at index 0, line items at index 1.
            this.sinseInfoTabbedPane.addTab("sistsyku.title.sinseNaiyo", getSinseNaiyoTabPanel());
            this.sinseInfoTabbedPane.addTab("sistsyku.title.meisaiInfo", getYoyakuMeisaiTabPanel());
        }
        return this.sinseInfoTabbedPane;
    }

    /**
     * 申請内容のタグパネルを返します。
     * @return 申請内容のタグパネル
     */
    public SinseNaiyoTabPanel getSinseNaiyoTabPanel() {
      
        // Same lazy pattern; the instance added to the tabbed pane is the one returned to callers.
        if (this.sinseNaiyoTabPanel == null) {
            this.sinseNaiyoTabPanel = new SinseNaiyoTabPanel();
        }
        return this.sinseNaiyoTabPanel;
    }

    /**
     * 予約明細のタグパネルを返します。
     * @return 予約明細のタグパネル
     */
    public SistSykuYoyakuMeisaiTabPanel getYoyakuMeisaiTabPanel() {
      
        if (this.yoyakuMeisaiTabPanel == null) {
          this.yoyakuMeisaiTabPanel = new SistSykuYoyakuMeisaiTabPanel();
        }
        return this.yoyakuMeisaiTabPanel;
    }

    /**
     * Entity変更チェッカーを返します。
     * @return Entity変更チェッカー
     */
    public BeanListStateChangedChecker<KStyymviw> getStateChangedCheckerKStyymviw() {
      return this.stateChangedCheckerKStyymviw;
    }

    /**
     * Entity変更チェッカーを指定します。
     * @param stateChangedCheckerKStyymviw Entity変更チェッカー
     */
    public void setStateChangedCheckerKStyymviw(BeanListStateChangedChecker<KStyymviw> stateChangedCheckerKStyymviw) {
      this.stateChangedCheckerKStyymviw = stateChangedCheckerKStyymviw;
    }

    /**
     * 予約明細のタグパネルに明細データを設定します。
     * @param tableList 明細データリスト
     */
    public void setListRsdetailData(List<SistSykuSelectResponse> tableList) {
      // Goes through the getter, so it reaches the same line-item panel shown in the second tab.
      getYoyakuMeisaiTabPanel().setListRsdetailData(tableList);
    }
}
