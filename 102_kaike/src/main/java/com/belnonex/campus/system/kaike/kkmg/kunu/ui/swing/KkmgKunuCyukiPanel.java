/*
 * Shows note lists per ksnsyocd in a table, lets the user add a row through a modal dialog or edit
 * a row by double-click, and turns the table into create and delete lists for an update request.
 * mappingFromResponse stores kaisyocd and kaikenen and calls buildList, which loads rows from the
 * app service and keeps a snapshot of each row's note list in checkerMap, keyed by ksnsyocd.
 * mappingToRequest compares the rows against those snapshots, and isChanged reuses it, so both
 * need buildList to have run first.
 */
package com.belnonex.campus.system.kaike.kkmg.kunu.ui.swing;

import com.belnonex.campus.domain.entity.HCyuki;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.kunu.app.KkmgKunuAppService;
import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiRequest;
import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiResponse;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;

/**
 * <p>
 * 注記情報パネル
 * </p>
 */
public class KkmgKunuCyukiPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

  private static final long serialVersionUID = 4892376707998900170L;

  /** 列幅 */
  private static final int[] COLSIZE = {36, 132, 411};

  /** 明細テーブルの「削除」列 */
  private static final int COLINDEX_DELETE = 0;

  /** 明細テーブルの「注記名」列 */
  private static final int COLINDEX_CYUKINAM = 2;

  /** 注記登録ボタン */
  private CButton createButton;

  /** 注記情報 */
  private CFixedColumnTable<KkmgKunuCyukiResponse> hcyukiTablePane;

  /** 会計種目コード */
  private String kaisyocd;

  /** 会計年度 */
  private Integer kaikenen;

  /** チェッカー */
  private Map<String, BeanListStateChangedChecker<HCyuki>> checkerMap;

  /**
   * <p>
   * コンストラクタ
   * </p>
   */
  public KkmgKunuCyukiPanel() {
    // The getters create each component on first call and return that same instance afterwards, so
    // listeners are attached only once.
    initialize();
  }

  /**
   * <p>
   * 初期化
   * </p>
   */
  protected void initialize() {
    add(getCreateButton());
    add(getHCyukiTable());
  }

  /**
   * <p>
   * 注記登録ボタンを取得する。
   * </p>
   *
   * @return 注記登録ボタン
   */
  protected CButton getCreateButton() {
    // Lazy creation: only the first call builds and wires the button.
    if (createButton == null) {
      createButton = new CButton();
      createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
      createButton.setLocation(new Point(453, 6));
      createButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          createButtonAction();
        }
      });
    }
    return createButton;
  }

  /**
   * <p>
   * 注記情報テーブルを取得する。
   * </p>
   *
   * @return 注記情報テーブル
   */
  protected CFixedColumnTable<KkmgKunuCyukiResponse> getHCyukiTable() {
    if (hcyukiTablePane == null) {
      hcyukiTablePane = new CFixedColumnTable<KkmgKunuCyukiResponse>();
      hcyukiTablePane.setBounds(new Rectangle(6, 36, 597, 144));
      hcyukiTablePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      hcyukiTablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      hcyukiTablePane.getTable().setRowHeight(21);
      hcyukiTablePane.getTable().setTableHeaderHeight(21);
      // Column 0 (COLINDEX_DELETE) holds a centred checkbox per row; mappingToRequest reads its
      // selected state as the delete mark.
      hcyukiTablePane.getTable().addItem("kkmgkunu.columnhead.delete",
          new SelectCheckBoxOperator<KkmgKunuCyukiResponse>() {
            protected CCheckBox createCheckBox(int row) {
              CCheckBox checkBox = new CCheckBox();
              checkBox.setHorizontalAlignment(CCheckBox.CENTER);
              return checkBox;
            }
          });
      hcyukiTablePane.getTable().addItem("kkmgkunu.columnhead.ksinam_r", "ksinamR");
      hcyukiTablePane.getTable().addItem("kkmgkunu.columnhead.cyukinam",
          new DefaultPropertyOperator<KkmgKunuCyukiResponse>("cyukiList") {
            public Object convertValue(Object value, boolean enable) {
              @SuppressWarnings("unchecked")
              List<HCyuki> cyukiList = (List<HCyuki>) value;
              List<String> cyukinamList = new ArrayList<String>();
              for (HCyuki cyuki : cyukiList) {
                cyukinamList.add(cyuki.getCyukinam());
              }
              return HJStringUtil.stringsToDelimitedListExceptEmpty(StringUtil.FULL_SPACE,
                  cyukinamList.toArray(new String[]{}));
            }
          });
      // initalizeTable calls getHCyukiTable again, but hcyukiTablePane is already assigned, so
      // that call returns this instance rather than recursing; the widths are applied only after
      // all three columns exist.
      initalizeTable();
      hcyukiTablePane.getTable().addListDClickListener(new CListSelectedListener() {
        public void selected(CListSelectedEvent e) {
          cyukiTableDClickAction(e);
        }
      });
      // Keeps the first two columns, the delete checkbox and ksinamR, fixed while the note-name
      // column scrolls.
      hcyukiTablePane.setFixedColumns(2);
    }
    return hcyukiTablePane;
  }

  /**
   * <p>
   * 注記登録ボタン押下時の処理
   * </p>
   */
  protected void createButtonAction() {
    // The ksnsyocd of every row already in the table goes to the dialog as exceptedKsnsyocds,
    // together with the panel's current kaisyocd and kaikenen.
    List<String> exceptedKsnsyocds = new ArrayList<String>();
    for (KkmgKunuCyukiResponse data : getHCyukiTable().getTable().getDataList()) {
      exceptedKsnsyocds.add(data.getKsnsyocd());
    }
    KkmgKunuCyukiResponse response = new KkmgKunuCyukiResponse();
    response.setKaisyocd(kaisyocd);
    response.setKaikenen(kaikenen);
    response.setExceptedKsnsyocds(exceptedKsnsyocds);
    KkmgKunuCyukiDialog dialog = new KkmgKunuCyukiDialog(response);
    dialog.setLocationRelativeTo(getRootPane());
    dialog.toFront();
    // Modality is set before setVisible(true), so that call blocks until the dialog closes and
    // isDetermineFlg can be read straight after it.
    dialog.setModal(true);
    dialog.setVisible(true);
    // A confirmed response is appended as a new row. It has no entry in checkerMap, so
    // mappingToRequest treats it as a create.
    if (dialog.isDetermineFlg()) {
      getHCyukiTable().getTable().addData(dialog.getResponse());
    }
  }

  /**
   * <p>
   * 注記情報テーブルダブルクリック時の処理
   * </p>
   *
   * @param e イベント
   */
  protected void cyukiTableDClickAction(CListSelectedEvent e) {
    // The dialog receives the row's own data object taken from the event source.
    KkmgKunuCyukiDialog dialog =
        new KkmgKunuCyukiDialog((KkmgKunuCyukiResponse) e.getSource());
    dialog.setLocationRelativeTo(getRootPane());
    dialog.toFront();
    dialog.setModal(true);
    dialog.setVisible(true);
    // After confirmation the row is not replaced; showCell only redisplays its note-name column at
    // the row's model index.
    if (dialog.isDetermineFlg()) {
      getHCyukiTable().getTable().showCell(e.getModelIndex(), COLINDEX_CYUKINAM);
    }
  }

  /**
   * <p>
   * アプリケーションサービスを取得する。
   * </p>
   *
   * @return アプリケーションサービス
   */
  protected KkmgKunuAppService getAppService() {
    // The service is looked up in the registry on every call, not cached.
    return (KkmgKunuAppService) ApplicationServiceRegistry
        .getServiceObject(KkmgKunuAppService.class);
  }

  /**
   * <p>
   * 注記情報テーブルを初期化する。
   * </p>
   */
  protected void initalizeTable() {
    getHCyukiTable().getTable().setColumnWidth(COLSIZE);
  }

  /**
   * <p>
   * 注記情報テーブルを作成する。
   * </p>
   *
   * @param kaisyocd 会計種目コード
   * @param kaikenen 会計年度
   */
  protected void buildList(String kaisyocd, Integer kaikenen) {
    KkmgKunuCyukiRequest request = new KkmgKunuCyukiRequest();
    request.setKaisyocd(kaisyocd);
    request.setKaikenen(kaikenen);
    List<KkmgKunuCyukiResponse> dataList = getAppService().findHCyukiList(request);
    // Each load replaces checkerMap, so snapshots from an earlier load are dropped. Rows added
    // later through the dialog get no entry.
    checkerMap = new HashMap<String, BeanListStateChangedChecker<HCyuki>>();
    for (KkmgKunuCyukiResponse data : dataList) {
      BeanListStateChangedChecker<HCyuki> checker = new BeanListStateChangedChecker<HCyuki>();
      // Only cyurowno and cyukinam are compared, so a difference in any other HCyuki property does
      // not count as a change.
      checker.setPropertyNames(new String[]{"cyurowno", "cyukinam"});
      checker.setBeforeBeanList(data.getCyukiList());
      // If two loaded rows share a ksnsyocd, the later row's snapshot overwrites the earlier one.
      checkerMap.put(data.getKsnsyocd(), checker);
    }
    getHCyukiTable().getTable().setDataList(dataList);
    getHCyukiTable().buildTable();
  }

  /**
   * <p>
   * 注記を作成用のリストに変換する。
   * </p>
   *
   * @param data 注記情報
   * @return 注記を作成用のリスト
   */
  protected List<HCyuki> convertToCreateHCyukiList(KkmgKunuCyukiResponse data) {
    // The HCyuki objects in the row's cyukiList are stamped in place with the panel's kaisyocd and
    // kaikenen and the row's ksnsyocd. The same instances therefore sit in both the table row and
    // the returned list.
    List<HCyuki> createList = new ArrayList<HCyuki>();
    for (HCyuki cyuki : data.getCyukiList()) {
      cyuki.setKaisyocd(kaisyocd);
      cyuki.setKaikenen(kaikenen);
      cyuki.setKsnsyocd(data.getKsnsyocd());
      createList.add(cyuki);
    }
    return createList;
  }

  /**
   * {@inheritDoc}
   */
  public void clear() {
    // Resets the child components' state and then reapplies the column widths; checkerMap,
    // kaisyocd and kaikenen are left as they are.
    SwingUtil.clearState(this.getComponents());
    initalizeTable();
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Only a HojnKunuUpdateRequest is filled; any other request is returned untouched.
    if (request instanceof HojnKunuUpdateRequest) {
      List<HCyuki> createList = new ArrayList<HCyuki>();
      List<HCyuki> deleteList = new ArrayList<HCyuki>();
      // Each row falls into one case. A new row that is not ticked is a create only, and a new row
      // that is ticked is dropped. A loaded row that is unchanged and ticked is a delete only. A
      // loaded row that is changed and not ticked is a delete plus a create, which replaces its
      // notes. A loaded row that is changed and ticked is a delete only. A loaded row that is
      // unchanged and not ticked adds nothing.
      for (int i = 0; i < getHCyukiTable().getTable().getRowCount(); i++) {
        CCheckBox checkBox = (CCheckBox) getHCyukiTable().getTable().getValueAt(i,
            COLINDEX_DELETE);
        KkmgKunuCyukiResponse data = getHCyukiTable().getTable().getData(i);
        BeanListStateChangedChecker<HCyuki> checker = checkerMap.get(data.getKsnsyocd());
        boolean create = checker == null;
        boolean update = (checker != null) && checker.isChanged(data.getCyukiList());
        boolean delete = checkBox.isSelected();
        if (!delete && (create || update)) {
          createList.addAll(convertToCreateHCyukiList(data));
        }
        if ((delete && !create) || update) {
          // The delete entry carries only the three key fields, kaisyocd, kaikenen and ksnsyocd,
          // and no individual note data.
          HCyuki cyuki = new HCyuki();
          cyuki.setKaisyocd(kaisyocd);
          cyuki.setKaikenen(kaikenen);
          cyuki.setKsnsyocd(data.getKsnsyocd());
          deleteList.add(cyuki);
        }
      }
      HojnKunuUpdateRequest updateRequest = (HojnKunuUpdateRequest) request;
      // Both lists are set even when they are empty; isChanged relies on this.
      updateRequest.setCreateHCyuki(createList);
      updateRequest.setDeleteHCyuki(deleteList);
    }
    return request;
  }

  /**
   * {@inheritDoc}
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // Reads the two keys by property name, so any response type that has them works. buildList
    // then reloads the rows from the service instead of taking them from the response.
    kaisyocd = (String) PropertyUtil.getProperty(response, "kaisyocd", String.class);
    kaikenen = (Integer) PropertyUtil.getProperty(response, "kaikenen", Integer.class);
    buildList(kaisyocd, kaikenen);
    return response;
  }

  /**
   * {@inheritDoc}
   */
  public boolean isChanged() {
    // Builds a throwaway request with the same logic a save uses. Returns true when either the
    // create list or the delete list is non-empty.
    HojnKunuUpdateRequest request = mappingToRequest(new HojnKunuUpdateRequest());
    return (!request.getCreateHCyuki().isEmpty()) || (!request.getDeleteHCyuki().isEmpty());
  }

}
