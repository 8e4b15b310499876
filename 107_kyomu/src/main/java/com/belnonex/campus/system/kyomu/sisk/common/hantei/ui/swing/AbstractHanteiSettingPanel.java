/*
 * Builds and edits a Swing grid where each Hanme is a row and each Sykgr adds a column, with a
 * Sykjy number field in each cell; the first eight columns edit the Hanme's own fields and a final
 * blank column pads the header. setHanjy loads the three lists through SiskHanteiAppService,
 * createTable rebuilds model, header and header buttons from them, and setStateChangeChecker
 * snapshots the screen for isChanged. Row and column buttons, the add buttons, copy and bunya
 * deploy first read the widgets back into hanmeList and sykjyList, change the lists, renumber them
 * from 1 and call createTable again. The commit button reads the widgets into updateHanmeList and
 * updateSykjyList, runs verify and a confirm dialog, and saves through the service. List positions
 * and the mesaiNo and sykgrNo numbers must stay in step, since table row j, Sykgr column k and the
 * numbers j+1 and k+1 are used interchangeably.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.HanmePK;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.SykgrPK;
import com.belnonex.campus.domain.Sykjy;
import com.belnonex.campus.domain.SykjyPK;
import com.belnonex.campus.domain.Sykkm;
import com.belnonex.campus.domain.SykkmPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrkamAppService;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComponentHeaderTable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kyomu.common.help.hanf.ui.swing.HelpHanfDialog;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaListComparator;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.common.SiskHanteiUtil;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.common.SykjyValueManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 判定条件設定パネルの基底クラス。<br>
 * テーブルのヘッダーに集計グループ分の可変列を持ち、テーブルモデルがヘッダーと同じ列をもつことが特徴。
 */
public abstract class AbstractHanteiSettingPanel extends CPanel implements RequestMapper, ResponseMapper,
StateVerifiable, StateChangeChecker {
    /** serialVersionUID */
    private static final long serialVersionUID = -6756139793678291865L;
    /** Logger */
    private static final Logger logger = Logger.getLogger(AbstractHanteiSettingPanel.class);
    
    /**
     * テーブルの定数。<br>
     */
    /** 行の高さ。 */
    private static final int ROW_HEIGHT = 23;
    /** 固定列カウンタ。 */
    private static final int FIXED_COLUMN = 8;
    /** 条件明細名称ボタン列 */
    private static final int MESAI_C_COLUMN = 0;
    /** 判定対象チェックボックス列 */
    private static final int HANTIFLG_COLUMN = 1;
    /** 判定グループコンボボックス列 */
    private static final int HNTGRPCD_COLUMN = 2;
    /** 印刷対象チェックボックス列 */
    private static final int PRINTFLG_COLUMN = 3;
    /** 科目数入力フィールド列 */
    private static final int HITUKAMK_COLUMN = 4;
    /** 単位数入力フィールド列(hitutani) */
    private static final int HITUTANI_COLUMN = 5;
    /** 単位数入力フィールド列(ukirtani) */
    private static final int UKIRTANI_COLUMN = 6;
    /** 単位数入力フィールド列(tikytani) */
    private static final int TIKYTANI_COLUMN = 7;
    /** ヘッダー1行に表示する集計グループ名の最大バイト数。 */
    private static final int COLUMN_WIDTH_BYTE_LENGTH = 4;
    /** ヘッダー1行に表示する集計グループ名の基本文字数。 */
    private static final int COLUMN_WIDTH_CHAR_LENGTH = 2;
    /** 全角スペース。 */
    private static final String FULL_SPACE = "　";
    /** 全加算を表す集計条件番号の値。 */
    private static final Integer SYKIJYN_ADD_ALL = 0;
    
    /**
     * Built lazily by getHanjyTablePane; its first FIXED_COLUMN columns stay pinned while the
     * Sykgr columns scroll.
     */
    private FixedColumnTablePane hanjyTablePane;
    /**
     * One model shared by the pinned part and the main table; createTable clears and refills it,
     * so every widget read from it belongs to the current rows of hanmeList.
     */
    private DefaultTableModel jyokenTableModel; // テーブルモデル
    
    /**
     * 領域宣言。<br>
     */
    /** 判定条件 */
    private Hanjy hanjy;
    /** テーブルヘッダー */
    private String[] header;
    /** 条件明細一覧 */
    private List<Hanme> hanmeList;
    /** 科目グループ一覧 */
    private List<Sykgr> sykgrList = new ArrayList<Sykgr>();
    /** 集計条件一覧 */
    private List<Sykjy> sykjyList;
    /** 集計条件一覧(画面データ) */
    private List<Sykjy> updateSykjyList;
    /** 条件明細一覧(画面データ) */
    private List<Hanme> updateHanmeList;
    /** 確定ボタン */
    private CButton commitButton;
    /** アップロードするボタン */
    private CButton uploadButton;
    /** ダウンロードボタン */
    private CButton downloadButton;
    /** 判定コピーボタン */
    private CButton copyButton;
    /** 分野展開ボタン */
    private CButton bunyaDeployButton;
    /** 条件明細行追加ボタン */
    private CButton addHanmeButton;
    /** 科目グループ追加ボタン */
    private CButton newKamokGroupcButton;
    /** カリキュラムコード */
    private String crclumcd;
    /** カリキュラム名称 */
    private String crcnamC;
    /** 選択した判定 */
    private Hanjy selectedHanjy;
    /** 判定 - 判定更新チェッカー */
    private BeanListStateChangedChecker<Hanjy> hanjyChangeChecker = BeanListStateChangedChecker.getNull();
    /** 集計条件 - 集計条件一覧更新チェッカー */
    private BeanListStateChangedChecker<Sykjy> sykjyChangeChecker = BeanListStateChangedChecker.getNull();
    /** 集計グループ - 科目グループ一覧更新チェッカー */
    private BeanListStateChangedChecker<Sykgr> sykgrChangeChecker = BeanListStateChangedChecker.getNull();
    /** 集計科目 - 集計科目一覧更新チェッカー */
    private BeanListStateChangedChecker<Sykkm> sykkmChangeChecker = BeanListStateChangedChecker.getNull();
    /** 判定明細 - 条件明細更新チェッカー */
    private BeanListStateChangedChecker<Hanme> hanmeChangeChecker = BeanListStateChangedChecker.getNull();
    /** 分野集計グループ展開用Map */
    private Map<String, List<Crkmr>> bunyaCrkmrMap;
    /** 分野展開をする時に分野コードが存在するかフラグ */
    private boolean existBunyaCodeFlg;
    /** 判定種類による表示用文字列 */
    private String editStateMsg;
    
    /**
     * 判定条件テーブルを構成するインスタンスを生成する。<br>
     *
     * @return 判定条件テーブルペイン
     */
    protected FixedColumnTablePane getHanjyTablePane() {
        // The pane is stored in the field before getJyokenTableModel runs below; that call comes
        // back into this method, which then returns the half-built pane instead of recursing
        // without end.
        if (hanjyTablePane == null) {
            hanjyTablePane = new FixedColumnTablePane();
            hanjyTablePane.setLocation(new Point(9, 123));
            hanjyTablePane.setSize(new Dimension(927, 383));
            hanjyTablePane.setViewportBorder(BorderFactory.createLineBorder(Color.gray, 1));
            hanjyTablePane.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // Installs the lazily built model, which already carries the header from createHeader;
            // while sykgrList is still empty, that header is the eight fixed names plus the blank
            // padding column.
            hanjyTablePane.setTableModel(getJyokenTableModel());
            // Columns MESAI_C_COLUMN through TIKYTANI_COLUMN, 0 to 7, are pinned, and the widths
            // set below apply to those pinned columns; createTable sizes the others.
            hanjyTablePane.setFixedColumn(FIXED_COLUMN);
            hanjyTablePane.getTable().setUseCrossSelection(true);
            hanjyTablePane.setFixedColumnWidth(MESAI_C_COLUMN, 120);
            hanjyTablePane.setFixedColumnWidth(HANTIFLG_COLUMN, 20);
            hanjyTablePane.setFixedColumnWidth(HNTGRPCD_COLUMN, 85);
            hanjyTablePane.setFixedColumnWidth(PRINTFLG_COLUMN, 20);
            hanjyTablePane.setFixedColumnWidth(HITUKAMK_COLUMN, 40);
            hanjyTablePane.setFixedColumnWidth(HITUTANI_COLUMN, 40);
            hanjyTablePane.setFixedColumnWidth(UKIRTANI_COLUMN, 40);
            hanjyTablePane.setFixedColumnWidth(TIKYTANI_COLUMN, 40);
        }
        return hanjyTablePane;
    }
    
    /**
     * 判定条件テーブルモデルを構成するインスタンスを生成する。<br>
     *
     * @return 判定条件テーブルモデル
     */
    protected DefaultTableModel getJyokenTableModel() {
        if (jyokenTableModel == null) {
            // Takes the pane's own model instead of making a new one, so pane and field share one
            // instance; the cast requires the pane's model to be a DefaultTableModel.
            jyokenTableModel = (DefaultTableModel) getHanjyTablePane().getTableModel();
            // Header names must exist before setColumnIdentifiers, because their count sets the
            // model's column count.
            createHeader();
            jyokenTableModel.setColumnIdentifiers(header);
        }
        return jyokenTableModel;
    }
    
    /**
     * テーブル列ヘッダー名のリストを生成する。
     */
    protected void createHeader() {
        // Gives hanjy an empty key before setHanjy supplies a real one, so code that reads
        // hanjy.getComp_id(), such as getUpdateSykjyMatrix or createNextHanme, finds an object.
        if (hanjy == null) {
            hanjy = new Hanjy();
            hanjy.setComp_id(new HanjyPK());
        }
        List<String> fixedHeaderList = createFixedHeaderList();
        List<String> sykgrHeaderList = createSykgrHeaderList();
        fixedHeaderList.addAll(sykgrHeaderList);
        // Order is the eight fixed names, one name per Sykgr in list order, then the blank entry;
        // with two groups that makes eleven columns.
        header = fixedHeaderList.toArray(new String[0]);
    }
    
    /**
     * 固定列のヘッダーを生成する。<br>
     *
     * @return 固定列のヘッダー名のリスト
     */
    protected List<String> createFixedHeaderList() {
        List<String> fixedHeaderList = new ArrayList<String>();
        // Each add uses its column constant as the index; because the constants run 0 to 7 in
        // order, each name lands at the end and list position equals column constant.
        fixedHeaderList.add(MESAI_C_COLUMN, MessageManager.getMessage("siskhanu.tableheader.mesaiC"));
        fixedHeaderList.add(HANTIFLG_COLUMN, MessageManager.getMessage("siskhanu.tableheader.hantiflg"));
        fixedHeaderList.add(HNTGRPCD_COLUMN, MessageManager.getMessage("siskhanu.tableheader.hntgrpcd"));
        fixedHeaderList.add(PRINTFLG_COLUMN, MessageManager.getMessage("siskhanu.tableheader.printflg"));
        fixedHeaderList.add(HITUKAMK_COLUMN, MessageManager.getMessage("siskhanu.tableheader.hitukamk"));
        fixedHeaderList.add(HITUTANI_COLUMN, MessageManager.getMessage("siskhanu.tableheader.hitutani"));
        fixedHeaderList.add(UKIRTANI_COLUMN, MessageManager.getMessage("siskhanu.tableheader.ukirtani"));
        fixedHeaderList.add(TIKYTANI_COLUMN, MessageManager.getMessage("siskhanu.tableheader.tikytani"));
        return fixedHeaderList;
    }
    
    /**
     * 科目グループヘッダー名のリストを生成する。<br>
     *
     * @return 科目グループヘッダーのリスト
     */
    protected List<String> createSykgrHeaderList() {
        List<String> sykgrHeaderList = new ArrayList<String>();
        // Header text uses the same HTML layout as createSykgrCButton, so the header and the
        // button for that Sykgr show the same number and wrapped name.
        for (Sykgr sykgr : sykgrList) {
            sykgrHeaderList.add(createDisplaySykgrName(sykgr.getComp_id().getSykgrNo(), sykgr.getSykgrR()));
        }
        // ヘッダの空白指定ボタン分を追加する。
        sykgrHeaderList.add("");
        return sykgrHeaderList;
    }
    
    /**
     * 科目グループ名をヘッダー表示用のHTMLに編集する。<br>
     * 1行あたりのバイト数が制限内に収まるように改行を入れる。<br>
     *
     * @param sykgrNo 集計グループ番号
     * @param name 科目グループ名(SYKGR_R)
     * @return ヘッダに表記するフォーマット
     */
    protected String createDisplaySykgrName(Integer sykgrNo, String name) {
        // Cuts name into lines of about two characters, stretching a line to three or four
        // characters while StringUtil.getBytes keeps it within COLUMN_WIDTH_BYTE_LENGTH bytes; the
        // loop step of 2 plus the extra j++ or j += 2 below moves j past the characters used.
        String displayStr = "";
        for (int j = 0; j < name.length(); j += COLUMN_WIDTH_CHAR_LENGTH) {
            String searchStr = name.substring(j, name.length());
            // Three or more characters remain, so a further break is possible; with two or fewer
            // left, the else branch appends the rest as the last line.
            if (name.length() > j + 2) {
                // 残り3文字が制限バイト数以内であれば、そのまま最終行とする。
                if (searchStr.length() == 3 && StringUtil.getBytes(searchStr).length <= COLUMN_WIDTH_BYTE_LENGTH) {
                    displayStr += searchStr;
                    break;
                }
                // Worked example, if StringUtil.getBytes counts each letter of ABCDEFG as one
                // byte: at j=0, AB is 2 bytes, ABC 3 and ABCD 4, so ABCD plus a break is added and
                // j becomes 2, then 4 after the loop step; at j=4 the rest, EFG, is three
                // characters within 4 bytes and ends the text as ABCD, break, EFG.
                String twoCharStr = name.substring(j, j + COLUMN_WIDTH_CHAR_LENGTH);
                String threeCharStr = name.substring(j, j + COLUMN_WIDTH_CHAR_LENGTH + 1);
                // 次の文字列のバイト数チェック
                if (StringUtil.getBytes(twoCharStr).length != COLUMN_WIDTH_BYTE_LENGTH
                        && StringUtil.getBytes(threeCharStr).length <= COLUMN_WIDTH_BYTE_LENGTH) {
                    String fourCharStr = name.substring(j, j + COLUMN_WIDTH_BYTE_LENGTH);
                    if (StringUtil.getBytes(threeCharStr).length != COLUMN_WIDTH_BYTE_LENGTH
                            && StringUtil.getBytes(fourCharStr).length <= COLUMN_WIDTH_BYTE_LENGTH) {
                        displayStr += fourCharStr + "<br>";
                        j += 2;
                    } else {
                        displayStr += threeCharStr + "<br>";
                        j++;
                    }
                } else {
                    // A two-character line is kept when those two already reach exactly the byte
                    // limit or a third character would go over it; for five characters that each
                    // measure two bytes, the lines hold two, two and one.
                    displayStr += twoCharStr + "<br>";
                }
            } else {
                displayStr += searchStr;
            }
        }
        // The group number is padded to width three inside brackets, so number 1 shows as [  1] on
        // the first line above the wrapped name, all centered as HTML.
        return String.format("<html><center>[% 3d]<br>%s</center></html>", sykgrNo, displayStr);
    }
    
    /**
     * 選択した判定、集計条件のセット<br>
     * 
     * @param hanjy 判定
     */
    public void setHanjy(Hanjy hanjy) {
        // The same object becomes both hanjy, which mappingToRequest fills on save, and
        // selectedHanjy, which copy, bunya deploy and new keys read from.
        this.hanjy = hanjy;
        setSelectedHanjy(hanjy);
        // The three lists are loaded before createTable because it builds rows, header and header
        // buttons from them; the button handlers later treat their positions as mesaiNo minus 1
        // and sykgrNo minus 1.
        hanmeList = getSiskHanteiAppService().findHanmeList(hanjy.getComp_id());
        sykjyList = getSiskHanteiAppService().findSykjyList(hanjy.getComp_id());
        sykgrList = getSiskHanteiAppService().findSykgrList(hanjy.getComp_id());
        // 画面データをテーブルにセット
        createTable();
        // 判定条件の変更チェッカーセット
        setStateChangeChecker();
    }
    
    /**
     * テーブル表示データ作成<br>
     */
    public void createTable() {
        // テーブルインスタンス、ヘッダの作成
        getJyokenTableModel().setRowCount(0);
        // Rows are cleared before the new identifiers are set, so old rows are not resized to the
        // new column count but dropped.
        createHeader();
        getJyokenTableModel().setColumnIdentifiers(header);
        // 描画データ作成
        for (Object[] row : createRow()) {
            // Each row is an array of widgets: a button, a checkbox, a combo box, a checkbox, four
            // text fields, then one text field per Sykgr; DefaultTableModel fills the padding
            // column with null.
            getJyokenTableModel().addRow(row);
        }
        // 固定列・テーブルへのモデル設定
        getHanjyTablePane().getHeaderColumn().setModel(getJyokenTableModel());
        getHanjyTablePane().setTableModel(getJyokenTableModel());
        // テーブルの装飾
        CComponentHeaderTable table = getHanjyTablePane().getTable();
        for (int i = 0; i < table.getColumnCount(); i++) {
            // The last index is the blank padding column from createSykgrHeaderList; its minimum
            // width is lowered first so the zero width can take effect.
            if (i == table.getColumnCount() - 1) {
                table.getColumnModel().getColumn(i).setMinWidth(0);
                // 一番後ろの列はダミー列なので0幅で設定
                table.setColumnWidth(i, 0);
            } else {
                // Other columns of this table get width 30.
                table.setColumnWidth(i, 30);
            }
        }
        table.setTableHeaderHeight(70);
        // One button per Sykgr goes to the header in sykgrList order; there is none for the
        // padding column, so button k belongs to sykgrList element k.
        table.setHeaderComponents(createSykgrButtonList().toArray(new CButton[0]));
        table.setRowHeight(ROW_HEIGHT);
        table.getTableHeader().setResizingAllowed(false);
        // 表示位置を補正
        getHanjyTablePane().getVerticalScrollBar().setValue(0);
        getHanjyTablePane().getHorizontalScrollBar().setValue(0);
    }
    
    /**
     * テーブル行データ作成<br>
     *
     * @return 行データのリスト
     */
    protected List<Object[]> createRow() {
        // Both helpers build one list per Hanme in hanmeList order, so element i of each belongs
        // to table row i.
        List<List<Object>> hanmeColumnList = createFixedHanmeColumnList();
        List<List<Object>> matrixList = createTextMatrix();
        List<Object[]> rowList = new ArrayList<Object[]>();
        for (int i = 0; i < hanmeList.size(); i++) {
            List<Object> hanmeContentList = hanmeColumnList.get(i);
            List<Object> sykijynTextFieldList = matrixList.get(i);
            // addAll appends the Sykgr cells to the fixed-column list in place; that list was made
            // fresh for this call, so nothing else sees the change.
            hanmeContentList.addAll(sykijynTextFieldList);
            rowList.add(hanmeContentList.toArray());
        }
        return rowList;
    }
    
    /**
     * 固定列部分のコンポーネントを作成<br>
     *
     * @return 固定列コンポーネントデータ
     */
    protected List<List<Object>> createFixedHanmeColumnList() {
        // Widgets start from each Hanme's stored values; getUpdateHanmeList reads these same
        // widgets back by column constant, so the add order here must match HANTIFLG_COLUMN
        // through TIKYTANI_COLUMN.
        List<List<Object>> fixedColumDateList = new ArrayList<List<Object>>();
        for (Hanme hanme : hanmeList) {
            List<Object> hanmeObjectList = new ArrayList<Object>();
            // 条件明細名称
            CButton button = createMesaiCButton(hanme);
            hanmeObjectList.add(button);
            // 判定対象
            CCheckBox hantiflgCheckBox = new CCheckBox();
            // Only TAISYOU_YES selects the box; any other stored value shows it unchecked, and
            // getUpdateHanmeList writes null back for an unchecked box.
            if (KubunCommon.TAISYOU_YES.valueEquals(hanme.getHantiflg())) {
                hantiflgCheckBox.setSelected(true);
            }
            hantiflgCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
            hanmeObjectList.add(hantiflgCheckBox);
            // 判定グループコード
            CodeComboBox hntgrpcdComboBox = new CodeComboBox();
            hntgrpcdComboBox.setCodeCategory(KubunKyomu.CODE_HANTEIGROUP);
            // The empty first item lets a row show no group code.
            hntgrpcdComboBox.setDisplayFirstEmptyItem(true);
            hntgrpcdComboBox.setSelectedCode(hanme.getHntgrpcd());
            hanmeObjectList.add(hntgrpcdComboBox);
            // 印刷対象
            CCheckBox printflgCheckBox = new CCheckBox();
            if (KubunCommon.TAISYOU_YES.valueEquals(hanme.getPrintflg())) {
                printflgCheckBox.setSelected(true);
            }
            printflgCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
            hanmeObjectList.add(printflgCheckBox);
            // 科目数(hitukamk)
            CTextField hitukamkTextField = getKamokTextField();
            // A null number shows as blank through nullToEmpty, and getUpdateHanmeList reads blank
            // text back as null.
            hitukamkTextField.setText(StringUtil.nullToEmpty(hanme.getHitukamk()));
            hanmeObjectList.add(hitukamkTextField);
            // 単位数(hitutani)
            CTextField hitutaniTextField = getTaniTextField();
            hitutaniTextField.setText(StringUtil.nullToEmpty(hanme.getHitutani()));
            hanmeObjectList.add(hitutaniTextField);
            // 単位数(ukirtani)
            CTextField ukirtaniTextField = getTaniTextField();
            ukirtaniTextField.setText(StringUtil.nullToEmpty(hanme.getUkirtani()));
            hanmeObjectList.add(ukirtaniTextField);
            // 単位数(tikytani)
            CTextField tikytaniTextField = getTaniTextField();
            tikytaniTextField.setText(StringUtil.nullToEmpty(hanme.getTikytani()));
            hanmeObjectList.add(tikytaniTextField);
            fixedColumDateList.add(hanmeObjectList);
        }
        return fixedColumDateList;
    }
    
    /**
     * 条件明細名称ボタンの作成。<br>
     *
     * @param hanme 条件明細情報
     * @return ボタン
     */
    protected CButton createMesaiCButton(Hanme hanme) {
        CButton mesaiCButton = new CButton();
        mesaiCButton.setHorizontalAlignment(SwingConstants.LEFT);
        // Shows the number padded to width three before mesaiC, for example [  2] followed by the
        // name for row 2.
        String name = String.format("[% 3d]%s", hanme.getComp_id().getMesaiNo(), hanme.getMesaiC());
        mesaiCButton.setText(name);
        // The button name stores the row's mesaiNo at creation; the listener reads it back as the
        // row position, which stays valid because createTable makes new buttons after every
        // renumbering.
        mesaiCButton.setName(hanme.getComp_id().getMesaiNo().toString());
        mesaiCButton.addActionListener(new ActionListener() {
            // Edits one Hanme in a modal dialog, then applies a move or a delete to hanmeList,
            // renumbers and rebuilds the table; hanmeList is rebuilt from the widgets before the
            // dialog so it sees unsaved screen edits.
            public void actionPerformed(ActionEvent e) {
                // 変更前の条件明細番号(不変)
                Integer beforeMesaiNo = new Integer(((CButton) e.getSource()).getName());
                // 画面データから条件明細一覧を再作成
                hanmeList = new ArrayList<Hanme>(getUpdateHanmeList());
                // 変更中の条件明細オブジェクト取得(変更後は無効のインデックス)
                int hanmeIndex = beforeMesaiNo - 1;
                // Relies on hanmeList position equaling mesaiNo minus 1, which
                // renumberingHanmeList keeps after each change; a button named 3 therefore picks
                // index 2.
                Hanme updateHanme = hanmeList.get(hanmeIndex);
                // 条件明細ダイアログ
                Frame parentFrame = SwingUtil.getParentFrame(AbstractHanteiSettingPanel.this);
                SeisekiHanteiHanmeDialog hanmeDialog = null;
                hanmeDialog = new SeisekiHanteiHanmeDialog(updateHanme,
                        SeisekiHanteiHanmeDialog.UPDATE_TYPE.UPDATE,
                        hanmeList.size(), parentFrame);
                hanmeDialog.setModal(true);
                hanmeDialog.setLocationRelativeTo(AbstractHanteiSettingPanel.this);
                hanmeDialog.setVisible(true);
                // キャンセルしたら何もしない。
                if (hanmeDialog.isCancelFlg()) {
                    // Cancel leaves the lists as rebuilt above and does not rebuild the table.
                    return;
                }
                // 画面データから集計条件一覧を再作成
                sykjyList = new ArrayList<Sykjy>(getUpdateSykjyMatrix());
                
                // ダイアログで指定された条件明細番号を設定
                updateHanme.getComp_id().setMesaiNo(hanmeDialog.getMesaiNoSpinner().getIntegerValue());
                
                // 条件明細一覧の要素を削除、もしくは移動。
                if (hanmeDialog.isDeleteFlg()) {
                    // 削除時の処理。
                    removeHanme(hanmeIndex);
                } else {
                    // 移動時の処理。
                    hanmeList.remove(hanmeIndex);
                    // 変更後の条件明細番号の位置に挿入する。
                    int afterHanmeIndex = updateHanme.getComp_id().getMesaiNo() - 1;
                    // Example: moving row 2 to number 4 among five rows removes index 1 and
                    // inserts at index 3; its number is then set back to 2 so renumberingHanmeList
                    // records 2 to 4 while rows 3 and 4 become 2 and 3, with their Sykjy moved
                    // along. The dialog number must give an index from 0 to the shortened list's
                    // size.
                    hanmeList.add(afterHanmeIndex, updateHanme);
                    // 条件明細番号を元に戻して次のリナンバリングにつなげる。
                    updateHanme.getComp_id().setMesaiNo(beforeMesaiNo);
                }
                // 条件明細リナンバリング
                renumberingHanmeList();
                // 再作成
                createTable();
            }
        });
        return mesaiCButton;
    }
    
    /**
     * 条件明細削除と連動して集計条件も削除する。
     * 
     * @param hanmeIndex 削除する条件明細のインデックス
     */
    protected void removeHanme(int hanmeIndex) {
        // Removes by position, then drops each Sykjy carrying the removed Hanme's current mesaiNo;
        // in the row-button handler that number has just been set from the dialog spinner.
        Hanme removedHanme = hanmeList.remove(hanmeIndex);
        Integer removedMesaiNo = removedHanme.getComp_id().getMesaiNo();
        removeSykjy(removedMesaiNo, "mesaiNo");
    }
    
    /**
     * 集計条件削除。<br>
     * 
     * @param removedNo 削除対象の番号
     * @param propertyName プロパティ名(条件明細番号or集計グループ番号)
     */
    protected void removeSykjy(Integer removedNo, String propertyName) {
        // Builds a new list of the Sykjy whose key property differs from removedNo rather than
        // removing in place; propertyName picks mesaiNo or sykgrNo from the Sykjy key, so one
        // method serves rows and groups.
        List<Sykjy> newSykjyList = new ArrayList<Sykjy>();
        for (Sykjy sykjy : sykjyList) {
            if (!removedNo.equals(PropertyUtil.getProperty(sykjy.getComp_id(), propertyName, Integer.class))) {
                newSykjyList.add(sykjy);
            }
        }
        sykjyList = newSykjyList;
    }
    
    /** 
     * 条件明細一覧をリナンバリングし、連動して変更のある集計条件も変更する。<br>
     */ 
    protected void renumberingHanmeList() {
        // Renumbers rows from 1 and carries the changes into sykjyList, so sykjyList must already
        // hold the screen values; each caller rebuilds it from the widgets before this.
        renumberingList(hanmeList, "mesaiNo");
    }
    
    /**
     * リストのリナンバリングを行う<br>
     * (項目の先頭が1から始まる連番でリナンバリング)<br>
     * 
     * @param list リナンバリングを行うリスト
     * @param propertyName 番号のプロパティ名
     */
    protected void renumberingList(List list, String propertyName) {
        // Maps old number to new for each element whose number changes; unchanged ones stay out of
        // the map, so the Sykjy pass below leaves their cells alone.
        Map<Integer, Integer> changedNos = new HashMap<Integer, Integer>();
        String key = String.format("comp_id.%s", propertyName);
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            Integer oldNo = (Integer) PropertyUtil.getProperty(obj, key, Integer.class);
            Integer newNo = i + 1;
            // Example: numbers 1, 3, 4 after a deletion become 1, 2, 3, giving the map 3 to 2 and
            // 4 to 3.
            if (!oldNo.equals(newNo)) {
                PropertyUtil.setProperty(obj, key, newNo);
                changedNos.put(oldNo, newNo);
                logger.info("番号[%s]から[%s]に変更(%s)", new Object[] {oldNo, newNo, propertyName});
            }
        }
        // Runs after the whole list is renumbered, with a map keyed by old numbers; each Sykjy is
        // looked up once by its old number, so one moved from 4 to 3 is not moved on to 2.
        renumberingSykjyList(changedNos, propertyName);
    }
    
    /**
     * リナンバリングと連動して変更のある集計条件も変更する。<br>
     * 
     * @param changedNos 変更された番号
     * @param propertyName 番号のプロパティ名
     */
    protected void renumberingSykjyList(Map<Integer, Integer> changedNos, String propertyName) {
        // Only the property named by propertyName changes; when rows are renumbered, each Sykjy
        // keeps its sykgrNo.
        for (Sykjy sykjy : sykjyList) {
            Integer targetNo = (Integer) PropertyUtil.getProperty(sykjy.getComp_id(), propertyName, Integer.class);
            if (changedNos.containsKey(targetNo)) {
                Integer newTargetNo = changedNos.get(targetNo);
                PropertyUtil.setProperty(sykjy.getComp_id(), propertyName, newTargetNo);
                logger.info("集計条件の番号[%s=%s]　⇒　[%s]に変更", new Object[] {propertyName, targetNo, newTargetNo});
            }
        }
    }
    
    /**
     * 科目数テキストフィールド<br>
     *
     * @return 科目数テキストフィールド
     */
    protected CTextField getKamokTextField() {
        // Field for hitukamk: right aligned, ASCII input, at most three characters, and a pattern
        // for a number with no leading zero, so 0 and 05 do not fit it.
        CTextField kamokTextField = new CTextField();
        kamokTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        kamokTextField.setAsciiInputMode(true);
        kamokTextField.setLimitLength(3);
        kamokTextField.setCheckRegularExpression(true);
        kamokTextField.setRegexp("[1-9]+[0-9]*");
        return kamokTextField;
    }
    
    /**
     * 単位テキストフィールド
     *
     * @return 単位のテキストフィールド
     */
    protected CTextField getTaniTextField() {
        // Field for hitutani, ukirtani and tikytani: the pattern allows one to three digits and an
        // optional point with up to two decimals, for example 12 or 124.25; getUpdateHanmeList
        // reads the text as a BigDecimal.
        CTextField taniTextField = new CTextField();
        taniTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        taniTextField.setAsciiInputMode(true);
        taniTextField.setCheckRegularExpression(true);
        taniTextField.setRegexp("[0-9]{1,3}(\\.[0-9]{0,2})?");
        return taniTextField;
    }
    
    /**
     * マトリクステキストフィールドを作成<br>
     *
     * @return マトリクス数分の列数をもつリスト
     */
    protected List<List<Object>> createTextMatrix() {
        // Cells are looked up by 1-based i and j taken as mesaiNo and sykgrNo, which assumes both
        // lists are numbered from 1 in list order; a cell with no Sykjy shows blank.
        List<List<Object>> matrixList = new ArrayList<List<Object>>();
        SykjyValueManager sykjyValueManager = new SykjyValueManager(sykjyList);
        logger.info("条件明細数：%s 、科目グループ数：%s", hanmeList.size(), sykgrList.size());
        for (int i = 1; i <= hanmeList.size(); i++) {
            List<Object> sykijynTextFieldList = new ArrayList<Object>();
            for (int j = 1; j <= sykgrList.size(); j++) {
                // The manager is built on sykjyList, so the grid shows the list's values, not
                // whatever the old widgets held.
                String sykijyn = sykjyValueManager.getFindSykijyn(i, j);
                CTextField sykijynTextField = getSykijynTextField();
                sykijynTextFieldList.add(sykijynTextField);
                sykijynTextField.setText(StringUtil.nullToEmpty(sykijyn));
            }
            matrixList.add(sykijynTextFieldList);
        }
        return matrixList;
    }
    
    /**
     * マトリクスに貼り付けるテキストフィールドの作成<br>
     *
     * @return 集計条件番号テキストフィールドエディタ
     */
    protected CTextField getSykijynTextField() {
        // Cell field: centered, ASCII, at most two characters; the pattern admits the numbers 1 to
        // 98 and the single characters * and @, and SiskHanteiUtil converts the text to the stored
        // integer.
        CTextField sykijynTextField = new CTextField();
        sykijynTextField.setHorizontalAlignment(SwingConstants.CENTER);
        sykijynTextField.setAsciiInputMode(true);
        sykijynTextField.setLimitLength(2);
        sykijynTextField.setCheckRegularExpression(true);
        sykijynTextField.setRegexp("(^[1-8][0-9]?)|(^[*@])|(^[9][0-8]?)");
        return sykijynTextField;
    }
    
    /**
     * 判定、判定条件関係の変更チェッカーをセットする。<br>
     */
    protected void setStateChangeChecker() {
        // 判定
        Hanjy bHanjy = new Hanjy();
        // mappingToRequest fills a fresh Hanjy from the screen, giving the baseline that isChanged
        // compares against with the same call; this method reads the rebuilt model, so it must run
        // after createTable.
        mappingToRequest(bHanjy);
        hanjyChangeChecker = new BeanListStateChangedChecker<Hanjy>(bHanjy);
        // 集計条件一覧
        List<Sykjy> beforeSykjyList = getUpdateSykjyMatrix();
        // Sykjy and Hanme baselines come from the widgets through the same readers isChanged uses,
        // so an untouched screen compares equal.
        sykjyChangeChecker = new BeanListStateChangedChecker<Sykjy>(beforeSykjyList);
        // 条件明細一覧
        List<Hanme> beforeHanmeList = getUpdateHanmeList();
        hanmeChangeChecker = new BeanListStateChangedChecker<Hanme>(beforeHanmeList);
        // The sykjies property is skipped for Hanme and Sykgr, as the Sykjy values are compared
        // through their own checker.
        hanmeChangeChecker.setIgnorePropertyNames(new String[] {"sykjies"});
        // 科目グループ一覧
        sykgrChangeChecker = new BeanListStateChangedChecker<Sykgr>(sykgrList);
        sykgrChangeChecker.setIgnorePropertyNames(new String[] {"sykjies"});
        // 科目一覧
        sykkmChangeChecker = new BeanListStateChangedChecker<Sykkm>(getSykkmListFromSykgrList());
    }
    
    /**
     * 集計条件マトリクスから集計条件一覧を作成する。<br>
     *
     * @return 集計条件一覧(画面データ)
     */
    protected List<Sykjy> getUpdateSykjyMatrix() {
        // Reads the grid into new Sykjy objects, one per non-blank cell, column by column; each
        // key takes its Hanjy part from hanjy, mesaiNo from the row's Hanme and sykgrNo from the
        // column's Sykgr.
        List<Sykjy> list = new ArrayList<Sykjy>();
        if (getJyokenTableModel() == null) {
            return list;
        }
        // Starts after the eight fixed columns and runs through the padding column, whose null
        // cells the check below passes over.
        for (int i = 8; i < getJyokenTableModel().getColumnCount(); i++) {
            for (int j = 0; j < getJyokenTableModel().getRowCount(); j++) {
                CTextField updateTextField = (CTextField) getJyokenTableModel().getValueAt(j, i);
                if (updateTextField != null) {
                    String updateSykjyn = updateTextField.getText();
                    // A blank cell makes no Sykjy, so clearing a cell removes that value from what
                    // is saved and compared.
                    if (StringUtil.notEmpty(updateSykjyn)) {
                        Integer updateSkjynNo = SiskHanteiUtil.convertSykijynStringToInteger(updateSykjyn);
                        // 固定列の分だけ列番号と科目グループのインデックスがずれている。
                        Sykgr sykgr = sykgrList.get(i - 8);
                        // 行インデックスと条件明細一覧のインデックスは一致する前提。
                        Hanme hanme = hanmeList.get(j);
                        // Example: text in table row 0, column 9 becomes a Sykjy for the first
                        // Hanme's mesaiNo and the second Sykgr's sykgrNo.
                        Sykjy sykjy = new Sykjy();
                        SykjyPK sykjyPK = new SykjyPK();
                        sykjy.setComp_id(sykjyPK);
                        sykjyPK.setHntjknkn(hanjy.getComp_id().getHntjknkn());
                        sykjyPK.setCrclumcd(hanjy.getComp_id().getCrclumcd());
                        sykjyPK.setHansyucd(hanjy.getComp_id().getHansyucd());
                        sykjyPK.setGradeCd(hanjy.getComp_id().getGradeCd());
                        sykjyPK.setMesaiNo(hanme.getComp_id().getMesaiNo());
                        sykjyPK.setSykgrNo(sykgr.getComp_id().getSykgrNo());
                        sykjy.setSykijyn(updateSkjynNo);
                        list.add(sykjy);
                    }
                }
            }
        }
        return list;
    }
    
    /**
     * (ボタン)科目グループ名のリストボタンを作成する。<br>
     * 戻される要素数は科目グループ数と一致している。<br>
     *
     * @return 科目グループ名のリストボタン
     */
    protected List<CButton> createSykgrButtonList() {
        // Buttons are made fresh in sykgrList order on each createTable, so each carries the group
        // number current at that rebuild.
        List<CButton> buttonList = new ArrayList<CButton>();
        for (Sykgr sykgr : sykgrList) {
            buttonList.add(createSykgrCButton(sykgr));
        }
        return buttonList;
    }
    
    /**
     * (ボタン)科目グループ名のボタンを作成する。<br>
     *
     * @param sykgr 科目グループ
     * @return 科目グループ名のボタン
     */
    protected CButton createSykgrCButton(Sykgr sykgr) {
        CButton sykgrButton = new CButton();
        sykgrButton.setVerticalAlignment(SwingConstants.TOP);
        // As with the row buttons, the name holds the sykgrNo at creation and the listener turns
        // it back into a list position.
        sykgrButton.setName(sykgr.getComp_id().getSykgrNo().toString());
        String name = createDisplaySykgrName(sykgr.getComp_id().getSykgrNo(), sykgr.getSykgrR());
        sykgrButton.setText(name);
        sykgrButton.setBorder(BorderFactory.createLineBorder(Color.GRAY));
        // The tooltip shows sykgrC, while the face shows sykgrR wrapped by createDisplaySykgrName.
        sykgrButton.setToolTipText(sykgr.getSykgrC());
        sykgrButton.addActionListener(new ActionListener() {
            // Mirrors the row-button handler for a group: here sykjyList is rebuilt from the
            // widgets before the dialog and hanmeList after it, then the Sykgr is moved or
            // deleted, the groups renumbered and the table rebuilt.
            public void actionPerformed(ActionEvent e) {
                // 元の番号(不変)
                Integer beforeSykgrNo = new Integer(((CButton) e.getSource()).getName());
                // 画面データから集計条件一覧を再作成
                sykjyList = new ArrayList<Sykjy>(getUpdateSykjyMatrix());
                // 変更中の科目グループ取得(変更後は無効のインデックス)
                int sykgrIndex = beforeSykgrNo - 1;
                // Position equals sykgrNo minus 1, kept by renumberingSykgrList; the dialog
                // receives this object, getCrclumcd, getCrcnamC and the group count.
                Sykgr updateSykgr = sykgrList.get(sykgrIndex);
                // 科目グループダイアログ
                Frame parentFrame = SwingUtil.getParentFrame(AbstractHanteiSettingPanel.this);
                SeisekiHanteiSyukeGroupDialog syukeGroupDialog = null;
                syukeGroupDialog = new SeisekiHanteiSyukeGroupDialog(updateSykgr,
                                                                       getCrclumcd(),
                                                                       getCrcnamC(),
                                                                       sykgrList.size(),
                                                                       SeisekiHanteiSyukeGroupDialog.CALL_TYPE.UPDATE,
                                                                       parentFrame);
                syukeGroupDialog.setModal(true);
                syukeGroupDialog.setLocationRelativeTo(AbstractHanteiSettingPanel.this);
                syukeGroupDialog.setVisible(true);
                // キャンセルした場合
                if (syukeGroupDialog.isCancelFlg()) {
                    return;
                }
                // 画面データから条件明細一覧を再作成
                hanmeList = new ArrayList<Hanme>(getUpdateHanmeList());
                // ダイアログで指定された集計グループ番号を設定
                updateSykgr.getComp_id().setSykgrNo(syukeGroupDialog.getSyukeiGrpnoSpinner().getIntegerValue());
                // 科目グループ一覧の要素を削除、もしくは移動。
                if (syukeGroupDialog.isDeleteFlg()) {
                    // 削除時の処理。
                    removeSykgr(sykgrIndex);
                } else {
                    // 移動時の処理。
                    sykgrList.remove(sykgrIndex);
                    // 変更後の集計グループ番号の位置に挿入する。
                    int afterSykgrIndex = updateSykgr.getComp_id().getSykgrNo() - 1;
                    // Example: moving group 1 to number 3 among four removes index 0 and inserts
                    // at index 2; resetting its number to 1 below lets renumbering record 1 to 3
                    // while groups 2 and 3 become 1 and 2.
                    sykgrList.add(afterSykgrIndex, updateSykgr);
                    // 集計グループ番号を元に戻して次のリナンバリングにつなげる。
                    updateSykgr.getComp_id().setSykgrNo(beforeSykgrNo);
                }
                // 科目グループリナンバリング
                renumberingSykgrList();
                // 再作成
                createTable();
            }
        });
        return sykgrButton;
    }
    
    protected SiskHanteiAppService getSiskHanteiAppService() {
        // Looked up from ApplicationServiceRegistry on each call rather than held in a field.
        return (SiskHanteiAppService) ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class);
    }
    
    protected CrkamAppService getCrkamAppService() {
        // Used here by getCrkamPKSet to list the Crkam of a crclumcd.
        return (CrkamAppService) ApplicationServiceRegistry.getServiceObject(CrkamAppService.class);
    }
    
    /**
     * 科目グループに対応した集計条件を削除。
     * 
     * @param sykgrIndex 削除する科目グループのインデックス
     */
    protected void removeSykgr(int sykgrIndex) {
        // Deletes by position and drops the Sykjy with the removed group's current sykgrNo, which
        // the handler has just set from the spinner; the group's Sykkm leave with the removed
        // Sykgr.
        Sykgr removedSykgr = sykgrList.remove(sykgrIndex);
        Integer removedSykgrNo = removedSykgr.getComp_id().getSykgrNo();
        removeSykjy(removedSykgrNo, "sykgrNo");
    }
    
    /** 
     * 科目グループ一覧をリナンバリングし、連動して集計条件と集計科目も変更する。<br>
     */ 
    protected void renumberingSykgrList() {
        // Renumbers the groups and their Sykjy first, then copies each group's new sykgrNo into
        // the keys of its Sykkm.
        renumberingList(sykgrList, "sykgrNo");
        // 集計科目
        for (Sykgr sykgr : sykgrList) {
            // The list copy holds the same Sykkm objects as the group's set, so setting the key
            // here changes the set's members.
            List<Sykkm> sykkmList = new ArrayList<Sykkm>(sykgr.getSykkms());
            for (int i = 0; i < sykkmList.size(); i++) {
                sykkmList.get(i).getComp_id().setSykgrNo(sykgr.getComp_id().getSykgrNo());
            }
        }
    }
    
    /**
     * 判定条件更新ボタンの作成。<br>
     *
     * @return 確定ボタン
     */
    protected CButton getCommitButton() {
        // Built once; pressing it runs updateAction with editStateMsg, the text placed in the
        // confirm and result messages.
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(783, 511);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction(getEditStateMsg());
                }
            });
        }
        return commitButton;
    }
    
    /**
     * 判定条件更新ボタン実行<br>
     *
     * @param name 表示用文字列
     */
    protected void updateAction(String name) {
        // 更新前に画面データを変数へ格納
        updateHanmeList = getUpdateHanmeList();
        // Both screen lists are stored in fields before verify, because
        // createOrUpdateHanjyAndHanmeChildren saves exactly these fields; verifySykijyn, when
        // called, sets updateSykjyList again from the same grid.
        updateSykjyList = getUpdateSykjyMatrix();
        
        // 前処理
        getMessageViewer().clear();
        // Stops when verify returns false, leaving its messages in the viewer cleared just before.
        if (!verify(getMessageViewer())) {
            return;
        }
        int result = JOptionPane.showConfirmDialog(getParent(),
                MessageManager.getMessage("siskhanu.msg.updateD", name),
                MessageManager.getMessage("siskhanu.title.updateD", name),
                JOptionPane.YES_NO_OPTION);
        // Any answer but Yes, closing the dialog included, ends without saving.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        logger.info("判定条件設定　更新処理実行");
        try {
            // On StaleObjectStateException the exclusive-error dialog shows, on
            // ConstraintViolationException the unique error is added; both return before
            // setStateChangeChecker, so the old baseline stays.
            createOrUpdateHanjyAndHanmeChildren();
        } catch (StaleObjectStateException e) {
            // 楽観ロックエラー
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            // 一意制約違反の場合
            addErrorMessage(null, MessageManager.getMessage("siskhanu.msg.errorunique"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The baseline is reset only after a successful save, so isChanged then compares against
        // the saved state; updateAfter runs last as a subclass hook.
        JOptionPane.showMessageDialog(getParent(), MessageManager.getMessage("siskhanu.msg.resultD", name));
        
        // 値の比較のため、変更チェッカーに最新の状態を設定
        setStateChangeChecker();
        
        // 更新後処理(継承先に任せる。)
        updateAfter();
    }
    
    /**
     * 子クラスで処理を追加したいときに実装する。<br>
     */
    protected void updateAfter() {
    }
    
    /**
     * 条件明細一覧データを取得する。<br>
     *
     * @return 条件明細一覧
     */
    protected List<Hanme> getUpdateHanmeList() {
        // Builds a new Hanme per table row by copying hanmeList element i and replacing its
        // editable fields with the widget values; row i and hanmeList index i must refer to the
        // same Hanme.
        List<Hanme> updateHanteiMeisaiList = new ArrayList<Hanme>();
        for (int i = 0; i < getJyokenTableModel().getRowCount(); i++) {
            Hanme targetHanme = new Hanme();
            PropertyUtil.copyProperty(targetHanme, hanmeList.get(i));
            // 固定列の項目は画面データで置き換える。
            targetHanme.setHantiflg(null);
            targetHanme.setPrintflg(null);
            targetHanme.setHitukamk(null);
            targetHanme.setHitutani(null);
            targetHanme.setUkirtani(null);
            targetHanme.setTikytani(null);
            
            // 『判定対象』チェックボックス
            if (((CCheckBox) getJyokenTableModel().getValueAt(i, HANTIFLG_COLUMN)).isSelected()) {
                // A checked box stores TAISYOU_YES; unchecked leaves null.
                targetHanme.setHantiflg(KubunCommon.TAISYOU_YES.getValue());
            }
            // 判定グループコード
            String hntgrpcd = ((CodeComboBox) getJyokenTableModel().getValueAt(i, HNTGRPCD_COLUMN))
                    .getSelectedCode().getComp_id().getCodeNo();
            targetHanme.setHntgrpcd(hntgrpcd);
            // 『印刷対象』チェックボックス
            if (((CCheckBox) getJyokenTableModel().getValueAt(i, PRINTFLG_COLUMN)).isSelected()) {
                targetHanme.setPrintflg(KubunCommon.TAISYOU_YES.getValue());
            }
            // 『科目数』テキスト
            String hitukamk = ((CTextField) getJyokenTableModel().getValueAt(i, HITUKAMK_COLUMN)).getText();
            if (StringUtil.notEmpty(hitukamk)) {
                // Text is parsed only when non-blank, hitukamk with new Integer and the three
                // fields below with new BigDecimal.
                targetHanme.setHitukamk(new Integer(hitukamk));
            }
            // 『単位数』テキスト
            String hitutani = ((CTextField) getJyokenTableModel().getValueAt(i,
                    HITUTANI_COLUMN)).getText();
            if (StringUtil.notEmpty(hitutani)) {
                targetHanme.setHitutani(new BigDecimal(hitutani));
            }
            // 『単位数』テキスト
            String ukirtani = ((CTextField) getJyokenTableModel().getValueAt(i,
                    UKIRTANI_COLUMN)).getText();
            if (StringUtil.notEmpty(ukirtani)) {
                targetHanme.setUkirtani(new BigDecimal(ukirtani));
            }
            // 『単位数』テキスト
            String tikytani = ((CTextField) getJyokenTableModel().getValueAt(i,
                    TIKYTANI_COLUMN)).getText();
            if (StringUtil.notEmpty(tikytani)) {
                targetHanme.setTikytani(new BigDecimal(tikytani));
            }
            updateHanteiMeisaiList.add(targetHanme);
        }
        return updateHanteiMeisaiList;
    }
    
    /**
     * 判定、判定条件を登録・更新する。<br>
     */
    protected void createOrUpdateHanjyAndHanmeChildren() {
        // 判定、判定条件保存前処理
        mappingToRequest(hanjy);
        // mappingToRequest first copies the screen fields into hanjy; for every hntjknkn other
        // than the three checked in isHntjknknByHonHantei, mkuseflg is cleared before the save.
        if (!isHntjknknByHonHantei(hanjy)) {
            // 進級・卒業・資格判定以外の場合はmkuseflgをクリアする
            hanjy.setMkuseflg(null);
        }
        // 判定、判定条件(テーブルと子テーブル)更新・新規追加
        getSiskHanteiAppService().createOrUpdateHanjyAndHanmeChildren(hanjy, updateHanmeList, updateSykjyList, sykgrList);
    }
    
    /**
     * 明細行追加ボタン<br>
     * (条件明細情報の新規追加のみ)
     *
     * @return 明細行追加ボタン
     */
    protected CButton getAddHanmeButton() {
        if (addHanmeButton == null) {
            addHanmeButton = new CButton();
            addHanmeButton.setLocation(9, 511);
            addHanmeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addHanmeButton.setMessage("siskhanu.button.addHanme");
            addHanmeButton.setMargin(new Insets(1, 1, 1, 1));
            addHanmeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Example: with three rows, a new Hanme given number 2 goes to index 1;
                    // renumbering maps the old 2 to 3 and 3 to 4 for rows and Sykjy, while the new
                    // one keeps 2. The chosen number must be 1 to size plus 1 for the insert index
                    // to be valid.
                    Hanme newHanme = createNextHanme();
                    HanmePK newHanmePK = newHanme.getComp_id();
                    // 条件明細ダイアログ
                    Frame parentFrame = SwingUtil.getParentFrame(AbstractHanteiSettingPanel.this);
                    SeisekiHanteiHanmeDialog hanmeDialog = null;
                    hanmeDialog = new SeisekiHanteiHanmeDialog(newHanme,
                            SeisekiHanteiHanmeDialog.UPDATE_TYPE.CREATE, 
                            newHanmePK.getMesaiNo(),
                            parentFrame);
                    hanmeDialog.setModal(true);
                    hanmeDialog.setLocationRelativeTo(AbstractHanteiSettingPanel.this);
                    hanmeDialog.setVisible(true);
                    // キャンセルしたら何もしない。
                    if (hanmeDialog.isCancelFlg()) {
                        return;
                    }
                    // ダイアログで指定された条件明細番号を設定
                    newHanmePK.setMesaiNo(hanmeDialog.getMesaiNoSpinner().getIntegerValue());
                    // Lists are rebuilt from the widgets after the dialog but before insertion, so
                    // unsaved edits survive; the new Hanme is not in hanmeList yet, so
                    // getUpdateHanmeList still matches the rows.
                    hanmeList = new ArrayList<Hanme>(getUpdateHanmeList());
                    sykjyList = new ArrayList<Sykjy>(getUpdateSykjyMatrix());
                    // 指定された位置に追加
                    hanmeList.add(newHanme.getComp_id().getMesaiNo() - 1, newHanme);
                    // 条件明細リナンバリング
                    renumberingHanmeList();
                    // 再作成
                    createTable();
                }
            });
        }
        return addHanmeButton;
    }
    
    /**
     * 次の条件明細作成<br>
     *
     * @return 新しい条件明細情報
     */
    protected Hanme createNextHanme() {
        HanmePK nextHanmePK = new HanmePK();
        // An empty list takes its key from hanjy with mesaiNo 1; otherwise the last Hanme's key is
        // copied and its mesaiNo raised by 1, so a last number of 5 gives 6.
        if (hanmeList.isEmpty()) {
            PropertyUtil.copyProperty(nextHanmePK, hanjy.getComp_id());
            nextHanmePK.setMesaiNo(1);
        } else {
            HanmePK lastHanmePK = hanmeList.get(hanmeList.size() - 1).getComp_id();
            PropertyUtil.copyProperty(nextHanmePK, lastHanmePK);
            nextHanmePK.setMesaiNo(lastHanmePK.getMesaiNo() + 1);
        }
        Hanme nextHanme = new Hanme();
        nextHanme.setComp_id(nextHanmePK);
        return nextHanme;
    }
    
    /**
     * 科目グループ追加ボタン<br>
     * (科目グループ情報の新規作成のみ)
     *
     * @return 科目グループ追加ボタン
     */
    protected CButton getNewKamokGroupcButton() {
        if (newKamokGroupcButton == null) {
            newKamokGroupcButton = new CButton();
            newKamokGroupcButton.setLocation(168, 511);
            newKamokGroupcButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newKamokGroupcButton.setMessage("siskhanu.button.addSykgr");
            newKamokGroupcButton.setMargin(new Insets(1, 1, 1, 1));
            newKamokGroupcButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same flow as the add-row button for a group: the new Sykgr starts with an
                    // empty Sykkm set, is numbered by createNextSykgr, and the dialog's number
                    // decides where it is inserted before renumberingSykgrList runs.
                    Sykgr newSykgr = createNextSykgr();
                    SykgrPK newSykgrPK = newSykgr.getComp_id();
                    Set<Sykkm> sykkms = new HashSet<Sykkm>();
                    newSykgr.setSykkms(sykkms);
                    // 科目グループダイアログ
                    Frame parentFrame = SwingUtil.getParentFrame(AbstractHanteiSettingPanel.this);
                    SeisekiHanteiSyukeGroupDialog sykgrDialog = null;
                    sykgrDialog = new SeisekiHanteiSyukeGroupDialog(newSykgr,
                                                                      getCrclumcd(),
                                                                      getCrcnamC(),
                                                                      newSykgrPK.getSykgrNo(),
                                                                      SeisekiHanteiSyukeGroupDialog.CALL_TYPE.CREATE,
                                                                      parentFrame);
                    sykgrDialog.setModal(true);
                    sykgrDialog.setLocationRelativeTo(AbstractHanteiSettingPanel.this);
                    sykgrDialog.setVisible(true);
                    // キャンセルしたら何もしない。
                    if (sykgrDialog.isCancelFlg()) {
                        return;
                    }
                    // Example: with two groups and a chosen number of 1, the new group goes to
                    // index 0 and groups 1 and 2 become 2 and 3, along with their Sykjy and Sykkm
                    // keys.
                    newSykgrPK.setSykgrNo(sykgrDialog.getSyukeiGrpnoSpinner().getIntegerValue());
                    // 画面データから一覧を再作成
                    hanmeList = new ArrayList<Hanme>(getUpdateHanmeList());
                    sykjyList = new ArrayList<Sykjy>(getUpdateSykjyMatrix());
                    // 指定された位置に追加
                    sykgrList.add(newSykgr.getComp_id().getSykgrNo() - 1, newSykgr);
                    // 科目グループリナンバリング
                    renumberingSykgrList();
                    // 再作成
                    createTable();
                }
            });
        }
        return newKamokGroupcButton;
    }
    
    /**
     * 次の科目グループ作成<br>
     *
     * @return 新しい科目グループ
     */
    protected Sykgr createNextSykgr() {
        SykgrPK nextSykgrPK = new SykgrPK();
        // Mirrors createNextHanme: sykgrNo 1 on hanjy's key when empty, otherwise the last group's
        // key with its sykgrNo plus 1.
        if (sykgrList.isEmpty()) {
            PropertyUtil.copyProperty(nextSykgrPK, hanjy.getComp_id());
            nextSykgrPK.setSykgrNo(1);
        } else {
            SykgrPK lastSykgrPK = sykgrList.get(sykgrList.size() - 1).getComp_id();
            PropertyUtil.copyProperty(nextSykgrPK, lastSykgrPK);
            nextSykgrPK.setSykgrNo(lastSykgrPK.getSykgrNo() + 1);
        }
        Sykgr nextSykgr = new Sykgr();
        nextSykgr.setComp_id(nextSykgrPK);
        return nextSykgr;
    }
    
    /**
     * アップロードするボタン<br>
     *
     * @return 条件マトリクスをアップロードするボタン
     */
    protected CButton getUploadButton() {
        if (uploadButton == null) {
            uploadButton = new CButton();
            uploadButton.setSize(new Dimension(103, 24));
            uploadButton.setLocation(new Point(831, 42));
            uploadButton.setMessage("siskhanu.button.upload");
            uploadButton.setMargin(new Insets(1, 1, 1, 1));
            // The icon is loaded from the classpath; the button starts hidden and this class
            // attaches no action to it.
            uploadButton.setIcon(new ImageIcon(getClass().getResource("/img/upload04.gif")));
            uploadButton.setVisible(false);
        }
        return uploadButton;
    }
    
    /**
     * ダウンロードボタン<br>
     *
     * @return 条件マトリクスをダウンロードするボタン
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setSize(new Dimension(103, 24));
            downloadButton.setLocation(new Point(831, 75));
            downloadButton.setMessage("siskhanu.button.download");
            downloadButton.setMargin(new Insets(1, 1, 1, 1));
            downloadButton.setIcon(new ImageIcon(getClass().getResource("/img/dw03.gif")));
            // Same setup as the upload button, placed below it.
            downloadButton.setVisible(false);
        }
        return downloadButton;
    }
    
    /**
     * コピーボタン<br>
     *
     * @return 判定コピーボタン
     */
    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();
            copyButton.setLocation(new Point(831, 11));
            copyButton.setMessage("siskhanu.button.copy");
            copyButton.setSize(new Dimension(103, 24));
            copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            copyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    copyButtonAction();
                }
            });
        }
        return copyButton;
    }
    
    /**
     * コピーボタン押下。<br>
     */
    protected void copyButtonAction() {
        // コピー元判定の選択(今回選択した判定を取り除く)
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HelpHanfDialog hanjyDialog = null;
        // Uses the parent frame when one is found, otherwise a dialog without one; both list Hanjy
        // of getHanteiType.
        if (parentFrame != null) {
            hanjyDialog = new HelpHanfDialog(parentFrame, getHanteiType());
        } else {
            hanjyDialog = new HelpHanfDialog(getHanteiType());
        }
        hanjyDialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
        // The selected Hanjy is excluded from the candidates, so it cannot be chosen as its own
        // source.
        hanjyDialog.getExceptedHanjies().add(getSelectedHanjy());
        hanjyDialog.toFront();
        hanjyDialog.setLocationRelativeTo(this);
        hanjyDialog.setModal(true);
        hanjyDialog.setVisible(true);
        // キャンセル時は処理中止
        if (hanjyDialog.getSelectedHanjyList().size() == 0) {
            return;
        }
        // コピーの確認
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(), "siskhanu.msg.copyD"),
                MessageManager.getMessage(getLocale(), "siskhanu.title.copyD"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // コピー処理
        executeCopy(hanjyDialog.getSelectedHanjyList().get(0));
        // コピー完了メッセージ
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), "siskhanu.msg.copyresultD"),
                MessageManager.getMessage(getLocale(), "siskhanu.title.copyresultD"), JOptionPane.INFORMATION_MESSAGE);
    }
    
    /**
     * 判定のコピーを行う。<br>
     * 
     * @param baseHanjy コピー元判定
     */
    protected void executeCopy(Hanjy baseHanjy) {
        // Copies the base Hanjy's properties onto the selected one except the listed names, so its
        // comp_id, hanjynam, hanmes and update fields stay; for the HANTEI_TANISYU kind, yuusen,
        // sortNo, zghanflg and zaigkkkn are held back as well.
        if (KubunGakse.HANTEI_TANISYU.valueEquals(getSelectedHanjy().getComp_id().getHntjknkn())) {
            // 単位修得判定の場合は、追加の項目もコピー対象外とする。
            PropertyUtil.copyPartOfProperty(getSelectedHanjy(), baseHanjy,
                    new String[] {"comp_id", "hanjynam", "hanmes", "yuusen", "sortNo", "zghanflg",
                            "zaigkkkn", "updateno", "createdy", "updatedy", "updatskn", "updatuid"});
        } else {
            PropertyUtil.copyPartOfProperty(getSelectedHanjy(), baseHanjy,
                    new String[] {"comp_id", "hanjynam", "hanmes", "updateno", "createdy", "updatedy", "updatskn", "updatuid"});
        }
        // 画面にマッピング
        mappingFromResponse(getSelectedHanjy());
        // 判定条件のコピー
        copyHanjyChildren(baseHanjy);
    }
    
    /**
     * 判定条件の情報をコピーする。<br>
     *
     * @param baseHanjy コピー元判定
     */
    protected void copyHanjyChildren(Hanjy baseHanjy) {
        // 一覧の初期化
        hanmeList = new ArrayList<Hanme>();
        sykjyList = new ArrayList<Sykjy>();
        sykgrList = new ArrayList<Sykgr>();
        // メッセージクリア
        getMessageViewer().clear();

        // 条件明細
        for (Hanme baseHanme : getSiskHanteiAppService().findHanmeList(baseHanjy.getComp_id())) {
            Hanme hanme = new Hanme();
            HanmePK hanmePK = new HanmePK();
            PropertyUtil.copyProperty(hanme, baseHanme);
            // Row numbers come from the base key, and the selected Hanjy's key is copied second so
            // its values win for the properties both keys share.
            PropertyUtil.copyProperty(hanmePK, baseHanme.getComp_id());
            PropertyUtil.copyProperty(hanmePK, getSelectedHanjy().getComp_id());
            hanme.setComp_id(hanmePK);
            hanmeList.add(hanme);
        }
        
        // 集計条件
        for (Sykjy baseSykjy : getSiskHanteiAppService().findSykjyList(baseHanjy.getComp_id())) {
            Sykjy sykjy = new Sykjy();
            SykjyPK sykjyPK = new SykjyPK();
            PropertyUtil.copyProperty(sykjy, baseSykjy);
            PropertyUtil.copyProperty(sykjyPK, baseSykjy.getComp_id());
            PropertyUtil.copyProperty(sykjyPK, getSelectedHanjy().getComp_id());
            sykjy.setComp_id(sykjyPK);
            sykjyList.add(sykjy);
        }

        // 集計グループ
        boolean notExistCrkamflg = false; // コピー先カリキュラムに存在しない科目があるかのフラグ
        List<CrkamPK> crkamPKList = new ArrayList<CrkamPK>();
        for (Sykgr baseSykgr : getSiskHanteiAppService().findSykgrList(baseHanjy.getComp_id())) {
            Sykgr sykgr = new Sykgr();
            SykgrPK sykgrPK = new SykgrPK();
            PropertyUtil.copyProperty(sykgr, baseSykgr);
            PropertyUtil.copyProperty(sykgrPK, baseSykgr.getComp_id());
            PropertyUtil.copyProperty(sykgrPK, getSelectedHanjy().getComp_id());
            sykgr.setComp_id(sykgrPK);
            
            // 集計科目(コピー先カリキュラムにない科目はコピーしない)
            Set sykkms = new HashSet<Sykkm>();
            // コピー先カリキュラムの科目キーの一覧を取得
            Set<CrkamPK> crkamPKSet = getCrkamPKSet(getSelectedHanjy().getComp_id().getCrclumcd());
            for (Sykkm baseSykkm : new ArrayList<Sykkm>(baseSykgr.getSykkms())) {
                CrkamPK crkamPK = new CrkamPK();
                PropertyUtil.copyProperty(crkamPK, baseSykkm.getComp_id());
                crkamPK.setCrclumcd(getSelectedHanjy().getComp_id().getCrclumcd());
                // コピー先にないカリキュラム科目はコピーしない。
                if (!crkamPKSet.contains(crkamPK)) {
                    notExistCrkamflg = true;
                    crkamPKList.add(crkamPK);
                    continue;
                }
                Sykkm sykkm = new Sykkm();
                SykkmPK sykkmPK = new SykkmPK();
                PropertyUtil.copyProperty(sykkm, baseSykkm);
                PropertyUtil.copyProperty(sykkmPK, baseSykkm.getComp_id());
                PropertyUtil.copyProperty(sykkmPK, getSelectedHanjy().getComp_id());
                sykkm.setComp_id(sykkmPK);
                // カリキュラム科目のカリキュラムコードもコピー先に合わせる
                sykkm.getCrkmr().getComp_id().setCrclumcd(sykkmPK.getCrclumcd());
                sykkms.add(sykkm);
            }
            sykgr.setSykkms(sykkms);
            sykgrList.add(sykgr);
        }
        // コピーしなかった科目を警告メッセージに出力。
        if (notExistCrkamflg) {
            StringBuffer stringBuffer = new StringBuffer();
            // Skipped keys are sorted by kamokucd first and kamsyucd second, the order in which
            // the comparators are added, then joined with commas in the form
            // KamokUtil.convertKamokucd returns.
            ComparatorChain comparatorChain = new ComparatorChain();
            BeanComparator kamsyucdComparator = new BeanComparator("kamsyucd");
            BeanComparator kamokucdComparator = new BeanComparator("kamokucd");
            comparatorChain.addComparator(kamokucdComparator);
            comparatorChain.addComparator(kamsyucdComparator);
            Collections.sort(crkamPKList, comparatorChain);
            for (int i = 0; i < crkamPKList.size(); i++) {
                if (i != 0) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(KamokUtil.convertKamokucd(crkamPKList.get(i).getKamsyucd(), crkamPKList.get(i)
                        .getKamokucd()));
            }
            // The warning goes to the viewer cleared at the start, against the table pane.
            MessageUtil.addWarnMessage(getMessageViewer(), getHanjyTablePane(), "siskhanu.msg.errorcopycrkam",
                    stringBuffer.toString());
        }
        // テーブルの再作成
        createTable();
    }
    
    /**
     * 分野配置ボタン<br>
     *
     * @return 分野配置ボタン
     */
    protected CButton getBunyaDeployButton() {
        if (bunyaDeployButton == null) {
            bunyaDeployButton = new CButton();
            bunyaDeployButton.setLocation(new Point(831, 41));
            bunyaDeployButton.setMessage("siskhanu.button.bunyadeploy");
            bunyaDeployButton.setSize(new Dimension(103, 24));
            bunyaDeployButton.setMargin(new Insets(1, 1, 1, 1));
            bunyaDeployButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            bunyaDeployButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    bunyaDeployButtonAction();
                }
            });
        }
        return bunyaDeployButton;
    }
    
    /**
     * 分野配置ボタン押下。<br>
     */
    protected void bunyaDeployButtonAction() {
        // 分野配置の確認
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(), "siskhanu.msg.bunyadeployD"),
                MessageManager.getMessage(getLocale(), "siskhanu.title.bunyadeployD"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // 分野配置処理
        executeBunyaDeploy();
        // When a bunyacd has no code, executeBunyaDeploy has already shown the error dialog, so
        // the completion message is skipped.
        if (!existBunyaCodeFlg) {
            return;
        }
        // 分野配置完了メッセージ
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage(getLocale(), "siskhanu.msg.bunyadeployresultD"),
                MessageManager.getMessage(getLocale(), "siskhanu.title.bunyadeployresultD"),
                JOptionPane.INFORMATION_MESSAGE);
    }
    
    /**
     * 分野配置を実行する<br>
     * (分野から初期にデータを展開する)<br>
     */
    protected void executeBunyaDeploy() {
        // メッセージ初期化
        getMessageViewer().clear();
        // 分野集計グループ用Map初期化
        setBunyaCrkmrMap(new HashMap<String, List<Crkmr>>());
        // カリキュラムコードを元にカリキュラムを取得
        Crclm crclm = getSiskHanteiAppService().findUniqueCrclm(getCrclumcd());
        // Bunya come from the Crclm found for getCrclumcd; a null Bunya set is treated as empty,
        // which leads to an empty grid.
        Set<Bunya> bunyaSet = crclm.getBunyas();
        Set<Crkmr> crkmrSet = crclm.getCrkmrs();
        if (bunyaSet == null) {
            bunyaSet = new HashSet<Bunya>();
        }
        // 分野の並び順でソート
        List<Bunya> bunyaList = new ArrayList<Bunya>(bunyaSet);
        // Sorted with BunyaListComparator, which is given a key-to-Bunya map; the sorted position
        // decides each Bunya's row and group number.
        Collections.sort(bunyaList, new BunyaListComparator(getBunyaMap(bunyaList)));
        // 分野別Map作成
        createBunyaCrkmrMap(bunyaList, crkmrSet);
        // createBunyaCrkmrMap sets existBunyaCodeFlg; if any bunyacd lacks a code, the current
        // lists are kept and the error dialog is shown.
        if (!existBunyaCodeFlg) {
            // 存在しない分野コードがあるため処理を中止
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The screen data is replaced, not merged: Bunya n of the sorted list yields Sykgr n and
        // Hanme n, so three Bunya give three rows and three groups.
        hanmeList = new ArrayList<Hanme>();
        sykgrList = new ArrayList<Sykgr>();
        sykjyList = new ArrayList<Sykjy>();
        // 分野情報からデータ割り当て
        int mesaiNo = 1;
        for (Bunya bunya : bunyaList) {
            // 科目グループ情報作成
            createSykgrByBunyaAndCrkmrInfo(bunya, mesaiNo);
            // 条件明細情報作成
            createHanmeByBunyaInfo(bunya, mesaiNo);
            // Row and group numbers advance together, one per Bunya.
            mesaiNo++;
        }
        // 集計条件情報の作成(分野展開初期化用)
        createSykjyMatrixInfoFromBunyaDeploy();
        // 再作成
        createTable();
    }
    
    /**
     * 分野情報とカリキュラム科目情報から科目グループ情報を作成する
     * 
     * @param bunya 分野情報
     * @param mesaiNo 条件明細番号
     */
    protected void createSykgrByBunyaAndCrkmrInfo(Bunya bunya, int mesaiNo) {
        Sykgr sykgr = new Sykgr();
        SykgrPK sykgrPK = new SykgrPK();
        PropertyUtil.copyProperty(sykgrPK, getSelectedHanjy().getComp_id());
        // The group number equals the row number passed in, which
        // createSykjyMatrixInfoFromBunyaDeploy uses to pair them.
        sykgrPK.setSykgrNo(mesaiNo);
        sykgr.setComp_id(sykgrPK);
        // 集計グループに関する項目set
        Code bunyaCode = CodeUtil.getCode(KubunKyomu.CODE_BUNYA, bunya.getBunyacd());
        if (bunyaCode != null) {
            // 分野コードから集計グループ名を取得
            sykgr.setSykgrC(createStrByCopyFromText(bunyaCode.getCodnamC(), 20));
            sykgr.setSykgrR(createStrByCopyFromText(bunyaCode.getCodnamR(), 8));
        }
        // 集計科目情報作成
        Set sykkms = new HashSet<Sykkm>();
        // The Sykkm come from the Crkmr list stored under this bunyacd by createBunyaCrkmrMap;
        // each key takes the Crkmr key and then the selected Hanjy's key.
        for (Crkmr crkmr : getBunyaCrkmrMap().get(bunya.getBunyacd())) {
            Sykkm sykkm = new Sykkm();
            SykkmPK sykkmPK = new SykkmPK();
            sykkmPK.setSykgrNo(mesaiNo);
            PropertyUtil.copyProperty(sykkmPK, crkmr.getComp_id());
            PropertyUtil.copyProperty(sykkmPK, getSelectedHanjy().getComp_id());
            sykkm.setCrkmr(crkmr);
            sykkm.setComp_id(sykkmPK);
            sykkms.add(sykkm);
        }
        sykgr.setSykkms(sykkms);
        sykgrList.add(sykgr);
    }
    
    /**
     * 条件明細情報を作成する
     *
     * @param bunya 分野情報
     * @param mesaiNo 条件明細番号
     */
    protected void createHanmeByBunyaInfo(Bunya bunya, int mesaiNo) {
        Hanme hanme = new Hanme();
        HanmePK hanmePK = new HanmePK();
        PropertyUtil.copyProperty(hanmePK, getSelectedHanjy().getComp_id());
        hanmePK.setMesaiNo(mesaiNo);
        hanme.setComp_id(hanmePK);
        Code bunyaCode = CodeUtil.getCode(KubunKyomu.CODE_BUNYA, bunya.getBunyacd());
        if (bunyaCode != null) {
            // インデント有無をチェックし、条件明細名称を作成する。
            StringBuilder outputMesaiC = new StringBuilder();
            // 分野コード２・分野コード３がある場合はインデントをつける。
            if (!KubunKyomu.TEISU_BUNYAMI.valueEquals(bunya.getComp_id().getBunyacd2())) {
                outputMesaiC.append(FULL_SPACE);
            }
            if (!KubunKyomu.TEISU_BUNYAMI.valueEquals(bunya.getComp_id().getBunyacd3())) {
                outputMesaiC.append(FULL_SPACE);
            }
            outputMesaiC.append(bunyaCode.getCodnamR());
            // 分野コードから条件明細名称を取得
            hanme.setMesaiC(createStrByCopyFromText(outputMesaiC.toString(), 30));
            hanme.setMesaiE(createStrByCopyFromText(bunyaCode.getCodnamE(), 30, true));
        }
        // 判定対象、印刷対象をONにする
        hanme.setHantiflg(KubunCommon.TAISYOU_YES.getValue());
        hanme.setPrintflg(KubunCommon.TAISYOU_YES.getValue());
        // 集計条件は後で作成する。
        hanmeList.add(hanme);
    }
    
    /**
     * 集計条件を作成する(分野展開初期化用)
     */
    protected void createSykjyMatrixInfoFromBunyaDeploy() {
        // Only pairs with equal numbers get a Sykjy, giving a diagonal: for three Bunya the cells
        // (1,1), (2,2) and (3,3) hold SYKIJYN_ADD_ALL and the rest stay blank.
        for (Hanme hanme : hanmeList) {
            for (Sykgr sykgr : sykgrList) {
                // 条件明細と科目グループは1対1対応なので番号は一致する。
                if (hanme.getComp_id().getMesaiNo().equals(sykgr.getComp_id().getSykgrNo())) {
                    Sykjy sykjy = new Sykjy();
                    SykjyPK sykjyPK = new SykjyPK();
                    PropertyUtil.copyProperty(sykjyPK, getSelectedHanjy().getComp_id());
                    sykjyPK.setMesaiNo(hanme.getComp_id().getMesaiNo());
                    sykjyPK.setSykgrNo(sykgr.getComp_id().getSykgrNo());
                    sykjy.setComp_id(sykjyPK);
                    // 初期値は全加算
                    sykjy.setSykijyn(SYKIJYN_ADD_ALL);
                    sykjyList.add(sykjy);
                }
            }
        }
    }
    
    /**
     * 引数の文字列を制限長に収まるよう末尾から切り詰めた文字列を作成する<br>
     *
     * @param copyFromText 対象文字列
     * @param limitLength 制限長
     * @return 制限長に収まる文字列
     */
    protected String createStrByCopyFromText(String copyFromText, int limitLength) {
        // Uses the full-width measure.
        return createStrByCopyFromText(copyFromText, limitLength, false);
    }
    
    /**
     * 引数の文字列を制限長に収まるよう末尾から切り詰めた文字列を作成する<br>
     *
     * @param copyFromText 対象文字列
     * @param limitLength 制限長
     * @param asciiMode ASCIIモード(半角の制限長で判定する)
     * @return 制限長に収まる文字列
     */
    protected String createStrByCopyFromText(String copyFromText, int limitLength, boolean asciiMode) {
        String str = "";
        // While the text is over the limit in the chosen measure and not empty, drops the last
        // character and calls itself again; the result is the first prefix, from the longest down,
        // that fits, and each call removes one character.
        if ((isWithinLimitsHByCopyFromText(copyFromText, limitLength, asciiMode)
                || isWithinLimitsFByCopyFromText(copyFromText, limitLength, asciiMode))
                && StringUtil.notEmpty(copyFromText)) {
            str = createStrByCopyFromText(StringUtil.removeLastCharacter(copyFromText), limitLength, asciiMode);
        } else {
            // Text already within the limit, or empty, is returned as it is.
            str = copyFromText;
        }
        return str;
    }
    
    /**
     * ASCIIモードで、文字列が半角の制限長を超えているか否か。
     *
     * @param copyFromText 対象文字列
     * @param limitLength 制限長
     * @param asciiMode ASCIIモード
     * @return ASCIIモードで制限長を超えている場合true
     */
    public boolean isWithinLimitsHByCopyFromText(String copyFromText, int limitLength, boolean asciiMode) {
        // Returns true when asciiMode is set and ValidateUtil.isWithinLimitsH rejects the text,
        // that is when createStrByCopyFromText must cut it.
        return asciiMode && !ValidateUtil.isWithinLimitsH(copyFromText, limitLength);
    }
    
    /**
     * ASCIIモード以外で、文字列が全角の制限長を超えているか否か。
     *
     * @param copyFromText 対象文字列
     * @param limitLength 制限長
     * @param asciiMode ASCIIモード
     * @return ASCIIモード以外で制限長を超えている場合true
     */
    public boolean isWithinLimitsFByCopyFromText(String copyFromText, int limitLength, boolean asciiMode) {
        // Returns true when asciiMode is off and ValidateUtil.isWithinLimitsF rejects the text, so
        // the full-width measure decides the cut.
        return !asciiMode && !ValidateUtil.isWithinLimitsF(copyFromText, limitLength);
    }
    
    /**
     * BunyaListComparator用の分野Mapを作成する<br>
     *
     * @param bunyaList 分野リスト
     * @return 分野Map
     */
    protected Map<BunyaPK, Bunya> getBunyaMap(List<Bunya> bunyaList) {
        Map<BunyaPK, Bunya> bunyaMap = new HashMap<BunyaPK, Bunya>();
        for (Bunya bunya : bunyaList) {
            // Keyed by each Bunya's comp_id, the form BunyaListComparator is given.
            bunyaMap.put(bunya.getComp_id(), bunya);
        }
        return bunyaMap;
    }
    
    /**
     * 分野に紐づく科目コードをMapに保持する。<br>
     *
     * @param bunyaList 分野リスト
     * @param crkmrSet カリキュラム科目リスト
     */
    protected void createBunyaCrkmrMap(List<Bunya> bunyaList, Set<Crkmr> crkmrSet) {
        // Starts true and turns false for any bunyacd without a code; the loop still visits every
        // Bunya, so each missing code gets its own error message.
        existBunyaCodeFlg = true;
        for (Bunya bunya : bunyaList) {
            Code bunyaCode = CodeUtil.getCode(KubunKyomu.CODE_BUNYA, bunya.getBunyacd());
            // 分野コードが存在しない。
            if (bunyaCode.getComp_id() == null) {
                addErrorMessage(getMessageViewer(),
                        MessageManager.getMessage("siskhanu.msg.errorbunyadeploy", bunya.getBunyacd()));
                existBunyaCodeFlg = false;
            }
            List<Crkmr> bunyaCrkmrList = new ArrayList<Crkmr>();
            // Each Crkmr goes to every Bunya with an equal bunyacd; Bunya sharing a bunyacd get
            // equal lists under one key.
            for (Crkmr crkmr : crkmrSet) {
                if (bunya.getBunyacd().equals(crkmr.getBunyacd())) {
                    bunyaCrkmrList.add(crkmr);
                }
            }
            getBunyaCrkmrMap().put(bunya.getBunyacd(), bunyaCrkmrList);
        }
    }
    
    /**
     * カリキュラム科目キーのSetを作成する
     * 
     * @param crclumcd カリキュラムコード
     * @return カリキュラム科目キーのSet
     */
    protected Set<CrkamPK> getCrkamPKSet(String crclumcd) {
        Set<CrkamPK> crkamPKSet = new HashSet<CrkamPK>();
        // カリキュラムに紐づく科目を取得
        for (Crkam crkam : getCrkamAppService().findCrkamListByCrclumcd(crclumcd)) {
            crkamPKSet.add(crkam.getComp_id());
        }
        return crkamPKSet;
    }
    
    /**
     * マトリクスからの集計条件番号値を検証する。<br>
     * (集計グループごとに行う。)
     * 
     * @param messageViewer メッセージビューア
     * @return エラーがなければtrue
     */
    public boolean verifySykijyn(MessageViewer messageViewer) {
        // Checks each group's column on its own, reading the grid again into updateSykjyList;
        // within a column the numbers other than add-all must start at 1, rise by 1 and appear
        // once, up to the first number SiskHanteiUtil.isSlideEnd accepts.
        updateSykjyList = getUpdateSykjyMatrix();
        SykjyValueManager sykjyValueManager = new SykjyValueManager(updateSykjyList);
        boolean result = true;
        for (int i = 0; i < sykgrList.size(); i++) {
            String sykgrR = sykgrList.get(i).getSykgrR();
            // The TreeMap from createSykijynMap gives the numbers in ascending order with their
            // counts; i + 1 is the sykgrNo of position i.
            Map<Integer, Integer> sykijynMap = createSykijynMap(sykjyValueManager, i + 1);
            Integer preSykijyn = 0;
            // Examples: values 1, 2, 2 stop at 2 with jyufukuerror; values 1, 3 stop at 3 with
            // numbererror for 1 and 3; a column starting at 2 gets not1error.
            for (Integer sykijyn : sykijynMap.keySet()) {
                // スライド終了の場合
                if (SiskHanteiUtil.isSlideEnd(sykijyn)) {
                    // 番号が1つもない場合はエラー
                    if (preSykijyn == 0) {
                        result &= false;
                        MessageUtil.addErrorMessage(messageViewer, getHanjyTablePane(),
                                MessageManager.getMessage("siskhanu.msg.not1error", sykgrR));
                    }
                    // Numbers from the slide end upward are not checked; if the slide-end number
                    // is the smallest in the column, no ordinary number exists and not1error is
                    // reported.
                    break;
                }
                // 連番でない場合
                if (sykijyn != preSykijyn + 1) {
                    result &= false;
                    // 1から始まっていない場合と番号が飛んでいる場合でメッセージを分ける
                    if (preSykijyn == 0) {
                        MessageUtil.addErrorMessage(messageViewer, getHanjyTablePane(),
                                MessageManager.getMessage("siskhanu.msg.not1error", sykgrR));
                    } else {
                        MessageUtil.addErrorMessage(messageViewer, getHanjyTablePane(), MessageManager.getMessage(
                                "siskhanu.msg.numbererror", sykgrR, preSykijyn, sykijyn));
                    }
                    // Each check ends its column at the first error, so a group reports one
                    // message at most, while result stays false for the remaining groups.
                    break;
                }
                // 重複チェック
                if (sykijynMap.get(sykijyn) > 1) {
                    result &= false;
                    MessageUtil.addErrorMessage(messageViewer, getHanjyTablePane(),
                            MessageManager.getMessage("siskhanu.msg.jyufukuerror", sykgrR, sykijyn));
                    break;
                }
                preSykijyn = sykijyn;
            }
        }
        return result;
    }
    
    /**
     * 集計条件番号(全加算を除く)ごとの出現数Mapを作成する。
     * 
     * @param sykjyValueManager 集計条件の値管理
     * @param sykgrIndex 集計グループ番号
     * @return 集計条件番号と出現数のMap
     */
    protected Map<Integer, Integer> createSykijynMap(SykjyValueManager sykjyValueManager, int sykgrIndex) {
        Map<Integer, Integer> sykijynMap = new TreeMap<Integer, Integer>();
        // Row numbers from 1 are used as mesaiNo, so hanmeList must be numbered in list order;
        // cells with no value or an add-all value are not counted.
        for (int i = 1; i < hanmeList.size() + 1; i++) {
            Integer sykijkn = sykjyValueManager.getSykijyn(i, sykgrIndex);
            if ((sykijkn != null) && !SiskHanteiUtil.isAddAll(sykijkn)) {
                if (sykijynMap.containsKey(sykijkn)) {
                    // Counts how many rows use each number; two rows holding 2 give the entry 2
                    // with count 2.
                    sykijynMap.put(sykijkn, sykijynMap.get(sykijkn) + 1);
                } else {
                    sykijynMap.put(sykijkn, 1);
                }
            }
        }
        return sykijynMap;
    }
    
    /**
     * 判定の変更チェックで使用します。<br>
     * 判定と判定条件の画面データを変更チェッカーと比較する。
     *
     * @return true 変更されている, false 変更されていない
     */
    public boolean isChanged() {
        // 判定の比較
        Hanjy aHanjy = new Hanjy();
        // Compares in a fixed order and returns at the first difference: Hanjy fields, Sykjy
        // cells, Hanme rows, the Sykgr list, then Sykkm; each side is read with the same helpers
        // setStateChangeChecker used.
        mappingToRequest(aHanjy);
        if (hanjyChangeChecker.isChanged(aHanjy)) {
            return true;
        }
        // 集計条件マトリクスの比較
        List<Sykjy> list = getUpdateSykjyMatrix();
        if (sykjyChangeChecker.isChanged(list)) {
            return true;
        }
        // 条件明細の比較
        List<Hanme> updateHanteiMeisaiList = getUpdateHanmeList();
        if (hanmeChangeChecker.isChanged(updateHanteiMeisaiList)) {
            return true;
        }
        // 集計グループの比較
        if (sykgrChangeChecker.isChanged(sykgrList)) {
            return true;
        }
        // 集計科目の比較
        if (sykkmChangeChecker.isChanged(getSykkmListFromSykgrList())) {
            return true;
        }
        return false;
    }
    
    /**
     * 集計グループから集計科目の一覧を作成する。
     * 
     * @return 集計グループが持つ集計科目の一覧リスト
     */
    protected List<Sykkm> getSykkmListFromSykgrList() {
        // Flattens the Sykkm of every group, in sykgrList order and each set's iteration order,
        // for the Sykkm checker.
        List<Sykkm> sykkmList = new ArrayList<Sykkm>();
        for (Sykgr sykgr : sykgrList) {
            for (Sykkm sykkm : new ArrayList<Sykkm>(sykgr.getSykkms())) {
                sykkmList.add(sykkm);
            }
        }
        return sykkmList;
    }
    
    // ------------------------------ アクセサ
    
    public String getCrclumcd() {
        // Handed to both group dialogs and to findUniqueCrclm in executeBunyaDeploy.
        return crclumcd;
    }
    
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }
    
    public String getCrcnamC() {
        // Passed with crclumcd to both group dialogs.
        return crcnamC;
    }
    
    public void setCrcnamC(String crcnamC) {
        this.crcnamC = crcnamC;
    }
    
    public Hanjy getSelectedHanjy() {
        // Target of copies and source of key values for deployed rows and groups; setHanjy sets it
        // to the loaded Hanjy.
        return selectedHanjy;
    }
    
    public void setSelectedHanjy(Hanjy selectedHanjy) {
        this.selectedHanjy = selectedHanjy;
    }
    
    /**
     * 判定種別取得<br>
     * 判定コピーダイアログを開くのに必要。<br>
     * 
     * @return 判定種別
     */
    public abstract HelpHanfDialog.HANTEI_TYPE getHanteiType();
    
    /**
     * 対象の判定が本判定(進級、卒業、資格)なのか否か。
     * 
     * @param hanjy 判定
     * @return 進級、卒業、資格判定の場合true
     */
    protected boolean isHntjknknByHonHantei(Hanjy hanjy) {
        // True for the SHINKYU, SOTSUGYO and SHIKAKU values of hntjknkn;
        // createOrUpdateHanjyAndHanmeChildren keeps mkuseflg only for these.
        return KubunGakse.HANTEI_SHINKYU.valueEquals(hanjy.getComp_id().getHntjknkn()) // 進級
            || KubunGakse.HANTEI_SOTSUGYO.valueEquals(hanjy.getComp_id().getHntjknkn()) // 卒業
            || KubunGakse.HANTEI_SHIKAKU.valueEquals(hanjy.getComp_id().getHntjknkn()); // 資格
    }
    
    public Map<String, List<Crkmr>> getBunyaCrkmrMap() {
        // Filled by executeBunyaDeploy through the setter and read by
        // createSykgrByBunyaAndCrkmrInfo; null until the first deploy.
        return bunyaCrkmrMap;
    }
    
    public void setBunyaCrkmrMap(Map<String, List<Crkmr>> bunyaCrkmrMap) {
        this.bunyaCrkmrMap = bunyaCrkmrMap;
    }
    
    public String getEditStateMsg() {
        // Passed by the commit button to updateAction as the text of its confirm and result
        // messages.
        return editStateMsg;
    }
    
    public void setEditStateMsg(String editStateMsg) {
        this.editStateMsg = editStateMsg;
    }
    
}
