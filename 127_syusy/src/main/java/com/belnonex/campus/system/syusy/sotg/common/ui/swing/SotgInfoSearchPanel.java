/*
 * Builds a graduation-year range search box: one item label and a from/to year spinner panel at
 * fixed positions, under a title message. The spinner panel is created lazily and named after the
 * label's text. Its two spinners map to "sotgynenF" and "sotgynenT". Request and response mapping
 * pass the panel's direct children to SwingUtil.
 */
package com.belnonex.campus.system.syusy.sotg.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 卒業生)Infoサーチパネルです
 */
public class SotgInfoSearchPanel extends CPanel implements RequestMapper,
    ResponseMapper {
  private static final long serialVersionUID = 3197571582032670269L;

  /** 卒業年度ea.ラベル */
  private CItemLabel sotgynenItemLabel = null;

  /** 卒業年度FromTo */
  private YearSpinnerFromToPanel yearSpinnerFromToPanel = null;

  /**
   * get卒業年度ea.ラベル
   * ('卒業年度ea.ラベル' のゲッター)
   * 
   * @return sotgynenItemLabel
   */
  protected CItemLabel getSotugynenItemLabel() {
    if (sotgynenItemLabel == null) {
      sotgynenItemLabel = new CItemLabel();
      sotgynenItemLabel.setLocation(new Point(6, 15));
      sotgynenItemLabel.setSize(new Dimension(81, 21));
      sotgynenItemLabel.setMessage("sotg.label.sotgynen");
    }
    return sotgynenItemLabel;
  }

  /**
   * get卒業年度FromTo
   * ('卒業年度FromTo' のゲッター)
   * 
   * @return yearSpinnerFromToPanel
   */
  public YearSpinnerFromToPanel getYearSpinnerFromToPanel() {
    if (yearSpinnerFromToPanel == null) {
      yearSpinnerFromToPanel = new YearSpinnerFromToPanel();
      yearSpinnerFromToPanel.setLocation(new Point(93, 15));
      // Calling the label getter here creates and configures the label if needed, so the name is
      // the label's text after setMessage, whichever getter runs first.
      yearSpinnerFromToPanel.setName(this.getSotugynenItemLabel()
          .getText());
      yearSpinnerFromToPanel.getFromYearSpinnerPanel().setName("sotg.label.sotgynenF");
      yearSpinnerFromToPanel.getToYearSpinnerPanel().setName("sotg.label.sotgynenT");
      // From and to years map to separate properties, so a request carries both ends of the range.
      yearSpinnerFromToPanel.setMappingPropertyNames("sotgynenF", "sotgynenT");
    }
    return yearSpinnerFromToPanel;
  }

  /**
   * パネルを初期化します。
   */
  protected void initialize() {
    // 304x72, the same width as the employer search panel in this package.
    this.setSize(new Dimension(304, 72));
    this.add(getSotugynenItemLabel(), null);
    this.add(getYearSpinnerFromToPanel(), null);
    this.setTitleLetterMessage("sotg.titlemsg.sotugyo");
  }

  /**
   * SotgInfoSearchPanelを作成します。
   */
  public SotgInfoSearchPanel() {
    super();
    // initialize runs after super(), so both children are added and the title is set at
    // construction.
    initialize();
  }

  /**
   * @see RequestMapper{@inheritDoc}
   *      当パネルに配置されているコンポーネントで、Requestへのマッピングをかけます。
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // Returns what SwingUtil gives back for the request and the panel's direct children.
    return SwingUtil.mappingComponentsToRequest(request, getComponents());
  }

  /**
   * @see ResponseMapper{@inheritDoc}
   *      当パネルに配置されているコンポーネントで、Responseからのマッピングをかけます。
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    return SwingUtil.mappingComponentsFromResponse(response, getComponents());
  }

}  //  @jve:decl-index=0:visual-constraint="10,10"
