/*
 * Builds a two-tab Swing screen where the user sets lecture conditions, searches for syllabus
 * records, picks which ones to download and then views the download result. A search validates the
 * conditions, maps the condition components onto a CrclmKougiRequest and sends it to
 * SlbsSbddAppService. The found rows become SyllabusTargetBean rows in the target panel's
 * not-target table, and the user moves the wanted rows into the target table. The download step
 * sorts the target rows, can regroup integrated lectures, and sends a SlbsSbddRequest whose result
 * is shown on the result tab. No separate mode field exists: the enabled state of the download
 * button marks whether a search has run, and clear() and the layout of locked and unlocked
 * controls depend on it.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiResponse;
import com.belnonex.campus.domain.syllabus.bean.KoukmBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.TargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.FormnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KkikanTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogitntoPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogiwrkyPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KouginamePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.OutputTypeMode;
import com.belnonex.campus.system.sylbs.common.ui.swing.OutputTypePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdVariousPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.sbdd.app.SlbsSbddAppService;
import com.belnonex.campus.system.sylbs.slbs.sbdd.bean.SlbsSbddRequest;
import com.belnonex.campus.system.sylbs.slbs.sbdd.bean.SyllabusTargetBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 *  シラバス編集データダウンロード（S偽版）パネルクラスです。
 *
 */
public class SlbsSbddPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -5244548650076226319L;

    /** メインタブフォルダ。 */
    private CTabbedPane mainTabbedPane;
    
    //---- 条件設定タブパネル ----//
    /** 条件設定パネル。 */
    private CPanel findTabPanel;
    /** 基本パネル。 */
    private CPanel findBasePanel;
    /** 講義情報：年度パネル。 */
    private SyllRisyunenPanel syllRisyunenPanel;
    /** 講義情報：種別パネル。 */
    private SyllKougicdVariousPanel syllKougicdVariousPanel;
    /** 講義情報：講義名パネル。 */
    private KouginamePanel kouginamePanel;
    /** 講義情報：カリキュラムテーブルパネル。 */
    private CrclmTablePanel crclmTablePanel;
    /** 講義情報：開講期間テーブルパネル。 */
    private KkikanTablePanel kkikanTablePanel;
    /** 講義情報：帳票番号テーブルパネル。 */
    private FormnumPanel formnumPanel;
    /** 講義情報：講義担当者テーブルパネル。 */
    private KogitntoPanel kogitntoPanel;
    /** 講義情報：講義ワークテーブルパネル。 */
    private KogiwrkyPanel kogiwrkyPanel;
    /** 講義情報：教員条件パネル。 */
    private SKyosyJyokinPanel jyokinPanel;
    /** 講義情報：講義番号がNULLの講義をダウンロードするチェックボックス。 */
    private CCheckBox kaikoKnCheckBox;
    /** 講義情報：一講義データのみ出力するチェックボックス。 */
    private CCheckBox oneRecordCheckBox;
    /** 出力タイプパネル。 */
    private OutputTypePanel outputTypePanel;
    /** ソートパネル */
	private SlbsSbddSortPanel sortPanel;
	/** 統合講義既定出力チェックボックス。 */
    private CCheckBox togoCollectCheckBox;
    /** 条件設定：検索ボタン。 */
    private CButton findButton;
    /** 対象パネル。 */
    private TargetPanel targetPanel;
    
    /** クリアボタン。 */
    private CButton clearButton;
    /** ダウンロードボタン。 */
    private CButton downloadButton;

    /** 結果確認タブパネルインスタンス。 */
    private BatchResultPanel resultTebPanel;

   /**
     * コンストラクタ。
     */
    public SlbsSbddPanel() {

        // Every child component is created lazily through its getter, so this single call builds
        // the whole component tree.
        initialize();
    }
    /**
     * 画面項目の初期化処理です。
     */
    protected void initialize() {
        
        // The panel is 952 wide and the tabbed pane is 950 wide at x=1, so the tabs fill the panel
        // without overflowing it.
        this.setSize(new Dimension(952, 573));
        // This first call to getMainTabbedPane cascades into every other getter that builds a
        // component.
        this.add(getMainTabbedPane(), null);
    }

   /**
     * メインタブフォルダを取得します。
     * @return メインタブフォルダ
     */
    protected CTabbedPane getMainTabbedPane() {
        // Each getter in this class creates its component once and returns the same instance
        // afterwards, so event handlers and checks all work on one shared component.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("slbssbdd.tabtitle.find", getFindTabPanel());
            mainTabbedPane.addTab("slbssbdd.tabtitle.result", getResultTebPanel());

            // The result tab stays unusable until execDownloadButton has produced a result and
            // enables it.
            mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
            }
        return mainTabbedPane;
    }

   /*****************************************************
    *                  タブを取得します。                   *
    *****************************************************/

   /**
    * 条件設定タブパネルを取得します。
     * @return 条件設定タブパネル
    */
    protected CPanel getFindTabPanel() {
        if (findTabPanel == null) {
        	findTabPanel = new CPanel();
         	// The download and clear buttons sit on the tab itself, outside the base panel, so
         	// mappingToRequest never reads them.
         	findTabPanel.add(getFindBasePanel(), null);
            findTabPanel.add(getDownloadButton(), null);
            findTabPanel.add(getClearButton(), null);
        }
        return findTabPanel;
    }

  /*****************************************************
    *                  基本パネルを取得します。                 *
    *****************************************************/

   /**
     * 基本パネルを取得します。
     * @return 基本パネル
     */
    protected CPanel getFindBasePanel() {
        if (findBasePanel == null) {
        	findBasePanel = new CPanel();
            findBasePanel.setLocation(new Point(9, 9));
            findBasePanel.setSize(new Dimension(925, 485));
            findBasePanel.setTitleLetterMessage("slbssbdd.title.kougi");
            // Every component added to this base panel can be mapped into a request by
            // mappingToRequest unless that method excludes it by name.
            findBasePanel.add(getSyllRisyunenPanel(), null);
            findBasePanel.add(getSyllKougicdVariousPanel(), null);
            findBasePanel.add(getKouginamePanel(), null);
            findBasePanel.add(getCrclmTablePanel(), null);
            findBasePanel.add(getKkikanTablePanel(), null);
            findBasePanel.add(getFormnumPanel(), null);
            findBasePanel.add(getKogitntoPanel(), null);
            findBasePanel.add(getKogiwrkyPanel(), null);
            findBasePanel.add(getJyokinPanel(), null);

            findBasePanel.add(getKaikoKnCheckBox(), null);
            findBasePanel.add(getOneRecordCheckBox(), null);
            findBasePanel.add(getOutputTypePanel(), null);
            findBasePanel.add(getSortPanel(), null);
            findBasePanel.add(getTogoCollectCheckBox(), null);
            findBasePanel.add(getFindButton(), null);
            
            findBasePanel.add(getTargetPanel(), null);
           
        }
        return findBasePanel;
    }

  /**
    * 講義情報：年度パネルを取得します。
     * @return 年度パネル
    */
    protected SyllRisyunenPanel getSyllRisyunenPanel() {
        if (syllRisyunenPanel == null) {
        	syllRisyunenPanel = new SyllRisyunenPanel();
            syllRisyunenPanel.setLocation(new Point(9, 21));
            syllRisyunenPanel.setSize(new Dimension(234, 21));
            // An empty first entry lets the year be left blank, and verifyStates on this panel
            // then judges whether the entry is acceptable.
            syllRisyunenPanel.setDisplayFirstEmptyItem(true);
            syllRisyunenPanel.setKoushinYear();
        }
        return syllRisyunenPanel;
    }

 /**
  * 講義情報：種別パネルを取得します。
     * @return 種別パネル
  */
    protected SyllKougicdVariousPanel getSyllKougicdVariousPanel() {
        if (syllKougicdVariousPanel == null) {
        	syllKougicdVariousPanel = new SyllKougicdVariousPanel();
        	syllKougicdVariousPanel.setLocation(new Point(249, 21));
        	syllKougicdVariousPanel.setSize(new Dimension(438, 21));
      }
        return syllKougicdVariousPanel;
    }

  /**
    * 講義情報：講義名パネルを取得します。
     * @return 講義名パネル
    */
    protected KouginamePanel getKouginamePanel() {
        if (kouginamePanel == null) {
            kouginamePanel = new KouginamePanel();
            kouginamePanel.setLocation(new Point(690, 21));
            kouginamePanel.setSize(new Dimension(230, 21));
        }
        return kouginamePanel;
    }

  /**
    * 講義情報：カリキュラムテーブルパネルを取得します。
     * @return カリキュラムテーブルパネル
    */
    protected CrclmTablePanel getCrclmTablePanel() {
        if (crclmTablePanel == null) {
            crclmTablePanel = new CrclmTablePanel();
            crclmTablePanel.setLocation(new Point(9, 48));
            crclmTablePanel.setSize(new Dimension(286, 84));
        }
        return crclmTablePanel;
    }

  /**
    * 講義情報：開講期間テーブルパネルを取得します。
     * @return 開講期間テーブルパネル
    */
    protected KkikanTablePanel getKkikanTablePanel() {
        if (kkikanTablePanel == null) {
            kkikanTablePanel = new KkikanTablePanel();
            kkikanTablePanel.setLocation(new Point(303, 48));
            kkikanTablePanel.setSize(new Dimension(286, 84));
        }
        return kkikanTablePanel;
    }

  /**
    * 講義情報：帳票番号テーブルパネルを取得します。
     * @return 帳票番号パネル
    */
    protected FormnumPanel getFormnumPanel() {
        if (formnumPanel == null) {
            formnumPanel = new FormnumPanel();
            formnumPanel.setLocation(new Point(595, 48));
            formnumPanel.setSize(new Dimension(198, 21));
            // Allowing an empty first entry means the form number can be blank, and verify reports
            // that blank as an error only for CSV and EXCEL output.
            formnumPanel.setDisplayFirstEmptyItem(true);
        }
        return formnumPanel;
    }

  /**
    * 講義情報：講義担当者テーブルパネルを取得します。
     * @return 講義担当者テーブルパネル
    */
    protected KogitntoPanel getKogitntoPanel() {
        if (kogitntoPanel == null) {
            kogitntoPanel = new KogitntoPanel();
            kogitntoPanel.setLocation(new Point(595, 75));
            kogitntoPanel.setSize(new Dimension(282, 21));
        }
        return kogitntoPanel;
    }

  /**
    * 講義情報：講義ワークテーブルパネルを取得します。
     * @return 講義ワークテーブルパネル
    */
    protected KogiwrkyPanel getKogiwrkyPanel() {
        if (kogiwrkyPanel == null) {
            kogiwrkyPanel = new KogiwrkyPanel();
            kogiwrkyPanel.setLocation(new Point(595, 102));
            kogiwrkyPanel.setSize(new Dimension(282, 21));
        }
        return kogiwrkyPanel;
    }

    /**
     * 教員条件パネルを取得します。
     * @return 教員条件パネル
     */
      protected SKyosyJyokinPanel getJyokinPanel() {
          if (jyokinPanel == null) {
        	  jyokinPanel = new SKyosyJyokinPanel();
              jyokinPanel.setLocation(new Point(595, 124));
              jyokinPanel.setSize(new Dimension(205, 21));
          }
          return jyokinPanel;
      }

    /**
     * 講義番号がNULLの講義をダウンロードするチェックボックスを取得します。
     * @return 講義番号がNULLの講義をダウンロードするチェックボックス
     */
    protected CCheckBox getKaikoKnCheckBox() {
        if (kaikoKnCheckBox == null) {
        	kaikoKnCheckBox = new CCheckBox();
        	kaikoKnCheckBox.setLocation(new Point(93, 138));
        	kaikoKnCheckBox.setSize(new Dimension(125, 21));
        	kaikoKnCheckBox.setMessage("slbssbdd.label.kaikoKn");
        	// When mapped, the checkbox writes into the request property kaikoKn, with the
        	// KAIKOKN_JIGAKUBU value used for the checked state.
        	kaikoKnCheckBox.setMappingPropertyName("kaikoKn");
        	kaikoKnCheckBox.setToolTipText(MessageManager.getMessage("slbssbdd.label.kaikoKn.exp"));

        	kaikoKnCheckBox.setCheckedValue(KubunSyllabus.KAIKOKN_JIGAKUBU.getValue());

        	// The checkbox starts unchecked and stays visible regardless of the output type.
        	kaikoKnCheckBox.setSelected(false);
        }
        return kaikoKnCheckBox;
    }

    /**
     * 一講義データのみ出力するチェックボックスを取得します。
     * @return 一講義データのみ出力するチェックボックス
     */
    protected CCheckBox getOneRecordCheckBox() {
        if (oneRecordCheckBox == null) {
        	oneRecordCheckBox = new CCheckBox();
            oneRecordCheckBox.setLocation(new Point(220, 138));
            oneRecordCheckBox.setSize(new Dimension(170, 21));
            oneRecordCheckBox.setMessage("slbssbdd.label.oneRecord");
            oneRecordCheckBox.setMappingPropertyName("oneRecordKn");
            oneRecordCheckBox.setToolTipText(MessageManager.getMessage("slbssbdd.label.oneRecord.exp"));

            // When checked, the mapping writes the TAISYOU_YES value into oneRecordKn.
            oneRecordCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());

            // The box starts checked but hidden, and clear() sets it back to checked after a full
            // reset so this default holds.
            oneRecordCheckBox.setSelected(true);
            
            // changeOutputTypePanel shows the box only when CSV, EXCEL or PDF becomes selected.
            oneRecordCheckBox.setVisible(false);
        }
        return oneRecordCheckBox;
    }

  /**
   * 出力タイプパネルを取得します。
     * @return 出力タイプパネル
  */
    protected OutputTypePanel getOutputTypePanel() {
        if (outputTypePanel == null) {
            outputTypePanel = new OutputTypePanel();
            outputTypePanel.setLocation(new Point(9, 165));
            outputTypePanel.setSize(new Dimension(168, 21));
            // Only SELECTED events pass true, so any other state change from this panel runs the
            // last branch of changeOutputTypePanel.
            outputTypePanel.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                	changeOutputTypePanel(e.getStateChange() == ItemEvent.SELECTED);
                }
            });
        }
        return outputTypePanel;
    }

    /**
     * 出力タイプパネルの変更イベントです。
     * @param selected true:選択時、false:未選択時
     */
    protected void changeOutputTypePanel(boolean selected) {
        // The branch is chosen by the current download type. For example, when EXCEL is selected
        // the form number becomes required and both checkboxes appear, while HTML or XML takes the
        // last branch and hides the one-record box.
        if ((selected && getDownloadType() == SyllabusDownloadRequest.TYPE.CSV) 
        		|| (selected && getDownloadType() == SyllabusDownloadRequest.TYPE.EXCEL)) {

        	// The required flag here matches verify, which rejects an empty form number for CSV
        	// and EXCEL only.
        	getFormnumPanel().setCheckRequired(true);
        	getOneRecordCheckBox().setVisible(true);
        	getTogoCollectCheckBox().setVisible(true);

        } else if (selected && getDownloadType() == SyllabusDownloadRequest.TYPE.PDF) {
        	// PDF does not require a form number but still offers the one-record and
        	// integrated-lecture options.
        	getFormnumPanel().setCheckRequired(false);
        	getOneRecordCheckBox().setVisible(true);
        	getTogoCollectCheckBox().setVisible(true);

        } else {
        	getFormnumPanel().setCheckRequired(false);
        	getOneRecordCheckBox().setVisible(false);
        	// The integrated-lecture box is made visible in all three branches, so it appears at
        	// the first output type change and stays visible from then on.
        	getTogoCollectCheckBox().setVisible(true);
        }
    }

    /**
     * ソートパネルを取得します。
     * @return ソートパネル
     */
    protected SlbsSbddSortPanel getSortPanel() {
 	      // The order of getSorts() on this panel drives both SyllabusTargetComparator and
 	      // isSortCrclm.
 	      if (sortPanel == null) {
 	    	  sortPanel = new SlbsSbddSortPanel();
	        sortPanel.setLocation(new Point(186, 165));
	        sortPanel.setSize(new Dimension(342, 21));
	     }
	       return sortPanel;
      }
  
/**
 * 統合講義既定出力パネルを取得します。
 * @return 統合講義既定出力パネル
 */
    protected CCheckBox getTogoCollectCheckBox() {
        if (togoCollectCheckBox == null) {
        	togoCollectCheckBox = new CCheckBox();
        	togoCollectCheckBox.setLocation(new Point(533, 165));
        	togoCollectCheckBox.setSize(new Dimension(170, 21));
        	togoCollectCheckBox.setMessage("slbssbdd.label.togoCollect");
        	togoCollectCheckBox.setMappingPropertyName("togoCollect");

        	// When checked, the mapping writes TAISYOU_YES into togoCollect, which getTargetList
        	// reads to decide whether to regroup integrated lectures.
        	togoCollectCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());

        	togoCollectCheckBox.setSelected(false);

        	// The box starts hidden until changeOutputTypePanel runs for the first time.
        	togoCollectCheckBox.setVisible(false);
        }
        return togoCollectCheckBox;
    }


	
	/**
	 * 条件設定：検索ボタンを取得します。
	 * @return 条件設定：検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(765, 165));
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("slbssbdd.button.search");
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
			
					// The listener only delegates, so the search logic can be changed in
					// execFindButton alone.
					execFindButton();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタン　実行イベントです。
	 */
	protected void execFindButton() {        
	   // チェック
		if (!verify(getMessageViewer())) {
			// verify has already placed its messages in the viewer, and this dialog shows them.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// mappingToRequest leaves out the output type panel, so the download type has to be set on
		// the request explicitly afterwards.
		CrclmKougiRequest request = mappingToRequest(new CrclmKougiRequest());		
		request.setDownloadType(getDownloadType());
				
		// Each search asks the service again, and the rows it returns replace any rows shown
		// before.
		List<CrclmKougiResponse> findList = getSlbsSbddAppService().findCrclmKougiList(request);
		
		// With no hits, the error is shown and the method returns before any controls are locked,
		// so the screen stays in search mode.
		if (ListUtil.isEmpty(findList)) {
			addErrorMessage(this, "slbssbdd.error.notfound");
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//レスポンスの内容をシラバス対象Beanにコピー
		List<SyllabusTargetBean> list = new ArrayList<>();
		for (CrclmKougiResponse response : findList) {
			SyllabusTargetBean bean = new SyllabusTargetBean();
			// Properties are copied from the response into the bean, with the destination as the
			// first argument, which matches the call in createDownloadRequest.
			PropertyUtil.copyProperty(bean, response);
			list.add(bean);
		}

		//ソートする
		Collections.sort(list, new SyllabusTargetComparator(getSortPanel().getSorts()));
		
		//対象外にセットする
		getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<>(list));

		// Locking the form number and output type after a search keeps the download type equal to
		// the one the search used.
		getFormnumPanel().setEnabled(false);
		getOutputTypePanel().setEnabled(false);

		// Enabling the download button switches isExecMode to true, which changes what clear()
		// does.
		getTargetPanel().setEnabled(true);
		getDownloadButton().setEnabled(true);
	}

	/**
	 * 入力チェックを行います。<br />
	 * @param messageViewer メッセージ表示
	 * @return true:正常 false:異常
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Messages from an earlier check are cleared first so the dialog shows only the current
		// errors.
		messageViewer.clear();
		boolean result = true;
		
		// Using &= instead of returning early lets every check run, so all errors are collected in
		// one pass.
		result &= SwingUtil.verifyStates(messageViewer, new Component[] {
				getSyllRisyunenPanel(),
				getSyllKougicdVariousPanel()
		});
		
		// An empty form number fails only for CSV and EXCEL. For example, PDF with a blank form
		// number passes this check, while CSV gives the formnum error.
		if (StringUtil.isEmpty(getFormnumPanel().getFormnum())) {
			if (getDownloadType() == SyllabusDownloadRequest.TYPE.CSV) {
				addErrorMessage(getFormnumPanel(), "slbssbdd.error.formnum");
				result = false;

			} else if (getDownloadType() == SyllabusDownloadRequest.TYPE.EXCEL) {
				addErrorMessage(getFormnumPanel(), "slbssbdd.error.excel.formnum");
				result = false;
			}
		}
		
		return result;
	}
	
	/**
	 * Maps the values of the base panel's components onto the given request and returns that same
	 * object. The target panel and output type are never mapped. The two checkboxes are mapped
	 * only for CSV, EXCEL and PDF, so under HTML or XML their request properties keep whatever the
	 * new request object already held.
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		//「ファイル出力」が条件のみの場合動作ことなるため下記の通り
		if (getDownloadType() == SyllabusDownloadRequest.TYPE.CSV 
				|| getDownloadType() == SyllabusDownloadRequest.TYPE.EXCEL
				|| getDownloadType() == SyllabusDownloadRequest.TYPE.PDF) {
			
			SwingUtil.mappingComponentsToRequest(request, getFindBasePanel().getPartOfComponents(new Component[] {
					getTargetPanel(),
					getOutputTypePanel()
			}));
		} else {
			SwingUtil.mappingComponentsToRequest(request, getFindBasePanel().getPartOfComponents(new Component[] {
					getTargetPanel(),
					getOutputTypePanel(),
					getOneRecordCheckBox(),
					getTogoCollectCheckBox()
			}));
		}
		return request;
	}
	
	/**
	 * 対象パネルを取得します。
	 * @return 対象パネル
	 */
	protected TargetPanel getTargetPanel() {
		if (targetPanel == null) {
			// The target panel's columns come from getTargetTitleList, and the panel stays
			// disabled until a search fills it.
			targetPanel = new TargetPanel(getTargetTitleList());
			targetPanel.setLocation(new Point(9, 192));
			targetPanel.setSize(new Dimension(906, 277));
			targetPanel.setEnabled(false);
		}
		return targetPanel;
	}


	/**
	 * 対象パネルのタイトルリストを取得します。
	 * @return タイトルリスト
	 */
	protected List<ListTableTitleBean> getTargetTitleList() {
		// Each entry pairs a label message key with the name of the row property shown in that
		// column, and the list order is the column order.
		List<ListTableTitleBean> list = new ArrayList<>();

		ListTableTitleBean bean = new ListTableTitleBean();
		bean.setPropertyName("slbssbdd.label.kaikousaki");
		bean.setMethodName("crcnamR");
		list.add(bean);

		bean = new ListTableTitleBean();
		bean.setPropertyName("slbssbdd.label.kougicd");
		bean.setMethodName("kougicd");
		list.add(bean);

		bean = new ListTableTitleBean();
		bean.setPropertyName("slbssbdd.label.kouginame");
		bean.setMethodName("rsunamC");
		list.add(bean);

		bean = new ListTableTitleBean();
		bean.setPropertyName("slbssbdd.label.gakki");
		bean.setMethodName("kkikan");
		list.add(bean);

		bean = new ListTableTitleBean();
		bean.setPropertyName("slbssbdd.label.tantou");
		bean.setMethodName("kogitnto");
		list.add(bean);

		return list;
	}
	
	/**
	 * クリアボタンを取得します。
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(700, 508));
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setMessage("slbssbdd.button.clear");
			clearButton.setFocusable(false);
			
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}
		
		@Override
		public void clear() {
			// Messages are cleared in both modes.
			getMessageViewer().clear();
			// In execution mode only the selection is reset and the locked conditions are
			// unlocked, so the user can change them and search again without retyping. In search
			// mode every condition is reset.
			if (isExecMode()) {
				//実行モードの場合は対象の画面項目のみクリアします。
				getTargetPanel().clear();
				getTargetPanel().setEnabled(false);
				getDownloadButton().setEnabled(false);
				getFormnumPanel().setEnabled(true);
				getOutputTypePanel().setEnabled(true);
				
			} else {
				super.clear();
				
				// super.clear() also resets this hidden checkbox, so it is set back to its checked
				// default.
				getOneRecordCheckBox().setSelected(true);
			}
		}

		/**
		 * 実行モードですかを返します。
		 * @return true: 実行モード false: 検索モード
		 */
		protected boolean isExecMode() {
			// The mode is read from the download button, so any code that enables or disables that
			// button also switches the mode.
			return getDownloadButton().isEnabled();
		}
		
		/**
		 * ダウンロードボタンを取得します。
		 * @return ダウンロードボタン
		 */
		protected CButton getDownloadButton() {
			if (downloadButton == null) {
				downloadButton = new CButton();
				downloadButton.setLocation(new Point(784, 508));
				downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
				downloadButton.setMessage("slbssbdd.button.download");
				// The button is enabled by execFindButton after a successful search and disabled
				// again by clear() in execution mode.
				downloadButton.setEnabled(false);
				
				downloadButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						execDownloadButton();
					}
				});
			}
			return downloadButton;
		}

		/**
		 * ダウンロードボタンの実行処理です。
		 */
		protected void execDownloadButton() {
			/* 対象の件数が0件の場合実行不可としてエラーを表示します。 */
			if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
				// The check is on the target table, not the not-target table, so a search with
				// hits still fails here until rows are moved over.
				addErrorMessage(this, "slbssbdd.error.nonetarget");
				SwingUtil.showErrorInfoDialog(this);
				return;
			}
			
			// With YES_NO_OPTION, Yes returns YES_OPTION, which has the same value (0) as
			// OK_OPTION, so the comparison below accepts only Yes.
			int rtv = JOptionPane.showConfirmDialog(getMainTabbedPane()
					, MessageManager.getMessage("kikanupload.msg.execD")
					, MessageManager.getMessage("kikanupload.title.execD"), JOptionPane.YES_NO_OPTION);
			
			// Both No and closing the dialog (CLOSED_OPTION) end the method without downloading.
			if (rtv != JOptionPane.OK_OPTION) {
				return;
			}
			
			//結果確認タブの中身をクリアします。
			getResultTebPanel().clear();
			
			// The service's download result goes straight into the result panel's preview.
			SlbsSbddRequest request = createDownloadRequest();
			getResultTebPanel().startPreview(getSlbsSbddAppService().downloadSyllabus(request));

			// 結果確認タブを有効にして表示
			getMainTabbedPane().setEnabledComponent(getResultTebPanel(), true);
			// The result tab is enabled before it is selected, because it has been disabled since
			// the tabbed pane was built.
			getMainTabbedPane().setSelectedComponent(getResultTebPanel());
		}

		/**
		 * ダウンロード処理に必要な情報モデルを作成します。
		 * @return ダウンロード処理に必要な情報モデル
		 */
		protected SlbsSbddRequest createDownloadRequest() {
			// 画面表示用モデルを情報モデルにコピーします。
			List<KoukmBean> koukms = new ArrayList<>();
			// The loop keeps the order from getSortSyllabusTargetList, and that order is the order
			// sent to the download.
			for (SyllabusTargetBean target : getSortSyllabusTargetList()) {
				KoukmBean koukm = new KoukmBean();
				PropertyUtil.copyProperty(koukm, target);

				koukms.add(koukm);
			}
			
			SlbsSbddRequest request = new SlbsSbddRequest();
			request.setDownloadType(getDownloadType());
			request.setTargets(koukms);
			// The curriculum-sort flag is taken from the current sort keys, not from the ones used
			// at search time.
			request.setSortCrclm(isSortCrclm());
			
			return request;
	    }

		/**
		 * ソートされた上で「SyllabusTargetBean」のリストを取得します。
		 *
		 * @return ソートされたリスト
		 */
		protected List<SyllabusTargetBean> getSortSyllabusTargetList() {
			List<SyllabusTargetBean> sylTargetList = new ArrayList<>();
			List<SyllabusTargetBean> togosakiList = new ArrayList<>();
			
			// Each row is cast to SyllabusTargetBean, which holds for rows filled by
			// execFindButton; a row of any other TargetBean type would throw ClassCastException.
			List<TargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
			for (TargetBean target : targets) {
				SyllabusTargetBean sylTarget = (SyllabusTargetBean) target;
				sylTargetList.add(sylTarget);
				
				//統合講義の統合先を集計します。
				if (KubunSyllabus.TOGO_TOGOCHU.valueEquals(sylTarget.getTogokn())) {
					togosakiList.add(sylTarget);
				}
			}
	
			//ソートします。
			Collections.sort(sylTargetList, new SyllabusTargetComparator(getSortPanel().getSorts()));
	
			//統合に関して順番を制御
			return getTargetList(sylTargetList, togosakiList);
		}
		
		/**
		 * ダウンロード対象を順番に考慮してリストに格納して取得します。
		 * @param targetList ソートされたリスト
		 * @param togosakiList　統合先講義リスト
		 * @return ダウンロード対象リスト
		 */
		protected List<SyllabusTargetBean> getTargetList(List<SyllabusTargetBean> targetList, List<SyllabusTargetBean> togosakiList) {
			List<SyllabusTargetBean> retTargets = new ArrayList<>();
	
			// When the integrated-lecture box does not map to TAISYOU_YES, which includes HTML and
			// XML where it is not mapped, the sorted list is returned unchanged as a new list.
			if (!KubunCommon.TAISYOU_YES.valueEquals(mappingToRequest(new CrclmKougiRequest()).getTogoCollect())) {
				retTargets.addAll(targetList);
				return retTargets;
			}
	
			// 統合先・統合元を必ず同じ順でダウンロードさせるための処理です。
			for (SyllabusTargetBean target : targetList) {
				// Only TOGONASHI and TOGOMOTO rows are added directly. TOGOCHU rows enter after
				// the matching TOGOMOTO row or at the end. For example, sorted [B chu year 10 code
				// K1, A moto year 10 code K1, C nashi] with togosaki [B] gives [A, B, C].
				if (KubunSyllabus.TOGO_TOGONASHI.getValue().equals(target.getTogokn())) {
					// 統合なしの場合 
					retTargets.add(target);
					
				} else if (KubunSyllabus.TOGO_TOGOMOTO.getValue().equals(target.getTogokn())) {
					// 統合元の場合 
					retTargets.add(target);
					// A TOGOCHU row matches the TOGOMOTO row when both have the same syllnen and
					// syllCd.
					List<SyllabusTargetBean> list = getTogosakiList(
							target.getSyllnen(), target.getSyllCd(), togosakiList);
					retTargets.addAll(list);
					//統合元にヒットしたものは削除します。
					togosakiList.removeAll(list);
				}
			}
			// Unmatched TOGOCHU rows are appended in their original table order, because
			// togosakiList was built before sorting.
			retTargets.addAll(togosakiList);
			return retTargets;
		}
	
		/**
		 * 統合元に対する統合先のリストを取得します。
		 * @param syllnen シラバス年度
		 * @param syllcd シラバスコード
		 * @param togoList 統合講義リスト
		 * @return 対象の統合先講義リスト
		 */
		protected List<SyllabusTargetBean> getTogosakiList(Integer syllnen
				, String syllcd, List<SyllabusTargetBean> togoList) {
			
			List<SyllabusTargetBean> togosakiList = new ArrayList<>();
			for (SyllabusTargetBean target : togoList) {
				// Both years are unboxed with intValue, so values are compared rather than Integer
				// references, and a null year on either side, or a null syllcd, throws
				// NullPointerException.
				if (syllnen.intValue() == target.getSyllnen().intValue() && syllcd.equals(target.getSyllCd())) {
					togosakiList.add(target);
				}
			}
			return togosakiList;
		}
		
		/**
		 * カリキュラムごとにソートするかを判定します。
		 * @return true：ソートする false：ソートしない
		 */
		protected boolean isSortCrclm() {
			// With no sort keys, nothing is sorted by curriculum.
			if (getSortPanel().getSorts().length == 0) {
				return false;
			}
			// Only the first key counts. For example, sorts [KAIKOUSAKI, another key] gives true,
			// and [another key, KAIKOUSAKI] gives false.
			if (getSortPanel().getSorts()[0] == CrclmKougiRequest.SORT.KAIKOUSAKI) {
				return true;
			}
			return false;
		}

		/**
	 * 結果確認タブのパネルを取得します。
	 * @return 結果確認タブのパネル
	 */
	protected BatchResultPanel getResultTebPanel() {
		if (resultTebPanel == null) {
			resultTebPanel = new BatchResultPanel();
			// The result panel is built with CSV download enabled, and execDownloadButton clears
			// it before each new preview.
			resultTebPanel.setUseCSVDownload(true);
		}
		return resultTebPanel;
	}

	/**
	 * ダウンロードファイルタイプを取得します。
	 * @return ダウンロードファイルタイプ
	 */
	protected SyllabusDownloadRequest.TYPE getDownloadType() {
		// The type stays null when the mode matches none of the five, and every caller's
		// comparison then takes its non-matching branch, so mappingToRequest maps the checkboxes
		// as well.
		SyllabusDownloadRequest.TYPE type = null;

		OutputTypeMode mode = getOutputTypePanel().getOutputTypeMode();
		if (mode == OutputTypeMode.HTML) {
			type = com.belnonex.campus.domain.syllabus.bean.
					SyllabusDownloadRequest.TYPE.HTML;
		} else if (mode == OutputTypeMode.CSV) {
			type = com.belnonex.campus.domain.syllabus.bean.
					SyllabusDownloadRequest.TYPE.CSV;
		} else if (mode == OutputTypeMode.XML) {
			type = com.belnonex.campus.domain.syllabus.bean.
					SyllabusDownloadRequest.TYPE.XML;
		} else if (mode == OutputTypeMode.EXCEL) {
			type = com.belnonex.campus.domain.syllabus.bean.
					SyllabusDownloadRequest.TYPE.EXCEL;
		} else if (mode == OutputTypeMode.PDF) {
			type = com.belnonex.campus.domain.syllabus.bean.
					SyllabusDownloadRequest.TYPE.PDF;
		}
		return type;
	}

	/**
	 * SlbsSbddAppServiceを取得します。
	 * @return SlbsSbddAppService
	 */
	protected SlbsSbddAppService getSlbsSbddAppService() {
		// The service is looked up in the registry on every call rather than being kept in a
		// field.
		return (SlbsSbddAppService) ApplicationServiceRegistry.getServiceObject(SlbsSbddAppService.class);
	}
}
