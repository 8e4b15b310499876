/*
 * Shows one row per applicant response for a single exam unit, and each row lets the user enter
 * either a soten value in a spinner or an hyoten code in a combo box, plus a kesekflg checkbox.
 * paintNyseiTable is the entry point. It stores the row list and the unit response, chooses SOTEN
 * or HYOTEN from the unit's hyoukakn, rebuilds the columns, and then enables, disables or greys
 * each row's input components. The component creators and the row-state rules all read state
 * shared through fields: nykamResponse, request, listType and the exist2nysei cache. For that
 * reason setRequest and paintNyseiTable must run before rows are rendered. Edited rows are read
 * back through getchangedNyseiInfoResponse, which commits the table first.
 */
package com.belnonex.campus.system.nyusi.sikn.tktu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.sikn.tktu.app.SiknTktuAppService;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNykamInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoRequest;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuSenkmInfoRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.apache.commons.collections.Transformer;
import org.apache.commons.collections.map.LazyMap;

/**
 * 登録状況確認・集計入力の名簿リストパネルです
 *
 *
 */
public class SiknTktuNyseiListPanel extends CPanel implements StateClearable, Transformer {

    /** ON */
    private static final String SIGNNAM_ON = "1";

    private static final long serialVersionUID = -1219695261914512884L;

    /** テーブルカラムサイズ */
    private static final int[] COLSIZE = {90, 120, 240, 360, 70, 30, 220};

    /** 成績コンポーネントのカラムインデックス */
    private static final int SEISEKI_ROW = 4;

    /** 欠席フラグコンポーネントのカラムインデックス */
    private static final int KESSEKI_ROW = 5;

    /**
     * Full-width space that getSenkamString appends after each name as a separator.
     */
    private static final String BLANK = "\u3000";

    /**
     * 評価形式
     */
    public enum LIST_TYPE {

        /** 素点 */
        SOTEN,
        /** 評点 */
        HYOTEN

    };

    private CScrollPane nyseiScrollPane;

    private CListTable<FindSiknTktuNyseiInfoResponse> nyseiTable;

    /**
     * Decides which input column initializeCTable builds. paintNyseiTable resets it from the unit
     * response on every call, so this default only shapes the table built from the constructor.
     */
    private LIST_TYPE listType = LIST_TYPE.SOTEN;

    /**
     * Each getKessekiCheckBox call overwrites this field, so it refers to the most recently
     * created checkbox and not to any particular row.
     */
    private CCheckBox kessekiCheckBox;

    /**
     * 名簿情報
     */
    private FindSiknTktuNykamInfoResponse nykamResponse;

    /**
     * 名簿リスト
     */
    private List<FindSiknTktuNyseiInfoResponse> nyseiList;

    /**
     * 各名簿に対して成績情報が存在するかどうかを格納するMap
     */
    private Map<Integer, Boolean> exist2nysei = LazyMap.decorate(new HashMap<Integer, Boolean>(), this);

    /**
     * リクエスト
     */
    private FindSiknTktuNyseiInfoRequest request;

    /** 素点スケール値 */
    private static final int SOTEN_SCALE = 2;

    /** 現在の行の名簿 */
    private FindSiknTktuNyseiInfoResponse currentRowNysei;

    /**
     * コンストラクタです
     */
    public SiknTktuNyseiListPanel() {
        super();

        // initialize builds the scroll pane, and through getNyseiTable it also builds the columns
        // with the default SOTEN type.
        initialize();
    }

    /**
     * Mapをクリアします。
     */
    public void clearMap() {
        // Replaces the cache with an empty lazy map, so the next lookup for each siganId calls
        // transform again and queries the service afresh instead of reusing earlier answers.
        exist2nysei = LazyMap.decorate(new HashMap<Integer, Boolean>(), this);
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {

        this.setBounds(new Rectangle(0, 0, 925, 421));
        this.setName(MessageManager.getMessage("sikntktu.label.nyseilist"));

        this.add(getNyseiScrollPane(), null);

        // The title shows a count of 0 until paintNyseiTable replaces it with the list size.
        this.setTitleLetter(MessageManager.getMessage("sikntktu.label.findtoroku", new Object[] {0}));
    }

    /*
     * (非 Javadoc)
     *
     * @see org.apache.commons.collections.Transformer#transform(java.lang.Object)
     */
    @Override
    public Object transform(Object arg0) {
        // The LazyMap calls this only the first time a siganId key is looked up, and the Boolean
        // result stays cached in exist2nysei until clearMap. The query always asks about SIKEN_2JI
        // records, which the SIKEN_1JI checks use to lock a row.
        return getSiknTktuAppService().isExistNyseiBySiganId((Integer)arg0, KubunNyusi.SIKEN_2JI.getValue());
    }

    /**
     * 名簿リストスクロールペインを返します。
     *
     * @return CScrollPane 名簿リストスクロールペイン
     */
    protected CScrollPane getNyseiScrollPane() {
        if (nyseiScrollPane == null) {
            nyseiScrollPane = new CScrollPane();
            nyseiScrollPane.setBounds(new Rectangle(6, 15, 913, 400));
            // Creating the table here also runs initializeCTable, so the columns exist before the
            // panel is shown.
            nyseiScrollPane.setViewportView(getNyseiTable());
        }

        return nyseiScrollPane;
    }

    /**
     * 名簿リストテーブルを返します。
     *
     * @return CListTable 名簿リストテーブル
     */
    protected CListTable<FindSiknTktuNyseiInfoResponse> getNyseiTable() {
        if (nyseiTable == null) {
            nyseiTable = new CListTable<FindSiknTktuNyseiInfoResponse>();

            // This path runs initializeCTable only once. paintNyseiTable calls it again after
            // clearAll to rebuild the columns for a changed list type.
            initializeCTable();
        }

        return nyseiTable;
    }

    /**
     * テーブル列の定義
     */
    protected void initializeCTable() {
        // The kesekflg listener acts on the single row returned by getSelectedModelRow.
        getNyseiTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        getNyseiTable().setSortable(false);
        getNyseiTable().getTableHeader().setReorderingAllowed(false);
        getNyseiTable().setAutoResizeColumnWidth(false);

        getNyseiTable().addItem(MessageManager.getMessage("sikntktu.label.jukenno"), "jyukenno");
        getNyseiTable().addItem(MessageManager.getMessage("sikntktu.label.kaijo"), "kainamR");
        getNyseiTable().addItem(MessageManager.getMessage("sikntktu.label.shimeic"),
                new DefaultPropertyOperator<FindSiknTktuNyseiInfoResponse>() {
                    @Override
                    public Object getProperty(FindSiknTktuNyseiInfoResponse response) {
                        // The setting is read on every cell request. Any value other than
                        // SIGNNAM_ON, including null, makes the column show an empty string.
                        String signnam = UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, "signnam");

                        if (!SIGNNAM_ON.equals(signnam)) {
                            return "";
                        }

                        return response.getShimeiC();
                    }
                });
        getNyseiTable().addItem(MessageManager.getMessage("sikntktu.label.shimeik"),
                new DefaultPropertyOperator<FindSiknTktuNyseiInfoResponse>() {
                    @Override
                    public Object getProperty(FindSiknTktuNyseiInfoResponse response) {
                        String signnam = UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, "signnam");

                        if (!SIGNNAM_ON.equals(signnam)) {
                            return "";
                        }

                        return response.getShimeiK();
                    }
                });

        // Column 4 is either a soten spinner or an hyoten combo box, never both.
        // setNyseiTableRowParam must therefore cast the cell according to the same listType.
        if (getListType().equals(LIST_TYPE.SOTEN)) {
            getNyseiTable().addInputItem(MessageManager.getMessage("sikntktu.label.soten"), "soten",
                    new InputComponentCreator<FindSiknTktuNyseiInfoResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<FindSiknTktuNyseiInfoResponse> operator, FindSiknTktuNyseiInfoResponse data) {
                            return getSotenSpinner(data);
                        }
                    });
        } else {
            getNyseiTable().addInputItem(MessageManager.getMessage("sikntktu.label.hyouten"), "hyoten",
                    new InputComponentCreator<FindSiknTktuNyseiInfoResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<FindSiknTktuNyseiInfoResponse> operator, FindSiknTktuNyseiInfoResponse data) {
                            return getHyotenComboBox(data);
                        }
                    });
        }

        // Column 5. Each row gets its own new checkbox from getKessekiCheckBox.
        getNyseiTable().addInputItem(MessageManager.getMessage("sikntktu.label.kesseki"), "kesekflg",
                new InputComponentCreator<FindSiknTktuNyseiInfoResponse>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<FindSiknTktuNyseiInfoResponse> operator, FindSiknTktuNyseiInfoResponse data) {
                        return getKessekiCheckBox(data);
                    }
                });

        // Column 6 is read-only text built by getSenkamString, which calls the service for the
        // row.
        getNyseiTable().addItem(MessageManager.getMessage("sikntktu.label.senkminfo"),
                new DefaultPropertyOperator<FindSiknTktuNyseiInfoResponse>() {
                    @Override
                    public Object getProperty(FindSiknTktuNyseiInfoResponse data) {
                        return getSenkamString(data);
                    }
                });

        getNyseiTable().setColumnWidth(COLSIZE);
    }

    /**
     * Returns an empty string when the unit has no kmkgrpcd. Otherwise the request is filled first
     * from the row and then from the unit response, so a property present in both ends up with the
     * unit's value. Each code the service returns is turned into the name NyusiCodeUtil.getCodnamR
     * gives for the unit's nyusinen, followed by BLANK. Example: codes X and Y give nameX, BLANK,
     * nameY, BLANK, so the text ends with a separator.
     */
    protected String getSenkamString(FindSiknTktuNyseiInfoResponse data) {
        StringBuilder sb = new StringBuilder();

        if (getNykamResponse().getKmkgrpcd() != null) {
            FindSiknTktuSenkmInfoRequest request = new FindSiknTktuSenkmInfoRequest();
            PropertyUtil.copyProperty(request, data);

            PropertyUtil.copyProperty(request, getNykamResponse());

            List<String> list = getSiknTktuAppService().findSenkmInfoList(request);

            for (String str : list) {
                sb.append(NyusiCodeUtil.getCodnamR(getNykamResponse().getNyusinen(), KubunNyusi.CODE_NYUSIKAMOKU, str));
                sb.append(BLANK);
            }

        }

        return sb.toString();
    }

    /**
     * Builds a fresh checkbox for one row. It is checked when the row's kesekflg equals
     * TAISYOU_YES, and the unchecked state maps back to null. It is disabled when the unit's
     * sknsyflg is TAISYOU_YES, or when the request is for SIKEN_1JI and exist2nysei reports a
     * SIKEN_2JI record for the row's siganId.
     */
    protected CCheckBox getKessekiCheckBox(FindSiknTktuNyseiInfoResponse nyseiRes) {

        // The click listener reads this field later. At click time it holds the row passed to the
        // latest call of this method.
        currentRowNysei = nyseiRes;

        kessekiCheckBox = new CCheckBox();
        kessekiCheckBox.setSize(new Dimension(29, 21));
        kessekiCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        kessekiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        kessekiCheckBox.setUncheckedValue(null);

        kessekiCheckBox.setMappingPropertyName("kesekflg");

        // 欠席フラグが「1」の場合は選択状態
        if (KubunCommon.TAISYOU_YES.valueEquals(nyseiRes.getKesekflg())) {
            // 選択する
            kessekiCheckBox.setSelected(true);
        } else {
            // 選択しない
            kessekiCheckBox.setSelected(false);
        }

        if (KubunCommon.TAISYOU_YES.valueEquals(getNykamResponse().getSknsyflg())) {
            // sknsyflgが「1」の場合は選択不可にする
            kessekiCheckBox.setEnabled(false);
        }

        kessekiCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String kesekflg = null;
                if (((CCheckBox)e.getSource()).isSelected()) {
                    kesekflg = KubunCommon.TAISYOU_YES.getValue();
                }

                // Recomputes the row colour and the column 4 state for the selected row, using the
                // unit's sknsyflg. The repaint makes the new background colour show.
                setNyseiTableRowParam(getNyseiTable().getSelectedModelRow(), kesekflg,
                        getNykamResponse().getSknsyflg(), currentRowNysei.getSiganId());

                getNyseiTable().repaint();
            }
        });

        // Looking up the siganId here fills the exist2nysei cache, which calls the service once
        // for each new siganId.
        if (KubunNyusi.SIKEN_1JI.valueEquals(getRequest().getSikenkn())
                && exist2nysei.get(nyseiRes.getSiganId()).booleanValue()) {
            kessekiCheckBox.setEnabled(false);
        }
        return kessekiCheckBox;
    }

    /**
     * Applies the row state rules. The background turns grey only when kesekflg is TAISYOU_YES and
     * sknsyflg is not, and putting null clears the colour. Example: kesekflg set and sknsyflg not
     * set gives a grey row with column 4 emptied and disabled. Example: kesekflg null and sknsyflg
     * set clears the colour and disables column 4 but keeps its value.
     */
    protected void setNyseiTableRowParam(int row, String kesekflg, String sknsyflg, Integer siganId) {
        if (KubunCommon.TAISYOU_YES.valueEquals(kesekflg) && !KubunCommon.TAISYOU_YES.valueEquals(sknsyflg)) {
            getNyseiTable().getRowBgColorMap().put(row, Color.GRAY);
        } else {
            getNyseiTable().getRowBgColorMap().put(row, null);
        }

        // 成績・成績コンポーネントのEnableをセットする
        if (getListType().equals(LIST_TYPE.SOTEN)) {
            // The cast depends on listType matching the column that initializeCTable built. Here
            // getValueAt returns the input component itself.
            NumberDoubleSpinner spinner = (NumberDoubleSpinner) getNyseiTable().getValueAt(row, SEISEKI_ROW);

            if (KubunCommon.TAISYOU_YES.valueEquals(kesekflg)) {
                // Checking kesekflg empties the value. Unchecking it later does not restore the
                // value.
                spinner.setValue(null);
            }

            if (KubunCommon.TAISYOU_YES.valueEquals(kesekflg) || KubunCommon.TAISYOU_YES.valueEquals(sknsyflg)) {
                spinner.setEnabled(false);
            } else {
                spinner.setEnabled(true);

            }

            // 1次試験で2次の成績情報が存在する場合は入力不可にします。
            if (KubunNyusi.SIKEN_1JI.valueEquals(getRequest().getSikenkn())
                    && exist2nysei.get(siganId).booleanValue()) {
                // This check runs after the flag rule, so for a SIKEN_1JI request an existing
                // SIKEN_2JI record keeps the spinner disabled even when both flags are off.
                spinner.setEnabled(false);
            }

        } else {
            CodeComboBox combo = (CodeComboBox) getNyseiTable().getValueAt(row, SEISEKI_ROW);

            if (KubunCommon.TAISYOU_YES.valueEquals(kesekflg)) {
                // clear empties the selected code when kesekflg is set.
                combo.clear();
            }

            if (KubunCommon.TAISYOU_YES.valueEquals(kesekflg) || KubunCommon.TAISYOU_YES.valueEquals(sknsyflg)) {
                combo.setEnabled(false);
            } else {
                combo.setEnabled(true);
            }

        }
    }

    /**
     * Converts the row's soten and the unit's haiten to Double, each staying null when absent; the
     * four branches only cover those combinations. The spinner then starts at 0, steps by 1, takes
     * haiten as its upper bound and uses scale SOTEN_SCALE. Example: soten 72.5 and haiten 100
     * give a value of 72.5 in a range of 0 to 100.
     */
    protected NumberDoubleSpinner getSotenSpinner(FindSiknTktuNyseiInfoResponse nyseiRes) {

        BigDecimal soten = nyseiRes.getSoten();
        Integer haiten = getNykamResponse().getHaiten();
        Double sotenToD;
        Double haitenToD;

        if (soten != null) {
            if (haiten != null) {
                sotenToD = soten.doubleValue();
                haitenToD = new Double(haiten.intValue());
            } else {
                sotenToD = soten.doubleValue();
                haitenToD = null;
            }
        } else if (haiten != null) {
            sotenToD = null;
            haitenToD = new Double(haiten.intValue());
        } else {
            sotenToD = null;
            haitenToD = null;
        }

        NumberDoubleSpinner sotenSpinner = new NumberDoubleSpinner(sotenToD, new Double(0), haitenToD, new Double(1),
                SOTEN_SCALE);
        sotenSpinner.setMappingPropertyName("soten");
        sotenSpinner.setPreferredSize(new Dimension(113, 21));

        // Applies the same SIKEN_1JI lock as the checkbox, at the moment the component is created.
        if (KubunNyusi.SIKEN_1JI.valueEquals(getRequest().getSikenkn())
                && exist2nysei.get(nyseiRes.getSiganId()).booleanValue()) {
            sotenSpinner.setEnabled(false);
        }
        return sotenSpinner;
    }

    /**
     * Offers codes of category CODE_HYOUKA with an empty first entry and preselects the row's
     * current hyoten.
     */
    protected CodeComboBox getHyotenComboBox(FindSiknTktuNyseiInfoResponse nyseiRes) {
        String hyoten = nyseiRes.getHyoten();

        CodeComboBox hyotenComboBox = new CodeComboBox();
        hyotenComboBox.setCodeCategory(KubunNyusi.CODE_HYOUKA);
        hyotenComboBox.setDisplayFirstEmptyItem(true);
        hyotenComboBox.setSelectedCode(hyoten);
        hyotenComboBox.setMappingPropertyName("hyoten");
        hyotenComboBox.setPreferredSize(new Dimension(113, 21));

        if (KubunNyusi.SIKEN_1JI.valueEquals(getRequest().getSikenkn())
                && exist2nysei.get(nyseiRes.getSiganId()).booleanValue()) {
            hyotenComboBox.setEnabled(false);
        }
        return hyotenComboBox;
    }

    /**
     * 名簿リストをテーブルにセットする
     *
     * @param nyseiList
     *            名簿リスト
     * @param res
     *            名簿単元 レスポンス
     */
    public void paintNyseiTable(List<FindSiknTktuNyseiInfoResponse> nyseiList, FindSiknTktuNykamInfoResponse res) {
        // The list and the unit response are stored first because initializeCTable and the input
        // creators read them through the getters.
        setNyseiList(nyseiList);

        setNykamResponse(res);

        // Only NYUHYO_HYOTEN selects HYOTEN. Any other hyoukakn value falls back to SOTEN.
        if (KubunNyusi.NYUHYO_HYOTEN.valueEquals(getNykamResponse().getHyoukakn())) {
            setListType(LIST_TYPE.HYOTEN);
        } else {
            setListType(LIST_TYPE.SOTEN);
        }

        // The title shows the size of the full list, not of any filtered subset.
        Integer count = getNyseiList().size();

        setTitleLetter(MessageManager.getMessage("sikntktu.label.findtoroku", new Object[] {count}));

        // The columns are cleared and rebuilt so that column 4 matches the list type just chosen,
        // and only then is the data set.
        getNyseiTable().clearAll();
        initializeCTable();
        getNyseiTable().setDataList(getNyseiList());

        // dncryflgが「1」かつ1次試験の場合は成績・成績コンポーネントと欠席フラグコンポーネントをenable=falseにする
        if (KubunCommon.TAISYOU_YES.valueEquals(res.getDncryflg())
                && KubunNyusi.SIKEN_1JI.valueEquals(res.getSikenkn())) {
            // This branch disables columns 4 and 5 for every row without touching colours or
            // values. It takes sikenkn from res rather than from the request field.
            for (int i = 0; i < getNyseiTable().getRowCount(); i++) {
                // 成績・成績コンポーネントと欠席フラグコンポーネントを入力不可にする
                setEnabledToPartOfTable(i, SEISEKI_ROW, false);
                setEnabledToPartOfTable(i, KESSEKI_ROW, false);
            }
        } else {

            // Otherwise each row gets its state from its own kesekflg and the unit's sknsyflg,
            // with the list index used as the model row.
            for (int i = 0; i < getNyseiList().size(); i++) {

                setNyseiTableRowParam(i, getNyseiList().get(i).getKesekflg(), res.getSknsyflg(),
                        getNyseiList().get(i).getSiganId());
            }
        }
        // 全体を再描画する
        getNyseiTable().repaint();
    }

    /**
     * 成績コンポーネントと欠席フラグコンポーネントをテーブル上で操作不可にする。
     *
     * @param x
     *            行番号
     * @param y
     *            列番号
     * @param b
     *            setEnabled
     */
    protected void setEnabledToPartOfTable(int x, int y, boolean b) {
        ((Component) getNyseiTable().getValueAt(x, y)).setEnabled(b);
    }

    /**
     * 選択された開場の分だけ抽出します。
     *
     * @param kaijocd
     *            開場コード
     */
    public List<FindSiknTktuNyseiInfoResponse> filterNyseiList(String kaijocd) {
        // Builds a new list holding the same response objects whose kaijyocd equals kaijocd, in
        // the order of getNyseiList. kaijocd must be non-null because equals is called on it.
        List<FindSiknTktuNyseiInfoResponse> filteredNyseiList = new ArrayList<FindSiknTktuNyseiInfoResponse>();
        for (FindSiknTktuNyseiInfoResponse nysei : getNyseiList()) {
            if (kaijocd.equals(nysei.getKaijyocd())) {
                filteredNyseiList.add(nysei);
            }
        }

        return filteredNyseiList;
    }

    /**
     * 変更された値を名簿リストとして返します。
     *
     * @return 名簿リスト
     */
    public List<FindSiknTktuNyseiInfoResponse> getchangedNyseiInfoResponse() {
        // Returns the same list instance that was passed to paintNyseiTable, read after the
        // table's commit.
        getNyseiTable().commit();
        return getNyseiList();
    }

    public LIST_TYPE getListType() {
        return listType;
    }

    public void setListType(LIST_TYPE listType) {
        this.listType = listType;
    }

    public FindSiknTktuNykamInfoResponse getNykamResponse() {
        return nykamResponse;
    }

    public void setNykamResponse(FindSiknTktuNykamInfoResponse nykamResponse) {
        this.nykamResponse = nykamResponse;
    }

    public List<FindSiknTktuNyseiInfoResponse> getNyseiList() {
        return nyseiList;
    }

    public void setNyseiList(List<FindSiknTktuNyseiInfoResponse> nyseiList) {
        this.nyseiList = nyseiList;
    }

    protected SiknTktuAppService getSiknTktuAppService() {
        // Looked up from the registry on every call, because this panel caches nothing.
        return (SiknTktuAppService) ApplicationServiceRegistry.getServiceObject(SiknTktuAppService.class);
    }

    /**
     * リクエストを設定します。
     *
     * @param request
     *            リクエスト
     */
    public void setRequest(FindSiknTktuNyseiInfoRequest request) {
        // Must be set before rows are built, because the input creators and setNyseiTableRowParam
        // read getSikenkn from it.
        this.request = request;
    }

    /**
     * リクエストを返却します。
     *
     * @return リクエスト
     */
    public FindSiknTktuNyseiInfoRequest getRequest() {
        return request;
    }

}
