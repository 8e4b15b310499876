/*
 * Swing panel that lets the user pick which timetable checks to run for one exam group, shows that
 * group's stored check results, and controls its fixed flag. An upper box holds six check boxes
 * and the check button, and a lower box holds a one-row result table and the fixed check box.
 * mappingFromResponse must run first, because it stores the selected response that
 * getShikenJikanwariCheckRequest, updateDisplayCheckResult and mappingToRequest all read. After a
 * check, updateDisplayCheckResult copies the new results into that stored entity, refreshes the
 * table and enables the fixed box only when the required check passed. mappingToRequest then
 * writes the fixed flag and those results into the outgoing entity.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjErrorCheckRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 試験時間割チェックパネル
 */
public class SknjJwhuCheckPanel extends CPanel implements RequestMapper,
        ResponseMapper {

    private static final long serialVersionUID = 2823640796799294819L;

    /**
     * 試験実施結果テーブルのカラムサイズ
     */
    private static final int[] COLSIZE_CHECKRESULT = { 100, 160, 120, 110, 134,
            180 };

    /**
     * Entity last passed to mappingFromResponse; it is null until then, so every method that
     * dereferences getSelectedData() needs that call to have happened first or it throws
     * NullPointerException.
     */
    private SknjJwhuSkjkhResponse selectedData;

    private CPanel syorikubunPanel;

    private CItemLabel checkItemLabel;

    private CCheckBox requiredCheckBox;

    private CCheckBox jikanwariCheckBox;

    private CCheckBox kyostCapacityCheckBox;

    private CCheckBox risyusyaDuplicateCheckBox;

    private CCheckBox kantokusyaDuplicateCheckBox;

    private CCheckBox kyostKantokusyaCountCheckBox;

    private CButton checkButton;
    
    private CPanel checkResultPanel;
    
    private CItemLabel checkResultItemLabel;
    
    private CTableScrollPane checkResultScrollPane;

    private CListTable<Skjkh> checkResultTable;

    private CItemLabel fixedItemLabel;

    private CCheckBox jikanwariFixedCheckBox;

    /**
     * コンストラクタ
     */
    public SknjJwhuCheckPanel() {
        super();
        // Builds the component tree once; the getters below create each part lazily and return the
        // same instance on later calls.
        initialize();
    }

    /**
     * 部品を生成します。
     */
    protected void initialize() {
        // The first box sits at y=6 with height 87, so the result box is placed at y=6+87=93,
        // directly below it.
        this.add(getSyorikubunPanel());
        this.add(getCheckResulPanel());
    }

    /**
     * Upper box: a label, six check boxes in two columns of three (x=93 and x=433, each at y=18,
     * 40 and 62) and the check button at the right.
     */
    protected CPanel getSyorikubunPanel() {
        if (syorikubunPanel == null) {
            syorikubunPanel = new CPanel();
            syorikubunPanel.setLocation(new Point(6, 6));
            syorikubunPanel.setSize(new Dimension(907, 87));
            syorikubunPanel.setTitleLetterMessage("sknjjwhu.title.syorikubun");
            syorikubunPanel.add(getCheckItemLabel());
            syorikubunPanel.add(getRequiredCheckBox());
            syorikubunPanel.add(getJikanwariCheckBox());
            syorikubunPanel.add(getKyostCapacityCheckBox());
            syorikubunPanel.add(getRisyusyaDuplicateCheckBox());
            syorikubunPanel.add(getKantokusyaDuplicateCheckBox());
            syorikubunPanel.add(getKyostKantokusyaCountCheckBox());
            syorikubunPanel.add(getCheckButton());
        }
        return syorikubunPanel;
    }
    
    protected CPanel getCheckResulPanel() {
        if (checkResultPanel == null) {
            checkResultPanel = new CPanel();
            checkResultPanel.setLocation(new Point(6, 93));
            checkResultPanel.setSize(new Dimension(907, 89));
            checkResultPanel.setTitleLetterMessage("sknjjwhu.title.syorikekka");
            checkResultPanel.add(getCheckResultItemLabel());
            checkResultPanel.add(getCheckResultScrollPane());
            checkResultPanel.add(getFixedItemLabel());
            checkResultPanel.add(getJikanwariFixedCheckBox());
        }
        return checkResultPanel;
    }
  
    protected CItemLabel getCheckItemLabel() {
        if (checkItemLabel == null) {
            checkItemLabel = new CItemLabel();
            checkItemLabel.setLocation(new Point(6, 15));
            checkItemLabel.setMessage("sknjjwhu.label.check");
        }
        return checkItemLabel;
    }
    
    protected CCheckBox getRequiredCheckBox() {
        if (requiredCheckBox == null) {
            requiredCheckBox = new CCheckBox();
            requiredCheckBox.setLocation(new Point(93, 18));
            requiredCheckBox.setSize(new Dimension(240, 15));
            requiredCheckBox.setMessage("sknjjwhu.label.requiredcheck");
            // Starts selected and disabled, so the user cannot switch the required check off;
            // resetDisplay restores this same state.
            requiredCheckBox.setSelected(true);
            requiredCheckBox.setEnabled(false);
            
            requiredCheckBox.setMappingPropertyName("requiredCheck");
            requiredCheckBox.setCheckedValue(true);
            requiredCheckBox.setUncheckedValue(false);
        }
        return requiredCheckBox;
    }

    protected CCheckBox getJikanwariCheckBox() {
        if (jikanwariCheckBox == null) {
            jikanwariCheckBox = new CCheckBox();
            jikanwariCheckBox.setLocation(new Point(93, 40));
            jikanwariCheckBox.setSize(new Dimension(240, 15));
            jikanwariCheckBox.setMessage("sknjjwhu.label.jikanwariduplicatecheck");
            // Unlike the required box, this one is created unselected, but resetDisplay (run by
            // clear) selects it; the same holds for the four boxes after it.
            jikanwariCheckBox.setSelected(false);
            // The mapping property names match setters of SknjErrorCheckRequest (setTimeCheck and
            // so on), with checked mapped to true and unchecked to false.
            jikanwariCheckBox.setMappingPropertyName("timeCheck");
            jikanwariCheckBox.setCheckedValue(true);
            jikanwariCheckBox.setUncheckedValue(false);
        }
        return jikanwariCheckBox;
    }
    
    protected CCheckBox getKyostCapacityCheckBox() {
        if (kyostCapacityCheckBox == null) {
            kyostCapacityCheckBox = new CCheckBox();
            kyostCapacityCheckBox.setLocation(new Point(93, 62));
            kyostCapacityCheckBox.setSize(new Dimension(240, 15));
            kyostCapacityCheckBox.setMessage("sknjjwhu.label.kyostcapacitycheck");
            kyostCapacityCheckBox.setSelected(false);
            kyostCapacityCheckBox.setMappingPropertyName("capacityCheck");
            kyostCapacityCheckBox.setCheckedValue(true);
            kyostCapacityCheckBox.setUncheckedValue(false);
        }
        return kyostCapacityCheckBox;
    }
    
    protected CCheckBox getRisyusyaDuplicateCheckBox() {
        if (risyusyaDuplicateCheckBox == null) {
            risyusyaDuplicateCheckBox = new CCheckBox();
            risyusyaDuplicateCheckBox.setLocation(new Point(433, 18));
            risyusyaDuplicateCheckBox.setSize(new Dimension(240, 15));
            risyusyaDuplicateCheckBox.setMessage("sknjjwhu.label.risyusyaduplicatecheck");
            risyusyaDuplicateCheckBox.setSelected(false);
            risyusyaDuplicateCheckBox.setMappingPropertyName("risyuCheck");
            risyusyaDuplicateCheckBox.setCheckedValue(true);
            risyusyaDuplicateCheckBox.setUncheckedValue(false);
        }
        return risyusyaDuplicateCheckBox;
    }
    
    protected CCheckBox getKantokusyaDuplicateCheckBox() {
        if (kantokusyaDuplicateCheckBox == null) {
            kantokusyaDuplicateCheckBox = new CCheckBox();
            kantokusyaDuplicateCheckBox.setLocation(new Point(433, 40));
            kantokusyaDuplicateCheckBox.setSize(new Dimension(240, 15));
            kantokusyaDuplicateCheckBox.setMessage("sknjjwhu.label.kantokusyaduplicatecheck");
            kantokusyaDuplicateCheckBox.setSelected(false);
            kantokusyaDuplicateCheckBox.setMappingPropertyName("kantokuCheck");
            kantokusyaDuplicateCheckBox.setCheckedValue(true);
            kantokusyaDuplicateCheckBox.setUncheckedValue(false);
        }
        return kantokusyaDuplicateCheckBox;
    }
    
    protected CCheckBox getKyostKantokusyaCountCheckBox() {
        if (kyostKantokusyaCountCheckBox == null) {
            kyostKantokusyaCountCheckBox = new CCheckBox();
            kyostKantokusyaCountCheckBox.setLocation(new Point(433, 62));
            kyostKantokusyaCountCheckBox.setSize(new Dimension(240, 15));
            kyostKantokusyaCountCheckBox.setMessage("sknjjwhu.label.kyostkantokusyacountcheck");
            kyostKantokusyaCountCheckBox.setSelected(false);
            kyostKantokusyaCountCheckBox.setMappingPropertyName("kyostKantokuCheck");
            kyostKantokusyaCountCheckBox.setCheckedValue(true);
            kyostKantokusyaCountCheckBox.setUncheckedValue(false);
        }
        return kyostKantokusyaCountCheckBox;
    }
    
    protected CButton getCheckButton() {
        if (checkButton == null) {
            checkButton = new CButton();
            checkButton.setLocation(new Point(749, 15));
            checkButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            checkButton.setMessage("sknjjwhu.button.shikenjikanwaricheck");
        }
        return checkButton;
    }
   
    /**
     * 処理ボタンに対するALが登録されます。
     * @param act ActionListener
     */
    public void addActionListener(ActionListener act){
        // Registers the listener on the check button, creating the button first if needed; this
        // panel adds no listener of its own, so the action handling lives with the caller.
        getCheckButton().addActionListener(act);
    }
    
    protected CItemLabel getCheckResultItemLabel() {
        if (checkResultItemLabel == null) {
            checkResultItemLabel = new CItemLabel();
            checkResultItemLabel.setLocation(new Point(6, 15));
            checkResultItemLabel.setMessage("sknjjwhu.label.checkkekka");
        }
        return checkResultItemLabel;
    }

    protected CTableScrollPane getCheckResultScrollPane() {
        if (checkResultScrollPane == null) {
            checkResultScrollPane = new CTableScrollPane();
            checkResultScrollPane.setLocation(new Point(93, 15));
            checkResultScrollPane.setSize(new Dimension(804, 37));
            // The scroll pane and the table refer to each other; recursion stops because each
            // getter assigns its field before calling the other, so the nested call returns the
            // instance under construction.
            checkResultScrollPane.setViewportView(getCheckResultTable());
        }
        return checkResultScrollPane;
    }

    protected CListTable<Skjkh> getCheckResultTable() {
        if (checkResultTable == null) {
            checkResultTable = new CListTable<Skjkh>();
            
            checkResultTable.setAutoResizeColumnWidth(true);
            // Single selection and no sorting suit a table that setCheckResult fills with exactly
            // one row.
            checkResultTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            
            checkResultTable.setEnabled(true);
            checkResultTable.setSortable(false);
            checkResultTable.getTableHeader().setReorderingAllowed(false);
            checkResultTable.setRequestFocusEnabled(true);
            checkResultTable.setOpaque(true);
            checkResultTable.setColumnSelectionAllowed(false);
            
            checkResultTable.setShowGrid(true);
            checkResultTable.setShowHorizontalLines(true);
            checkResultTable.setShowVerticalLines(true);
            checkResultTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            checkResultTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            
            // When the scroll pane getter is the caller, this returns the pane already being
            // built; when the table is built first, the pane is created now and its
            // setViewportView gets this same table back.
            checkResultTable.setPane(getCheckResultScrollPane());
            
            // Each of the six columns passes the row's entity to convertCheckResultString with a
            // different check kind, which picks the matching date/result field pair; the column
            // order follows the six check boxes in the upper box.
            checkResultTable.addItem("sknjjwhu.title.requirederror", 
                new DefaultPropertyOperator<Skjkh>(){
                    /**
                     * {@link DefaultPropertyOperator#getProperty(java.lang.Object)}
                     * @param data
                     * @return 各カラムに表示するデータのString
                     */
                    public Object getProperty(Skjkh data) {
                        return convertCheckResultString(data, KubunKyomu.SIKENJIKANCHECK_HISSU);
                    }
                });
            checkResultTable.addItem("sknjjwhu.title.jikanwariduplicateerror", 
                new DefaultPropertyOperator<Skjkh>(){
                    /**
                     * {@link DefaultPropertyOperator#getProperty(java.lang.Object)}
                     * @param data
                     * @return 各カラムに表示するデータのString
                     */
                    public Object getProperty(Skjkh data) {
                        return convertCheckResultString(data, KubunKyomu.SIKENJIKANCHECK_KYOSITSU);
                    }
                });
            checkResultTable.addItem("sknjjwhu.title.kyostcapacityerror", 
                new DefaultPropertyOperator<Skjkh>(){
                    /**
                     * {@link DefaultPropertyOperator#getProperty(java.lang.Object)}
                     * @param data
                     * @return 各カラムに表示するデータのString
                     */
                    public Object getProperty(Skjkh data) {
                        return convertCheckResultString(data, KubunKyomu.SIKENJIKANCHECK_SYUYOU);
                    }
                });
            checkResultTable.addItem("sknjjwhu.title.risyusyaduplicateerror", 
                new DefaultPropertyOperator<Skjkh>(){
                    /**
                     * {@link DefaultPropertyOperator#getProperty(java.lang.Object)}
                     * @param data
                     * @return 各カラムに表示するデータのString
                     */
                    public Object getProperty(Skjkh data) {
                        return convertCheckResultString(data, KubunKyomu.SIKENJIKANCHECK_RISYU);
                    }
                });
            checkResultTable.addItem("sknjjwhu.title.kantokusyaduplicateerror", 
                new DefaultPropertyOperator<Skjkh>(){
                    /**
                     * {@link DefaultPropertyOperator#getProperty(java.lang.Object)}
                     * @param data
                     * @return 各カラムに表示するデータのString
                     */
                    public Object getProperty(Skjkh data) {
                        return convertCheckResultString(data, KubunKyomu.SIKENJIKANCHECK_KANTOKUSYA);
                    }
                });
            checkResultTable.addItem("sknjjwhu.title.kyostkantokusyacounterror", 
                new DefaultPropertyOperator<Skjkh>(){
                    /**
                     * {@link DefaultPropertyOperator#getProperty(java.lang.Object)}
                     * @param data
                     * @return 各カラムに表示するデータのString
                     */
                    public Object getProperty(Skjkh data) {
                        return convertCheckResultString(data, KubunKyomu.SIKENJIKANCHECK_KYOSITSUKANTOKUSYA);
                    }
                });
            // COLSIZE_CHECKRESULT holds six widths, one per column added above and in the same
            // order; adding or removing a column needs a matching change there.
            checkResultTable.setColumnWidth(COLSIZE_CHECKRESULT);
        }
        return checkResultTable;
    }

    protected CItemLabel getFixedItemLabel() {
        if (fixedItemLabel == null) {
            fixedItemLabel = new CItemLabel();
            fixedItemLabel.setLocation(new Point(6, 58));
            fixedItemLabel.setMessage("sknjjwhu.label.kakutei");
        }
        return fixedItemLabel;
    }

    /**
     * Placed at y=62 in the lower box, below the scroll pane that spans y=15 to 15+37=52.
     */
    protected CCheckBox getJikanwariFixedCheckBox() {
        if (jikanwariFixedCheckBox == null) {
            jikanwariFixedCheckBox = new CCheckBox();
            jikanwariFixedCheckBox.setLocation(new Point(93, 62));
            jikanwariFixedCheckBox.setSize(new Dimension(240, 15));
            jikanwariFixedCheckBox.setMessage("sknjjwhu.label.shikenjikanwarikakutei");
            
            jikanwariFixedCheckBox.setSelected(false);
            // Stays disabled until updateDisplayCheckResult finds the required check passed;
            // resetDisplay disables it again.
            jikanwariFixedCheckBox.setEnabled(false);
            
            jikanwariFixedCheckBox.setMappingPropertyName("fixed");
            jikanwariFixedCheckBox.setCheckedValue(true);
            jikanwariFixedCheckBox.setUncheckedValue(false);
        }
        return jikanwariFixedCheckBox;
    }
    
    
    /**
     * チェック結果の表示文字列を設定する。
     * チェック結果は、checkKbnに対応するチェック日及びチェック結果で表す。
     * @param skjkh 試験実施グループ情報エンティティ
     * @param checkKbn チェック区分
     * @return チェック結果文字列
     */
    protected String convertCheckResultString(Skjkh skjkh, KubunKyomu checkKbn) {
        Assert.notNull(skjkh, "skjkhにnullは指定できません");
        Assert.notNull(checkKbn, "checkKbnにnullは指定できません");
        
        // Each branch compares by value and reads one date/result pair of the entity, for example
        // SIKENJIKANCHECK_KYOSITSU reads getSkncbcdy() and getSkcbcs(); these are the same pairs
        // that copyCheckResultSkjkh copies.
        if (KubunKyomu.SIKENJIKANCHECK_HISSU.valueEquals(checkKbn.getValue())) {
            return convertCheckResultString(skjkh.getSknchkdy(), skjkh.getSkchk(), checkKbn);
        }
        else if (KubunKyomu.SIKENJIKANCHECK_KYOSITSU.valueEquals(checkKbn.getValue())) {
            return convertCheckResultString(skjkh.getSkncbcdy(), skjkh.getSkcbcs(), checkKbn);
        }
        else if (KubunKyomu.SIKENJIKANCHECK_SYUYOU.valueEquals(checkKbn.getValue())) {
            return convertCheckResultString(skjkh.getSknckndy(), skjkh.getSkckns(), checkKbn);
        }
        else if (KubunKyomu.SIKENJIKANCHECK_RISYU.valueEquals(checkKbn.getValue())) {
            return convertCheckResultString(skjkh.getSkncrcdy(), skjkh.getSkcrcs(), checkKbn);
        }
        else if (KubunKyomu.SIKENJIKANCHECK_KANTOKUSYA.valueEquals(checkKbn.getValue())) {
            return convertCheckResultString(skjkh.getSknckcdy(), skjkh.getSkckcs(), checkKbn);
        }
        else if (KubunKyomu.SIKENJIKANCHECK_KYOSITSUKANTOKUSYA.valueEquals(checkKbn.getValue())) {
            return convertCheckResultString(skjkh.getSkncksdy(), skjkh.getSkcks(), checkKbn);
        }
        else {
            // Any other kind yields an empty string, the same text a passed check produces.
            return "";
        }
    }
    
    /**
     * チェック結果の表示文字列を設定する。
     * チェック日が無い場合は未チェック、チェック結果がある場合はエラーとする。
     * @param date チェック日
     * @param checkData チェック結果
     * @param checkKbn チェック区分
     * @return チェック結果文字列
     */
    protected String convertCheckResultString(Date date, Object checkData, KubunKyomu checkKbn) {
        // Precedence: no check date means unchecked, whatever the result field holds; with a date,
        // a result counts as an error, and otherwise the check passed and an empty string is
        // returned.
        Assert.notNull(checkKbn);
        
        // チェックしていない場合
        if (date == null) {
            return MessageManager.getMessage("sknjjwhu.msg.unchecked");
        }
        // チェック済みの場合
        if (checkData instanceof Set<?>) {
            // For a Set result the error text depends on CollectionUtil.notEmpty; a Set that fails
            // that test falls through to the empty string.
            if (CollectionUtil.notEmpty((Set<?>)checkData)) {
                return MessageManager.getMessage("sknjjwhu.msg.checkerror");
            }
        }
        else {
            // A non-Set result counts as an error as soon as it is non-null, whatever its value.
            if (checkData != null) {
                return MessageManager.getMessage("sknjjwhu.msg.checkerror");
            }
        }
        // The empty string is the passed state; updateDisplayCheckResult tests for exactly this
        // value to enable the fixed box.
        return "";
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        super.clear();
        // resetDisplay runs after the base clear, so its defaults are the state left on screen.
        resetDisplay();
    }
    
    /**
     * 画面表示を初期化する。
     */
    protected void resetDisplay() {
        // チェック項目選択チェックボックス
        // デフォルト値を全て選択済にする。
        getRequiredCheckBox().setSelected(true);
        getRequiredCheckBox().setEnabled(false);
        // clear selects every optional check, while the getters create them unselected.
        getJikanwariCheckBox().setSelected(true);
        getKyostCapacityCheckBox().setSelected(true);
        getRisyusyaDuplicateCheckBox().setSelected(true);
        getKantokusyaDuplicateCheckBox().setSelected(true);
        getKyostKantokusyaCountCheckBox().setSelected(true);
        
        // 確定チェックボックス
        getJikanwariFixedCheckBox().setSelected(false);
        getJikanwariFixedCheckBox().setEnabled(false);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException { 
        // Despite the generic signature, only a SknjJwhuSkjkhResponse with a non-null entity gets
        // past these Assert checks.
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.isTrue(request instanceof SknjJwhuSkjkhResponse, 
                "レスポンスオブジェクトがSknjJwhuSkjkhResponseではありません");
        Assert.notNull(((SknjJwhuSkjkhResponse)request).getSkjkh(), "skjkhにnullは指定できません");
        
        SknjJwhuSkjkhResponse requestre = (SknjJwhuSkjkhResponse) request;
        // 確定フラグ設定
        Skjkh skjkh = requestre.getSkjkh();
        // A ticked fixed box writes TAISYOU_YES's value into fixedflg; an unticked box sets it to
        // null rather than to a "no" value.
        if (getJikanwariFixedCheckBox().isSelected()) {
            // 確定フラグ
            skjkh.setFixedflg(KubunCommon.TAISYOU_YES.getValue());
        } else {
            // NULL
            skjkh.setFixedflg(null);
        }
        // Needs the selected data stored by mappingFromResponse; the check results held there,
        // which the table shows, are copied onto the outgoing entity, while its keys and other
        // fields stay as they were.
        Skjkh checkSkjkh = getSelectedData().getSkjkh();
        copyCheckResultSkjkh(checkSkjkh, skjkh);

        return request;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException { 
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof SknjJwhuSkjkhResponse, 
                "レスポンスオブジェクトがSknjJwhuSkjkhResponseではありません");
        Assert.notNull(((SknjJwhuSkjkhResponse)response).getSkjkh(), 
                "skjkhにnullは指定できません");

        // The response is stored before setCheckResult, which reads it back through
        // getSelectedData to fill the table.
        setSelectedData((SknjJwhuSkjkhResponse) response);
        setCheckResult();
        
        return response;
    }

    protected void setCheckResult() {
        // 試験実施結果テーブル設定
        Skjkh skjkh = getSelectedData().getSkjkh();
        List<Skjkh> skjkhList = new ArrayList<Skjkh>();
        // The table takes a list, so the single selected entity is wrapped in a new one-element
        // list.
        skjkhList.add(skjkh);
        getCheckResultTable().setDataList(skjkhList);
    }

    protected SknjJwhuSkjkhResponse getSelectedData() {
        return selectedData;
    }
    
    protected void setSelectedData(SknjJwhuSkjkhResponse selectedData) {
        this.selectedData = selectedData;
    }

    /**
     * 試験時間割チェックリクエストを返します。
     *
     * @return request SknjErrorCheckRequest
     */
    protected SknjErrorCheckRequest getShikenJikanwariCheckRequest() {
        // Every value comes from the selected data and the check boxes, so mappingFromResponse
        // must have run; because the required box is disabled, the user cannot clear
        // requiredCheck.
        SknjErrorCheckRequest request = new SknjErrorCheckRequest();
        // キー項目をセット
        PropertyUtil.copyProperty(request, this.getSelectedData().getSkjkh().getComp_id());
        // 試験実施グループコードをセット
        request.setSkngrpcd(this.getSelectedData().getSkjkh().getSkngrpcd());
        // 各チェックをセット
        request.setRequiredCheck(this.getRequiredCheckBox().isSelected());
        request.setTimeCheck(this.getJikanwariCheckBox().isSelected());
        request.setCapacityCheck(this.getKyostCapacityCheckBox().isSelected());
        request.setRisyuCheck(this.getRisyusyaDuplicateCheckBox().isSelected());
        request.setKantokuCheck(this.getKantokusyaDuplicateCheckBox().isSelected());
        // 監督者数チェックは常に無選択、確定は常に未確定とする。
        request.setKantokuCountCheck(false);
        // The sixth box feeds kyostKantokuCheck, which is separate from kantokuCountCheck, the
        // flag the line above forces to false.
        request.setKyostKantokuCheck(this.getKyostKantokusyaCountCheckBox().isSelected());
        request.setFixed(false);

        return request;
    }
    
    /**
     * チェック結果を現在表示中の試験実施グループに反映します。
     *
     * @param response SknjJwhuSkjkhResponse
     */
    protected void updateDisplayCheckResult(SknjJwhuSkjkhResponse response) {
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.notNull(response.getSkjkh());

        // 試験実施グループ情報をresponseから選択試験実施グループ情報にコピー
        Skjkh skjkhResponse = response.getSkjkh(); 
        Skjkh skjkh = this.getSelectedData().getSkjkh();
        
        // Copies in the opposite direction from mappingToRequest: the new results overwrite those
        // of the selected entity, so both the refreshed table and a later mappingToRequest see
        // them.
        copyCheckResultSkjkh(skjkhResponse, skjkh);

        // 取得したresponseをもとにテーブルを更新
        this.setCheckResult();

        // 確定チェックボックス状態変更
        // 必須チェックがエラーまたは未チェックの場合、非活性
        if ("".equals(convertCheckResultString(skjkh, KubunKyomu.SIKENJIKANCHECK_HISSU))) {
            // 必須チェックOKの場合
            this.getJikanwariFixedCheckBox().setEnabled(true);
        } else {
            // Example: a required check with no date, or with a date and an error result, gives a
            // non-empty string and keeps the fixed box disabled; only a dated check with no error
            // enables it.
            this.getJikanwariFixedCheckBox().setEnabled(false);
        }
    }

    /**
     * Copies the six check dates and the six matching results, the pairs read by
     * convertCheckResultString; keys, fixedflg and every other field of dst are left untouched.
     */
    protected void copyCheckResultSkjkh(Skjkh src, Skjkh dst) {
        Assert.notNull(src, "srcにnullは指定できません");
        Assert.notNull(dst, "dstにnullは指定できません");
        
        // チェック結果コピー
        dst.setSknchkdy(src.getSknchkdy());
        dst.setSkncbcdy(src.getSkncbcdy());
        dst.setSknckndy(src.getSknckndy());
        dst.setSkncrcdy(src.getSkncrcdy());
        dst.setSknckcdy(src.getSknckcdy());
        dst.setSkncksdy(src.getSkncksdy());
        // The result fields follow in the same check order as the dates above, so each date stays
        // paired with its own result.
        dst.setSkchk(src.getSkchk());
        dst.setSkcbcs(src.getSkcbcs());
        dst.setSkckns(src.getSkckns());
        dst.setSkcrcs(src.getSkcrcs());
        dst.setSkckcs(src.getSkckcs());
        dst.setSkcks(src.getSkcks());
        
    }
}
