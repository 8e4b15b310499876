/*
 * Swing sub-panel that edits the list of lectures joined to one selected header (an
 * SknjJwhuSkjkhResponse). mappingFromResponse must run first: it stores the response, looks up a
 * detail bean for each Sknkg in its goudou list, sorts them into the table, and resets the
 * create/delete code sets and the change checker's baseline. The add button checks the typed codes
 * with verifyAddKougis and then, code by code, with service lookups and verifyAddSkngrpKougi
 * before addKougi applies them. Each table row's delete button calls removeKougi. Both paths
 * update the response's goudou list, kougiList and the code sets, then recalculate the enrolment
 * count through resetRisyusyasu.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.jyugy.app.KougiAppService;
import com.belnonex.campus.domain.sknjw.app.SkjkhAppService;
import com.belnonex.campus.domain.sknjw.app.SknkgAppService;
import com.belnonex.campus.domain.sknjw.bean.FindSkjkhListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.sknj.common.app.SknjKougiDetailAppService;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikanBean;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariDisplayUtil;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.app.SknjJwhuAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 合同講義 登録・更新・削除に使用する画面のサブ画面です。
 */
public class SknjJwhuGoudouPanel extends CPanel
  implements ResponseMapper, StateChangeChecker
{
  private static final long serialVersionUID = 9007143861130780403L;
  //テーブル列サイズの配列
  private static final int[] COLSIZE_KOUGILIST = { 21, 100, 400, 400 };
  private CItemLabel kougiLabel = null;
  private KougicdVariousPanel kougicdVariousPanel = null;
  private CTableScrollPane kougiListTableScrollPane = null;
  private CListTable<SknjKougiDetailBean> kougiListTable = null;// 講義一覧テーブル
  private CButton addButton = null;
  /**
   * Set only through setSelectedData, which mappingFromResponse calls. The search, add, delete and
   * recount paths all dereference it, so they fail with a NullPointerException if they run before
   * a response is mapped.
   */
  private SknjJwhuSkjkhResponse selectedData = null;  // 選択中のレスポンス

  // 授業情報一覧
  private List<SknjKougiDetailBean> kougiList = new ArrayList<SknjKougiDetailBean>();

  /**
   * addKougi and removeKougi keep this set and deleteKougicdSet disjoint. For example, adding X
   * gives create {X}, and removing X again leaves both sets empty. Removing an existing Y gives
   * delete {Y}, and adding Y back empties it again.
   */
  private Set<String> createKougicdSet;// 相互履修科目登録科目コードSet
  private Set<String> deleteKougicdSet;// 相互履修科目削除科目コードSet
  /**
   * Null until the first mapping, so isChanged reports false before then.
   */
  private BeanListStateChangedChecker<SknjKougiDetailBean> stateChangedChecker;

  /**
   * コンストラクタ
   */
  public SknjJwhuGoudouPanel() {
    // Field initializers of this class have already run at this point, so kougiList exists before
    // initialize builds the table.
    initialize();
  }

  /**
   * 画面のインスタンス変数に値を設定する<br>
   */
  protected void initialize() {
    // コンポーネントの追加
    add(getKougiLabel());
    add(getKougicdVariousPanel());
    add(getAddButton(), null);
    add(getKougiListTableScrollPane());
    // The four widths in COLSIZE_KOUGILIST line up with the columns registered in
    // getKougiListTable: the delete column first, then three item columns.
    resizingKougiListTable();
    // The code sets must be non-null before any add or delete, since both paths call contains on
    // them.
    initializeUpdateSet();
  }

  /**
   * CUD対象Setの初期化を行う。
   */
  protected void initializeUpdateSet() {
    // New instances are created rather than clearing the old ones, so sets already handed out by
    // the getters keep their contents.
    createKougicdSet = new HashSet<String>();
    deleteKougicdSet = new HashSet<String>();
  }

  /**
   * 科目コードラベルのGetterです<br>
   */
  protected CItemLabel getKougiLabel() {
    if (kougiLabel == null) {
      kougiLabel = new CItemLabel();
      kougiLabel.setLocation(new java.awt.Point(9, 6));
      // 「科目コード」
      kougiLabel.setMessage("sknjjwhu.title.kougicd");
    }
    return kougiLabel;
  }

  /**
   * 科目コード入力パネルのGetterです<br>
   */
  protected KougicdVariousPanel getKougicdVariousPanel() {
    if (kougicdVariousPanel == null) {
      kougicdVariousPanel = new KougicdVariousPanel();
      kougicdVariousPanel.setLocation(new java.awt.Point(96, 6));
      kougicdVariousPanel.setSelectableInputMode( new SearchConditionInputMode[]{ //
          SearchConditionInputMode.SINGLE,//
              SearchConditionInputMode.MULTI,//
              SearchConditionInputMode.FILE//
        });
      // The same message key that titles the label is reused as the input field's name.
      kougicdVariousPanel.setInputTextFieldName(getKougiLabel().getMessage());
      kougicdVariousPanel.addSearchButtonActionLisner(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // The search context has to be filled from the selected header each time, because
          // mapping can switch to another header between searches.
          kougicdSearchButtonAction();
        }
      });
    }
    return kougicdVariousPanel;
  }

  /**
   * 科目コード「検索ボタン」押下時の動作です<br>
   */
  protected void kougicdSearchButtonAction() {
    // Copies the selected header's risyunen and semekikn, plus the response's staff number, into
    // the input panel before it searches.
    getKougicdVariousPanel().setRisyunen(getSelectedData().getSkjkh().getComp_id().getRisyunen());
    getKougicdVariousPanel().setSemekikn(getSelectedData().getSkjkh().getComp_id().getSemekikn());
    getKougicdVariousPanel().setStaffNo(getSelectedData().getStaffNo());
  }

  /**
   * 追加ボタンのGetterです<br>
   */
  protected CButton getAddButton() {
    if (addButton == null) {
      addButton = new CButton();
      addButton.setLocation(new java.awt.Point(809, 3));
      addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
      addButton.setSize(new java.awt.Dimension(100, 24));
      addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
      addButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          // The listener only delegates, so subclasses can override execAddButtonAction.
          execAddButtonAction();
        }
      });
    }
    return addButton;
  }

  /**
   * 追加ボタンの実体メソッド
   */
  protected void execAddButtonAction() {
    // メッセージ表示のクリア
    getMessageViewer().clear();
    // エラーチェック
    if (!verifyAddKougis()) {
      // エラーダイアログを表示
      SwingUtil.showErrorInfoDialog(this);
      // verifyAddKougis has already queued its messages; this path shows them and adds nothing.
      return;
    }
    // These two lists are kept index-aligned: entry i of each describes the same code, and
    // addKougi asserts that their sizes match.
    List<Sknkg> addkougiList = new ArrayList<Sknkg>();
    List<SknjKougiDetailBean> addKougiDetailBeanList = new ArrayList<SknjKougiDetailBean>();
    // The `&= false` steps act as plain assignment, and result never returns to true. The loop
    // keeps running so that one pass collects a message for every bad code.
    boolean result = true;
    for (String kougicd : getKougicdVariousPanel().getInputValues()) {
      Sknkg sknkg = getAddKougiSkngrp(kougicd);
      // A null result means no Sknkg row exists for this code under the selected header's key.
      if (sknkg == null) {
        MessageUtil.addErrorMessage(getMessageViewer(), // メッセージ表示用パネル
          getKougicdVariousPanel().getInputTextField(), // メッセージに関連するコンポーネントのパネル
          MessageManager.getMessage(
            "sknjjwhu.msg.kougiskngrperr",
            new Object[] { getSelectedData().getSkjkh().getComp_id().getRisyunen(),
            getSelectedData().getSkjkh().getComp_id().getSknkikn(),
            getSelectedData().getSkjkh().getComp_id().getSemekikn(), kougicd }));
        result &= false;
      } else {
        SknjKougiDetailBean addKougiDetailBean = getAddKougiDetailBean(sknkg.getComp_id());
        // A failed teacher or main-lecture check only marks an error here, because
        // verifyAddSkngrpKougi has already written its own messages.
        if (!verifyAddSkngrpKougi(addKougiDetailBean)) {
          result &= false;
        } else {
          // A code that has its own header is accepted as is when that header's syukogcd equals
          // the selected kougicd. A non-empty syukogcd that differs is an error. An empty one
          // needs the user's yes/no confirmation, and any answer other than Yes skips the code
          // without marking an error. A null syukogcd makes the equals check false.
          if (existsSkjkh(kougicd)) {
            String syukogcd = getAddKougiSyukogcd(kougicd);
            if (!getSelectedData().getSkjkh().getComp_id().getKougicd().equals(syukogcd)) {
              if (StringUtil.notEmpty(syukogcd)) {
                MessageUtil.addErrorMessage(getMessageViewer(), // メッセージ表示用パネル
                  getKougicdVariousPanel().getInputTextField(), // メッセージに関連するコンポーネントのパネル
                  MessageManager.getMessage("sknjjwhu.msg.kougigoudouerr",
                    new Object[] { sknkg.getComp_id().getKougicd() }));
                result &= false;
                continue;
              } else {
                if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                  "sknjjwhu.dialog.msg.skjkhdelete", new Object[] { kougicd }),
                  MessageManager.getMessage("sknjjwhu.dialog.title.skjkhdelete"),
                  JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                  continue;
                }
              }
            }
          }
          // 追加リストに存在しないデータだけを追加
          if (PropertyUtil.findObject(addkougiList, "comp_id.kougicd", kougicd) == null) {
            addkougiList.add(sknkg);
            addKougiDetailBeanList.add(addKougiDetailBean);
          }
        }
      }
    }
    // One bad code cancels the whole batch. For input A,B where B fails the teacher check, neither
    // is added and the input stays in place for correction.
    if (!result) {
      // エラーダイアログを表示
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    // The list is sorted and the input cleared only after a fully successful batch.
    addKougi(addkougiList, addKougiDetailBeanList);// テーブルデータを追加
    sortKougiListTable();// テーブルをソート
    getKougicdVariousPanel().clear();
  }

  /**
   * 相互履修グループ講義マスタを入力項目から取得する<br>
   * 
   * @param kougicd
   * @return
   */
  protected Sknkg getAddKougiSkngrp(String kougicd) {
    // Every key property except kougicd is copied from the selected header, then the typed code is
    // set. existsSkjkh, getAddKougiSyukogcd, verifyAddKougis and verifyAddSkngrpKougi build their
    // keys the same way.
    SknkgPK sknkgPK = new SknkgPK();
    PropertyUtil.copyPartOfProperty(sknkgPK, getSelectedData().getSkjkh().getComp_id(),
      new String[] { "kougicd" });
    sknkgPK.setKougicd(kougicd);
    // A null return here is what triggers the per-code error in execAddButtonAction.
    return getSknkgAppService().findByPrimaryKey(sknkgPK);
  }

  /**
   * 講義詳細情報を取得する<br>
   * 
   * @param sknkgPK
   * @return
   */
  protected SknjKougiDetailBean getAddKougiDetailBean(SknkgPK sknkgPK) {
    KougiPK kougiPK = new KougiPK();
    // Properties whose names match in both key types are copied, turning the group-lecture key
    // into a lecture key for the detail lookup.
    PropertyUtil.copyProperty(kougiPK, sknkgPK);
    return getSknjKougiDetailAppService().findSknjKougiJikanBean(kougiPK);
  }

  /**
   * 対象選択されている科目コードが、相互履修ヘッダに存在しているか判定する<br>
   * 
   * @return
   */
  protected boolean existsSkjkh(String kougicd) {
    SkjkhPK skjkhPK = new SkjkhPK();
    PropertyUtil.copyPartOfProperty(skjkhPK, getSelectedData().getSkjkh().getComp_id(),
      new String[] { "kougicd" });
    skjkhPK.setKougicd(kougicd);
    return getSkjkhAppService().exists(skjkhPK);
  }

  /**
   * 指定の科目コードの相互履修ヘッダに登録された主講義コードを取得する<br>
   * 
   * @return
   */
  protected String getAddKougiSyukogcd(String kougicd) {
    SkjkhPK skjkhPK = new SkjkhPK();
    PropertyUtil.copyPartOfProperty(skjkhPK, getSelectedData().getSkjkh().getComp_id(),
      new String[] { "kougicd" });
    skjkhPK.setKougicd(kougicd);
    return getSkjkhAppService().findSyukogcd(skjkhPK);
  }

  /**
   * 合同講義追加チェックを行い、エラーの場合はエラーメッセージを出力する<br>
   * 
   * @return
   */
  protected boolean verifyAddKougis() {
    boolean result = true;

    // 入力変換エラーが発生していないかどうか
    if (!getKougicdVariousPanel().isAvailableValues(getMessageViewer())) {
      return false;// 変換エラーがある場合は、処理を中断してfalseを返す
    }

    String[] kougicds = getKougicdVariousPanel().getInputValues();
    // getInputValues must return an array (possibly empty); null fails the assertion.
    Assert.notNull(kougicds);

    // 一覧に登録済みの講義コード
    Set<String> currentKougicds = new HashSet<String>();
    for (SknjKougiDetailBean kougiDetailBean : kougiList) {
      currentKougicds.add(kougiDetailBean.getKougicd());
    }

    // The checks run in a fixed order, and continue stops at the first failure, so each code gets
    // at most one message. For example, the header's own code gets the self error even if it is
    // also missing from the master.
    for (String kougicd : kougicds) {
      // 自身の講義を指定していないか判定
      if (kougicd.equals(getSelectedData().getSkjkh().getComp_id().getKougicd())) {
        MessageUtil.addErrorMessage(getMessageViewer(),
          getKougicdVariousPanel().getInputTextField(),
          MessageManager.getMessage("sknjjwhu.msg.kougiselferr", new Object[]{kougicd}));
        result &= false;
        continue;
      }
      // 講義の存在チェック
      KougiPK kougiPK = new KougiPK();
      PropertyUtil.copyPartOfProperty(kougiPK, getSelectedData().getSkjkh().getComp_id(),
    new String[] { "kougicd" });
      kougiPK.setKougicd(kougicd);
      if (!getKougiAppService().exists(kougiPK)) {
        MessageUtil.addErrorMessage(getMessageViewer(),// メッセージ表示用パネル
          getKougicdVariousPanel().getInputTextField(),// メッセージに関連するコンポーネントのパネル
          MessageManager.getMessage("sknjjwhu.msg.kouginotexisterr", new Object[]{kougicd}));
        result &= false;
        continue;
      }
      // 講義の重複チェック
      if (currentKougicds.contains(kougicd)) {
        MessageUtil.addErrorMessage(getMessageViewer(),// メッセージ表示用パネル
          getKougicdVariousPanel().getInputTextField(),// メッセージに関連するコンポーネントのパネル
          MessageManager.getMessage("sknjjwhu.msg.kougiuniqueerr", new Object[] { kougicd }));
        result &= false;
        continue;
      }
    }
    // True only when every typed code passed all three checks; an empty input returns true.
    return result;
  }

  /**
   * 相互履修追加チェックを行い、エラーの場合はエラーメッセージを出力する<br>
   * 
   * @param addKougiDetailBean
   * @return
   */
  protected boolean verifyAddSkngrpKougi(SknjKougiDetailBean addKougiDetailBean) {
    // Both checks always run, so one code can produce both messages.
    boolean result = true;

    // 担当教員ID一致チェック
    if (!getSelectedData().getKyosyoid().equals(addKougiDetailBean.getKyosyoid())) {
      MessageUtil.addErrorMessage(getMessageViewer(),// メッセージ表示用パネル
        getKougicdVariousPanel().getInputTextField(),// メッセージに関連するコンポーネントのパネル
        MessageManager.getMessage("sknjjwhu.msg.kougissktnterr",
          new Object[] { addKougiDetailBean.getKougicd() }));
      result = false;
    }
    // 他のグループの主講義として相互履修ヘッダに登録されているか判定
    FindSkjkhListRequest request = new FindSkjkhListRequest();
    PropertyUtil.copyPartOfProperty(request, getSelectedData().getSkjkh().getComp_id(),
      new String[] { "kougicd" });
    request.setSyukogcd(addKougiDetailBean.getKougicd());
    if (getSkjkhAppService().countSkjkhList(request) > 0) {
      MessageUtil.addErrorMessage(getMessageViewer(),// メッセージ表示用パネル
        getKougicdVariousPanel().getInputTextField(),// メッセージに関連するコンポーネントのパネル
        MessageManager.getMessage("sknjjwhu.msg.kougigoudouerr",
          new Object[] { addKougiDetailBean.getKougicd() }));
      result = false;
    }
    return result;
  }

  /**
   * 講義一覧を画面に追加する<br>
   * 
   * @param sknkgList
   */
  protected void addKougi(List<Sknkg> sknkgList, List<SknjKougiDetailBean> addKougiDetailBeanList) {
    // Callers must pass the two index-aligned lists built in execAddButtonAction.
    Assert.isTrue(sknkgList.size() == addKougiDetailBeanList.size());

    for (int i = 0; i < sknkgList.size(); i++) {
      Sknkg sknkg = sknkgList.get(i);
      // The response's goudou list is changed in place alongside kougiList.
      getSelectedData().getGoudouKougiList().add(sknkg);
      // 講義情報を一覧に追加
      kougiList.add(addKougiDetailBeanList.get(i));
      // A code deleted earlier in this session is re-added by dropping it from the delete set, so
      // no create entry is recorded for it.
      if (!deleteKougicdSet.contains(sknkg.getComp_id().getKougicd())) {
        createKougicdSet.add(sknkg.getComp_id().getKougicd());
      } else {
        deleteKougicdSet.remove(sknkg.getComp_id().getKougicd());
      }
    }
    // The enrolment count is recalculated once per batch, not once per code.
    resetRisyusyasu();
  }

  /**
   * 講義一覧テーブルのスクロールペインのGetterです<br>
   */
  protected CTableScrollPane getKougiListTableScrollPane() {
    if (kougiListTableScrollPane == null) {
      kougiListTableScrollPane = new CTableScrollPane();
      kougiListTableScrollPane.setLocation(new java.awt.Point(6, 36));
      kougiListTableScrollPane.setSize(new java.awt.Dimension(907, 259));
      kougiListTableScrollPane.setViewportView(getKougiListTable());
    }
    return kougiListTableScrollPane;
  }

  /**
   * 科目コードテーブルのGetterです<br>
   */
  @SuppressWarnings("unchecked")
  protected CListTable<SknjKougiDetailBean> getKougiListTable() {
    if (kougiListTable == null) {
      // Built from the raw type, which is why the getter suppresses unchecked warnings.
      kougiListTable = new CListTable();
      kougiListTable.setAutoResizeColumnWidth(true);
      kougiListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
      kougiListTable.setEnabled(true);
      // Sorting is turned off so that table row numbers keep matching kougiList indexes, which
      // removeKougi relies on when the delete button passes the selected row.
      kougiListTable.setSortable(false);
      kougiListTable.getTableHeader().setReorderingAllowed(false);
      kougiListTable.setRequestFocusEnabled(true);
      kougiListTable.setOpaque(true);
      kougiListTable.setColumnSelectionAllowed(false);
      kougiListTable.setShowGrid(true);
      kougiListTable.setShowHorizontalLines(true);
      kougiListTable.setShowVerticalLines(true);
      kougiListTable.setSize(new java.awt.Dimension(899, 80));
      kougiListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
      kougiListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
      // The table and scroll-pane getters call each other. Each one assigns its field before
      // making that call, so the second getter returns the existing instance instead of recursing.
      kougiListTable.setPane(getKougiListTableScrollPane());
      //削除
      kougiListTable.addDeleteButton("sknjjwhu.title.delete", "delete",
        new CListSelectedListener[] { new CListSelectedListener() {
            public void selected(CListSelectedEvent e) {
              // The selected row doubles as the kougiList index (see the sorting note above).
              int selectedRow = getKougiListTable().getSelectedRow();
              removeKougi(selectedRow);
            }
          }
        });
      //項目追加
      kougiListTable.addItem("sknjjwhu.title.goudoukougicd", "kougicd");
      kougiListTable.addItem("sknjjwhu.title.goudoursunam", "rsunamR");
      // The timetable column shows the bean's time entries sorted by number and formatted for
      // display.
      kougiListTable.addItem("sknjjwhu.title.goudoujikanwari",
        new DefaultPropertyOperator<SknjKougiDetailBean>() {
        public Object getProperty(SknjKougiDetailBean data) {
          return ShikenJikanwariDisplayUtil.
            createJikanwariListForDisplay(getSortedJikanList(data));
        }
      });
    }
    // The widths are reapplied on every call to this getter, not only when the table is created.
    kougiListTable.setColumnWidth(COLSIZE_KOUGILIST);
    return kougiListTable;
  }

  /**
   * テーブルのサイズを設定します<br>
   */
  protected void resizingKougiListTable() {
    // Assumes the table already has at least as many columns as COLSIZE_KOUGILIST has widths;
    // otherwise getColumn throws.
    for (int i = 0; i < COLSIZE_KOUGILIST.length; i++) {
      getKougiListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KOUGILIST[i]);
    }
  }

  /**
   * 講義一覧を科目コード順にソートしてテーブルに再設定<br>
   */
  protected void sortKougiListTable() {
    // Sorted ascending by the kougicd property value; the sorted kougiList is then given to the
    // table.
    Collections.sort(kougiList, new BeanComparator("kougicd"));
    getKougiListTable().setDataList(new ArrayList<SknjKougiDetailBean>());
    getKougiListTable().setDataList(kougiList);
    // The widths are applied again after the data list is reset.
    resizingKougiListTable();
  }

  /* (非 Javadoc)
   * @see ResponseMapper#mappingFromResponse(Object)
   */
  public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
    // Contract: the response must be a non-null SknjJwhuSkjkhResponse; anything else fails the
    // assertion.
    Assert.notNull(res, "responseにnullは指定できません");
    Assert.isTrue(res instanceof SknjJwhuSkjkhResponse, "レスポンスオブジェクトがSknjJwhuSkjkhResponseではありません");
    // setSelectedData also requires the header, its key and the goudou list to be non-null.
    setSelectedData((SknjJwhuSkjkhResponse) res);
    // A fresh list is built with one detail-service lookup per stored Sknkg, in stored order, and
    // then sorted by code.
    kougiList = new ArrayList<SknjKougiDetailBean>();
    if (CollectionUtil.notEmpty(getSelectedData().getGoudouKougiList())) {
      for (Sknkg sknkg : getSelectedData().getGoudouKougiList()) {
        KougiPK request = new KougiPK();
        PropertyUtil.copyProperty(request, sknkg.getComp_id());
        kougiList.add(getSknjKougiDetailAppService().findSknjKougiJikanBean(request));
      }
    }
    // Sorting happens before the checker baseline is taken, so the baseline order matches the
    // displayed order.
    sortKougiListTable();
    // Mapping marks a clean state: no pending creates or deletes.
    initializeUpdateSet();// CUDセットの初期化
    // 変更チェック機能の初期化
    stateChangedChecker = new BeanListStateChangedChecker<SknjKougiDetailBean>();
    // 変更チェックから除外プロパティの設定
    stateChangedChecker.addIgonorePropertyNames(new String[] { "jikanList" });
    // 変更チェックの初期値の指定
    stateChangedChecker.setBeforeBeanList(kougiList);
    // Returns the same object it was given.
    return res;
  }

  /**
   * 講義情報を削除する<br>
   * 
   * @param index
   */
  protected void removeKougi(int index) {
    // The index comes from the table selection and must lie within kougiList.
    SknjKougiDetailBean kougiDetailBean = kougiList.get(index);
    Assert.notNull(kougiDetailBean, "指定の講義情報がありません");
    //オプションダイアログの表示
    int dialogResult = JOptionPane.showConfirmDialog(
      this,
      MessageManager.getMessage("sknjjwhu.dialog.msg.goudouremove"),
      MessageManager.getMessage("sknjjwhu.dialog.title.goudouremove"),
      JOptionPane.YES_NO_OPTION);
    //選択したボタンの判定
    if (dialogResult != JOptionPane.YES_OPTION) {
      // Declining the confirmation leaves the table, the response and the code sets untouched.
      return;// 処理を中断する
    }
    // Rebuilds an Sknkg from the row's key properties, with sknkikn and skngrpcd taken from the
    // selected header. List.remove then finds the stored entry only if Sknkg.equals matches this
    // rebuilt instance.
    SknkgPK sknkgPK = new SknkgPK();
    PropertyUtil.copyProperty(sknkgPK, kougiDetailBean);
    sknkgPK.setSknkikn(getSelectedData().getSkjkh().getComp_id().getSknkikn());
    Sknkg sknkg = new Sknkg();
    sknkg.setSkngrpcd(getSelectedData().getSkjkh().getSkngrpcd());
    sknkg.setComp_id(sknkgPK);

    getKougiListTable().removeData(index);
    getSelectedData().getGoudouKougiList().remove(sknkg);
    // Mirror of addKougi: removing a code added in this session just cancels its create entry,
    // while removing a code that was there at mapping records a delete.
    if (!createKougicdSet.contains(sknkg.getComp_id().getKougicd())) {
      deleteKougicdSet.add(sknkg.getComp_id().getKougicd());
    } else {
      createKougicdSet.remove(sknkg.getComp_id().getKougicd());
    }
    resetRisyusyasu();
  }

  /* （非 Javadoc）
   * @see StateChangeChecker#isChanged()
   */
  public boolean isChanged() {
    // Compares the table's current rows with the baseline taken at mapping; differences only in
    // jikanList are ignored.
    if (stateChangedChecker != null) {
      return stateChangedChecker.isChanged(getKougiListTable().getDataList());
    }
    return false;
  }

  /**
   * 合同講義一覧が変更時の受講者数を再計算する<br>
   */
  protected void resetRisyusyasu() {
    // 講義コードだけでリスト作成
    List<String> kougicdList = ShikenJikanwariUtil.subListByProperty(kougiList, "kougicd",
      String.class);
    // ベースとなる講義コードを追加
    kougicdList.add(getSelectedData().getSkjkh().getComp_id().getKougicd());
    // The joint count covers every listed code plus the header's own code, within the header's
    // risyunen and semekikn.
    Integer risyusu = getSknjJwhuAppService().countGoudouShikenRisyu(
      getSelectedData().getSkjkh().getComp_id().getRisyunen(),
      getSelectedData().getSkjkh().getComp_id().getSemekikn(),
      kougicdList.toArray(new String[kougicdList.size()]));

    // The enclosing SknjJwhuPanel is looked up by class. When this panel is not inside one, only
    // the response gets the new count.
    SknjJwhuPanel sknjJwhuPanel = (SknjJwhuPanel) SwingUtil.getParent(SknjJwhuPanel.class, this);
    if (sknjJwhuPanel != null) {
      sknjJwhuPanel.getDetailBaseInfoPanel().setRisyusu(risyusu);
    }
    // レスポンスオブジェクトにも設定しておく
    getSelectedData().getSkjkh().setRisyusu(risyusu);
  }

  /**
   * 「講義マスタ」アプリケーションサービスクラスインターフェースの取得
   * 
   * @return 「講義マスタ」アプリケーションサービスクラスインターフェース
   */
  protected KougiAppService getKougiAppService() {
    // Each call fetches the service from the registry; this class keeps no reference to it.
    return (KougiAppService) ApplicationServiceRegistry.getServiceObject(KougiAppService.class);
  }
  /**
   * 「合同講義」アプリケーションサービスクラスインターフェースの取得
   * 
   * @return 「合同講義」アプリケーションサービスクラスインターフェース
   */
  protected SknjJwhuAppService getSknjJwhuAppService() {
    // Used only by resetRisyusyasu for the joint enrolment count.
    return (SknjJwhuAppService) ApplicationServiceRegistry
      .getServiceObject(SknjJwhuAppService.class);
  }

  /**
   * 「相互履修グループ教務ヘッダ」アプリケーションサービスクラスインターフェースの取得
   * 
   * @return 「相互履修グループ教務ヘッダ」アプリケーションサービスクラスインターフェース
   */
  protected SkjkhAppService getSkjkhAppService() {
    // Used for header existence, main-lecture lookup and the main-lecture count.
    return (SkjkhAppService) ApplicationServiceRegistry.getServiceObject(SkjkhAppService.class);
  }

  /**
   * 「相互履修グループ講義」アプリケーションサービスクラスインターフェースの取得
   * 
   * @return 「相互履修グループ講義」アプリケーションサービスクラスインターフェース
   */
  protected SknkgAppService getSknkgAppService() {
    // Used to look up the group lecture row for each typed code.
    return (SknkgAppService) ApplicationServiceRegistry.getServiceObject(SknkgAppService.class);
  }

  /**
   * 「講義詳細」アプリケーションサービスクラスインターフェースの取得
   * 
   * @return 「講義詳細」アプリケーションサービスクラスインターフェース
   */
  protected SknjKougiDetailAppService getSknjKougiDetailAppService() {
    // Used for detail beans both on mapping and when adding codes.
    return (SknjKougiDetailAppService) ApplicationServiceRegistry
      .getServiceObject(SknjKougiDetailAppService.class);
  }

  /**
   * selectedDataのGetterです。<br>
   */
  protected SknjJwhuSkjkhResponse getSelectedData() {
    return selectedData;
  }

  /**
   * selectedDataのSetterです。<br>
   */
  protected void setSelectedData(SknjJwhuSkjkhResponse selectedData) {
    // The goudou list has to be non-null because addKougi and removeKougi modify it directly.
    Assert.notNull(selectedData);
    Assert.notNull(selectedData.getSkjkh());
    Assert.notNull(selectedData.getSkjkh().getComp_id());
    Assert.notNull(selectedData.getGoudouKougiList());
    this.selectedData = selectedData;
  }

  /**
   * createKougicdSetのGetterです。<br>
   */
  protected Set<String> getCreateKougicdSet() {
    // Returns the live set. Mapping replaces it with a new instance, so a caller should read it
    // after the edits it cares about.
    return createKougicdSet;
  }

  /**
   * deleteKougicdSetのGetterです。<br>
   */
  protected Set<String> getDeleteKougicdSet() {
    // Same as the create set: a live set that mapping replaces.
    return deleteKougicdSet;
  }

  /**
   * 合同講義時間割リストの時間割番号でソートしたリストを取得します。
   * @param response
   * @return
   */
  protected List<SknjKougiDetailJikanBean> getSortedJikanList(SknjKougiDetailBean response){
    // The entries are copied into a new list, so sorting for display leaves the bean's own list
    // order unchanged.
    List<SknjKougiDetailJikanBean> jikanList = new ArrayList<SknjKougiDetailJikanBean>(
        response.getJikanList());
    Collections.sort(jikanList, new Comparator<SknjKougiDetailJikanBean>(){
      public int compare(SknjKougiDetailJikanBean o1, SknjKougiDetailJikanBean o2) {
        Integer jikanwarino1 = o1.getJikanNo();
        Integer jikanwarino2 = o2.getJikanNo();
        // Sorts ascending by jikanNo; every entry needs a non-null jikanNo, or compareTo throws a
        // NullPointerException.
        return jikanwarino1.compareTo(jikanwarino2);
      }
    });
    return jikanList;
  }

}
