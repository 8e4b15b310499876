/*
 * Edits the exam-subject master rows (NNykam) of one exam in a table with fixed columns. Each row
 * holds the cell components themselves: read-only labels for scores and statistics, two spinners
 * for weight and correction, and a combo box for the judgment type. mappingFromResponse takes the
 * list and reads the NNysed record for its first row to decide whether three extra center columns
 * are shown. It then builds the rows and stores a separate copy of the list as the baseline for
 * change detection. getchangedNykamInfoResponse writes the editor values back into the same list
 * by row index, isChanged compares that list with the baseline, and verify checks every spinner.
 * Row i of the table must always correspond to element i of the list.
 */
package com.belnonex.campus.system.nyusi.sikn.knku.ui.swing;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 試験区分情報編集用の設定情報パネルです。
 * <p>
 * 設定情報パネルを実現するカスタムパネルです。
 * {@linkplain #mappingFromResponse(Object)} を使用してテーブルの初期化を行っています。
 * また、{@linkplain #mappingToRequest(Object)} を使用して
 * リクエストオブジェクトに変換できます。
 */
public class SiknKnkuSettingInfoPanel extends CPanel implements ResponseMapper, RequestMapper, StateVerifiable,
StateChangeChecker {
    private static final long serialVersionUID = -6055698765042949024L;
    
    /**
     * 傾斜（重み）のデフォルト値
     */
    private static final double DEFAULT_SPINNER_JYOSAN = 1.0;
    
    /**
     * 傾斜（補正）のデフォルト値
     */
    private static final double DEFAULT_SPINNER_KAGEN = 0.0;
    
    /**
     * 傾斜（重み）の最大値
     */
    private static final double MAX_SPINNER_JYOSAN = 99.99;
    
    /**
     * 傾斜（補正）の最大値
     */
    private static final double MAX_SPINNER_KAGEN = 99.9;
    
    /**
     * 傾斜（重み）の最小値
     */
    private static final double MIN_SPINNER_JYOSAN = 0.00;
    
    /**
     * 傾斜（補正）の最小値
     */
    private static final double MIN_SPINNER_KAGEN = -99.9;

    /**
     * 傾斜（重み）のステップ値
     */
    private static final double STEP_SPINNER_JYOSAN = 0.1;

    /**
     * 傾斜（補正）のステップ値
     */
    private static final double STEP_SPINNER_KAGEN = 0.1;

    /**
     * 傾斜（重み）の小数点以下桁数
     */
    private static final int SCALE_SPINNER_JYOSAN = 2;

    /**
     * 傾斜（補正）の小数点以下桁数
     */
    private static final int SCALE_SPINNER_KAGEN = 1;
    
    /**
     * フィックスするカラムの数
     */
    private static final int FIXED_COLUMN = 7;
    
    /**
     * 入試科目グループコードのカラム位置
     */
    private static final int KMKGRP_COLUMN = 0;
    
    /**
     * 入試科目マスタコードのカラム位置
     */
    private static final int NYUKAM_COLUMN = 1;
    
    /**
     * 配点のカラム位置
     */
    private static final int HAITEN_COLUMN = 2;
    
    /**
     * 傾斜（重み）のカラム位置
     */
    private static final int KEISYA_J_COLUMN = 3;
    
    /**
     * 傾斜（補正）のカラム位置
     */
    private static final int KEISYA_K_COLUMN = 4;
    
    /**
     * 判定種別のカラム位置
     */
    private static final int TOKSYUKN_COLUMN = 5;
    
    /**
     * 受験数のカラム位置
     */
    private static final int JYUKENSU_COLUMN = 6;
    
    /** モデル */
    private DefaultTableModel kansanTableModel;
    
    /** 行・列固定テーブル */
    private FixedColumnTablePane fixedColumnTablePane;
    
    /** ヘッダー */
    private String[] header;
    
    /** 更新前用入試科目マスタリスト */
    private List<NNykam> nykam;
    
    /** 入試科目マスタリストの変更チェッカー */
    private BeanListStateChangedChecker<NNykam> stateNykamChangedChecker;

    /**
     * インスタンスを構築します。標準コンストラクタ
     */
    public SiknKnkuSettingInfoPanel() {
        super();
        // initialize runs from the constructor, so the table pane, model and header exist before
        // any mapping call.
        initialize();
    }

    /**
     * サブパネルの初期化を行います。
     */
    protected void initialize() {
        // Matches the 924 x 257 size given to the table pane, so the pane fills the panel.
        setSize(new java.awt.Dimension(924, 257));
        // This one call creates the pane and, through getKansanTableModel, its model and the
        // standard header.
        add(getFixedColumnTablePane(), null);
    }

    /**
     * 傾斜（重み）のスピナーを取得します。
     * @return 傾斜（重み）のスピナー
     */
    protected NumberDoubleSpinner getJyozantiSpinner() {
        // A new spinner is built on every call, because each row needs its own editor component.
        // Weight runs from 0.00 to 99.99 in steps of 0.1 with two decimals and defaults to 1.0;
        // for example, one step up from 1.0 gives 1.1.
        NumberDoubleSpinner jyozantiSpinner = new NumberDoubleSpinner(
                Double.valueOf(DEFAULT_SPINNER_JYOSAN), Double.valueOf(MIN_SPINNER_JYOSAN),
                Double.valueOf(MAX_SPINNER_JYOSAN), Double.valueOf(STEP_SPINNER_JYOSAN),
                Integer.valueOf(SCALE_SPINNER_JYOSAN));
        jyozantiSpinner.setPreferredSize(new java.awt.Dimension(33, 21));
        // The name reuses the message shown as the header of KEISYA_J_COLUMN.
        jyozantiSpinner.setName(MessageManager.getMessage("siknknku.label.keisya_j"));
        jyozantiSpinner.setInputRequired(true);
        return jyozantiSpinner;
    }

    /**
     * 傾斜（補正）のスピナーを取得します。
     * @return 傾斜（補正）のスピナー
     */
    protected NumberDoubleSpinner getKagentiSpinner() {
        // Correction runs from -99.9 to 99.9 in steps of 0.1 with one decimal and defaults to 0.0;
        // for example, one step down from 0.0 gives -0.1.
        NumberDoubleSpinner kagentiSpinner = new NumberDoubleSpinner(
                Double.valueOf(DEFAULT_SPINNER_KAGEN), Double.valueOf(MIN_SPINNER_KAGEN),
                Double.valueOf(MAX_SPINNER_KAGEN), Double.valueOf(STEP_SPINNER_KAGEN),
                Integer.valueOf(SCALE_SPINNER_KAGEN));
        kagentiSpinner.setPreferredSize(new java.awt.Dimension(33, 21));
        kagentiSpinner.setName(MessageManager.getMessage("siknknku.label.keisya_k"));
        kagentiSpinner.setInputRequired(true);
        return kagentiSpinner;
    }

    /**
     * 判定種別のコンボボックスを取得します。
     * @return 判定種別コンボボックス
     */
    protected KubunComboBox getHanteiSybtKubunComboBox() {
        KubunComboBox combobox = new KubunComboBox();
        // The choices come from the HANTESYU category, and getchangedNykamInfoResponse reads the
        // selected entry's value back into toksyukn.
        combobox.setKubunCategory(KubunNyusiCategory.HANTESYU);
        combobox.setPreferredSize(new java.awt.Dimension(60, 21));
        combobox.setInputRequired(true);
        return combobox;
    }

    /**
     * 調整不可ラベルを取得します。
     * @return 調整不可ラベル
     */
    protected CLabel getAdusttLabel() {
        // Builds a new right-aligned label for each read-only cell, so no label is shared between
        // rows.
        CLabel label = new CLabel();
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        label.setBackground(Color.WHITE);
        label.setPreferredSize(new java.awt.Dimension(33, 21));
        return label;
    }

    /**
     * 行・列固定テーブルを取得します。
     * @return 行・列固定テーブル
     */
    protected FixedColumnTablePane getFixedColumnTablePane() {
        if (fixedColumnTablePane == null) {
            fixedColumnTablePane = new FixedColumnTablePane();
            fixedColumnTablePane.setSize(new Dimension(924, 257));
            // Columns 0 through 6, from the subject group to the exam count, form the fixed part;
            // the widths below are set only for these seven.
            fixedColumnTablePane.setFixedColumn(FIXED_COLUMN);
            // The pane field is already assigned at this point, so when getKansanTableModel calls
            // back into getFixedColumnTablePane it gets this instance instead of recursing.
            fixedColumnTablePane.setTableModel(getKansanTableModel());
            fixedColumnTablePane.setFixedColumnWidth(KMKGRP_COLUMN, 100);
            fixedColumnTablePane.setFixedColumnWidth(NYUKAM_COLUMN, 100);
            fixedColumnTablePane.setFixedColumnWidth(HAITEN_COLUMN, 30);
            fixedColumnTablePane.setFixedColumnWidth(KEISYA_J_COLUMN, 50);
            fixedColumnTablePane.setFixedColumnWidth(KEISYA_K_COLUMN, 50);
            fixedColumnTablePane.setFixedColumnWidth(TOKSYUKN_COLUMN, 100);
            fixedColumnTablePane.setFixedColumnWidth(JYUKENSU_COLUMN, 50);
        }
        return fixedColumnTablePane;
    }

    /**
     * テーブルモデルを取得します。
     * @return テーブルモデル
     */
    protected DefaultTableModel getKansanTableModel() {
        if (kansanTableModel == null) {
            // The model is the pane's own model cast to DefaultTableModel. Rows and column
            // identifiers are set on it directly.
            kansanTableModel = (DefaultTableModel)getFixedColumnTablePane().getTableModel();
            // The standard header is built once here; mappingFromResponse may later replace it.
            createHeader();
            kansanTableModel.setColumnIdentifiers(header);
        }
        return kansanTableModel;
    }

    /**
     * ヘッダーを作成します。
     */
    protected void createHeader() {
        List<String> headerList = createHeaderList();
        header = headerList.toArray(new String[0]);
    }

    /**
     * ヘッダーを生成します。
     * @return ヘッダー
     */
    protected List<String> createHeaderList() {
        List<String> headerList = new ArrayList<String>();
        // Inserting at indexes 0 to 6 in ascending order into an empty list keeps each position
        // equal to its column constant. The nine appended score headers bring the total to 16,
        // matching the 16 cells createColumnList builds per row.
        headerList.add(
                KMKGRP_COLUMN, MessageManager.getMessage("siknknku.label.kmgrp"));
        headerList.add(
                NYUKAM_COLUMN, MessageManager.getMessage("siknknku.label.nykam"));
        headerList.add(
                HAITEN_COLUMN, MessageManager.getMessage("siknknku.label.haiten","haiten"));
        headerList.add(
                KEISYA_J_COLUMN, MessageManager.getMessage("siknknku.label.keisya_j"));
        headerList.add(
                KEISYA_K_COLUMN, MessageManager.getMessage("siknknku.label.keisya_k"));
        headerList.add(
                TOKSYUKN_COLUMN, MessageManager.getMessage("siknknku.label.toksyukn"));
        headerList.add(
                JYUKENSU_COLUMN, MessageManager.getMessage("siknknku.label.jyukensu"));
        headerList.add(MessageManager.getMessage("siknknku.label.soten_av"));
        headerList.add(MessageManager.getMessage("siknknku.label.soten_hi"));
        headerList.add(MessageManager.getMessage("siknknku.label.soten_lo"));
        headerList.add(MessageManager.getMessage("siknknku.label.soten_de"));
        headerList.add(MessageManager.getMessage("siknknku.label.kansn_av"));
        headerList.add(MessageManager.getMessage("siknknku.label.kansn_hi"));
        headerList.add(MessageManager.getMessage("siknknku.label.kansn_lo"));
        headerList.add(MessageManager.getMessage("siknknku.label.hensa_hi"));
        headerList.add(MessageManager.getMessage("siknknku.label.hensa_lo"));
        return headerList;
    }

    /**
     * テーブルモデルを再度作成します。
     */
    protected void reCreateTableModel() {
        // Adds the three center headers after the standard 16, giving 19 columns in the same order
        // as the extra cells createColumnList adds when dncryflg is true.
        List<String> headerList = createHeaderList();
        headerList.add(MessageManager.getMessage("siknknku.label.cenjyusu"));
        headerList.add(MessageManager.getMessage("siknknku.label.centr_av"));
        headerList.add(MessageManager.getMessage("siknknku.label.centr_de"));
        header = headerList.toArray(new String[0]);
        getKansanTableModel().setColumnIdentifiers(header);
        // Setting the model on the pane again lets the pane pick up the new column set.
        getFixedColumnTablePane().setTableModel(getKansanTableModel());
    }

    /**
     * テーブルにデータを反映します。
     * @param rowList
     *            テーブルにインサートする行毎のデータの入れ物
     */
    protected void createTable(List<Object[]> rowList) {
        // Clearing the rows first means a repeated mapping replaces the table instead of adding to
        // it.
        getKansanTableModel().setRowCount(0);
        getFixedColumnTablePane().setFixedColumnTableView();
        for (Object[] obj : rowList) {
            // Each row array holds components rather than plain values.
            // getchangedNykamInfoResponse and verify cast them back by column index.
            getKansanTableModel().addRow(obj);
        }
    }

    /**
     * 表示するデータのリストを生成します。
     * @param nykamList
     *            入試科目マスタのリスト
     * @param dncryflg
     *            センタ項目を表示する場合 true
     * @return 行ごとのリスト
     */
    protected List<List<Object>> createColumnList(List<NNykam> nykamList, boolean dncryflg) {

        // Returns one cell list per entity, in list order; an empty list yields an empty result.
        List<List<Object>> meisaiList = new ArrayList<List<Object>>();

        for (NNykam nykamData : nykamList) {
            List<Object> list = new ArrayList<Object>();

            // 検索条件の基準情報
            // 入試科目グループ
            // ※年度区分→入試科目グルーグコード(学部学科毎にユニーク)→コード名称マスタから、対応する コード名称R(表示用)を検索し画面表示する。
            list.add(NyusiCodeUtil.getCodnamR(
                    nykamData.getComp_id().getNyusinen(), KubunNyusi.CODE_NYUSIKAMOKUGROUP, nykamData.getKmkgrpcd()));

            // 入試科目
            // ※年度区分→入試科目マスタコード(学部学科、グループ毎にユニーク)→コード名称マスタから対応する コード名称R(表示用)を検索し画面表示する。
            list.add(NyusiCodeUtil.getCodnamR(
                    nykamData.getComp_id().getNyusinen(), KubunNyusi.CODE_NYUSIKAMOKU, nykamData.getComp_id().getNyukamcd()));

            // 配点
            // ※調整不可
            CLabel haiten = getAdusttLabel();
            // nullToEmpty makes a missing value show as a blank cell.
            haiten.setText(StringUtil.nullToEmpty(nykamData.getHaiten()));
            list.add(haiten);

            // 傾斜(重み)
            NumberDoubleSpinner kansnJ = getJyozantiSpinner();
            // The spinner starts at the stored weight, so an unedited row writes the same value
            // back.
            kansnJ.setValue(nykamData.getKeisyaJ());
            list.add(kansnJ);

            // 傾斜(補正)
            NumberDoubleSpinner kansnK = getKagentiSpinner();
            kansnK.setValue(nykamData.getKeisyaK());
            list.add(kansnK);

            // 判定種別
            KubunComboBox toksyukn = getHanteiSybtKubunComboBox();
            // Preselects the stored judgment code so the combo box matches the entity.
            toksyukn.setSelectedKubun(nykamData.getToksyukn());
            list.add(toksyukn);

            // 受験数
            // ※調整不可
            CLabel jukensu = getAdusttLabel();
            jukensu.setText(StringUtil.nullToEmpty(nykamData.getJyukensu()));
            list.add(jukensu);

            // 総点-平均点
            // ※調整不可
            CLabel sotenAv = getAdusttLabel();
            sotenAv.setText(StringUtil.nullToEmpty(nykamData.getSotenAv()));
            list.add(sotenAv);

            // 総点-最高点
            // ※調整不可
            CLabel sotenHi = getAdusttLabel();
            sotenHi.setText(StringUtil.nullToEmpty(nykamData.getSotenHi()));
            list.add(sotenHi);

            // 総点-最低点
            // ※調整不可
            CLabel sotenLo = getAdusttLabel();
            sotenLo.setText(StringUtil.nullToEmpty(nykamData.getSotenLo()));
            list.add(sotenLo);

            // 総点-偏差値
            // ※調整不可
            CLabel sotenDe = getAdusttLabel();
            sotenDe.setText(StringUtil.nullToEmpty(nykamData.getSotenDe()));
            list.add(sotenDe);

            // 換算点-平均点
            // ※調整不可
            CLabel kansnAv = getAdusttLabel();
            kansnAv.setText(StringUtil.nullToEmpty(nykamData.getKansnAv()));
            list.add(kansnAv);

            // 換算点-最高点
            // ※調整不可
            CLabel kansnHi = getAdusttLabel();
            kansnHi.setText(StringUtil.nullToEmpty(nykamData.getKansnHi()));
            list.add(kansnHi);

            // 換算点-最低点
            // ※調整不可
            CLabel kansnLo = getAdusttLabel();
            kansnLo.setText(StringUtil.nullToEmpty(nykamData.getKansnLo()));
            list.add(kansnLo);

            // 変差点-最高点
            // ※調整不可
            CLabel hensaHi = getAdusttLabel();
            hensaHi.setText(StringUtil.nullToEmpty(nykamData.getHensaHi()));
            list.add(hensaHi);

            // 変差点-最低点
            // ※調整不可
            CLabel hensaLo = getAdusttLabel();
            hensaLo.setText(StringUtil.nullToEmpty(nykamData.getHensaLo()));
            list.add(hensaLo);
            
            // The three center cells are added only when the header also has the three center
            // columns; otherwise rows and header would differ in length.
            if(dncryflg){
            	// センタ受験数
                // ※調整不可
                CLabel cenjyusu = getAdusttLabel();
                cenjyusu.setText(StringUtil.nullToEmpty(nykamData.getCenjyusu()));
                list.add(cenjyusu);

                // センタ評価点-平均点
                // ※調整不可
                CLabel centrAv = getAdusttLabel();
                centrAv.setText(StringUtil.nullToEmpty(nykamData.getCentrAv()));
                list.add(centrAv);

                // センタ評価点-偏差値
                // ※調整不可
                CLabel centrDe = getAdusttLabel();
                centrDe.setText(StringUtil.nullToEmpty(nykamData.getCentrDe()));
                list.add(centrDe);
            }

            // リストに追加
            meisaiList.add(list);
        }
        return meisaiList;
    }

    /**
     * 明細部の行データを作成します。
     * @param meisaiList
     *            リストの行要素を解析すれば、1オブジェクトを取り出せる形式で保存されたもの
     * @return 行データのリスト
     */
    protected List<Object[]> createRow(List<List<Object>> meisaiList) {
        // Turns each cell list into an Object[] in the same order, as DefaultTableModel.addRow
        // expects.
        List<Object[]> rowList = new ArrayList<Object[]>();
        for (List<Object> meisai : meisaiList) {
            rowList.add(meisai.toArray());
        }
        return rowList;
    }

    /**
     * テーブルの入力値を入試科目マスタリストに反映して返します。
     * @return 入試科目マスタリスト
     */
    public List<NNykam>  getchangedNykamInfoResponse() {

        // Uses the table row index as the index into nykam, which holds because the rows were
        // built from nykam in the same order. The entities are changed in place.
        for (int i = 0; i < getKansanTableModel().getRowCount(); i++) {
                // テーブルの値を入試科目マスタに設定します。
                NNykam chengedNykam = nykam.get(i);

                // 傾斜（重み）
                NumberDoubleSpinner keisyaJ = (NumberDoubleSpinner)getKansanTableModel().getValueAt(i, KEISYA_J_COLUMN);
                // Only weight, correction and judgment type are written back; the read-only
                // columns are never read.
                chengedNykam.setKeisyaJ(keisyaJ.getBigDecimalValue());

                // 傾斜（補正）
                NumberDoubleSpinner keisyaK = (NumberDoubleSpinner)getKansanTableModel().getValueAt(i, KEISYA_K_COLUMN);
                chengedNykam.setKeisyaK(keisyaK.getBigDecimalValue());

                // 判定種別
                KubunComboBox toksyukn = (KubunComboBox)getKansanTableModel().getValueAt(i, TOKSYUKN_COLUMN);
                chengedNykam.setToksyukn(toksyukn.getSelectedKubun().getValue());
        }

        // Returns the list received in mappingFromResponse, not a copy.
        return nykam;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The list is reset before the cast, so a null response leaves no stale list. A response
        // that is not a List fails the cast.
        nykam = null;
        if (response != null) {
            nykam = (List<NNykam>)response;
        }

        // センタ項目の表示要否
        boolean dncryflg = false;
        if (nykam != null && !nykam.isEmpty()) {
        	NNysedPK nysedPK = new NNysedPK();
        	// Only the first row's key is used to find the NNysed record, so a single center flag
        	// applies to every row.
        	PropertyUtil.copyProperty(nysedPK,nykam.get(0).getComp_id());
        	NNysed nysed = getNysedAppService().findNysedByPrimariKey(nysedPK);
        	// Center columns are shown only when the record exists and its flag equals
        	// TAISYOU_YES.
        	if(nysed != null && KubunCommon.TAISYOU_YES.valueEquals(nysed.getDncryflg())){
        		reCreateTableModel();
        		dncryflg = true;
        	}else{
        		// The standard header is rebuilt explicitly, because an earlier call may have
        		// switched the model to 19 columns.
        		createHeader();
        		getKansanTableModel().setColumnIdentifiers(header);
        		getFixedColumnTablePane().setTableModel(getKansanTableModel());
        	}
        }

        // テーブルに項目データ及びと値を設定
        createTable(createRow(createColumnList(nykam, dncryflg)));

        // A new checker is created on every mapping, so the baseline always matches the list just
        // shown. Only the three editable properties are compared.
        stateNykamChangedChecker = new BeanListStateChangedChecker<NNykam>();
        stateNykamChangedChecker.setPropertyNames(new String[] { "keisyaJ", "keisyaK", "toksyukn" });
        stateNykamChangedChecker.setBeforeBeanList(getPresentNykam());

        return response;
    }

    /**
     * 現在の入試科目マスタリストの複製を作成します。
     * @return 入試科目マスタリスト
     */
    protected List<NNykam> getPresentNykam() {

        // Builds new NNykam and NNykamPK objects for each row, so the baseline holds objects
        // separate from those that getchangedNykamInfoResponse later edits.
        List<NNykam> nykamList = new ArrayList<NNykam>();
        for (NNykam nykamData : nykam) {

            NNykam ny = new NNykam();
            NNykamPK nyPK = new NNykamPK();
            ny.setComp_id(nyPK);
            PropertyUtil.copyProperty(ny, nykamData);
            PropertyUtil.copyProperty(nyPK, nykamData.getComp_id());

            nykamList.add(ny);
        }
        return nykamList;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps the panel's direct child components into the request; the only child added here is
        // the table pane.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 指定されたレイアウトメッセージビューア上にコンポーネントの項目に関連するエラーメッセージを表示し、スペシャルチェックを行います。
     * @param messageViewer
     *            レイアウトメッセージビューア
     * @return true/false
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result starts as true, so an empty table passes. Using &= instead of && still
        // verifies every spinner after one fails, so all errors are reported.
        boolean result = true;
        for (int i = 0; i < getKansanTableModel().getRowCount(); i++) {
            // 傾斜（重み）
            NumberDoubleSpinner keisyaJ = (NumberDoubleSpinner)getKansanTableModel().getValueAt(i, KEISYA_J_COLUMN);
            result &= keisyaJ.verify(messageViewer);

            // 傾斜（補正）
            NumberDoubleSpinner keisyaK = (NumberDoubleSpinner)getKansanTableModel().getValueAt(i, KEISYA_K_COLUMN);
            result &= keisyaK.verify(messageViewer);
        }
        return result;
    }

   /**
     * {@inheritDoc}
     *<p>
     * 値が変化していれば true、変化していなければ false を返します。
     * 
     * @return boolean
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Returns false until mappingFromResponse has created the checker, and again after
        // initStateNykamChangedChecker clears it.
        boolean result = false;
        if (stateNykamChangedChecker != null){
            // Calling this also writes the current editor values into nykam before the comparison.
            result = stateNykamChangedChecker.isChanged(getchangedNykamInfoResponse());
        }

        return result;
    }

    /**
     * 内部データを初期化します。
     */
    public void initStateNykamChangedChecker() {
    	// Clearing the checker makes isChanged return false until the next mappingFromResponse.
    	stateNykamChangedChecker = null;
    }

    /**
     * NysedAppService を取得します。
     * @return アプリケーションサービス
     */
    protected NysedAppService getNysedAppService() {
        // Looks up the service from the registry on every call instead of keeping a reference.
        return (NysedAppService) ApplicationServiceRegistry.getServiceObject(NysedAppService.class);
    }
}
