/*
 * Lays out a two-tab Swing screen: one tab collects filter, break-key, sort and print settings,
 * and the other shows a print preview. Each child component is built by its getter on first call
 * and cached in a field. The constructor reaches every getter through getControlTabbedPane, so
 * later code can read those fields directly. On print, the inputs are verified and the user
 * confirms. The condition panel's components are then mapped into a BssnEntpRequest, and the
 * application service returns an id that the preview panel loads before its tab is enabled and
 * selected. The output-type radio buttons decide whether the syusin combo box is usable; that
 * state is reset by clear() and recomputed after saved conditions are restored.
 */
package com.belnonex.campus.system.nyusi.bssn.entp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.bssn.entp.app.BssnEntpAppService;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpRequest;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyokyoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 志望先情報抽出条件パネルです。<br>
 */
public class BssnEntpPanel extends ExtractConditionPanel implements
    StateClearable, StateVerifiable {

  /** the serial version UID. */
  private static final long serialVersionUID = -4622084268949010988L;

  /** ロガー. */
  private static final Logger logger = Logger.getLogger(BssnEntpPanel.class);
  
  /** タブコントロールパネル. */
  private CTabbedPane controlTabbedPane;
  /** 条件パネル. */
  private CPanel conditionPanel;
  /** 帳票種別パネル. */
  private CPanel tyohyoSyubetuPanel;
  /** 帳票種別項目ラベル. */
  private CItemLabel tyohyoSyubtItemLabel;
  /** 志望先情報ラジオボタン. */
  private CRadioButton entpKihonRadioButton;
  /** 志望先情報_補足ラジオボタン. */
  private CRadioButton entpHosokuRadioButton;
  /** 帳票種別ラジオボタンパネル. */
  private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;
  /** 入学形態パネル. */
  private CPanel nyukeiPanel;
  /** 入学形態情報パネル. */
  private NykeiInfoPanel nykeiInfoPanel;
  /** 受付年月日パネル. */
  private CPanel uketukePanel;
  /** 受付年月日ラベル. */
  private CItemLabel uketukeItemLabel;
  /** 受付年月日. */
  private DateTextFieldPanel uketukeDateInputPanel;
  /** エントリー番号パネル. */
  private CPanel entrynoInfoPanel;
  /** エントリー番号ラベル. */
  private CItemLabel entrynoFindLabel;
  /** エントリー番号検索Panel. */
  private EntryJyukennoVariousPanel entrynoVariousPanel;
  /** 詳細情報パネル. */
  private CPanel syosaiPanel;
  /** 会場ラベル. */
  private CItemLabel kaijyoCItemLabel;
  /** 会場コンボボックス. */
  private KaijoComboBox kaijoComboBox;
  /** エントリー状況パネル. */
  private EntryJyokyoPanel entryJyokyoPanel;
  /** 出身区分パネル. */
  private CPanel syusinCPanel;
  /** 出身区分ラベル. */
  private CItemLabel syusinItemLabel;
  /** 出身区分コンボボックス. */
  private KubunComboBox syusinComboBox;
  /** 拡張条件抽出パネル. */
  private ExtendFindPanel extendFindPanel;
  /** ブレークキー選択パネル. */
  private BreakPanel breakPanel;
  /** ソートキー選択パネル. */
  private SortPanel sortPanel;
  /** 印刷プレビューパネル. */
  private PrintPreviewPanel printPreviewPanel;
  /** 印刷パネル. */
  private PrintPanel printPanel;
  /** クリアボタン. */
  private CButton clearButton;
  /** 印刷ボタン. */
  private CButton printButton;
  
  /**
   * The whole component tree is built here. initialize adds the tabbed pane, whose getter pulls in
   * every other getter, so all component fields are set before any listener, clear() or verify()
   * can run.
   */
  public BssnEntpPanel() {
    initialize();
  }

  /**
   * 初期化します。<br>
   */
  protected void initialize() {

    // プロパティ設定

    this.setLocation(new Point(0, 0));
    // The tabbed pane added below is 950 wide at x=1, so it fits inside this 952 x 573 area with
    // one pixel spare on each side.
    this.setSize(new Dimension(952, 573));

    // コンポーネント追加

    this.add(getControlTabbedPane(), null);
  }

  /**
   * タブコントロールパネルの取得を行います。<br>
   * 
   * @return タブコントロールパネル
   */
  protected CTabbedPane getControlTabbedPane() {

    // コンポーネント生成

    if (controlTabbedPane == null) {
      // Because of the null check, the tabs are built only on the first call. Later calls,
      // including those from clear() and printButtonAction(), return the same instance.
      controlTabbedPane = new CTabbedPane();

      // プロパティ設定
      controlTabbedPane.setLocation(new Point(1, 0));
      controlTabbedPane.setSize(new Dimension(950, 573));
      // Tab titles are passed as message keys. The condition tab is added first and the preview
      // tab second.
      controlTabbedPane.addTab("bssnentp.title.printcondition", null,
          getConditionPanel(), null);
      controlTabbedPane.addTab("bssnentp.title.printresult", null,
          getPrintPreviewPanel(), null);

      // 初期状態を選択化
      controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
      // The preview tab starts disabled. It is enabled only in printButtonAction after a preview
      // has been started, and clear() disables it again.
      controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    }

    return controlTabbedPane;
  }

  /**
   * 条件パネルの取得を行います。<br>
   * 
   * @return 条件パネル
   */
  protected CPanel getConditionPanel() {

    // コンポーネント生成
    if (conditionPanel == null) {

      // Children are placed by absolute position in three 304-wide columns at x=9, 319 and 629
      // (9+304=313, plus a 6 gap gives 319; 319+304=623, plus 6 gives 629). Each row starts 3
      // pixels below the one above, e.g. the first row ends at 6+45=51 and the next starts at 54.
      conditionPanel = new CPanel();

      // プロパティ設定
      conditionPanel.setBevelBorder(true);

      // コンポーネント追加
      conditionPanel.add(getTyohyoSyubetuPanel(), null);
      conditionPanel.add(getNykeiPanel(), null);
      conditionPanel.add(getSyosaiPanel(), null);
      conditionPanel.add(getExtendFindPanel(), null);
      // getUketukePanel creates the label that getUketukeDateInputPanel reads. This build order
      // guarantees the label exists before the date field is first created.
      conditionPanel.add(getUketukePanel(), null);
      conditionPanel.add(getSyusinCPanel(), null);
      conditionPanel.add(getEntrynoInfoPanel(), null);
      conditionPanel.add(getBreakPanel(), null);
      conditionPanel.add(getSortPanel(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getPrintButton(), null);
      conditionPanel.add(getPrintPanel(), null);
    }

    return conditionPanel;
  }

  /**
   * 帳票種別パネルの取得を行います。<br>
   * 
   * @return 帳票種別パネル
   */
  protected CPanel getTyohyoSyubetuPanel() {

    // コンポーネント生成

    if (tyohyoSyubetuPanel == null) {
      // The label is created inside this panel's null check, so it exists exactly when the panel
      // does.
      tyohyoSyubtItemLabel = new CItemLabel();

      // プロパティ設定
      tyohyoSyubtItemLabel.setLocation(new Point(6, 15));
      tyohyoSyubtItemLabel.setMessage("bssnentp.ilabel.printsyubetsu");

      tyohyoSyubetuPanel = new CPanel();

      // プロパティ設定
      tyohyoSyubetuPanel.setLocation(new Point(9, 6));
      // Width 459 holds the radio group placed at x=93 with width 360, which ends at 453.
      tyohyoSyubetuPanel.setSize(new Dimension(459, 45));

      // コンポーネント追加
      tyohyoSyubetuPanel.add(tyohyoSyubtItemLabel, null);
      tyohyoSyubetuPanel.setTitleLetterMessage("bssnentp.title.printsyubetsuinfo");
      tyohyoSyubetuPanel.add(getExclusiveButtonGroupPanel(), null);
    }

    return tyohyoSyubetuPanel;
  }

  /**
   * 志望先情報ラジオボタンの取得を行います。<br>
   * 
   * @return 志望先情報ラジオボタン
   */
  protected CRadioButton getEntpKihonRadioButton() {

    // コンポーネント生成

    if (entpKihonRadioButton == null) {
      entpKihonRadioButton = new CRadioButton();

      // プロパティ設定
      entpKihonRadioButton.setLocation(new Point(0, 0));
      entpKihonRadioButton.setSize(new Dimension(180, 21));
      entpKihonRadioButton.setMessage("bssnentp.printtitle.title");
      // デフォルトで志望先情報
      entpKihonRadioButton.setSelected(true);
      // Selected by default and given the BASIC value. The group panel below maps the selected
      // button's value to the request attribute outputType.
      entpKihonRadioButton.setValue(BssnEntpRequest.OUTPUT_TYPE.BASIC);
      entpKihonRadioButton.addActionListener(new ActionListener() {

        /*
         * (非 Javadoc)
         * 
         * @see
         * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
         * )
         */
        public void actionPerformed(ActionEvent e) {
          // Every click on either output-type button re-evaluates the syusin combo box.
          changeStateSyusinComboBox();
        }
      });
    }

    return entpKihonRadioButton;
  }

  /**
   * 志望先情報_補足ラジオボタンの取得を行います。<br>
   * 
   * @return 志望先情報_補足ラジオボタン
   */
  protected CRadioButton getEntpHosokuRadioButton() {

    // コンポーネント生成

    if (entpHosokuRadioButton == null) {
      entpHosokuRadioButton = new CRadioButton();

      // プロパティ設定
      entpHosokuRadioButton.setLocation(new Point(180, 0));
      entpHosokuRadioButton.setSize(new Dimension(180, 21));
      entpHosokuRadioButton.setMessage("bssnentp.hosokprinttitle.title");
      // Choosing HOSOK disables and empties the syusin combo box through
      // changeStateSyusinComboBox.
      entpHosokuRadioButton.setValue(BssnEntpRequest.OUTPUT_TYPE.HOSOK);
      entpHosokuRadioButton.addActionListener(new ActionListener() {

        /*
         * (非 Javadoc)
         * 
         * @see
         * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
         * )
         */
        public void actionPerformed(ActionEvent e) {
          changeStateSyusinComboBox();
        }
      });
    }
    return entpHosokuRadioButton;
  }
  
  /**
   * 出身区分コンボボックスの有効・無効を切り替えます。<br>
   * 志望先情報ラジオボタンの選択時のみ有効とし、それ以外はクリアして無効にします。<br>
   */
  protected void changeStateSyusinComboBox() {
    // The decision looks only at the BASIC button. Otherwise the combo box is cleared before it is
    // disabled, so no earlier choice is left in it.
    if (getEntpKihonRadioButton().isSelected()) {
      getSyusinComboBox().setEnabled(true);
    } else {
      getSyusinComboBox().clear();
      getSyusinComboBox().setEnabled(false);
    }
  }

  /**
   * 帳票種別ラジオボタンパネルの取得を行います。<br>
   * 
   * @return 帳票種別ラジオボタンパネル
   */
  protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {

    // コンポーネント生成

    if (exclusiveButtonGroupPanel == null) {
      exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();

      // プロパティ設定
      exclusiveButtonGroupPanel.setLocation(new Point(93, 15));
      // The two radio buttons sit at x=0 and x=180 and are each 180 wide, so together they exactly
      // fill this 360-wide group.
      exclusiveButtonGroupPanel.setSize(new Dimension(360, 21));
      
      // コンポーネント追加
      exclusiveButtonGroupPanel.add(getEntpKihonRadioButton(), null);
      exclusiveButtonGroupPanel.add(getEntpHosokuRadioButton(), null);
      
      // Requestとマッピングする属性名
      exclusiveButtonGroupPanel.setMappingPropertyName("outputType");
    }

    return exclusiveButtonGroupPanel;
  }

  /**
   * 入学形態パネルの取得を行います。<br>
   * 
   * @return 入学形態パネル
   */
  protected CPanel getNykeiPanel() {

    // コンポーネント生成
    if (nyukeiPanel == null) {
      nyukeiPanel = new CPanel();
      nyukeiPanel.setTitleLetterMessage("bssnentp.title.nyukeitai");

      // プロパティ設定
      nyukeiPanel.setLocation(new Point(9, 54));
      // Left-column panel 304 wide, ending at x=313. It is as tall as the details panel beside it
      // at x=319.
      nyukeiPanel.setSize(new Dimension(304, 153));

      // コンポーネント追加
      nyukeiPanel.add(getNykeiInfoPanel());
    }
    return nyukeiPanel;
  }

  /**
   * 入学形態情報パネルの取得を行います。<br>
   * 
   * @return 入学形態情報パネル
   */
  protected NykeiInfoPanel getNykeiInfoPanel() {

    // コンポーネント生成

    if (nykeiInfoPanel == null) {
      nykeiInfoPanel = new NykeiInfoPanel();

      // プロパティ設定
      nykeiInfoPanel.setLocation(new Point(6, 15));
      nykeiInfoPanel.setAoryflg(KubunCommon.TAISYOU_YES.getValue());
      // Initialisation runs after setAoryflg, so the flag is already in place when the panel sets
      // itself up. verify() later checks this panel.
      nykeiInfoPanel.initNykeiInfoPanel();
    }

    return nykeiInfoPanel;
  }

  /**
   * 受付年月日パネルの取得を行います。<br>
   * 
   * @return 受付年月日パネル
   */
  protected CPanel getUketukePanel() {

    // コンポーネント生成

    if (uketukePanel == null) {

      // Created before the date field because getUketukeDateInputPanel copies this label's
      // message.
      uketukeItemLabel = new CItemLabel();

      // プロパティ設定
      uketukeItemLabel.setLocation(new Point(6, 15));
      uketukeItemLabel.setMessage("bssnentp.ilabel.uketsukeday");

      uketukePanel = new CPanel();

      // プロパティ設定
      uketukePanel.setTitleLetterMessage("bssnentp.title.entryinfo");
      // Third row of the left column: the panel above ends at 54+153=207, and 3 more gives y=210.
      uketukePanel.setLocation(new Point(9, 210));
      uketukePanel.setSize(new Dimension(304, 45));

      // コンポーネント追加
      uketukePanel.add(uketukeItemLabel, null);
      uketukePanel.add(getUketukeDateInputPanel(), null);

    }

    return uketukePanel;
  }

  /**
   * 受付年月日を取得します。<br>
   * 
   * @return uketukeDate 受付年月日.
   */
  protected DateTextFieldPanel getUketukeDateInputPanel() {
    // コンポーネント生成

    if (uketukeDateInputPanel == null) {
      uketukeDateInputPanel = new DateTextFieldPanel();

      // プロパティ設定
      uketukeDateInputPanel.setMappingPropertyName("uketukdy");
      uketukeDateInputPanel.setLocation(new Point(93, 15));
      uketukeDateInputPanel.setSize(new Dimension(137, 21));
      // Reads uketukeItemLabel, which only getUketukePanel assigns. Calling this getter first on a
      // fresh panel would meet a null label. The field is given the same message as its caption.
      uketukeDateInputPanel.setMessage(uketukeItemLabel.getMessage());
    }

    return uketukeDateInputPanel;
  }

  /**
   * エントリー番号パネルの取得を行います。<br>
   * 
   * @return エントリー番号パネル
   */
  protected CPanel getEntrynoInfoPanel() {
    // コンポーネント作成

    if (entrynoInfoPanel == null) {

      entrynoFindLabel = new CItemLabel();

      // プロパティ設定
      entrynoFindLabel.setLocation(new Point(6, 15));
      entrynoFindLabel.setMessage("bssnentp.ilabel.entryno");

      entrynoInfoPanel = new CPanel();

      // プロパティ設定
      entrynoInfoPanel.setSize(new Dimension(614, 45));
      // Width 614 spans the left and middle columns, since 9+614=623 is the middle column's right
      // edge. y=258 follows 210+45+3.
      entrynoInfoPanel.setLocation(new Point(9, 258));
      entrynoInfoPanel.setTitleLetterMessage("bssnentp.title.entrynoinfo");

      // コンポーネント追加
      entrynoInfoPanel.add(entrynoFindLabel, null);
      entrynoInfoPanel.add(getEntrynoVariousPanel(), null);
    }
    return entrynoInfoPanel;
  }

  /**
   * エントリー番号検索パネルを取得します。<br>
   * 
   * @return entrynoVariousPanelを戻します。
   */
  protected EntryJyukennoVariousPanel getEntrynoVariousPanel() {

    // コンポーネント生成
    if (entrynoVariousPanel == null) {

      entrynoVariousPanel = new EntryJyukennoVariousPanel();

      // プロパティ設定
      entrynoVariousPanel.setLocation(new Point(93, 15));
      // The entry-number input shows its search button. This panel is also one of the three inputs
      // checked by verify().
      entrynoVariousPanel.setSearchButtonVisible(true);
    }

    return entrynoVariousPanel;
  }

  /**
   * 詳細情報パネルの取得を行います。<br>
   * 
   * @return 詳細情報パネル
   */
  protected CPanel getSyosaiPanel() {

    // コンポーネント生成

    if (syosaiPanel == null) {
      kaijyoCItemLabel = new CItemLabel();

      // プロパティ設定
      kaijyoCItemLabel.setLocation(new Point(6, 15));
      kaijyoCItemLabel.setMessage("bssnentp.ilabel.kaijo");

      syosaiPanel = new CPanel();

      // プロパティ設定
      syosaiPanel.setTitleLetterMessage("bssnentp.title.syosaiinfo");
      // Middle column at x=319, with the same 153 height as the panel to its left.
      syosaiPanel.setLocation(new Point(319, 54));
      syosaiPanel.setSize(new Dimension(304, 153));

      // コンポーネント追加
      syosaiPanel.add(kaijyoCItemLabel, null);
      syosaiPanel.add(getKaijyoComboBox(), null);
      // No mapping property name is set on this panel here. Instead, mappingPanelToXml copies its
      // selections into saved requests through mappingSelectedEntjyoknsToRequest.
      syosaiPanel.add(getEntryJyokyoPanel(), null);
    }

    return syosaiPanel;
  }

  /**
   * 会場コンボボックスを取得します。<br>
   * 
   * @return kaijyoComboBox 会場コンボボックス.
   */
  protected KaijoComboBox getKaijyoComboBox() {

    // コンポーネント生成

    if (kaijoComboBox == null) {
      kaijoComboBox = new KaijoComboBox();

      // プロパティ設定
      kaijoComboBox.setLocation(new Point(93, 15));
      kaijoComboBox.setSize(new Dimension(201, 21));
      // kaijyocd is the request attribute name for this value. The box also offers an empty first
      // item.
      kaijoComboBox.setMappingPropertyName("kaijyocd");
      kaijoComboBox.setDisplayFirstEmptyItem(true);
    }

    return kaijoComboBox;
  }

  /**
   * エントリー状況パネルを取得します。<br>
   * 
   * @return entryJyokyoPanelを戻します。
   */
  protected EntryJyokyoPanel getEntryJyokyoPanel() {

    // コンポーネント生成
    if (entryJyokyoPanel == null) {
      // Placed at y=42, below the venue row at y=15, inside the details panel.
      entryJyokyoPanel = new EntryJyokyoPanel();
      entryJyokyoPanel.setLocation(new Point(6, 42));
    }
    return entryJyokyoPanel;
  }

  /**
   * 出身区分パネルの取得を行います。<br>
   * 
   * @return 出身区分パネル
   */
  protected CPanel getSyusinCPanel() {
    // コンポーネント生成
    if (syusinCPanel == null) {
      syusinItemLabel = new CItemLabel();
      // プロパティ設定
      syusinItemLabel.setLocation(new Point(6, 15));
      syusinItemLabel.setMessage("bssnentp.ilabel.kikan");

      syusinCPanel = new CPanel();

      // プロパティ設定
      syusinCPanel.setLocation(new Point(319, 210));
      syusinCPanel.setSize(new Dimension(304, 45));
      // Middle-column third row, level with the reception date panel at y=210.
      syusinCPanel.setTitleLetterMessage("bssnentp.title.kikanprintcontrol");

      // コンポーネント追加
      syusinCPanel.add(syusinItemLabel, null);
      syusinCPanel.add(getSyusinComboBox(), null);
    }

    return syusinCPanel;
  }

  /**
   * 出身区分コンボボックスを取得します。<br>
   * 
   * @return syusinComboBoxを戻します。
   */
  protected KubunComboBox getSyusinComboBox() {

    // コンポーネント生成

    if (syusinComboBox == null) {
      syusinComboBox = new KubunComboBox();

      // プロパティ設定
      syusinComboBox.setLocation(new Point(93, 15));
      syusinComboBox.setSize(new Dimension(120, 21));
      // Items come from the SYUSSIN category, and the value is mapped to the request attribute
      // syussin. changeStateSyusinComboBox and clear() toggle whether it is enabled.
      syusinComboBox.setKubunCategory(KubunNyusiCategory.SYUSSIN);
      syusinComboBox.setDisplayFirstEmptyItem(true);
      syusinComboBox.setMappingPropertyName("syussin");
    }

    return syusinComboBox;
  }

  /**
   * 拡張条件抽出パネルを取得します。<br>
   * 
   * @return extendFindPanelを戻します。
   */
  protected ExtendFindPanel getExtendFindPanel() {
    // コンポーネント生成
    if (extendFindPanel == null) {
      // Built with the table constant KubunCommon.TABLE_NAOSJY. It spans y=54 to 303 (54+249), the
      // height of rows two to four in the right column.
      extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NAOSJY);

      // プロパティ設定
      extendFindPanel.setLocation(new Point(629, 54));
      extendFindPanel.setSize(new Dimension(304, 249));
      extendFindPanel.setTitleLetterMessage("bssnentu.title.extended");
    }
    return extendFindPanel;
  }

  /**
   * ソートキー選択パネルの取得を行います。<br>
   * 
   * @return ソートキー選択パネル
   */
  protected SortPanel getSortPanel() {
    if (sortPanel == null) {

      sortPanel = new SortPanel();

      // プロパティ設定
      sortPanel.setLocation(new Point(474, 306));
      // Right half of the key row: 474+459=933, the right column's right edge.
      sortPanel.setSize(new Dimension(459, 51));

      // ソート項目
      SortItem sortItem1 = new SortItem("jyukenno", MessageManager
          .getMessage("bssnentp.sort.entryno", new Object[] {}));
      // Sort items pair a property path ("jyukenno", "kojin.shimeiK") with a caption resolved from
      // the message file.
      SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager
          .getMessage("bssnentp.sort.shimeik", new Object[] {}));

      // Two key sequences are registered: entry number then name, and name then entry number. Both
      // reuse the same two SortItem objects.
      sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2 });
      sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
    }

    return sortPanel;
  }

  /**
   * ブレークキー選択パネルの取得を行います。<br>
   * 
   * @return ブレークキー選択パネル
   */
  protected BreakPanel getBreakPanel() {
    if (breakPanel == null) {
      breakPanel = new BreakPanel();

      // プロパティ設定
      breakPanel.setLocation(new Point(9, 306));
      // Left half of the key row, ending at 9+459=468, which leaves a 6 gap before the sort panel
      // at x=474.
      breakPanel.setSize(new Dimension(459, 51));

      // Each break key pairs a field name with a caption resolved from the message file. The three
      // items are shared by both sets below.
      BreakKeyItem nyusedcd = new BreakKeyItem("nyusedcd", MessageManager
          .getMessage("bssnentp.breakKey.nyusedcd", new Object[] {}));
      BreakKeyItem nyugabcd = new BreakKeyItem("nyugabcd", MessageManager
          .getMessage("bssnentp.breakKey.nyugabcd", new Object[] {}));
      BreakKeyItem nyugakcd = new BreakKeyItem("nyugakcd", MessageManager
          .getMessage("bssnentp.breakKey.nyugakcd", new Object[] {}));

      // ブレークキー項目
      breakPanel.addBreakKeyItems(new BreakKeyItem[] {
          nyusedcd, nyugabcd });
      // The second set repeats the first two keys and adds nyugakcd after them, giving a two-key
      // and a three-key choice.
      breakPanel.addBreakKeyItems(new BreakKeyItem[] {
          nyusedcd, nyugabcd, nyugakcd});
    }

    return breakPanel;
  }

  /**
   * クリアボタンの取得を行います。<br>
   * 
   * @return クリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();

      // Clear sits at x=699 and Print at x=783, both on the y=513 row below every condition panel.
      clearButton.setLocation(new Point(699, 513));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {

        /**
         * クリアボタン押下.
         * 
         * @param e
         *          ActionEvent
         */
        public void actionPerformed(ActionEvent e) {
          // Delegates to clear(), the same method exposed through StateClearable.
          clear();
        }
      });
    }
    return clearButton;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * com.belnonex.campus.framework.ui.swing.StateClearable#clear()
   */
  public void clear() {

    // 親クラスのクリア処理
    super.clear();

    // コンポーネントクリア

    getControlTabbedPane().setSelectedComponent(conditionPanel);
    // The getControlTabbedPane() call just before this built the whole tree, so controlTabbedPane,
    // conditionPanel and entpKihonRadioButton are non-null when read directly here. The preview
    // tab is disabled again so that an old preview is not reachable.
    controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    // The default output type is restored in code, not by a click, so the button's listener does
    // not run.
    entpKihonRadioButton.setSelected(true);
    // Because that listener does not run, the combo box is enabled here explicitly to match the
    // BASIC selection.
    this.getSyusinComboBox().setEnabled(true);
    // Stale verification messages are removed together with the inputs.
    this.getMessageViewer().clear();

  }

  /**
   * 印刷ボタンの取得を行います。<br>
   * 
   * @return 印刷ボタン
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();

      printButton.setLocation(new Point(783, 513));
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.addActionListener(new ActionListener() {

        /**
         * 印刷ボタン押下.
         * 
         * @param e
         *          ActionEvent
         */
        public void actionPerformed(ActionEvent e) {
          printButtonAction();
        }
      });
    }
    return printButton;
  }

  /**
   * 印刷実行を行います。<br>
   */
  protected void printButtonAction() {

    // verify() fills the message viewer. On failure, an error dialog is anchored on the condition
    // panel and nothing is printed.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getConditionPanel());
      return;
    }

    Object[] msg = {
      MessageManager.getMessage("bssnentp.msg.printD", new Object[] {})
    };

    // JOptionPane returns YES_OPTION only for the yes button. Choosing no or closing the dialog
    // skips the print.
    int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
        MessageManager.getMessage("bssnentp.title.printD", new Object[] {}),
        JOptionPane.YES_NO_OPTION);

    // はいボタン選択場合にのみ、以下の処理を実施します。(インデックス:0)
    if (result == JOptionPane.YES_OPTION) {

      // Order matters here: the old preview is cleared, the new print id is loaded, and only then
      // is the tab enabled and selected. If any step throws, the exception is only logged, so the
      // preview tab is not newly enabled or selected.
      try {

        // 印刷プレビューパネルをクリア
        getPrintPreviewPanel().clear();

        // エントリー生一覧表帳票を印刷する。
        getPrintPreviewPanel().startPreview(printAosjyList());

        // 印刷プレビュータブを有効に。
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);

        // 印刷プレビュータブに遷移する。
        getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());

      } catch (Exception ex) {
        // The exception is written to the log together with a fixed message; no dialog is shown.
        logger.error(ex, "エントリー生一覧表出力中にエラーが発生しました。",
            new Object[] {});
      }
    }

  }

  /**
   * 志望先情報一覧表を印刷します。
   * 
   * @return 印刷ID
   * @throws Exception
   */
  protected Long printAosjyList() throws Exception {

    // The service is looked up by its class from the registry on every print rather than held in a
    // field.
    BssnEntpAppService service = (BssnEntpAppService) ApplicationServiceRegistry
        .getServiceObject(BssnEntpAppService.class);

    // A fresh BssnEntpRequest is filled from the condition panel's components using the mapping
    // property names set on the inputs. The result is cast back to the request type.
    BssnEntpRequest request = (BssnEntpRequest) SwingUtil.mappingComponentsToRequest(
        new BssnEntpRequest(), getConditionPanel().getComponents());

    logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[] {});

    // The returned Long is the print id that printButtonAction passes to startPreview.
    return service.printBssnEntpList(request);
  }

  /**
   * 印刷パネルの取得を行います。<br>
   * 
   * @return 印刷パネル
   */
  protected PrintPanel getPrintPanel() {
    if (printPanel == null) {
      printPanel = new PrintPanel();
      // Full-width last row: 9+924=933, the right edge of the right column, and y=360 follows
      // 306+51+3.
      printPanel.setLocation(new Point(9, 360));
      printPanel.setSize(new Dimension(924, 45));
    }
    return printPanel;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
   * .campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    // Old messages are cleared first, so the viewer shows only this run's results. Only these
    // three inputs are checked, and the answer is whatever SwingUtil.verifyStates returns.
    messageViewer.clear();
    return SwingUtil.verifyStates(messageViewer, new Component[] {
        getNykeiInfoPanel(), getUketukeDateInputPanel(),
        getEntrynoVariousPanel()});
  }

  /**
   * 印刷プレビューパネルの取得を行います。<br>
   * 
   * @return 印刷プレビューパネル
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      // Built once and shared by the second tab, clear(), and the print flow.
      printPreviewPanel = new PrintPreviewPanel();
    }
    return printPreviewPanel;
  }

  /* (非 Javadoc)
   * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
   */
  protected Serializable getExtractConditionRequest() {
    // Superclass hook that returns a fresh, empty request of the type this screen prints with.
    return new BssnEntpRequest();
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane
   * ()
   */
  protected CTabbedPane getExtractConditionTabbedPane() {
    // Superclass hook that returns the same cached tabbed pane the rest of this class uses.
    return getControlTabbedPane();
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelToXml
   * (java.io.Serializable)
   */
  protected Serializable mappingPanelToXml(Serializable request) {
    // The superclass fills the request first.
    super.mappingPanelToXml(request);
    // Entry-status selections are then added by EntryJyokyoPanel itself, and the same request
    // object is returned.
    getEntryJyokyoPanel().mappingSelectedEntjyoknsToRequest(request);
    return request;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml
   * (java.io.Serializable)
   */
  protected void mappingPanelFromXml(Serializable response) {
    // After the superclass restores values, the syusin combo box state is recomputed from the
    // restored radio selection. Otherwise that state changes only through button clicks and
    // clear().
    super.mappingPanelFromXml(response);
    // 出身区分コンボボックスの有効・無効を切り替え
    changeStateSyusinComboBox();
  }
}
