/*
 * Shows the subject-setting rows of one conversion table in a fixed-column Swing table with
 * grouped two-level headers, and lets the user add rows, edit them, and mark them for deletion.
 * The add button opens an INSERT dialog and appends the new row. A double-click opens an UPDATE
 * dialog for that row, and the first column holds a checkbox that writes back to the row's delete
 * flag. mappingFromResponse stores the row list, rebuilds the table and snapshots every row with a
 * per-index state checker, which isChanged later compares against. mappingToRequest pairs table
 * row i with list element i and sorts each row into the delete or update list of the request.
 * setSwhnptResponse must be called before rows are rendered or saved, because the name columns,
 * the source text and the entity conversion all read its system kind, company code and table
 * codes.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.entity.HGnshn;
import com.belnonex.campus.domain.entity.HKzshn;
import com.belnonex.campus.domain.entity.HSwkhn;
import com.belnonex.campus.domain.hojin.hgkkoz.util.HGkkozUtil;
import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.GroupTableHeader;
import com.belnonex.campus.framework.ui.swing.component.HeaderGroup;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindShnResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuUpdateRequest;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuUpdateSwkhnInfo;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJSyozkUtil;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;
import com.belnonex.campus.system.kaike.common.util.KKMoktkiUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.ScrollPaneConstants;

/**
 * 変換表主科目情報一覧表示パネル
 */
public class HjrnShnuSwhnTablePanel extends CPanel implements ResponseMapper, RequestMapper,
    StateChangeChecker, StateVerifiable {

  private static final long serialVersionUID = 5805992251554402337L;

  /**
   * Seventeen widths, one per column added in getTablePane and in the same order: delete checkbox,
   * source, target kind, then code/name pairs and the two budget columns, ending with payment code
   * and name; displayDialog also uses this length as the column count.
   */
  private static final int[] COLSIZE = new int[] {41, 288, 128, 66, 170, 66, 130, 66, 130, 66, 164,
      66, 164, 330, 330, 66, 170,};

  /**
   * Key read from the UNYOU_KAIKEI section of the user environment properties by
   * getKaikenenFromUnprp; the department-name column and both dialogs use the result as the fiscal
   * year.
   */
  private static final String UNPRP_KEY_KAIKENEN = "kaikenen";

  /**
   * Key for the department setting kind passed to HBumonUtil; when it is missing, the
   * department-name column falls back to KubunHojin.SETTEIKN_NO.
   */
  private static final String UNPRP_KEY_BMNKGSKN = "bmnkgskn";

  /**
   * Key for the accounting-subject setting kind passed to HUnkmkUtil, with the same SETTEIKN_NO
   * fallback when the key is absent.
   */
  private static final String UNPRP_KEY_UKMKGSKN = "ukmkgskn";

  private CButton createButton;

  private CFixedColumnTable<HjrnShnuFindShnResponse> tablePane;

  // 年度区分
  private String syrnenkn;

  // 変換表基本情報
  private HjrnShnuFindSwhnptResponse swhnptResponse;

  // 科目設定情報
  private List<HjrnShnuFindShnResponse> shnResponseList = new LinkedList<HjrnShnuFindShnResponse>();

  // 科目設定情報ステートチェッカー
  private Map<Integer, BeanStateChangedChecker<HjrnShnuFindShnResponse>> swkhnCheckerMap;

  /**
   * コンストラクタ
   * 
   * @param syrnenkn
   *          : 年度区分
   */
  public HjrnShnuSwhnTablePanel(String syrnenkn) {
    // initialize runs first, so the table is built with its columns and headers before any year or
    // data is set; no rows exist until mappingFromResponse is called.
    initialize();
    setSyrnenkn(syrnenkn);
  }

  /**
   * 画面初期化
   */
  protected void initialize() {
    // The height is fixed at 265 and the width comes from the shared HJConst panel width; the
    // table bounds below fit inside this area.
    setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 265));
    this.add(getCreateButton());
    this.add(getTablePane());
    // The checker map must exist before mappingFromResponse, because setStateChengeChecker clears
    // it and isChangeRowData reads it without a null check.
    swkhnCheckerMap = new HashMap<>();
  }

  /**
   * 追加ボタン設定
   * 
   * @return 追加ボタン
   */
  protected CButton getCreateButton() {
    // Lazily created, so the listener is attached only once however often the getter is called.
    if (createButton == null) {
      createButton = new CButton();
      createButton.setLocation(new Point(763, 7));
      createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
      createButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          HjrnShnuSwhnTablePanel.this.createButtonAction();
        }
      });
    }
    return createButton;
  }

  /**
   * 科目設定情報一覧テーブル設定
   * 
   * @return 科目設定情報一覧テーブル
   */
  protected CFixedColumnTable<HjrnShnuFindShnResponse> getTablePane() {
    // The column definitions are registered only on the first call; later calls return the same
    // table, and initalizeTable only rebuilds its headers and layout.
    if (tablePane == null) {
      tablePane = new CFixedColumnTable<>();
      tablePane.setBounds(new Rectangle(6, 37, 907, 207));
      tablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      tablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      tablePane.getTable().setTableHeaderHeight(21);
      tablePane.getTable().setRowHeight(21);
      // The listener receives the model index, and displayDialog uses it directly as an index into
      // shnResponseList.
      tablePane.getTable().addListDClickListener(new CListSelectedListener() {
        public void selected(CListSelectedEvent e) {
          HjrnShnuSwhnTablePanel.this.displayDialog(e.getModelIndex());
        }
      });
      // getProperty builds a new CCheckBox each time it is called, checked from the row's
      // deleteFlg; the listener added in getCheckbox copies later toggles back into the row.
      tablePane.getTable().addItem("hjrnshnu.columnhead.delete",
          new DefaultPropertyOperator<HjrnShnuFindShnResponse>() {
            @Override
            public Object getProperty(HjrnShnuFindShnResponse response) {
              return HjrnShnuSwhnTablePanel.this.getCheckbox(response.isDeleteFlg());
            }
          });
      tablePane.getTable().addItem("hjrnshnu.columnhead.hnmoto",
          new DefaultPropertyOperator<HjrnShnuFindShnResponse>() {
            @Override
            public Object getProperty(HjrnShnuFindShnResponse response) {
              return HjrnShnuSwhnTablePanel.this.getHenkanmotoStr(response);
            }
          });
      // The operator is bound to the taisykkn property, but the displayed text comes from
      // getTaisykknStr, which depends on the system kind of the conversion table.
      tablePane.getTable().addItem("hjrnshnu.columnhead.taisykkn",
          new DefaultPropertyOperator<HjrnShnuFindShnResponse>("taisykkn") {
            @Override
            public Object getProperty(HjrnShnuFindShnResponse response) {
              return HjrnShnuSwhnTablePanel.this.getTaisykknStr(response);
            }
          });
      tablePane.getTable().addItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addcode", "hjrnshnu.columnhead.unkmk"),
          "unkamkcd");

      // Resolves the subject name from the unkamkcd code, using the company code of swhnptResponse
      // and the env setting kind, or SETTEIKN_NO when that key is absent; swhnptResponse must
      // therefore be set before this cell is rendered.
      tablePane.getTable().addItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addmeisyo", "hjrnshnu.columnhead.unkmk"),
          new DefaultPropertyOperator<HjrnShnuFindShnResponse>("unkamkcd") {
            @Override
            public Object convertValue(Object value, boolean enable) {
              String ukmkgskn =
                  (String) ValueUtil.convertWhenNull(
                      HjrnShnuSwhnTablePanel.this.getStringFromUnprp(UNPRP_KEY_UKMKGSKN),
                      KubunHojin.SETTEIKN_NO.getValue());
              return HUnkmkUtil.getUkanamR(HjrnShnuSwhnTablePanel.this.getSwhnptResponse()
                  .getKaisyocd(), (String) value, ukmkgskn, KubunHojin.HJNSYSKN_KKSYS.getValue());
            }
          });

      tablePane.getTable().addItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addcode", "hjrnshnu.columnhead.bumon"),
          "bumoncd");
      // Like the subject name, but also passes the fiscal year from the env settings, which is
      // null when the kaikenen key is absent.
      tablePane.getTable().addItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addmeisyo", "hjrnshnu.columnhead.bumon"),
          new DefaultPropertyOperator<HjrnShnuFindShnResponse>("bumoncd") {
            @Override
            public Object convertValue(Object value, boolean enable) {
              Integer kaikenen = HjrnShnuSwhnTablePanel.this.getKaikenenFromUnprp();
              String bmnkgskn =
                  (String) ValueUtil.convertWhenNull(
                      HjrnShnuSwhnTablePanel.this.getStringFromUnprp(UNPRP_KEY_BMNKGSKN),
                      KubunHojin.SETTEIKN_NO.getValue());
              return HBumonUtil.getBmnnamR(HjrnShnuSwhnTablePanel.this.getSwhnptResponse()
                  .getKaisyocd(), kaikenen, (String) value, bmnkgskn, KubunHojin.HJNSYSKN_KKSYS
                  .getValue());
            }
          });
      tablePane.getTable().addItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addcode", "hjrnshnu.columnhead.bmabn"),
          "bmnabncd");
      // addCodeItem resolves the name of the bmnabncd code from the CODE_ZAIKJY code table; the
      // tax and subsidy name columns below work the same way with their own tables.
      tablePane.getTable().addCodeItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addmeisyo", "hjrnshnu.columnhead.bmabn"),
          "bmnabncd", KubunHojin.CODE_ZAIKJY);
      tablePane.getTable().addItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addcode", KubunHojin.CODE_SYHZEI.getName()),
          "syhzeicd");
      tablePane.getTable().addCodeItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addmeisyo", KubunHojin.CODE_SYHZEI.getName()),
          "syhzeicd", KubunHojin.CODE_SYHZEI);
      tablePane.getTable().addItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addcode", KubunHojin.CODE_HOJOKN.getName()),
          "hojokncd");
      tablePane.getTable().addCodeItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addmeisyo", KubunHojin.CODE_HOJOKN.getName()),
          "hojokncd", KubunHojin.CODE_HOJOKN);
      // The mobun1 property holds a single MoktkiInfo, which is wrapped in a one-element array
      // because the name helper takes an array; mobun2 below is handled identically.
      tablePane.getTable().addItem("hjrnshnu.columnhead.mobun1",
          new DefaultPropertyOperator<HjrnShnuFindShnResponse>("mobun1") {
            @Override
            public Object convertValue(Object value, boolean enable) {
              return KKMoktkiUtil.getMoknamRString(new MoktkiInfo[] {(MoktkiInfo) value});
            }
          });
      tablePane.getTable().addItem("hjrnshnu.columnhead.mobun2",
          new DefaultPropertyOperator<HjrnShnuFindShnResponse>("mobun2") {
            @Override
            public Object convertValue(Object value, boolean enable) {
              return KKMoktkiUtil.getMoknamRString(new MoktkiInfo[] {(MoktkiInfo) value});
            }
          });

      // An empty payment code is turned into null so the cell shows blank rather than an empty
      // string.
      tablePane.getTable().addItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addcode", "hjrnshnu.columnhead.siharai"),
          new DefaultPropertyOperator<HjrnShnuFindShnResponse>("siharacd") {
            @Override
            public Object convertValue(Object value, boolean enable) {
              if (StringUtil.notEmpty((String) value)) {
                return (String) value;
              }
              return null;
            }
          });

      // The payment name is shown only while a payment code is present, so a row with no code
      // shows an empty name cell even if shrnamR holds a value.
      tablePane.getTable().addItem(
          MessageManager.getMessage("hjrnshnu.columnhead.addmeisyo", "hjrnshnu.columnhead.siharai"),
          new DefaultPropertyOperator<HjrnShnuFindShnResponse>("shrnamR") {
            @Override
            public Object getProperty(HjrnShnuFindShnResponse response) {
              if (StringUtil.notEmpty(response.getSiharacd())) {
                return response.getShrnamR();
              }
              return null;
            }
          });

      // The delete and source columns stay fixed while the other fifteen scroll; this is why the
      // content header indexes in initalizeTable start two lower.
      tablePane.setFixedColumns(2);
      // tablePane is already assigned here, so the getTablePane calls inside initalizeTable return
      // this instance instead of re-entering the creation branch.
      initalizeTable();
    }
    return tablePane;
  }

  /**
   * 科目設定入力ダイアログ表示
   * 
   * @param modelIndex
   *          行インデックス
   */
  protected void displayDialog(int modelIndex) {
    // 科目設定情報取得
    HjrnShnuFindShnResponse response = getShnResponseList().get(modelIndex);
    // The parent frame owns the modal dialog, so the dialog stays tied to this window.
    Frame parentFrame = SwingUtil.getParentFrame(this);
    // The dialog receives the selected row object itself together with the whole list, and
    // mappingComponentFromResponse then fills its fields from that row.
    HjrnShnuSwhnDialog dialog =
        new HjrnShnuSwhnDialog(parentFrame, OperationType.UPDATE, getSwhnptResponse(), response,
            getKaikenenFromUnprp(), getSyrnenkn(), getShnResponseList());
    SwingUtil.mappingComponentFromResponse(response, dialog);

    dialog.setLocationRelativeTo(this);
    dialog.toFront(); // 画面が他の画面に隠れてしまうので前面に出す
    // setModal comes before setVisible, so setVisible blocks until the dialog closes and the
    // cancel check below sees the final state.
    dialog.setModal(true);
    dialog.setVisible(true);

    // After a confirmed edit, cells 1 to 16 of the row are refreshed; column 0 is skipped because
    // the checkbox is rebuilt from deleteFlg.
    if (!dialog.isCancelFlg()) {
      for (int column = 1; column < COLSIZE.length; column++) {
        getTablePane().getTable().showCell(modelIndex, column);
      }
    }
  }

  /**
   * テーブルオブジェクトの初期化
   */
  protected void initalizeTable() {
    // The scroll pane is removed and re-added around the rebuild so the layout picks up the new
    // headers and widths.
    this.remove(getTablePane());
    getTablePane().getTable().setColumnWidth(COLSIZE);

    GroupTableHeader tableHeader =
        new GroupTableHeader(getTablePane().getTable().getColumnModel());

    // Each group is (label, first column, last column) with inclusive indexes; for example 3–4
    // puts one subject label over the subject code and name columns.
    HeaderGroup[] tableHeaderGroup =
        new HeaderGroup[] {
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.delete"), 0, 0),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.hnmoto"), 1, 1),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.taisykkn"), 2, 2),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.unkmk"), 3, 4),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.bumon"), 5, 6),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.bmabn"), 7, 8),
            new HeaderGroup(MessageManager.getMessage(KubunHojin.CODE_SYHZEI.getName()), 9, 10),
            new HeaderGroup(MessageManager.getMessage(KubunHojin.CODE_HOJOKN.getName()), 11, 12),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.mobun1"), 13, 13),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.mobun2"), 14, 14),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.siharai"), 15, 16),};

    tableHeader.addHeaderGroup(tableHeaderGroup);
    tableHeader.setNormalCellPaint(false);
    getTablePane().getTable().setTableHeader(tableHeader);

    // The header height is forced to 21 to match the row height set when the table was created.
    tableHeader.setHeight(21);
    tableHeader.setPreferredSize(new Dimension(tableHeader.getPreferredSize().width, 21));

    GroupTableHeader contentHeader =
        new GroupTableHeader(getTablePane().getContent().getColumnModel());

    // The scrolling part starts at overall column 2, so every index is two lower than in the main
    // header: target kind 2→0 and payment 15–16→13–14.
    HeaderGroup[] contentHeaderGroup =
        new HeaderGroup[] {
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.taisykkn"), 0, 0),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.unkmk"), 1, 2),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.bumon"), 3, 4),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.bmabn"), 5, 6),
            new HeaderGroup(MessageManager.getMessage(KubunHojin.CODE_SYHZEI.getName()), 7, 8),
            new HeaderGroup(MessageManager.getMessage(KubunHojin.CODE_HOJOKN.getName()), 9, 10),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.mobun1"), 11, 11),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.mobun2"), 12, 12),
            new HeaderGroup(MessageManager.getMessage("hjrnshnu.columnhead.siharai"), 13, 14),};

    contentHeader.addHeaderGroup(contentHeaderGroup);
    contentHeader.setNormalCellPaint(false);
    getTablePane().getContent().setTableHeader(contentHeader);

    contentHeader.setHeight(21);
    contentHeader.setPreferredSize(new Dimension(contentHeader.getPreferredSize().width, 21));

    // buildTable runs only after both headers are installed, so the assembled table uses them.
    getTablePane().buildTable();

    this.add(getTablePane());

    // Scrolling is reset to the top-left corner each time the table is rebuilt, for example when a
    // new list is loaded.
    getTablePane().getMainPane().getVerticalScrollBar().setValue(0);
    getTablePane().getMainPane().getHorizontalScrollBar().setValue(0);

  }

  /**
   * 科目設定情報リストセット
   * @param dataList 科目設定情報リスト
   */
  protected void setDataList(List<HjrnShnuFindShnResponse> dataList) {
    // The table is rebuilt before the rows are handed over, so every load starts from fresh
    // headers, widths and scroll position.
    initalizeTable();
    getTablePane().getTable().setDataList(dataList);
  }

  /**
   * 連携元各種設定より会計年度を取得します。
   * 
   * @return 会計年度
   */
  protected Integer getKaikenenFromUnprp() {
    // Returns null when the key is absent; that null is passed unchanged to HBumonUtil and to both
    // dialogs.
    EnvProperties env = UserManager.get().getEnv();
    if (env.hasKey(KubunCommon.UNYOU_KAIKEI, UNPRP_KEY_KAIKENEN)) {
      return env.getInteger(KubunCommon.UNYOU_KAIKEI, UNPRP_KEY_KAIKENEN);
    }
    return null;
  }

  /**
   * 連携元各種設定より指定したキーの値を取得します。
   * 
   * @param unprpKey 各種設定のキー
   * @return 文字列
   */
  protected String getStringFromUnprp(String unprpKey) {
    // Returns null when the key is absent; the name columns replace that null with SETTEIKN_NO
    // through convertWhenNull.
    EnvProperties env = UserManager.get().getEnv();
    if (env.hasKey(KubunCommon.UNYOU_KAIKEI, unprpKey)) {
      return env.getString(KubunCommon.UNYOU_KAIKEI, unprpKey);
    }
    return null;
  }

  /**
   * チェックボックス生成処理
   * 
   * @param isDelete 初期チェック状態(true:チェック有り false:チェック無し)
   * @return 削除チェックボックス
   */
  protected CCheckBox getCheckbox(boolean isDelete) {
    CCheckBox checkBox = new CCheckBox();
    checkBox.setHorizontalAlignment(CCheckBox.CENTER);
    checkBox.setSelected(isDelete);
    // The row is found from the content table's currently selected row, and that view index is
    // used directly as an index into shnResponseList.
    checkBox.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        boolean delete = ((CCheckBox) e.getSource()).isSelected();
        int index = HjrnShnuSwhnTablePanel.this.getTablePane().getContent().getSelectedRow();
        HjrnShnuSwhnTablePanel.this.getShnResponseList().get(index).setDeleteFlg(delete);
      }
    });
    return checkBox;
  }

  /**
   * 変換元文字列を生成します。
   * 
   * @param response レスポンス
   * @return 変換元文字列
   */
  protected String getHenkanmotoStr(HjrnShnuFindShnResponse response) {
    // Gakno systems get the account/subject, affiliation, grade and student-type text, and kanza
    // systems get the category, series and account text; any other system kind yields an empty
    // string.
    if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(getSwhnptResponse().getSystemkn())) {
      return getHenkanmotoForGakno(response);
    }

    if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(getSwhnptResponse().getSystemkn())) {
      return getHenkanmotoForKanza(response);
    }
    return "";
  }

  /**
   * 学納会計用の変換元文字列を生成します。
   * 
   * @param response レスポンス
   * @return 変換元文字列
   */
  protected String getHenkanmotoForGakno(HjrnShnuFindShnResponse response) {
    List<String> list = new ArrayList<>();
    
    // For the SWHNTSKN_KARI transfer kind the first part is the school account name; otherwise it
    // is the collection-subject code name, or cuwnamr when cyouwkcd is set.
    if (KubunGakno.SWHNTSKN_KARI.valueEquals(getSwhnptResponse().getSwhntskn())) {
      list.add(HGkkozUtil.getKoznamR(response.getGakkozcd(), getSwhnptResponse().getSystemkn()));
    } else {
      if (StringUtil.isEmpty(response.getCyouwkcd())) {
        list.add(CodeUtil.getCodnamR(KubunGakno.CODE_CYOKMK, response.getCyokmkcd()));
      } else {
        list.add(response.getCuwnamr());
      }
    }
    // The affiliation name is built from the settlement code and the five affiliation levels, with
    // an empty final argument.
    String settiNam =
        HJSyozkUtil.getSzknamR(response.getSettiCd(), response.getSyozkcd1(), response
            .getSyozkcd2(), response.getSyozkcd3(), response.getSyozkcd4(), response.getSyozkcd5(), "");
    list.add(settiNam);
    list.add(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, response.getGradeCd()));
    list.add(CodeUtil.getCodnamR(KubunGakse.CODE_GAKSEISYUBETSU, response.getGaksyucd()));
    // The four parts are joined with single spaces, so parts "A", "B", "C" and "D" give "A B C D".
    return StringUtil.stringArrayToDelimitedList(list.toArray(new String[list.size()]), " ");
  }

  /**
   * 勘設会計用の変換元文字列を生成します。
   * 
   * @param response レスポンス
   * @return 変換元文字列
   */
  protected String getHenkanmotoForKanza(HjrnShnuFindShnResponse response) {
    List<String> list = new ArrayList<>();

    // The category name is always the first part; the series name and the school account name
    // follow only when their codes are non-empty, so the list holds one to three entries.
    Kubun ssnkmkkn = KubunKanzaCategory.SSNKMKKN.getKubun(response.getSsnkmkkn());

    list.add(ssnkmkkn.getName());

    if (StringUtil.notEmpty(response.getSsnsricd())) {
      list.add(CodeUtil.getCodnamR(KubunKanza.CODE_SSNSRI, response.getSsnsricd()));
    }

    if (StringUtil.notEmpty(response.getBkGakkozcd())) {
      list.add(HGkkozUtil.getKoznamR(response.getBkGakkozcd(), getSwhnptResponse().getSystemkn()));
    }
    return StringUtil.stringArrayToDelimitedList(list.toArray(new String[list.size()]), " ");
  }

  /**
   * 変換元会計区分を取得します。
   * 
   * @param response レスポンス
   * @return 変換元会計区分
   */
  protected String getTaisykknStr(HjrnShnuFindShnResponse response) {
    String taisykkn = "";
    // Gakno rows show the name of their own taisykkn value, kanza rows always show the fixed short
    // name of TAIHTIKN_NO, and other system kinds leave the cell empty.
    if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(getSwhnptResponse().getSystemkn())) {
      taisykkn = KubunHojinCategory.TAISYKKN.getKubun(response.getTaisykkn()).getName();
    } else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(getSwhnptResponse().getSystemkn())) {
      taisykkn = KubunHojin.TAIHTIKN_NO.getShortName();
    }
    return taisykkn;
  }

  /**
   * 追加ボタン押下時の処理
   */
  protected void createButtonAction() {

    Frame parentFrame = SwingUtil.getParentFrame(this);

    // A blank row is created for the INSERT dialog to fill; if the dialog is cancelled it is
    // discarded and never reaches the table.
    HjrnShnuFindShnResponse shnResponse = new HjrnShnuFindShnResponse();
    HjrnShnuSwhnDialog dialog =
        new HjrnShnuSwhnDialog(parentFrame, OperationType.INSERT, getSwhnptResponse(), shnResponse,
            getKaikenenFromUnprp(), getSyrnenkn(), getShnResponseList());

    dialog.setLocationRelativeTo(this);
    dialog.toFront(); // 画面が他の画面に隠れてしまうので前面に出す
    dialog.setModal(true);
    dialog.setVisible(true);
    if (!dialog.isCancelFlg()) {
      // The new row is added through the table only; it has no state checker, so isChangeRowData
      // reports it as changed.
      getTablePane().getTable().addData(shnResponse);
    }
  }

  /**
   * 削除対象でない行が1行以上ある場合にtrueを返します。
   */
  public boolean verify(MessageViewer messageViewer) {
    // 科目行数分チェック処理実行
    for (int i = 0; i < getTablePane().getTable().getRowCount(); i++) {
      // 削除チェックボックス取得
      CCheckBox checkBox = (CCheckBox) this.getTablePane().getTable().getValueAt(i, 0);

      // 削除チェックボックスが未チェックの場合
      if (!checkBox.isSelected()) {
        // The first unchecked delete box ends the check with true; an empty table or one with
        // every row checked returns false. Column 0 is cast to CCheckBox because that column's
        // getProperty returns one.
        return true;
      }
    }
    return false;
  }

  /**
   * 科目設定情報リストを画面に反映し、変更チェックの基準とします。
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // The argument is cast unchecked and must be a List of HjrnShnuFindShnResponse. The order
    // matters: the list is stored, the table is filled, and then the snapshot is taken so the
    // baseline matches what was loaded.
    setShnResponseList((List<HjrnShnuFindShnResponse>) response);
    setDataList(this.getShnResponseList());
    setStateChengeChecker(getShnResponseList());
    return response;
  }
  
  /**
   * Earlier checkers are cleared and one checker per row is keyed by its list index; the ignored
   * properties (budget, payment, bank and account fields) are left out, so edits only to them do
   * not count as a change.
   */
  protected void setStateChengeChecker(List<HjrnShnuFindShnResponse> dataList) {
    swkhnCheckerMap.clear();
    for (int i = 0; i < dataList.size(); i++) {
      HjrnShnuFindShnResponse data = dataList.get(i);
      BeanStateChangedChecker<HjrnShnuFindShnResponse> swkhnChecker = null;
      swkhnChecker = new BeanStateChangedChecker<HjrnShnuFindShnResponse>();
      swkhnChecker.setIgnorePropertyNames(new String[] {"mobun1", "mobun2", "ysntkecd1",
          "ysntkecd2", "siharacd", "shrnamR", "kinyuucd", "honstncd", "hstnamR", "yknsmkcd",
          "kouzaNo", "kmgnamK",});
      swkhnChecker.setBeforeBean(data);
      swkhnCheckerMap.put(i, swkhnChecker);
    }
  }
  
  /**
   * Returns at the first changed row; rows past the snapshot count have no checker and so count as
   * changed.
   */
  public boolean isChanged() {
    // 科目設定情報ステートチェック
    for (int i = 0; i < getShnResponseList().size(); i++) {
      if (isChangeRowData(i)) {
        return true;
      }
    }
    return false;
  }

  /**
   * 指定された行データの更新有無を返します。
   * 
   * @param index 指定したい行インデックス
   * @return 行データが未変更の場合はfalseを、変更がある場合またはチェッカーが存在しない場合はtrueを返します。
   */
  protected boolean isChangeRowData(int index) {
    // 生成チェッカーが存在しない場合は変更あり
    if (!swkhnCheckerMap.containsKey(index)) {
      return true;
    }

    // The current object at the index is compared with the snapshot taken in
    // setStateChengeChecker.
    HjrnShnuFindShnResponse data = getShnResponseList().get(index);

    if (swkhnCheckerMap.get(index).isChanged(data)) {
      return true;
    }
    return false;
  }

  /**
   * 科目設定情報リストをリクエストにマッピングします。
   * 
   * @param request リクエストDTO
   * @return リクエストDTO
   * @throws IllegalArgumentException マッピングエラーが発生した時に投げられる例外です。
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // The request must be an HjrnShnuUpdateRequest; rows are appended to its existing delete and
    // update lists rather than replacing them.
    HjrnShnuUpdateRequest updateRequest = (HjrnShnuUpdateRequest) request;

    // 科目設定情報をupdateRequestにマッピング
    for (int i = 0; i < getTablePane().getTable().getRowCount(); i++) {
      HjrnShnuFindShnResponse swkhnResponse = getShnResponseList().get(i);
      HjrnShnuUpdateSwkhnInfo swkhnInfo = new HjrnShnuUpdateSwkhnInfo();

      // HSwkhn is always built; at most one of HGnshn or HKzshn is built, chosen by system kind,
      // and both stay null for any other kind.
      HSwkhn hswkhn = convertHSwkhn(swkhnResponse);
      HGnshn hgnshn = null;
      HKzshn hkzshn = null;
      
      if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(getSwhnptResponse().getSystemkn())) {
        hgnshn = convertHGnshn(swkhnResponse);
      } else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(getSwhnptResponse().getSystemkn())) {
        hkzshn = convertHKzshn(swkhnResponse);
      }

      // The delete flag is checked first, so a flagged row goes to the delete list whether or not
      // it has a ROWID.
      if (swkhnResponse.isDeleteFlg()) {
        // 削除するリストに設定
        swkhnInfo.setHSwkhn(hswkhn);
        swkhnInfo.setHGnshn(hgnshn);
        swkhnInfo.setHKzshn(hkzshn);
        updateRequest.getDeleteSwkhnList().add(swkhnInfo);
      } else if (StringUtil.notEmpty(hswkhn.getRowid())) {
        // 科目設定情報に、ROWIDが存在する場合は更新
        if (isChangeRowData(i)) {
          // 変更があった場合のみ更新
          swkhnInfo.setHSwkhn(hswkhn);
          // An existing row that has changed sends only its HSwkhn; a row with ROWID "X" and no
          // change is left out of the request entirely.
          updateRequest.getUpdateSwkhnList().add(swkhnInfo);
        }
      } else {
        // 新規追加の場合
        swkhnInfo.setHSwkhn(hswkhn);
        swkhnInfo.setHGnshn(hgnshn);
        swkhnInfo.setHKzshn(hkzshn);
        // A row without a ROWID is new and sends HSwkhn together with its system-specific entity.
        updateRequest.getUpdateSwkhnList().add(swkhnInfo);
      }
    }
    return request;
  }

  /**
   * HjrnShnuFindShnResponse情報を科目設定情報(HSwkhn)に変換します。
   * 
   * @param response HjrnShnuFindShnResponse情報
   * @return 科目設定情報(HSwkhn)
   */
  protected HSwkhn convertHSwkhn(HjrnShnuFindShnResponse response) {
    HSwkhn hswkhn = new HSwkhn();
    // Matching properties are copied first and then overridden with the table code, transfer kind
    // and year, plus the HSwkhn-specific updateno and rowid; reversing this order would let the
    // copy overwrite those keys.
    PropertyUtil.copyProperty(hswkhn, response);
    hswkhn.setSwhnptcd(getSwhnptResponse().getCodeCd());
    hswkhn.setSwhntskn(getSwhnptResponse().getSwhntskn());
    hswkhn.setSyrnenkn(getSyrnenkn());
    hswkhn.setUpdateno(response.getHswkhnUpdateno());
    hswkhn.setRowid(response.getHswkhnRowid());
    return hswkhn;
  }

  /**
   * HjrnShnuFindShnResponse情報を学納科目設定情報(HGnshn)に変換します。
   * 
   * @param response HjrnShnuFindShnResponse情報
   * @return 学納科目設定情報(HGnshn)
   */
  protected HGnshn convertHGnshn(HjrnShnuFindShnResponse response) {
    HGnshn hgnshn = new HGnshn();
    PropertyUtil.copyProperty(hgnshn, response);
    // The response carries separate updateno/rowid values per entity, so the HGnshn-specific ones
    // replace whatever the generic copy set.
    hgnshn.setUpdateno(response.getHgnshnUpdateno());
    hgnshn.setRowid(response.getHgnshnRowid());
    return hgnshn;
  }

  /**
   * HjrnShnuFindShnResponse情報を勘設科目設定情報(HKzshn)に変換します。
   * 
   * @param response HjrnShnuFindShnResponse情報
   * @return 勘定科目設定情報(HKzshn)
   */
  protected HKzshn convertHKzshn(HjrnShnuFindShnResponse response) {
    HKzshn hkzshn = new HKzshn();
    hkzshn.setSsnkmkkn(response.getSsnkmkkn());
    hkzshn.setSsnsricd(response.getSsnsricd());
    // The kanza entity is filled field by field, and its school account code comes from bkGakkozcd
    // rather than gakkozcd.
    hkzshn.setGakkozcd(response.getBkGakkozcd());
    hkzshn.setUpdateno(response.getHkzshnUpdateno());
    hkzshn.setRowid(response.getHkzshnRowid());
    return hkzshn;
  }

  /**
   * 年度区分を返します。
   * 
   * @return 年度区分
   */
  protected String getSyrnenkn() {
    return syrnenkn;
  }

  /**
   * 年度区分をセットします。
   * 
   * @param syrnenkn 年度区分
   */
  protected void setSyrnenkn(String syrnenkn) {
    // The year kind is written into every HSwkhn by convertHSwkhn and passed to both dialogs.
    this.syrnenkn = syrnenkn;
  }

  /**
   * 変換表基本情報を返します。
   * 
   * @return 変換表基本情報
   */
  protected HjrnShnuFindSwhnptResponse getSwhnptResponse() {
    return swhnptResponse;
  }

  /**
   * 変換表基本情報をセットします。
   * 
   * @param swhnptResponse 変換表基本情報
   */
  protected void setSwhnptResponse(HjrnShnuFindSwhnptResponse swhnptResponse) {
    // Must be set before rows are rendered or mapped, since column converters, source text and
    // conversions dereference it.
    this.swhnptResponse = swhnptResponse;
  }

  /**
   * 科目設定情報リストを返します。
   * 
   * @return 科目設定情報リスト
   */
  protected List<HjrnShnuFindShnResponse> getShnResponseList() {
    return shnResponseList;
  }

  /**
   * 科目設定情報リストをセットします。
   * 
   * @param gnshnResponseList 科目設定情報リスト
   */
  protected void setShnResponseList(List<HjrnShnuFindShnResponse> gnshnResponseList) {
    // Only the reference is replaced; the checkers stay keyed to the old rows until
    // setStateChengeChecker runs again.
    this.shnResponseList = gnshnResponseList;
  }

}
