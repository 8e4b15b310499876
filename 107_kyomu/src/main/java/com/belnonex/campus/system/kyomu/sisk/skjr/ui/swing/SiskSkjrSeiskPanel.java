/*
 * Swing panel that shows one student's grades on two tabs: a per-subject list and a credit
 * summary. A caller passes a Gakse to mappingFromResponse. That method copies the student's fields
 * into the info panel, loads subject records and evaluation codes through application services,
 * and fills both tables. Table cells are computed at render time by anonymous property operators
 * that call this panel's helper methods, which read two lookup maps the panel keeps across calls.
 * Every child component is built lazily by its getter on first call, starting from initialize in
 * the constructor.
 */
package com.belnonex.campus.system.kyomu.sisk.skjr.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.seisk.app.SeisekiPrintBodyAppService;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintSyutokResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiKamokRecord;
import com.belnonex.campus.system.kyomu.sisk.skjr.app.SiskSkjrAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 教務 : 成績統計。
 *
 */
public class SiskSkjrSeiskPanel extends CPanel implements ResponseMapper {

    /** Serial Id */
    private static final long serialVersionUID = -4906667847524095191L;

   /** 科目一覧の列幅（ピクセル)  */
   private static final int[] SEISK_COL_SIZE = {400, 50, 50, 50, 100, 80, 70, 100};

   /** 単位一覧の列幅（ピクセル)  */
   private static final int[] TANI_COL_SIZE = {420, 120, 120, 120, 120};

   /** 学生情報パネル */
   private SiskSkjrGakseInfoPanel gakseInfoPanel;

   /** 成績情報タブペイン */
   private CTabbedPane seiskInfoTabbedPane;
   /** 成績情報パネル */
   private CPanel seiskInfoPanel;
   /** 科目スクロールペイン */
   private CTableScrollPane seiskListScrollPane;
   /** 科目テーブル */
   private CListTable<SeisekiKamokRecord> seiskListTable;
   /** 単位情報パネル */
   private CPanel taniInfoPanel;
   /** 単位スクロールペイン */
   private CTableScrollPane taniListScrollPane;
   /** 単位テーブル */
   private CListTable<SeisekiPrintSyutokResponse> taniListTable;

   /** 評価Map */
   private  Map<String, Hyoka> hyokaMap = new HashMap<String, Hyoka>();

   /** 教員Map */
   private  Map<Integer, Kyosy> kyosyMap = new HashMap<Integer, Kyosy>();

   /** 全ての修得科目を出力するかフラグ */
   private boolean notInjiRisyuKamokFlg;

   /**
    * Constructor.
    */
   public SiskSkjrSeiskPanel() {
      super();
      // Runs once per instance and triggers the whole lazy construction of the component tree
      // through the getters.
      initialize();
   }

   /**
    * パネルを初期化します。
    */
   protected void initialize() {

      this.setBevelBorder(true);
      this.add(getGakseInfoPanel(), null);
      // Adding the tabbed pane also builds both tab panels and their tables, because
      // getSeiskInfoTabbedPane calls those panel getters.
      this.add(getSeiskInfoTabbedPane(), null);
   }

   /**
    * 学生情報パネルを返します。
    * @return 学生情報パネル
    */
   protected SiskSkjrGakseInfoPanel getGakseInfoPanel() {
         // Each getter in this class creates its component on the first call and returns the same
         // instance afterwards, so initialize and later callers share one object.
         if (gakseInfoPanel == null) {

            //学生情報パネルを生成します。
            gakseInfoPanel = new SiskSkjrGakseInfoPanel();
            gakseInfoPanel.setLocation(new Point(9, 6));
         }
      return gakseInfoPanel;
   }

   /**
    * 成績情報タブペインを返します。
    * @return 成績情報タブペイン
    */
   protected CTabbedPane getSeiskInfoTabbedPane() {
      if (seiskInfoTabbedPane == null) {
         seiskInfoTabbedPane = new CTabbedPane();
         // Placed below the student info panel at y=81 with fixed bounds of 924x270; the scroll
         // panes inside each tab sit at (9,6) with 902x236.
         seiskInfoTabbedPane.setLocation(new Point(9, 81));
         seiskInfoTabbedPane.setSize(new Dimension(924, 270));
         seiskInfoTabbedPane.setTabPlacement(JTabbedPane.TOP);

         //成績情報タブ
         seiskInfoTabbedPane .addTab("siskskjr.tabtitle.seiskinfotab", null, getSeiskInfoPanel(), null);
         //単位情報タブ
         seiskInfoTabbedPane .addTab("siskskjr.tabtitle.taniinfotab", null, getTaniInfoPanel(), null);

         //タブの有効無効を設定
         seiskInfoTabbedPane.setEnabledComponent(getSeiskInfoPanel(), true);
         // Both tabs stay enabled, and the next line opens the subject tab first.
         seiskInfoTabbedPane.setEnabledComponent(getTaniInfoPanel(), true);
         //成績情報タブを選択
         seiskInfoTabbedPane.setSelectedComponent(getSeiskInfoPanel());
      }

      return seiskInfoTabbedPane;
   }
   /**
    * 成績情報パネルを返します。
    * @return 成績情報パネル
    */
   protected CPanel getSeiskInfoPanel() {
      if (seiskInfoPanel == null) {
         seiskInfoPanel = new CPanel();
         seiskInfoPanel.add(getSeiskListScrollPane(), null);

      }
      return seiskInfoPanel;
   }

   /**
    * 科目一覧スクロールペインを返します。
    * @return 科目一覧スクロールペイン
    */
   protected CTableScrollPane getSeiskListScrollPane() {
      if (seiskListScrollPane == null) {
         seiskListScrollPane = new CTableScrollPane();
         seiskListScrollPane.setLocation(new Point(9, 6));
         seiskListScrollPane.setSize(new Dimension(902, 236));
         seiskListScrollPane.setViewportView(getSeiskListTable());
      }
      return seiskListScrollPane;
   }

   /**
    * 科目一覧表部品を返します。
    * @return 科目一覧表部品
    */
   protected CListTable<SeisekiKamokRecord> getSeiskListTable() {
      if (seiskListTable == null) {
         // 科目一覧表部品を生成します。
         seiskListTable = new CListTable<SeisekiKamokRecord>();
         seiskListTable.setRequestFocusEnabled(true);
         seiskListTable.setOpaque(true);
         seiskListTable.setColumnSelectionAllowed(false);
         seiskListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         seiskListTable.setShowGrid(true);
         seiskListTable.setShowHorizontalLines(true);
         seiskListTable.setShowVerticalLines(true);
         seiskListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
         seiskListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
         seiskListTable.setMinimumSize(new Dimension(668, 92));
         seiskListTable.setAutoResizeColumnWidth(false);
         // Sorting is off for the subject table, while the row background colors set in
         // displaySeiskListTable are keyed by position in the record list.
         seiskListTable.setSortable(false);
         seiskListTable.getTableHeader().setReorderingAllowed(false);

         // 科目一覧表の項目

         // 科目名
         seiskListTable.addItem("siskskjr.listlabel.kamnamC", "kamnamC", SwingConstants.LEFT);
         // 単位数
         seiskListTable.addItem("siskskjr.listlabel.tani", "tani", SwingConstants.CENTER);
         // 得点
         seiskListTable.addItem("siskskjr.listlabel.tokuten", "tokuten", SwingConstants.RIGHT);
         // 評価
         seiskListTable.addItem("siskskjr.listlabel.hyknamR", new DefaultPropertyOperator<SeisekiKamokRecord>() {
            // The evaluation column resolves the record's code through hyokaMap at render time, so
            // initHyokaMap must have loaded the student's evaluation group before rows are set.
            @Override
            public Object getProperty(SeisekiKamokRecord data) {
               return getHyknamR(data);
            }
         }, SwingConstants.CENTER);
         //修得教員
         seiskListTable.addItem("siskskjr.listlabel.ssktanto", new DefaultPropertyOperator<SeisekiKamokRecord>() {
            // The teacher column goes through getKyosyName, which calls the teacher service only
            // the first time a given teacher id is seen.
            @Override
            public Object getProperty(SeisekiKamokRecord data) {
               return getKyosyName(data);
            }
         });
         //履修年度
         seiskListTable.addItem("siskskjr.listlabel.risyunen", new DefaultPropertyOperator<SeisekiKamokRecord>() {
            // The year column's text depends on the semester setting, which is read again for each
            // rendered cell.
            @Override
            public Object getProperty(SeisekiKamokRecord data) {
               return getRisyunen(data);
            }
         }, SwingConstants.CENTER);
         //開講時期
         seiskListTable.addCodeItem("siskskjr.listlabel.kkikancd", "kkikancd", KubunKyomu.CODE_KIKAN);
         //講義コード
         seiskListTable.addItem("siskskjr.listlabel.kougicd", "kougicd", SwingConstants.LEFT);

      }

      //列のサイズ指定
      for (int i = 0; i < SEISK_COL_SIZE.length; i++) {
           // Widths are reapplied on every call of this getter, not only at creation. The eight
           // widths match the eight columns added above, and the array must not be longer than the
           // column count.
           seiskListTable.getColumnModel().getColumn(i).setPreferredWidth(SEISK_COL_SIZE[i]);
      }

      return seiskListTable;
   }

   /**
    * 評価略称を返します。
    * @param data
    * @return 評価略称
    */
   protected String getHyknamR(SeisekiKamokRecord data) {

      // Rows without an evaluation code show a blank cell; any other code is expected to be a key
      // already loaded into hyokaMap.
      if (data.getHyoukacd() == null) {
         return "";
      }
      return hyokaMap.get(data.getHyoukacd()).getHyknamR();
   }

   /**
    * 教員名を返します。
    * @param data
    * @return 教員名
    */
   protected String getKyosyName(SeisekiKamokRecord data) {

      if (data.getSsktanto() == null) {
         return "";
      }
      // Teacher lookups are cached by id across all rows and all students shown by this panel, so
      // a teacher appearing in 20 rows costs one service call.
      if (!kyosyMap.containsKey(data.getSsktanto())) {
         kyosyMap.put(data.getSsktanto(), getKyosyAppService().findUniqueKyosyByKyosyoId(data.getSsktanto()));
      }
      // The displayed name is the full-name field of the teacher's personal record.
      return kyosyMap.get(data.getSsktanto()).getKojin().getShimeiC();
   }

   /**
    * 履修年度を返します。
    * @param data 成績科目レコード
    * @return 履修年度
    */
   protected String getRisyunen(SeisekiKamokRecord data) {

      if (data.getRisyunen() == null) {
         return "";
      }

      // The default text fills the message with the year and an empty second argument.
      String risyunen = MessageManager.getMessage("siskskjr.label.risyunencomment",
            new Object[] { data.getRisyunen(), "" });

      if (isSemester()) {
         // Under the semester system the second argument becomes the name of the semester division
         // looked up from the record's semekikn value.
         risyunen = MessageManager.getMessage("siskskjr.label.risyunensemestercomment",
               new Object[] { data.getRisyunen(), 
                             KubunCommonCategory.SEMESTER.getKubun(data.getSemekikn()).getName() });
      }
      return risyunen;
   }

   /**
    * 単位情報パネルを返します。
    * @return 単位情報パネル
    */
   protected CPanel getTaniInfoPanel() {
      if (taniInfoPanel == null) {
         taniInfoPanel = new CPanel();
         taniInfoPanel.add(getTaniListScrollPane());
      }
      return taniInfoPanel;
   }

   /**
    * 単位一覧スクロールペインを返します。
    * @return 単位一覧スクロールペイン
    */
   protected CTableScrollPane getTaniListScrollPane() {
      if (taniListScrollPane == null) {
         taniListScrollPane = new CTableScrollPane();
         taniListScrollPane.setLocation(new Point(9, 6));
         taniListScrollPane.setSize(new Dimension(902, 236));
         taniListScrollPane.setViewportView(getTaniListTable());
      }
      return taniListScrollPane;
   }

   /**
    * 単位一覧表部品を返します。
    * @return 単位一覧表部品
    */
   protected CListTable<SeisekiPrintSyutokResponse> getTaniListTable() {
      if (taniListTable == null) {
         // 単位一覧表部品を生成します。
         taniListTable = new CListTable<SeisekiPrintSyutokResponse>();
         taniListTable.setRequestFocusEnabled(true);
         taniListTable.setOpaque(true);
         taniListTable.setColumnSelectionAllowed(false);
         taniListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         taniListTable.setShowGrid(true);
         taniListTable.setShowHorizontalLines(true);
         taniListTable.setShowVerticalLines(true);
         taniListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
         taniListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
         taniListTable.setMinimumSize(new Dimension(668, 92));
         taniListTable.setAutoResizeColumnWidth(false);
         // Unlike the subject table, the credit table lets users sort its rows.
         taniListTable.setSortable(true);
         taniListTable.getTableHeader().setReorderingAllowed(false);

         // 単位一覧表の項目

         // 明細
         taniListTable.addItem("siskskjr.listlabel.meisaiC", "mesaiC");
         // 必要単位
         taniListTable.addItem("siskskjr.listlabel.hitutani", "hitutani");
         // 履修単位
         taniListTable.addItem("siskskjr.listlabel.rsutani", new DefaultPropertyOperator<SeisekiPrintSyutokResponse>() {
            @Override
            public Object getProperty(SeisekiPrintSyutokResponse data) {
               return getRisyuTani(data);
            }
         });
         // 修得単位
         taniListTable.addItem("siskskjr.listlabel.syutanY", new DefaultPropertyOperator<SeisekiPrintSyutokResponse>() {
            @Override
            public Object getProperty(SeisekiPrintSyutokResponse data) {
               return getSyutokuTani(data);
            }
         });
         // 不足単位
         taniListTable.addItem("siskskjr.listlabel.fusoku", new DefaultPropertyOperator<SeisekiPrintSyutokResponse>() {
            @Override
            public Object getProperty(SeisekiPrintSyutokResponse data) {
               // The shortfall is shown only when it is positive; zero, a surplus, or missing
               // required credits give a blank cell. For example, required 30 and earned 24.5
               // shows 5.5, while required 30 and earned 32 gives -2 and shows blank.
               if (getFusokTani(data) == null|| getFusokTani(data).intValue() <= 0) {
                  return "";
               }

               return getFusokTani(data);
            }
         }, SwingConstants.RIGHT);

      }

      //列のサイズ指定
      for (int i = 0; i < TANI_COL_SIZE.length; i++) {
           taniListTable.getColumnModel().getColumn(i).setPreferredWidth(TANI_COL_SIZE[i]);
      }

      return taniListTable;
   }

   /**
    * 履修単位を返します。
    * @param data 成績科目レコード
    * @return 履修単位
    */
   protected BigDecimal getRisyuTani(SeisekiPrintSyutokResponse data) {

      BigDecimal rsutani = data.getRsutani();
      BigDecimal routani = data.getRoutani();
      // Both values must be non-null because add is called on them directly. For example, 20 + 4.0
      // gives 24.0, which is formatted to 24.
      return formatBigDecimalValue(rsutani.add(routani));
   }

   /**
    * 修得単位を返します。
    * @param data 成績科目レコード
    * @return 修得単位
    */
   protected BigDecimal getSyutokuTani(SeisekiPrintSyutokResponse data) {

      BigDecimal syutanY = data.getSyutanY();
      BigDecimal syutanN = data.getSyutanN();
      BigDecimal soutanY = data.getSoutanY();
      BigDecimal soutanN = data.getSoutanN();
      // Earned credits are the sum of four components, each of which must be non-null. For
      // example, 10.5 + 2 + 3 + 1 = 16.5, which keeps its fraction.
      return formatBigDecimalValue(syutanY.add(syutanN).add(soutanY).add(soutanN));
   }

   /**
    * 不足単位を返します。
    * @param data 成績科目レコード
    * @return 不足単位
    */
   protected BigDecimal getFusokTani(SeisekiPrintSyutokResponse data) {
      // Without required credits the result is null, which the shortfall column renders as blank.
      if (data.getHitutani() != null) {
         BigDecimal syutokuTani = getSyutokuTani(data);

         // The difference is formatted the same way as the other credit values, so 30 - 24.0 shows
         // as 6.
         return formatBigDecimalValue(data.getHitutani().subtract(syutokuTani));
      }
      return null;
   }

   /**
    * 小数点が0の場合は表示しない
    * @param param
    * @return 小数点が0の場合は小数点を表示しない値
    */
   protected BigDecimal formatBigDecimalValue(BigDecimal param) {
      // Truncates toward zero at scale 0. compareTo ignores scale, so 24.00 equals 24 and the
      // integer form is returned, while 24.5 differs from 24 and is returned unchanged. Likewise
      // -1.5 truncates to -1, differs, and stays -1.5.
      BigDecimal paramScaleZero = param.setScale(0, BigDecimal.ROUND_DOWN);
      if (param.compareTo(paramScaleZero) == 0) {
         return paramScaleZero;
      }
      return param;
   }

   /**
    * レスポンスからマッピング
    */
   @Override
   public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

      // The two assertions reject a null response and any response that is not a Gakse, before the
      // cast below.
      Assert.notNull(response, "responseにnullを指定することはできません");
      Assert.isTrue(response instanceof Gakse);

      Gakse gakse = (Gakse) response;

      // Copies the student's fields into the components of the info panel.
      SwingUtil.mappingComponentsFromResponse(gakse, new Component[] { getGakseInfoPanel() });

      //科目一覧表部品を表示します
      displaySeiskListTable(gakse);

      //単位一覧表部品を表示します
      displayTaniListTable(gakse);

      // Returns the same object it received, after both tables have been filled.
      return response;
   }

   /**
    * 科目一覧表部品を表示します
    * @param gakse 学生
    */
   protected void displaySeiskListTable(Gakse gakse) {

      // The panel's flag is passed to the service and decides which subject records come back for
      // this student.
      List<SeisekiKamokRecord> recordList = getSiskSkjrAppService().createKamokRecordList(gakse, isNotInjiRisyuKamokFlg());

      // Loaded before setDataList so that evaluation cells can find their codes. Entries are added
      // to the existing map and never removed, so codes from earlier students' groups stay in it.
      initHyokaMap(gakse.getCrclm().getHykgrpcd());

      getSeiskListTable().setDataList(recordList);

      //履修年度を持たない科目と成績区分が既定値の科目は他と異なる色で表示
      int i = 0;
      // Maps a row index to its background color; i follows recordList order, which matches the
      // rows just set in the table.
      Map<Integer, Color> backColorMap = new HashMap<Integer, Color>();
      for (SeisekiKamokRecord data : recordList) {
         if (data.getRisyunen() == null) {
            backColorMap.put(i, new Color(176, 196, 222));
         }

         // When a record both lacks a year and has the default grade kind, this later put
         // overwrites the first, so the second color wins.
         if (KubunKyomu.SEISEKI_DEFAULT.valueEquals(data.getSeisekkn())) {
            backColorMap.put(i, new Color(127, 255, 212));
         }

         i++;
      }

      // Repainting makes the new row colors show without waiting for another table update.
      getSeiskListTable().setRowBgColorMap(backColorMap);
      getSeiskListTable().repaint();
   }

   /**
    * 評価マップを初期化します。
    * @param hykgrpcd
    */
   protected void initHyokaMap(String hykgrpcd) {

      List<Hyoka> hyokaList = getHyokaAppService().findHyokaListByHykgrpcd(hykgrpcd);
      for (Hyoka hyoka : hyokaList) {
         // A code that appears twice in the list keeps the later entry.
         hyokaMap.put(hyoka.getHyoukacd(), hyoka);
      }
   }

   /**
    * 単位一覧表部品を表示します
    * @param gakse 学生
    */
   protected void displayTaniListTable(Gakse gakse) {

      // Credit rows come straight from the service for this student; their displayed sums and
      // shortfalls are computed only when cells render.
      List<SeisekiPrintSyutokResponse> taniList = getSeisekiPrintBodyAppService().findSyutok(gakse);
      getTaniListTable().setDataList(taniList);
   }


   /**
    * 制度がセメスターの場合trueを返す
    * @return 制度がセメスターの場合true
    */
   protected boolean isSemester() {
      EnvProperties env = UserManager.get().getEnv();

      // Reads "seidokn" under the UNYOU_GAKUMU category of the user's environment and compares it
      // with the semester code; nothing is cached, so each call reads it again.
      return KubunCommon.SEIDO_SEMESTER.valueEquals(
            env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn"));
   }

   /**
    * 全ての修得科目を出力するかフラグ
    * @return 全ての修得科目を出力するかフラグ
    */
   public boolean isNotInjiRisyuKamokFlg() {
      // Read by displaySeiskListTable, so it must be set before mappingFromResponse for it to
      // affect that student's list.
      return notInjiRisyuKamokFlg;
   }

   /**
    * 全ての修得科目を出力するかフラグ
    * @param notInjiRisyuKamokFlg 全ての修得科目を出力するかフラグ
    */
   public void setNotInjiRisyuKamokFlg(boolean notInjiRisyuKamokFlg) {
      this.notInjiRisyuKamokFlg = notInjiRisyuKamokFlg;
   }

   /**
    * 教務成績カードアプリケーションサービスを取得します。
    * @return 教務成績カードアプリケーションサービス。
    */
   protected SiskSkjrAppService getSiskSkjrAppService() {
      // Each service getter looks the service up in the registry on every call rather than keeping
      // a reference.
      return (SiskSkjrAppService) ApplicationServiceRegistry
            .getServiceObject(SiskSkjrAppService.class);
   }

   /**
    * 成績印字本体アプリケーションサービスを取得します。
    * @return 成績印字本体アプリケーションサービス。
    */
   protected SeisekiPrintBodyAppService getSeisekiPrintBodyAppService() {
      return (SeisekiPrintBodyAppService) ApplicationServiceRegistry.getServiceObject(SeisekiPrintBodyAppService.class);
   }

   /**
    * 教員アプリケーションサービスを取得します。
    * @return 教員アプリケーションサービス。
    */
   public KyosyAppService getKyosyAppService() {
      return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
   }

   /**
    * 評価アプリケーションサービスを取得します。
    * @return 評価アプリケーションサービス。
    */
   public HyokaAppService getHyokaAppService() {
      return (HyokaAppService) ApplicationServiceRegistry.getServiceObject(HyokaAppService.class);
   }
}
