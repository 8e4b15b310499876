/*
 * Shows a list of response records as a table with a checkbox in every row, and applies one
 * entered value to every checked row through five batch-change buttons: arrival date, address
 * code, application deadline, number code, and a per-category document choice.
 * setGknoCyjbResponseList stores the list, hands it to the change checker as the baseline, makes
 * one checkbox per record and builds the table. Each batch button edits the checked response
 * objects in place through collectiveChange, then rebuilds every row, so the change column and
 * gray shading are recomputed. Call setTaisyokn before setting the list, because the name and
 * number column headings are chosen only when the table is built.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbCyoptnResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbResponseListChangeChecker;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnJyusyuComPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Absolute-layout panel: every child is placed with setBounds or setLocation inside the 912x426
 * size set in initialize. It implements StateVerifiable through verify, which the date batch
 * buttons run before applying a value.
 */
public class GknoCyjbCyosyConInfoPanel extends CPanel implements StateVerifiable {
    
    private static final long serialVersionUID = -6379292931976305973L;
    /** 調書機能一覧エリアのカラムサイズ */
    private static final int[] COLSIZE_CYOSYCONINFO_LIST = { 22, 22, 70, 128, 70, 128, 70 };
    
    private CLabel listCountLabel;
    /**
     * Split table whose rows are GknoCyjbRowData beans; columns read their values by property
     * name, as set in initializeCyosyConInfoTable.
     */
    private CFixedColumnTable<GknoCyjbRowData> cyosyConInfoTablePane;
    
    private CButton allSelectButton;
    private CButton allReleaseButton;
    
    private CItemLabel cyosyudyItemLabel;
    private DateTextFieldPanel cyosyudyDateTextFieldPanel;
    private CButton cyosyudyCollectiveChangeButton;
    
    /**
     * Embedded address panel; the address batch change takes the code number of its selected code.
     */
    private HojnJyusyuComPanel hojnJyusyuComPanel;
    private CButton atesakiCollectiveChangeButton;
    
    private CItemLabel syukgndyItemLabel;
    private DateTextFieldPanel syukgndyDateTextFieldPanel;
    private CButton syukgndyCollectiveChangeButton;
    
    private CItemLabel bnoenocdItemLabel;
    private CodeComboBox bnoenocdComboBox;
    private CButton bnoenocdCollectiveChangeButton;
    
    private CItemLabel cyoptncdItemLabel;
    private CodeComboBox cyptsbcdComboBox;
    /**
     * Document choices are reloaded from the service each time the category combo changes, and are
     * identified by their cyoptncd property.
     */
    private BeanListComboBox<HCyptn> cyoptncdComboBox;
    private CButton cyoptncdCollectiveChangeButton;
    
    /** 対象区分 */
    private String taisyokn;
    /** 各一括変更ボタン押下イベント時の引数で使い分けるEnum */
    private enum COLLECTIVECHANGEMODE {
        /** 調書到着 */
        CYOSYUDY,
        /** 宛先 */
        JYUSYUCD,
        /** 出願〆切 */
        SYUKGNDY,
        /** 番号 */
        BNOENOCD,
        /** 調書書類プルダウン選択肢 */
        CYOPTNCD;
    }
    /** 在校生情報一覧テーブルのチェックボックス */
    private List<CCheckBox> checkBoxList;
    
    /**
     * Holds the baseline list passed in setGknoCyjbResponseList. getChangeLabel and
     * getChangedGknoCyjbResponseList compare the current records against it by list index, and the
     * arrival-date batch change reads baseline dates from it.
     */
    private GknoCyjbResponseListChangeChecker responseChecker;
    
    /** 書類チェック設定区分ごとのリスト */
    private List<Code> cyptsbcdList;
    /** 在校生情報一覧テーブルに表示されている現在のレスポンスリスト */
    private List<GknoCyjbResponse> gknoCyjbResponseList;
    
    /**
     * コンストラクタ
     */
    public GknoCyjbCyosyConInfoPanel() {
        
        super();
        // Builds the child components once, right after the superclass constructor; all fields
        // start null, and the lazy getters create them here.
        initialize();
        
    }
    
    /**
     * Prepares shared state before any child is built: the category list, empty checkbox and
     * response lists so a rebuild works before data arrives, and the change checker. It then adds
     * every component in a fixed order through its lazy getter.
     */
    protected void initialize() {

        // The category code list is read once per panel. The table gets one trailing column per
        // entry, and every row map gets one key per entry, so both stay in step with this same
        // list.
        cyptsbcdList = CodeUtil.getCodeList(KubunGakno.CODE_CYPTSB, true);
        
        checkBoxList = new ArrayList<CCheckBox>();
        // An empty list here lets the count label and getChangedGknoCyjbResponseList work even if
        // setGknoCyjbResponseList is never called.
        gknoCyjbResponseList = new ArrayList<GknoCyjbResponse>();
        
        responseChecker = new GknoCyjbResponseListChangeChecker();
        
        setSize(new Dimension(912, 426));
        
        add(getAllSelectButton());
        add(getAllReleaseButton());
        
        add(getListCountLabel());
        add(getCyosyConInfoTablePane());
        
        add(getCyosyudyItemLabel());
        add(getCyosyudyDateTextFieldPanel());
        add(getCyosyudyCollectiveChangeButton());
        
        add(getHojnJyusyuComPanel());
        add(getAtesakiCollectiveChangeButton());
        
        add(getSyukgndyItemLabel());
        add(getSyukgndyDateTextFieldPanel());
        add(getSyukgndyCollectiveChangeButton());
        
        add(getBnoenocdItemLabel());
        add(getBnoenocdComboBox());
        add(getBnoenocdCollectiveChangeButton());
        
        add(getCyoptncdItemLabel());
        add(getCyptsbcdComboBox());
        add(getCyoptncdComboBox());
        add(getCyoptncdCollectiveChangeButton());
       
    }
    
    /**
     * 件数表示ラベルを取得します。
     * 
     * @return 件数表示ラベル
     */
    protected CLabel getListCountLabel() {
        
        // Lazy getter: it creates the component on the first call and returns the same instance
        // afterward. All the other component getters follow this pattern, so initialize and the
        // action methods share one instance of each component.
        if (listCountLabel == null) {
            
            listCountLabel = new CLabel();
            listCountLabel.setBounds(new Rectangle(5, 0, 261, 18));
            
        }
        return listCountLabel;
        
    }
    
    /**
     * 在校生情報調書一覧テーブルを取得します。
     * 
     * @return 在校生情報調書一覧テーブル
     */
    protected CFixedColumnTable<GknoCyjbRowData> getCyosyConInfoTablePane() {
        
        if (cyosyConInfoTablePane == null) {
            
            cyosyConInfoTablePane = new CFixedColumnTable<GknoCyjbRowData>();
            cyosyConInfoTablePane.setBounds(new Rectangle(0, 24, 912, 270));
            cyosyConInfoTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            cyosyConInfoTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            cyosyConInfoTablePane.getTable().setTableHeaderHeight(21);
            cyosyConInfoTablePane.getTable().setRowHeight(21);
            // The first seven columns, checkbox through deadline, stay frozen; the number column
            // and the category columns scroll horizontally behind them.
            cyosyConInfoTablePane.setFixedColumns(7);
            
        }
        
        return cyosyConInfoTablePane;
        
    }
    
    /**
     * 一覧内の全選択ボタンを取得します。
     * 
     * @return 全選択ボタン
     */
    protected CButton getAllSelectButton() {
        
        if (allSelectButton == null) {
            
            allSelectButton = new CButton();
            
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.setLocation(new Point(0, 300));
            // A click only delegates to allSelectButtonAction, which checks every table row.
            allSelectButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    
                    allSelectButtonAction();
                    
                }
                
            });
            
        }
        
        return allSelectButton;
        
    }
    
    /**
     * 一覧内の全解除ボタンを取得します。
     * 
     * @return 全解除ボタン
     */
    protected CButton getAllReleaseButton() {
        
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.setLocation(new Point(114, 300));
            allReleaseButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    
                    // A click delegates to allRelaeseButtonAction, which unchecks every table row.
                    allRelaeseButtonAction();
                    
                }

            });
        }
        
        return allReleaseButton;
        
    }
    
    /**
     * 調書到着API指定日項目名ラベルを取得します。
     * 
     * @return 調書到着API指定日項目名ラベル
     */
    protected CItemLabel getCyosyudyItemLabel() {
        
        if (cyosyudyItemLabel == null) {
            
            cyosyudyItemLabel = new CItemLabel();
            cyosyudyItemLabel.setLocation(0, 344);
            cyosyudyItemLabel.setMessage("gknocyjb.ilabel.cyosyudy");
            
        }
        return cyosyudyItemLabel;
        
    }
    
    /**
     * 調書到着API指定日フィールドを取得します。
     * 
     * @return 調書到着API指定日フィールド
     */
    protected DateTextFieldPanel getCyosyudyDateTextFieldPanel() {
        
        if (cyosyudyDateTextFieldPanel == null) {
            
            cyosyudyDateTextFieldPanel = new DateTextFieldPanel();
            cyosyudyDateTextFieldPanel.setLocation(87, 344);
            // The field is named with the text of its item label, so the label's message must
            // already be set; calling the label getter here makes sure the label exists first.
            cyosyudyDateTextFieldPanel.setName(getCyosyudyItemLabel().getText());
            // The era used to display and parse dates comes from the operation setting for
            // UNYOU_GAKUNOU; the deadline field uses the same setting.
            cyosyudyDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            
        }
        return cyosyudyDateTextFieldPanel;
        
    }
    
    /**
     * 調書到着API指定日一括変更ボタンを取得します。
     * 
     * @return 調書到着API指定日一括変更ボタン
     */
    protected CButton getCyosyudyCollectiveChangeButton() {
        
        if (cyosyudyCollectiveChangeButton == null) {
            
            cyosyudyCollectiveChangeButton = new CButton();
            // Sits on the arrival-date row at y 344, next to the date field at x 87.
            cyosyudyCollectiveChangeButton.setBounds(new Rectangle(185, 342, 150, 24));
            cyosyudyCollectiveChangeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            cyosyudyCollectiveChangeButton.setMessage("gknocyjb.button.batchchange");
            
            // The click path runs validation first (see cyosyudyCollectiveChangeButtonAction),
            // then applies the date to the checked rows.
            cyosyudyCollectiveChangeButton.addActionListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent e) {
                    
                    cyosyudyCollectiveChangeButtonAction();
                    
                }
                
            });
            
        }
        return cyosyudyCollectiveChangeButton;
        
    }
    
    /**
     * ホジン宛先設定パネルを取得します。
     * 
     * @return ホジン宛先設定パネル
     */
    protected HojnJyusyuComPanel getHojnJyusyuComPanel() {
        
        if (hojnJyusyuComPanel == null) {
            
            hojnJyusyuComPanel = new HojnJyusyuComPanel();
            // Shares the y 344 row with the arrival-date controls; its batch button is at x 756 on
            // the same line.
            hojnJyusyuComPanel.setLocation(462, 344);
            
        }
        return hojnJyusyuComPanel;
        
    }
    
    /**
     * 宛先一括変更ボタンを取得します。
     * 
     * @return 宛先一括変更ボタン
     */
    protected CButton getAtesakiCollectiveChangeButton() {
        
        if (atesakiCollectiveChangeButton == null) {
            
            atesakiCollectiveChangeButton = new CButton();
            atesakiCollectiveChangeButton.setBounds(new Rectangle(756, 342, 150, 24));
            atesakiCollectiveChangeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            atesakiCollectiveChangeButton.setMessage("gknocyjb.button.batchchange");
            
            atesakiCollectiveChangeButton.addActionListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent e) {
                    
                    atesakiCollectiveChangeButtonAction();
                    
                }
                
            });
            
        }
        return atesakiCollectiveChangeButton;
        
    }
    
    /**
     * 出願〆切項目名ラベルを取得します。
     * 
     * @return 出願〆切項目名ラベル
     */
    protected CItemLabel getSyukgndyItemLabel() {
        
        if (syukgndyItemLabel == null) {
            
            syukgndyItemLabel = new CItemLabel();
            syukgndyItemLabel.setLocation(0, 371);
            syukgndyItemLabel.setMessage("gknocyjb.ilabel.syukgndy");
            
        }
        return syukgndyItemLabel;
        
    }
    
    /**
     * 出願〆切フィールドを取得します。
     * 
     * @return 出願〆切フィールド
     */
    protected DateTextFieldPanel getSyukgndyDateTextFieldPanel() {
        
        if (syukgndyDateTextFieldPanel == null) {
            
            syukgndyDateTextFieldPanel = new DateTextFieldPanel();
            syukgndyDateTextFieldPanel.setLocation(87, 371);
            // As with the arrival date, the field is named with its label's text, so the label
            // getter must run first.
            syukgndyDateTextFieldPanel.setName(getSyukgndyItemLabel().getText());
            syukgndyDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            
        }
        return syukgndyDateTextFieldPanel;
        
    }
    
    /**
     * 出願〆切一括変更ボタンを取得します。
     * 
     * @return 出願〆切一括変更ボタン
     */
    protected CButton getSyukgndyCollectiveChangeButton() {
        
        if (syukgndyCollectiveChangeButton == null) {
            
            syukgndyCollectiveChangeButton = new CButton();
            syukgndyCollectiveChangeButton.setBounds(new Rectangle(185, 369, 150, 24));
            syukgndyCollectiveChangeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            syukgndyCollectiveChangeButton.setMessage("gknocyjb.button.batchchange");
            
            // A click leads to validation, an empty-date check, and then the deadline batch
            // change.
            syukgndyCollectiveChangeButton.addActionListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent e) {
                    
                    syukgndyCollectiveChangeButtonAction();
                    
                }
                
            });
            
        }
        return syukgndyCollectiveChangeButton;
        
    }
    
    /**
     * 番号項目名ラベルを取得します。
     * 
     * @return 番号項目名ラベル
     */
    protected CItemLabel getBnoenocdItemLabel() {
        
        if (bnoenocdItemLabel == null) {
            
            bnoenocdItemLabel = new CItemLabel();
            bnoenocdItemLabel.setLocation(462, 371);
            bnoenocdItemLabel.setMessage("gknocyjb.ilable.bnoenocd");
            
        }
        return bnoenocdItemLabel;
        
    }
    
    /**
     * 番号コードコンボボックスを取得します。
     * 
     * @return 番号コードコンボボックス
     */
    protected CodeComboBox getBnoenocdComboBox() {
        
        if (bnoenocdComboBox == null) {
            
            bnoenocdComboBox = new CodeComboBox();
            bnoenocdComboBox.setBounds(new Rectangle(549, 371, 201, 21));
            // The empty first item stays available, but the number batch change reads the selected
            // code without a null check.
            bnoenocdComboBox.setDisplayFirstEmptyItem(true);
            // Only codes whose cdkan01 matches BNOENOKN_ENNOU are offered; any other number code
            // never appears in this combo.
            bnoenocdComboBox.setCodeCategory(KubunGakno.CODE_BNOENO, new Filter<Code>() {
                
                public boolean accept(Code code) {
                    
                    if (KubunGakno.BNOENOKN_ENNOU.valueEquals(code.getCdkan01())) {
                        
                        return true;
                        
                    } else {
                        
                        return false;
                        
                    }
                    
                }
                
            });
            
        }
        return bnoenocdComboBox;
        
    }
    
    /**
     * 番号一括変更ボタンを取得します。
     * 
     * @return 番号一括変更ボタン
     */
    protected CButton getBnoenocdCollectiveChangeButton() {
        
        if (bnoenocdCollectiveChangeButton == null) {
            
            bnoenocdCollectiveChangeButton = new CButton();
            bnoenocdCollectiveChangeButton.setBounds(new Rectangle(756, 369, 150, 24));
            bnoenocdCollectiveChangeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            bnoenocdCollectiveChangeButton.setMessage("gknocyjb.button.batchchange");
            
            // A click goes straight to the number batch change, with no validation step.
            bnoenocdCollectiveChangeButton.addActionListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent e) {
                    
                    bnoenocdCollectiveChangeButtonAction();
                    
                }
                
            });
            
        }
        return bnoenocdCollectiveChangeButton;
        
    }
    
    /**
     * 調書書類項目名ラベルを取得します。
     * 
     * @return 調書書類項目名ラベル
     */
    protected CItemLabel getCyoptncdItemLabel() {
        
        if (cyoptncdItemLabel == null) {
            
            cyoptncdItemLabel = new CItemLabel();
            cyoptncdItemLabel.setLocation(0, 398);
            cyoptncdItemLabel.setMessage("gknocyjb.ilable.cyoptncd");
            
        }
        return cyoptncdItemLabel;
        
    }
    
    /**
     * 書類チェック設定区分コンボボックスを取得します。
     * 
     * @return 書類チェック設定区分コンボボックス
     */
    protected CodeComboBox getCyptsbcdComboBox() {
        
        if (cyptsbcdComboBox == null) {
            
            cyptsbcdComboBox = new CodeComboBox();
            cyptsbcdComboBox.setBounds(new Rectangle(87, 398, 201, 21));
            cyptsbcdComboBox.setDisplayFirstEmptyItem(true);
            cyptsbcdComboBox.setCodeCategory(KubunGakno.CODE_CYPTSB);
            
            // Each selection change reloads the document combo to match the chosen category.
            cyptsbcdComboBox.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    
                    // 空項目が選択された場合はnullを渡す
                    Code selectedCode = ((CodeComboBox) e.getSource()).getSelectedCode();
                    // The empty first item yields no Code, so null is passed on;
                    // cyptsbcdComboBoxAction then disables the document combo instead of loading a
                    // list.
                    cyptsbcdComboBoxAction(selectedCode == null ? null : selectedCode.getComp_id().getCodeNo());
                    
                }

            });
        }
        return cyptsbcdComboBox;
        
    }
    
    /**
     * 調書書類プルダウンのコンボボックスを取得します。
     * 
     * @return 調書書類プルダウンのコンボボックス
     */
    protected BeanListComboBox<HCyptn> getCyoptncdComboBox() {
        
        if (cyoptncdComboBox == null) {
            
            cyoptncdComboBox = new BeanListComboBox<HCyptn>();
            cyoptncdComboBox.setBounds(new Rectangle(294, 398, 201, 21));
            cyoptncdComboBox.setDisplayFirstEmptyItem(true);
            // Items show their cptnamR text; setMappingToItemPropertyName ties each item to its
            // cyoptncd value.
            cyoptncdComboBox.setPropertyNameForDisplay("cptnamR");
            cyoptncdComboBox.setMappingToItemPropertyName("cyoptncd");
            
        }
        return cyoptncdComboBox;
        
    }
    
    /**
     * 調書書類プルダウン一括変更ボタンを取得します。
     * 
     * @return 調書書類プルダウン一括変更ボタン
     */
    protected CButton getCyoptncdCollectiveChangeButton() {
        
        if (cyoptncdCollectiveChangeButton == null) {
            
            cyoptncdCollectiveChangeButton = new CButton();
            cyoptncdCollectiveChangeButton.setBounds(new Rectangle(501, 396, 150, 24));
            cyoptncdCollectiveChangeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            cyoptncdCollectiveChangeButton.setMessage("gknocyjb.button.batchchange");
            
            // A click delegates to cyoptncdCollectiveChangeButtonAction, which does nothing while
            // the document combo is disabled.
            cyoptncdCollectiveChangeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    cyoptncdCollectiveChangeButtonAction();
                    
                }

            });
            
        }
        return cyoptncdCollectiveChangeButton;
        
    }
    
    /**
     * 学納共通サービスクラスのインターフェースを取得します。
     * 
     * @return 学納共通サービスクラスのインターフェース
     */
    protected GknoComAppService getGknoComAppService() {
        
        // Looks the service up in the registry on every call; nothing is cached in the panel.
        return (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
        
    }
    
    /**
     * 書類チェック設定区分コンボボックス用のデータリストを取得します。
     * 
     * @return 書類チェック設定区分コンボボックス用のデータリスト
     */
    public List<Code> getCyptsbcdList() {
        
        // Returns the field itself, the same list used to build the category columns and the row
        // maps.
        return cyptsbcdList;
        
    }
    
    /**
     * 対象区分を設定します。
     * 
     * @param taisyokn 対象区分
     */
    public void setTaisyokn(String taisyokn) {
        
        // Only read when the table columns are rebuilt, so a change takes effect on the next
        // setGknoCyjbResponseList or batch change.
        this.taisyokn = taisyokn;
        
    }
    
    /**
     * 在校生情報一覧リストのレスポンスのリストをセットします。
     * 
     * @param gknoCyjbResponseList 在校生情報一覧リストのレスポンスのリスト
     */
    public void setGknoCyjbResponseList(List<GknoCyjbResponse> gknoCyjbResponseList) {
        
        // Keeps the caller's list reference, so batch changes edit the same response objects the
        // caller holds. The same list is also given to the checker as its baseline.
        this.gknoCyjbResponseList = gknoCyjbResponseList;
        responseChecker.setPreviousResponseList(gknoCyjbResponseList);
        
        // New checkboxes replace those of any earlier list, and exactly one is made per record.
        // The checkbox column's createCheckBox(row) indexes this list by row, so it must be filled
        // before the table is built.
        checkBoxList = new ArrayList<CCheckBox>();
        for (int i = 0; i < gknoCyjbResponseList.size(); i++) {
            
            checkBoxList.add(new CCheckBox());
            
        }
        
        // Builds the columns and rows. This must come after the checkbox list is filled.
        mappingGknoCyjbResponseListToTable(gknoCyjbResponseList);
        
    }
    
    /**
     * 全選択ボタンを押下するメソッドです。
     * テーブル内の全列のチェックボックスを選択します。
     */
    protected void allSelectButtonAction() {
        
        // Selects the checkbox of every row in the table; the change only becomes visible on the
        // repaint in setSelectedAllCheckBox.
        setSelectedAllCheckBox(true);
        
    }
    
    /**
     * 全解除ボタンを押下するメソッドです。
     * テーブル内の全列のチェックボックスを解除します。
     */
    protected void allRelaeseButtonAction() {
        
        // Same loop as select-all, with every checkbox cleared.
        setSelectedAllCheckBox(false);
        
    }
    
    /**
     * 調書到着API指定日一括変更ボタン
     * 押下時に実行するメソッドです。
     */
    protected void cyosyudyCollectiveChangeButtonAction() {

        // Runs verify on the panel's message viewer; on failure it shows the error dialog and
        // changes no row.
        if (!verify(getMessageViewer())) {
            
            SwingUtil.showErrorInfoDialog(this);
            return;
            
        }
        
        // An empty date field ends the action silently, with no message and no change.
        if (getCyosyudyDateTextFieldPanel().getDate() == null) {
            
            // 日付が未入力なら処理なし
            return;
        }
        
        // 調書到着API指定日 一括変更用引数を指定して一括変更を呼び出す
        collectiveChange(COLLECTIVECHANGEMODE.CYOSYUDY);
        
    }
    
    /**
     * 宛先一括変更ボタン
     * 押下時に実行するメソッドです。
     */
    protected void atesakiCollectiveChangeButtonAction() {

        // 宛先 一括変更用引数を指定して一括変更を呼び出す
        collectiveChange(COLLECTIVECHANGEMODE.JYUSYUCD);
        
    }
    
    /**
     * 出願〆切一括変更ボタン
     * 押下時に実行するメソッドです。
     */
    protected void syukgndyCollectiveChangeButtonAction() {

        // Same validation path as the arrival date; verify picks the field to check from the
        // selected state of the button.
        if (!verify(getMessageViewer())) {
            
            SwingUtil.showErrorInfoDialog(this);
            return;
            
        }
        
        // An empty deadline ends the action silently without touching any row.
        if (getSyukgndyDateTextFieldPanel().getDate() == null) {
            
            // 日付が未入力なら処理なし
            return;
        }
        
        // 出願〆切一括変更用引数を指定して一括変更を呼び出す
        collectiveChange(COLLECTIVECHANGEMODE.SYUKGNDY);
        
    }
    
    /**
     * 番号一括変更ボタン
     * 押下時に実行するメソッドです。
     */
    protected void bnoenocdCollectiveChangeButtonAction() {

        // 番号 一括変更用引数を指定して一括変更を呼び出す
        collectiveChange(COLLECTIVECHANGEMODE.BNOENOCD);
        
    }
    
    /**
     * 調書書類プルダウン一括変更ボタン
     * 押下時に実行するメソッドです。
     */
    protected void cyoptncdCollectiveChangeButtonAction() {
        
        // Returns without changes while the document combo is disabled, which
        // cyptsbcdComboBoxAction does when the empty category is chosen.
        if (!getCyoptncdComboBox().isEnabled()) {
            
            return;
            
        }
        
        // 調書書類プルダウン一括変更用引数を指定して一括変更を呼び出す
        collectiveChange(COLLECTIVECHANGEMODE.CYOPTNCD);
        
    }
    
    /**
     * 書類チェック設定区分が変更された時に呼び出され、
     * 選択された書類チェック設定区分に合った調書書類プルダウンのリストを取得します。
     * 
     * @param cyptsbcd 書類チェック設定区分
     */
    protected void cyptsbcdComboBoxAction(String cyptsbcd) {

        // Clears first so documents from the previous category never remain, whichever branch
        // follows.
        getCyoptncdComboBox().clear();
        if (cyptsbcd == null) {

            getCyoptncdComboBox().setEnabled(false);
        
        } else {

            getCyoptncdComboBox().setEnabled(true);
            // Fetches the documents for the chosen category code from the service on every
            // selection change.
            getCyoptncdComboBox().setBeanList(getGknoComAppService().findHCyptnListByCyptsbcd(cyptsbcd));
        
        }

        
    }
    
    /**
     * 一覧テーブルのカラム定義を初期化します。
     */
    protected void initializeCyosyConInfoTable() {
        
        // Removes the earlier column definitions. This method runs on every rebuild and addItem
        // appends, so without the clear, columns would pile up.
        getCyosyConInfoTablePane().getTable().clearAll();
        // The checkbox column returns the stored CCheckBox for each row instead of a new one, so
        // checked states survive the rebuild that follows each batch change.
        getCyosyConInfoTablePane().getTable().addItem(
                "", new SelectCheckBoxOperator<GknoCyjbRowData>() {

                    protected CCheckBox createCheckBox(int row) {

                        CCheckBox checkBox = checkBoxList.get(row);
                        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                        return checkBox;
                        
                    }
                    
        });
        
        // Column 1 shows the row's change text, either the change message or an empty string.
        getCyosyConInfoTablePane().getTable().addItem("", "change", SwingConstants.CENTER);
        
        // Chooses the headings for columns 2 and 3 from taisyokn: student headings for
        // TAISYOKN_GAKSE, applicant headings for anything else. The bound properties are the same
        // in both cases.
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {         // 対象区分が"在学生"の場合は 学籍番号・学生氏名
            
            getCyosyConInfoTablePane().getTable().addItem("gknocyjb.columnhead.gaksekno", "taisyono");
            getCyosyConInfoTablePane().getTable().addItem("gknocyjb.columnhead.gakuseishimei", "shimeiC");
            
        } else {                                                 // そうでなければ 受験番号・志願者氏名
            
            getCyosyConInfoTablePane().getTable().addItem("gknocyjb.columnhead.jyukenno", "taisyono");
            getCyosyConInfoTablePane().getTable().addItem("gknocyjb.columnhead.shiganshashimei", "shimeiC");

        }
        getCyosyConInfoTablePane().getTable().addItem("gknocyjb.columnhead.cyosyudy", "cyosyudy", SwingConstants.LEFT);
        getCyosyConInfoTablePane().getTable().addItem("gknocyjb.columnhead.jyusyucd", "atesaki");
        getCyosyConInfoTablePane().getTable().addItem("gknocyjb.columnhead.syukgndy", "syukgndy", SwingConstants.LEFT);
        // Column 7, the first non-frozen column, shows the number code's name.
        getCyosyConInfoTablePane().getTable().addItem("gknocyjb.columnhead.bnoenocd", "ennou");
        
        for (int i = 0; i < cyptsbcdList.size(); i++) {
            
            String cyptsbcd = cyptsbcdList.get(i).getComp_id().getCodeNo();
            String codnamR = cyptsbcdList.get(i).getCodnamR();
            // Each category column reads the property path map.<code>.cptnamR; for example, a
            // category with code A reads getMap().get("A").getCptnamR(). This relies on
            // mappingGknoCyjbResponseListToTable putting an entry for every category into every
            // row map.
            getCyosyConInfoTablePane().getTable().addItem(codnamR, "map." + cyptsbcd + ".cptnamR");
            
        }
        
        for (int i = 0; i < COLSIZE_CYOSYCONINFO_LIST.length; i++) {

            // Sets widths for columns 0 to 6 only; the later columns get widths in the next loop.
            getCyosyConInfoTablePane().getTable().setColumnWidth(i, COLSIZE_CYOSYCONINFO_LIST[i]);
        }

        // The +1 covers the number column. With three categories, the loop runs four times and
        // sets columns 7 to 10 to width 128.
        for (int i = 0; i < cyptsbcdList.size() + 1 ; i++) {

            getCyosyConInfoTablePane().getTable().setColumnWidth(i + COLSIZE_CYOSYCONINFO_LIST.length, 128);
        }
        
        // Builds the table after all column definitions are in place; the caller sets the rows
        // afterward.
        getCyosyConInfoTablePane().buildTable();
        
    }
    
    /**
     * 在校生情報一覧レスポンスリストをパースして一覧テーブルにリストデータをセットします。
     * 
     * @param gknoCyjbResponseList 在校生情報一覧レスポンスデータ
     */
    protected void mappingGknoCyjbResponseListToTable(List<GknoCyjbResponse> gknoCyjbResponseList) {
        
        // Maps row index to background color; only gray rows are entered, and other rows keep the
        // default color.
        Map<Integer, Color> rowBgColorMap = new HashMap<Integer, Color>();
        // Shows the record count using the findresult message with the list size as its only
        // parameter.
        getListCountLabel().setMessageWithParams("gknocyjb.title.findresult", new Object[] { gknoCyjbResponseList.size() });
        List<GknoCyjbRowData> dataList = new ArrayList<GknoCyjbRowData>();
        for (GknoCyjbResponse response : gknoCyjbResponseList) {
            
            // indexOf returns the first element equal to response, which matches the loop position
            // while the records are distinct. This index is the key for the gray shading.
            int index = gknoCyjbResponseList.indexOf(response);
            GknoCyjbRowData data = new GknoCyjbRowData();
            
            // Compares the record against the checker's baseline at the same index; see
            // getChangeLabel.
            data.setChange(getChangeLabel(response));
            
            data.setTaisyono(response.getTaisyono());                                           // 受験番号 もしくは 学籍番号
            data.setShimeiC(response.getShimeiC());                                             // 受験者氏名/学生氏名
            // Both dates are shown as slash-formatted strings through GNDateUtil; the arrival date
            // only moves through collectiveChange.
            data.setCyosyudy(GNDateUtil.convertDateToSlashFormattedString(
                    response.getCyosyudy()));                                                   // 調書到着API指定日
            // Address and number columns show code names looked up from their code categories, not
            // the raw codes.
            data.setAtesaki(CodeUtil.getCodnamR(
                    KubunCommon.CODE_JYUSYOSYUBETU, response.getJyusyucd()));                   // 宛先
            data.setSyukgndy(GNDateUtil.convertDateToSlashFormattedString(
                    response.getSyukgndy()));                                                   // 出願〆切
            
            data.setEnnou(CodeUtil.getCodnamR(
                    KubunGakno.CODE_BNOENO, response.getBnoenocd()));                           // 番号
            
            // Every row gets a fresh map with one key per category, so the category column paths
            // always find an entry.
            Map<String, GknoCyjbCyoptnResponse> map = new HashMap<String, GknoCyjbCyoptnResponse>();
            
            for (int i = 0; i < cyptsbcdList.size(); i++) {
                
                boolean hasCyptsbcd = false;
                String cyptsbcd = cyptsbcdList.get(i).getComp_id().getCodeNo();
                // If several document records share the same category code, each one overwrites
                // the last, so the last match is shown.
                for (GknoCyjbCyoptnResponse cyoptnResponse : response.getGknoCyjbCyoptnResponseList()) {

                    if (cyptsbcd.equals(cyoptnResponse.getCyptsbcd())) {

                        map.put(cyptsbcd, cyoptnResponse);
                        hasCyptsbcd = true;
                        
                    }
                    
                }
                if (!hasCyptsbcd) {

                    // An empty GknoCyjbCyoptnResponse fills any category the record lacks, so
                    // map.<code>.cptnamR still resolves.
                    map.put(cyptsbcd, new GknoCyjbCyoptnResponse());
                }
                
            }
            
            data.setMap(map);
            
            dataList.add(data);
            
            // Rows whose number code is BUNNO are shaded gray; the number and document batch
            // changes skip these same rows.
            if (isBunno(response)) {                                                             // 番号区分をチェックし、分納なら背景をグレーに
                
                rowBgColorMap.put(index, Color.GRAY);
                
            }
            
        }
        
        // テーブルロード
        initializeCyosyConInfoTable();
        
        // Rows go in list order, so table row i is record i of gknoCyjbResponseList;
        // collectiveChange relies on this.
        getCyosyConInfoTablePane().getTable().setDataList(dataList);
        
        // The same color map is given to both the content part and the table, so the frozen and
        // scrolling sides shade the same rows.
        getCyosyConInfoTablePane().getContent().setRowBgColorMap(rowBgColorMap);
        getCyosyConInfoTablePane().getTable().setRowBgColorMap(rowBgColorMap);
        
    }
    
    /**
     * 番号区分が分納であるかを判断します。
     * 
     * @param response 在校生情報調書一覧のレスポンスデータ
     * @return 番号区分が分納であればtrue
     */
    protected boolean isBunno(GknoCyjbResponse response) {
        
        // A null number code counts as not BUNNO. Otherwise the code is looked up in the
        // CODE_BNOENO master, and its cdkan01 is compared with BNOENOKN_BUNNO.
        return response.getBnoenocd() != null
                && KubunGakno.BNOENOKN_BUNNO.valueEquals(CodeUtil.getCode(
                        KubunGakno.CODE_BNOENO, response.getBnoenocd()).getCdkan01());
        
    }
    
    /**
     * 各パターン(画面に表示されている初期値、ユーザにより変更された値)で設定した
     * 同じ値を持っているかを判断し、ラベルに表示する変更帯メッセージを返します。
     * 
     * @param response 在校生情報調書一覧のレスポンスデータ
     * @return "変更"メッセージ文字列
     */
    protected String getChangeLabel(GknoCyjbResponse response) {
        
        // The record's position in the current list is the index the checker uses to find its
        // baseline counterpart.
        int index = gknoCyjbResponseList.indexOf(response);
        if (responseChecker.isChanged(index, response)) {
            
            // A changed record gets the change message text; an unchanged one gets an empty
            // string, which leaves the change column blank.
            return MessageManager.getMessage("gknocyjb.label.change", new Object[] {});
            
        } else {
            
            return "";
            
        }

    }
    
    /**
     * 一覧中すべてのチェックボックスの選択状態を一括設定します。
     * 
     * @param selected チェックの真偽値
     */
    protected void setSelectedAllCheckBox(boolean selected) {
        
        // The value in column 0 is the CCheckBox itself, so it is cast and set directly. The
        // repaint is needed because the table model is not told about the change.
        for (int i = 0; i < getCyosyConInfoTablePane().getTable().getRowCount(); i++) {
            
            ((CCheckBox) getCyosyConInfoTablePane().getTable().getValueAt(i, 0)).setSelected(selected);
            
        }
        getCyosyConInfoTablePane().repaint();
        
    }
    
    /**
     * チェックされた行に対して、指定されたモードの項目を一括変更し、
     * 一覧テーブルを再表示します。
     * 
     * @param mode 一括変更モード
     */
    protected void collectiveChange(COLLECTIVECHANGEMODE mode) {
        
        // Table row i corresponds to record i, because the rows were built in list order, so the
        // loop index also addresses gknoCyjbResponseList and the baseline list.
        CTable headerColumn = getCyosyConInfoTablePane().getTable();
        for (int i = 0; i < headerColumn.getRowCount(); i++) {
            
            if (((CCheckBox) headerColumn.getValueAt(i, 0)).isSelected()) {
                
                if (mode.equals(COLLECTIVECHANGEMODE.CYOSYUDY)) {                   // 調書到着API指定日が選択された場合
                    
                    Date newDate;
                    Date currentDate;
                    
                    newDate = getCyosyudyDateTextFieldPanel().getDate();
                    // Compares the new date with the baseline record's arrival date, not the
                    // current value, so earlier batch edits do not move the lower limit.
                    currentDate = ((GknoCyjbResponse) responseChecker.getPreviousResponseList().get(i)).getCyosyudy();
                    
                    // compareTo <= 0 accepts a new date equal to or later than the baseline. For
                    // example, with a baseline on day 10, day 10 or day 12 is applied and day 9
                    // leaves the row unchanged.
                    if (currentDate.compareTo(newDate) <= 0) {
                        
                        // 調書到着API期日には過去の日付は設定できない制約
                        gknoCyjbResponseList.get(i).setCyosyudy(newDate);
                        
                    }
                    
                } else if (mode.equals(COLLECTIVECHANGEMODE.JYUSYUCD)) {      // 宛先が選択された場合
                    
                    // Stores the code number of the address selected in the embedded panel.
                    gknoCyjbResponseList.get(i).
                        setJyusyucd(getHojnJyusyuComPanel()
                                .getSelectedJyusyucd()
                                .getComp_id()
                                .getCodeNo());
                    
                } else if (mode.equals(COLLECTIVECHANGEMODE.SYUKGNDY)) {     // 出願〆切が選択された場合
                        
                    // The deadline is written for every checked row, with no comparison against
                    // the baseline.
                    gknoCyjbResponseList.get(i).setSyukgndy(
                            getSyukgndyDateTextFieldPanel().getDate());
                    
                } else if (mode.equals(COLLECTIVECHANGEMODE.BNOENOCD)) {      // 番号が選択された場合
                    
                    // BUNNO rows keep their number code; for the others, the code number selected
                    // in the filtered combo is stored.
                    if (!isBunno(gknoCyjbResponseList.get(i))) {                    // 分納区分のものは対象外

                        gknoCyjbResponseList.get(i).setBnoenocd(
                                getBnoenocdComboBox().getSelectedCode().getComp_id().getCodeNo());
                    } 

                } else if (mode.equals(COLLECTIVECHANGEMODE.CYOPTNCD)) {      // 調書書類プルダウンが選択された場合
                    
                    // 分納区分のものはchangeCyoptncd内で対象外とする
                    changeCyoptncd(gknoCyjbResponseList.get(i), 
                            getCyptsbcdComboBox().getSelectedCode(),
                            (HCyptn) getCyoptncdComboBox().getSelectedBean());
                    
                }
                
            }
        }
        
        // Rebuilds every row after the edits, recomputing change labels and gray rows while
        // keeping the same checkboxes.
        mappingGknoCyjbResponseListToTable(gknoCyjbResponseList);
        
    }
    
    /**
     * 調書書類プルダウンの変更を行います。
     * 番号区分の値が分納の場合は変更を行いません。
     * 対象の書類チェック設定区分がレスポンスに存在しない場合は新規に追加し、
     * 調書書類が未選択の場合は該当する情報をレスポンスから削除します。
     * 
     * @param gknoCyjbResponse 一括変更対象となる在校生情報調書一覧のレスポンスデータ
     * @param code 変更対象の書類チェック設定区分
     * @param hcyptn 変更対象の調書書類プルダウン
     */
    protected void changeCyoptncd(GknoCyjbResponse gknoCyjbResponse, Code code, HCyptn hcyptn) {
        

        // Rows whose number code is BUNNO are left untouched by the document batch change.
        if (isBunno(gknoCyjbResponse)) {                                                           // 分納区分のものは対象外
            
            return;
            
        }
        
        // A chosen document updates the first record already holding this category code, or adds a
        // new record for it. An empty choice removes that category's record instead.
        if (hcyptn != null) {
            
            // コードのリスト中に(nullではない)値が存在した場合
            for (GknoCyjbCyoptnResponse cyoptnResponse : gknoCyjbResponse.getGknoCyjbCyoptnResponseList()) {
             
                if (code.getComp_id().getCodeNo().equals(cyoptnResponse.getCyptsbcd())) {
     
                    // コードと調書書類周りの情報が一致しているものが存在すれば、単純にコードと調書書類プルダウンを変更すればいい
                    cyoptnResponse.setCyoptncd(hcyptn.getCyoptncd());
                    // Returns after the first match, so any other record with the same category
                    // code keeps its old values.
                    cyoptnResponse.setCptnamR(hcyptn.getCptnamR());
                    return;
                }
            }
            
            // コードに一致しているものがない場合は、レスポンスに変更内容を追加する
            GknoCyjbCyoptnResponse cyoptnResponse = new GknoCyjbCyoptnResponse();
            cyoptnResponse.setCyptsbcd(code.getComp_id().getCodeNo());
            cyoptnResponse.setCyoptncd(hcyptn.getCyoptncd());
            cyoptnResponse.setCptnamR(hcyptn.getCptnamR());
            // The new record lands in the response's own list, which the next rebuild reads into
            // the row map.
            gknoCyjbResponse.getGknoCyjbCyoptnResponseList().add(cyoptnResponse);
            
        } else {
            
            // "空"を選択した場合はリストから情報を消して、コードに対応した調書書類をなしにする
            for (GknoCyjbCyoptnResponse cyoptnResponse : gknoCyjbResponse.getGknoCyjbCyoptnResponseList()) {
                if (code.getComp_id().getCodeNo().equals(cyoptnResponse.getCyptsbcd())) {
                                        
                    // 書類情報のリストからコードと調書書類周りの情報を含むインスタンスを削除する
                    gknoCyjbResponse.getGknoCyjbCyoptnResponseList().remove(cyoptnResponse);
                    // Returning right after remove avoids continuing the for-each over a modified
                    // list, which would throw ConcurrentModificationException. If no record
                    // matches, nothing changes.
                    return;
                    
                    
                }
            }
            
        }
      
    }
    
    /**
     * 変更が加えられた在校生情報一覧リストを取得します。
     * 
     * @return 変更が加えられた在校生情報一覧リスト
     */
    public List<GknoCyjbResponse> getChangedGknoCyjbResponseList() {
        
        // Delegates to the checker, which compares the current list with the baseline set in
        // setGknoCyjbResponseList.
        return responseChecker.getChangedResponseList(gknoCyjbResponseList);
        
    }
    
    /**
     * 独自バリデーションを行います。
     */
    public boolean verify(MessageViewer messageViewer) {
        
        // Starts as true, so the method passes when no date field is checked.
        boolean result = true;
        
        // Clears earlier messages so only this run's errors are shown.
        messageViewer.clear();
        
        // Checks only the date field whose batch button reports selected, with arrival taking
        // priority. If neither button is selected, no field is checked and true is returned.
        if (getCyosyudyCollectiveChangeButton().isSelected()) {

            result &= SwingUtil.verifyStates(messageViewer,
                    new Component[] { getCyosyudyDateTextFieldPanel() });
            
        } else if (getSyukgndyCollectiveChangeButton().isSelected()) {
            
            result &= SwingUtil.verifyStates(messageViewer,
                    new Component[] { getSyukgndyDateTextFieldPanel() });
            
        }
        
        return result;
        
    }
    
    /**
     * 在校生情報調書一覧テーブルのデータクラスです。
     * 各カラムのフィールドと、調書書類周りの情報項目のマップから成ります。
     */
    public class GknoCyjbRowData implements Serializable {
        
        /**
         * Columns read this bean by property name (change, taisyono, shimeiC, cyosyudy, atesaki,
         * syukgndy, ennou, and map.<code>.cptnamR), so renaming a getter breaks its column.
         */
        private static final long serialVersionUID = 5758654469989506740L;
        
        /** 変更状態 */
        private String change;
        /** 対象番号 */
        private String taisyono;
        /** 受験者氏名/学生氏名 */
        private String shimeiC;
        /** 調書到着日 */
        private String cyosyudy;
        /** 宛先 */
        private String atesaki;
        /** 出願〆切 */
        private String syukgndy;
        /** 番号 */
        private String ennou;
        /** 調書書類項目のMap */
        private Map<String, GknoCyjbCyoptnResponse> map;

        /**
         * @return change
         */
        public String getChange() {
            return change;
        }
        /**
         * @param change セットする change
         */
        public void setChange(String change) {
            // Holds the change message text or an empty string, as set from getChangeLabel.
            this.change = change;
        }
        /**
         * @return taisyono
         */
        public String getTaisyono() {
            return taisyono;
        }
        /**
         * @param taisyono セットする taisyono
         */
        public void setTaisyono(String taisyono) {
            this.taisyono = taisyono;
        }
        /**
         * @return shimeiC
         */
        public String getShimeiC() {
            return shimeiC;
        }
        /**
         * @param shimeiC セットする shimeiC
         */
        public void setShimeiC(String shimeiC) {
            this.shimeiC = shimeiC;
        }
        /**
         * @return cyosyudy
         */
        public String getCyosyudy() {
            // Already a display string, the slash-formatted date, not a Date.
            return cyosyudy;
        }
        /**
         * @param cyosyudy セットする cyosyudy
         */
        public void setCyosyudy(String cyosyudy) {
            this.cyosyudy = cyosyudy;
        }
        /**
         * @return atesaki
         */
        public String getAtesaki() {
            return atesaki;
        }
        /**
         * @param atesaki セットする atesaki
         */
        public void setAtesaki(String atesaki) {
            this.atesaki = atesaki;
        }
        /**
         * @return syukgndy
         */
        public String getSyukgndy() {
            return syukgndy;
        }
        /**
         * @param syukgndy セットする syukgndy
         */
        public void setSyukgndy(String syukgndy) {
            this.syukgndy = syukgndy;
        }
        /**
         * @return ennou
         */
        public String getEnnou() {
            // Holds the number code's name; the raw code stays in the response record.
            return ennou;
        }
        /**
         * @param ennou セットする ennou
         */
        public void setEnnou(String ennou) {
            this.ennou = ennou;
        }
        /**
         * @return map
         */
        public Map<String, GknoCyjbCyoptnResponse> getMap() {
            // Keyed by category code number, with one entry per category, so category columns can
            // read map.<code>.cptnamR.
            return map;
        }
        /**
         * @param map セットする map
         */
        public void setMap(Map<String, GknoCyjbCyoptnResponse> map) {
            // Stores the given map itself; mappingGknoCyjbResponseListToTable builds a new map for
            // each row on every rebuild.
            this.map = map;
        }
        
    }
    
}
