/*
 * Builds a two-tab Swing form that collects print conditions, asks an application service to
 * produce the report, and shows the result in a preview tab. Every child component is created once
 * by a lazy getter, and the getters call each other, so adding the main tabbed pane in initialize
 * builds the whole tree. When the target kind changes in the collection-period panel, the break
 * and sort choices, the organization tabs, the base-info panel and the organization filter are all
 * rebuilt from lists filled once at start-up. The print button runs verify, then a yes/no dialog,
 * then maps the components into a GknoHkrpRequest and previews the id the service returns. The
 * protected mapping overrides at the end copy the same components to and from a Serializable
 * object for the parent class.
 */
package com.belnonex.campus.system.gakno.gkno.hkrp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.gkno.hkrp.app.GknoHkrpAppService;
import com.belnonex.campus.system.gakno.gkno.hkrp.bean.GknoHkrpRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnJyusyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * <H4>GknoHkrpPanel: 発行履歴一覧表出力画面</H4>
 * 
 */
public class GknoHkrpPanel extends HojnExtractConPreservePanel implements
    StateVerifiable {

  /** logger */
  private final static Logger logger = Logger.getLogger(GknoHkrpPanel.class);

  private static final long serialVersionUID = -8241510013388471977L;

  /**
   * Holds the condition tab and the preview tab; the preview tab stays disabled until a print has
   * started its preview, and clear disables it again.
   */
  private CTabbedPane mainTabbedPane = null;

  private CPanel printConditionPanel = null;

  /**
   * Unlike the other component fields it has no explicit initializer, but the default of null
   * gives the same lazy creation in getPrintPreviewPanel.
   */
  private PrintPreviewPanel printPreviewPanel;

  private CPanel printNaiyoConBorderPanel = null;

  private CItemLabel haksbtknConItemLabel = null;

  private KubunComboBox haksbtknConComboBox = null;

  private CPanel cyosyuInfoConBorderPanel = null;

  private CysykiComPanel cysykiConPanel = null;

  private CyptsbComPanel conCyptsbComPanel = null;

  private BnoenoComPanel conBnoenoComPanel = null;

  private HojnJyusyuComPanel conHojnJyusyuComPanel = null;

  private CPanel hakkouInfoConBorderPanel = null;

  private CItemLabel hakkoudyConItemLabel = null;

  private DateTextFieldFromToPanel hakkoudyConFromToPanel = null;

  private CItemLabel syukgndyConItemLabel = null;

  private DateTextFieldFromToPanel syukgndyConFromToPanel = null;

  private CItemLabel updatedyConItemLabel = null;

  private DateTextFieldFromToPanel updatedyConFromToPanel = null;

  private HojnTaisySzkDtlComTabbedPane conTaisySzkDtlComTabbedPane = null;

  private HojnTaisyBaseInfoComPanel taisyBaseInfoComPanel = null;

  private MultiBreakPanel multiBreakPanel = null;

  private SortPanel sortPanel1 = null;

  private SortPanel sortPanel2 = null;

  private PrintPanel printPanel = null;

  private CButton printButton = null;

  private CButton clearButton = null;

  /**
   * Break keys offered for any target kind other than TAISYOKN_SIGAN; filled once by
   * createBreakKeyItemList and copied into the break panel on each rebuild.
   */
  private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();// 学校別

  /**
   * Break keys offered when the target kind equals TAISYOKN_SIGAN; it shares several BreakKeyItem
   * instances with gakseBreakList.
   */
  private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();// 志願別

  /**
   * Item names treated as organization breaks; stays null until the first call to
   * isSyozkBreakKeyItem fills it.
   */
  private List<String> syozkBreakList;// 所属コードブレイク

  /**
   * Sort items for any non-SIGAN target kind; filled once by createSortItemList.
   */
  private List<SortItem> gakseSortList = new ArrayList<SortItem>();// 学校別

  /**
   * Sort items for the SIGAN target kind; all but the first entry are the same instances used in
   * gakseSortList.
   */
  private List<SortItem> siganSortList = new ArrayList<SortItem>();// 志願別

  /**
   * One filter instance shared by two callers: the organization tabbed pane uses it as its
   * setti-selection listener, and taisyoknChangedAction rebuilds it against the break panel.
   */
  private HojnSyozkFilter hojnSyozkFilter;

  /**
   * This method initializes
   * 
   */
  public GknoHkrpPanel() {
    // The parent constructor runs before any field of this panel is touched; initialize then
    // creates the child components through the lazy getters.
    super();
    initialize();
  }

  /**
   * This method initializes this
   * 
   */
  protected void initialize() {
    // The panel size comes from the shared HJConst layout values rather than from fixed numbers.
    this.setSize(new java.awt.Dimension(HJConst.MAINPANEL_WIDTH
        .getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
    // getMainTabbedPane calls getPrintConditionPanel and getPrintPreviewPanel, which in turn call
    // every other component getter, so this one line builds the whole component tree.
    this.add(getMainTabbedPane());
    // Both item lists must be filled before the next call; createBreakKeyItemList and
    // createSortItemList only append, so calling either a second time would put every entry in
    // twice.
    createBreakKeyItemList();
    createSortItemList();

    // Called last so that, if it raises the taisyoknChanged callback, rebuildBreakSortComboBoxList
    // finds the break and sort lists already filled rather than empty.
    getCysykiConPanel().cyokkrcdComboBoxSelectedAction();
  }

  /**
   * This method initializes mainTabbedPane
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
   */
  protected CTabbedPane getMainTabbedPane() {
    // Lazy creation: the first call builds and configures the pane, and later calls return the
    // same instance.
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X
          .getIntValue(), HJConst.LOCATION_Y.getIntValue()));
      mainTabbedPane.setSize(new Dimension(
          HJConst.SPRITPANE_WIDTH.getIntValue(),
          HJConst.MAINPANEL_HEIGHT.getIntValue()));
      // Tab titles are passed as message keys, in the same form the labels and border titles use.
      mainTabbedPane.addTab("gknohkrp.tabtitle.condition",
          getPrintConditionPanel());
      mainTabbedPane.addTab("gknohkrp.tabtitle.result",
          getPrintPreviewPanel());
      // Disabled here so the user cannot open an empty preview; printButtonAction enables it only
      // after startPreview returns without an exception.
      mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    }
    return mainTabbedPane;
  }

  /**
   * This method initializes printConditionPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getPrintConditionPanel() {
    // Each child is positioned by the bounds or location set in its own getter, so the order of
    // these add calls does not decide where they appear.
    if (printConditionPanel == null) {
      printConditionPanel = new CPanel();
      printConditionPanel.setBevelBorder(true);
      printConditionPanel.add(getPrintNaiyoConBorderPanel());
      printConditionPanel.add(getCyosyuInfoConBorderPanel());
      printConditionPanel.add(getHakkouInfoConBorderPanel());
      printConditionPanel.add(getConTaisySzkDtlComTabbedPane());
      printConditionPanel.add(getTaisyBaseInfoComPanel());
      printConditionPanel.add(getMultiBreakPanel());
      printConditionPanel.add(getSortPanel1());
      printConditionPanel.add(getSortPanel2());
      printConditionPanel.add(getPrintPanel());
      printConditionPanel.add(getClearButton());
      printConditionPanel.add(getPrintButton());
    }
    return printConditionPanel;
  }

  /**
   * This method initializes printPreviewPanel
   * 
   * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new PrintPreviewPanel();
      printPreviewPanel.setBevelBorder(true);
    }
    return printPreviewPanel;
  }

  /**
   * This method initializes printNaiyoConBorderPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getPrintNaiyoConBorderPanel() {
    if (printNaiyoConBorderPanel == null) {
      printNaiyoConBorderPanel = new CPanel();
      // A fixed 72-pixel-high box at the top left; the collection-info box below it starts at
      // y=78, right under it.
      printNaiyoConBorderPanel.setBounds(new Rectangle(9, 6,
          HJConst.PANEL_WIDTH.getIntValue(), 72));
      printNaiyoConBorderPanel
          .setTitleLetterMessage("gknohkrp.ptitle.printnaiyo");
      printNaiyoConBorderPanel.add(getHaksbtknConItemLabel());
      printNaiyoConBorderPanel.add(getHaksbtknConComboBox());
    }
    return printNaiyoConBorderPanel;
  }

  /**
   * This method initializes haksbtknConItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getHaksbtknConItemLabel() {
    if (haksbtknConItemLabel == null) {
      haksbtknConItemLabel = new CItemLabel();
      haksbtknConItemLabel.setMessage("gknohkrp.ilabel.haksbtkn");
      haksbtknConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
    }
    return haksbtknConItemLabel;
  }

  /**
   * This method initializes haksbtknConComboBox
   * 
   * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
   */
  protected KubunComboBox getHaksbtknConComboBox() {
    if (haksbtknConComboBox == null) {
      haksbtknConComboBox = new KubunComboBox();
      haksbtknConComboBox.setBounds(new Rectangle(93, 15, 201, 21));
      // The combo box options come from the HAKSBTKN category, and the input-required flag makes
      // an empty selection something the verify step in printButtonAction can report.
      haksbtknConComboBox
          .setKubunCategory(KubunGaknoCategory.HAKSBTKN);
      haksbtknConComboBox.setInputRequired(true);
      // The mapping property name ties this combo box to the request property of the same name
      // when the components are mapped into a request.
      haksbtknConComboBox.setMappingPropertyName("haksbtkn");
    }
    return haksbtknConComboBox;
  }

  /**
   * This method initializes cyosyuInfoConBorderPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getCyosyuInfoConBorderPanel() {
    if (cyosyuInfoConBorderPanel == null) {
      cyosyuInfoConBorderPanel = new CPanel();
      cyosyuInfoConBorderPanel
          .setTitleLetterMessage("gknohkrp.ptitle.cyosyuinfo");
      // 304 pixels wide starting at x=9; the issue-info box starts at x=319, leaving a 6-pixel gap
      // between the two.
      cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 78, 304, 261));
      cyosyuInfoConBorderPanel.add(getCysykiConPanel());
      cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());
      cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());
      cyosyuInfoConBorderPanel.add(getConHojnJyusyuComPanel());
    }
    return cyosyuInfoConBorderPanel;
  }

  /**
   * This method initializes cysykiConPanel
   * 
   * @return com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel
   */
  protected CysykiComPanel getCysykiConPanel() {
    if (cysykiConPanel == null) {
      cysykiConPanel = new CysykiComPanel(true);
      cysykiConPanel.setBounds(new Rectangle(6, 15, 294, 102));

      // The adapter forwards only the target-kind and year callbacks to this panel's action
      // methods; any other callback keeps the adapter's own behaviour.
      cysykiConPanel
          .addCyokkrcdListener(new CyokkrcdAdapter() {
            public void taisyoknChanged(Kubun taisyokn) {
              taisyoknChangedAction(taisyokn);
            }

            public void cyosynenChanged(Integer cyosynen) {
              cyosynenChangedAction(cyosynen);
            }

          });
    }
    return cysykiConPanel;
  }

  /**
   * This method initializes conCyptsbComPanel
   * 
   * @return com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel
   */
  protected CyptsbComPanel getConCyptsbComPanel() {
    if (conCyptsbComPanel == null) {
      conCyptsbComPanel = new CyptsbComPanel();
      conCyptsbComPanel.setBounds(new Rectangle(6, 123, 288, 48));
      // The listener gets the code list before it is shown and decorates it in place; it returns
      // nothing, so only changes made to beanList take effect.
      conCyptsbComPanel
          .setMakeCodeListListener(new MakeBeanListListener<Code>() {
            /**
             * serial version uid.
             */
            private static final long serialVersionUID = -1289700802824870788L;

            public void make(List<Code> beanList) {
              Code code1 = new Code();
              // The CodePK is built with a null first part and the TEISUKN_CODEALL value as its
              // code, so the extra entry is recognized by that code value.
              code1.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODEALL
                  .getValue()));
              code1.setCodnamR(MessageManager.getMessage(
                  "gknohkrp.ilabel.all", new Object[] {}));
              Code code2 = new Code();
              code2.setComp_id(new CodePK(null,
                  KubunHojin.TEISUKN_CODENOSET.getValue()));
              code2.setCodnamR(MessageManager.getMessage(
                  "gknohkrp.ilabel.noset", new Object[] {}));

              // Inserting at index 0 puts the all entry first, and the next line appends the
              // not-set entry, so a list [A, B] becomes [all, A, B, not set].
              beanList.add(0, code1);
              beanList.add(beanList.size(), code2);
            }
          });
      // The pattern list only gains a not-set entry at its end; unlike the code list it gets no
      // all entry.
      conCyptsbComPanel
          .setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
            /**
             * serial version uid.
             */
            private static final long serialVersionUID = -4187951003207371103L;

            public void make(List<HCyptn> beanList) {
              HCyptn hcyptn = new HCyptn();
              hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET
                  .getValue());
              hcyptn.setCptnamR(MessageManager.getMessage(
                  "gknohkrp.ilabel.noset", new Object[] {}));
              // Adding at beanList.size() appends the entry, so an empty list ends up holding just
              // the not-set pattern.
              beanList.add(beanList.size(), hcyptn);
            }
          });
    }
    return conCyptsbComPanel;
  }

  /**
   * This method initializes conBnoenoComPanel
   * 
   * @return com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel
   */
  protected BnoenoComPanel getConBnoenoComPanel() {
    if (conBnoenoComPanel == null) {
      conBnoenoComPanel = new BnoenoComPanel();
      conBnoenoComPanel.setBounds(new Rectangle(6, 177, 294, 21));
    }
    return conBnoenoComPanel;
  }

  /**
   * This method initializes conHojnJyusyuComPanel
   * 
   * @return com.belnonex.campus.system.hojin.common.ui.swing.HojnJyusyuComPanel
   */
  protected HojnJyusyuComPanel getConHojnJyusyuComPanel() {
    if (conHojnJyusyuComPanel == null) {
      conHojnJyusyuComPanel = new HojnJyusyuComPanel();
      conHojnJyusyuComPanel.setBounds(new Rectangle(6, 204, 288, 21));
      // The address combo box maps to the request property atesakcd, which is not the name the
      // panel's own fields use.
      conHojnJyusyuComPanel.setJyusyucdComboBoxMappingPropertyName("atesakcd");
    }
    return conHojnJyusyuComPanel;
  }

  /**
   * This method initializes hakkouInfoConBorderPanel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CPanel
   */
  protected CPanel getHakkouInfoConBorderPanel() {
    if (hakkouInfoConBorderPanel == null) {
      hakkouInfoConBorderPanel = new CPanel();
      hakkouInfoConBorderPanel
          .setTitleLetterMessage("gknohkrp.tabtitle.hakkoinfo");
      // The same height and width as the collection-info box, placed next to it on the same row at
      // y=78.
      hakkouInfoConBorderPanel.setBounds(new Rectangle(319, 78, 304, 261));
      hakkouInfoConBorderPanel.add(getHakkoudyConItemLabel());
      hakkouInfoConBorderPanel.add(getHakkoudyConFromToPanel());
      hakkouInfoConBorderPanel.add(getSyukgndyConItemLabel());
      hakkouInfoConBorderPanel.add(getSyukgndyConFromToPanel());
      hakkouInfoConBorderPanel.add(getUpdatedyConItemLabel());
      hakkouInfoConBorderPanel.add(getUpdatedyConFromToPanel());
    }
    return hakkouInfoConBorderPanel;
  }

  /**
   * This method initializes hakkoudyConItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getHakkoudyConItemLabel() {
    if (hakkoudyConItemLabel == null) {
      hakkoudyConItemLabel = new CItemLabel();
      hakkoudyConItemLabel.setMessage("gknohkrp.ilabel.hakkoudy");
      // The three date rows inside this box use y=15, 42 and 69, a 27-pixel step; each label is 81
      // wide and its date panel starts at x=93.
      hakkoudyConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
    }
    return hakkoudyConItemLabel;
  }

  /**
   * This method initializes hakkoudyConFromToPanel
   * 
   * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
   */
  protected DateTextFieldFromToPanel getHakkoudyConFromToPanel() {
    if (hakkoudyConFromToPanel == null) {
      hakkoudyConFromToPanel = new DateTextFieldFromToPanel();
      hakkoudyConFromToPanel.setLocation(new Point(93, 15));
      // One date panel maps to two request properties, a from bound and a to bound, hakkoudyFrom
      // and hakkoudyTo here.
      hakkoudyConFromToPanel.setMappingPropertyNameFromDate("hakkoudyFrom");
      hakkoudyConFromToPanel.setMappingPropertyNameToDate("hakkoudyTo");
      // The from and to names are message texts formatted with this row's label text, so the label
      // getter is called, and the label created if needed, before the names are set.
      hakkoudyConFromToPanel.setNameFromDate(MessageManager.getMessage(
          "gknohkrp.ilabel.hakkoudyfrom", new Object[] { this
              .getHakkoudyConItemLabel().getText() }));
      hakkoudyConFromToPanel.setNameToDate(MessageManager.getMessage(
          "gknohkrp.ilabel.hakkoudyto", new Object[] { this
              .getHakkoudyConItemLabel().getText() }));
      hakkoudyConFromToPanel.setName(getHakkoudyConItemLabel().getText());
      // All three date panels and the organization tabbed pane take their era type from the same
      // UNYOU_GAKUNOU setting, so their dates are shown in the same era.
      hakkoudyConFromToPanel.setEraType(ExtendDateUtil
          .getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
    }
    return hakkoudyConFromToPanel;
  }

  /**
   * This method initializes syukgndyConItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getSyukgndyConItemLabel() {
    if (syukgndyConItemLabel == null) {
      syukgndyConItemLabel = new CItemLabel();
      syukgndyConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
      syukgndyConItemLabel.setMessage("gknohkrp.ilabel.syukgndy");
    }
    return syukgndyConItemLabel;
  }

  /**
   * This method initializes syukgndyConFromToPanel
   * 
   * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
   */
  protected DateTextFieldFromToPanel getSyukgndyConFromToPanel() {
    if (syukgndyConFromToPanel == null) {
      syukgndyConFromToPanel = new DateTextFieldFromToPanel();
      syukgndyConFromToPanel.setLocation(new Point(93, 42));
      // The same from/to mapping pattern as the issue-date row, using the syukgndyFrom and
      // syukgndyTo properties.
      syukgndyConFromToPanel.setMappingPropertyNameFromDate("syukgndyFrom");
      syukgndyConFromToPanel.setMappingPropertyNameToDate("syukgndyTo");
      syukgndyConFromToPanel.setNameFromDate(MessageManager.getMessage(
          "gknohkrp.ilabel.syukgndyfrom", new Object[] { this
              .getSyukgndyConItemLabel().getText() }));
      syukgndyConFromToPanel.setNameToDate(MessageManager.getMessage(
          "gknohkrp.ilabel.syukgndyto", new Object[] { this
              .getSyukgndyConItemLabel().getText() }));
      syukgndyConFromToPanel.setName(getSyukgndyConItemLabel().getText());
      syukgndyConFromToPanel.setEraType(ExtendDateUtil
          .getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
    }
    return syukgndyConFromToPanel;
  }

  /**
   * This method initializes updatedyConItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getUpdatedyConItemLabel() {
    if (updatedyConItemLabel == null) {
      updatedyConItemLabel = new CItemLabel();
      updatedyConItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
      updatedyConItemLabel.setMessage("gknohkrp.ilabel.updatedy");
    }
    return updatedyConItemLabel;
  }

  /**
   * This method initializes updatedyConFromToPanel
   * 
   * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
   */
  protected DateTextFieldFromToPanel getUpdatedyConFromToPanel() {
    if (updatedyConFromToPanel == null) {
      updatedyConFromToPanel = new DateTextFieldFromToPanel();
      updatedyConFromToPanel.setLocation(new Point(93, 69));
      // The same from/to mapping pattern again, using the updatedyFrom and updatedyTo properties.
      updatedyConFromToPanel.setMappingPropertyNameFromDate("updatedyFrom");
      updatedyConFromToPanel.setMappingPropertyNameToDate("updatedyTo");
      updatedyConFromToPanel.setNameFromDate(MessageManager.getMessage(
          "gknohkrp.ilabel.updatedyfrom", new Object[] { this
              .getUpdatedyConItemLabel().getText() }));
      updatedyConFromToPanel.setNameToDate(MessageManager.getMessage(
          "gknohkrp.ilabel.updatedyto", new Object[] { this
              .getUpdatedyConItemLabel().getText() }));
      updatedyConFromToPanel.setName(getUpdatedyConItemLabel().getText());
      updatedyConFromToPanel.setEraType(ExtendDateUtil
          .getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
    }
    return updatedyConFromToPanel;
  }

  /**
   * This method initializes conTaisySzkDtlComTabbedPane
   * 
   * @return com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane
   */
  protected HojnTaisySzkDtlComTabbedPane getConTaisySzkDtlComTabbedPane() {
    if (conTaisySzkDtlComTabbedPane == null) {
      conTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
      // Placed at x=629, to the right of the issue-info box (319 + 304 = 623, plus a 6-pixel gap),
      // at the same y=78 as the two condition boxes.
      conTaisySzkDtlComTabbedPane.setLocation(629, 78);
      conTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil
          .getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
      conTaisySzkDtlComTabbedPane.setInitZaikn(null);// 全対象表示
      // The shared filter from getHojnSyozkFilter is the listener here; taisyoknChangedAction
      // rebuilds that same instance against the break panel.
      conTaisySzkDtlComTabbedPane
          .setSettiSelectedChangedListener(getHojnSyozkFilter());
    }
    return conTaisySzkDtlComTabbedPane;
  }

  /**
   * This method initializes taisyBaseInfoComPanel
   * 
   * @return com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel
   */
  protected HojnTaisyBaseInfoComPanel getTaisyBaseInfoComPanel() {
    if (taisyBaseInfoComPanel == null) {
      taisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel();
      // Uses the NOSPLIT y coordinate, the same variant the clear and print buttons use for their
      // positions.
      taisyBaseInfoComPanel.setLocation(new Point(
          HJConst.BASEINFOCOMPANEL_X.getIntValue(),
          HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue()));
    }
    return taisyBaseInfoComPanel;
  }

  /**
   * This method initializes multiBreakPanel
   * 
   * @return com.belnonex.campus.system.common.ui.swing.MultiBreakPanel
   */
  protected MultiBreakPanel getMultiBreakPanel() {
    if (multiBreakPanel == null) {
      multiBreakPanel = new MultiBreakPanel();
      multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1
          .getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));
    }
    return multiBreakPanel;
  }

  /**
   * This method initializes sortPanel1
   * 
   * @return com.belnonex.campus.system.common.ui.swing.SortPanel
   */
  protected SortPanel getSortPanel1() {
    if (sortPanel1 == null) {
      sortPanel1 = new SortPanel();
      sortPanel1
          .setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(),
              HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
      // The combo box is narrowed to 203 pixels so it fits inside the 226-pixel-wide sort panel.
      sortPanel1.getSortComboBox().setSize(203, 21);
      sortPanel1.setTitleLetterMessage("gknohkrp.ptitle.sort1");
      // Sort choice 1 maps to two request properties: the selected items list and a string form of
      // it.
      sortPanel1.setMappingToPropertyName("sortItemList1");
      sortPanel1.setMappingStringPropertyName("sortItemList1String");
    }
    return sortPanel1;
  }

  /**
   * This method initializes sortPanel2
   * 
   * @return com.belnonex.campus.system.common.ui.swing.SortPanel
   */
  protected SortPanel getSortPanel2() {
    if (sortPanel2 == null) {
      sortPanel2 = new SortPanel();
      sortPanel2
          .setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(),
              HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
      sortPanel2.getSortComboBox().setSize(203, 21);
      sortPanel2.setTitleLetterMessage("gknosycp.ptitle.sort2");
      // Sort choice 2 uses the same pair of mapping properties as sort choice 1, ending in 2
      // instead of 1.
      sortPanel2.setMappingToPropertyName("sortItemList2");
      sortPanel2.setMappingStringPropertyName("sortItemList2String");
    }
    return sortPanel2;
  }

  /**
   * This method initializes printPanel
   * 
   * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
   */
  protected PrintPanel getPrintPanel() {
    if (printPanel == null) {
      printPanel = new PrintPanel();
      // The print panel spans 924 pixels, the full width of the condition area.
      printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X
          .getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924,
          48));
    }
    return printPanel;
  }

  /**
   * This method initializes clearButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
          .getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
      // The listener only forwards to clearButtonAction, so the clear behaviour can be changed
      // there or in clear().
      clearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }

  /**
   * This method initializes printButton
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CButton
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
          HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      // The listener only forwards to printButtonAction, which holds the verify, confirm and
      // preview steps.
      printButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          printButtonAction();
        }
      });
    }
    return printButton;
  }

  /**
   * 対象区分変更時のアクション<br />
   * 
   * @param taisyokn
   */
  protected void taisyoknChangedAction(Kubun taisyokn) {

    // オプションパネル（ブレイク・ソート項目）を再生成する。
    rebuildBreakSortComboBoxList(taisyokn);

    // 条件パネルを再生成する。
    getConTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);

    // 基本情報パネルを再生成する。
    getTaisyBaseInfoComPanel().setTaisyokn(taisyokn);

    // 所属絞込みを再構築する
    getHojnSyozkFilter().rebuild(getMultiBreakPanel(), null, null);
  }

  /**
   * 学年度変更時のアクション<br />
   * 
   * @param cyosynen
   */
  protected void cyosynenChangedAction(Integer cyosynen) {
    // A year change only updates the organization tabbed pane; the break and sort choices are
    // rebuilt only when the target kind changes.
    getConTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
  }

  /**
   * クリアボタンのアクション<br />
   * 
   */
  protected void clearButtonAction() {
    // Delegates to clear(), the same reset reached through the public method, so both paths leave
    // the screen in the same state.
    clear();
  }

  /**
   * 出力ボタンのアクション<br />
   * 
   */
  protected void printButtonAction() {
    // If verification fails, the messages collected by verify are shown in a dialog and nothing is
    // mapped or sent to the service.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
      return;
    }
    // 確認ダイアログを表示する。
    Object[] msg = {MessageManager.getMessage(
        "gknohkrp.print.dialog.message", new Object[] {})};

    // Only YES_OPTION continues; NO or closing the dialog leaves the form and the preview tab
    // unchanged.
    int result = JOptionPane.showConfirmDialog(
        getPrintConditionPanel(), msg, MessageManager.getMessage(
            "gknohkrp.print.dialog.title", new Object[] {}),
        JOptionPane.YES_NO_OPTION);

    if (result == JOptionPane.YES_OPTION) {
      try {
        // The old preview is cleared before startPreview is given the Long returned by
        // printGknoHkrpList, so the tab never shows two reports at once.
        getPrintPreviewPanel().clear(); // タブの内容をクリアして
        // プレビューを表示する
        getPrintPreviewPanel().startPreview(printGknoHkrpList());
        // The preview tab is enabled and selected only after startPreview returns; if anything
        // throws first, the tab keeps its previous state.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
            true);

        getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
      }
      catch (Exception e) {
        // Any exception from mapping, the service call or the preview is only logged here; no
        // dialog is shown to the user.
        logger.error(e, "発行履歴一覧表出力中にエラーが発生しました。",
            new Object[] {});
      }
    }
  }

  /**
   * 発行履歴一覧表の作成とレスポンスの返却を行う。<br>
   * 
   */
  protected Long printGknoHkrpList() {
    // GknoHkrpRequest作成
    GknoHkrpRequest request = new GknoHkrpRequest();
    // パネルからRequestに情報を転送する
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    // By this point the request has been filled from this panel's direct child components as
    // returned by getComponents, not from the explicit component list used by
    // setMappingPanelToXml.
    GknoHkrpAppService service = (GknoHkrpAppService) ApplicationServiceRegistry
        .getServiceObject(GknoHkrpAppService.class);
    // The service's print result is passed straight back to printButtonAction, which hands it to
    // startPreview.
    return service.print(request);

  }

  /**
   * Implements StateVerifiable. Old messages are cleared first, so the viewer holds only the
   * problems found in the condition panel's components on this run.
   */
  public boolean verify(MessageViewer messageViewer) {
    messageViewer.clear();
    return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel()
        .getComponents());
  }

  /**
   * After the parent's reset, the message viewer is cleared and the preview tab disabled again, so
   * no stale report stays reachable.
   */
  public void clear() {
    super.clear();
    getMessageViewer().clear();
    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
  }

  /**
   * ブレイクキーの設定を行う。<br>
   * 
   */
  protected void createBreakKeyItemList() {
    // An empty item with no field name, placed first in both lists so the user can choose no
    // break.
    BreakKeyItem breakKeyItem01 = new BreakKeyItem("", "");
    BreakKeyItem breakKeyItem02 = new BreakKeyItem("setti_cd",
        MessageManager.getMessage("gknohkrp.break.setticd",
            new Object[] {}));
    BreakKeyItem breakKeyItem03 = new BreakKeyItem("syozkcd1",
        MessageManager.getMessage("gknohkrp.break.syozkcd1",
            new Object[] {}));
    BreakKeyItem breakKeyItem04 = new BreakKeyItem("syozkcd2",
        MessageManager.getMessage("gknohkrp.break.syozkcd2",
            new Object[] {}));
    BreakKeyItem breakKeyItem05 = new BreakKeyItem("syozkcd3",
        MessageManager.getMessage("gknohkrp.break.syozkcd3",
            new Object[] {}));
    BreakKeyItem breakKeyItem06 = new BreakKeyItem("syozkcd4",
        MessageManager.getMessage("gknohkrp.break.syozkcd4",
            new Object[] {}));
    BreakKeyItem breakKeyItem07 = new BreakKeyItem("syozkcd5",
        MessageManager.getMessage("gknohkrp.break.syozkcd5",
            new Object[] {}));
    BreakKeyItem breakKeyItem08 = new BreakKeyItem("grade_cd",
        MessageManager.getMessage("gknohkrp.break.gradecd",
            new Object[] {}));
    BreakKeyItem breakKeyItem09 = new BreakKeyItem("nyugknen",
        MessageManager.getMessage("gknohkrp.break.nyugknen",
            new Object[] {}));
    BreakKeyItem breakKeyItem10 = new BreakKeyItem("ngksemkn",
        MessageManager.getMessage("gknohkrp.break.nyusemkn",
            new Object[] {}));
    BreakKeyItem breakKeyItem11 = new BreakKeyItem("ngkgrdcd",
        MessageManager.getMessage("gknohkrp.break.ngkgrdcd",
            new Object[] {}));

    // The cytanicd key is added second in both lists, straight after the empty item.
    BreakKeyItem breakKeyItem12 = new BreakKeyItem("cytanicd",
        MessageManager.getMessage("gknohkrp.break.cytanicd",
            new Object[] {}));

    // The non-SIGAN list holds 11 keys: empty, cytanicd, setti_cd, syozkcd1 to syozkcd5, grade_cd,
    // nyugknen and ngksemkn.
    gakseBreakList.add(breakKeyItem01);
    gakseBreakList.add(breakKeyItem12);
    gakseBreakList.add(breakKeyItem02);
    gakseBreakList.add(breakKeyItem03);
    gakseBreakList.add(breakKeyItem04);
    gakseBreakList.add(breakKeyItem05);
    gakseBreakList.add(breakKeyItem06);
    gakseBreakList.add(breakKeyItem07);
    gakseBreakList.add(breakKeyItem08);
    gakseBreakList.add(breakKeyItem09);
    gakseBreakList.add(breakKeyItem10);

    // The SIGAN list holds 9 keys: the first eight match the other list, then ngkgrdcd; grade_cd,
    // nyugknen and ngksemkn are left out.
    siganBreakList.add(breakKeyItem01);
    siganBreakList.add(breakKeyItem12);
    siganBreakList.add(breakKeyItem02);
    siganBreakList.add(breakKeyItem03);
    siganBreakList.add(breakKeyItem04);
    siganBreakList.add(breakKeyItem05);
    siganBreakList.add(breakKeyItem06);
    siganBreakList.add(breakKeyItem07);
    siganBreakList.add(breakKeyItem11);
  }

  /**
   * Builds the two sort lists once; like the break lists they are only appended to, so this runs
   * only from initialize.
   */
  protected void createSortItemList() {

    // ソートキーの設定
    SortItem sortItem1 = new SortItem("taisyono", MessageManager.getMessage(
        "gknohkrp.sort.gaksekno", new Object[] {}));

    // Uses the same field, taisyono, as sortItem1 but with a different label; each list gets just
    // one of the two.
    SortItem sortItem2 = new SortItem("taisyono", MessageManager.getMessage(
        "gknohkrp.sort.jyukenno", new Object[] {}));

    SortItem sortItem3 = new SortItem("shimei_k", MessageManager.getMessage(
        "gknohkrp.sort.shimeik", new Object[] {}));

    SortItem sortItem4 = new SortItem("hkrrk_id", MessageManager.getMessage(
        "gknohkrp.sort.hkrrkid", new Object[] {}));

    SortItem sortItem5 = new SortItem("hakkoudy", MessageManager.getMessage(
        "gknohkrp.sort.hakkoudy", new Object[] {}));

    SortItem sortItem6 = new SortItem("updatedy", MessageManager.getMessage(
        "gknohkrp.sort.updatedy", new Object[] {}));

    // Each list holds 5 items and differs only in its first, taisyono entry; the other four are
    // shared instances.
    gakseSortList.add(sortItem1);
    gakseSortList.add(sortItem3);
    gakseSortList.add(sortItem4);
    gakseSortList.add(sortItem5);
    gakseSortList.add(sortItem6);

    siganSortList.add(sortItem2);
    siganSortList.add(sortItem3);
    siganSortList.add(sortItem4);
    siganSortList.add(sortItem5);
    siganSortList.add(sortItem6);

  }

  /**
   * Precondition: taisyokn must not be null, because the equals call below is made on it.
   */
  protected void rebuildBreakSortComboBoxList(Kubun taisyokn) {

    // All three controls are emptied first, so repeated target-kind changes never pile up
    // duplicate entries.
    getMultiBreakPanel().removeAllItems();
    getSortPanel1().getSortComboBox().removeAllItems();
    getSortPanel2().getSortComboBox().removeAllItems();

    // ソート2は空を選ぶことができる
    getSortPanel2().addSortItems(new SortItem[] {(new SortItem("", ""))});

    // Only TAISYOKN_SIGAN selects the SIGAN lists; any other target kind falls through to the
    // non-SIGAN lists.
    if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
      for (BreakKeyItem item : siganBreakList) {
        // The flag passed to addBreakKeyItem is true only for the six organization keys; for the
        // SIGAN list, the empty, cytanicd and ngkgrdcd items get false.
        if (isSyozkBreakKeyItem(item)) {
          getMultiBreakPanel().addBreakKeyItem(item, true);
        }
        else {
          getMultiBreakPanel().addBreakKeyItem(item, false);
        }
      }
      // Each sort item is added to both panels, so sort 1 ends with 5 entries and sort 2 with 6,
      // counting the empty item added above.
      for (SortItem item : siganSortList) {
        getSortPanel1().addSortItems(new SortItem[] {item});
        getSortPanel2().addSortItems(new SortItem[] {item});
      }
    }
    else {
      // The same flag rule as the SIGAN branch, applied to the 11-item list.
      for (BreakKeyItem item : gakseBreakList) {
        if (isSyozkBreakKeyItem(item)) {
          getMultiBreakPanel().addBreakKeyItem(item, true);
        }
        else {
          getMultiBreakPanel().addBreakKeyItem(item, false);
        }
      }
      for (SortItem item : gakseSortList) {
        getSortPanel1().addSortItems(new SortItem[] {item});
        getSortPanel2().addSortItems(new SortItem[] {item});
      }
    }
  }

  /**
   * The name set is built on first use and kept for later calls.
   */
  protected boolean isSyozkBreakKeyItem(BreakKeyItem item) {
    if (syozkBreakList == null) {
      syozkBreakList = new ArrayList<String>();
      syozkBreakList.add("setti_cd");
      syozkBreakList.add("syozkcd1");
      syozkBreakList.add("syozkcd2");
      syozkBreakList.add("syozkcd3");
      syozkBreakList.add("syozkcd4");
      syozkBreakList.add("syozkcd5");
    }
    // Matching is by the item's field name; the empty break item, whose name is an empty string,
    // is not in the set, so it returns false.
    return syozkBreakList.contains(item.getItem());
  }

  /**
   * 所属絞込みフィルタを取得する
   * 
   */
  protected HojnSyozkFilter getHojnSyozkFilter() {
    // A lazy single instance, so the tabbed pane's listener and taisyoknChangedAction always work
    // on the same filter.
    if (hojnSyozkFilter == null) {
      hojnSyozkFilter = new HojnSyozkFilter();
    }
    return hojnSyozkFilter;
  }

  /**
   * 検索実行で使用するRequestインスタンスを作成して返す。<br>
   * 
   */
  protected Object getFindRequest() {
    // Each call returns a new, empty request, so no values carry over from an earlier request.
    return new GknoHkrpRequest();
  }

  /**
   * 親クラスから継承<br>
   * 
   * @return TabbedPaneを返す。
   */
  protected CTabbedPane getTaisyoTabbedPane() {
    // The parent gets the main tabbed pane, the one that holds both the condition and preview
    // tabs.
    return getMainTabbedPane();
  }

  /**
   * 親クラスから継承<br>
   * 
   */
  @SuppressWarnings("unchecked")
  protected Serializable setMappingPanelToXml(Serializable requestObj) {

    // The listed components are mapped generically; the break panel and print panel are left out
    // of the list because the two helper calls below map them.
    SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {
        getPrintNaiyoConBorderPanel(), getCyosyuInfoConBorderPanel(),
        getHakkouInfoConBorderPanel(), getConTaisySzkDtlComTabbedPane(),
        getTaisyBaseInfoComPanel(), getSortPanel1(), getSortPanel2()});
    HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj,
        getMultiBreakPanel());

    HojnExtractMappingUtil
        .mappingFromPrintPanelToRes(requestObj, getPrintPanel());

    // The object passed in is filled in place and returned, not copied.
    return requestObj;
  }

  /**
   * 親クラスから継承<br>
   * 
   * @param request
   */
  protected void setMappingPanelFromXml(Serializable request) {
    // The exact mirror of setMappingPanelToXml: the same component list, then the break panel and
    // print panel restored through the matching helpers.
    SwingUtil.mappingComponentsFromResponse(request, new Component[] {
        getPrintNaiyoConBorderPanel(), getCyosyuInfoConBorderPanel(),
        getHakkouInfoConBorderPanel(), getConTaisySzkDtlComTabbedPane(),
        getTaisyBaseInfoComPanel(), getSortPanel1(), getSortPanel2()});
    HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request,
        getMultiBreakPanel());
    HojnExtractMappingUtil.mappingFromResToPrintPanel(request,
        getPrintPanel());

  }
}
