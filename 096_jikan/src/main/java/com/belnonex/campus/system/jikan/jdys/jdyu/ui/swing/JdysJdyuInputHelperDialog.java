/*
 * Shows a resizable dialog for entering a list of dates and reports, once it closes, whether the
 * user committed. All components are built lazily by their getters: the getMainPanel call in
 * initialize builds the whole tree, and createInputHelper supplies the helper panel during
 * construction. The upper area of a fixed split holds a tab with the helper panel and the commit
 * and cancel buttons, and the lower area holds the message panel. A caller builds the dialog, may
 * preload rows with setDatalist and messages with setMessage, shows it, and after it closes reads
 * isCommitted together with getDataList, getDatalist or getDates, each of which delegates to the
 * panel.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JSplitPane;

/**
 * 日付入力支援ダイアログです。
 *
 */
public class JdysJdyuInputHelperDialog extends CDialog {

  /** serialVersionUID */
  private static final long serialVersionUID = 4526362875619428452L;

  /** メインパネルです。 */
  private CPanel mainPanel;

  /** メインスプリットペーンです。 */
  private JSplitPane mainSplitPane;

  /** 入力用メインパネルです。 */
  private CPanel inputMainPanel;

  /** 入力用メインタブペインです。 */
  private CTabbedPane inputMainTabbedPane;

  /** 更新ボタンです。 */
  private CButton commitButton;

  /** 取消ボタンです。 */
  private CButton cancelButton;

  /** メッセージパネルです。 */
  private MessagePanel messagePanel;

  /** 入力支援パネルです。 */
  private JdysJdyuInputHelperPanel inputHelperPanel;


  /** コミット済み判定 */
  private boolean committed;


  /**
   * コンストラクタです。
   */
  public JdysJdyuInputHelperDialog() {
    super();
    // initialize runs from the constructor, so an override of createInputHelper in a subclass runs
    // before that subclass's own instance fields are initialized.
    initialize();
  }

  /**
   * オーナーを指定するコンストラクタです。
   *
   * @param owner オーナー
   */
  public JdysJdyuInputHelperDialog(Frame owner) {
    super(owner);
    initialize();
  }

  /**
   * 初期化します。
   */
  protected void initialize() {
    // The 901x505 window is slightly larger than the 896x473 split pane, which leaves room for the
    // window frame.
    this.setSize(new Dimension(901, 505));
    // The first call to getMainPanel builds every child through the chained lazy getters,
    // including the helper panel from createInputHelper.
    this.setContentPane(getMainPanel());
    this.setResizable(true);
    // Closing through the window frame disposes the dialog without calling setCommitted, so on a
    // new dialog isCommitted stays false.
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    this.setTitle(MessageManager.getMessage("jdysjdyu.dialog.tile"));
  }

  /**
   * メインパネルを取得します。<br>
   *
   * @return メインパネル
   */
  protected CPanel getMainPanel() {
    if (mainPanel == null) {
      mainPanel = new CPanel();
      mainPanel.add(getMainSplitPane(), null);
    }
    return mainPanel;
  }

  /**
   * メインスプリットペーンを取得します。<br>
   *
   * @return メインスプリットペーン
   */
  protected JSplitPane getMainSplitPane() {
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setDividerSize(4);
      // The divider is fixed at 402 pixels: the input area sits above it and the message panel
      // below it, and disabling the split pane keeps the user from dragging the divider.
      mainSplitPane.setDividerLocation(402);
      mainSplitPane.setEnabled(false);
      mainSplitPane.setSize(new Dimension(896, 473));
      mainSplitPane.setTopComponent(getInputMainPanel());
      mainSplitPane.setBottomComponent(getMessagePanel());
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
    }
    return mainSplitPane;
  }

  /**
   * 入力用メインパネルを取得します。<br>
   *
   * @return 入力用メインパネル
   */
  protected CPanel getInputMainPanel() {
    if (inputMainPanel == null) {
      inputMainPanel = new CPanel();
      inputMainPanel.add(getInputMainTabbedPane(), null);
      inputMainPanel.add(getCommitButton(), null);
      inputMainPanel.add(getCancelButton(), null);
    }
    return inputMainPanel;
  }

  /**
   * 入力用メインタブペインを取得します。<br>
   *
   * @return 入力用メインタブペイン
   */
  protected CTabbedPane getInputMainTabbedPane() {
    if (inputMainTabbedPane == null) {
      inputMainTabbedPane = new CTabbedPane();
      inputMainTabbedPane.setLocation(new Point(0, 0));
      inputMainTabbedPane.setSize(new Dimension(891, 360));
      // The single tab holds the panel returned by getInputHelperPanel, so that getter's
      // createInputHelper call runs here during construction.
      inputMainTabbedPane.addTab(
          "jdysjdyu.dialog.tabtile", 
          getInputHelperPanel());
    }
    return inputMainTabbedPane;
  }
  
  /**
   * 更新ボタンを取得します。<br>
   *
   * @return 更新ボタン
   */
  protected CButton getCommitButton() {
    if (commitButton == null) {
      commitButton = new CButton();
      commitButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
      commitButton.setLocation(new Point(726, 369));
      commitButton.setMessage("jdysjdyu.button.update");
      // The click calls executeCommit directly rather than commitAction, so overriding
      // commitAction does not change what the button does.
      commitButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          executeCommit();
        }
      });
    }
    return commitButton;
  }

  /**
   * 更新ボタンの処理を行います。<br>
   * 
   */
  protected void commitAction() {
    executeCommit();
  }

  /**
   * 更新ボタンの実処理を行います。<br>
   * 
   */
  protected void executeCommit() {
    // The flag is set before dispose, so a caller that reads isCommitted after the dialog closes
    // sees true.
    setCommitted(true);
    dispose();
  }

  /**
   * 変更された場合にtrueを返します。<br>
   *
   * @return 変更された場合true
   */
  public boolean isCommitted() {
    // The value is false until the commit button runs executeCommit, and executeCancel sets it
    // back to false.
    return committed;
  }

  /**
   * 変更されたかどうか設定します。<br>
   *
   * @param committed 変更されたかどうか
   */
  protected void setCommitted(boolean committed) {
    this.committed = committed;
  }

  /**
   * 取消ボタンを取得します。<br>
   *
   * @return 取消ボタン
   */
  protected CButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new CButton();
      cancelButton.setMessage("jdysjdyu.button.cancel");
      cancelButton.setSize(new Dimension(75, 24));
      cancelButton.setLocation(new Point(9, 369));
      cancelButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // The cancel click passes through cancelAction to executeCancel, so either method can be
          // overridden to change cancel behaviour.
          cancelAction();
        }
      });
    }
    return cancelButton;
  }

  /**
   * 取消ボタンの処理を行います。<br>
   * 
   */
  protected void cancelAction() {
    executeCancel();
  }

  /**
   * 取消ボタンの実処理を行います。<br>
   * 
   */
  protected void executeCancel() {
    setCommitted(false);
    dispose();
  }

  /**
   * メッセージパネルを取得します。<br>
   *
   * @return メッセージパネル
   */
  protected MessagePanel getMessagePanel() {
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
      // The panel is registered through setMessageViewer only once, when it is first created.
      setMessageViewer(messagePanel);
    }
    return messagePanel;
  }

  /**
   * 入力支援パネルを取得します。<br>
   *
   * @return パネル
   */
  protected JdysJdyuInputHelperPanel getInputHelperPanel() {
    if (inputHelperPanel == null) {
      // createInputHelper is the hook that subclasses override; the position is applied to
      // whichever panel it returns.
      inputHelperPanel = createInputHelper();
      inputHelperPanel.setLocation(new Point(1, 2));
    }
    return inputHelperPanel;
  }

  /**
   * ヘルパーインスタンスを生成します。<br>
   * サブクラスで差し替えられます。
   *
   * @return ヘルパーインスタンス
   */
  protected JdysJdyuInputHelperPanel createInputHelper() {
    // The base dialog uses the plain date panel, while JdysJdyuKyukoInputHelperDialog returns a
    // panel with an extra remark column.
    return new JdysJdyuInputHelperPanel();
  }

  /**
   * リストを返します。<br>
   * <br>
   * @return リスト
   */
  public List<JdysJdyuInputBean> getDataList() {
    // The result is the same as getDatalist, since both read the helper panel's table through its
    // getDataList, which subclasses may override.
    return getInputHelperPanel().getDataList();
  }

  /**
   * メッセージを設定します。<br>
   * <br>
   * @param message メッセージ
   */
  public void setMessage(String message) {
    // The panel ignores an empty message, so its default label text stays.
    getInputHelperPanel().setMessage(message);
  }

  /**
   * パラメーター付きメッセージを設定します。<br>
   * <br>
   * @param message メッセージ
   * @param params パラメーター
   */
  public void setMessageWithParams(String message, Object... params) {
    getInputHelperPanel().setMessageWithParams(message, params);
  }

  /**
   * マップ付きメッセージを設定します。<br>
   * <br>
   * @param message メッセージ
   * @param valueMap マップ
   */
  public void setMessage(String message, Map<String, Object> valueMap) {
    getInputHelperPanel().setMessage(message, valueMap);
  }
  
  /**
   * 入力支援画面のリストを取得します。<br>
   * @return 入力支援画面のリスト
   */
  public List<JdysJdyuInputBean> getDatalist(){
  	return getInputHelperPanel().getDataList();
  }
  
  /**
   * 日付リストを返します。<br>
   * <br>
   * @return リスト
   */
  public List<Date> getDates(){
  	// Builds one Date for each row, in table order, through getDatalist; for example, rows for the
  	// 1st and 3rd give a two-element list, and an empty table gives an empty list.
  	List<Date> dates = new ArrayList<Date>();
  	List<JdysJdyuInputBean> inputBeans = getDatalist();
  	for (JdysJdyuInputBean inputBean : inputBeans) {
  		dates.add(inputBean.getDate());
		} 
  	return dates;
  }
  /**
   * 入力リストを設定します。<br>
   *
   * @param dataList リスト
   */
  public void setDatalist(List<JdysJdyuInputBean> dataList) {
    // Replaces the panel's rows, after which the panel re-applies the column widths and the
    // enabled state of the all-delete button.
    getInputHelperPanel().setDataList(dataList);
  }
}
