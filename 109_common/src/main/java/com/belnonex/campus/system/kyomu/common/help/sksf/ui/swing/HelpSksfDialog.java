/*
 * Classroom help dialog that extends the HelpKysfDialog search with a fixed exam-group condition
 * and a result limit. A caller first stores risyunen, semekikn, sknkikn and skngrpcd through
 * setDefaultValue. mappingToRequest then merges the condition panel's inputs with those stored
 * values, and findKyostList sends the resulting request to HelpSksfAppService. setResultList
 * checks the returned list with FindResultLimitterForKyotu, shows the count and keeps the list;
 * getResultListTable holds Kyost rows.
 */
package com.belnonex.campus.system.kyomu.common.help.sksf.ui.swing;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.help.kysf.ui.swing.HelpKysfDialog;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.kyomu.common.help.sksf.app.HelpSksfAppService;
import com.belnonex.campus.system.kyomu.common.help.sksf.bean.HelpSksfRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 試験グループ単位教室ヘルプダイアログです。
 * 検索条件を入力後に検索ボタンを押すと教室リストを取得します。また、選択結果を戻します。<br>
 */
public class HelpSksfDialog extends HelpKysfDialog implements StateClearable, StateVerifiable, RequestMapper,
        CListSelectedListener {

    /** serialVersionUID */
    private static final long serialVersionUID = -1475233012466635496L;

    /** Logger */
    private static final Logger logger = Logger.getLogger(HelpSksfDialog.class);

    /** 検索結果リミッティングオブジェクト */
    private FindResultLimitter findResultLimitter;

    /** 履修年度 */
    private Integer risyunen;

    /** セメスター期間 */
    private String semekikn;

    /** 試験基準年度 */
    private String sknkikn;

    /** 試験グループ */
    private String skngrpcd;

    /** =========================================================== */
    /** GUI Components */

    private CPanel conditionPanel;

    /** 試験グループCD */
    private CItemLabel skngrpcdItemLabel;

    /**
     * Preset from skngrpcd and disabled by both setDefaultValue and clear, so the user cannot
     * change the exam group.
     */
    private CodeComboBox skngrpcdComboBox;

    /** 検索結果リストテーブル */
    private CListTable<Kyost> kyostListTable;

    /** 検索結果 */
    private List<Kyost> resultList;

    /** コンストラクタ */
    public HelpSksfDialog() {
        super();
    }

    /** コンストラクタ
     *
     * @param owner このダイアログの親フレーム */
    public HelpSksfDialog(Frame owner) {
        super(owner);
    }

    @Override
    protected void initialize() {
        super.initialize();

        // findResultLimitter stays null until this line runs after the parent's initialization;
        // mappingToRequest, findKyostList and setResultList all dereference it.
        this.findResultLimitter = new FindResultLimitterForKyotu();
    }

    @Override
    protected CPanel getConditionPanel() {
        // Cached, so the exam-group label and combo are appended to the parent's panel only once,
        // however often this is called.
        if (conditionPanel == null) {
            conditionPanel = super.getConditionPanel();

            conditionPanel.add(getSkngrpcdItemLabel(), null);
            conditionPanel.add(getSkngrpcdComboBox(), null);
        }
        return conditionPanel;
    }

    protected CItemLabel getSkngrpcdItemLabel() {
        if (skngrpcdItemLabel == null) {
            this.skngrpcdItemLabel = new CItemLabel();
            // The label at x 9 and the combo at x 96 share the row at y 144.
            this.skngrpcdItemLabel.setLocation(new Point(9, 144));
            this.skngrpcdItemLabel.setMessage("helpsknjkysf.ilabel.skngrpcd");
        }
        return this.skngrpcdItemLabel;
    }

    protected CodeComboBox getSkngrpcdComboBox() {
        if (skngrpcdComboBox == null) {
            skngrpcdComboBox = new CodeComboBox();
            skngrpcdComboBox.setLocation(new Point(96, 144));
            skngrpcdComboBox.setSize(new Dimension(199, 21));
            skngrpcdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENGROUP);
            skngrpcdComboBox.setDisplayFirstEmptyItem(true);
            skngrpcdComboBox.setMappingPropertyName("skngrpcd");
        }
        return skngrpcdComboBox;
    }

    @Override
    public void clear() {
        // Runs after the parent's clear, so the exam group is restored from the stored default and
        // stays locked; if setDefaultValue was never called, skngrpcd is null and that null goes
        // to setSelectedCode.
        super.clear();

        // デフォルト検索値で設定された値を再設定する
        getSkngrpcdComboBox().setSelectedCode(this.skngrpcd);
        getSkngrpcdComboBox().setEnabled(false);
    }

    protected List<Kyost> findKyostList() {
        HelpSksfAppService kyostAppService = ApplicationServiceRegistry.getServiceObject(
                HelpSksfAppService.class);

        // A fresh HelpSksfRequest is built for each search, so nothing carries over from an
        // earlier search except the stored defaults and the panel's current inputs.
        HelpSksfRequest request = this.mappingToRequest(new HelpSksfRequest());
        // setCount is applied to the request after mapping, when it already carries maxResults
        // from mappingToRequest.
        this.findResultLimitter.setCount(request);

        return kyostAppService.findSkgrpKyostList(request);
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        logger.debug("リクエストへのマッピングを開始します。");

        // Order matters: components are mapped first, then maxResults and the three stored
        // defaults are written, so those values override any same-named component value; skngrpcd
        // is not written here and comes only from the combo.
        SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getComponents());
        PropertyUtil.setProperty(request, "maxResults", this.findResultLimitter.getFindMaxCount());

        PropertyUtil.setProperty(request, "risyunen", this.risyunen);
        PropertyUtil.setProperty(request, "semekikn", this.semekikn);
        PropertyUtil.setProperty(request, "sknkikn", this.sknkikn);

        logger.debug("リクエストへのマッピングを完了しました。");

        return request;
    }

    /**
     * Returns the stored list as is; it is null until setResultList has run.
     */
    public List<Kyost> getResultList() {
        return this.resultList;
    }

    public void setResultList(List<Kyost> resultList) {

        // A false result from adjust raises a warning that carries the maximum count; the count
        // shown afterwards is the list's size after adjust has run, and a null list is not
        // accepted because size() is called on it.
        if (!this.findResultLimitter.adjust(resultList)) {
            this.addWarnMessage(null, "excess.error.message", this.findResultLimitter.getFindMaxCount());
        }

        this.displayResultCount(resultList.size());
        this.resultList = resultList;
    }

    /**
     * デフォルトの検索条件値をセットします。<br>
     * 本ダイアログ表示後に本メソッドを呼び出すと 検索条件など、本ダイアログのコンポーネントを更新します。<br>
     *
     * @param risyunen 履修年度
     * @param semekikn セメスター期間
     * @param sknkikn  試験基準年度
     * @param skngrpcd 試験グループ
     *
     * @throws IllegalArgumentException 各パラメータにnullが指定されている場合
     */
    public void setDefaultValue(Integer risyunen, String semekikn, String sknkikn, String skngrpcd) {
        // All four defaults are required; a null in any of them stops here before any field
        // changes, so a caller must supply every value.
        Assert.notNull(risyunen, "risyunenにnullは指定できません");
        Assert.notNull(semekikn, "semekiknにnullは指定できません");
        Assert.notNull(sknkikn, "sknkiknにnullは指定できません");
        Assert.notNull(skngrpcd, "skngrpcdにnullは指定できません");

        // フィールド
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.sknkikn = sknkikn;
        this.skngrpcd = skngrpcd;

        // 画面部品
        getSkngrpcdComboBox().setSelectedCode(this.skngrpcd);
        getSkngrpcdComboBox().setEnabled(false);
    }

    @Override
    public CListTable<Kyost> getResultListTable() {
        // Built once: row selection only, grid shown, and six columns bound to Kyost properties,
        // two of which are displayed as code names through the campus and building code
        // categories.
        if (kyostListTable == null) {
            kyostListTable = new CListTable<>();
            kyostListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kyostListTable.setSelectionModel(getKyostListSelectionModel());
            kyostListTable.setEnabled(true);
            kyostListTable.setOpaque(true);
            kyostListTable.setRequestFocusEnabled(true);
            kyostListTable.setColumnSelectionAllowed(false);
            kyostListTable.setShowGrid(true);
            kyostListTable.setShowHorizontalLines(true);
            kyostListTable.setShowVerticalLines(true);
            kyostListTable.setCellSelectionEnabled(false);
            kyostListTable.setRowSelectionAllowed(true);
            kyostListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // kyositcd : 教室校時CD
            kyostListTable.addItem("helpkysf.label.kyositcd", "kyositcd");
            // kstnamR : 教室名R
            kyostListTable.addItem("helpkysf.label.kstnamR", "kstnamR");
            // syuyoSk : 主要設備
            kyostListTable.addItem("helpsksf.label.syuyosk", "syuyoSk");
            // campuscd : キャンパスCD
            kyostListTable.addCodeItem("helpkysf.label.campuscd", "campuscd", KubunCommon.CODE_CAMPUS,
                    CodeDisplayType.CODNAM_R);
            // tateyacd : 建屋CD
            kyostListTable.addCodeItem("helpkysf.label.tateyacd", "tateyacd", KubunCommon.CODE_TATEYA,
                    CodeDisplayType.CODNAM_R);
            // sortNo : 表示順序
            kyostListTable.addItem("helpkysf.label.sortno", "sortNo", 4);

            // 教室リスト選択ダブルクリックリスナを追加
            kyostListTable.addListDClickListener(this);
        }
        return kyostListTable;
    }
}
