/*
 * Search-condition form for the enrollment document search. It holds the exam info, the enrollment
 * status with pass-result and procedure combo boxes, an extended search panel, the base info (exam
 * number and name), a document-state checklist, and clear and find buttons. On find it clears old
 * messages and verifies its child components. It then maps them into a fresh NtzkTsyuRequest and
 * hands that to the owning NtzkTsyuBodyTabbedPane, which must be set through
 * setNtzkTsyuBodyTabbedPane before either button is used. Each component is built lazily by its
 * getter on first access.
 */
package com.belnonex.campus.system.nyusi.ntzk.tsyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.DocumentStateListPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyujyokyoPanel;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 出願状態確認の条件設定を行うPanel<br>
 */
public class NtzkTsyuFindConditionalPanel extends CPanel implements StateVerifiable, RequestMapper, StateClearable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -3212178971423018153L;
    
    /** 入学検定状況のパネル */
    private CPanel nykeiInfoCPanel;
    /** 入学区分のパネル */
    private NykeiInfoPanel nykeiInfoPanel;

    /** 入学状況のCPanel */
    private CPanel detailInfoPanel;
    /** 入学状況PP */
    private NyujyokyoPanel nyujyokyoPanel;

    /** 合否識別 */
    private CItemLabel hanteicdItemLabel;
    
    /** 合否ComboBox */
    private CodeComboBox hanteicdComboBox;
    
    /**
     * Label for the procedure combo box, in the same row (y=153) as getTetuzkcdComboBox and 27
     * pixels below the pass-result row.
     */
    private CItemLabel tetuzkcdItemLabel;
    /** 手続ComboBox */
    private CodeComboBox tetuzkcdComboBox;
    
    /** ExtendFindPanel */
    private ExtendFindPanel extendFindPanel;

    /** 基本情報のパネル (受験番号、フリガナ等) */
    private CPanel baseInfoPanel;
    /** ラベル：　受験番号 */
    private CItemLabel jyukennoItemLabel;
    /** 受験番号、年度、集合単位コード */
    private JyukennoVariousPanel jyukennoVariousPanel;
    /** フリガナのテキストフィールド */
    private MultiSearchFieldPanel shimeiFindTextField;
    /** 提出書類、選考料区分のパネル */
    private DocumentStateListPanel ntzkTsypSyoruiPanel;
    
    /** Exclear button. */
    private CButton clearButton;
    /** Find button. */
    private CButton findButton;
    
    /**
     * Owning tabbed pane; it is null until NtzkTsyuBodyTabbedPane.initialize passes itself in
     * through setNtzkTsyuBodyTabbedPane, and the clear and find actions both depend on it.
     */
    private NtzkTsyuBodyTabbedPane ntzkTsyuBodyTabbedPane;

    /**
     * 入学手続綴りの条件設定　Field
     */
    public NtzkTsyuFindConditionalPanel() {
        // All child components are created and added here, so afterwards every getter below
        // returns an instance that is already built.
        initialize();
    }

    /**
     * 画面をInitializeします。
     */
    protected void initialize() {
        // The three top panels are each 304 wide, placed at x=9, 319 and 629 with a 6-pixel gap
        // after each (9+304=313, +6=319; 319+304=623, +6=629); the last ends at 933, inside the
        // 952 width.
        this.setSize(new Dimension(952, 573));
        this.add(getNykeiInfoCPanel(), null);
        this.add(getDetailInfoPanel(), null);
        this.add(getExtendFindPanel(), null);
        // The second row starts at y=192, just below the 183-high top panels, which end at
        // 6+183=189; base info spans x=9 to 468, and the document-state panel starts at 473.
        this.add(getBaseInfoPanel(), null);
        this.add(getNtzkTsypSyoruiPanel(), null);
        this.add(getClearButton(), null);
        this.add(getFindButton(), null);
    }
    
    /**
     * 入学検定状況のパネル
     * @return 入学検定状況のパネル
     */
    protected CPanel getNykeiInfoCPanel() {
        if (nykeiInfoCPanel == null) {
            nykeiInfoCPanel = new CPanel();
            nykeiInfoCPanel.setLocation(new Point(9, 6));
            nykeiInfoCPanel.setSize(new Dimension(304, 183));
            nykeiInfoCPanel.setTitleLetterMessage("ntzktsyu.title.nykeinfo");
            // The inner panel sits at offset (6,15) inside this titled frame, the same offset used
            // for the status panel and the exam-number label.
            nykeiInfoCPanel.add(getNykeiInfoPanel(), null);
        }
        return nykeiInfoCPanel;
    }
    
    /**
     * 入学状況前に表示する基本データのパネルの取得
     * @return 入学状況前に表示する基本データのパネル
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 15));
            // initNykeiInfoPanel runs once, after the location is set, and only on the first
            // access.
            nykeiInfoPanel.initNykeiInfoPanel();
        }
        return nykeiInfoPanel;
    }

    /**
     * 
     * 入学状況のCpanel
     * @return 入学状況のCpanel
     */
    protected CPanel getDetailInfoPanel() {
        if (this.detailInfoPanel == null) {
            this.detailInfoPanel = new CPanel();
            this.detailInfoPanel.setLocation(new Point(319, 6));
            this.detailInfoPanel.setSize(new Dimension(304, 183));
            this.detailInfoPanel.setTitleLetterMessage("ntzktsyu.title.detailinfo");
            
            // 入学状況
            this.detailInfoPanel.add(getNyujyokyoPanel(), null);
            
            // 合否、手続コンポーネント
            this.detailInfoPanel.add(getHanteicdItemLabel(), null);
            // In each row the label is at x=6 and the combo box at x=92; the combo width of 201
            // ends at 293, inside the 304-wide frame.
            this.detailInfoPanel.add(getHanteicdComboBox(), null);
            this.detailInfoPanel.add(getTetuzkcdItemLabel(), null);
            this.detailInfoPanel.add(getTetuzkcdComboBox(), null);
            
        }
        return this.detailInfoPanel;
    }

    /**
     * 入学状況パネルを取得します
     * @return 入学状況パネル
     */
    protected NyujyokyoPanel getNyujyokyoPanel() {
        if (this.nyujyokyoPanel == null) {
            this.nyujyokyoPanel = new NyujyokyoPanel();
            this.nyujyokyoPanel.setLocation(new Point(6, 15));
        }
        return this.nyujyokyoPanel;
    }

    
    //合否識別：ラベル
    /**
     * コンポーネントの合否識別ラベルを取得します<br>
     * @return 合否識別ラベル
     */
    protected CItemLabel getHanteicdItemLabel() {
        if (this.hanteicdItemLabel == null) {
            this.hanteicdItemLabel = new CItemLabel();
            this.hanteicdItemLabel.setLocation(new Point(6, 126));
            this.hanteicdItemLabel.setMessage("ntzktsyu.ilabel.hante");
        }
        return this.hanteicdItemLabel;
    }
    
    //合否識別：ＣｏｍｂｏＢｏｘ
    /**
     * コンポーネントの合否識別を取得します<br>
     * 合格、補欠合格、追加合格のみを選択肢とします<br>
     * @return comboBox
     */
    protected CodeComboBox getHanteicdComboBox() {
        if (this.hanteicdComboBox == null) {
            this.hanteicdComboBox = new CodeComboBox();
            this.hanteicdComboBox.setLocation(new Point(92, 126));
            this.hanteicdComboBox.setSize(new Dimension(201, 21));
            // mappingToRequest uses this name to find the request property to fill; if the request
            // type has no such property, that method is declared to throw
            // IllegalArgumentException.
            this.hanteicdComboBox.setMappingPropertyName("hanteicd");
            this.hanteicdComboBox.setDisplayFirstEmptyItem(true);
            // The filter keeps only codes of the CODE_GOHIHANTEI category whose getCdkan01() value
            // equals GOHHI_GOKAKU, GOHHI_HOKETUGO or GOHHI_TUIKA; every other code is left out of
            // the choices.
            this.hanteicdComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI, new Filter<Code>(){
                public boolean accept(Code obj) {
                    if (KubunNyusi.GOHHI_GOKAKU.valueEquals(obj.getCdkan01())
                            || KubunNyusi.GOHHI_HOKETUGO.valueEquals(obj.getCdkan01())
                            || KubunNyusi.GOHHI_TUIKA.valueEquals(obj.getCdkan01())) {
                        return true;
                    }
                    return false;
                }
            });
        }
        return this.hanteicdComboBox;
    }
    
    //手続コンポーネントを取得します
    /** 
     * 手続コンポーネントを取得します
     *  @return 手続コンポーネント
     */
    protected CItemLabel getTetuzkcdItemLabel() {
        if (this.tetuzkcdItemLabel == null) {
            this.tetuzkcdItemLabel = new CItemLabel();
            this.tetuzkcdItemLabel.setLocation(new Point(6, 153));
            this.tetuzkcdItemLabel.setMessage("ntzktsyu.ilabel.tetuzk");
        }
        return this.tetuzkcdItemLabel;
    }
    
    
    //手続コンテナを用意します
    /**
     * 手続コンテナを用意します
     * @return 手続コンテナ
     */
    protected CodeComboBox getTetuzkcdComboBox() {
        if (this.tetuzkcdComboBox == null) {
            this.tetuzkcdComboBox = new CodeComboBox();
            this.tetuzkcdComboBox.setLocation(new Point(92, 153));
            this.tetuzkcdComboBox.setSize(new Dimension(201, 21));
            this.tetuzkcdComboBox.setMappingPropertyName("tetuzkcd");
            // No filter is given here, unlike the pass-result box, so every code of the
            // CODE_NYUTETUZUKI category is offered.
            this.tetuzkcdComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI);
            this.tetuzkcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.tetuzkcdComboBox;
    }
    
    // ExtendFindPanel
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
            this.extendFindPanel.setLocation(new Point(629, 6));
            this.extendFindPanel.setSize(new Dimension(304, 183));
            this.extendFindPanel.setTitleLetterMessage("ntzktsyu.title.extend");
        }
        return this.extendFindPanel;
    }
    
    /** 基本情報のパネル
     * @return 基本情報エリア
     */
    protected CPanel getBaseInfoPanel() {
        if (this.baseInfoPanel == null) {
            this.baseInfoPanel = new CPanel();
            this.baseInfoPanel.setLocation(new Point(9, 192));
            this.baseInfoPanel.setSize(new Dimension(459, 180));
            this.baseInfoPanel.setTitleLetterMessage("ntzktsyu.title.baseinfo");
            this.baseInfoPanel.add(this.getJyukennoItemLabel(), null);
            this.baseInfoPanel.add(this.getJyukennoVariousPanel(), null);
            this.baseInfoPanel.add(this.getShimeiFindTextField(), null);
        }
        return baseInfoPanel;
    }
    
    /** 
     * コンポーネント受験番号ラベルを取得します
     * @return 受験番号ラベル
     */
    protected CItemLabel getJyukennoItemLabel() {
        if (this.jyukennoItemLabel == null) {
            this.jyukennoItemLabel = new CItemLabel();
            this.jyukennoItemLabel.setLocation(new Point(6, 15));
            this.jyukennoItemLabel.setMessage("ntzktsyu.ilabel.jyukenno");
        }
        return this.jyukennoItemLabel;
    }
    
    /**
     * 受験番号、試験年度、入学試験区分のパネル取得
     * @return 受験番号、試験年度、入学試験区分のパネル
     */
    protected JyukennoVariousPanel getJyukennoVariousPanel() {
        if (this.jyukennoVariousPanel == null) {
            this.jyukennoVariousPanel = new JyukennoVariousPanel();
            this.jyukennoVariousPanel.setLocation(new Point(93, 15));
            // getJyukennoItemLabel builds the label here if needed, so its message is already set
            // when its text is passed to setInputTextFieldName.
            this.jyukennoVariousPanel.setInputTextFieldName(getJyukennoItemLabel().getText());
        }
        return this.jyukennoVariousPanel;
    }
    
    
    /** 
     * コンポーネント 「氏名」、「カナ氏名」 を取得します
     * @return 「氏名」、「カナ氏名」
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (this.shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(3, 39));
            // Maps this field to the request property shimei.
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setLabelText("ntzktsyu.ilabel.shimei");
            shimeiFindTextField.setToolTipText("ntzktsyu.msg.shimeiToolTip");
        }
        return shimeiFindTextField;
    }

    
    //ＤｏｃｕｍｅｎｔＳｔａｔｅＬｉｓｔＰａｎｅｌを用意します
    /**
    * 詳細入力に選択する出願状態ＬｉｓｔＰａｎｅｌを用意します<br>
    * @return 書類提出　チェックリスト
    */
   protected DocumentStateListPanel getNtzkTsypSyoruiPanel() {
       if (ntzkTsypSyoruiPanel == null) {
           ntzkTsypSyoruiPanel = new DocumentStateListPanel();
           // Placed at (473,192), to the right of the base info panel; no size or title is set
           // here.
           ntzkTsypSyoruiPanel.setLocation(new Point(473, 192));
       }
       return ntzkTsypSyoruiPanel;
   }


   /**
    * Get Exclear button and 
    * Regist ActionListener with CLEAR attribute for Exclear button.
    * @return exclear Button
    */
   protected CButton getClearButton() {
       if (clearButton == null) {
           clearButton = new CButton();
           clearButton.setLocation(new Point(699, 513));
           // The two buttons share the row y=513, at x=699 and 783, and differ only in their CLEAR
           // and FIND attributes and their listeners.
           clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
           clearButton.addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                  // The qualified this reaches the enclosing panel from inside the anonymous
                  // listener; its messages are cleared first, then the whole tabbed pane, which
                  // also disables the result tab.
                  NtzkTsyuFindConditionalPanel.this.getMessageViewer().clear();
                  getNtzkTsyuBodyTabbedPane().clear();
               }
           });
       }
       return clearButton;
   }

   /**
    * 画面の入力項目全てをclearします。
    */
   public void clear() {
       // Clears only this panel's direct child components; the clear button instead goes through
       // the tabbed pane's clear, which also disables the result tab.
       SwingUtil.clearState(this.getComponents());
   }

   /**
    * Get Find button and 
    * Regist ActionListener with FIND attribute for Find button.
    * @return Find Button
    */
   protected CButton getFindButton() {
       if (findButton == null) {
           findButton = new CButton();
           findButton.setLocation(new Point(783, 513));
           findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
           findButton.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
               // The listener only forwards to findAction, which is protected, so a subclass can
               // change the search step without touching the button.
               findAction();
            }
           });
       }
       return findButton;
   }
  
   /**
    * "Extract" Action
    * 
    * Map the input form to a NtzkTsyuRequest and  
    * pass it to the tabbed pane for searching.
    */
   protected void findAction() {
       // Clear message from previous formSubmit try. 
       getMessageViewer().clear();
       // Verify form status.
       if (this.verify(getMessageViewer())) {
           // Submit form data to request 
           getNtzkTsyuBodyTabbedPane().actionFindButton(mappingToRequest(new NtzkTsyuRequest()));

       } else {
           // When verification fails, no request is built and the tabbed pane is not called; the
           // messages that verify wrote to the viewer stay in place, and a dialog is shown.
           SwingUtil.showErrorInfoDialog(this);
       }
   }

   /**
    * フォーム入力を検証します。<br>
    * <p>
    * フォームデータを構成する全ての入力項目に対して検証します。<br>
    * </p>
    * 
    * @param messageViewer MessageViewer to hold formInput checking messages
    * @return 検証が成功したらtrue
    */
   public boolean verify(MessageViewer messageViewer) {
       // Passes this panel's direct children to SwingUtil.verifyStates, so it receives the titled
       // sub-panels and buttons rather than the individual fields.
       return SwingUtil.verifyStates(messageViewer, getComponents());
   }

   /**
    * 入力されたフォームの状態を指定されたRequestオブジェクトに写します。<br>
    * <p>
    * mappingPropertyNameプロパティがセットされている入力項目を走査し、
    * 対応する値をRequestオブジェクトに設定していきます。
    * Requestオブジェクトはこのメソッドが返す値です。<br>
    * </p>
    * 
    * @param <T> Request type
    * @param request Request
    * @return Mapping object target
    * @throws IllegalArgumentException mappingPropertyName doesn't exist in attached Request class
    */
   @SuppressWarnings("unchecked")
   public <T> T mappingToRequest(T request) throws IllegalArgumentException {
       // The unchecked cast treats the returned object as the request type passed in; findAction
       // always passes a new NtzkTsyuRequest, so no values from an earlier search carry over.
       return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
   }


    /**
     * NtzkTsyuBodyTabbedPane を取得する
     * @return NtzkTsyuBodyTabbedPane を取得する
     */
    public NtzkTsyuBodyTabbedPane getNtzkTsyuBodyTabbedPane() {
        // Returns null until setNtzkTsyuBodyTabbedPane has been called.
        return ntzkTsyuBodyTabbedPane;
    }


    /**
     * NtzkTsyuBodyTabbedPane を設定する
     * @param ntzkTsyuBodyTabbedPane セット対象 NtzkTsyuBodyTabbedPane
     */
    public void setNtzkTsyuBodyTabbedPane(NtzkTsyuBodyTabbedPane ntzkTsyuBodyTabbedPane) {
        // NtzkTsyuBodyTabbedPane.initialize calls this with itself; the argument is not checked
        // for null.
        this.ntzkTsyuBodyTabbedPane = ntzkTsyuBodyTabbedPane;
    }
   
 }
