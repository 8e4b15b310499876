/*
 * Shows the students recommended for one job posting in a sortable table and tracks which ones
 * were added or removed since the last load. mappingFromResponse loads the student list from the
 * response, sorts it by gaksekno and shows it, updates the count label, switches between the entry
 * and update buttons, and snapshots the list for change detection. It also keeps the response's
 * first company as the template for new students. The create button opens the modal
 * SinrSuiuNewDialog for a new entry, and a double-click opens it for the chosen row; on return, a
 * delete moves the bean into delGakseList and a new entry is appended. mappingToRequest writes the
 * table contents and the deleted list back into the job bean for saving.
 */
package com.belnonex.campus.system.syusy.sinr.suiu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.TaisyouKubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenGakseReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKigyoReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKyujinReqResBean;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * The type argument is the job bean that flows through mappingToRequest and mappingFromResponse
 * and that createNewBean instantiates from clazz.
 */
public class SinrSuiuGakseListPanel extends AbstractEntryPanel<SuisenKyujinReqResBean> {

  private static final long serialVersionUID = 8185139431431902528L;
  private CLabel gakseListCountLabel;
  private CTableScrollPane gakseListScrollPane;
  private CListTable<SuisenGakseReqResBean> gakseListTable;
  /** 企業 */
  private List<SuisenKigyoReqResBean> kigyoList = new ArrayList<SuisenKigyoReqResBean>();
  /**
   * 登録されている学生リスト。
   */
  private List<SuisenGakseReqResBean> gakseList = new ArrayList<SuisenGakseReqResBean>();
  /**
   * 削除された学生リスト。
   */
  private List<SuisenGakseReqResBean> delGakseList = new ArrayList<SuisenGakseReqResBean>();
  /**
   * Starts as the placeholder from getNull. mappingFromResponse replaces it with a checker built
   * from the loaded list, so isChanged compares against the list as it was last loaded.
   */
  private BeanListStateChangedChecker<SuisenGakseReqResBean> stateChangeChecker = BeanListStateChangedChecker.getNull();
  /**
   * 選択された学生Bean。
   */
  private SuisenGakseReqResBean selectedGakse;
  /**
   * 新規登録ボタン。
   */
  private CButton createButton;
  /**
   * 登録ボタン。
   */
  private CButton entryButton;
  /**
   * 修正ボタン。
   */
  private CButton updateButton;

  /** データのクラス */
  private Class<SuisenKyujinReqResBean> clazz;

  /** 推薦用企業Bean */
  private SuisenKigyoReqResBean kigyoReqResBean;

  /**
   * Leaves clazz null, so createNewBean only works on panels built with the class-taking
   * constructor.
   */
  public SinrSuiuGakseListPanel() {
    initialize();
  }

  /**
   * initialize does not read clazz, so assigning clazz after it is harmless.
   */
  public SinrSuiuGakseListPanel(Class<SuisenKyujinReqResBean> clazz) {
    initialize();
    this.clazz = clazz;
  }

  /**
   * Only the count label, the create button and the scroll pane are added here. entryButton and
   * updateButton must be set from outside through their setters before mappingFromResponse calls
   * buttonTypeChange, which dereferences them.
   */
  protected void initialize() {

    setPreferredSize(new Dimension(925, 223));
    setLocation(new Point(0, 0));
    setSize(new Dimension(925, 223));
    setTitleLetterMessage("sinrsuiu.titlemsg.gakseinfo");
    this.add(getGakseListCountLabel(), null);
    this.add(getCreateButton(), null);
    this.add(getGakseListScrollPane(), null);
  }

  /**
   * The field is assigned before setViewportView calls getGakseListTable. That table calls back
   * here through setPane, gets the existing pane and does not recurse.
   */
  protected CTableScrollPane getGakseListScrollPane() {

    if (gakseListScrollPane == null) {
      gakseListScrollPane = new CTableScrollPane();
      gakseListScrollPane.setBounds(new Rectangle(9, 50, 907, 161));
      gakseListScrollPane.setViewportView(getGakseListTable());
      gakseListScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    }
    return gakseListScrollPane;
  }

  /**
   * Each addItem pairs a message key for the header with a bean property name. The code and kubun
   * items render the stored value through the named code or kubun category instead of showing it
   * raw.
   */
  protected CListTable<SuisenGakseReqResBean> getGakseListTable() {

    if (gakseListTable == null) {
      gakseListTable = new CListTable<SuisenGakseReqResBean>();
      gakseListTable.setEnabled(true);
      gakseListTable.setOpaque(true);
      gakseListTable.setRequestFocusEnabled(true);
      gakseListTable.setColumnSelectionAllowed(false);
      gakseListTable.setShowGrid(true);
      gakseListTable.setShowHorizontalLines(true);
      gakseListTable.setShowVerticalLines(true);
      gakseListTable.setCellSelectionEnabled(false);
      gakseListTable.setRowSelectionAllowed(true);
      gakseListTable.setAutoResizeColumnWidth(false);
      gakseListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
      gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      gakseListTable.setPane(getGakseListScrollPane());
      gakseListTable.addItem("sinrsuiu.listlabel.gaksekno", "gaksekno");
      gakseListTable.addItem("sinrsuiu.listlabel.shimeiC", "shimeiC");
      gakseListTable.addItem("sinrsuiu.listlabel.shimeiK", "shimeiK");
      gakseListTable.addCodeItem("sinrsuiu.listlabel.gaksyucd", "gaksyucd", KubunGakse.CODE_GAKSEISYUBETSU,
          CodeDisplayType.CODNAM_C);
      gakseListTable.addCodeItem("sinrsuiu.listlabel.gradeCd", "gradeCd", KubunCommon.CODE_GRADE, CodeDisplayType.CODNAM_C);
      // A computed column with no backing property: each code in the row's syusyocd list is turned
      // into its name under CODE_SYUSYOKUGAKUBU, and the names are joined with "、". For example,
      // two codes whose names are X and Y show as "X、Y".
      gakseListTable.addItem("sinrsuiu.listlabel.syusyocd", new DefaultPropertyOperator<SuisenGakseReqResBean>("") {
        @Override
        public Object getProperty(SuisenGakseReqResBean data) {
          List<String> syusyoNameList = new ArrayList<String>();
          for (String syusyocd : data.getSyusyocdList()) {
            syusyoNameList.add(CodeUtil.getCodnamC(KubunSyusy.CODE_SYUSYOKUGAKUBU, syusyocd));
          }
          return StringUtil.collectionToDelimitedList(syusyoNameList, "、");
        }
      });
      gakseListTable.addKubunItem("sinrsuiu.listlabel.snrjkykn", "snrjkykn", KubunSyusyCategory.SINROJOKYO,
          KubunDisplayType.NAME);
      // The flag is rendered with TaisyouKubunDisplayType, which shows the text of the
      // circle.label message or an empty string, depending on the kubun value.
      gakseListTable.addKubunItem("sinrsuiu.listlabel.suihkflg", "suihkflg", KubunCommonCategory.TAISYOU,
          new TaisyouKubunDisplayType(MessageManager.getMessage("circle.label", new Object[0]), ""));
      // The model index is used directly as an index into gakseList. This holds because
      // displayTable hands the table that same sorted list, so model rows and list positions line
      // up.
      gakseListTable.addListDClickListener(new CListSelectedListener() {
        public void selected(CListSelectedEvent e) {
          setSelectedGakse((SuisenGakseReqResBean) getGakseList().get(e.getModelIndex()));
          displayNewDialog(SinrSuiuNewDialog.OPERATION_TYPE.UPDATE);
        }
      });
    }
    return gakseListTable;
  }

  protected CLabel getGakseListCountLabel() {

    if (gakseListCountLabel == null) {
      gakseListCountLabel = new CLabel();
      gakseListCountLabel.setSize(new Dimension(154, 21));
      gakseListCountLabel.setLocation(new Point(9, 23));
      // Shows a count of 0 until mappingFromResponse or an add/remove call sets the real count.
      gakseListCountLabel.setMessageWithParams("sinrsuiu.find.message.count", new Object[] {0});
    }
    return gakseListCountLabel;
  }

  protected CButton getCreateButton() {

    if (createButton == null) {
      createButton = new CButton();
      createButton.setLocation(new Point(765, 18));
      createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
      createButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // Clears any earlier messages before the entry dialog opens.
          getMessageViewer().clear();
          displayNewDialog(SinrSuiuNewDialog.OPERATION_TYPE.ENTRY);
        }

      });
    }
    return createButton;
  }

  /**
   * Called with ENTRY from the create button and with UPDATE from a double-click. For ENTRY, the
   * selected bean is first replaced by a fresh bean prefilled from the company template, so the
   * dialog never edits an existing row in that mode.
   */
  protected void displayNewDialog(SinrSuiuNewDialog.OPERATION_TYPE operationType) {

    if (operationType.equals(SinrSuiuNewDialog.OPERATION_TYPE.ENTRY)) {
      setSelectedGakse(getInitialGakse());
    }
    Frame parentFrame = SwingUtil.getParentFrame(this);
    SinrSuiuNewDialog dialog = new SinrSuiuNewDialog(parentFrame, operationType, getSelectedGakse(), getGakseList(),
        getKigyoList());
    dialog.setLocationRelativeTo(this);
    dialog.toFront();
    // The dialog is made modal before setVisible, so setVisible blocks until it closes and the
    // flags below are read only after the user has finished.
    dialog.setModal(true);
    if (!dialog.isOtsycdDisplay()) {
      dialog.getOtsycdComboBox().setVisible(false);
    }
    dialog.setVisible(true);
    // Cancel changes nothing. A delete removes the selected bean in either mode. ENTRY without a
    // delete appends the dialog's bean. UPDATE without a delete adds or removes nothing here.
    if (!dialog.isCancelFlg()) {
      if (dialog.isDeleteFlg()) {
        removeGakse(getSelectedGakse());
      } else if (operationType.equals(SinrSuiuNewDialog.OPERATION_TYPE.ENTRY)) {
        addGakse(dialog.getGakseBean());
      }
    }
  }

  /*
   * (非 Javadoc)
   * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#mappingToRequest(java.lang.Object)
   */
  @Override
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // Fails for a null request before the casts below; the request must be a
    // SuisenKyujinReqResBean, otherwise the cast throws ClassCastException.
    Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
    ((SuisenKyujinReqResBean) request).setGakseList(getGakseListTable().getDataList()); // 画面に表示されている学生リストをRequestにセット
    ((SuisenKyujinReqResBean) request).setDeleteGakseList(getDelGakseList()); // 削除された学生リスト
    return request;
  }

  /*
   * (非 Javadoc)
   * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#mappingFromResponse(java.lang.Object)
   */
  @Override
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    // The same null check as mappingToRequest; the response must likewise be a
    // SuisenKyujinReqResBean.
    Assert.notNull(response, "response\u306bnull\u306f\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
    setGakseList(((SuisenKyujinReqResBean) response).getGakseList());
    // A fresh load discards pending deletions, so rows removed before the reload are not sent as
    // deletions afterwards.
    setDelGakseList(new ArrayList<SuisenGakseReqResBean>()); // 削除された学生リストを初期化
    displayTable();
    setGakseListCountText(getGakseList().size()); // 登録件数テキストにセット
    buttonTypeChange(response);
    // The checker is built after displayTable has sorted the list, so the sort alone does not
    // register as a change.
    stateChangeChecker = new BeanListStateChangedChecker<SuisenGakseReqResBean>(getGakseList());
    // 選択企業セット
    if (((SuisenKyujinReqResBean) response).getKigyoList().size() != 0) {
      setKigyoList(((SuisenKyujinReqResBean) response).getKigyoList()); // 推薦用企業
      // The first company becomes the template that getInitialGakse copies into every new student.
      setKigyoReqResBean((SuisenKigyoReqResBean) getKigyoList().get(0)); // 推薦企業Bean
    }
    return response;
  }

  /**
   * ボタンタイプ変更（登録ボタン/修正ボタン）
   */
  @SuppressWarnings("unused")
  protected <T> void buttonTypeChange(T response) {
    // With no students the entry button is shown; with one or more the update button is shown. The
    // response argument is not read.
    if (getGakseList().size() == 0) {
      getEntryButton().setVisible(true);
      getUpdateButton().setVisible(false);
    } else {
      getEntryButton().setVisible(false);
      getUpdateButton().setVisible(true);
    }
  }

  /*
   * (非 Javadoc)
   * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#isChanged()
   */
  @Override
  public boolean isChanged() {

    return stateChangeChecker.isChanged(getGakseList());
  }

  public List<SuisenGakseReqResBean> getGakseList() {

    return gakseList;
  }

  public void setGakseList(List<SuisenGakseReqResBean> gakseList) {

    this.gakseList = gakseList;
  }

  protected void setGakseListCountText(int count) {

    getGakseListCountLabel().setMessageWithParams("sinrsuiu.find.message.count", new Object[] {count});
  }

  /**
   * Sorts the field list in place by the natural order of gaksekno, then hands that same list to
   * the table. For example, "B002" and "A001" end up as A001, B002.
   */
  protected void displayTable() {

    ComparatorChain chain = new ComparatorChain();
    chain.addComparator(new BeanComparator("gaksekno")); // 昇順
    Collections.sort(getGakseList(), chain);
    getGakseListTable().setDataList(getGakseList());
  }

  /**
   * If an equal bean was deleted earlier in this session, it is dropped from the deleted list so
   * it is not sent as both a deletion and a row. No duplicate check is made before appending.
   */
  protected void addGakse(SuisenGakseReqResBean gakseBean) {

    getDelGakseList().remove(gakseBean); // 再追加した場合は、削除リストから削除
    getGakseList().add(gakseBean);
    displayTable();
    setGakseListCountText(getGakseList().size());
  }

  /**
   * The bean is recorded as deleted before it is taken out of the list. Both operations match by
   * equals, and the table and count are refreshed afterwards.
   */
  protected void removeGakse(SuisenGakseReqResBean gakseBean) {

    getDelGakseList().add(gakseBean);
    getGakseList().remove(gakseBean);
    displayTable();
    setGakseListCountText(getGakseList().size());
  }

  protected SuisenGakseReqResBean getSelectedGakse() {

    return selectedGakse;
  }

  protected void setSelectedGakse(SuisenGakseReqResBean selectedGakse) {

    this.selectedGakse = selectedGakse;
  }

  /**
   * Sorting here reorders gakseList in place, just as displayTable does. The new bean then
   * receives the template company's properties through PropertyUtil.copyProperty, so it starts out
   * tied to that company.
   */
  protected SuisenGakseReqResBean getInitialGakse() {

    SuisenGakseReqResBean initGakse = new SuisenGakseReqResBean();
    // 学籍番号昇順にソート
    if (getGakseList().size() != 0) {
      ComparatorChain chain = new ComparatorChain();
      chain.addComparator(new BeanComparator("gaksekno")); // 昇順
      Collections.sort(getGakseList(), chain);
    }
    // 推薦企業の内容を初期値としてコピー
    PropertyUtil.copyProperty(initGakse, getKigyoReqResBean());
    return initGakse;
  }

  public CButton getEntryButton() {

    return entryButton;
  }

  public void setEntryButton(CButton entryButton) {

    this.entryButton = entryButton;
  }

  public CButton getUpdateButton() {

    return updateButton;
  }

  public void setUpdateButton(CButton updateButton) {

    this.updateButton = updateButton;
  }

  /**
   * Builds the bean by reflection from clazz. Null is returned only if Assert.fail returns instead
   * of throwing.
   */
  @Override
  protected SuisenKyujinReqResBean createNewBean() {
    try {
      return clazz.newInstance();
    } catch (Exception e) {
      Assert.fail("clazz\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u306b\u5931\u6557\u3057\u307e\u3057\u305f");
    }
    return null;
  }

  public SuisenKigyoReqResBean getKigyoReqResBean() {

    return kigyoReqResBean;
  }

  public void setKigyoReqResBean(SuisenKigyoReqResBean kigyoReqResBean) {

    this.kigyoReqResBean = kigyoReqResBean;
  }

  public List<SuisenKigyoReqResBean> getKigyoList() {

    return kigyoList;
  }

  public void setKigyoList(List<SuisenKigyoReqResBean> kigyoList) {

    this.kigyoList = kigyoList;
  }

  /**
   * Collects the beans removed since the last mappingFromResponse; mappingToRequest passes them to
   * the request as the delete list.
   */
  public List<SuisenGakseReqResBean> getDelGakseList() {

    return delGakseList;
  }

  public void setDelGakseList(List<SuisenGakseReqResBean> delGakseList) {

    this.delGakseList = delGakseList;
  }

}
