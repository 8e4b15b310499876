/*
 * Builds a screen from five stacked sub-panels (base info, sheet type, syozk info, break key and
 * print) and turns its contents into a SytkKetpRequest. Each sub-panel is created lazily by its
 * getter, and initialize, which the constructor runs, adds each one once, in order. The break-key
 * panel is filled with nested lists of BreakKeyItem choices, and a SyozkBreakFilter over its combo
 * box is registered as the SyozkPanel's setti-selection listener. mappingToRequest checks the
 * request type, copies component values into the request and then stamps the print day with the
 * system date.
 */
package com.belnonex.campus.system.syusy.sytk.ketp.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 学部履修者状況集計表パネルクラスです。
 */
public class SytkKetpPrintSearchPanel extends CPanel implements RequestMapper {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 7119979172255318315L;

  /**
   * 基本情報パネル
   */
  private CPanel baseInfoPanel = null;

  /**
   * 学部履修者状況集計表の基本情報
   */
  private SytkKetpBaseInfoPanel sytkKetpBaseInfoPanel = null;

  /**
   * 学部履修者状況集計表の表種別
   */
  private SytkKetpSheetTypeBasePanel sheetTypeBasePanel = null;

  /**
   * 所属情報パネル
   */
  private CPanel syozkInfoPanel = null;

  /**
   * 所属コード設定画面
   */
  private SyozkPanel syozkPanel = null;

  /** 改頁キーパネル */
  private BreakPanel breakKeyPanel = null;

  /**
   * 印刷パネル
   */
  private PrintPanel printPanel = null;

  /**
   * コンストラクタ。
   */
  public SytkKetpPrintSearchPanel() {
    // 画面の初期化
    initialize();
  }

  /**
   * 画面の初期化を行います。
   */
  protected void initialize() {
    this.setSize(new Dimension(940, 411));
    this.setLocation(new Point(624, 188));
    // The y positions are chained with 3-pixel gaps: base info ends at 6+45=51, sheet type at
    // 54+45=99, syozk info at 102+209=311, break key at 314+48=362 and print at 365+43=408, all
    // inside the 411 height set above; changing one height means shifting every panel below it.
    this.add(getBaseInfoPanel(), null);
    this.add(getSheetTypeBasePanel(), null);
    this.add(getSyozkInfoPanel(), null);
    this.add(getBreakKeyPanel(), null);
    this.add(getPrintPanel(), null);
  }

  /**
   * 基本情報パネルを取得します。
   * 
   * @return 基本情報パネル
   */
  protected CPanel getBaseInfoPanel() {
    if (baseInfoPanel == null) {
      baseInfoPanel = new CPanel();
      baseInfoPanel.setLocation(new Point(9, 6));
      baseInfoPanel.setSize(new Dimension(614, 45));
      baseInfoPanel.setTitleLetterMessage("panel.titlemsg.baseinfo");

      baseInfoPanel.add(getSytkKetpBaseInfoPanel(), null);
    }

    return baseInfoPanel;
  }

  /**
   * 学部履修者状況集計表の基本情報を取得します。
   * 
   * @return 学部履修者状況集計表の基本情報
   */
  protected SytkKetpBaseInfoPanel getSytkKetpBaseInfoPanel() {
    // Created on the first call only; later calls return the same instance, so the panel placed
    // inside baseInfoPanel is the one every caller sees.
    if (sytkKetpBaseInfoPanel == null) {
      sytkKetpBaseInfoPanel = new SytkKetpBaseInfoPanel();
      sytkKetpBaseInfoPanel.setLocation(new Point(9, 15));
    }

    return sytkKetpBaseInfoPanel;
  }

  /**
   * 学部履修者状況集計表の表種別を取得します。
   * 
   * @return 学部履修者状況集計表の表種別
   */
  protected CPanel getSheetTypeBasePanel() {
    // Declared to return CPanel although the field is a SytkKetpSheetTypeBasePanel, so callers
    // that need its own methods, such as initializeSheetTypeButtonGroup, must cast or use the
    // field.
    if (sheetTypeBasePanel == null) {
      sheetTypeBasePanel = new SytkKetpSheetTypeBasePanel();
      sheetTypeBasePanel.setLocation(new Point(9, 54));
      sheetTypeBasePanel.setSize(new Dimension(614, 45));
    }

    return sheetTypeBasePanel;
  }

  /**
   * 所属情報パネルを取得します。
   * 
   * @return 所属情報パネル
   */
  protected CPanel getSyozkInfoPanel() {
    if (syozkInfoPanel == null) {
      syozkInfoPanel = new CPanel();
      syozkInfoPanel.setLocation(new Point(9, 102));
      syozkInfoPanel.setSize(new Dimension(304, 209));
      syozkInfoPanel.setTitleLetterMessage("panel.titlemsg.syozokuinfo");

      // Calling getSyozkPanel here creates the instance before initialize reaches
      // getBreakKeyPanel, so the listener registered there is attached to this same SyozkPanel.
      syozkInfoPanel.add(getSyozkPanel(), null);
    }

    return syozkInfoPanel;
  }

  /**
   * 所属コード設定画面を取得します。
   * 
   * @return 所属コード設定画面
   */
  protected SyozkPanel getSyozkPanel() {
    if (syozkPanel == null) {
      syozkPanel = new SyozkPanel();
      syozkPanel.setLocation(new Point(9, 18));
      syozkPanel.setSize(new Dimension(288, 183));

    }

    return syozkPanel;
  }

  /**
   * 改頁キーパネルを取得します。
   * 
   * @return 改頁キーパネル
   */
  public BreakPanel getBreakKeyPanel() {
    if (breakKeyPanel == null) {

      breakKeyPanel = new BreakPanel();

      breakKeyPanel.setBounds(new Rectangle(9, 314, 928, 48));

      breakKeyPanel.setTitleLetterMessage("panel.titlemsg.changpagecondition");

      // This item has an empty key and an empty label and heads every list below, so each list
      // offers a no-break choice; one instance is shared by all lists.
      BreakKeyItem none = new BreakKeyItem("", "");

      // Every key id carries the "syozk.id" prefix that is also handed to SyozkBreakFilter below,
      // while the visible label text comes from MessageManager.
      BreakKeyItem settiCD = new BreakKeyItem("syozk.id.settiCd",
        MessageManager.getMessage("sytkketp.breakKey.settiCD"));

      BreakKeyItem syozkcd1 = new BreakKeyItem("syozk.id.syozkcd1",
        MessageManager.getMessage("sytkketp.breakKey.syozkcd1"));

      BreakKeyItem syozkcd2 = new BreakKeyItem("syozk.id.syozkcd2",
        MessageManager.getMessage("sytkketp.breakKey.syozkcd2"));

      BreakKeyItem syozkcd3 = new BreakKeyItem("syozk.id.syozkcd3",
        MessageManager.getMessage("sytkketp.breakKey.syozkcd3"));

      BreakKeyItem syozkcd4 = new BreakKeyItem("syozk.id.syozkcd4",
        MessageManager.getMessage("sytkketp.breakKey.syozkcd4"));

      BreakKeyItem syozkcd5 = new BreakKeyItem("syozk.id.syozkcd5",
        MessageManager.getMessage("sytkketp.breakKey.syozkcd5"));

      // Seven lists are added, each one item longer than the last: first none alone, then settiCD,
      // then syozkcd1 through syozkcd5 appended in turn, so the n-th list holds none plus the
      // first n-1 keys.
      breakKeyPanel.addBreakKeyItems(none);
      breakKeyPanel.addBreakKeyItems(none, settiCD);
      breakKeyPanel.addBreakKeyItems(none, settiCD, syozkcd1);
      breakKeyPanel.addBreakKeyItems(none, settiCD, syozkcd1, syozkcd2);
      breakKeyPanel.addBreakKeyItems(none, settiCD, syozkcd1, syozkcd2, syozkcd3);
      breakKeyPanel.addBreakKeyItems(none, settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4);
      breakKeyPanel
          .addBreakKeyItems(none, settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5);

      // 所属コードのコンボボックスとのマッピング
      this.getSyozkPanel().setSettiSelectedChangedListener(
          new SyozkBreakFilter(breakKeyPanel.getBreakComboBox(), "syozk.id"));

    }

    // The filter registration sits inside the null check, so the listener is attached once, when
    // the break-key panel is first built.
    return breakKeyPanel;
  }

  /**
   * 印刷パネルを取得します。
   * 
   * @return 印刷パネル
   */
  protected PrintPanel getPrintPanel() {
    if (printPanel == null) {
      printPanel = new PrintPanel();
      printPanel.setBounds(new Rectangle(9, 365, 928, 43));
    }

    return printPanel;
  }

  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper
   * #mappingToRequest(java.lang.Object)
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Rejects any request that is not a SytkKetpRequest before the cast further down; a null
    // request also fails the instanceof test.
    Assert.isTrue(request instanceof SytkKetpRequest,
      "\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304cSytkKetpRequest\u3067\u306f\u3042\u308a\u307e\u305b\u3093");

    // コンポーネントとのマッピング
    SwingUtil.mappingComponentsToRequest(request, getComponents());

    // システム日付
    ((SytkKetpRequest) request).setPrintday(DateUtil.getNowSystemDate());

    // Returns the object passed in, filled from this panel's direct children, the five sub-panels;
    // the print day is written after the component mapping, so it is the last write to that
    // property.
    return request;
  }
}
