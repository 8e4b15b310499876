/*
 * Editable table of curriculum range rows, each a year plus five codes, stored in S_CRCLMSZK. When
 * a login user is present, construction loads every stored row followed by one blank row. A model
 * listener then rebuilds the tail after each cell update so that exactly one blank row stays at
 * the bottom. verify() checks the rows for partly filled entries, the year format, duplicate keys
 * and code lengths against the database column sizes. update() and mappingToRequest() each skip
 * fully blank rows and convert the rest, one into SCrclmszk entities for deleteInsertAllSCrclmszk
 * and the other into CSUcrclmszkBean request items. Both parse the year with Integer.valueOf, so
 * verify() has to succeed before either is called.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.domain.syllabus.SCrclmszk;
import com.belnonex.campus.domain.syllabus.app.NativeSqlAppService;
import com.belnonex.campus.domain.syllabus.app.SCrclmszkAppService;
import com.belnonex.campus.domain.syllabus.bean.CSUcrclmszkBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.SlbsMsddCrclmszkBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * 対象カリキュラムテーブルコンポーネント.<br>
 *
 */
public class SlbsMsddCrclmszkTablePanel extends CPanel implements StateVerifiable, RequestMapper {

  /**
   * シリアルバージョンID.
   */
  private static final long serialVersionUID = 8698734603310475581L;

  /**
   * カラムサイズ
   */
  private static final int[] COLSIZE = {70, 70, 70, 70, 70, 70};

  /**
   * All three are created lazily by their getters; the table itself is first built inside
   * getCrclmszkScrollPane().
   */
  private CItemLabel crclmszkLabel;
  private CScrollPane crclmszkScrollPane;
  private CListTable<SlbsMsddCrclmszkBean> crclmszkTable;

  /**
   * コンストラクタ
   */
  public SlbsMsddCrclmszkTablePanel() {
    initialize();
  }

  /**
   * コンポーネントを初期化する
   */
  protected void initialize() {
    setBounds(new Rectangle(0, 0, 510, 130));
    add(getCrclmszkLabel(), null);
    add(getCrclmszkScrollPane(), null);

    // デフォルト値の更新
    initializeWithDefalutValue();
  }

  /**
   * 初期値の更新<br>
   * 初期値をテーブルに反映します。<br>
   */
  protected void initializeWithDefalutValue() {

    // ログインユーザが取得できる場合のみ初期値を表示
    if (UserManager.get() != null) {
      // Uses the field directly. This works only because initialize() has already added the scroll
      // pane, and building it created the table; calling this before that step would find the
      // field null.
      crclmszkTable.setDataList(getSCrclmszkBeanList());
    }
  }

  /**
   * 対象カリキュラムテーブルのラベルを取得する
   *
   * @return crclmszkLabel
   */
  protected CItemLabel getCrclmszkLabel() {
    if (crclmszkLabel == null) {
      crclmszkLabel = new CItemLabel();
      crclmszkLabel.setLocation(new Point(0, 0));
      // VK_UNDEFINED gives the label no keyboard mnemonic.
      crclmszkLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
      crclmszkLabel.setSize(new Dimension(81, 21));
      crclmszkLabel.setMessage("slbsmsdd.option.label.range");
    }
    return crclmszkLabel;
  }

  /**
   * 対象カリキュラムテーブルのスクロールペインを取得する
   *
   * @return crclmszkScrollPane
   */
  protected CScrollPane getCrclmszkScrollPane() {
    if (crclmszkScrollPane == null) {
      crclmszkScrollPane = new CScrollPane();
      crclmszkScrollPane.setBounds(new Rectangle(87, 0, 420, 130));
      // The first call here is what creates the table, through getCrclmszkTable().
      crclmszkScrollPane.setViewportView(getCrclmszkTable());
    }
    return crclmszkScrollPane;
  }

  /**
   * 対象カリキュラムテーブルを取得する
   *
   * @return crclmszkTable
   */
  protected CListTable getCrclmszkTable() {
    if (crclmszkTable == null) {
      // テーブルの作成とカラム名の設定
      crclmszkTable = new CListTable<SlbsMsddCrclmszkBean>();
      // Six columns, each pairing a header message key with the bean property shown in that cell.
      // Column i takes its width from COLSIZE[i].
      crclmszkTable.addItem("slbsmsdd.option.label.range.crclmnen", "crclmnen");
      crclmszkTable.addItem("slbsmsdd.option.label.range.settiCd", "daigkcd");
      crclmszkTable.addItem("slbsmsdd.option.label.range.gakubucd", "gakubucd");
      crclmszkTable.addItem("slbsmsdd.option.label.range.gakkaCd", "gakkacd");
      crclmszkTable.addItem("slbsmsdd.option.label.range.senkoucd", "senkoucd");
      crclmszkTable.addItem("slbsmsdd.option.label.range.coursecd", "coursecd");
      crclmszkTable.setAutoResizeColumnWidth(false);
      crclmszkTable.setSortable(false);

      // カラム幅を固定にする
      for (int i = 0; i < COLSIZE.length; i++) {
        // The loop runs over COLSIZE.length. A width with no matching column makes getColumn
        // throw, and a column with no width keeps its default.
        crclmszkTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
      }

      // テーブル変更リスナを設定
      crclmszkTable.getModel().addTableModelListener(new TableModelListener() {
        public void tableChanged(TableModelEvent e) {
          // Only UPDATE events, such as a cell edit, trigger the blank-row rebuild; insert and
          // delete events are not handled here.
          if (e.getType() == TableModelEvent.UPDATE) {
            // 対象カリキュラムテーブルが更新されたときの処理
            repaintCrclmszkTable();
          }
        }
      });

    }
    return crclmszkTable;
  }

  /**
   * 対象カリキュラムテーブルを更新する。
   */
  protected void repaintCrclmszkTable() {
    // Loops over a copy because rows are removed from the table inside the loop. Afterwards every
    // fully blank row is gone and one blank row is appended. Example: rows [A, B] with the
    // trailing blank just filled in become [A, B, blank]; clearing every field of A turns [A, B,
    // blank] into [B, blank].
    List<SlbsMsddCrclmszkBean> datas = new ArrayList<SlbsMsddCrclmszkBean>(getCrclmszkTable().getDataList());

    // 空のテーブルデータを削除
    for (SlbsMsddCrclmszkBean data : datas) {
      if (isBlankCrclmszkBean(data)) {
        getCrclmszkTable().removeData(data);
      }
    }

    // 一番したに空白テーブルデータを追加
    getCrclmszkTable().addData(getCrclmszkBean("", "", "", "", "", ""));
  }

  /**
   * 対象カリキュラムテーブルのデータが空かチェックする。
   *
   * @param data チェック対象
   * @return 空の場合はtrue、入力済みデータがある場合はfalse
   */
  protected boolean isBlankCrclmszkBean(SlbsMsddCrclmszkBean data) {
    // A row counts as blank only if all six fields are empty. A row with just the year filled is
    // not blank.
    boolean blank = true;
    blank &= StringUtil.isEmpty(data.getCrclmnen().getText());
    blank &= StringUtil.isEmpty(data.getDaigkcd().getText());
    blank &= StringUtil.isEmpty(data.getGakubucd().getText());
    blank &= StringUtil.isEmpty(data.getGakkacd().getText());
    blank &= StringUtil.isEmpty(data.getSenkoucd().getText());
    blank &= StringUtil.isEmpty(data.getCoursecd().getText());
    return blank;
  }

  /**
   * S_CRCLMSZKに登録されている内容をテーブル表示用に取得する.
   *
   * @return テーブル表示用
   */
  protected List<SlbsMsddCrclmszkBean> getSCrclmszkBeanList() {
    List<SlbsMsddCrclmszkBean> list = new ArrayList<SlbsMsddCrclmszkBean>();

    // アプリケーションサービスの取得
    SCrclmszkAppService appsvc = (SCrclmszkAppService) ApplicationServiceRegistry.getServiceObject(SCrclmszkAppService.class);
    // S_CRCLMSZKの登録済みデータを取得
    List<SCrclmszk> crclmszks = appsvc.findAllSCrclmszk();

    // 取得結果をテーブルデータに変換
    for (SCrclmszk crclmszk : crclmszks) {
      // Stored rows keep the order findAllSCrclmszk returns. One blank input row follows them, so
      // an empty store shows a single blank row.
      list.add(getCrclmszkBean(crclmszk));
    }

    // 空の行を一つ追加
    list.add(getCrclmszkBean("", "", "", "", "", ""));

    return list;
  }

  /**
   * テーブル用カリキュラムデータBeanを取得する.
   *
   * @param crclmszk カリキュラムデータ
   * @return テーブル用カリキュラムデータBean
   */
  protected SlbsMsddCrclmszkBean getCrclmszkBean(SCrclmszk crclmszk) {
    // The year is turned into text with toString. The settiCd value goes into the daigkcd field,
    // and update() maps it back the other way.
    return getCrclmszkBean(crclmszk.getCrclmnen().toString(), crclmszk.getSettiCd(),
        crclmszk.getGakubucd(), crclmszk.getGakkaCd(), crclmszk.getSenkoucd(), crclmszk.getCoursecd());
  }

  /**
   * テーブル用カリキュラムデータBeanを取得する.
   *
   * @param crclmnen
   * @param settiCd
   * @param gakubucd
   * @param gakkaCd
   * @param senkoucd
   * @param coursecd
   * @return テーブル用カリキュラムデータBean
   */
  protected SlbsMsddCrclmszkBean getCrclmszkBean(String crclmnen, String settiCd, String gakubucd,
      String gakkaCd, String senkoucd, String coursecd) {
    // Each cell is its own CTextField, and the other methods read the row back through getText().
    SlbsMsddCrclmszkBean bean = new SlbsMsddCrclmszkBean();
    bean.setCrclmnen(getCTextField(crclmnen));
    bean.setDaigkcd(getCTextField(settiCd));
    bean.setGakubucd(getCTextField(gakubucd));
    bean.setGakkacd(getCTextField(gakkaCd));
    bean.setSenkoucd(getCTextField(senkoucd));
    bean.setCoursecd(getCTextField(coursecd));
    return bean;
  }

  /**
   * CTextFieldを取得する.
   *
   * @param o 値
   * @return CTextField
   */
  protected CTextField getCTextField(Object o) {
    CTextField text = new CTextField();
    // A null value shows as an empty field, so it later counts as blank.
    text.setText(o == null ? "" : o.toString());
    return text;
  }

  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  @Override
  public boolean verify(MessageViewer msg) {
    boolean result = true;

    // S_CRCLMSZKのテーブルメタ情報の取得
    NativeSqlAppService appsvc = (NativeSqlAppService) ApplicationServiceRegistry.getServiceObject(NativeSqlAppService.class);
    // Column metadata is fetched once per verify() call. The lookups below use the upper-case
    // column names as keys.
    Map<String, TableColumnMetaDataBean> map = appsvc.getTableMetaDataMap("s_crclmszk");

    // Holds the composite keys already seen, used to find repeated rows.
    Set<String> crclumcds = new HashSet<String>();

    // 対象カリキュラムテーブルのデータチェック
    List<SlbsMsddCrclmszkBean> datas = getCrclmszkTable().getDataList();
    // Messages number rows from 1 (i + 1). All checks run on every row, so one row can produce
    // several errors.
    for (int i = 0; i < datas.size(); i++) {
      SlbsMsddCrclmszkBean data = datas.get(i);

      // いずれかの項目が未入力か判定
      boolean blank = false;
      // Here blank becomes true if any field is empty. Together with isBlankCrclmszkBean below,
      // fully empty rows pass and partly filled rows fail. Example: year 2020 with the five codes
      // empty reports slbsmsdd.error.empty.
      blank |= StringUtil.isEmpty(data.getCrclmnen().getText());
      blank |= StringUtil.isEmpty(data.getDaigkcd().getText());
      blank |= StringUtil.isEmpty(data.getGakubucd().getText());
      blank |= StringUtil.isEmpty(data.getGakkacd().getText());
      blank |= StringUtil.isEmpty(data.getSenkoucd().getText());
      blank |= StringUtil.isEmpty(data.getCoursecd().getText());

      // 全項目またはいずれかに未入力があるかチェック
      if (blank && !isBlankCrclmszkBean(data)) {
        // 未入力項目がある場合はエラー
        msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.empty", i + 1), MessageLevel.ERROR));
        result &= false;
      }

      // 入力項目の書式チェック
      // 年度
      if (StringUtil.notEmpty(data.getCrclmnen().getText())) {
        // 数字最小1文字最大4文字
        String crclmnen = data.getCrclmnen().getText();
        // Accepts one to four ASCII digits. "2020" passes; "20201" and full-width digits fail.
        // Integer.valueOf in update() and mappingToRequest() relies on this.
        if (!crclmnen.matches("[0-9]{1,4}")) {
          msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.crclmnen", i + 1), MessageLevel.ERROR));
          result &= false;
        }
      }

      // カリキュラムＣＤ重複チェック
      String crclumcd = "";
      // The key is the five codes and then the year, joined with "_", e.g. "01_A_B_C_D_2020".
      // Blank rows are not skipped here; each one gives "_____", the same key.
      crclumcd += StringUtil.nullToEmpty(data.getDaigkcd().getText());
      crclumcd += "_" + StringUtil.nullToEmpty(data.getGakubucd().getText());
      crclumcd += "_" + StringUtil.nullToEmpty(data.getGakkacd().getText());
      crclumcd += "_" + StringUtil.nullToEmpty(data.getSenkoucd().getText());
      crclumcd += "_" + StringUtil.nullToEmpty(data.getCoursecd().getText());
      crclumcd += "_" + StringUtil.nullToEmpty(data.getCrclmnen().getText());
      if (crclumcds.contains(crclumcd)) {
        // 主キー重複の場合はエラー
        msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.pkey", i + 1), MessageLevel.ERROR));
        result &= false;
      }
      // The key is added even when it is already present, so the first row with a key passes and
      // each later copy is reported.
      crclumcds.add(crclumcd);

      // 入力項目の文字数チェック
      // 空データの場合はチェックをスキップ
      if (!isBlankCrclmszkBean(data)) {
        // The else-if chain reports only the first code that is too long in each row, with that
        // column's size in the message. The year length is bounded by the format check above
        // instead.
        if (map.get("SETTI_CD").getColumnSize() < data.getDaigkcd().getText().length()) {
          msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.length", i + 1, map.get("SETTI_CD").getColumnSize()), MessageLevel.ERROR));
          result &= false;
        } else if (map.get("GAKUBUCD").getColumnSize() < data.getGakubucd().getText().length()) {
          msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.length", i + 1, map.get("GAKUBUCD").getColumnSize()), MessageLevel.ERROR));
          result &= false;
        } else if (map.get("GAKKA_CD").getColumnSize() < data.getGakkacd().getText().length()) {
          msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.length", i + 1, map.get("GAKKA_CD").getColumnSize()), MessageLevel.ERROR));
          result &= false;
        } else if (map.get("SENKOUCD").getColumnSize() < data.getSenkoucd().getText().length()) {
          msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.length", i + 1, map.get("SENKOUCD").getColumnSize()), MessageLevel.ERROR));
          result &= false;
        } else if (map.get("COURSECD").getColumnSize() < data.getCoursecd().getText().length()) {
          msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.length", i + 1, map.get("COURSECD").getColumnSize()), MessageLevel.ERROR));
          result &= false;
        }
      }
    }

    return result;
  }

  /**
   * 対象カリキュラムテーブルのデータでS_CRCLMSZKを更新する.
   */
  public void update() {
    List<SCrclmszk> list = new ArrayList<SCrclmszk>();

    // 対象カリキュラムテーブルの内容を取得
    List<SlbsMsddCrclmszkBean> datas = getCrclmszkTable().getDataList();
    for (SlbsMsddCrclmszkBean data : datas) {
      // 空データの場合はスキップ
      if (isBlankCrclmszkBean(data)) {
        // Blank rows are left out, so the list holds only the filled rows, in table order.
        continue;
      }

      // Beanのデータを登録用エンティティに変換
      SCrclmszk crclmszk = new SCrclmszk();
      // Integer.valueOf throws on text that is not a number, so verify() must have passed first.
      crclmszk.setCrclmnen(Integer.valueOf(data.getCrclmnen().getText()));
      crclmszk.setSettiCd(data.getDaigkcd().getText()); // SettiCd→設置ＣＤ->大学ＣＤ
      crclmszk.setGakubucd(data.getGakubucd().getText());
      crclmszk.setGakkaCd(data.getGakkacd().getText()); // GakkaCd→学科ＣＤ
      crclmszk.setSenkoucd(data.getSenkoucd().getText());
      crclmszk.setCoursecd(data.getCoursecd().getText());
      list.add(crclmszk);
    }

    // アプリケーションサービスを使って登録したデータを保存する
    SCrclmszkAppService appsvc = (SCrclmszkAppService) ApplicationServiceRegistry.getServiceObject(SCrclmszkAppService.class);
    // The service receives the full set of non-blank rows in one call, not just the changed ones.
    // A table with only the blank row passes an empty list.
    appsvc.deleteInsertAllSCrclmszk(list);
  }

  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
   */
  @Override
  public <T> T mappingToRequest(T req) throws IllegalArgumentException {
    // リクエスト用のBeanを取得する
    List<CSUcrclmszkBean> list = new ArrayList<CSUcrclmszkBean>();
    // Same conversion as update(), but into CSUcrclmszkBean. Blank rows are skipped, and the year
    // must already have passed verify() to parse.
    List<SlbsMsddCrclmszkBean> datas = getCrclmszkTable().getDataList();
    for (SlbsMsddCrclmszkBean data : datas) {
      // 空データの場合はスキップ
      if (isBlankCrclmszkBean(data)) {
        continue;
      }
      CSUcrclmszkBean bean = new CSUcrclmszkBean();
      bean.setCrclmnen(Integer.valueOf(data.getCrclmnen().getText()));
      bean.setDaigkcd(data.getDaigkcd().getText());
      bean.setGakubucd(data.getGakubucd().getText());
      bean.setGakkacd(data.getGakkacd().getText());
      bean.setSenkoucd(data.getSenkoucd().getText());
      bean.setCoursecd(data.getCoursecd().getText());
      list.add(bean);
    }

    // リクエストについて、カリキュラムテーブルのデータを設定する
    PropertyUtil.setProperty(req, "crclmszks", list);

    // The same req object is returned. Its "crclmszks" property has been set to the converted list
    // through PropertyUtil, so req must have a property with that name.
    return req;
  }
}
