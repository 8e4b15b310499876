/*
 * Lets a user edit the twenty extension-item definitions of one table category chosen from a combo
 * box. Find locks the category and shows a fixed 20-row table: rows 0–9 are string items, 10–14
 * number items and 15–19 date items. The table is filled from ExtndAppService, and each row's
 * stored input pattern and code are recorded in two snapshot maps. Each cell holds an input
 * component built for its row, and the row's entry check box decides which of them are enabled and
 * required. Update validates, warns when stored items would be deleted or changed, saves the
 * checked rows through CmstExtuAppService and reloads; clear returns to category selection.
 */
package com.belnonex.campus.system.kyotu.cmst.extu.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.ExtndPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyotu.cmst.extu.app.CmstExtuAppService;
import com.belnonex.campus.system.kyotu.cmst.extu.bean.CmstExtuResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.apache.commons.lang.math.NumberUtils;

/**
 * 教務共通拡張項目設定画面用のパネルです。
 */
public class CmstExtuPanel extends CPanel {

  /** serialVersionUID */
  private static final long serialVersionUID = -4579864887126209252L;
  /** 使用コードプロパティキー */
  private static final String KNPRP_KEY = ".code";
  /** 使用コードプロパティキー（除外） */
  private static final String KNPRP_EXCLUDE_KEY = ".exclude";
  /** 「コード」の区分マスタカテゴリ */
  private static final String KUBUNCATEGORYNAME_CODE = "CODE";

//------------------------------------------------------------------------------
  /** テーブルのカラム幅 */
  private static final int[] COLSIZE = {45, 130, 125, 130, 130, 45, 270, 170};
  /** 文字列フォーマット部のテーブル中の最小行インデックス */
  private static final int STR_TYPE_MIN_ROWINDEX = 0;
  /** 文字列フォーマット部のテーブル中の最大行インデックス */
  private static final int STR_TYPE_MAX_ROWINDEX = 9;
  /** 数値フォーマット部のテーブル中の最小行インデックス */
  private static final int NUM_TYPE_MIN_ROWINDEX = 10;
  /** 数値フォーマット部のテーブル中の最大行インデックス */
  private static final int NUM_TYPE_MAX_ROWINDEX = 14;
  /** 日付フォーマット部のテーブル中の最小行インデックス */
  private static final int DATE_TYPE_MIN_ROWINDEX = 15;
  /** 日付フォーマット部のテーブル中の最大行インデックス */
  private static final int DATE_TYPE_MAX_ROWINDEX = 19;
  /** テーブルの最大行インデックス */
  private static final int MAX_ROWINDEX = 19;
  /** エントリカラムのテーブル中のカラムインデックス */
  private static final int ENTRY_COLINDEX = 0;
  /** タイプカラムのテーブル中のカラムインデックス */
  private static final int TYPE_COLINDEX = 1;
  /** 拡張項目名カラムのテーブル中のカラムインデックス */
  private static final int EXTTITLE_COLINDEX = 2;
  /** 入力順序カラムのテーブル中のカラムインデックス */
  private static final int EXTINPNO_COLINDEX = 3;
  /** 使用順序カラムのテーブル中のカラムインデックス */
  private static final int EXTUSENO_COLINDEX = 4;
  /** 必須フラグカラムのテーブル中のカラムインデックス */
  private static final int HISSUFLG_COLINDEX = 5;
  /** 入力パターンカラムのテーブル中のカラムインデックス */
  private static final int NYRYOKKN_COLINDEX = 6;
  /** 入力コードカラムのテーブル中のカラムインデックス */
  private static final int EXTUSECD_COLINDEX = 7;
  /** 使用順序の最小値 */
  private static final int EXTUSEBO_MINVALUE = 1;
  /** 使用順序の最大値 */
  private static final int EXTUSEBO_MAXVALUE = 5;
  /** 入力順序の最小値 */
  private static final int EXTINPNO_MINVALUE = 1;
  /** 入力順序の最大値 */
  private static final int EXTINPNO_MAXVALUE = 20;
  /** 拡張項目の初期値 */
  private static final String EXTNDNAM_INITIAL = "extend";
  /** 科目区分プロパティキー */
  private static final String KNPRP_TABLEKN_KEY = "tableKn";
  /** 科目区分チェックプロパティキー */
  private static final String CHECK_KEY = ".check";

//------------------------------------------------------------------------------
  /** メインタブ */
  private CTabbedPane mainTabbedPane;

  /** タブ　拡張項目 */
  private CPanel cmstExtuPanel;

  /** 「科目」ラベル */
  private CItemLabel tableKnItemLabel;

  /** 科目区分コンボボックス */
  private KubunComboBox tableKnComboBox;

  /** 拡張項目のスクロールペイン */
  private CTableScrollPane extendScrollPane;

  /** 拡張項目のテーブル */
  private CListTable<CmstExtuResponse> extendTable;

  /** 更新ボタン */
  private CButton updateButton;

  /** 入力注告ラベル */
  private CLabel specialNoteLabel;

  /** 検索ボタン */
  private CButton findButton;

  /** Clearボタン */
  private CButton clearButton;

  /** 入力項目 */
  private CPanel extendPanel;
  
  /**
   * 入力パターンマップ
   * key: 行情報, value: 変更する前の入力パターン
   */
  private Map<Integer, String> nyurykknMap;
  
  /**
   * 使用コードマップ
   * key: 行情報, value: 変更する前の使用コード
   */
  private Map<Integer, String> extusecdMap;

// * Constructor -----------------------------------------------------------

  /** コンストラクタ */
  public CmstExtuPanel() {
    // The lazy getters create each child on first call, so the whole component tree exists once
    // initialize returns.
    initialize();
  }

// * Initialize ----------------------------------------------------------

  /** 教務共通拡張項目設定パネルを設定します。 */
  protected void initialize() {
    // Starts in selection mode: only the category box and the find button are usable, and the
    // table and note stay hidden until findAction shows them.
    this.setSize(new Dimension(952, 573));
    this.setLocation(new Point(0, 0));
    this.add(getMainTabbedPane(), null);
    setInitComponentEnable(false);
    getExtendScrollPane().setVisible(false);
    getSpecialNoteLabel().setVisible(false);
  }

  /**
   * 初期時のコンポーネントの有効・無効を設定します。<br>
   * 
   * @param enabled コンポーネントの有効（true:有効、false:無効）
   */
  protected void setInitComponentEnable(boolean enabled) {
    // The two groups are always set to opposite states. True unlocks the editing controls and
    // locks the category choice, so the rows shown cannot belong to a different category from the
    // one later saved; false does the reverse. verify reads the find button's enabled state to
    // tell which mode the panel is in.
    SwingUtil.setEnabledToComponents(!enabled, new Component[] {getTableKnComboBox(),
        getFindButton()});
    SwingUtil.setEnabledToComponents(enabled, new Component[] {getUpdateButton(),
        getClearButton(), getExtendPanel()});
  }

  /**
   * メインタブを生成します。
   * 
   * @return メインタブ
   */
  protected CTabbedPane getMainTabbedPane() {
    // The single tab holds the whole screen; its title is given as a message key.
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setSize(new Dimension(950, 573));
      mainTabbedPane.setLocation(new Point(1, 0));
      mainTabbedPane.addTab("cmstextu.title.extendtab", null, getCmstExtuPanel(), null);
    }
    return mainTabbedPane;
  }

  /**
   * タブ　拡張項目を生成します。
   * 
   * @return タブ　拡張項目
   */
  protected CPanel getCmstExtuPanel() {
    // The label is created here before getTableKnComboBox runs, because that getter copies the
    // label text into the combo box name and would fail if the label did not exist yet.
    if (cmstExtuPanel == null) {
      tableKnItemLabel = new CItemLabel();
      tableKnItemLabel.setLocation(new Point(9, 9));
      tableKnItemLabel.setMessage("cmstextu.ilabel.tableKn");
      cmstExtuPanel = new CPanel();
      cmstExtuPanel.add(tableKnItemLabel, null);
      cmstExtuPanel.add(getSpecialNoteLabel(), null);
      cmstExtuPanel.add(getTableKnComboBox(), null);
      cmstExtuPanel.add(getUpdateButton(), null);
      cmstExtuPanel.add(getFindButton(), null);
      cmstExtuPanel.add(getClearButton(), null);
      cmstExtuPanel.add(getExtendPanel(), null);
    }
    return cmstExtuPanel;
  }

  /**
   * 入力注告ラベルを生成します。
   * 
   * @return 入力注告ラベル
   */
  protected CLabel getSpecialNoteLabel() {
    if (specialNoteLabel == null) {
      specialNoteLabel = new CLabel();
      specialNoteLabel.setSize(new Dimension(352, 20));
      specialNoteLabel.setLocation(new Point(9, 515));
      specialNoteLabel.setMessage("cmstextu.label.extendcomment");
    }
    return specialNoteLabel;
  }

  /**
   * 科目区分コンボボックスを生成します。
   * 
   * @return 科目区分コンボボックス
   */
  protected KubunComboBox getTableKnComboBox() {
    // Only categories accepted by isTargetTabkeKn are offered. The box is marked required, so the
    // first-stage check in verify rejects an empty choice.
    if (tableKnComboBox == null) {
      tableKnComboBox = new KubunComboBox();
      tableKnComboBox.setSize(new Dimension(131, 21));
      tableKnComboBox.setLocation(new Point(97, 9));
      tableKnComboBox.setKubunCategory(KubunCommonCategory.TABLE, new Filter<Kubun>() {
        @Override
        public boolean accept(Kubun kubun) {
          return isTargetTabkeKn(kubun);
        }
      });
      tableKnComboBox.setName(tableKnItemLabel.getText());
      tableKnComboBox.setInputRequired(true);
    }
    return tableKnComboBox;
  }

  /**
   * 対象となる科目区分かどうかを判定します。<br>
   * 
   * @param kubun 区分インスタンス
   * @return 対象となる場合はtrueを、ならない場合はfalseを返します。
   */
  protected boolean isTargetTabkeKn(Kubun kubun) {
    // Three outcomes are possible. With no user or environment, or with no tableKn entry in the
    // operation-function settings, every category passes. Otherwise only categories whose value
    // equals one of the listed strings pass; a list of two values shows exactly those two
    // categories.
    User user = UserManager.get();
    if (user == null || user.getEnv() == null) {
      return true;
    } else if (!user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KNPRP_TABLEKN_KEY)) {
      // プロパティー設定自体が省略されたら、すべてのテーブルを表示する。
      return true;
    } else {
      for (String tableKn : user.getEnv().getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_TABLEKN_KEY)) {
        if (kubun.valueEquals(tableKn)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 拡張項目のスクロールペインを生成します。
   * 
   * @return 拡張項目のスクロールペイン
   */
  protected CTableScrollPane getExtendScrollPane() {
    // The scroll pane wraps the table and sits inside the titled extend panel; it stays hidden
    // until find succeeds.
    if (extendScrollPane == null) {
      extendScrollPane = new CTableScrollPane();
      extendScrollPane.setSize(new Dimension(917, 453));
      extendScrollPane.setLocation(new Point(6, 15));
      extendScrollPane.setViewportView(getExtendTable());
    }
    return extendScrollPane;
  }

  /**
   * 拡張項目のテーブルを生成します。
   * 
   * @return 拡張項目のテーブル
   */
  protected CListTable<CmstExtuResponse> getExtendTable() {
    // Columns are created by the addItem calls below in this order, so they must stay in step with
    // ENTRY_COLINDEX through EXTUSECD_COLINDEX, which the getTable... accessors use to read cells
    // back. Sorting and header reordering are off because those accessors, the row ranges and the
    // index-based item names all assume that rows and columns never move.
    if (extendTable == null) {
      extendTable = new CListTable<CmstExtuResponse>();
      extendTable.setRequestFocusEnabled(true);
      extendTable.setOpaque(true);
      extendTable.setColumnSelectionAllowed(false);
      extendTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
      extendTable.setShowGrid(true);
      extendTable.setShowHorizontalLines(true);
      extendTable.setShowVerticalLines(true);
      extendTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
      extendTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
      extendTable.setAutoResizeColumnWidth(false);
      extendTable.setSortable(false);
      extendTable.getTableHeader().setReorderingAllowed(false);
      
      // Each operator returns a Swing component built from the row's CmstExtuResponse; only the
      // type column returns plain text.
      extendTable.addItem("cmstextu.label.entry", new DefaultPropertyOperator<CmstExtuResponse>() {

        @Override
        public Object getProperty(CmstExtuResponse data) {
          return getEntryCheckBox(data);
        }
      });
      
      extendTable.addItem("cmstextu.label.type", new DefaultPropertyOperator<CmstExtuResponse>() {
        
        @Override
        public Object getProperty(CmstExtuResponse data) {
          return data.getType();
        }
      });
      
      extendTable.addItem("cmstextu.label.exttitle", new DefaultPropertyOperator<CmstExtuResponse>() {
        
        @Override
        public Object getProperty(CmstExtuResponse data) {
          return getExttitleTextField(data);
        }
      });
      
      extendTable.addItem("cmstextu.label.extinpno", new DefaultPropertyOperator<CmstExtuResponse>() {
        
        @Override
        public Object getProperty(CmstExtuResponse data) {
          return getExtinpnoSpinner(data);
        }
      });
      
      extendTable.addItem("cmstextu.label.extuseno", new DefaultPropertyOperator<CmstExtuResponse>() {
        
        @Override
        public Object getProperty(CmstExtuResponse data) {
          return getExtusenoSpinner(data);
        }
      });
      
      extendTable.addItem("cmstextu.label.hissuflg", new DefaultPropertyOperator<CmstExtuResponse>() {
        
        @Override
        public Object getProperty(CmstExtuResponse data) {
          return getHissuflgCheckBox(data);
        }
      });
      
      extendTable.addItem("cmstextu.label.nyryokkn", new DefaultPropertyOperator<CmstExtuResponse>() {
        
        @Override
        public Object getProperty(CmstExtuResponse data) {
          return getNyryokknPanel(data);
        }
      });
      
      extendTable.addItem("cmstextu.label.extusecd", new DefaultPropertyOperator<CmstExtuResponse>() {
        
        @Override
        public Object getProperty(CmstExtuResponse data) {
          return getExtusecdComboBox(data);
        }
      });
      
      //カラム幅
      for (int i = 0; i < COLSIZE.length; i ++) {
        // COLSIZE holds eight widths, one per column added above. It must not have more entries
        // than the table has columns, or getColumn is asked for an index that does not exist.
        extendTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
      }
    }
    return extendTable;
  }

  /**
   * タイプを返します。
   * 
   * @param index 行index
   * @return タイプ
   */
  protected String getType(int index) {
    // Maps a row index to its type label and passes the 1-based item number. For example, index 12
    // falls in the number range 10–14 and produces the typenum message with 13. Indices outside
    // 0–19 give an empty string.
    if (STR_TYPE_MIN_ROWINDEX <= index && STR_TYPE_MAX_ROWINDEX >= index) {
      return MessageManager.getMessage("cmstextu.label.typestr", new Object[] {index + 1});
    } else if (NUM_TYPE_MIN_ROWINDEX <= index && NUM_TYPE_MAX_ROWINDEX >= index) {
      return MessageManager.getMessage("cmstextu.label.typenum", new Object[] {index + 1});
    } else if (DATE_TYPE_MIN_ROWINDEX <= index && DATE_TYPE_MAX_ROWINDEX >= index) {
      return MessageManager.getMessage("cmstextu.label.typedate", new Object[] {index + 1});
    } else {
      return "";
    }
  }

  /**
   * エントリのチェックボックスを生成します。
   * 
   * @param response 教務共通拡張項目設定のレスポンス
   * @return エントリのチェックボックス
   */
  protected CCheckBox getEntryCheckBox(CmstExtuResponse response) {
    // A new box is built for each call. It starts checked only when the row has a stored record,
    // and that is what marks the row as an existing entry.
    CCheckBox entryCheckBox = new CCheckBox();
    entryCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
    if (response.getExtnd() != null) {
      entryCheckBox.setSelected(true);
    }
    // changeTableEnabled() acts on the table's selected row, so it updates the row whose box was
    // clicked once that row is selected. The repaint redraws the component cells in their new
    // state.
    entryCheckBox.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        changeTableEnabled();
        getExtendTable().repaint();
      }
    });
    return entryCheckBox;
  }

  /**
   * 拡張項目名のテキストフィールドを生成します。
   * 
   * @param response 教務共通拡張項目設定のレスポンス
   * @return 拡張項目名のテキストフィールド
   */
  protected CTextField getExttitleTextField(CmstExtuResponse response) {
    // Bound to the exttitle property, so the stored record fills the field and update writes it
    // back. The name includes the row's type label so validation messages can identify the row,
    // and input is limited to 10 characters.
    CTextField exttitleTextField = new CTextField();
    exttitleTextField.setMappingPropertyName("exttitle");
    exttitleTextField.setKanjiInputMode(true);
    exttitleTextField.setName(MessageManager.getMessage("cmstextu.label.exttitlerow",
        new Object[] {response.getType()}));
    exttitleTextField.setLimitLength(10);
    if (response.getExtnd() != null) {
      SwingUtil.mappingComponentFromResponse(response.getExtnd(), exttitleTextField);
    }
    return exttitleTextField;
  }

  /**
   * 入力順序のフォーマットを生成します。
   * 
   * @param response 教務共通拡張項目設定のレスポンス
   * @return 入力順序のフォーマット
   */
  protected NumberIntegerSpinner getExtinpnoSpinner(CmstExtuResponse response) {
    // Input order accepts 1–20, one value per possible row. The value is reset to null so a row
    // without a record shows empty, which updateCommonVerify reports as missing once the row is
    // checked.
    NumberIntegerSpinner extinpnoSpinner
        = new NumberIntegerSpinner(null, EXTINPNO_MINVALUE, EXTINPNO_MAXVALUE, null);
    extinpnoSpinner.setMappingPropertyName("extinpno");
    extinpnoSpinner.setValue(null);
    if (response.getExtnd() != null) {
      SwingUtil.mappingComponentFromResponse(response.getExtnd(), extinpnoSpinner);
    }
    return extinpnoSpinner;
  }

  /**
   * 使用順序のフォーマットを生成します。
   * 
   * @param response 教務共通拡張項目設定のレスポンス
   * @return 使用順序のフォーマット
   */
  protected NumberIntegerSpinner getExtusenoSpinner(CmstExtuResponse response) {
    // Use order accepts 1–5 and may stay empty; it is checked only for duplicates and for a
    // gap-free sequence among the values entered.
    NumberIntegerSpinner extusenoSpinner
        = new NumberIntegerSpinner(null, EXTUSEBO_MINVALUE, EXTUSEBO_MAXVALUE, null);
    extusenoSpinner.setMappingPropertyName("extuseno");
    extusenoSpinner.setValue(null);
    if (response.getExtnd() != null) {
      SwingUtil.mappingComponentFromResponse(response.getExtnd(), extusenoSpinner);
    }
    return extusenoSpinner;
  }
  
  /**
   * 必須フラグのチェックボックスを生成します。
   * 
   * @param response 教務共通拡張項目設定のレスポンス
   * @return 必須フラグのチェックボックス生成します。
   */
  protected CCheckBox getHissuflgCheckBox(CmstExtuResponse response) {
    // The checked value is the TAISYOU_YES value, used when mapping the hissuflg property to and
    // from the stored record.
    CCheckBox hissuflgCheckBox = new CCheckBox();
    hissuflgCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
    hissuflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
    hissuflgCheckBox.setMappingPropertyName("hissuflg");
    if (response.getExtnd() != null) {
      SwingUtil.mappingComponentFromResponse(response.getExtnd(), hissuflgCheckBox);
    }
    return hissuflgCheckBox;
  }

  /**
   * 入力パターンを生成します。
   * 
   * @param response 教務共通拡張項目設定のレスポンス
   * @return 入力パターン
   */
  protected CPanel getNyryokknPanel(CmstExtuResponse response) {
    // Picks the pattern editor by row range. String rows get a pattern-choice panel, number rows a
    // direct-input panel, and date rows get null, so their pattern cell holds no component.
    if (STR_TYPE_MIN_ROWINDEX <= response.getIndex()
        && STR_TYPE_MAX_ROWINDEX >= response.getIndex()) {
      //文字列フォーマット
      CmstExtuInputPatternPanel nyryokknPanel = new CmstExtuInputPatternPanel();
      //Mapping
      if (response.getExtnd() != null) {
        SwingUtil.mappingComponentFromResponse(response.getExtnd(), nyryokknPanel);
        // After the stored pattern is mapped in, the panel's own actionNyryokkn runs so its inner
        // controls match the loaded choice.
        nyryokknPanel.actionNyryokkn();
      }
      // Changing the pattern re-applies the row rules of actionNyryokkn() to the selected row,
      // switching between requiring a maximum digit count and requiring a code.
      nyryokknPanel.addNyryokknActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          actionNyryokkn();
          getExtendTable().repaint();
        }
      });
      return nyryokknPanel;
    } else if (NUM_TYPE_MIN_ROWINDEX <= response.getIndex()
        && NUM_TYPE_MAX_ROWINDEX >= response.getIndex()) {
      //数値フォーマット
      CmstExtuDirectlyInputPatternPanel nyryokknPanel = new CmstExtuDirectlyInputPatternPanel();
      //Mapping
      if (response.getExtnd() != null) {
        SwingUtil.mappingComponentFromResponse(response.getExtnd(), nyryokknPanel);
      }
      return nyryokknPanel;
    } else {
      //日付フォーマット
      return null;
    }
  }

  /**
   * 入力コードを生成します。
   * 
   * @param response 教務共通拡張項目設定のレスポンス
   * @return 入力コード
   */
  protected KubunComboBox getExtusecdComboBox(CmstExtuResponse response) {
    // Only string rows get a code box; number and date rows return null, so their code cell is
    // empty.
    if (STR_TYPE_MIN_ROWINDEX <= response.getIndex()
        && STR_TYPE_MAX_ROWINDEX >= response.getIndex()) {
      //文字列フォーマット
      KubunComboBox extusecdComboBox = new KubunComboBox();
      extusecdComboBox.setMappingPropertyName("extusecd");
      Assert.state(getExtndService() != null);
      // The property keys come from the chosen category, lowercased. A category value of ABC gives
      // abc.code for the list of code categories and abc.code.exclude for the codes to leave out.
      String tableKn = getTableKnComboBox().getSelectedKubun().getValue();
      StringBuilder sb = new StringBuilder();
      sb.append(tableKn).append(KNPRP_KEY);
      //プロパティーにタブKnのコードキーがないの場合、対はupdateVerify()からエラー処理します
      if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, sb.toString().toLowerCase())) {
        //コンポーネント表示の制御
        String[] kubunCategoryClassNames = UserManager.get().getEnv().
            getStringArray(KubunCommon.UNYOU_KINOU, sb.toString().toLowerCase());
        //除外するものがある場合
        sb.append(KNPRP_EXCLUDE_KEY);
        Set<String> excludedCodeSet = createExcludedCodeSet(sb.toString().toLowerCase());
        // Every listed code category is merged into one category named CODE. The filter then hides
        // any code whose value is in the exclude set; when the abc.code key is absent, no category
        // is set on the box at all.
        extusecdComboBox.setKubunCategory(KubunUtil.createMergedKubunCategory(
            KUBUNCATEGORYNAME_CODE,  kubunCategoryClassNames), new Filter<Kubun>() {
          @Override
          public boolean accept(Kubun codeKn) {
            return !excludedCodeSet.contains(codeKn.getValue());
          }
        });
      }
      // An empty first item lets the box show no selection, which is the state updateStrVerify
      // rejects for a row using the code pattern.
      extusecdComboBox.setDisplayFirstEmptyItem(true);
      //Mapping
      if (response.getExtnd() != null) {
        SwingUtil.mappingComponentFromResponse(response.getExtnd(), extusecdComboBox);
      }
      return extusecdComboBox;
    } else {
      //数値・日付フォーマット
      return null;
    }
  }

  /**
   * 除外された区分設定を生成します。
   *
   * @param kinouPropertyKey 機能プロパティのキー
   * @return 除外された区分設定
   */
  protected Set<String> createExcludedCodeSet(String kinouPropertyKey) {
    // Every path returns the fresh set. It stays empty with no user, no environment or no such
    // key, so the caller's filter then hides nothing.
    Set<String> excludedCodeKns = new HashSet<String>();
    User user = UserManager.get();
    if (user == null || user.getEnv() == null) {
      return excludedCodeKns;
    } else if (!user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, kinouPropertyKey)) {
      // プロパティー設定自体が省略されたら、何も除外しない。
      return excludedCodeKns;
    } else {
      for (String codeKn : user.getEnv().
          getStringArray(KubunCommon.UNYOU_KINOU, kinouPropertyKey)) {
        excludedCodeKns.add(codeKn);
      }
      return excludedCodeKns;
    }
  }
  
  /**
   * テーブルにある入力項目部ーエントリのチェックボックスを返します。
   * 
   * @param index 行index
   * @return エントリのチェックボックス
   */
  protected CCheckBox getTableEntryCheckBox(int index) {
    // The cast relies on the entry column holding the check box built by getEntryCheckBox.
    return (CCheckBox) getExtendTable().getValueAt(index, ENTRY_COLINDEX);
  }

  /**
   * テーブルにあるタイプを返します。
   * 
   * @param index 行index
   * @return タイプ
   */
  protected String getTableType(int index) {
    // The type column holds the label string set on the response by getType.
    return (String) getExtendTable().getValueAt(index, TYPE_COLINDEX);
  }

  /**
   * テーブルにある拡張項目名を返します。
   * 
   * @param index 行index
   * @return 拡張項目名
   */
  protected CTextField getTableExttitleTextField(int index) {
    return (CTextField) getExtendTable().getValueAt(index, EXTTITLE_COLINDEX);
  }

  /**
   * テーブルにある入力順序を返します。
   * 
   * @param index 行index
   * @return 入力順序
   */
  protected NumberIntegerSpinner getTableExtinpnoSpinner(int index) {
    return (NumberIntegerSpinner) getExtendTable().getValueAt(index, EXTINPNO_COLINDEX);
  }

  /**
   * テーブルにある使用順序のフォーマットを返します。
   * 
   * @param index 行index
   * @return 使用順序のフォーマット
   */
  protected NumberIntegerSpinner getTableExtusenoSpinner(int index) {
    return (NumberIntegerSpinner) getExtendTable().getValueAt(index, EXTUSENO_COLINDEX);
  }
  
  /**
   * テーブルにある必須フラグのチェックボックスを返します。
   * 
   * @param index 行index
   * @return 必須フラグのチェックボックス
   */
  protected CCheckBox getTableHissuflgCheckBox(int index) {
    return (CCheckBox) getExtendTable().getValueAt(index, HISSUFLG_COLINDEX);
  }

  /**
   * テーブルにある入力パターンを返します。
   * 
   * @param index 行index
   * @return 入力パターン。一致しない場合はnullを返します
   */
  protected CmstExtuInputPatternPanel getTableNyryokknPatternPanel(int index) {
    // Callers use this only for rows 0–9, where the pattern cell holds a
    // CmstExtuInputPatternPanel.
    return (CmstExtuInputPatternPanel) getExtendTable().getValueAt(index, NYRYOKKN_COLINDEX);
  }

  /**
   * テーブルにある入力パターンを返します。
   * 
   * @param index 行index
   * @return 入力パターン。一致しない場合はnullを返します
   */
  protected CmstExtuDirectlyInputPatternPanel getTableNyryokknDirectlyPanel(int index) {
    // Callers use this only for rows 10–14, where the pattern cell holds the direct-input panel.
    return (CmstExtuDirectlyInputPatternPanel) getExtendTable().getValueAt(index, NYRYOKKN_COLINDEX);
  }

  /**
   * テーブルにある入力コードを返します。
   * 
   * @param index 行index
   * @return 入力コード
   */
  protected KubunComboBox getTableExtusecdComboBox(int index) {
    // Meaningful for rows 0–9; rows 10–19 have null in this column.
    return (KubunComboBox) getExtendTable().getValueAt(index, EXTUSECD_COLINDEX);
  }
  
  /**
   * 入力パターンの動作処理です。
   */
  protected void actionNyryokkn() {
    // Works on the selected row, so it reaches the row whose pattern just changed only when that
    // row is selected.
    int index = getSelectedExtendIndex();
    actionNyryokkn(index);
  }
  
  /**
   * 入力パターンの動作処理です。
   * 
   * @param index 行インデックス
   */
  protected void actionNyryokkn(int index) {
    // With the code pattern, the code box becomes enabled and required while the max-digit spinner
    // is disabled and optional. With any other pattern, the code box is cleared, disabled and made
    // optional, and the max-digit spinner becomes enabled and required. Clearing the code here
    // means a row switched away from the code pattern saves no code.
    CmstExtuInputPatternPanel nyryokknPanel = getTableNyryokknPatternPanel(index);
    if (KubunCommon.NYURYOKU_CODE.valueEquals(nyryokknPanel.getSelectedNyryokkn())) {
      getTableExtusecdComboBox(index).setEnabled(true);
      //桁数のクリア処理
      nyryokknPanel.getMaxdigitIntegerSpinner().setInputRequired(false);
      nyryokknPanel.getMaxdigitIntegerSpinner().setEnabled(false);
      getTableExtusecdComboBox(index).setInputRequired(true);
    } else {
      //使用コードのクリア処理
      getTableExtusecdComboBox(index).clear();
      getTableExtusecdComboBox(index).setEnabled(false);
      nyryokknPanel.getMaxdigitIntegerSpinner().setEnabled(true);
      nyryokknPanel.getMaxdigitIntegerSpinner().setInputRequired(true);
      getTableExtusecdComboBox(index).setInputRequired(false);
    }
  }

  /**
   * エントリチェックに従ってテーブルの有効・無効を変更します。
   */
  protected void changeTableEnabled() {
    // Selected-row variant, called from the entry check box listener.
    int index = getSelectedExtendIndex();
    changeTableEnabled(index);
  }
  
  /**
   * エントリチェックに従ってテーブルの有効・無効を変更します。
   * 
   * @param index 行インデックス
   */
  protected void changeTableEnabled(int index) {
    //拡張項目
    SwingUtil.setEnabledToComponents(getTableEntryCheckBox(index).isSelected(),
        new Component[] {
            getTableExttitleTextField(index), getTableExtinpnoSpinner(index),
            getTableExtusenoSpinner(index), getTableHissuflgCheckBox(index)});
    // The entry box decides the row's common fields. Checked enables title, input order, use order
    // and the required flag, and makes title and input order required. Unchecked disables them and
    // drops those requirements, matching updateVerify, which skips unchecked rows.
    getTableExttitleTextField(index).setInputRequired(getTableEntryCheckBox(index).isSelected());
    getTableExtinpnoSpinner(index).setInputRequired(getTableEntryCheckBox(index).isSelected());
    // String rows also toggle the pattern panel and the code box. When the row is checked, the
    // panel logic and then actionNyryokkn(index) run again, so a re-checked row regains the
    // requirements of its current pattern.
    if (STR_TYPE_MIN_ROWINDEX <= index && STR_TYPE_MAX_ROWINDEX >= index) {
      //文字列フォーマット
      CmstExtuInputPatternPanel nyryokknPanel = getTableNyryokknPatternPanel(index);
      SwingUtil.setEnabledToComponents(getTableEntryCheckBox(index).isSelected(),
          new Component[] {
              getTableNyryokknPatternPanel(index), getTableExtusecdComboBox(index)});
      if (getTableEntryCheckBox(index).isSelected()) {
        getTableNyryokknPatternPanel(index).actionNyryokkn();
        actionNyryokkn(index);
        // The direct-input radio button then sets which of max digit and code is required, in line
        // with what actionNyryokkn just set.
        if (nyryokknPanel.getTyokusetuRadioButton().isSelected()) {
          nyryokknPanel.getMaxdigitIntegerSpinner().setInputRequired(true);
          getTableExtusecdComboBox(index).setInputRequired(false);
        } else if (!nyryokknPanel.getTyokusetuRadioButton().isSelected()) {
          nyryokknPanel.getMaxdigitIntegerSpinner().setInputRequired(false);
          getTableExtusecdComboBox(index).setInputRequired(true);
        }
      } else {
        // An unchecked string row loses every requirement, including the two that depend on the
        // pattern.
        getTableExttitleTextField(index).setInputRequired(false);
        getTableExtinpnoSpinner(index).setInputRequired(false);
        nyryokknPanel.getMaxdigitIntegerSpinner().setInputRequired(false);
        getTableExtusecdComboBox(index).setInputRequired(false);
      }
    }
    // Number rows toggle only the direct-input panel, and its max digit is required exactly when
    // the row is checked. Date rows keep just the common components handled above.
    if (NUM_TYPE_MIN_ROWINDEX <= index && NUM_TYPE_MAX_ROWINDEX >= index) {
      //数値フォーマット
      CmstExtuDirectlyInputPatternPanel nyryokknPanel = getTableNyryokknDirectlyPanel(index);
      SwingUtil.setEnabledToComponents(getTableEntryCheckBox(index).isSelected(),
          new Component[] {
          getTableNyryokknDirectlyPanel(index)});
      nyryokknPanel.getMaxdigitIntegerSpinner().setInputRequired(
          getTableEntryCheckBox(index).isSelected());
    }
  }

  /**
   * テーブルの選択行のインデックスを返します。
   * 
   * @return 選択行のインデックス
   */
  protected int getSelectedExtendIndex() {
    // JTable returns -1 when no row is selected.
    return getExtendTable().getSelectedRow();
  }

  /**
   * 拡張項目番号に従って、キーの拡張項目を生成します。
   * 
   * @param index 行index
   * @return キーの拡張項目
   */
  protected String getExtndnam(int index) {
    // Turns a row index into the stored item name: index 0 gives extend1 and index 19 gives
    // extend20. getExtnd reverses this by stripping the prefix.
    StringBuilder sb = new StringBuilder();
    sb.append(EXTNDNAM_INITIAL).append(convertIntegerToString(index + 1));
    String extndnamStr = sb.toString();
    return extndnamStr;
  }

  /**
   * 数値を文字列に変換します。<br>
   * 
   * @param num 数値
   * @return 文字列
   */
  protected String convertIntegerToString(int num) {
    // %d applies no padding or grouping, so 7 becomes 7 and the name is extend7, not extend07.
    return String.format("%d", num);
  }

  /**
   * 更新ボタンを生成します。
   * 
   * @return 更新ボタン
   */
  protected CButton getUpdateButton() {
    // Update stays disabled until find succeeds and setInitComponentEnable(true) enables it.
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setLocation(new Point(787, 517));
      updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
      updateButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          updateAction();
        }
      });
    }
    return updateButton;
  }

  /**
   * 検索ボタンを生成します。
   * 
   * @return 検索ボタン
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setSize(new Dimension(21, 21));
      findButton.setLocation(new Point(236, 9));
      // The icon's resource path is read from the message bundle and resolved relative to this
      // class.
      findButton.setIcon(new ImageIcon(
          getClass().getResource(MessageManager.getMessage("cmstextu.img.input"))));
      findButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          findAction();
        }
      });
    }
    return findButton;
  }

  /**
   * “検索”ボタンアクションです。
   */
  protected void findAction() {
    // Find is still enabled here, so verify only checks that a category is chosen. Only then does
    // the panel switch to edit mode and load that category's records.
    if (!verify(getMessageViewer())) {
      return;
    }
    setInitComponentEnable(true);
    getExtendScrollPane().setVisible(true);
    getSpecialNoteLabel().setVisible(true);
    setExtndList(findExtndList());
  }

  /**
   * 更新ボタンアクションです。
   */
  protected void updateAction() {
    // Find is disabled at this point, so verify runs updateVerify; the errors are also shown in a
    // dialog.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getCmstExtuPanel());
      return;
    }
    //メッセージ確認　[いいえ] の処理
    if (showDeleteConfirmDialog() != JOptionPane.YES_OPTION) {
      return;
    }
    //DBのデータとUI情報がマッチングしたかどうか判断します。
    //マッチングしない場合、排他端末エラー処理します。
    try {
      // Any answer other than yes in showDeleteConfirmDialog stops before saving. A
      // ConstraintViolationException clears the messages, shows the exclusive error dialog and
      // skips the reload. After a successful save, the table is reloaded so the snapshot maps
      // match the database again.
      update();
    } catch (ConstraintViolationException e) {
      getMessageViewer().clear();
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    }
    //データを更新されたダイアログ
    JOptionPane.showMessageDialog(this,
        MessageManager.getMessage("update.daialog.result.message"),
        MessageManager.getMessage("update.daialog.result.title"),
        JOptionPane.INFORMATION_MESSAGE);
    //表示を更新する
    setExtndList(findExtndList());
  }

  /**
   * 拡張項目を削除されるとき、確認メッセージを表示させます。
   * 
   * @return 確認ボックスの選択
   */
  protected int showDeleteConfirmDialog() {
    //エントリなし
    for (int i = STR_TYPE_MIN_ROWINDEX; i < MAX_ROWINDEX + 1; i ++) {
      //エントリありのレコードは無視します。
      if (getTableEntryCheckBox(i).isSelected()) {
        // Checked rows are kept, so they need no delete warning.
        continue;
      }
      //DBのエントリあり
      if (nyurykknMap.containsKey(i) && isExist(i)) {
        // Reached for an unchecked row that had a record when loaded and still exists according to
        // isExist, so saving would delete it. One warning covers all such rows: yes breaks out of
        // the loop, no returns NO_OPTION and updateAction stops.
        int confirm = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("cmstextu.msg.deleteD"),
            MessageManager.getMessage("cmstextu.title.deleteD"),
            JOptionPane.YES_NO_OPTION);
        if (confirm != JOptionPane.YES_OPTION) {
          return JOptionPane.NO_OPTION;
        } else {
          break;
        }
      } else {
        continue;
      }
    }
    
    //エントリあり
    for (int i = STR_TYPE_MIN_ROWINDEX; i < NUM_TYPE_MIN_ROWINDEX; i ++) {
      //エントリなしのレコードは無視します。
      if (!getTableEntryCheckBox(i).isSelected()) {
        continue;
      }
      //DBのエントリなし
      if (!nyurykknMap.containsKey(i)) {
        continue;
      }
      // Only string rows 0–9 are checked for changes, since only they have a selectable pattern
      // and code. A row needs confirmation when its pattern differs from the loaded one, or when
      // it uses the code pattern and its code differs from a loaded non-empty code. For example, a
      // row loaded with the code pattern and switched to direct input triggers the change warning.
      boolean confirm = false;
      //入力パターンの変更
      if (!nyurykknMap.get(i).equals(getTableNyryokknPatternPanel(i).getSelectedNyryokkn())) {
        confirm = true;
      }
      //入力パターンは「コード」の場合、使用コードの変更
      if (KubunCommon.NYURYOKU_CODE.valueEquals(getTableNyryokknPatternPanel(i).getSelectedNyryokkn())
          && extusecdMap.containsKey(i) 
          && !extusecdMap.get(i).equals(getTableExtusecdComboBox(i).getSelectedKubun().getValue())) {
        confirm = true;
      }
      // This warning is shown at most once, and only when the record still exists in this or a
      // related category.
      if (confirm && isExist(i)) {
        int yesNo = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("cmstextu.msg.changeD"),
            MessageManager.getMessage("cmstextu.title.deleteD"),
            JOptionPane.YES_NO_OPTION);
        if (yesNo != JOptionPane.YES_OPTION) {
          return JOptionPane.NO_OPTION;
        } else {
          break;
        }
      }
    }
    // The final update confirmation is asked whenever no earlier warning was refused, and its
    // answer is what updateAction compares with YES_OPTION.
    return JOptionPane.showConfirmDialog(this,
        MessageManager.getMessage("cmstextu.msg.updateD"),
        MessageManager.getMessage("cmstextu.title.updateD"),
        JOptionPane.YES_NO_OPTION);
  }

  /**
   * DBに新たな教務共通拡張項目設定の情報で更新します。
   */
  protected void update() {
    // Builds one Extnd for each checked row, keyed by item name such as extend3. Unchecked rows
    // are left out of the map.
    String tableKn = getTableKnComboBox().getSelectedKubun().getValue();
    Assert.state(tableKn != null);
    Map<String, Extnd> extndMap = new HashMap<String, Extnd>();
    for (int i = STR_TYPE_MIN_ROWINDEX; i < MAX_ROWINDEX + 1; i ++) {
      if (!getTableEntryCheckBox(i).isSelected()) {
        continue;
      }
      // The composite key is the chosen category plus the row's item name, so row 2 of category X
      // becomes (X, extend3).
      Extnd extnd = new Extnd();
      extnd.setComp_id(new ExtndPK(tableKn, getExtndnam(i)));
      //UI情報をextndにマッピングする。
      SwingUtil.mappingComponentToRequest(extnd, getTableExttitleTextField(i));
      SwingUtil.mappingComponentToRequest(extnd, getTableExtinpnoSpinner(i));
      SwingUtil.mappingComponentToRequest(extnd, getTableExtusenoSpinner(i));
      SwingUtil.mappingComponentToRequest(extnd, getTableHissuflgCheckBox(i));
      // String rows take their pattern and code from their components. Number rows map the
      // direct-input panel and then have their pattern set to the number value. Date rows get the
      // date pattern on top of the four common fields.
      if (STR_TYPE_MIN_ROWINDEX <= i && STR_TYPE_MAX_ROWINDEX >= i) {
        SwingUtil.mappingComponentToRequest(extnd, getTableNyryokknPatternPanel(i));
        SwingUtil.mappingComponentToRequest(extnd, getTableExtusecdComboBox(i));
      }
      if (NUM_TYPE_MIN_ROWINDEX <= i && NUM_TYPE_MAX_ROWINDEX >= i) {
        SwingUtil.mappingComponentToRequest(extnd, getTableNyryokknDirectlyPanel(i));
        extnd.setNyryokkn(KubunCommon.NYURYOKU_NUMBER.getValue());
      }
      if (DATE_TYPE_MIN_ROWINDEX <= i && DATE_TYPE_MAX_ROWINDEX >= i) {
        extnd.setNyryokkn(KubunCommon.NYURYOKU_DATE.getValue());
      }
      // The finished map, the category and the related categories listed under the category's
      // .check property (null when the property is absent) go to the service in one call.
      extndMap.put(extnd.getComp_id().getExtndnam(), extnd);
    }
    //DBに更新
    getCmstExtuService().updateExtndSetAndRelatedTable(extndMap, tableKn,
        getAnotheCheckTables(createAnotheTableKey(tableKn)));
  }

  /**
   * 抽出された拡張項目の情報で画面情報をセットします。<br>
   * 
   * @param resultExtndList 抽出された拡張項目のリスト
   */
  protected void setExtndList(List<Extnd> resultExtndList) {
    // Rebuilds all 20 rows, so find and the reload after update replace every cell. Row i gets the
    // record numbered i+1, or null when there is none. Index and type are stored so the cell
    // builders can choose components by row range.
    List<CmstExtuResponse> cmstExtuList = new ArrayList<CmstExtuResponse>();
    // The snapshot maps are replaced only here. They hold the stored pattern of each row with a
    // record, and the stored code when it is non-empty; showDeleteConfirmDialog compares the
    // current input against them.
    nyurykknMap = new HashMap<Integer, String>();
    extusecdMap = new HashMap<Integer, String>();
    for (int i = 0; i < MAX_ROWINDEX + 1; i ++) {
      CmstExtuResponse response = new CmstExtuResponse();
      Extnd extnd = getExtnd(i + 1, resultExtndList);
      response.setExtnd(extnd);
      response.setIndex(i);
      response.setType(getType(i));
      cmstExtuList.add(response);
      if (extnd != null) {
        nyurykknMap.put(i, extnd.getNyryokkn());
        if (StringUtil.notEmpty(extnd.getExtusecd())) {
          extusecdMap.put(i, extnd.getExtusecd());
        }
      }
    }
    //テーブルに設定する
    getExtendTable().setDataList(cmstExtuList);
    // Enablement is applied to every row after the data is set, so each row's components match its
    // entry box from the start.
    for (int i = 0; i < MAX_ROWINDEX + 1; i ++) {
      changeTableEnabled(i);
    }
    getExtendTable().repaint();
  }

  /**
   * 抽出された拡張項目から指定した拡張項目情報を抽出します。<br>
   * 
   * @param extndNo 指定された拡張項目の番号
   * @param extndList 抽出された拡張項目のリスト
   * @return 拡張項目情報
   */
  protected Extnd getExtnd(int extndNo, List<Extnd> extndList) {
    // A linear search by number. The name, with every occurrence of the prefix removed, must be
    // numeric or the assertion fails; for example extend12 gives 12 and is returned for extndNo
    // 12, which is row index 11. Returns null when no record has that number.
    for (int i = 0; i < extndList.size(); i ++) {
      String extndnam = extndList.get(i).getComp_id().getExtndnam();
      if (!NumberUtils.isNumber(extndnam.replace(EXTNDNAM_INITIAL, ""))) {
        Assert.isTrue(false);
      }
      if (extndNo == Integer.parseInt(extndnam.replace(EXTNDNAM_INITIAL, ""))) {
        return extndList.get(i);
      }
    }
    return null;
  }

  /**
   * 画面情報をチェックします。（共通処理）
   *
   * @param messageViewer メッセージビューア
   * @return 判定結果
   */
  public boolean verify(MessageViewer messageViewer) {
    // Old messages are cleared first, so only this run's errors remain. The find button's enabled
    // state chooses the check: in selection mode only the category box is verified, and in edit
    // mode the whole table is checked through updateVerify.
    boolean result = true;

    // メッセージのクリア
    messageViewer.clear();

    if (getFindButton().isEnabled()) {
      // 完全入力チェック 初回のみ
      result = result & SwingUtil.verifyStates(messageViewer,
          new Component[] {getTableKnComboBox()});
    } else{
      //更新の精度チェック（[更新]ボタンクリック時）
      result = result & updateVerify(messageViewer);
    }
    return  result;
  }

  /**
   * 画面情報をチェックします。（更新処理）
   *
   * @param messageViewer メッセージビューア
   * @return 判定結果
   */
  protected boolean updateVerify(MessageViewer messageViewer) {
    // Walks only the checked rows, collecting input orders and use orders into sorted maps whose
    // keys act as a set. The non-short-circuit & lets every check run, so all errors are reported
    // in one pass.
    boolean result = true;
    //入力順序のダブリーチェック/連番チェック
    Map<Integer, Integer> extinpnoMap = new TreeMap<Integer, Integer>();
    //使用順序のダブリーチェック/連番チェック
    Map<Integer, Integer> extusenoMap = new TreeMap<Integer, Integer>();
    for (int i = STR_TYPE_MIN_ROWINDEX; i < MAX_ROWINDEX + 1; i ++) {
      if (!getTableEntryCheckBox(i).isSelected()) {
        continue;
      }
      result = result & updateCommonVerify(messageViewer, i, extinpnoMap, extusenoMap);
      if (STR_TYPE_MIN_ROWINDEX <= i && STR_TYPE_MAX_ROWINDEX >= i) {
        //文字列フォーマット
        result = result & updateStrVerify(messageViewer, i);
      }
      if (NUM_TYPE_MIN_ROWINDEX <= i && NUM_TYPE_MAX_ROWINDEX >= i) {
        //数値フォーマット
        result = result & updateNumVerify(messageViewer, i);
      }
    }
    //入力順序未入力チェックと連番チェック
    Integer preExtinpno = 0;
    // The sorted keys must run 1, 2, 3 and so on with no gap. For orders {1, 2, 4}, 1 and 2 pass,
    // then 4 is not 3, so the message names 2 and 4. For orders {2, 3}, the first key is not 1,
    // which gives the not-1 message. Only the first break is reported.
    for (Integer extinpno : extinpnoMap.keySet()) {
      if (extinpno == preExtinpno + 1) {
        preExtinpno = extinpno;
        continue;
      } else {
        if (preExtinpno == 0) {
          MessageUtil.addErrorMessage(messageViewer, null,
              MessageManager.getMessage("cmstextu.msg.errorextinpnonot1"));
          result = result & false;
        } else {
          MessageUtil.addErrorMessage(messageViewer, null,
              MessageManager.getMessage("cmstextu.msg.errorextinpnonot", new Object[] {preExtinpno, extinpno}));
          result = result & false;
        }
        break;
      }
    
    }
    //使用順序未入力チェックと連番チェック
    Integer preExtuseno = 0;
    // The same sequence rule applies to use orders. When no checked row has a use order, the map
    // is empty and nothing is reported.
    for (Integer extuseno : extusenoMap.keySet()) {
      if (extuseno == preExtuseno + 1) {
        preExtuseno = extuseno;
        continue;
      } else {
        if (preExtuseno == 0) {
          MessageUtil.addErrorMessage(messageViewer, null,
              MessageManager.getMessage("cmstextu.msg.errorextusenonot1"));
          result = result & false;
        } else {
          MessageUtil.addErrorMessage(messageViewer, null,
              MessageManager.getMessage("cmstextu.msg.errorextusenonot", new Object[] {preExtuseno, extuseno}));
          result = result & false;
        }
        break;
      }
    
    }
    return result;
  }

  /**
   * 画面情報をチェックします。（更新処理共通）
   * 
   * @param messageViewer メッセージビューア
   * @param index 行インデックス
   * @param extinpnoMap 入力順序のマップ
   * @param extusenoMap 使用順序のマップ
   * @return 判定結果
   */
  protected boolean updateCommonVerify(MessageViewer messageViewer, int index,
      Map<Integer, Integer> extinpnoMap, Map<Integer, Integer> extusenoMap) {
    // The title field is checked for completeness with verifyStates.
    boolean result = true;
    //完全チェック
    result = result & SwingUtil.verifyStates(messageViewer,
        new Component[] {getTableExttitleTextField(index)});
    //入力順序のダブリーチェック
    if (getTableExtinpnoSpinner(index).isInputed()) {
      // A value already in the map means another checked row used it. The value is still put
      // again, which leaves the map unchanged, so the sequence check sees it once.
      if (extinpnoMap.containsKey(getTableExtinpnoSpinner(index).getValue())) {
        MessageUtil.addErrorMessage(messageViewer, getTableExtinpnoSpinner(index),
            MessageManager.getMessage("cmstextu.msg.errorextinpnoduplicate", new Object[] {getTableType(index)}));
        result = result & false;
      }
      extinpnoMap.put((Integer) getTableExtinpnoSpinner(index).getValue(), null);
    } else {
      // Input order is mandatory for a checked row.
      MessageUtil.addErrorMessage(messageViewer, getTableExtinpnoSpinner(index),
          MessageManager.getMessage("cmstextu.msg.errorextinpno", new Object[] {getTableType(index)}));
      result = result & false;
    }
    // Use order is optional: an empty spinner is neither an error nor added to the map.
    if (getTableExtusenoSpinner(index).isInputed()) {
      //使用順序のダブリーチェック
      if (extusenoMap.containsKey(getTableExtusenoSpinner(index).getValue())) {
        MessageUtil.addErrorMessage(messageViewer, getTableExtusenoSpinner(index),
            MessageManager.getMessage("cmstextu.msg.errorextusenoduplicate", new Object[] {getTableType(index)}));
        result = result & false;
      }
      extusenoMap.put((Integer) getTableExtusenoSpinner(index).getValue(), null);
    }
    return result;
  }
  
  /**
   * 画面情報をチェックします。（文字列フォーマット）
   * 
   * @param messageViewer メッセージビューア
   * @param index 行インデックス
   * @return 判定結果
   */
  protected boolean updateStrVerify(MessageViewer messageViewer, int index) {
    boolean result = true;
    // The direct-input pattern needs a maximum digit count and the code pattern needs a selected
    // code. A row with any other pattern passes both checks.
    if (KubunCommon.NYURYOKU_TYOKUSETSU.valueEquals(
        getTableNyryokknPatternPanel(index).getSelectedNyryokkn())
        && !getTableNyryokknPatternPanel(index).getMaxdigitIntegerSpinner().isInputed()) {
      MessageUtil.addErrorMessage(messageViewer,
          getTableNyryokknPatternPanel(index).getMaxdigitIntegerSpinner(),
          MessageManager.getMessage("cmstextu.msg.errormaxdigit", new Object[] {getTableType(index)}));
      result = result & false;
    }
    if (KubunCommon.NYURYOKU_CODE.valueEquals(
        getTableNyryokknPatternPanel(index).getSelectedNyryokkn())
        && !getTableExtusecdComboBox(index).isSelected()) {
      MessageUtil.addErrorMessage(messageViewer, getTableExtusecdComboBox(index),
          MessageManager.getMessage("cmstextu.msg.errorextusecd", new Object[] {getTableType(index)}));
      result = result & false;
    }
    return result;
  }

  /**
   * 画面情報をチェックします。（数値フォーマット）
   * 
   * @param messageViewer メッセージビューア
   * @param index 行インデックス
   * @return 判定結果
   */
  protected boolean updateNumVerify(MessageViewer messageViewer, int index) {
    boolean result = true;
    // A checked number row always needs a maximum digit count.
    if (!getTableNyryokknDirectlyPanel(index).getMaxdigitIntegerSpinner().isInputed()) {
      MessageUtil.addErrorMessage(messageViewer,
          getTableNyryokknDirectlyPanel(index).getMaxdigitIntegerSpinner(),
          MessageManager.getMessage("cmstextu.msg.errormaxdigit", new Object[] {getTableType(index)}));
      result = result & false;
    }
    return result;
  }

  /**
   * Clearボタンを生成します。
   * 
   * @return Clearボタン
   */
  protected CButton getClearButton() {
    // Usable only in edit mode.
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(705, 517));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
      clearButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * 画面情報をクリアします。
   */
  @Override
  public void clear() {
    // Returns to selection mode: messages and the category choice are reset and the table is
    // hidden. The table rows and the snapshot maps stay until the next find replaces them.
    getMessageViewer().clear();
    SwingUtil.clearState(getTableKnComboBox());
    getExtendScrollPane().setVisible(false);
    getSpecialNoteLabel().setVisible(false);
    setInitComponentEnable(false);
  }

  /**
   * 拡張項目テーブルのパネルを生成します。
   * 
   * @return CPanel
   */
  protected CPanel getExtendPanel() {
    // A titled frame around the scroll pane; it is disabled in selection mode.
    if (extendPanel == null) {
      extendPanel = new CPanel();
      extendPanel.setSize(new Dimension(930, 472));
      extendPanel.setLocation(new Point(8, 33));
      extendPanel.add(getExtendScrollPane(), null);
      extendPanel.setTitleLetterMessage("cmstextu.title.extend");
    }
    return extendPanel;
  }

  /**
   * 拡張項目のリストを抽出します。
   * 
   *@return 拡張項目のリスト
   */
  protected List<Extnd> findExtndList() {
    // Both the service and a chosen category are asserted before the search.
    Assert.state(getExtndService() != null);
    String tableKn = getTableKnComboBox().getSelectedKubun().getValue();
    Assert.state(tableKn != null);
    return getExtndService().findExtndList(tableKn);
  }

  /**
   * 対象データがDBに存在するかのチェックを行います。<br>
   * 
   * @param index 行index
   * @return true = 存在, false=存在しない
   */
  protected boolean isExist(int index) {
    // A record counts as existing if the chosen category has the row's item name. Otherwise each
    // category listed under the category's .check property is tried, and a missing property leaves
    // only the first lookup. For example, row 4 of X looks up (X, extend5) and then extend5 in
    // each listed category.
    String tableKn = getTableKnComboBox().getSelectedKubun().getValue();
    Assert.state(tableKn != null);
    boolean result
        = getCmstExtuService().isExistExtend(new ExtndPK(tableKn, getExtndnam(index)));
    if (!result) {
      //密接してる科目区分をチェックする。
      String[] tables = getAnotheCheckTables(createAnotheTableKey(tableKn));
      if (tables != null) {
        for (int i = 0; i < tables.length; i ++) {
          if (getCmstExtuService().isExistExtend(new ExtndPK(tables[i], getExtndnam(index)))) {
            return true;
          }
        }
      }
    }
    return result;
  }

  /**
   * 他にチェックするテーブルのプロパティキーを生成します。
   * 
   * @param tableKn 科目区分
   * @return チェックするテーブルのプロパティキー
   */
  protected String createAnotheTableKey(String tableKn) {
    // Plain concatenation, without the lowercasing used for the code keys: category X gives
    // X.check.
    StringBuilder builder = new StringBuilder();
    builder.append(tableKn).append(CHECK_KEY);
    return builder.toString();
  }

  /**
   * 他にチェックするテーブルを返します。
   * 
   * @param key チェックするテーブルのプロパティキー
   * @return チェックするテーブル
   * プロパティキーがない時、null
   */
  protected String[] getAnotheCheckTables(String key) {
    // null means no related categories are configured; isExist skips its loop on null, and update
    // passes the null on unchanged.
    if (!UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, key)) {
      return null;
    } else {
      return UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, key);
    }
  }

  /**
   * 拡張項目サービスを取得します。
   * 
   *@return 拡張項目サービス
   */
  protected ExtndAppService getExtndService() {
    // Looked up from the registry on every call; the panel keeps no reference to it.
    return (ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class);
  }

  /**
   * 教務共通拡張項目設定サービスを取得します。
   * 
   *@return 教務共通拡張項目設定サービス
   */
  protected CmstExtuAppService getCmstExtuService() {
    // Same registry lookup, for the service that checks existence and saves the edited set.
    return (CmstExtuAppService) ApplicationServiceRegistry.getServiceObject(CmstExtuAppService.class);
  }

}
