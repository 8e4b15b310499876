/*
 * A modal-style form for creating or editing one schedule entry, with a title, detail text, a
 * start/end date-time range, an all-day checkbox and a place. The constructor builds every
 * component through lazy getters, and in update mode copies the given Sdsyo into the components.
 * Listeners on the two date fields and on the all-day checkbox keep the hour/minute combos enabled
 * and required only when their date is filled and the entry is not all-day. Each closing path
 * (delete, cancel, commit after verification, window close) records its outcome in cancelflg and
 * deleteflg before disposing. The caller reads these flags and can pull the entered values through
 * mappingToRequest.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.ui.swing;

import com.belnonex.campus.domain.Sdsyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTimeFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTimePanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 *
 * 新規スケジュール追加,編集(ダイアログ)
 */
public class WbskCaluNewSchedDialog extends CDialog implements StateVerifiable, RequestMapper, ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6278734660950001880L;

    protected static final String ENTRY = "entry";
    
    /**
     * Chooses the mode passed to the constructor: ADD leaves the delete button disabled, UPDATE
     * loads an existing Sdsyo into the form.
     */
    public enum DIALOG_TYPE{
		ADD
	   ,UPDATE
    };															
    
    private CPanel baseContentPane;
    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private CPanel schedInfoPanel;
    private CItemLabel titleItemLabel;
    private CTextField titleTextField;
    private CItemLabel detailItemLabel;
    private CTextArea detailTextArea;
    private CScrollPane detailScrollPane;
    private CItemLabel dateItemLabel;
    /**
     * Holds a from and a to DateTimePanel, each made of a DateTextField and a TimeComboBoxPanel;
     * the getters further down reach into it for those parts.
     */
    private DateTimeFromToPanel unyodyDateTimeFromToPanel;
    private CLabel unyodyDateMemoLabel;
    private CItemLabel placeItemLabel;
    private CTextField placeTextField;
    private CCheckBox allDayCheckBox;
    private MessagePanel messagePanel;
    private CButton deleteButton;
    private CButton cancelButton;
    private CButton commitButton;
    private boolean cancelflg; // true:キャンセル押下 false:キャンセル以外を押下
    private boolean deleteflg;		// true:削除実行可 false:削除実行不可


    /**
     * 新規スケジュールダイアログを展開します。
     * <!--新規追加,編集(存在無し/存在有り)のうちいずれかの判別が必要-->
     * <!--存在有りの場合は、指定されたSdsyoの情報を各コンポーネントにセット-->
     * @param owner ownerFrame
     * @param dialogtype DIALOG_TYPE.ADD:新規追加 UPDATE:編集
     * @param sdsyo エンティティ
     */
    public WbskCaluNewSchedDialog(Frame owner, DIALOG_TYPE dialogtype , Sdsyo sdsyo) {
        super(owner);
        initialize(dialogtype,sdsyo);
    }

    /**
     * dialogtype must not be null, because equals is called on it. For UPDATE, sdsyo is loaded
     * before selectedAllDayCheckBox runs at the end. That order lets the loaded all-day flag and
     * dates decide which time combos start enabled. For ADD, sdsyo is never read.
     */
    protected void initialize(DIALOG_TYPE dialogtype, Sdsyo sdsyo) {
        this.setSize(new java.awt.Dimension(650, 440));
        this.setContentPane(getBaseContentPane());
        // Disposing rather than hiding means the listeners below end each use of the dialog, and
        // the caller reads the flags afterwards.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "wbskcalu.title.schedInfo"));
        if (dialogtype.equals(DIALOG_TYPE.ADD)){
            // 新規時には削除ボタンを使用不可      
            this.getDeleteButton().setEnabled(false); 
        } else {
        	// Runs mappingFromResponse, which rejects a null sdsyo, so UPDATE needs a real entity.
        	this.getDeleteButton().setVisible(true); 
        	// 指定されたSdsyoの情報をコンポーネントに表示         
        	this.mappingFromResponse(sdsyo);
        }

        // windowClosing時のイベントをオーバーライド
    	this.addWindowListener(new WindowAdapter(){
    		// The title-bar close is reported like cancel, and deleteflg is cleared so a close is
    		// never taken as a delete.
    		public void windowClosing(WindowEvent e){
               	// ウィンドウを閉じた場合はキャンセル扱いとする
    			setCancelflg(true);
    			setDeleteflg(false);
               	// ダイアログを終了
   		     	dispose();
    	    }
    	});
    	
    	// 予定時間の「終日」フラグの判断（初期表示）
    	selectedAllDayCheckBox();
    }

    /**
     * Wraps the split pane so the dialog's content pane is a CPanel.
     */
    protected com.belnonex.campus.framework.ui.swing.component.CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * The top side holds the form and buttons, the bottom side holds the validation message panel.
     * Disabling the pane stops the divider from being dragged, and 337 pixels is where the message
     * area starts.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // 分割線のサイズ
            mainSplitPane.setDividerSize(4);
            // 初期の分割位置
            mainSplitPane.setDividerLocation(337);
            // 分割線をDrag開始を禁止する
            mainSplitPane.setEnabled(false);
            // Sized 648x412 to fill the 650x440 dialog minus its frame.
            mainSplitPane.setSize(new java.awt.Dimension(648,412));   
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * Buttons sit directly on this panel below the info panel, at y = 307, which is the info
     * panel's top of 6 plus its height of 298 plus a small gap.
     */
    protected com.belnonex.campus.framework.ui.swing.component.CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getSchedInfoPanel());
            mainPanel.add(getDeleteButton());
            mainPanel.add(getCancelButton());
            mainPanel.add(getCommitButton());
        }
        return mainPanel;
    }

    /**
     * Every child is placed with fixed coordinates, labels at x = 6 and inputs at x = 123, and
     * rows follow downward from y = 18 to y = 267.
     */
    protected com.belnonex.campus.framework.ui.swing.component.CPanel getSchedInfoPanel() {
        if (schedInfoPanel == null) {
            schedInfoPanel = new CPanel();
            schedInfoPanel.setSize(new java.awt.Dimension(612,298));
            schedInfoPanel.setLocation(new java.awt.Point(9,6));
            schedInfoPanel.setTitleLetterMessage("wbskcalu.title.schedInfo");
            schedInfoPanel.add(getTitleItemLabel());
            schedInfoPanel.add(getTitleTextField());
            schedInfoPanel.add(getunyodyDateMemoLabel());
            schedInfoPanel.add(getDetailItemLabel());
            schedInfoPanel.add(getDetailScrollPane());
            schedInfoPanel.add(getDateItemLabel());
            schedInfoPanel.add(getUnyodyDateTimeFromToPanel());      
            schedInfoPanel.add(getAllDayCheckBox());
            schedInfoPanel.add(getPlaceItemLabel());
            schedInfoPanel.add(getPlaceTextField());
        }
        return schedInfoPanel;
    }

    protected CItemLabel getTitleItemLabel() {
        if (titleItemLabel == null) {
            titleItemLabel = new CItemLabel();
            titleItemLabel.setLocation(new Point(6, 18));
            titleItemLabel.setSize(new java.awt.Dimension(111,21));
            titleItemLabel.setMessage("wbskcalu.ilabel.title");
        }
        return titleItemLabel;
    }

    protected com.belnonex.campus.framework.ui.swing.component.CTextField getTitleTextField() {
        if (titleTextField == null) {
            titleTextField = new com.belnonex.campus.framework.ui.swing.component.CTextField();
            titleTextField.setLocation(new java.awt.Point(123,18));
            titleTextField.setSize(new java.awt.Dimension(291,21));
            // The mapping property name is the key that mappingToRequest and mappingFromResponse
            // pair with the entity property; the date panel and other inputs use the same scheme
            // ("naiyo", "schedyF", "syjitflg", "place").
            titleTextField.setMappingPropertyName("title");
            titleTextField.setMessage("wbskcalu.ilabel.title");
            // The title allows at most 50 characters and is required. It is one of only two
            // components that verify checks.
            titleTextField.setLimitLength(50);
            titleTextField.setKanjiInputMode(true);
            titleTextField.setInputRequired(true);
            
        }
        return titleTextField;
    }

    protected CItemLabel getDetailItemLabel() {
        if (detailItemLabel == null) {
            detailItemLabel = new CItemLabel();
            detailItemLabel.setLocation(new Point(6, 47));
            detailItemLabel.setSize(new java.awt.Dimension(111,21));
            detailItemLabel.setMessage("wbskcalu.ilabel.naiyo");
        }
        return detailItemLabel;
    }

    protected com.belnonex.campus.framework.ui.swing.component.CScrollPane getDetailScrollPane() {
        if (detailScrollPane == null) {
            detailScrollPane = new com.belnonex.campus.framework.ui.swing.component.CScrollPane();
            // The scroll bar is always shown, so the text area's width inside the 411-pixel pane
            // does not change as lines are added.
            detailScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            detailScrollPane.setLocation(new java.awt.Point(123,47));
            detailScrollPane.setSize(new java.awt.Dimension(411,124));
            detailScrollPane.setViewportView(getDetailTextArea());
        }
        return detailScrollPane;
    }

    protected com.belnonex.campus.framework.ui.swing.component.CTextArea getDetailTextArea() {
        if (detailTextArea == null) {
            detailTextArea = new com.belnonex.campus.framework.ui.swing.component.CTextArea();
            detailTextArea.setMappingPropertyName("naiyo");
            // The detail text allows up to 500 characters and is optional. It is not passed to
            // verify.
            detailTextArea.setLimitLength(500);
            detailTextArea.setKanjiInputMode(true);
        }
        return detailTextArea;
    }

    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getDateItemLabel() {
        if (dateItemLabel == null) {
            dateItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            dateItemLabel.setLocation(new java.awt.Point(6,181));
            dateItemLabel.setSize(new java.awt.Dimension(111,21));
            dateItemLabel.setMessage("wbskcalu.ilabel.schdate");
        }
        return dateItemLabel;
    }

    protected com.belnonex.campus.system.common.ui.swing.DateTimeFromToPanel getUnyodyDateTimeFromToPanel() {
        if (unyodyDateTimeFromToPanel == null) {
        	unyodyDateTimeFromToPanel = new com.belnonex.campus.system.common.ui.swing.DateTimeFromToPanel();
        	unyodyDateTimeFromToPanel.setLocation(new java.awt.Point(123,181));
        	unyodyDateTimeFromToPanel.setSize(new java.awt.Dimension(414,21));
        	// getDateItemLabel is called here, so the label is created on demand if it does not
        	// exist yet, and its text becomes the panel's name.
        	unyodyDateTimeFromToPanel.setName(getDateItemLabel().getText());
        	// The from date and the from time share one label key, and so do the to date and the
        	// to time, so both parts of each side are named alike.
        	unyodyDateTimeFromToPanel.setNameFromDate(MessageManager.getMessage("wbskcalu.label.schedyF"));
        	unyodyDateTimeFromToPanel.setInputRequiredFromDate(true);
        	unyodyDateTimeFromToPanel.setNameToDate(MessageManager.getMessage("wbskcalu.label.schedyT"));
        	unyodyDateTimeFromToPanel.setInputRequiredToDate(true);
        	unyodyDateTimeFromToPanel.setNameFromTime(MessageManager.getMessage("wbskcalu.label.schedyF"));
        	unyodyDateTimeFromToPanel.setInputRequiredFromTime(true);
        	unyodyDateTimeFromToPanel.setNameToTime(MessageManager.getMessage("wbskcalu.label.schedyT"));
        	unyodyDateTimeFromToPanel.setInputRequiredToTime(true);
        	// Six property names split the range into the date, hour and minute of the start and
        	// of the end.
        	unyodyDateTimeFromToPanel.setMappingPropertyNameByFromDate("schedyF");
        	unyodyDateTimeFromToPanel.setMappingPropertyNameByFromHour("schtmhF");
        	unyodyDateTimeFromToPanel.setMappingPropertyNameByFromMinute("schtmmF");
        	unyodyDateTimeFromToPanel.setMappingPropertyNameByToDate("schedyT");
        	unyodyDateTimeFromToPanel.setMappingPropertyNameByToHour("schtmhT");
        	unyodyDateTimeFromToPanel.setMappingPropertyNameByToMinute("schtmmT");
        	// 開始日付テキストフィールドのKeyReleased
        	unyodyDateTimeFromToPanel.getDateTimePanelFrom().getDateTextField().addKeyListener(new KeyAdapter(){
        		// The listeners below call getFromDateTextField and similar getters, which go back
        		// through getUnyodyDateTimeFromToPanel. This does not recurse, because they only
        		// run later, after the field has been assigned. Clearing the start date empties
        		// the hour and minute, drops the required mark and disables the combo, so an empty
        		// date never carries a time.
        		public void keyReleased(KeyEvent e){
        			// 開始日付テキストフィールドの値が空になった場合   
        	       	if(StringUtil.isEmpty(getFromDateTextField().getText())){   		
        	            // 開始時間を初期化  
        	            getFromTimeComboBox().getHourComboBox().clear();
        	            // 開始分を初期化
        	            getFromTimeComboBox().getMinuteComboBox().clear();
        	            // 開始時間コンボを入力必須にしない
        	            getFromTimeComboBox().setInputRequired(false);
        	            // 開始時間コンボボックスを使用不可にする   
        	            getFromTimeComboBox().setEnabled(false);
        	    	// 開始日付テキストフィールドに値が入力された場合
        	    	} else {
        				// In all-day mode the time combos stay cleared and off, so only a
        				// non-all-day entry turns them back on.
        				if (!getAllDayCheckBox().isSelected()){
        		    		// 開始時間コンボを入力必須にする
        		    		getFromTimeComboBox().setInputRequired(true);
    	               	    // 開始時間コンボボックス使用可   
  			                getFromTimeComboBox().setEnabled(true);
        	    	   }
        			}

        		}
        	});
        	
        	// 開始日付テキストフィールドのCaretUpdate
        	unyodyDateTimeFromToPanel.getDateTimePanelFrom().getDateTextField().addCaretListener(new CaretListener(){
 	   		   // Covers caret changes that the key listener does not see. On an empty date it only
 	   		   // disables the combo and leaves its values and required mark alone. On a filled
 	   		   // date it sets the combo required but does not enable it.
 	   		   public void caretUpdate(CaretEvent e) {
 	        		// 開始日付テキストフィールドの値が空になった場合
        	       	if(StringUtil.isEmpty(getFromDateTextField().getText())){
        	          	// 開始時間コンボボックスを使用不可にする
        	          	getFromTimeComboBox().setEnabled(false);
        	        // 開始日付テキストフィールドに値が入力された場合
        	    	} else {
        	          	// Same all-day guard as the key listener: an all-day entry never makes the
        	          	// start time required.
        	          	if (!getAllDayCheckBox().isSelected()){
        	          		// 開始時間コンボを入力必須にする
        	          		getFromTimeComboBox().setInputRequired(true);
        	           	}
        	        }

				}
			});
        	
        	// 終了日付テキストフィールドのKeyReleased
        	unyodyDateTimeFromToPanel.getDateTimePanelTo().getDateTextField().addKeyListener(new KeyAdapter() {
         		// Mirrors the start-date key handler for the end date: empty clears hour and
         		// minute and turns the end time off, filled turns it on unless the entry is
         		// all-day.
         		public void keyReleased(KeyEvent e) {
        			// 終了日付テキストフィールドの値が空になった場合   
        	       	if (StringUtil.isEmpty(getToDateTextField().getText())){   		
        	            // 終了時間を初期化  
        	            getToTimeComboBox().getHourComboBox().clear();
        	            // 終了分を初期化
        	            getToTimeComboBox().getMinuteComboBox().clear();
        	            // 終了時間コンボを入力必須にしない
        	            getToTimeComboBox().setInputRequired(false);
        	            // 終了時間コンボボックスを使用不可にする   
        	            getToTimeComboBox().setEnabled(false);
        	    	// 終了日付テキストフィールドに値が入力された場合
        	    	} else {
        				// An all-day entry keeps the end time combo off even when an end date is
        				// typed.
        				if (!getAllDayCheckBox().isSelected()){
        		    		// 終了時間コンボを入力必須にする
        		    		getToTimeComboBox().setInputRequired(true);
    	               	    // 終了時間コンボボックス使用可   
  			                getToTimeComboBox().setEnabled(true);
        	    	   }
        			}
        		};
        	});
        	
        	// 終了日付テキストフィールドのCaretUpdate
        	unyodyDateTimeFromToPanel.getDateTimePanelTo().getDateTextField().addCaretListener(new CaretListener() {
 	   		   // End-date counterpart of the start caret handler: it disables the combo on an
 	   		   // empty date and only sets the required mark on a filled one.
 	   		   public void caretUpdate(CaretEvent e) {
 	        		// 終了日付テキストフィールドの値が空になった場合
        	       	if (StringUtil.isEmpty(getToDateTextField().getText())){
        	          	// 終了時間コンボボックスを使用不可にする
        	          	getToTimeComboBox().setEnabled(false);
        	        // 終了日付テキストフィールドに値が入力された場合
        	    	} else {
        	          	// The required mark is skipped for all-day entries, so verify does not
        	          	// demand an end time that cannot be entered.
        	          	if(!getAllDayCheckBox().isSelected()){
        	          		// 終了時間コンボを入力必須にする
        	          		getToTimeComboBox().setInputRequired(true);
        	           	}
        	        }
				}
			});
        }
        // Later calls return the same instance, so the listeners above are attached only once.
        return unyodyDateTimeFromToPanel;
    }

    protected CLabel getunyodyDateMemoLabel() {
        if (unyodyDateMemoLabel == null) {
            unyodyDateMemoLabel = new CLabel();
            unyodyDateMemoLabel.setLocation(new Point(123,204));
            unyodyDateMemoLabel.setSize(new java.awt.Dimension(411,57));   
            // A 57-pixel-high memo label sits under the date range, at y = 204, in the gap before
            // the place row at y = 267.
            unyodyDateMemoLabel.setMessage("wbskcalu.label.unyoudatememo");
        }
        return unyodyDateMemoLabel;
    }

    /**
     * Placed at x = 544 on the same row as the date range, so the all-day switch sits right of the
     * end date.
     */
    protected com.belnonex.campus.framework.ui.swing.component.CCheckBox getAllDayCheckBox() {
        if (allDayCheckBox == null) {
            allDayCheckBox = new CCheckBox();
            allDayCheckBox.setLocation(new java.awt.Point(544,181));
            allDayCheckBox.setSize(new java.awt.Dimension(53,21));
            allDayCheckBox.setMessage("wbskcalu.msg.syjitflg");
            allDayCheckBox.setSelected(false); // 全日フラグ 初期値:選択無し
            // These two KubunCommon values are what the mapping writes for checked and unchecked
            // under "syjitflg", and what it reads back to decide the initial state in update mode.
            allDayCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue()); //平文値のチェック有りの値
            allDayCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());  //平文値のチェック無しの値
            
            allDayCheckBox.setMappingPropertyName("syjitflg");
            // Every selection change reruns selectedAllDayCheckBox, so toggling the box always
            // reapplies the time and end-date rules.
            allDayCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // 予定時間の「終日」フラグの判断
                    selectedAllDayCheckBox();
                }
            });
        }
        return allDayCheckBox;
    }
    
    /**
     * 予定時間の「終日」フラグの判断
     */
    protected void selectedAllDayCheckBox() {
    	// When checked, both times are cleared and the two DateTimePanels are flagged through
    	// setDisEnableflg(true). The end date also becomes optional. Example: the start date is
    	// filled, the end date is empty, and the box is checked, so the end date receives the
    	// start date's value and the entry covers one day.
    	if(getAllDayCheckBox().isSelected()){
    		// 時分コンボボックスをクリアする 
    		// 開始時刻
    		getFromTimeComboBox().clear();
    		// 終了時刻
    		getToTimeComboBox().clear();
        	// This is the flag that the else branch resets to false. Its effect on the panel is
        	// defined in DateTimePanel.
        	getFromDateTimePanel().setDisEnableflg(true);
        	// 終了時刻
        	getToDateTimePanel().setDisEnableflg(true);
        	// 終了日付を必須にしない
        	getToDateTextField().setInputRequired(false);
        	// 終了日付が未入力の場合
        	if(StringUtil.isEmpty(getToDateTextField().getText())) {
        		// 終了日付に選択された開始日付を設定する
            	getToDateTextField().setDate(getFromDateTextField().getDate());
        	}
    	} else {
    		// 開始時刻
    		getFromDateTimePanel().setDisEnableflg(false);
    		// 終了時刻
    		getToDateTimePanel().setDisEnableflg(false);
        	// 終了日付を必須にする
        	getToDateTextField().setInputRequired(true);

        	// When unchecked, the end date becomes required again. Each time combo is enabled and
        	// required only if its own date text is non-empty, so with both dates empty both
        	// combos stay disabled.
        	if(StringUtil.isEmpty(getFromDateTextField().getText())) {
    			// 開始時間コンボボックスを使用不可
        		getFromTimeComboBox().setEnabled(false);
        	} else {
        		 // 開始時間コンボボックスを使用可能にして
        	 	getFromTimeComboBox().setEnabled(true);
        	 	// 必須にする
        	 	getFromTimeComboBox().setInputRequired(true);
        	 }    
        	// The end side is judged separately from the start side, so with the start date filled
        	// and the end date empty only the start time opens.
        	if(StringUtil.isEmpty(getToDateTextField().getText())) {
    			// 終了時間コンボボックスを使用不可
        		getToTimeComboBox().setEnabled(false);
        	} else {
           	 	// 終了時間コンボボックスを使用可能にして
	        	getToTimeComboBox().setEnabled(true);
	        	// 必須にする
	        	getToTimeComboBox().setInputRequired(true);
        	}     
    	}
    }
    
   /**
	 * 開始日付のgetterメソッド
	 * 
	 * @return DateTextField
	 */
   public DateTextField getFromDateTextField() {
        // All of these getters go through getUnyodyDateTimeFromToPanel, so calling any of them
        // first builds the date panel and its listeners.
        return getUnyodyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField();
   	}
   
   /**
	 * 終了日付のgetterメソッド
	 * 
	 * @return DateTextField
	 */
   public DateTextField getToDateTextField() {
       return getUnyodyDateTimeFromToPanel().getDateTimePanelTo().getDateTextField();
	}
   
   /**
	 * 開始時刻のgetterメソッド
	 * 
	 * @return TimeComboBoxPanel
	 */
   public TimeComboBoxPanel getFromTimeComboBox() {
       return getUnyodyDateTimeFromToPanel().getDateTimePanelFrom().getTimeComboBoxPanel();
   	}
   
   /**
	 * 終了時刻のgetterメソッド
	 * 
	 * @return TimeComboBoxPanel
	 */
   public TimeComboBoxPanel getToTimeComboBox() {
       return getUnyodyDateTimeFromToPanel().getDateTimePanelTo().getTimeComboBoxPanel();
	}
   
   /**
	 * 開始時間帯のgetterメソッド
	 * 
	 * @return DateTimePanel
	 */
   public DateTimePanel getFromDateTimePanel() {
       return getUnyodyDateTimeFromToPanel().getDateTimePanelFrom();
   	}
   
   /**
	 * 終了時間帯のgetterメソッド
	 * 
	 * @return DateTimePanel
	 */
   public DateTimePanel getToDateTimePanel() {
       return getUnyodyDateTimeFromToPanel().getDateTimePanelTo();
   	}
   
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getPlaceItemLabel() {
        if (placeItemLabel == null) {
            placeItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            placeItemLabel.setLocation(new java.awt.Point(6,267));
            placeItemLabel.setSize(new java.awt.Dimension(111,21));
            placeItemLabel.setMessage("wbskcalu.ilabel.place");
        }
        return placeItemLabel;
    }

    protected com.belnonex.campus.framework.ui.swing.component.CTextField getPlaceTextField() {
        if (placeTextField == null) {
            placeTextField = new com.belnonex.campus.framework.ui.swing.component.CTextField();
            placeTextField.setLocation(new java.awt.Point(123,267));
            placeTextField.setSize(new java.awt.Dimension(291,21));      
            placeTextField.setMappingPropertyName("place");
            placeTextField.setMessage("wbskcalu.ilabel.place");
            placeTextField.setLimitLength(50);
            placeTextField.setKanjiInputMode(true);
        }
        return placeTextField;
    }

    /**
     * The delete button is not focusable, so keyboard focus skips it and Enter or Space cannot
     * trigger a delete. It is disabled in ADD mode.
     */
    protected com.belnonex.campus.framework.ui.swing.component.CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(9, 307));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setFocusable(false); 
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	// Delete bypasses verify, so an entry whose fields are invalid can still be
                	// reported for deletion.
                	setCancelflg(false);
                	setDeleteflg(true);
                    // ダイアログを終了
                    dispose();
                }
            });
        }
        return deleteButton;
    }
    
    /**
     * Cancel disposes first and only then sets cancelflg. deleteflg is not touched here.
     */
    protected com.belnonex.campus.framework.ui.swing.component.CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(400, 307));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // ダイアログを終了
                    dispose();
                    // キャンセルボタン押下時はキャンセルに設定
                    setCancelflg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * Commit is the only closing path that runs verify. On failure the dialog stays open, the
     * messages stay in the message panel, and an error dialog is shown over this one.
     */
    protected com.belnonex.campus.framework.ui.swing.component.CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(481, 307));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);           
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
            		// 検証処理
        			if(!verify(getMessagePanel())) {
    	    			SwingUtil.showErrorInfoDialog(WbskCaluNewSchedDialog.this);
        				return;
            		}
                    // 画面を終了（決定処理）
                	setCancelflg(false);
                	// Both flags are false after a commit, which the caller can tell apart from a
                	// cancel (cancelflg true) or a delete (deleteflg true).
                	setDeleteflg(false);
                    // ダイアログを終了
                    dispose();
                }
            });
        }
        return commitButton;
    }
    
    /**
     * Read by the caller after the dialog closes. It is false unless cancel or the title-bar close
     * set it.
     */
    public boolean isCancelflg() {
		return cancelflg;
	}

	public void setCancelflg(boolean cancelflg) {
		this.cancelflg = cancelflg;
	}

	/**
	 * It only becomes true through the delete button. Commit and window close both set it to
	 * false.
	 */
	public boolean isDeleteflg() {
		return deleteflg;
	}

	public void setDeleteflg(boolean deleteflg) {
		this.deleteflg = deleteflg;
	}

    /**
     * The panel is handed to the inherited setMessageViewer when first created. It is the same
     * viewer that the commit button passes to verify.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

	/**
	 * Previous messages are cleared first. The checks are joined with &= rather than &&, so the
	 * date panel is still checked and can add its own messages after a title failure. Only the
	 * title field and the date-time panel take part.
	 */
	public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        // タイトル
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getTitleTextField()});
        // 予定日時
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getUnyodyDateTimeFromToPanel()});
        return result;
    }

	/**
	 * this.getComponents() is handed to SwingUtil with the request. SwingUtil copies values out of
	 * the components carrying a mapping property name, and the same request object is returned.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/**
	 * A null response fails the assertion before any component is touched. Otherwise SwingUtil
	 * writes its properties into the matching components. The checkbox listener may fire during
	 * this, and initialize runs selectedAllDayCheckBox again afterwards anyway.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		return response;
	}

}
